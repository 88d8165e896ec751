/*
 * Shows a pull-to-refresh list of orders loaded through SendExpressPresenter, and lets the user
 * open a chat with an order's user or accept the order. A find request starts one second after the
 * screen loads and again on each pull; FindSuccess refills the list shared with the adapter and
 * toggles the empty panel. Accepting first asks for the user's review state, then, when certified,
 * requests a range check and takes the order, removing the row on the matching result codes.
 * mCurrentPosition carries the tapped row from onClick to getOrderId and TakeOrderSuccess. Of the
 * view getters, only the user id, order id and two current-location getters return values; the
 * rest return null.
 */
package com.talvifen.views.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.adapter.SameWayAdapter;
import com.talvifen.bean.AspectantResult;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.FindExpressResult;
import com.talvifen.bean.PriceBean;
import com.talvifen.bean.TakeOrderBean;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.enity.RangEntity;
import com.talvifen.enity.SendExpressEntity;
import com.talvifen.iviews.ISendExpressView;
import com.talvifen.presenter.SendExpressPresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 在途订单
 */

public class OntheWayIndentActivity extends BaseAppCompatActivity implements AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener, SameWayAdapter.OnClickItemListener, ISendExpressView {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    ImageView back;

    @Bind(R.id.ontheway_listview)
    ListView ontheway_listview;
    @Bind(R.id.ontheway_no_data)
    LinearLayout ontheway_no_data;
    @Bind(R.id.ontheway_refresh)
    SwipeRefreshLayout ontheway_refresh;
    /**
     * Footer view holding the "more" text, added under the list in initViews.
     */
    private TextView tvMore;
    private View loadMore;
    private SendExpressPresenter sendExpressPresenter;
    private SameWayAdapter sameWayAdapter;
    /**
     * The same list instance is passed to the adapter; FindSuccess empties and refills it in
     * place.
     */
    List<FindExpressResult.DataBean> datas;
    /**
     * Stays -1 until a chat or accept tap; getOrderId and TakeOrderSuccess index the adapter data
     * with it, so they need a tap first.
     */
    private int mCurrentPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_onthewayindent_layout;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ontheway_listview.setFocusable(false);
        ontheway_listview.setOverScrollMode(ListView.OVER_SCROLL_NEVER);//禁止ListView的阴影
        ontheway_listview.setVerticalScrollBarEnabled(false);//去掉滚动条
        ontheway_refresh.setColorSchemeColors(0xffff0000);
        loadMore = LayoutInflater.from(this).inflate(R.layout.footer_loadmore, null);
        tvMore = (TextView) loadMore.findViewById(R.id.more);

        sendExpressPresenter = new SendExpressPresenter(this);
        sendExpressPresenter.attachView(this);

