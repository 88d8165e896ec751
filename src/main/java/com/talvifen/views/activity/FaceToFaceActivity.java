/*
 * Runs the face-to-face handoff screen, which has two actions that share uId and one presenter.
 * Send shows a progress dialog, loads the signed-in user's id into uId and calls findReview. The
 * reply either opens a role-choice dialog, shows this user's QR code, or shows a server message.
 * Give launches a scanner. A scanned code with the expected marker puts the other user's id into
 * uId, which is refused if it matches the user's own id and otherwise goes to findAspectant. A
 * code-0 reply opens the send screen with the sender data.
 */
package com.talvifen.views.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;

public class FaceToFaceActivity extends BaseAppCompatActivity implements ISendExpressView, View.OnClickListener {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.iv_message_circle)
    ImageView ivMessageCircle;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.btn_send_mail)
    TextView btnSendMail;
    @Bind(R.id.btn_give_mail)
    TextView btnGiveMail;

    /**
     * Holds the id that getUid returns. sendMail sets it to the stored user id, and
     * onActivityResult sets it to the id read from a scanned code.
     */
    private String uId;
    /**
     * Request code that ties the scanner's result back to giveMail inside onActivityResult.
     */
    private static final int SCANNER_GIVE_MAIL_REQUEST = 1234;
    private SendExpressPresenter mPresenter;
    /**
     * Role-choice dialog built by showAlert. onClick is only registered on that dialog's buttons,
     * so this is always set when onClick dismisses it.
     */
    private AlertDialog mDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_to_face;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.face_to_face_title));
        llyMessage.setVisibility(View.GONE);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        // Both button handlers and onActivityResult call mPresenter, so it must exist before any
        // click or scan result arrives.
        mPresenter = new SendExpressPresenter(this);
        mPresenter.attachView(this);
    }

    /**
     * 送邮件
     */
    @OnClick(R.id.btn_send_mail)
    public void sendMail() {
        // The progress dialog is stopped in findReviewSuccess or onFailure. uId is reloaded from
        // preferences on each tap because an earlier scan may have replaced it with another user's
        // id.
        startProgressDialog();
        uId = PrefUtils.getString(this, "user_id", "");
        mPresenter.findReview();
    }

    /**
     * 给邮件
     */
    @OnClick(R.id.btn_give_mail)
    public void giveMail() {
        // The scanner's text comes back in onActivityResult under SCANNER_GIVE_MAIL_REQUEST.
        Intent intent = new Intent(this, ScannerPayActivity.class);
        startActivityForResult(intent, SCANNER_GIVE_MAIL_REQUEST);
    }

    @OnClick(R.id.back)
    public void onBackClick() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns that carry no Intent are ignored. resultCode is not checked, so only the
        // presence of data decides.
        if (data == null)
            return;

        switch (requestCode) {
            case SCANNER_GIVE_MAIL_REQUEST:
                String result = data.getStringExtra("result");
                // Codes shown by FaceToFaceQRcodeAlertActivity read
                // "FaceToFaceSendExpress?userId=<id>", and the id is everything after the first
                // '='. For example, in "FaceToFaceSendExpress?userId=57" the '=' sits at index 28,
                // so substring(29) gives "57". If there is no '=', indexOf returns -1 and
                // substring(0) keeps the whole text.
                if (result.contains("FaceToFaceSendExpress")) {
                    int i = result.indexOf("=");
                    uId = result.substring(i + 1);

                    String userId=PrefUtils.getString(getApplicationContext(),"user_id","");
                    // Scanning one's own code is refused. TextUtils.equals also treats two nulls
                    // as equal.
                    if (TextUtils.equals(uId,userId))
                        toast(getString(R.string.face_to_face_can_not_byself));
                    else
                        mPresenter.findAspectant();

                } else {
                    toast(getString(R.string.face_to_error_qr_code));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Of the ISendExpressView getters, only getUid returns a value; every other one returns null
     * because this screen collects none of those fields.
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
        return uId;
    }

    @Override
    public String getOrderId() {
        return null;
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
     * The send, price, range, find, take-order, add-order and order-range callbacks do nothing
     * here; only onFindAspectantSuccess and findReviewSuccess act.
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

    @Override
    public void onAddFaceToFaceExpressOrderSuccess(SendExpressEntity result) {

    }

    @Override
    public void onFindAspectantSuccess(AspectantResult result) {
        // Only code 0 opens the send screen, passing the returned data as "sender_info". Other
        // codes are ignored, and nothing on this path stops a progress dialog.
        if (result.getCode() == 0) {
            Intent intent = new Intent(getApplicationContext(), FaceToFaceSendExpressActivity.class);
            intent.putExtra("sender_info", result.getData());
            startActivity(intent);
        }
    }

    @Override
    public void findReviewSuccess(CommonResult result) {
        stopProgressDialog();
        // Code 0 opens the role-choice dialog, 1 shows this user's QR code for the other party to
        // scan, and 2 shows the server message. Any other code does nothing beyond closing the
        // progress dialog.
        if (result.code == 0) {
            showAlert();
        } else if (result.code == 1) {
            Intent intent = new Intent(this, FaceToFaceQRcodeAlertActivity.class);
            intent.putExtra("user_id", PrefUtils.getString(getApplicationContext(), "user_id", ""));
            startActivity(intent);
        } else if (result.code == 2) {
            toast(result.msg);
        }
    }

    @Override
    public void findOrderRangeSuccess(CommonResult result) {

    }

    private void showAlert() {
        // show() comes before setContentView because AlertDialog installs its own layout when
        // first shown, which would replace a custom one set earlier. setLayout(-1, -1) is
        // MATCH_PARENT in both directions, so the window fills the screen.
        mDialog = new AlertDialog.Builder(this, R.style.DialogStyle).create();
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setLayout(-1, -1);
        window.setContentView(R.layout.confirm_review_layout);
        View rootView = window.findViewById(R.id.buttonLayout);
        View xiaoge = rootView.findViewById(R.id.tv_xiaoge);
        View driver = rootView.findViewById(R.id.tv_driver);
        // The activity itself is the listener, and onClick tells the two buttons apart by id.
        xiaoge.setOnClickListener(this);
        driver.setOnClickListener(this);
    }

    @Override
    public void onFailure(String failedMessage) {
        stopProgressDialog();
        L.i(failedMessage);
        // Every failure shows the same connection hint; the actual message only goes to the log.
        toast(getString(R.string.face_to_please_check_internet));
    }

    @Override
    public void onClick(View v) {
        // Dismissed before branching, so the dialog closes for any id, including ones the switch
        // doesn't handle.
        mDialog.dismiss();
        switch (v.getId()) {
            case R.id.tv_xiaoge:
                Intent intent = new Intent(getApplicationContext(), SameCitySameWayActivity.class);
                // Both choices open SameCitySameWayActivity. Only tv_xiaoge adds
                // isExpressManCert=true, and the tv_driver path sends no extra.
                intent.putExtra("isExpressManCert", true);
                startActivity(intent);
                break;
            case R.id.tv_driver://司机
                startActivity(new Intent(getApplicationContext(), SameCitySameWayActivity.class));
                break;
        }
    }
}
