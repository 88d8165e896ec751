/*
 * Shows the user's orders as a paged list with pull-to-refresh and a load-more footer. initView
 * attaches an IndentAllPresenter and wires up the adapter, and initData starts the first load
 * after a one-second delay. The view getters supply the user id, address and page number. Results
 * come back through onGetAllIndentSuccess, which replaces or extends the list, or through
 * onFailure and IndentAllError, which stop the spinner. The page field is shared by all of these:
 * a refresh resets it to 1, scrolling to the end increments it and a failure steps it back.
 */
package com.talvifen.views.fragment;

import android.app.Activity;
import android.content.Intent;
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

import com.talvifen.R;
import com.talvifen.adapter.AllIndentAdapter;
import com.talvifen.bean.AllIndentResult;
import com.talvifen.bean.IndentAllBean;
import com.talvifen.core.BaseFragment;
import com.talvifen.iviews.IIdentAllView;
import com.talvifen.presenter.IndentAllPresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部订单
 */
public class IndentAllFragment extends BaseFragment implements AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener, IIdentAllView {

    /**
     * Filled through the generated binder in onCreateView and set back to null by
     * ButterKnife.unbind in onDestroyView. Delayed callbacks therefore check these fields for null
     * before using them.
     */
    @Bind(R.id.indent_all_no_data)
    LinearLayout noDataLayout;
    @Bind(R.id.indent_all_swipe_refresh)
    SwipeRefreshLayout indentAllRefresh;
    @Bind(R.id.indent_all_listview)
    ListView indentAllListView;

    /**
     * The footer row added below the list. tvMore's text shows either that loading is in progress
     * or that the end has been reached.
     */
    private View loadMore;
    private TextView tvMore;
    /**
     * onActivityResult only acts on this code when both the request code and the result code equal
     * it.
     */
    private static final int SAME_WAY_PAY = 110;
    /**
     * One-based page number, returned as text by getPageNo.
     */
    private int page = 1;

    /**
     * The backing list shared with the adapter. It is changed in place and then followed by
     * notifyDataSetChanged.
     */
    private List<AllIndentResult.DataBean> indentDatas;
    private AllIndentAdapter allIndentAdapter;
    String id = "";
    private IndentAllPresenter indentAllPresenter;

    /**
     * new instance
     *
     */
    public static IndentAllFragment newInstance() {
        IndentAllFragment fragment = new IndentAllFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        setRootView(R.layout.indent_all_fragment);
        // Binding the root view fills the @Bind fields, which initView and the callbacks below
        // rely on.
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View rootView) {
        indentAllListView.setFocusable(false);
        //设置无滚动效果
        indentAllListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        indentAllListView.setVerticalScrollBarEnabled(false);

        indentAllRefresh.setColorSchemeColors(Color.RED);
        // 加载更多底部视图
        loadMore = LayoutInflater.from(getActivity()).inflate(R.layout.footer_loadmore, null);
        tvMore = (TextView) loadMore.findViewById(R.id.more);

        indentAllPresenter = new IndentAllPresenter(getActivity());
        // Attached here, before initData or any listener can start a request.
        indentAllPresenter.attachView(this);


        indentDatas = new ArrayList<>();
        allIndentAdapter = new AllIndentAdapter(getActivity(), indentDatas, R.layout.all_indent_item);
        indentAllListView.setAdapter(allIndentAdapter);
        // The footer counts in getCount, which the end-of-list check in onScrollStateChanged
        // depends on.
        indentAllListView.addFooterView(loadMore);
    }

