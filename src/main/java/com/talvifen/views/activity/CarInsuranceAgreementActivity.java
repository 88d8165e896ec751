/*
 * Shows the insurance agreement page in a web view and holds back the agree action until a
 * five-second countdown ends. initData loads the page and starts InnerThread, which posts a label
 * update to the UI thread each second and finally enables the agree button with a skinned
 * background. Agreeing opens the apply screen and closes this one, while back just closes it.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.zhy.changeskin.SkinManager;

public class CarInsuranceAgreementActivity extends BaseAppCompatActivity {
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.iv_message_circle)
    ImageView ivMessageCircle;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.btn_i_agree)
    Button btnIAgree;
    @Bind(R.id.webView )
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_insurance_agreement;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        llyMessage.setVisibility(View.GONE);
        tvTitle.setText(getResources().getString(R.string.car_insurance_agreement_title));
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        webView.loadUrl("http://api.carservice.example/app/html/car/agreement.html");
        InnerThread t =new InnerThread();
        t.start();
    }
    // Counts down once per second, then enables the agree button with its skinned background.
    private class InnerThread extends Thread {
        @Override
        public void run() {

            // The loop makes six passes with one-second sleeps: i=5 shows "(4s)", i=4 shows
            // "(3s)", and so on down to i=1 showing "(0s)". At i=0 the button is enabled, about
            // five seconds after the start.
            for (int i = 5; i >= 0; i--) {
                // A final copy is needed because the anonymous Runnable captures it, and each
                // posted update must keep its own count.
                final int finalI = i;
                CarInsuranceAgreementActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The null check skips updates once unbind has cleared the field, since
                        // nothing stops this thread when the screen closes.
                        if (btnIAgree != null) {
                            if (finalI == 0) {
                                btnIAgree.setText(getResources().getString(R.string.car_insurance_agreement_title));
                                btnIAgree.setEnabled(true);
                                // The tag is set before injectSkin so the skin manager can read
                                // the view's skin attribute from it.
                                btnIAgree.setTag("skin:btn_login_round:background");
                                btnIAgree.setBackground(getResources().getDrawable(R.drawable.btn_login_round));
                                SkinManager.getInstance().injectSkin(btnIAgree);
                            } else {
                                btnIAgree.setText(
                                        getResources().getString(R.string.car_insurance_agreement_title)
                                                + "(" + (finalI - 1) + "s" + ")");
                            }

                        }
                    }
                });
                try {
                    // Sleeping after each post puts the first label on screen at once and spaces
                    // the later ones a second apart.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }

        }
    }
    @OnClick(R.id.back)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.btn_i_agree)
    public void iAgree() {
        startActivity(new Intent(this, CarInsuranceApplyActivity.class));
        // Finishing here means pressing back on the apply screen does not return to the agreement.
        finish();
    }
}
