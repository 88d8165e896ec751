// Stand-in for the app's own REST backend (which cannot be had): the points shop — goods and banners
// (catalogue "goods", "banners"), cart, shop orders (/scorder), delivery addresses, gas cards (/refuellcard)
// and car insurance applications. Classic code 0 = ok.
// orderAddress is the address as a JSON string (the order detail parses its text).
// Shop order status: 1 paid, waiting to be shipped (shipping is the back office's), 2 shipped, 3 received,
// 4 after-sale. A car insurance application stays "not issued" (orderstate 1) until the back office quotes it.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.env;

class ShopApi {

    private final BackendServer s;

    private ShopApi(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        ShopApi a = new ShopApi(s);
        s.on("/banner/findBanner", a::banners);
        s.on("/commodity/findCommodityByClassify", a::byCategory);
        s.on("/commodity/findCommodityName", a::byName);
        s.on("/commodity/findCommodity", a::detail);
        s.on("/cart/addCart", a::addCart);
        s.on("/cart/findCartByUid", a::findCart);
        s.on("/cart/modifyCart", a::modifyCart);
        s.on("/scorder/addOrderIDcard", a::addOrder);
        s.on("/scorder/findOrders", a::findOrders);
        s.on("/scorder/modifyOrder", a::modifyOrder);
        s.on("/scorder/removeOrder", a::removeOrder);
        s.on("/address/addAddress", r -> a.saveAddress(r, null));
        s.on("/address/modifyAddress", r -> a.saveAddress(r, r.get("id")));
        s.on("/address/findAddressUid", a::findAddresses);
        s.on("/address/findDefultAddress", a::findDefault);
        s.on("/address/setAddressDefult", a::setDefault);
        s.on("/address/removeAddress", a::removeAddress);
        s.on("/refuellcard/addRefuellingCard", r -> a.saveCard(r, true));
        s.on("/refuellcard/modifyRefuellingCard", r -> a.saveCard(r, false));
        s.on("/refuellcard/findRefuellingCard", a::findCards);
        s.on("/refuellcard/findWddjRefuellingReturnDetails", a::cardReturns);
        s.on("/CarInsurance/addCarInsurance", a::addInsurance);
        s.on("/CarInsurance/modifyCarInsurance", a::modifyInsurance);
        s.on("/CarInsurance/findCarInsuranceUid", a::findInsurances);
        s.on("/CarInsurance/findCarInsuranceOrderid", a::findInsurance);
        s.on("/CarInsurancePractical/findInsuranceOid", a::findQuote);
    }

    // ------------------------------------------------------------ goods (catalogue)

    /** A catalogue good as the lists read it (absolute picture URLs, sales so far). */
    @SuppressWarnings("unchecked")
    private Db.Row good(Db.Row g) {
        List<Db.Row> imgs = new ArrayList<>();
        Object l = g.get("comimglist");
        if (l instanceof List) {
            for (Object o : (List<Object>) l) {
                Db.Row i = new Db.Row();
                i.putAll((Map<String, Object>) o);
                imgs.add(i.set("url", s.abs(i.s("url"))).set("cid", g.get("id")));
            }
        }
        int sold = 0;
        for (Db.Row oc : s.db.t("orderCommodity").where(x -> x.is("cid", g.get("id")))) {
            sold += oc.i("total");
        }
        int sales = g.i("salesVolume") + sold;
        return g.set("comimglist", imgs).set("salesVolume", sales).set("salesvolume", sales)
                .set("stock", Math.max(0, g.i("stock") - sold));
    }

    private Db.Row goodById(Object id) {
        for (Db.Row g : s.cat("goods")) {
            if (g.is("id", id)) {
                return good(g);
            }
        }
        return null;
    }

    /** ShoppingLun: the shop's banners of that type. */
    private Object banners(Req r) {
        String type = r.get("type", "1");
        List<Db.Row> out = new ArrayList<>();
        for (Db.Row b : s.cat("banners")) {
            if (b.get("type") == null || b.is("type", type)) {
                out.add(b.set("url", s.abs(b.s("url"))));
            }
        }
        return env(0, "查询成功", out);
    }

