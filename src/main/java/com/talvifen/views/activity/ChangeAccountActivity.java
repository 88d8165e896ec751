/*
 * Screen for changing the account's phone number. The user enters a new phone, a verification code
 * and the login password, and the activity passes these to its presenters by answering their
 * view-interface getters. Tapping the code button asks MobileCodePresenter to send a code and
 * starts a background countdown that rewrites the button text on the UI thread once a second;
 * further taps are ignored while that thread runs. Tapping commit checks the three inputs in
 * order, shows a progress dialog and calls SettingPresenter.modifyUserPhone, whose result arrives
 * in modifyUserPhoneSuccess.
 */
package com.talvifen.views.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.talvifen.utils.Md5Utils;
import com.talvifen.utils.PrefUtils;

public class ChangeAccountActivity extends BaseAppCompatActivity implements ISettingView
        , IMobileCodeView {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.et_login_password)
    EditText etLoginPassword;
    @Bind(R.id.et_new_phone)
    EditText etNesPhone;
    @Bind(R.id.et_captcha)
    EditText etCaptcha;
    @Bind(R.id.ib_captcha)
    TextView ibCaptcha;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    /**
     * Created and attached in initData and used by the commit listener.
     */
    private SettingPresenter mPresenter;
    private MobileCodePresenter mMobileCodePresenter;
    /**
     * User id read from preferences under "user_id", or an empty string when none is stored;
     * returned by getId.
     */
    private String id;
    /**
     * Latest countdown thread, null until the first code request. The code button checks it with
     * isAlive to drop overlapping requests, and onDestroy interrupts it.
     */
    private InnerThread mCountdownThread;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_account;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The code presenter is built here, while the setting presenter is built in initData; both
        // get this activity as their view.
        mMobileCodePresenter = new MobileCodePresenter(this);
        mMobileCodePresenter.attachView(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeAccountActivity.this.finish();
            }
        });

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order phone, code, password, so only the first missing input
                // is reported. getUserPassword returns "" for a blank field, so the emptiness test
                // works directly on its hashed result.
                if (TextUtils.isEmpty(getPhone())) {
                    toast(getString(R.string.car_insurance_apply_please_input_phone));
                } else if (TextUtils.isEmpty(getCaptcha())) {
                    toast(getString(R.string.change_account_verification_code_hint));
                } else if (TextUtils.isEmpty(getUserPassword())) {
                    toast(getString(R.string.login_password_hint));
                } else {
                    // The dialog opened here is closed in modifyUserPhoneSuccess.
                    startProgressDialog();
                    mPresenter.modifyUserPhone();
                }
            }
        });

        ibCaptcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A live countdown means a code was requested within roughly the last minute, so
                // the tap is dropped.
                if (mCountdownThread != null && mCountdownThread.isAlive()) {
                    return;
                }
                // The request and the countdown start together only when a phone number is
                // present. The countdown starts without waiting for the send result.
                if (!TextUtils.isEmpty(getPhone())) {
                    mMobileCodePresenter.mobileCode();
                    mCountdownThread = new InnerThread();
                    mCountdownThread.start();
                } else {
                    toast(getString(R.string.car_insurance_apply_please_input_phone));
                }
            }
        });
    }

    // Counts the captcha button text down once per second.
    private class InnerThread extends Thread {

        @Override
        public void run() {
            // The loop runs 61 times. At i = 60 the button shows 59 followed by the 秒 suffix, at i
            // = 1 it shows 0, and at i = 0 the get-code label is restored, about 61 seconds in
            // all.
            for (int i = 60; i >= 0; i--) {
                final int finalSeconds = i;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Updates are posted to the UI thread because views may only be touched
                        // there. The null check covers a queued update that runs after unbind has
                        // cleared the field.
                        if (ibCaptcha != null) {

                            if (finalSeconds == 0) {
                                ibCaptcha.setText(getString(R.string.change_account_get_verification_code));

                            } else {
                                ibCaptcha.setText((finalSeconds - 1) + "秒");
                            }
                        }
                    }
                });

                // An interrupt, as sent by onDestroy, makes sleep throw and ends the loop early,
                // leaving the button at its last text.
                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }

        }
    }

    @Override
    protected void initData() {
        mPresenter = new SettingPresenter(this);
        mPresenter.attachView(this);
        tvTitle.setText(getString(R.string.account_safety_setting_account_modification));
        llyMessage.setVisibility(View.GONE);
        settingSystemBarColor();
        id = PrefUtils.getString(this, "user_id", "");

    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Getters this screen does not fill return null.
     */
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
        // Returns "" for a blank field and otherwise the MD5 hash of the trimmed text.
        return TextUtils.isEmpty(etLoginPassword.getText().toString().trim())?"":Md5Utils.md5(etLoginPassword.getText().toString().trim());
    }

    @Override
    public String getPwd() {
        return null;
    }

    @Override
    public String getPhone() {
        return etNesPhone.getText().toString().trim();
    }

    @Override
    public void mobileCodeSuccess(MobileCodeResult result) {
        // Only a code equal to the string "1" counts as a send failure and is reported; any other
        // code shows nothing.
        if (result.getCode().equals("1")) {
            toast(getString(R.string.change_account_send_failed));
        }

    }

    @Override
    public void findPhoneSuccess(Result result) {

    }

    @Override
    public String getCaptcha() {
        return etCaptcha.getText().toString().trim();
    }

    @Override
    public String getPayPassword() {
        return null;
    }

    @Override
    public void modifyUserPasswordSuccess(Result result) {

        // Maps result codes 0 to 3 to one message each; any other code shows nothing.
        if (result.getCode() == 0) {
            toast(getString(R.string.change_account_change_pwd_success));

        } else if (result.getCode() == 1) {
            toast(getString(R.string.change_account_change_pwd_fail));

        } else if (result.getCode() == 2) {
            toast(getString(R.string.change_account_older_pwd_wrong));

        } else if (result.getCode() == 3) {
            toast(getString(R.string.change_account_operation_error));

        }
    }

    @Override
    public void modifyUserPhoneSuccess(Result result) {
        // Closes the progress dialog from the commit tap before showing the outcome. Code 0
        // reports success and closes the screen; any other code shows the server's message.
        stopProgressDialog();
        if (result.getCode() == 0) {
            toast(getString(R.string.change_account_change_pwd_success));
            finish();
        } else {
            toast("" + result.getMsg());
        }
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
    protected void onDestroy() {
        // Interrupting the countdown ends its thread, so it stops posting updates once the screen
        // is gone.
        if (mCountdownThread != null) {
            mCountdownThread.interrupt();
        }
        super.onDestroy();
    }
}
