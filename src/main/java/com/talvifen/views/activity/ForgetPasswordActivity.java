/*
 * Password-reset screen. The user enters a phone number, requests an SMS verification code and
 * types the new password twice. Tapping the button checks that no field is empty and that both
 * passwords match, then calls LoginPresenter.modifyUserPwd with no arguments, because the activity
 * exposes its inputs through the getters of the view interfaces it implements. The reply comes
 * back in modifyUserPwdSuccess, which shows a toast for the result code and closes the screen on
 * success. Requesting a code disables its button and starts a worker thread that counts down 60
 * seconds on the UI thread before enabling the button again.
 */
package com.talvifen.views.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.talvifen.utils.Md5Utils;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseAppCompatActivity implements ILoginView, IMobileCodeView {

    /**
     * These fields are filled in by the view binder. They are null before bind runs and again
     * after unbind.
     */
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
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
    @Bind(R.id.rl_tab_title)
    RelativeLayout mTabTitle;
    /**
     * Both presenters are created and attached in initData. The click listeners use them when a
     * click happens, so they must exist before any click.
     */
    private LoginPresenter mPresenter;
    private MobileCodePresenter mMobileCodePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_froget_password;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The typeface is reset to the default and a transformation masks each character, so the
        // password shows as dots in the normal font.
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
                finish();//关闭当前窗口
            }
        });
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getPassword and getPasswordAgain trim the text before hashing and return null
                // when it is blank, so the empty checks below also reject passwords made only of
                // spaces.
                String phone = getUserName();
                String password = getPassword();
                String passwordAgain = getPasswordAgain();
                String captcha = getCaptcha();
                // Fields are checked in this order: phone, password, confirmation, code. The first
                // empty one shows its prompt, and the tap ends there.
                if (TextUtils.isEmpty(phone)) {
                    toast(getString(R.string.car_insurance_apply_please_input_phone));
                    return;
                } else if (TextUtils.isEmpty(password)) {
                    toast(getString(R.string.login_password_hint));
                    return;
                } else if (TextUtils.isEmpty(passwordAgain)) {
                    toast(getString(R.string.login_password_again_hint));
                    return;
                } else if (TextUtils.isEmpty(captcha)) {
                    toast(getString(R.string.change_account_verification_code_hint));
                    return;
                }
                // Both values are MD5 hashes of trimmed text, so equal trimmed passwords give
                // equal hashes. For example, " abc" and "abc" count as a match.
                if (password.equals(passwordAgain)) {
                    // The outcome arrives later in modifyUserPwdSuccess.
                    mPresenter.modifyUserPwd();
                } else {
                    toast(getString(R.string.change_account_twice_same));
                    return;
                }

            }
        });
        tvCheckNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the phone number is needed to request a code, so the code field is not
                // checked here.
                String phone = etUserName.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    toast(getString(R.string.car_insurance_apply_please_input_phone));
                } else {
                    // The button is disabled before the request, so a second tap cannot start
                    // another countdown. InnerThread enables it again on its last tick.
                    tvCheckNumber.setEnabled(false);
                    // mobileCode takes no arguments; the phone number is available to it through
                    // getPhone.
                    mMobileCodePresenter.mobileCode();
                    InnerThread t = new InnerThread();
                    t.start();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Each presenter gets the activity both as its constructor argument and as its attached
        // view.
        mPresenter = new LoginPresenter(this);
        mPresenter.attachView(this);
        mMobileCodePresenter = new MobileCodePresenter(this);
        mMobileCodePresenter.attachView(this);
        tvTitle.setText(getString(R.string.change_account_forget_password));
        llyMessage.setVisibility(View.GONE);

    }

    /**
     * 获取用户名
     *
     * @return 用户名
     */
    @Override
    public String getUserName() {
        // Trimmed, so spaces typed before or after the number are not sent and a field of only
        // spaces counts as empty.
        return etUserName.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        // Blank input returns null instead of the hash of an empty string. The click handler
        // relies on this in its TextUtils.isEmpty check.
        String pwd = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            return null;
        } else {
            return Md5Utils.md5(pwd);
        }
    }

    /**
     * This one is not part of a view interface and is used only by the click handler, for the
     * match check.
     */
    public String getPasswordAgain() {
        String pwdAgain = etPasswordAgain.getText().toString().trim();
        if (TextUtils.isEmpty(pwdAgain)) {
            return null;
        } else {
            return Md5Utils.md5(pwdAgain);
        }
    }

    @Override
    public String getCaptcha() {
        return etCheckNumber.getText().toString().trim();
    }

    /**
     * 获取渠道id
     *
     * @return 渠道id
     */
    @Override
    public String getChannelId() {
        // This screen has no channel, id, sex, age or device-type inputs, so these interface
        // getters return null.
        return null;
    }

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
    public void addUserSuccess(Result result) {

    }

    /**
     * 登录成功的处理
     *
     * @param result 反馈的结果
     */
    @Override
    public void loginSuccess(Result result) {

    }

    @Override
    public void modifyUserPwdSuccess(Result result) {
        // Code 0 reports success and closes the screen, 1 says the user name does not exist, and 2
        // says the verification code is wrong. Any other code shows nothing and leaves the screen
        // open.
        if (result.getCode() == 0) {
            toast(getString(R.string.forget_password_modify_pwd_success));
            finish();
        } else if (result.getCode() == 1) {
            toast(getString(R.string.forget_password_username_not_exist));
        } else if (result.getCode() == 2) {
            toast(getString(R.string.find_payment_password_wrong_code));
        }

    }

    @Override
    public void modifycompleteUserSuccess(Result result) {

    }

    @Override
    public void showDialogNeverLogin(Result result) {

    }

    /**
     * 失败的回掉
     *
     * @param failedMessage 失败的原因
     */
    @Override
    public void onFailure(String failedMessage) {

    }

    @Override
    public String getPhone() {
        // Returns the same trimmed text as getUserName, since one field serves as both the user
        // name and the phone number.
        return etUserName.getText().toString().trim();
    }

    @Override
    public void mobileCodeSuccess(MobileCodeResult result) {

    }

    @Override
    public void findPhoneSuccess(Result result) {

    }

    /**
     * Worker thread for the 60-second countdown. It sleeps off the UI thread and posts each label
     * change to the UI thread with runOnUiThread.
     */
    private class InnerThread extends Thread {
        @Override
        public void run() {
            // 倒数60秒
            for (int i = 60; i > 0; i--) {
                // The loop variable changes on every pass, so each Runnable captures its own final
                // copy.
                final int finalI = i;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A tick can run after unbind has cleared the field, for example once the
                        // screen is closed, so the update stops there.
                        if (tvCheckNumber == null)
                            return;
                        // Shows the seconds left after this tick. At i = 60 it shows "59秒". At i =
                        // 1 it shows "0秒", which is replaced at once by the request label, and the
                        // button is enabled again.
                        tvCheckNumber.setText((finalI - 1) + "秒");
                        if (finalI == 1) {
                            tvCheckNumber.setText(getString(R.string.change_account_get_verification_code));
                            tvCheckNumber.setEnabled(true);
                        }
                    }
                });
                try {
                    // Sixty one-second sleeps make the countdown last about a minute without
                    // blocking the UI thread.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // An interrupt is only logged. The loop carries on, so the countdown still
                    // runs to the end.
                    e.printStackTrace();
                }
            }
        }
    }
}
