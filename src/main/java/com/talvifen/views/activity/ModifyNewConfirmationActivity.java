/*
 * First step of entering a new payment password: the user types it into a grid view and taps
 * confirm, and the screen forwards it to ModifyAgainConfirmationActivity. getLayoutId supplies the
 * layout, and the init overrides of BaseAppCompatActivity set up the title and listeners. initData
 * stores the incoming payPassword extra, and the confirm handler passes that value on unchanged
 * next to the newly typed one as pwd1.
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

public class ModifyNewConfirmationActivity extends BaseAppCompatActivity {

    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_confirmation)
    Button btnConfirmation;
    @Bind(R.id.gpv_password)
    GridPasswordView gpyPassword;

    /**
     * Taken from the payPassword extra in initData and only passed on; it is null when the extra
     * is absent.
     */
    private String payPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_new_confirmation;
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
                Intent intent = new Intent(ModifyNewConfirmationActivity.this, ModifyAgainConfirmationActivity.class );
                // Whatever the grid holds is sent as it is, even if it is short or empty; no
                // length check happens on this screen.
                String pwd1 = gpyPassword.getPassWord();
                intent.putExtra("pwd1", pwd1);
                intent.putExtra("payPassword", payPassword);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.pay_password_title);
        // The message area from the shared layout is hidden on this screen.
        llyMessage.setVisibility(View.GONE);
        settingSystemBarColor();
        payPassword = getIntent().getStringExtra("payPassword");
    }
}
