/*
 * Shows a bound account name and lets the user remove the binding. initViews sets the title and
 * fills a read-only name field from the "username" intent extra. A tap on tv_band runs
 * cancelBandWX, which posts the stored user id and parses the reply through BandAplayCallBack into
 * a CommonResult. The screen closes only when the reply code is 0. A progress dialog covers the
 * request and is dismissed on both the error path and the reply path.
 */
package com.talvifen.views.activity;

import android.os.Bundle;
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

public class BandWXActivity extends BaseAppCompatActivity {


    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_first)
    ImageView ivFirst;
    @Bind(R.id.iv_second)
    ImageView ivSecond;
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
    @Bind(R.id.rly_name)
    RelativeLayout rlyName;
    @Bind(R.id.tv_band)
    TextView tvBand;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_band_wx;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.band_wx_wx_title));
        // getStringExtra gives null when the intent carries no "username" extra, and the field is
        // set from that value directly.
        String bandUserName = getIntent().getStringExtra("username");
        etAccountName.setText(bandUserName);
        // Turning off both focus modes keeps the name from being edited while it still shows in an
        // EditText.
        etAccountName.setFocusable(false);
        etAccountName.setFocusableInTouchMode(false);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and attaches the @OnClick handlers for this activity.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.back)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.tv_band)
    public void cancelBandWX() {
        startProgressDialog();
        // Falls back to an empty string when no user id is stored, and the request is still sent
        // with that value.
        String uid = PrefUtils.getString(this, "user_id", "");
        // Both values go as form parameters of a POST. The reply is handled by an anonymous
        // BandAplayCallBack subclass, which only has to supply onError and onResponse.
        OkHttpUtils.post().url("http://api.service-host.example/app-api/alipay/notalipaybinding").addParams("userid", uid).addParams("weicharalipay", "0").build().execute(new BandAplayCallBack() {


            @Override
            public void onError(Call call, Exception e) {
                L.e("e=" + e.toString());
                // The dialog has to be stopped on this path too, or it would stay on screen after
                // a failed request.
                toast(getString(R.string.operation_error));
                stopProgressDialog();
            }

            @Override
            public void onResponse(CommonResult response) {
                // Only code 0 counts as success. Any other code shows the server's msg and leaves
                // the screen open, so the user can tap again.
                if (response.code == 0) {
                    toast(getString(R.string.band_alipay_alipay_unbind_success));
                    finish();
                } else {
                    toast(response.msg);
                }
                stopProgressDialog();

            }

        });

    }

    /**
     * Shared reply parsing turns the raw body into a CommonResult, and each caller only handles
     * the result or the error.
     */
    abstract class BandAplayCallBack extends Callback<CommonResult> {

        @Override
        public CommonResult parseNetworkResponse(Response response) throws Exception {
            // An OkHttp body can be read only once, so it is kept in json for both the log line
            // and the Gson parse.
            String json = response.body().string();
            L.i("BandAplayCallBack-json=" + json);
            Gson gson = new Gson();
            CommonResult commonResult = gson.fromJson(json, CommonResult.class);
            return commonResult;
        }
    }

}
