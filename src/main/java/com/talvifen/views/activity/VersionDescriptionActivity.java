/*
 * Sets up a version description screen: initData sets the title, hides the message area and
 * applies the system bar color, and initListeners makes the back control finish the activity. Both
 * methods dereference the bound views, so binding must happen before either of them runs.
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

public class VersionDescriptionActivity extends BaseAppCompatActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_version_description;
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
        tvTitle.setText(R.string.version_describe);
        llyMessage.setVisibility(View.GONE);
        settingSystemBarColor();
    }
}
