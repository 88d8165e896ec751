/*
 * Binds an Alipay account to the current user or unbinds it, depending on the "isBand" flag in the
 * launching intent. In unbind mode the screen shows the passed account as read-only, hides the
 * name row and relabels the button. In bind mode the user must enter a non-empty account and name.
 * onClickBand posts to the binding or unbinding endpoint with the user id from preferences and
 * shows a progress dialog while the request runs. On code 0 it toasts success and closes the
 * screen; any other code shows the server's msg.
 */
package com.talvifen.views.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.bean.CommonResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class BandApliayActivity extends BaseAppCompatActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.iv_first)
    ImageView ivFirst;
    @Bind(R.id.tv_second)
    TextView tvSecond;
    @Bind(R.id.lly_right_title)
    LinearLayout llyRightTitle;
    @Bind(R.id.content)
    FrameLayout content;
    @Bind(R.id.tv_name_label)
    TextView tvNameLabel;
    @Bind(R.id.et_account)
    EditText etAccount;
    @Bind(R.id.tv_money_lable)
    TextView tvMoneyLable;
    @Bind(R.id.et_account_name)
    EditText etAccountName;
    @Bind(R.id.tv_band)
    TextView tvBand;
    @Bind(R.id.iv_second)
    ImageView ivSecond;
    @Bind(R.id.rly_name)
    RelativeLayout rlyName;
    /**
     * Set once from the intent in initViews. The default false selects the bind flow.
     */
    boolean isBand;
    /**
     * Back arrow found inside the R.id.title header in initViews; initListeners attaches the close
     * handler to this view.
     */
    ImageView mBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_band_apliay;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The back and title views are looked up inside the header container rather than the whole
        // window.
        LinearLayout header = (LinearLayout) findViewById(R.id.title);
        mBack = (ImageView) header.findViewById(R.id.back);
        TextView mMTitleText = (TextView) header.findViewById(R.id.tv_title);
        mMTitleText.setText(getString(R.string.band_alipay_title));

        isBand = getIntent().getBooleanExtra("isBand", false);
        // mPayAccount is shown only in unbind mode, to display which account is bound.
        String payAccount = getIntent().getStringExtra("mPayAccount");
        if (isBand) {
            tvBand.setText(getString(R.string.band_alipay_alipay_unbind_btn));
            etAccount.setText(payAccount);
            // Turning off both focus flags stops the user from editing the fields while their text
            // stays visible.
            etAccount.setFocusable(false);
            etAccount.setFocusableInTouchMode(false);
            etAccountName.setFocusable(false);
            etAccountName.setFocusableInTouchMode(false);
            rlyName.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BandApliayActivity.this.finish();
            }
        });
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs after super.onCreate; it fails if the layout lacks any required id
        // listed in the view binder.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_band)
    public void onClickBand() {

        // Unbinding needs no input, so the request goes out at once with only the user id and
        // weicharalipay fixed at "1".
        if (isBand) {
            startProgressDialog();
            String uid = PrefUtils.getString(BandApliayActivity.this, "user_id", "");
            OkHttpUtils.post().url("http://api.service.example/wddj-app/alipay/notalipaybinding")
                    .addParams("userid", uid)
                    .addParams("weicharalipay", "1")
                    .build()
                    .execute(new BandAplayCallBack() {
                        @Override
                        public void onError(Call call, Exception e) {
                            L.e("e=" + e.toString());
                            toast(getString(R.string.operation_error));
                            stopProgressDialog();
                        }

                        @Override
                        public void onResponse(CommonResult response) {
                            // Success here is code 0, unlike the evaluation reply in
                            // AssessActivity, where 1 means success.
                            if (response.code == 0) {
                                toast(getString(R.string.band_alipay_alipay_unbind_success));
                                BandApliayActivity.this.finish();
                            } else {
                                toast(response.msg);
                            }
                            // The dialog is stopped on both outcomes, after the toast and the
                            // finish call.
                            stopProgressDialog();
                        }
                    });

        } else {
            //校验
            if (TextUtils.isEmpty(etAccount.getText().toString())) {
                toast(getString(R.string.band_alipay_alipay_account_not_null));
                return;
            }
            // The name is checked only after the account passes, so each tap shows at most one
            // toast. Text of only spaces passes both checks.
            if (TextUtils.isEmpty(etAccountName.getText().toString())) {
                toast(getString(R.string.band_alipay_alipay_name_not_null));
                return;
            }
            // The dialog starts only after validation, so a rejected tap never leaves a dialog
            // showing.
            startProgressDialog();
            String uid = PrefUtils.getString(BandApliayActivity.this, "user_id", "");
            // The account and name are read from the fields again when the request is built.
            OkHttpUtils.post().url("https://api.service.example/wddj-app/alipay/alipaybinding")
                    .addParams("userid", uid)
                    .addParams("alipaynumber", etAccount.getText().toString())
                    .addParams("weicharalipay", "1")
                    .addParams("alipayusername", etAccountName.getText().toString())
                    .build()
                    .execute(new BandAplayCallBack() {
                        @Override
                        public void onError(Call call, Exception e) {
                            L.e("e=" + e.toString());
                            toast(getString(R.string.operation_error));
                            stopProgressDialog();
                        }

                        @Override
                        public void onResponse(CommonResult response) {
                            if (response.code == 0) {
                                toast(getString(R.string.band_alipay_alipay_bind_success));
                                BandApliayActivity.this.finish();
                            } else {
                                toast(response.msg);
                            }
                            stopProgressDialog();
                        }
                    });
        }
    }

    /**
     * Shared reply parsing for both requests: it reads the body once as text, logs it and maps it
     * to CommonResult with Gson. Each call site supplies its own onError and onResponse.
     */
    abstract class BandAplayCallBack extends Callback<CommonResult> {

        @Override
        public CommonResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("BandAplayCallBack-json=" + json);
            CommonResult result = new Gson().fromJson(json, CommonResult.class);
            return result;
        }
    }
}
