package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvifen.R;
import com.talvifen.bean.MapLanguageSettingResult;
import com.talvifen.bean.MobileCodeResult;
import com.talvifen.bean.Result;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.IMobileCodeView;
import com.talvifen.iviews.ISettingView;
import com.talvifen.presenter.MobileCodePresenter;
import com.talvifen.presenter.SettingPresenter;
import com.talvifen.utils.PrefUtils;

/**
 * 设置支付密码 -- 第一步：短信验证码。
 * 验证通过后进入NewConfirmationActivity输入密码，再到AgainConfirmationActivity确认并提交。
 * 标记沿着这条链每步加1：从付款页来的是91（带orderid）→92→93，其它入口（账户安全16或没有标记）→17→18。
 */
public class SettingPasswordActivity extends BaseAppCompatActivity implements ISettingView, IMobileCodeView {

    private TextView tvTitle;
    private LinearLayout back;
    private RelativeLayout llyMessage;
    private TextView tvTestGetCode;
    private Button btnNext;
    private EditText etTestGetCode;

    private SettingPresenter mPresenter;
    private MobileCodePresenter mMobileCodePresenter;
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_password;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle = $(R.id.tv_title);
        back = $(R.id.back);
        llyMessage = $(R.id.lly_message);
        tvTestGetCode = $(R.id.tv_test_get_code);
        btnNext = $(R.id.btn_next);
        etTestGetCode = $(R.id.et_test_get_code);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.userFindUserPhoneVerify();
            }
        });
        tvTestGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvTestGetCode.setEnabled(false);
                mMobileCodePresenter.mobileCode();
                InnerThread t = new InnerThread();
                t.start();
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter = new SettingPresenter(this);
        mPresenter.attachView(this);
        mMobileCodePresenter = new MobileCodePresenter(this);
        mMobileCodePresenter.attachView(this);
        tvTitle.setText(R.string.pay_password_title);
        llyMessage.setVisibility(View.GONE);
        settingSystemBarColor();
        phone = PrefUtils.getString(this, "user_phone", "");
    }

    @Override
    public void userFindUserPhoneVerifySuccess(Result result) {
        if (result.getCode() == 0) {
            Intent intent = new Intent(SettingPasswordActivity.this, NewConfirmationActivity.class);
            if (getIntent().getFlags() == 91) {
                // 从付款页来：订单号一路带到最后一步，设置完成后回到付款页
                intent.putExtra("orderid", getIntent().getStringExtra("orderid"));
                intent.addFlags(92);
                startActivity(intent);
                finish();
            } else {
                intent.addFlags(17);
                startActivity(intent);
            }
        } else if (result.getCode() == 1) {
            toast(getString(R.string.find_payment_password_wrong_code));
        } else if (result.getCode() == 2) {
            toast(getString(R.string.change_account_operation_error));
        }
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getCaptcha() {
        return etTestGetCode.getText().toString().trim();
    }

    @Override
    public String getId() {
        return null;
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
    public String getPwd() {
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
    public void addUserPhoneVerifySuccess(Result result) {

    }

    @Override
    public void modifyPaymentPwdSuccess(Result result) {

    }

    @Override
    public void mofidyPaymentPwdRetrieveSuccess(Result result) {

    }

    @Override
    public void modifyMapLanguageSuccess(Result result) {

    }

    @Override
    public void findMapLanguageSuccess(MapLanguageSettingResult result) {

    }

    @Override
    public void mobileCodeSuccess(MobileCodeResult result) {

    }

    @Override
    public void findPhoneSuccess(Result result) {

    }

    @Override
    public void onFailure(String failedMessage) {
        toast(R.string.chat_pleaseCheckNetwork);
    }

    /**
     * 获取验证码后60秒倒计时
     */
    private class InnerThread extends Thread {
        @Override
        public void run() {
            for (int i = 60; i > 0; i--) {
                final int finalI = i;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            tvTestGetCode.setText(getString(R.string.setting_password_seconds, finalI - 1));
                            if (finalI == 1) {
                                tvTestGetCode.setText(getString(R.string.change_account_get_verification_code));
                                tvTestGetCode.setEnabled(true);
                            }
                        }
                    }
                });
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
