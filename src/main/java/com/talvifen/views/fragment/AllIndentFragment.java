/*
 * Shows a paged list of all orders, with pull-to-refresh and loading of the next page when the
 * list is scrolled to the bottom. initView builds the list, its adapter and a footer, initListener
 * wires the refresh and scroll callbacks, and initData starts the first load one second later.
 * Every load goes through initOrder, which posts the current page number and, in its callback,
 * replaces or appends rows, updates the footer text and toggles the empty-state layout. The
 * callback shares page, isLoading and noMore with the scroll handler, which uses the two flags to
 * decide whether another page may be requested.
 */
package com.talvifen.views.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.adapter.NewAllIndentsAdapter;
import com.talvifen.core.BaseFragment;
import com.talvifen.enity.AllIndentEntity;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AllIndentFragment extends BaseFragment implements AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * One-based page to request next; every refresh resets it to 1 and each scroll-triggered load
     * raises it by one.
     */
    private int page = 1;
    private boolean isLoading;
    private boolean noMore;
    private NewAllIndentsAdapter allIndentAdapter;
    /**
     * Rows gathered across pages; cleared when a first page arrives, and handed to the adapter
     * after each append.
     */
    private List<AllIndentEntity.DataBean> indentDatas;

    /**
     * tvMore is the text inside the footer view loadMore; depending on the last response it shows
     * the loading text or the no-more text, or is hidden.
     */
    private TextView tvMore;
    private View loadMore;


    public static AllIndentFragment newInstance() {
        return new AllIndentFragment();
    }


    @Bind(R.id.indent_all_no_data)
    LinearLayout indentAllNoData; //全部订单 无数据自定义布局

    @Bind(R.id.indent_alf_listview)
    ListView indentAlfListview; //全部订单 listview

    @Bind(R.id.indent_alf_swipe_refresh)
    SwipeRefreshLayout indentAlfSwipeRefresh; //全部订单 刷新控件

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRootView(R.layout.all_indents_fragment);
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected void initView(View rootView) {
        indentAlfListview.setFocusable(false);
        indentAlfListview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        indentAlfListview.setVerticalScrollBarEnabled(false);
        indentAlfSwipeRefresh.setColorSchemeColors(Color.RED);

        // The footer is inflated without a parent and added as the last list item, which is why
        // the scroll check compares the last visible position with getCount() - 1.
        loadMore = LayoutInflater.from(getActivity()).inflate(R.layout.footer_loadmore, null);
        tvMore = (TextView) loadMore.findViewById(R.id.more);

        indentDatas = new ArrayList<>();
        allIndentAdapter = new NewAllIndentsAdapter(getActivity(), indentDatas, R.layout.new_all_indent_item);
        indentAlfListview.setAdapter(allIndentAdapter);

        indentAlfListview.addFooterView(loadMore);

    }

    @Override
    protected void initListener() {
        indentAlfSwipeRefresh.setOnRefreshListener(this);
        indentAlfListview.setOnScrollListener(this);
    }

    /**
     * The first load starts one second after initData, always from page 1, with the refresh
     * spinner shown.
     */
    @Override
    protected void initData() {
        indentAlfSwipeRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                indentAlfSwipeRefresh.setRefreshing(true);
                page = 1;
                initOrder();

            }
        }, 1000);
    }

    /**
     * 全部订单 数据填充
     */
    private void initOrder() {
        // Set before the request and cleared in both callbacks, so the scroll handler will not
        // request another page while this one is pending.
        isLoading = true;
        OkHttpUtils.post()
                .url("http://api.service.example/app/incidentallyOrder/getAllOrdersByPageNo.shtml")
                .addParams("pageNo", page + "")
                .build()
                .execute(new NewFindCallBack() {

                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed load-more is rolled back: if page 3 fails, page drops to 2 and
                        // the next scroll to the bottom asks for 3 again; a failed page 1 leaves
                        // page unchanged.
                        L.e("WDException:" + e.toString());
                        isLoading = false;
                        closeRefresh();
                        if (page > 1) {
                            page--;
                            tvMore.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onResponse(AllIndentEntity response) {
                        L.e("WDresponse1:"+response);
                        isLoading = false;
                        // After onDestroyView, unbinding sets the bound views to null, so a late
                        // response stops here before touching them.
                        if (indentAllNoData == null) return;

                        closeRefresh();
                        //数据请求成功 才 加载数据
                        if (response.getCode() == 1){

                            tvMore.setVisibility(View.VISIBLE);
                            // A first page replaces everything: rows are cleared, noMore is reset
                            // and the footer text is hidden.
                            if (page == 1) {
                                tvMore.setVisibility(View.INVISIBLE);
                                noMore = false;
                                indentDatas.clear();
                                allIndentAdapter.notifyDataSetChanged();
                            }

                            List<AllIndentEntity.DataBean> data = response.getData();
                            // A missing or empty page marks the end: noMore blocks further scroll
                            // loads until a refresh resets it, and the footer shows the no-more
                            // text.
                            if (data == null || data.size() == 0) {
                                tvMore.setVisibility(View.VISIBLE);
                                tvMore.setText(R.string.my_demand_no_more);
                                noMore = true;
                                allIndentAdapter.notifyDataSetChanged();
                            }
                            if (response.getData() != null && response.getData().size() > 0) {
                                indentDatas.addAll(response.getData());
                                allIndentAdapter.setDatas(indentDatas);
                                allIndentAdapter.notifyDataSetChanged();
                            }
                        }else{
                            toast(response.getMsg());
                        }

                        //若是没有数据，显示无数据自定义布局
                        if (indentDatas.isEmpty() || indentDatas.size() <= 0) {
                            //存放数据的集合 为空 || 长度为 0
                            indentAllNoData.setVisibility(View.VISIBLE);
                            // With no rows at all, the footer text is removed so that only the
                            // empty-state layout shows.
                            tvMore.setVisibility(View.GONE);
                        }else{
                            indentAllNoData.setVisibility(View.GONE);
                        }
                    }
                });
    }






    /**
     * Pull-to-refresh waits one second and then restarts from page 1; the null check covers the
     * view being destroyed during that delay.
     */
    @Override
    public void onRefresh() {

        // 一秒后执行数据刷新操作
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                if (indentAlfSwipeRefresh == null) return;
                indentAlfSwipeRefresh.setRefreshing(true);
                page = 1;
                initOrder(); //加载数据

            }
        }, 1000);

    }

    /**
     * Null-checked because it runs from network callbacks that can arrive after the views are
     * unbound.
     */
    private void closeRefresh() {
        if (indentAlfSwipeRefresh != null)
            indentAlfSwipeRefresh.setRefreshing(false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * Only the idle state acts. When the footer is the last visible item, no load is running and
     * no empty page has been seen, page goes up by one and the next page is requested. For
     * example, with 10 rows plus the footer, getCount() is 11, so position 10 (the footer) must be
     * visible.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // 当停止滚动时
                if (indentAlfListview.getLastVisiblePosition() == indentAlfListview.getCount() - 1
                        && !isLoading && !noMore) {
                    // 显示加载更多
                    page++;

                    initOrder();
                    tvMore.setVisibility(View.VISIBLE);
                    tvMore.setText(R.string.loading_more);

                }
                break;

            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:

                break;

            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:

                break;
        }
    }


    /**
     * 网络请求回调
     */
    abstract class NewFindCallBack extends Callback<AllIndentEntity> {

        /**
         * Reads the whole response body as a string, logs it, and maps it with Gson onto
         * AllIndentEntity, which onResponse then receives.
         */
        @Override
        public AllIndentEntity parseNetworkResponse(Response response) throws Exception {
            String s = response.body().string();
            L.i("WD", "FindExpressCallBack=" + s);
            AllIndentEntity bean = new Gson().fromJson(s, AllIndentEntity.class);
            L.i("WD", "result=" + bean);
            return bean;
        }
    }
}
