/*
 * Shows the signed-in user's orders from the server in a paged list, with pull-to-refresh and
 * load-more on scroll. initOrder posts the current page, and its callback parses the JSON with
 * Gson. On page 1 it replaces the list, on later pages it appends, and each time it updates the
 * footer text and the empty-state view. Refresh, resume, the first data load and a successful
 * delete all reset page to 1 before calling initOrder, while stopping at the footer advances page.
 * The loading and hasMore flags are shared between the callback and the scroll listener so that
 * requests do not overlap or keep going past the last page. Row clicks open a delete confirmation
 * or a detail screen.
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

import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.adapter.NewFCompletedAdapter;
import com.talvifen.adapter.NewFIndeliveryAdapter;
import com.talvifen.adapter.NewFPickAdapter;
import com.talvifen.adapter.NewSCompletedAdapter;
import com.talvifen.adapter.NewWaitIndentAdapter;
import com.talvifen.adapter.RushOrderAdapter;
import com.talvifen.bean.SuccessEntity;
import com.talvifen.core.BaseFragment;
import com.talvifen.enity.ScompletedEntity;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.views.activity.SCompletedActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description:已完成时间跑腿订单
 */

public class NewSCompletedFragment extends BaseFragment implements RushOrderAdapter.OnClickItemListener, AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener, NewWaitIndentAdapter.OnClickItemListener,
        NewFPickAdapter.OnClickItemListener, NewFIndeliveryAdapter.OnClickItemListener, NewFCompletedAdapter.OnClickItemListener, NewSCompletedAdapter.OnClickItemListener {


    /**
     * These fields are package-visible so the generated binder can assign them, and they are null
     * after onDestroyView.
     */
    @Bind(R.id.indent_all_no_data)
    LinearLayout indentAllNoData;
    @Bind(R.id.new_fpick_listview)
    ListView indentRfListview;
    @Bind(R.id.new_fpick_swipe)
    SwipeRefreshLayout indentRfSwipeRefresh;

    /**
     * Footer row added to the list; tvMore inside it shows either the loading text or the no-more
     * text.
     */
    private View loadMore;
    private TextView tvMore;
    private NewSCompletedAdapter allIndentAdapter;
    /**
     * 1-based page sent as pageNo. Every refresh path resets it to 1, and each load-more adds one.
     */
    private int page = 1;
    private List<ScompletedEntity.DataBean> indentDatas;
    private int mCurrentPosition = -1;
    /**
     * True while an order request is in flight, so the scroll listener does not start a second
     * one.
     */
    private boolean loading = false;
    /**
     * Set to false when a page comes back empty, which stops load-more until a page-1 response
     * sets it true again.
     */
    private boolean hasMore = true;

    public static  NewSCompletedFragment newInstance()
    {
        NewSCompletedFragment fragment = new NewSCompletedFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRootView(R.layout.new_fpick_fragment);
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View rootView) {
        indentRfListview.setFocusable(false);
        indentRfListview.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        indentRfListview.setVerticalScrollBarEnabled(false);
        indentRfSwipeRefresh.setColorSchemeColors(Color.RED);

        // Inflated with no parent because it is attached as a list footer, not added to a layout
        // directly.
        loadMore = LayoutInflater.from(getActivity()).inflate(R.layout.footer_loadmore, null);
        tvMore = (TextView) loadMore.findViewById(R.id.more);

        indentDatas = new ArrayList<>();
        allIndentAdapter = new NewSCompletedAdapter(getActivity(),indentDatas,R.layout.new_scompleted_item);
        indentRfListview.setAdapter(allIndentAdapter);
        // The footer counts in getCount, and the scroll check uses that count to detect reaching
        // the bottom.
        indentRfListview.addFooterView(loadMore);

    }

    @Override
    protected void initListener() {
        //设置下拉刷新
        indentRfSwipeRefresh.setOnRefreshListener(this);
        //设置滚动监听和item条目点击监听事件
        indentRfListview.setOnScrollListener(this);
        allIndentAdapter.setOnClickItemListener(this);
    }

    @Override
    protected void initData() {
        // Runs one second later on the refresh view's own queue: it shows the spinner and loads
        // page 1.
        indentRfSwipeRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                indentRfSwipeRefresh.setRefreshing(true);
                page = 1;
                initOrder();
            }
        },1000);

    }

    /**
     * 获取订单列表
     */
    private void initOrder() {
        String uid = PrefUtils.getString(getActivity(), "user_id", "");
        // Captures page at request time so the callback can choose between replacing and
        // appending, even if page changes before the reply arrives.
        final int requestPage = page;
        loading = true;
        OkHttpUtils.post().url("http://api.service.example/app/incidentallyOrder/getMixtureOrdersByUserId.shtml")
                .addParams("userId", uid)
                .addParams("pageNo", page+"")
                .addParams("orderType","3")
                .addParams("userType","2")
                .build()
                .execute(new NewSCompletedFragment.FindCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("WDException:" + e.toString());
                        loading = false;
                        closeRefresh();
                        toast("加载失败");
                    }

                    @Override
                    public void onResponse(ScompletedEntity response) {
                        loading = false;
                        closeRefresh();
                        // The binder nulls this field when the view is destroyed, so a response
                        // that arrives later updates nothing.
                        if (indentAllNoData == null) {
                            return;
                        }
                        if (response.getCode() == 1) {
                            // A first-page reply resets hasMore, drops the old rows and hides the
                            // footer text until the next load-more.
                            if (requestPage == 1) {
                                hasMore = true;
                                indentDatas.clear();
                                tvMore.setVisibility(View.INVISIBLE);
                                tvMore.setText(R.string.loading_more);
                            }
                            List<ScompletedEntity.DataBean> data = response.getData();
                            // An empty or missing page ends paging. For example, with 10 rows
                            // shown, a page-2 reply with no rows sets hasMore false and the footer
                            // reads no more.
                            if (data == null || data.size() == 0) {
                                hasMore = false;
                                tvMore.setText(R.string.my_demand_no_more);
                                allIndentAdapter.notifyDataSetChanged();
                            }
                            if (response.getData() != null && response.getData().size() > 0) {
                                indentDatas.addAll(response.getData());
                                allIndentAdapter.setDatas(indentDatas);
                                allIndentAdapter.notifyDataSetChanged();
                            }
                        } else {
                            toast(response.getMsg());
                        }
                        // The empty-state view follows the list contents, not the response code,
                        // so a failed later page keeps the existing rows visible.
                        if (!indentDatas.isEmpty() && indentDatas.size() > 0) {
                            indentAllNoData.setVisibility(View.GONE);
                        } else {
                            indentAllNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes, including the first show and the return
        // from the detail screen.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The Handler is created on the calling thread, the main thread here, so the reload runs
        // there after one second.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The view may be destroyed during the delay, and unbind leaves this field null.
                if (indentRfSwipeRefresh == null) {
                    return;
                }
                indentRfSwipeRefresh.setRefreshing(true);
                page = 1;
                initOrder();
            }
        }, 1000);
    }

    /**
     * 关闭刷新控件
     */
    private void closeRefresh() {
        // Network callbacks can arrive after onDestroyView, when this field is null.
        if (indentRfSwipeRefresh != null) {
            indentRfSwipeRefresh.setRefreshing(false);// 停止刷新
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the delayed and network callbacks test them for null before
        // use.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(int position, View view) {
        // Dispatches on the id of the clicked child view. position indexes the adapter's current
        // data list.
        switch (view.getId()) {
            // Opens the delete confirmation for the order id in this row.
            case R.id.tv_nwi_rever:
                mCurrentPosition = position;
                String id1 = allIndentAdapter.getDatas().get(position).getId();
                showDialog(id1);
                break;
            case R.id.tv_nwi_delete:
                mCurrentPosition = position;
                break;
            // Opens the detail screen and passes the order id and its status as extras.
            case R.id.ll_nsi_detail:
                mCurrentPosition = position;
                String id = allIndentAdapter.getDatas().get(position).getId();
                int orderStatus = allIndentAdapter.getDatas().get(position).getOrderStatus();
                Intent intent = new Intent(getActivity(), SCompletedActivity.class);
                intent.putExtra("scompleted",id);
                intent.putExtra("orderStatus",orderStatus);
                startActivity(intent);
                break;
        }
    }

    private AlertDialog deleteSkillDialog;

    private void showDialog(final String id1) {
        // The dialog is shown first, then its window content is replaced with the custom layout
        // and stretched to fill the screen.
        deleteSkillDialog = new AlertDialog.Builder(getActivity(), R.style.DialogStyle).create();
        deleteSkillDialog.show();
        Window window = deleteSkillDialog.getWindow();
        window.setContentView(R.layout.complain_alertdialog);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        View inflate = window.findViewById(R.id.buttonLayout);
        TextView message = (TextView) window.findViewById(R.id.message);
        TextView cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) inflate.findViewById(R.id.tv_confirm);
        message.setText("您确定删除订单吗？");
        // The view with id tv_cancel gets the confirm label and runs the delete, while tv_confirm
        // gets the cancel label and only closes the dialog.
        cancel.setText("确认");
        confirm.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
                deleteIndent(id1);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
            }
        });
    }

    /**
     * 删除订单
     */
    private void deleteIndent(String id) {
        // On success the list reloads from page 1 so the removed order disappears; other codes and
        // errors only show a toast.
        String userId = PrefUtils.getString(getActivity(), "user_id", "");
        OkHttpUtils.post().url("http://api.service.example/app/incidentallyOrder/deleteOrderByIdAndsUserId.shtml")
                .addParams("orderId", id)
                .addParams("userId", userId)
                .build()
                .execute(new FindExpressCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("WDException:" + e.toString());
                        toast("删除失败");
                    }

                    @Override
                    public void onResponse(SuccessEntity response) {
                        L.e("WDresponse1:" + response);
                        if (response.getCode() == 1) {
                            toast("删除成功");
                            indentRfSwipeRefresh.setRefreshing(true);
                            page = 1;
                            initOrder();
                        } else {
                            toast("删除失败");
                        }
                    }
                });
    }

    /**
     * Reads the whole response body into a string and maps it to a SuccessEntity with Gson.
     */
    abstract class FindExpressCallBack extends Callback<SuccessEntity> {
        @Override
        public SuccessEntity parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            SuccessEntity result = new Gson().fromJson(json, SuccessEntity.class);
            return result;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // Fires when scrolling stops with the footer as the last visible row. For example,
                // 10 rows plus the footer give a getCount of 11, so position 10 must be visible.
                // loading and hasMore block overlapping requests and requests past the last page.
                if (!loading && hasMore && indentRfListview.getLastVisiblePosition() == indentRfListview.getCount() - 1) {
                    // page advances before initOrder reads it, and initOrder sets loading before
                    // the footer switches to the loading text.
                    page += 1;
                    initOrder();
                    tvMore.setVisibility(View.VISIBLE);
                    tvMore.setText(R.string.loading_more);

                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * Same parsing as FindExpressCallBack but into ScompletedEntity, whose code, msg and data
     * drive the list update.
     */
    abstract class FindCallBack extends Callback<ScompletedEntity> {
        @Override
        public ScompletedEntity parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            ScompletedEntity result = new Gson().fromJson(json, ScompletedEntity.class);
            return result;
        }
    }


}
