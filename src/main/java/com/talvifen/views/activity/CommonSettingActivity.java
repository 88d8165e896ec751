/*
 * Shows and edits the user's map, language and skin choices on a settings screen. initData creates
 * a SettingPresenter with this activity as its view and asks it for the stored settings. The
 * presenter answers through findMapLanguageSuccess or onFailure, which fill the three labels and
 * enable the rows. Each row starts a picker activity with the current type code, and
 * onActivityResult writes the returned code back into the same type field and label. The type ints
 * and label strings are state shared by the server callback, the row listeners and the result
 * handler.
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
import com.talvifen.bean.MapLanguageSettingResult;
import com.talvifen.bean.Result;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.ISettingView;
import com.talvifen.presenter.SettingPresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.zhy.changeskin.SkinManager;

/**
 * 地图语言类型：0：高德地图；1：谷歌地图,2:默认
 */
public class CommonSettingActivity extends BaseAppCompatActivity implements ISettingView {
    /**
     * Created and attached in initData, and null before that.
     */
    private SettingPresenter mPresenter;

    /**
     * These are the display labels for the current choices. initData sets language to the auto
     * label, while map and skin stay null until a callback or a picker result fills them.
     */
    private String language = null;
    private String skin = null;
    private String map = null;

    /**
     * These are the type codes sent to and returned by the picker screens. The defaults 0, 2 and 2
     * are the codes that the switches below label as auto.
     */
    private int skinType = 0;//默认
    private int languageType = 2;
    private int mapType = 2;

    /**
     * These request codes let onActivityResult tell which picker has returned.
     */
    private static final int MAP_SETTING_REQUEST = 0;
    private static final int LANGUAGE_SETTING_REQUEST = 1;
    private static final int SKIN_SETTING_REQUEST = 2;


