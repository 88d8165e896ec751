/*
 * Drives a form for publishing a demand. It shows service-category tag groups loaded by the
 * presenter and tracks radio choices for validity period, sex, service mode and call permission.
 * It gets the user's position from the AMap location client or from a map screen. Form state lives
 * in fields and in two selection maps, which the ICreateDemandView getters turn into strings.
 * initViews creates the presenter and the inflated sub-views that initListeners and initData use,
 * so it must run before them. Submitting sends either a demand to one user or a general one. A
 * non-empty result opens the radar screen, whose OK result also closes this one.
 */
package com.talvifen.views.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.bigkoo.pickerview.TimePickerView;
import com.talvifen.R;
import com.talvifen.adapter.SkillTagAdapter;
import com.talvifen.bean.CenterTagResult;
import com.talvifen.bean.ProxyLocation;
import com.talvifen.bean.SendDemandResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.customview.FlowTagLayout;
import com.talvifen.enity.SendSkillData;
import com.talvifen.iviews.ICreateDemandView;
import com.talvifen.presenter.CreateDemandPresenter;
import com.talvifen.utils.DialogUtil;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.widget.filter.listener.OnTagSelectListener;
import com.talvifen.widget.radar.RadarActivity;
import com.zhy.changeskin.SkinManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布需求
 */
