/*
 * Shows one delivery order and offers the single action that fits its state and the viewer's role.
 * initViews creates the presenter, starts location updates and prepares the dialogs; initData
 * reads userid and id from the Intent and asks the presenter for the details. IndentDetailsSuccess
 * fills every view and stores the response in mData. setBtnState and onClick branch the same way
 * on orderstate, paystate, whether the stored user_id equals fuserid, and the evaluation flags, so
 * each button label matches its action. After a successful pay, confirm, comment or pay-activity
 * return, the order is reloaded and result code 100 is set for the caller.
 */
package com.talvifen.views.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.jungly.gridpasswordview.GridPasswordView;
import com.talvifen.R;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.IndentDetailBean;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.customview.PayDialog;
import com.talvifen.imodel.IPaymentModel;
import com.talvifen.imodel.Impl.PaymentModelImpl;
import com.talvifen.iviews.IIndentDetailsView;
import com.talvifen.presenter.IndentDetailsPresenter;
import com.talvifen.utils.DialogUtil;
import com.talvifen.utils.GlideUtils;
import com.talvifen.utils.Md5Utils;
import com.talvifen.utils.PrefUtils;
import com.talvifen.utils.Utils;
import com.talvifen.widget.radar.CircleImageView;
import com.zhy.changeskin.SkinManager;

/**
 * The presenter calls back through the IIndentDetailsView methods, PayDialog calls back through
 * sureClick and cancleClick, and the location client calls back through onLocationChanged.
 */
