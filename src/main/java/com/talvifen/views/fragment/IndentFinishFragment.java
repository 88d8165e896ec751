/*
 * Shows the user's finished orders in a pull-to-refresh list and routes each row's buttons to the
 * presenter, to detail, comment or payment screens, or to a phone call. initView builds the list,
 * adapter, presenter, pay dialog and location client, and initData and onRefresh wait a second
 * before asking the presenter for the list; results come back through IndentFinishSuccess,
 * Indentdelete and IndentSure. What a state button does depends on whether the stored user id
 * equals the order's Fuserid and on the order's state and pay-state strings. One pay dialog is
 * shared by two flows, told apart by isPay: paying for the order held in id, or calling the phone
 * number held in number. Location fixes keep lat and lng current for order confirmation.
 */
package com.talvifen.views.fragment;

import android.app.Activity;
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
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.IndentAllBean;
import com.talvifen.core.BaseFragment;
import com.talvifen.customview.PayDialog;
import com.talvifen.customview.SwipeLayoutManager;
import com.talvifen.imodel.IPaymentModel;
import com.talvifen.imodel.Impl.PaymentModelImpl;
import com.talvifen.iviews.IIndentFinishView;
import com.talvifen.presenter.IndentFinishPersenter;
import com.talvifen.utils.DialogUtil;
import com.talvifen.utils.L;
import com.talvifen.utils.Md5Utils;
import com.talvifen.utils.PrefUtils;
import com.talvifen.utils.Utils;
import com.talvifen.views.activity.CommentActivity;
import com.talvifen.views.activity.IndentDetailsActivity;
import com.talvifen.views.activity.SameWayPayActivity;

import java.util.ArrayList;
import java.util.List;

