package com.talvifen;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvifen.utils.Md5Utils;
import com.talvifen.views.activity.MainActivity;
import com.talvifen.views.activity.ShoppingActivity;
import com.talvifen.views.activity.ShoppingCartActivity;
import com.talvifen.views.activity.ShoppingDetailActivity;
import com.talvifen.views.fragment.ScrollAbleFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Db;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop jobs, from the drawer "商城" of MainActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private static int next = 1000;

    @Before
    public void setUp() {
        Stand.backend();
    }

    /** Taps a view; the looper then runs, as between two taps of a user (ButterKnife drops a second tap before). */
    private static void tap(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void post(String path, String... kv) {
        FormBody.Builder b = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            b.add(kv[i], kv[i + 1]);
        }
        try {
            new OkHttpClient().newCall(new Request.Builder().url(Stand.backend().base() + path).post(b.build()).build())
                    .execute().close();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A fresh user with a completed profile, registered through HTTP; password "123456". */
    private static synchronized String newUser() {
        String phone = "1370000" + (next++);
        post("/phoneVerify/mobileCode", "phone", phone);
        post("/user/adduser", "phone", phone, "userpassword", Md5Utils.md5("123456"),
                "captcha", Stand.backend().lastSmsCode(phone));
        post("/user/modifycompleteUser", "id", String.valueOf(user(phone).id()), "username", "买家" + phone);
        return phone;
    }

    private static Db.Row user(String phone) {
        return Stand.backend().db.t("user").first(u -> u.is("phone", phone));
    }

    /** Signs in and opens the shop from the drawer. */
    private static ShoppingActivity openShop(String phone) {
        MainActivity main = Stand.signIn(phone, "123456");
        tap(main, R.id.rl_shop);
        return Stand.open(Stand.nextStarted());
    }

    /** The grid of a tab, once the stand-in has answered. */
    private static AdapterView<?> tab(ShoppingActivity shop, int page) {
        ViewPager vp = shop.findViewById(R.id.shop_vp);
        vp.setCurrentItem(page);
        AdapterView<?>[] grid = new AdapterView<?>[1];
        Stand.waitFor(() -> {
            View v = ((ScrollAbleFragment) vp.getAdapter().instantiateItem(vp, page)).getView();
            grid[0] = v == null ? null : v.findViewById(R.id.shopentire_gridview);
            return grid[0] != null && grid[0].getAdapter() != null;
        });
        return grid[0];
    }

    /** The visible texts of every row of a list. */
    private static List<String> rows(AdapterView<?> list) {
        List<String> out = new ArrayList<>();
        ListAdapter a = (ListAdapter) list.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            out.addAll(Stand.texts(a.getView(i, null, list)));
        }
        return out;
    }

    private static void clickRow(AdapterView<?> list, int position) {
        ListAdapter a = (ListAdapter) list.getAdapter();
        list.performItemClick(a.getView(position, null, list), position, a.getItemId(position));
    }

    /** Opens the detail of the good at a tab's position and adds the count to the cart. */
    private static ShoppingDetailActivity addToCart(ShoppingActivity shop, int page, int position, int count) {
        clickRow(tab(shop, page), position);
        ShoppingDetailActivity detail = Stand.open(Stand.nextStarted());
        Stand.waitFor(() -> text(detail, R.id.gooddetail_text).length() > 0);
        for (int i = 1; i < count; i++) {
            tap(detail, R.id.gooddetail_image2);
        }
        ShadowToast.reset();
        tap(detail, R.id.gooddetail_carttext);
        Stand.waitFor(() -> str(R.string.good_detail_add_shopcart_success).equals(ShadowToast.getTextOfLatestToast()));
        return detail;
    }

    private static List<Db.Row> cart(String phone) {
        return Stand.backend().db.t("cart").where(c -> c.is("uid", user(phone).id()));
    }

    @Test
    public void browseTabsListGoodsOfTheirClassAndDetailShowsPictures() {
        ShoppingActivity shop = openShop(newUser());
        assertEquals(15, rows(tab(shop, 0)).size());
        assertEquals("氨基酸洗发水 500ml", rows(tab(shop, 1)).get(0));
        assertEquals(Arrays.asList("保湿补水面膜（10片）", "59.0", "35"), rows(tab(shop, 2)));
        assertEquals("维生素C泡腾片", rows(tab(shop, 3)).get(0));
        List<String> life = rows(tab(shop, 4));
        assertEquals(Arrays.asList("家用多功能收纳箱", "车载手机支架"), Arrays.asList(life.get(0), life.get(3)));

        clickRow(tab(shop, 4), 1);
        ShoppingDetailActivity detail = Stand.open(Stand.nextStarted());
        Stand.waitFor(() -> text(detail, R.id.gooddetail_text).length() > 0);
        assertEquals("车载手机支架", text(detail, R.id.gooddetail_text));
        assertEquals("25", text(detail, R.id.gooddetail_text2).replace(".0", ""));
        PagerAdapter pictures = ((ViewPager) detail.findViewById(R.id.gooddetail_image)).getAdapter();
        assertEquals(2, pictures.getCount());
        assertEquals(2, ((android.view.ViewGroup) detail.findViewById(R.id.gooddetail_dots)).getChildCount());
    }

    @Test
    public void searchListsMatchesAndShowsEmptyStateForNoMatch() {
        ShoppingActivity shop = openShop(newUser());
        EditText field = shop.findViewById(R.id.serch_service_et);
        field.setText("洗发");
        shadowOf(shop).setCurrentFocus(field);
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_UNSPECIFIED);
        Activity search = Stand.open(Stand.nextStarted());
        AdapterView<?> list = search.findViewById(R.id.lv_commodities);
        Stand.waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals("氨基酸洗发水 500ml", rows(list).get(0));
        clickRow(list, 0);
        assertEquals(ShoppingDetailActivity.class.getName(), Stand.nextStarted().getComponent().getClassName());

        EditText again = search.findViewById(R.id.et_search);
        again.setText("没有这种商品");
        shadowOf(search).setCurrentFocus(again);
        again.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Stand.waitFor(() -> search.findViewById(R.id.lly_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    /** Opens the cart from a detail screen and waits for its rows. */
    private static ShoppingCartActivity openCart(Activity detail, int rows) {
        tap(detail, R.id.shopdetail_rel);
        ShoppingCartActivity cart = Stand.open(Stand.nextStarted());
        AdapterView<?> list = cart.findViewById(R.id.cart_listview);
        Stand.waitFor(() -> list.getAdapter().getCount() == rows);
        return cart;
    }

    /** Taps a view inside a cart row. */
    private static void tapInRow(AdapterView<?> list, int position, int id) {
        assertTrue(((ListAdapter) list.getAdapter()).getView(position, null, list).findViewById(id).performClick());
    }

    @Test
    public void cartAddsChangesCountAndRemoves() {
        String phone = newUser();
        ShoppingActivity shop = openShop(phone);
        addToCart(shop, 2, 0, 2);
        ShoppingCartActivity cart = openCart(addToCart(shop, 4, 0, 1), 2);
        AdapterView<?> list = cart.findViewById(R.id.cart_listview);
        assertTrue(rows(list).containsAll(Arrays.asList("保湿补水面膜（10片）", "59", "2", "家用多功能收纳箱", "29")));

        tap(cart, R.id.cart_listview_text3);
        tapInRow(list, 0, R.id.cart_sharelistview_image2);
        tapInRow(list, 1, R.id.cart_sharelistview_image1);
        tapInRow(list, 1, R.id.cart_sharelistview_rel);
        ShadowToast.reset();
        tap(cart, R.id.cart_listview_text3);
        Stand.waitFor(() -> str(R.string.shop_cart_save_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, cart(phone).size());
        assertEquals(3, cart(phone).get(0).i("total"));

        clickRow(list, 0);
        assertEquals("￥177.0", text(cart, R.id.totalPrice));
    }
}
