/*
 * Drives a form that either publishes a new skill service or edits an existing one, depending on
 * the boolean intent extra "isUpdate". initViews reads the starting values from intent extras or
 * from a serialized MySkillResult.DataBean. initListeners wires the inputs and, in edit mode,
 * fills them back in; initData loads the weekday tags, asks CreateSkillPresenter for category tags
 * and, for a new skill, starts a location fix. User choices collect in shared fields (serverAway,
 * mSelectWeeks, map, idMap, lat, lng, selectedPhotos), which the ICreateSkillView getters hand to
 * the presenter. onClickCommit checks the form, uploads any photos and then asks the presenter to
 * publish or update, and the presenter reports back through the success and onFailure callbacks.
 */
package com.talvifen.views.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.adapter.SkillTagAdapter;
import com.talvifen.adapter.SkillUploadImageAdapter;
import com.talvifen.adapter.WeekAdapter;
import com.talvifen.bean.CenterTagResult;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.ImageUploadResult;
import com.talvifen.bean.MySkillResult;
import com.talvifen.bean.ProxyLocation;
import com.talvifen.bean.SkillLable;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.customview.FlowTagLayout;
import com.talvifen.enity.SendSkillData;
import com.talvifen.imodel.Impl.UploadModel;
import com.talvifen.iviews.ICreateSkillView;
import com.talvifen.presenter.CreateSkillPresenter;
import com.talvifen.presenter.ImageUploadPresenter;
import com.talvifen.utils.DialogUtil;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.widget.filter.listener.OnTagSelectListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.utils.PhotoPickerIntent;

/**
 * The AMap interfaces deliver location fixes to onLocationChanged. The class itself acts as the
 * OnCheckedChangeListener for the three service-mode check boxes, and ICreateSkillView lets the
 * presenter both read the form and report results back.
 */
public class CreateSkillActivity extends BaseAppCompatActivity implements LocationSource, AMapLocationListener, CompoundButton.OnCheckedChangeListener, ICreateSkillView {