    @Override
    protected void initData() {
        // Runs one second later on the refresh view's queue. The spinner stays on until a result
        // callback calls closeRefresh.
        indentAllRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                indentAllRefresh.setRefreshing(true);
                indentAllPresenter.getIndentForAll();
            }
        }, 1000);
    }

    @Override
    protected void initListener() {
        //添加刷新监听
        indentAllRefresh.setOnRefreshListener(this);
        indentAllListView.setOnScrollListener(this);
    }

    private void closeRefresh() {
        if (indentAllRefresh != null) {
            indentAllRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE://空闲状态
                // getCount includes the footer. With 10 orders the count is 11, so the check fires
                // once position 10 (the footer) is visible when scrolling stops, and page goes
                // from 1 to 2.
                if (indentAllListView.getLastVisiblePosition() == indentAllListView.getCount() - 1) {
                    page++;
                    indentAllPresenter.getIndentForAll();
                    tvMore.setText(R.string.loading_more);
                }// 最后一项
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }


    @Override
    public void onRefresh() {
        // The reload is delayed by one second. The null check covers the view being destroyed
        // during that second.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (indentAllRefresh == null) {
                    return;
                }
                indentAllRefresh.setRefreshing(true);
                // Resetting page before the request makes getPageNo return "1", so a successful
                // reply clears the old rows.
                page = 1;
                tvMore.setText(R.string.loading_more);
                indentAllPresenter.getIndentForAll();
            }
        }, 1000);

    }

    @Override
    public String getUserId() {
        // Read from preferences, with an empty string when no id is stored.
        return PrefUtils.getString(getActivity(), "user_id", "");
    }

    @Override
    public String getFUserId() {
        return null;
    }

    @Override
    public String getSUserId() {
        return null;
    }

    @Override
    public String getOrderState() {
        return null;
    }

    @Override
    public String getUrl() {
        return "https://api.shop.example/app/expressOrder/findexpressOrderuser";
    }

    @Override
    public String getPageNo() {
        return String.valueOf(page);
    }

    @Override
    public void IndentALLSuccess(String code, String msg, List<IndentAllBean> data) {

    }

    @Override
    public void IndentAllError(Exception e) {
        closeRefresh();
    }

    @Override
    public void Indentdelete(String code, String msg, int position) {

    }

    @Override
    public void IndentSure(String code, String msg) {

    }

    @Override
    public void IndentBeforeSure(String code, String msg, String data) {

    }

    @Override
    public void onGetAllIndentSuccess(AllIndentResult result) {
        closeRefresh();
        // A code of 1 takes the data path. Any other code marks the end of the list and shows the
        // server message.
        if (result.getCode() == 1) {
            tvMore.setVisibility(View.VISIBLE);
            // Page 1 replaces the list, and later pages are appended to it.
            if (page == 1) {
                indentDatas.clear();
                tvMore.setText(R.string.loading_more);
            }
            List<AllIndentResult.DataBean> data = result.getData();
            // A missing or empty page means there is nothing more to load.
            if (data == null || data.size() == 0) {
                tvMore.setText(R.string.my_demand_no_more);
            }

            if (data != null) {
                indentDatas.addAll(data);
            }
            allIndentAdapter.notifyDataSetChanged();

        } else {
            tvMore.setText(R.string.my_demand_no_more);
            toast(result.getMsg());
        }
        // Decided by everything collected so far, not just this page. For example, an empty page 3
        // after 20 items still hides the no-data view.
        if (!indentDatas.isEmpty() && indentDatas.size() > 0) {

            if (noDataLayout != null) {
                noDataLayout.setVisibility(View.GONE);
            }
            tvMore.setVisibility(View.VISIBLE);

        } else {
            if (noDataLayout != null) {
                noDataLayout.setVisibility(View.VISIBLE);
            }
            tvMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetWaitIndentSuccess(AllIndentResult result) {

    }

    @Override
    public void onFailure(String failedMessage) {
        // getIndentForAll reports its failures here; the failed page is asked for again next time.
        if (page > 1) {
            // A failed page 3 sets page back to 2, so the next scroll asks for 3 again. Page never
            // drops below 1.
            page--;
        }
        closeRefresh();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.i("tag", "requestCode:" + requestCode + "   resultCode:" + resultCode);
        // When both codes are 100, paging restarts at 1 and initData reloads the list after its
        // delay.
        if (requestCode == 100 && resultCode == 100) {
            page = 1;
            initData();
        }
        if (requestCode == SAME_WAY_PAY && resultCode == SAME_WAY_PAY) {
            Intent datas = new Intent();
            // Passes RESULT_OK with an empty intent to the host activity's caller, then closes
            // that activity.
            getActivity().setResult(Activity.RESULT_OK, datas);
            getActivity().finish();
        }
    }

}
