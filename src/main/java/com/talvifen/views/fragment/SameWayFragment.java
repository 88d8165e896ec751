/*
 * Shows a refreshable list of same-way delivery orders, with header shortcuts above it and, on
 * each row, actions to chat with the sender or take the order. The SendExpressPresenter created in
 * initData is attached with this fragment as its view. Each resume and each pull-to-refresh calls
 * find(), and FindSuccess fills the adapter with the result. Taking an order runs in two steps:
 * findReview checks certification, then findReviewSuccess either opens a dialog to choose a
 * certification or calls takeOrder, whose result arrives in TakeOrderSuccess. mCurrentPosition
 * carries the tapped row through these steps, and getOrderId reports that row's id.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvifen.R;
import com.talvifen.adapter.SameWayAdapter;
import com.talvifen.bean.AspectantResult;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.FindExpressResult;
import com.talvifen.bean.PriceBean;
import com.talvifen.bean.TakeOrderBean;
import com.talvifen.core.BaseFragment;
import com.talvifen.enity.RangEntity;
import com.talvifen.enity.SendExpressEntity;
import com.talvifen.iviews.ISendExpressView;
import com.talvifen.presenter.SendExpressPresenter;
import com.talvifen.utils.PrefUtils;
import com.talvifen.views.activity.FaceToFaceActivity;
import com.talvifen.views.activity.IndentActivity;
import com.talvifen.views.activity.IndentCommentActivity;
import com.talvifen.views.activity.MessageActivity;
import com.talvifen.views.activity.SameCitySameWayActivity;
import com.talvifen.views.activity.SendExpressActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 顺路
 */
public class SameWayFragment extends BaseFragment implements View.OnClickListener, ISendExpressView {


