package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvifen.R;
import com.talvifen.core.BaseAppCompatActivity;

/**
 * 扫一扫。扫描二维码要用摄像头，这里没有摄像头：二维码的内容由用户输入，
 * 确定后和扫描成功一样把内容放在"result"里返回（RESULT_OK）。
 * 返回键不带数据关闭，调用方据此当作取消。
 */
public class ScannerPayActivity extends BaseAppCompatActivity {

    private LinearLayout back;
    private TextView tvTitle;
    private RelativeLayout llyMessage;
    private EditText etScanResult;
    private Button btnScanOk;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scanner_pay;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        back = $(R.id.back);
        tvTitle = $(R.id.tv_title);
        llyMessage = $(R.id.lly_message);
        etScanResult = $(R.id.et_scan_result);
        btnScanOk = $(R.id.btn_scan_ok);
        tvTitle.setText(R.string.scanner_pay_title);
        llyMessage.setVisibility(View.GONE);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnScanOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String result = etScanResult.getText().toString().trim();
                Intent data = new Intent();
                data.putExtra("result", result);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
