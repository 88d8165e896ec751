package com.talvifen.views.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.utils.Contants;

/**
 * 积分商城活动规则：显示后台提供的活动规则页面
 */
public class ShopActivityRuleActivity extends BaseAppCompatActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.webView)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_activity_rule;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(R.string.shop_activity_rule_title);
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
        settingSystemBarColor();
        setWebSettings();
        webView.loadUrl(Contants.SHOP_ACTIVITY_PAGE);
    }

    /**
     * 对当前的webview进行设置
     */
    private void setWebSettings() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//是否允许android使用js交互
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置cache的模式
        webSettings.setSupportZoom(true);//设置是否支持屏幕的放大缩小功能
    }
}
