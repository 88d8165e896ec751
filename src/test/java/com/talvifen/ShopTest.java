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

import org.junit.After;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop jobs, from the drawer "商城" of MainActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Before
    public void setUp() {
        Stand.backend();
    }

    @After
    public void tearDown() {
        Stand.tearDown();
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
        Stand.post(path, kv);
    }

    /** A fresh user with a completed profile, registered through HTTP; password "123456". */
    private static synchronized String newUser() {
        String phone = Stand.newPhone();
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
    @org.robolectric.annotation.Config(qualifiers = "en")
    public void beautyTabListsItsGoodsInAnotherLanguageToo() {
        assertEquals("保湿补水面膜（10片）", rows(tab(openShop(newUser()), 2)).get(0));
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

    private static void fillAddress(Activity a, String name, String region, String details) {
        type(a, R.id.et_name, name);
        type(a, R.id.et_phone, "13811112222");
        type(a, R.id.et_region, region);
        type(a, R.id.et_street, "望京街道");
        type(a, R.id.et_details, details);
    }

    /** Saves the address screen and hands its result back to the list that started it. */
    private static void saveAddress(Activity list, Intent started, Activity edit) {
        tap(edit, R.id.btn_save_address);
        Stand.waitFor(edit::isFinishing);
        shadowOf(list).receiveResult(started, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }

    private static List<Db.Row> addresses(String phone) {
        return Stand.backend().db.t("address").where(a -> a.is("uid", user(phone).id()));
    }

    @Test
    public void deliveryAddressIsAddedEditedMadeDefaultAndChosen() {
        String phone = newUser();
        ShoppingActivity shop = openShop(phone);
        tap(shop, R.id.shopheadcart);
        ShoppingCartActivity cart = Stand.open(Stand.nextStarted());
        Stand.waitFor(() -> cart.findViewById(R.id.cart_listview_rel2).getVisibility() == View.VISIBLE);

        tap(cart, R.id.cart_listview_rel2);
        Intent toList = Stand.nextStarted();
        Activity list = Stand.open(toList);
        Activity first = Stand.open(Stand.nextStarted());
        fillAddress(first, "李四", "北京市朝阳区", "1号楼");
        tap(first, R.id.btn_save_address);
        Stand.waitFor(first::isFinishing);
        assertEquals("1号楼", addresses(phone).get(0).s("details"));

        tap(list, R.id.btn_add_new_address);
        Intent toAdd = Stand.nextStarted();
        Activity second = Stand.open(toAdd);
        fillAddress(second, "王五", "", "2号楼");
        saveAddress(list, toAdd, second);
        AdapterView<?> rows = list.findViewById(R.id.address2_listview);
        Stand.waitFor(() -> rows.getAdapter().getCount() == 2);
        assertEquals(1, addresses(phone).get(0).i("isdefault"));

        tapInRow(rows, 0, R.id.lly_edit_address);
        Intent toEdit = Stand.nextStarted();
        Activity edit = Stand.open(toEdit);
        assertEquals("李四", text(edit, R.id.et_name));
        type(edit, R.id.et_details, "3号楼");
        saveAddress(list, toEdit, edit);
        Stand.waitFor(() -> rows(rows).contains("3号楼"));

        tapInRow(rows, 1, R.id.address2_check);
        Stand.waitFor(() -> addresses(phone).get(1).i("isdefault") == 1);
        assertEquals(0, addresses(phone).get(0).i("isdefault"));

        tapInRow(rows, 1, R.id.lly_item);
        shadowOf(cart).receiveResult(toList, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertTrue(text(cart, R.id.cart_listview_text).endsWith("王五"));
        assertTrue(text(cart, R.id.tv_address_detail).endsWith("2号楼"));
    }

    private static void waitForToast(String text) {
        Stand.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Selects every row of the cart (the "all" box), as a user ticks it. */
    private static void selectAll(ShoppingCartActivity cart) {
        ((android.widget.CheckBox) cart.findViewById(R.id.cart_listview_image2)).setChecked(false);
        tap(cart, R.id.cart_listview_image2);
    }

    /** Taps "pay" and then one way of paying in the popup. */
    private static void pay(ShoppingCartActivity cart, int way) {
        ShadowToast.reset();
        tap(cart, R.id.balance);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        assertTrue(pop.getContentView().findViewById(way).performClick());
        assertTrue(!pop.isShowing());
    }

    private static List<Db.Row> shopOrders(String phone) {
        return Stand.backend().db.t("scorder").where(o -> o.is("uid", user(phone).id()));
    }

    @Test
    public void fuelCardIsChosenAndCheckoutRefusesTooLowBalance() {
        String phone = newUser();
        ShoppingActivity shop = openShop(phone);
        ShoppingCartActivity cart = openCart(addToCart(shop, 2, 0, 21), 1);
        ShadowToast.reset();
        tap(cart, R.id.balance);
        assertEquals(str(R.string.shop_cart_please_select_goods), ShadowToast.getTextOfLatestToast());
        selectAll(cart);
        assertEquals("￥1239.0", text(cart, R.id.totalPrice));
        tap(cart, R.id.balance);
        assertEquals(str(R.string.shop_cart_please_select_address), ShadowToast.getTextOfLatestToast());

        tap(cart, R.id.selectpopwindow_text);
        Activity rule = Stand.open(Stand.nextStarted());
        assertTrue(shadowOf((android.webkit.WebView) rule.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/html/activity/aRules.html"));

        tap(cart, R.id.rb_china_oil);
        Intent toOil = Stand.nextStarted();
        Activity oil = Stand.open(toOil);
        assertEquals("1239" + str(R.string.yuan), text(oil, R.id.tv_total_money));
        assertEquals("100", text(oil, R.id.tv_money_eleven));
        assertEquals("139", text(oil, R.id.tv_money_last_month));
        type(oil, R.id.et_card_num, "100011112222333");
        type(oil, R.id.et_id_card, "110101199001011234");
        tap(oil, R.id.rl_confirm_bind);
        assertEquals(str(R.string.oil_card_text8), ShadowToast.getTextOfLatestToast());
        type(oil, R.id.et_card_num, "1000111122223333444");
        tap(oil, R.id.lly_card_city);
        android.app.AlertDialog picker = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("北京市", text(oil, R.id.tv_oil_card_city));
        tap(oil, R.id.rl_confirm_bind);
        Stand.waitFor(oil::isFinishing);
        // the card is bound on the server, with the company whose button stood checked
        Db.Row card = Stand.backend().db.t("refuellcard").first(x -> x.is("uid", user(phone).id()));
        assertEquals("1000111122223333444", card.s("cardno"));
        assertEquals("中国石化", card.s("company"));
        shadowOf(cart).receiveResult(toOil, shadowOf(oil).getResultCode(), shadowOf(oil).getResultIntent());
        assertEquals("中国石化 1000111122223333444", text(cart, R.id.tv_gas_card));

        post("/service-app/address/addAddress", "uid", String.valueOf(user(phone).id()), "name", "赵六",
                "phone", "13811113333", "region", "北京", "street", "", "details", "5号楼", "isdefault", "1");
        cart.finish();
        cart = openCart(Stand.open(new Intent(RuntimeEnvironment.getApplication(), ShoppingDetailActivity.class)), 1);
        selectAll(cart);
        pay(cart, R.id.account_pay);
        waitForToast(str(R.string.shop_cart_balance_not_enough));
        assertEquals(0, shopOrders(phone).size());
    }

    @Test
    public void balancePaysForRealAndOtherWaysStayUnpaid() {
        String phone = "13900000001";
        post("/service-app/address/addAddress", "uid", String.valueOf(user(phone).id()), "name", "张寄件",
                "phone", phone, "region", "北京", "street", "望京", "details", "8号楼", "isdefault", "1");
        ShoppingActivity shop = openShop(phone);
        ShoppingDetailActivity detail = addToCart(shop, 4, 0, 1);
        ShoppingCartActivity cart = openCart(detail, cart(phone).size());
        selectAll(cart);
        double total = Double.parseDouble(text(cart, R.id.totalPrice).substring(1));
        double money = user(phone).d("money");
        int orders = shopOrders(phone).size();
        pay(cart, R.id.weixin_pay);
        pay(cart, R.id.alipay_pay);
        Stand.waitFor(() -> ShadowToast.shownToastCount() > 0);
        pay(cart, R.id.cmb_pay);
        Stand.waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(orders, shopOrders(phone).size());
        assertEquals(money, user(phone).d("money"), 0.001);
        pay(cart, R.id.account_pay);
        waitForToast(str(R.string.shop_cart_pay_success));
        assertEquals(money - total, user(phone).d("money"), 0.001);
        Db.Row order = shopOrders(phone).get(orders);
        assertEquals(1, order.i("status"));
        assertEquals(total, order.d("totalprice"), 0.001);
        assertTrue(order.s("orderAddress").contains("8号楼"));
        assertEquals(0, cart(phone).size());
    }

    /** A shop order bought with the balance through HTTP (the checkout itself is tested above). */
    private static Db.Row order(String phone) {
        String uid = String.valueOf(user(phone).id());
        post("/shop-app/cart/addCart", "uid", uid, "cid", "4", "total", "1");
        Db.Row c = cart(phone).get(cart(phone).size() - 1);
        post("/shop-app/scorder/addOrderIDcard", "uid", uid, "cart_id", String.valueOf(c.id()), "addressId",
                String.valueOf(addresses(phone).get(0).id()), "ispoint", "0", "isreturn", "0");
        List<Db.Row> all = shopOrders(phone);
        return all.get(all.size() - 1);
    }

    /** The row of a list that shows the order's number. */
    private static int rowOf(AdapterView<?> list, Db.Row order) {
        Stand.waitFor(() -> list.getAdapter() != null);
        ListAdapter a = (ListAdapter) list.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            if (Stand.texts(a.getView(i, null, list)).toString().contains(order.s("number"))) {
                return i;
            }
        }
        throw new AssertionError("no row for " + order.s("number"));
    }

    @Test
    public void shopOrdersAreListedByStateConfirmedAndAskForAfterSale() {
        String phone = "13900000002";
        post("/service-app/address/addAddress", "uid", String.valueOf(user(phone).id()), "name", "李带货",
                "phone", phone, "region", "北京市", "street", "朝阳路", "details", "9号", "isdefault", "1");
        Db.Row waiting = order(phone);
        Db.Row shipped = order(phone);
        shipped.set("status", 2); // the back office ships it
        ShoppingActivity shop = openShop(phone);
        tap(shop, R.id.shop_order);
        Activity orders = Stand.open(Stand.nextStarted());

        AdapterView<?> toShip = orders.findViewById(R.id.lv_shipped);
        tapInRow(toShip, rowOf(toShip, waiting), R.id.ll_commodity);
        Activity detail = Stand.open(Stand.nextStarted());
        List<String> shown = Stand.texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("13900000002") && shown.contains("家用多功能收纳箱"));
        assertTrue(shown.contains(str(R.string.shop_cart_receiver_address) + "北京市朝阳路9号"));
        AdapterView<?> lines = detail.findViewById(R.id.shop_indent_detail_list);
        View foot = ((ListAdapter) lines.getAdapter()).getView(lines.getAdapter().getCount() - 1, null, lines);
        assertEquals(str(R.string.order_detail_text3), ((TextView) foot.findViewById(R.id.express_msg_text)).getText().toString());
        assertTrue(foot.findViewById(R.id.sales_return_text).performClick());
        assertEquals("tel:4008001234", Stand.nextStarted().getData().toString());

        AdapterView<?> toReceive = orders.findViewById(R.id.lv_receipt_good);
        ShadowToast.reset();
        tapInRow(toReceive, rowOf(toReceive, shipped), R.id.ib_delete);
        waitForToast(str(R.string.indent_dispatching_confirm_order));
        assertEquals(3, shipped.i("status"));
        assertEquals(1, waiting.i("status"));

        orders.finish();
        tap(shop, R.id.shop_order);
        Activity again = Stand.open(Stand.nextStarted());
        AdapterView<?> done = again.findViewById(R.id.lv_order_finish);
        rowOf(done, shipped);
    }

    @Test
    public void oilRecordListsTheFuelCardOfAnOrderAndItsReturns() {
        String phone = "13900000001";
        String uid = String.valueOf(user(phone).id());
        post("/service-app/address/addAddress", "uid", uid, "name", "张寄件", "phone", phone, "region", "北京",
                "street", "望京", "details", "8号楼", "isdefault", "1");
        post("/shop-app/cart/addCart", "uid", uid, "cid", "4", "total", "1");
        Db.Row c = cart(phone).get(cart(phone).size() - 1);
        post("/shop-app/scorder/addOrderIDcard", "uid", uid, "cart_id", String.valueOf(c.id()), "addressId",
                String.valueOf(addresses(phone).get(0).id()), "ispoint", "0", "isreturn", "1",
                "cardNumber", "1000111122225555666", "company", "中国石油", "city", "北京市");
        Db.Row card = Stand.backend().db.t("refuellcard").first(x -> x.is("uid", user(phone).id()));
        List<Db.Row> all = shopOrders(phone);
        String number = all.get(all.size() - 1).s("number");

        MainActivity main = Stand.signIn(phone, "123456");
        tap(main, R.id.rly_personal_page);
        Activity home = Stand.open(Stand.nextStarted());
        tap(home, R.id.lly_oil_record);
        Activity records = Stand.open(Stand.nextStarted());
        AdapterView<?> list = records.findViewById(R.id.lv_refuel_record);
        Stand.waitFor(() -> list.getAdapter().getCount() > 0);
        assertTrue(rows(list).toString(), rows(list).containsAll(Arrays.asList(card.s("cardno"), card.s("company"),
                RuntimeEnvironment.getApplication().getString(R.string.refueling_record_return, 12, "0.24")))); // 2.9 in 12 periods

        clickRow(list, 0);
        Stand.waitFor(() -> records.findViewById(R.id.lly_refuel_detail).getVisibility() == View.VISIBLE);
        List<String> terms = rows(records.findViewById(R.id.lv_refuel_detail));
        assertTrue(terms.toString(), terms.containsAll(Arrays.asList("2.9" + str(R.string.yuan),
                str(R.string.refueling_status_not_returned), "商城订单" + number + "返油卡")));
        int owed = Stand.backend().db.t("refuelReturn").where(x -> x.is("refuellingcardid", card.id())).size();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.refueling_record_not_returned, owed),
                text(records, R.id.tv_not_returned));
        assertEquals(View.GONE, list.getVisibility());
    }
}
