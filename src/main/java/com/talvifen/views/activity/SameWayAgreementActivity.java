/*
 * Shows an agreement page in a WebView and lets the user continue to SameCitySameWayActivity only
 * after a countdown. initData reads the certification flag, loads the page for the stored user id
 * and starts InnerThread. That thread posts a tick to the UI thread each second to relabel
 * btnIAgree, and on the last tick it enables and reskins the button. iAgree passes the flag on to
 * the next screen and closes this one.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvifen.R;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.zhy.changeskin.SkinManager;

public class SameWayAgreementActivity extends BaseAppCompatActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.iv_message_circle)
    ImageView ivMessageCircle;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.btn_i_agree)
    Button btnIAgree;
    @Bind(R.id.webView)
    WebView webView;

    private boolean isExpressManCert;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_insurance_agreement;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        llyMessage.setVisibility(View.GONE);
        tvTitle.setText(R.string.same_way_agreement_title);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        // Defaults to false when the launching intent carries no such extra.
        isExpressManCert = getIntent().getBooleanExtra("isExpressManCert", false);

        // The user id saved in preferences is appended as a query parameter.
        String webUrl = "http://api.example/mobile-app/html/activerules/rules.html?userId="+
                PrefUtils.getString(SameWayAgreementActivity.this, "user_id", "");
        L.i("SameWay", webUrl);
        webView.loadUrl(webUrl);
        setWebSettings();

        InnerThread t = new InnerThread();
        t.start();
    }

    private void setWebSettings() {

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);


    }

    @OnClick(R.id.back)
    public void onBackClick() {
        // Handle clicks for back
        finish();
    }
    @OnClick(R.id.btn_i_agree)
    public void iAgree() {
        // Handle clicks for btnIAgree
        Intent intent = new Intent(getApplicationContext(),SameCitySameWayActivity.class);
        // The flag is attached only when true, so otherwise the next screen gets no such extra at
        // all.
        if(isExpressManCert){
            intent.putExtra("isExpressManCert",true);//快递员保险证明判断
        }
        startActivity(intent);
        // Finishing removes the agreement from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }

    /**
     * 同城同程倒计时
     */
    private class InnerThread extends Thread {
        @Override
        public void run() {

            // Runs six ticks one second apart. With seconds at 5 the label is followed by "4s)",
            // and so on down to seconds 1, which shows "0s)". Seconds 0 enables the button. The
            // loop also sleeps after that last tick, so the thread ends about six seconds after
            // starting.
            for (int i = 5; i >= 0; i--) {
                final int seconds = i;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Nothing stops this thread when the activity goes away, so this check
                        // keeps a late tick from touching a binding that has been cleared.
                        if (btnIAgree != null) {
                            if (seconds == 0) {
                                btnIAgree.setText(R.string.agreement_agree);
                                btnIAgree.setEnabled(true);
                                // The tag tells SkinManager which skin resource and attribute
                                // apply to the background when injectSkin runs two lines below.
                                btnIAgree.setTag("skin:btn_login_round:background");
                                btnIAgree.setBackground(getResources().getDrawable(R.drawable.btn_login_round));
                                SkinManager.getInstance().injectSkin(btnIAgree);
                            } else {
                                btnIAgree.setText(getString(R.string.agreement_agree) + (seconds - 1) + "s)");
                            }                        }
                    }
                });
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // An interrupt is only logged, and the countdown goes on to the next tick.
                    e.printStackTrace();
                }
            }
        }
    }
}