public class IndentDetailsActivity extends BaseAppCompatActivity implements View.OnClickListener, IIndentDetailsView,
        PayDialog.OnDialogClick, AMapLocationListener {

    @Bind(R.id.leftImageViewArea)
    LinearLayout backLayout;
    @Bind(R.id.head_layout)
    RelativeLayout headLayout;
    @Bind(R.id.bar_title)
    TextView titleText;
    @Bind(R.id.rightButtonArea)
    LinearLayout moreLayout;
    @Bind(R.id.indent_head)
    CircleImageView headImg;
    @Bind(R.id.indent_name)
    TextView nameText;
    @Bind(R.id.indent_attitude)
    TextView attitudeText;
    @Bind(R.id.indent_call)
    Button callBtn;
    @Bind(R.id.indent_recipients_call)
    Button recipientsCallBtn;
    @Bind(R.id.indent_state)
    TextView stateText;
    @Bind(R.id.indent_number)
    TextView numberText;
    @Bind(R.id.indent_goods_name)
    TextView goodsNameText;
    @Bind(R.id.indent_freight)
    TextView freightText;
    @Bind(R.id.indent_recipients)
    TextView recipientsText;
    @Bind(R.id.indent_recipients_address)
    TextView recipientsAddressText;
    @Bind(R.id.indent_orders_time)
    TextView ordersTimeText;
    @Bind(R.id.indent_receiving_time)
    TextView receivingTimeText;
    @Bind(R.id.indent_delivery_time)
    TextView deliveryTimeText;
    @Bind(R.id.indent_btn)
    Button indentBtn;
    @Bind(R.id.indent_details_attitude)
    TextView detailsAttitudeText;
    @Bind(R.id.indent_details_addres)
    TextView detailsAddresText;
    @Bind(R.id.indent_scro)
    ScrollView indentScroll;
    @Bind(R.id.indent_remarks_text)
    EditText indentRemarksEdit;
    @Bind(R.id.indent_freights)
    TextView isPay;
    @Bind(R.id.indent_validity_layout)
    RelativeLayout validitiLayout;
    @Bind(R.id.indent_validity)
    TextView validityTextView;
    /**
     * Created empty in initData and filled in IndentDetailsSuccess. Until the first successful
     * load, getData() can return nothing, and onClick catches the resulting NullPointerException.
     */
    private IndentDetailBean mData;

    private PayDialog mDialog;
    /**
     * Serves as both the request code and the expected result code for SameWayPayActivity in
     * onActivityResult.
     */
    private static final int SAME_WAY_PAY = 110;
    private String userid;
    private String id;
    /**
     * Both coordinates start at 0.0, so the first valid fix is written to preferences unless it is
     * exactly 0,0.
     */
    private double currentLng;// 当前经度
    private double currentLat;// 当前纬度

    private AMapLocationClient locationClient;
    private IndentDetailsPresenter indentDetailsPresenter;
    private View dialogView;
    private AlertDialog deleteSkillDialog;
    private View mView;
    DialogUtil dialogUtil;
    PaymentModelImpl paymentModel;
    /**
     * Holds the stored pay password. An empty value makes cancleClick pay without showing the
     * password popup.
     */
    private String paypassword ="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy.
        SkinManager.getInstance().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_indentdetails;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        indentScroll.setOverScrollMode(ScrollView.OVER_SCROLL_NEVER);
        indentScroll.setVerticalScrollBarEnabled(false);
        // The presenter receives this activity both as its constructor argument and through
        // attachView.
        indentDetailsPresenter = new IndentDetailsPresenter(this);
        indentDetailsPresenter.attachView(this);
        //定位
        startLocation();
        // Inflated once and handed to mDialog.CreateDialog on every prompt, so all pay-dialog
        // prompts share this view.
        dialogView = LayoutInflater.from(this).inflate(R.layout.indent_dialog, null);
        mDialog = new PayDialog(IndentDetailsActivity.this);
        paymentModel =new PaymentModelImpl();
        dialogUtil = DialogUtil.getDialogManager(this);
        // A separate inflation of the same layout that getLayoutId returns. It gets the skin but is
        // never attached, so it must not anchor a popup (cancleClick uses the decor view).
        mView = LayoutInflater.from(this).inflate(R.layout.activity_indentdetails, null);
        // mView is skinned here but never attached to the window.
        SkinManager.getInstance().injectSkin(mView);
        // Read once per activity instance, so a pay password stored later is not seen until the
        // activity is created again.
        paypassword = PrefUtils.getString(getApplicationContext(), "user_paypassword", "");
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        titleText.setText(R.string.indent_details);
        moreLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        backLayout.setOnClickListener(this);
        callBtn.setOnClickListener(this);
        recipientsCallBtn.setOnClickListener(this);
        indentBtn.setOnClickListener(this);
        // Needs mDialog from initViews, so initViews must run before initListeners.
        mDialog.setOnDialogClick(this);

    }

    @Override
    protected void initData() {
        // Dismissed by onFailure, IndentDetailsSuccess or IndentDetailsError, whichever the
        // presenter calls.
        startProgressDialog();
        // On reloads the existing bean is kept and only its data is replaced later with setData.
        if (mData == null) {
            mData = new IndentDetailBean();
        }
        try {
            // getStringExtra returns null for a missing extra, and such a null is passed on to the
            // presenter unchanged.
            userid = getIntent().getStringExtra("userid");
            id = getIntent().getStringExtra("id");
            indentDetailsPresenter.getIndentDetails(userid, id);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fixes arrive in onLocationChanged; the client is stopped and destroyed in onDestroy.
     */
    private void startLocation() {
        //初始化定位
        locationClient = new AMapLocationClient(this);
        //设置定位回调监听
        locationClient.setLocationListener(this);
        //启动定位
        locationClient.startLocation();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.leftImageViewArea:
                    finish();
                    break;
                case R.id.indent_call:
                    String number = "";
                    // When the stored user_id matches fuserid this dials getSphone, otherwise
                    // getFphone.
                    if (mData.getData().getFuserid().equals(PrefUtils.getString(this, "user_id", ""))) {
                        number = mData.getData().getSphone();
                    } else {
                        number = mData.getData().getFphone();
                    }
                    Utils.Call(this, number);
                    break;
                case R.id.indent_recipients_call:
                    Utils.Call(this, mData.getData().getRecipientsphone());
                    break;
                // The branches mirror setBtnState. For example, with orderstate "1", fuserid equal
                // to the user and paystate "0", the button reads pay-beforehand and opens
                // SameWayPayActivity.
                case R.id.indent_btn:
                    if (mData != null) {
                        switch (mData.getData().getOrderstate()) {
                            case "1":
                                if (mData.getData().getFuserid().equals(PrefUtils.getString(this, "user_id", ""))) {
                                    if (mData.getData().getPaystate().equals("0")) {
                                        Intent mIntent = new Intent(this, SameWayPayActivity.class);
                                        mIntent.putExtra("expOrderId", mData.getData().getId());
                                        startActivityForResult(mIntent, SAME_WAY_PAY);
                                    }
                                } else {
                                    if (mData.getData().getPaystate().equals("0")) {
                                        // The sure button only closes this prompt. Its cancel
                                        // button goes to cancleClick, which dials fphone because
                                        // paystate is "0" here.
                                        mDialog.CreateDialog(dialogView);
                                        mDialog.setTitle(getString(R.string.indent_comment_sender_not_pay));
                                        mDialog.setSureText(getString(R.string.indent_comment_close));
                                        mDialog.setCancleText(getString(R.string.indent_comment_connect_with_sender));
                                    } else {
                                        // When paystate is not "0", the non-fuserid side starts a
                                        // pre-check. Its answer arrives in IndentBeforeSure, which
                                        // then confirms arrival or asks first.
                                        indentDetailsPresenter.IndentBeforeSure(IndentDetailsActivity.this, mData.getData().getId());
                                    }

                                }
                                break;
                            case "2":
                                if (mData.getData().getFuserid().equals(PrefUtils.getString(this, "user_id", ""))) {
                                    if (mData.getData().getPaystate().equals("1")) {
                                        // With orderstate "2", fuserid as the user and paystate
                                        // "1", this prompt's cancel button leads cancleClick into
                                        // the payment branch, because paystate is not "0".
                                        mDialog.CreateDialog(dialogView);
                                        mDialog.setTitle(getString(R.string.indent_comment_pay_for_deliver));
                                    } else {//已支付
                                        if (mData.getData().getFevaluate().equals("0")) {
                                            //去评价
                                            newIn(this, 1, mData.getData().getFuserid(), mData.getData().getSuserid(), mData.getData().getId());
                                        }
                                    }
                                } else {//评价操作
                                    if (mData.getData().getSevaluate().equals("0")) {
                                        newIn(this, 2, mData.getData().getSuserid(), mData.getData().getFuserid(), mData.getData().getId());
                                    }
                                }
                                break;
                            case "0":
                                // An order still in state "0" is cancelled. IndentDetailsDelete
                                // handles the reply and closes the screen on success.
                                indentDetailsPresenter.IndentDetailsCancle(mData.getData().getId());
                                break;
                        }
                    }
                    break;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses request code 100; onActivityResult reloads only when CommentActivity also answers with
     * 100.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches reload the order and pass result code 100 up to this activity's own
        // caller.
        if (requestCode == 100 && resultCode == 100) {
            initData();
            setResults();
        }
        if (requestCode == SAME_WAY_PAY && resultCode == SAME_WAY_PAY) {
            initData();
            setResults();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onFailure(String failedMessage) {
        stopProgressDialog();
        toast(getString(R.string.face_to_please_check_internet));
    }

    @Override
    public void IndentDetailsSuccess(IndentDetailBean result) {
        stopProgressDialog();
        try {
            if (result != null) {
                // Only code "0" fills the views; any other code shows the server message and
                // leaves the views as they were.
                if (result.getCode().equals("0")) {
                    setHead(result.getData().getUrl());
                    // Uses the fresh result directly, because mData is updated only on the next
                    // line.
                    setBtnState(result.getData().getOrderstate(), result.getData().getPaystate(), result.getData().getFuserid(), result.getData().getFevaluate(), result.getData().getSevaluate());
                    mData.setData(result.getData());
                    // The isPay label appears only for paystate "1".
                    if (mData.getData().getPaystate().equals("1")) {
                        isPay.setVisibility(View.VISIBLE);
                    } else {
                        isPay.setVisibility(View.GONE);
                    }
                    // The name shown is getSname when the user is fuserid, otherwise getFname.
                    if (result.getData().getFuserid().equals(PrefUtils.getString(this, "user_id", ""))) {
                        setName(result.getData().getSname());
                    } else {
                        setName(result.getData().getFname());
                    }
                    // State "0" swaps the header for the validity row, which shows the validity
                    // value followed by "天".
                    if (result.getData().getOrderstate().equals("0")) {
                        headLayout.setVisibility(View.GONE);
                        validitiLayout.setVisibility(View.VISIBLE);
                        setValidity(result.getData().getValiditytime());
                    } else {
                        headLayout.setVisibility(View.VISIBLE);
                        validitiLayout.setVisibility(View.GONE);
                    }
                    setCreditworthiness(result.getData().getFuserid(), result.getData().getCredit(), result.getData().getEndaddressinfo(), result.getData().getExpressway());
                    setState(result.getData().getOrderstate());
                    setNumber(result.getData().getExpressorderid());
                    setGoodName(result.getData().getGoodsname());
                    setFreight(result.getData().getMoney(), result.getData().getExpectmoney());
                    setEndName(result.getData().getRecipientsname());
                    setEndAddress(result.getData().getEndaddressin());
                    setEndTime(result.getData().getCreatetime());
                    setJoinTime(result.getData().getAccepttime());
                    setRemark(result.getData().getRemark());
                    // setArrive shows completetime only when orderstate is "2".
                    setArrive(result.getData().getOrderstate(), result.getData().getCompletetime());
                } else {
                    toast(result.getMsg());
                }
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void IndentDetailsError(Exception e) {
        stopProgressDialog();
        toast(getString(R.string.face_to_please_check_internet));
    }

    @Override
    public void setHead(String url) {
        // An empty or null url leaves Glide out and sets a fixed drawable as the background
        // instead.
        if (url != null && !"".equals(url)) {
            GlideUtils.displayNoPlace(headImg, url);
        } else {
            headImg.setBackground(getResources().getDrawable(R.drawable.head_lt));
        }
    }


    @Override
    public void setName(String name) {
        nameText.setText(name);
    }

    @Override
    public void setCreditworthiness(String fuserid, String creditworthiness, String address, String expressway) {
        // For expressway "1" both detail lines are hidden and attitudeText is not changed.
        if (expressway.equals("1")) {
            detailsAttitudeText.setVisibility(View.GONE);
            detailsAddresText.setVisibility(View.GONE);
        } else {
            if (fuserid.equals(PrefUtils.getString(this, "user_id", ""))) {
                detailsAttitudeText.setVisibility(View.GONE);
                detailsAddresText.setVisibility(View.GONE);
                // For example, a credit of "4.5" gives the attitude label followed by "4.5分".
                attitudeText.setText(getString(R.string.indent_comment_attitude) + creditworthiness + "分");
            } else {
                detailsAttitudeText.setVisibility(View.VISIBLE);
                detailsAddresText.setVisibility(View.VISIBLE);
                detailsAttitudeText.setText(getString(R.string.indent_comment_attitude) + creditworthiness + "分");
                // For the non-fuserid viewer, attitudeText shows the address and the score moves
                // to detailsAttitudeText.
                attitudeText.setText(address);
            }
        }
    }

    @Override
    public void setState(String state) {
        // A state outside "0" to "3" leaves stateText unchanged.
        switch (state) {
            case "3":
                stateText.setText(getString(R.string.indent_comment_cancel));
                break;
            case "1":
                stateText.setText(getString(R.string.indent_comment_on_deliver));
                break;
            case "2":
                stateText.setText(getString(R.string.indent_comment_finish));
                break;
            case "0":
                stateText.setText(getString(R.string.indent_comment_wait));
                break;
        }
    }

    @Override
    public void setNumber(String number) {
        numberText.setText(number);
    }

    @Override
    public void setGoodName(String goodName) {
        goodsNameText.setText(goodName);
    }

    @Override
    public void setFreight(String freight, String expectmoney) {
        // TextUtils.isEmpty treats null and "" alike. For example, money "" with expectmoney "12"
        // shows "12" followed by the yuan string.
        if (TextUtils.isEmpty(freight)) {
            freightText.setText(expectmoney + getString(R.string.yuan));
        } else {
            freightText.setText(freight + getString(R.string.yuan));
        }
    }

    @Override
    public void setEndName(String endName) {
        recipientsText.setText(endName);
    }

    @Override
    public void setEndAddress(String endAddress) {
        recipientsAddressText.setText(endAddress);
    }

    @Override
    public void setEndTime(String endTime) {
        ordersTimeText.setText(endTime);
    }

    @Override
    public void setJoinTime(String joinTime) {
        receivingTimeText.setText(joinTime);
    }

    @Override
    public void setArrive(String state, String arriveTime) {
        if (state.equals("2")) {
            deliveryTimeText.setVisibility(View.VISIBLE);
            deliveryTimeText.setText(arriveTime);
        } else {
            deliveryTimeText.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRemark(String remark) {
        indentRemarksEdit.setText(remark);
    }

    @Override
    public void setValidity(String validity) {
        validityTextView.setText(validity + "天");
    }

    @Override
    public void setBtnState(String state, String payState, String fuserid, String fappraise, String sappraise) {
        // The label is chosen from state, payState, role and the evaluation flags. The matching
        // actions live in onClick under R.id.indent_btn.
        switch (state) {
            case "1":
                if (fuserid.equals(PrefUtils.getString(this, "user_id", ""))) {
                    if (payState.equals("0")) {
                        indentBtn.setText(getString(R.string.indent_comment_pay_beforehand));
                    } else {
                        // For fuserid with paystate other than "0" in state "1", the button is
                        // hidden, and no branch here sets it visible again.
                        indentBtn.setVisibility(View.GONE);
                    }
                } else {
                    indentBtn.setText(getString(R.string.indent_comment_confirm_arrive));
                }
                break;
            case "0":
                // State "0" uses the record_camera_cancel_dialog_no text, and a click cancels the
                // order.
                indentBtn.setText(getString(R.string.record_camera_cancel_dialog_no));
                break;
            case "2":
                if (fuserid.equals(PrefUtils.getString(this, "user_id", ""))) {
                    if (payState.equals("1")) {
                        indentBtn.setText(getString(R.string.indent_comment_confirm_pay));//确认支付
                    } else {
                        //已支付
                        if (fappraise.equals("1")) {
                            indentBtn.setText(getString(R.string.indent_comment_confirm_evaluate));//已评
                            // An evaluated order gets the divider colour as its button background;
                            // the click branch does nothing when the flag is not "0".
                            indentBtn.setBackgroundColor(getResources().getColor(R.color.comment_divider));
                        } else {
                            indentBtn.setText(getString(R.string.indent_comment_evaluate));//未评价
                        }
                    }
                } else {
                    // A null or empty sappraise leaves the button text as it was.
                    if (!TextUtils.isEmpty(sappraise)) {
                        if (sappraise.equals("1")) {
                            indentBtn.setText(getString(R.string.indent_comment_confirm_evaluate));//已评
                            indentBtn.setBackgroundColor(getResources().getColor(R.color.comment_divider));
                        } else {
                            indentBtn.setText(getString(R.string.indent_comment_evaluate));//未评价
                        }
                    }
                }
                break;
            // State "3" leaves the button exactly as it was.
            case "3":
                break;
        }
    }

    @Override
    public void IndentDetailsDelete(String code, String msg) {
        // On success the caller receives result code 100 before this screen closes.
        if (code.equals("0")) {
            setResults();
            finish();
        } else {
            toast(msg);
        }
    }

    @Override
    public void IndentDetailsSure(String code, String msg) {
        if (!code.equals("0")) {
            toast(msg);
        } else {
            // On success the order is reloaded and result code 100 is set.
            initData();
            setResults();
        }
    }

    @Override
    public void IndentBeforeSure(String code, String msg, String data) {
        // Code "0" with non-null data goes straight to the arrival confirmation. Code "0" with
        // null data does nothing.
        if (code.equals("0")) {
            if (data != null) {
                indentDetailsPresenter.IndentDetailsSure(this, mData.getData().getId());
            }
        } else {
            // Any other code shows the server message in a dialog that can still confirm arrival.
            initPopuWindow(msg);
        }
    }

    @Override
    public void sureClick() {
        mDialog.coloseDialog();
    }

    @Override
    public void cancleClick() {
        mDialog.coloseDialog();
        // paystate "0" comes from the state "1" prompt, whose cancel button means calling fphone;
        // any other paystate reaches the payment flow.
        if (mData.getData().getPaystate().equals("0")) {
            Utils.Call(this, mData.getData().getFphone());
        } else {
            // This progress dialog is dismissed in the pay callbacks, or when the password popup
            // closes without paying.
            dialogUtil.showProgressDialog();
            // A stored password means the popup asks for it first; without one, pay runs at once
            // with an empty string.
            if (paypassword != null && !"".equals(paypassword)) {
                // 一个自定义的布局，作为显示的内容
                View contentView = LayoutInflater.from(this).inflate(
                        R.layout.pay_popwindow, null);
                // The last argument makes the popup focusable, so the password grid can take
                // keyboard input while it covers the whole screen.
                final PopupWindow popupWindow = new PopupWindow(contentView,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT, true);
                popupWindow.setTouchable(true);
                popupWindow.setOutsideTouchable(true);
                ColorDrawable dw = new ColorDrawable(0x90000000);
                // 设置弹出窗体的背景
                popupWindow.setBackgroundDrawable(dw);
                // Closing the popup without paying, by the cancel button or an outside touch,
                // removes the progress dialog shown above.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        dialogUtil.dismissProgressDialog();
                    }
                });

                Button btn_cancel = (Button) contentView.findViewById(R.id.btn_cancel);
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

                final GridPasswordView gridPasswordView = (GridPasswordView) contentView.findViewById(R.id.gpv_password);
                Button btn_determine = (Button) contentView.findViewById(R.id.btn_determine);
                btn_determine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dismiss listener is cleared first, so the progress dialog stays up
                        // while pay runs and is removed by pay's callbacks.
                        popupWindow.setOnDismissListener(null);
                        popupWindow.dismiss();
                        // The entered password is hashed with Md5Utils.md5 before sending, while
                        // the no-password branch sends "" as is.
                        pay(Md5Utils.md5(gridPasswordView.getPassWord()));
                    }
                });

                // Anchored to the decor view, which is attached to the window, and centred with no
                // offset.
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            } else {
                pay("");
            }
        }
    }


    /**
     * Confirms payment for the current order. Both callbacks remove the progress dialog, and code
     * 0 also reloads the order and sets result code 100.
     */
    public void pay(String paypassword) {
        paymentModel.comfirmExpressPay(mData.getData().getId(), paypassword, new IPaymentModel.OnConfirmpay() {
            @Override
            public void onConfirmPaySuccess(CommonResult result) {
                if (result.code == 0) {
                    toast(getString(R.string.shop_cart_pay_success));
                    initData();
                    setResults();
                } else {
                    toast(result.msg);
                }
                dialogUtil.dismissProgressDialog();
            }

            @Override
            public void onConfirmPayFailed(Exception ex) {
                toast(getString(R.string.face_to_please_check_internet));
                dialogUtil.dismissProgressDialog();
            }
        });
    }

    /**
     * Result code 100 with an empty Intent is the same code this activity waits for from
     * CommentActivity, so callers can treat it as "order changed".
     */
    private void setResults() {
        Intent intent = new Intent();
        setResult(100, intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
        // locationClient comes from initViews through startLocation, so onDestroy relies on
        // initViews having run.
        locationClient.stopLocation();
        locationClient.onDestroy();
    }

    private void initPopuWindow(String msg) {
        deleteSkillDialog = new AlertDialog.Builder(this, R.style.DialogStyle).create();
        deleteSkillDialog.show();
        Window window = deleteSkillDialog.getWindow();
        // The content view is set on the dialog's window after show().
        window.setContentView(R.layout.delete_alertdialog);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View rootView = window.findViewById(R.id.buttonLayout);
        TextView message = (TextView) window.findViewById(R.id.message);
        TextView cancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) rootView.findViewById(R.id.tv_confirm);
        message.setText(msg);
        // The tv_cancel view gets the record_camera_cancel_dialog_yes text and confirms arrival,
        // while tv_confirm only closes the dialog.
        cancel.setText(getString(R.string.record_camera_cancel_dialog_yes));
        confirm.setText(getString(R.string.record_camera_cancel_dialog_no));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indentDetailsPresenter.IndentDetailsSure(IndentDetailsActivity.this, mData.getData().getId());
                deleteSkillDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
            }
        });
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A non-zero error code is ignored, and the previous coordinates stay in place.
        if (aMapLocation.getErrorCode() != 0) {
            return;
        }
        double newLat = aMapLocation.getLatitude();
        double newLng = aMapLocation.getLongitude();
        // Preferences are written only when either coordinate changes, using exact double
        // comparison.
        if (!(currentLat == newLat && currentLng == newLng)) {
            // Longitude is stored as a string under "Log" and latitude under "Lat".
            PrefUtils.setString(this,"Log",String.valueOf(newLng));
            PrefUtils.setString(this,"Lat",String.valueOf(newLat));
            currentLat = newLat;
            currentLng = newLng;
        }
    }
}
