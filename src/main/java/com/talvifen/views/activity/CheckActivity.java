/*
 * Shows the logged-in user's bill list, page by page, in a ListView with a load-more footer inside
 * a SwipeRefreshLayout. initOrder posts the user id from prefs and a page number, and Gson parses
 * the reply in FindCallBack. The first load starts one second after initData, a pull-to-refresh
 * reloads page 1 after its own one-second delay, and stopping the scroll on the last row loads the
 * next page. initOrder and the scroll handler share the page counter and the loading flag. Page 1
 * replaces the list and later pages append to it.
 */
package com.talvifen.views.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.adapter.CheckAdapter;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.enity.CheckEntity;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CheckActivity extends BaseAppCompatActivity
        implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, CheckAdapter.OnClickItemListener {
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.iv_message_circle)
    ImageView ivMessageCircle;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.rl_tab_title)
    RelativeLayout rlTabTitle;
    @Bind(R.id.indent_new_listview)
    ListView indentRfListview;
    @Bind(R.id.indent_new_swipe_refresh)
    SwipeRefreshLayout indentRfSwipeRefresh;
    @Bind(R.id.activity_check)
    LinearLayout activityCheck;
    @Bind(R.id.indent_all_no_data)
    LinearLayout indentAllNoData;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * The footer row whose text switches between "loading more", "no more" and hidden.
     */
    private View loadMore;
    private TextView tvMore;
    private List<CheckEntity.DataBean> indentDatas;
    private CheckAdapter allIndentAdapter;
    /**
     * Page number, starting at 1. It is incremented before a next-page request and stepped back
     * when that page fails or comes back empty.
     */
    private int page = 1;
    /**
     * True while a request is in flight; it blocks only scroll-triggered loads, not refreshes.
     */
    private boolean loading;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_check;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        indentRfListview.setFocusable(false);
        indentRfListview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        indentRfListview.setVerticalScrollBarEnabled(false);
        indentRfSwipeRefresh.setColorSchemeColors(Color.RED);
        loadMore = LayoutInflater.from(this).inflate(R.layout.footer_loadmore, null);
        tvMore = (TextView) loadMore.findViewById(R.id.more);
        indentDatas = new ArrayList<>();
        // The adapter and this activity share the same list instance, so clear and addAll here
        // change what the adapter shows.
        allIndentAdapter = new CheckAdapter(this, indentDatas, R.layout.item_check);
        indentRfListview.setAdapter(allIndentAdapter);
        indentRfListview.addFooterView(loadMore);

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText("账单");
        llyMessage.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        indentRfSwipeRefresh.setOnRefreshListener(this);
        indentRfListview.setOnScrollListener(this);
        allIndentAdapter.setOnClickItemListener(this);
    }

    @Override
    protected void initData() {
        // The delay is posted on the refresh view, and the spinner is shown before page 1 is
        // requested.
        indentRfSwipeRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                indentRfSwipeRefresh.setRefreshing(true);
                page = 1;
                initOrder();
            }
        }, 1000);
    }

    private void initOrder() {
        String uid = PrefUtils.getString(this, "user_id", "");
        // Each callback compares against the page captured at send time, because page may have
        // changed by the time the reply arrives.
        final int requestPage = page;
        loading = true;
        OkHttpUtils.post()
                .url("https://api.wallet.example/app/cashConsumeLog/list.shtml")
                .addParams("userId", uid)
                .addParams("pageNo", requestPage + "")
                .build()
                .execute(new FindCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("WDException:" + e.toString());
                        loading = false;
                        closeRefresh();
                        // The counter steps back only if no later request moved it. For example,
                        // if page 3 fails while page is still 3, it becomes 2 and the next scroll
                        // retries page 3. If a refresh has already reset page to 1, it is left
                        // alone.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                        toast("加载失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(CheckEntity response) {
                        L.e("WDresponse1:" + response);
                        loading = false;
                        closeRefresh();
                        // A code of 1 means success; any other code shows the server's message and
                        // keeps the current list.
                        if (response.getCode()==1) {
                            // A fresh page 1 empties the list before the new rows are added, so a
                            // refresh does not duplicate rows.
                            if (requestPage == 1) {
                                tvMore.setVisibility(View.INVISIBLE);
                                indentDatas.clear();
                                allIndentAdapter.notifyDataSetChanged();
                            }
                            List<CheckEntity.DataBean> data = response.getData();
                            // An empty page shows the "no more" text and steps the counter back,
                            // so the next scroll asks for the same page again.
                            if (data == null || data.size() == 0) {
                                tvMore.setVisibility(View.VISIBLE);
                                tvMore.setText(R.string.my_demand_no_more);
                                allIndentAdapter.notifyDataSetChanged();
                                if (requestPage > 1 && page == requestPage) {
                                    page--;
                                }
                            }
                            if (response.getData() != null && response.getData().size() > 0) {
                                indentDatas.addAll(response.getData());
                                allIndentAdapter.setDatas(indentDatas);
                                allIndentAdapter.notifyDataSetChanged();

                            }
                        } else {
                            toast(response.getMsg());
                        }
                        // This runs for failure codes too, so the empty-state view follows the
                        // whole list, not just this reply.
                        if (!indentDatas.isEmpty() && indentDatas.size() > 0) {
                            indentAllNoData.setVisibility(View.GONE);
                        } else {
                            indentAllNoData.setVisibility(View.VISIBLE);
                            tvMore.setVisibility(View.GONE);

                        }
                    }

                });
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // getCount includes the footer. With 10 rows the count is 11, so a next-page load
                // starts when position 10, the footer, is the last one visible.
                if (!loading && indentRfListview.getLastVisiblePosition() == indentRfListview
                        .getCount() - 1) {
                    page++;
                    initOrder();
                    // The "loading more" text is set right after the request goes out; the
                    // callback replaces or hides it later.
                    tvMore.setVisibility(View.VISIBLE);
                    tvMore.setText(R.string.loading_more);
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onClick(int position, View view) {

    }

    @Override
    public void onRefresh() {
        // The Handler is created on the UI thread, so the delayed reload runs there. It does not
        // check loading, so a refresh can overlap a next-page request.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                indentRfSwipeRefresh.setRefreshing(true);
                page = 1;
                initOrder();
            }
        }, 1000);
    }
    private void closeRefresh() {
        // The null check lets a late callback return without touching the view once it has been
        // unbound.
        if (indentRfSwipeRefresh != null) {
            indentRfSwipeRefresh.setRefreshing(false);
        }
    }
    /**
     * Reads the response body once as a string, logs it and parses it into CheckEntity with a new
     * Gson instance. If the JSON does not parse, the exception is thrown to the caller.
     */
    abstract class FindCallBack extends Callback<CheckEntity> {
        @Override
        public CheckEntity parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("WD", "FindExpressCallBack=" + json);
            CheckEntity checkEntity = new Gson().fromJson(json, CheckEntity.class);
            L.i("WD", "result=" + checkEntity);
            return checkEntity;
        }

    }

}
