/*
 * Shows the login form, checks that both fields are filled, and hands the request to a
 * LoginPresenter that reports back through the ILoginView callbacks. onCreate binds the views
 * before initViews and initListeners touch them, and initData creates the presenter that the login
 * button later uses. A successful answer stores the account data in PrefUtils, opens either the
 * profile-completion screen or the main screen, and finishes. Other result codes and onFailure
 * show a toast and close the progress dialog. The progress dialog is created on demand and
 * discarded on each stop, so start and stop may be called in any order.
 */
package com.talvifen.views.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvifen.R;
import com.talvifen.bean.Result;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.customview.CustomProgressDialog;
import com.talvifen.iviews.ILoginView;
import com.talvifen.presenter.LoginPresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.Md5Utils;
import com.talvifen.utils.PrefUtils;
import com.talvifen.utils.Utils;

/**
 * 用户登陆界面
 */

public class LoginActivity extends BaseAppCompatActivity implements ILoginView {

    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.iv_forget_password)
    TextView ivForgetPassword;
    @Bind(R.id.tv_register)
    TextView tvRegister;
    @Bind(R.id.et_username)
    EditText etUesrName;
    @Bind(R.id.et_password)
    EditText etPassword;
    private AlertDialog deleteSkillDialog;
    private CustomProgressDialog customProgressDialog ;
    private LoginPresenter mPresenter;
    private int flags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: ButterKnife.bind needs the layout set by setContentView, and
        // initViews and initListeners dereference the bound fields, which stay null until bind
        // runs.
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initToolbar(savedInstanceState);
        initViews(savedInstanceState);
        initData();
        initListeners();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Resetting the typeface before applying PasswordTransformationMethod keeps the masked
        // field in the default font while its characters are drawn as dots.
        etPassword.setTypeface(Typeface.DEFAULT);
        etPassword.setTransformationMethod(new PasswordTransformationMethod());

        Intent intent = getIntent();
        // The launching intent's flags are kept in the flags field.
        flags = intent.getFlags();
        String phone = intent.getStringExtra("phone");
        String msg = intent.getStringExtra("msg");

        if(flags == 404){

        }


    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {




    }

    @Override
    protected void initListeners() {
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getPassword returns null for blank input, so the emptiness check below also
                // catches a password of only spaces: "   " trims to "", becomes null, and shows
                // the password prompt.
                String phone = getUserName();
                String password = getPassword();
                if (TextUtils.isEmpty(phone)) {
                    toast(getString(R.string.car_insurance_apply_please_input_phone));
                } else if (TextUtils.isEmpty(password)) {
                    Toast.makeText(LoginActivity.this, R.string.login_please_input_pwd, Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog is shown before the request is made; loginSuccess and onFailure
                    // both close it again.
                    startProgressDialog();
                    // No arguments are passed here. The presenter was built with this view, whose
                    // getters such as getUserName and getPassword return the entered values.
                    mPresenter.login();
                }
            }
        });

        ivForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, ForgetPasswordActivity.class);
                startActivity(intent);
            }
        });

        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void startProgressDialog() {
        // The dialog is built lazily, once per start/stop cycle, because stopProgressDialog drops
        // the reference.
        if (customProgressDialog == null) {
            customProgressDialog = CustomProgressDialog.createDialog(this);
            customProgressDialog.setMessage(getString(R.string.progress_loading));
            customProgressDialog.setCanceledOnTouchOutside(true);
            customProgressDialog.setCancelable(false);
        }

        customProgressDialog.show();
    }

    @Override
    public void stopProgressDialog() {
        // The null check makes repeated calls harmless, which loginSuccess relies on, since it
        // calls this up to three times for one response.
        if (customProgressDialog != null) {
            customProgressDialog.dismiss();
            customProgressDialog = null;
        }
    }

    @Override
    protected void initData() {
        // The presenter gets this activity both as constructor argument and as attached view, and
        // it must exist before the login button is clicked.
        mPresenter = new LoginPresenter(this);
        mPresenter.attachView(this);
    }

    /**
     * Like getSex, getAge1, getCaptcha and getDeviceType, this returns null because the login form
     * has no field for it.
     */
    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getUserName() {
        return etUesrName.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        String pwd = etPassword.getText().toString().trim();
        // Blank input yields null rather than a digest of the empty string. Otherwise the trimmed
        // text goes through Md5Utils.md5, so surrounding spaces are not part of the password.
        return TextUtils.isEmpty(pwd) ? null : Md5Utils.md5(pwd);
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
    public String getCaptcha() {
        return null;
    }
    @Override
    public String getChannelId() {
        // Reads the stored channelId and defaults to an empty string when none has been saved; the
        // value is read twice, once for the log and once for the return.
        L.e("prince", "channelId="+PrefUtils.getString(this, "channelId", ""));
        return PrefUtils.getString(this, "channelId", "");
    }

    @Override
    public String getDeviceType() {
        return null;
    }

    @Override
    public void addUserSuccess(Result result) {

    }

    @Override
    public void loginSuccess(Result result) {
        // Code 0 is the only success case. Codes 1, 2 and 5 map to user-not-found, wrong-password
        // and operation-error toasts, and any other code closes the dialog without a message.
        if (result.getCode() == 0) {
            stopProgressDialog();
            L.i("user_id=" + result.getData().getId());
            // Numeric fields are turned into strings with + "" because every value except
            // language_type and map_type is saved through setString.
            PrefUtils.setString(getApplicationContext(), "user_id", result.getData().getId() + "");
            PrefUtils.setString(getApplicationContext(), "user_phone", result.getData().getPhone());
            PrefUtils.setString(getApplicationContext(), "user_oneLogin", result.getData().getOnelogin() + "");
            PrefUtils.setString(getApplicationContext(), "user_name", result.getData().getUsername());
            PrefUtils.setString(getApplicationContext(), "user_head", result.getData().getAvataraddress());
            PrefUtils.setString(getApplicationContext(), "user_sex", result.getData().getSex() + "");
            PrefUtils.setString(getApplicationContext(), "user_age", result.getData().getAge());
            PrefUtils.setString(getApplicationContext(), "user_score", result.getData().getScore() + "");
            PrefUtils.setString(getApplicationContext(), "user_money", result.getData().getMoney() + "");
            PrefUtils.setString(getApplicationContext(), "user_paypassword", result.getData().getPaypassword());
            PrefUtils.setString(getApplicationContext(), "user_addressurl", result.getData().getAvataraddress());
            PrefUtils.setString(getApplicationContext(), "user_password", result.getData().getUserpassword());
            PrefUtils.setInt(getApplicationContext(), "language_type", result.getData().getUserSetting().getLanguageType());
            int map_type = result.getData().getUserSetting().getMapType();
            PrefUtils.setInt(getApplicationContext(), "map_type", map_type);

            int onelogin = result.getData().getOnelogin();
            // An onelogin of 0 sends the user to PerfectInformationActivity, and any other value
            // goes to MainActivity. finish() then removes the login screen from the back stack.
            if(onelogin == 0){
                Intent intent = new Intent(this,PerfectInformationActivity.class);
                startActivity(intent);
            }else{
                Intent intent = new Intent(this,MainActivity.class);
                startActivity(intent);
            }
            stopProgressDialog();
            finish();

        } else if (result.getCode() == 1) {
            Toast.makeText(this, R.string.shop_cart_user_not_exist, Toast.LENGTH_SHORT).show();
        } else if (result.getCode() == 2) {
            Toast.makeText(this, R.string.login_please_wrong_pwd, Toast.LENGTH_SHORT).show();
        } else if (result.getCode() == 5) {
            Toast.makeText(this, R.string.change_account_operation_error, Toast.LENGTH_SHORT).show();
        }
        stopProgressDialog();
    }

    @Override
    public void modifyUserPwdSuccess(Result result) {

    }

    @Override
    public void modifycompleteUserSuccess(Result result) {

    }

    @Override
    public void showDialogNeverLogin(final Result result) {
        // show() comes before window.setContentView because AlertDialog installs its own layout
        // when first shown, which would replace a layout set earlier.
        deleteSkillDialog = new AlertDialog.Builder(this, R.style.DialogStyle).create();
        deleteSkillDialog.show();
        Window window = deleteSkillDialog.getWindow();
        window.setContentView(R.layout.nologin_alertdialog);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View rootView = window.findViewById(R.id.buttonLayout);
        TextView message = (TextView) window.findViewById(R.id.message);
        TextView phonetxt = (TextView) window.findViewById(R.id.phone);
        // The server phone number from the result is displayed and, when tapped, passed to
        // Utils.Call.
        phonetxt.setText(result.getData().getServerMobile());
        phonetxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {   //打电话
                Utils.Call(LoginActivity.this, result.getData().getServerMobile());
            }
        });
        TextView cancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) rootView.findViewById(R.id.tv_confirm);
        message.setText(result.getMsg());
        // Both buttons get the same label, and each one only dismisses the dialog.
        cancel.setText("确定");
        confirm.setText("确定");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
            }
        });
    }




    private void call(String phone){
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onFailure(String failedMessage) {
        // Any failure closes the progress dialog and shows one generic login-error message;
        // failedMessage itself is not displayed.
        stopProgressDialog();
        Toast.makeText(this, R.string.login_please_login_error, Toast.LENGTH_SHORT).show();
    }


}
