/*
 * Shows a bottom payment chooser over an Activity using two PopupWindows: a background window
 * inflated from pop_bg and a content window around the popwindow_bottom layout. The constructor
 * inflates the content layout once and passes it to SkinManager, and every later call works on
 * that same layout. showPopWindow must run before onClick or dismissPopWindow can act, because it
 * is what creates both windows; it also binds this object as click listener for the pay options
 * and the cancel button. onClick forwards each pay option to the registered
 * OnAccoutPayItemClickListener, if any, then dismisses both windows.
 */
package com.talvifen.customview;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvifen.R;
import com.zhy.changeskin.SkinManager;

/**
 * 描述：自定义popupwindow
 */

public class CustomPopupWindow implements View.OnClickListener{

    private Handler mHandler;
    //点击listener
    private OnAccoutPayItemClickListener onAccoutPayItemClickListener;

    private String uid;

    private String mCommodityName;
    private String mCommodityDetails;
    private String mInputMoney;
    private String mUid;

    //上下文
    private Activity mActivity;
    //插入需要显示的布局
    private LinearLayout mLayout;

    //显示的popwindow
    private PopupWindow popupWindow;
    //popwindow的背景
    private PopupWindow popwindowBg;

    //账户支付选项
    private LinearLayout llyAccout;
    /**
     * Filled in only by setBalanceItemDisable.
     */
    private TextView tvBalace;

    public void setUid(String uid) {
        this.uid = uid;
    }

    //设置popwindow监听
    public void setOnAccoutPayItemClickListener(OnAccoutPayItemClickListener onAccoutPayItemClickListener) {
        this.onAccoutPayItemClickListener = onAccoutPayItemClickListener;
    }

    /**
     * 初始化popwindow
     *
     * @param activity 上下文
     */
    public CustomPopupWindow(Activity activity) {
        // Used for inflating layouts and for reaching the window decor view that both popups are
        // shown against.
        this.mActivity = activity;
        // 创建需要加载的视图
        mLayout = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.popwindow_bottom, null);
        SkinManager.getInstance().injectSkin(mLayout);
    }

    public void showPopWindow(View v){
        // Each call builds a new pair of windows and overwrites both fields, so later dismissals
        // act on the most recently shown pair.
        LinearLayout layoutbackground = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.pop_bg, null);
        popwindowBg = new PopupWindow(layoutbackground, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The background is shown first so the content window shown afterwards is layered above
        // it.
        popwindowBg.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        llyAccout = (LinearLayout) mLayout.findViewById(R.id.account_pay);
        llyAccout.setOnClickListener(this);
        mLayout.findViewById(R.id.cmb_pay).setOnClickListener(this);
        mLayout.findViewById(R.id.weixin_pay).setOnClickListener(this);
        mLayout.findViewById(R.id.alipay_pay).setOnClickListener(this);
        mLayout.findViewById(R.id.btn_cancel).setOnClickListener(this);

        popupWindow = new PopupWindow(mLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // 设置好参数之后再show
        popupWindow.setAnimationStyle(R.style.PopupAnimationBottom);
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0 , 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Cancel only closes the windows and reports nothing to the listener.
            case R.id.btn_cancel:
                popwindowBg.dismiss();
                popupWindow.dismiss();
                break;
            case R.id.cmb_pay:
                // The listener is optional; with none registered the choice is dropped, but both
                // windows still close.
                if(onAccoutPayItemClickListener!=null){
                    onAccoutPayItemClickListener.onCMBPay();
                }
                popwindowBg.dismiss();
                popupWindow.dismiss();
                break;
            case R.id.account_pay:
                if(onAccoutPayItemClickListener!=null){
                    onAccoutPayItemClickListener.onAccoutPay();
                }
                popwindowBg.dismiss();
                popupWindow.dismiss();
                break;
            case R.id.weixin_pay:
                if(onAccoutPayItemClickListener!=null){
                    onAccoutPayItemClickListener.onWXPay();
                }
                popwindowBg.dismiss();
                popupWindow.dismiss();
                break;

            case R.id.alipay_pay:
                if(onAccoutPayItemClickListener!=null){
                    onAccoutPayItemClickListener.onAliPay();
                }
                popwindowBg.dismiss();
                popupWindow.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Works on the layout inflated in the constructor, so it can be called before or after
     * showPopWindow.
     */
    public void setBalanceItemDisable(){
        ((ImageView)mLayout.findViewById(R.id.iv_balance)).setVisibility(View.GONE);
        tvBalace = (TextView) mLayout.findViewById(R.id.tv_balance);
        mLayout.findViewById(R.id.account_pay).setEnabled(true);
        tvBalace.setText("余额不足，请选择以下支付方式");
    }

    /**
     * 选项分别为账户支付，招行，微信，支付宝
     */
    public interface OnAccoutPayItemClickListener {
        /**
         * One callback per pay option; onClick maps each button id to exactly one of them.
         */
        void onAccoutPay();
        void onCMBPay();
        void onWXPay();
        void onAliPay();
    }

    /**
     * Throws NullPointerException if called before showPopWindow, since both windows are created
     * there.
     */
    public void dismissPopWindow(){
        popwindowBg.dismiss();
        popupWindow.dismiss();
    }
}
