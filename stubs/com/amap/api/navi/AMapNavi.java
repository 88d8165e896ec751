/*
 * Stand-in for AMapNavi of the AMap navigation SDK (com.amap.api.navi), which is not served in a
 * version that fits the app. A plain engine without maps or guidance: it is ready as soon as a
 * listener is added (onInitNaviSuccess), calculateDriveRoute makes the straight route through the
 * points given (start, way points, end) and reports success, startNavi reports that navigation
 * started on that route. Every report reaches the listeners on the main Looper.
 */
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {

    /** Route strategy bits made by strategyConvert. */
    public static final int STRATEGY_AVOID_CONGESTION = 1;
    public static final int STRATEGY_AVOID_HIGHWAY = 2;
    public static final int STRATEGY_AVOID_COST = 4;
    public static final int STRATEGY_PRIORITISE_HIGHWAY = 8;
    public static final int STRATEGY_MULTIPLE_ROUTE = 16;

    /** onCalculateRouteFailure code: the start or the end point is missing. */
    public static final int ERROR_NO_START_OR_END = 6;

    private static AMapNavi instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private List<NaviLatLng> route;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void addAMapNaviListener(final AMapNaviListener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) {
                    listener.onInitNaviSuccess();
                }
            }
        });
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost,
                               boolean prioritiseHighway, boolean multipleRoute) {
        int strategy = 0;
        if (avoidCongestion) {
            strategy |= STRATEGY_AVOID_CONGESTION;
        }
        if (avoidHighway) {
            strategy |= STRATEGY_AVOID_HIGHWAY;
        }
        if (avoidCost) {
            strategy |= STRATEGY_AVOID_COST;
        }
        if (prioritiseHighway) {
            strategy |= STRATEGY_PRIORITISE_HIGHWAY;
        }
        if (multipleRoute) {
            strategy |= STRATEGY_MULTIPLE_ROUTE;
        }
        return strategy;
    }

    /**
     * Plans a drive from the first start point through the way points to the last end point, as
     * straight lines, whatever the strategy. Returns false (and reports the failure) when a start or an end is missing.
     */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to,
                                       List<NaviLatLng> wayPoints, int strategy) {
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            post(new Report() {
                @Override
                public void to(AMapNaviListener listener) {
                    listener.onCalculateRouteFailure(ERROR_NO_START_OR_END);
                }
            });
            return false;
        }
        List<NaviLatLng> points = new ArrayList<>();
        points.add(from.get(0));
        if (wayPoints != null) {
            points.addAll(wayPoints);
        }
        points.add(to.get(to.size() - 1));
        route = points;
        post(new Report() {
            @Override
            public void to(AMapNaviListener listener) {
                listener.onCalculateRouteSuccess();
            }
        });
        return true;
    }

    /** The planned route (start, way points, end), or null before a route was calculated. */
    public List<NaviLatLng> getRoute() {
        return route;
    }

    /** Starts navigating the calculated route; false when there is none. */
    public boolean startNavi(final int naviType) {
        if (route == null) {
            return false;
        }
        post(new Report() {
            @Override
            public void to(AMapNaviListener listener) {
                listener.onStartNavi(naviType);
            }
        });
        return true;
    }

    /** Ends the engine: the route and the listeners are dropped. */
    public void destroy() {
        route = null;
        listeners.clear();
        synchronized (AMapNavi.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    private interface Report {
        void to(AMapNaviListener listener);
    }

    private void post(final Report report) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                    report.to(listener);
                }
            }
        });
    }
}
