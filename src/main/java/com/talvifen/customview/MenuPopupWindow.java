/*
 * Bottom menu built from menu_popup_window: pull back and report clicks go to the caller's
 * listener, while cancel and any tap released above pop_layout dismiss the window. It is full
 * width, wraps its content height and draws a semi-transparent background.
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

public class MenuPopupWindow extends PopupWindow {

    private View contentView;
    /**
     * These fields belong to each instance and point at that window's own buttons.
     */
    public Button btn_pull_back,btn_report,btn_cancel;


    public MenuPopupWindow(Activity context, View.OnClickListener itemListener){
        contentView = LayoutInflater.from(context).inflate(R.layout.menu_popup_window,null);
        btn_pull_back = (Button) contentView.findViewById(R.id.btn_pull_back);
        btn_report = (Button) contentView.findViewById(R.id.btn_report);
        btn_cancel = (Button) contentView.findViewById(R.id.btn_cancel);
        //设置按钮监听
        btn_pull_back.setOnClickListener(itemListener);
        btn_report.setOnClickListener(itemListener);
        // Cancel is handled here rather than by the caller, so the caller's listener never sees
        // it.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        //把contentView给popwindow
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);
        // 设置popupWindow的弹出动画
        setAnimationStyle(R.style.AnimationMenuPopupWindow);
        //view的触键监听
        contentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                // pop_layout's top and the touch y are both in contentView coordinates: with top
                // 400, a release at y 120 dismisses, a release at y 500 does not.
                int height = contentView.findViewById(R.id.pop_layout).getTop();
                int y=(int) event.getY();
                if(event.getAction()== MotionEvent.ACTION_UP){
                    if(y<height){
                        dismiss();
                    }
                }
                // Returning true marks every touch on contentView as handled, down and move
                // included.
                return true;
            }
        });

    }

}
