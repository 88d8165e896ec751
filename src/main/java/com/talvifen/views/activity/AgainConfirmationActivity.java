package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
 * 确认支付密码：再输入一次NewConfirmationActivity传来的密码（"password"），一致后提交。
 * 标记93（从付款页设置，带"orderid"）和18（其它入口设置）是第一次设置支付密码；
 * 其它情况是找回支付密码。
 */
public class AgainConfirmationActivity extends BaseAppCompatActivity implements ISettingView {

    private LinearLayout back;
    private RelativeLayout llyMessage;
    private Button btnConfirmation;
    private TextView tvTitle;
    private TextView tvHint;
    private GridPasswordView gpyPassword;

    private SettingPresenter mPresenter;
    /**
     * 第一次输入的密码
     */
    private String password;
    private int flags;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_again_confirmation;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        back = $(R.id.back);
        llyMessage = $(R.id.lly_message);
        btnConfirmation = $(R.id.btn_confirmation);
        tvTitle = $(R.id.tv_title);
        tvHint = $(R.id.tv_hint);
        gpyPassword = $(R.id.gpv_password);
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
                //判断两次密码是否一致
                String pwd2 = gpyPassword.getPassWord();
                if (pwd2.equals(password)) {
                    tvHint.setVisibility(View.GONE);
                    startProgressDialog();
                    if (isFirstSetting()) {
                        mPresenter.addUserPhoneVerify();
                    } else {
                        mPresenter.mofidyPaymentPwdRetrieve();
                    }
                } else {
                    tvHint.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter = new SettingPresenter(this);
        mPresenter.attachView(this);
        tvTitle.setText(R.string.pay_password_title);
        llyMessage.setVisibility(View.GONE);
        settingSystemBarColor();
        password = getIntent().getStringExtra("password");
        flags = getIntent().getFlags();
    }

    /**
     * 93、18：第一次设置支付密码的流程
     */
    private boolean isFirstSetting() {
        return flags == 93 || flags == 18;
    }

    /**
     * 保存新的支付密码（和登录时保存的一样是md5后的值），然后离开密码流程：
     * 从付款页来的回到付款页，其它的打开支付密码管理页
     */
    private void onPasswordSaved() {
        PrefUtils.setString(getApplicationContext(), "user_paypassword", getPwd());
        if (flags == 93) {
            finish();
        } else {
            startActivity(new Intent(this, PaymentPasswordActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public String getId() {
        return PrefUtils.getString(this, "user_id", "");
    }

    @Override
    public String getPwd() {
        return Md5Utils.md5(password);
    }

    @Override
    public void addUserPhoneVerifySuccess(Result result) {
        stopProgressDialog();
        if (result.getCode() == 0) {
            toast(R.string.address_update_address_success);
            onPasswordSaved();
        } else {
            toast(R.string.again_confirm_set_pwd_failed);
        }
    }

    @Override
    public void mofidyPaymentPwdRetrieveSuccess(Result result) {
        stopProgressDialog();
        if (result.getCode() == 0) {
            toast(R.string.address_update_address_success);
            onPasswordSaved();
        } else {
            toast(R.string.again_confirm_set_pwd_failed);
        }
    }

    @Override
    public void onFailure(String failedMessage) {
        stopProgressDialog();
        toast(R.string.again_confirm_set_pwd_failed);
    }

    @Override
    public String getUserId_2() {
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
    public String getPhone() {
        return null;
    }

    @Override
    public String getCaptcha() {
        return null;
    }

    @Override
    public String getPayPassword() {
        return null;
    }

    @Override
    public void modifyUserPasswordSuccess(Result result) {

    }

    @Override
    public void modifyUserPhoneSuccess(Result result) {

    }

    @Override
    public void modifyPaymentPwdSuccess(Result result) {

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
}
