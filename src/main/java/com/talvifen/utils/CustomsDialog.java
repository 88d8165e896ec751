package com.talvifen.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

/**
 * 只显示一行提示文字的对话框（如“申请代理成功”），没有按钮，由调用方关闭页面
 */
public class CustomsDialog extends Dialog {

    public CustomsDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String title;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int title) {
            this.title = context.getString(title);
            return this;
        }

        public CustomsDialog create() {
            CustomsDialog dialog = new CustomsDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            int pad = DensityUtils.dp2px(context, 20);
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(16);
            titleView.setTextColor(Color.BLACK);
            titleView.setBackgroundColor(Color.WHITE);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(pad, pad, pad, pad);
            titleView.setMinimumWidth(DensityUtils.dp2px(context, 240));
            dialog.setContentView(titleView);
            return dialog;
        }
    }
}
