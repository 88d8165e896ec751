/*
 * Shows a static points introduction screen whose body comes entirely from the layout resource.
 * initViews finds the title bar, looks up the back and title views inside it again, and puts the
 * introduction title text in place. initListeners makes the back image close the activity, using
 * whatever mBack holds at the time it runs. The toolbar and data hooks do nothing here.
 */
package com.talvifen.views.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.core.BaseAppCompatActivity;

/**
 * 积分介绍
 */
public class PointIntroduceActivity extends BaseAppCompatActivity {
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_first)
    ImageView mIvFirst;
    @Bind(R.id.tv_second)
    TextView mTvSecond;
    @Bind(R.id.lly_right_title)
    LinearLayout mLlyRightTitle;
    @Bind(R.id.content)
    FrameLayout mContent;
    private TextView mPointChange;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_introduce;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The lookups are scoped to the container with id title, so back and tv_title resolve
        // inside that bar. The cast fails if that container is not a LinearLayout.
        LinearLayout rl_title = (LinearLayout) findViewById(R.id.title);
        mBack = (ImageView) rl_title.findViewById(R.id.back);
        TextView tvTitle =  (TextView) rl_title.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.point_introduce_title);
    }


    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        // Pressing back only finishes the activity; there is no other cleanup or result.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    
    @Override
    protected void initData() {
    }

}
