/*
 * Shows a bank payment page in a WebView and returns the order state to the caller. onCreate binds
 * the views, applies the skin and status-bar tint, reads orderNo, mobile and amount from the
 * Intent, then configures the WebView and POSTs the payment form. After each page load, a script
 * reads the page's orderstate meta tag and passes it through the GetPayStatus bridge, which
 * finishes the activity with result code 0 and extra pay_state. The back button, the back key and
 * navigation to the return page all finish with result code 1 instead.
 */
package com.talvifen.ywtpay;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhy.http.okhttp.OkHttpUtils;
import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cmb.pb.util.CMBKeyboardFunc;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.talvifen.R;
import com.zhy.changeskin.SkinManager;

/**
 * YWT支付WebActivity
 */
public class YWTPayWebActivity extends Activity {

    private final String YWT_TAG  = "YWT";
    private static final String signUrl = "http://121.15.180.66:801/mobilehtml/DebitCard/M_NetPay/OneNetRegister/NP_BindCard.aspx";
    private static final String payUrl = "http://121.15.180.66:801/NetPayment/BaseHttp.dll?MB_EUserPay";

    //拓展activity供h5使用
    private WebView webView;
    /**
     * Filled from Intent extras in initData, which must run before WebViewInit because LoadUrl
     * reads these fields.
     */
    private String mobile;
    private String orderNo;//订单号

    private String amount;

    private String link;

    private String mPayNo;
    private String mPayDate;

    @Bind(R.id.back)
    LinearLayout back;//返回
    @Bind(R.id.iv_message_circle)
    ImageView ivMessageCircle;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.special_web_view)
    WebView specialWebView;
    @Bind(R.id.ll_special_activity)
    LinearLayout llSpecialActivity;

    /**
     * 页面标题
     */
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.image)
    ImageView image;


    /**
     * Exposed to page scripts as window.GetPayStatus; its only method forwards the state to
     * processPayResult.
     */
    private CMBPayStateCallback payStateCallback;


    /**
     * The call order matters: initView assigns webView and initData reads the extras before
     * WebViewInit dereferences webView and calls LoadUrl.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_ywt_pay_web);
        ButterKnife.bind(this);
        SkinManager.getInstance().register(this);
        settingSystemBarColor();
        initView();
        initData();
        WebViewInit();
    }

    private void initData() {
        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNo");
        mobile = intent.getStringExtra("mobile");
        amount = intent.getStringExtra("amount");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @JavascriptInterface
    private void WebViewInit() {

        WebSettings set = webView.getSettings();
        //支持页面自适应
        set.setUseWideViewPort(true);
        //支持交互
        set.setJavaScriptEnabled(true);
        //不保存表单数据及密码
        set.setSaveFormData(false);
        set.setSavePassword(false);
        //禁止缩放
        set.setSupportZoom(false);
        payStateCallback = new CMBPayStateCallback();
        // Registers the bridge under the exact name the injected script in getPayStatus calls.
        webView.addJavascriptInterface(payStateCallback, "GetPayStatus");

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Copies the page title once loading passes 80 percent; a null title leaves the
                // previous text in place.
                if(newProgress>80){
                    String title = webView.getTitle();
                    if(title!=null){
                        tvTitle.setText(title);
                    }
                }

            }
        });


        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean handle = false;
                // The lowercased copy is used only for matching, while the keyboard helper
                // receives the original url.
                String tmpUrl = url.toLowerCase();
                Log.i(YWT_TAG, "tmpUrl=" + tmpUrl);

                // Requests for the bank's secure keyboard go to CMBKeyboardFunc, and if it handles
                // the call the WebView does not navigate.
                if (tmpUrl.contains("http://cmbls/cmbkeyboard?id=")) {
                    CMBKeyboardFunc kbFunc = new CMBKeyboardFunc(YWTPayWebActivity.this);
                    if (kbFunc.HandleUrlCall(webView, url)) {
                        return true;
                    }
                    handle = super.shouldOverrideUrlLoading(view, url);
                }else {

                    // Reaching the return page ends the activity with result code 1, the same code
                    // back uses, and no pay_state extra.
                    if (tmpUrl.equals("http://203.0.113.10/shop-app/ywt/returnurl.shtml")) {
                        webView.stopLoading();
                        Intent intent = new Intent();
                        setResult(1, intent);
                        finish();
                    }else {
                        handle = super.shouldOverrideUrlLoading(view, url);
                    }
                }
                return handle;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.i(YWT_TAG, "onPageFinished"+url);
                // Runs the status script after every page load, including intermediate pages. On a
                // page without the orderstate meta, querySelector returns null, the script throws
                // inside the page, and the bridge is not called.
                getPayStatus();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of proceeding.
                handler.cancel();
            }
        });
        LoadUrl();
    }

    private void LoadUrl () {
        // The form body is built from the three Intent extras and sent as the raw bytes of a POST.
        String jsondata = YWTUtils.userPay(mobile, orderNo, amount);
        Log.i("JSONDATA+","jsondata="+jsondata);

        webView.postUrl(OkHttpUtils.rewrite("https://121.15.180.66:801/NetPayment/BaseHttp.dll?MB_EUserPay"), jsondata.getBytes());
    }

    /**
     * Destroys the WebView after unbinding, because unbind only nulls fields and leaves the view
     * alive.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        SkinManager.getInstance().unregister(this);
        if (webView != null) {
            webView.setVisibility(View.GONE);
            webView.removeAllViews();
            webView.destroy();
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        llyMessage.setVisibility(View.GONE);
        webView = (WebView) findViewById(R.id.special_web_view);
    }


    /**
     * 返回
     */
    @OnClick(R.id.back)
    public void onBackClick() {
        onBack();
    }


    /**
     * Reads the content attribute of the orderstate meta tag and passes it to the bridge method as
     * a string.
     */
    private void getPayStatus() {
        String jsText="javascript:window.GetPayStatus.getPayStatus(document.querySelector('meta[name=\"orderstate\"]').getAttribute('content'))";
        webView.loadUrl(jsText);
    }

    private void onBack(){
        Intent intent = new Intent();
        setResult(1, intent);
        finish();
    }

    /**
     * Called through the JavaScript bridge on a WebView background thread rather than the UI
     * thread. Result code 0 with the pay_state extra distinguishes a reported state from the code
     * 1 exits.
     */
    private void processPayResult(String result) {
        Log.i(YWT_TAG, "OrderState="+result);
        Intent intent=new Intent();

        intent.putExtra("pay_state", result);
        setResult(0,intent);

        finish();
    }
    public class CMBPayStateCallback {

        @JavascriptInterface
        public void getPayStatus(String payData) {
            processPayResult(payData);
        }

    }

    /**
     * 状态栏的颜色
     */
    protected void settingSystemBarColor() {
        initWindow();
    }

    /**
     * 初始化state bar
     */
    @TargetApi(19)
    private void initWindow() {
        // The translucent status flag is applied only from API 19, while the tint manager is set
        // up on every version.
        if (Build.VERSION.SDK_INT >= 19) {
            setTranslucentStatus(true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);
        tintManager.setStatusBarTintColor(this.getResources().getColor(R.color.titleBar_color));
    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {

        Window win = getWindow();

        WindowManager.LayoutParams winParams = win.getAttributes();
        // Setting ORs the flag bit in and clearing ANDs with its complement, leaving all other
        // window flags unchanged.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;

        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // The back key always finishes through onBack rather than stepping back through the
        // WebView history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
