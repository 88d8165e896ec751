package com.talvifen.customview;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.talvifen.R;

/**
 * 描述：扫一扫底部弹窗，"付款"(btn_pay)和"收款"(btn_receive)交给itemListener处理，取消只关闭弹窗
 */
public class ScannerPayPopupWindow extends PopupWindow {

    private View contentView;
    private Button btnPay, btnReceive, btnCancel;

    public ScannerPayPopupWindow(Activity context, View.OnClickListener itemListener) {
        contentView = LayoutInflater.from(context).inflate(R.layout.scanner_pay_popup_window, null);
        btnPay = (Button) contentView.findViewById(R.id.btn_pay);
        btnReceive = (Button) contentView.findViewById(R.id.btn_receive);
        btnCancel = (Button) contentView.findViewById(R.id.btn_cancel);
        //设置按钮监听
        btnPay.setOnClickListener(itemListener);
        btnReceive.setOnClickListener(itemListener);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // 半透明背景
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setAnimationStyle(R.style.AnimationMenuPopupWindow);
        // 点击弹窗内容以上的区域关闭弹窗
        contentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int height = contentView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }
}
