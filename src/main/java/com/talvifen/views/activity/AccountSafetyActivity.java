/*
 * Account safety screen: it supplies its layout, titles the header and hides its message area,
 * then wires clicks on three settings rows and a back control. Two rows open the change-account
 * and change-password screens directly. The payment-password row chooses its screen from a pay
 * password saved in preferences. The hooks use view fields filled by the generated binder from the
 * same layout.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.utils.PrefUtils;

/**
 * 账户安全界面
 */
public class AccountSafetyActivity extends BaseAppCompatActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.iv_message_circle)
    ImageView ivMessageCircle;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.rl_tab_title)
    RelativeLayout rlTabTitle;
    @Bind(R.id.rl_change_account)
    RelativeLayout rlChangeAccount;
    @Bind(R.id.rl_change_password)
    RelativeLayout rlChangePassword;
    @Bind(R.id.rl_payment_password)
    RelativeLayout rlPaymentPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_safety_setting;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.account_safety_setting_title));
        // GONE rather than INVISIBLE, so the message area takes no room in the header.
        llyMessage.setVisibility(View.GONE);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        rlChangeAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AccountSafetyActivity.this, ChangeAccountActivity.class);
                startActivity(intent);
            }
        });
        rlChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent (AccountSafetyActivity.this, ChangePasswordActivity.class);
                startActivity(intent);
            }
        });
        rlPaymentPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads "user_paypassword" from preferences with "" as the default, so a missing
                // key and an empty value both count as no pay password yet.
                String paypassword = PrefUtils.getString(AccountSafetyActivity.this,"user_paypassword","");
                // With no pay password, the user is sent to create one; otherwise the payment
                // password screen opens.
                if(TextUtils.isEmpty(paypassword)){
                    Intent intent = new Intent(AccountSafetyActivity.this,SettingPasswordActivity.class);
                    intent.addFlags(16);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(AccountSafetyActivity.this,PaymentPasswordActivity.class);
                    startActivity(intent);
                }
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closes this screen and returns to whatever started it.
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
