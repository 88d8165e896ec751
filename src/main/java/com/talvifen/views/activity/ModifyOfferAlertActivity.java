/*
 * Window for changing the price offered on an order. The caller sends serviceMode, an optional
 * average-price bean and the order id as intent extras. serviceMode "1" or "2" selects the skills
 * price fields; any other value, null included, selects the phone price fields. Confirming calls
 * OrderPresenter.modifyOrderOffer, and the presenter collects its parameters through this class's
 * IOrderView getters. The answer arrives in onModifyOrderOffer or onFailure, which close the
 * progress dialog and turn the button back on.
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

public class ModifyOfferAlertActivity extends Activity implements IOrderView {


    @Bind(R.id.et_service_price)
    EditText etServicePrice;
    @Bind(R.id.tv_average_price)
    TextView tvAveragePrice;
    @Bind(R.id.et_advantage)
    EditText etAdvantage;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.tv_service_mode)
    TextView tvServiceMode;
    @Bind(R.id.lly_others_price)
    LinearLayout llyOthersPrice;
    @Bind(R.id.tv_genre)
    TextView tvGenre;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.lly_my_advantage)
    LinearLayout llyMyAdvantage;
    private OrderPresenter mPresenter;
    /**
     * Null when the caller sent no averagePrice extra; the getters and the result intent then fall
     * back to empty strings.
     */
    private SkillAdveragePriceResult.DataBean dataBean;
    private String serviceMode;
    /**
     * Int extra turned into text; when the extra is missing, this becomes "-1".
     */
    private String orderId;
    /**
     * Created lazily on the first start and set back to null on stop, so the next start builds a
     * new dialog.
     */
    private CustomProgressDialog customProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; Android rejects window feature requests once content has
        // been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_offer_alert);
        // Binding has to happen before initView, which reads the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        mPresenter = new OrderPresenter(this);
        mPresenter.attachView(this);
        orderId = String.valueOf(getIntent().getIntExtra("orderId", -1));
    }

    private void initView() {
        llyMyAdvantage.setVisibility(View.GONE);
        serviceMode = getIntent().getStringExtra("serviceMode");
        dataBean = (SkillAdveragePriceResult.DataBean) getIntent().getSerializableExtra("averagePrice");
        if (dataBean != null) {
            // Phone branch for any mode other than "1" and "2". Example: mode "3", phonemoney 30
            // and a phone genre g show "30", the yuan string, "/" and g.
            if(!TextUtils.equals("1", serviceMode)&&(!TextUtils.equals("2", serviceMode))){
                tvAveragePrice.setText(dataBean.phonemoney + getString(R.string.yuan)+"/"+dataBean.phonegenre);
                tvServiceMode.setText(R.string.offer_alert_text7);
                tvGenre.setText(getString(R.string.yuan)+"/"+dataBean.phonegenre);
            }else{
                tvAveragePrice.setText(dataBean.skillsmoney + getString(R.string.yuan)+"/"+dataBean.skillsgenre);
                tvServiceMode.setText(R.string.offer_alert_text2);
                tvGenre.setText(dataBean.skillsgenre);
            }
        } else {
            // Without average data the comparison row is hidden; the advantage row is already
            // hidden above.
            llyOthersPrice.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_cancel)
    public void onCancel() {
        finish();
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirm() {
        // Only an empty or all-whitespace price is rejected; the text is not parsed as a number
        // here.
        if (TextUtils.isEmpty(etServicePrice.getText().toString().trim())) {
            Toast.makeText(this, R.string.offer_alert_text10, Toast.LENGTH_SHORT).show();
        } else {
            // The button stays disabled until onModifyOrderOffer or onFailure runs, so repeated
            // taps cannot send duplicate requests.
            btnConfirm.setEnabled(false);
            startProgressDialog();
            mPresenter.modifyOrderOffer();
        }
    }

    @Override
    public String getUserId_2() {
        return PrefUtils.getString(this, "user_id", "");
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getOfferPrice() {
        // Paired with getPhoneMoney. Mode "3" sends "0" here and the typed text as phone money,
        // and modes "1" and "2" do the reverse. Example: mode "1" with " 50 " typed sends offer
        // "50" and phone money "0".
        return TextUtils.equals("3", serviceMode)?"0":etServicePrice.getText().toString().trim();
    }

    @Override
    public String getPageIndex() {
        return null;
    }

    @Override
    public String getPageSize() {
        return null;
    }

    /**
     * Always "0" for this request.
     */
    @Override
    public String getAgentStatus() {
        return "0";
    }

    @Override
    public String getSkillDescription() {
        String advantage = etAdvantage.getText().toString().trim();
        // Yields the trimmed text, or an empty string when nothing was typed.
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

    @Override
    public String getPhoneMoney() {
        return TextUtils.equals("1", serviceMode) || TextUtils.equals("2", serviceMode) ? "0" : etServicePrice.getText().toString().trim();
    }

    @Override
    public String getSkillGenre() {
        // Empty for mode "3" or when no average data arrived; otherwise the skills genre.
        return TextUtils.equals("3",serviceMode) || dataBean == null ?"":dataBean.skillsgenre;
    }

    @Override
    public String getSkillId() {
        return null;
    }

    @Override
    public String getPhoneGenre() {
        // Empty for modes "1" and "2" or when no average data arrived; otherwise the phone genre.
        return TextUtils.equals("1", serviceMode) || TextUtils.equals("2", serviceMode) || dataBean == null ? "" : dataBean.phonegenre;
    }

    @Override
    public String getAgentUserId() {
        return null;
    }

    @Override
    public String getIsSelect() {
        return null;
    }

    /**
     * These callbacks belong to other order operations of the shared interface; this screen only
     * acts on onModifyOrderOffer.
     */
    @Override
    public void onGetWaitAcceptOrderSuccess(WaitAcceptOrderResult result) {

    }

    @Override
    public void onRemoveMyOrderSuccess(WaitAcceptOrderResult result) {

    }

    @Override
    public void onChangeOrderOfferSuccess(WaitAcceptOrderResult result) {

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
        // The server message is shown whatever the code; the dialog and button are restored before
        // the code is checked.
        Toast.makeText(this, result.getMsg(), Toast.LENGTH_SHORT).show();
        stopProgressDialog();
        btnConfirm.setEnabled(true);
        if (result.getCode() == 0) {
            Intent data = new Intent();
            // The returned price and genre follow the mode. Example: mode "3" with "20" typed
            // returns orderPrice "20" with the phone genre, while mode "2" returns the offer price
            // with the skills genre.
            if (TextUtils.equals("3", serviceMode)) {
                data.putExtra("orderPrice", getPhoneMoney());
                data.putExtra("priceGenre", dataBean == null ? "" : dataBean.phonegenre);
            } else {
                data.putExtra("orderPrice", getOfferPrice());
                data.putExtra("priceGenre", dataBean == null ? "" : dataBean.skillsgenre);
            }
            setResult(0, data);
            finish();
        }
    }

    @Override
    public void onRemoveDemandOrderSuccess(Result result) {

    }

    @Override
    public void onFailure(String failedMessage) {
        // The failure is only logged; turning the button back on lets the user try again.
        L.i(failedMessage);
        stopProgressDialog();
        btnConfirm.setEnabled(true);
    }

    /**
     * 显示dialog
     */
    public void startProgressDialog() {
        if (customProgressDialog == null) {
            customProgressDialog = CustomProgressDialog.createDialog(this);
            customProgressDialog.setMessage(getString(R.string.progress_loading));
        }

        customProgressDialog.show();
    }

    /**
     * 关闭dialog
     */
    public void stopProgressDialog() {
        if (customProgressDialog != null) {
            customProgressDialog.dismiss();
            // Clearing the field makes the null check in startProgressDialog create a new dialog
            // next time.
            customProgressDialog = null;
        }
    }
}
