/*
 * Shows a paged, pull-to-refresh list of orders with status "2" and lets the user message the
 * other party, open an order's detail, share it or delete it. An OrderPresenter attached in
 * initData does the loading and removing. The fragment supplies request values through the
 * IOrderView getters and receives results in the success callbacks and onFailure. Paging state
 * lives in page and isLoadingMore: a refresh, a sticky RefreshDealedListEvent or a successful
 * delete resets page to 1, and scrolling to the footer increments it. A success for page 1
 * replaces the list, while later pages append to it. The data list is shared with the adapter, so
 * each change to it is followed by notifyDataSetChanged.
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.utils.L;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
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
import com.talvifen.event.RefreshDealedListEvent;
import com.talvifen.iviews.IOrderView;
import com.talvifen.presenter.OrderPresenter;
import com.talvifen.utils.PrefUtils;
import com.talvifen.views.activity.MessageActivity;
import com.talvifen.views.activity.SkillInvitationOrderActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 技能被邀请记录的fragment(已成交)
 */
public class SkillAlreadyDealFragment extends BaseFragment implements IOrderView {

    /**
     * Order status sent with every list request, returned by getOrderStatus.
     */
    private static final String ORDER_STATUS = "2";
    private OrderPresenter mPresenter;
    /**
     * The same list instance is handed to the adapter, so it is cleared and appended in place
     * rather than replaced.
     */
    private List<AcceptedOrderResult.DataBean> data = new ArrayList<>();
    @Bind(R.id.lv_invitation_record)
    ListView lvInvitationRecord;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.lly_no_data)
    LinearLayout llyNoData;
    /**
     * One-based page index, returned as a string by getPageIndex.
     */
    private int page = 1;
    private final String pageSize = "10";
    /**
     * Set when a delete dialog opens and read back through getOrderId while the removal runs.
     */
    private String orderId;
    /**
     * Row opened in the detail screen; onActivityResult removes this index when a result comes
     * back.
     */
    private int clickedPosition;
    private SkillManageReceivedAdapter skillManageReceivedAdapter;
    /**
     * Row to drop from the list once the presenter reports a successful removal.
     */
    private int deletePosition = 0;

    private AlertDialog deleteSkillDialog;

    /**
     * Footer label whose visibility doubles as the "more pages exist" flag checked by the scroll
     * listener.
     */
    private TextView tvMore;

    /**
     * Guards against issuing a second load-more while one is in flight; cleared by both the
     * success and failure callbacks.
     */
    private boolean isLoadingMore = false;

    public static SkillAlreadyDealFragment newInstance() {
        SkillAlreadyDealFragment skillAlreadyDealFragment = new SkillAlreadyDealFragment();
        return skillAlreadyDealFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRootView(R.layout.skill_manage_received);
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        // Registration here is paired with unregister in onDestroyView; being a sticky subscriber,
        // onEvent can fire during this call if such an event was posted earlier.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected void initView(View rootView) {

        swipeRefresh.setColorSchemeColors(Color.RED);
        // The footer is inflated once and added as the list's last row, so getCount includes it in
        // the scroll check.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.footer_loadmore, null);
        tvMore = (TextView) view.findViewById(R.id.more);
        skillManageReceivedAdapter = new SkillManageReceivedAdapter(getActivity(), data, R.layout.skill_already_dealed_item);
        lvInvitationRecord.setAdapter(skillManageReceivedAdapter);
        lvInvitationRecord.addFooterView(view);
    }

    @Override
    protected void initListener() {

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload runs one second after the pull, and page is reset inside the delayed
                // task rather than immediately.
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


            @Override
            public void sendMessage(int position) {
                // Both values come from the row at the adapter position, which matches data
                // because the list is the adapter's own.
                int otherId = data.get(position).getUserid();
                String username = data.get(position).getUsername();
                Intent intent = new Intent(getActivity(), MessageActivity.class);
                intent.putExtra("otherId", String.valueOf(otherId));
                intent.putExtra("userName", username);
                startActivity(intent);
            }

            @Override
            public void freeCall(int position) {

            }

            @Override
            public void completeEvaluate(int position) {

            }

            @Override
            public void deleteItem(int position) {
                // Stored in fields because the dialog's button listeners run later and need the id
                // and row.
                orderId = String.valueOf(data.get(position).getId());
                deletePosition = position;
                deleteSkillDialog = new AlertDialog.Builder(getActivity(), R.style.DialogStyle).create();
                deleteSkillDialog.show();
                Window window = deleteSkillDialog.getWindow();
                window.setContentView(R.layout.delete_alertdialog);
                // Layout is set after show so the dialog window exists and fills the screen.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                View layout = window.findViewById(R.id.buttonLayout);
                TextView tvMessage = (TextView) window.findViewById(R.id.message);
                TextView tv_cancel = (TextView) layout.findViewById(R.id.tv_cancel);
                TextView tv_confirm = (TextView) layout.findViewById(R.id.tv_confirm);

                tvMessage.setText(R.string.skill_already_delete_alert);
                // The view with id tv_cancel gets the confirm label and performs the removal,
                // while tv_confirm gets the cancel label and only closes the dialog.
                tv_cancel.setText(R.string.common_sure);
                tv_confirm.setText(R.string.record_camera_cancel_dialog_no);

                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes and clears the swiped-open row before the list changes underneath
                        // it.
                        SwipeLayoutManager.getInstance().closeCurrentLayout();
                        SwipeLayoutManager.getInstance().clearCurrentLayout();
                        deleteSkillDialog.dismiss();
                        // This progress dialog is stopped in onRemoveMyOrderSuccess or onFailure.
                        startProgressDialog();
                        mPresenter.removeMyOrder();

                    }
                });
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SwipeLayoutManager.getInstance().closeCurrentLayout();
                        SwipeLayoutManager.getInstance().clearCurrentLayout();
                        deleteSkillDialog.dismiss();
                    }
                });

            }

            @Override
            public void onItemClick(int position) {
                clickedPosition = position;
                Intent intent = new Intent(getActivity(), SkillInvitationOrderActivity.class);
                // Request code 0 here matches the check in onActivityResult, and the whole row
                // object is passed to the detail screen as a Serializable extra.
                intent.putExtra("orderType", 2);
                Bundle bundle = new Bundle();
                bundle.putSerializable("AcceptedOrderResult_orderType_2", (Serializable) data.get(position));
                intent.putExtras(bundle);
                startActivityForResult(intent, 0);

            }

            @Override
            public void onShareOrder(int position) {
                // The share link carries this order's id and the current user's id as query
                // parameters.
                String url = "http://api.shop.example/app/active/loadshare?id=" + data.get(position).getId() + "&parentuserid=" + getUserId_2();
                com.talvifen.utils.L.i("ShareOrder", url);
                openPannel(url);

            }
        });


        lvInvitationRecord.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // getCount includes the footer, so this fires when the footer row is
                        // visible. It runs only when no load is pending and the last page was full.
                        if (!isLoadingMore && tvMore.getVisibility() == View.VISIBLE
                                && lvInvitationRecord.getLastVisiblePosition() == lvInvitationRecord.getCount() - 1) {
                            // Flag and page are bumped before the request so a repeated idle event
                            // cannot start a duplicate load; onFailure rolls page back.
                            isLoadingMore = true;
                            page++;
                            mPresenter.getOrdersForDifferentStatus();
                        }
                        break;
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned Intent with request code 0 removes the clicked row, whatever the result
        // code.
        if (data != null && requestCode == 0) {
            // 从订单详情返回后移除该条目
            this.data.remove(clickedPosition);
            skillManageReceivedAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void initData() {
        // mPresenter is first assigned here, and the refresh, delete, scroll and event paths all
        // call through it.
        mPresenter = new OrderPresenter(getActivity());
        mPresenter.attachView(this);
        // The first load is delayed one second and shows the refresh spinner while it runs; page
        // is still 1 at this point.
        swipeRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefresh.setRefreshing(true);
                mPresenter.getOrdersForDifferentStatus();
            }
        }, 1000);

    }

    /**
     * Sticky delivery means an event posted before this fragment registered still triggers one
     * reload on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void onEvent(RefreshDealedListEvent event) {
        swipeRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                swipeRefresh.setRefreshing(true);
                mPresenter.getOrdersForDifferentStatus();

            }
        }, 1000);

    }

    /**
     * Opens a share board limited to four targets; picking one builds a fresh share of the link
     * with the app logo, slogan and app name, and umShareListener reports the outcome.
     */
    private void openPannel(final String url) {
        //友盟分享
        final UMImage image = new UMImage(getActivity(), R.mipmap.icon_logo_new);
        ShareAction shareAction = new ShareAction(getActivity());
        shareAction.setDisplayList(SHARE_MEDIA.QZONE, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        new ShareAction(getActivity())
                                .withText(getString(R.string.banner_activities_app_slogan))
                                .withTargetUrl(url)
                                .withMedia(image)
                                .withTitle(getString(R.string.app_name))
                                .setPlatform(share_media)
                                .setCallback(umShareListener)
                                .share();

                    }
                }).open();


    }

    /**
     * Initialized with the instance, so it is set before any share board can be opened.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            L.i("platform" + platform);
            // The favourites target gets a "collected" message, and every other platform gets the
            // generic success text.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(getActivity(), platform + getString(R.string.gas_refueling_collect_success), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), platform + getString(R.string.gas_refueling_share_success), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getActivity(), platform + getString(R.string.gas_refueling_share_failed), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), platform + getString(R.string.gas_refueling_share_cancel), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Falls back to an empty string when no user id is stored.
     */
    @Override
    public String getUserId_2() {
        return PrefUtils.getString(getActivity(), "user_id", "");
    }

    @Override
    public String getOrderId() {
        return orderId;
    }


    /**
     * Null-returning getters give no value for inputs this list does not use; only user id, order
     * id, page index, page size and order status are supplied.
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

    /**
     * Empty callbacks here and below are results of other presenter requests that this list
     * ignores.
     */
    @Override
    public void onGetWaitAcceptOrderSuccess(WaitAcceptOrderResult result) {

    }

    @Override
    public void onRemoveMyOrderSuccess(WaitAcceptOrderResult result) {
        // The toast appears and the progress dialog stops whatever code the server returned; only
        // code 0 changes the list.
        toast(getString(R.string.delete_btn2) + result.getMsg());
        stopProgressDialog();
        if (result.getCode() == 0) {
            // After a delete the list is reloaded from page 1.
            page = 1;
            // The row is removed at once for feedback, and the page-1 reload that follows clears
            // and refills the whole list anyway.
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
        // Clearing the flag first re-enables load-more even when the response code is not 0.
        isLoadingMore = false;
        // swipeRefresh may already be null if the response arrives after the view was unbound.
        if (swipeRefresh != null) {

            swipeRefresh.setRefreshing(false);
        }
        if (result.getCode() == 0) {

            // Page 1 means a refresh, so old rows are dropped and the footer text is reset before
            // the new rows are added.
            if (page == 1) {
                data.clear();
                tvMore.setText(R.string.loading_more);
            }
            // The threshold matches pageSize; for example, page 2 returning 7 rows hides the
            // footer, so the scroll listener stops requesting page 3.
            if (result.getData().size() < 10) {
                tvMore.setText(R.string.my_demand_no_more);
                tvMore.setVisibility(View.GONE);
            } else {
                tvMore.setVisibility(View.VISIBLE);
            }
            data.addAll(result.getData());
            skillManageReceivedAdapter.notifyDataSetChanged();
        }
        // Returns early once the view is unbound, since the empty-state layout no longer exists.
        if (llyNoData == null) {
            return;
        }
        // The empty view follows the list contents, so it also reflects the old rows when the
        // response code was not 0.
        if (data != null
                && data.size() > 0) {
            llyNoData.setVisibility(View.GONE);
        } else {
            llyNoData.setVisibility(View.VISIBLE);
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
        com.talvifen.utils.L.i(failedMessage);
        // Undoes the increment from the scroll listener, so a failed load of page 3 leaves page at
        // 2 and the next scroll retries page 3.
        if (isLoadingMore && page > 1) {
            page--;
        }
        isLoadingMore = false;
        if (swipeRefresh != null) {

            swipeRefresh.setRefreshing(false);
        }
        // Also ends the delete progress dialog when a removal fails.
        stopProgressDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbinding stops event-driven reloads from touching the views once
        // they are released.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);

    }
}
