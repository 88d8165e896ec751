package com.talvifen;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talvifen.utils.Md5Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import backend.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Skills, demands, offers and agents, driven from the drawer of MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SkillTest {

    @Before
    public void setUp() {
        Stand.backend();
    }

    @After
    public void tearDown() {
        Stand.tearDown();
    }

    // ------------------------------------------------------------ helpers

    /** POSTs a form to the backend stand-in and returns the answer's data. */
    private static Object post(String path, String... kv) {
        String body = Stand.post("/app/" + path, kv);
        Map<?, ?> m = new Gson().fromJson(body, Map.class);
        assertEquals(body, 0.0, m.get("code"));
        return m.get("data");
    }

    /** Registers a user with a completed profile (password 123456) and returns its id. */
    private static String newUser(String phone, boolean certified) {
        post("phoneVerify/mobileCode", "phone", phone);
        Map<?, ?> u = (Map<?, ?>) post("user/adduser", "phone", phone, "userpassword", Md5Utils.md5("123456"),
                "captcha", Stand.backend().lastSmsCode(phone));
        String id = String.valueOf(((Double) u.get("id")).intValue());
        post("user/modifycompleteUser", "id", id, "username", "用户" + phone.substring(7), "sex", "1", "age1", "1990-01-01");
        if (certified) {
            post("review/addIdentityReview", "userid", id, "reviewtype", "0");
        }
        return id;
    }

    /** A certified user offering skill type 101 (日常保洁, 40 元/小时); returns its id. */
    private static String provider() {
        String uid = newUser(newPhone(), true);
        post("releaseSkills/addSkills", "parentuserid", uid, "skillnameid", "101", "skillname", "日常保洁",
                "servicemode", "1,", "servicetimeinterval", "周一", "skillmoney", "40", "skillsgenre", "元/小时",
                "phonemoney", "10", "phonegenre", "元/次", "serviceintroduction", "保洁", "skillnametype", "{\"data\":[]}");
        return uid;
    }

    /** The demand form for 日常保洁 (擦玻璃) with these details, from the drawer's 我的技能. */
    private static Activity demandForm(Activity main, String details) {
        tap(main, R.id.rly_my_server);
        Activity mySkill = Stand.open(next());
        tap(mySkill, R.id.btn_release_demand);
        Activity mineDemand = Stand.open(next());
        tap(mineDemand, R.id.rl_demand_send);
        Activity select = Stand.open(next());
        ViewGroup content = (ViewGroup) select.findViewById(R.id.lly_content);
        Stand.waitFor(() -> content.getChildCount() > 0);
        assertTrue(((ViewGroup) content.getChildAt(0).findViewById(R.id.flow_layout)).getChildAt(0).performClick());
        Activity create = Stand.open(next());
        ViewGroup groups = (ViewGroup) create.findViewById(R.id.lly_flowtag_content);
        Stand.waitFor(() -> groups.getChildCount() > 0);
        ((ViewGroup) groups.getChildAt(0).findViewById(R.id.flowTag)).getChildAt(1).performClick(); // 擦玻璃
        type(create, R.id.et_server_introduce, details);
        return create;
    }

    private static synchronized String newPhone() {
        return Stand.newPhone();
    }

    private static Db.Table table(String name) {
        return Stand.backend().db.t(name);
    }

    private static void tap(Activity a, int id) {
        assertTrue(a.findViewById(id).performClick());
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void clickItem(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Opens the drawer entry of MainActivity for a freshly signed-in user. */
    private static <T extends Activity> T fromDrawer(String phone, int entry) {
        Activity main = Stand.signIn(phone, "123456");
        tap(main, entry);
        return Stand.open(next());
    }

    /** The next screen the app starts (permission requests skipped). */
    private static Intent next() {
        Intent i = Stand.nextStarted();
        while (i.getComponent() == null) {
            i = Stand.nextStarted();
        }
        return i;
    }

    private static void waitForToast(String text) {
        try {
            Stand.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            assertEquals(text, ShadowToast.getTextOfLatestToast());
        }
    }

    // ------------------------------------------------------------ jobs

    @Test
    public void publishFirstSkillThenSwitchAndEditIt() throws Exception {
        String phone = newPhone();
        String uid = newUser(phone, true);

        // a new user: 我的技能 is empty; 我的服务 holds the entry that publishes a skill
        Activity main = Stand.signIn(phone, "123456");
        tap(main, R.id.rly_my_server);
        Activity mySkill = Stand.open(next());
        ListView list = (ListView) mySkill.findViewById(R.id.lv_my_skill);
        Stand.waitFor(() -> list.getAdapter() == null || list.getAdapter().getCount() == 0);
        tap(mySkill, R.id.btn_release_serve);
        Activity services = Stand.open(next());
        tap(services, R.id.rl_skill_send);
        Intent selectIntent = next();
        assertEquals(2, selectIntent.getIntExtra("type", 0));
        Activity select = Stand.open(selectIntent);
        ViewGroup content = (ViewGroup) select.findViewById(R.id.lly_content);
        Stand.waitFor(() -> content.getChildCount() > 0);
        ViewGroup tags = (ViewGroup) content.getChildAt(0).findViewById(R.id.flow_layout);
        assertTrue(tags.getChildAt(1).performClick()); // 家电维修, 80 元/次 in the catalogue
        Intent createIntent = next();
        assertEquals("102", createIntent.getStringExtra("id"));
        Activity create = Stand.open(createIntent);
        assertEquals("80元/元/次", ((TextView) create.findViewById(R.id.tv_other_services_providers)).getText().toString());

        // map point: the address row opens MapActivity, whose answer fills the address
        assertTrue(((ViewGroup) create.findViewById(R.id.server_container)).getChildCount() > 0);
        ((android.widget.CheckBox) create.findViewById(R.id.cb_TaComehere)).setChecked(true);
        assertTrue(create.findViewById(R.id.address).performClick());
        String picked = Stand.pickOnMap(create, next(), 22.54, 113.95);

        // photo through the picker stand-in
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File photo = new File(pictures, "skill" + uid + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView photos = (RecyclerView) create.findViewById(R.id.recyclerView);
        photos.measure(0, 0);
        photos.layout(0, 0, 600, 400);
        assertTrue(photos.getChildAt(0).performClick());
        Intent pickIntent = next();
        Activity picker = Stand.open(pickIntent);
        clickPhoto(picker, photo.getAbsolutePath());
        shadowOf(create).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        ViewGroup skillTags = (ViewGroup) ((ViewGroup) create.findViewById(R.id.lly_flowtag_content)).getChildAt(0).findViewById(R.id.flowTag);
        skillTags.getChildAt(0).performClick(); // 空调
        type(create, R.id.et_outline_price, "90");
        ((ViewGroup) create.findViewById(R.id.time_FlowTag)).getChildAt(5).performClick(); // 周六
        type(create, R.id.et_server_introduce, "上门修空调");
        tap(create, R.id.tv_commit);
        waitForToast(create.getString(R.string.create_skill_release_success));

        Db.Row skill = table("skill").first(x -> x.is("parentuserid", uid) && x.is("skillnameid", "102"));
        assertEquals(90.0, skill.d("skillmoney"), 0.001);
        assertEquals(picked, skill.s("skillssitea"));
        assertEquals(22.54, skill.d("latitude"), 0.01);
        assertTrue(skill.s("seviceurl").startsWith("http"));
        assertEquals("102,1021,;", skill.s("skillsnameidlists"));

        // the list shows it; switch it off, then edit its price
        tap(main, R.id.rly_my_server);
        ListView again = (ListView) Stand.<Activity>open(next()).findViewById(R.id.lv_my_skill);
        Stand.waitFor(() -> again.getAdapter().getCount() == 1);
        View row = again.getAdapter().getView(0, null, again);
        assertEquals("90.0/元/次", ((TextView) row.findViewById(R.id.tv_skill_money)).getText().toString());
        assertTrue(row.findViewById(R.id.btn_close_skill).performClick());
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick());
        waitForToast("技能已关闭");
        assertEquals(0, skill.i("skillreleaseswitch"));

        assertTrue(row.findViewById(R.id.btn_modify_skill).performClick());
        Activity edit = Stand.open(next());
        Stand.waitFor(() -> ((ViewGroup) edit.findViewById(R.id.lly_flowtag_content)).getChildCount() > 0);
        assertEquals(skill.s("skillssitea"), ((TextView) edit.findViewById(R.id.address)).getText().toString());
        type(edit, R.id.et_outline_price, "100");
        tap(edit, R.id.tv_commit);
        waitForToast(edit.getString(R.string.create_skill_modify_success));
        assertEquals(100.0, skill.d("skillmoney"), 0.001);
        assertEquals("102,1021,;", skill.s("skillsnameidlists"));
    }

    /** Marks the photo in the picker stand-in and taps its done button. */
    @Test
    public void publishDemandAndBroadcastToProviders() {
        String provider = provider();
        String phone = newPhone();
        String uid = newUser(phone, false);
        Activity main = Stand.signIn(phone, "123456");
        Activity create = demandForm(main, "周末擦窗户");
        create.findViewById(R.id.rb_woman).performClick();
        create.findViewById(R.id.rb_no_sex).performClick(); // back to no preference
        tap(create, R.id.tv_commit);
        Intent radarIntent = next();
        Db.Row demand = table("demand").first(x -> x.is("userid", uid));
        assertEquals("周末擦窗户", demand.s("demanddetails"));
        assertEquals(2, demand.i("sexrequirement"));
        assertEquals("101,1012", demand.s("skillsnameidlist").replaceAll("[^0-9,]", ""));

        List<com.talvifen.bean.SendDemandResult.DataBean> reached =
                ((com.talvifen.bean.SendDemandResult) radarIntent.getSerializableExtra("sendDemandResult")).getData();
        assertTrue(reached.stream().anyMatch(x -> String.valueOf(x.getId()).equals(provider)));
        Activity radar = Stand.open(radarIntent);
        assertEquals(String.valueOf(reached.size()), ((TextView) radar.findViewById(R.id.tv_person_count)).getText().toString());
        Stand.waitFor(() -> radar.findViewById(R.id.photo_7).hasOnClickListeners());
        assertTrue(radar.findViewById(R.id.photo_7).performClick());
        Intent info = next();
        assertEquals("InformationDetailsActivity", info.getComponent().getClassName().replaceAll(".*\\.", ""));
        assertEquals(String.valueOf(reached.get(0).getId()), String.valueOf(info.getIntExtra("id", 0)));
        Stand.open(info);
    }

    @Test
    public void demandWhereTheyComeToMeNeedsAnAddress() {
        String phone = newPhone();
        String uid = newUser(phone, false);
        Activity create = demandForm(Stand.signIn(phone, "123456"), "上门擦窗户");
        ((android.widget.RadioButton) create.findViewById(R.id.cb_TaComehere)).setChecked(true);
        tap(create, R.id.tv_commit);
        waitForToast("请定位地址");
        assertEquals(null, table("demand").first(x -> x.is("userid", uid)));
    }

    /** A fresh user's demand for 日常保洁 sent through the stand-in; returns the demander's phone. */
    private static String demandFor(String details) {
        String phone = newPhone();
        String uid = newUser(phone, false);
        post("agent/SendDemand", "userid", uid, "skillsnameid", "101", "skillsname", "日常保洁", "servicemode", "1",
                "demandvalidityperiod", "7", "demanddetails", details, "skillsnameidlist", "101,1011;");
        return phone;
    }

    @Test
    public void providerOffersOnDemandAndChangesOffer() {
        String phone = demandFor("擦油烟机");
        Db.Row user0 = table("user").first(x -> x.is("phone", phone));
        Db.Row own = table("demand").first(x -> x.is("userid", user0.get("id")));
        String provider = provider();
        Db.Row user = table("user").get(provider);
        Activity main = Stand.signIn(user.s("phone"), "123456");
        tap(main, R.id.rly_my_server);
        Activity mySkill = Stand.open(next());
        tap(mySkill, R.id.btn_release_serve);
        Activity mine = Stand.open(next());
        ListView hall = (ListView) mine.findViewById(R.id.mInvitationListView);
        Stand.waitFor(() -> hall.getAdapter().getCount() > 1);
        int at = 0;
        while (((com.talvifen.bean.WaitAcceptOrderResult.DataBean) hall.getAdapter().getItem(at)).getId() != own.i("id")) {
            at++;
        }
        View row = hall.getAdapter().getView(at, null, hall);
        assertEquals("日常保洁", ((TextView) row.findViewById(R.id.tv_service_type)).getText().toString());
        assertTrue(row.findViewById(R.id.btn_accept_invitation).performClick());
        Activity offer = Stand.open(next());
        assertEquals("40元/元/小时", ((TextView) offer.findViewById(R.id.tv_average_price)).getText().toString());
        type(offer, R.id.et_service_price, "45");
        type(offer, R.id.et_advantage, "自带工具");
        tap(offer, R.id.btn_confirm);
        waitForToast("报价成功");
        Db.Row o = table("getorder").first(x -> x.is("parentuserid", provider));
        assertEquals(45.0, o.d("getordersprice"), 0.001);
        assertEquals("自带工具", o.s("skilldescription"));

        tap(mySkill, R.id.btn_release_serve);
        ListView accepted = (ListView) Stand.<Activity>open(next()).findViewById(R.id.lv_invitation_record);
        Stand.waitFor(() -> accepted.getAdapter() != null && accepted.getAdapter().getCount() > 1);
        clickItem(accepted, 0);
        Activity order = Stand.open(next());
        Stand.waitFor(() -> "45.0".equals(((TextView) order.findViewById(R.id.et_service_price)).getText().toString()));
        tap(order, R.id.lly_modify_offer);
        Activity modify = Stand.open(next());
        type(modify, R.id.et_service_price, "50");
        tap(modify, R.id.btn_confirm);
        waitForToast("修改报价成功");
        assertEquals(50.0, o.d("getordersprice"), 0.001);
    }

    /** The root view of the window shown last (a popup). */
    @SuppressWarnings("unchecked")
    private static View lastWindow() throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field f = global.getClass().getDeclaredField("mViews");
        f.setAccessible(true);
        List<View> views = (List<View>) f.get(global);
        return views.get(views.size() - 1);
    }

    @Test
    public void payDepositWithBalanceWhileWeChatStaysUnpaid() throws Exception {
        String provider = provider();
        Activity main = Stand.signIn("13900000001", "123456");
        Db.Row payer = table("user").first(x -> x.is("phone", "13900000001"));
        post("agent/SendDemand", "userid", payer.s("id"), "skillsnameid", "101", "skillsname", "日常保洁",
                "servicemode", "1", "appointmenttime", "2030-01-01", "demandvalidityperiod", "7", "demanddetails", "打扫" + provider);
        Db.Row demand = table("demand").first(x -> x.is("demanddetails", "打扫" + provider));
        post("agent/Invited", "parentorderid", demand.s("id"), "parentuserid", provider, "getordersprice", "60");
        Db.Row offer = table("getorder").first(x -> x.is("parentorderid", demand.get("id")));
        double before = payer.d("money");

        tap(main, R.id.rly_my_server);
        tap(Stand.open(next()), R.id.btn_release_demand);
        ListView demands = (ListView) Stand.<Activity>open(next()).findViewById(R.id.lv_demand_manager);
        Stand.waitFor(() -> demands.getAdapter() != null && demands.getAdapter().getCount() > demands.getFooterViewsCount());
        clickItem(demands, 0);
        Intent detailsIntent = next();
        ListView offers = (ListView) Stand.<Activity>open(detailsIntent).findViewById(R.id.listViewForScrollView);
        Stand.waitFor(() -> offers.getAdapter() != null && offers.getAdapter().getCount() == 1);
        assertTrue(offers.getAdapter().getView(0, null, offers).findViewById(R.id.rb_deposit).performClick());
        Activity deposit = Stand.open(next());
        deposit.findViewById(R.id.rb_wallet_payment).performClick();
        type(deposit, R.id.et_payment_amount, "20");
        tap(deposit, R.id.btn_complete_payment);
        View popup = lastWindow();
        ((EditText) popup.findViewById(R.id.gpv_password)).setText("123456");
        assertTrue(popup.findViewById(R.id.btn_determine).performClick());
        waitForToast(deposit.getString(R.string.shop_cart_pay_success));
        assertTrue(deposit.isFinishing());
        assertEquals(before - 20, payer.d("money"), 0.001);
        assertEquals(2, offer.i("paystate"));

        // the rest by WeChat: the stand-in answers unpaid, nothing moves
        ListView again = (ListView) Stand.<Activity>open(detailsIntent).findViewById(R.id.listViewForScrollView);
        Stand.waitFor(() -> again.getAdapter() != null && again.getAdapter().getCount() == 1);
        assertTrue(again.getAdapter().getView(0, null, again).findViewById(R.id.rb_full_payment).performClick());
        Activity tail = Stand.open(next());
        String tailName = tail.getClass().getSimpleName();
        tail.findViewById(R.id.rb_we_chat_payment).performClick();
        type(tail, R.id.et_payment_amount, "40");
        tap(tail, R.id.btn_complete_payment);
        Stand.waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(before - 20, payer.d("money"), 0.001);
        assertEquals(2, offer.i("paystate"));
        assertEquals("TailActivity", tailName);
    }

    /** The seeded payer's demand (signed in) with an offer of 60 by a fresh provider, 20 of it paid as deposit. */
    private static Db.Row depositPaid(String details) {
        String provider = provider();
        Db.Row payer = table("user").first(x -> x.is("phone", "13900000001"));
        post("agent/SendDemand", "userid", payer.s("id"), "skillsnameid", "101", "skillsname", "日常保洁",
                "servicemode", "1", "appointmenttime", "2030-01-01", "demandvalidityperiod", "7", "demanddetails", details);
        Db.Row demand = table("demand").first(x -> x.is("demanddetails", details));
        post("agent/Invited", "parentorderid", demand.s("id"), "parentuserid", provider, "getordersprice", "60");
        Db.Row offer = table("getorder").first(x -> x.is("parentorderid", demand.get("id")));
        post("needpay/fudingjin", "payway", "2", "Myuid", payer.s("id"), "iGetOrderId", offer.s("id"), "paymoney", "20",
                "paypwd", Md5Utils.md5("123456"));
        return offer;
    }

    /** 我的技能 → 发布需求 → the newest demand → its offer row in DemandDetailsActivity. */
    private static View offerRow(Activity main) {
        tap(main, R.id.rly_my_server);
        tap(Stand.open(next()), R.id.btn_release_demand);
        ListView demands = (ListView) Stand.<Activity>open(next()).findViewById(R.id.lv_demand_manager);
        Stand.waitFor(() -> demands.getAdapter() != null && demands.getAdapter().getCount() > demands.getFooterViewsCount());
        clickItem(demands, 0);
        ListView offers = (ListView) Stand.<Activity>open(next()).findViewById(R.id.listViewForScrollView);
        Stand.waitFor(() -> offers.getAdapter() != null && offers.getAdapter().getCount() == 1);
        return offers.getAdapter().getView(0, null, offers);
    }

    /** Types the pay password into the popup shown last and confirms. */
    private static void payPassword(String password) throws Exception {
        View popup = lastWindow();
        ((EditText) popup.findViewById(R.id.gpv_password)).setText(password);
        assertTrue(popup.findViewById(R.id.btn_determine).performClick());
    }

    @Test
    public void payRestFromBalanceConfirmAndReview() throws Exception {
        Activity main = Stand.signIn("13900000001", "123456");
        Db.Row offer = depositPaid("尾款" + Stand.newPhone());
        Db.Row payer = table("user").first(x -> x.is("phone", "13900000001"));
        Db.Row provider = table("user").get(offer.get("parentuserid"));
        double before = payer.d("money");

        assertTrue(offerRow(main).findViewById(R.id.rb_full_payment).performClick());
        Activity tail = Stand.open(next());
        assertEquals("TailActivity", tail.getClass().getSimpleName());
        tail.findViewById(R.id.rb_wallet_payment).performClick();
        type(tail, R.id.et_payment_amount, "40");
        tap(tail, R.id.btn_complete_payment);
        payPassword("123456");
        waitForToast(tail.getString(R.string.shop_cart_pay_success));
        assertEquals(before - 40, payer.d("money"), 0.001);
        assertEquals(1, offer.i("paystate"));
        assertEquals(60.0, offer.d("paymoney"), 0.001);

        // paid in full: the same button confirms the service, and the 60 reach the provider
        View row = offerRow(main);
        Activity details = (Activity) row.getContext();
        assertTrue(row.findViewById(R.id.rb_full_payment).performClick());
        payPassword("123456");
        waitForToast(details.getString(R.string.demand_detail_confirm_success));
        assertEquals(3, offer.i("paystate"));
        assertEquals(60.0, provider.d("money"), 0.001);

        // then the deposit button opens the review
        ListView offers = (ListView) details.findViewById(R.id.listViewForScrollView);
        Stand.waitFor(() -> offers.getAdapter().getCount() == 1 && ((com.talvifen.bean.InvitedResult.DataBean)
                offers.getAdapter().getItem(0)).getPaystate() == 3);
        assertTrue(offers.getAdapter().getView(0, null, offers).findViewById(R.id.rb_deposit).performClick());
        Activity comment = Stand.open(next());
        assertEquals("CommentActivity", comment.getClass().getSimpleName());
        ((android.widget.RatingBar) comment.findViewById(R.id.rb_skill)).setRating(4);
        type(comment, R.id.et_feedback, "擦得很干净");
        tap(comment, R.id.btn_commit);
        waitForToast("评价成功");
        Db.Row review = table("serviceEvaluate").first(x -> x.is("userid", provider.get("id")));
        assertEquals("擦得很干净", review.s("appraise"));
        assertEquals(4, review.i("skills"));
        assertEquals(payer.get("id"), review.get("parentid"));
        assertEquals(101, review.i("skillsid"));
    }

    @Test
    public void payRestRefusals() throws Exception {
        Activity main = Stand.signIn("13900000001", "123456");
        Db.Row offer = depositPaid("拒付" + Stand.newPhone());
        Db.Row payer = table("user").first(x -> x.is("phone", "13900000001"));
        double before = payer.d("money");
        assertTrue(offerRow(main).findViewById(R.id.rb_full_payment).performClick());
        Activity tail = Stand.open(next());
        tail.findViewById(R.id.rb_wallet_payment).performClick();
        tap(tail, R.id.btn_complete_payment);
        waitForToast(tail.getString(R.string.deposit_please_input_money));

        type(tail, R.id.et_payment_amount, "40");
        tap(tail, R.id.btn_complete_payment);
        payPassword("654321");
        waitForToast(tail.getString(R.string.demand_detail_wrong_paypwd));

        type(tail, R.id.et_payment_amount, "99999");
        tap(tail, R.id.btn_complete_payment);
        payPassword("123456");
        waitForToast(tail.getString(R.string.alert_not_sufficient_funds));
        assertEquals(before, payer.d("money"), 0.001);
        assertEquals(2, offer.i("paystate"));

        // without a stored pay password, paying with points is confirmed in a dialog that names the points
        com.talvifen.utils.PrefUtils.setString(tail, "user_paypassword", "");
        tail.findViewById(R.id.rb_integral_payment).performClick();
        tap(tail, R.id.btn_complete_payment);
        assertTrue(Stand.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(
                tail.getString(R.string.deposit_make_sure_integral) + "99999" + tail.getString(R.string.deposit_integral)));

        // an empty review is refused on the screen; nothing is sent
        Activity comment = Stand.open(new Intent(tail, com.talvifen.views.activity.CommentActivity.class)
                .putExtra("accessId", offer.i("parentuserid")).putExtra("skillsId", 101));
        type(comment, R.id.et_feedback, "   ");
        tap(comment, R.id.btn_commit);
        waitForToast(comment.getString(R.string.comment_please_input_evaluation));
        assertEquals(null, table("serviceEvaluate").first(x -> x.is("userid", offer.get("parentuserid"))));
    }

    /** 我的技能 → 发布需求 → 搜索服务 → the type 日常保洁 → the row of the named provider → his profile. */
    private static Activity profileFound(Activity main, String name) {
        tap(main, R.id.rly_my_server);
        tap(Stand.open(next()), R.id.btn_release_demand);
        tap(Stand.open(next()), R.id.rl_search_service);
        Activity search = Stand.open(next());
        ViewGroup content = (ViewGroup) search.findViewById(R.id.lly_content);
        Stand.waitFor(() -> content.getChildCount() > 0);
        assertTrue(((ViewGroup) content.getChildAt(0).findViewById(R.id.flow_layout)).getChildAt(0).performClick());
        Intent detailIntent = next();
        assertEquals("日常保洁", detailIntent.getStringExtra("title"));
        ListView found = (ListView) Stand.<Activity>open(detailIntent).findViewById(R.id.serch_service_detaillistview);
        Stand.waitFor(() -> found.getAdapter() != null && found.getAdapter().getCount() > 0);
        int at = 0;
        while (!name.equals(((TextView) found.getAdapter().getView(at, null, found).findViewById(R.id.serchdetail_username)).getText().toString())) {
            at++;
        }
        clickItem(found, at);
        Activity profile = Stand.open(next());
        Stand.waitFor(() -> name.equals(((TextView) profile.findViewById(R.id.tv_personal_name)).getText().toString()));
        return profile;
    }

    @Test
    public void findProviderBySkillType() {
        Db.Row provider = table("user").get(provider());
        Activity main = Stand.signIn(table("user").get(newUser(newPhone(), false)).s("phone"), "123456");
        Activity profile = profileFound(main, provider.s("username"));
        assertEquals(provider.i("id"), profile.getIntent().getIntExtra("id", 0));
        ListView skills = (ListView) profile.findViewById(R.id.listViewForScrollView);
        Stand.waitFor(() -> skills.getAdapter() != null && skills.getAdapter().getCount() == 1);
        assertTrue(Stand.texts(skills.getAdapter().getView(0, null, skills)).contains("日常保洁"));
    }

    @Test
    public void askProviderToBeAgentThenHeDropsIt() {
        Db.Row agent = table("user").get(provider());
        Db.Row me = table("user").get(newUser(newPhone(), false));
        Activity profile = profileFound(Stand.signIn(me.s("phone"), "123456"), agent.s("username"));
        TextView ask = (TextView) profile.findViewById(R.id.btn_post_skill);
        assertEquals("代理", ask.getText().toString());
        assertTrue(ask.performClick());
        waitForToast(profile.getString(R.string.login_please_agent_success));
        assertEquals("取消代理", ask.getText().toString());
        assertTrue(table("recom").first(x -> x.is("userid", me.get("id")) && x.is("parentuserid", agent.get("id"))) != null);

        // his profile's agency list names me; so does his own list, where he cancels it
        tap(profile, R.id.tv_more);
        ListView others = (ListView) Stand.<Activity>open(next()).findViewById(R.id.lv_other_agency);
        Stand.waitFor(() -> others.getAdapter() != null && others.getAdapter().getCount() == 1);
        assertTrue(Stand.texts(others.getAdapter().getView(0, null, others)).contains(me.s("username")));

        Activity main = Stand.signIn(agent.s("phone"), "123456");
        tap(main, R.id.rly_personal_page);
        tap(Stand.open(next()), R.id.tv_more);
        ListView mine = (ListView) Stand.<Activity>open(next()).findViewById(R.id.lv_my_agency);
        Stand.waitFor(() -> mine.getAdapter() != null && mine.getAdapter().getCount() == 1);
        View row = mine.getAdapter().getView(0, null, mine);
        assertTrue(Stand.texts(row).contains(me.s("username")));
        assertTrue(row.findViewById(R.id.agency_cancle_bt).performClick());
        Stand.waitFor(() -> mine.getAdapter().getCount() == 0);
        assertEquals(null, table("recom").first(x -> x.is("userid", me.get("id")) && x.is("parentuserid", agent.get("id"))));
    }

    @Test
    public void uncertifiedUserPublishingASkillIsSentToSameCity() {
        Db.Row provider = table("user").get(provider());
        Activity main = Stand.signIn(table("user").get(newUser(newPhone(), false)).s("phone"), "123456");
        ListView skills = (ListView) profileFound(main, provider.s("username")).findViewById(R.id.listViewForScrollView);
        Stand.waitFor(() -> skills.getAdapter() != null && skills.getAdapter().getCount() == 1);
        clickItem(skills, 0);
        Activity details = Stand.open(next());
        tap(details, R.id.btn_post_skill);
        Activity select = Stand.open(next());
        ViewGroup content = (ViewGroup) select.findViewById(R.id.lly_content);
        Stand.waitFor(() -> content.getChildCount() > 0);
        assertTrue(((ViewGroup) content.getChildAt(0).findViewById(R.id.flow_layout)).getChildAt(0).performClick());
        Intent sameCity = next();
        assertEquals("请先填写认证信息", ShadowToast.getTextOfLatestToast());
        Activity city = Stand.open(sameCity);
        assertEquals("SameCityActivity", city.getClass().getSimpleName());
        android.widget.ImageView qr = (android.widget.ImageView) city.findViewById(R.id.qrcode_image);
        Stand.waitFor(() -> qr.getDrawable() != null);
        tap(city, R.id.btn_driver_certification);
        assertEquals("SameCitySameWayActivity", next().getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void providerAcceptsThroughAnAgentHeChooses() {
        Db.Row agent = table("user").get(provider());
        String uid = provider();
        Db.Row me = table("user").get(uid);
        post("recom/addRecom.do", "userid", uid, "parentuserid", agent.s("id"));
        Db.Row demander = table("user").get(newUser(newPhone(), false));
        post("agent/SendDemand", "userid", demander.s("id"), "skillsnameid", "101", "skillsname", "日常保洁",
                "servicemode", "1", "servicelevel", "1", "demandvalidityperiod", "7", "demanddetails", "代理" + uid);
        Db.Row demand = table("demand").first(x -> x.is("userid", demander.get("id")));

        Activity main = Stand.signIn(me.s("phone"), "123456");
        tap(main, R.id.rly_my_server);
        tap(Stand.open(next()), R.id.btn_release_serve);
        ListView hall = (ListView) Stand.<Activity>open(next()).findViewById(R.id.mInvitationListView);
        Stand.waitFor(() -> hall.getAdapter().getCount() > 1);
        int at = 0;
        while (((com.talvifen.bean.WaitAcceptOrderResult.DataBean) hall.getAdapter().getItem(at)).getId() != demand.i("id")) {
            at++;
        }
        assertTrue(hall.getAdapter().getView(at, null, hall).findViewById(R.id.btn_accept_invitation).performClick());
        Activity select = Stand.open(next());
        assertEquals("SelectAgentActivity", select.getClass().getSimpleName());
        tap(select, R.id.btn_select_agent);
        waitForToast(select.getString(R.string.please_select_agent));
        ListView agents = (ListView) select.findViewById(R.id.lv_my_agent);
        Stand.waitFor(() -> agents.getAdapter().getCount() == 1);
        View row = agents.getAdapter().getView(0, null, agents);
        assertTrue(Stand.texts(row).contains(agent.s("username")));
        assertTrue(row.findViewById(R.id.rb_select_agent).performClick());
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife's click debounce ends on the looper
        tap(select, R.id.btn_select_agent);
        waitForToast("报价成功");
        Db.Row offer = table("getorder").first(x -> x.is("parentorderid", demand.get("id")));
        assertEquals(me.get("id"), offer.get("parentuserid"));
        assertEquals(agent.get("id"), offer.get("agentuserid"));
        assertTrue(select.isFinishing());
    }

    private static void clickPhoto(Activity picker, String path) {
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        android.widget.GridView grid = (android.widget.GridView) root.getChildAt(root.getChildCount() - 1);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (path.equals(grid.getAdapter().getItem(i))) {
                grid.performItemClick(null, i, i);
            }
        }
        assertTrue(root.getChildAt(0).performClick());
    }
}
