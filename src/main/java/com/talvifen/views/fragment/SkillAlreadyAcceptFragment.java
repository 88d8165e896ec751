/*
 * Shows a paged list of accepted skill orders in a swipe-to-refresh ListView and lets the user act
 * on each row. An OrderPresenter created in initData is called from four places: the first load, a
 * pull refresh, a sticky RefreshAcceptedListEvent, and a scroll to the footer.
 * onGetOrderForDifferentStatusSuccess then fills the list, and the getters at the bottom expose
 * the page, the page size and fixed status strings through IOrderView. The page and loadingMore
 * fields are shared by these triggers and by the result callbacks, which undo the page step when a
 * load-more fails. Finishing an order removes the row at clickedPosition and posts a sticky
 * RefreshDealedListEvent.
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
import android.widget.AbsListView;
import android.widget.AdapterView;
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
import com.talvifen.event.RefreshAcceptedListEvent;
import com.talvifen.event.RefreshDealedListEvent;
import com.talvifen.iviews.IOrderView;
import com.talvifen.presenter.OrderPresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.views.activity.MessageActivity;
import com.talvifen.views.activity.SkillInvitationOrderActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SkillAlreadyAcceptFragment extends BaseFragment implements IOrderView {

    //订单状态
    private static final String ORDER_STATUS = "1";

    @Bind(R.id.lv_invitation_record)
    ListView lvInvitationRecord;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.lly_no_data)
    LinearLayout llyNoData;


    private SkillManageReceivedAdapter skillManageReceivedAdapter;
    /**
     * Backing list shared with the adapter. Rows are cleared, appended and removed here and the
     * adapter is notified afterwards, so ListView positions below the footer index straight into
     * this list.
     */
    private List<AcceptedOrderResult.DataBean> data = new ArrayList<>();
    //请求页码
    private int page = 1;
    //每页显示条数
    private final String pageSize = "10";
    private OrderPresenter mPresenter;
    private TextView tvMore;
    private AlertDialog alertDialog;
    /**
     * Set from the chosen row just before the accept dialog opens. getOrderId returns it as a
     * string and returns "0" until a row has been chosen.
     */
    private int orderId;
    private int otherId;
    /**
     * Row index recorded by an item click or by the accept button. onActivityResult or
     * onChangeGetOrder later removes the row at this index.
     */
    private int clickedPosition;
    //是否正在加载更多
    private boolean loadingMore;

    public static SkillAlreadyAcceptFragment newInstance() {
        SkillAlreadyAcceptFragment skillAlreadyAcceptFragment = new SkillAlreadyAcceptFragment();
        return skillAlreadyAcceptFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRootView(R.layout.skill_manage_received);
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        // Paired with the unregister in onDestroyView. Because the subscriber is sticky, a
        // RefreshAcceptedListEvent posted before registration is still delivered here.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected void initView(View rootView) {
        swipeRefresh.setColorSchemeColors(Color.RED);
        //listview添加加载更多view
        View loadMore = LayoutInflater.from(getActivity()).inflate(R.layout.footer_loadmore, null);
        tvMore = (TextView) loadMore.findViewById(R.id.more);
        //初始化Adapter
        skillManageReceivedAdapter = new SkillManageReceivedAdapter(getActivity(), data, R.layout.skill_manage_receved_item);
        lvInvitationRecord.setAdapter(skillManageReceivedAdapter);
        lvInvitationRecord.addFooterView(loadMore);
    }


    @Override
    protected void initListener() {

        swipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // After a one-second delay, page is reset to 1 so the success callback
                        // clears the list before it adds the results. loadingMore is left as it
                        // is.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                page = 1;
                                mPresenter.getOrdersForDifferentStatus();
                            }
                        }, 1000);
                    }
                });
        skillManageReceivedAdapter.setOnItemButtonClickListener(new SkillManageReceivedAdapter.OnItemButtonClickListener() {
            private String username;

            @Override
            public void onItemClick(int position) {

            }
            @Override
            public void deleteItem(int position) {

            }

            @Override
            public void completeEvaluate(int position) {
                // Stored so that onChangeGetOrder can drop this row once the server reports code
                // 0.
                clickedPosition = position;
                orderId = data.get(position).getId();
                //显示alertdialog
                alertDialog = new AlertDialog.Builder(getActivity(),R.style.DialogStyle).create();
                alertDialog.show();
                //获取窗口显示自定义布局
                Window window = alertDialog.getWindow();
                window.setContentView(R.layout.delete_alertdialog);
                // 自定义布局应该在这里添加，要在dialog.show()的后面
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                //按钮所在布局
                View rootView = window.findViewById(R.id.buttonLayout);
                //弹出框中的textView
                TextView message = (TextView) window.findViewById(R.id.message);
                // The view with id tv_cancel gets the confirm text and the submit action, and
                // tv_confirm gets the cancel text and only closes the dialog.
                TextView confirm = (TextView) rootView.findViewById(R.id.tv_cancel);
                TextView cancel = (TextView) rootView.findViewById(R.id.tv_confirm);
                //将三个TExtView设置
                message.setText(R.string.skill_already_accept);
                confirm.setText(R.string.common_sure);
                cancel.setText(R.string.record_camera_cancel_dialog_no);
                //设置按钮点击事件
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        startProgressDialog();
                        // onChangeGetOrder or onFailure closes the progress dialog opened here.
                        mPresenter.changeGetOrder();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        stopProgressDialog();
                    }
                });
            }

            @Override
            public void onShareOrder(int position) {

            }

            @Override
            public void freeCall(int position) {
                toast(R.string.demand_detail_not_open);
            }

            @Override
            public void sendMessage(int position) {
                otherId = data.get(position).getUserid();
                // Kept in a field of the listener and overwritten on each tap. String.valueOf
                // turns a null username into the text "null".
                username = data.get(position).getUsername();
                Intent intent = new Intent(getActivity(), MessageActivity.class);
                intent.putExtra("otherId", String.valueOf(otherId));
                intent.putExtra("userName",String.valueOf(username));
                startActivity(intent);
            }

        });

        lvInvitationRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击的是加载更多的footer
                if (position >= data.size()) {
                    return;
                }
                clickedPosition = position;
                // L is given a tag and the row text.
                L.i("Order", "dataBean" + String.valueOf(data.get(position)));
                Intent intent = new Intent(getActivity(), SkillInvitationOrderActivity.class);
                intent.putExtra("orderType", 1);
                Bundle bundle = new Bundle();
                bundle.putSerializable("AcceptedOrderResult_orderType_1", (Serializable) data.get(position));
                intent.putExtras(bundle);
                // Request code 0 is the code onActivityResult checks before it removes
                // clickedPosition.
                startActivityForResult(intent, 0);
            }
        });

        lvInvitationRecord.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // A load needs four conditions: no load-more in flight, no pull refresh
                        // running, a visible footer (meaning the last page was full), and the
                        // footer itself as the last visible row. With 20 rows the footer sits at
                        // position 20, which equals getCount() - 1 = 21 - 1.
                        if (!loadingMore && !swipeRefresh.isRefreshing() && tvMore.getVisibility() == View.VISIBLE
                                && lvInvitationRecord.getLastVisiblePosition() == lvInvitationRecord.getCount() - 1) {
                            //滑动到底部加载下一页
                            loadingMore = true;
                            // page is raised before the request so that getPageIndex reports the
                            // next page. Both result callbacks lower it again if this load fails.
                            page += 1;
                            mPresenter.getOrdersForDifferentStatus();
                        }
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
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
        mPresenter = new OrderPresenter(getActivity());
        mPresenter.attachView(this);

        //第一次打开主动刷新数据
        swipeRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                //开始动画
                swipeRefresh.setRefreshing(true);
                mPresenter.getOrdersForDifferentStatus();
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Delivered on the main thread. It reloads from page 1 after one second, like a pull refresh,
     * but turns the spinner on itself.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void onEvent(RefreshAcceptedListEvent event) {
        swipeRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                swipeRefresh.setRefreshing(true);
                mPresenter.getOrdersForDifferentStatus();

            }
        }, 1000);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result Intent with request code 0 is taken to mean the order was handled,
        // whatever the resultCode is. The row is removed locally and the dealt list is told to
        // refresh through a sticky event.
        if (data != null && requestCode == 0) {
            this.data.remove(clickedPosition);
            skillManageReceivedAdapter.notifyDataSetChanged();
            EventBus.getDefault().postSticky(new RefreshDealedListEvent());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // unbind sets the bound views to null. This is why the result callbacks check swipeRefresh
        // and llyNoData for null before using them.
        ButterKnife.unbind(this);

    }

    @Override
    public void onGetWaitAcceptOrderSuccess(WaitAcceptOrderResult result) {

    }

    @Override
    public String getUserId_2() {
        // Returns an empty string when no user_id has been stored.
        return PrefUtils.getString(getActivity(), "user_id", "");
    }

    @Override
    public String getOrderId() {
        return String.valueOf(orderId);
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
        stopProgressDialog();
        // A non-zero code during a load-more undoes the page increment, so the next scroll to the
        // bottom asks for the same page again.
        if (loadingMore && result.getCode() != 0) {
            page -= 1;
        }
        loadingMore = false;

        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }

        if (result.getCode() == 0) {

            // Only a page-1 result replaces the list, whether it came from the first load, a pull
            // refresh or the event. Later pages are appended.
            if (page == 1) {
                data.clear();
                //正在加载更多文字
                tvMore.setText(R.string.loading_more);
            }
            //根据返回的集合判断是否还有更多
            if (result.getData().size() < Integer.parseInt(pageSize)) {
                // 没有更多
                tvMore.setText(R.string.my_demand_no_more);
                // A short page marks the end. For example, 23 orders arrive as 10, 10 and 3; the
                // third response hides the footer, and that also stops the scroll listener from
                // loading more.
                tvMore.setVisibility(View.GONE);
            } else {
                // A full page keeps the footer visible, so the next scroll to the bottom fetches
                // page + 1. When the total is an exact multiple of 10, one more empty page is
                // requested before the footer hides.
                tvMore.setVisibility(View.VISIBLE);
            }

            data.addAll(result.getData());
            skillManageReceivedAdapter.notifyDataSetChanged();


        }
        // This check runs even when the code is non-zero, so a failed first load with nothing
        // cached still shows the empty-data panel.
        if (llyNoData != null) {
            if (data != null && data.size() > 0)
                llyNoData.setVisibility(View.GONE);
            else
                llyNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetOtherInvitedOffersSuccess(OtherOffersResult result) {

    }

    @Override
    public void onChangeGetOrder(Result result) {
        stopProgressDialog();

        toast(result.getMsg());
        if (result.getCode() == 0) {
            // The index is the one recorded when the accept dialog was opened.
            data.remove(clickedPosition);
            skillManageReceivedAdapter.notifyDataSetChanged();

            EventBus.getDefault().postSticky(new RefreshDealedListEvent());
        }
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
        L.i(failedMessage);
        stopProgressDialog();
        // On failure, page is rolled back only for a load-more. A failed refresh leaves page at 1,
        // so retrying simply reloads the first page.
        if (loadingMore) {
            page -= 1;
            loadingMore = false;
        }
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }

    }

    @Override
    public String getOfferPrice() {
        // Every getter here that returns null stands for a value this list does not provide.
        return null;
    }

    @Override
    public String getPageIndex() {
        // Sent as a string. The pull refresh, the sticky event and the first load all request page
        // 1.
        return String.valueOf(page);
    }

    @Override
    public String getPageSize() {
        // Stays in step with the Integer.parseInt(pageSize) check that decides whether more pages
        // remain.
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
        // A fixed literal, separate from ORDER_STATUS.
        return "2";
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

}
