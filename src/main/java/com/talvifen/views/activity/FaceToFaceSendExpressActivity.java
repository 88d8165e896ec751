/*
 * Screen where the user fills in a face-to-face parcel order for a chosen sender and then goes on
 * to payment. initData reads the sender's details from the launching intent and shows them;
 * tapping a row moves focus to its input. payOrder checks each input in turn and, once all are
 * filled, asks SendExpressPresenter to create the order. The ISendExpressView getters give the
 * trimmed form values, and fields this form does not collect return null. A successful create
 * opens SameWayPayActivity, and this screen closes when that activity returns with data.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvifen.R;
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
import com.talvifen.utils.GlideUtils;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.widget.radar.CircleImageView;

/**
 * 面对面送快递
 */

public class FaceToFaceSendExpressActivity extends BaseAppCompatActivity implements ISendExpressView,View.OnClickListener{

    /**
     * These fields are filled by the view binder and are null before binding and after unbinding.
     */
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_message_circle)
    ImageView ivMessageCircle;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.civ_sender_head)
    CircleImageView civSenderHead;
    @Bind(R.id.tv_sender_name)
    TextView tvSenderName;
    @Bind(R.id.tv_reputation)
    TextView tvReputation;
    @Bind(R.id.et_giver_name)
    EditText etGiverName;
    @Bind(R.id.et_giver_phone)
    EditText etGiverPhone;
    @Bind(R.id.et_express_name)
    EditText etExpressName;
    @Bind(R.id.et_receiver)
    EditText etReceiver;
    @Bind(R.id.et_receiver_phone)
    EditText etReceiverPhone;
    @Bind(R.id.et_receiver_address)
    EditText etReceiverAddress;
    @Bind(R.id.et_indent_price)
    EditText etIndentPrice;
    @Bind(R.id.btn_pay)
    Button btnPay;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.rl_express_giver)
    RelativeLayout rlExpressGiver;
    @Bind(R.id.rl_giver_phone)
    RelativeLayout rlGiverPhone;
    @Bind(R.id.rl_express_name)
    RelativeLayout rlExpressName;
    @Bind(R.id.rl_receiver_name)
    RelativeLayout rlReceiverName;
    @Bind(R.id.rl_receiver_phone)
    RelativeLayout rlReceiverPhone;
    @Bind(R.id.rl_receiver_address)
    RelativeLayout rlReceiverAddress;
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.rl_express_price)
    RelativeLayout rlExpressPrice;
    @Bind(R.id.indent_scro)
    ScrollView indentScro;

    /**
     * Created and attached to this view in initData; payOrder uses it, so initData must have run
     * before the pay button can work.
     */
    private SendExpressPresenter mPresenter;
    /**
     * Filled from the "sender_info" extra; getSUserId, getSname and getSphone return these values
     * unchanged.
     */
    private int senderUserId;
    private String senderName;
    private String senderPhone;
    /**
     * Price taken at the moment the order is sent, so later edits to the price field do not change
     * what the pay screen receives.
     */
    private String sentExpectMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_to_face_send_express;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.face_to_face_send_title));
        // The message area is hidden because this screen does not use it.
        llyMessage.setVisibility(View.GONE);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        // Every row in the form uses this activity as its click handler, and onClick routes each
        // row to its input.
        rlExpressGiver.setOnClickListener(this);
        rlGiverPhone.setOnClickListener(this);
        rlExpressName.setOnClickListener(this);
        rlReceiverName.setOnClickListener(this);
        rlReceiverPhone.setOnClickListener(this);
        rlReceiverAddress.setOnClickListener(this);
        rlExpressPrice.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The presenter is built with this activity and then attached as its view.
        mPresenter = new SendExpressPresenter(this);
        mPresenter.attachView(this);
        // The whole sender block depends on this extra. A missing extra leaves dataBean null, and
        // the calls below then throw.
        AspectantResult.DataBean dataBean = (AspectantResult.DataBean) getIntent().getSerializableExtra("sender_info");
        // An empty avatar address skips the image load, so the head view keeps whatever it shows
        // by default.
        if (!TextUtils.isEmpty(dataBean.getAvataraddress()))
            GlideUtils.displayNoPlace(civSenderHead, dataBean.getAvataraddress());
        senderUserId = dataBean.getId();
        senderName = dataBean.getName();
        senderPhone = dataBean.getPhone();
        tvSenderName.setText(senderName);
        // The credit value is shown with the "point" string appended to it.
        tvReputation.setText(dataBean.getCredit()+getString(R.string.point));
    }


    @OnClick(R.id.back)
    public void onBackClick(){
        finish();
    }

    @OnClick(R.id.btn_pay)
    public void payOrder(){
        // Only the first empty field gets a message. For example, with the giver name filled and
        // the giver phone blank, only the phone message shows and nothing is sent.
        if (TextUtils.isEmpty(getFname())){
            toast(getString(R.string.face_to_face_please_input_sender));
        }else if (TextUtils.isEmpty(getFPhone())){
            toast(getString(R.string.face_to_face_please_input_deliver));
        }else if (TextUtils.isEmpty(getThingName())){
            toast(getString(R.string.face_to_face_please_input_good_name));
        }else if (TextUtils.isEmpty(getAcceptName())){
            toast(R.string.face_to_face_please_input_receiver);
        }else if (TextUtils.isEmpty(getAcceptPhone())){
            toast(R.string.face_to_face_please_input_receiver_phone);
        }else if (TextUtils.isEmpty(getAcceptDetailAddress())){
            toast(getString(R.string.face_to_face_please_input_detail_address));
        }else if (TextUtils.isEmpty(getExpectMoney())){
            toast(getString(R.string.face_to_face_please_input_order_price));
        }else {
            // Snapshot the price before sending so the pay screen gets exactly the value that
            // passed validation.
            sentExpectMoney = getExpectMoney();
            mPresenter.sendExpressFaceToFace();
        }
    }


    @Override
    public String getThingName() {
        // Trimming makes an input of only spaces count as empty in payOrder's checks; every form
        // getter below does the same.
        return etExpressName.getText().toString().trim();
    }

    @Override
    public String getExpectMoney() {
        return etIndentPrice.getText().toString().trim();
    }

    @Override
    public String getAcceptName() {
        return etReceiver.getText().toString().trim();
    }

    @Override
    public String getAcceptPhone() {
        return etReceiverPhone.getText().toString().trim();
    }

    @Override
    public String getAcceptDetailAddress() {
        return etReceiverAddress.getText().toString().trim();
    }

    @Override
    public String getPeriod() {
        // Route, period and location data are not part of a face-to-face order, so these getters
        // return null.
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
        return etGiverName.getText().toString().trim();
    }

    @Override
    public String getFPhone() {
        return etGiverPhone.getText().toString().trim();
    }

    @Override
    public String getSname() {
        return senderName;
    }

    @Override
    public String getSphone() {
        return senderPhone;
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
        // Returns the stored user id, or an empty string if none has been saved.
        return PrefUtils.getString(this, "user_id", "");
    }

    @Override
    public String getOrderId() {
        return null;
    }

    @Override
    public String getPayState() {
        // A new face-to-face order is always reported with pay state "0".
        return "0";
    }

    @Override
    public String getSUserId() {
        // The int sender id is turned into its decimal string, for example 42 becomes "42".
        return String.valueOf(senderUserId);
    }

    @Override
    public String getpresentlongitude() {
        return null;
    }

    @Override
    public String getpresentlatitude() {
        return null;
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
     * This screen reacts only to the face-to-face order callback; the other success callbacks do
     * nothing here.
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

    }

    @Override
    public void TakeOrderSuccess(TakeOrderBean success) {

    }

    /**
     * Only code 0 opens the pay screen. The price passed on is the one taken when the order was
     * sent, so it matches the created order.
     */
    @Override
    public void onAddFaceToFaceExpressOrderSuccess(SendExpressEntity result) {
        if (result.getCode() == 0){
            String expressOrderId = result.getData().getId();
            Intent intent = new Intent(getApplicationContext(),SameWayPayActivity.class);
            intent.putExtra("expOrderId",String.valueOf(expressOrderId));
            intent.putExtra("expectMoney",sentExpectMoney);
            // The request code lets onActivityResult tell the pay screen's result apart from any
            // other.
            startActivityForResult(intent,FACE_TO_FACE_PAY);
        }else {
            toast(getString(R.string.change_account_operation_error));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screen closes only when the pay activity returned an Intent. If it ends without
        // setting one, this screen stays open with the filled form.
        if (data != null){
            if (requestCode == FACE_TO_FACE_PAY){
                finish();
            }
        }
    }

    /**
     * Request code shared by startActivityForResult and onActivityResult; both must use the same
     * value.
     */
    private static final int FACE_TO_FACE_PAY = 9527;

    @Override
    public void onFindAspectantSuccess(AspectantResult result) {

    }

    @Override
    public void findReviewSuccess(CommonResult result) {

    }

    @Override
    public void findOrderRangeSuccess(CommonResult result) {

    }

    @Override
    public void onFailure(String failedMessage) {
        // Failures are only logged and nothing is shown to the user, so the form simply stays as
        // it was.
        L.i(failedMessage);
    }

    @Override
    public void onClick(View v) {
        // Maps each row to its EditText so a tap anywhere on the row places the cursor in that
        // field; clicks from views not listed here are ignored.
        switch (v.getId()){
            case R.id.rl_express_giver:
                etGiverName.requestFocus();
                break;
            case R.id.rl_giver_phone:
                etGiverPhone.requestFocus();
                break;
            case R.id.rl_express_name:
                etExpressName.requestFocus();
                break;
            case R.id.rl_receiver_name:
                etReceiver.requestFocus();
                break;
            case R.id.rl_receiver_phone:
                etReceiverPhone.requestFocus();
                break;
            case R.id.rl_receiver_address:
                etReceiverAddress.requestFocus();
                break;
            case R.id.rl_express_price:
                etIndentPrice.requestFocus();
                break;
        }
    }
}
