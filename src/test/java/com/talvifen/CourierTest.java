package com.talvifen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvifen.core.CommonAdapter;
import com.talvifen.utils.Md5Utils;
import com.talvifen.views.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The courier jobs: certification, grabbing, pick-up, navigation, delivery, completed orders. */
@RunWith(RobolectricTestRunner.class)
public class CourierTest {
    static final String SENDER = "13900000001";
    static final String COURIER = "13900000002";
    /** Where the courier stands (GPS, WGS84), and that point as AMap hands it to the app (GCJ02). */
    static final double LAT = 39.9735;
    static final double LNG = 116.4901;

    private Context context;
    private LatLng here;

    @Before
    public void setUp() {
        Stand.backend();
        context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, "android.permission.ACCESS_BACKGROUND_LOCATION",
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLocationEnabled(true);
        here = new CoordinateConverter(context).from(CoordinateConverter.CoordType.GPS).coord(new LatLng(LAT, LNG)).convert();
    }

    @After
    public void tearDown() {
        Stand.tearDown();
    }

    // ------------------------------------------------------------------ helpers

    /** Posts to the stand-in as the app's screens do and returns the JSON answer. */
    static JsonObject post(String path, String... kv) {
        return JsonParser.parseString(Stand.post(path, kv)).getAsJsonObject();
    }

    static String userId(String phone, String password) {
        return post("/courier-app/user/login", "phone", phone, "userpassword", Md5Utils.md5(password))
                .getAsJsonObject("data").get("id").getAsString();
    }

    /** A fresh user with a complete profile, registered as RegisterActivity and PerfectInformationActivity do. */
    static synchronized String newUser() {
        String phone = Stand.newPhone();
        post("/courier-app/phoneVerify/mobileCode", "phone", phone);
        String id = post("/courier-app/user/adduser", "phone", phone, "userpassword", Md5Utils.md5("secret1"),
                "captcha", Stand.backend().lastSmsCode(phone), "channelid", "", "devicetype", "1")
                .getAsJsonObject("data").get("id").getAsString();
        post("/courier-app/user/modifycompleteUser", "id", id, "username", "新人" + phone.substring(7), "sex", "1", "age1", "1990-01-01");
        return phone;
    }

    /** The sender's order from (sLat, sLng) to (eLat, eLng), made and paid from the balance as SendExpressActivity and GoPayActivity do. */
    static String placeOrder(String cargo, double sLat, double sLng, double eLat, double eLng) {
        String uid = userId(SENDER, "123456");
        String id = post("/courier-app/incidentallyOrder/addOrder.shtml", "fUserId", uid, "fName", "张寄件", "fPhone", SENDER,
                "recipientsName", "王收件", "recipientsPhone", "13800000009", "startAddress", "望京街道1号",
                "endAddress", "酒仙桥路10号", "cargoName", cargo, "cargoType", "2", "money", "12", "cargoWeight", "1",
                "cargoImgUrl", "", "remark", "轻放", "validHour", "0", "startLongitude", "" + sLng, "startLatitude", "" + sLat,
                "endLongitude", "" + eLng, "endLatitude", "" + eLat, "creditLevel", "0")
                .getAsJsonObject("data").get("id").getAsString();
        JsonObject paid = post("/shop-app/incidentallyOrderPay/orderPay.shtml", "orderId", id, "userId", uid,
                "payPwd", Md5Utils.md5("123456"));
        assertEquals(paid.toString(), 1, paid.get("code").getAsInt());
        return id;
    }

    static JsonObject order(String id) {
        return post("/app/incidentallyOrder/getOrderDetailById.shtml", "orderId", id, "userId", "", "type", "2")
                .getAsJsonObject("data");
    }

