/*
 * Menu screen for payment passwords, with a back row and two rows that each open another activity.
 * initListeners sets back to finish this screen and points each row at its target screen. initData
 * sets the title, hides the message area and calls settingSystemBarColor.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.core.BaseAppCompatActivity;

/**
 * 支付密码界面
 */
public class PaymentPasswordActivity extends BaseAppCompatActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.rl_change_payment_password)
    RelativeLayout rlChangePaymentPassword;
    @Bind(R.id.rl_recover_payment_password)
    RelativeLayout rlRecoverPaymentPassword;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_password;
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
            public void onClick(View v) {
                finish();
            }
        });
        rlRecoverPaymentPassword.setOnClickListener(new View.OnClickListener() {//找回支付密码
            @Override
            public void onClick(View v) {
                // Started with startActivity rather than for a result, so this screen stays below
                // it and shows again on return.
                Intent intent = new Intent(PaymentPasswordActivity.this, FindPaymentPasswordActivity.class);
                startActivity(intent);
            }
        });
        rlChangePaymentPassword.setOnClickListener(new View.OnClickListener() {//修改支付密码
            @Override
            public void onClick(View v) {
                // The change row leads to RecoverPaymentPasswordActivity, while the recover row
                // above leads to FindPaymentPasswordActivity.
                Intent intent = new Intent(PaymentPasswordActivity.this, RecoverPaymentPasswordActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.payment_password_title);
        // Hides the header's message area, as the other screens here also do.
        llyMessage.setVisibility(View.GONE);
        settingSystemBarColor();
    }
}
