/*
 * Shows a referral page in a WebView, loaded with the stored user id. Links whose URL contains
 * "share" open a Umeng share board instead of navigating. initToolbar sets the title and installs
 * the URL interceptor. initData configures the WebView and loads the page. openPannel lets the
 * user pick a platform and shares a fixed text, the app logo and the intercepted URL.
 * umShareListener turns each share outcome into a toast.
 */
package com.talvifen.views.activity;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.nostra13.universalimageloader.utils.L;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.talvifen.R;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.utils.PrefUtils;

public class RecommendActivity extends BaseAppCompatActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.webView)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recomment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText("推荐好友加入司机赚现金");

        // Any URL with "share" in it is consumed here: loading stops, the share board opens with
        // that URL, and returning true keeps the WebView from loading it. Other URLs go to the
        // default WebViewClient handling.
        webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 拦截分享链接，弹出分享面板
                if (url.contains("share")) {
                    webView.stopLoading();
                    openPannel(url);
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                // Reached only on the share branch, so the WebView does not navigate to the share
                // link itself.
                return true;
            }
        });
    }

    /**
     * 返回
     */
    @OnClick(R.id.back)
    public void goBack() {
        finish();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true); // 设置支持Javascript
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 设置加载类型，默认是LOAD_DEFAULT或LOAD_CACHE_ELSE_NETWORK
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true); // 设置使页面支持缩放适应屏幕
        webSettings.setSupportZoom(true); // 设置出现缩放工具
        // On KitKat and later, TEXT_AUTOSIZING replaces the NARROW_COLUMNS algorithm set above.
        // Older versions keep NARROW_COLUMNS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        }
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // If no user_id is stored, the page loads with an empty id parameter.
        webView.loadUrl("http://api.shareapp.example/wddj-app/user/shareRoaduser" +
                "?id=" + PrefUtils.getString(RecommendActivity.this, "user_id", ""));
    }


    /**
     * The board lists four platforms: QZONE, QQ, WEIXIN and WEIXIN_CIRCLE. Picking one starts a
     * second ShareAction that targets only that platform. The intercepted url becomes the share
     * target, so whatever link the page used is what gets shared.
     */
    private void openPannel(final String url) {
        final UMImage image = new UMImage(RecommendActivity.this, R.mipmap.icon_logo_new);
        new ShareAction(RecommendActivity.this)
                .setDisplayList(SHARE_MEDIA.QZONE, SHARE_MEDIA.QQ,
                        SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // The image is built once per board opening and reused by every click
                        // inside it.
                        new ShareAction(RecommendActivity.this).withText("我在微东到家等你！")
                                .withTargetUrl(url)
                                .withMedia(image)
                                .withTitle("微东到家").setPlatform(share_media)
                                .setCallback(umShareListener).share();
                    }
                }).open();
    }

    /**
     * umeng分享回调
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            L.i("platform" + platform);
            // The platform is compared by enum name. WEIXIN_FAVORITE gets the "saved" message;
            // every other platform gets the "shared" message.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                toast(platform + " 收藏成功");
            } else {
                toast(platform + " 分享成功");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            toast(platform + " 分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            toast(platform + " 分享取消");

        }
    };
}