    /** ShoppingBean: goods of a category ("" = all). */
    private Object byCategory(Req r) {
        String flag = r.get("categoryFlag", "");
        List<Db.Row> out = new ArrayList<>();
        for (Db.Row g : s.cat("goods")) {
            if (flag.isEmpty() || g.is("categoryFlag", flag)) {
                out.add(good(g));
            }
        }
        return env(0, "查询成功", out);
    }

    private Object byName(Req r) {
        String name = r.get("name", "");
        List<Db.Row> out = new ArrayList<>();
        for (Db.Row g : s.cat("goods")) {
            if (g.s("name") != null && g.s("name").contains(name)) {
                out.add(good(g));
            }
        }
        return env(0, "查询成功", out);
    }

    private Object detail(Req r) {
        Db.Row g = goodById(r.get("id"));
        if (g == null) {
            return env(1, "商品不存在", null);
        }
        return env(0, "查询成功", g);
    }

    // ------------------------------------------------------------ cart

    private Object addCart(Req r) {
        Db.Row u = UserApi.user(s, r.get("uid"));
        Db.Row g = goodById(r.get("cid"));
        int total = r.integer("total", 1);
        if (u == null || g == null || total <= 0) {
            return env(1, "加入购物车失败", null);
        }
        Db.Row c = s.db.t("cart").first(x -> x.is("uid", u.id()) && x.is("cid", g.get("id")));
        if (c != null) {
            c.set("total", c.i("total") + total);
        } else {
            s.db.t("cart").insert(new Db.Row().set("uid", u.id()).set("cid", g.i("id")).set("total", total)
                    .set("createdate", Db.now()));
        }
        return env(0, "已加入购物车", null);
    }

    /** ShoppingSelectBean: data{carts[]{id, total, commodity}}. */
    private Object findCart(Req r) {
        String uid = r.get("uid", "");
        List<Db.Row> carts = new ArrayList<>();
        for (Db.Row c : s.db.t("cart").where(x -> x.is("uid", uid))) {
            carts.add(c.copy().set("commodity", goodById(c.get("cid"))));
        }
        return env(0, "查询成功", new Db.Row().set("carts", carts));
    }

    /** editIds / editTotals (comma lists) change counts, deleteIds removes. */
    private Object modifyCart(Req r) {
        String uid = r.get("uid", "");
        String[] ids = r.get("editIds", "").split(",");
        String[] totals = r.get("editTotals", "").split(",");
        for (int i = 0; i < ids.length && i < totals.length; i++) {
            Db.Row c = s.db.t("cart").get(ids[i].trim());
            if (c != null && c.is("uid", uid) && Db.toInt(totals[i], 0) > 0) {
                c.set("total", Db.toInt(totals[i], c.i("total")));
            }
        }
        for (String id : r.get("deleteIds", "").split(",")) {
            Db.Row c = s.db.t("cart").get(id.trim());
            if (c != null && c.is("uid", uid)) {
                s.db.t("cart").remove(c.id());
            }
        }
        return env(0, "修改成功", null);
    }

    // ------------------------------------------------------------ shop orders

