/*
 * Shows the user's wallet balance and which payout accounts are linked, and routes to the
 * cash-out, account-list, binding and unbinding screens. Every onResume fetches the wallet for the
 * stored user_id through WalletModel. That fetch fills tvMoney and the two status labels and sets
 * isWxBand, isAplayBand, mNickName and mPayAccount. The click handlers read these to choose
 * between sending a WeChat auth request and opening a detail screen. The cmb unbind path shows a
 * confirm dialog whose buttons come back through this activity's onClick, which posts the unbind
 * request and finishes on success.
 */
package com.talvifen.views.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.talvifen.R;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.FindMineWallet;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.imodel.IWalletModel;
import com.talvifen.imodel.Impl.WalletModel;
import com.talvifen.utils.DialogUtil;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.wxapi.WxUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的钱包
 */

public class MineWalletActivity extends BaseAppCompatActivity implements View.OnClickListener{
    @Bind(R.id.back) ImageView mBack;
    @Bind(R.id.fl_banding) FrameLayout mFlBanding;
    @Bind(R.id.tv_banding_wx) TextView mTvBandingWx;
    @Bind(R.id.tv_wx_lable) TextView mTvWxLable;
    @Bind(R.id.tv_zfu_lable) TextView tvZfuLable;
    @Bind(R.id.tv_banding_zhifubao) TextView mTvBandingZhifubao;
    @Bind(R.id.tv_money) TextView tvMoney;
    DialogUtil dialogUtil;
    /**
     * Set only by the wallet fetch and false until it succeeds, so a click before the first load
     * takes the auth-request path.
     */
    private boolean isWxBand = false;//是否绑定微信
    private boolean isAplayBand = false;//是否绑定支付宝
    /**
     * Stays empty until a fetch reports a non-empty payAccount; it is passed to BandApliayActivity
     * only when the label reads as bound.
     */
    private String mPayAccount = "";//支付账户
    private String mNickName = "";
    /**
     * Created and registered in initViews; onClickBandWx sends its auth requests through it.
     */
    private IWXAPI api;//微信api

