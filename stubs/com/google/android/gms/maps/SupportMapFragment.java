/*
 * Stand-in for SupportMapFragment of Google Maps (com.google.android.gms.maps); the served maps
 * library is built on AndroidX fragments and does not fit the app's support-v4 code. A support
 * Fragment whose view is a plain FrameLayout (nothing is drawn) and whose map is a GoogleMap that
 * keeps its state in memory. getMapAsync hands the map over on the main Looper.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}