    /**
     * Buys the given cart entries: ispoint 1 pays with points, otherwise the balance (no pay password is
     * sent). 0 ok, 1 failed, 2 no such goods, 3 no such user, 5 balance (points) too low, 6 points not
     * allowed for a good. isreturn 0 gives points back, 1 a gas card return, 2 car insurance money.
     */
    private Object addOrder(Req r) {
        Db.Row u = UserApi.user(s, r.get("uid"));
        if (u == null) {
            return env(3, "用户不存在", null);
        }
        List<Db.Row> carts = new ArrayList<>();
        for (String id : r.get("cart_id", "").split(",")) {
            Db.Row c = s.db.t("cart").get(id.trim());
            if (c != null && c.is("uid", u.id())) {
                carts.add(c);
            }
        }
        if (carts.isEmpty()) {
            return env(2, "商品不存在", null);
        }
        boolean byPoints = "1".equals(r.get("ispoint"));
        double price = 0;
        int count = 0;
        for (Db.Row c : carts) {
            Db.Row g = goodById(c.get("cid"));
            if (g == null) {
                return env(2, "商品不存在", null);
            }
            if (byPoints && g.get("point") != null && !Boolean.TRUE.equals(g.get("point"))) {
                return env(6, g.s("name") + "不支持积分兑换", null);
            }
            price += g.d("price") * c.i("total");
            count += c.i("total");
        }
        price = Db.money(price);
        if (byPoints) {
            if (u.i("integral") < (int) Math.ceil(price)) {
                return env(5, "积分不足", null);
            }
            WalletApi.points(s, u, -(int) Math.ceil(price), "商城积分兑换");
        } else {
            if (u.d("money") < price) {
                return env(5, "余额不足", null);
            }
            WalletApi.change(s, u, -price, "商城购物", WalletApi.T_SHOP);
        }
        Db.Row address = s.db.t("address").get(r.get("addressId"));
        Db.Row o = s.db.t("scorder").insert(new Db.Row());
        o.set("number", String.format("S%08d", o.id())).set("uid", u.id()).set("createdate", Db.now()).set("status", 1)
                .set("total", count).set("totalprice", price).set("flag", byPoints ? 1 : 0).set("addressId", Db.toInt(r.get("addressId"), 0))
                .set("orderAddress", address == null ? null : new com.google.gson.Gson().toJson(address)).set("reminder", null).set("isreturn", r.get("isreturn"))
                .set("IDcard", r.get("IDcard"));
        for (Db.Row c : carts) {
            s.db.t("orderCommodity").insert(new Db.Row().set("oid", o.id()).set("cid", c.i("cid")).set("total", c.i("total")));
            s.db.t("cart").remove(c.id());
        }
        if (!byPoints) {
            reward(u, o, r);
        }
        return env(0, "购买成功", null);
    }

    /** The purchase's reward, at the back office's rates (catalogue "shopReturn"). */
    private void reward(Db.Row u, Db.Row o, Req r) {
        Db.Row rates = s.catObj("shopReturn");
        double price = o.d("totalprice");
        String type = r.get("isreturn", "0");
        if ("1".equals(type)) {
            Db.Row card = s.db.t("refuellcard").first(x -> x.is("uid", u.id()));
            if (card == null && r.get("cardNumber", null) != null) {
                // The app keeps the card on the phone and sends it with the order.
                card = s.db.t("refuellcard").insert(new Db.Row().set("uid", u.id()).set("amount", 0.0).set("flag", 0)
                        .set("createdate", Db.now()).set("hasReturned", 0).set("cardno", r.get("cardNumber"))
                        .set("city", r.get("city")).set("company", r.get("company")).set("returnamount", 0.0)
                        .set("returnterm", 12));
            }
            if (card != null) {
                double back = Db.money(price * rates.d("oil"));
                // returnamount is what the card returns each period, as the app sends and shows it
                card.set("amount", Db.money(card.d("amount") + price))
                        .set("returnamount", Db.money(card.d("returnamount") + back / Math.max(1, card.i("returnterm"))));
                s.db.t("refuelReturn").insert(new Db.Row().set("refuellingcardid", card.id()).set("operationdate", Db.now())
                        .set("returndate", null).set("money", back).set("operationpen", "系统")
                        .set("remarks", "商城订单" + o.s("number") + "返油卡").set("status", 0));
            }
        } else if ("2".equals(type)) {
            u.set("insurancemoney", Db.money(u.d("insurancemoney") + price * rates.d("insurance")));
        } else {
            int pts = (int) Math.floor(price * rates.d("points"));
            if (pts > 0) {
                WalletApi.points(s, u, pts, "商城购物返积分");
            }
        }
    }

    /** OrderStatusResult: the user's shop orders with their goods. */
    private Object findOrders(Req r) {
        String uid = r.get("uid", "");
        if (UserApi.user(s, uid) == null) {
            return env(2, "用户不存在", null);
        }
        List<Db.Row> out = new ArrayList<>();
        for (Db.Row o : s.db.t("scorder").where(x -> x.is("uid", uid) && x.i("deleted") == 0)) {
            List<Db.Row> items = new ArrayList<>();
            for (Db.Row oc : s.db.t("orderCommodity").where(x -> x.is("oid", o.id()))) {
                items.add(oc.copy().set("commodity", goodById(oc.get("cid"))));
            }
            out.add(o.copy().set("orderCommodities", items));
        }
        java.util.Collections.reverse(out);
        return env(0, "查询成功", out);
    }

