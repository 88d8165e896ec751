package com.talvifen;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.webkit.WebView;
import android.widget.TextView;

import com.talvifen.app.App;
import com.talvifen.utils.PrefUtils;
import com.talvifen.views.activity.GoogleMapMainActivity;
import com.talvifen.views.activity.IndentActivity;
import com.talvifen.views.activity.MainActivity;
import com.talvifen.views.activity.SameWayPayActivity;
import com.talvifen.views.activity.SameWayShareActivity;
import com.talvifen.views.activity.HomeActivity;
import com.talvifen.views.fragment.IndentAllFragment;
import com.talvifen.views.fragment.IndentDispatchingFragment;
import com.talvifen.views.fragment.IndentFinishFragment;
import com.talvifen.views.fragment.IndentMyAllFragment;
import com.talvifen.views.fragment.IndentWaitAcceptFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older express order lists (IndentActivity and its pages) and the screens around them. */
@RunWith(RobolectricTestRunner.class)
public class OldOrdersTest {

    @Before
    public void setUp() {
        Stand.backend();
        // the user allowed location and the GPS is on
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf(gps()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        Stand.tearDown();
    }

    private static LocationManager gps() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The platform's GPS reports the place until the order pages have it (each page's client, a few rounds). */
    private static void located(double lat, double lng) {
        int[] rounds = {0};
        Stand.waitFor(() -> {
            shadowOf(gps()).simulateLocation(Stand.gpsFix(lat, lng));
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
            String got = PrefUtils.getString(RuntimeEnvironment.getApplication(), "Lat", "");
            return !got.isEmpty() && Math.abs(Double.parseDouble(got) - lat) < 0.05 && ++rounds[0] > 3;
        });
    }

    private static String userId(String phone) {
        return InsuranceTest.post("/user/login", "phone", phone, "userpassword", com.talvifen.utils.Md5Utils.md5("123456"))
                .replaceAll("(?s).*?\"id\":(\\d+).*", "$1");
    }

    /** A face-to-face express order from sender to courier, as FaceToFaceSendExpressActivity posts it; answers id and number. */
    private static String[] expressOrder(String sender, String courier, String goods) {
        String body = InsuranceTest.post("/incidentallyOrder/addOrder.shtml", "fuserid", userId(sender),
                "suserid", userId(courier), "endaddressinfo", "北京市海淀区中关村", "goodsname", goods,
                "recipientsname", "王收件", "recipientsphone", "13811112222", "money", "8", "fname", "寄件人",
                "fphone", sender, "paystate", "0", "expressway", "1", "sphone", courier, "sname", "带货人");
        return new String[]{body.replaceAll("(?s).*?\"id\":(\\d+).*", "$1"),
                body.replaceAll("(?s).*?\"expressorderid\":\"(\\w+)\".*", "$1")};
    }

    /** The root of the window (popup, dialog) the app added last. */
    private static View lastWindow(Activity activity) {
        List<View> views = ((ShadowWindowManagerImpl) shadowOf(activity.getWindowManager())).getViews();
        return views.get(views.size() - 1);
    }

