/*
 * Lets the user set a sender's location, name and phone, then hands them back to the calling
 * screen as an activity result. The starting location comes from intent extras and is refined by
 * an asynchronous AMap reverse-geocode. A location picked in MapActivity, or a stored one that
 * initData chooses by the intent flags, replaces it. All these paths share the proxyLocation
 * field, and a geocode reply is applied only while that field still holds the object it started
 * with.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.bean.PhoneBean;
import com.talvifen.bean.ProxyLocation;
import com.talvifen.core.BaseAppCompatActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

public class DeliveryAreaActivity extends BaseAppCompatActivity implements GeocodeSearch.OnGeocodeSearchListener {

    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.iv_message_circle)
    ImageView ivMessageCircle;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.rl_tab_title)
    RelativeLayout rlTabTitle;
    @Bind(R.id.iv_header)
    ImageView ivHeader;
    @Bind(R.id.tv_departure)
    TextView tvDeparture;
    @Bind(R.id.iv_position)
    ImageView ivPosition;
    @Bind(R.id.rly_go_position)
    RelativeLayout rlyGoPosition;
    @Bind(R.id.edt_da_name)
    EditText edtDaName;
    @Bind(R.id.edt_da_phone)
    EditText edtDaPhone;
    @Bind(R.id.btn_da_sure)
    Button btnDaSure;

    /**
     * Current location, shown in the departure label and finally returned; a map pick or initData
     * replaces it wholesale, and initData may set it to null.
     */
    private ProxyLocation proxyLocation = new ProxyLocation();
    /**
     * Keeps the identity of the initial object so onRegeocodeSearched can tell whether
     * proxyLocation has since been replaced.
     */
    private final ProxyLocation launchLocation = proxyLocation;
    private GeocodeSearch geocoderSearch;
    private double lat;
    private double lng;
    private String faddress;
    /**
     * Stored locations read from the launch intent in initData; the first is used when the flags
     * are 55, the second when they are 57.
     */
    private ProxyLocation depproxy;
    private ProxyLocation depProxylocation;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery_area;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        //初始化逆地理编码
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        if (getIntent() != null) {
            // Missing coordinate extras default to 0, so the location and the geocode query then
            // use the point (0, 0).
            double lat = getIntent().getDoubleExtra("lat", 0);
            double lon = getIntent().getDoubleExtra("lon", 0);
            String fname = getIntent().getStringExtra("fname");
            String fphone = getIntent().getStringExtra("fphone");
            String address = getIntent().getStringExtra("address");
            LatLonPoint point = new LatLonPoint(lat, lon);
            // Fills the location at once from the extras, so an address shows and can be returned
            // even if the geocode reply never arrives.
            proxyLocation.setName(getString(R.string.find_near_business_locate));
            proxyLocation.setAddress(address);
            proxyLocation.setLat(lat);
            proxyLocation.setLng(lon);
            tvDeparture.setText("" + proxyLocation.getAddress());
            if (fname != null) {
                edtDaName.setText("" + fname);
            }
            if (fphone != null) {
                edtDaPhone.setText("" + fphone);
            }
            // Asks for the address around the point within a radius of 200 using the AMAP
            // coordinate type; the answer comes later through onRegeocodeSearched.
            RegeocodeQuery query = new RegeocodeQuery(point, 200, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);
        }

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * Replaces the address with the formatted one from the reverse geocode, keeping the
     * coordinates of the queried point rather than any from the reply. It returns early on an
     * empty reply, or when proxyLocation is no longer launchLocation, so a late reply cannot
     * overwrite a location the user picked on the map or that initData loaded.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null
                || proxyLocation != launchLocation) {
            return;
        }
        String address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
        proxyLocation.setName(getString(R.string.find_near_business_locate));
        proxyLocation.setAddress(address);
        proxyLocation.setLat(regeocodeResult.getRegeocodeQuery().getPoint().getLatitude());
        proxyLocation.setLng(regeocodeResult.getRegeocodeQuery().getPoint().getLongitude());
        tvDeparture.setText("" + proxyLocation.getAddress());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Stores the new intent so later getIntent calls read it instead of the intent that first
        // started the activity.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText("发件地");


    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeliveryAreaActivity.this.finish();
            }
        });
        llyMessage.setVisibility(View.GONE);
        rlyGoPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeliveryAreaActivity.this, MapActivity.class);
                startActivityForResult(intent, 101);
            }
        });
        btnDaSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks stop at the first failure, in this order: label still showing the prompt
                // text, empty name, empty phone, then a phone rejected by isMobileNO. Only when
                // all pass are name, phone and location returned with RESULT_OK.
                if(tvDeparture.getText().toString().equals("请输入发件位置")){
                    toast("请输入发件位置");
                }
                else if(TextUtils.isEmpty(edtDaName.getText().toString())){
                    toast("请输入姓名");
                }
                else if( TextUtils.isEmpty(edtDaPhone.getText().toString())){
                    toast("请输入电话");
                } else if(isMobileNO(edtDaPhone.getText().toString())){
                    Intent intent = new Intent();
                    intent.putExtra("name", edtDaName.getText().toString());
                    intent.putExtra("phone", edtDaPhone.getText().toString());
                    // proxyLocation is null after initData copies in an absent stored location;
                    // the result then carries no location extra.
                    if (proxyLocation != null) {
                        intent.putExtra("locationinfo", proxyLocation);
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    toast("请输入正确的电话");
                }
            }
        });
    }


    private String phoneMsg = null;

    /**
     * Posts the key for a phone regex and parses the response body with Gson into a PhoneBean. It
     * keeps the message in phoneMsg only when the code is 1; errors and other codes leave phoneMsg
     * unchanged.
     */
    private void sIsPhone() {
        OkHttpUtils.post().url("http://api.delivery-service.example/app/globalVar/getValue.shtml").addParams("key", "cell_phone_regex").build().execute(new Callback<PhoneBean>() {
            @Override
            public PhoneBean parseNetworkResponse(Response response) throws Exception {
                String string = response.body().string();
                Gson gson = new Gson();
                PhoneBean phoneBean = gson.fromJson(string, PhoneBean.class);
                return phoneBean;
            }

            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(PhoneBean response) {
                if (response.getCode() == 1) {
                    phoneMsg = response.getMsg();
                }
            }
        });
    }

    /**
     * 匹配手机号的正则表达式：
     * (1)以13、15、17或18开头；
     * (2)11位的数字。
     */
    public static boolean isMobileNO(String mobiles) {
        // 15[^4,\\D] accepts any digit but 4, and 18[05-9] accepts only 0 or 5 to 9; each prefix
        // is followed by exactly eight digits. For example 13812345678 matches, while 15412345678
        // and 18112345678 do not.
        Pattern p = Pattern
                .compile("^((13[0-9])|(15[^4,\\D])|(17[0-9])|(18[05-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the map pick started with request code 101 that returned RESULT_OK. The
        // picked location replaces proxyLocation, and the label changes only when it has an
        // address.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            Serializable locationInfo = data.getSerializableExtra("locationInfo");
            proxyLocation = (ProxyLocation) locationInfo;
            String address = ((ProxyLocation) locationInfo).getAddress();
            if (address != null) {
                tvDeparture.setText("" + address);
            }
        }
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The raw intent flags choose a mode here. 55 loads depproxy with the fname and fPhone
        // extras, 57 loads depProxylocation with the eafname and eafphone extras, and any other
        // value changes nothing.
        int flags = intent.getFlags();
        String fPhone = intent.getStringExtra("fPhone");
        String fname = intent.getStringExtra("fname");
        String eafname = intent.getStringExtra("eafname");
        String eafphone = intent.getStringExtra("eafphone");
        depproxy = (ProxyLocation) intent.getSerializableExtra("depproxy");
        depProxylocation = (ProxyLocation) intent.getSerializableExtra("depProxylocation");
        if (flags == 55) {
            // The stored location replaces proxyLocation even when it is null, which also stops a
            // pending geocode reply from applying; the label is updated only for a non-null one.
            proxyLocation = depproxy;
            if (depproxy != null) {
                tvDeparture.setText(depproxy.getAddress());
            }
            edtDaName.setText(fname == null ? "" : fname);
            edtDaPhone.setText(fPhone == null ? "" : fPhone);
        }
        if (flags == 57) {
            proxyLocation = depProxylocation;
            edtDaName.setText(eafname == null ? "" : eafname);
            edtDaPhone.setText(eafphone == null ? "" : eafphone);
            if (depProxylocation != null) {
                tvDeparture.setText(depProxylocation.getAddress());
            }
        }
    }
}