    /** The buyer moves an order on: 3 received (from 2), 4 after-sale. */
    private Object modifyOrder(Req r) {
        Db.Row o = s.db.t("scorder").get(r.get("id"));
        int status = r.integer("status", 0);
        if (o == null) {
            return env(1, "订单不存在", null);
        }
        if ((status == 3 && o.i("status") != 2) || (status != 3 && status != 4)) {
            return env(2, "订单状态不可修改", null);
        }
        o.set("status", status);
        return env(0, "修改成功", null);
    }

    private Object removeOrder(Req r) {
        Db.Row o = s.db.t("scorder").get(r.get("id"));
        if (o == null) {
            return env(1, "订单不存在", null);
        }
        o.set("deleted", 1);
        return env(0, "删除成功", null);
    }

    // ------------------------------------------------------------ addresses

    private Object saveAddress(Req r, String id) {
        Db.Row u = UserApi.user(s, r.get("uid"));
        if (u == null) {
            return env(1, "用户不存在", null);
        }
        Db.Row a = id == null ? s.db.t("address").insert(new Db.Row().set("uid", u.id()).set("postcodes", null))
                : s.db.t("address").get(id);
        if (a == null || !a.is("uid", u.id())) {
            return env(1, "地址不存在", null);
        }
        a.set("name", r.get("name")).set("phone", r.get("phone")).set("region", r.get("region"))
                .set("street", r.get("street")).set("details", r.get("details"))
                .set("isdefault", r.integer("isdefault", 0));
        boolean first = s.db.t("address").where(x -> x.is("uid", u.id())).size() == 1;
        if (a.i("isdefault") == 1 || first) {
            makeDefault(a);
        }
        return env(0, id == null ? "添加成功" : "修改成功", null);
    }

    private void makeDefault(Db.Row a) {
        for (Db.Row x : s.db.t("address").where(x -> x.is("uid", a.get("uid")))) {
            x.set("isdefault", x == a ? 1 : 0);
        }
    }

    private Object findAddresses(Req r) {
        return env(0, "查询成功", s.db.t("address").where(x -> x.is("uid", r.get("uid", ""))));
    }

    private Object findDefault(Req r) {
        Db.Row a = s.db.t("address").first(x -> x.is("uid", r.get("uid", "")) && x.i("isdefault") == 1);
        if (a == null) {
            return env(1, "没有默认地址", null);
        }
        return env(0, "查询成功", a);
    }

    /** SetDefaultResult: the user's addresses after the change. */
    private Object setDefault(Req r) {
        Db.Row a = s.db.t("address").get(r.get("id"));
        if (a == null) {
            return env(1, "地址不存在", null);
        }
        makeDefault(a);
        return env(0, "设置成功", s.db.t("address").where(x -> x.is("uid", a.get("uid"))));
    }

    private Object removeAddress(Req r) {
        Db.Row a = s.db.t("address").remove(r.get("id"));
        if (a == null) {
            return env(1, "地址不存在", null);
        }
        if (a.i("isdefault") == 1) {
            Db.Row next = s.db.t("address").first(x -> x.is("uid", a.get("uid")));
            if (next != null) {
                makeDefault(next);
            }
        }
        return env(0, "删除成功", null);
    }

    // ------------------------------------------------------------ gas cards

    /** One gas card per user: 0 ok, 1 failed, 2 already bound (add) / none to change (modify). */
    private Object saveCard(Req r, boolean add) {
        Db.Row u = UserApi.user(s, r.get("uid"));
        if (u == null || r.get("cardno", null) == null) {
            return env(1, "绑定失败", null);
        }
        Db.Row card = s.db.t("refuellcard").first(x -> x.is("uid", u.id()));
        if (add && card != null) {
            return env(2, "已绑定油卡", null);
        }
        if (!add && card == null) {
            return env(2, "还没有绑定油卡", null);
        }
        if (card == null) {
            card = s.db.t("refuellcard").insert(new Db.Row().set("uid", u.id()).set("amount", 0.0).set("flag", 0)
                    .set("createdate", Db.now()).set("hasReturned", 0));
        }
        card.set("cardno", r.get("cardno")).set("city", r.get("city")).set("company", r.get("company"))
                .set("returnamount", r.number("returnamount", card.d("returnamount")))
                .set("returnterm", r.integer("returnterm", card.i("returnterm")));
        return env(0, add ? "绑定成功" : "修改成功", null);
    }

