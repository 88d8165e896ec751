/*
 * Shows a dialog-style screen where the user enters an offer price and an advantage text for an
 * order, then sends them through OrderPresenter.changeOrderOffer. Intent extras give the order id,
 * the order's user id, the service mode and an optional average-price bean. Mode "1" or "2" means
 * a skill offer and any other mode a phone-device offer, and the mode decides which price and
 * genre getters carry the typed values and which send "0" or "". While the request runs, the
 * confirm button is disabled and a progress dialog shows; on code 0 the formatted price and the
 * advantage text go back to the caller.
 */
package com.talvifen.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvifen.R;
import com.talvifen.bean.AcceptedOrderResult;
import com.talvifen.bean.AgentResult;
import com.talvifen.bean.OtherOffersResult;
import com.talvifen.bean.Result;
import com.talvifen.bean.SkillAdveragePriceResult;
import com.talvifen.bean.WaitAcceptOrderResult;
import com.talvifen.customview.CustomProgressDialog;
import com.talvifen.iviews.IOrderView;
import com.talvifen.presenter.OrderPresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;

public class OfferAlertActivity extends Activity implements IOrderView {

    @Bind(R.id.et_service_price)
    EditText etServicePrice;
    @Bind(R.id.tv_average_price)
    TextView tvAveragePrice;
    @Bind(R.id.et_advantage)
    EditText etAdvantage;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    // 用于区分是技能还是手机设备
    private String serviceMode;
    /**
     * Kept as text; a missing "orderId" extra becomes "-1".
     */
    private String orderId;
    @Bind(R.id.tv_service_mode)
    TextView tvServiceMode;
    @Bind(R.id.lly_others_price)
    LinearLayout llyOthersPrice;
    /**
     * Null when no "averagePrice" extra was sent; initView and the genre getters check for that.
     */
    private SkillAdveragePriceResult.DataBean dataBean;
    @Bind(R.id.tv_genre)
    TextView tvGenre;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    private OrderPresenter mPresenter;
    /**
     * Taken from the "getUserId" extra and compared with the stored user id in getIsSelect.
     */
    private String getUserId;
    private CustomProgressDialog customProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_offer_alert);
        // Binding must follow setContentView, and initView then uses the bound views, so this
        // order is required.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        mPresenter = new OrderPresenter(this);
        mPresenter.attachView(this);
        orderId = String.valueOf(getIntent().getIntExtra("orderId", -1));
        getUserId = getIntent().getStringExtra("getUserId");
        L.i("OfferAlert", "myUserId:" + getUserId_2());
    }

    private void initView() {

        serviceMode = getIntent().getStringExtra("serviceMode");
        dataBean = (SkillAdveragePriceResult.DataBean) getIntent().getSerializableExtra("averagePrice");


        if (dataBean != null) {

            // Modes "1" and "2" show the skill price and genre; any other value, including a
            // missing extra, falls to the phone fields. For example, skillsmoney 80 with
            // skillsgenre "hour" shows "80" + yuan + "/hour".
            if (TextUtils.equals("1", serviceMode) || TextUtils.equals("2", serviceMode)) {
                tvAveragePrice.setText(dataBean.skillsmoney + getString(R.string.yuan) + "/" + dataBean.skillsgenre);
                tvServiceMode.setText(R.string.offer_alert_text6);
                tvGenre.setText(getString(R.string.yuan) + "/" + dataBean.skillsgenre);
            } else {
                tvAveragePrice.setText(dataBean.phonemoney + getString(R.string.yuan) + "/" + dataBean.phonegenre);
                tvServiceMode.setText(R.string.offer_alert_text7);
                tvGenre.setText(getString(R.string.yuan) + "/" + dataBean.phonegenre);
            }

        } else {
            // Without a bean the whole average-price row is hidden and the labels keep their
            // layout text.
            llyOthersPrice.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_cancel)
    public void onCancel() {
        finish();
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirm() {
        // 当输入服务价格为空时提醒
        if (TextUtils.isEmpty(etServicePrice.getText().toString().trim())){
            Toast.makeText(OfferAlertActivity.this,R.string.offer_alert_text8,Toast.LENGTH_SHORT).show();
        }else {
            // The button stays disabled until onChangeOrderOfferSuccess or onFailure re-enables
            // it, so a second request cannot start in between.
            btnConfirm.setEnabled(false);
            startProgressDialog();
            mPresenter.changeOrderOffer();
        }
    }






    @Override
    public String getUserId_2() {
        // 使用自己的用户ID
        return PrefUtils.getString(this, "user_id", "");
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    /**
     * Mode "3" sends 0 here and puts the typed price in getPhoneMoney instead: typing 50 in mode
     * "3" gives offer "0" and phone money "50", while mode "1" gives the reverse.
     */
    @Override
    public String getOfferPrice() {
        // 如果判断出来serviceMode等于3，则服务价格传0
        return TextUtils.equals("3", serviceMode) ? "0" : etServicePrice.getText().toString().trim();
    }

    @Override
    public String getPageIndex() {
        return null;
    }

    @Override
    public String getPageSize() {
        return null;
    }

    @Override
    public String getAgentStatus() {
        return "0";
    }

    /**
     * Trimmed text of the advantage field; an empty field gives an empty string.
     */
    @Override
    public String getSkillDescription() {
        String advantage = etAdvantage.getText().toString().trim();
        return TextUtils.isEmpty(advantage) ? "" : advantage;
    }

    @Override
    public String getOrderStatus() {
        return null;
    }

    @Override
    public String getLongitude() {
        return PrefUtils.getString(this, "user_lng", "");
    }

    @Override
    public String getLatitude() {
        return PrefUtils.getString(this, "user_lat", "");
    }

    @Override
    public String getOrderState() {
        return null;
    }

    /**
     * A mode outside "1", "2" and "3", or none at all, sends the typed price both here and in
     * getOfferPrice.
     */
    @Override
    public String getPhoneMoney() {
        return TextUtils.equals("1", serviceMode) || TextUtils.equals("2", serviceMode) ? "0" : etServicePrice.getText().toString().trim();
    }

    /**
     * Empty in mode "3" or without a bean, so a mode "1" order without a bean reports its price as
     * "50" + yuan + "/".
     */
    @Override
    public String getSkillGenre() {
        // 如果判断出来serviceMode等于3
        return TextUtils.equals("3", serviceMode) || dataBean == null ? "" : dataBean.skillsgenre;
    }

    @Override
    public String getSkillId() {
        return null;
    }

    @Override
    public String getPhoneGenre() {
        return TextUtils.equals("1", serviceMode) || TextUtils.equals("2", serviceMode) || dataBean == null ? "" : dataBean.phonegenre;
    }

    @Override
    public String getAgentUserId() {
        return null;
    }

    /**
     * Returns "1" when the "getUserId" extra equals the stored "user_id", otherwise "0".
     */
    @Override
    public String getIsSelect() {
        String uid = PrefUtils.getString(this, "user_id", "");
        return TextUtils.equals(getUserId, uid) ? "1" : "0";
    }

    @Override
    public void onGetWaitAcceptOrderSuccess(WaitAcceptOrderResult result) {

    }

    @Override
    public void onRemoveMyOrderSuccess(WaitAcceptOrderResult result) {

    }

    /**
     * The server message is shown for every code, and the button and dialog are reset before the
     * code is checked, so a non-zero code leaves the screen open for another try.
     */
    @Override
    public void onChangeOrderOfferSuccess(WaitAcceptOrderResult result) {
        Toast.makeText(OfferAlertActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
        stopProgressDialog();
        btnConfirm.setEnabled(true);
        if (result.getCode() == 0) {
            Intent data = new Intent();
            // Mode "3" reports the phone price and genre, other modes the offer price and skill
            // genre, matching the getter that holds the typed price; mode "1" with price 50 and
            // genre "hour" gives "50" + yuan + "/hour".
            if (TextUtils.equals("3", serviceMode)) {
                data.putExtra("orderPrice", getPhoneMoney() + getString(R.string.yuan) + "/" + getPhoneGenre());
            } else {
                data.putExtra("orderPrice", getOfferPrice() + getString(R.string.yuan) + "/" + getSkillGenre());
            }
            data.putExtra("myAdvantage", getSkillDescription());
            setResult(0, data);
            finish();
        }
    }

    @Override
    public void onGetAgentListSuccess(AgentResult result) {

    }

    @Override
    public void onGetOrderForDifferentStatusSuccess(AcceptedOrderResult result) {

    }

    @Override
    public void onGetOtherInvitedOffersSuccess(OtherOffersResult result) {

    }

    @Override
    public void onChangeGetOrder(Result result) {

    }

    @Override
    public void onGetSkillAveragePriceSucess(SkillAdveragePriceResult result) {

    }

    @Override
    public void onModifyOrderOffer(Result result) {

    }

    @Override
    public void onRemoveDemandOrderSuccess(Result result) {

    }

    @Override
    public void onFailure(String failedMessage) {
        // Only logged; unlike the success path, no message is shown to the user.
        L.i(failedMessage);
        stopProgressDialog();
        btnConfirm.setEnabled(true);
    }

    /**
     * Creates the dialog on first use; because stopProgressDialog drops it, each start after a
     * stop builds a new one.
     */
    public void startProgressDialog(){
        if (customProgressDialog == null){
            customProgressDialog = CustomProgressDialog.createDialog(this);
            customProgressDialog.setMessage(getString(R.string.progress_loading));
        }

        customProgressDialog.show();
    }

    /**
     * Does nothing when no dialog exists, so both reply paths can call it unconditionally.
     */
    public void stopProgressDialog(){
        if (customProgressDialog != null){
            customProgressDialog.dismiss();
            customProgressDialog = null;
        }
    }
}