public class IndentFinishFragment extends BaseFragment implements IndentAdapter.OnItemButtonClickListener,
        AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener, IIndentFinishView, PayDialog.OnDialogClick, AMapLocationListener{

    @Bind(R.id.indent_finish_listview)
    ListView indentFinishListView;
    @Bind(R.id.indent_finish_swipe_refresh)
    SwipeRefreshLayout indentFinishRefresh;
    @Bind(R.id.indent_finish_no_data)
    LinearLayout noDataLayout;
    private IndentFinishPersenter indentFinishPersenter;
    private List<IndentAllBean> indentData;
    private IndentAdapter mAdapter;
    private PayDialog mDialog;
    /**
     * Chooses what the dialog's cancel button does in cancleClick: true pays for the order in id,
     * false dials number.
     */
    private boolean isPay = false;
    private String number = "";
    private AMapLocationClient locationClient;
    private String lng; // 经度
    private String lat; // 纬度
    /**
     * Used both as the request code and as the result code expected back from SameWayPayActivity.
     */
    private static final int SAME_WAY_PAY = 110;

    /**
     * Inflated once and handed to every CreateDialog call, so both dialog flows share one content
     * view.
     */
    private View dialogView;

    private View loadMore;

    private TextView tvMore;

    public static IndentFinishFragment newInstance() {
        return new IndentFinishFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.setRootView(R.layout.indent_finish_fragment);
        // Fills the @Bind fields from the root view that BaseFragment builds for the layout set
        // just above.
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View rootView) {
        indentFinishListView.setFocusable(false);
        indentFinishListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        indentFinishListView.setVerticalScrollBarEnabled(false);
        indentFinishRefresh.setColorSchemeColors(Color.RED);

        // The footer is added before setAdapter because older Android versions reject
        // addFooterView once an adapter is set.
        this.loadMore = LayoutInflater.from(getActivity()).inflate(R.layout.footer_loadmore, null);
        this.tvMore = (TextView) loadMore.findViewById(R.id.more);



        // Until the first successful fix arrives, lat and lng stay null and are passed to
        // IndentSure that way.
        startLocation();

        indentFinishPersenter = new IndentFinishPersenter(getActivity());
        indentFinishPersenter.attachView(this);
        // The adapter keeps this same list instance; later code only changes it in place (clear,
        // addAll, remove) and then calls notifyDataSetChanged, so the field must never be
        // reassigned.
        indentData = new ArrayList<IndentAllBean>();
        mAdapter = new IndentAdapter(getActivity(), indentData, R.layout.indent_items);
        indentFinishListView.addFooterView(loadMore);
        indentFinishListView.setAdapter(mAdapter);

        paymentModel = new PaymentModelImpl();
        dialogUtil = DialogUtil.getDialogManager(getActivity());


        dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.indent_dialog,null);
        mDialog = new PayDialog(getActivity());

        // Read once at setup; when nothing is stored, cancleClick pays straight away without
        // asking for a password.
        paypassword =  PrefUtils.getString(getActivity(),"user_paypassword", "");

    }

    @Override
    protected void initData() {
        // Shows the spinner and loads the list after one second. initData is also rerun after a
        // confirmation, a payment, or a return from the detail or comment screens, so each of
        // these reloads the whole list.
        indentFinishRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                indentFinishRefresh.setRefreshing(true);
                indentFinishPersenter.getFinishIndent();
            }
        }, 1000);
    }

    @Override
    protected void initListener() {
        indentFinishRefresh.setOnRefreshListener(this);
        indentFinishListView.setOnScrollListener(this);
        mAdapter.setOnItemButtonClickListener(this);
        mDialog.setOnDialogClick(this);
    }

    private void startLocation() {
        locationClient = new AMapLocationClient(getActivity());
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }


    /**
     * Guarded because ButterKnife.unbind nulls the field when the view is destroyed, and a result
     * can still arrive after that.
     */
    private void closeRefresh(){
        if (indentFinishRefresh!=null){
            indentFinishRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Relies on initView having created locationClient; the location listener is this
        // fragment, so the client is stopped here together with the view.
        locationClient.stopLocation();
        locationClient.onDestroy();
    }

    @Override
    public void onCall(int position) {
        Utils.Call(getActivity(),indentData.get(position).getRecipientsphone());
    }

    private String userid = "";

    /**
     * The userid extra is the other party in the order: for state "0" it is the current user's own
     * id, otherwise whichever of Fuserid and Suserid is not the current user. Example: stored id
     * "7", Fuserid "7", Suserid "9" sends "9". Request code 100 lets onActivityResult reload the
     * list when the detail screen returns result 100.
     */
    @Override
    public void onItemClick(int position) {
        if (indentData.get(position).getOrderstate().equals("0")){
            userid = PrefUtils.getString(getActivity(),"user_id", "");
        }else {
            if (indentData.get(position).getFuserid().equals(PrefUtils.getString(getActivity(), "user_id", ""))){
                userid = indentData.get(position).getSuserid();
            }else {
                userid = indentData.get(position).getFuserid();
            }
        }
        Intent detailIntent = new Intent(getActivity(), IndentDetailsActivity.class);
        detailIntent.putExtra("userid",userid);
        detailIntent.putExtra("id", indentData.get(position).getId());
        startActivityForResult(detailIntent,100);
    }


    @Override
    public void onIndentDelete(int position) {
        // Closes and forgets the row currently swiped open before the list changes.
        SwipeLayoutManager.getInstance().closeCurrentLayout();
        SwipeLayoutManager.getInstance().clearCurrentLayout();
        // The delete call depends on which side of the order the user is on: IndentFdelete when
        // the user is the order's Fuserid, IndentSdelete otherwise. The position is passed along
        // so Indentdelete can remove the same row.
        if (indentData.get(position).getFuserid().equals(PrefUtils.getString(getActivity(),"user_id", ""))){
            indentFinishPersenter.IndentFdelete(indentData.get(position).getId(),position);
        }else {
            indentFinishPersenter.IndentSdelete(indentData.get(position).getId(),position);
        }
    }

    @Override
    public void onStateClick(int position) {
        // Any null among the compared strings, such as a missing order or pay state, throws
        // NullPointerException inside this block; it is caught below and the click then does
        // nothing.
        try {
            // The current user is the sender of this order
            if (indentData.get(position).getFuserid().equals(PrefUtils.getString(getActivity(),"user_id", ""))){
                // Order states other than the listed strings fall through the switch and the click
                // is ignored.
                switch (indentData.get(position).getOrderstate()){
                    case "0":
                        indentFinishPersenter.IndentCancle(indentData.get(position).getId(),position);
                        break;
                    case "1":
                        // Only an unpaid order in state "1" opens SameWayPayActivity; its result
                        // is handled in onActivityResult under SAME_WAY_PAY.
                        if (indentData.get(position).getPaystate().equals("0")){
                            Intent mIntent = new Intent(getActivity(),SameWayPayActivity.class);
                            mIntent.putExtra("expOrderId",indentData.get(position).getId());
                            startActivityForResult(mIntent,SAME_WAY_PAY);
                        }
                        break;
                    case "2":
                        // A state "2" order with pay state "1" opens the dialog in pay mode and
                        // keeps the order id for pay(). Otherwise the comment screen opens, but
                        // only while Fevaluate is still "0".
                        if (indentData.get(position).getPaystate().equals("1")){
                            mDialog.CreateDialog(dialogView);
                            mDialog.setTitle(getString(R.string.indent_comment_pay_for_deliver));
                            id = "";
                            id = indentData.get(position).getId();
                            isPay = true;
                        }else {
                            if (indentData.get(position).getFevaluate().equals("0")){
                                // With from 1, Fuserid is passed as pId and Suserid as bpId; the
                                // other side's call below uses from 2 and swaps them.
                                newIn(getActivity(),1,indentData.get(position).getFuserid(),indentData.get(position).getSuserid(),
                                        indentData.get(position).getId());
                            }
                        }
                        break;
                }
            }else {
                switch (indentData.get(position).getOrderstate()){
                    case "1":
                        if (indentData.get(position).getPaystate().equals("0")){
                            // Sender has not paid yet: offer to contact the sender
                            mDialog.CreateDialog(dialogView);
                            mDialog.setTitle(getString(R.string.indent_comment_sender_not_pay));
                            mDialog.setSureText(getString(R.string.indent_comment_close));
                            mDialog.setCancleText(getString(R.string.indent_comment_connect_with_sender));
                            number = "";
                            number = indentData.get(position).getFphone();
                            isPay = false;
                        }else {
                            // Confirms the order with the most recent location fix, which may
                            // still be null if none has arrived.
                            indentFinishPersenter.IndentSure(getActivity(),indentData.get(position).getId(),lat, lng);
                        }
                        break;
                    case "2":
                        // The other side can comment only while Sevaluate is "0"; from 2 passes
                        // Suserid as pId.
                        if (indentData.get(position).getSevaluate().equals("0")){
                            newIn(getActivity(),2,indentData.get(position).getSuserid(),indentData.get(position).getFuserid(),
                                    indentData.get(position).getId());
                        }
                        break;
                }
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }


    @Override
    public void onTailClick(int position) {
    }

    @Override
    public void onNaviClick(int position) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                if (indentFinishListView.getLastVisiblePosition() == (indentFinishListView.getCount()-1)) {
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onRefresh() {
        // The handler is created on the UI thread. The null check covers a view that was unbound
        // during the one-second delay.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (indentFinishRefresh == null) {
                    return;
                }
                indentFinishRefresh.setRefreshing(true);
                indentFinishPersenter.getFinishIndent();
            }
        }, 1000);
    }

    @Override
    public void onFailure(String failedMessage) {

    }

    @Override
    public String getUrl() {
        return "http://api.courier.example/courier-app/expressOrder/findexpressOrderuserAccomplish";
    }

    @Override
    public String getUserId() {
        return PrefUtils.getString(getActivity(),"user_id", "");
    }

    /**
     * On code "0" the list contents are replaced in place with the new data. On any other code msg
     * is toasted and the old rows are kept. Either way the no-data layout is then shown exactly
     * when the list is empty, so a failed first load leaves it visible.
     */
    @Override
    public void IndentFinishSuccess(String code, String msg, List<IndentAllBean> data) {
        closeRefresh();
        if (code.equals("0")) {
            if (indentData != null && !indentData.isEmpty()) {
                indentData.clear();
            }
            indentData.addAll(data);
            mAdapter.notifyDataSetChanged();
        }else {
            toast(msg);
        }
            if (!indentData.isEmpty()&&indentData.size()>0){
                if (noDataLayout!=null){
                    noDataLayout.setVisibility(View.GONE);
                }

            }else {
                if (noDataLayout!=null){
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
    }

    @Override
    public void IndentFinishError(Exception e) {
        closeRefresh();
        toast(R.string.face_to_please_check_internet);
    }

    /**
     * On success removes the row at the position captured in onIndentDelete, without reloading
     * from the server.
     */
    @Override
    public void Indentdelete(String code, String msg, int position) {
        if(code.equals("0")){
            indentData.remove(position);
            mAdapter.notifyDataSetChanged();
        }else {
            toast(msg);
        }
    }


    /**
     * A successful confirmation reloads the whole list through initData, not just the one row.
     */
    @Override
    public void IndentSure(String code, String msg) {
        if (!code.equals("0")) {
            Log.i("tag", "msg IndentFinishFragment= " + msg);
            toast(msg);
        }else {
            initData();
        }
    }


    /**
     * Uses request code 100, the same one as the detail screen, so a result code of 100 from
     * either screen reloads the list.
     */
    private void newIn( Context content, int from, String pId, String bpId, String orderId) {
        Intent intent = new Intent(content, CommentActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("pId", pId);
        intent.putExtra("bpId", bpId);
        intent.putExtra("orderId", orderId);
        startActivityForResult(intent,100);
    }

    /**
     * Order id for the pending payment; onStateClick sets it before opening the dialog in pay
     * mode, and pay() reads it.
     */
    String id = "";

    private String paypassword = "";

    /**
     * Only closes the dialog. In the sender-not-paid flow its text is set to the close label.
     */
    @Override
    public void sureClick() {
        mDialog.coloseDialog();
    }

    PaymentModelImpl paymentModel;

    DialogUtil dialogUtil;

    /**
     * Here the success check is on the integer result.code, not on a string code. Success toasts
     * and reloads the list. Both callbacks dismiss the progress dialog that the password popup
     * shows before it calls pay.
     */
    public void pay(String paypassword) {
        paymentModel.comfirmExpressPay(id ,paypassword, new IPaymentModel.OnConfirmpay() {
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

    /**
     * The dialog is closed first. isPay, set when the dialog was opened, then decides between
     * paying and dialling.
     */
    @Override
    public void cancleClick() {
        mDialog.coloseDialog();
        if (isPay){
            if (paypassword == null || "".equals(paypassword)){
                pay("");
            }else {
                // Ask for the payment password before paying
                View contentView= LayoutInflater.from(getActivity()).inflate(R.layout.pay_popwindow, null);
                // A full-screen, focusable popup over a translucent black background; the
                // background drawable is set so that touches outside can dismiss it.
                final PopupWindow popupWindow=new PopupWindow(contentView,
                        ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT, true);
                popupWindow.setTouchable(true);
                popupWindow.setOutsideTouchable(true);
                ColorDrawable dw=new ColorDrawable(0x90000000);
                popupWindow.setBackgroundDrawable(dw);
                Button btn_cancel = (Button) contentView.findViewById(R.id.btn_cancel);
                btn_cancel.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                    }
                });

                final GridPasswordView gridPasswordView = (GridPasswordView) contentView.findViewById(R.id.gpv_password);
                Button btn_determine = (Button) contentView.findViewById(R.id.btn_determine);
                btn_determine.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                        dialogUtil.showProgressDialog();
                        // The popup is dismissed and the progress dialog shown before paying; the
                        // entered password is sent only as its Md5Utils.md5 hash.
                        pay(Md5Utils.md5(gridPasswordView.getPassWord()));
                    }
                });
                popupWindow.showAtLocation(getView(), Gravity.CENTER,0,0);
            }


        }else {
            Utils.Call(getActivity(), number);
        }
    }

    /**
     * Result code 100 from the detail or comment screen reloads the list. A matching SAME_WAY_PAY
     * result closes the host activity with RESULT_OK and forwards the returned intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==100&&resultCode==100){
            initData();
        }
        if (requestCode==SAME_WAY_PAY&&resultCode==SAME_WAY_PAY){
            getActivity().setResult(Activity.RESULT_OK,data);
            getActivity().finish();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A failed fix is ignored, so lat and lng keep their previous values, or stay null if no
        // fix has succeeded yet.
        if (location.getErrorCode() != 0) {
            return;
        }
        L.i("SendExpress", "FinishFragment---location.getLatitude()=" + location.getLatitude() +
                "location.getLongitude()=" + location.getLongitude());
        lng = String.valueOf(location.getLongitude());
        lat = String.valueOf(location.getLatitude());
        // Also saves the coordinates to preferences under the keys "Log" and "Lat" as they stand.
        PrefUtils.setString(getActivity(), "Log", lng);
        PrefUtils.setString(getActivity(), "Lat", lat);
    }


}
