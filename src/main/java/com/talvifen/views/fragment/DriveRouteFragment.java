package com.talvifen.views.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.talvifen.R;
import com.talvifen.amap.DrivingRouteOverlay;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看路线：首页订单弹窗里的“查看路线”。在地图上显示驾车路线：
 * 从自己当前的位置出发，经过取件地点（订单起点），到达送达地点（订单终点）
 */
public class DriveRouteFragment extends DialogFragment implements RouteSearch.OnRouteSearchListener {

    private static final String TAG = "DriveRouteFragment";
    private static final String KEY_START = "startPoint";
    private static final String KEY_END = "endPoint";
    private static final String KEY_CURRENT = "currentPoint";

    private MapView mapView;
    private AMap aMap;
    private RouteSearch mRouteSearch;
    private LatLonPoint mStartPoint;
    private LatLonPoint mEndPoint;
    private LatLonPoint mCurrentPoint;

    /**
     * 显示路线弹窗
     *
     * @param activity     所在页面
     * @param startPoint   订单起点（取件地点）
     * @param endPoint     订单终点（送达地点）
     * @param currentPoint 自己当前的位置
     */
    public static void showDialogFragment(AppCompatActivity activity, LatLonPoint startPoint,
                                          LatLonPoint endPoint, LatLonPoint currentPoint) {
        DriveRouteFragment fragment = new DriveRouteFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_START, startPoint);
        args.putParcelable(KEY_END, endPoint);
        args.putParcelable(KEY_CURRENT, currentPoint);
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        mStartPoint = getArguments().getParcelable(KEY_START);
        mEndPoint = getArguments().getParcelable(KEY_END);
        mCurrentPoint = getArguments().getParcelable(KEY_CURRENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_drive_route, container, false);
        TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.drive_route_title);
        ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mapView = (MapView) rootView.findViewById(R.id.drive_route_map);
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setScaleControlsEnabled(true);

        mRouteSearch = new RouteSearch(getActivity());
        mRouteSearch.setRouteSearchListener(this);
        searchRouteResult();
        return rootView;
    }

    /**
     * 驾车路径规划：当前位置 → 途经订单起点 → 订单终点
     */
    private void searchRouteResult() {
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mCurrentPoint, mEndPoint);
        List<LatLonPoint> passedBy = new ArrayList<>();
        passedBy.add(mStartPoint);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
                RouteSearch.DrivingDefault, passedBy, null, "");
        mRouteSearch.calculateDriveRouteAsyn(query);
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        if (aMap == null) {
            return;
        }
        aMap.clear();
        if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
            DrivePath drivePath = result.getPaths().get(0);
            List<LatLonPoint> throughPoints = new ArrayList<>();
            throughPoints.add(mStartPoint);
            DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(getActivity(), aMap, drivePath,
                    result.getStartPos(), result.getTargetPos(), throughPoints);
            drivingRouteOverlay.setIsColorfulline(false);
            drivingRouteOverlay.setNodeIconVisibility(false);
            drivingRouteOverlay.addToMap();
            drivingRouteOverlay.zoomToSpan();
        } else if (getActivity() != null) {
            Toast.makeText(getActivity(), R.string.drive_route_no_result, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mapView.onDestroy();
        aMap = null;
    }
}
