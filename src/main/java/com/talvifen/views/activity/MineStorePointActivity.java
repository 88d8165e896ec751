/*
 * Shows the user's store points and a paged list of point records, with pull-to-refresh and
 * load-more on scroll. Records come from a POST request that sends the stored user id and a page
 * number. The callback clears the list on page 1 and otherwise appends to it, and it switches the
 * footer and empty-state views. The shared fields page, isLoading and hasMore let the scroll
 * listener request the next page only when no request is running and the last response was not
 * empty. The point total is fetched separately on every resume.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.adapter.InterAdapter;
import com.talvifen.adapter.MineStorePointAdapter;
import com.talvifen.bean.FindStoreResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.enity.InterEntity;
import com.talvifen.imodel.IStoreModel;
import com.talvifen.imodel.Impl.StorePointModel;
import com.talvifen.utils.DialogUtil;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MineStorePointActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, InterAdapter.OnClickItemListener {

    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_first)
    ImageView mIvFirst;
    @Bind(R.id.tv_second)
    TextView mTvSecond;
    @Bind(R.id.lly_right_title)
    LinearLayout mLlyRightTitle;
    @Bind(R.id.content)
    FrameLayout mContent;
    @Bind(R.id.tv_introduce)
    TextView mTvIntroduce;
    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.indent_new_listview)
    ListView indentRfListview;
    @Bind(R.id.indent_new_swipe_refresh)
    SwipeRefreshLayout indentRfSwipeRefresh;
    @Bind(R.id.tv_mine_points)
    TextView tvMinePoints;
    @Bind(R.id.indent_all_no_data)
    LinearLayout indentAllNoData;

    /**
     * Number of the page that was last requested. A refresh resets it to 1, a scroll to the end
     * raises it by 1, and a failed load of a later page lowers it again.
     */
    private int page = 1;
    /**
     * True from the start of a request until either callback runs. It stops a second load-more
     * from being sent while one is pending.
     */
    private boolean isLoading;
    /**
     * Becomes false once a page comes back empty, which stops further load-more requests until a
     * refresh to page 1 sets it back to true.
     */
    private boolean hasMore = true;
    private InterAdapter allIndentAdapter;
    private List<InterEntity.DataBean> indentDatas;
    private View loadMore;
    private TextView tvMore;
    private DialogUtil dialogUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_store_point;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    /**
     * The title bar's views are looked up again inside the included title layout, so mBack and
     * mTvSecond point at the views in that header when listeners are attached later.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        LinearLayout header = (LinearLayout) findViewById(R.id.title);
        // 初始化标题栏
        mBack = (ImageView) header.findViewById(R.id.back);
        TextView mMTitleText = (TextView) header.findViewById(R.id.tv_title);
        mTvSecond = (TextView) header.findViewById(R.id.tv_second);
        mTvSecond.setText(R.string.my_store_integral_introduce);
        mTvSecond.setVisibility(View.VISIBLE);
        mMTitleText.setText(R.string.my_store_my_integral);

        indentRfListview.setFocusable(false);
        indentRfListview.setOverScrollMode(AbsListView.OVER_SCROLL_NEVER);// 禁止ListView滑动到顶端和底部时的背景效果
        indentRfListview.setVerticalScrollBarEnabled(false);// 禁止ListView滑动时的滚动条的效果

        indentRfSwipeRefresh.setColorSchemeColors(Color.RED);

        // The footer is inflated with no parent and added after the adapter is set. Its text view
        // shows either the loading message or the no-more message.
        loadMore = LayoutInflater.from(this).inflate(R.layout.footer_loadmore, null);
        tvMore = (TextView) loadMore.findViewById(R.id.more);
        indentDatas = new ArrayList<>();
        allIndentAdapter = new InterAdapter(this, indentDatas, R.layout.item_inter);
        indentRfListview.setAdapter(allIndentAdapter);
        indentRfListview.addFooterView(loadMore);
    }

    @Override
    protected void initListeners() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MineStorePointActivity.this, PointIntroduceActivity.class));
            }
        });
        indentRfSwipeRefresh.setOnRefreshListener(this);
        indentRfListview.setOnScrollListener(this);

        allIndentAdapter.setOnClickItemListener(this);
    }

    @Override
    protected void initData() {
        // Waits one second, then shows the refresh spinner and loads page 1. The listener in
        // onRefresh uses the same steps.
        indentRfSwipeRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                indentRfSwipeRefresh.setRefreshing(true);
                page = 1;
                initOrder();

            }
        }, 1000);
        dialogUtil = DialogUtil.getDialogManager(this);
    }

    /**
     * Sends the request for the current value of page. The callbacks below update the list, the
     * spinner and the paging flags, and they run after the request completes.
     */
    private void initOrder() {
        String uid = PrefUtils.getString(this, "user_id", "");
        isLoading = true;
        //获取积分
        OkHttpUtils.post().url("http://api.shop.example/wddj-app/integralConsumeLog/list.shtml")
                .addParams("userId", uid)
                .addParams("pageNo", page + "")
                .build()
                .execute(new FindCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("WDException:" + e.toString());
                        isLoading = false;
                        closeRefresh();
                        // Undoes the increment from the scroll listener. For example, if page 3
                        // fails, page goes back to 2, and the next scroll to the end asks for 3
                        // again. Page 1 is never lowered.
                        if (page > 1) {
                            page = page - 1;
                        }
                    }

                    @Override
                    public void onResponse(InterEntity response) {
                        L.e("WDresponse1:" + response);
                        isLoading = false;
                        closeRefresh();
                        if (response.getCode() == 1) {
                            // A first-page response replaces the list, so old rows are dropped and
                            // paging is re-enabled before the new data is added.
                            if (page == 1) {
                                hasMore = true;
                                tvMore.setVisibility(View.INVISIBLE);
                                indentDatas.clear();
                                allIndentAdapter.notifyDataSetChanged();
                            }
                            // 当前页无数据显示没有更多了
                            List<InterEntity.DataBean> data = response.getData();
                            // A null or empty page ends paging and shows the no-more text. Nothing
                            // is appended in this case.
                            if (data == null || data.size() == 0) {
                                hasMore = false;
                                tvMore.setVisibility(View.VISIBLE);
                                tvMore.setText(R.string.my_demand_no_more);
                                allIndentAdapter.notifyDataSetChanged();
                            }
                            // New rows are appended to the same list the adapter was built with.
                            // Calling setDatas with that list keeps the adapter pointing at it.
                            if (response.getData() != null && response.getData().size() > 0) {
                                indentDatas.addAll(response.getData());
                                allIndentAdapter.setDatas(indentDatas);
                                allIndentAdapter.notifyDataSetChanged();
                            }
                        } else {
                            toast(response.getMsg());
                        }
                        // Runs after both success and error codes. An empty list shows the no-data
                        // view and hides the footer text, which covers an empty first page.
                        if (indentDatas.isEmpty() || indentDatas.size() <= 0) {
                            indentAllNoData.setVisibility(View.VISIBLE);
                            tvMore.setVisibility(View.GONE);
                        } else {
                            indentAllNoData.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //初始化我的积分
        findMineStorePoint();
    }

    /**
     * Runs on every resume, so the point total is refreshed when the user returns from the
     * introduce or change screens. The progress dialog is dismissed on both success and failure.
     */
    private void findMineStorePoint() {
        String uid = PrefUtils.getString(this, "user_id", "");
        StorePointModel model = new StorePointModel();
        model.findStore(uid, new IStoreModel.OnFindStoreListener() {
            @Override
            public void onFindStoreSuccess(FindStoreResult result) {
                // The total is only written when both the result and its data are present.
                // Otherwise the previous text is left as it is.
                if (result != null) {
                    if (result.data != null) {
                        tvMinePoints.setText(result.data.integral + "");
                        MineStorePointAdapter adapter = new MineStorePointAdapter(MineStorePointActivity.this, result.data.list, R.layout.mine_store_point_item);

                    }
                }
                dialogUtil.dismissProgressDialog();
            }

            @Override
            public void onFindStoreFailed(Exception e) {
                dialogUtil.dismissProgressDialog();
            }
        });
    }

    /**
     * The null check guards against a callback that arrives after the bound views have been
     * cleared.
     */
    private void closeRefresh() {
        if (indentRfSwipeRefresh != null) {
            indentRfSwipeRefresh.setRefreshing(false);
        }
    }

    @OnClick(R.id.tv_introduce)
    public void onClickIntroduce() {
        startActivity(new Intent(this, StorePointChangeActivity.class));
    }

    @Override
    public void onRefresh() {
        // The one-second delay means the spinner stays up at least that long before page 1 is
        // requested again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                indentRfSwipeRefresh.setRefreshing(true);
                page = 1;
                initOrder();

            }
        }, 1000);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case 0:
                // Scroll state 0 is the idle state in AbsListView. getCount includes the footer,
                // so this condition holds once the footer row becomes the last visible item, and
                // only when no request or refresh is running and more pages may exist.
                if (!isLoading && hasMore && !indentRfSwipeRefresh.isRefreshing()
                        && indentRfListview.getLastVisiblePosition() == (indentRfListview.getCount() - 1)) {
                    // The page is raised before the request is sent, so initOrder sends the new
                    // number. If it fails, onError rolls it back.
                    page = page + 1;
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

    @Override
    public void onClick(int position, View view) {

    }

    /**
     * Turns the HTTP response into an InterEntity, which the anonymous subclass in initOrder then
     * handles in onResponse or onError.
     */
    abstract class FindCallBack extends Callback<InterEntity> {
        @Override
        public InterEntity parseNetworkResponse(Response response) throws Exception {
            // The body is read completely into a string once, logged, and then mapped by Gson onto
            // InterEntity. A body that is not valid JSON makes Gson throw, and that exception goes
            // out through parseNetworkResponse.
            String string = response.body().string();
            L.i("WD", "FindExpressCallBack=" + string);
            InterEntity result = new Gson().fromJson(string, InterEntity.class);
            L.i("WD", "result=" + result);
            return result;
        }
    }
}