    @Bind(R.id.content)
    FrameLayout mContent;
    @Bind(R.id.tv_cash_out)
    TextView mTvCashOut;
    @Bind(R.id.account_list)
    TextView mAccountList;
    @Bind(R.id.fl_account_list)
    FrameLayout flAccountList;
    @Bind(R.id.fl_cash_out)
    FrameLayout flCashOut;
    @Bind(R.id.iv_second)
    ImageView ivSecond;
    @Bind(R.id.cancel_band_zhao_hang)
    TextView cancelBandZhaoHang;
    @Bind(R.id.fl_cmb_unband)
    FrameLayout flCmbUnband;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_first)
    ImageView mIvFirst;
    @Bind(R.id.tv_second)
    TextView mTvSecond;
    @Bind(R.id.lly_right_title)
    LinearLayout mLlyRightTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_wallet;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Back and title are looked up inside the title container; mBack is reassigned to that
        // view, while the local mTvTitle shadows the field, which keeps its bound view.
        LinearLayout all = (LinearLayout)findViewById(R.id.title);
        mBack = (ImageView) all.findViewById(R.id.back);
        TextView mTvTitle = (TextView) all.findViewById(R.id.tv_title);
        mTvTitle.setText(R.string.my_wallet_my_account);

       // The same app id string is used to create the API object and to register it before WxUtils
       // receives it.
       api =  WXAPIFactory.createWXAPI(this,"YOUR_WX_APP_ID",false);
        api.registerApp("YOUR_WX_APP_ID");
        wxUtils = new WxUtils(api,this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Shared by onResume and onClickBandWx for showing and dismissing the progress dialog.
        dialogUtil = DialogUtil.getDialogManager(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the balance and link states refresh after the
        // binding or cash-out screens close; both callbacks dismiss the dialog.
        dialogUtil.showProgressDialog();
        WalletModel walletModel = new WalletModel();
        // If the preference is missing, the empty default uid is still sent to findMineWallet.
        String uid = PrefUtils.getString(this, "user_id", "");

        walletModel.findMineWallet(uid, new IWalletModel.OnFindMineWallet() {
            @Override
            public void onFindMineWalletSuccess(FindMineWallet result) {
                L.i("result=" + result.code +"result="+result.data);
                try {
                    if (result != null) {
                        if (result.code == 0) {
                            tvMoney.setText(""+result.data.money);
                            // WeChat counts as bound only when paybound exists and its openid is
                            // non-empty; for example, openid "" or a null paybound takes the else
                            // branch, marks it unbound and resets the label to black.
                            if (result.data.paybound != null && !TextUtils.isEmpty(result.data.paybound.openid)) {
                                if (!result.data.paybound.openid.equals("")){
                                    mTvWxLable.setText(R.string.my_wallet_already_bind);
                                    mTvWxLable.setTextColor(Color.parseColor("#149e27"));
                                    isWxBand = true;
                                    mNickName = result.data.paybound.weixiName;
                                }
                            }
                            else {
                                isWxBand = false;
                                mTvWxLable.setTextColor(Color.parseColor("#000000"));
                                mTvWxLable.setText(R.string.my_wallet_unbind);
                            }
                            // Same rule for payAccount: a non-empty value is kept in mPayAccount
                            // for the zhifubao screen and the label turns green.
                            if (result.data.paybound != null && !TextUtils.isEmpty(result.data.paybound.payAccount)) {
                                if (!result.data.paybound.payAccount.equals("")){
                                    mPayAccount = result.data.paybound.payAccount;
                                    tvZfuLable.setText(R.string.my_wallet_already_bind);
                                    tvZfuLable.setTextColor(Color.parseColor("#149e27"));
                                    isAplayBand = true;

                                }
                            }
                            else {
                                isAplayBand = false;
                                tvZfuLable.setTextColor(Color.parseColor("#000000"));
                                tvZfuLable.setText(R.string.my_wallet_unbind);
                            }
                            // flCmbUnband is only ever made visible here and never hidden in this
                            // class, so once shown it stays for the activity's lifetime.
                            if (result.data.paybound != null && result.data.paybound.cmbAccount != null && !TextUtils.isEmpty(result.data.paybound.cmbAccount)) {
                                flCmbUnband.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }catch (Exception e){
                    L.e("e=" + e.toString());
                }
                dialogUtil.dismissProgressDialog();
            }

            @Override
            public void onFindMineWalletFailed(Exception e) {
                dialogUtil.dismissProgressDialog();
            }
        });
    }

    @OnClick(R.id.tv_cash_out)
    public void onClickCashOut(){
        Intent intent = new Intent(this,CashOutActivity.class);
        // Passes the label text as shown, so before the first fetch completes this is whatever
        // text the layout starts with.
        intent.putExtra("money",tvMoney.getText().toString()+"");
        startActivity(intent);
    }

    @OnClick(R.id.account_list)
    public void onClickAccount(){
        startActivity(new Intent(this,CheckActivity.class));
    }

    @OnClick(R.id.fl_banding)
    public void onClickBandWx(){
        // When not bound, it sends a SendAuth request for user info with the current time in
        // millis as the state; in this class the only dismiss calls for this dialog are in
        // onResume's callbacks.
        if (!isWxBand) {
            dialogUtil.showProgressDialog();
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = String.valueOf(System.currentTimeMillis());
            api.sendReq(req);
        }else {
            // When already bound, it opens BandWXActivity with the nickname taken from the last
            // fetch.
            Intent intent = new Intent(this,BandWXActivity.class);
            intent.putExtra("username",mNickName);
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_banding_zhifubao)
    public void onClickBandApliay(){
        Intent intent = new Intent(this,BandApliayActivity.class);
        // Bound state is read by comparing the label text with the already-bound string rather
        // than from isAplayBand; onResume sets both together, so after a fetch they agree.
        if (this.getString(R.string.my_wallet_already_bind).equals(tvZfuLable.getText().toString())) {
            intent.putExtra("isBand",true);
            intent.putExtra("mPayAccount",mPayAccount);
        }
        startActivity(intent);
    }

    @OnClick(R.id.cancel_band_zhao_hang)
    public void onClickCancelBand(){
        // 创建自定义样式dialog
        mDialog = new AlertDialog.Builder(this, R.style.DialogStyle).create();
        // Each click builds a new dialog and stores it in mDialog, which onClick later dismisses.
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.cancel_banding_dialog);
        View view = window.findViewById(R.id.buttonLayout);
        View tvCancle = view.findViewById(R.id.tv_cancel);
        View tvBanding = view.findViewById(R.id.tv_banding);
        // Both buttons route to this activity's onClick, which tells them apart by id.
        tvCancle.setOnClickListener(this);
        tvBanding.setOnClickListener(this);
    }

    private Dialog mDialog;
    private WxUtils wxUtils;
    @Override
    public void onClick(View view) {
        // Only the two dialog button ids are handled; any other id does nothing.
        switch (view.getId()){
            case R.id.tv_cancel:
                mDialog.dismiss();
                break;
            case R.id.tv_banding:
                mDialog.dismiss();
                //解除绑定招商
                startProgressDialog();
                // The unbind request carries only the stored user id; the progress dialog is
                // stopped in both the error and the response callback.
                String uid = PrefUtils.getString(this, "user_id", "");
                OkHttpUtils
                        .post()
                        .url("http://api.payment.example/app/cmbpay/unBindProtocol")
                        .addParams("userid", uid)
                        .build()
                        .execute(new BandAplayCallBack() {
                            @Override
                            public void onError(Call call, Exception e) {
                                L.e("e=" + e.toString());
                                stopProgressDialog();
                            }

                            @Override
                            public void onResponse(CommonResult response) {
                                // Code 0 shows the success toast and closes this screen; any other
                                // code shows the server's msg and leaves the screen open.
                                if (response.code == 0){
                                    toast(R.string.band_alipay_alipay_unbind_success);
                                    finish();
                                }else {
                                    toast(response.msg);
                                }
                                stopProgressDialog();
                            }
                        });
                break;
        }
    }

    /**
     * Turns the HTTP body into a CommonResult: it reads the body once as a string, logs it, then
     * parses it with Gson, leaving onError and onResponse to each caller.
     */
    abstract class BandAplayCallBack extends Callback<CommonResult> {
        @Override
        public CommonResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("BandAplayCallBack-json="+json);
            CommonResult result = new Gson().fromJson(json, CommonResult.class);
            return result;
        }
    }
}