    private Object findCards(Req r) {
        return env(0, "查询成功", s.db.t("refuellcard").where(x -> x.is("uid", r.get("uid", ""))));
    }

    /** FindRefuelRecordDetail: data{hasReturned, notReturned, id, data1 (the returns)} of the card's returns. */
    private Object cardReturns(Req r) {
        String card = r.get("refuellingCardId", "");
        List<Db.Row> list = s.db.t("refuelReturn").where(x -> x.is("refuellingcardid", card));
        int done = 0;
        for (Db.Row x : list) {
            done += x.i("status") == 1 ? 1 : 0;
        }
        Db.Row last = list.isEmpty() ? new Db.Row() : list.get(list.size() - 1).copy();
        return env(0, "查询成功", last.set("hasReturned", done).set("notReturned", list.size() - done).set("data1", list));
    }

    // ------------------------------------------------------------ car insurance

    private static final String[] COVER = {"idcardno", "enginetype", "jiaoqiangxian", "chechuanshui", "sanfangzeren",
            "mianpeiteyue", "renyuanxian", "ziranxian", "bolixian", "huahenxian", "qiangdaoxian", "wuguozerenxian"};

    /** Application with the licence photos: code 0 with data{id}. */
    private Object addInsurance(Req r) {
        Db.Row u = UserApi.user(s, r.get("uid"));
        if (u == null) {
            return env(1, "用户不存在", null);
        }
        Db.Row c = s.db.t("carInsurance").insert(new Db.Row());
        c.set("uid", u.id()).set("orderid", String.format("C%08d", c.id())).set("phone", r.get("phone", u.s("phone")))
                .set("aurl", r.get("aurl")).set("burl", r.get("burl")).set("curl", r.get("curl"))
                .set("createtime", Db.now()).set("issuingtime", null).set("orderstate", 1).set("status", 0)
                .set("buyacar", 0.0);
        for (String k : COVER) {
            c.set(k, null);
        }
        return env(0, "提交成功", new Db.Row().set("id", c.id()));
    }

    /** The wanted cover: 0 ok, 1 no such application, 2 no such user. */
    private Object modifyInsurance(Req r) {
        Db.Row c = s.db.t("carInsurance").get(r.get("id"));
        if (c == null) {
            return env(1, "申请不存在", null);
        }
        if (UserApi.user(s, r.get("uid")) == null || !c.is("uid", r.get("uid"))) {
            return env(2, "用户不存在", null);
        }
        for (String k : COVER) {
            if (r.get(k) != null) {
                c.set(k, r.get(k));
            }
        }
        c.set("buyacar", r.number("buyacar", c.d("buyacar")));
        return env(0, "提交成功", null);
    }

    /** CarInsuranceResult: data{insurancemoney, wcivList[]}. */
    private Object findInsurances(Req r) {
        Db.Row u = UserApi.user(s, r.get("uid"));
        if (u == null) {
            return env(1, "用户不存在", null);
        }
        List<Db.Row> list = s.db.t("carInsurance").where(x -> x.is("uid", u.id()));
        java.util.Collections.reverse(list);
        return env(0, "查询成功", new Db.Row().set("insurancemoney", u.d("insurancemoney")).set("wcivList", list));
    }

    private Object findInsurance(Req r) {
        Db.Row c = s.db.t("carInsurance").first(x -> x.is("orderid", r.get("orderid", "")));
        if (c == null) {
            return env(1, "订单不存在", null);
        }
        return env(0, "查询成功", c);
    }

    /** FindActualOrder: the insurer's quote; none until the back office issues it. */
    private Object findQuote(Req r) {
        Db.Row c = s.db.t("carInsurance").first(x -> x.is("orderid", r.get("orderid", "")));
        if (c == null) {
            return env(1, "订单不存在", null);
        }
        if (c.get("quote") == null) {
            return env(2, "保险公司尚未报价", null);
        }
        return env(0, "查询成功", c.get("quote"));
    }
}
