package com.talvifen.customview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvifen.R;

/**
 * 描述：订单支付提示对话框。内容布局由调用方传入（indent_dialog），
 * 其中title为提示文字，sureButton和cancleButton为两个按钮，点击结果通过OnDialogClick回调。
 */
public class PayDialog implements View.OnClickListener {

    private Context mContext;
    private AlertDialog mDialog;
    private TextView mTitleTv;
    private TextView mSureTv;
    private TextView mCancleTv;
    /**
     * 布局里两个按钮原来的文字，每次CreateDialog时恢复，避免沿用上一次setSureText/setCancleText的文字
     */
    private CharSequence mDefaultSureText;
    private CharSequence mDefaultCancleText;
    private OnDialogClick mOnDialogClick;

    public PayDialog(Context context) {
        this.mContext = context;
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.mOnDialogClick = onDialogClick;
    }

    /**
     * 显示对话框，view为对话框内容
     */
    public void CreateDialog(View view) {
        // 同一个view会被多次传入，先从上一个对话框的窗口中移除
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mTitleTv = (TextView) view.findViewById(R.id.title);
        mSureTv = (TextView) view.findViewById(R.id.sureButton);
        mCancleTv = (TextView) view.findViewById(R.id.cancleButton);
        if (mDefaultSureText == null) {
            mDefaultSureText = mSureTv.getText();
            mDefaultCancleText = mCancleTv.getText();
        }
        mSureTv.setText(mDefaultSureText);
        mCancleTv.setText(mDefaultCancleText);
        mSureTv.setOnClickListener(this);
        mCancleTv.setOnClickListener(this);

        mDialog = new AlertDialog.Builder(mContext, R.style.Dialog).create();
        mDialog.show();
        mDialog.getWindow().setContentView(view);
    }

    public void setTitle(String title) {
        mTitleTv.setText(title);
    }

    public void setSureText(String text) {
        mSureTv.setText(text);
    }

    public void setCancleText(String text) {
        mCancleTv.setText(text);
    }

    /**
     * 关闭对话框
     */
    public void coloseDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnDialogClick == null) {
            return;
        }
        if (v == mSureTv) {
            mOnDialogClick.sureClick();
        } else if (v == mCancleTv) {
            mOnDialogClick.cancleClick();
        }
    }

    /**
     * 对话框按钮回调
     */
    public interface OnDialogClick {
        void sureClick();

        void cancleClick();
    }
}
