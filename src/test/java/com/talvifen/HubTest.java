package com.talvifen;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import android.app.Dialog;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.autonavi.amap.mapcore.interfaces.IMarker;
import com.talvifen.utils.Md5Utils;
import com.talvifen.views.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The hub (MainActivity): map and nearby orders, location, app update, notices and credit, drawer, Google-map variant. */
@RunWith(RobolectricTestRunner.class)
public class HubTest {
    private static int next = 5000;

    private Context context;

    @Before
    public void setUp() {
        Stand.backend();
        context = RuntimeEnvironment.getApplication();
    }

    /** POSTs a form to the backend stand-in and returns the answer. */
    static String post(String path, String... kv) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(Stand.backend().base() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A fresh user with a complete profile, registered over HTTP; returns the phone (password "secret1"). */
    static synchronized String newUser(String name) {
        String phone = "1370000" + (next++);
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

    /** Grants location, and the platform's GPS reports (lat, lng) to whoever listens until the condition holds. */
    static void gpsAt(double lat, double lng, java.util.function.BooleanSupplier until) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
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

}
