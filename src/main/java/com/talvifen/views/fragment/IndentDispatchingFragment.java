/*
 * Shows the current user's delivery orders in a pull-to-refresh list and turns each row's buttons
 * into presenter calls, screens, dialogs or payments. Loading goes through the presenter, which
 * reports back through the view callbacks (`IndentDipatchingSuccess`, `Indentdelete`,
 * `IndentBeforeSure`, `IndentSure`); each success reloads through `initData`. What a row button
 * does depends on whether the stored user id equals the order's `fuserid` and on the order, pay
 * and evaluation state strings. Pending choices are kept in fields (`id`, `isPay`, `number`,
 * `beforePosition`) between a click and the later dialog or callback that reads them. A location
 * client updates `lat`/`lng`, which go out with delivery confirmations.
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
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.IndentAllBean;
import com.talvifen.core.BaseFragment;
import com.talvifen.customview.PayDialog;
import com.talvifen.customview.SwipeLayoutManager;
import com.talvifen.imodel.IPaymentModel;
import com.talvifen.imodel.Impl.PaymentModelImpl;
import com.talvifen.iviews.IIndentDispatchingView;
import com.talvifen.presenter.IndentDispatchingPersenter;
import com.talvifen.utils.DialogUtil;
import com.talvifen.utils.L;
import com.talvifen.utils.Md5Utils;
import com.talvifen.utils.PrefUtils;
import com.talvifen.utils.Utils;
import com.talvifen.views.activity.CommentActivity;
import com.talvifen.views.activity.IndentDetailsActivity;
import com.talvifen.views.activity.SameWayPayActivity;
import com.talvifen.views.activity.SeeRouteActivity;

import java.util.ArrayList;
import java.util.List;

public class IndentDispatchingFragment extends BaseFragment implements
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener, IIndentDispatchingView, AbsListView.OnScrollListener, IndentAdapter.OnItemButtonClickListener, PayDialog.OnDialogClick, AMapLocationListener {
    /**
     * Filled by the generated ViewBinder during `onCreateView` and set back to null by
     * `ButterKnife.unbind` in `onDestroyView`.
     */
    @Bind(R.id.indent_dispatching_no_data) LinearLayout noDataLayout;
    @Bind(R.id.indent_dispatching_swipe_refresh) SwipeRefreshLayout indentDispatchingRefresh;
    @Bind(R.id.indent_dispatching_listview) ListView indentDispatchingListView;
    /**
     * One list instance, created in `initView` and shared with the adapter; it is refilled in
     * place and never replaced, so the adapter keeps seeing it.
     */
    private List<IndentAllBean> indentData;
    private IndentAdapter mAdapter;
    private IndentDispatchingPersenter indentDispatchingPersenter;
    private View loadMore;
    private TextView tvMore;
    /**
     * Row index saved before the asynchronous `IndentBeforeSure` call, so its callback and the
     * confirm dialog can look up the order id later.
     */
    private int beforePosition;
    private AlertDialog deleteSkillDialog;
    private AMapLocationClient locationClient;
    /**
     * Used as both the request code and the expected result code in `onActivityResult`.
     */
    private static final int SAME_WAY_PAY = 110;
    /**
     * Longitude and latitude as strings, null until the first location fix with error code 0; both
     * are sent with `IndentSure`.
     */
    private String lng;
    private String lat;
    private PayDialog mDialog;
    /**
     * Read once in `initView`; an empty value makes `cancleClick` pay without asking for a
     * password.
     */
    private String paypassword = "";
    public static IndentDispatchingFragment newInstance() {
        return new IndentDispatchingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout id must be set before `super.onCreateView` inflates the root view.
        setRootView(R.layout.indent_dispatching_fragment);
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View rootView) {
        indentDispatchingListView.setFocusable(false);
        indentDispatchingListView.setOverScrollMode(AbsListView.OVER_SCROLL_NEVER);
        indentDispatchingListView.setVerticalScrollBarEnabled(false);
        indentDispatchingRefresh.setColorSchemeColors(Color.RED);
        // Footer is inflated with no parent, then attached to the list below.
        loadMore = LayoutInflater.from(getActivity()).inflate(R.layout.footer_loadmore, null);
        tvMore = (TextView)loadMore.findViewById(R.id.more);
        // Location fixes arrive later through `onLocationChanged`, so `lat`/`lng` may still be
        // null when the first confirmation is sent.
        startLocation();
        indentDispatchingPersenter = new IndentDispatchingPersenter(getActivity());
        indentDispatchingPersenter.attachView(this);
        indentData = new ArrayList<>();
        mAdapter = new IndentAdapter(getActivity(), indentData, R.layout.indent_items);
        // The footer is added before `setAdapter`, which older platform versions require for
        // `addFooterView`.
        indentDispatchingListView.addFooterView(loadMore);
        indentDispatchingListView.setAdapter(mAdapter);
        paymentModel = new PaymentModelImpl();
        dialogUtil = DialogUtil.getDialogManager(getActivity());
        dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.indent_dialog, null);
        mDialog = new PayDialog(getActivity());
        paypassword = PrefUtils.getString(getActivity(), "user_paypassword", "");
    }

    @Override
    protected void initData() {
        // Delayed by 1000 ms and run on the UI thread: it shows the spinner, then asks the
        // presenter for orders. The answer arrives at `IndentDipatchingSuccess` or
        // `IndentDipatchingError`, and either one stops the spinner. Successful pay, confirm and
        // result actions also call this method to reload the list.
        indentDispatchingRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                indentDispatchingRefresh.setRefreshing(true);
                indentDispatchingPersenter.getDispatchingIndent();
            }
        }, 1000);
    }
    private void startLocation(){
        locationClient = new AMapLocationClient(getActivity());
        locationClient.setLocationListener(this);
        // This fragment is the listener. The client is stopped and destroyed in `onDestroyView`.
        locationClient.startLocation();//启动定位
    }
    @Override
    protected void initListener() {
        indentDispatchingRefresh.setOnRefreshListener(this);
        indentDispatchingListView.setOnScrollListener(this);
        mAdapter.setOnItemButtonClickListener(this);
        mDialog.setOnDialogClick(this);
    }

    /**
     * 返回url
     */
    @Override
    public String getUrl() {
        return "http://api.app.example/app/expressOrder/findexpressOrderuserDistribution";
    }
    /**
     * 获取USER_ID
     */
    @Override
    public String getUserId() {
        // Gives an empty string when no user id is stored. The role checks below compare this
        // value against `fuserid`.
        return PrefUtils.getString(getActivity(), "user_id", "");
    }

    /**
     * Null-checked because a network callback can arrive after `ButterKnife.unbind` has cleared
     * the field.
     */
    private void closeRefresh() {
        if (indentDispatchingRefresh != null) {
            indentDispatchingRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the super call clears the bound views; the location client must also
        // stop here, or it keeps calling this fragment.
        ButterKnife.unbind(this);
        locationClient.stopLocation();
        locationClient.onDestroy();
    }

    @Override
    public void onCall(int position) {
        Utils.Call(getActivity(), indentData.get(position).getRecipientsphone());
    }
    @Override
    public void onItemClick(int position) {
        // Picks the id sent to the detail screen. For order state "0" it is the current user;
        // otherwise it is the other party. For example, with the current user "7", fuserid "7" and
        // suserid "9", the id "9" is sent. Request code 100 leads to a reload in
        // `onActivityResult`.
        if (indentData.get(position).getOrderstate().equals("0")) {
            userid = PrefUtils.getString(getActivity(), "user_id", "");
        }else {
            if (indentData.get(position).getFuserid().equals(PrefUtils.getString(getActivity(), "user_id", ""))){
                userid = indentData.get(position).getSuserid();
            }else {
                userid = indentData.get(position).getFuserid();
            }
            
        }
        Intent detailIntent = new Intent(getActivity(), IndentDetailsActivity.class);
        detailIntent.putExtra("userid", userid);
        detailIntent.putExtra("id", indentData.get(position).getId());
        startActivityForResult(detailIntent, 100);
    }
    @Override
    public void onIndentDelete(int position) {
        // Any swiped-open row is closed and forgotten before the list can change under it.
        SwipeLayoutManager.getInstance().closeCurrentLayout();
        SwipeLayoutManager.getInstance().clearCurrentLayout();
        // A user who matches `fuserid` deletes through `IndentFdelete`, anyone else through
        // `IndentSdelete`. The position is passed along so `Indentdelete` can remove that row.
        if (indentData.get(position).getFuserid().equals(PrefUtils.getString(getActivity(), "user_id", ""))){
            indentDispatchingPersenter.IndentFdelete(indentData.get(position).getId(), position);
        }else {
            indentDispatchingPersenter.IndentSdelete(indentData.get(position).getId(), position);
        }
        
    }
    @Override
    public void onNaviClick(int position) {

    }
    @Override
    public void onStateClick(int position) {
        // For a user who matches `fuserid`: state "0" cancels; "1" with paystate "0" opens the pay
        // screen; "2" with paystate "1" opens the pay dialog; "2" otherwise opens commenting if
        // fevaluate is "0". For anyone else: "1" unpaid offers to call the sender; "1" paid starts
        // confirmation; "2" with sevaluate "0" opens commenting. Other states do nothing. A null
        // field ends in the catch block with only a stack trace printed.
        try {
            if (indentData.get(position).getFuserid().equals(PrefUtils.getString(getActivity(), "user_id", ""))) {
                switch (indentData.get(position).getOrderstate()) {
                    case "0":
                        indentDispatchingPersenter.IndentCancle(indentData.get(position).getId(), position);
                        break;
                    case "1":
                        if (indentData.get(position).getPaystate().equals("0")) {
                            Intent mIntent = new Intent(getActivity(), SameWayPayActivity.class);
                            mIntent.putExtra("expOrderId", indentData.get(position).getId());
                            startActivityForResult(mIntent, SAME_WAY_PAY);
                        }
                        break;
                    case "2":
                        if (indentData.get(position).getPaystate().equals("1")) {
                            mDialog.CreateDialog(dialogView);
                            mDialog.setTitle(getString(R.string.indent_comment_pay_for_deliver));
                            // The order id is kept in a field because `pay` reads it later, once
                            // the user confirms in `cancleClick`.
                            id="";
                            id = indentData.get(position).getId();
                            // Tells `cancleClick` to pay rather than call a number.
                            isPay = true;
                        } else {
                            if (indentData.get(position).getFevaluate().equals("0")) {
                                newIn(getActivity(), 1, indentData.get(position).getFuserid(), indentData.get(position).getSuserid(), indentData.get(position).getId());
                            }
                        }
                        break;
                }
            } else {
                switch (indentData.get(position).getOrderstate()) {
                    case "1":
                        if (indentData.get(position).getPaystate().equals("0")) {
                            mDialog.CreateDialog(dialogView);
                            mDialog.setTitle(getString(R.string.indent_comment_sender_not_pay));
                            // In this dialog the sure button only closes it, and the cancel button
                            // calls the sender through `cancleClick` because `isPay` is false.
                            mDialog.setSureText(getString( R.string.indent_comment_close));
                            mDialog.setCancleText(getString(R.string.indent_comment_connect_with_sender));
                            number = "";
                            number = indentData.get(position).getFphone();
                            isPay = false;
                        } else {
                            // The position must be saved before the call, since the result arrives
                            // later in `IndentBeforeSure` with only the order id.
                            beforePosition = position;
                            indentDispatchingPersenter.IndentBeforeSure(getActivity(),indentData.get(position).getId());
                        }
                        break;
                    case "2":
                        if (indentData.get(position).getSevaluate().equals("0")) {
                            // `from` 2 marks commenting by the non-`fuserid` party. The acting
                            // user's id goes first as `pId`, the other party's as `bpId`.
                            newIn(getActivity(), 2, indentData.get(position).getSuserid(), indentData.get(position).getFuserid(), indentData.get(position).getId());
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
        // Sends both addresses and `suserid` to the route screen; no result is expected back.
        Intent intent = new Intent(getActivity(),SeeRouteActivity.class);
        String getSuserid = indentData.get(position).getSuserid();
        String startaddressin = indentData.get(position).getStartaddressin();
        String endaddressin = indentData.get(position).getEndaddressin();
        intent.putExtra("startaddressin",startaddressin);
        intent.putExtra("endaddressin",endaddressin);
        intent.putExtra("getSuserid",getSuserid);
        startActivity(intent);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                if (indentDispatchingListView.getLastVisiblePosition() == (indentDispatchingListView
                        .getCount() - 1)) {

                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onRefresh() {
        // A new Handler created on the main thread delays the fetch by 1000 ms. If the view was
        // unbound during that delay, the null guard stops the fetch.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (indentDispatchingRefresh == null) {
                    return;
                }
                indentDispatchingRefresh.setRefreshing(true);
                indentDispatchingPersenter.getDispatchingIndent();
            }
        }, 1000);
    }

    /**
     * 加载失败
     * @param failedMessage
     */
    @Override
    public void onFailure(String failedMessage) {

    }

    /**
     * Opens the comment screen with request code 100, so a returned result code of 100 reloads the
     * list.
     */
    private void newIn(Context content,int from,String pId,String bpId,String orderId){
        Intent intent = new Intent(content, CommentActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("pId",pId);
        intent.putExtra("bpId",bpId);
        intent.putExtra("orderId", orderId);
        startActivityForResult(intent, 100);
    }
    @Override
    public void IndentDipatchingSuccess(String code, String msg, List<IndentAllBean> data) {
        closeRefresh();
        // Code "0" means success: the shared list is cleared and refilled in place, so the adapter
        // shows the new rows. Any other code keeps the old rows and shows the message.
        if (code.equals("0")){
            if (indentData != null && !indentData.isEmpty()) {
                indentData.clear();
            }
            indentData.addAll(data);
            mAdapter.notifyDataSetChanged();
        }else {
            toast(msg);
        }
        // The empty-state layout is updated from the list size on both branches, so a failed load
        // that leaves the list empty still shows it.
        if (!indentData.isEmpty() && indentData.size() > 0) {
            noDataLayout.setVisibility(View.GONE);
        } else {
            noDataLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void IndentDipatchingError(Exception e) {
        // Only the spinner stops; the rows and the empty-state layout stay as they were.
        closeRefresh();
    }

    @Override
    public void Indentdelete(String code, String msg, int position) {
        // Removes by the index captured at click time, then redraws.
        if (code.equals("0")){
            indentData.remove(position);
            mAdapter.notifyDataSetChanged();
        }else {
            toast(msg);
        }

    }



    @Override
    public void IndentSure(String code, String msg) {
        if (!code.equals("0")){
            Log.i("tag","msg IndentDispatchingFragment= "+msg);
            toast(msg);
        }else {
            // A confirmed delivery reloads the list after the usual 1000 ms delay.
            initData();
        }
    }
    @Override
    public void IndentBeforeSure(String code, String msg, String data) {
        // On code "0" with non-null data, confirmation goes ahead at once with the current
        // `lat`/`lng`. On any other code the user is asked through a dialog, which can still send
        // `IndentSure`.
        if (code.equals("0")){
            if (data !=  null){
                indentDispatchingPersenter.IndentSure(getActivity(),indentData.get(beforePosition).getId(),lat,lng);
            }
        }else {
            initPopuWindow(msg);
        }
    }

    @Override
    public void sureClick() {
        // In the pay dialog the sure button only dismisses it; paying is handled by the cancel
        // button.
        mDialog.coloseDialog();
    }

    /**
     * Set by `onStateClick` to choose what `cancleClick` does: pay for order `id`, or call
     * `number`.
     */
    private boolean isPay = false;
    private String number = "";
    String id = "";

    private String userid = "";
    @Override
    public void cancleClick() {
        mDialog.coloseDialog();
        if (isPay){
            if (paypassword == null || "".equals(paypassword)) {
                pay("");
            }else {
                final View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pay_popwindow, null);
                final PopupWindow popupWindow = new PopupWindow(contentView,
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                popupWindow.setTouchable(true);
                popupWindow.setOutsideTouchable(true);
                // Black at alpha 0x90 (144/255, about 56% opaque) dims the screen behind the
                // popup.
                ColorDrawable dw = new ColorDrawable(0x90000000);
                popupWindow.setBackgroundDrawable(dw);
                //设置取消点击事件
                Button btnCancel = (Button) contentView.findViewById(R.id.btn_cancel);

                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                //密码输入框
                final GridPasswordView gridPasswordView = (GridPasswordView)contentView.findViewById(R.id.gpv_password);
                //设置确定点击事件
                Button btnDetermine = (Button) contentView.findViewById(R.id.btn_determine);
                btnDetermine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // The entered password is MD5-hashed before being sent; the progress
                        // dialog is closed in both `pay` callbacks.
                        dialogUtil.showProgressDialog();
                        pay(Md5Utils.md5(gridPasswordView.getPassWord()));
                    }
                });
                //设置PopupWindow对齐方式
                popupWindow.showAtLocation(getView(), Gravity.CENTER, 0, 0);
            }
        }else {
            // Reached from the unpaid-sender dialog; `number` holds the sender's phone.
            Utils.Call(getActivity(), number);
        }
    }
    DialogUtil dialogUtil;
    private View dialogView;
    PaymentModelImpl paymentModel;
    /**
     * Confirms payment for the order in `id`. Result code 0 shows a success message and reloads;
     * any other code shows the server message; a failure shows a connection hint. The progress
     * dialog is dismissed in all three cases.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 100 for the list to reload. For the pay screen, both must equal
        // `SAME_WAY_PAY`; then the result is passed to the host activity as `RESULT_OK` and the
        // host finishes.
        if (requestCode == 100 && resultCode == 100) {
            initData();
        } else if (requestCode == SAME_WAY_PAY && resultCode == SAME_WAY_PAY) {
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }
    private void initPopuWindow(String msg) {
        // `show()` comes before `setContentView` because the dialog window sets its content only
        // once shown. The layout fills the whole screen.
        deleteSkillDialog = new AlertDialog.Builder(getActivity(), R.style.DialogStyle).create();
        deleteSkillDialog.show();
        final Window window = deleteSkillDialog.getWindow();
        window.setContentView(R.layout.delete_alertdialog);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View rootView = window.findViewById(R.id.buttonLayout);
        TextView  message = (TextView) window.findViewById(R.id.message);
        TextView  cancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        TextView  confirm = (TextView) rootView.findViewById(R.id.tv_confirm);
        message.setText(R.string.indent_dispatching);
        // The view with id `tv_cancel` carries the `common_sure` text and sends `IndentSure` for
        // `beforePosition`. The `tv_confirm` view only dismisses the dialog.
        cancel.setText(R.string.common_sure);
        confirm.setText(R.string.record_camera_cancel_dialog_no);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indentDispatchingPersenter.IndentSure(getActivity(),indentData.get(beforePosition).getId(),lat,lng);
                deleteSkillDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (indentData!=null){
                    deleteSkillDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A non-zero error code means the fix failed; the previous `lat`/`lng` values stay in use.
        if (aMapLocation.getErrorCode() != 0) {
            return;
        }
        L.i("SendExpress","DisPatchFragment---location.getLatitude()="+aMapLocation.getLatitude()+"location.getLongitude()="+
                aMapLocation.getLongitude());
        //获取定位坐标-->
        lng = String.valueOf(aMapLocation.getLongitude());
        // Both values are also saved to preferences under the keys "Log" and "Lat".
        lat = String.valueOf(aMapLocation.getLatitude());
        PrefUtils.setString(getActivity(), "Log",lng);
        PrefUtils.setString(getActivity(), "Lat",lat);
    }
}
