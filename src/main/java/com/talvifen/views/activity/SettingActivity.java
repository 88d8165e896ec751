package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvifen.R;
import com.talvifen.bean.Result;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.IUserInformationView;
import com.talvifen.presenter.UserInformationPresenter;
import com.talvifen.utils.PrefUtils;

/**
 * 设置：账户安全、通用设置、消息推送设置、屏蔽名单、关于，以及退出登录
 */
public class SettingActivity extends BaseAppCompatActivity implements IUserInformationView {

    private LinearLayout back;
    private TextView tvTitle;
    private RelativeLayout llyMessage;
    private RelativeLayout rlAccountSafety;
    private RelativeLayout rlCommonSetting;
    private RelativeLayout rlPushSetting;
    private RelativeLayout rlShieldName;
    private RelativeLayout rlAboutWeDong;
    private Button btnLogout;

    private UserInformationPresenter mUserInformationPresenter;
    private String userId;

    /**
     * 登录时保存的用户信息，退出登录时清空
     */
    private static final String[] USER_KEYS = {"user_id", "user_phone", "user_oneLogin", "user_name",
            "user_head", "user_sex", "user_age", "user_score", "user_money", "user_paypassword",
            "user_addressurl", "user_password"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        back = $(R.id.back);
        tvTitle = $(R.id.tv_title);
        llyMessage = $(R.id.lly_message);
        rlAccountSafety = $(R.id.rl_account_safety);
        rlCommonSetting = $(R.id.rl_common_setting);
        rlPushSetting = $(R.id.rl_push_setting);
        rlShieldName = $(R.id.rl_shield_name);
        rlAboutWeDong = $(R.id.rl_about_we_dong);
        btnLogout = $(R.id.btn_logout);

        tvTitle.setText(R.string.setting_title);
        llyMessage.setVisibility(View.GONE);
        settingSystemBarColor();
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
        rlAccountSafety.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, AccountSafetyActivity.class));
            }
        });
        rlCommonSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, CommonSettingActivity.class));
            }
        });
        rlPushSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, PushSettingActivity.class));
            }
        });
        rlShieldName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, ShieldNameActivity.class));
            }
        });
        rlAboutWeDong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, AboutWeDongActivity.class));
            }
        });
        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startProgressDialog();
                // 用户退出：先通知服务器，成功后清除本地的登录信息
                mUserInformationPresenter.userExist();
            }
        });
    }

    @Override
    protected void initData() {
        mUserInformationPresenter = new UserInformationPresenter(this);
        mUserInformationPresenter.attachView(this);
        userId = PrefUtils.getString(this, "user_id", "");
    }

    /**
     * 清除登录时保存的用户信息（启动页没有保存的密码就进入登录页），回到登录页并关闭其它页面
     */
    private void logout() {
        for (String key : USER_KEYS) {
            PrefUtils.setString(getApplicationContext(), key, "");
        }
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onUserExistSuccess(Result result) {
        stopProgressDialog();
        if (result.getCode() == 0) {
            logout();
        } else {
            toast(result.getMsg());
        }
    }

    @Override
    public String getUserId_2() {
        return userId;
    }

    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public String getAvatarAddress() {
        return null;
    }

    @Override
    public String getAge() {
        return null;
    }

    @Override
    public String getSex() {
        return null;
    }

    @Override
    public void modifyUserNameSuccess(Result result) {

    }

    @Override
    public void modifyUserAvatarAddressSuccess(Result result) {

    }

    @Override
    public void modifyUserAgeSuccess(Result result) {

    }

    @Override
    public void modifyUserSexSuccess(Result result) {

    }

    @Override
    public void findUserSuccess(Result result) {

    }

    @Override
    public void onFailure(String failedMessage) {
        stopProgressDialog();
        toast(R.string.chat_pleaseCheckNetwork);
    }
}
