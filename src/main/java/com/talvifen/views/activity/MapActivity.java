package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.talvifen.R;
import com.talvifen.adapter.NearGasAdapter;
import com.talvifen.adapter.NearGasAdapterSearch;
import com.talvifen.bean.ProxyLocation;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图选点：拖动地图，屏幕中心的位置解析成地址，下面列出附近的地点；也可以输入关键字搜索。
 * 选中的位置作为ProxyLocation放在"locationInfo"里返回（RESULT_OK）。
 */
public class MapActivity extends BaseAppCompatActivity implements AMap.OnCameraChangeListener,
        GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener,
        Inputtips.InputtipsListener, AMapLocationListener {

    private LinearLayout back;
    private TextView tvTitle;
    private RelativeLayout llyMessage;
    private EditText etSearch;
    private MapView mapView;
    private TextView tvMapAddress;
    private Button btnMapSure;
    private ListView lvNearAddress;
    private ListView lvSearchTips;

    private AMap aMap;
    private GeocodeSearch geocodeSearch;
    private AMapLocationClient locationClient;
    private boolean firstLocated = false;

    private NearGasAdapter nearAdapter;
    private NearGasAdapterSearch searchAdapter;
    private List<PoiItem> nearItems = new ArrayList<>();
    private List<Tip> tips = new ArrayList<>();

    /**
     * 屏幕中心解析出的位置，地址解析返回之前为null
     */
    private ProxyLocation centerLocation;
    /**
     * 正在解析的屏幕中心点
     */
    private LatLonPoint centerPoint;
    /**
     * 当前城市，搜索提示在这个城市里找
     */
    private String city = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        back = $(R.id.back);
        tvTitle = $(R.id.tv_title);
        llyMessage = $(R.id.lly_message);
        etSearch = $(R.id.et_search);
        mapView = $(R.id.select_map);
        tvMapAddress = $(R.id.tv_map_address);
        btnMapSure = $(R.id.btn_map_sure);
        lvNearAddress = $(R.id.lv_near_address);
        lvSearchTips = $(R.id.lv_search_tips);

        tvTitle.setText(R.string.map_title);
        llyMessage.setVisibility(View.GONE);

        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setScaleControlsEnabled(true);
        aMap.setOnCameraChangeListener(this);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));

        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);

        nearAdapter = new NearGasAdapter(this, nearItems, R.layout.item_near_gas);
        lvNearAddress.setAdapter(nearAdapter);
        searchAdapter = new NearGasAdapterSearch(this, tips, R.layout.item_near_gas);
        lvSearchTips.setAdapter(searchAdapter);
        lvSearchTips.setVisibility(View.GONE);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnMapSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (centerLocation == null) {
                    toast(R.string.main_locating);
                } else {
                    returnLocation(centerLocation);
                }
            }
        });
        lvNearAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PoiItem poiItem = nearAdapter.getItem(position);
                ProxyLocation info = new ProxyLocation();
                info.setName(poiItem.getTitle());
                info.setAddress(poiItem.getCityName() + poiItem.getSnippet() + poiItem.getTitle());
                info.setLat(poiItem.getLatLonPoint().getLatitude());
                info.setLng(poiItem.getLatLonPoint().getLongitude());
                returnLocation(info);
            }
        });
        lvSearchTips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Tip tip = searchAdapter.getItem(position);
                // 只有名称没有坐标的提示（例如公交线路）不能作为地址
                if (tip.getPoint() == null) {
                    return;
                }
                ProxyLocation info = new ProxyLocation();
                info.setName(tip.getName());
                info.setAddress(tip.getDistrict() + tip.getAddress() + tip.getName());
                info.setLat(tip.getPoint().getLatitude());
                info.setLng(tip.getPoint().getLongitude());
                returnLocation(info);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    searchAdapter.clear();
                    lvSearchTips.setVisibility(View.GONE);
                    lvNearAddress.setVisibility(View.VISIBLE);
                } else {
                    InputtipsQuery query = new InputtipsQuery(keyword, city);
                    Inputtips inputtips = new Inputtips(MapActivity.this, query);
                    inputtips.setInputtipsListener(MapActivity.this);
                    inputtips.requestInputtipsAsyn();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // 先移到上次定位保存的位置，定位成功后再移到当前位置
        String lat = PrefUtils.getString(this, "user_lat", "");
        String lng = PrefUtils.getString(this, "user_lng", "");
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            moveTo(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
        }
        locationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        locationClient.setLocationListener(this);
        locationClient.setLocationOption(option);
        locationClient.startLocation();
    }

    private void moveTo(LatLng latLng) {
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        searchAround(latLng);
    }

    /**
     * 解析这个点的地址，并查找附近1000米内的地点
     */
    private void searchAround(LatLng latLng) {
        centerLocation = null;
        tvMapAddress.setText(R.string.main_locating);
        LatLonPoint point = new LatLonPoint(latLng.latitude, latLng.longitude);
        centerPoint = point;
        RegeocodeQuery query = new RegeocodeQuery(point, 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);

        PoiSearch.Query poiQuery = new PoiSearch.Query("", "", city);
        poiQuery.setPageSize(20);
        poiQuery.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this, poiQuery);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.setBound(new PoiSearch.SearchBound(point, 1000));
        poiSearch.searchPOIAsyn();
    }

    private void returnLocation(ProxyLocation info) {
        Intent intent = new Intent();
        intent.putExtra("locationInfo", info);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (!firstLocated && location != null && location.getErrorCode() == 0) {
            firstLocated = true;
            city = location.getCity();
            moveTo(new LatLng(location.getLatitude(), location.getLongitude()));
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        searchAround(cameraPosition.target);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // 只处理最近一次请求的屏幕中心点，较早请求的结果不再使用
        if (result != null && result.getRegeocodeQuery() != null
                && !result.getRegeocodeQuery().getPoint().equals(centerPoint)) {
            return;
        }
        // 地址解析失败时仍保留屏幕中心的坐标，地址行显示坐标
        boolean found = rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getRegeocodeAddress() != null;
        LatLonPoint point = found ? result.getRegeocodeQuery().getPoint() : centerPoint;
        // 与首页一样，屏幕中心解析出的地址以"定位地址"作为名称
        ProxyLocation info = new ProxyLocation();
        info.setName(getString(R.string.find_near_business_locate));
        info.setAddress(found ? result.getRegeocodeAddress().getFormatAddress()
                : getString(R.string.map_point_address, point.getLatitude(), point.getLongitude()));
        info.setLat(point.getLatitude());
        info.setLng(point.getLongitude());
        centerLocation = info;
        if (found && !TextUtils.isEmpty(result.getRegeocodeAddress().getCity())) {
            city = result.getRegeocodeAddress().getCity();
        }
        tvMapAddress.setText(info.getAddress());
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        nearItems.clear();
        if (rCode == AMapException.CODE_AMAP_SUCCESS && poiResult != null && poiResult.getPois() != null) {
            nearItems.addAll(poiResult.getPois());
        }
        nearAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        // 输入框清空后才返回的结果不再显示
        if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            return;
        }
        tips.clear();
        if (rCode == AMapException.CODE_AMAP_SUCCESS && list != null) {
            tips.addAll(list);
        }
        searchAdapter.notifyDataSetChanged();
        lvSearchTips.setVisibility(View.VISIBLE);
        lvNearAddress.setVisibility(View.GONE);
    }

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
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }
}
