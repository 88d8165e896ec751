package com.talvifen;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers: the backend stand-in in-process, the setting pointed at it, and waiting on the main looper. */
public final class Stand {
    private static BackendServer server;
    private static int phones = 10000;

    private Stand() {
    }

    public static synchronized BackendServer backend() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }
        System.setProperty("talvifen.server", "http://127.0.0.1:" + server.port());
        // ButterKnife re-arms its clicks (one static flag) by a post on the tapped view; a tap at the end of an
        // earlier test leaves that post on a looper that is gone, which would swallow every later click
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return server;
    }

    /**
     * Lets the requests still under way answer, then detaches every window the test left open, so that work the app
     * still posts later (countdown threads) finds no window and schedules no frame into the next test.
     */
    public static void tearDown() {
        okhttp3.Dispatcher calls = com.zhy.http.okhttp.OkHttpUtils.getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while ((calls.runningCallsCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle())
                && System.currentTimeMillis() < end && pause());
        android.view.WindowManagerGlobal global = android.view.WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null) {
                global.removeView(root, true);
            }
        }
    }

    private static boolean pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return true;
    }

    /** Posts a form to the backend stand-in, as the app's requests do, and returns the answer's body. */
    public static String post(String path, String... kv) {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(backend().base() + path).post(form.build()).build()).execute()) {
            return r.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A phone number no test has used yet in this run. */
    public static synchronized String newPhone() {
        return "13" + (700000000 + phones++);
    }

    /** Runs the main looper (and its clock) until the condition holds, while the stand-in answers. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the app starts an activity and returns its intent (the system's permission dialogs passed over). */
    public static Intent nextStarted() {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next[0].getAction()));
        return next[0];
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A GPS fix at this place, now, as the platform's location service reports one. */
    public static android.location.Location gpsFix(double lat, double lng) {
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        return fix;
    }

    /**
     * Picks a point on MapActivity, opened by the caller for a result, as a user would: the device reports a GPS fix,
     * the map's address line shows the located point (the location client shifts a GPS fix by a few hundred metres in
     * China), 确定 hands it back to the caller. Returns the address line.
     */
    public static String pickOnMap(Activity caller, Intent mapIntent, double lat, double lng) {
        Activity map = open(mapIntent);
        android.location.LocationManager manager = (android.location.LocationManager)
                map.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location fix = gpsFix(lat, lng);
        TextView address = map.findViewById(R.id.tv_map_address);
        java.util.regex.Pattern point = java.util.regex.Pattern.compile("(\\d+\\.\\d+)\\D+(\\d+\\.\\d+)");
        waitFor(() -> {
            shadowOf(manager).simulateLocation(fix);
            java.util.regex.Matcher m = point.matcher(address.getText());
            return m.find() && Math.abs(Double.parseDouble(m.group(1)) - lat) < 0.01
                    && Math.abs(Double.parseDouble(m.group(2)) - lng) < 0.01;
        });
        map.findViewById(R.id.btn_map_sure).performClick();
        shadowOf(caller).receiveResult(mapIntent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        return address.getText().toString();
    }

    /** Logs in through LoginActivity as a user would and opens the screen login opens (MainActivity for a complete profile). */
    public static <T extends Activity> T signIn(String phone, String password) {
        com.talvifen.views.activity.LoginActivity login =
                Robolectric.buildActivity(com.talvifen.views.activity.LoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.et_username)).setText(phone);
        ((android.widget.EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return open(nextStarted());
    }

    /** The texts of the visible TextViews under a view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }

    /** The activity's fragments with the pages that they hold in their own (child) fragment managers. */
    public static List<android.app.Fragment> fragments(Activity activity) {
        List<android.app.Fragment> out = new ArrayList<>(activity.getFragmentManager().getFragments());
        for (int i = 0; i < out.size(); i++) {
            if (out.get(i).getHost() != null) {
                out.addAll(out.get(i).getChildFragmentManager().getFragments());
            }
        }
        return out;
    }
}
