/*
 * Shows a fixed explanation page in a WebView under the title 说明, with the message area hidden and
 * the back control closing the screen.
 */
package com.talvifen.views.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.core.BaseAppCompatActivity;

public class ExplainActivity extends BaseAppCompatActivity {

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
    @Bind(R.id.rl_tab_title)
    RelativeLayout rlTabTitle;
    @Bind(R.id.ae_webview)
    WebView aeWebview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_explain;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText("说明");
        llyMessage.setVisibility(View.GONE);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Back only finishes the activity and sets no result.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExplainActivity.this.finish();
            }
        });
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        // JavaScript is enabled before loadUrl so scripts on the page can run from the first load.
        // The address is fixed, so the page does not depend on any intent extras.
        aeWebview.getSettings().setJavaScriptEnabled(true);
        aeWebview.loadUrl("http://test.delivery-service.example/app/html/shunlu/creditExplain.html");
    }
}
