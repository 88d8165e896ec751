/*
 * Registration screen acting as both ILoginView and IMobileCodeView. It feeds form values to a
 * LoginPresenter and a MobileCodePresenter through getter methods, and receives their results
 * through callbacks. Requesting a code runs in steps: findPhone first, then findPhoneSuccess with
 * code 0 sends the SMS code and starts a 60-step countdown thread. Submitting checks the fields,
 * that the two passwords match and that the agreement is ticked, then calls addUser. A code 0
 * result stores the returned profile in preferences and opens PerfectInformationActivity.
 * onDestroy interrupts the countdown thread.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.bean.MobileCodeResult;
import com.talvifen.bean.Result;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.ILoginView;
import com.talvifen.iviews.IMobileCodeView;
import com.talvifen.presenter.LoginPresenter;
import com.talvifen.presenter.MobileCodePresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.Md5Utils;
import com.talvifen.utils.PrefUtils;

/**
 * Function:注册页面
 */

public class RegisterActivity extends BaseAppCompatActivity implements ILoginView, IMobileCodeView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.iv_message_circle)
    ImageView ivMessageCircle;
    @Bind(R.id.et_user_name)
    EditText etUserName;
    @Bind(R.id.et_check_number)
    EditText etCheckNumber;
    @Bind(R.id.tv_check_number)
    TextView tvCheckNumber;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.et_password_again)
    EditText etPasswordAgain;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.rl_tab_title)
    RelativeLayout mTabTitle;

    @Bind(R.id.text_view_xieyi)
    TextView mTextView;
    @Bind(R.id.checkbox)
    CheckBox checkbox;

    /**
     * Mirrors the agreement checkbox. It starts true, so registration is allowed until the box is
     * unchecked at least once.
     */
    private boolean flag = true;
    private LoginPresenter mPresenter;
    private MobileCodePresenter mMobileCodePresenter;
    /**
     * Null until a code is first requested. The same reference guards against starting a second
     * countdown.
     */
    private InnerThread mCountDownThread;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Resetting the typeface and reapplying the password transformation keeps the masked
        // fields in the default font.
        etPassword.setTypeface(Typeface.DEFAULT);
        etPassword.setTransformationMethod(new PasswordTransformationMethod());
        etPasswordAgain.setTypeface(Typeface.DEFAULT);
        etPasswordAgain.setTransformationMethod(new PasswordTransformationMethod());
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

        // Checks run in a fixed order and only the first failure is shown: phone, password,
        // repeated password, code, match, agreement. The getters return null for empty passwords,
        // and TextUtils.isEmpty treats null as empty.
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addUser
                String phone = getUserName();
                String password = getPassword();
                String passwordAgain = getPasswordAgain();
                String captcha = getCaptcha();
                if (TextUtils.isEmpty(phone)) {
                    toast(getString(R.string.car_insurance_apply_please_input_phone));
                } else if (TextUtils.isEmpty(password)) {
                    toast(R.string.login_please_input_pwd);
                } else if (TextUtils.isEmpty(passwordAgain)) {
                    toast(R.string.login_password_again_hint);
                } else if (TextUtils.isEmpty(captcha)) {
                    toast(R.string.change_account_verification_code_hint);
                } else {
                    // Both values are MD5 hashes of the trimmed input, so equal typed passwords
                    // give equal strings; for example, "abc" and "abc " both hash "abc".
                    if (!password.equals(passwordAgain))
                        toast(R.string.password_not_consistent);
                    else {
                        if (!flag) {
                            toast(R.string.register_please_read_agreement);
                        }else{
                            // addUser takes no arguments; the phone, hashed password, code and
                            // channel id are exposed through this activity's getters.
                            mPresenter.addUser();
                        }
                    }
                }
            }
        });


        tvCheckNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignores taps while a countdown is still running, so no new code is requested
                // during the 60 steps.
                if (mCountDownThread != null && mCountDownThread.isAlive()) {
                    return;
                }
                String phone = etUserName.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    toast(getString(R.string.car_insurance_apply_please_input_phone));
                } else {
                    // Only checks the phone first; the SMS code is sent from findPhoneSuccess when
                    // this check returns code 0.
                    mMobileCodePresenter.findPhone();
                }
            }
        });

        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(RegisterActivity.this,UseManualActivity.class);
                startActivity(intent);

            }
        });

        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                flag = isChecked;
            }
        });
    }

    @Override
    protected void initData() {
        // The presenters are created here and attached to this view. The click handlers above call
        // them, so they must exist before a user can tap.
        mPresenter = new LoginPresenter(this);
        mPresenter.attachView(this);
        mMobileCodePresenter = new MobileCodePresenter(this);
        mMobileCodePresenter.attachView(this);
        tvTitle.setText(R.string.register);
        llyMessage.setVisibility(View.GONE);
    }

    @Override
    public String getUserName() {
        return etUserName.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        // Returns null for empty input; otherwise it returns the MD5 of the trimmed text, so
        // spaces around the password never reach the server.
        String pwd = etPassword.getText().toString().trim();
        return TextUtils.isEmpty(pwd) ? null : Md5Utils.md5(pwd);
    }

    public String getPasswordAgain() {
        String pwdagain = etPasswordAgain.getText().toString().trim();
        return TextUtils.isEmpty(pwdagain) ? null : Md5Utils.md5(pwdagain);
    }

    @Override
    public String getCaptcha() {
        return etCheckNumber.getText().toString().trim();
    }

    @Override
    public String getChannelId() {

        L.e("appdev", "channelId=" + PrefUtils.getString(this, "channelId", ""));
        // Falls back to an empty string when no channelId has been stored.
        return PrefUtils.getString(this, "channelId", "");
    }

    /**
     * These ILoginView values are not collected on this screen and are returned as null.
     */
    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getSex() {
        return null;
    }

    @Override
    public String getAge1() {
        return null;
    }

    @Override
    public String getDeviceType() {
        return null;
    }

    @Override
    public void loginSuccess(final Result result) {

    }

    @Override
    public void modifyUserPwdSuccess(Result result) {

    }

    @Override
    public void modifycompleteUserSuccess(Result result) {

    }

    /**
     * Result codes: 0 means success and stores the profile, 1 means the account already exists, 3
     * means a wrong verification code, and anything else shows a generic error.
     */
    @Override
    public void addUserSuccess(Result result) {
        if (result.getCode() == 0) {

            toast(R.string.registerSucceed);
            L.i("appdev", "user_id=" + result.getData().getId());
            // Preferences hold strings, so numeric fields are turned into text by concatenating
            // with "". For example, an id of 42 is stored as "42".
            PrefUtils.setString(getApplicationContext(), "user_id", "" + result.getData().getId());
            PrefUtils.setString(getApplicationContext(), "user_phone", result.getData().getPhone());
            PrefUtils.setString(getApplicationContext(), "user_oneLogin", "" + result.getData().getOnelogin());
            PrefUtils.setString(getApplicationContext(), "user_name", result.getData().getUsername());
            PrefUtils.setString(getApplicationContext(), "user_head", result.getData().getAvataraddress());
            PrefUtils.setString(getApplicationContext(), "user_sex", "" + result.getData().getSex());
            PrefUtils.setString(getApplicationContext(), "user_age", result.getData().getAge());
            PrefUtils.setString(getApplicationContext(), "user_score", "" + result.getData().getScore());
            PrefUtils.setString(getApplicationContext(), "user_money", "" + result.getData().getMoney());
            PrefUtils.setString(getApplicationContext(), "user_paypassword", result.getData().getPaypassword());

            Intent intent = new Intent(this, PerfectInformationActivity.class);
            startActivity(intent);


            // Closes registration so going back from PerfectInformationActivity does not return to
            // the filled form.
            finish();
        } else if (result.getCode() == 1)
            toast(R.string.register_account_exist);
        else if (result.getCode() == 3)
            toast(R.string.find_payment_password_wrong_code);
        else
            toast(R.string.change_account_operation_error);
    }

    @Override
    public void showDialogNeverLogin(Result result) {

    }

    @Override
    public void findPhoneSuccess(Result result) {
        if (result.getCode() == 0) {
            // Checked again because the phone lookup is asynchronous and a countdown may have
            // started since the tap.
            if (mCountDownThread != null && mCountDownThread.isAlive()) {
                return;
            }
            // The code request is sent before the countdown starts. A failed send shows a toast in
            // mobileCodeSuccess but does not stop the countdown.
            mMobileCodePresenter.mobileCode();

            mCountDownThread = new InnerThread();
            mCountDownThread.start();
        } else
            toast(result.getMsg());
    }

    @Override
    protected void onDestroy() {
        // Interrupting wakes the thread from sleep; it catches InterruptedException and returns,
        // so no more UI updates are posted.
        if (mCountDownThread != null) {
            mCountDownThread.interrupt();
            mCountDownThread = null;
        }
        super.onDestroy();
    }


    @Override
    public void onFailure(String failedMessage) {

        L.e("appdev", failedMessage);
    }

    @Override
    public String getPhone() {
        return etUserName.getText().toString().trim();
    }


    @Override
    public void mobileCodeSuccess(MobileCodeResult result) {
        // Only code "1" shows the send-failed toast; any other code gives no message.
        if (result.getCode().equals("1")) {
            toast(R.string.change_account_send_failed);
        }
    }


    /**
     * Runs for i from 60 down to 0, which is 61 steps about one second apart. Each step posts a
     * label update to the UI thread before sleeping. The label shows i - 1 seconds, so "59秒" first
     * and "0秒" at i = 1. At i = 0 the get-code text is restored. isAlive stays true until the last
     * sleep ends.
     */
    private class InnerThread extends Thread {
        @Override
        public void run() {
            for (int i = 60; i >= 0; i--) {
                // 获取短信间隔时间
                final int finalI = i;
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // The field becomes null once views are unbound, so a late update after
                        // destroy is skipped.
                        if (tvCheckNumber != null) {
                            if (finalI == 0) {
                                tvCheckNumber.setText(R.string.change_account_get_verification_code);

                            } else {
                                tvCheckNumber.setText(finalI - 1 + "秒");

                            }
                        }

                    }
                });

                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Ending on interrupt leaves the label at its last number and does not restore
                    // the get-code text.
                    return;
                }
            }
        }
    }


}