    @Bind(R.id.alertMessge)
    TextView mAlertMessge;
    @Bind(R.id.lianxifangshi)
    TextView mLianxifangshi;
    @Bind(R.id.tv_tv_skill_type)
    TextView mTvTvSkillType;
    @Bind(R.id.lly_flowtag_content)
    LinearLayout mLlyFlowtagContent;
    @Bind(R.id.server_container)
    LinearLayout mServerContainer;
    @Bind(R.id.cb_TaComehere)
    CheckBox mCbTaComehere;
    @Bind(R.id.cb_IFindTa)
    CheckBox mCbIFindTa;
    @Bind(R.id.cb_callPhone)
    CheckBox mCbCallPhone;
    @Bind(R.id.time_FlowTag)
    FlowTagLayout mTimeFlowTag;
    @Bind(R.id.et_server_introduce)
    EditText mEtServerIntroduce;
    @Bind(R.id.et_your_different)
    EditText mEtYourDifferent;
    @Bind(R.id.rb_open)
    RadioButton mRbOpen;
    @Bind(R.id.rb_close)
    RadioButton mRbClose;
    @Bind(R.id.rg_youshi)
    RadioGroup mRgYoushi;
    @Bind(R.id.tv_commit)
    TextView mTvCommit;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.lly_right_title)
    LinearLayout mLlyRightTitle;
    @Bind(R.id.content)
    FrameLayout mContent;
    @Bind(R.id.tv_skill_lable)
    TextView mTvSkillLable;
    @Bind(R.id.scrollView)
    ScrollView mScrollView;
    @Bind(R.id.iv_first)
    ImageView ivFirst;
    @Bind(R.id.tv_second)
    TextView tvSecond;
    @Bind(R.id.cb_allowProxy)
    CheckBox cbAllowProxy;
    @Bind(R.id.commission_percent)
    LinearLayout commissionPercent;
    @Bind(R.id.left_textview)
    TextView leftTextview;
    @Bind(R.id.iv_second)
    ImageView ivSecond;
    @Bind(R.id.iv_ontheway)
    ImageView ivOntheway;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.cb_same_share)
    CheckBox cbSameShare;

    /**
     * These stay 0.0 until a location fix arrives, an address is picked in MapActivity, or edit
     * mode restores the saved coordinates; getLongitude and getLatitude send them as decimal
     * strings.
     */
    private double lng = 0.0;
    private double lat = 0.0;

    /**
     * Holds the labels of the weekdays currently selected; each tag selection replaces the whole
     * list, and getWeeks joins it with spaces.
     */
    private List<String> mSelectWeeks = new ArrayList<>();
    private LayoutInflater mInflater;
    private LinearLayout.LayoutParams mParams;
    /**
     * The three sub-forms are inflated once in initViews and are only added to or removed from
     * mServerContainer as the service-mode boxes change. This is why their inner fields keep what
     * the user typed while a sub-form is hidden.
     */
    private View mServerAddress;
    private View mPhoneConsult;
    private View mIfindtaView;
    private TextView mAddress;
    private EditText mOutLinePrice;
    private TextView mOtherServicesProviders;
    private EditText mPhonePrice;
    private TextView mOtherPhoneProviders;
    private ImageView mIvGetLocation;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    DialogUtil dialogUtil;
    TimePickerView pvTime;
    private String type = "";
    private String id = "";
    /**
     * Set to "1" or "0" by the rg_youshi radio group, and restored from givepriority in edit mode.
     */
    private String priority = "1";
    /**
     * Recomputed from cbAllowProxy at commit time; in edit mode it first holds the stored
     * allowproxy value.
     */
    private String allowProxy = "0";
    /**
     * Service-mode codes currently checked. Every add first checks contains, so each code appears
     * at most once, and the order follows the order in which the boxes were checked.
     */
    private List<String> serverAway = new ArrayList<>();
    /**
     * These are the mode codes: taCome is "2", IFindta is "1" and PhoneConsult is "3". All lookups
     * use equals or contains, so holding separate String instances has no effect on matching.
     */
    private String taCome = new String("2");
    private String IFindta = new String("1");
    private String PhoneConsult = new String("3");
    /**
     * arrays and arraysStr are parallel: the spinner shows arraysStr[i], and getCommission reads
     * arrays[i] at the selected position.
     */
    String[] arrays = {"10", "15", "20"};
    String[] arraysStr = {"10%", "15%", "20%"};
    private int mSpinnerPosition = 0;
    @Bind(R.id.spinner)
    Spinner mSpinner;
    private String address;
    List<Map<String, String>> mapList = new ArrayList<>();
    SendSkillData sendSkillData = new SendSkillData();
    List<SendSkillData.TypeData> typeDatas = new ArrayList<>();
    private String city1;
    private String district;
    private boolean isLocation = false;
    private String imageUrl = "";
    private boolean isUpdate = false;
    private SkillLable skillLable;
    private String skillId = "";
    private TextView mTVUnit;
    private TextView mServerUnit;
    private TextView mPhoneUnit;
    private String mCurrentPhoneMoney;
    private String mCurrentSkillMoney;
    private String mCurrentPhoneGenre;
    private String mCurrentSkillGenre;
    private MySkillResult.DataBean dataBean;
    SkillUploadImageAdapter photoAdapter;
    /**
     * This list is shared with photoAdapter, which displays it. imgNum is kept in step with it and
     * is used to limit how many more photos the picker may return.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    private int imgNum = 0;
    /**
     * Both the photo picker and previewPhoto use request code 1, so onActivityResult handles their
     * results in the same branch.
     */
    public static final int REQUEST_CODE = 1;
    /**
     * Maximum number of service photos; checkPermission allows the picker only canAddImageCount
     * minus imgNum more.
     */
    public static int canAddImageCount = 3;
    private String serviceurl;
    /**
     * 0 when cbSameShare is checked and 1 otherwise; sent as a string by getskillshare.
     */
    private int skillshare=1;
    /**
     * Last intro text that passed the 150-character limit; the text watcher restores this value
     * when the limit is exceeded.
     */
    private String mCurrentIntroduce = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_skill;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initSelectImage();
        mInflater = LayoutInflater.from(this);
        // Inflated with no parent, so the layout parameters are supplied later through mParams
        // each time a sub-form is added to mServerContainer.
        mServerAddress = mInflater.inflate(R.layout.skill_server_address, null);
        mPhoneConsult = mInflater.inflate(R.layout.skill_phone_consult, null);
        mIfindtaView = mInflater.inflate(R.layout.skill_ifind_ta, null);
        mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mAddress = (TextView) mServerAddress.findViewById(R.id.address);
        mIvGetLocation = (ImageView) mServerAddress.findViewById(R.id.iv_getLocation);
        mOutLinePrice = (EditText) mIfindtaView.findViewById(R.id.et_outline_price);
        mOtherServicesProviders = (TextView) mIfindtaView.findViewById(R.id.tv_other_services_providers);
        mServerUnit = (TextView) mIfindtaView.findViewById(R.id.tv_unit);


        mOtherPhoneProviders = (TextView) mPhoneConsult.findViewById(R.id.tv_other_services_providers);
        mPhoneUnit = (TextView) mPhoneConsult.findViewById(R.id.tv_unit);
        mPhonePrice = (EditText) mPhoneConsult.findViewById(R.id.et_phone_price);

        // The back button and title are looked up inside the included title layout, and mBack is
        // replaced with the view found there.
        LinearLayout header = (LinearLayout) findViewById(R.id.title);
        mBack = (ImageView) header.findViewById(R.id.back);
        TextView mTitleText = (TextView) header.findViewById(R.id.tv_title);
        mTitleText.setText(getString(R.string.create_skill_service_release));
        mTvSkillLable.requestFocus();
        mCreateSkillPresenter = new CreateSkillPresenter(this);
        mCreateSkillPresenter.attachView(this);

        // Without the extra, isUpdate is false and every field comes from separate string extras;
        // otherwise everything comes from the "skillDetail" bean.
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        if (!isUpdate) {
            type = getIntent().getStringExtra("type");
            id = getIntent().getStringExtra("id");
            imageUrl = getIntent().getStringExtra("imageUrl");
            mCurrentPhoneMoney = getIntent().getStringExtra("phoneMoney");
            mCurrentSkillMoney = getIntent().getStringExtra("skillMoney");
            mCurrentPhoneGenre = getIntent().getStringExtra("phoneGenre");
            mCurrentSkillGenre = getIntent().getStringExtra("skillsGenre");

            // Each reference label reads as money, yuan, slash, unit; for example, money "50" with
            // unit "hour" produces "50" followed by the yuan string, then "/hour". The unit labels
            // repeat only the yuan-per-unit part.
            mOtherServicesProviders.setText(mCurrentSkillMoney + getString(R.string.yuan) + "/" + mCurrentSkillGenre);
            mOtherPhoneProviders.setText(mCurrentPhoneMoney + getString(R.string.yuan) + "/" + mCurrentPhoneGenre);
            mServerUnit.setText(getString(R.string.yuan) + "/" + mCurrentSkillGenre);
            mPhoneUnit.setText(getString(R.string.yuan) + "/" + mCurrentPhoneGenre);

        } else {
            // In edit mode the "skillDetail" extra must be present, because every following line
            // dereferences dataBean.
            dataBean = (MySkillResult.DataBean) getIntent().getSerializableExtra("skillDetail");
            id = dataBean.skillnameid + "";
            type = dataBean.skillname;
            imageUrl = dataBean.skillsurl;

            mCurrentPhoneMoney = dataBean.phonemoney + "";
            mCurrentSkillMoney = dataBean.skillmoney + "";
            mCurrentPhoneGenre = dataBean.phonegenre + "";
            mCurrentSkillGenre = dataBean.skillsgenre + "";

            mOtherServicesProviders.setText(mCurrentSkillMoney + getString(R.string.yuan) + "/" + mCurrentSkillGenre);
            mOtherPhoneProviders.setText(mCurrentPhoneMoney + getString(R.string.yuan) + "/" + mCurrentPhoneGenre);
            mServerUnit.setText(getString(R.string.yuan) + "/" + mCurrentSkillGenre);
            mPhoneUnit.setText(getString(R.string.yuan) + "/" + mCurrentPhoneGenre);
            if (dataBean.seviceurl != null) {
                L.i("dataBean.serviceurl=" + dataBean.seviceurl.toString());
                // The stored photo URLs are comma-separated, so for example "a,b" gives imgNum 2
                // and leaves one picker slot under the limit of 3.
                String[] url = dataBean.seviceurl.split(",");
                imgNum = url.length;
                for (String urlStr : url) {
                    selectedPhotos.add(urlStr);
                }
                photoAdapter.notifyData();
            } else {
                L.i("dataBean seviceurl is null");
            }
            // A stored skillshare of 0 checks the box; any other value leaves it unchecked and
            // stores 1.
            if (dataBean.skillshare==0){
                cbSameShare.setChecked(true);
                skillshare=0;
            }else {
                cbSameShare.setChecked(false);
                skillshare=1;
            }

        }

        L.i("id=" + id + "type=" + type + "imageUrl" + imageUrl);
        mTvTvSkillType.setText(type);

        // The spinner shows the percentage labels; the listener only records the position, and
        // getCommission turns it into a rate later.
        ArrayAdapter<String> mArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, arraysStr);
        mSpinner.setAdapter(mArrayAdapter);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mSpinnerPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The chosen address returns through onActivityResult with request code 200.
        mAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(CreateSkillActivity.this, MapActivity.class), 200);
            }
        });
    }

    /**
     * Shows the photos in a vertical three-column staggered grid. The adapter's add tile routes to
     * checkPermission, using request code 43 for the storage permission request.
     */
    private void initSelectImage() {
        photoAdapter = new SkillUploadImageAdapter(this, selectedPhotos);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(photoAdapter);
        photoAdapter.setOnAddImgClickListener(new SkillUploadImageAdapter.OnAddImgClickListener() {
            @Override
            public void addImg() {
                checkPermission(43);
            }
        });
        photoAdapter.notifyData();
    }

    /**
     * If read-storage permission is missing, only the request is made. doNext reacts to request
     * code 0 only, so granting with code 43 does not open the picker; the next tap does.
     */
    private void checkPermission(@NonNull int requestCode) {
        int permissionState = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        //检查是否已经授权
        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            // Permission is requested on every tap until it is granted.
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
            L.i("image", "checkPermission1");
        } else {
            L.i("image", "checkPermission2" + imgNum + "------");
            // This returns without opening the picker once the limit is reached; for example,
            // imgNum 3 with a limit of 3 returns here, while imgNum 1 lets the picker choose up to
            // 2.
            if (imgNum < 0 || imgNum >= canAddImageCount) {
                return;
            }
            L.i("image", "checkPermission3");
            PhotoPickerIntent intent = new PhotoPickerIntent(this);
            intent.setPhotoCount(canAddImageCount - imgNum);
            intent.setColumn(3);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * Uses request code 1, so the SELECTED_PHOTOS and DELETED_PHOTOS results from a preview update
     * selectedPhotos just as the picker does.
     */
    public void previewPhoto(Intent intent) {
        startActivityForResult(intent, 1);
    }


    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        mCbTaComehere.setOnCheckedChangeListener(this);
        mCbIFindTa.setOnCheckedChangeListener(this);
        mCbCallPhone.setOnCheckedChangeListener(this);
        mIvGetLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fine location is requested first and coarse location only once fine is granted;
                // both use request code 0, so a grant continues in doNext.
                if (ContextCompat.checkSelfPermission(CreateSkillActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(CreateSkillActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
                } else if (ContextCompat.checkSelfPermission(CreateSkillActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(CreateSkillActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
                } else {
                    getLocation();
                }
            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRgYoushi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves priority unchanged.
                switch (checkedId) {
                    case R.id.rb_open:
                        priority = "1";
                        break;
                    case R.id.rb_close:
                        priority = "0";
                        break;
                }
            }
        });
        mEtServerIntroduce.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The equality test stops a loop: setText(mCurrentIntroduce) calls this method
                // again with text equal to mCurrentIntroduce, which is then skipped. Input over
                // 150 characters is rolled back to the last accepted text instead of being cut
                // short.
                if (!mCurrentIntroduce.equals(s.toString())) {
                    if (s.length() > 150) {
                        toast(getString(R.string.create_skill_least_than_50));
                        mEtServerIntroduce.setText(mCurrentIntroduce);
                    } else {
                        String str = s.toString();
                        mCurrentIntroduce = str;

                    }
                }
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cbAllowProxy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the visibility of the commission row changes here; allowProxy itself is set
                // at commit time.
                if (isChecked) {
                    commissionPercent.setVisibility(View.VISIBLE);
                } else {
                    commissionPercent.setVisibility(View.GONE);
                }
            }
        });
        cbSameShare.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    skillshare=0;
                }else {

                    skillshare=1;
                }
            }
        });


        // A new skill starts with IFindTa checked. That call triggers onCheckedChanged, which adds
        // the price sub-form and code "1" to serverAway.
        if (!isUpdate)
            mCbIFindTa.setChecked(true);

        // Edit mode restores the saved skill into the form. skillLable is parsed here and read
        // later by onFindMoreTagSuccess, so the tag request must not complete before this code has
        // run.
        if (isUpdate) {
            mTvCommit.setText(getString(R.string.create_skill_modify_service));
            Gson gson = new Gson();
            L.i("skillLable=" + dataBean.skillnametype.toString());
            skillLable = gson.fromJson(dataBean.skillnametype, SkillLable.class);
            L.i("skillLable=" + skillLable.data.toString());
            mTvTvSkillType.setText(type);
            //服务类型
            serverAway.clear();
            // servicemode is a comma-separated list of codes; any value other than "1", "2" or "3"
            // is skipped.
            String[] serverMode = dataBean.servicemode.split(",");
            L.i("serverMode=" + serverMode.length);
            for (int i = 0; i < serverMode.length; i++) {
                if (IFindta.equals(serverMode[i])) {
                    serverAway.add(IFindta);
                } else if (taCome.equals(serverMode[i])) {
                    serverAway.add(taCome);
                } else if (PhoneConsult.equals(serverMode[i])) {
                    serverAway.add(PhoneConsult);
                }
            }
            // Each setChecked fires onCheckedChanged, which inserts the matching sub-form.
            // serverAway already holds the code, so the listener's contains check adds nothing
            // twice.
            if (serverAway.contains(IFindta)) {
                L.i("11111");
                mCbIFindTa.setChecked(true);
                mOutLinePrice.setText(dataBean.skillmoney + "");
            }
            if (serverAway.contains(taCome)) {
                L.i("22222");
                mCbTaComehere.setChecked(true);
                mAddress.setText(dataBean.skillssitea + "");
                // Both offline modes share the single mOutLinePrice field, so each of them writes
                // the same skillmoney.
                mOutLinePrice.setText(dataBean.skillmoney + "");
                lng = dataBean.longitude;
                lat = dataBean.latitude;
                isLocation = true;
            }

            if (serverAway.contains(PhoneConsult)) {
                L.i("33333");
                mCbCallPhone.setChecked(true);
                mPhonePrice.setText(dataBean.phonemoney + "");
            }
            mEtServerIntroduce.setText(dataBean.serviceintroduction + "");
            mEtYourDifferent.setText(dataBean.servicedescription + "");
            priority = dataBean.givepriority + "";
            if (priority.equals("0")) {
                mRbClose.setChecked(true);
            } else if (priority.equals("1")) {
                mRbOpen.setChecked(true);
            }
            allowProxy = dataBean.allowproxy + "";
            if ("1".equals(allowProxy)) {
                cbAllowProxy.setChecked(true);
                // The stored rate is scaled to a percentage and truncated to int before matching.
                // For example, a rate of 0.2 becomes 20, matches "20" at index 2, and the spinner
                // is set to "20%" without animation.
                for (int i = 0; i < arrays.length; i++) {
                    L.i(arrays[i] + "==" + (int) (dataBean.mmissionrate * 100.00));
                    if (arrays[i].equals((int) (dataBean.mmissionrate * 100.00) + "")) {
                        mSpinner.setSelection(i, false);
                    }
                }
            } else if ("0".equals(allowProxy)) {
                cbAllowProxy.setChecked(false);

            }
            skillId = dataBean.id + "";
        }
    }

    @Override
    protected void initData() {
        // initWeekTagSuccess runs before the request, so in edit mode the weekday selection is
        // restored right away, while category tags arrive later through onFindSkillTagSuccess.
        dialogUtil = DialogUtil.getDialogManager(this);

        initWeekTagSuccess();
        // onFindSkillTagSuccess or onFailure dismisses this dialog.
        dialogUtil.showProgressDialog();
        mCreateSkillPresenter.findCenterTags();

        // Only a new skill is located automatically; edit mode keeps the saved coordinates unless
        // the user taps the locate icon.
        if (!isUpdate) {
            if (ContextCompat.checkSelfPermission(CreateSkillActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(CreateSkillActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
            } else if (ContextCompat.checkSelfPermission(CreateSkillActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(CreateSkillActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
            } else {

                getLocation();
            }
        }


    }

    @Override
    public String getUid() {
        String uid = PrefUtils.getString(this, "user_id", "");
        return uid;
    }

    @Override
    public String getSkillType() {
        return type;
    }

    @Override
    public String getServerAway() {
        // Every code is followed by a comma, including the last one; for example, ["1","3"] gives
        // "1,3,".
        StringBuilder sb = new StringBuilder();
        for (String str : serverAway) {
            sb.append(str);
            sb.append(",");
        }
        return sb.toString();
    }

    @Override
    public String getAddress() {
        return "";
    }

    @Override
    public String getOutLinePrice() {

        L.i("serverAway-size=" + serverAway.size());
        String price = "";
        if (serverAway.contains(taCome) || serverAway.contains(IFindta)) {
            L.i("price====" + mOutLinePrice.getText().toString());
            price = mOutLinePrice.getText().toString();
        }
        return price;
    }

    @Override
    public String getPhoneConsultPrice() {
        String price = "";
        // The phone price is sent only when mode "3" is selected, and is empty otherwise.
        if (serverAway.contains(PhoneConsult)) {
            L.i("price====" + mPhonePrice.getText().toString());
            price = mPhonePrice.getText().toString();

        }

        return price;
    }

    @Override
    public String getWeeks() {
        // A space goes only between entries, so for example two days give "A B". The edit-mode
        // restore splits servicetimeinterval on the same single space.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mSelectWeeks.size(); i++) {
            sb.append(mSelectWeeks.get(i));
            if ((i + 1) < mSelectWeeks.size())
                sb.append(" ");
        }
        return sb.toString();
    }

    @Override
    public String getServerIntroduce() {
        return mEtServerIntroduce.getText().toString();
    }

    @Override
    public String getYourDifference() {
        return mEtYourDifferent.getText().toString();
    }

    @Override
    public String getpriority() {
        return priority;
    }

    @Override
    public String getTagType() {
        return id;
    }

    @Override
    public String getskillsurl() {
        return imageUrl;
    }

    @Override
    public String getLongitude() {
        return lng + "";
    }

    @Override
    public String getLatitude() {
        return lat + "";
    }

    @Override
    public String getCommission() {
        // Converts the selected percentage to a fraction; for example, position 1 gives "15",
        // which becomes 0.15 and is returned as "0.15". With no selection change, position 0 gives
        // "0.1" whether or not proxying is allowed.
        String commission = arrays[mSpinnerPosition];
        double temp = Double.parseDouble(commission);
        return temp / 100.00 + "";
    }

    @Override
    public String getSkillnameid() {
        return id;
    }

    @Override
    public String getAllowProxy() {
        return allowProxy;
    }

    @Override
    public String getskillsnameidlists() {
        String str;
        StringBuilder sb = new StringBuilder();
        // Produces one "categoryId,tagIds;" group per category; for example, key "5" with value
        // "12,13," gives "5,12,13,;". Groups follow HashMap iteration order, which is not
        // guaranteed.
        for (String key : idMap.keySet()) {

            sb.append(key + "," + idMap.get(key) + ";");
        }
        str = sb.toString();
        L.i("str=" + str);
        return str;
    }

    @Override
    public String getSkillssitea() {
        return mAddress.getText().toString();
    }

    @Override
    public String getSkillnametype() {
        // Builds JSON text by hand, with no escaping of the keys or values. For example,
        // {A="x,y,"} yields {"data":[{"type":"A","data":"x,y,"}]}.
        String jsonString = "{\"data\":[";
        for (String key : map.keySet()) {
            System.out.println("key= " + key + " and value= "
                    + map.get(key));
            jsonString += "{\"type\":\"" + key + "\",\"data\":\"" + map.get(key) + "\"},";
        }
        // This drops the last character: the trailing comma when map has entries, or the "[" when
        // it is empty. In the empty case the else branch restores it, giving {"data":[]}.
        jsonString = jsonString.substring(0, jsonString.length() - 1);
        if (map.size() != 0)
            jsonString += "]}";
        else
            jsonString += "[]}";
        return jsonString;
    }

    @Override
    public String getSkillId() {
        return skillId;
    }


    @Override
    public String getPhoneMoney() {
        return mCurrentPhoneMoney;
    }

    @Override
    public String getSkillMoney() {
        return mCurrentSkillMoney;
    }

    @Override
    public String getPhoneGenre() {
        return mCurrentPhoneGenre;
    }

    @Override
    public String getSkillGenre() {
        return mCurrentSkillGenre;
    }

    @Override
    public String getseviceurl() {
        // Set only during onClickCommit, to the upload result's data or to an empty string, so it
        // is null until a commit begins.
        return serviceurl;
    }

    @Override
    public String getskillshare() {
        return String.valueOf(skillshare);
    }

    @Override
    public void onUpdateSkillSuccess(CommonResult result) {
        dialogUtil.dismissProgressDialog();
        toast(getString(R.string.create_skill_modify_success));
        finish();
    }

    @Override
    public void onPublishSkillSuccess() {
        dialogUtil.dismissProgressDialog();
        toast(getString(R.string.create_skill_release_success));
        finish();
    }

    private CreateSkillPresenter mCreateSkillPresenter;

    @Override
    public void onFindSkillTagSuccess(CenterTagResult results) {
        dialogUtil.dismissProgressDialog();
        if (results == null) {
            toast("result is null");
        } else {
            for (int i = 0; i < results.getData().size(); i++) {
                onFindMoreTagSuccess(results.getData().get(i).getList(),
                        results.getData().get(i).getCategoryname(),
                        results.getData().get(i).getId() + "");
            }
        }
    }

    /**
     * The weekday tags are fixed local labels, so they are built without a server request. Mode 2
     * is the same checked mode that the category tag layouts use.
     */
    public void initWeekTagSuccess() {
        WeekAdapter<String> adapter = new WeekAdapter<>(this);
        List<String> datas = new ArrayList<>();
        datas.add("周一");
        datas.add("周二");
        datas.add("周三");
        datas.add("周四");
        datas.add("周五");
        datas.add("周六");
        datas.add("周日");
        adapter.onlyAddAll(datas);
        mTimeFlowTag.setTagCheckedMode(2);
        mTimeFlowTag.setAdapter(adapter);
        mTimeFlowTag.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // An empty selection clears mSelectWeeks and toasts.
                if (selectedList != null && selectedList.size() > 0) {
                    // Each callback rebuilds the whole list from selectedList, so after a
                    // deselection the list reflects what is currently selected rather than adding
                    // to it.
                    mSelectWeeks.clear();
                    StringBuilder sb = new StringBuilder();
                    for (int i : selectedList) {
                        mSelectWeeks.add(parent.getAdapter().getItem((i)).toString());
                    }
                } else {
                    mSelectWeeks.clear();
                    toast(getString(R.string.create_skill_no_tag_selected));

                }
            }
        });
        adapter.notifyDataSetChanged();
        // Restores the saved weekdays by exact label match; a part that matches no label is
        // ignored.
        if (isUpdate) {
            String[] weeks = dataBean.servicetimeinterval.split(" ");
            for (int i = 0; i < weeks.length; i++) {
                for (int k = 0; k < datas.size(); k++) {
                    if (weeks[i].equals(datas.get(k))) {
                        mTimeFlowTag.setLableSelect(k);
                        mSelectWeeks.add(adapter.getItem(k).toString());
                    }
                }
            }
        }
    }


    @Override
    public void onFailure(String failedMessage) {
        dialogUtil.dismissProgressDialog();
        toast(failedMessage);
    }

    /**
     * map links a category title to its selected tag names, and idMap links a category id to its
     * selected tag ids. Each value ends with a comma, and both are filled by onFindMoreTagSuccess.
     */
    Map<String, String> map = new HashMap<>();
    Map<String, String> idMap = new HashMap<>();


    @OnClick(R.id.tv_commit)
    public void onClickCommit() {

        if ((mCbTaComehere.isChecked() || mCbIFindTa.isChecked()) && TextUtils.isEmpty(mOutLinePrice.getText())) {
            toast(getString(R.string.create_skill_please_input_price_offline));
        } else if (mCbCallPhone.isChecked() && TextUtils.isEmpty(mPhonePrice.getText())) {
            toast(getString(R.string.create_skill_please_input_price_phone));
        } else if (mSelectWeeks.size() == 0) {
            toast(getString(R.string.create_skill_please_select_service_type));
        } else if (TextUtils.isEmpty(mEtServerIntroduce.getText())) {
            toast(getString(R.string.create_skill_please_input_skill_introduce));
        } else {
            if (TextUtils.isEmpty(mEtYourDifferent.getText())) {
                mEtYourDifferent.setText(getString(R.string.create_skill_im_professor_man));
            }
            if (cbAllowProxy.isChecked()) {
                allowProxy = "1";
            } else {
                allowProxy = "0";
            }
            // This dialog is closed by onPublishSkillSuccess, onUpdateSkillSuccess, onFailure or a
            // failed upload.
            dialogUtil.showProgressDialog();
            UploadModel uploadModel = new UploadModel();

            L.i("selectedPhotos="+selectedPhotos.toString());
            if (selectedPhotos.size() > 0) {
                // The presenter is called only after the upload succeeds, because it reads
                // serviceurl through getseviceurl.
                uploadModel.uploadImage(selectedPhotos, new ImageUploadPresenter.OnUploadImageFile() {
                    @Override
                    public void onUploadImageSuccess(ImageUploadResult result) {
                        serviceurl = result.data;
                        if (!isUpdate) {
                            mCreateSkillPresenter.pubLishSkill();
                        } else {
                            mCreateSkillPresenter.updateSkill();
                        }
                    }

                    @Override
                    public void onUPloadImageFailed(Exception e) {
                        toast(getString(R.string.upload_image_failed));
                        L.e("e=" + e.toString());
                        dialogUtil.dismissProgressDialog();
                    }
                });
            } else {
                // With no photos, an empty serviceurl is sent and the presenter is called straight
                // away.
                serviceurl = "";
                if (!isUpdate) {
                    mCreateSkillPresenter.pubLishSkill();
                } else {
                    mCreateSkillPresenter.updateSkill();

                }
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_TaComehere:
                if (buttonView.isChecked()) {
                    // Math.min(0, n) is always 0, so the address form goes to the top. The price
                    // form then goes at index 1, or at 0 if the container was empty.
                    mServerContainer.addView(mServerAddress, Math.min(0, mServerContainer.getChildCount()), mParams);
                    if (!mCbIFindTa.isChecked())
                        mServerContainer.addView(mIfindtaView, Math.min(1, mServerContainer.getChildCount()), mParams);
                    if (!serverAway.contains(taCome))
                        serverAway.add(taCome);
                } else {
                    if (serverAway.contains(taCome)) {
                        serverAway.remove(taCome);
                    }
                    if (!mCbIFindTa.isChecked())
                        mServerContainer.removeView(mIfindtaView);
                    mServerContainer.removeView(mServerAddress);
                }

                break;
            case R.id.cb_IFindTa:
                if (buttonView.isChecked()) {
                    if (!mCbTaComehere.isChecked())
                        mServerContainer.addView(mIfindtaView, Math.min(0, mServerContainer.getChildCount()), mParams);
                    if (!serverAway.contains(IFindta))
                        serverAway.add(IFindta);
                } else {
                    if (serverAway.contains(IFindta)) {
                        serverAway.remove(IFindta);
                    }
                    if (!mCbTaComehere.isChecked())
                        mServerContainer.removeView(mIfindtaView);
                }

                break;
            case R.id.cb_callPhone:
                if (buttonView.isChecked()) {
                    if (!serverAway.contains(PhoneConsult)) {
                        serverAway.add(PhoneConsult);
                    }
                    // Math.min of a value with itself is that value, so the phone form is always
                    // appended after the offline sub-forms.
                    mServerContainer.addView(mPhoneConsult, Math.min(mServerContainer.getChildCount(), mServerContainer.getChildCount()), mParams);
                } else {
                    if (serverAway.contains(PhoneConsult))
                        serverAway.remove(PhoneConsult);
                    mServerContainer.removeView(mPhoneConsult);
                }
                break;
        }
    }

    private void getLocation() {
        // Shows a progress dialog that only a successful fix closes, and replaces any earlier
        // client so that only one client runs at a time.
        dialogUtil.showProgressDialog();
        releaseLocationClient();
        //初始化client
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//  设置定位间隔,单位毫秒
        mLocationOption.setInterval(1000000);
//给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
//启动定位
        mlocationClient.startLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    private void doNext(int requestCode, int[] grantResults) {
        // A granted location request starts the same client setup as getLocation, but without
        // showing the progress dialog.
        if (requestCode == 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            releaseLocationClient();
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//  设置定位间隔,单位毫秒
            mLocationOption.setInterval(1000000);
//给定位客户端对象设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
//启动定位
            mlocationClient.startLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                dialogUtil.dismissProgressDialog();
                //可在其中解析amapLocation获取相应内容。
                lat = aMapLocation.getLatitude();//获取纬度
                lng = aMapLocation.getLongitude();//获取经度
                district = aMapLocation.getDistrict();
                city1 = aMapLocation.getCity();
                address = aMapLocation.getAddress();
                // This removes one trailing 市 character from the city name, so "X市" becomes "X"; a
                // null city is left as it is.
                if (city1 != null && city1.endsWith("市"))
                    city1 = city1.substring(0, city1.length() - 1);
                mAddress.setText(address);
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);//定位时间
                isLocation = true;
                releaseLocationClient();

            } else {
//定位失败,可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    private void releaseLocationClient() {
        // Stops and destroys the client and then clears the field, so repeated calls do nothing
        // and getLocation can create a fresh client.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
    }

    /**
     * Builds one labelled tag section for a category and records it in typeDatas. The listener
     * keeps map[title] and idMap[id] equal to the current selection, and edit mode then restores
     * the saved tags that match.
     */
    public void onFindMoreTagSuccess(final List<CenterTagResult.DataBean.ListBean> datas, final String title, final String id) {
        SendSkillData.TypeData typeData = new SendSkillData.TypeData();
        final List<SendSkillData.DataBean> dataBeens = new ArrayList<>();
        typeData.setDataBeanList(dataBeens);
        typeData.setTypeName(title);
        typeDatas.add(typeData);
        final SkillTagAdapter<CenterTagResult.DataBean.ListBean> adapter = new SkillTagAdapter<>(this);
        View view = LayoutInflater.from(this).inflate(R.layout.common_tag, null);
        final FlowTagLayout flowTagLayout = (FlowTagLayout) view.findViewById(R.id.flowTag);
        TextView textView = (TextView) view.findViewById(R.id.common_title);
        textView.setText(title);
        mLlyFlowtagContent.addView(view);
        adapter.onlyAddAll(datas);
        flowTagLayout.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        L.i("title" + title);
        flowTagLayout.setTagCheckedMode(2);
        flowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // The names and ids are collected in the same loop, so they stay in the same
                // order, each ending with a comma.
                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    StringBuilder idSb = new StringBuilder();
                    for (int i : selectedList) {
                        L.i("map22222=" + sb.toString() + "position=" + (i + 1));
                        L.i("idMap222222222=" + idSb.toString());
                        sb.append(((CenterTagResult.DataBean.ListBean) parent.getAdapter().getItem(i)).getCategoryname());
                        idSb.append(((CenterTagResult.DataBean.ListBean) parent.getAdapter().getItem(i)).getId());
                        sb.append(",");
                        idSb.append(",");
                    }
                    L.i(">>>>>>>>>>>>selectedList=" + sb.toString());

                    // Each callback overwrites this category's entries. On an empty selection only
                    // the toast appears and the earlier entries stay, so getSkillnametype still
                    // sends them.
                    map.put(title, sb.toString());
                    idMap.put(id, idSb.toString());
                } else {
                    toast(getString(R.string.create_skill_no_tag_selected));
                }
            }
        });
        // Only saved entries whose type equals this section's title are restored. The names are
        // matched exactly against the tag list, and each matching tag is selected.
        if (isUpdate) {
            for (int k = 0; k < skillLable.data.size(); k++) {
                if (title.equals(skillLable.data.get(k).type)) {
                    String[] selects = skillLable.data.get(k).data.split(",");
                    StringBuilder sb = new StringBuilder();
                    StringBuilder idSb = new StringBuilder();
                    L.i("selects.size=" + selects.length);
                    for (int i = 0; i < selects.length; i++) {
                        for (int m = 0; m < datas.size(); m++) {
                            L.i("datas.get(m)getCategoryname=" + datas.get(m).getCategoryname());
                            L.i("selects[i]=" + selects[i]);
                            if (datas.get(m).getCategoryname().equals(selects[i])) {
                                flowTagLayout.setLableSelect(m);
                                sb.append(selects[i]);
                                idSb.append(datas.get(m).getId());
                                sb.append(",");
                                idSb.append(",");
                                // The entries are rewritten after every match, so after the loops
                                // they hold all restored tags, for example "a,b," with ids "4,7,".
                                map.put(title, sb.toString());
                                idMap.put(id, idSb.toString());
                                L.i("map=" + sb.toString());
                                L.i("idMap=" + idSb.toString());
                            }
                        }
                    }

                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCreateSkillPresenter.detachView();
        releaseLocationClient();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate, which is expected to have set the content view from
        // getLayoutId; the bound fields are null until this line runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.i("requestCode=" + requestCode + "--" + resultCode);
        // Request code 200 is the map picker. A RESULT_OK result replaces the address and
        // coordinates with the "locationInfo" extra.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                ProxyLocation info = (ProxyLocation) data.getSerializableExtra("locationInfo");
                mAddress.setText(info.getAddress());
                lat = info.getLat();
                lng = info.getLng();
                L.i("lat=" + lat + "lng=" + lng + "address=" + info.getAddress());
            }
        }


        List<String> photos = null;
        List<String> deletePhotos = null;
        // Results other than RESULT_OK, such as a cancelled picker, leave the photos as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {

            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                deletePhotos = data.getStringArrayListExtra("DELETED_PHOTOS");
            }

            if (photos != null) {
                L.i("image", "imgNum1" + imgNum);
                // imgNum tracks additions and removals; for example, starting at 1, picking 2 and
                // deleting 1 leaves 2.
                imgNum += photos.size();
                L.i("image", "imgNum2" + imgNum);
                for (String photo : photos) {
                    selectedPhotos.add(photo);
                }
            }
            if (deletePhotos != null) {
                L.i("image", "imgNum3" + imgNum);
                imgNum -= deletePhotos.size();
                L.i("image", "imgNum4" + imgNum);
                for (String deletePhoto : deletePhotos) {
                    // Removal is by equal string, and only the first match is removed for each
                    // deleted path.
                    selectedPhotos.remove(deletePhoto);
                }
            }
            photoAdapter.notifyData();
        }

        }
}
