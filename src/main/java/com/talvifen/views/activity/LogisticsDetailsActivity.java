/*
 * Shows a details screen whose title is set in code, with the message area hidden and a back
 * control that finishes the activity. The three fields are filled by the generated ViewBinder and
 * must be bound before initListeners and initData dereference them.
 */
package com.talvifen.views.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.core.BaseAppCompatActivity;

public class LogisticsDetailsActivity extends BaseAppCompatActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics_details;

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
    }

    @Override
    protected void initData() {
        tvTitle.setText("订单详情");
        llyMessage.setVisibility(View.GONE);
        settingSystemBarColor();
    }
}
