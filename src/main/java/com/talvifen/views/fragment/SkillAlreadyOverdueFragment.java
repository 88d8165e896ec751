/*
 * Shows a paged list of the user's orders filtered by order status "3", with pull-to-refresh,
 * load-more on reaching the footer, deletion through a confirm dialog and a detail screen per row.
 * The fragment is the IOrderView attached to an OrderPresenter: user actions start presenter
 * calls, and the getters expose the request values, chiefly page, page size, order status, order
 * id and user id. Results come back through onGetOrderForDifferentStatusSuccess,
 * onRemoveMyOrderSuccess or onFailure, which update the shared data list, the adapter, the footer
 * and the empty panel. The page, orderId, deletePosition and clickedPosition fields carry state
 * from a user action to its callback.
 */
package com.talvifen.views.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvifen.R;
import com.talvifen.adapter.SkillManageReceivedAdapter;
import com.talvifen.bean.AcceptedOrderResult;
import com.talvifen.bean.AgentResult;
import com.talvifen.bean.OtherOffersResult;
import com.talvifen.bean.Result;
import com.talvifen.bean.SkillAdveragePriceResult;
import com.talvifen.bean.WaitAcceptOrderResult;
import com.talvifen.core.BaseFragment;
import com.talvifen.customview.SwipeLayoutManager;
import com.talvifen.iviews.IOrderView;
import com.talvifen.presenter.OrderPresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.views.activity.SkillInvitationOrderActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SkillAlreadyOverdueFragment extends BaseFragment implements IOrderView {
    @Bind(R.id.lv_invitation_record)
    ListView lvInvitationRecord;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.lly_no_data)
    LinearLayout llyNoData;
    /**
     * Footer label whose text and visibility show whether more pages remain.
     */
    private TextView tvMore;
    /**
     * Index of the row opened for detail; onActivityResult removes that row.
     */
    private int clickedPosition;
    /**
     * Backing list handed to the adapter; it is mutated in place and followed by
     * notifyDataSetChanged, so the adapter must keep this same instance.
     */
    private List<AcceptedOrderResult.DataBean> data = new ArrayList<>();
    private SkillManageReceivedAdapter skillManageReceivedAdapter;
    private OrderPresenter mPresenter;
    /**
     * 1-based page index sent through getPageIndex; reset to 1 on refresh and after a delete,
     * incremented on reaching the footer.
     */
    private int page = 1;
    /**
     * The hard-coded 10 in onGetOrderForDifferentStatusSuccess that detects the last page matches
     * this value, so both must change together.
     */
    private final String pageSize = "10";
    /**
     * Status filter returned by getOrderStatus for every list request from this fragment.
     */
    private static final String ORDER_STATUS = "3";
    private AlertDialog deleteSkillDialog;
    /**
     * Id of the row chosen for deletion, read through getOrderId when removeMyOrder runs.
     */
    private String orderId;
    /**
     * Row index removed from data once the delete succeeds.
     */
    private int deletePosition = 0;

    public static SkillAlreadyOverdueFragment newInstance() {
        return new SkillAlreadyOverdueFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRootView(R.layout.skill_manage_received);
        ButterKnife.bind(this,super.onCreateView(inflater,container,savedInstanceState));
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    @Override
    protected void initView(View rootView) {
        //刷新样式设置
        swipeRefresh.setColorSchemeColors(Color.RED);
        // The footer is counted by the ListView in getCount, which the scroll listener relies on
        // to detect the end of the list.
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.footer_loadmore, null);
        tvMore = (TextView) footerView.findViewById(R.id.more);
        // The adapter shares the data field, so later changes to data appear after
        // notifyDataSetChanged.
        skillManageReceivedAdapter = new SkillManageReceivedAdapter(getActivity(), data, R.layout.skill_already_overdue_item);
        lvInvitationRecord.setAdapter(skillManageReceivedAdapter);
        lvInvitationRecord.addFooterView(footerView);
    }

    @Override
    protected void initListener() {
        //下拉刷新
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits one second on the current thread's looper, then reloads from the first
                // page; the success callback clears data because page is 1 and stops the spinner.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        mPresenter.getOrdersForDifferentStatus();
                    }
                }, 1000);
            }
        });

        // Only deleteItem and onItemClick act here; the message, call, evaluate and share
        // callbacks are left empty for this list.
        skillManageReceivedAdapter.setOnItemButtonClickListener(new SkillManageReceivedAdapter.OnItemButtonClickListener() {
            @Override
            public void sendMessage(int position) {

            }

            @Override
            public void freeCall(int position) {

            }

            @Override
            public void completeEvaluate(int position) {

            }

            @Override
            public void deleteItem(int position) {
                //删除订单
                orderId = String.valueOf(data.get(position).getId());
                deletePosition = position;
                deleteSkillDialog = new AlertDialog.Builder(getActivity(), R.style.DialogStyle).create();
                deleteSkillDialog.show();
                Window window = deleteSkillDialog.getWindow();
                window.setContentView(R.layout.delete_alertdialog);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                View dv = window.findViewById(R.id.buttonLayout);
                TextView tv = (TextView) window.findViewById(R.id.message);
                TextView tv_cancel = (TextView) dv.findViewById(R.id.tv_cancel);
                TextView tv_confirm = (TextView) dv.findViewById(R.id.tv_confirm);
                tv.setText(R.string.skill_already_delete_alert);
                // The view with id tv_cancel gets the confirm label and performs the delete, while
                // tv_confirm gets the cancel label and only closes the dialog.
                tv_cancel.setText(R.string.common_sure);
                tv_confirm.setText(R.string.record_camera_cancel_dialog_no);
                //确定删除
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Closes and forgets the swiped-open row, dismisses the dialog, shows
                        // progress, then asks the presenter to remove the order in orderId; the
                        // outcome arrives in onRemoveMyOrderSuccess or onFailure.
                        SwipeLayoutManager.getInstance().closeCurrentLayout();
                        SwipeLayoutManager.getInstance().clearCurrentLayout();
                        deleteSkillDialog.dismiss();
                        startProgressDialog();
                        mPresenter.removeMyOrder();
                    }
                });
                //取消删除
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SwipeLayoutManager.getInstance().closeCurrentLayout();
                        SwipeLayoutManager.getInstance().clearCurrentLayout();
                        deleteSkillDialog.dismiss();
                    }
                });
            }

            @Override
            public void onItemClick(int position) {
                // The row index is kept for onActivityResult; the order travels as a Serializable
                // extra together with orderType 3, under request code 0.
                clickedPosition = position;
                Intent intent = new Intent(getActivity(), SkillInvitationOrderActivity.class);
                intent.putExtra("orderType", 3);
                Bundle bundle = new Bundle();
                bundle.putSerializable("AcceptedOrderResult_orderType_3", (Serializable) data.get(position));
                intent.putExtras(bundle);
                startActivityForResult(intent, 0);
            }

            @Override
            public void onShareOrder(int position) {

            }
        });

        //滚动到尾部加载更多
        lvInvitationRecord.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:

                        // getCount includes the footer, so this fires when the footer row is
                        // visible once scrolling stops. Example: 10 orders plus the footer give a
                        // count of 11; when the last visible position is 10, page goes from 1 to 2
                        // and the next page is requested.
                        if ((lvInvitationRecord.getLastVisiblePosition() == (lvInvitationRecord.getCount() - 1))) {
                            page++;
                            mPresenter.getOrdersForDifferentStatus();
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
    }

    @Override
    protected void initData() {
        // The presenter is created and this fragment attached before any request; the refresh and
        // scroll listeners read mPresenter only when they run.
        mPresenter = new OrderPresenter(getActivity());
        mPresenter.attachView(this);
        //首次刷新切换样式
        swipeRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefresh.setRefreshing(true);
                mPresenter.getOrdersForDifferentStatus();
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return without an intent changes nothing; any returned intent under request code 0
        // removes the opened row locally, whatever the resultCode, without reloading.
        if (data == null) {
            return;
        }
        if (requestCode == 0) {
            this.data.remove(clickedPosition);
            skillManageReceivedAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public String getUserId_2() {
        // User id from preferences, or an empty string when none is stored.
        return PrefUtils.getString(getActivity(), "user_id", "");
    }
    @Override
    public String getOrderId() {
        return orderId;
    }

    /**
     * Only user id, order id, page index, page size and order status carry values in this
     * fragment; the remaining IOrderView getters return null.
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
        return null;
    }

    @Override
    public String getSkillDescription() {
        return null;
    }

    @Override
    public String getOrderStatus() {
        return ORDER_STATUS;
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
        return null;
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

    }

    @Override
    public void onRemoveMyOrderSuccess(WaitAcceptOrderResult result) {
        // The toast joins the delete label with the server message whatever the code, and the
        // progress dialog stops either way.
        toast(getString(R.string.delete_btn2)+result.getMsg());
        stopProgressDialog();
        if (result.getCode() == 0) {
            // page goes back to 1 and the list is reloaded from the first page.
            page = 1;
            // The row is removed locally first so it disappears at once; the page-1 reload then
            // clears data and refills it from the server.
            data.remove(deletePosition);
            skillManageReceivedAdapter.notifyDataSetChanged();
            mPresenter.getOrdersForDifferentStatus();
        }
    }

    @Override
    public void onChangeOrderOfferSuccess(WaitAcceptOrderResult result) {

    }

    @Override
    public void onGetAgentListSuccess(AgentResult result) {

    }

    @Override
    public void onGetOrderForDifferentStatusSuccess(AcceptedOrderResult result) {
        // The null check covers a response that arrives after onDestroyView has unbound the views.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        if (result.getCode() == 0) {
            // Page 1 replaces the list, later pages append to it.
            if (page == 1) {
                data.clear();
                tvMore.setText(R.string.loading_more);
            }
            // A page with fewer than 10 entries is treated as the last and the footer is hidden;
            // e.g. page 2 returning 4 orders appends them and hides the footer, while 10 orders
            // keeps it visible.
            if (result.getData().size() < 10) {
                tvMore.setText(R.string.my_demand_no_more);
                tvMore.setVisibility(View.GONE);
            } else {
                tvMore.setVisibility(View.VISIBLE);
            }
            data.addAll(result.getData());
            skillManageReceivedAdapter.notifyDataSetChanged();
        }
        // The empty panel shows only when data is empty after this response, including when a
        // non-zero code leaves the list untouched.
        if (llyNoData != null) {
            if (data != null && data.size() > 0) {
                llyNoData.setVisibility(View.GONE);
            } else {
                llyNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onGetOtherInvitedOffersSuccess(OtherOffersResult result) {

    }

    @Override
    public void onChangeGetOrder(Result result) {

    }

    @Override
    public void onGetSkillAveragePriceSucess(SkillAdveragePriceResult result) {

    }

    @Override
    public void onModifyOrderOffer(Result result) {

    }

    @Override
    public void onRemoveDemandOrderSuccess(Result result) {

    }

    @Override
    public void onFailure(String failedMessage) {
        // On failure the spinner and progress dialog stop; data, page and the footer stay as they
        // were.
        L.i(failedMessage);
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        stopProgressDialog();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the three bound views; tvMore and the adapter are not bound and keep
        // their references.
        ButterKnife.unbind(this);
    }
}
