/*
 * Lists candidate agents for an order, ten per page, lets the user pick one and confirms the
 * choice through OrderPresenter. As the presenter's IOrderView, it supplies request parameters
 * through getters such as page, page size, agent status "1", skill id and agent user id, and takes
 * results through callbacks. Callbacks this screen does not need are left empty. Pull-to-refresh
 * reloads page 1, and scrolling idle on the last row fetches the next page. Confirming yourself as
 * agent fetches an average price and goes through OfferAlertActivity; any other agent is accepted
 * directly, and success returns RESULT_FIRST_USER.
 */
package com.talvifen.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvifen.R;
import com.talvifen.adapter.AgentListAdapter;
import com.talvifen.bean.AcceptedOrderResult;
import com.talvifen.bean.AgentResult;
import com.talvifen.bean.OtherOffersResult;
import com.talvifen.bean.Result;
import com.talvifen.bean.SkillAdveragePriceResult;
import com.talvifen.bean.WaitAcceptOrderResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.IOrderView;
import com.talvifen.presenter.OrderPresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选取代练
 *
 */

public class SelectAgentActivity extends BaseAppCompatActivity implements IOrderView {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.lv_my_agent)
    ListView lvMyAgent;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.btn_select_agent)
    Button btnSelectAgent;

    private OrderPresenter mPresenter;

    /**
     * 1-based page sent through getPageIndex. Refresh resets it to 1, and the scroll listener
     * increments it.
     */
    private int page = 1;
    /**
     * Matches the 10-row threshold that onGetAgentListSuccess uses to decide whether more pages
     * exist.
     */
    private final String pageSize = "10";
    private static final String AGENT_STATUS = "1";
    private List<AgentResult.DataBean> data = new ArrayList<>();
    private AgentListAdapter adapter;
    /**
     * Index into data of the checked row, or -1 for no selection. onConfirmSelect refuses to
     * proceed on -1.
     */
    private int position = -1;
    /**
     * True only after a full page arrived. It is cleared before each next-page request so repeated
     * idle scroll events cannot send duplicates.
     */
    private boolean hasMore = false;
    private View loadMore;
    private TextView tvMore;
    private String serviceMode;
    private int orderId;
    private String iSkillsnameid;
    private int skillNameId;
    private String userId;
    /**
     * User id passed by the caller, compared in getIsSelect with the chosen agent.
     */
    private String getUserId;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_agent;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.confirm_select_title);
        llyMessage.setVisibility(View.GONE);
        swipeRefresh.setColorSchemeColors(Color.RED);
        adapter = new AgentListAdapter(this, data, R.layout.my_agent_item);
        lvMyAgent.setAdapter(adapter);
        // Inflated without a parent; only its tvMore label is updated by list results.
        loadMore = LayoutInflater.from(this).inflate(R.layout.footer_loadmore, null);
        tvMore = (TextView) loadMore.findViewById(R.id.more);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Waits 1000 ms, then restarts from page 1 so the response replaces the list
                // instead of appending.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        mPresenter.getAgentList();
                    }
                }, 1000);
            }
        });
        lvMyAgent.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                        // Example: with 10 rows loaded and hasMore true, an idle stop with row 9
                        // visible requests page 2.
                        if (hasMore && lvMyAgent.getLastVisiblePosition() == lvMyAgent.getCount() - 1) {
                            hasMore = false;
                            page = page + 1;
                            mPresenter.getAgentList();
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        adapter.setOnCheckItemListener(new AgentListAdapter.OnCheckItemListener() {
            @Override
            public void onCheckedItem(int selectPosition) {
                // Kept in step with the adapter's checked row and read in onConfirmSelect.
                position = selectPosition;
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter = new OrderPresenter(this);
        mPresenter.attachView(this);
        // A missing extra leaves orderId at -1, which getOrderId sends as "-1".
        orderId = getIntent().getIntExtra("orderId", -1);
        iSkillsnameid = getIntent().getStringExtra("iSkillsnameid");
        serviceMode = getIntent().getStringExtra("serviceMode");
        getUserId = getIntent().getStringExtra("getUserId");
        L.i("SelectAgentA","getUserId:"+getUserId);
        // Posted so the spinner starts once the view is attached, then the first page is
        // requested.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                swipeRefresh.setRefreshing(true);
                mPresenter.getAgentList();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public String getUserId_2() {
        // Logged-in user id from preferences, or "" if none is stored.
        return PrefUtils.getString(getApplicationContext(), "user_id", "");
    }

    @Override
    public String getOrderId() {
        return String.valueOf(orderId);
    }

    /**
     * This and the other null-returning getters are parameters this screen does not supply.
     */
    @Override
    public String getOfferPrice() {
        return null;
    }

    @Override
    public String getPageIndex() {
        return String.valueOf(page);
    }

    @Override
    public String getPageSize() {
        return pageSize;
    }

    @Override
    public String getAgentStatus() {
        return AGENT_STATUS;
    }

    @Override
    public String getSkillDescription() {
        return null;
    }

    @Override
    public String getOrderStatus() {
        return null;
    }

    @Override
    public String getLongitude() {
        return null;
    }

    @Override
    public String getLatitude() {
        return null;
    }

    @Override
    public String getOrderState() {
        return null;
    }

    @Override
    public String getPhoneMoney() {
        return null;
    }

    @Override
    public String getSkillGenre() {
        return null;
    }

    @Override
    public String getSkillId() {
        return iSkillsnameid;
    }

    @Override
    public String getPhoneGenre() {
        return null;
    }

    /**
     * Null until onConfirmSelect sets it from the chosen row.
     */
    @Override
    public String getAgentUserId() {
        return userId;
    }


    @Override
    public String getIsSelect() {
        // Example: getUserId "42" with chosen agent "42" gives "1", otherwise "0".
        // TextUtils.equals also gives "1" when both are null.
        return TextUtils.equals(getUserId,getAgentUserId()) ? "1" : "0";
    }
    @Override
    public void onGetWaitAcceptOrderSuccess(WaitAcceptOrderResult result) {

    }

    @Override
    public void onRemoveMyOrderSuccess(WaitAcceptOrderResult result) {

    }

    @Override
    public void onChangeOrderOfferSuccess(WaitAcceptOrderResult result) {
        // Re-enables the button that onConfirmSelect disabled. Only code 0 closes the screen with
        // RESULT_FIRST_USER.
        stopProgressDialog();
        btnSelectAgent.setEnabled(true);
        toast(result.getMsg());

        if (result.getCode() == 0) {
            setResult(Activity.RESULT_FIRST_USER, new Intent());
            finish();
        }
    }

    @Override
    public void onGetAgentListSuccess(AgentResult result) {
        // Guarded, as the response may land after the views were cleared.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        if (result.code == 0) {
            // A first page replaces the list. The old selection index would point at a different
            // row, so the selection is reset too.
            if (page == 1) {
                data.clear();
                position = -1;
                adapter.clearSelection();
                tvMore.setText(R.string.loading_more);
            }
            // Example: 10 rows give hasMore true and a visible footer. 7 rows give false, with the
            // footer set to "no more" and hidden.
            hasMore = result.data.size() >= 10;

            if (result.data.size() < 10) {
                tvMore.setText(R.string.my_demand_no_more);
                tvMore.setVisibility(View.GONE);
            } else {
                tvMore.setVisibility(View.VISIBLE);
            }
            data.addAll(result.data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetOrderForDifferentStatusSuccess(AcceptedOrderResult result) {

    }

    @Override
    public void onGetOtherInvitedOffersSuccess(OtherOffersResult result) {

    }

    @Override
    public void onChangeGetOrder(Result result) {

    }

    /**
     * 估价结果回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-enabled on any return, whether or not an offer came back.
        btnSelectAgent.setEnabled(true);
        // Request code 1 is the OfferAlertActivity launch. Its orderPrice and myAdvantage are
        // forwarded with accepted=true under RESULT_CANCELED, and this screen closes.
        if (data != null && requestCode == 1) {
            Intent data1 = new Intent();
            String orderPrice = data.getStringExtra("orderPrice");
            String myAdvantage = data.getStringExtra("myAdvantage");
            data1.putExtra("orderPrice", orderPrice);
            data1.putExtra("myAdvantage", myAdvantage);
            data1.putExtra("accepted", true);
            setResult(Activity.RESULT_CANCELED, data1);
            finish();
        }
    }

    @Override
    public void onGetSkillAveragePriceSucess(SkillAdveragePriceResult result) {
        stopProgressDialog();

        // On code 0, result.data is passed on as averagePrice, and the result comes back in
        // onActivityResult with code 1.
        if (result.code == 0) {
            Intent intent = new Intent(this, OfferAlertActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("serviceMode", serviceMode);
            intent.putExtra("averagePrice", result.data);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onModifyOrderOffer(Result result) {

    }

    @Override
    public void onRemoveDemandOrderSuccess(Result result) {

    }

    @Override
    public void onFailure(String failedMessage) {
        // Undoes every pending-request state: the spinner, the disabled button and the progress
        // dialog.
        swipeRefresh.setRefreshing(false);
        btnSelectAgent.setEnabled(true);
        stopProgressDialog();
        L.i(failedMessage);
    }

    @OnClick(R.id.btn_select_agent)
    public void onConfirmSelect() {
        // No row checked yet, so the user is prompted instead of sending a request.
        if (position == -1) {
            toast(R.string.please_select_agent);
        } else {
            // Stays disabled until a success, result or failure callback re-enables it.
            btnSelectAgent.setEnabled(false);
            userId = String.valueOf(data.get(position).id);

            // Choosing yourself goes through the price estimate path; any other agent is accepted
            // directly.
            if (TextUtils.equals(PrefUtils.getString(this, "user_id",""), userId)) {

                startProgressDialog();
                mPresenter.getAverageSkillPrice();
            } else {
                startProgressDialog();
                mPresenter.acceptAgentInvited();
            }
        }
    }

    @OnClick(R.id.back)
    public void onBackClick() {
        finish();
    }
}