public class CreateDemandActivity extends BaseAppCompatActivity implements ICreateDemandView, LocationSource,
        AMapLocationListener {

    @Bind(R.id.alertMessge)
    TextView mAlertMessge;
    @Bind(R.id.lianxifangshi)
    TextView mLianxifangshi;
    @Bind(R.id.tv_tv_skill_type)
    TextView mTvTvSkillType;
    @Bind(R.id.rb_seven)
    RadioButton mRbSeven;
    @Bind(R.id.rb_one_day)
    RadioButton mRbOneDay;
    @Bind(R.id.rg_day)
    RadioGroup mRgDay;
    @Bind(R.id.rb_no_sex)
    RadioButton mRbNoSex;
    @Bind(R.id.rb_man)
    RadioButton mRbMan;
    @Bind(R.id.rb_woman)
    RadioButton mRbWoman;
    @Bind(R.id.rg_sex)
    RadioGroup mRgSex;
    @Bind(R.id.lly_flowtag_content)
    LinearLayout mLlyFlowtagContent;
    @Bind(R.id.cb_TaComehere)
    RadioButton mCbTaComehere;
    @Bind(R.id.cb_IFindTa)
    RadioButton mCbIFindTa;
    @Bind(R.id.cb_callPhone)
    RadioButton mCbCallPhone;
    @Bind(R.id.rg_server_away)
    RadioGroup mRgServerAway;
    @Bind(R.id.server_container)
    LinearLayout mServerContainer;
    @Bind(R.id.et_server_introduce)
    EditText mEtServerIntroduce;
    @Bind(R.id.tv_commit)
    TextView mTvCommit;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.lly_right_title)
    LinearLayout mLlyRightTitle;
    @Bind(R.id.content)
    FrameLayout mContent;
    @Bind(R.id.tv_demand_lable)
    TextView mTvDemandLable;


    /**
     * Created and attached in initViews, and detached in onDestroy.
     */
    private CreateDemandPresenter mCreateDemandPresenter;
    TimePickerView pvTime;
    /**
     * Set by getLocation or doNext, and set to null after a successful fix. getLocation and
     * deactivate therefore only tear down a client that is still alive.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Both stay 0.0 until a location fix or a map pick arrives, so getLongitude and getLatitude
     * return "0.0" before that.
     */
    private double lng = 0.000;
    private double lat = 0.000;
    /**
     * Inflated once with no parent. The service-mode listener moves it in and out of
     * mServerContainer, and it holds mAddress and mIvGetLocation.
     */
    private View mServerAddress;
    private DialogUtil dialogManager;
    private LayoutInflater mInflater;
    private LinearLayout.LayoutParams mParams;
    private TextView mAddress;
    private ImageView mIvGetLocation;
    /**
     * Service-mode code: "2" for cb_TaComehere, "1" for cb_IFindTa, "3" for cb_callPhone. It
     * starts at "3", which matches the empty container.
     */
    private String serverAway = "3";
    private String taCome = new String("Ta来找我");
    private String IFindta = new String("我来找Ta");
    private String PhoneConsult = new String("电话咨询");
    /**
     * "1" for rb_yes and "0" for rb_no. period takes "7" or "1" and sex takes "2", "1" or "0".
     * Each keeps its initial value until its radio group fires.
     */
    private String mAllowCallStatus = "1";
    private String period = "7";
    private String sex = "2";
    private String type = "";

    /**
     * map is keyed by tag-group title and holds the comma-joined names of the selected tags. idMap
     * is keyed by group id and holds the comma-joined tag ids. Each group's select listener
     * rewrites both, and getOrederJsonData and getSkillsNameIdList read them.
     */
    Map<String, String> map = new HashMap<>();
    Map<String, String> idMap = new HashMap<>();
    private String id;
    private String toUid;
    private View mAllowCallView;
    private String district;
    private String city1;
    private String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy.
        SkinManager.getInstance().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_demand;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mInflater = LayoutInflater.from(this);
        // The parent is null, so these views get their layout params only from mParams when the
        // service-mode listener adds them.
        mServerAddress = mInflater.inflate(R.layout.server_adrress, null);
        mAllowCallView = mInflater.inflate(R.layout.allow_server_call, null);
        SkinManager.getInstance().injectSkin(mAllowCallView);
        mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mAddress = (TextView) mServerAddress.findViewById(R.id.address);

        SkinManager.getInstance().injectSkin(mRgServerAway);
        mIvGetLocation = (ImageView) mServerAddress.findViewById(R.id.iv_getLocation);
        // Replaces the bound mBack with the back view nested under R.id.title. The click listener
        // in initListeners goes on this view.
        mBack = (ImageView) ((LinearLayout) findViewById(R.id.title)).findViewById(R.id.back);
        mTvDemandLable.requestFocus();

        initTimePicker();
        // initData calls findCenterTags on this presenter, so initData must run after this line.
        mCreateDemandPresenter = new CreateDemandPresenter(this);
        mCreateDemandPresenter.attachView(this);
        // type is shown in mTvTvSkillType and returned by getDemandType. id is returned by both
        // getDemandCategoryId and getTagType. A non-empty toUid makes submit send to that one
        // user.
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        mTvTvSkillType.setText(type);
        toUid = getIntent().getStringExtra("uid");

    }

    @Override
    protected void initListeners() {
        mRgServerAway.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.cb_TaComehere:
                        if (mServerContainer.getChildCount() == 0) {
                            // Math.min(0, n) is always 0. After the first add the count is 1, so
                            // the allow-call view goes to index 1.
                            mServerContainer.addView(mServerAddress, Math.min(0, mServerContainer.getChildCount()), mParams);
                            mServerContainer.addView(mAllowCallView, Math.min(1, mServerContainer.getChildCount()), mParams);
                        } else if (mServerContainer.getChildCount() == 1) {
                            mServerContainer.addView(mServerAddress, Math.min(0, mServerContainer.getChildCount()), mParams);
                        }
                        serverAway = "2";
                        break;
                    case R.id.cb_IFindTa:
                        if (mServerContainer.getChildCount() == 2) {
                            mServerContainer.removeViewAt(0);
                        } else if (mServerContainer.getChildCount() == 0) {
                            mServerContainer.addView(mAllowCallView, Math.min(0, mServerContainer.getChildCount()), mParams);
                        }
                        serverAway = "1";
                        break;
                    case R.id.cb_callPhone:
                        serverAway = "3";
                        // Phone mode removes both sub-views, so the address and call choice are
                        // hidden. Their last values still stay in mAddress and mAllowCallStatus.
                        mServerContainer.removeAllViews();
                        break;
                }
            }
        });
        mIvGetLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for the fine permission first and the coarse one only once fine is granted.
                // Both requests use code 0, which doNext handles.
                if (ContextCompat.checkSelfPermission(CreateDemandActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(CreateDemandActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            0);
                } else if (ContextCompat.checkSelfPermission(CreateDemandActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(CreateDemandActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                            0);
                } else {
                    getLocation();
                }
            }
        });

        // rg_allow_call lives in the inflated mAllowCallView, so it is found there rather than
        // through the activity. Its listener survives the view being detached and re-added.
        RadioGroup allowCallRadioGroup = (RadioGroup) mAllowCallView.findViewById(R.id.rg_allow_call);
        allowCallRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_yes:
                        mAllowCallStatus = "1";
                        break;
                    case R.id.rb_no:
                        mAllowCallStatus = "0";
                        break;

                }
            }
        });
        mRgDay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_seven:
                        period = "7";
                        break;
                    case R.id.rb_one_day:
                        period = "1";
                        break;
                }
            }
        });
        mRgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_no_sex:
                        sex = "2";
                        break;
                    case R.id.rb_man:
                        sex = "1";
                        break;
                    case R.id.rb_woman:
                        sex = "0";
                        break;
                }
            }
        });

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back in onActivityResult with request code 100, carrying the
                // picked address and coordinates.
                startActivityForResult(new Intent(CreateDemandActivity.this, MapActivity.class), 100);
            }
        });
    }

    @Override
    protected void initData() {
        Date date = new Date();
        // The demand time defaults to today in getTime's format until the picker changes it.
        mTvTime.setText(getTime(date));
        dialogManager = DialogUtil.getDialogManager(this);
        // The dialog opened here is closed by onFindDemandTagSuccess or onFailure.
        dialogManager.showProgressDialog();
        mCreateDemandPresenter.findCenterTags();

        // Tries to locate at startup with the same permission chain as the locate icon.
        // getLocation shows the progress dialog again on top of the one for the tag request.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager
                .PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
        } else {
            getLocation();
        }

    }

    @OnClick(R.id.tv_commit)
    public void onClickPublishDemand() {
        String serverMessage = mEtServerIntroduce.getText().toString();
        // In Ta-comes mode an address is required, so submit is blocked with a toast while
        // mAddress is empty. The other modes submit without one.
        if (mCbTaComehere.isChecked() && TextUtils.isEmpty(mAddress.getText())) {
            toast("请定位地址");
        } else {
            dialogManager.showProgressDialog();

            // toUid comes from the "uid" extra. When it is set the demand goes to that user
            // through sendOneDemand; otherwise publishDemand is used. Both callbacks close the
            // dialog shown here.
            if (!TextUtils.isEmpty(toUid)) {
                mCreateDemandPresenter.sendOneDemand();
            } else {
                mCreateDemandPresenter.publishDemand();
            }

        }
    }

    private void initTimePicker() {
        // 时间选择器
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // 控制时间范围
        Calendar calendar = Calendar.getInstance();

        // Start and end are both the current year, so only dates within this year can be picked.
        pvTime.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR));
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                mTvTime.setText(getTime(date));
            }
        });

        mTvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvTime.show();
            }
        });
    }

    /**
     * Formats as four-digit year, two-digit month and two-digit day, joined by hyphens, in the
     * default locale. A new formatter is built on each call.
     */
    public static String getTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    @Override
    public void onLocationChanged(AMapLocation aLocation) {
        // A null location is ignored and leaves the progress dialog open.
        if (aLocation != null) {
            // Error code 0 is a successful fix. Any other code is logged and closes the progress
            // dialog, and the client keeps running.
            if (aLocation.getErrorCode() == 0) {
                lat = aLocation.getLatitude();
                lng = aLocation.getLongitude();
                district = aLocation.getDistrict();// 区
                city1 = aLocation.getCity();// 城市
                address = aLocation.getAddress();
                // Strips one trailing 市 character from the city name when present.
                if (city1 != null) {
                    if (city1.endsWith("市")) {
                        city1 = city1.substring(0, city1.length() - 1);
                    }
                }
                mAddress.setText(address);
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aLocation.getTime());
                df.format(date);
                dialogManager.dismissProgressDialog();
                // Stops, destroys and clears the client, so each getLocation call yields one
                // successful fix. deactivate then has nothing left to stop.
                mlocationClient.stopLocation();
                mlocationClient.onDestroy();
                mlocationClient = null;
            } else {
                // 显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:" + aLocation.getErrorCode() + ", errInfo:" + aLocation.getErrorInfo());
                dialogManager.dismissProgressDialog();
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
    }

    /**
     * Also reached from onDestroy. It does not set the field to null, so it relies on
     * onLocationChanged having cleared the client after a fix.
     */
    @Override
    public void deactivate() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
    }

    /**
     * Destroys any client that is still running before making a new one, so two clients never
     * report into this listener at once. The dialog shown here is closed by onLocationChanged.
     */
    private void getLocation() {
        dialogManager.showProgressDialog();
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        // 设置定位监听
        mlocationClient.setLocationListener(this);
        // 设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 1000 * 1000 ms is 1,000,000 ms, about 16.7 minutes between fixes. A successful first fix
        // destroys the client before a second one comes.
        mLocationOption.setInterval(1000 * 1000);
        // 设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mlocationClient.startLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    /**
     * Handles both permission requests, since they share code 0. Only the first result entry is
     * checked, because each request asks for one permission.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Unlike getLocation, this path shows no progress dialog and does not destroy an
                // existing client first.
                mlocationClient = new AMapLocationClient(this);
                mLocationOption = new AMapLocationClientOption();
                // 设置定位监听
                mlocationClient.setLocationListener(this);
                // 设置为高精度定位模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                mLocationOption.setInterval(1000 * 1000);
                // 设置定位参数
                mlocationClient.setLocationOption(mLocationOption);
                // 启动定位
                mlocationClient.startLocation();
            }
        }
    }

    @Override
    public String getUid() {
        // Reads the stored "user_id" preference and falls back to an empty string.
        String uid = PrefUtils.getString(this, "user_id", "");
        return uid;
    }


    @Override
    public String getUserName() {
        return "";
    }

    @Override
    public String getDemandType() {
        return type;
    }

    @Override
    public String getDemandCategoryId() {
        return id;
    }

    @Override
    public String getDemandTtime() {
        return mTvTime.getText().toString();
    }

    @Override
    public String getPeriod() {
        return period;
    }

    @Override
    public String getSex() {
        return sex;
    }

    @Override
    public String getServerAway() {
        return serverAway;
    }

    /**
     * Builds the JSON by hand, one object per map entry, in HashMap order. For example, {"Cook":
     * "A,B"} becomes {"data":[{"type":"Cook","data":"A,B"}]}.
     */
    @Override
    public String getOrederJsonData() {
        String str = "";
        String jsonString = "{\"data\":[";
        for (String key : map.keySet()) {
            System.out.println("key= " + key + " and value= " + map.get(key));
            str = "{\"type\":\"" + key + "\",\"data\":\"" + map.get(key) + "\"},";
            jsonString += str;
        }
        // Drops the last character. With entries that is the trailing comma. With an empty map it
        // is the opening bracket, which the "[]}" branch puts back as {"data":[]}.
        jsonString = jsonString.substring(0, jsonString.length() - 1);
        if (map.size() != 0) {
            jsonString += "]}";
        } else {
            jsonString += "[]}";
        }
        return jsonString;
    }

    @Override
    public String getServiceLevel() {// 这只是需求的服务等级
        return "";
    }

    @Override
    public String getAllowCall() {
        return mAllowCallStatus;
    }

    /**
     * Writes each idMap entry as the group id, a comma, its tag ids and a semicolon. For example,
     * {"5": "12,13"} gives "5,12,13;".
     */
    @Override
    public String getSkillsNameIdList() {
        StringBuilder stringBuilder = new StringBuilder();
        for (String key : idMap.keySet()) {
            stringBuilder.append(key + "," + idMap.get(key) + ";");
        }
        String str = stringBuilder.toString();
        L.i("str=" + str);
        return str;
    }

    @Override
    public String getLongitude() {
        // Concatenating a double gives Java's default text, so the initial value gives "0.0".
        return lng + "";
    }

    @Override
    public String getLatitude() {
        return lat + "";
    }

    @Override
    public String getAddress() {
        return mAddress.getText().toString();
    }

    @Override
    public String getDemandDetail() {
        return mEtServerIntroduce.getText().toString();
    }

    @Override
    public String getTagType() {
        return id;
    }

    @Override
    public String getUserId_2() {
        return toUid;
    }

    @Override
    public void onPublishDemandSuccess(SendDemandResult sendDemandResult) {
        dialogManager.dismissProgressDialog();
        Intent intent = new Intent(this, RadarActivity.class);
        // The log call sits in a try block because sendDemandResult or its data may be null. Any
        // exception is only logged, and the check below handles those cases.
        try {
            L.i("sendDemandResult=" + sendDemandResult.getData().size());
        } catch (Exception e) {
            L.e("e=" + e.toString());
        }
        // A null result, null data or empty data only shows a toast and keeps this screen open.
        // Otherwise the result goes to RadarActivity with request code 33.
        if (sendDemandResult == null || sendDemandResult.getData() == null || sendDemandResult.getData().size() <= 0) {
            toast("暂时没有匹配到有此服务的对象");
        } else {
            intent.putExtra("sendDemandResult", sendDemandResult);
            startActivityForResult(intent, 33);
        }
    }

    /**
     * Same handling as onPublishDemandSuccess, for the single-user send.
     */
    @Override
    public void onSendOneDemandSuccess(SendDemandResult sendDemandResult) {
        dialogManager.dismissProgressDialog();
        Intent intent = new Intent(this, RadarActivity.class);
        try {
            L.i("sendDemandResult=" + sendDemandResult.getData().size());
        } catch (Exception e) {
            L.e("e=" + e.toString());
        }
        if (sendDemandResult == null || sendDemandResult.getData() == null || sendDemandResult.getData().size() <= 0) {
            toast("暂时没有匹配到有此服务的对象");
        } else {
            intent.putExtra("sendDemandResult", sendDemandResult);
            startActivityForResult(intent, 33);
        }
    }

    @Override
    public void onFindTagSuccess(List<String> tags) {
    }

    @Override
    public void onFindDemandTagSuccess(CenterTagResult results) {
        dialogManager.dismissProgressDialog();
        // A non-null result is assumed to have non-null data. Each category becomes one tag group,
        // added in the order the data lists them.
        if (results == null) {
            toast("result is null");
        } else {
            for (int i = 0; i < results.getData().size(); i++) {
                L.i("results.getData().get(i).getMoney()=" + results.getData().get(i).getMoney());
                // Passes the category's tag list, name, id as a string and money value to
                // onFindMoreTagSuccess.
                onFindMoreTagSuccess(results.getData().get(i).getList(), results.getData().get(i).getCategoryname(), results.getData()
                        .get(i).getId() + "", results.getData().get(i).getMoney());
            }
        }
    }

    @Override
    public void onFailure(String failedMessage) {
        dialogManager.dismissProgressDialog();
        toast(failedMessage);
    }

    /**
     * Inflates one titled FlowTagLayout for a category and appends it to mLlyFlowtagContent. The
     * selection listener captures title and id, which become this group's keys in map and idMap.
     */
    public void onFindMoreTagSuccess(List<CenterTagResult.DataBean.ListBean> datas, final String title, final String id, String status) {
        SendSkillData.TypeData typeData = new SendSkillData.TypeData();
        final SkillTagAdapter<CenterTagResult.DataBean.ListBean> adapter = new SkillTagAdapter<>(this);
        View view = LayoutInflater.from(this).inflate(R.layout.common_tag, null);
        FlowTagLayout flowTagLayout = (FlowTagLayout) view.findViewById(R.id.flowTag);
        final TextView textView = (TextView) view.findViewById(R.id.common_title);
        textView.setText(title);
        mLlyFlowtagContent.addView(view);
        adapter.onlyAddAll(datas);
        // Tag check mode 2 lets several tags in this group be selected at once.
        flowTagLayout.setAdapter(adapter);
        // 多选模式
        flowTagLayout.setTagCheckedMode(2);

        flowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // Each callback carries the full current selection and overwrites the group's
                // entries. An empty selection clears the group's entries and shows a toast.
                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    StringBuilder idSb = new StringBuilder();
                    // Walks the selection in list order. For example, positions [0, 2] with names
                    // A and C and ids 4 and 9 give "A,C" and "4,9".
                    for (int pos = 0; pos < selectedList.size(); pos++) {
                        int i = selectedList.get(pos);
                        sb.append(((CenterTagResult.DataBean.ListBean) parent.getAdapter().getItem(i)).getCategoryname());
                        idSb.append(((CenterTagResult.DataBean.ListBean) parent.getAdapter().getItem(i)).getId());
                        // Skips the comma after the last item, so neither string ends with a
                        // separator.
                        if ((pos + 1) >= selectedList.size()) {
                            continue;
                        }
                        sb.append(",");
                        idSb.append(",");
                    }
                    // map is keyed by title and idMap by id. Two categories with the same name
                    // therefore share one map entry but keep separate idMap entries.
                    map.put(title, sb.toString());
                    idMap.put(id, idSb.toString());
                } else {
                    map.remove(title);
                    idMap.remove(id);
                    toast("没有选择标签");
                }
            }
        });
        // Refreshes the flow layout after the adapter has been filled and attached.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a location client that is still running before the presenter is detached.
        deactivate();
        mCreateDemandPresenter.detachView();
        SkinManager.getInstance().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.i("requestCode=" + requestCode + "--" + resultCode);
        // When the radar screen finishes with OK, the result is passed on and this screen closes too.
        if (requestCode == 33 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        // Result code 65 closes this screen whatever the request code was.
        if (resultCode == 65) {
            finish();
        }
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // The map screen returns a ProxyLocation under "locationInfo". Its address, latitude
            // and longitude replace any earlier fix, and the address text also satisfies the check
            // in onClickPublishDemand.
            ProxyLocation info = (ProxyLocation) data.getSerializableExtra("locationInfo");
            mAddress.setText(info.getAddress());
            lat = info.getLat();
            lng = info.getLng();
            L.i("lat=" + lat + "lng=" + lng + "address=" + info.getAddress());
        }
    }
}
