/*
 * Second step of changing the payment password: the user types the new password again, and it is
 * compared with pwd1 received from the previous screen. On a match it calls
 * SettingPresenter.modifyPaymentPwd. The activity exposes its inputs through ISettingView getters;
 * only getId, getPwd and getPayPassword return values here, the two passwords as Md5Utils digests.
 * The outcome comes back through modifyPaymentPwdSuccess, which maps the result code to a toast
 * and, on success, starts PaymentPasswordActivity in a fresh task.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jungly.gridpasswordview.GridPasswordView;
import com.talvifen.R;
import com.talvifen.bean.MapLanguageSettingResult;
import com.talvifen.bean.Result;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.ISettingView;
import com.talvifen.presenter.SettingPresenter;
import com.talvifen.utils.Md5Utils;
import com.talvifen.utils.PrefUtils;

/**
 * 确认修改支付密码界面
 */

public class ModifyAgainConfirmationActivity extends BaseAppCompatActivity implements ISettingView {

    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.btn_confirmation)
    Button btnConfirmation;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_hint)
    TextView tvHint;
    @Bind(R.id.gpv_password)
    GridPasswordView gpyPassword;

    private SettingPresenter mPresenter;
    private String id;
    /**
     * Old payment password from the payPassword extra; only its digest leaves this class, through
     * getPayPassword.
     */
    private String payPassword;
    private String pwd1;//新密码
    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_again_confirmation;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnConfirmation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断两次新密码是否一致
                String pwd2 = gpyPassword.getPassWord();
                // pwd2.equals(pwd1) is false when pwd1 is null, so then no input passes. For
                // example, pwd1 "123456" with "123465" typed shows tvHint, and nothing in this
                // class hides it again.
                if(pwd2.equals(pwd1)){
                    mPresenter.modifyPaymentPwd();
                }else {
                    tvHint.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @Override
    protected void initData() {
        // mPresenter is set only here, so the confirm listener depends on this having run before
        // it is clicked.
        mPresenter = new SettingPresenter(this);
        mPresenter.attachView(this);
        tvTitle.setText(R.string.modify_again_confirm_title);
        llyMessage.setVisibility(View.GONE);
        settingSystemBarColor();//颜色
        // Stored, but getId does not use it and reads the preference again on each call.
        id = PrefUtils.getString(this, "user_id", "");
        payPassword = getIntent().getStringExtra("payPassword");
        pwd1 = getIntent().getStringExtra("pwd1");
    }

    @Override
    public String getId() {
        String id = PrefUtils.getString(this, "user_id", "");
        return id;//userid
    }


    @Override
    public String getUserId_2() {
        // The getters this flow does not use return null.
        return null;
    }

    @Override
    public String getLanguageType() {
        return null;
    }

    @Override
    public String getSkinType() {
        return null;
    }

    @Override
    public String getMapType() {
        return null;
    }

    @Override
    public String getUserPassword() {
        return null;
    }

    @Override
    public String getPwd() {
        // Hands out the Md5Utils digest of the new password, not the plain text.
        return Md5Utils.md5(pwd1);
    }

    @Override
    public String getPhone() {
        return null;
    }

    @Override
    public String getCaptcha() {
        return null;
    }



    @Override
    public String getPayPassword() {
        return Md5Utils.md5(payPassword);
    }

    @Override
    public void modifyUserPasswordSuccess(Result result) {

    }

    @Override
    public void modifyUserPhoneSuccess(Result result) {

    }

    @Override
    public void addUserPhoneVerifySuccess(Result result) {

    }

    @Override
    public void modifyPaymentPwdSuccess(Result result) {
        // Code 0 shows a toast and starts PaymentPasswordActivity with CLEAR_TASK|NEW_TASK, which
        // removes every activity in the current task, this one included; code 1 is a generic
        // failure and code 2 a wrong old password.
        if(result.getCode()==0){
            toast(R.string.address_update_address_success);
            startActivity(new Intent(this, PaymentPasswordActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK));
        }else if(result.getCode()==1){
            toast(R.string.modify_again_confirm_modify_failed);
        }else if(result.getCode()==2){
            toast(R.string.modify_again_confirm_used_pwd_wrong);
        }else if(result.getCode()==3){

        }
    }

    @Override
    public void mofidyPaymentPwdRetrieveSuccess(Result result) {

    }

    @Override
    public void userFindUserPhoneVerifySuccess(Result result) {

    }

    @Override
    public void modifyMapLanguageSuccess(Result result) {

    }

    @Override
    public void findMapLanguageSuccess(MapLanguageSettingResult result) {

    }

    @Override
    public void onFailure(String failedMessage) {

    }
}
