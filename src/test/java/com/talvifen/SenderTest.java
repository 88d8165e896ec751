package com.talvifen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.talvifen.views.activity.FaceToFaceActivity;
import com.talvifen.views.activity.FaceToFaceQRcodeAlertActivity;
import com.talvifen.views.activity.FaceToFaceSendExpressActivity;
import com.talvifen.views.activity.GoPayActivity;
import com.talvifen.views.activity.SameWayPayActivity;
import com.talvifen.views.activity.ScannerPayActivity;
import com.talvifen.views.activity.MyIndentActivity;
import com.talvifen.views.activity.NewWaitIndentActivity;
import com.talvifen.views.activity.EditorActivity;
import com.talvifen.views.activity.FPickUpActivity;
import com.talvifen.views.activity.AddMoneyActivity;
import com.talvifen.views.activity.FollowActivity;
import com.talvifen.views.activity.FollowUpActivity;
import com.talvifen.views.activity.SeeRouteActivity;
import com.talvifen.views.activity.FCompletedActivity;
import com.talvifen.views.activity.AssessActivity;
import com.talvifen.views.fragment.NewFPickFragment;
import com.talvifen.views.fragment.NewInFDeliveryFragment;
import com.talvifen.views.fragment.NewFCompletedFragment;
import com.talvifen.views.activity.MapActivity;
import com.talvifen.views.activity.PickupareaActivity;
import com.talvifen.views.activity.SendExpressActivity;

import com.talvifen.views.activity.DeliveryAreaActivity;
import com.talvifen.views.activity.MainActivity;

import java.util.List;

