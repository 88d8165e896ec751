package com.talvifen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.talvifen.utils.Md5Utils;
import com.talvifen.utils.PrefUtils;
import com.talvifen.views.activity.AboutWeDongActivity;
import com.talvifen.views.activity.AccountSafetyActivity;
import com.talvifen.views.activity.ChangeAccountActivity;
import com.talvifen.views.activity.ChangePasswordActivity;
import com.talvifen.views.activity.CommonSettingActivity;
import com.talvifen.views.activity.FeedBackActivity;
import com.talvifen.views.activity.LanguageSettingActivity;
import com.talvifen.views.activity.LoginActivity;
import com.talvifen.views.activity.MainActivity;
import com.talvifen.views.activity.MapSettingActivity;
import com.talvifen.views.activity.PushSettingActivity;
import com.talvifen.views.activity.SettingActivity;
import com.talvifen.views.activity.ShieldNameActivity;
import com.talvifen.views.activity.SkinSettingActivity;
import com.talvifen.views.activity.SplashActivity;
import com.talvifen.views.activity.UseManualActivity;
import com.talvifen.views.activity.VersionDescriptionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Locale;

import backend.Db;

import static com.talvifen.ProfileTest.id;
import static com.talvifen.ProfileTest.newUser;
import static com.talvifen.ProfileTest.openFrom;
import static com.talvifen.ProfileTest.post;
import static com.talvifen.ProfileTest.str;
import static com.talvifen.ProfileTest.tap;
import static com.talvifen.ProfileTest.text;
import static com.talvifen.ProfileTest.user;
import static com.talvifen.ProfileTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screens, from the drawer's "设置" of MainActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Context context;

    @Before
    public void setUp() {
        Stand.backend();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        Stand.tearDown();
    }

    private static SettingActivity settings(String phone) {
        MainActivity main = Stand.signIn(phone, "123456");
        return openFrom(main, R.id.rly_setting);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static Db.Row setting(String phone) {
        return (Db.Row) user(phone).get("userSetting");
    }

    @Test
    public void passwordIsChangedAfterTheOldOneIsChecked() {
        String phone = newUser("改密甲");
        AccountSafetyActivity safety = openFrom(settings(phone), R.id.rl_account_safety);
        ChangePasswordActivity change = openFrom(safety, R.id.rl_change_password);

        type(change, R.id.et_old_password, "123456");
        type(change, R.id.et_new_password, "abcdef");
        type(change, R.id.et_again_new_password, "abcdeg");
        tap(change, R.id.btn_commit);
        assertEquals(str(R.string.password_not_consistent), ShadowToast.getTextOfLatestToast());

        type(change, R.id.et_old_password, "654321");
        type(change, R.id.et_again_new_password, "abcdef");
        tap(change, R.id.btn_commit);
        waitForToast(str(R.string.change_account_older_pwd_wrong));

        type(change, R.id.et_old_password, "123456");
        tap(change, R.id.btn_commit);
        waitForToast(str(R.string.change_account_change_pwd_success));
        assertTrue(change.isFinishing());
        assertEquals(Md5Utils.md5("abcdef"), user(phone).s("userpassword"));
        assertEquals(MainActivity.class, Stand.signIn(phone, "abcdef").getClass());
    }

    @Test
    public void accountMovesToANewPhoneWithItsCode() {
        String phone = newUser("换号乙");
        String taken = newUser("占号丙");
        String fresh = "1360000" + phone.substring(7);
        int uid = user(phone).id();
        AccountSafetyActivity safety = openFrom(settings(phone), R.id.rl_account_safety);
        ChangeAccountActivity change = openFrom(safety, R.id.rl_change_account);

        type(change, R.id.et_login_password, "123456");
        type(change, R.id.et_new_phone, taken);
        type(change, R.id.et_captcha, "000000");
        tap(change, R.id.btn_commit);
        waitForToast("该手机号已注册");

        type(change, R.id.et_new_phone, fresh);
        tap(change, R.id.ib_captcha);
        Stand.waitFor(() -> Stand.backend().lastSmsCode(fresh) != null);
        type(change, R.id.et_captcha, Stand.backend().lastSmsCode(fresh));
        tap(change, R.id.btn_commit);
        waitForToast(str(R.string.change_account_change_pwd_success));
        assertTrue(change.isFinishing());
        assertEquals(fresh, Stand.backend().db.t("user").get(uid).s("phone"));
        assertEquals(MainActivity.class, Stand.signIn(fresh, "123456").getClass());
    }

    @Test
    public void mapAndSkinChoicesAreStoredAndRestartTheApp() {
        String phone = newUser("设置丁");
        CommonSettingActivity common = openFrom(settings(phone), R.id.rl_common_setting);
        Stand.waitFor(() -> common.findViewById(R.id.rl_map_setting).isEnabled());
        assertEquals(str(R.string.common_setting_auto), text(common, R.id.tv_map));

        tap(common, R.id.rl_map_setting);
        Intent toMap = Stand.nextStarted();
        MapSettingActivity map = Stand.open(toMap);
        tap(map, R.id.rl_map_gd);
        Stand.waitFor(() -> PrefUtils.getInt(context, "map_type", 2) == 0);
        assertEquals(0, setting(phone).i("mapType"));
        assertEquals(SplashActivity.class.getName(), Stand.nextStarted().getComponent().getClassName());
        shadowOf(common).receiveResult(toMap, 0, shadowOf(map).getResultIntent());
        assertEquals(str(R.string.common_setting_gd_map), text(common, R.id.tv_map));

        tap(common, R.id.rl_skin_setting);
        SkinSettingActivity skin = Stand.open(Stand.nextStarted());
        tap(skin, R.id.rl_skin_green);
        Stand.waitFor(() -> PrefUtils.getInt(context, "skin_type", 0) == 3);
        assertEquals(3, setting(phone).i("skinType"));
        assertEquals("green", context.getSharedPreferences("skin_plugin_pref", Context.MODE_PRIVATE).getString("skin_suffix", ""));
        assertEquals(SplashActivity.class.getName(), Stand.nextStarted().getComponent().getClassName());

        SettingActivity green = settings(phone);
        Stand.waitFor(() -> titleColour(green) == colour(R.drawable.skin_nav_title_bar_bg_green));
        CommonSettingActivity again = openFrom(green, R.id.rl_common_setting);
        Stand.waitFor(() -> text(again, R.id.tv_set_skin).equals(str(R.string.common_setting_green)));
        assertEquals(str(R.string.common_setting_gd_map), text(again, R.id.tv_map));

        // the skin screen opened again: every row reads its word, and only the green row shows the mark
        SkinSettingActivity chosen = openFrom(again, R.id.rl_skin_setting);
        int[] rows = {R.id.rl_skin_chinese, R.id.rl_skin_green, R.id.rl_blue, R.id.rl_skin_auto};
        int[] words = {R.string.common_setting_china, R.string.common_setting_green, R.string.common_setting_blue,
                R.string.common_setting_auto};
        int[] marks = {R.id.iv_skin_chinese, R.id.iv_skin_green, R.id.iv_skin_blue, R.id.iv_skin_auto};
        for (int i = 0; i < rows.length; i++) {
            View row = chosen.findViewById(rows[i]);
            assertEquals(Collections.singletonList(str(words[i])), Stand.texts(row));
            ImageView mark = row.findViewById(marks[i]);
            assertEquals(rows[i] == R.id.rl_skin_green, mark.getVisibility() == View.VISIBLE);
            assertNotNull(mark.getDrawable());
        }

        // back to the default skin: the title bar shows its own colour again
        tap(chosen, R.id.rl_skin_auto);
        Stand.waitFor(() -> PrefUtils.getInt(context, "skin_type", 3) == 0);
        assertEquals(SplashActivity.class.getName(), Stand.nextStarted().getComponent().getClassName());
        SettingActivity plain = settings(phone);
        Stand.waitFor(() -> titleColour(plain) == colour(R.drawable.skin_nav_title_bar_bg));
    }

    /** The colour of a skin drawable (a plain shape), and of the title bar's background on a screen. */
    private int colour(int drawable) {
        return ((android.graphics.drawable.GradientDrawable) context.getDrawable(drawable)).getColor().getDefaultColor();
    }

    private int titleColour(Activity screen) {
        return ((android.graphics.drawable.GradientDrawable) screen.findViewById(R.id.tv_title).getBackground())
                .getColor().getDefaultColor();
    }

    @Test
    public void languageChoiceRestartsTheAppInThatLanguage() {
        String phone = newUser("语言戊");
        MainActivity before = Stand.signIn(phone, "123456");
        Stand.waitFor(() -> text(before, R.id.tv_money).endsWith("元"));
        CommonSettingActivity common = openFrom(openFrom(before, R.id.rly_setting), R.id.rl_common_setting);
        Stand.waitFor(() -> common.findViewById(R.id.rl_language_setting).isEnabled());
        LanguageSettingActivity language = openFrom(common, R.id.rl_language_setting);
        assertEquals(Collections.singletonList("English"), Stand.texts(language.findViewById(R.id.rl_english)));
        tap(language, R.id.rl_english);
        Stand.waitFor(() -> PrefUtils.getInt(context, "language_type", 2) == 3);
        assertEquals(3, setting(phone).i("languageType"));
        Intent restart = Stand.nextStarted();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        Activity splash = Stand.open(restart);
        assertEquals(Locale.ENGLISH, splash.getResources().getConfiguration().locale);
        MainActivity main = Stand.open(Stand.nextStarted());
        Stand.waitFor(() -> text(main, R.id.tv_money).endsWith(" yuan"));
        assertEquals("Credit", text(main, R.id.textView6));
        SettingActivity english = openFrom(main, R.id.rly_setting);
        assertEquals("Log out", text(english, R.id.btn_logout));

        CommonSettingActivity common2 = openFrom(english, R.id.rl_common_setting);
        Stand.waitFor(() -> common2.findViewById(R.id.rl_language_setting).isEnabled());
        tap(openFrom(common2, R.id.rl_language_setting), R.id.rl_multi_chinese);
        Stand.waitFor(() -> PrefUtils.getInt(context, "language_type", 2) == 1);
        Stand.open(Stand.nextStarted());
        MainActivity traditional = Stand.open(Stand.nextStarted());
        assertEquals("退出登錄", text(openFrom(traditional, R.id.rly_setting), R.id.btn_logout));
    }

    @Test
    public void pushSwitchesAreStoredAndShownAgain() {
        String phone = newUser("推送己");
        SettingActivity settings = settings(phone);
        PushSettingActivity push = openFrom(settings, R.id.rl_push_setting);
        Stand.waitFor(() -> ((ToggleButton) push.findViewById(R.id.tb_new_need)).isChecked());
        okhttp3.Dispatcher calls = com.zhy.http.okhttp.OkHttpUtils.getOkHttpClient().dispatcher();
        Stand.waitFor(() -> calls.runningCallsCount() == 0); // the loaded switches are saved back before the user taps
        push.findViewById(R.id.tb_new_need).performClick();
        Stand.waitFor(() -> post("/push/findpush", "uid", id(phone)).getAsJsonObject("data").get("newNeed").getAsInt() == 0);
        PushSettingActivity again = openFrom(settings, R.id.rl_push_setting);
        Stand.waitFor(() -> ((ToggleButton) again.findViewById(R.id.tb_reserve_service)).isChecked());
        assertFalse(((ToggleButton) again.findViewById(R.id.tb_new_need)).isChecked());
    }

    @Test
    public void blockListShowsAndLiftsABlock() {
        String phone = newUser("屏蔽庚");
        String other = newUser("被屏蔽辛");
        post("/blacklist/addBlacklist", "parentid", id(phone), "pulledblackaccountid", id(other));
        ShieldNameActivity shield = openFrom(settings(phone), R.id.rl_shield_name);
        android.view.View row = ProfileTest.row(shield, R.id.recyclerView);
        assertTrue(Stand.texts(row).contains("被屏蔽辛"));
        row.findViewById(R.id.btn_delete).performClick();
        Stand.waitFor(() -> Stand.backend().db.t("blacklist").first(x -> x.is("parentid", user(phone).id())) == null);
    }

    @Test
    public void aboutShowsVersionManualAndTakesFeedback() {
        String phone = newUser("关于壬");
        AboutWeDongActivity about = openFrom(settings(phone), R.id.rl_about_we_dong);
        tap(about, R.id.rl_version_update);
        waitForToast(str(R.string.update_service_versionIsAlreadyNew));
        assertEquals(VersionDescriptionActivity.class, openFrom(about, R.id.rl_version_description).getClass());
        UseManualActivity manual = openFrom(about, R.id.rl_use_manual);
        assertTrue(shadowOf((WebView) manual.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("userId=" + id(phone)));

        FeedBackActivity feedback = openFrom(about, R.id.rl_feedback);
        tap(feedback, R.id.tv_second);
        assertEquals(str(R.string.feed_back_please_input_advise), ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_feedback, "希望增加夜间模式");
        tap(feedback, R.id.tv_second);
        waitForToast(str(R.string.upload_image_success));
        assertTrue(Stand.backend().db.t("feedback").first(x -> id(phone).equals(x.s("userid"))
                && "希望增加夜间模式".equals(x.s("feedbackdescription"))) != null);
    }

    @Test
    public void logoutReturnsToLoginAndForgetsTheUser() {
        String phone = newUser("退出癸");
        SettingActivity settings = settings(phone);
        assertNotEquals("", PrefUtils.getString(context, "user_password", ""));
        tap(settings, R.id.btn_logout);
        Intent login = Stand.nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertEquals(1, user(phone).i("quituser"));
        assertEquals("", PrefUtils.getString(context, "user_password", ""));
        assertEquals("", PrefUtils.getString(context, "user_id", ""));
        org.robolectric.Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), Stand.nextStarted().getComponent().getClassName());
    }
}
