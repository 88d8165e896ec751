/*
 * Lets the user request a cash-out of a typed amount, showing the sum passed in the money extra,
 * to one of two payout channels. The radio group keeps code at 0 or 1. onClickConfirm, wired to
 * tv_confirm, checks the typed amount, shows a progress dialog and sends the uid, the amount text
 * and code through WalletModel.addPay. Its callbacks report the outcome and close the dialog.
 */
package com.talvifen.views.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvifen.R;
import com.talvifen.bean.CommonResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.imodel.IWalletModel;
import com.talvifen.imodel.Impl.WalletModel;
import com.talvifen.utils.DialogUtil;
import com.talvifen.utils.PrefUtils;

/**
 * 提现申请界面
 */

public class CashOutActivity extends BaseAppCompatActivity {

    @Bind(R.id.back) ImageView mBack;
    @Bind(R.id.tv_title) TextView mTvTitle;
    @Bind(R.id.iv_first) ImageView mIvFirst;
    @Bind(R.id.tv_second) TextView mTvSecond;
    @Bind(R.id.lly_right_title) LinearLayout mLlyRightTitle;
    @Bind(R.id.content) FrameLayout mContent;
    @Bind(R.id.iv_header) ImageView mIvHeader;
    @Bind(R.id.iv_header_1) ImageView mIvHeader1;
    @Bind(R.id.tv_cash_out_label) TextView mTvCashOutLabel;
    @Bind(R.id.tv_confirm) TextView mTvConfirm;
    @Bind(R.id.et_input_cash_out) EditText etInputCashOut;
    @Bind(R.id.tv_money) TextView tvMoney;
    @Bind(R.id.rb_zhifubao) RadioButton rbZhifubao;
    @Bind(R.id.rb_weixin) RadioButton rbWeixin;
    @Bind(R.id.rg_zhifu) RadioGroup rgZhifu;

    /**
     * Payout channel sent to addPay as text: 0 for rb_zhifubao, which is also the value before any
     * change, and 1 for rb_weixin.
     */
    private int code = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_out;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The back button and title are read again from the title header, so mBack ends up as the
        // back view inside R.id.title.
        LinearLayout    header       = (LinearLayout) findViewById(R.id.title);
        mBack = (ImageView) header.findViewById(R.id.back);
        TextView mMTitleText = (TextView) header.findViewById(R.id.tv_title);
        mMTitleText.setText(getResources().getString(R.string.cash_out_title));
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

    /**
     * Progress dialog helper, created in initData and used by onClickConfirm and its callbacks.
     */
    DialogUtil dialogUtil;
    @Override
    protected void initData() {
        dialogUtil = DialogUtil.getDialogManager(this);
        String money = getIntent().getStringExtra("money");
        // A missing extra shows as the text "null", because null + "" concatenates to "null".
        tvMoney.setText(money + "");

        // Only the two known ids change code; any other checked id, including -1 when the group is
        // cleared, keeps the last value.
        rgZhifu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_zhifubao:
                        code = 0;
                        break;
                    case R.id.rb_weixin:
                        code = 1;
                        break;
                }
            }
        });


    }

    @OnClick(R.id.tv_confirm)
    public void onClickConfirm() {
        WalletModel walletModel = new WalletModel();

        // An empty field is rejected before parsing, with the same toast that a non-number gets.
        if (TextUtils.isEmpty(etInputCashOut.getText().toString())) {
            toast(getResources().getString(R.string.cash_out_please_input_money));
            return;
        }

        // The amount must be a whole number that fits an int; text such as "1.5" or "3000000000"
        // gets the "please input money" toast. Zero or a negative amount gets the "more than 0" toast.
        int amount;
        try {
            amount = Integer.valueOf(etInputCashOut.getText().toString());
        } catch (NumberFormatException e) {
            toast(getResources().getString(R.string.cash_out_please_input_money));
            return;
        }
        if (amount > 0) {
            // The amount is sent as the typed text, not the parsed int, so the input "050" passes
            // the check as 50 but goes out as "050".
            String uid = PrefUtils.getString(this, "user_id", "");
            dialogUtil.showProgressDialog();
            walletModel.addPay(uid, etInputCashOut.getText().toString(), code + "", new IWalletModel.OnCashOut() {
                @Override
                public void onCashOutSuccess(CommonResult result) {
                    // Code 0 opens text_dialog without a title. The chain below picks the toast: 2
                    // shows insufficient funds, 6 an unbound account, and every other code shows
                    // result.msg.
                    if (result.code == 0) {
                        final Dialog dialog = new Dialog(CashOutActivity.this, R.style.Mydialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.text_dialog);
                        dialog.show();
                    }
                    if (result.code == 2) {
                        toast(getResources().getString(R.string.alert_not_sufficient_funds));
                    } else if (result.code == 4) {
                        toast(result.msg + "");
                    } else if (result.code == 5) {
                        toast(result.msg + "");
                    } else if (result.code == 3) {
                        toast(result.msg + "");
                    } else if (result.code == 6) {
                        toast(getResources().getString(R.string.cash_out_unbind_account));
                    } else{
                        toast(result.msg + "");
                    }
                    // Each callback closes the progress dialog that was opened before addPay.
                    dialogUtil.dismissProgressDialog();
                }

                @Override
                public void onCashOutFailed(Exception e) {
                    toast(getResources().getString(R.string.cash_out_cashout_fail));
                    dialogUtil.dismissProgressDialog();
                }
            });
        } else {
            toast(getResources().getString(R.string.cash_out_please_input_money_more_than_0));
        }
    }
}
