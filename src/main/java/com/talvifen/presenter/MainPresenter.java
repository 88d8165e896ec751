/*
 * Drives the main map screen: it sends form POSTs to the courier backend through OkHttpUtils,
 * parses each reply with Gson in a matching Callback subclass, and turns the result into toasts,
 * dialogs, services or map markers on the MainActivity it holds. findReview starts the take-order
 * flow, and its result code picks a certification prompt, the findOrderRange and takeOrder
 * requests, or a server message. showMarkers groups orders that share a start coordinate into
 * MarkInfo entries and draws one marker per group. Its click listener depends on markInfos and the
 * returned marker list sharing one index order. checkUpdate compares version names and shows an
 * optional or forced update dialog held in the static Config.dialog, which coloseDialog releases.
 */
package com.talvifen.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.umeng.socialize.Config;
import com.talvifen.R;
import com.talvifen.app.App;
import com.talvifen.bean.AddMarkers;
import com.talvifen.bean.CheckDeliverOrderResult;
import com.talvifen.bean.CheckUpdateResult;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.TakeOrderBean;
import com.talvifen.bean.UpdateUserLatlngResult;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.enity.TakeorderEntity;
import com.talvifen.iviews.IAddAddressView;
import com.talvifen.service.MyUpdateService;
import com.talvifen.service.WebScoketService;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.views.activity.MainActivity;
import com.talvifen.views.activity.SameCitySameWayActivity;
import com.yixia.camera.util.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainPresenter extends BasePresenter<IAddAddressView> implements Serializable {
    /**
     * One entry per distinct start coordinate. showMarkers rebuilds it, and the marker click
     * listener reads it by marker index, so its order must match the marker list that showMarkers
     * returns.
     */
    List<MarkInfo> markInfos = new ArrayList<>();
    /**
     * Host activity, used as the Context for requests, views and intents, as the thread for
     * runOnUiThread, and as the target of showdialogOrder.
     */
    public MainActivity mainActivity;

    public MainPresenter(MainActivity activity) {
        mainActivity = activity;
    }

    /**
     * Sends only the stored user_id (empty if none is saved) and dispatches on CommonResult.code.
     * 0 opens the certification prompt, 1 fires findOrderRange and then takeOrder for orderId, and
     * 2 toasts the server's msg. Any other code does nothing, and orderId is used only in the code
     * 1 branch.
     */
    public void findReview(final String orderId) {
        OkHttpUtils
                .post()
                .url("http://api.courier.example/app/expressOrder/findReview")
                .addParams("suserid", PrefUtils.getString(mainActivity, "user_id", ""))
                .build()
                .execute(new FindReviewCB() {

                    @Override
                    public void onError(Call call, Exception e) {
                        // Posting through runOnUiThread keeps the toast on the main thread,
                        // whichever thread delivers the callback.
                        mainActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mainActivity, "检查失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(final CommonResult result) {
                        mainActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (result.code == 0) {
                                    showAlert();
                                } else if (result.code == 1) {

                                    // Both requests are sent back to back without waiting.
                                    // findOrderRange's reply is only logged, so takeOrder does not
                                    // depend on it.
                                    findOrderRange(orderId);

                                    takeOrder(orderId);


                                } else if (result.code == 2) {
                                    Toast.makeText(mainActivity, result.msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
    }

    public static final int REQUEST_SHARE = 301;
    /**
     * The three TextViews and upView belong to the update dialog shown last. Each
     * show*UpdataDialog call reassigns them, and coloseDialog clears them.
     */
    private TextView mDescTv;
    private TextView sureTv;
    private TextView cancleTv;
    /**
     * Last "mun" count parsed by TakeOrderCallBack. It keeps its previous value when a reply has
     * an empty data field.
     */
    private int mMun;

    /**
     * Parses data.mun and switches WebScoketService as a side effect, inside parseNetworkResponse
     * and so before onResponse runs. For example, data {"mun":"0"} starts the service and
     * {"mun":"2"} stops it, while a negative count leaves it alone. The whole body is then mapped
     * to TakeOrderBean.
     */
    abstract class TakeOrderCallBack extends Callback<TakeOrderBean> {
        @Override
        public TakeOrderBean parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("tag", "TakeOrderCallBack=" + json);
            JSONObject mJsonObject = new JSONObject(json);
            // getString throws JSONException when "data" is absent, and the exception propagates
            // out of parseNetworkResponse.
            String data = mJsonObject.getString("data");
            if (!StringUtils.isEmpty(data)) {
                // Integer.valueOf throws NumberFormatException on a non-numeric mun, which also
                // ends parsing before Gson runs.
                String mun = new JSONObject(data).getString("mun");
                if (mun != null) {
                    mMun = Integer.valueOf(mun);
                    Log.i("tag", "mMun = " + mMun);
                }
                if (mainActivity != null) {
                    if (mMun == 0) {//开启
                        Intent intent = new Intent(mainActivity, WebScoketService.class);
                        mainActivity.startService(intent);
                    } else if (mMun >= 1) {//关闭
                        Intent intent = new Intent(mainActivity, WebScoketService.class);
                        mainActivity.stopService(intent);
                    }
                }
            }
            TakeOrderBean result = new Gson().fromJson(json, TakeOrderBean.class);
            return result;
        }
    }

    /**
     * orderId is sent through string concatenation, so a null id is sent as "null". Network errors
     * are ignored without feedback.
     */
    private void takeOrder(String orderId) {
        OkHttpUtils
                .post()
                .url("http://api.courier.example/app/incidentallyOrder/jobOrder.shtml")
                .addParams("userId", PrefUtils.getString(mainActivity, "user_id", ""))
                .addParams("orderId", ""+orderId)

                .build()
                .execute(new FindOrderCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(final TakeorderEntity result) {
                        mainActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Code 1 shows one fixed string resource. Code 0 toasts by data
                                // status: 1, 4 and 5 each have a message, and any other status
                                // shows nothing.
                                if (result.getCode() == 1) {
                                    Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.on_the_way_indent_title), Toast.LENGTH_SHORT).show();
                                } else if (result.getCode() == 0) {
                                    if (result.getData().getStatus() == 1) {
                                        Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.on_the_way_indent_text), Toast.LENGTH_SHORT).show();
                                    }
                                    if (result.getData().getStatus() == 4) {
                                        Toast.makeText(mainActivity, "没有通过小哥或司机认证请先认证", Toast.LENGTH_SHORT).show();
                                    }
                                    if (result.getData().getStatus() == 5) {
                                        Toast.makeText(mainActivity, "接单用户信誉值低于发件人设定的信誉值要求", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Logs the raw body and maps all of it to TakeorderEntity with no field checks.
     */
    abstract class FindOrderCallBack extends Callback<TakeorderEntity> {
        @Override
        public TakeorderEntity parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("WD","FindExpressCallBack="+json);
            TakeorderEntity result = new Gson().fromJson(json, TakeorderEntity.class);
            L.i("WD","result="+result);
            return result;

        }
    }

    /**
     * Posts the order id under "id". Both the success and error paths only log empty messages, so
     * the reply is discarded.
     */
    private void findOrderRange(String orderId) {
        OkHttpUtils
                .post()
                .url("http://api.courier.example/app/expressOrder/findOrderRange")
                .addParams("id", ""+orderId)
                .build()
                .execute(new FindReviewCB() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Log.e("", "");
                    }

                    @Override
                    public void onResponse(CommonResult response) {
                        Log.e("", "");
                    }
                });
    }

    /**
     * The content view is set after show() because AlertDialog builds its own layout on first
     * show, which would replace a view set earlier. MATCH_PARENT on both axes makes the prompt
     * full-screen. Neither button dismisses the dialog.
     */
    private void showAlert() {
        final AlertDialog mDialog = new AlertDialog.Builder(mainActivity, R.style.DialogStyle).create();
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        window.setContentView(R.layout.confirm_review_layout);

        View rootView = window.findViewById(R.id.buttonLayout);
        View xiaoge = rootView.findViewById(R.id.tv_xiaoge);
        View driver = rootView.findViewById(R.id.tv_driver);
        xiaoge.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first button opens SameCitySameWayActivity with isExpressManCert true, and
                // the second opens it with no extra.
                Intent intent3 = new Intent(mainActivity, SameCitySameWayActivity.class);
                intent3.putExtra("isExpressManCert", true);
                mainActivity.startActivity(intent3);
            }
        });
        driver.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.startActivity(new Intent(mainActivity, SameCitySameWayActivity.class));
            }
        });
    }

    /**
     * Flattens nested arrays depth-first into DataBean objects. For example, [{a},[{b},{c}],5]
     * yields a, b, c, and the number is skipped because it is neither an object nor an array. A
     * JSONException on one element is printed and the loop moves on. The returned list is empty
     * for an empty array.
     */
    private List<AddMarkers.DataBean> parseArray(JSONArray array) {
        List<AddMarkers.DataBean> list = new ArrayList<>();
        Gson gson = new Gson();
        for (int i = 0; i < array.length(); i++) {
            try {
                Object object = array.get(i);
                if (object instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) object;
                    list.add(gson.fromJson(jsonObject.toString(), AddMarkers.DataBean.class));
                } else if (object instanceof JSONArray) {
                    list.addAll(parseArray((JSONArray) object));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * One map pin. orders holds the ids of every order at the same start coordinate, while
     * distance and articleType are copied from the first order seen there.
     */
    public class MarkInfo implements Serializable {
        public List<String> orders = new ArrayList<>();
        public double dlat;
        public double dlong;
        public int articleType;//物品类型
        public double distance;

    }

    /**
     * Reset to 0 by showMarkers and lowered whenever a group's distance is smaller than the
     * current value.
     */
    double minDistance = 0.0;

    /**
     * size is a group's order count and type is its cargo type. A group of two or more gets the
     * stacked diejia icon. Otherwise types 0 to 7 map to their own mipmap, and any other type
     * falls back to qita. For example, showIcon(1,3) gives shumachanpin, showIcon(3,3) gives
     * diejia and showIcon(1,9) gives qita.
     */
    public static int showIcon(int size, int type) {
        int resId;
        resId = R.mipmap.qita;
        if (size < 2) {
            if (type == 0) {
                resId = R.mipmap.qita;
            }
            if (type == 1) {
                resId = R.mipmap.yifu;
            }
            if (type == 2) {
                resId = R.mipmap.shipin;
            }
            if (type == 3) {
                resId = R.mipmap.shumachanpin;
            }
            if (type == 4) {
                resId = R.mipmap.shenghuoyongpin;
            }
            if (type == 5) {
                resId = R.mipmap.wenjian;
            }
            if (type == 6) {
                resId = R.mipmap.shuji;
            }
            if (type == 7) {
                resId = R.mipmap.yishupin;
            }
        } else {
            resId = R.mipmap.diejia;
        }
        return resId;
    }
    /**
     * Parses the "data" array, rebuilds markInfos, replaces the map's overlays with one marker per
     * group, and installs the info window adapter and the click listener. It returns the marker
     * list that the listener indexes.
     */
    public ArrayList<Marker> showMarkers(String json, final AMap map) {
        ArrayList<MarkerOptions> markerOptionlst = new ArrayList<>();

        try {
            JSONObject object = new JSONObject(json);
            JSONArray array = object.getJSONArray("data");
            List<AddMarkers.DataBean> list = parseArray(array);
            if (list == null) {
                return null;
            }
            markInfos.clear();

            // Groups by exact double equality on start longitude and latitude. For example, orders
            // A and B at (30.1, 120.2) and C elsewhere give two entries, the first holding [A, B].
            // Groups keep the order of their first appearance, which is the order the markers are
            // later built in.
            for (int j = 0; j < list.size(); j++) {
                AddMarkers.DataBean dataBean = list.get(j);
                boolean isSame = false;
                for (MarkInfo m : markInfos) {
                    if (m.dlong == dataBean.getStartLongitude() && m.dlat == dataBean.getStartLatitude()) {
                        isSame = true;
                        m.orders.add(dataBean.getId());
                        break;
                    }
                }
                if (!isSame)// not exist
                {
                    MarkInfo markInfo = new MarkInfo();
                    markInfo.distance = dataBean.getDistance();
                    markInfo.orders.add(dataBean.getId());
                    markInfo.dlat = dataBean.getStartLatitude();
                    markInfo.dlong = dataBean.getStartLongitude();
                    markInfo.articleType = dataBean.getCargoType();
                    markInfos.add(markInfo);
                }
            }
            minDistance = 0;
            // Builds one MarkerOptions per group at the group's coordinate with z-index 16.
            for (MarkInfo m : markInfos) {
                if (minDistance > m.distance)
                    minDistance = m.distance;

                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(new LatLng(m.dlat, m.dlong));

                markerOption.title("");
                markerOption.zIndex(16);

                int type = m.articleType;
                // Two or more orders get the stacked icon. A single order gets its cargo-type icon
                // for types 0 to 7. Other types set no icon here, unlike showIcon, which falls
                // back to qita.
                if (m.orders.size() >= 2) {
                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                            mainActivity.getResources(), R.mipmap.diejia)));
                } else {
                    if (type == 0) {
                        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                                mainActivity.getResources(), R.mipmap.qita)));
                    }
                    if (type == 1) {
                        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                                mainActivity.getResources(), R.mipmap.yifu)));
                    }
                    if (type == 2) {
                        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                                mainActivity.getResources(), R.mipmap.shipin)));
                    }
                    if (type == 3) {
                        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                                mainActivity.getResources(), R.mipmap.shumachanpin)));
                    }
                    if (type == 4) {
                        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                                mainActivity.getResources(), R.mipmap.shenghuoyongpin)));
                    }
                    if (type == 5) {
                        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                                mainActivity.getResources(), R.mipmap.wenjian)));
                    }
                    if (type == 6) {
                        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                                mainActivity.getResources(), R.mipmap.shuji)));
                    }
                    if (type == 7) {
                        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                                mainActivity.getResources(), R.mipmap.yishupin)));
                    }
                }
                markerOptionlst.add(markerOption);
            }


        } catch (JSONException e) {

            // A JSONException, such as a missing "data" key, is only printed. Markers are then
            // drawn from whatever options were built before it.
            e.printStackTrace();
        }
        if (map != null) {
            // clear(true) removes the previous markers while keeping the user's location overlay.
            map.clear(true);
        }
        // The false argument adds the markers without moving the camera to them.
        final ArrayList<Marker> list = map.addMarkers(markerOptionlst, false);

        map.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {

            // One inflated view is cached per adapter and reused for every marker, with a
            // transparent background and fixed padding applied on each call. render leaves the
            // layout as inflated.
            View infoWindow = null;

            @Override
            public View getInfoContents(com.amap.api.maps.model.Marker marker) {
                // Returning null from getInfoContents lets getInfoWindow's view supply the whole
                // window.
                return null;
            }

            @Override
            public View getInfoWindow(Marker marker) {

                if (infoWindow == null) {
                    infoWindow = LayoutInflater.from(mainActivity).inflate(R.layout.custom_info_window, null);
                }
                infoWindow.setBackgroundColor(mainActivity.getResources().getColor(R.color.transparent));
                infoWindow.setPadding(10, 20, 10, 20);
                render(marker, infoWindow);
                return infoWindow;
            }

            public void render(com.amap.api.maps.model.Marker marker, View view) {
            }


        });

        if (list != null && list.size() > 0) {
            // The title is set to an empty string before showInfoWindow, the same step
            // showOrdersAlert uses, so the first marker's window appears right away.
            list.get(0).setTitle("");
            list.get(0).showInfoWindow();

        }

        // Finds the clicked marker's index k in list and reads markInfos.get(k). This relies on
        // addMarkers returning markers in the order of the options, which were built from
        // markInfos. It returns true only for markers from this batch, so any other marker falls
        // back to the map's default click handling.
        map.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                boolean isclicked = false;
                for (int k = 0; k < list.size(); k++) {
                    if (marker.equals(list.get(k)) && map != null) {
                        isclicked = true;
                        MarkInfo m = markInfos.get(k);
                        if (m.orders.size() >= 2) {
                            // A multi-order pin opens a per-package chooser, while a single-order
                            // pin goes straight to the order dialog with the group's distance.
                            showOrdersAlert(m, marker);
                        } else if (m.orders.size() == 1) {
                            String id = m.orders.get(0);
                            double distance = m.distance;
                            mainActivity.showdialogOrder(id, distance, m);
                        }
                        break;
                    }
                }
                return isclicked;
            }
        });
        return list;
    }

    /**
     * Replaces the info window adapter for the whole map, not just this marker. Later info windows
     * use it until showMarkers installs its own adapter again. Each call creates a new adapter, so
     * the popup layout is inflated fresh for each chooser.
     */
    private void showOrdersAlert(final MarkInfo info, Marker marker) {
        mainActivity.getMap().setInfoWindowAdapter(new AMap.InfoWindowAdapter() {

            View infoWindow = null;

            @Override
            public View getInfoWindow(Marker marker) {

                if (infoWindow == null) {
                    infoWindow = LayoutInflater.from(mainActivity).inflate(R.layout.more_package_popupwidow, null);
                }
                render(marker, infoWindow);
                return infoWindow;
            }

            private void render(Marker marker, View infoWindow) {
                LinearLayout linearLayout = (LinearLayout) infoWindow.findViewById(R.id.rootView);
                // Adds one white label per order, numbered from 1. Tapping a label opens
                // showdialogOrder for that order id with the group's shared distance.
                for (int i = 0; i < info.orders.size(); i++) {
                    TextView textView = new TextView(mainActivity);
                    textView.setText("包裹" + (i + 1));
                    textView.setTextColor(Color.WHITE);
                    textView.setBackground(mainActivity.getResources().getDrawable(R.drawable.textview_bg));
                    textView.setPadding(7, 7, 7, 7);
                    linearLayout.addView(textView);
                    // An anonymous class may only capture a final local, so the loop index is
                    // copied before the listener reads it.
                    final int finalI = i;
                    textView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mainActivity.showdialogOrder(info.orders.get(finalI), info.distance, info);
                        }
                    });
                }
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
        // Setting the title before showInfoWindow matches the pattern used for the first marker in
        // showMarkers.
        marker.setTitle("");
        marker.showInfoWindow();
    }

    private View upView;

    /**
     * Sends id "1" with 3000 ms read, write and connect timeouts and ignores errors. Versions are
     * compared as integers after removing dots, so a current "1.2.3" (123) against a server
     * "1.2.4" (124) counts as an update. An empty or non-numeric name makes parseInt throw.
     */
    public void checkUpdate() {
        OkHttpUtils
                .post()
                .url("http://api.courier.example/app/version/getVersionById.shtml")
                .addParams("id", "1")
                .build()
                .readTimeOut(3000)
                .writeTimeOut(3000)
                .connTimeOut(3000)
                .execute(new CheckUpdate() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(CheckUpdateResult response) {
                        if (response != null && response.getCode() == 1 && response.getData() != null && !TextUtils.isEmpty(response.getData().getName())) {
                            String versioncode = response.getData().getName();
                            String currentversionCode = getVersionCode(mainActivity);
                            String name = versioncode.replace(".", "");
                            String curname = currentversionCode.replace(".", "");
                            if (Integer.parseInt(curname) < Integer.parseInt(name)) {
                                // When the permission is not granted, it is requested and no
                                // dialog is shown on this call. A later checkUpdate call must run
                                // to show one.
                                if (ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.SYSTEM_ALERT_WINDOW) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(mainActivity, new String[]{Manifest.permission.SYSTEM_ALERT_WINDOW}, 0);
                                } else {
                                    // must 0 shows the optional dialog only while App.nextUpdata
                                    // is set, and must 1 shows the forced dialog. A
                                    // minSupportVersion above the current version also forces it,
                                    // using the same dot-stripping comparison.
                                    if (response.getData().getMust() == 0 && App.nextUpdata) {
                                        showUpdataDialog(response.getData().getDescribes(), response.getData().getUrl());
                                    }
                                    if (response.getData().getMust() == 1) {
                                        showMustUpdataDialog(response.getData().getDescribes(), response.getData().getUrl());
                                    }
                                    int minSupportVersion = Integer.parseInt(response.getData().getMinSupportVersion().replace(".", ""));
                                    int currentVersion = Integer.parseInt(getVersionCode(mainActivity).replace(".", ""));
                                    if (minSupportVersion > currentVersion) {
                                        showMustUpdataDialog(response.getData().getDescribes(), response.getData().getUrl());
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Builds a dialog with no cancel button and with setCancelable(false), so back presses do not
     * close it. The sure button starts MyUpdateService with the download url and leaves the dialog
     * open. Storing it in Config.dialog lets coloseDialog dismiss it later.
     */
    private void showMustUpdataDialog(String mDesc, final String url) {
        upView = LayoutInflater.from(mainActivity).inflate(R.layout.must_check, null);
        mDescTv = (TextView) upView.findViewById(R.id.title);
        sureTv = (TextView) upView.findViewById(R.id.sureButton);
        sureTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent upDateIntente = new Intent(mainActivity, MyUpdateService.class);
                upDateIntente.putExtra("url", url);
                mainActivity.startService(upDateIntente);
            }
        });

        Config.dialog = new AlertDialog.Builder(mainActivity, R.style.Dialog).create();
        Config.dialog.setCancelable(false);
        Config.dialog.show();
        // The content view is set after show() for the same reason as in showAlert.
        Config.dialog.getWindow().setContentView(upView);

        if (TextUtils.isEmpty(mDesc)) {
            mDescTv.setText("检测到新版本是否更新?");
        } else {
            // Literal backslash-n pairs in the server text become real line breaks, so "fix\nbugs"
            // sent as text shows on two lines.
            mDescTv.setText(mDesc.replace("\\n", "\n"));
        }
    }

    /**
     * Safe to call when no dialog is open because of the null check. Clearing the static field and
     * the view fields stops them from keeping the activity's views alive after dismissal.
     */
    public void coloseDialog() {
        if (Config.dialog != null) {
            Config.dialog.dismiss();
            Config.dialog = null;
        }

        upView = null;
        sureTv = null;
        cancleTv = null;
    }

    /**
     * Same layout flow as the forced dialog, with a cancel button added. Cancel clears
     * App.nextUpdata, so checkUpdate skips the optional dialog until that flag is set true again,
     * then closes it.
     */
    protected void showUpdataDialog(String mDesc, final String url) {
        upView = LayoutInflater.from(mainActivity).inflate(R.layout.dialog_update, null);
        mDescTv = (TextView) upView.findViewById(R.id.title);
        sureTv = (TextView) upView.findViewById(R.id.sureButton);
        cancleTv = (TextView) upView.findViewById(R.id.cancleButton);
        Config.dialog = new AlertDialog.Builder(mainActivity, R.style.Dialog).create();
        Config.dialog.setCancelable(false);
        Config.dialog.show();
        Config.dialog.getWindow().setContentView(upView);

        sureTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent upDateIntente = new Intent(mainActivity, MyUpdateService.class);
                upDateIntente.putExtra("url", url);
                mainActivity.startService(upDateIntente);
            }
        });
        cancleTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                App.nextUpdata = false;
                coloseDialog();
            }
        });
        if (TextUtils.isEmpty(mDesc)) {
            mDescTv.setText("检测到新版本是否更新?");
        } else {
            mDescTv.setText(mDesc.replace("\\n", "\n"));
        }
        mDescTv.setTextColor(mainActivity.getResources().getColor(R.color.colorTextColor1));

    }

    /**
     * 获取当前应用的版本名
     *
     * @param context 上下文变量
     * @return 版本名, 获取失败返回空字符串
     */
    public static String getVersionCode(Activity context) {
        // Despite the method name, this reads versionName, the dotted string that checkUpdate
        // strips and parses.
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    /**
     * Asks whether the stored user has express orders. Code 1 with a count above zero calls
     * doPost, and any other parsed reply calls stop. A network error or a null reply calls
     * neither, so the caller gets no signal.
     */
    public void checkDeliverOrder(final UpdateUserLatlngCallBack callBack) {
        String userId = PrefUtils.getString(mainActivity, "user_id", "");
        OkHttpUtils
                .post()
                .url("http://api.courier.example/app/expressOrder/isHaveExpressOrderByUserId.shtml")
                .addParams("userId", "" + userId)
                .build()
                .execute(new CheckDeliverOrder() {
                    @Override
                    public void onError(Call call, Exception e) {

                        Log.e("WD", "");
                    }

                    @Override
                    public void onResponse(CheckDeliverOrderResult response) {
                        Log.e("WD", "");

                        if (response != null) {
                            // getData() is read on code 1 before checking getNum, so that branch
                            // expects the server to send data.
                            if (response.getCode() == 1 && response.getData().getNum() > 0) {
                                if (callBack != null)
                                    callBack.doPost();
                            } else {
                                if (callBack != null)
                                    callBack.stop();
                            }
                        }
                    }
                });
    }

    abstract class CheckDeliverOrder extends Callback<CheckDeliverOrderResult> {
        @Override
        public CheckDeliverOrderResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            CheckDeliverOrderResult result = new Gson().fromJson(json, CheckDeliverOrderResult.class);
            return result;
        }
    }

    /**
     * Callers receive doPost when the user has orders to deliver and stop otherwise.
     */
    public interface UpdateUserLatlngCallBack {
        void doPost();

        void stop();
    }

    /**
     * Static and given its own Context, so it can run without a presenter instance. Coordinates
     * are sent as decimal strings through concatenation, for example 30.5 becomes "30.5". The
     * result is only logged.
     */
    public static void postLatLng(final double lat, final double lng, Context c) {
        String userId = PrefUtils.getString(c, "user_id", "");
        OkHttpUtils
                .post()
                .url("http://api.courier.example/app/user/updateLocationByUserId.shtml")
                .addParams("userId", "" + userId)
                .addParams("longitude", "" + lng)
                .addParams("latitude", "" + lat)
                .build()
                .execute(new UpdateUserLatlng() {
                    @Override
                    public void onError(Call call, Exception e) {

                        Log.e("WD", "");
                    }

                    @Override
                    public void onResponse(UpdateUserLatlngResult response) {
                        Log.e("WD", "");
                        if (response != null && response.getCode() == 1) {
                            Log.e("WD", "上报成功,lat=" + lat + ",lng=" + lng);

                        }
                    }
                });
    }


    /**
     * Declared static so that the static postLatLng can subclass it without an enclosing
     * presenter. The other callback classes are inner classes and need one.
     */
    public static abstract class UpdateUserLatlng extends Callback<UpdateUserLatlngResult> {

        @Override

        public UpdateUserLatlngResult parseNetworkResponse(Response response) throws Exception {

            String json = response.body().string();

            UpdateUserLatlngResult result = new Gson().fromJson(json, UpdateUserLatlngResult.class);

            return result;

        }

    }

    /**
     * Used by both findReview and findOrderRange, and maps the whole body to CommonResult.
     */
    abstract class FindReviewCB extends Callback<CommonResult> {

        @Override

        public CommonResult parseNetworkResponse(Response response) throws Exception {

            String json = response.body().string();

            CommonResult result = new Gson().fromJson(json, CommonResult.class);

            return result;

        }

    }

    /**
     * Logs the raw version reply before mapping it to CheckUpdateResult for checkUpdate.
     */
    abstract class CheckUpdate extends Callback<CheckUpdateResult> {

        @Override

        public CheckUpdateResult parseNetworkResponse(Response response) throws Exception {

            String json = response.body().string();
            L.i("WD", "版本升级:" + json);
            CheckUpdateResult result = new Gson().fromJson(json, CheckUpdateResult.class);

            return result;

        }

    }



}
