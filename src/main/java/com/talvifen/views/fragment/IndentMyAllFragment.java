/*
 * Shows the current user's full list of express orders in a pull-to-refresh list and routes each
 * row action to the matching request or screen. Lists are fetched through IndentAllPresenter,
 * which calls back into the IIdentAllView methods here to refill indentData and the adapter that
 * shares that list. Row buttons branch on whether the current user is the order's fuserid and on
 * the order, pay and evaluation state strings, leading to cancel, pay, confirm, delete, comment,
 * call or navigation. State kept across steps (id, number, isPay, beforePosition, lat, lng) links
 * a tap to its later dialog click or server callback. initView must run before initListener, since
 * the latter uses the adapter and dialog it creates.
 */
package com.talvifen.views.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.jungly.gridpasswordview.GridPasswordView;
import com.talvifen.R;
import com.talvifen.adapter.IndentAdapter;
import com.talvifen.bean.AllIndentResult;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.IndentAllBean;
import com.talvifen.core.BaseFragment;
import com.talvifen.customview.PayDialog;
import com.talvifen.customview.SwipeLayoutManager;
import com.talvifen.imodel.IPaymentModel;
import com.talvifen.imodel.Impl.PaymentModelImpl;
import com.talvifen.iviews.IIdentAllView;
import com.talvifen.presenter.IndentAllPresenter;
import com.talvifen.utils.DialogUtil;
import com.talvifen.utils.L;
import com.talvifen.utils.Md5Utils;
import com.talvifen.utils.PrefUtils;
import com.talvifen.utils.Utils;
import com.talvifen.views.activity.CommentActivity;
import com.talvifen.views.activity.IndentDetailsActivity;
import com.talvifen.views.activity.NaviMapActivity;
import com.talvifen.views.activity.SameWayPayActivity;

import java.util.ArrayList;
import java.util.List;