    /**
     * These are set by the generated ViewBinder in onCreateView and set back to null in
     * onDestroyView.
     */
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_first)
    ImageView ivFirst;
    @Bind(R.id.iv_second)
    ImageView ivSecond;
    @Bind(R.id.lly_right_title)
    LinearLayout llyRightTitle;
    @Bind(R.id.content)
    FrameLayout content;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * These are header rows found in initData from the separately inflated header, not bound from
     * the fragment layout.
     */
    LinearLayout mLly_face_to_face;
    LinearLayout mLly_send_thing;
    LinearLayout mLly_evaluate;

    SameWayAdapter sameWayAdapter;
    SendExpressPresenter sendExpressPresenter;

    /**
     * Adapter index of the row last tapped for chat or accept, or -1 before any tap. getOrderId
     * and TakeOrderSuccess use it to index the adapter's list.
     */
    private int mCurrentPosition = -1;

    /**
     * The certification dialog most recently opened by showAlert. The tv_xiaoge and tv_driver
     * cases in onClick dismiss it.
     */
    private AlertDialog mReviewDialog;

    @Override
    protected void initView(View rootView) {
        swipeRefresh.setColorSchemeColors(Color.RED);
    }

    @Override
    protected void initListener() {
        // The three header rows are only assigned in initData, so initData must have run before
        // this method, or these calls fail on null.
        mLly_evaluate.setOnClickListener(this);
        mLly_face_to_face.setOnClickListener(this);
        mLly_send_thing.setOnClickListener(this);
        ivFirst.setOnClickListener(this);
        ivSecond.setOnClickListener(this);

        // The refreshing indicator turns on at once. After a 500 ms delay the progress dialog
        // opens and find() starts. FindSuccess turns the indicator off again; onFailure only
        // closes the dialog.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefresh.setRefreshing(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startProgressDialog();
                        sendExpressPresenter.find();
                    }
                }, 500);

            }
        });
    }

    @Override
    protected void initData() {
        // onResume and the refresh listener both call find() on this presenter, so it must be
        // created and attached before they run.
        sendExpressPresenter = new SendExpressPresenter(getActivity());
        sendExpressPresenter.attachView(this);

        // The adapter starts with an empty list. FindSuccess later hands it the server rows
        // through setDatas.
        List<FindExpressResult.DataBean> datas = new ArrayList<>();

        // The header is inflated without a parent and added before setAdapter, the order that
        // older ListView versions require for header views.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.send_way_header, null);
        mLly_face_to_face = (LinearLayout) header.findViewById(R.id.lly_face_to_face);
        mLly_send_thing = (LinearLayout) header.findViewById(R.id.lly_send_thing);
        mLly_evaluate = (LinearLayout) header.findViewById(R.id.lly_evaluate);
        listView.addHeaderView(header);
        sameWayAdapter = new SameWayAdapter(getActivity(), datas, R.layout.same_way_item);
        sameWayAdapter.setOnClickItemListener(new SameWayAdapter.OnClickItemListener() {
            @Override
            public void onClick(int position, View view) {
                // Only the chat and accept buttons inside a row are handled. Any other view id
                // passed here is ignored.
                switch (view.getId()) {
                    case R.id.iv_chat:
                        mCurrentPosition = position;
                        // The sender's numeric user id is sent as text, so a row with fuserid 42
                        // starts MessageActivity with otherId "42" and userName set to that row's
                        // fname.
                        int fUserId = sameWayAdapter.getDatas().get(position).fuserid;
                        String fname = sameWayAdapter.getDatas().get(position).fname;
                        Intent intent = new Intent(getActivity(), MessageActivity.class);
                        intent.putExtra("otherId", String.valueOf(fUserId));
                        intent.putExtra("userName", fname);
                        startActivity(intent);
                        break;
                    case R.id.iv_accept_order:
                        // The row is only remembered here. The order is taken later, from
                        // findReviewSuccess, once the certification check returns code 1.
                        mCurrentPosition = position;
                        sendExpressPresenter.findReview();
                        break;
                }
            }
        });
        listView.setAdapter(sameWayAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume shows the progress dialog and reloads the list. FindSuccess or onFailure
        // closes the dialog.
        startProgressDialog();
        sendExpressPresenter.find();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must be set before the base onCreateView runs, since that call produces the
        // view that ButterKnife binds and this method returns.
        setRootView(R.layout.activity_sameway_fragment);
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this unbind the bound fields are null. That is why FindSuccess checks swipeRefresh
        // before it touches the list.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves the two title icons, the three header rows, and the two buttons of
        // the certification dialog.
        switch (v.getId()) {
            case R.id.iv_first:
                startActivity(new Intent(getActivity(), IndentActivity.class));
                break;
            case R.id.iv_second:
                Intent messageIntent = new Intent(getActivity(), MessageActivity.class);
                startActivity(messageIntent);
                break;
            case R.id.tv_xiaoge:
                // Both dialog choices close the dialog before opening SameCitySameWayActivity.
                // Only this courier choice adds isExpressManCert set to true; the driver choice
                // sends no extra.
                mReviewDialog.dismiss();
                Intent certIntent = new Intent(getActivity(), SameCitySameWayActivity.class);
                certIntent.putExtra("isExpressManCert", true);
                startActivity(certIntent);
                break;
            case R.id.tv_driver:
                mReviewDialog.dismiss();
                startActivity(new Intent(getActivity(), SameCitySameWayActivity.class));
                break;
            case R.id.lly_face_to_face:
                Intent intent = new Intent(getActivity(), FaceToFaceActivity.class);
                startActivity(intent);
                break;
            case R.id.lly_send_thing:
                startActivity(new Intent(getActivity(), SendExpressActivity.class));
                break;
            case R.id.lly_evaluate:
                startActivity(new Intent(getActivity(), IndentCommentActivity.class));
                break;
        }
    }

    /**
     * This getter and the other null-returning getters below stand for order fields that this
     * screen never collects.
     */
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
        // Returns the stored user id, or an empty string when none has been saved.
        String uid = PrefUtils.getString(getActivity(), "user_id", "");
        return uid;
    }

    @Override
    public String getOrderId() {
        // Reads the id of the row tapped last, so a row with id 17 gives "17". It needs
        // mCurrentPosition to point at an existing row; with -1 or a removed index the list lookup
        // throws.
        String id = "" + sameWayAdapter.getDatas().get(mCurrentPosition).id;
        return id;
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
    public String getpresentlongitude() {
        // Reads the stored position as text, and this method and getpresentlatitude return an
        // empty string when the key is absent.
        return PrefUtils.getString(getActivity(), "Log", "");
    }

    @Override
    public String getpresentlatitude() {
        return PrefUtils.getString(getActivity(), "Lat", "");
    }

    @Override
    public String getArtcletype() {
        return null;
    }

    @Override
    public String getcreditLevel() {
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

    /**
     * The send, price, range, face-to-face and aspectant callbacks have empty bodies on this
     * screen.
     */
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
        // A null swipeRefresh means the view is already unbound. In that case only the progress
        // dialog is closed and the list is left as it is.
        if (swipeRefresh == null) {
            stopProgressDialog();
            return;
        }
        swipeRefresh.setRefreshing(false);

        // With a non-zero code the rows and background stay as they were; only the indicator and
        // the dialog are turned off.
        if (success.code == 0) {

            if (success.data != null && success.data.size() > 0) {
                // The white background is used only when rows exist. An empty result clears the
                // rows and makes the background transparent.
                listView.setBackgroundColor(Color.WHITE);
                sameWayAdapter.setDatas(success.data);
                sameWayAdapter.notifyDataSetChanged();
            } else {
                // Clears the list the adapter returns instead of replacing it, so rows from an
                // earlier load disappear when the server sends no data.
                sameWayAdapter.getDatas().clear();
                sameWayAdapter.notifyDataSetChanged();
                listView.setBackgroundColor(Color.TRANSPARENT);
            }
        }
        stopProgressDialog();
    }

    /**
     * 接单结果：0 接单成功；3 在途订单提示；4 订单移除并提示；其余显示返回消息
     *
     * @param success
     */
    @Override
    public void TakeOrderSuccess(TakeOrderBean success) {
        // Codes 0 and 4 remove the taken row, while code 3 keeps it. For example, code 0 after a
        // tap on row 2 removes that row, and every later row moves up by one index.
        stopProgressDialog();
        if (success.code == 0) {
            toast(R.string.same_way_take_order_success);
            sameWayAdapter.getDatas().remove(mCurrentPosition);
            sameWayAdapter.notifyDataSetChanged();
        } else if (success.code == 3) {
            toast(R.string.on_the_way_indent_text);
        } else if (success.code == 4) {
            sameWayAdapter.getDatas().remove(mCurrentPosition);
            sameWayAdapter.notifyDataSetChanged();

            toast(R.string.on_the_way_indent_text2);
        } else {
            // Any other code shows the server's message text, and a null message appears as
            // "null".
            toast("" + success.msg);
        }
    }

    @Override
    public void onAddFaceToFaceExpressOrderSuccess(SendExpressEntity result) {

    }

    @Override
    public void onFindAspectantSuccess(AspectantResult result) {

    }

    /**
     * 认证查询结果：0 弹出认证选择对话框，1 接单，2 显示返回消息
     */
    @Override
    public void findReviewSuccess(CommonResult result) {
        // A code other than 0, 1 or 2 does nothing, so no dialog or message appears.
        if (result.code == 0) {
            showAlert();
        } else if (result.code == 1) {
            // The range request is sent first, then the progress dialog opens and takeOrder
            // starts. TakeOrderSuccess or onFailure closes the dialog.
            sendExpressPresenter.findOrderRange();
            startProgressDialog();
            sendExpressPresenter.takeOrder(getActivity());
        }else if (result.code == 2) {
            toast(result.msg);
        }
    }

    @Override
    public void findOrderRangeSuccess(CommonResult result) {
        // Both branches are empty, so the range result has no effect on the screen.
        if (result.code == 0) {

        } else if (result.code == 1) {

        }
    }

    private void showAwardOrder() {
    }

    /**
     * 显示对话框
     */
    private void showAlert() {

        // The dialog is shown before its window is changed. The layout of -1, -1 fills the screen
        // in both directions, and setContentView then replaces the alert's own content with the
        // certification layout.
        AlertDialog mDialog = new AlertDialog.Builder(getActivity(), R.style.DialogStyle)
                .create();
        mDialog.show();
        mReviewDialog = mDialog;
        Window window = mDialog.getWindow();
        window.setLayout(-1, -1);
        window.setContentView(R.layout.confirm_review_layout);
        // Both choices are found inside buttonLayout and handled by this fragment's onClick.
        View rootView = window.findViewById(R.id.buttonLayout);
        View xiaoge = rootView.findViewById(R.id.tv_xiaoge);
        View driver = rootView.findViewById(R.id.tv_driver);
        xiaoge.setOnClickListener(this);
        driver.setOnClickListener(this);

    }

    @Override
    public void onFailure(String failedMessage) {
        // A failure only closes the progress dialog; the message is not shown to the user.
        stopProgressDialog();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached only here, after the view is gone. Presenter callbacks that
        // arrive between onDestroyView and this point still reach the fragment, which is what the
        // null check in FindSuccess handles.
        sendExpressPresenter.detachView();
    }

}
