package com.talvifen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.talvifen.utils.Md5Utils;
import com.talvifen.utils.PrefUtils;
import com.talvifen.views.activity.ForgetPasswordActivity;
import com.talvifen.views.activity.LoginActivity;
import com.talvifen.views.activity.MainActivity;
import com.talvifen.views.activity.PerfectInformationActivity;
import com.talvifen.views.activity.RegisterActivity;
import com.talvifen.views.activity.SplashActivity;
import com.talvifen.views.activity.UseManualActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The sign-in jobs, driven through the screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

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

    private static synchronized String newPhone() {
        return Stand.newPhone();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void tap(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private void waitForToast(int id) {
        Stand.waitFor(() -> text(id).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Registers through RegisterActivity: asks for the SMS code, types it, and submits. */
    private Intent register(String phone, String password) {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_user_name, phone);
        type(register, R.id.et_check_number, newCode(register, phone));
        type(register, R.id.et_password, password);
        type(register, R.id.et_password_again, password);
        tap(register, R.id.btn_login);
        return Stand.nextStarted();
    }

    /** Taps "get code" and returns the new SMS code the stand-in sent. */
    private static String newCode(Activity activity, String phone) {
        String before = Stand.backend().lastSmsCode(phone);
        tap(activity, R.id.tv_check_number);
        Stand.waitFor(() -> Stand.backend().lastSmsCode(phone) != null && !Stand.backend().lastSmsCode(phone).equals(before));
        return Stand.backend().lastSmsCode(phone);
    }

    private LoginActivity login(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, phone);
        type(login, R.id.et_password, password);
        tap(login, R.id.btn_login);
        return login;
    }

    @Test
    public void startWithoutSavedPasswordOpensLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), Stand.nextStarted().getComponent().getClassName());
    }

    @Test
    public void startWithSavedPasswordLogsInAndOpensMain() {
        String phone = newPhone();
        register(phone, "secret1");
        PrefUtils.setString(context, "user_phone", phone);
        PrefUtils.setString(context, "user_password", Md5Utils.md5("secret1"));
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent main = Stand.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNotNull(Stand.open(main));
    }

    @Test
    public void startWithChangedPasswordReturnsToLogin() {
        String phone = newPhone();
        register(phone, "secret1");
        PrefUtils.setString(context, "user_phone", phone);
        PrefUtils.setString(context, "user_password", Md5Utils.md5("changed"));
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), Stand.nextStarted().getComponent().getClassName());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());

        // a saved account that no longer exists (code 1) returns to login too
        PrefUtils.setString(context, "user_phone", newPhone());
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), Stand.nextStarted().getComponent().getClassName());
    }

    @Test
    public void registerMakesUserAndOpensProfile() {
        String phone = newPhone();
        Intent next = register(phone, "secret1");
        assertEquals(PerfectInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(phone, PrefUtils.getString(context, "user_phone", ""));
        login(phone, "secret1");
        assertEquals(PerfectInformationActivity.class.getName(), Stand.nextStarted().getComponent().getClassName());
    }

    @Test
    public void registerRefusesWrongCodeTakenPhoneAndEmptyField() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        tap(register, R.id.btn_login);
        assertEquals(text(R.string.car_insurance_apply_please_input_phone), ShadowToast.getTextOfLatestToast());

        String phone = newPhone();
        type(register, R.id.et_user_name, phone);
        String code = newCode(register, phone);
        type(register, R.id.et_check_number, code.equals("000000") ? "111111" : "000000");
        type(register, R.id.et_password, "secret1");
        type(register, R.id.et_password_again, "secret1");
        tap(register, R.id.btn_login);
        waitForToast(R.string.find_payment_password_wrong_code);

        register(phone, "secret1");
        RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(again, R.id.et_user_name, phone);
        String sent = Stand.backend().lastSmsCode(phone);
        ShadowToast.reset();
        tap(again, R.id.tv_check_number);
        Stand.waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(sent, Stand.backend().lastSmsCode(phone));
    }

    @Test
    public void agreementLinkOpensManual() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        tap(register, R.id.text_view_xieyi);
        assertEquals(UseManualActivity.class.getName(), Stand.nextStarted().getComponent().getClassName());
    }

    @Test
    public void loginCompletesProfileThenOpensMain() {
        String phone = newPhone();
        register(phone, "secret1");
        login(phone, "secret1");
        Intent profile = Stand.nextStarted();
        assertEquals(PerfectInformationActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(Md5Utils.md5("secret1"), PrefUtils.getString(context, "user_password", ""));

        PerfectInformationActivity perfect = Stand.open(profile);
        type(perfect, R.id.et_nickname, "");
        tap(perfect, R.id.btn_complete);
        waitForToast(R.string.perfect_information_text2); // not completed, the user exists
        type(perfect, R.id.et_nickname, "小王");
        ((TextView) perfect.findViewById(R.id.tv_age)).setText("1990-05-01");
        tap(perfect, R.id.btn_complete);
        Intent main = Stand.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        login(phone, "secret1");
        assertEquals(MainActivity.class.getName(), Stand.nextStarted().getComponent().getClassName());
        assertEquals("小王", PrefUtils.getString(context, "user_name", ""));
    }

    @Test
    public void loginWithWrongPasswordIsRefused() {
        String phone = newPhone();
        register(phone, "secret1");
        login(phone, "wrong");
        waitForToast(R.string.login_please_wrong_pwd);
    }

    @Test
    public void forgottenPasswordIsReset() {
        String phone = newPhone();
        register(phone, "secret1");
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(forget, R.id.et_user_name, phone);
        type(forget, R.id.et_check_number, newCode(forget, phone));
        type(forget, R.id.et_password, "newpass");
        type(forget, R.id.et_password_again, "newpass");
        tap(forget, R.id.btn_login);
        waitForToast(R.string.forget_password_modify_pwd_success);

        login(phone, "secret1");
        waitForToast(R.string.login_please_wrong_pwd);
        login(phone, "newpass");
        assertEquals(PerfectInformationActivity.class.getName(), Stand.nextStarted().getComponent().getClassName());
    }
}
