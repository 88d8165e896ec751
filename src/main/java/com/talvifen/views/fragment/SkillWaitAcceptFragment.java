/*
 * Shows the user's skill invitations that still wait for acceptance, ten at a time, and lets the
 * user open, accept or delete each one. OrderPresenter sends the requests and reads their
 * parameters back through the IOrderView getters, so fields such as page, orderId and skillsnameid
 * must be set before the matching presenter call. Results come back through the success callbacks
 * and onFailure. Paging state (page, isLoadingMore and the footer text's visibility) is shared by
 * pull-to-refresh, the scroll listener and the load callbacks. The accept and detail flows open
 * other screens for a result, and onActivityResult then removes the handled row at
 * clickedPosition.
 */
package com.talvifen.views.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvifen.R;
import com.talvifen.adapter.SkillManageWaittingAdapter;
import com.talvifen.bean.AcceptedOrderResult;
import com.talvifen.bean.AgentResult;
import com.talvifen.bean.OtherOffersResult;
import com.talvifen.bean.Result;
import com.talvifen.bean.SkillAdveragePriceResult;
import com.talvifen.bean.WaitAcceptOrderResult;
import com.talvifen.core.BaseFragment;
import com.talvifen.customview.SwipeLayoutManager;
import com.talvifen.event.RefreshAcceptedListEvent;
import com.talvifen.iviews.IOrderView;
import com.talvifen.presenter.OrderPresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.views.activity.MessageActivity;
import com.talvifen.views.activity.OfferAlertActivity;
import com.talvifen.views.activity.SelectAgentActivity;
import com.talvifen.views.activity.SkillInvitationOrderActivity;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the fragment and the IOrderView, so the presenter calls back into this object for
 * request inputs as well as for results.
 */
public class SkillWaitAcceptFragment extends BaseFragment implements IOrderView {

    @Bind(R.id.mInvitationListView)
    ListView mInvitationListView;

    /**
     * Footer row of the list; its TextView tvMore stays visible only while more pages may exist,
     * and the scroll listener checks that before loading the next page.
     */
    private View loadMore;
    private TextView tvMore;
    /**
     * Row picked by the last accept tap; onGetSkillAveragePriceSucess reads it again after the
     * price request returns.
     */
    private WaitAcceptOrderResult.DataBean dataBean;
    /**
     * Skill name id of the accepted row, returned as text by getSkillId() for the average price
     * request.
     */
    private int skillsnameid;
    /**
     * Id of the row chosen for deletion, set before the dialog opens and returned by getOrderId()
     * to the remove request.
     */
    private String orderId;

    private AlertDialog deleteSkillDialog;
    @Bind(R.id.lly_no_data)
    LinearLayout llyNoData;

    private List<WaitAcceptOrderResult.DataBean> data;
    /**
     * The page index is 1-based. It is set to 1 on pull-to-refresh, raised by one at the list end
     * (and lowered again if that load fails), and read by getPageIndex().
     */
    private int page = 1;
    /**
     * True from the moment a next-page request is sent until its success or failure callback, so
     * scrolling cannot send a second one and onFailure knows whether to undo the page increment.
     */
    private boolean isLoadingMore = false;
    /**
     * Sent as the page size; onGetWaitAcceptOrderSuccess compares the row count with the literal
     * 10, so both must change together.
     */
    private final String pageSize = "10";
    private OrderPresenter mPresenter;
    private SkillManageWaittingAdapter adapter;

    //点击位置
    private int clickedPosition = 0;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Row removed by onRemoveDemandOrderSuccess once the server confirms the delete.
     */
    private int deletePosition = 0;

    public static SkillWaitAcceptFragment newInstance() {
        SkillWaitAcceptFragment fragment = new SkillWaitAcceptFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRootView(R.layout.skill_manage_wait_invit);
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View rootView) {
        mInvitationListView.setFocusable(false);
        String[] filterItems = new String[]{"筛选", "服务方式(不限)"};
        swipeRefresh.setColorSchemeColors(Color.RED);
        // Inflated with no parent; it joins the list only when initData adds it as a footer.
        loadMore = LayoutInflater.from(getActivity()).inflate(R.layout.footer_loadmore, null);
        tvMore = (TextView) loadMore.findViewById(R.id.more);
    }