    /** The row view of the list whose texts hold the text (laid out by the adapter). */
    private static View row(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list);
            if (Stand.texts(v).toString().contains(text)) {
                return v;
            }
        }
        return null;
    }

    /** The list of the IndentActivity page of that fragment class, once the pager has made it. */
    private static ListView page(Activity host, Class<?> type, int listId) {
        final android.app.Fragment[] f = new android.app.Fragment[1];
        Stand.waitFor(() -> {
            for (android.app.Fragment x : host.getFragmentManager().getFragments()) {
                if (type.isInstance(x) && x.getView() != null) {
                    f[0] = x;
                }
            }
            return f[0] != null;
        });
        return f[0].getView().findViewById(listId);
    }

    @Test
    public void senderPaysFromMyOrdersThenSharesFromTheMap() {
        String sender = "13900000001";
        String courier = InsuranceTest.newUser("带货人");
        String[] order = expressOrder(sender, courier, "书包");
        String orderId = order[0];
        String goods = order[1];
        double before = Double.parseDouble(InsuranceTest.post("/user/findUser", "id", userId(sender))
                .replaceAll("(?s).*\"money\":([0-9.]+).*", "$1"));

        MainActivity main = Stand.signIn(sender, "123456");
        App.restartAppWithGoogleMap(main);
        GoogleMapMainActivity map = Stand.open(Stand.nextStarted());
        map.findViewById(R.id.iv_ontheway).performClick();
        assertTrue(lastWindow(map).findViewById(R.id.ontheway_indent).performClick());
        Intent indentIntent = Stand.nextStarted();
        IndentActivity indent = Stand.open(indentIntent);

        ListView mine = page(indent, IndentMyAllFragment.class, R.id.indent_all_listview);
        Stand.waitFor(() -> row(mine, goods) != null);
        View item = row(mine, goods);
        assertTrue(item.findViewById(R.id.indent_btn).performClick());
        Intent payIntent = Stand.nextStarted();
        assertEquals(orderId, payIntent.getStringExtra("expOrderId"));

        SameWayPayActivity pay = Stand.open(payIntent);
        ((EditText) pay.findViewById(R.id.et_payment_amount)).setText("8");
        pay.findViewById(R.id.btn_complete_payment).performClick();
        View keypad = lastWindow(pay);
        ((EditText) keypad.findViewById(R.id.gpv_password)).setText("123456");
        keypad.findViewById(R.id.btn_determine).performClick();
        Stand.waitFor(pay::isFinishing);
        assertEquals(before - 8, Double.parseDouble(InsuranceTest.post("/user/findUser", "id", userId(sender))
                .replaceAll("(?s).*\"money\":([0-9.]+).*", "$1")), 0.001);

        shadowOf(indent).receiveResult(payIntent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        assertTrue(indent.isFinishing());
        shadowOf(map).receiveResult(indentIntent, shadowOf(indent).getResultCode(), shadowOf(indent).getResultIntent());
        Dialog share = ShadowDialog.getLatestDialog();
        assertNotNull(share);
        assertTrue(share.findViewById(R.id.tv_share).performClick());
        Intent shareIntent = Stand.nextStarted();
        assertEquals(SameWayShareActivity.class.getName(), shareIntent.getComponent().getClassName());
        SameWayShareActivity shareScreen = Stand.open(shareIntent);
        assertTrue(shareScreen.findViewById(R.id.iv_weixin).performClick());
        Stand.waitFor(() -> ("WEIXIN" + shareScreen.getString(R.string.gas_refueling_share_failed))
                .equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void courierSeesOrdersFromMyDeliveriesAndDeliversOne() {
        String sender = "13900000002";
        String courier = InsuranceTest.newUser("带货人");
        String[] order = expressOrder(sender, courier, "台灯");
        String orderId = order[0];
        String goods = order[1];
        InsuranceTest.post("/expresspay/fuquankuan", "PayUserId", userId(sender), "expOrderId", orderId,
                "paymoney", "8", "payway", "2", "paypwd", com.talvifen.utils.Md5Utils.md5("123456"));
        InsuranceTest.post("/expressPeople/addExpressPeople", "orderid", orderId, "puserid", userId(sender),
                "buserid", userId(courier), "content", "送得很快");

        MainActivity main = Stand.signIn(courier, "123456");
        assertTrue(main.findViewById(R.id.rly_share).performClick());
        HomeActivity home = Stand.open(Stand.nextStarted());
        home.findViewById(R.id.rb_same_way).performClick();
        Stand.waitFor(() -> home.findViewById(R.id.lly_evaluate) != null && home.findViewById(R.id.iv_first) != null);

        assertTrue(home.findViewById(R.id.lly_evaluate).performClick());
        Activity comments = Stand.open(Stand.nextStarted());
        Stand.waitFor(() -> Stand.texts(comments.getWindow().getDecorView()).toString().contains("送得很快"));

        assertTrue(home.findViewById(R.id.iv_first).performClick());
        IndentActivity indent = Stand.open(Stand.nextStarted());
        ListView waiting = page(indent, IndentWaitAcceptFragment.class, R.id.indent_all_listview);
        Stand.waitFor(() -> indent.findViewById(R.id.indent_all_no_data).getVisibility() == View.VISIBLE);
        ListView all = page(indent, IndentAllFragment.class, R.id.indent_all_listview);
        Stand.waitFor(() -> row(all, goods) != null);

        indent.findViewById(R.id.indent_dispatching).performClick();
        ListView delivering = page(indent, IndentDispatchingFragment.class, R.id.indent_dispatching_listview);
        Stand.waitFor(() -> row(delivering, goods) != null);
        assertTrue(row(delivering, goods).findViewById(R.id.indent_adapter_item).performClick());
        Activity details = Stand.open(Stand.nextStarted());
        Stand.waitFor(() -> Stand.texts(details.getWindow().getDecorView()).toString().contains(goods));

        located(39.98, 116.33);
        for (android.app.Fragment f : indent.getFragmentManager().getFragments()) {
            if (f instanceof IndentDispatchingFragment) {
                Stand.waitFor(() -> {
                    located(39.98, 116.33);
                    try {
                        java.lang.reflect.Field lat = IndentDispatchingFragment.class.getDeclaredField("lat");
                        lat.setAccessible(true);
                        return lat.get(f) != null;
                    } catch (ReflectiveOperationException e) {
                        throw new AssertionError(e);
                    }
                });
            }
        }
        assertTrue(row(delivering, goods).findViewById(R.id.indent_btn).performClick());
        Stand.waitFor(() -> row(delivering, goods) == null);
        assertTrue(home.findViewById(R.id.iv_first).performClick());
        IndentActivity again = Stand.open(Stand.nextStarted());
        ListView finished = page(again, IndentFinishFragment.class, R.id.indent_finish_listview);
        Stand.waitFor(() -> row(finished, goods) != null);
    }

    @Test
    public void mapMenuOpensOrdersNearbyAndRecommendShares() {
        String phone = InsuranceTest.newUser("推荐人");
        MainActivity main = Stand.signIn(phone, "123456");
        App.restartAppWithGoogleMap(main);
        GoogleMapMainActivity map = Stand.open(Stand.nextStarted());

        map.findViewById(R.id.iv_ontheway).performClick();
        assertTrue(lastWindow(map).findViewById(R.id.ontheway_rob).performClick());
        Activity nearby = Stand.open(Stand.nextStarted());
        Stand.waitFor(() -> nearby.findViewById(R.id.ontheway_no_data).getVisibility() == View.VISIBLE
                && "附近暂无快递".equals(ShadowToast.getTextOfLatestToast()));

        map.findViewById(R.id.iv_ontheway).performClick();
        assertTrue(lastWindow(map).findViewById(R.id.ontheway_recommend).performClick());
        Activity recommend = Stand.open(Stand.nextStarted());
        WebView page = recommend.findViewById(R.id.webView);
        String invite = shadowOf(page).getLastLoadedUrl();
        assertTrue(invite, invite.endsWith("/user/shareRoaduser?id=" + userId(phone)));
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, invite);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Stand.waitFor(() -> "QQ 分享失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void unpaidOrderIsNotDeliveredAndOrderOnTheWayIsNotDeleted() {
        String courier = InsuranceTest.newUser("带货人");
        String[] order = expressOrder(InsuranceTest.newUser("寄件人"), courier, "雨伞");
        MainActivity main = Stand.signIn(courier, "123456");
        assertTrue(main.findViewById(R.id.rly_share).performClick());
        HomeActivity home = Stand.open(Stand.nextStarted());
        home.findViewById(R.id.rb_same_way).performClick();
        Stand.waitFor(() -> home.findViewById(R.id.iv_first) != null);
        assertTrue(home.findViewById(R.id.iv_first).performClick());
        IndentActivity indent = Stand.open(Stand.nextStarted());
        ListView delivering = page(indent, IndentDispatchingFragment.class, R.id.indent_dispatching_listview);
        Stand.waitFor(() -> row(delivering, order[1]) != null);

        assertTrue(row(delivering, order[1]).findViewById(R.id.indent_btn).performClick());
        Dialog notPaid = ShadowDialog.getLatestDialog();
        assertEquals(indent.getString(R.string.indent_comment_sender_not_pay),
                ((TextView) notPaid.findViewById(R.id.title)).getText().toString());
        notPaid.findViewById(R.id.sureButton).performClick();

        assertTrue(row(delivering, order[1]).findViewById(R.id.indent_swipe_bar).performClick());
        Stand.waitFor(() -> "订单配送中，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(InsuranceTest.post("/expressOrder/findexpressOrderuserId", "id", order[0]).contains("\"orderstate\":1"));
        assertNotNull(row(delivering, order[1]));
    }
}
