/*
 * Screen for changing the login password. The user types the old password and the new one twice,
 * and the activity feeds these to SettingPresenter through its view-interface getters. A commit
 * tap needs a non-empty new password that matches its repeat; it stores that password in pwd and
 * then calls modifyUserPassword, and the result returns in modifyUserPasswordSuccess. Both old and
 * new passwords are handed out as MD5 hashes, and the user id comes from preferences.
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
import com.talvifen.bean.MapLanguageSettingResult;
import com.talvifen.bean.Result;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.ISettingView;
import com.talvifen.presenter.SettingPresenter;
import com.talvifen.utils.Md5Utils;
import com.talvifen.utils.PrefUtils;

public class ChangePasswordActivity extends BaseAppCompatActivity implements ISettingView {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.et_old_password)
    EditText etOldPassword;
    @Bind(R.id.et_new_password)
    EditText etNesPassword;
    @Bind(R.id.et_again_new_password)
    EditText etAgainNewPassword;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    private SettingPresenter mPresenter;

    private String id;
    /**
     * New password in plain text. It is set on each accepted commit tap and hashed only when
     * getPwd is called.
     */
    private String pwd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Each password field gets the default typeface and a password transformation, so its text
        // is shown masked.
        etOldPassword.setTypeface(Typeface.DEFAULT);
        etNesPassword.setTypeface(Typeface.DEFAULT);
        etAgainNewPassword.setTypeface(Typeface.DEFAULT);
        etOldPassword.setTransformationMethod(new PasswordTransformationMethod());
        etNesPassword.setTransformationMethod(new PasswordTransformationMethod());
        etAgainNewPassword.setTransformationMethod(new PasswordTransformationMethod());
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangePasswordActivity.this.finish();
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both entries are trimmed before comparing them, so "abc" and "abc " count as
                // equal.
                String pwd1 = etNesPassword.getText().toString().trim();
                String pwd2 = etAgainNewPassword.getText().toString().trim();
                if (!TextUtils.isEmpty(pwd1) && pwd1.equals(pwd2)) {
                    // pwd is set before the presenter call so that getPwd reflects this entry.
                    pwd = pwd1;
                    mPresenter.modifyUserPassword();
                } else {
                    toast(getString(R.string.password_not_consistent));
                }
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter = new SettingPresenter(this);
        mPresenter.attachView(this);
        tvTitle.setText(getString(R.string.account_safety_setting_password_modification));
        settingSystemBarColor();
        llyMessage.setVisibility(View.GONE);
        // Falls back to an empty string when no user id is stored.
        id = PrefUtils.getString(this, "user_id", "");

    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Getters this screen does not use return null.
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
        String pwd = etOldPassword.getText().toString().trim();
        // A blank old password yields null instead of a hash, unlike the "" returned by
        // ChangeAccountActivity.
        return TextUtils.isEmpty(pwd) ? null : Md5Utils.md5(pwd);
    }

    @Override
    public String getPwd() {
        // Hashes the new password stored by the last accepted commit tap.
        return Md5Utils.md5(pwd);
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
        // Code 0 reports success and closes the screen. Codes 1 to 3 each show a specific error,
        // and any other code shows nothing.
        if (result.getCode() == 0) {
            toast(getString(R.string.change_account_change_pwd_success));
            finish();
        } else if (result.getCode() == 1) {
            toast(getString(R.string.change_account_change_pwd_fail));

        } else if (result.getCode() == 2) {
            toast(getString(R.string.change_account_older_pwd_wrong));

        } else if (result.getCode() == 3) {
            toast(getString(R.string.change_account_operation_error));

        }
    }

    /**
     * Callbacks for other settings requests are empty, as is onFailure, so a failed request shows
     * no message on this screen.
     */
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