    @Override
    protected void initListener() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload starts one second after the pull, and page and isLoadingMore are
                // reset inside the delayed task so the request asks for page 1 and replaces the
                // list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        isLoadingMore = false;
                        mPresenter.getWaitAcceptOrder();
                    }
                }, 1000);
            }
        });

        mInvitationListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_FLING://手指滑动
                        break;
                    case SCROLL_STATE_IDLE://静止状态
                        // getCount() includes the footer row, so this is true once the footer is
                        // in view at rest; the next page is requested only while more pages remain
                        // and no page load is pending.
                        if (mInvitationListView.getLastVisiblePosition() == mInvitationListView.getCount() - 1
                                && tvMore.getVisibility() == View.VISIBLE && !isLoadingMore) {
                            isLoadingMore = true;
                            page = page + 1;
                            mPresenter.getWaitAcceptOrder();
                        }
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL://手指按压时滑动
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        adapter.setOnItemButtonClickListener(new SkillManageWaittingAdapter.OnItemButtonClickListener() {
            @Override
            public void onAcceptInvitation(int position) {
                dataBean = data.get(position);
                skillsnameid = dataBean.getSkillsnameid();
                clickedPosition = position;
                // Both branches end in a screen started with request code 1, so onActivityResult
                // handles them alike; the price branch gets there through
                // onGetSkillAveragePriceSucess.
                if (dataBean.getIsagent() == 0) {
                    //系统推荐经纪人，需要查询该技能的平均价格
                    startProgressDialog();
                    mPresenter.getAverageSkillPrice();
                } else {
                    //自寻经纪人，点击按钮直接进入选择经纪人页面
                    Intent intent = new Intent(getActivity(), SelectAgentActivity.class);
                    intent.putExtra("orderId", dataBean.getId());
                    intent.putExtra("serviceMode", dataBean.getServicemode());
                    intent.putExtra("iSkillsnameid", String.valueOf(dataBean.getSkillsnameid()));
                    L.i("Skill", "___:" + dataBean.getGetUserId());
                    intent.putExtra("getUserId", String.valueOf(dataBean.getGetUserId()));
                    startActivityForResult(intent, 1);
                }
            }

            @Override
            public void onItemClick(int position) {
                clickedPosition = position;
                Intent intent = new Intent(getActivity(), SkillInvitationOrderActivity.class);
                intent.putExtra("orderType", 0);
                intent.putExtra("orderDetail", (Serializable) data.get(position));
                // Request code 0 marks the detail screen, whose result tells whether the
                // invitation was accepted.
                startActivityForResult(intent, 0);
            }

            @Override
            public void onInvitationDelete(int position) {
                orderId = String.valueOf(data.get(position).getId());
                deletePosition = position;
                // The dialog is shown before its window content is set, so the custom delete
                // layout replaces the default alert content.
                deleteSkillDialog = new AlertDialog.Builder(getActivity(), R.style.DialogStyle).create();
                deleteSkillDialog.show();
                Window window = deleteSkillDialog.getWindow();
                window.setContentView(R.layout.delete_alertdialog);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                View buttonLayout = window.findViewById(R.id.buttonLayout);
                TextView message = (TextView) window.findViewById(R.id.message);
                TextView cancelText = (TextView) buttonLayout.findViewById(R.id.tv_cancel);
                TextView confirmText = (TextView) buttonLayout.findViewById(R.id.tv_confirm);
                message.setText(R.string.skill_already_delete_alert);
                // The labels are crossed over: tv_cancel shows the confirm text and runs the
                // delete, while tv_confirm shows the decline text and only closes the dialog.
                cancelText.setText(R.string.common_sure);
                confirmText.setText(R.string.record_camera_cancel_dialog_no);

                cancelText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The open swipe row is closed and forgotten on both buttons, so no row
                        // stays slid open after the dialog.
                        SwipeLayoutManager.getInstance().closeCurrentLayout();
                        SwipeLayoutManager.getInstance().clearCurrentLayout();
                        deleteSkillDialog.dismiss();
                        startProgressDialog();
                        // Uses the orderId stored above through getOrderId(); the outcome arrives
                        // in onRemoveDemandOrderSuccess or onFailure, and both stop the progress
                        // dialog.
                        mPresenter.removeDemandOrder();
                    }
                });
                confirmText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SwipeLayoutManager.getInstance().closeCurrentLayout();
                        SwipeLayoutManager.getInstance().clearCurrentLayout();
                        deleteSkillDialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen that closes without setting a result delivers a null Intent, and then the list
        // is left as it is.
        if (data != null) {
            // The clicked row's fields are read before either branch removes the row, because
            // MessageActivity still needs them.
            String serviceMode = this.data.get(clickedPosition).getServicemode();
            int otherId = this.data.get(clickedPosition).getUserid();
            String username = this.data.get(clickedPosition).getUsername();
            if (requestCode == 0) {
                // The row leaves the list whether or not the invitation was accepted, as long as
                // the detail screen returned an Intent.
                this.data.remove(clickedPosition);
                adapter.notifyDataSetChanged();
                boolean accepted = data.getBooleanExtra("accepted", false);
                if (accepted) {
                    //同意邀请
                    String orderPrice = data.getStringExtra("orderPrice");
                    String myAdvantage = data.getStringExtra("myAdvantage");
                    // The chat screen opens only when both price and advantage came back
                    // non-empty; otherwise the row is just removed.
                    if (!TextUtils.isEmpty(orderPrice) && !TextUtils.isEmpty(myAdvantage)) {
                        startProgressDialog();
                        Intent intent = new Intent(getActivity(), MessageActivity.class);
                        intent.putExtra("serviceMode", serviceMode);
                        intent.putExtra("otherId", String.valueOf(otherId));
                        intent.putExtra("userName", username);
                        intent.putExtra("orderPrice", orderPrice);
                        intent.putExtra("myAdvantage", myAdvantage);
                        stopProgressDialog();
                        startActivity(intent);

                    }
                }
            } else if (requestCode == 1) {
                String orderPrice = data.getStringExtra("orderPrice");
                String myAdvantage = data.getStringExtra("myAdvantage");
                this.data.remove(clickedPosition);
                adapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(orderPrice) && !TextUtils.isEmpty(myAdvantage)) {
                    Intent intent = new Intent(getActivity(), MessageActivity.class);
                    intent.putExtra("serviceMode", serviceMode);
                    intent.putExtra("otherId", String.valueOf(otherId));
                    intent.putExtra("userName", username);
                    intent.putExtra("orderPrice", orderPrice);
                    intent.putExtra("myAdvantage", myAdvantage);
                    startActivity(intent);
                }
            }
            // Sticky posting keeps the event for subscribers that register later, so the
            // accepted-orders list can still refresh if it is not listening yet.
            EventBus.getDefault().postSticky(new RefreshAcceptedListEvent());
        }
    }

    @Override
    protected void initData() {
        data = new ArrayList<>();
        mPresenter = new OrderPresenter(getActivity());
        // The view is attached before the first request, so the presenter can read getPageIndex(),
        // which is 1 at this point, and deliver the result here.
        mPresenter.attachView(this);
        mPresenter.getWaitAcceptOrder();
        adapter = new SkillManageWaittingAdapter(getActivity(), data, R.layout.skill_invitation_item);
        // The footer is added before setAdapter, which older ListView versions require, and the
        // scroll check's getCount() includes it.
        mInvitationListView.addFooterView(loadMore);
        mInvitationListView.setAdapter(adapter);
    }


    @Override
    public String getUserId_2() {
        // Reads the stored user id, falling back to an empty string when none is saved.
        return PrefUtils.getString(getActivity(), "user_id", "");
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getOfferPrice() {
        // A null here and in the other null getters means this screen supplies no value for that
        // parameter.
        return null;
    }

    @Override
    public String getPageIndex() {
        // The presenter reads the page as text, so the counter must already hold the wanted page
        // when getWaitAcceptOrder is called, as both the refresh and scroll paths ensure.
        return String.valueOf(page);
    }

    @Override
    public String getPageSize() {
        return pageSize;
    }

    @Override
    public String getAgentStatus() {
        return null;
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
        // Before any accept tap skillsnameid is 0, so this returns "0".
        return String.valueOf(skillsnameid);
    }

    @Override
    public String getPhoneGenre() {
        return null;
    }

    @Override
    public String getAgentUserId() {
        return null;
    }

    @Override
    public String getIsSelect() {
        return null;
    }


    @Override
    public void onGetWaitAcceptOrderSuccess(WaitAcceptOrderResult result) {
        // Cleared first, so the next scroll can load again even when the response code is not 0.
        isLoadingMore = false;
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        if (result.getCode() == 0) {
            // Page 1 means a first load or a refresh, so the list is emptied and the results
            // replace it rather than being appended.
            if (page == 1) {
                data.clear();
                tvMore.setText(R.string.loading_more);
            }
            // A page shorter than 10 rows is the last one, and hiding the footer text stops
            // further scroll loads. For example, 25 invitations arrive as 10, 10 and 5; with
            // exactly 20, the third request returns 0 rows and hides it.
            if (result.getData().size() < 10) {
                tvMore.setText(R.string.my_demand_no_more);
                tvMore.setVisibility(View.GONE);
            } else {
                tvMore.setVisibility(View.VISIBLE);
            }
            data.addAll(result.getData());
            adapter.notifyDataSetChanged();
        }
        // Checked even when the code is not 0, against whatever rows the list already holds.
        if (data != null && data.size() > 0) {
            llyNoData.setVisibility(View.GONE);
        } else {
            llyNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRemoveMyOrderSuccess(WaitAcceptOrderResult result) {

    }

    @Override
    public void onChangeOrderOfferSuccess(WaitAcceptOrderResult result) {

    }

    @Override
    public void onGetAgentListSuccess(AgentResult result) {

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

    @Override
    public void onGetSkillAveragePriceSucess(SkillAdveragePriceResult result) {
        // Stops the spinner started in onAcceptInvitation before the code check, so a non-zero
        // code just leaves the user on the list.
        stopProgressDialog();
        if (result.code == 0) {
            Intent intent = new Intent(getActivity(), OfferAlertActivity.class);
            // clickedPosition and dataBean still describe the row tapped in onAcceptInvitation,
            // and the result comes back through request code 1.
            intent.putExtra("orderId", data.get(clickedPosition).getId());
            intent.putExtra("serviceMode", dataBean.getServicemode());
            intent.putExtra("averagePrice", result.data);
            intent.putExtra("getUserId", String.valueOf(dataBean.getGetUserId()));
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onModifyOrderOffer(Result result) {

    }

    @Override
    public void onRemoveDemandOrderSuccess(Result result) {

        stopProgressDialog();
        // The server message is shown whatever the code; the row at deletePosition is removed only
        // on code 0.
        toast("删除订单" + result.getMsg());
        if (result.getCode() == 0) {
            this.data.remove(deletePosition);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(String failedMessage) {
        L.i(failedMessage);
        // Only a failed next-page load rolls the counter back: if page 3 fails, page returns to 2,
        // so the next scroll to the end asks for page 3 again. A failed refresh leaves page at 1.
        if (isLoadingMore) {
            isLoadingMore = false;
            page = page - 1;
        }
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        stopProgressDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any row still slid open when the fragment is destroyed.
        SwipeLayoutManager.getInstance().closeCurrentLayout();
        SwipeLayoutManager.getInstance().clearCurrentLayout();
    }
}
