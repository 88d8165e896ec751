/*
 * Shows a panel that is as wide as the screen and as tall as its content, holding one gas-card
 * row. Tapping the row opens OilActivity and passes on the total price this activity was started
 * with. On return, the row's label is set from the stored gasCard preference to show bound or
 * unbound.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvifen.R;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.utils.PrefUtils;

public class SelectPicPopupWindowActivity extends BaseAppCompatActivity {

    @Bind(R.id.tv_bind_gas_card)
    TextView tvBindGasCard;
    @Bind(R.id.rl_bind_gas_card)
    RelativeLayout rlBindGasCard;
    private int totalPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selectpopwindow;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Width matches the parent and height wraps the content, so the window is a strip sized to
        // the layout rather than full screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        // This is -1 when the launching intent has no totalPrice extra, and it is passed to
        // OilActivity unchanged.
        totalPrice = getIntent().getIntExtra("totalPrice", -1);
    }

    @OnClick(R.id.rl_bind_gas_card)
    public void onBindGasCardClick() {
        Intent intent = new Intent(this, OilActivity.class);
        intent.putExtra("totalPrice", totalPrice);
        // Request code 0 is the value that onActivityResult checks before it refreshes the label.
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The label is refreshed only when result data comes back. resultCode is not checked, and
        // a return with null data leaves the label as it was.
        if (data != null) {
            if (requestCode == 0) {
                // The empty default means a missing preference shows the unbound label.
                String gasCard = PrefUtils.getString(this, "gasCard", "");
                if (TextUtils.isEmpty(gasCard)) {
                    tvBindGasCard.setText("我要油卡(未绑定)");
                } else {
                    tvBindGasCard.setText("我要油卡(已绑定)");
                }
            }
        }
    }
}