public class IndentMyAllFragment extends BaseFragment implements IndentAdapter.OnItemButtonClickListener,
        AbsListView.OnScrollListener,
        SwipeRefreshLayout.OnRefreshListener,
        IIdentAllView,
        PayDialog.OnDialogClick,AMapLocationListener {

    /**
     * Bound fields are set when the view is bound in onCreateView and reset to null by
     * ButterKnife.unbind in onDestroyView, so code that may run after that checks them for null.
     */
    @Bind(R.id.indent_all_listview)           ListView         indentAllListView;
    @Bind(R.id.indent_all_swipe_refresh)      SwipeRefreshLayout indentAllRefresh;
    /**
     * One PayDialog is reused for every prompt; its two buttons reach sureClick or cancleClick,
     * and isPay decides what cancleClick does.
     */
    private   PayDialog                                        mDialog;
    private   View                               dialogView;
    @Bind (R.id.indent_all_no_data)         LinearLayout       noDataLayout;
    private   TextView                          tvMore;
    private   View                               loadMore;//加载更多
    private   IndentAdapter                      mAdapter;
    /**
     * The same list object is handed to the adapter, so it is cleared and refilled in place rather
     * than replaced, and notifyDataSetChanged then redraws the rows.
     */
    private   List<IndentAllBean>                indentData;
    private   IndentAllPresenter                 indentAllPresenter;
    private   AlertDialog                         deleteSkillDialog;
    /**
     * Row index saved by onStateClick before IndentBeforeSure and read back when that request
     * answers.
     */
    private   int                                 beforePosition;
    DialogUtil dialogUtil;
    PaymentModelImpl paymentModel;
    private String userid;
    /**
     * Request code for SameWayPayActivity; onActivityResult expects the same value back as the
     * result code.
     */
    private static final int SAME_WAY_PAY = 110;
    /**
     * True when the dialog was opened to pay for the order in id, false when it was opened to call
     * the sender at number.
     */
    private boolean isPay = false;
    /**
     * Set only by onLocationChanged after a successful fix, so it stays null until then.
     */
    private String lng;
    private String lat;
    private String number = "";
    String id = "";
    /**
     * Stored payment password, read once in initView; when non-empty the user must type a password
     * before paying, otherwise pay is sent with an empty string.
     */
    private String paypassword = "";
    private AMapLocationClient locationClient;

    public static IndentMyAllFragment newInstance() {
        IndentMyAllFragment fragment = new IndentMyAllFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRootView(R.layout.indent_all_fragment);
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        indentAllListView.setFocusable(false);
        indentAllListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        indentAllListView.setVerticalScrollBarEnabled(false);
        indentAllRefresh.setColorSchemeColors(Color.RED);
        loadMore = LayoutInflater.from(getActivity()).inflate(R.layout.footer_loadmore, null);
        tvMore = (TextView) loadMore.findViewById(R.id.more);

        // Location starts here so that lat and lng have a chance to be set before a row needs
        // them; they stay null until the first fix.
        startLocation();
        indentAllPresenter = new IndentAllPresenter(getActivity());
        indentAllPresenter.attachView(this);
        indentData = new ArrayList<>();
        mAdapter = new IndentAdapter(getActivity(), indentData, R.layout.indent_items);
        // The footer is added before setAdapter, which ListView on older platform versions
        // requires.
        indentAllListView.addFooterView(loadMore);

        indentAllListView.setAdapter(mAdapter);
        paymentModel = new PaymentModelImpl();
        dialogUtil = DialogUtil.getDialogManager(getActivity());
        dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.indent_dialog, null);
        mDialog = new PayDialog(getActivity());
        paypassword = PrefUtils.getString(getActivity(),"user_paypassword","");

    }

    @Override
    protected void initData() {
        // Waits 1000 ms, then shows the spinner and asks the presenter for all orders; the answer
        // arrives in IndentALLSuccess or IndentAllError, both of which stop the spinner. It is
        // also called after a confirm, a payment or a returning screen to reload the list.
        indentAllRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                indentAllRefresh.setRefreshing(true);
                indentAllPresenter.getAllIndent();
            }
        }, 1000);
    }
    /**
     * 初始化定位
     */
    private void startLocation() {
        //初始化定位
        locationClient = new AMapLocationClient(getActivity());
        //设置定位回调监听
        locationClient.setLocationListener(this);
        //启动定位
        locationClient.startLocation();
    }

    @Override
    protected void initListener() {
        // Uses mAdapter and mDialog, so initView must have created them first.
        indentAllRefresh.setOnRefreshListener(this);
        indentAllListView.setOnScrollListener(this);
        mAdapter.setOnItemButtonClickListener(this);
        mDialog.setOnDialogClick(this);
    }

    /**
     * The null check is needed because a reply may arrive after onDestroyView has unbound the view
     * fields.
     */
    private void closeRefresh() {
        if (indentAllRefresh != null) {
            indentAllRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the three bound fields; then the location client started in startLocation
        // is stopped and released.
        ButterKnife.unbind(this);
        locationClient.stopLocation();
        locationClient.onDestroy();
    }

    @Override
    public void onCall(int position) {
        // Dials the order's recipient phone number.
        Utils.Call(getActivity(),indentData.get(position).getRecipientsphone());
    }

    @Override
    public void onItemClick(int position) {
        // Picks whose user id the detail screen gets: for state "0" the current user; otherwise
        // the other party, so if the current user is the fuserid the suserid is sent, and the
        // fuserid in any other case.
        if(indentData.get(position).getOrderstate().equals("0")){
            userid = PrefUtils.getString(getActivity(),"user_id","");
        }else {
            if (indentData.get(position).getFuserid().equals(PrefUtils.getString(getActivity(), "user_id", ""))) {
                userid = indentData.get(position).getSuserid();
            } else {
                userid = indentData.get(position).getFuserid();
            }
        }
        Intent detailIntent = new Intent(getActivity(), IndentDetailsActivity.class);
        detailIntent.putExtra("userid",userid);
        detailIntent.putExtra("id",indentData.get(position).getId());
        // Request code 100; onActivityResult reloads the list when the detail screen answers with
        // result 100.
        startActivityForResult(detailIntent,100);
    }

    @Override
    public void onIndentDelete(int position) {
            /**关闭当前SwipeLayout,清空当前SwipeLayout*/
        SwipeLayoutManager.getInstance().closeCurrentLayout();
        SwipeLayoutManager.getInstance().clearCurrentLayout();
        // The delete request differs by side: IndentFdelete when the current user is the order's
        // fuserid, IndentSdelete otherwise; both pass position back so Indentdelete can remove
        // that row.
        if(indentData.get(position).getFuserid().equals(PrefUtils.getString(getActivity(),"user_id",""))) {
            indentAllPresenter.IndentFdelete(indentData.get(position).getId(), position);
        }else{
            indentAllPresenter.IndentSdelete(indentData.get(position).getId(),position);
        }
    }

    @Override
    public void onStateClick(int position) {
        // A null among the order fields read below, whether in a switch on a state string or in
        // equals, throws NullPointerException, which is caught and printed, so the tap then does
        // nothing.
        try {
            // Branches first on side (the current user as the order's fuserid) and then on order
            // state; states with no case are ignored.
            if (indentData.get(position).getFuserid().equals(PrefUtils.getString(getActivity(), "user_id", ""))) {
                switch (indentData.get(position).getOrderstate()){
                    case "0":
                        // On this side, state "0" cancels the order.
                        indentAllPresenter.IndentCancle(indentData.get(position).getId(),position);
                        break;
                    case "1":
                    /**甲方付款*/
                        if(indentData.get(position).getPaystate().equals("0")) {

                            // Unpaid (paystate "0") in state "1" opens SameWayPayActivity with
                            // request code 110; onActivityResult closes the host activity when it
                            // returns 110.
                            Intent mIntent = new Intent(getActivity(), SameWayPayActivity.class);
                            mIntent.putExtra("expOrderId", indentData.get(position).getId());
                            startActivityForResult(mIntent, SAME_WAY_PAY);
                        }
                        break;
                    case "2":
                        // State "2" with paystate "1" shows the pay dialog and remembers the order
                        // id with isPay true, so cancleClick will pay for that order.
                        if(indentData.get(position).getPaystate().equals("1")){
                    /**甲方付款*/
                            mDialog.CreateDialog(dialogView);
                            mDialog.setTitle(getString(R.string.indent_comment_pay_for_deliver));
                            isPay = true;
                            id = "";
                            id = indentData.get(position).getId();
                        }else {
                    /**甲方评论*/
                            if (indentData.get(position).getFevaluate().equals("0")) {
                                // Otherwise the comment screen opens only while fevaluate is "0";
                                // from 1 marks the fuserid side, sent as pId with the suserid as
                                // bpId.
                                newIn(getActivity(), 1, indentData.get(position).getFuserid(), indentData.get(position).getSuserid(), indentData.get(position).getId());
                            }
                        }
                        break;
                }
            } else {
                // Other side: the current user is not the order's fuserid.
                switch (indentData.get(position).getOrderstate()){
                    case "1":
                    /**提示甲方付款*/
                        if(indentData.get(position).getPaystate().equals("0")) {
                            // The dialog tells the user the sender has not paid; its cancel
                            // button, relabelled to contact the sender, makes cancleClick dial the
                            // saved fphone because isPay is false.
                            mDialog.CreateDialog(dialogView);
                            mDialog.setTitle(getString(R.string.indent_comment_sender_not_pay));
                            mDialog.setSureText(getString(R.string.indent_comment_close));
                            mDialog.setCancleText(getString(R.string.indent_comment_connect_with_sender));
                            number = "";
                            number = indentData.get(position).getFphone();
                            isPay = false;
                        }else {
                    /**请乙方送件吧*/
                            beforePosition = position;
                            indentAllPresenter.IndentBeforeSure(getActivity(),indentData.get(position).getId());
                        }
                        break;
                    case "2":
                    /**乙方评论*/
                        if (indentData.get(position).getSevaluate().equals("0")){
                            // from 2 marks this side, with the roles swapped in pId and bpId.
                            newIn(getActivity(), 2, indentData.get(position).getSuserid(), indentData.get(position).getFuserid(), indentData.get(position).getId());
                        }
                        break;
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTailClick(int position) {
    }

    @Override
    public void onNaviClick(int position) {
        // Passes the order's suserid and its start and end coordinates to the navigation screen.
        Intent  intent = new Intent(getActivity(), NaviMapActivity.class);
        String getSuserid=indentData.get(position).getSuserid();
        String startlatitude=indentData.get(position).getStartlatitude();
        String startlongitude=indentData.get(position).getStartlongitude();
        String endlatitude=indentData.get(position).getEndlatitude();
        String endlongitude= indentData.get(position).getEndlongitude();

        intent.putExtra("getSuserid",getSuserid);
        intent.putExtra("startlatitude",startlatitude);
        intent.putExtra("startlongitude",startlongitude);
        intent.putExtra("endlatitude",endlatitude);
        intent.putExtra("endlongitude",endlongitude);
        // The current position extras are added only once onLocationChanged has set them.
        if(lat!=null){
            intent.putExtra("mcurrentlatitude",lat);
        }
        if(lng!=null){
            intent.putExtra("mcurrentlongtude",lng);
        }
        startActivity(intent);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE: { // ListView已经停止滑动
                // getCount includes the footer row, so this compares against the footer's
                // position.
                if (indentAllListView.getLastVisiblePosition() == indentAllListView.getCount() - 1) { // 已滑动到底部
                }
                break;
            }
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING: {  //  ListView已经使用惯性进行滑动，比如说甩动
                break;
            }
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL: {    //  用户手指在ListView上，并且正在滑动 Listview
                break;
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onRefresh() {
        // Same one-second delay as initData; the null check covers the view being unbound before
        // the delay ends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (indentAllRefresh == null) {
                    return;
                }
                indentAllRefresh.setRefreshing(true);
                indentAllPresenter.getAllIndent();
            }
        }, 1000);
    }

    @Override
    public String getUserId() {
        // Current user id from preferences, or "" when none is stored.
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
        // Fixed endpoint address handed to the presenter for this user's orders.
        return "http://api.express-app.example/app/expressOrder/findexpressOrderuser";
    }

    @Override
    public String getPageNo() {
        return null;
    }

    @Override
    public void onGetAllIndentSuccess(AllIndentResult result) {

    }

    @Override
    public void onGetWaitIndentSuccess(AllIndentResult result) {

    }

    @Override
    public void IndentALLSuccess(String code, String msg, List<IndentAllBean> data) {
        // The spinner stops on every reply; on code "0" the shared list is emptied and refilled
        // from data, while any other code keeps the old rows and shows msg.
        closeRefresh();
        if (code.equals("0")) {
            //清除以前的
            if (indentData != null && !indentData.isEmpty()) {
                indentData.clear();
            }
            indentData.addAll(data);
            mAdapter.notifyDataSetChanged();
        } else {
            toast(msg);
        }
        // The empty-state view is shown whenever the list ends up empty, including after a failed
        // reply while the list was already empty.
        if (!indentData.isEmpty() && indentData.size() > 0) {
            noDataLayout.setVisibility(View.GONE);
        } else {
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void IndentAllError(Exception e) {
        // Errors only stop the spinner; the list keeps its rows.
        closeRefresh();
    }

    @Override
    public void Indentdelete(String code, String msg, int position) {
        // On "0" the row at the position given to IndentFdelete or IndentSdelete is removed
        // locally without reloading.
        if(code.equals("0")){
            indentData.remove(position);
            mAdapter.notifyDataSetChanged();
        }else{
            toast(msg);
        }
    }

    @Override
    public void IndentSure(String code, String msg) {
        // After a successful confirm the whole list is reloaded through initData.
        if(!code.equals("0")){
            toast(msg);
        }else{
            initData();
        }
    }

    @Override
    public void IndentBeforeSure(String code, String msg, String data) {
        Log.i("tag", "code = " + code + ", msg = " + msg+" ,data ="+data);
        // Second step of confirming: code "0" with non-null data sends IndentSure for the saved
        // row with the current lat and lng; any other code shows msg in a dialog that still lets
        // the user confirm.
        if(code.equals("0")){
            if(data!=null){
                indentAllPresenter.IndentSure(getActivity(),indentData.get(beforePosition).getId(),lat,lng);
            }
        }else {
            initPopuWindow(msg);

        }
    }

    private void initPopuWindow(String msg) {
        // The AlertDialog is shown first, then its window gets the custom layout and is stretched
        // to full screen.
        deleteSkillDialog = new AlertDialog.Builder(getActivity(), R.style.DialogStyle).create();
        deleteSkillDialog.show();
        Window window = deleteSkillDialog.getWindow();
        window.setContentView(R.layout.delete_alertdialog);
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        View v = window.findViewById(R.id.buttonLayout);
        TextView message  = (TextView)     window.findViewById(R.id.message);
        TextView cancel  = (TextView)      v.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView)      v.findViewById(R.id.tv_confirm);
        message.setText(msg);
        // The button labels are swapped: tv_cancel carries the confirm label and sends IndentSure,
        // while tv_confirm carries the "no" label and only dismisses.
        cancel.setText(R.string.common_sure);
        confirm.setText(R.string.record_camera_cancel_dialog_no);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                indentAllPresenter.IndentSure(getActivity(),indentData.get(beforePosition).getId(),lat,lng);
                deleteSkillDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteSkillDialog.dismiss();
            }
        });
    }

    @Override
    public void onFailure(String failedMessage) {

    }


    /**
     * Opens CommentActivity with request code 100, so a result of 100 reloads the list; from tells
     * which side is commenting.
     */
    private void newIn(Context content, int from, String pId, String bpId, String orderId) {
        Intent intent = new Intent(content, CommentActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("pId", pId);
        intent.putExtra("bpId", bpId);
        intent.putExtra("orderId", orderId);
        startActivityForResult(intent, 100);
    }
    @Override
    public void sureClick() {
        // The confirm button only closes the dialog, in both modes.
        mDialog.coloseDialog();
    }

    /**
     * Sends the payment confirmation for the order saved in id; paypassword is the MD5 of what was
     * typed, or "" when no password is stored. The progress dialog shown before the call is
     * dismissed on both success and failure, and code 0 reloads the list.
     */
    public void pay(String paypassword) {
        paymentModel.comfirmExpressPay(id, paypassword, new IPaymentModel.OnConfirmpay() {
            @Override
            public void onConfirmPaySuccess(CommonResult result) {
                if (result.code == 0) {
                    toast(R.string.shop_cart_pay_success);
                    initData();
                } else {
                    toast(result.msg);
                }
                dialogUtil.dismissProgressDialog();
            }

            @Override
            public void onConfirmPayFailed(Exception e) {
                toast(R.string.face_to_please_check_internet);
                dialogUtil.dismissProgressDialog();
            }

        });
    }
    @Override
    public void cancleClick() {
        mDialog.coloseDialog();
        // When isPay is true, pays for order id, asking for the password first only when one is
        // stored; otherwise dials number.
        if (isPay) {
            if (paypassword!=null && !"".equals(paypassword)){
                View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pay_popwindow,null);
                final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,true);
                popupWindow.setTouchable(true);
                popupWindow.setOutsideTouchable(true);
                // Semi-transparent black backdrop; setting a background lets outside touches
                // dismiss this focusable popup.
                ColorDrawable dw = new ColorDrawable(0x90000000);
                popupWindow.setBackgroundDrawable(dw);
                Button btnCancel = (Button) contentView.findViewById(R.id.btn_cancel);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                    }
                });
                final GridPasswordView gridPasswordView = (GridPasswordView) contentView.findViewById(R.id.gpv_password);
                Button btnDetermine = (Button) contentView.findViewById(R.id.btn_determine);
                btnDetermine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                        dialogUtil.showProgressDialog();
                        // The typed password is hashed with Md5Utils before pay sends it.
                        pay(Md5Utils.md5(gridPasswordView.getPassWord()));
                    }
                });
                popupWindow.showAtLocation(IndentMyAllFragment.this.getView(), Gravity.CENTER, 0, 0);
            }else{
                pay("");
            }
        }else {
            Utils.Call(getActivity(), number);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.i("tag", "requestCode:" + requestCode + "   resultCode:" + resultCode);
        // Results from the detail and comment screens (request 100) reload the list when they
        // answer 100.
        if (requestCode == 100 && resultCode == 100) {
            initData();
        }

        // A same-way payment reported back as 110 ends the host activity with RESULT_OK.
        if (requestCode == SAME_WAY_PAY && resultCode == SAME_WAY_PAY) {
            Intent datas = new Intent();
            getActivity().setResult(Activity.RESULT_OK, datas);
            getActivity().finish();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A non-zero error code means no fix, so the previous lat and lng are kept.
        if (aMapLocation.getErrorCode() != 0) {
            return;
        }
        L.i("SendExpress", "MyAllFragment---location.getLatitude()=" + aMapLocation.getLatitude() + "location.getLongitude()=" + aMapLocation.getLongitude());
        lng = String.valueOf(aMapLocation.getLongitude());
        lat = String.valueOf(aMapLocation.getLatitude());
        // The coordinates are also saved as strings in preferences under the keys "Log" and "Lat".
        PrefUtils.setString(getActivity(),"Log",lng);
        PrefUtils.setString(getActivity(),"Lat",lat);
    }
}
