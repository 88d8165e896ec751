/*
 * Lists the user's demands page by page through a DemandPresenter and opens the detail, message,
 * search and publish screens. Pull-to-refresh and the first load request page 1. An idle stop with
 * the footer row visible requests the next page. myDemandListSuccess then replaces the list for
 * page 1 or appends to it for later pages, and sets the footer text from the page size. isLoading,
 * hasMore and iPageIndex are shared by the scroll listener and both callbacks, and allow one
 * scroll-triggered request at a time. Returning from a detail screen with data removes the row
 * that was opened.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvifen.R;
import com.talvifen.adapter.DemandAdapter;
import com.talvifen.bean.InvitedResult;
import com.talvifen.bean.MyDemandResult;
import com.talvifen.bean.Result;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.IDemandView;
import com.talvifen.presenter.DemandPresenter;
import com.talvifen.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的需求
 *
 */
public class MineDemandActivity extends BaseAppCompatActivity implements IDemandView {
    @Bind(R.id.lv_demand_manager)
    ListView lvDemandManager;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.iv_message_circle)
    ImageView ivMessageCircle;
    @Bind(R.id.lly_no_data)
    LinearLayout llyNoData;
    @Bind(R.id.rl_demand_send)
    Button ivRelease;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;

    private DemandPresenter mDemandPresenter;
    private String userId;
    /**
     * Page number starting at 1, sent by getIPageIndex. A refresh resets it to 1 and each idle
     * stop at the bottom adds one while no load is pending and more pages remain. A failed load
     * takes it back.
     */
    private int iPageIndex = 1; // 页码
    /**
     * Set by the scroll listener when it requests a next page and cleared by either callback;
     * refreshes and the first load leave it false.
     */
    private boolean isLoading;
    /**
     * Becomes false after a page of fewer than 10 rows and true again after a full page, including
     * a refreshed page 1.
     */
    private boolean hasMore = true;
    /**
     * The footer's text from its layout, restored whenever a full page comes back.
     */
    private CharSequence moreText;
    /**
     * myDemandListSuccess judges a full page against a literal 10, the same number as this value.
     */
    private final String iPageCount = "10"; // 每页数量
    private List<MyDemandResult.DataBean> demandBeans = new ArrayList<>();
    private DemandAdapter mDemandAdapter;
    private TextView tvMore;
    /**
     * Index of the row opened last, which onActivityResult removes.
     */
    private int clickedPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_demand_manager;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // 刷新指示器颜色
        swipeRefresh.setColorSchemeColors(Color.RED);
        // 加载更多试图设置
        View convertView = LayoutInflater.from(this).inflate(R.layout.footer_loadmore, null);
        tvMore = (TextView) convertView.findViewById(R.id.more);
        // Read before any setText, so it keeps the layout's own text.
        moreText = tvMore.getText();
        mDemandAdapter = new DemandAdapter(this, demandBeans,
                R.layout.demand_manage_item);
        lvDemandManager.setAdapter(mDemandAdapter);
        // The footer is the list's last row, so getCount() is the demand count plus one, and
        // position demandBeans.size() is the footer.
        lvDemandManager.addFooterView(convertView);
    }


    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected void initListeners() {
        // 刷新监听（刷新内容）
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {

                // 向服务器请求数据
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The reset runs inside the delayed task, right before the request;
                        // isLoading and hasMore are left as they are.
                        iPageIndex = 1;
                        // 请求网络
                        mDemandPresenter.myDemandList();
                    }
                }, 1000);
            }
        });
        // 列表监听
        lvDemandManager.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 底部“加载更多”视图不对应任何需求
                if (position >= demandBeans.size()) {
                    return;
                }
                // 进入需求详情界面
                clickedPosition = position;
                Intent intent = new Intent(MineDemandActivity.this, DemandDetailsActivity.class);
                Bundle b = new Bundle();
                // The detail screen receives the row's order object, not the whole row.
                b.putSerializable("demandBean", demandBeans.get(position).getOrder());
                intent.putExtras(b);
                // Request code 0 is the case onActivityResult handles.
                startActivityForResult(intent,0);
            }
        });
        lvDemandManager.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // 下拉到底部自动加载更多
                        if (lvDemandManager.getLastVisiblePosition() == lvDemandManager.getCount() - 1
                                && !isLoading && hasMore) {
                            // Raised before the request so that getIPageIndex already reports the
                            // new page.
                            iPageIndex += 1;
                            isLoading = true;

                            // 请求网络
                            mDemandPresenter.myDemandList();
                        }
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Override
    protected void initData() {
        settingSystemBarColor();
        image.setImageResource(R.drawable.message);
        // 初始化DemandPresenter
        mDemandPresenter = new DemandPresenter(this);
        // The activity is both the constructor argument and the attached IDemandView that supplies
        // ids and receives results.
        mDemandPresenter.attachView(this);
        // Read once here and returned by getIUserId; it is empty when user_id is missing.
        userId = PrefUtils.getString(this,"user_id","");
        // 下拉刷新打开
        swipeRefresh.postDelayed(new Runnable() {

            @Override
            public void run() {
                // The first load comes half a second after start, with iPageIndex still 1 and the
                // spinner on.
                swipeRefresh.setRefreshing(true);

                // 请求网络
                mDemandPresenter.myDemandList();
            }
        }, 500);
    }
    @OnClick(R.id.back)
    public void onBack(){
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume so the unread dot follows the saved flag, which counts as false
        // when unset.
        boolean isUnRead = PrefUtils.getBoolean(MineDemandActivity.this,"unread",false);
        if (isUnRead){
            ivMessageCircle.setVisibility(View.VISIBLE);
        } else {
            ivMessageCircle.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.lly_message)
    public void messageCenter() {
        // 打开消息列表
        Intent intent = new Intent(MineDemandActivity.this,MessageActivity.class);
        startActivity(intent);
    }


    @OnClick(R.id.rl_demand_send)
    public void releaseDemand() {
        Intent intent = new Intent(MineDemandActivity.this, SelectTypeActivity.class);
        // Passes type 1 to SelectTypeActivity.
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @OnClick(R.id.rl_search_service)
    public void searchService() {
        Intent it = new Intent(this, SerchServiceActivity.class);
        startActivity(it);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a returned Intent counts; resultCode is not checked, and a null Intent leaves the
        // list alone.
        if (data == null) {
            return;
        }
        switch (requestCode){
            case 0:
                // Rows after the removed one shift up, so removing index 3 of 5 rows leaves 4.
                demandBeans.remove(clickedPosition);
                mDemandAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public String getIUserId() {
        return userId;
    }

    @Override
    public String getIPageIndex() {
        // Page 2, for example, is sent as "2".
        return String.valueOf(iPageIndex);
    }

    @Override
    public String getIPageCount() {
        return iPageCount;
    }

    @Override
    public void myDemandListSuccess(MyDemandResult result) {
        // The flag and the spinner are cleared for every result code; a nonzero code changes
        // nothing else.
        isLoading = false;
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        if (result.getCode() == 0) {
            // The empty panel follows the size of this response only.
            if (result.getData() != null && result.getData().size() > 0) { // 有需求
                llyNoData.setVisibility(View.GONE);
            } else { // 没有需求
                llyNoData.setVisibility(View.VISIBLE);
            }
            // A null list hides the footer and returns before hasMore or the rows change.
            if (result.getData() == null) {
                tvMore.setVisibility(View.GONE);
                return;
            }
            // Fewer than 10 rows marks the last page. Full pages set the footer text back.
            hasMore = result.getData().size() >= 10;
            if (result.getData().size() < 10) {
                tvMore.setText(getString(R.string.my_demand_no_more));
            } else {
                tvMore.setText(moreText);
            }
            if (result.getData().size() == 0) {
                tvMore.setVisibility(View.GONE);
                if (iPageIndex == 1) {
                    demandBeans.clear();
                    mDemandAdapter.notifyDataSetChanged();
                }
            } else {
                tvMore.setVisibility(View.VISIBLE);
                // Page 1 replaces the list and later pages append to it. An empty later page
                // leaves the list as it was, an empty page 1 clears it, and both hide the footer.
                if (iPageIndex == 1) {
                    demandBeans.clear();
                }
                // For example, page 2 with 10 rows after 10 already loaded gives 20 rows, and
                // hasMore stays true.
                demandBeans.addAll(result.getData());
                mDemandAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void invitedListForOrderSuccess(InvitedResult result) {

    }

    @Override
    public String getIOrderId() {
        // No order id is supplied on this screen.
        return null;
    }

    @Override
    public void removeMyOrderSuccess(Result result) {

    }

    @Override
    public void onFailure(String failedMessage) {
        // The spinner is stopped and a failed load of a later page takes iPageIndex back.
        if (isLoading && iPageIndex > 1) {
            // For example, a bottom stop raised the index to 3 and that load failed, so it returns
            // to 2 and the next stop asks for 3 again.
            iPageIndex -= 1;
        }
        // Cleared in every case so a later bottom stop can request again.
        isLoading = false;
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }
}
