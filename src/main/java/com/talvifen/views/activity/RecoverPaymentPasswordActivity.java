/*
 * Screen for entering a new payment password. initData sets the title, hides the message area and
 * calls settingSystemBarColor. initListeners makes back close the screen. The confirm button
 * forwards the six-cell grid entry to ModifyNewConfirmationActivity. The password is not checked
 * here; it is passed on as typed.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jungly.gridpasswordview.GridPasswordView;
import com.talvifen.R;
import com.talvifen.core.BaseAppCompatActivity;

/**
 * Function:重置支付密码
 */

public class RecoverPaymentPasswordActivity extends BaseAppCompatActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.btn_confirmation)
    Button btnConfirmation;
    @Bind(R.id.gpv_password)
    GridPasswordView gpyPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recover_payment_password;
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

        btnConfirmation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entered password goes into the intent under the key "payPassword". An empty
                // or partial grid is forwarded as is, since nothing here checks its length.
                Intent intent = new Intent(RecoverPaymentPasswordActivity.this,ModifyNewConfirmationActivity.class);
                String payPassword = gpyPassword.getPassWord();
                intent.putExtra("payPassword",payPassword);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {

        tvTitle.setText(R.string.recover_payment_password_title);
        // The shared title bar includes a message area that this screen does not use, so it is
        // hidden.
        llyMessage.setVisibility(View.GONE);
        settingSystemBarColor();
    }





}