    /** Runs the looper while the GPS keeps reporting the courier at (LAT, LNG). */
    void waitHere(BooleanSupplier condition) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Stand.waitFor(() -> {
            Location loc = new Location(LocationManager.GPS_PROVIDER);
            loc.setLatitude(LAT);
            loc.setLongitude(LNG);
            loc.setAccuracy(5);
            loc.setTime(System.currentTimeMillis());
            loc.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).simulateLocation(loc);
            return condition.getAsBoolean();
        });
    }

    /** The list under `root` whose adapter is of the given type. */
    static ListView list(View root, Class<?> adapterType) {
        if (root instanceof ListView) {
            Adapter a = ((ListView) root).getAdapter();
            if (a instanceof HeaderViewListAdapter) {
                a = ((HeaderViewListAdapter) a).getWrappedAdapter();
            }
            if (adapterType.isInstance(a)) {
                return (ListView) root;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView found = list(((ViewGroup) root).getChildAt(i), adapterType);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static CommonAdapter<?> adapter(ListView list) {
        Adapter a = list.getAdapter();
        return (CommonAdapter<?>) (a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a);
    }

    /** The row of the order in the list, -1 if it is not shown. */
    static int row(ListView list, String orderId) {
        CommonAdapter<?> a = adapter(list);
        for (int i = 0; i < a.getCount(); i++) {
            try {
                Method getId = a.getItem(i).getClass().getMethod("getId");
                if (orderId.equals(String.valueOf(getId.invoke(a.getItem(i))))) {
                    return i;
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return -1;
    }

    /** Waits until the list shows the order, then taps the view `id` in its row. */
    void tapRow(Activity activity, Class<?> adapterType, String orderId, int id) {
        final ListView[] l = new ListView[1];
        waitHere(() -> (l[0] = list(activity.getWindow().getDecorView(), adapterType)) != null && row(l[0], orderId) >= 0);
        View item = adapter(l[0]).getView(row(l[0], orderId), null, l[0]);
        assertTrue(item.findViewById(id).performClick());
    }

    static Dialog dialogSaying(String text) {
        Stand.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Stand.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        return ShadowDialog.getLatestDialog();
    }

    static void waitForToast(String text) {
        Stand.waitFor(() -> ShadowToast.showedToast(text));
    }

    static String started() {
        return Stand.nextStarted().getComponent().getClassName();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void grabOrderMovesItToCourier() {
        String id = placeOrder("抢单测试", here.latitude, here.longitude, here.latitude + 0.02, here.longitude + 0.02);
        MainActivity main = Stand.signIn(COURIER, "123456");
        assertTrue(main.findViewById(R.id.btn_grasingle).performClick());
        Activity rush = Stand.open(Stand.nextStarted());

        tapRow(rush, com.talvifen.adapter.RushOrderAdapter.class, id, R.id.img_lujing);
        Intent route = Stand.nextStarted();
        assertEquals(com.talvifen.views.activity.RouteActivity.class.getName(), route.getComponent().getClassName());
        Stand.open(route);

        tapRow(rush, com.talvifen.adapter.RushOrderAdapter.class, id, R.id.tv_jiedan);
        waitForToast("接单成功");
        JsonObject o = order(id);
        assertEquals(2, o.get("orderStatus").getAsInt());
        assertEquals(userId(COURIER, "123456"), o.get("sUserId").getAsString());
    }

    /** Takes the order for the seeded courier, as the grab screen does; `pickUp` also reports the goods picked up. */
    static void take(String id, boolean pickUp) {
        String courier = userId(COURIER, "123456");
        assertEquals(1, post("/courier-app/incidentallyOrder/jobOrder.shtml", "orderId", id, "userId", courier).get("code").getAsInt());
        if (pickUp) {
            JsonObject o = order(id);
            assertEquals(1, post("/app/incidentallyOrder/haveTakeCargoBysUserId.shtml", "orderId", id, "userId", courier,
                    "currentLongitude", o.get("startLongitude").getAsString(),
                    "currentLatitude", o.get("startLatitude").getAsString()).get("code").getAsInt());
        }
    }

    /** Lets the location clients get their first fixes. */
    void settle() {
        int[] n = {0};
        waitHere(() -> n[0]++ > 40);
    }

    /** Waits until the screen's location client has handed it the courier's position (its mCurrentPoint). */
    void located(Object screen) {
        waitHere(() -> {
            try {
                java.lang.reflect.Field f = screen.getClass().getDeclaredField("mCurrentPoint");
                f.setAccessible(true);
                return f.get(screen) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    void pickListLocated(Activity orders) {
        located(Stand.fragments(orders).stream()
                .filter(f -> f instanceof com.talvifen.views.fragment.NewSPickFragment).findFirst().get());
    }

    Activity myOrders(String phone) {
        MainActivity main = Stand.signIn(phone, "123456");
        assertTrue(main.findViewById(R.id.rly_my_indent).performClick());
        return Stand.open(Stand.nextStarted());
    }

    @Test
    public void pickUpAndNavigate() {
        String id = placeOrder("取货测试", here.latitude, here.longitude, here.latitude + 0.03, here.longitude);
        take(id, false);
        Activity orders = myOrders(COURIER);
        pickListLocated(orders);

        tapRow(orders, com.talvifen.adapter.NewSPickAdapter.class, id, R.id.tv_nwi_rever);
        Intent navi = Stand.nextStarted();
        assertEquals(com.talvifen.views.activity.NaviMapActivity.class.getName(), navi.getComponent().getClassName());
        Activity map = Stand.open(navi);
        located(map);
        assertTrue(map.findViewById(R.id.btn_startNavi).performClick());
        Activity guiding = Stand.open(Stand.nextStarted());
        assertTrue(guiding instanceof com.talvifen.views.activity.NaviMapingActivity);
        Stand.waitFor(() -> Stand.texts(guiding.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("导航已开始")));

        tapRow(orders, com.talvifen.adapter.NewSPickAdapter.class, id, R.id.ll_nsi);
        Activity detail = Stand.open(Stand.nextStarted());
        Stand.waitFor(() -> Stand.texts(detail.getWindow().getDecorView()).contains("取货测试"));
        assertTrue(detail.findViewById(R.id.tv_send_express).performClick());
        assertTrue(dialogSaying("您确定取货吗？").getWindow().findViewById(R.id.tv_cancel).performClick());
        Stand.waitFor(detail::isFinishing);
        assertEquals(3, order(id).get("orderStatus").getAsInt());
    }

    @Test
    public void deliverAndConfirm() {
        String id = placeOrder("送达测试", here.latitude + 0.03, here.longitude, here.latitude, here.longitude);
        take(id, true);
        Activity orders = myOrders(COURIER);
        tapRow(orders, com.talvifen.adapter.NewSIndeliveryAdapter.class, id, R.id.nsi_linearlayout);
        Activity confirm = Stand.open(Stand.nextStarted());
        Stand.waitFor(() -> Stand.texts(confirm.getWindow().getDecorView()).contains("送达测试"));
        settle();
        ShadowToast.reset();
        assertTrue(confirm.findViewById(R.id.tv_send_express).performClick());
        waitForToast("确认成功");
        assertEquals(4, order(id).get("orderStatus").getAsInt());

        Activity senderOrders = myOrders(SENDER);
        final ListView[] l = new ListView[1];
        Stand.waitFor(() -> (l[0] = list(senderOrders.getWindow().getDecorView(), com.talvifen.adapter.NewFCompletedAdapter.class)) != null
                && row(l[0], id) >= 0);
    }

    @Test
    public void completedOrderShowsForCourier() {
        String id = placeOrder("完成测试", here.latitude + 0.03, here.longitude, here.latitude, here.longitude);
        take(id, true);
        assertEquals(1, post("/app/incidentallyOrder/affirmReachBysUserId.shtml", "orderId", id, "userId", userId(COURIER, "123456"),
                "longitude", "" + here.longitude, "latitude", "" + here.latitude).get("code").getAsInt());
        Activity orders = myOrders(COURIER);
        tapRow(orders, com.talvifen.adapter.NewSCompletedAdapter.class, id, R.id.ll_nsi_detail);
        Activity detail = Stand.open(Stand.nextStarted());
        Stand.waitFor(() -> Stand.texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("完成测试", "王收件", "酒仙桥路10号")));
    }

    /** Taps a photo slot and answers the photo picker with a picture file, as the user picking one. */
    static void pickPhoto(Activity activity, View slot, android.app.Fragment from) {
        assertTrue(slot.performClick());
        // ButterKnife's click listeners take the next click only after the looper ran once
        shadowOf(android.os.Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        try {
            java.io.File f = java.io.File.createTempFile("card", ".png");
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", f);
            Intent data = new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(java.util.Collections.singletonList(f.getPath())));
            if (from != null) {
                // the system hands a fragment's result back to that fragment
                from.onActivityResult(picker.requestCode, Activity.RESULT_OK, data);
            } else {
                shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, data);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void becomeCourier() {
        String phone = newUser();
        MainActivity main = Stand.signIn(phone, "secret1");
        assertTrue(main.findViewById(R.id.rly_my_certain).performClick());
        Activity rightWay = Stand.open(Stand.nextStarted());
        assertTrue(rightWay.findViewById(R.id.rl_driver).performClick());
        Activity agreement = Stand.open(Stand.nextStarted());
        Stand.waitFor(() -> agreement.findViewById(R.id.btn_i_agree).isEnabled());
        assertTrue(agreement.findViewById(R.id.btn_i_agree).performClick());
        Activity form = Stand.open(Stand.nextStarted());
        type(form, R.id.et_name, "赵司机");
        type(form, R.id.et_id_number, "110101199001011234");
        type(form, R.id.et_license_number, "京A12345");
        for (int slot : new int[]{R.id.iv_positive_card, R.id.iv_opposite_card, R.id.iv_hand_card, R.id.iv_driver_license, R.id.iv_car_license}) {
            pickPhoto(form, form.findViewById(slot), null);
        }
        assertTrue(form.findViewById(R.id.btn_commit).performClick());
        Stand.waitFor(form::isFinishing);
        JsonObject review = post("/wddj-app/backview/findUser", "uid", userId(phone, "secret1")).getAsJsonObject("data");
        assertEquals("京A12345", review.get("carboardmark").getAsString());
        assertTrue(review.get("travelurl").getAsString().startsWith(Stand.backend().base()));

        ShadowToast.reset();
        assertTrue(rightWay.findViewById(R.id.rl_driver).performClick());
        waitForToast(context.getString(R.string.right_way_text1));

        assertTrue(rightWay.findViewById(R.id.rl_identity_certification).performClick());
        Activity certification = Stand.open(Stand.nextStarted());
        android.app.Fragment identity = certification.getFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.talvifen.views.fragment.IdentityCertificationFragment).findFirst().get();
        View page = identity.getView();
        Stand.waitFor(() -> page.findViewById(R.id.lly_certificate).getVisibility() == View.VISIBLE);
        ((EditText) page.findViewById(R.id.et_id_number)).setText("110101199001011234");
        for (int slot : new int[]{R.id.iv_hand_idcard, R.id.iv_idcard_front, R.id.iv_idcard_behind}) {
            pickPhoto(certification, page.findViewById(slot), identity);
        }
        assertTrue(page.findViewById(R.id.btn_commit_certification).performClick());
        Stand.waitFor(() -> page.findViewById(R.id.lly_certificate_notify).getVisibility() == View.VISIBLE);
        assertTrue(Stand.texts(page).contains(context.getString(R.string.car_insurance_apply_web_already_accept)));
    }

    @Test
    public void grabRefusedBeforeCertificationAndWhenTaken() {
        String id = placeOrder("拒绝测试", here.latitude, here.longitude, here.latitude + 0.02, here.longitude);
        MainActivity main = Stand.signIn(newUser(), "secret1");
        assertTrue(main.findViewById(R.id.btn_grasingle).performClick());
        Activity rush = Stand.open(Stand.nextStarted());
        tapRow(rush, com.talvifen.adapter.RushOrderAdapter.class, id, R.id.tv_jiedan);
        Stand.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.tv_xiaoge) != null);
        assertEquals(1, order(id).get("orderStatus").getAsInt());
        assertTrue(ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.tv_xiaoge).performClick());
        Intent form = Stand.nextStarted();
        assertEquals(com.talvifen.views.activity.SameCitySameWayActivity.class.getName(), form.getComponent().getClassName());
        assertTrue(form.getBooleanExtra("isExpressManCert", false));

        MainActivity courier = Stand.signIn(COURIER, "123456");
        assertTrue(courier.findViewById(R.id.btn_grasingle).performClick());
        Activity rush2 = Stand.open(Stand.nextStarted());
        final ListView[] l = new ListView[1];
        Stand.waitFor(() -> (l[0] = list(rush2.getWindow().getDecorView(), com.talvifen.adapter.RushOrderAdapter.class)) != null && row(l[0], id) >= 0);
        take(id, false);
        ShadowToast.reset();
        assertTrue(adapter(l[0]).getView(row(l[0], id), null, l[0]).findViewById(R.id.tv_jiedan).performClick());
        waitForToast("接单失败");
        assertEquals(userId(COURIER, "123456"), order(id).get("sUserId").getAsString());
    }

    @Test
    public void pickUpAndDeliveryRefusedAwayFromTheAddress() {
        String id = placeOrder("远处取货", here.latitude + 0.05, here.longitude, here.latitude + 0.08, here.longitude);
        take(id, false);
        String far = placeOrder("远处测试", here.latitude + 0.05, here.longitude, here.latitude + 0.08, here.longitude);
        take(far, true);
        Activity orders = myOrders(COURIER);
        pickListLocated(orders);
        tapRow(orders, com.talvifen.adapter.NewSPickAdapter.class, id, R.id.ll_nsi);
        Activity detail = Stand.open(Stand.nextStarted());
        assertTrue(detail.findViewById(R.id.tv_send_express).performClick());
        dialogSaying("当前位置与发件地址不一致");
        assertEquals(2, order(id).get("orderStatus").getAsInt());

        JsonObject o = order(id);
        assertEquals(1, post("/app/incidentallyOrder/haveTakeCargoBysUserId.shtml", "orderId", id, "userId", userId(COURIER, "123456"),
                "currentLongitude", o.get("startLongitude").getAsString(), "currentLatitude", o.get("startLatitude").getAsString()).get("code").getAsInt());
        tapRow(orders, com.talvifen.adapter.NewSIndeliveryAdapter.class, far, R.id.nsi_linearlayout);
        Activity confirm = Stand.open(Stand.nextStarted());
        Stand.waitFor(() -> Stand.texts(confirm.getWindow().getDecorView()).contains("远处测试"));
        settle();
        assertTrue(confirm.findViewById(R.id.tv_send_express).performClick());
        dialogSaying("当前地点与目的地不一致");
        assertEquals(3, order(far).get("orderStatus").getAsInt());
    }
}
