/*
 * A screen titled from cancel_band_title, with views for a bound account and a cancel-binding
 * button. initViews finds the back button and the title text inside the title container, and
 * initListeners makes back finish the activity. Taps on tv_cancel_banding are routed to
 * onClickCancelBanding.
 */
package com.talvifen.views.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvifen.R;
import com.talvifen.core.BaseAppCompatActivity;

public class CancelBandWXActivity extends BaseAppCompatActivity {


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
    @Bind(R.id.tv_banding_account)
    TextView mTvBandingAccount;
    @Bind(R.id.tv_cancel_banding)
    TextView mTvCancelBanding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_band_wx;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LinearLayout mTitleView = ((LinearLayout) findViewById(R.id.title));
        // This replaces the bound mBack with the back view found inside the title container. That
        // view is the one initListeners later gives its finish listener.
        mBack = ((ImageView) mTitleView.findViewById(R.id.back));
        TextView mMTitleText = ((TextView) mTitleView.findViewById(R.id.tv_title));
        mMTitleText.setText(getString(R.string.cancel_band_title));

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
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

    /**
     * Receives taps on tv_cancel_banding through the binder's debouncing listener.
     */
    @OnClick(R.id.tv_cancel_banding)
    public void onClickCancelBanding() {

    }
}
