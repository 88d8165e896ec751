/*
 * Stand-in for AMapNaviView of the AMap navigation SDK (com.amap.api.navi), which is not served in
 * a version that fits the app. A FrameLayout that draws no map: once created it follows the
 * AMapNavi engine and shows its state as one line of text, with an exit button that tells the
 * AMapNaviViewListener the user cancelled the navigation.
 */
package com.amap.api.navi;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.navi.model.NaviLatLng;

import java.util.List;

public class AMapNaviView extends FrameLayout {

    private AMapNaviViewListener viewListener;
    private TextView statusText;
    private AMapNavi navi;

    private final AMapNaviListener engineListener = new AMapNaviListener() {
        @Override
        public void onInitNaviSuccess() {
            statusText.setText("正在规划路线…");
        }

        @Override
        public void onCalculateRouteSuccess() {
            statusText.setText("路线已规划，全程约" + Math.round(routeLength()) + "米");
        }

        @Override
        public void onCalculateRouteFailure(int errorInfo) {
            statusText.setText("路线规划失败（" + errorInfo + "）");
        }

        @Override
        public void onStartNavi(int type) {
            statusText.setText("导航已开始，全程约" + Math.round(routeLength()) + "米");
        }
    };

    public AMapNaviView(Context context) {
        super(context);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMapNaviView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onCreate(Bundle savedInstanceState) {
        statusText = new TextView(getContext());
        statusText.setGravity(Gravity.CENTER);
        addView(statusText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Button exit = new Button(getContext());
        exit.setText("退出导航");
        exit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewListener != null) {
                    viewListener.onNaviCancel();
                }
            }
        });
        addView(exit, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        navi = AMapNavi.getInstance(getContext().getApplicationContext());
        navi.addAMapNaviListener(engineListener);
    }

    public void onResume() {
        // Nothing is drawn, so there is no rendering to resume.
    }

    public void onPause() {
        // Nothing is drawn, so there is no rendering to pause.
    }

    public void onDestroy() {
        if (navi != null) {
            navi.removeAMapNaviListener(engineListener);
            navi = null;
        }
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.viewListener = listener;
    }

    private float routeLength() {
        List<NaviLatLng> route = navi != null ? navi.getRoute() : null;
        float length = 0;
        if (route == null) {
            return length;
        }
        float[] result = new float[1];
        for (int i = 1; i < route.size(); i++) {
            NaviLatLng a = route.get(i - 1);
            NaviLatLng b = route.get(i);
            Location.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), result);
            length += result[0];
        }
        return length;
    }
}