    /**
     * These fields are filled from the view binder when ButterKnife.bind runs in onCreate.
     */
    @Bind( R.id.tv_title )
    TextView tvTitle;
    @Bind( R.id.back )
    LinearLayout back;
    @Bind( R.id.image )
    ImageView image;
    @Bind( R.id.iv_message_circle )
    ImageView ivMessageCircle;
    @Bind( R.id.lly_message )
    RelativeLayout llyMessage;
    @Bind( R.id.rl_tab_title )
    RelativeLayout rlTabTitle;
    @Bind( R.id.tv_map )
    TextView tvMap;
    @Bind( R.id.textView14 )
    TextView textView14;
    @Bind( R.id.rl_map_setting )
    RelativeLayout rlMapSetting;
    @Bind( R.id.tv_language )
    TextView tvLanguage;
    @Bind( R.id.rl_language_setting )
    RelativeLayout rlLanguageSetting;
    @Bind( R.id.tv_set_skin )
    TextView tvSetSkin;
    @Bind( R.id.rl_skin_setting )
    RelativeLayout rlSkinSetting;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_setting;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.setting_text6);
        // The message entry of the title bar is hidden on this screen.
        llyMessage.setVisibility(View.GONE);

        // The map and language rows stay disabled until findMapLanguageSuccess gets code 1 and
        // enables them. The skin row is clickable from the start.
        rlLanguageSetting.setEnabled(false);
        rlMapSetting.setEnabled(false);

        //将此activity注册到换肤框架中
        SkinManager.getInstance().register(this);
    }

    @Override
    protected void initData() {
        mPresenter = new SettingPresenter(this);
        mPresenter.attachView(this);

        // The auto label stands in for language until the server values arrive.
        language = getString(R.string.common_setting_auto);

        //请求设置
        mPresenter.findMapLanguageSetting();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind assigns the @Bind fields and attaches the back click listener through the view
        // binder.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // This undoes the register call in initViews, so SkinManager no longer keeps this
        // activity.
        super.onDestroy();
        //从换肤框架中注销此activity
        SkinManager.getInstance().unregister(this);
    }

    @Override
    protected void initListeners() {
        // Each row passes its current type code so the picker can open on it. The choice comes
        // back through onActivityResult under the matching request code.
        rlMapSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(CommonSettingActivity.this, MapSettingActivity.class);
                it.putExtra("mapType", mapType);
                CommonSettingActivity.this.startActivityForResult(it, MAP_SETTING_REQUEST);
            }
        });

        rlLanguageSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.i("languageType", "languageType1 = " + languageType);
                Intent it = new Intent(CommonSettingActivity.this, LanguageSettingActivity.class);
                it.putExtra("languageType", languageType);
                CommonSettingActivity.this.startActivityForResult(it, LANGUAGE_SETTING_REQUEST);
            }
        });

        rlSkinSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(CommonSettingActivity.this, SkinSettingActivity.class);
                it.putExtra("skinType", skinType);
                CommonSettingActivity.this.startActivityForResult(it, SKIN_SETTING_REQUEST);
            }
        });
    }


    //显示设置后的值
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A picker that returns no Intent leaves every value unchanged. resultCode is not checked,
        // so any returned Intent is applied.
        if (data != null) {
            if (requestCode == MAP_SETTING_REQUEST) {//返回地图设置效果
                // A missing extra falls back to 2, which is auto. For example, if the picker
                // returns mapType 1, the switch picks the Google map label and tvMap shows it. A
                // code outside 0 to 2 keeps whatever label map held before.
                mapType = data.getIntExtra("mapType", 2);

                switch (mapType) {
                    case 0:
                        map = getString(R.string.common_setting_gd_map);
                        break;
                    case 1:
                        map = getString(R.string.common_setting_google_map);
                        break;
                    case 2:
                        map = getString(R.string.common_setting_auto);
                        break;
                }
                tvMap.setText(map);
            } else if (requestCode == LANGUAGE_SETTING_REQUEST) {//返回语言设置效果
                // This follows the same pattern with codes 0 to 3, where a missing extra gives 2
                // (auto) and code 3 gives English.
                languageType = data.getIntExtra("languageType", 2);

                switch (languageType) {
                    case 0:
                        language = getString(R.string.common_setting_simple_chinese);
                        break;
                    case 1:
                        language = getString(R.string.common_setting_multi_chinese);
                        break;
                    case 2:
                        language = getString(R.string.common_setting_auto);
                        break;
                    case 3:
                        language = getString(R.string.common_setting_english);
                        break;
                }
                tvLanguage.setText(language);
            } else if (requestCode == SKIN_SETTING_REQUEST) { //返回皮肤设置效果
                // Skin codes are laid out differently: 0 is auto and 1 to 3 are themes, so the
                // fallback here is 0.
                skinType = data.getIntExtra("skinType", 0);

                switch (skinType) {
                    case 0:
                        skin = getString(R.string.common_setting_auto);
                        break;
                    case 1:
                        skin = getString(R.string.common_setting_china);
                        break;
                    case 2:
                        skin = getString(R.string.common_setting_blue);
                        break;
                    case 3:
                        skin = getString(R.string.common_setting_green);
                }
                tvSetSkin.setText(skin);
            }
        }
    }


    /**
     * The view binder calls this through its debouncing listener.
     */
    @OnClick( R.id.back )
    public void onBackClick() {
        finish();
    }

    @Override
    public String getId() {
        // Getters this screen does not need return null. Only the user id and the three type
        // getters supply real values.
        return null;
    }

    @Override
    public String getUserId_2() {
        // Returns the stored user id, or "0" when none is saved.
        return PrefUtils.getString(this, "user_id", "0");
    }

    @Override
    public String getLanguageType() {
        // The stored preference ints are returned as strings. The defaults 2, 0 and 2 match the
        // field defaults above.
        return String.valueOf(PrefUtils.getInt(this, "language_type", 2));
    }

    @Override
    public String getSkinType() {
        return String.valueOf(PrefUtils.getInt(this, "skin_type", 0));
    }

    @Override
    public String getMapType() {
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

    /**
     * Callbacks for the other settings actions have no effect on this screen.
     */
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
    }

    @Override
    public void findMapLanguageSuccess(MapLanguageSettingResult result) {
        // Only code 1 applies the data. Any other code leaves the labels at their initial values
        // and the map and language rows disabled.
        if (result.getCode() == 1) {

            //语言、地图、皮肤设置
            languageType = result.getData().getLanguageType();
            mapType = result.getData().getMapType();
            skinType = result.getData().getSkinType();

            // This uses the same code-to-label mapping as onActivityResult. For example, a
            // languageType of 3 shows the English label.
            switch (languageType) {
                case 0:
                    language = getString(R.string.common_setting_simple_chinese);
                    break;
                case 1:
                    language = getString(R.string.common_setting_multi_chinese);
                    break;
                case 2:
                    language = getString(R.string.common_setting_auto);
                    break;
                case 3:
                    language = getString(R.string.common_setting_english);
                    break;
            }
            // Each view update is skipped if its field is null, for example after unbind has
            // cleared the fields.
            if (tvLanguage != null) {
                tvLanguage.setText(language);
            }


            switch (mapType) {
                case 0:
                    map = getString(R.string.common_setting_gd_map);
                    break;
                case 1:
                    map = getString(R.string.common_setting_google_map);
                    break;
                case 2:
                    map = getString(R.string.common_setting_auto);
                    break;
            }
            if (tvMap != null) {
                tvMap.setText(map);
            }

            switch (skinType) {
                case 0:
                    skin = getString(R.string.common_setting_auto);
                    break;
                case 1:
                    skin = getString(R.string.common_setting_china);
                    break;
                case 2:
                    skin = getString(R.string.common_setting_blue);
                    break;
                case 3:
                    skin = getString(R.string.common_setting_green);
            }
            if (tvSetSkin != null) {
                tvSetSkin.setText(skin);
            }

            // Enabling comes last, after all three type fields hold the server values that the row
            // listeners will pass on.
            if (rlMapSetting != null) {
                rlMapSetting.setEnabled(true);
            }
            if (rlLanguageSetting != null) {
                rlLanguageSetting.setEnabled(true);
            }
            if (rlSkinSetting != null) {
                rlSkinSetting.setEnabled(true);
            }
        }
    }

    @Override
    public void onFailure(String failedMessage) {
        // Every failure shows the same network message whatever failedMessage says. If no success
        // came before, the map and language rows stay disabled.
        toast(R.string.chat_pleaseCheckNetwork);
    }
}
