package com.talvifen;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.view.View;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.talvifen.utils.Md5Utils;
import com.talvifen.views.activity.AccountDetailActivity;
import com.talvifen.views.activity.CreditScoreActivity;
import com.talvifen.views.activity.ExplainActivity;
import com.talvifen.views.activity.MineStorePointActivity;
import com.talvifen.views.activity.PointIntroduceActivity;
import com.talvifen.views.activity.StorePointChangeActivity;
import com.talvifen.wxapi.WXPayEntryActivity;
import com.talvifen.ywtpay.YWTPayWebActivity;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import android.webkit.WebView;
import com.talvifen.views.activity.PaymentActivity;
import com.talvifen.views.activity.ReceiveCashQRCodeActivity;
import com.talvifen.views.activity.ScannerPayActivity;
import com.talvifen.views.activity.AccountSafetyActivity;
import com.talvifen.views.activity.AgainConfirmationActivity;
import com.talvifen.views.activity.BandWXActivity;
import com.talvifen.views.activity.CancelBandWXActivity;
import com.talvifen.views.activity.FindPaymentPasswordActivity;
import com.talvifen.views.activity.ModifyAgainConfirmationActivity;
import com.talvifen.views.activity.ModifyNewConfirmationActivity;
import com.talvifen.views.activity.NewConfirmationActivity;
import com.talvifen.views.activity.PaymentPasswordActivity;
import com.talvifen.views.activity.RecoverPaymentPasswordActivity;
import com.talvifen.views.activity.SettingActivity;
import com.talvifen.views.activity.SettingPasswordActivity;
import com.talvifen.views.activity.BandApliayActivity;
import com.talvifen.views.activity.BillActivity;
import com.talvifen.views.activity.CashOutActivity;
import com.talvifen.views.activity.CheckActivity;
import com.talvifen.views.activity.InformationDetailsActivity;
import com.talvifen.views.activity.MainActivity;
import com.talvifen.views.activity.MineWalletActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet and payment jobs, driven from the drawer of MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Before
    public void setUp() {
        Stand.backend();
    }

    @After
    public void tearDown() {
        Stand.tearDown();
    }

    // ------------------------------------------------------------ helpers

    /** POSTs a form to the stand-in as the app would and answers the JSON. */
    private static JsonObject post(String path, String... kv) {
        return new Gson().fromJson(Stand.post("/app" + path, kv), JsonObject.class);
    }

    /** A fresh user with a complete profile, registered over HTTP; answers its phone. */
    private static synchronized String newUser() {
        String phone = Stand.newPhone();
        post("/phoneVerify/mobileCode", "phone", phone);
        JsonObject u = post("/user/adduser", "phone", phone, "userpassword", Md5Utils.md5("123456"),
                "captcha", Stand.backend().lastSmsCode(phone));
        post("/user/modifycompleteUser", "id", u.getAsJsonObject("data").get("id").getAsString(), "username", "新" + phone, "sex", "1");
        return phone;
    }

    private static Db.Row user(String phone) {
        return Stand.backend().db.t("user").first(u -> phone.equals(u.s("phone")));
    }

    private static Db.Row bound(String phone) {
        return Stand.backend().db.t("paybound").first(b -> b.is("uid", user(phone).id()));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps a view once the main looper is idle (ButterKnife's click debouncing re-arms on it). */
    private static void tap(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.findViewById(id).performClick());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void waitForToast(String text) {
        try {
            Stand.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            assertEquals(text, ShadowToast.getTextOfLatestToast());
        }
    }

    /** Taps the view and opens the activity the tap starts, checking its class. */
    private static <T extends Activity> T follow(Activity a, int id, Class<T> type) {
        tap(a, id);
        Intent next = Stand.nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Stand.open(next);
    }

    /** The texts of every row of a list (header/footer rows included). */
    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            out.addAll(Stand.texts(adapter.getView(i, null, list)));
        }
        return out;
    }

    // ------------------------------------------------------------ wallet

    @Test
    public void walletShowsBalanceAndWithdraws() {
        String phone = "13900000001";
        post("/alipay/alipaybinding", "userid", "" + user(phone).id(), "alipaynumber", "pay@example.com",
                "weicharalipay", "1", "alipayusername", "张寄件");
        MainActivity main = Stand.signIn(phone, "123456");
        MineWalletActivity wallet = follow(main, R.id.lly_mine_wallet, MineWalletActivity.class);
        double before = user(phone).d("money");
        Stand.waitFor(() -> String.valueOf(before).equals(text(wallet, R.id.tv_money)));

        CashOutActivity cash = follow(wallet, R.id.tv_cash_out, CashOutActivity.class);
        assertEquals(String.valueOf(before), text(cash, R.id.tv_money));
        type(cash, R.id.et_input_cash_out, "10");
        tap(cash, R.id.tv_confirm);
        Stand.waitFor(() -> user(phone).d("money") == before - 10);
        Stand.waitFor(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));

        type(cash, R.id.et_input_cash_out, String.valueOf((int) before + 1));
        tap(cash, R.id.tv_confirm);
        waitForToast(string(R.string.alert_not_sufficient_funds));
        assertEquals(before - 10, user(phone).d("money"), 0.001);

        type(cash, R.id.et_input_cash_out, "1.5"); // not a whole number: asked again, nothing sent
        tap(cash, R.id.tv_confirm);
        waitForToast(string(R.string.cash_out_please_input_money));
        assertEquals(before - 10, user(phone).d("money"), 0.001);
    }

    @Test
    public void checkListsTheRecords() {
        String phone = "13900000002";
        post("/alipay/alipaybinding", "userid", "" + user(phone).id(), "alipaynumber", "li@example.com",
                "weicharalipay", "1", "alipayusername", "李带货");
        post("/pay/addpay", "uid", "" + user(phone).id(), "amount", "1", "type", "0");
        MainActivity main = Stand.signIn(phone, "123456");
        MineWalletActivity wallet = follow(main, R.id.lly_mine_wallet, MineWalletActivity.class);
        CheckActivity check = follow(wallet, R.id.account_list, CheckActivity.class);
        ListView list = check.findViewById(R.id.indent_new_listview);
        Stand.waitFor(() -> rows(list).contains("-1.0"));
        assertTrue(rows(list).contains("提现到支付宝"));
    }

    @Test
    public void billOpensAccountDetail() {
        String phone = "13900000002";
        post("/alipay/alipaybinding", "userid", "" + user(phone).id(), "alipaynumber", "li@example.com",
                "weicharalipay", "1", "alipayusername", "李带货");
        post("/pay/addpay", "uid", "" + user(phone).id(), "amount", "2", "type", "0");
        Stand.signIn(phone, "123456");
        BillActivity bill = Robolectric.buildActivity(BillActivity.class).setup().get();
        ListView list = bill.findViewById(R.id.listView);
        Stand.waitFor(() -> list.getAdapter().getCount() > 0);
        assertTrue(list.performItemClick(null, 0, 0));
        Intent next = Stand.nextStarted();
        assertEquals(AccountDetailActivity.class.getName(), next.getComponent().getClassName());
        AccountDetailActivity detail = Stand.open(next);
        assertEquals("-2.0", text(detail, R.id.tv_store_point));
        assertEquals("提现到支付宝", text(detail, R.id.tv_account_info));
        InformationDetailsActivity other = follow(detail, R.id.iv_photo, InformationDetailsActivity.class);
        assertTrue(other != null);
    }

    @Test
    public void alipayAccountIsBoundAndUnbound() {
        String phone = newUser();
        MainActivity main = Stand.signIn(phone, "123456");
        MineWalletActivity wallet = follow(main, R.id.lly_mine_wallet, MineWalletActivity.class);
        Stand.waitFor(() -> string(R.string.my_wallet_unbind).equals(text(wallet, R.id.tv_zfu_lable)));
        BandApliayActivity band = follow(wallet, R.id.tv_banding_zhifubao, BandApliayActivity.class);
        type(band, R.id.et_account, "new@example.com");
        tap(band, R.id.tv_band);
        assertEquals(string(R.string.band_alipay_alipay_name_not_null), ShadowToast.getTextOfLatestToast());
        type(band, R.id.et_account_name, "新用户");
        tap(band, R.id.tv_band);
        waitForToast(string(R.string.band_alipay_alipay_bind_success));
        assertEquals("new@example.com", bound(phone).s("payAccount"));

        MineWalletActivity again = Robolectric.buildActivity(MineWalletActivity.class).setup().get();
        Stand.waitFor(() -> string(R.string.my_wallet_already_bind).equals(text(again, R.id.tv_zfu_lable)));
        BandApliayActivity unband = follow(again, R.id.tv_banding_zhifubao, BandApliayActivity.class);
        assertEquals("new@example.com", text(unband, R.id.et_account));
        tap(unband, R.id.tv_band);
        waitForToast(string(R.string.band_alipay_alipay_unbind_success));
        assertEquals(null, bound(phone).s("payAccount"));
    }

    @Test
    public void weChatAndBankAccountsAreUnbound() {
        String phone = newUser();
        post("/alipay/alipaybinding", "userid", "" + user(phone).id(), "alipaynumber", "wx-openid-1",
                "weicharalipay", "0", "alipayusername", "微信昵称");
        bound(phone).set("cmbAccount", "6225880000000000");
        MainActivity main = Stand.signIn(phone, "123456");
        MineWalletActivity wallet = follow(main, R.id.lly_mine_wallet, MineWalletActivity.class);
        Stand.waitFor(() -> string(R.string.my_wallet_already_bind).equals(text(wallet, R.id.tv_wx_lable)));
        BandWXActivity wx = follow(wallet, R.id.fl_banding, BandWXActivity.class);
        assertEquals("微信昵称", text(wx, R.id.et_account_name));
        tap(wx, R.id.tv_band);
        waitForToast(string(R.string.band_alipay_alipay_unbind_success));
        assertEquals(null, bound(phone).s("openid"));

        assertEquals(View.VISIBLE, wallet.findViewById(R.id.fl_cmb_unband).getVisibility());
        tap(wallet, R.id.cancel_band_zhao_hang);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.findViewById(R.id.tv_banding).performClick());
        Stand.waitFor(wallet::isFinishing);
        assertEquals(null, bound(phone).s("cmbAccount"));

        CancelBandWXActivity cancel = Robolectric.buildActivity(CancelBandWXActivity.class).setup().get();
        assertEquals(string(R.string.cancel_band_title), text(cancel, R.id.tv_title));
    }

    /** Main → settings → account safety → the payment password row. */
    private static Intent paymentPasswordRow(String phone) {
        MainActivity main = Stand.signIn(phone, "123456");
        SettingActivity setting = follow(main, R.id.rly_setting, SettingActivity.class);
        AccountSafetyActivity safety = follow(setting, R.id.rl_account_safety, AccountSafetyActivity.class);
        tap(safety, R.id.rl_payment_password);
        return Stand.nextStarted();
    }

    /** Types the SMS code the stand-in sends and goes on. */
    private static NewConfirmationActivity smsStep(Activity a, String phone) {
        String before = Stand.backend().lastSmsCode(phone);
        tap(a, R.id.tv_test_get_code);
        Stand.waitFor(() -> Stand.backend().lastSmsCode(phone) != null && !Stand.backend().lastSmsCode(phone).equals(before));
        type(a, R.id.et_test_get_code, Stand.backend().lastSmsCode(phone));
        tap(a, R.id.btn_next);
        Intent next = Stand.nextStarted();
        assertEquals(NewConfirmationActivity.class.getName(), next.getComponent().getClassName());
        return Stand.open(next);
    }

    /** Types the password twice (first, then second) through NewConfirmation → AgainConfirmation. */
    private static AgainConfirmationActivity twice(NewConfirmationActivity first, String pwd1, String pwd2) {
        type(first, R.id.gpv_password, pwd1);
        AgainConfirmationActivity again = follow(first, R.id.btn_confirmation, AgainConfirmationActivity.class);
        type(again, R.id.gpv_password, pwd2);
        tap(again, R.id.btn_confirmation);
        return again;
    }

    @Test
    public void paymentPasswordIsSetFirstTime() {
        String phone = newUser();
        Intent row = paymentPasswordRow(phone);
        assertEquals(SettingPasswordActivity.class.getName(), row.getComponent().getClassName());
        NewConfirmationActivity first = smsStep(Stand.open(row), phone);
        AgainConfirmationActivity again = twice(first, "112233", "112234");
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_hint).getVisibility());
        assertEquals(again.getString(R.string.password_not_consistent), text(again, R.id.tv_hint));
        assertEquals("", user(phone).s("paypassword"));

        type(again, R.id.gpv_password, "112233");
        tap(again, R.id.btn_confirmation);
        Intent next = Stand.nextStarted();
        assertEquals(PaymentPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Md5Utils.md5("112233"), user(phone).s("paypassword"));
    }

    @Test
    public void paymentPasswordIsChanged() {
        String phone = newUser();
        post("/user/addUserPhoneverify", "id", "" + user(phone).id(), "pwd", Md5Utils.md5("112233"));
        PaymentPasswordActivity manage = Stand.open(paymentPasswordRow(phone));
        RecoverPaymentPasswordActivity old = follow(manage, R.id.rl_change_payment_password, RecoverPaymentPasswordActivity.class);
        type(old, R.id.gpv_password, "112233");
        ModifyNewConfirmationActivity first = follow(old, R.id.btn_confirmation, ModifyNewConfirmationActivity.class);
        type(first, R.id.gpv_password, "445566");
        ModifyAgainConfirmationActivity again = follow(first, R.id.btn_confirmation, ModifyAgainConfirmationActivity.class);
        type(again, R.id.gpv_password, "445567");
        tap(again, R.id.btn_confirmation);
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_hint).getVisibility());
        assertEquals(again.getString(R.string.password_not_consistent), text(again, R.id.tv_hint));
        type(again, R.id.gpv_password, "445566");
        tap(again, R.id.btn_confirmation);
        assertEquals(PaymentPasswordActivity.class.getName(), Stand.nextStarted().getComponent().getClassName());
        assertEquals(Md5Utils.md5("445566"), user(phone).s("paypassword"));
    }

    @Test
    public void paymentPasswordIsFoundBySms() {
        String phone = newUser();
        post("/user/addUserPhoneverify", "id", "" + user(phone).id(), "pwd", Md5Utils.md5("112233"));
        PaymentPasswordActivity manage = Stand.open(paymentPasswordRow(phone));
        FindPaymentPasswordActivity find = follow(manage, R.id.rl_recover_payment_password, FindPaymentPasswordActivity.class);
        twice(smsStep(find, phone), "778899", "778899");
        assertEquals(PaymentPasswordActivity.class.getName(), Stand.nextStarted().getComponent().getClassName());
        assertEquals(Md5Utils.md5("778899"), user(phone).s("paypassword"));
    }

    /** A view of the topmost window (a popup) that holds this id. */
    private static View inTopWindow(int id) {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<?> roots = (List<?>) views.get(global.getMethod("getInstance").invoke(null));
            for (int i = roots.size() - 1; i >= 0; i--) {
                View found = ((View) roots.get(i)).findViewById(id);
                if (found != null) {
                    return found;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no window holds the view");
    }

    private static void tapInTopWindow(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(inTopWindow(id).performClick());
    }

    @Test
    public void receiveCodeShowsThisUsersQrCode() throws Exception {
        String phone = newUser();
        MainActivity main = Stand.signIn(phone, "123456");
        tap(main, R.id.rly_my_pay);
        tapInTopWindow(R.id.btn_receive);
        Intent next = Stand.nextStarted();
        assertEquals(ReceiveCashQRCodeActivity.class.getName(), next.getComponent().getClassName());
        ReceiveCashQRCodeActivity receive = Stand.open(next);
        ImageView image = receive.findViewById(R.id.qrcode_image);
        Stand.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertTrue(text, text.endsWith("pay/addpay?uid=" + user(phone).id()));
    }

    @Test
    public void scannedUserIsPaidFromTheBalance() {
        String payer = "13900000001";
        String payee = newUser();
        MainActivity main = Stand.signIn(payer, "123456");
        tap(main, R.id.rly_my_pay);
        tapInTopWindow(R.id.btn_pay);
        Intent scan = Stand.nextStarted();
        assertEquals(ScannerPayActivity.class.getName(), scan.getComponent().getClassName());
        ScannerPayActivity scanner = Stand.open(scan);
        type(scanner, R.id.et_scan_result, "http://api.shop.example/app/pay/addpay?uid=" + user(payee).id());
        tap(scanner, R.id.btn_scan_ok);
        assertTrue(scanner.isFinishing());
        shadowOf(main).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        Intent pay = Stand.nextStarted();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        PaymentActivity payment = Stand.open(pay);
        double before = user(payer).d("money");
        Stand.waitFor(() -> String.valueOf(before).equals(text(payment, R.id.tv_money)));
        payment.findViewById(R.id.rb_wallet_payment).performClick();
        type(payment, R.id.et_payment_amount, "5");

        payWithPassword(payment, "654321");
        waitForToast(string(R.string.demand_detail_wrong_paypwd));
        assertEquals(before, user(payer).d("money"), 0.001);

        payWithPassword(payment, "123456");
        Stand.waitFor(payment::isFinishing);
        assertEquals(before - 5, user(payer).d("money"), 0.001);
        assertEquals(5, user(payee).d("money"), 0.001);
    }

    /** Taps "pay" and types the payment password into the popup it shows. */
    private static void payWithPassword(Activity payment, String password) {
        tap(payment, R.id.btn_complete_payment);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) inTopWindow(R.id.gpv_password)).setText(password);
        tapInTopWindow(R.id.btn_determine);
    }

    /** Main → points → the exchange screen, for the seeded account. */
    private static StorePointChangeActivity exchangeScreen(String phone) {
        MainActivity main = Stand.signIn(phone, "123456");
        MineStorePointActivity points = follow(main, R.id.lly_mine_store, MineStorePointActivity.class);
        return follow(points, R.id.tv_introduce, StorePointChangeActivity.class);
    }

    @Test
    public void storePointsAreShownAndBoughtWithTheBalance() {
        String phone = "13900000001";
        MainActivity main = Stand.signIn(phone, "123456");
        MineStorePointActivity points = follow(main, R.id.lly_mine_store, MineStorePointActivity.class);
        Db.Row u = user(phone);
        int integral = u.i("integral");
        Stand.waitFor(() -> String.valueOf(integral).equals(text(points, R.id.tv_mine_points)));
        PointIntroduceActivity introduce = follow(points, R.id.tv_second, PointIntroduceActivity.class);
        assertTrue(introduce != null);

        StorePointChangeActivity change = follow(points, R.id.tv_introduce, StorePointChangeActivity.class);
        double money = u.d("money");
        change.findViewById(R.id.rb_qianbao).performClick();
        tap(change, R.id.tv_increase);
        tap(change, R.id.tv_confirm_zhifu);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) inTopWindow(R.id.gpv_password)).setText("123456");
        tapInTopWindow(R.id.btn_determine);
        waitForToast(string(R.string.store_point_change_hint2));
        assertEquals(money - 20, u.d("money"), 0.001);
        assertEquals(integral + 20, u.i("integral"));

        MineStorePointActivity again = Robolectric.buildActivity(MineStorePointActivity.class).setup().get();
        ListView list = again.findViewById(R.id.indent_new_listview);
        Stand.waitFor(() -> rows(list).contains("购买积分"));
    }

    @Test
    public void weChatResultReachesTheScreenUnpaid() {
        String phone = "13900000002";
        StorePointChangeActivity change = exchangeScreen(phone);
        double money = user(phone).d("money");
        int pays = Stand.backend().db.t("thirdpay").all().size();
        change.findViewById(R.id.rb_weixin).performClick();
        tap(change, R.id.tv_confirm_zhifu);
        Stand.waitFor(() -> Stand.backend().db.t("thirdpay").all().size() == pays + 1);

        Intent fromWeChat = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .putExtra(WXAPIFactory.EXTRA_COMMAND_TYPE, ConstantsAPI.COMMAND_PAY_BY_WX);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat).setup().get();
        assertTrue(entry.isFinishing());
        waitForToast(string(R.string.shop_cart_pay_error));
        assertEquals(money, user(phone).d("money"), 0.001);
    }

    /** A WebView that remembers the address it posted to (Robolectric's records only loadUrl). */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        String posted;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            posted = url;
        }
    }

    @Test
    @Config(shadows = PostingWebView.class)
    public void bankPayStaysUnpaidAndItsPageGoesThroughTheSetting() {
        String phone = "13900000002";
        StorePointChangeActivity change = exchangeScreen(phone);
        int integral = user(phone).i("integral");
        tap(change, R.id.tv_confirm_zhifu);
        waitForToast("参数错误");
        assertEquals(integral, user(phone).i("integral"));

        // the page the payment screens open with the bank's order (the encrypted order above cannot be read here)
        Intent bank = new Intent(RuntimeEnvironment.getApplication(), YWTPayWebActivity.class)
                .putExtra("orderNo", "0000000001").putExtra("mobile", phone).putExtra("amount", "10.00");
        YWTPayWebActivity web = Robolectric.buildActivity(YWTPayWebActivity.class, bank).setup().get();
        String url = ((PostingWebView) Shadow.extract(web.findViewById(R.id.special_web_view))).posted;
        assertEquals(Stand.backend().base() + "/NetPayment/BaseHttp.dll?MB_EUserPay", url);
        tap(web, R.id.back);
        assertEquals(1, shadowOf(web).getResultCode());
    }

    @Test
    public void creditScoreIsShownWithItsExplanation() {
        String phone = newUser();
        user(phone).set("score", 87.0);
        MainActivity main = Stand.signIn(phone, "123456");
        CreditScoreActivity credit = follow(main, R.id.ll_creat, CreditScoreActivity.class);
        Stand.waitFor(() -> "87".equals(text(credit, R.id.tv_socre)));
        ExplainActivity explain = follow(credit, R.id.tv_acs_explain, ExplainActivity.class);
        assertEquals("说明", text(explain, R.id.tv_title));
    }
}
