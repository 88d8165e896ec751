package com.talvifen.views.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.talvifen.R;
import com.talvifen.adapter.NearGasAdapter;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.utils.L;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近商家：地图以对方的位置（"arriveLat" / "arriveLng"）为中心，列出周围 1000 米内的兴趣点；
 * 点列表里的一项，地图移到该处并标出。
 */
public class FindNearBusinessActivity extends BaseAppCompatActivity implements PoiSearch.OnPoiSearchListener {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.map)
    MapView mapView;
    @Bind(R.id.lv_near_business)
    ListView lvNearBusiness;
    @Bind(R.id.lly_no_data)
    LinearLayout llyNoData;

    /**
     * 搜索半径（米）
     */
    private static final int SEARCH_RADIUS = 1000;

    private AMap aMap;
    private LatLonPoint centerPoint;
    /**
     * 列表中选中的商家在地图上的标记
     */
    private Marker selectedMarker;
    private List<PoiItem> poiItems = new ArrayList<>();
    private NearGasAdapter nearAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_near_business;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        nearAdapter = new NearGasAdapter(this, poiItems, R.layout.item_near_gas);
        lvNearBusiness.setAdapter(nearAdapter);
        llyNoData.setVisibility(View.GONE);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(R.string.find_near_business_title);
    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lvNearBusiness.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PoiItem poiItem = poiItems.get(position);
                LatLonPoint point = poiItem.getLatLonPoint();
                if (point == null) {
                    return;
                }
                LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
                if (selectedMarker != null) {
                    selectedMarker.remove();
                }
                selectedMarker = aMap.addMarker(new MarkerOptions().position(latLng)
                        .title(poiItem.getTitle()).snippet(poiItem.getSnippet()));
                selectedMarker.showInfoWindow();
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
            }
        });
    }

    @Override
    protected void initData() {
        double arriveLat = getIntent().getDoubleExtra("arriveLat", 0d);
        double arriveLng = getIntent().getDoubleExtra("arriveLng", 0d);
        centerPoint = new LatLonPoint(arriveLat, arriveLng);
        LatLng center = new LatLng(arriveLat, arriveLng);
        aMap.addMarker(new MarkerOptions().position(center).title(getString(R.string.find_near_business_locate)));
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 15));
        searchNearBusiness();
    }

    /**
     * 搜索中心点周围的兴趣点（第一页，每页 20 条）
     */
    private void searchNearBusiness() {
        startProgressDialog();
        PoiSearch.Query poiQuery = new PoiSearch.Query("", "", "");
        poiQuery.setPageSize(20);// 设置每页最多返回多少条poiitem
        poiQuery.setPageNum(0);// 设置查第一页
        PoiSearch poiSearch = new PoiSearch(this, poiQuery);
        poiSearch.setBound(new PoiSearch.SearchBound(centerPoint, SEARCH_RADIUS));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        stopProgressDialog();
        L.i("FindNearBusiness", "onPoiSearched rCode=" + rCode);
        poiItems.clear();
        // 1000 为搜索成功
        if (rCode == 1000 && poiResult != null && poiResult.getPois() != null) {
            poiItems.addAll(poiResult.getPois());
        }
        nearAdapter.notifyDataSetChanged();
        llyNoData.setVisibility(poiItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    /**
     * MapView 需要跟随页面的生命周期
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
