package com.talvifen;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvifen.views.activity.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The walk from the start on a phone of 360 by 740 dp with its status bar, by touch: sign-in, the hub, its bottom
 * controls, the drawer and every entry in it, and what each touch opens. On every screen shown, each control and text
 * has a size, lies on the screen (or in a list or scroll view) and is reached by a touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h740dp-xhdpi")
public class PhoneScreenTest {
    private final List<String> faults = new ArrayList<>();

    @After
    public void tearDown() {
        Stand.tearDown();
    }

    @Test
    public void everyControlWithinThreeTouchesOfTheStartIsSizedOnTheScreenAndReached() throws Exception {
        // the phone's status bar (the host shows none by default): screens that draw under it must keep clear of it
        Class<?> systemUi = Class.forName("org.robolectric.shadows.SystemUi");
        java.lang.reflect.Method display = systemUi.getDeclaredMethod("systemUiForDefaultDisplay");
        java.lang.reflect.Field standard = systemUi.getDeclaredField("STANDARD_STATUS_BAR");
        java.lang.reflect.Method behave = systemUi.getDeclaredMethod("setStatusBarBehavior", standard.getType());
        display.setAccessible(true);
        standard.setAccessible(true);
        behave.setAccessible(true);
        behave.invoke(display.invoke(null), standard.get(null));
        Stand.backend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);

        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        Activity login = Stand.open(Stand.nextStarted());
        check(login, login.getWindow().getDecorView());
        visit(login, R.id.tv_register);
        visit(login, R.id.iv_forget_password);
        ((EditText) login.findViewById(R.id.et_username)).setText("13900000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        touch(login, R.id.btn_login);
        Activity main = Stand.open(Stand.nextStarted());
        check(main, main.getWindow().getDecorView());
        for (int id : new int[]{R.id.start_layout, R.id.end_layout, R.id.ontheway_go_way_btn, R.id.ontheway_see_face,
                R.id.btn_grasingle, R.id.ll_creat}) {
            visit(main, id);
        }
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        for (int id : new int[]{R.id.circleView, R.id.lly_mine_wallet, R.id.lly_mine_store, R.id.rly_share,
                R.id.rly_my_indent, R.id.rly_personal_page, R.id.rly_my_friend, R.id.rly_my_certain, R.id.rly_my_server,
                R.id.rly_my_album, R.id.rly_my_pay, R.id.rl_shop, R.id.rly_setting}) {
            if (!drawer.isDrawerOpen(Gravity.LEFT)) {
                touch(main, R.id.btn_personcenter);
                check(main, main.findViewById(R.id.relative_drawlayout));
            }
            visit(main, id);
        }
        assertEquals(new ArrayList<String>(), faults);
    }

    /** Touches a control and checks what the touch shows: the screen it opens, a popup or dialog, or the same screen. */
    private void visit(Activity from, int id) {
        touch(from, id);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (next != null) {
            Activity shown = Stand.open(next);
            check(shown, shown.getWindow().getDecorView());
            shown.finish();
        } else if (popup != null && popup.isShowing()) {
            check(from, popup.getContentView().getRootView());
            popup.dismiss();
        } else if (dialog != null && dialog.isShowing()) {
            check(from, dialog.getWindow().getDecorView());
            dialog.dismiss();
        }
    }

    /** A finger down and up at the centre of the control, once it is checked to be there to touch. */
    private void touch(Activity activity, int id) {
        View root = activity.getWindow().getDecorView();
        View control = activity.findViewById(id);
        String fault = fault(root, control, false);
        if (fault != null) {
            throw new AssertionError(activity.getClass().getSimpleName() + ": " + name(control) + " " + fault);
        }
        int[] at = centre(control);
        root.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, at));
        root.dispatchTouchEvent(event(MotionEvent.ACTION_UP, at));
        show(root);
    }

    /** Lets the screen answer and draws its frames (a sliding drawer moves as it is drawn). */
    private static void show(View root) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        int[] rounds = {0};
        Stand.waitFor(() -> {
            root.draw(canvas);
            return ++rounds[0] > 10;
        });
    }

    /** Checks every control and text under a view that is shown on the activity's screen. */
    private void check(Activity activity, View view) {
        show(view.getRootView());
        walk(activity.getClass().getSimpleName(), view.getRootView(), view, false);
    }

    private void walk(String screen, View root, View view, boolean scrolled) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean shows = view.isClickable() || view instanceof TextView && ((TextView) view).length() > 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null;
        if (view instanceof AdapterView) {
            shows = ((AdapterView<?>) view).getCount() > 0;
        }
        String fault = shows ? fault(root, view, scrolled) : null;
        if (fault != null) {
            faults.add(screen + ": " + name(view) + " " + fault);
        }
        if (view instanceof ViewGroup) {
            boolean scrolls = scrolled || view instanceof AdapterView || view instanceof android.widget.ScrollView
                    || view instanceof android.support.v7.widget.RecyclerView || view instanceof android.support.v4.view.ViewPager
                    || view instanceof android.support.v4.widget.SwipeRefreshLayout;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(screen, root, ((ViewGroup) view).getChildAt(i), scrolls);
            }
        }
    }

    /**
     * Null when the view has a size and, unless it lies in a list or scroll view, shows at least half of itself on the
     * screen and, if it takes touches, gets one.
     */
    private static String fault(View root, View view, boolean scrolled) {
        Rect shown = new Rect();
        int width = view.getResources().getDisplayMetrics().widthPixels;
        int height = view.getResources().getDisplayMetrics().heightPixels;
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return "0 px";
        }
        if (scrolled) {
            return null;
        }
        if (!view.getGlobalVisibleRect(shown) || !shown.intersect(0, 0, width, height)
                || 2 * shown.width() * shown.height() < view.getWidth() * view.getHeight()) {
            return "off the screen";
        }
        if (view.isClickable() && view.isEnabled() && !(view instanceof AdapterView)) {
            int[] at = centre(view);
            root.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, at));
            idle(ViewConfiguration.getTapTimeout() + 50);
            boolean reached = view.isPressed();
            // the finger leaves without a click; sent to the control alone, as a cancel through the drawer shuts it
            view.dispatchTouchEvent(event(MotionEvent.ACTION_CANCEL, at));
            idle(0);
            if (!reached) {
                return "not reached by a touch";
            }
        }
        return null;
    }

    /** The centre of a view in its window, where a touch on that window lands. */
    private static int[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        at[0] += view.getWidth() / 2;
        at[1] += view.getHeight() / 2;
        return at;
    }

    private static MotionEvent event(int action, int[] at) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, at[0], at[1], 0);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String name(View view) {
        String name = view.getClass().getSimpleName();
        if (view.getId() > 0) {
            name += "#" + view.getResources().getResourceEntryName(view.getId());
        }
        return view instanceof TextView ? name + " '" + ((TextView) view).getText() + "'" : name;
    }
}
