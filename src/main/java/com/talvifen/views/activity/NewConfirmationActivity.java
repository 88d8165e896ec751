/*
 * First step of entering a payment password: the user types it into a grid view and the confirm
 * button forwards it to AgainConfirmationActivity, choosing extras and flags from the flags this
 * screen was launched with. initData sets the title, hides the message area and applies the status
 * bar colour; initListeners wires the back and confirm buttons.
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
 * 密码方式1界面
 */
public class NewConfirmationActivity extends BaseAppCompatActivity {
    /**
     * These views are bound from the layout ids in their annotations and are read in initListeners
     * and initData, so binding must happen before those run.
     */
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
        return R.layout.activity_new_confirmation;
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
                NewConfirmationActivity.this.finish();
            }
        });
        btnConfirmation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = NewConfirmationActivity.this.getIntent();
                // 92: first setting from a payment screen; 17: first setting from elsewhere; no flag:
                // finding the password by SMS (FindPaymentPasswordActivity), handed on without a flag.
                int flag = intent1.getFlags();
                // This path also forwards the orderid extra from the launching intent, adds flags
                // 93 and finishes this screen, so going back from the next screen skips it.
                if (flag == 92) {
                    Intent intent = new Intent(NewConfirmationActivity.this, AgainConfirmationActivity.class);
                    String password = gpyPassword.getPassWord();
                    intent.putExtra("password", password);
                    intent.putExtra("orderid", NewConfirmationActivity.this.getIntent().getStringExtra("orderid"));
                    intent.addFlags(93);
                    NewConfirmationActivity.this.startActivity(intent);
                    finish();
                }
                // Exclusive with the branch above. This path keeps the screen open and passes no
                // orderid.
                if (flag != 92) {
                    Intent intent = new Intent(NewConfirmationActivity.this, AgainConfirmationActivity.class);
                    String password = gpyPassword.getPassWord();
                    intent.putExtra("password", password);
                    // Worked example: launched with 17 adds 18; launched with 0 or any value other
                    // than 17 and 92 adds 0, which sets no flag.
                    intent.addFlags(flag == 17 ? 18 : 0);
                    NewConfirmationActivity.this.startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The message area is hidden, so only the title and the password grid are shown.
        tvTitle.setText(R.string.pay_password_title);
        llyMessage.setVisibility(View.GONE);

        /** 状态栏 */
        settingSystemBarColor();
    }
}