import backend.Db;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sender's jobs: send a parcel, face to face, and the orders in "my orders", against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SenderTest {

    @Before
    public void setUp() {
        Stand.backend();
    }

    @After
    public void tearDown() {
        Stand.tearDown();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void tap(Activity activity, int id) {
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife's click guard lets the next click through on the looper
        assertTrue(activity.findViewById(id).performClick());
    }

    private static Intent started(Class<?> type) {
        Intent next = Stand.nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The device reports a GPS fix, as the platform's location service would. */
    private static void locate(Activity activity, double lat, double lng) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = Stand.gpsFix(lat, lng);
        String locating = activity.getString(R.string.main_locating);
        android.widget.TextView start = activity.findViewById(R.id.ontheway_startText);
        Stand.waitFor(() -> {
            shadowOf(manager).simulateLocation(location);
            return !locating.equals(start.getText().toString());
        });
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void tapIn(View root, int id) {
        assertTrue(root.findViewById(id).performClick());
    }

    /** The activity finished with a result, which the system hands back to the one that started it. */
    private static void back(Activity from, Activity to, Intent started) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    private static Db.Row user(String phone) {
        return Stand.backend().db.t("user").first(u -> phone.equals(u.s("phone")));
    }

    private static double balance(String phone) {
        synchronized (Stand.backend().db) {
            return user(phone).d("money");
        }
    }

    /** The sender's newest order in the stand-in. */
    private static Db.Row lastOrder(String phone) {
        synchronized (Stand.backend().db) {
            String id = user(phone).s("id");
            List<Db.Row> mine = Stand.backend().db.t("order").where(o -> id.equals(o.s("fUserId")));
            return mine.get(mine.size() - 1).copy();
        }
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens "my orders" from the drawer of MainActivity. */
    private static MyIndentActivity myOrders(MainActivity main) {
        tap(main, R.id.rly_my_indent);
        return Stand.open(started(MyIndentActivity.class));
    }

    /** Waits until the list shows a row with this text and returns that row's view (as the adapter makes it). */
    private static View row(Activity activity, int listId, String text) {
        return row((ListView) activity.findViewById(listId), text);
    }

    /** The row with this text in the list of the given tab (its fragment) of "my orders". */
    private static View row(MyIndentActivity orders, Class<?> tab, String text) {
        android.app.Fragment f = Stand.fragments(orders).stream().filter(tab::isInstance).findFirst().get();
        return row((ListView) f.getView().findViewById(R.id.new_fpick_listview), text);
    }

    private static View row(ListView list, String text) {
        View[] found = new View[1];
        Stand.waitFor(() -> {
            ListAdapter adapter = list.getAdapter();
            for (int i = 0; i < adapter.getCount() - list.getFooterViewsCount(); i++) {
                View v = adapter.getView(i, null, list);
                if (Stand.texts(v).contains(text)) {
                    found[0] = v;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Pays an order on GoPayActivity from the wallet with the six-digit pay password. */
    private static void payFromWallet(GoPayActivity pay, String password) {
        Stand.waitFor(() -> ((TextView) pay.findViewById(R.id.tv_agp_totalmoney)).getText().toString().endsWith("元"));
        tap(pay, R.id.btn_gopay);
        tapIn(popup(), R.id.tv_wallet_pay);
        View dialog = popup();
        ((EditText) dialog.findViewById(R.id.gpv_password)).setText(password);
        tapIn(dialog, R.id.btn_determine);
    }

    /** Sends a parcel from MainActivity as the signed-in user and returns the GoPayActivity it ends on. */
    private GoPayActivity send(MainActivity main, String goods, String money) throws Exception {
        locate(main, 39.9087, 116.3975);
        Intent fromIntent;
        tap(main, R.id.start_layout);
        DeliveryAreaActivity from = Stand.open(fromIntent = started(DeliveryAreaActivity.class));
        type(from, R.id.edt_da_name, "张寄件");
        type(from, R.id.edt_da_phone, "13900000001");
        tap(from, R.id.btn_da_sure);
        back(from, main, fromIntent);

        Intent toIntent;
        tap(main, R.id.end_layout);
        PickupareaActivity to = Stand.open(toIntent = started(PickupareaActivity.class));
        tap(to, R.id.rly_arrive_address);
        String picked = Stand.pickOnMap(to, started(MapActivity.class), 39.95, 116.45);
        type(to, R.id.edt_pu_name, "王收件");
        type(to, R.id.edt_pu_phone, "13812345678");
        tap(to, R.id.btn_pu_sure);
        back(to, main, toIntent);

        tap(main, R.id.ontheway_go_way_btn);
        SendExpressActivity send = Stand.open(started(SendExpressActivity.class));
        assertEquals(picked, ((TextView) send.findViewById(R.id.tv_ase_saddress)).getText().toString());
        type(send, R.id.et_name, goods);
        ((Spinner) send.findViewById(R.id.spinner_send_express)).setSelection(5);
        type(send, R.id.et_money, money);
        tap(send, R.id.tv_send_express);
        return Stand.open(started(GoPayActivity.class));
    }

    @Test
    public void sendParcelPaysFromBalance() throws Exception {
        MainActivity main = Stand.signIn("13900000001", "123456");
        double before = balance("13900000001");
        GoPayActivity pay = send(main, "合同文件", "12");
        payFromWallet(pay, "123456");
        Stand.waitFor(() -> "支付成功".equals(toast()));
        assertEquals(before - 12, balance("13900000001"), 0.001);
        Db.Row order = lastOrder("13900000001");
        assertEquals(1, order.i("orderStatus"));
        assertEquals("合同文件", order.s("cargoName"));
        assertEquals(39.95, order.d("endLatitude"), 0.01); // the point picked on the map

        MyIndentActivity orders = myOrders(Stand.open(started(MainActivity.class)));
        View row = row(orders, R.id.indent_new_listview, order.s("id"));
        assertTrue(Stand.texts(row).contains("待接单"));
    }

    private static com.amap.api.services.help.Tip tip(String name, String district) {
        com.amap.api.services.help.Tip tip = new com.amap.api.services.help.Tip();
        tip.setName(name);
        tip.setDistrict(district);
        tip.setAddress("路1号");
        return tip;
    }

    @Test
    public void mapSearchListsOnlyTheTipsWithADistrict() throws Exception {
        MainActivity main = Stand.signIn("13900000001", "123456");
        tap(main, R.id.end_layout);
        PickupareaActivity to = Stand.open(started(PickupareaActivity.class));
        tap(to, R.id.rly_arrive_address);
        MapActivity map = Stand.open(started(MapActivity.class));
        ListView tips = map.findViewById(R.id.lv_search_tips);
        type(map, R.id.et_search, "公园");
        Stand.waitFor(() -> tips.getVisibility() == View.VISIBLE); // the map search service has answered
        // its answer: three tips without a district (a bus line, say) ahead of three places
        map.onGetInputtips(new java.util.ArrayList<>(java.util.Arrays.asList(tip("1路", null), tip("2路", null),
                tip("3路", null), tip("北海公园", "西城区"), tip("景山公园", "西城区"), tip("地坛公园", "东城区"))),
                com.amap.api.services.core.AMapException.CODE_AMAP_SUCCESS);
        tips.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        tips.layout(0, 0, 720, 2000);
        assertEquals(3, tips.getChildCount());
        assertEquals(java.util.Arrays.asList("北海公园", "西城区路1号", "景山公园", "西城区路1号", "地坛公园", "东城区路1号"),
                Stand.texts(tips));
    }

    /** Reads a QR code off the screen, as the scanner would. */
    private static String decodeQr(ImageView view) throws Exception {
        Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        com.google.zxing.LuminanceSource source = new com.google.zxing.RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new com.google.zxing.qrcode.QRCodeReader().decode(
                new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source))).getText();
    }

    @Test
    public void faceToFaceSendsToCourierOfTheQrCode() throws Exception {
        MainActivity courierMain = Stand.signIn("13900000002", "123456");
        tap(courierMain, R.id.ontheway_see_face);
        FaceToFaceActivity courierFace = Stand.open(started(FaceToFaceActivity.class));
        tap(courierFace, R.id.btn_send_mail);
        FaceToFaceQRcodeAlertActivity qr = Stand.open(started(FaceToFaceQRcodeAlertActivity.class));
        ImageView code = qr.findViewById(R.id.iv_qrcode);
        Stand.waitFor(() -> code.getDrawable() != null);
        String scanned = decodeQr(code);
        assertEquals("FaceToFaceSendExpress?userId=" + user("13900000002").s("id"), scanned);

        MainActivity main = Stand.signIn("13900000001", "123456");
        double before = balance("13900000001");
        tap(main, R.id.ontheway_see_face);
        FaceToFaceActivity face = Stand.open(started(FaceToFaceActivity.class));
        tap(face, R.id.btn_give_mail);
        Intent scanIntent = started(ScannerPayActivity.class);
        ScannerPayActivity scanner = Stand.open(scanIntent);
        type(scanner, R.id.et_scan_result, scanned);
        tap(scanner, R.id.btn_scan_ok);
        back(scanner, face, scanIntent);
        FaceToFaceSendExpressActivity form = Stand.open(started(FaceToFaceSendExpressActivity.class));
        assertEquals("李带货", ((TextView) form.findViewById(R.id.tv_sender_name)).getText().toString());
        tap(form, R.id.btn_pay);
        assertEquals(form.getString(R.string.face_to_face_please_input_sender), toast());
        type(form, R.id.et_giver_name, "张寄件");
        type(form, R.id.et_giver_phone, "13900000001");
        type(form, R.id.et_express_name, "钥匙");
        type(form, R.id.et_receiver, "王收件");
        type(form, R.id.et_receiver_phone, "13812345678");
        type(form, R.id.et_receiver_address, "北京市东城区东单北大街2号");
        type(form, R.id.et_indent_price, "8");
        tap(form, R.id.btn_pay);
        SameWayPayActivity pay = Stand.open(started(SameWayPayActivity.class));
        type(pay, R.id.et_payment_amount, "8");
        tap(pay, R.id.btn_complete_payment);
        View dialog = popup();
        ((EditText) dialog.findViewById(R.id.gpv_password)).setText("123456");
        tapIn(dialog, R.id.btn_determine);
        Stand.waitFor(() -> pay.isFinishing());
        assertEquals(pay.getString(R.string.shop_cart_pay_success), toast());
        assertEquals(before - 8, balance("13900000001"), 0.001);
    }

    @Test
    public void waitingOrderIsPaidFromTheListThenCancelled() throws Exception {
        MainActivity main = Stand.signIn("13900000001", "123456");
        GoPayActivity pay = send(main, "书", "6");
        Db.Row order = lastOrder("13900000001");
        assertEquals(0, order.i("orderStatus"));
        pay.finish();

        MyIndentActivity orders = myOrders(main);
        View row = row(orders, R.id.indent_new_listview, order.s("id"));
        assertTrue(Stand.texts(row).contains("待付款"));
        tapIn(row, R.id.tv_nwi_rever_nwi);
        GoPayActivity again = Stand.open(started(GoPayActivity.class));
        payFromWallet(again, "111111");
        Stand.waitFor(() -> "支付密码不正确".equals(toast()));
        payFromWallet(again, "123456");
        Stand.waitFor(() -> "支付成功".equals(toast()));

        orders = myOrders(main);
        row = row(orders, R.id.indent_new_listview, "待接单");
        tapIn(row, R.id.tv_nwi_rever_nwi);
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(confirm.findViewById(R.id.tv_cancel).performClick());
        Stand.waitFor(() -> "取消成功".equals(toast()));
        assertEquals(7, lastOrder("13900000001").i("orderStatus"));
    }


    private static String post(String path, String... params) {
        return Stand.post(path, params);
    }

    /** A fresh user with a complete profile, registered through the stand-in's HTTP paths as the sign-up screens call them. */
    private static synchronized String newUser() throws Exception {
        String phone = Stand.newPhone();
        post("/app/phoneVerify/mobileCode", "phone", phone);
        post("/app/user/adduser", "phone", phone, "userpassword", com.talvifen.utils.Md5Utils.md5("secret1"),
                "captcha", Stand.backend().lastSmsCode(phone), "channelid", "", "devicetype", "1");
        post("/app/user/modifycompleteUser", "id", user(phone).s("id"), "username", "新用户", "sex", "1", "age1", "1990-01-01");
        return phone;
    }

    @Test
    public void everyOrderListShowsItsEmptyStateForANewUser() throws Exception {
        MyIndentActivity orders = myOrders(Stand.signIn(newUser(), "secret1"));
        List<android.app.Fragment> lists = new java.util.ArrayList<>();
        for (android.app.Fragment f : Stand.fragments(orders)) {
            if (f.getClass().getSimpleName().startsWith("New") && f.getView() != null) {
                lists.add(f);
            }
        }
        assertEquals(7, lists.size());
        Stand.waitFor(() -> lists.stream().allMatch(f -> f.getView().findViewById(R.id.indent_all_no_data).getVisibility() == View.VISIBLE));
    }

    static final String SENDER = "13900000001";
    static final String COURIER = "13900000002";

    private static com.google.gson.JsonObject json(String path, String... params) throws Exception {
        return com.google.gson.JsonParser.parseString(post(path, params)).getAsJsonObject();
    }

    private static String uid(String phone) {
        synchronized (Stand.backend().db) {
            return user(phone).s("id");
        }
    }

    private static Db.Row order(String id) {
        synchronized (Stand.backend().db) {
            return Stand.backend().db.t("order").get(id).copy();
        }
    }

    /**
     * The seeded sender's order (12 yuan), made and paid from the balance through the stand-in's paths as
     * SendExpressActivity and GoPayActivity call them; then the seeded courier moves it along as the courier
     * screens do: `steps` 1 taken, 2 picked up, 3 delivered.
     */
    private static String order(String cargo, int steps) throws Exception {
        String id = json("/app/incidentallyOrder/addOrder.shtml", "fUserId", uid(SENDER), "fName", "张寄件", "fPhone", SENDER,
                "recipientsName", "王收件", "recipientsPhone", "13812345678", "startAddress", "望京街道1号",
                "endAddress", "酒仙桥路10号", "cargoName", cargo, "cargoType", "6", "money", "12", "cargoWeight", "2",
                "cargoImgUrl", "", "remark", "轻放", "validHour", "0", "startLongitude", "116.4800", "startLatitude", "39.9900",
                "endLongitude", "116.4900", "endLatitude", "39.9700", "creditLevel", "0").getAsJsonObject("data").get("id").getAsString();
        assertEquals(1, json("/shop-app/incidentallyOrderPay/orderPay.shtml", "orderId", id, "userId", uid(SENDER),
                "payPwd", com.talvifen.utils.Md5Utils.md5("123456")).get("code").getAsInt());
        String courier = uid(COURIER);
        String[][] moves = {{"/courier-app/incidentallyOrder/jobOrder.shtml"},
                {"/app/incidentallyOrder/haveTakeCargoBysUserId.shtml", "currentLongitude", "116.4800", "currentLatitude", "39.9900"},
                {"/app/incidentallyOrder/affirmReachBysUserId.shtml", "longitude", "116.4900", "latitude", "39.9700"}};
        for (int i = 0; i < steps; i++) {
            List<String> params = new java.util.ArrayList<>(java.util.Arrays.asList("orderId", id, "userId", courier));
            params.addAll(java.util.Arrays.asList(moves[i]).subList(1, moves[i].length));
            assertEquals(1, json(moves[i][0], params.toArray(new String[0])).get("code").getAsInt());
        }
        return id;
    }

    private static List<String> screen(Activity activity) {
        return Stand.texts(activity.getWindow().getDecorView());
    }

    /** Enters the six-digit pay password in the password popup and confirms. */
    private static void password(String password) {
        View dialog = popup();
        ((EditText) dialog.findViewById(R.id.gpv_password)).setText(password);
        tapIn(dialog, R.id.btn_determine);
    }

    @Test
    public void waitingOrderDetailCancelsTheOrder() throws Exception {
        String id = order("台灯", 0);
        double before = balance(SENDER);
        MyIndentActivity orders = myOrders(Stand.signIn(SENDER, "123456"));
        tapIn(row(orders, R.id.indent_new_listview, id), R.id.ll_nwi_wait);
        NewWaitIndentActivity detail = Stand.open(started(NewWaitIndentActivity.class));
        Stand.waitFor(() -> screen(detail).containsAll(java.util.Arrays.asList("台灯", "书籍", "王收件", "酒仙桥路10号", "12.0元")));
        tap(detail, R.id.tv_send_express);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick());
        Stand.waitFor(detail::isFinishing);
        assertEquals("取消成功", toast());
        assertEquals(7, order(id).i("orderStatus"));
        assertEquals(before + 12, balance(SENDER), 0.001);
    }

    @Test
    public void editorChangesACancelledOrderAndHandsItToPay() throws Exception {
        String id = order("旧台灯", 0);
        json("/app/incidentallyOrder/cancelOrderByIdAndfUserId.shtml", "orderId", id, "userId", uid(SENDER));
        MyIndentActivity orders = myOrders(Stand.signIn(SENDER, "123456"));
        View row = row(orders, R.id.indent_new_listview, id);
        assertTrue(Stand.texts(row).contains("已取消"));
        tapIn(row, R.id.tv_nwi_rever_nwi);
        EditorActivity editor = Stand.open(started(EditorActivity.class));
        EditText name = editor.findViewById(R.id.et_name);
        Stand.waitFor(() -> "旧台灯".equals(name.getText().toString()));
        assertEquals("酒仙桥路10号", ((TextView) editor.findViewById(R.id.tv_aed_saddress)).getText().toString());
        type(editor, R.id.et_name, "新台灯");
        type(editor, R.id.et_money, "15");
        tap(editor, R.id.tv_send_express);
        Intent pay = started(GoPayActivity.class);
        assertEquals(id, pay.getBundleExtra("express1").getString("orderid"));
        Db.Row o = order(id);
        assertEquals("新台灯", o.s("cargoName"));
        assertEquals(15, o.d("money"), 0.001);
        assertEquals(0, o.i("orderStatus"));
        assertEquals("王收件", o.s("recipientsName"));
    }

    @Test
    public void awaitingPickUpShowsTheCourierAndRaisesThePriceFromTheBalance() throws Exception {
        String id = order("鲜花", 1);
        double before = balance(SENDER);
        MyIndentActivity orders = myOrders(Stand.signIn(SENDER, "123456"));
        tap(orders, R.id.tv_pickup);
        tapIn(row(orders, NewFPickFragment.class, id), R.id.ll_nfi_fa);
        FPickUpActivity detail = Stand.open(started(FPickUpActivity.class));
        Stand.waitFor(() -> screen(detail).containsAll(java.util.Arrays.asList("鲜花", "李带货", COURIER, "加价")));
        tap(detail, R.id.tv_send_express);
        AddMoneyActivity add = Stand.open(started(AddMoneyActivity.class));
        Stand.waitFor(() -> screen(add).contains(id));
        type(add, R.id.tv_aam_addmoney, "");
        tap(add, R.id.gooddetail_image1); // minus on an emptied amount
        assertEquals("0", ((TextView) add.findViewById(R.id.tv_aam_addmoney)).getText().toString());
        type(add, R.id.tv_aam_addmoney, "3");
        tap(add, R.id.tv_aam_pay);
        tapIn(popup(), R.id.tv_wallet_pay);
        password("123456");
        Stand.waitFor(add::isFinishing);
        assertEquals("支付成功", toast());
        assertEquals(before - 3, balance(SENDER), 0.001);
        Db.Row o = order(id);
        assertEquals(3, o.d("addMoney"), 0.001);
        assertEquals(1, o.i("addMoneyStatus"));
    }

    /** The courier's position, sent over the stand-in's location socket as the courier's WebScoketService sends it. */
    private static void courierAt(double lat, double lng) {
        okhttp3.WebSocket socket = new okhttp3.OkHttpClient().newWebSocket(new okhttp3.Request.Builder()
                .url("ws://127.0.0.1:" + (Stand.backend().port() + 1)).build(), new okhttp3.WebSocketListener() {
        });
        socket.send("{\"action\":\"set\",\"userId\":" + uid(COURIER) + ",\"lat\":" + lat + ",\"log\":" + lng + "}");
        Stand.waitFor(() -> {
            synchronized (Stand.backend().db) {
                return user(COURIER).d("latitude") == lat;
            }
        });
        socket.close(1000, null);
    }

    /** Whether the map of the screen holds a marker at (lat, lng) (nothing draws here, so the map is searched for it). */
    private static boolean markerAt(Activity screen, int mapId, double lat, double lng) {
        List<com.autonavi.amap.mapcore.interfaces.IMarker> markers = new java.util.ArrayList<>();
        find(((com.amap.api.maps.MapView) screen.findViewById(mapId)).getMap(), 4, markers,
                java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>()));
        return markers.stream().map(com.amap.api.maps.model.Marker::new).anyMatch(m ->
                Math.abs(m.getPosition().latitude - lat) < 1e-6 && Math.abs(m.getPosition().longitude - lng) < 1e-6);
    }

    private static void find(Object o, int depth, List<com.autonavi.amap.mapcore.interfaces.IMarker> out, java.util.Set<Object> seen) {
        if (o == null || !seen.add(o)) {
            return;
        }
        if (o instanceof com.autonavi.amap.mapcore.interfaces.IMarker) {
            out.add((com.autonavi.amap.mapcore.interfaces.IMarker) o);
        } else if (depth > 0 && o instanceof java.util.Collection) {
            for (Object x : new java.util.ArrayList<>((java.util.Collection<?>) o)) {
                find(x, depth - 1, out, seen);
            }
        } else if (depth > 0 && o.getClass().getName().startsWith("com.amap")) {
            for (Class<?> c = o.getClass(); c != Object.class; c = c.getSuperclass()) {
                for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                    if (!java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !f.getType().isPrimitive()) {
                        try {
                            f.setAccessible(true);
                            find(f.get(o), depth - 1, out, seen);
                        } catch (ReflectiveOperationException | RuntimeException e) {
                            // not readable: not part of the map's state
                        }
                    }
                }
            }
        }
    }

    @Test
    public void inDeliveryFollowsTheCourierWhereTheSocketHasHim() throws Exception {
        String id = order("蛋糕", 2);
        courierAt(39.9812, 116.4855);
        MyIndentActivity orders = myOrders(Stand.signIn(SENDER, "123456"));
        tap(orders, R.id.tv_indelivery);
        tapIn(row(orders, NewInFDeliveryFragment.class, id), R.id.ll_nfi_detail);
        FollowActivity follow = Stand.open(started(FollowActivity.class));
        Stand.waitFor(() -> screen(follow).containsAll(java.util.Arrays.asList("蛋糕", "李带货", "酒仙桥路10号")));
        tap(follow, R.id.tv_send_express);
        Intent up = started(FollowUpActivity.class);
        assertEquals(39.97, up.getDoubleExtra("endlat", 0), 1e-6);
        FollowUpActivity map = Stand.open(up);
        Stand.waitFor(() -> markerAt(map, R.id.afu_map, 39.9812, 116.4855));

        tapIn(row(orders, NewInFDeliveryFragment.class, id), R.id.tv_nwi_rever);
        FollowUpActivity fromList = Stand.open(started(FollowUpActivity.class));
        Stand.waitFor(() -> markerAt(fromList, R.id.afu_map, 39.9812, 116.4855));
        // 刷新 shows the courier where he is now, and only there
        courierAt(39.9820, 116.4860);
        tap(fromList, R.id.tv_second);
        Stand.waitFor(() -> markerAt(fromList, R.id.afu_map, 39.9820, 116.4860));
        assertTrue(!markerAt(fromList, R.id.afu_map, 39.9812, 116.4855));

        // SeeRouteActivity asks the socket itself; only the old order lists (IndentDispatchingFragment) open it
        courierAt(39.9833, 116.4866);
        SeeRouteActivity route = Stand.open(new Intent(RuntimeEnvironment.getApplication(), SeeRouteActivity.class)
                .putExtra("getSuserid", uid(COURIER)).putExtra("startaddressin", "望京街道1号").putExtra("endaddressin", "酒仙桥路10号"));
        Stand.waitFor(() -> markerAt(route, R.id.map, 39.9833, 116.4866));
    }

    @Test
    public void completedOrderIsPaidToTheCourierAndRated() throws Exception {
        String id = order("书架", 3);
        double courierBefore = balance(COURIER);
        double scoreBefore = user(COURIER).d("score");
        MainActivity main = Stand.signIn(SENDER, "123456");
        MyIndentActivity orders = myOrders(main);
        tap(orders, R.id.tv_completed);
        View row = row(orders, NewFCompletedFragment.class, id);
        assertTrue(Stand.texts(row).contains("待支付"));
        tapIn(row, R.id.ll_nfi_detail);
        FCompletedActivity detail = Stand.open(started(FCompletedActivity.class));
        Stand.waitFor(() -> screen(detail).containsAll(java.util.Arrays.asList("书架", "李带货", "确定支付")));
        tap(detail, R.id.tv_send_express);
        password("123456");
        Stand.waitFor(detail::isFinishing);
        assertEquals("支付成功", toast());
        assertEquals(5, order(id).i("orderStatus"));
        assertEquals(courierBefore + 12, balance(COURIER), 0.001);

        orders = myOrders(main);
        tap(orders, R.id.tv_completed);
        tapIn(row(orders, NewFCompletedFragment.class, id), R.id.ll_nfi_detail);
        FCompletedActivity rate = Stand.open(started(FCompletedActivity.class));
        Stand.waitFor(() -> screen(rate).contains("评价"));
        tap(rate, R.id.tv_send_express);
        AssessActivity assess = Stand.open(started(AssessActivity.class));
        tap(assess, R.id.btn_commit_aa);
        assertEquals("请输入您的评价", toast());
        type(assess, R.id.edt_yijian, "准时送达");
        tap(assess, R.id.btn_commit_aa);
        Stand.waitFor(assess::isFinishing);
        assertEquals("评价成功", toast());
        Db.Row o = order(id);
        assertEquals(6, o.i("orderStatus"));
        assertEquals(0, o.i("evaluationType"));
        assertEquals("准时送达", o.s("evaluationContent"));
        assertEquals(scoreBefore + 1 + 2, user(COURIER).d("score"), 0.001);
    }
}
