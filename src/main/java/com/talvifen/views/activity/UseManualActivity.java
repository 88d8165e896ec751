/*
 * Shows the user manual in a WebView under a fixed title, with a back control that closes the
 * screen. initData sets the title, hides the message area and loads a manual page whose query ends
 * with the stored user id, then applies the JavaScript, zoom and no-cache settings. initListeners
 * wires the back tap to finish.
 */
package com.talvifen.views.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.utils.PrefUtils;

public class UseManualActivity extends BaseAppCompatActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.webView)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_use_manual;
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

    /**
     * The stored user id is appended directly after this base, so the base must keep ending with
     * the userId query key.
     */
    private final static String MANUAL_URL = "http://api.manual-host.example/app/html/using/uRules.html?userId=";

    @Override
    protected void initData() {
        tvTitle.setText(R.string.user_manunal_agreement);
        llyMessage.setVisibility(View.GONE);
        settingSystemBarColor();
        // If no user_id is stored, the default empty string leaves the query parameter present but
        // with no value.
        String webUrl = MANUAL_URL + PrefUtils.getString(this, "user_id", "");
        webView.loadUrl(webUrl);
        setWebSettings();
    }


    /**
     * 对当前的webview进行设置
     */
    private void setWebSettings() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//是否允许android使用js交互
        webSettings.setDisplayZoomControls(true);//设置是否显示缩放控件
        // LOAD_NO_CACHE makes every load go to the network instead of using a cached copy, so the
        // page shown always matches the server's current one.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置cache的模式
        webSettings.setBuiltInZoomControls(true);//是否支持内置缩放
        webSettings.setSupportZoom(true);//设置是否支持屏幕的放大缩小功能
    }
}
