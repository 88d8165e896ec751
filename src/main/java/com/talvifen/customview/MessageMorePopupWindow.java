/*
 * Bottom sheet from message_more_popup_window whose shield and report buttons report to the
 * caller's listener and whose cancel button dismisses it. It sets up size, background, animation
 * and touch dismissal the same way as MenuPopupWindow, additionally enabling outside touches, and
 * exposes the shield button for later changes.
 */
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

public class MessageMorePopupWindow extends PopupWindow {

    private View contentView;
    private Button btnCancel,btnShield,btnReport;

    /**
     * Only the shield button is exposed, so callers can change it after construction; cancel and
     * report stay private.
     */
    public Button getBtnShield() {
        return btnShield;
    }

    public MessageMorePopupWindow(Activity context, View.OnClickListener itemListener){
        contentView = LayoutInflater.from(context).inflate(R.layout.message_more_popup_window,null);
        btnCancel = (Button) contentView.findViewById(R.id.btn_cancel);
        btnShield = (Button) contentView.findViewById(R.id.btn_shield);
        btnReport = (Button) contentView.findViewById(R.id.btn_report);
        //设置按钮监听
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        btnShield.setOnClickListener(itemListener);
        btnReport.setOnClickListener(itemListener);
        //把contentView给popwindow
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);
        // 设置popupWindow的弹出动画
        setAnimationStyle(R.style.AnimationMenuPopupWindow);


        //view的触键监听
        contentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                // A release above the top of pop_layout, measured in contentView coordinates,
                // closes the sheet; releases on or below it do nothing.
                int height = contentView.findViewById(R.id.pop_layout).getTop();
                int y=(int) event.getY();
                if(event.getAction()== MotionEvent.ACTION_UP){
                    if(y<height){
                        dismiss();
                    }
                }
                // Returning true marks every touch on contentView as handled, including down and
                // move.
                return true;
            }
        });

    }

}