        // Added before setAdapter, which older ListView versions require for footers.
        ontheway_listview.addFooterView(loadMore);
        datas = new ArrayList<>();
        sameWayAdapter = new SameWayAdapter(this, datas, R.layout.same_way_item);
        ontheway_listview.setAdapter(sameWayAdapter);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(R.string.on_the_way_indent_title);
    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ontheway_refresh.setOnRefreshListener(this);
        ontheway_listview.setOnScrollListener(this);
        sameWayAdapter.setOnClickItemListener(this);
    }

    @Override
    protected void initData() {
        // The first load waits 1000 ms and then turns the spinner on itself, since a load started
        // from code does not show it.
        ontheway_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                ontheway_refresh.setRefreshing(true);
                sendExpressPresenter.find();// 发送find
            }
        }, 1000);

    }

    @Override
    public void onRefresh() {
        // A pull waits 1000 ms before querying; FindSuccess or onFailure then turns the spinner
        // off.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ontheway_refresh.setRefreshing(true);
                sendExpressPresenter.find();
            }
        }, 1000);
    }

    /**
     * 关闭刷新
     */
    private void closeRefresh() {
        // Skips the call when the refresh field is null, as it is after unbind.
        if (ontheway_refresh != null) {
            ontheway_refresh.setRefreshing(false);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            /*当不滚动时*/
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // getCount includes the footer, so with 5 orders the count is 6 and the bottom is
                // reached when the last visible position is 5.
                if (ontheway_listview.getLastVisiblePosition() == (ontheway_listview.getCount() - 1)) {//判断是否滚动到底部

                }
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onClick(int position, View view) {
        switch (view.getId()) {
            case R.id.iv_chat:
                // The tapped row is remembered on both buttons.
                mCurrentPosition = position;
                // fuserid is an int and is passed as text in the otherId extra.
                int fUserId = sameWayAdapter.getDatas().get(position).fuserid;
                String fname = sameWayAdapter.getDatas().get(position).fname;
                Intent intent = new Intent(this, MessageActivity.class);
                intent.putExtra("otherId", String.valueOf(fUserId));
                intent.putExtra("userName", fname);
                startActivity(intent);

                break;
            case R.id.iv_accept_order:
                // The dialog stays up through findReview and is stopped in findReviewSuccess,
                // TakeOrderSuccess or onFailure.
                startProgressDialog();//开始进度条
                mCurrentPosition = position;
                sendExpressPresenter.findReview();
                break;
            default:
                break;

        }
    }

    @Override
    public String getThingName() {
        return null;
    }

    @Override
    public String getExpectMoney() {
        return null;
    }

    @Override
    public String getAcceptName() {
        return null;
    }

    @Override
    public String getAcceptPhone() {
        return null;
    }

    @Override
    public String getAcceptDetailAddress() {
        return null;
    }

    @Override
    public String getPeriod() {
        return null;
    }

    @Override
    public String getOtherDescribe() {
        return null;
    }

    @Override
    public String getDeparLat() {
        return null;
    }

    @Override
    public String getDeparLng() {
        return null;
    }

    @Override
    public String getArriveLat() {
        return null;
    }

    @Override
    public String getArriveLng() {
        return null;
    }

    @Override
    public String getFname() {
        return null;
    }

    @Override
    public String getFPhone() {
        return null;
    }

    @Override
    public String getSname() {
        return null;
    }

    @Override
    public String getSphone() {
        return null;
    }

    @Override
    public String getStartAddress() {
        return null;
    }

    @Override
    public String getEndAddress() {
        return null;
    }

    @Override
    public String getUid() {
        // Returns an empty string when no user id is stored.
        String uid = PrefUtils.getString(this, "user_id", "");//获取本地保存的uid
        return uid;
    }

    @Override
    public String getOrderId() {
        // Prefixing "" turns the numeric id into text, so 17 becomes "17".
        String id = "" + sameWayAdapter.getDatas().get(mCurrentPosition).id;
        return id;
    }


    @Override
    public String getcreditLevel() {
        return null;
    }

    @Override
    public String getArtcletype() {
        return null;
    }

    @Override
    public String getpresentlongitude() {
        L.i("presentlong" + PrefUtils.getString(this, "Log", "116.333966"));
        // Falls back to the fixed default string when no "Log" value is stored; the latitude
        // getter does the same with "Lat".
        return PrefUtils.getString(this, "Log", "116.333966");
    }

    @Override
    public String getpresentlatitude() {
        L.i("presentlat" + PrefUtils.getString(this, "Lat", "39.984603"));
        return PrefUtils.getString(this, "Lat", "39.984603");
    }

    @Override
    public String getPayState() {
        return null;
    }

    @Override
    public String getSUserId() {
        return null;
    }

    @Override
    public String getcargoImgUrl() {
        return null;
    }

    @Override
    public String getcargoWeight() {
        return null;
    }

    @Override
    public void SendSuccess(SendExpressEntity success) {

    }

    @Override
    public void PriceSuccess(PriceBean priceBean) {

    }

    @Override
    public void RangSuccess(RangEntity priceBean) {

    }

    @Override
    public void FindSuccess(FindExpressResult success) {
        closeRefresh();//关闭刷新
        if (success.code == 0) {//查询快递服务成功
            // A code 0 with null or empty data keeps the previous rows instead of clearing them.
            if (success.data != null && success.data.size() > 0) {
                datas.clear();
                datas.addAll(success.data);
                sameWayAdapter.setDatas(datas);
                sameWayAdapter.notifyDataSetChanged();
            }
        } else {
            toast(success.msg);//未查询到快递服务 即附近无快递服务
        }
        // Both tests mean the list is not empty, so the empty panel shows only when no rows
        // remain, whatever the code.
        if (!datas.isEmpty() && datas.size() > 0) {
            ontheway_no_data.setVisibility(View.GONE);
        } else {
            ontheway_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void TakeOrderSuccess(TakeOrderBean result) {
        stopProgressDialog();//停止进度条
        // Codes 0 and 4 both remove the tapped row, each with its own message, and code 3 keeps
        // the row. Any other code shows the result message, which the "" prefix turns into "null"
        // if it is absent.
        if (result.code == 0) {
            toast(R.string.on_the_way_indent_title);
            sameWayAdapter.getDatas().remove(mCurrentPosition);
            sameWayAdapter.notifyDataSetChanged();
        } else if (result.code == 3) {
            toast(R.string.on_the_way_indent_text);
        } else if (result.code == 4) {
            sameWayAdapter.getDatas().remove(mCurrentPosition);
            sameWayAdapter.notifyDataSetChanged();
            toast(R.string.on_the_way_indent_text2);
        } else {
            toast("" + result.msg);
        }

    }

    @Override
    public void onAddFaceToFaceExpressOrderSuccess(SendExpressEntity result) {

    }

    @Override
    public void onFindAspectantSuccess(AspectantResult result) {

    }

    @Override
    public void findReviewSuccess(CommonResult result) {
        // Code 0 shows the certification choice, 1 goes on to take the order, and 2 shows the
        // returned message; any other code leaves the dialog showing.
        if (result.code == 0) {//未认证状态
            stopProgressDialog();
            showAlert();
        } else if (result.code == 1) {//已认证
            // The range check and take-order requests start back to back; takeOrder does not wait
            // for findOrderRangeSuccess.
            sendExpressPresenter.findOrderRange();//判断是否在快递范围内
            startProgressDialog();
            sendExpressPresenter.takeOrder(this);
        } else if (result.code == 2) {//审核状态
            stopProgressDialog();
            toast(result.msg);
        }
    }

    @Override
    public void findOrderRangeSuccess(CommonResult result) {
        if (result.code == 0) {

        } else if (result.code == 1) {//超出快递范围

        }
    }

    private void showAlert() {

        // The window is sized and given its layout after show(), which replaces the dialog's
        // default content with the full-screen layout.
        AlertDialog mDialog = new AlertDialog.Builder(this, R.style.DialogStyle).create();

        mDialog.show();
        Window window = mDialog.getWindow();

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        window.setContentView(R.layout.confirm_review_layout);

        View rootView = window.findViewById(R.id.buttonLayout);


        View xiaoge = rootView.findViewById(R.id.tv_xiaoge);
        View driver = rootView.findViewById(R.id.tv_driver);
        // Each choice opens SameCitySameWayActivity, this one with isExpressManCert set to true
        // and the other with no extra; the dialog itself stays open.
        xiaoge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OntheWayIndentActivity.this, SameCitySameWayActivity.class);
                intent.putExtra("isExpressManCert", true);
                startActivity(intent);
            }
        });
        driver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OntheWayIndentActivity.this, SameCitySameWayActivity.class);
                startActivity(intent);

            }
        });
    }

    @Override
    public void onFailure(String failedMessage) {
        // A failed request keeps the current rows and only stops both indicators before updating
        // the empty panel.
        closeRefresh();//关闭刷新
        stopProgressDialog();
        if (!datas.isEmpty() && datas.size() > 0) {
            ontheway_no_data.setVisibility(View.GONE);
        } else {
            ontheway_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the attachView call made in initViews.
        sendExpressPresenter.detachView();
    }


}
