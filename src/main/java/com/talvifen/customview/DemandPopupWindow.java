/*
 * Popup that lists UserAccueilResult.DataBean.SkilllistBean entries through SkillAdapter and
 * forwards row clicks to the caller's item listener. The constructor fixes the window at 100 by
 * 200 dp, makes it focusable and outside-touchable, and records the content's unconstrained
 * measured size in popupWidth and popupHeight. showUp places the window above the anchor view and
 * dims the host Activity to 0.7 alpha; the dismiss listener set in the constructor restores alpha
 * 1.0, so each show and dismiss pair leaves the Activity at full brightness.
 */
package com.talvifen.customview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.talvifen.R;
import com.talvifen.bean.UserAccueilResult;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.utils.DensityUtils;
import com.talvifen.utils.L;

import java.util.List;

/**
 * 描述：自定义PopupWindow
 */

public class DemandPopupWindow extends PopupWindow {

    /**
     * Measured with UNSPECIFIED specs, so these hold the content's natural size, not the fixed 100
     * by 200 dp window size.
     */
    private final int popupWidth;
    private final int popupHeight;
    private View contentView;
    private ListView listView;
    private SkillAdapter adapter;
    private Context mContext;

    /**
     * Takes an Activity because backgroundAlpha casts the stored context back to Activity to reach
     * its window.
     */
    public DemandPopupWindow(Activity context, AdapterView.OnItemClickListener itemListener, List<UserAccueilResult.DataBean.SkilllistBean> strings){
        //加载布局
        contentView = LayoutInflater.from(context).inflate(R.layout.demand_popup_window,null);
        //获取listview
        listView = (ListView) contentView.findViewById(R.id.list_item);
        //创建适配器
        adapter = new SkillAdapter(context,strings,R.layout.demand_popup_window_item);

        listView.setAdapter(adapter);
        //设置点击listener
        listView.setOnItemClickListener(itemListener);
        //把contentView给popwindow
        setContentView(contentView);
        //设置popwindow宽度
        setWidth(DensityUtils.dp2px(context,100));
        //设置popwindow高度
        setHeight(DensityUtils.dp2px(context,200));
        //设置popwindow是否可以获得焦点
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);
        // 设置popupWindow的弹出动画
        setAnimationStyle(R.style.AnimationMenuPopupWindow);
        //宽度和高度的控制
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View
                .MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        //获取popwindow的高度
        popupHeight = contentView.getMeasuredHeight();
        L.i("popupHeight="+popupHeight);

        // Stored before any show; showUp and backgroundAlpha both depend on it.
        mContext = context;
        //设置popwindow关闭时变窗口亮度
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);

            }
        });
        popupWidth = contentView.getMeasuredWidth();

    }
    /**
     * 显示popwindow
     * @param v
     */
    public void showUp(View v){
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        L.i("location[0]="+location[0]+"location[1]="+location[1]+"v.getHeight()="+v.getHeight()+"popupWidth="+popupWidth+"popupHeight="+popupHeight);
        L.i("(location[0] + v.getWidth() / 2) - popupWidth / 2="+((location[0] + v.getWidth() / 2)-popupWidth / 2));
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        getNavigationBarHeight();
        L.i("width"+width+"height="+height);
        // y is the anchor's screen top minus 200 dp, the window's own height, so the window sits
        // above the anchor: at density 3 with anchor top 1500 px, y = 1500 - 600 = 900. x is the
        // negative of half the display width minus 62 dp: on a 1080 px wide display, -(540 - 186)
        // = -354.
        this.showAtLocation(v, Gravity.TOP, -(width/2-(DensityUtils.dp2px(mContext,62))), location[1]-(DensityUtils.dp2px(mContext,200)));
        backgroundAlpha(0.7f);
    }
    //获取navi高度
    private int getNavigationBarHeight(){
        Resources resources = mContext.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        // If the platform has no navigation_bar_height resource, getIdentifier returns 0 and this
        // lookup throws Resources.NotFoundException.
        int height = resources.getDimensionPixelSize(resourceId);
        L.i("Navi height:"+height);
        return height;
    }
    //获得popwindow的适配器
    public SkillAdapter getAdapter(){
        // Exposes the live adapter so callers can reach the list's data after construction.
        return adapter;
    }

    //改变背景透明度
    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = ((Activity)mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity)mContext).getWindow().setAttributes(lp);
    }

    public class  SkillAdapter extends CommonAdapter<UserAccueilResult.DataBean.SkilllistBean>{

        public SkillAdapter(Context context, List<UserAccueilResult.DataBean.SkilllistBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, UserAccueilResult.DataBean.SkilllistBean skill) {
            // Each row shows only the skill name, in tv_skill.
            holder.setText(R.id.tv_skill,skill.getSkillname());
        }
    }
}
