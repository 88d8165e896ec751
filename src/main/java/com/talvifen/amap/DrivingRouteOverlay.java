package com.talvifen.amap;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;
import com.talvifen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层：把一条DrivePath画在AMap上（路线、起终点、转弯节点和途经点标记）
 */
public class DrivingRouteOverlay {

    private static final float ROUTE_WIDTH = 18f;
    private static final int ROUTE_COLOR = Color.parseColor("#537EDC");

    private Context mContext;
    private AMap mAMap;
    private DrivePath drivePath;
    private LatLng startPoint;
    private LatLng endPoint;
    private List<LatLonPoint> throughPointList;

    /**
     * 起点、终点标记，addToMap之后才有
     */
    public Marker startMarker;
    public Marker endMarker;

    private List<Marker> stationMarkers = new ArrayList<>();
    private List<Marker> throughPointMarkerList = new ArrayList<>();
    private List<Polyline> allPolyLines = new ArrayList<>();

    private boolean nodeIconVisible = true;
    private boolean throughPointMarkerVisible = true;
    private boolean isColorfulline = true;

    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start,
                               LatLonPoint end, List<LatLonPoint> throughPointList) {
        this.mContext = context;
        this.mAMap = amap;
        this.drivePath = path;
        this.startPoint = toLatLng(start);
        this.endPoint = toLatLng(end);
        this.throughPointList = throughPointList;
    }

    /**
     * 是否按路况（拥堵情况）给路线分段着色，addToMap之前设置
     */
    public void setIsColorfulline(boolean isColorfulline) {
        this.isColorfulline = isColorfulline;
    }

    /**
     * 转弯节点标记是否显示
     */
    public void setNodeIconVisibility(boolean visible) {
        this.nodeIconVisible = visible;
        for (Marker marker : stationMarkers) {
            marker.setVisible(visible);
        }
    }

    /**
     * 途经点标记是否显示
     */
    public void setThroughPointIconVisibility(boolean visible) {
        this.throughPointMarkerVisible = visible;
        for (Marker marker : throughPointMarkerList) {
            marker.setVisible(visible);
        }
    }

    /**
     * 把路线和标记加到地图上
     */
    public void addToMap() {
        PolylineOptions options = new PolylineOptions().width(ROUTE_WIDTH);
        List<Integer> colors = new ArrayList<>();
        options.add(startPoint);
        colors.add(ROUTE_COLOR);
        for (DriveStep step : drivePath.getSteps()) {
            List<LatLonPoint> stepPoints = step.getPolyline();
            if (stepPoints != null && !stepPoints.isEmpty()) {
                MarkerOptions node = new MarkerOptions()
                        .position(toLatLng(stepPoints.get(0)))
                        .title(step.getInstruction())
                        .snippet(step.getRoad())
                        .anchor(0.5f, 0.5f)
                        .visible(nodeIconVisible)
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE));
                stationMarkers.add(mAMap.addMarker(node));
            }
            if (isColorfulline && step.getTMCs() != null && !step.getTMCs().isEmpty()) {
                for (TMC tmc : step.getTMCs()) {
                    int color = colorOf(tmc.getStatus());
                    for (LatLonPoint point : tmc.getPolyline()) {
                        options.add(toLatLng(point));
                        colors.add(color);
                    }
                }
            } else if (stepPoints != null) {
                for (LatLonPoint point : stepPoints) {
                    options.add(toLatLng(point));
                    colors.add(ROUTE_COLOR);
                }
            }
        }
        options.add(endPoint);
        colors.add(ROUTE_COLOR);
        if (isColorfulline) {
            options.colorValues(colors);
        } else {
            options.color(ROUTE_COLOR);
        }
        allPolyLines.add(mAMap.addPolyline(options));

        if (throughPointList != null) {
            for (LatLonPoint point : throughPointList) {
                throughPointMarkerList.add(mAMap.addMarker(new MarkerOptions()
                        .position(toLatLng(point))
                        .title(mContext.getString(R.string.route_waypoint))
                        .visible(throughPointMarkerVisible)
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE))));
            }
        }

        startMarker = mAMap.addMarker(new MarkerOptions()
                .position(startPoint)
                .title(mContext.getString(R.string.main_start_point))
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
        endMarker = mAMap.addMarker(new MarkerOptions()
                .position(endPoint)
                .title(mContext.getString(R.string.main_end_point))
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
    }

    /**
     * 去掉这个图层加到地图上的路线和标记
     */
    public void removeFromMap() {
        if (startMarker != null) {
            startMarker.remove();
        }
        if (endMarker != null) {
            endMarker.remove();
        }
        for (Marker marker : stationMarkers) {
            marker.remove();
        }
        stationMarkers.clear();
        for (Marker marker : throughPointMarkerList) {
            marker.remove();
        }
        throughPointMarkerList.clear();
        for (Polyline line : allPolyLines) {
            line.remove();
        }
        allPolyLines.clear();
    }

    /**
     * 移动镜头，让整条路线都在地图可见范围内
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(startPoint);
        builder.include(endPoint);
        for (DriveStep step : drivePath.getSteps()) {
            if (step.getPolyline() != null) {
                for (LatLonPoint point : step.getPolyline()) {
                    builder.include(toLatLng(point));
                }
            }
        }
        if (throughPointList != null) {
            for (LatLonPoint point : throughPointList) {
                builder.include(toLatLng(point));
            }
        }
        mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
    }

    /**
     * 路况状态对应的颜色
     */
    private int colorOf(String status) {
        if ("畅通".equals(status)) {
            return Color.GREEN;
        } else if ("缓行".equals(status)) {
            return Color.YELLOW;
        } else if ("拥堵".equals(status)) {
            return Color.RED;
        } else if ("严重拥堵".equals(status)) {
            return Color.parseColor("#990033");
        }
        return ROUTE_COLOR;
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
