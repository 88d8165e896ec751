/*
 * Lets the user pick the app language from four rows, each with a check icon, and sends a changed
 * choice through SettingPresenter. languageType holds the pending choice: it starts from the
 * caller's intent extra, changes on each row tap, and is exposed as a string by getLanguageType. A
 * choice equal to the stored "language_type" preference just closes the screen; a different one
 * calls modifyMapLanguageSetting, and the answer either saves the preference, switches language
 * and restarts the app, or reverts languageType to the stored value and redraws the check marks.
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
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;

public class LanguageSettingActivity extends BaseAppCompatActivity implements ISettingView, View.OnClickListener {

    @Bind(R.id.textView14)
    TextView textView14;
    @Bind(R.id.iv_language_auto)
    ImageView ivLanguageAuto;
    @Bind(R.id.rl_language_auto)
    RelativeLayout rlLanguageAuto;
    @Bind(R.id.iv_simple_chinese)
    ImageView ivSimpleChinese;
    @Bind(R.id.rl_simple_chinese)
    RelativeLayout rlSimpleChinese;
    @Bind(R.id.iv_multi_chinese)
    ImageView ivMultiChinese;
    @Bind(R.id.rl_multi_chinese)
    RelativeLayout rlMultiChinese;
    @Bind(R.id.iv_english)
    ImageView ivEnglish;
    @Bind(R.id.rl_english)
    RelativeLayout rlEnglish;

    //TitleBar
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.iv_message_circle)
    ImageView ivMessageCircle;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_tab_title)
    RelativeLayout rlTabTitle;

    private static final int LANGUAGE_RESULT_CODE = 0;

    private SettingPresenter mPresenter;
    /**
     * Pending language code, 0 to 3 as listed in initSelection; 2 is the default used whenever no
     * value is given.
     */
    private int languageType = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_language_setting;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.common_setting_language_setting);
        llyMessage.setVisibility(View.GONE);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        rlLanguageAuto.setOnClickListener(this);
        rlSimpleChinese.setOnClickListener(this);
        rlMultiChinese.setOnClickListener(this);
        rlEnglish.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mPresenter = new SettingPresenter(this);
        mPresenter.attachView(this);

        // Falls back to 2 when the caller put no "languageType" extra, so the automatic row is
        // checked.
        languageType = getIntent().getIntExtra("languageType", 2);
        L.i("languageType", "languageType1 = " + languageType);
        initSelection();
    }

    /**
     * Shows exactly one of the four check icons for languageType; a value outside 0 to 3 matches
     * no case and leaves the icons as they were.
     */
    private void initSelection() {
        // 0 简体中文, 1 繁体中文, 2 跟随系统, 3 English
        switch (languageType) {
            case 2:
                ivEnglish.setVisibility(View.INVISIBLE);
                ivLanguageAuto.setVisibility(View.VISIBLE);
                ivSimpleChinese.setVisibility(View.INVISIBLE);
                ivMultiChinese.setVisibility(View.INVISIBLE);
                break;
            case 0:
                ivEnglish.setVisibility(View.INVISIBLE);
                ivLanguageAuto.setVisibility(View.INVISIBLE);
                ivSimpleChinese.setVisibility(View.VISIBLE);
                ivMultiChinese.setVisibility(View.INVISIBLE);
                break;
            case 1:
                ivEnglish.setVisibility(View.INVISIBLE);
                ivLanguageAuto.setVisibility(View.INVISIBLE);
                ivSimpleChinese.setVisibility(View.INVISIBLE);
                ivMultiChinese.setVisibility(View.VISIBLE);
                break;
            case 3:
                ivEnglish.setVisibility(View.VISIBLE);
                ivLanguageAuto.setVisibility(View.INVISIBLE);
                ivSimpleChinese.setVisibility(View.INVISIBLE);
                ivMultiChinese.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @OnClick(R.id.back)
    public void onBackClick() {
        finish();
    }

    /**
     * Of the getters from here on, this screen answers only user id, language, skin and map type;
     * the others return null.
     */
    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getUserId_2() {
        // Defaults to "0" when no user id is stored.
        return PrefUtils.getString(this, "user_id", "0");
    }

    @Override
    public String getLanguageType() {
        return String.valueOf(languageType);
    }

    @Override
    public String getSkinType() {
        // Reported from the stored preference as a string, defaulting to 0.
        return String.valueOf(PrefUtils.getInt(this, "skin_type", 0));
    }

    @Override
    public String getMapType() {
        // Defaults to 2 when no map type is stored.
        return String.valueOf(PrefUtils.getInt(this, "map_type", 2));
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
    public void modifyUserPasswordSuccess(Result userPasswordResult) {

    }

    @Override
    public void modifyUserPhoneSuccess(Result userPhoneResult) {

    }

    @Override
    public void addUserPhoneVerifySuccess(Result addPhoneVerify) {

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
        // Only result code 1 counts as success here. Any other code shows an error, restores the
        // stored choice and leaves the screen open.
        if (result.getCode() == 1) {
            Intent intent = new Intent();
            intent.putExtra("languageType", languageType);
            // The preference is written before switchLanguage and the restart, so the new value is
            // already stored when the app restarts.
            PrefUtils.setInt(this, "language_type", languageType);
            L.i("languageType", "languageType3 = " + languageType);

            // Example: after tapping English, 3 is stored and passed here.
            switchLanguage(languageType);

            App.restartApp(this);
        } else {
            toast(R.string.operation_error);
            // Reverting from the preference undoes the tapped choice, e.g. stored 2 with a
            // rejected switch to 3 brings back the auto row's check.
            languageType = PrefUtils.getInt(this, "language_type", 2);
            initSelection();
        }
    }

    @Override
    public void findMapLanguageSuccess(MapLanguageSettingResult result) {

    }

    @Override
    public void onFailure(String failedMessage) {
        // A failed request is handled like a rejected one: a message, then languageType and the
        // icons reset to the stored value.
        toast(R.string.face_to_please_check_internet);
        languageType = PrefUtils.getInt(this, "language_type", 2);
        initSelection();
    }

    /**
     * Each row sets languageType and the same icon pattern initSelection would; a click from any
     * other id changes nothing and falls through to the comparison.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_language_auto:
                languageType = 2;
                ivEnglish.setVisibility(View.INVISIBLE);
                ivLanguageAuto.setVisibility(View.VISIBLE);
                ivSimpleChinese.setVisibility(View.INVISIBLE);
                ivMultiChinese.setVisibility(View.INVISIBLE);
                break;
            case R.id.rl_simple_chinese:
                languageType = 0;
                ivEnglish.setVisibility(View.INVISIBLE);
                ivLanguageAuto.setVisibility(View.INVISIBLE);
                ivSimpleChinese.setVisibility(View.VISIBLE);
                ivMultiChinese.setVisibility(View.INVISIBLE);
                break;
            case R.id.rl_multi_chinese:
                languageType = 1;
                ivEnglish.setVisibility(View.INVISIBLE);
                ivLanguageAuto.setVisibility(View.INVISIBLE);
                ivSimpleChinese.setVisibility(View.INVISIBLE);
                ivMultiChinese.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_english:
                languageType = 3;
                ivEnglish.setVisibility(View.VISIBLE);
                ivLanguageAuto.setVisibility(View.INVISIBLE);
                ivSimpleChinese.setVisibility(View.INVISIBLE);
                ivMultiChinese.setVisibility(View.INVISIBLE);
                break;
        }
        // Compares with the stored choice, default 2: with nothing stored, tapping the auto row
        // closes the screen, while tapping English (3) sends the change and keeps the screen open
        // for the answer.
        if (PrefUtils.getInt(this, "language_type", 2) != languageType) {
            mPresenter.modifyMapLanguageSetting();
        } else {
            finish();
        }
    }
}
