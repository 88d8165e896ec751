/*
 * Lets the user pick one of four skins, numbered 0 to 3, previewing the choice at once and then
 * saving it through SettingPresenter. A row click sets skinType, moves the check mark and calls
 * SkinManager.changeSkin. If the id equals the stored "skin_type" preference the screen just
 * closes; otherwise the presenter is asked to save it, with this class's getters supplying the
 * values. Code 1 stores the id, returns it in the result intent and restarts the app; any other
 * code, or a request failure, puts the check marks and skin back to the stored id.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvifen.R;
import com.talvifen.app.App;
import com.talvifen.bean.MapLanguageSettingResult;
import com.talvifen.bean.Result;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.ISettingView;
import com.talvifen.presenter.SettingPresenter;
import com.talvifen.utils.PrefUtils;
import com.zhy.changeskin.SkinManager;

public class SkinSettingActivity extends BaseAppCompatActivity implements ISettingView, View.OnClickListener{
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @OnClick(R.id.back)
    public void onBackClick(){
        finish();
    }
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.iv_message_circle)
    ImageView ivMessageCircle;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.rl_tab_title)
    RelativeLayout rlTabTitle;
    @Bind(R.id.iv_skin_chinese)
    ImageView ivSkinChinese;
    @Bind(R.id.textView14)
    TextView textView14;
    @Bind(R.id.rl_skin_chinese)
    RelativeLayout rlSkinChinese;
    @Bind(R.id.iv_skin_green)
    ImageView ivSkinGreen;
    @Bind(R.id.rl_skin_green)
    RelativeLayout rlSkinGreen;
    @Bind(R.id.iv_skin_blue)
    ImageView ivSkinBlue;
    @Bind(R.id.rl_blue)
    RelativeLayout rlBlue;
    @Bind(R.id.iv_skin_auto)
    ImageView ivSkinAuto;
    @Bind(R.id.textView_auto)
    TextView textViewAuto;
    @Bind(R.id.rl_skin_auto)
    RelativeLayout rlSkinAuto;
    /**
     * Passed to setResult together with the chosen skinType extra after a successful save.
     */
    private static final int SKIN_RESULT_CODE = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_skin_setting;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.common_setting_skin);
        llyMessage.setVisibility(View.GONE);
        // Registering lets SkinManager re-skin this screen's views when changeSkin is called;
        // onDestroy unregisters it.
        SkinManager.getInstance().register(this);
        ivSkinAuto.setVisibility(View.VISIBLE);
        //皮肤分配ID 0=无皮肤 1=新黄色皮肤 2=蓝色皮肤 3=绿色皮肤
        if(skinType==0){
            // Maps the skin id to a SkinManager skin name: ids 0 and 1 both map to "" and so share
            // the default resources, 2 maps to "blue" and 3 to "green", the same mapping used when
            // a failed save is rolled back.
            color = "";
        }
        if(skinType==1){
            color = "";
        }
        if(skinType==2){
            color = "blue";
        }
        if(skinType==3){
            color = "green";
        }

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        rlSkinChinese.setOnClickListener(this);
        rlSkinGreen.setOnClickListener(this);
        rlBlue.setOnClickListener(this);
        rlSkinAuto.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Attaching this activity gives the presenter its view before any save can be started from
        // onClick.
        mPresenter = new SettingPresenter(this);
        mPresenter.attachView(this);
        // The starting id comes from the launching intent's "skinType" extra and is 0 when absent;
        // it decides which check mark initSelection shows.
        skinType = getIntent().getIntExtra("skinType",0);
        initSelection();


    }
    //皮肤分配ID 0=无皮肤 1=新黄色皮肤 2=蓝色皮肤 3=绿色皮肤
    private void initSelection(){
        // Shows exactly one check mark for ids 0 to 3; any other id leaves the marks as they were.
        switch (skinType){
            case 0:
                ivSkinAuto.setVisibility(View.VISIBLE);
                ivSkinBlue.setVisibility(View.INVISIBLE);
                ivSkinGreen.setVisibility(View.INVISIBLE);
                ivSkinChinese.setVisibility(View.INVISIBLE);
                break;
            case 1:

                ivSkinChinese.setVisibility(View.VISIBLE);
                ivSkinAuto.setVisibility(View.INVISIBLE);
                ivSkinBlue.setVisibility(View.INVISIBLE);
                ivSkinGreen.setVisibility(View.INVISIBLE);
                break;
            case 2:
                ivSkinBlue.setVisibility(View.VISIBLE);
                ivSkinAuto.setVisibility(View.INVISIBLE);
                ivSkinGreen.setVisibility(View.INVISIBLE);
                ivSkinChinese.setVisibility(View.INVISIBLE);
                break;
            case 3:
                ivSkinGreen.setVisibility(View.VISIBLE);
                ivSkinAuto.setVisibility(View.INVISIBLE);
                ivSkinBlue.setVisibility(View.INVISIBLE);
                ivSkinChinese.setVisibility(View.INVISIBLE);
                break;

        }
    }
    private int skinType = 0;
    private String color;
    @Override
    public void onClick(View v) {
        // Example: with "skin_type" stored as 2, tapping the green row sets skinType to 3, shows
        // only the green mark and previews "green"; 3 differs from 2, so the presenter is asked to
        // save it, while tapping blue would instead just close the screen.
        switch (v.getId()){
            case R.id.rl_skin_auto://自动选择
                skinType  = 0;
                ivSkinAuto.setVisibility(View.VISIBLE);
                ivSkinChinese.setVisibility(View.INVISIBLE);
                ivSkinGreen.setVisibility(View.INVISIBLE);
                ivSkinBlue.setVisibility(View.INVISIBLE);
                // Automatic and new-yellow both apply the "" skin, so they look the same here and
                // differ only in the id returned by getSkinType.
                SkinManager.getInstance().changeSkin("");
                break;
            case R.id.rl_skin_chinese://新黄色
                skinType = 1;
                ivSkinChinese.setVisibility(View.VISIBLE);
                ivSkinGreen.setVisibility(View.INVISIBLE);
                ivSkinBlue.setVisibility(View.INVISIBLE);
                ivSkinAuto.setVisibility(View.INVISIBLE);
                SkinManager.getInstance().changeSkin("");
                break;
            case R.id.rl_blue://蓝色
                skinType = 2;
                ivSkinChinese.setVisibility(View.INVISIBLE);
                ivSkinGreen.setVisibility(View.INVISIBLE);
                ivSkinBlue.setVisibility(View.VISIBLE);
                ivSkinAuto.setVisibility(View.INVISIBLE);
                SkinManager.getInstance().changeSkin("blue");
                break;
            case R.id.rl_skin_green://绿色
                skinType = 3;
                ivSkinChinese.setVisibility(View.INVISIBLE);
                ivSkinGreen.setVisibility(View.VISIBLE);
                ivSkinBlue.setVisibility(View.INVISIBLE);
                ivSkinAuto.setVisibility(View.INVISIBLE);
                SkinManager.getInstance().changeSkin("green");

                break;
        }
        // Compared with the stored preference, not the intent extra, so picking the already saved
        // skin closes without a request.
        if(PrefUtils.getInt(SkinSettingActivity.this,"skin_type",0) == skinType){
           finish();
        }else {
            // The skin is already previewed while this runs; the outcome is handled in
            // modifyMapLanguageSuccess or onFailure.
            mPresenter.modifyMapLanguageSetting();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    private SettingPresenter mPresenter;
    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getUserId_2() {
        // Reports the stored "user_id", or "0" when none is stored.
        return PrefUtils.getString(SkinSettingActivity.this,"user_id","0");
    }

    @Override
    public String getLanguageType() {
        // Language and map types are stored as ints and returned as strings, each defaulting to 2
        // when nothing is stored.
        return String.valueOf(PrefUtils.getInt(SkinSettingActivity.this,"language_type",2));
    }

    @Override
    public String getSkinType() {
        // Returns the id set in onClick, so a call made after a row click gets the new, not yet
        // saved choice.
        return String.valueOf(skinType);
    }

    @Override
    public String getMapType() {
        return String.valueOf(PrefUtils.getInt(SkinSettingActivity.this,"map_type",2));
    }

    /**
     * The ISettingView callbacks and getters this screen has no use for are left empty or return
     * null.
     */
    @Override
    public void userFindUserPhoneVerifySuccess(Result result) {

    }

    @Override
    public void findMapLanguageSuccess(MapLanguageSettingResult mapLanguageSettingResult) {

    }

    @Override
    public void modifyMapLanguageSuccess(Result result) {
        // Code 1 means the change was accepted; the id is stored before the restart so later
        // launches and the comparison in onClick see it.
        if(result.getCode() == 1){
            Intent intent = new Intent();
            intent.putExtra("skinType",skinType);
            PrefUtils.setInt(SkinSettingActivity.this,"skin_type",skinType);
            setResult(SKIN_RESULT_CODE,intent);
            App.restartApp(SkinSettingActivity.this);
            finish();
        }else {
            // Any other code rolls back: skinType, the check mark and the applied skin all return
            // to the stored id, e.g. stored 1 gives "" and stored 3 gives "green".
            toast(R.string.operation_error);
            skinType = PrefUtils.getInt(SkinSettingActivity.this,"skin_type",0);
            initSelection();
            SkinManager.getInstance().changeSkin(skinType == 2 ? "blue" : skinType == 3 ? "green" : "");
        }
    }

    @Override
    public String getUserPassword() {
        return null;
    }

    @Override
    public void modifyUserPasswordSuccess(Result result) {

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
    public void modifyUserPhoneSuccess(Result result) {

    }

    @Override
    public void addUserPhoneVerifySuccess(Result result) {

    }

    @Override
    public String getPayPassword() {
        return null;
    }

    @Override
    public void modifyPaymentPwdSuccess(Result result) {

    }

    @Override
    public void mofidyPaymentPwdRetrieveSuccess(Result result) {

    }

    @Override
    public void onFailure(String failedMessage) {
        // A request failure rolls back the same way as a rejected code, then asks the user to
        // check the connection.
        skinType = PrefUtils.getInt(SkinSettingActivity.this,"skin_type",0);
        initSelection();
        SkinManager.getInstance().changeSkin(skinType == 2 ? "blue" : skinType == 3 ? "green" : "");
        toast(R.string.face_to_please_check_internet);
    }
}
