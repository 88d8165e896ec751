package com.talvifen;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.app.DownloadManager;
import android.view.KeyEvent;
import android.widget.RatingBar;

import android.app.Dialog;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.autonavi.amap.mapcore.interfaces.IMarker;
import com.talvifen.utils.Md5Utils;
import com.talvifen.service.MyUpdateService;
import com.talvifen.service.UpdateUserLatLngService;
import com.talvifen.service.WebScoketService;
import com.talvifen.imodel.IndentModel;
import com.talvifen.imodel.Impl.IndentModellmpl;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.talvifen.views.activity.CreditScoreActivity;
import com.talvifen.views.activity.ExplainActivity;
import com.talvifen.views.activity.GoogleMapMainActivity;
import com.talvifen.views.activity.HomeActivity;
import com.talvifen.views.activity.MainActivity;
import com.talvifen.views.activity.MapSettingActivity;
import com.talvifen.views.activity.MineCollectionActivity;
import com.talvifen.views.activity.MineGalleryActivity;
import com.talvifen.views.activity.MineStorePointActivity;
import com.talvifen.views.activity.MineWalletActivity;
import com.talvifen.views.activity.MyIndentActivity;
import com.talvifen.views.activity.MySkillActivity;
import com.talvifen.views.activity.PersonalHomepageActivity;
import com.talvifen.views.activity.PersonalInformationActivity;
import com.talvifen.views.activity.RightWayActivity;
import com.talvifen.views.activity.SettingActivity;
import com.talvifen.views.activity.ShoppingActivity;
import com.talvifen.widget.UPMarqueeView;
import com.talvifen.views.activity.SameCitySameWayActivity;
import com.talvifen.views.fragment.DriveRouteFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The hub (MainActivity): map and nearby orders, location, app update, notices and credit, drawer, Google-map variant. */
@RunWith(RobolectricTestRunner.class)
public class HubTest {

    private Context context;

    @Before
    public void setUp() {
        Stand.backend();
        context = RuntimeEnvironment.getApplication();
        // the user allowed location and the GPS is on
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        Stand.tearDown();
    }

    /** POSTs a form to the backend stand-in and returns the answer. */
    static String post(String path, String... kv) {
        return Stand.post(path, kv);
    }

    /** A fresh user with a complete profile, registered over HTTP; returns the phone (password "secret1"). */
    static synchronized String newUser(String name) {
        String phone = Stand.newPhone();
        post("/mobile/phoneVerify/mobileCode", "phone", phone);
        post("/mobile/user/adduser", "phone", phone, "userpassword", Md5Utils.md5("secret1"),
                "captcha", Stand.backend().lastSmsCode(phone));
        String id = new com.google.gson.JsonParser().parse(post("/mobile/user/login", "phone", phone,
                "userpassword", Md5Utils.md5("secret1"))).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        post("/mobile/user/modifycompleteUser", "id", id, "username", name, "sex", "1", "age1", "1990-05-01");
        return phone;
    }

    static String json(String answer, String key) {
        return new com.google.gson.JsonParser().parse(answer).getAsJsonObject().getAsJsonObject("data").get(key).getAsString();
    }

    /** The seeded sender (balance 500) posts and pays an order starting at (lat, lng); returns its id. */
    static String postOrder(double lat, double lng, int cargoType) {
        String sender = json(post("/mobile/user/login", "phone", "13900000001", "userpassword", Md5Utils.md5("123456")), "id");
        String id = json(post("/courier-app/incidentallyOrder/addOrder.shtml", "fUserId", sender, "fName", "张寄件",
                "fPhone", "13900000001", "recipientsName", "王收", "recipientsPhone", "13800000000",
                "startAddress", "起点路1号", "endAddress", "终点路2号", "cargoName", "书", "cargoType", "" + cargoType,
                "money", "5", "cargoWeight", "1", "remark", "轻放", "validHour", "1",
                "startLatitude", "" + lat, "startLongitude", "" + lng,
                "endLatitude", "" + (lat + 0.01), "endLongitude", "" + (lng + 0.01), "creditLevel", "0"), "id");
        post("/courier-app/incidentallyOrderPay/orderPay.shtml", "orderId", id, "userId", sender, "payPwd", Md5Utils.md5("123456"));
        return id;
    }

