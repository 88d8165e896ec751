/*
 * Shows the user's credit score and a paged list of credit score records, with pull-to-refresh and
 * load-more on scroll. The base activity's hooks build the list with a footer, wire the back and
 * explain clicks and register this class as refresh and scroll listener. initData shows cached
 * score values, asks the server for the current score and, after one second, loads page 1.
 * initOrder posts the current page, and its callback merges the rows into indentDatas; page,
 * isLoading and hasMore are shared by the scroll listener, the refresh action and that callback.
 */
package com.talvifen.views.activity;

import android.content.Intent;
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
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.adapter.CreditScoreAdapter;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.enity.CreditScoreEntity;
import com.talvifen.enity.ScoreEntity;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 功能：信用分
 */
public class CreditScoreActivity extends BaseAppCompatActivity implements AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.img_acs_back)
    ImageView imgAcsBack;
    @Bind(R.id.tv_acs_explain)
    TextView tvAcsExplain;
    @Bind(R.id.tv_socre)
    TextView socreText;
    @Bind(R.id.activity_credit_score)
    LinearLayout activityCreditScore;
    @Bind(R.id.ratingbar)
    RatingBar ratingbar;
    @Bind(R.id.img_drawer_grade)
    ImageView imgDrawerGrade;
    @Bind(R.id.indent_all_no_data)
    LinearLayout indentAllNoData;
    @Bind(R.id.ll_back)
    LinearLayout back;
    @Bind(R.id.indent_new_listview)
    ListView indentRfListview;
    @Bind(R.id.indent_new_swipe_refresh)
    SwipeRefreshLayout indentRfSwipeRefresh;


    /**
     * The same list object is handed to the adapter; a page-1 reply clears it and later pages
     * append to it.
     */
    private ArrayList<CreditScoreEntity.DataBean> indentDatas;
    private CreditScoreAdapter allIndentAdapter;
    private View loadMore;
    private TextView tvMore;
    /**
     * Page number sent with the next list request, starting at 1; a load-more raises it before the
     * request and a failed request lowers it again.
     */
    private int page = 1;
    /**
     * Set only by a load-more started from scrolling and cleared by either callback, so a second
     * load-more cannot start while one is in flight.
     */
    private boolean isLoading;
    /**
     * Cleared when a page comes back empty, which stops load-more until a page-1 reply sets it
     * again.
     */
    private boolean hasMore = true;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_score;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        indentRfListview.setFocusable(false);
        indentRfListview.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        indentRfListview.setVerticalScrollBarEnabled(false);
        indentRfSwipeRefresh.setColorSchemeColors(Color.RED);

        // The footer's text view tvMore is reused by every load to show either the loading text or
        // the no-more text.
        loadMore = LayoutInflater.from(this).inflate(R.layout.footer_loadmore, null);
        tvMore = (TextView) loadMore.findViewById(R.id.more);
        indentDatas = new ArrayList<>();
        allIndentAdapter = new CreditScoreAdapter(this, indentDatas, R.layout.credit_score_item);
        indentRfListview.setAdapter(allIndentAdapter);
        // The footer counts in getCount, so the last visible position equals getCount() - 1 only
        // when the footer itself is on screen.
        indentRfListview.addFooterView(loadMore);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        imgAcsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvAcsExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreditScoreActivity.this, ExplainActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initListeners() {
        indentRfSwipeRefresh.setOnRefreshListener(this);
        indentRfListview.setOnScrollListener(this);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        {
            String uid = PrefUtils.getString(this, "user_id", "");
            OkHttpUtils.post().url("https://api.service.example/app/user/getScoreByUserId.shtml")
                    .addParams("userId", uid + "")
                    .build()
                    .execute(new FindOrderCallBack() {
                        @Override
                        public void onError(Call call, Exception e) {
                            L.e("WDException:" + e.toString());
                        }

                        @Override
                        public void onResponse(ScoreEntity response) {
                            // The reply can arrive after onDestroy has unbound the views, so it
                            // stops here.
                            if (socreText == null) {
                                return;
                            }
                            L.e("WDresponse1:" + response);
                            if (response.getCode() == 1) {
                                // Only a positive score replaces the cached text, and the cast
                                // cuts off the fraction, so 87.6 shows as 87.
                                if (response.getData().getScore() > 0.0) {
                                    int score = (int) response.getData().getScore();
                                    socreText.setText(score+"");
                                }
                            }
                        }
                    });
        }
        // Cached values appear at once, with "100" when nothing is stored; the server score
        // overwrites the text if its reply arrives with code 1.
        String userscorelevel = PrefUtils.getString(this, "userscorelevel", "100");
        String userscore = PrefUtils.getString(this, "userscore", "100");
        if (userscorelevel != null) {
            socreText.setText(userscorelevel + "");
        }
        float v = Float.parseFloat(userscore);
        if (userscore != null) {
            ratingbar.setRating(v);
        }

        //第一次进去自动加载数据
        indentRfSwipeRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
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
     * Requests the current page; the callback replaces the rows on page 1 and appends them on any
     * later page.
     */
    private void initOrder() {
        String uid = PrefUtils.getString(this, "user_id", "");
        OkHttpUtils.post().url("http://api.service.example/app/creditScoreLog/list.shtml")
                .addParams("userId", uid)
                .addParams("pageNo", page + "")
                .build()
                .execute(new FindCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("WDException:" + e.toString());
                        // Stepping page back makes the next scroll retry the same page: a failed
                        // page 3 leaves page at 2, and the next load-more asks for 3 again.
                        isLoading = false;
                        closeRefresh();
                        tvMore.setVisibility(View.INVISIBLE);
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(CreditScoreEntity response) {
                        L.e("WDresponse1:" + response);
                        isLoading = false;
                        closeRefresh();
                        // Checked after closeRefresh, which has its own null check; stops here if
                        // the views were unbound.
                        if (indentAllNoData == null) {
                            return;
                        }
                        if (response.getCode() == 1) {
                            tvMore.setVisibility(View.INVISIBLE);
                            // A page-1 reply, from the first load or a refresh, discards the old
                            // rows and turns load-more back on.
                            if (page == 1) {
                                indentDatas.clear();
                                tvMore.setText(R.string.loading_more);
                                hasMore = true;
                            }
                            List<CreditScoreEntity.DataBean> data = response.getData();
                            // An empty or missing page ends paging and shows the no-more text in
                            // the footer.
                            if (data == null || data.size() == 0) {
                                hasMore = false;
                                tvMore.setVisibility(View.VISIBLE);
                                tvMore.setText(R.string.my_demand_no_more);
                            }
                            if (response.getData() != null && response.getData().size() > 0) {
                                indentDatas.addAll(response.getData());
                                allIndentAdapter.setDatas(indentDatas);
                                allIndentAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // Any code other than 1 shows the server message and keeps the rows
                            // already loaded.
                            toast(response.getMsg());
                        }
                        // The empty-state view follows the row count after every reply, success or
                        // not.
                        if (indentDatas.isEmpty() || !(indentDatas.size() > 0)) {
                            indentAllNoData.setVisibility(View.VISIBLE);
                        } else {
                            indentAllNoData.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // For example, 10 rows plus the footer give getCount() 11, so the next page loads
                // only when position 10, the footer, is visible, nothing is loading and hasMore is
                // still true.
                if (!isLoading && hasMore && indentRfListview.getLastVisiblePosition() == indentRfListview.getCount() - 1) {
                    isLoading = true;
                    page++;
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
     * Safe to call after unbinding, when the refresh layout field is null.
     */
    private void closeRefresh() {
        if (indentRfSwipeRefresh != null) {
            indentRfSwipeRefresh.setRefreshing(false);
        }
    }


    /**
     * Pull-to-refresh waits one second through a Handler created on the main thread, then reloads
     * page 1; hasMore is reset only when that reply arrives.
     */
    @Override
    public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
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
     * Reads the whole body as a string, which consumes it, logs it and maps it with Gson into
     * CreditScoreEntity; the library passes the result on to onResponse.
     */
    abstract class FindCallBack extends Callback<CreditScoreEntity> {
        @Override
        public CreditScoreEntity parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("WD", "FindExpressCallBack=" + json);
            CreditScoreEntity result = new Gson().fromJson(json, CreditScoreEntity.class);
            L.i("WD", "result=" + result);
            return result;
        }
    }


    /**
     * Same parsing as FindCallBack, but into ScoreEntity for the single-score request.
     */
    abstract class FindOrderCallBack extends Callback<ScoreEntity> {
        @Override
        public ScoreEntity parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("WD", "FindExpressCallBack=" + json);
            ScoreEntity result = new Gson().fromJson(json, ScoreEntity.class);
            L.i("WD", "result=" + result);
            return result;
        }
    }


    /**
     * Unbinding sets the view fields to null, which is why the callbacks and delayed runnables
     * check them before use.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
