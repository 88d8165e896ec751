/*
 * Lets the user pick one of three map modes and saves the choice through a SettingPresenter. The
 * current mode arrives as the mapType intent extra and is marked by showing one of three check
 * images. Tapping a row updates mapType and the marks. The screen then finishes at once when the
 * choice equals the stored map_type, or asks the presenter to save it. On success the new mode is
 * stored, returned as the activity result, and may restart the app. On a server error or failure,
 * the stored mode is restored to the screen.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvifen.R;
import com.talvifen.app.App;
import com.talvifen.bean.MapLanguageSettingResult;
import com.talvifen.bean.Result;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.ISettingView;
import com.talvifen.presenter.SettingPresenter;
import com.talvifen.utils.PrefUtils;

/**
 * 地图设置
 */

public class MapSettingActivity extends BaseAppCompatActivity implements ISettingView, View.OnClickListener {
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
    @Bind(R.id.iv_map_auto)
    ImageView ivMapAuto;
    @Bind(R.id.rl_map_auto)
    RelativeLayout rlMapAuto;
    @Bind(R.id.iv_gd_map)
    ImageView ivGdMap;
    @Bind(R.id.textView14)
    TextView textView14;
    @Bind(R.id.rl_map_gd)
    RelativeLayout rlMapGd;
    @Bind(R.id.iv_google_map)
    ImageView ivGoogleMap;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.rl_map_google)
    RelativeLayout rlMapGoogle;

    private int mapType = 2; // 0: 国内地图， 1：国际地图， 2：自动
    private static final int MAP_RESULT_CODE = 0x00; // 地图修改
    private SettingPresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_setting;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.common_setting_map_setting);
        llyMessage.setVisibility(View.GONE);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        rlMapAuto.setOnClickListener(this);
        rlMapGd.setOnClickListener(this);
        rlMapGoogle.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mPresenter = new SettingPresenter(this);
        mPresenter.attachView(this);
        // A missing extra falls back to 2, the same default used when map_type is read from
        // PrefUtils.
        mapType = getIntent().getIntExtra("mapType", 2);
        initSelection();
    }

    private void initSelection() {
        // Only the check image of the active mode is VISIBLE, and INVISIBLE rather than GONE
        // leaves the rows' layout unchanged. A value outside 0 to 2 leaves the images as the
        // layout declares them.
        switch (mapType) {
            case 0:
                ivMapAuto.setVisibility(View.INVISIBLE);
                ivGdMap.setVisibility(View.VISIBLE);
                ivGoogleMap.setVisibility(View.INVISIBLE);
                break;
            case 1:
                ivMapAuto.setVisibility(View.INVISIBLE);
                ivGdMap.setVisibility(View.INVISIBLE);
                ivGoogleMap.setVisibility(View.VISIBLE);
                break;
            case 2:
                ivMapAuto.setVisibility(View.VISIBLE);
                ivGdMap.setVisibility(View.INVISIBLE);
                ivGoogleMap.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Reached through the DebouncingOnClickListener that the generated binder attaches to the back
     * view.
     */
    @OnClick(R.id.back)
    public void onBackClick() {
        finish();
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getUserId_2() {
        // These getters supply the values the presenter can read from this screen. When nothing is
        // stored, the user id defaults to "0" and the language and skin types to 2 and 0.
        return PrefUtils.getString(this, "user_id", "0");
    }

    @Override
    public String getLanguageType() {
        return String.valueOf(PrefUtils.getInt(this, "language_type", 2));
    }

    @Override
    public String getSkinType() {
        return String.valueOf(PrefUtils.getInt(this, "skin_type", 0));
    }

    @Override
    public String getMapType() {
        // Returns the pending selection rather than the stored preference, so a request made from
        // onClick sends the newly tapped mode.
        return String.valueOf(mapType);
    }

    @Override
    public String getUserPassword() {
        return null;
    }

    @Override
    public String getPwd() {
        return null;
    }

    @Override
    public String getPhone() {
        return null;
    }

    @Override
    public String getCaptcha() {
        return null;
    }

    @Override
    public String getPayPassword() {
        return null;
    }

    @Override
    public void modifyUserPasswordSuccess(Result result) {

    }

    @Override
    public void modifyUserPhoneSuccess(Result result) {

    }

    @Override
    public void addUserPhoneVerifySuccess(Result result) {

    }

    @Override
    public void modifyPaymentPwdSuccess(Result result) {

    }

    @Override
    public void mofidyPaymentPwdRetrieveSuccess(Result result) {

    }

    @Override
    public void userFindUserPhoneVerifySuccess(Result result) {

    }

    @Override
    public void modifyMapLanguageSuccess(Result result) {
        // Here code 1 means the change was accepted. The preference is written first, so the
        // stored value already holds the new mode when restartApp or restartAppWithGoogleMap runs.
        if (result.getCode() == 1) {
            Intent intent = new Intent();
            intent.putExtra("mapType", mapType);
            PrefUtils.setInt(this, "map_type", mapType);
            setResult(MAP_RESULT_CODE, intent);
            // Mode 2 restarts nothing and only finishes. Example: stored 2, the user taps the
            // rl_map_google row, mapType becomes 1, the server answers 1, map_type is saved as 1
            // and restartAppWithGoogleMap runs.
            if (mapType == 0) {
                // 国内地图
                App.restartApp(this);
            } else if (mapType == 1) {
                // 海外地图
                App.restartAppWithGoogleMap(this);
            }
            finish();
        } else {
            toast(R.string.operation_error);
            // Rolls the on-screen selection back to the last saved mode so the screen and the
            // preference agree.
            mapType = PrefUtils.getInt(this, "map_type", 2);
            initSelection();
        }
    }

    @Override
    public void findMapLanguageSuccess(MapLanguageSettingResult result) {

    }

    @Override
    public void onFailure(String failedMessage) {
        toast(R.string.face_to_please_check_internet);
        // Same rollback as a rejected change, shown with a connectivity message instead.
        mapType = PrefUtils.getInt(this, "map_type", 2);
        initSelection();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_map_auto:
                mapType = 2;
                ivMapAuto.setVisibility(View.VISIBLE);
                ivGdMap.setVisibility(View.INVISIBLE);
                ivGoogleMap.setVisibility(View.INVISIBLE);
                break;
            case R.id.rl_map_gd:
                mapType = 0;
                ivMapAuto.setVisibility(View.INVISIBLE);
                ivGdMap.setVisibility(View.VISIBLE);
                ivGoogleMap.setVisibility(View.INVISIBLE);
                break;
            case R.id.rl_map_google:
                mapType = 1;
                ivMapAuto.setVisibility(View.INVISIBLE);
                ivGdMap.setVisibility(View.INVISIBLE);
                ivGoogleMap.setVisibility(View.VISIBLE);
                break;
        }
        // Tapping the mode that is already saved finishes without a request. For example, with 0
        // stored, a tap on rl_map_gd closes the screen, while a tap on rl_map_auto sends a save
        // request for 2.
        if (PrefUtils.getInt(this, "map_type", 2) == mapType) {
            finish();
        } else {
            // The marks are already updated, and they are reverted in modifyMapLanguageSuccess or
            // onFailure if the save does not succeed.
            mPresenter.modifyMapLanguageSetting();
        }
    }
}