    /** The platform's GPS reports (about) (lat, lng) to whoever listens until the condition holds. */
    static void gpsAt(double lat, double lng, java.util.function.BooleanSupplier until) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Stand.waitFor(() -> {
            Location l = new Location(LocationManager.GPS_PROVIDER);
            l.setLatitude(lat);
            l.setLongitude(lng);
            l.setAccuracy(5);
            l.setTime(System.currentTimeMillis());
            l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).simulateLocation(l);
            return until.getAsBoolean();
        });
    }

    /** The objects of a type that the map holds (a few levels into its own objects): what a tap on the map reaches. */
    static <T> List<T> held(Object root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, 4, out, Collections.newSetFromMap(new IdentityHashMap<>()));
        return out;
    }

    private static <T> void collect(Object o, Class<T> type, int depth, List<T> out, Set<Object> seen) {
        if (o == null || !seen.add(o)) {
            return;
        }
        if (type.isInstance(o)) {
            out.add(type.cast(o));
        } else if (depth > 0 && o instanceof Collection) {
            for (Object x : new ArrayList<>((Collection<?>) o)) {
                collect(x, type, depth - 1, out, seen);
            }
        } else if (depth > 0 && o.getClass().getName().startsWith("com.amap")) {
            for (Class<?> c = o.getClass(); c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) && !f.getType().isPrimitive()) {
                        try {
                            f.setAccessible(true);
                            collect(f.get(o), type, depth - 1, out, seen);
                        } catch (ReflectiveOperationException | RuntimeException e) {
                            // not readable: not part of the map's state
                        }
                    }
                }
            }
        }
    }

    /** The markers on the map standing at (lat, lng). */
    static List<Marker> markersAt(AMap map, double lat, double lng) {
        List<Marker> out = new ArrayList<>();
        for (IMarker m : held(map, IMarker.class)) {
            Marker marker = new Marker(m);
            if (Math.abs(marker.getPosition().latitude - lat) < 1e-6 && Math.abs(marker.getPosition().longitude - lng) < 1e-6) {
                out.add(marker);
            }
        }
        return out;
    }

    /** Taps a marker: the map hands it to the app's marker listener. */
    static void tap(AMap map, Marker marker) {
        for (AMap.OnMarkerClickListener l : held(map, AMap.OnMarkerClickListener.class)) {
            if (l.getClass().getName().startsWith("com.talvifen")) {
                assertTrue(l.onMarkerClick(marker));
            }
        }
    }

    private static String orderStatus(String id) {
        return json(post("/courier-app/incidentallyOrder/getOrderDetailById.shtml", "orderId", id), "orderStatus");
    }

    /** Signs in, the GPS reports a place near the orders, and the map shows their markers. */
    private MainActivity mainNear(String phone, String password, double lat, double lng, int markers) {
        MainActivity main = Stand.signIn(phone, password);
        gpsAt(lat, lng, () -> markersAt(main.getMap(), lat, lng).size() == markers);
        return main;
    }

    @Test
    public void nearbyOrdersShowAsMarkersAndCertifiedCourierTakesOne() {
        double lat = 30.2741, lng = 120.1551;
        String order = postOrder(lat, lng, 6);
        postOrder(lat + 0.003, lng, 1);
        MainActivity main = mainNear("13900000002", "123456", lat, lng, 1);
        assertEquals(1, markersAt(main.getMap(), lat + 0.003, lng).size());

        tap(main.getMap(), markersAt(main.getMap(), lat, lng).get(0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Stand.waitFor(() -> "书".equals(((TextView) dialog.findViewById(R.id.tv_wp_name)).getText().toString()));
        assertEquals("起点路1号", ((TextView) dialog.findViewById(R.id.tv_sj_address)).getText().toString());
        assertEquals("书籍", ((TextView) dialog.findViewById(R.id.tv_wp_type)).getText().toString());

        assertTrue(dialog.findViewById(R.id.btn_jiedan).performClick());
        Stand.waitFor(() -> "2".equals(orderStatus(order)));
        Stand.waitFor(() -> main.getString(R.string.on_the_way_indent_title).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void uncertifiedUserIsOfferedCertificationAndSeesRoute() {
        double lat = 31.2304, lng = 121.4737;
        String order = postOrder(lat, lng, 2);
        MainActivity main = mainNear(newUser("小吴"), "secret1", lat, lng, 1);
        tap(main.getMap(), markersAt(main.getMap(), lat, lng).get(0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Stand.waitFor(() -> "食品".equals(((TextView) dialog.findViewById(R.id.tv_wp_type)).getText().toString()));

        assertTrue(dialog.findViewById(R.id.btn_guihua).performClick());
        Stand.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("DriveRouteFragment") != null);
        DriveRouteFragment route = (DriveRouteFragment) main.getSupportFragmentManager().findFragmentByTag("DriveRouteFragment");
        Stand.waitFor(() -> route.getView() != null);
        assertNotNull(route.getView().findViewById(R.id.drive_route_map));

        assertTrue(dialog.findViewById(R.id.btn_jiedan).performClick());
        Stand.waitFor(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().findViewById(R.id.tv_xiaoge) != null);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_xiaoge).performClick());
        Intent cert = Stand.nextStarted();
        assertEquals(SameCitySameWayActivity.class.getName(), cert.getComponent().getClassName());
        assertTrue(cert.getBooleanExtra("isExpressManCert", false));
        assertEquals("1", orderStatus(order));
    }
    /** Waits until every request the app sent has been answered and its answer handled. */
    static void settled() {
        okhttp3.Dispatcher d = com.zhy.http.okhttp.OkHttpUtils.getOkHttpClient().dispatcher();
        Stand.waitFor(() -> d.runningCallsCount() == 0 && d.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the app starts a service of that class (passing over the others it starts) and returns the intent. */
    static Intent startedService(Class<?> type) {
        Intent[] started = {null};
        Stand.waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                && started[0].getComponent().getClassName().equals(type.getName()));
        return started[0];
    }

    private static Dialog updateDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(R.id.sureButton) != null ? d : null;
    }

    @Test
    public void newerVersionOffersUpdateAndDownloadsItSameVersionSaysNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SYSTEM_ALERT_WINDOW);
        String phone = newUser("小郑");
        Stand.signIn(phone, "secret1");
        settled();
        assertNull(updateDialog());

        Stand.backend().publishVersion(1, "1.0.9");
        try {
            MainActivity main = Stand.signIn(phone, "secret1");
            Stand.waitFor(() -> updateDialog() != null);
            Dialog dialog = updateDialog();
            assertTrue(((TextView) dialog.findViewById(R.id.title)).getText().toString().startsWith("1. 优化顺路送货流程"));
            assertTrue(dialog.findViewById(R.id.sureButton).performClick());
            Intent start = startedService(MyUpdateService.class);

            Robolectric.buildService(MyUpdateService.class, start).create().startCommand(0, 1);
            DownloadManager dm = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
            assertEquals(1, shadowOf(dm).getRequestCount());
            DownloadManager.Request request = null;
            for (long id = 0; request == null; id++) {
                request = shadowOf(dm).getRequest(id);
            }
            String url = shadowOf(request).getUri().toString();
            assertEquals(Stand.backend().base() + "/download/app.apk", url);
            // what the system's download service fetches: the stand-in's package of the new version
            try (java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(new URL(url).openStream())) {
                assertEquals("version.txt", zip.getNextEntry().getName());
                assertEquals("update package 1.0.9\n", new String(zip.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            Stand.backend().publishVersion(1, "1.0.1");
        }
    }

    @Test
    public void noticesRunAndCreditBlockOpensScoreAndExplanation() {
        MainActivity main = Stand.signIn(newUser("小冯"), "secret1");
        UPMarqueeView notices = main.findViewById(R.id.view_flipper);
        Stand.waitFor(() -> notices.getChildCount() == 3);
        assertEquals("顺路带货，上下班路上也能赚钱 ", ((TextView) notices.getChildAt(0)).getText().toString());
        settled();

        assertTrue(main.findViewById(R.id.ll_creat).performClick());
        Intent intent = Stand.nextStarted();
        assertEquals(CreditScoreActivity.class.getName(), intent.getComponent().getClassName());
        CreditScoreActivity credit = Stand.open(intent);
        Stand.waitFor(() -> Stand.texts(credit.getWindow().getDecorView()).contains("注册初始信用分"));
        assertEquals("100", ((TextView) credit.findViewById(R.id.tv_socre)).getText().toString());
        assertEquals(5f, ((RatingBar) credit.findViewById(R.id.ratingbar)).getRating(), 0.01);

        assertTrue(credit.findViewById(R.id.tv_acs_explain).performClick());
        Intent explain = Stand.nextStarted();
        assertEquals(ExplainActivity.class.getName(), explain.getComponent().getClassName());
        assertNotNull(Stand.open(explain));
    }

    @Test
    public void drawerShowsUserAndEveryEntryOpensItsScreen() {
        MainActivity main = Stand.signIn(newUser("小陈"), "secret1");
        Stand.waitFor(() -> "小陈".equals(((TextView) main.findViewById(R.id.tv_account_name)).getText().toString()));
        assertEquals("0.0元", ((TextView) main.findViewById(R.id.tv_money)).getText().toString());
        assertTrue(main.findViewById(R.id.btn_personcenter).performClick());

        Object[][] entries = {
                {R.id.circleView, PersonalInformationActivity.class}, {R.id.lly_mine_wallet, MineWalletActivity.class},
                {R.id.lly_mine_store, MineStorePointActivity.class}, {R.id.rly_share, HomeActivity.class},
                {R.id.rly_my_indent, MyIndentActivity.class}, {R.id.rly_personal_page, PersonalHomepageActivity.class},
                {R.id.rly_my_friend, MineCollectionActivity.class}, {R.id.rly_my_certain, RightWayActivity.class},
                {R.id.rly_my_server, MySkillActivity.class}, {R.id.rly_my_album, MineGalleryActivity.class},
                {R.id.rl_shop, ShoppingActivity.class}, {R.id.rly_setting, SettingActivity.class}};
        for (Object[] e : entries) {
            assertTrue(main.findViewById((Integer) e[0]).performClick());
            Intent intent = Stand.nextStarted();
            assertEquals(((Class<?>) e[1]).getName(), intent.getComponent().getClassName());
            if (e[1] == PersonalInformationActivity.class) {
                PersonalInformationActivity info = Stand.open(intent);
                Stand.waitFor(() -> "小陈".equals(((TextView) info.findViewById(R.id.tv_user_nickname)).getText().toString()));
            }
        }
        assertTrue(main.findViewById(R.id.rly_my_pay).performClick());
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void backTwiceExits() {
        MainActivity main = Stand.signIn(newUser("小褚"), "secret1");
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.main_click_again), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        SecurityManager before = System.getSecurityManager();
        int[] exit = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                exit[0] = status;
                throw new SecurityException("exit");
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        } catch (SecurityException expected) {
            // the app ends the process here
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(main.isFinishing());
        assertEquals(0, exit[0]);
    }

    @Test
    public void overseasMapOpensGoogleMapHubWithSameUser() {
        MainActivity main = Stand.signIn(newUser("小卫"), "secret1");
        MapSettingActivity setting = Stand.open(new Intent(main, MapSettingActivity.class));
        assertTrue(setting.findViewById(R.id.rl_map_google).performClick());
        Intent intent = Stand.nextStarted();
        assertEquals(GoogleMapMainActivity.class.getName(), intent.getComponent().getClassName());
        GoogleMapMainActivity google = Stand.open(intent);
        Stand.waitFor(() -> "小卫".equals(((TextView) google.findViewById(R.id.tv_account_name)).getText().toString()));
    }

    /** A face-to-face express order from the sender, taken by the courier at once (as SendExpressModel.sendExpressFaceToFace posts it). */
    static String faceToFace(String senderId, String courierId) {
        return json(post("/courier-app/incidentallyOrder/addOrder.shtml", "fuserid", senderId, "suserid", courierId,
                "endaddressinfo", "终点路3号", "goodsname", "信", "recipientsname", "王收", "recipientsphone", "13800000000",
                "money", "5", "fname", "张寄", "fphone", "13800000001", "paystate", "1", "expressway", "1"), "id");
    }

    @Test
    public void locationReachesTheStandIn() {
        String courier = newUser("小蒋");
        String courierId = json(post("/mobile/user/login", "phone", courier, "userpassword", Md5Utils.md5("secret1")), "id");
        String senderId = json(post("/mobile/user/login", "phone", newUser("小沈"), "userpassword", Md5Utils.md5("secret1")), "id");
        String first = faceToFace(senderId, courierId);
        faceToFace(senderId, courierId);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);

        // the courier delivers: MainActivity starts the service that reports the position over HTTP
        MainActivity main = Stand.signIn(courier, "secret1");
        org.robolectric.android.controller.ServiceController<?> latLng =
                Robolectric.buildService(UpdateUserLatLngService.class, startedService(UpdateUserLatLngService.class)).create().startCommand(0, 1);
        LatLng a = new CoordinateConverter(context).from(CoordinateConverter.CoordType.GPS).coord(new LatLng(22.5431, 114.0579)).convert();
        gpsAt(22.5431, 114.0579, () -> slowly() && near(post("/app/user/getLocationByUserId.shtml", "userId", courierId), a));
        latLng.destroy();

        // confirming one delivery with another still open starts the location socket (as the order lists do)
        new IndentModellmpl().IndentSure(main, first, "" + a.latitude, "" + a.longitude, new IndentModel.IndentSure() {
            @Override
            public void indentSureSuccess(String code, String msg) {
            }
        });
        org.robolectric.android.controller.ServiceController<?> socket =
                Robolectric.buildService(WebScoketService.class, startedService(WebScoketService.class)).create();
        LatLng b = new CoordinateConverter(context).from(CoordinateConverter.CoordType.GPS).coord(new LatLng(22.5531, 114.0679)).convert();
        String[] answer = {null};
        okhttp3.WebSocket route = new okhttp3.OkHttpClient().newWebSocket(new okhttp3.Request.Builder()
                .url("ws://127.0.0.1:" + (Stand.backend().port() + 1)).build(), new okhttp3.WebSocketListener() {
            @Override
            public void onMessage(okhttp3.WebSocket ws, String text) {
                answer[0] = text;
            }
        });
        try {
            // what SeeRouteActivity asks the socket for the courier's position
            gpsAt(22.5531, 114.0679, () -> slowly() && route.send("{\"action\":\"get\",\"code\":1,\"userId\":" + courierId + "}")
                    && answer[0] != null && near("{\"data\":" + answer[0].replace("\"log\"", "\"longitude\"").replace("\"lat\"", "\"latitude\"") + "}", b));
        } finally {
            route.close(1000, null);
            socket.destroy();
        }
    }

    /** Beside the map's own clients the service's AMap client (5-minute interval) hands on its first GPS fix only
     *  minutes (of the clock) after it starts: let half a minute pass per look. */
    private static boolean slowly() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
        return true;
    }

    private static boolean near(String answer, LatLng p) {
        com.google.gson.JsonObject d = new com.google.gson.JsonParser().parse(answer).getAsJsonObject().getAsJsonObject("data");
        return d != null && !d.get("latitude").getAsString().isEmpty() && Math.abs(d.get("latitude").getAsDouble() - p.latitude) < 1e-4
                && Math.abs(d.get("longitude").getAsDouble() - p.longitude) < 1e-4;
    }
}
