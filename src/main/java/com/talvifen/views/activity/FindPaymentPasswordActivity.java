/*
 * Screen for recovering the payment password with an SMS verification code. Tapping the get-code
 * text asks the mobile-code presenter to send a code to the phone number loaded from preferences
 * and starts a 60-second countdown thread that relabels the text each second. Tapping next sends
 * the entered code through the setting presenter, which reads it via getCaptcha and the number via
 * getPhone. Of all the result callbacks, only userFindUserPhoneVerifySuccess acts: code 0 opens
 * NewConfirmationActivity.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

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
 * 找回支付密码 -- 短信验证码
 */

public class FindPaymentPasswordActivity extends BaseAppCompatActivity implements ISettingView, IMobileCodeView {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.tv_test_get_code)
    TextView tvTestGetCode;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.et_test_get_code)
    EditText etTestGetCode;

    private SettingPresenter mPresenter;
    private MobileCodePresenter mMobileCodePresenter;
    /**
     * Read from preferences in initData, with an empty string when no phone is stored.
     */
    private String phone;
    /**
     * True from a code request until the last countdown tick; both the click handler and the tick
     * that resets it run on the UI thread.
     */
    private boolean mCounting;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_payment_password;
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
                // Ignores taps while a countdown is running, so only one code request and one
                // countdown thread exist at a time.
                if (mCounting) {
                    return;
                }
                mCounting = true;
                mMobileCodePresenter.mobileCode();
                // The countdown runs on its own thread so its one-second sleeps do not block the
                // UI; label changes are posted back with runOnUiThread.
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
        tvTitle.setText(getString(R.string.find_payment_password_title));
        // The message row is hidden on this screen.
        llyMessage.setVisibility(View.GONE);
        settingSystemBarColor();
        phone = PrefUtils.getString(this, "user_phone", "");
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
    public String getPhone() {
        return phone;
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

    @Override
    public void mobileCodeSuccess(MobileCodeResult result) {

    }

    @Override
    public void findPhoneSuccess(Result result) {

    }

    @Override
    public String getCaptcha() {
        return etTestGetCode.getText().toString().trim();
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
    public void userFindUserPhoneVerifySuccess(Result result) {
        // Code 1 means a wrong code and code 2 a general error; any other code does nothing.
        if (result.getCode() == 0) {
            Intent intent = new Intent(FindPaymentPasswordActivity.this, NewConfirmationActivity.class);
            startActivity(intent);
        } else if (result.getCode() == 1) {
            toast(getString(R.string.find_payment_password_wrong_code));
        } else if (result.getCode() == 2) {
            toast(getString(R.string.change_account_operation_error));
        }
    }

    /**
     * Loops i from 60 down to 1, posting one label update and then sleeping one second per pass,
     * about 60 seconds in total.
     */
    private class InnerThread extends Thread {
        @Override
        public void run() {
            for (int i =60; i > 0;i--) {
                // Copies the loop counter into a final local so the anonymous Runnable can read
                // it.
                final int finalI = i;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The field is null after unbind, in which case the tick changes nothing.
                        if (tvTestGetCode != null) {
                            // Shows one less than the counter: the first tick shows 59 and the
                            // last shows 0 before being replaced.
                            tvTestGetCode.setText(finalI -1 + "秒");
                            // The tick for counter 1 is the last one, so it restores the original
                            // label and allows a new request.
                            if (finalI == 1) {
                                tvTestGetCode.setText(getString(R.string.change_account_get_verification_code));
                                mCounting = false;
                            }
                        }
                    }
                });
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // An interrupt is only printed, and the loop goes on to the next tick.
                    e.printStackTrace();
                }
            }
        }
    }
}
