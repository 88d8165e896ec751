// Stand-in for the app's own REST backend (which cannot be had): the older "express" orders (face to face and
// the courier order lists, /expressOrder/*, /expresspay/*, /expressPeople, /expressUser) and the courier
// certifications (/expressreview = courier "小哥", /backview = driver) with the check before taking orders.
// Classic code 0 = ok; the org.json readers take code as text ("0").
// orderstate "0" waiting, "1" accepted / delivering, "2" delivered; paystate "0" unpaid, "1" paid in, "2" paid out.
// Certifications have no back office here: a submission is reviewed at once and passes (isreview 1).
package backend;

import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.env;

class ExpressApi {

    private final BackendServer s;
    private final Db.Table express;

    private ExpressApi(BackendServer s) {
        this.s = s;
        this.express = s.db.t("express");
    }

    static void register(BackendServer s) {
        ExpressApi a = new ExpressApi(s);
        String p = "/expressOrder/";
        s.on(p + "findReview", a::findReview);
        s.on(p + "findOrderRange", a::findOrderRange);
        s.on(p + "findAspectant", a::findAspectant);
        s.on(p + "findAllReceivingOrders", a::receiving);
        s.on(p + "modifyReceivingOrder", a::take);
        s.on(p + "isHaveExpressOrderByUserId.shtml", a::openCount);
        s.on(p + "findexpressOrderuser", r -> a.lists(r, null));
        s.on(p + "findexpressOrderuserDistribution", r -> a.lists(r, "1"));
        s.on(p + "findexpressOrderuserAccomplish", r -> a.lists(r, "2"));
        s.on(p + "findexpressOrderuserId", a::detail);
        s.on(p + "findAllExpressOrdersByPageNoAndPageSize.shtml", a::allPaged);
        s.on(p + "findExpressOrdersByOrderStateWithUserId.shtml", a::byState);
        s.on(p + "modifyexpressOrderCancel", a::cancel);
        s.on(p + "modifyexpressOrderAffirmPosition", a::atDestination);
        s.on(p + "modifyexpressOrderAffirm", a::delivered);
        s.on(p + "removeExpressOrderFuser", r -> a.remove(r, "fdelete"));
        s.on(p + "removeExpressOrderSuser", r -> a.remove(r, "sdelete"));
        s.on(p + "findEvaluate", a::findEvaluate);
        s.on("/expressPeople/addExpressPeople", r -> a.evaluate(r, "fevaluate", "speed", "manner"));
        s.on("/expressUser/addExpressUser", r -> a.evaluate(r, "sevaluate", "credit", "credit"));
        s.on("/expresspay/fuquankuan", a::pay);
        s.on("/expresspay/QeuRens", a::confirmPay);
        s.on("/expressreview/addexpress", a::addExpressReview);
        s.on("/expressreview/findexpress", a::findExpressReview);
        s.on("/backview/addBackView", a::addBackView);
        s.on("/backview/findUser", a::findBackView);
    }

    // ------------------------------------------------------------ certification

    private Db.Row review(String table, String key, Object uid) {
        String id = String.valueOf(uid);
        return s.db.t(table).first(x -> x.is(key, id));
    }

    /** A user may take orders once one of the two certifications passed. */
    static boolean certified(BackendServer s, Object uid) {
        ExpressApi a = new ExpressApi(s);
        Db.Row e = a.review("expressreview", "userid", uid);
        Db.Row b = a.review("backview", "uid", uid);
        return (e != null && e.i("isreview") == 1) || (b != null && b.i("isreview") == 1);
    }

    /** CommonResult: 1 certified, 0 not certified (the app offers the forms), 2 under review (msg). */
    private Object findReview(Req r) {
        String uid = r.get("suserid", "");
        if (certified(s, uid)) {
            return env(1, "已认证", null);
        }
        Db.Row e = review("expressreview", "userid", uid);
        Db.Row b = review("backview", "uid", uid);
        if ((e != null && e.i("isreview") == 2) || (b != null && b.i("isreview") == 2)) {
            return env(2, "认证审核中，请耐心等待", null);
        }
        return env(0, "未认证", null);
    }

    /** Courier certification: 0 ok, 1 already submitted. */
    private Object addExpressReview(Req r) {
        Db.Row u = UserApi.user(s, r.get("userid"));
        if (u == null) {
            return env(2, "用户不存在", null);
        }
        Db.Row old = review("expressreview", "userid", u.id());
        if (old != null && old.i("isreview") != 0) {
            return env(1, "已提交过认证", null);
        }
        if (old != null) {
            s.db.t("expressreview").remove(old.id());
        }
        s.db.t("expressreview").insert(new Db.Row().set("userid", u.id()).set("username", r.get("username"))
                .set("cardno", r.get("cardno")).set("isreview", 1).set("reviewsysid", null)
                .set("aimageurl", r.get("aimageurl")).set("bimageurl", r.get("bimageurl")).set("cimageurl", r.get("cimageurl"))
                .set("createtime", Db.now()).set("status", 1).set("backReason", null));
        u.set("idauthentication", 1);
        return env(0, "提交成功", null);
    }

    /** ExpressBeanResult: 0 with data{isreview}; 1 not certified. */
    private Object findExpressReview(Req r) {
        Db.Row e = review("expressreview", "userid", r.get("userid", ""));
        if (e == null) {
            return env(1, "您还没有进行小哥认证", null);
        }
        return env(0, "查询成功", e);
    }

    /** Driver certification: 0 ok, 3 already submitted. */
    private Object addBackView(Req r) {
        Db.Row u = UserApi.user(s, r.get("uid"));
        if (u == null) {
            return env(2, "用户不存在", null);
        }
        Db.Row old = review("backview", "uid", u.id());
        if (old != null && old.i("isreview") != 0) {
            return env(3, "已提交过认证", null);
        }
        if (old != null) {
            s.db.t("backview").remove(old.id());
        }
        s.db.t("backview").insert(new Db.Row().set("uid", u.id()).set("name", r.get("name")).set("cardno", r.get("cardno"))
                .set("aimageurl", r.get("aimageurl")).set("bimageurl", r.get("bimageurl")).set("cimageurl", r.get("cimageurl"))
                .set("carboardmark", r.get("carboardmark")).set("drivinglicenceurl", r.get("drivinglicenceurl"))
                .set("travelurl", r.get("travelurl")).set("isreview", 1).set("createtime", Db.now()));
        u.set("idauthentication", 1);
        return env(0, "提交成功", null);
    }

    /** DriverCertificationResult: 0 with data{isreview}; 2 not certified. */
    private Object findBackView(Req r) {
        Db.Row b = review("backview", "uid", r.get("uid", ""));
        if (b == null) {
            return env(2, "您还没有进行司机认证", null);
        }
        return env(0, "查询成功", b);
    }

    // ------------------------------------------------------------ express orders

    /** Face to face (posted to incidentallyOrder/addOrder.shtml with lowercase fields): accepted by the courier at once. */
    static Object addFaceToFace(BackendServer s, Req r) {
        Db.Row f = UserApi.user(s, r.get("fuserid"));
        Db.Row c = UserApi.user(s, r.get("suserid"));
        if (f == null || c == null || f == c) {
            return env(1, "用户不存在", null);
        }
        double money = Db.money(r.number("money", 0));
        Db.Row e = s.db.t("express").insert(new Db.Row());
        e.set("fuserid", f.id()).set("suserid", c.id()).set("expressorderid", String.format("E%08d", e.id()))
                .set("fname", r.get("fname")).set("fphone", r.get("fphone"))
                .set("sname", r.get("sname")).set("sphone", r.get("sphone"))
                .set("recipientsname", r.get("recipientsname")).set("recipientsphone", r.get("recipientsphone"))
                .set("startaddressin", f.s("myaddress")).set("startaddressinfo", f.s("myaddress"))
                .set("endaddressin", r.get("endaddressinfo")).set("endaddressinfo", r.get("endaddressinfo"))
                .set("startlongitude", c.d("longitude")).set("startlatitude", c.d("latitude"))
                .set("endlongitude", 0.0).set("endlatitude", 0.0)
                .set("goodsname", r.get("goodsname")).set("goodsweight", null).set("imageurl", null)
                .set("url", f.s("avataraddress")).set("remark", null)
                .set("money", money).set("expectmoney", money).set("paymenttype", null).set("paymentuser", null)
                .set("createtime", Db.now()).set("accepttime", Db.now()).set("completetime", null)
                .set("validitytime", 0).set("expirationtime", null).set("updatetime", Db.now())
                .set("orderstate", 1).set("state", 0).set("paystate", Db.toInt(r.get("paystate"), 0))
                .set("expressway", Db.toInt(r.get("expressway"), 1)).set("fevaluate", 0).set("sevaluate", 0)
                .set("credit", UserApi.level(f.d("score"))).set("isValid", 1).set("fdelete", 0).set("sdelete", 0);
        Db.Row out = e.copy();
        out.set("fName", e.s("fname")).set("fPhone", e.s("fphone")).set("recipientsName", e.s("recipientsname"))
                .set("recipientsPhone", e.s("recipientsphone")).set("endAddress", e.s("endaddressinfo"))
                .set("cargoName", e.s("goodsname"));
        return env(0, "下单成功", out);
    }

    /** AspectantResult: the courier met face to face, data{id, name, phone, avataraddress, credit}. */
    private Object findAspectant(Req r) {
        Db.Row u = UserApi.user(s, r.get("userid"));
        if (u == null) {
            return env(1, "用户不存在", null);
        }
        return env(0, "查询成功", new Db.Row().set("id", u.id()).set("name", u.s("username")).set("phone", u.s("phone"))
                .set("avataraddress", u.s("avataraddress")).set("credit", UserApi.level(u.d("score"))));
    }

    /** CommonResult: 0 the trip is within the delivery range, 1 beyond it. */
    private Object findOrderRange(Req r) {
        Db.Row o = r.path.contains("/courier-app/") ? express.get(r.get("id")) : s.db.t("order").get(r.get("id"));
        if (o == null) {
            return env(1, "订单不存在", null);
        }
        double d = o.containsKey("startLatitude")
                ? Db.distance(o.d("startLatitude"), o.d("startLongitude"), o.d("endLatitude"), o.d("endLongitude"))
                : Db.distance(o.d("startlatitude"), o.d("startlongitude"), o.d("endlatitude"), o.d("endlongitude"));
        return d <= OrderApi.RANGE ? env(0, "在配送范围内", null) : env(1, "超出配送范围", null);
    }

    private Db.Row json(Db.Row e, Double lat, Double lng) {
        Db.Row out = e.copy();
        if (lat != null) {
            out.set("distance", Math.round(Db.distance(lat, lng, e.d("startlatitude"), e.d("startlongitude"))) * 1.0);
        }
        return out;
    }

    /** FindExpressResult: waiting express orders near the courier, nearest first. */
    private Object receiving(Req r) {
        double lat = r.number("presentlatitude", 0);
        double lng = r.number("presentlongitude", 0);
        List<Db.Row> out = new ArrayList<>();
        for (Db.Row e : express.where(e -> e.i("orderstate") == 0)) {
            out.add(json(e, lat, lng));
        }
        out.sort((a, b) -> Double.compare(a.d("distance"), b.d("distance")));
        if (out.isEmpty()) {
            return env(1, "附近暂无快递", out);
        }
        return env(0, "查询成功", out);
    }

    private int open(Object courier) {
        String id = String.valueOf(courier);
        return express.where(e -> e.is("suserid", id) && e.i("orderstate") == 1).size();
    }

    private static Db.Row mun(int n) {
        return new Db.Row().set("mun", n);
    }

    /** TakeOrderBean: 0 taken (data.mun = the courier's open orders), 3 already taken, 4 own order. */
    private Object take(Req r) {
        Db.Row e = express.get(r.get("id"));
        Db.Row c = UserApi.user(s, r.get("suserid"));
        if (e == null || c == null) {
            return env(1, "订单不存在", null);
        }
        if (e.is("fuserid", c.id())) {
            return env(4, "不能接自己的订单", null);
        }
        if (e.i("orderstate") != 0) {
            return env(3, "订单已被接", null);
        }
        e.set("suserid", c.id()).set("sname", c.s("username")).set("sphone", c.s("phone"))
                .set("orderstate", 1).set("accepttime", Db.now()).set("updatetime", Db.now());
        return env(0, "接单成功", mun(open(c.id())));
    }

    /** CheckDeliverOrderResult: data.num = the courier's express orders being delivered. */
    private Object openCount(Req r) {
        return env(1, "查询成功", new Db.Row().set("num", open(r.get("userId", ""))));
    }

    /** data{f: orders the user sent, s: orders the user delivers}; state filters ("1", "2") or all. */
    private Object lists(Req r, String state) {
        String uid = r.get("fuserid", "");
        List<Db.Row> f = express.where(e -> e.is("fuserid", uid) && e.i("fdelete") == 0
                && (state == null || e.is("orderstate", state)));
        List<Db.Row> sl = express.where(e -> e.is("suserid", uid) && e.i("sdelete") == 0
                && (state == null || e.is("orderstate", state)));
        java.util.Collections.reverse(f);
        java.util.Collections.reverse(sl);
        return env(0, "查询成功", new Db.Row().set("f", f).set("s", sl));
    }

    /** IndentDetailBean (code as text "0"). */
    private Object detail(Req r) {
        Db.Row e = express.get(r.get("id"));
        if (e == null) {
            return env(1, "订单不存在", null);
        }
        return env(0, "查询成功", e);
    }

    /** AllIndentResult rows (expectmoney is read as a whole number). */
    private List<Db.Row> page(List<Db.Row> list, Req r) {
        java.util.Collections.reverse(list);
        List<Db.Row> out = new ArrayList<>();
        for (Db.Row e : Db.page(list, r.integer("pageNo", 1), r.integer("pageSize", 10))) {
            out.add(e.copy().set("expectmoney", (int) Math.round(e.d("expectmoney"))));
        }
        return out;
    }

    private Object allPaged(Req r) {
        return env(1, "查询成功", page(express.all(), r));
    }

    private Object byState(Req r) {
        String f = r.get("fUserId", null);
        String su = r.get("sUserId", null);
        String st = r.get("orderState", null);
        return env(1, "查询成功", page(express.where(e -> (f == null || e.is("fuserid", f))
                && (su == null || e.is("suserid", su)) && (st == null || e.is("orderstate", st))), r));
    }

    /** Sender cancels a waiting order. */
    private Object cancel(Req r) {
        Db.Row e = express.get(r.get("id"));
        if (e == null) {
            return env(1, "订单不存在", null);
        }
        if (e.i("orderstate") != 0) {
            return env(2, "订单已被接，不能取消", null);
        }
        express.remove(e.id());
        return env(0, "取消成功", null);
    }

    /** Before confirming delivery: 0 when the courier is at the destination (or it has no position), data.mun. */
    private Object atDestination(Req r) {
        Db.Row e = express.get(r.get("id"));
        if (e == null || e.i("orderstate") != 1) {
            return env(1, "订单不在配送中", null);
        }
        if (e.i("paystate") == 0) {
            return env(2, "寄件人还未付款", null);
        }
        if (e.d("endlatitude") != 0 || e.d("endlongitude") != 0) {
            double d = Db.distance(r.number("presentlatitude", 0), r.number("presentlongitude", 0),
                    e.d("endlatitude"), e.d("endlongitude"));
            if (d > OrderApi.NEAR) {
                return env(3, "您还未到达目的地", null);
            }
        }
        return env(0, "已到达目的地", mun(open(e.get("suserid"))));
    }

    /** Delivery confirmed (1 → 2): data.mun = the courier's remaining open orders. */
    private Object delivered(Req r) {
        Db.Row e = express.get(r.get("id"));
        if (e == null || e.i("orderstate") != 1) {
            return env(1, "订单不在配送中", null);
        }
        e.set("orderstate", 2).set("completetime", Db.now()).set("updatetime", Db.now());
        return env(0, "确认送达", mun(open(e.get("suserid"))));
    }

    private Object remove(Req r, String key) {
        Db.Row e = express.get(r.get("id"));
        if (e == null) {
            return env(1, "订单不存在", null);
        }
        if (e.i("orderstate") == 1) {
            return env(2, "订单配送中，不能删除", null);
        }
        e.set(key, 1);
        return env(0, "删除成功", null);
    }

    // ------------------------------------------------------------ evaluation

    /** Result: 0 ok, 1 already evaluated, 2 no such order. */
    private Object evaluate(Req r, String flag, String scoreKey, String mannerKey) {
        Db.Row e = express.get(r.get("orderid"));
        Db.Row from = UserApi.user(s, r.get("puserid"));
        Db.Row to = UserApi.user(s, r.get("buserid"));
        if (e == null || from == null || to == null) {
            return env(2, "订单不存在", null);
        }
        if (e.i(flag) == 1) {
            return env(1, "已评价", null);
        }
        e.set(flag, 1);
        s.db.t("expressEvaluate").insert(new Db.Row().set("orderid", e.id()).set("puserid", from.id()).set("buserid", to.id())
                .set("score", r.integer(scoreKey, 5)).set("manner", r.integer(mannerKey, 5))
                .set("content", r.get("content")).set("anonymity", r.integer("anonymity", 0)).set("createtime", Db.now()));
        return env(0, "评价成功", null);
    }

    /** IndentEvaluateBean: data{sum, listWeev[]{name, url, content}} of the evaluations a user received. */
    private Object findEvaluate(Req r) {
        String uid = r.get("userid", "");
        List<Db.Row> list = new ArrayList<>();
        for (Db.Row ev : s.db.t("expressEvaluate").where(x -> x.is("buserid", uid))) {
            Db.Row from = UserApi.user(s, ev.get("puserid"));
            boolean anon = ev.i("anonymity") == 1;
            list.add(new Db.Row().set("name", anon || from == null ? "匿名用户" : from.s("username"))
                    .set("url", anon || from == null ? null : from.s("avataraddress")).set("content", ev.s("content")));
        }
        return env(0, "查询成功", new Db.Row().set("sum", String.valueOf(list.size())).set("listWeev", list));
    }

    // ------------------------------------------------------------ paying

    /** Sender pays the express order into escrow: 0 ok, 1 failed, 2 already paid, 3 wrong pay password, 5 balance low. */
    private Object pay(Req r) {
        Db.Row e = express.get(r.get("expOrderId"));
        Db.Row u = UserApi.user(s, r.get("PayUserId"));
        if (e == null || u == null || !e.is("fuserid", u.id())) {
            return env(1, "支付失败", null);
        }
        if (e.i("paystate") != 0) {
            return env(2, "订单已支付", null);
        }
        double amount = Db.money(r.number("paymoney", e.d("money")));
        int code = WalletApi.pay(s, u, r.get("payway"), r.get("paypwd"), amount, "快递订单支付", WalletApi.T_EXPRESS);
        if (code != 0) {
            return env(code == 4 ? 3 : code, WalletApi.refusal(code), null);
        }
        e.set("paystate", 1).set("money", amount).set("paymenttype", r.get("payway")).set("paymentuser", u.id());
        return env(0, "支付成功", null);
    }

    /** Sender releases the paid money to the courier after delivery. */
    private Object confirmPay(Req r) {
        Db.Row e = express.get(r.get("orderid"));
        if (e == null) {
            return env(1, "订单不存在", null);
        }
        Db.Row f = UserApi.user(s, e.get("fuserid"));
        if (f == null || (!WalletApi.payPasswordOk(f, r.get("paypwd")) && f.s("paypassword") != null
                && !f.s("paypassword").isEmpty())) {
            return env(3, "支付密码错误", null);
        }
        if (e.i("paystate") != 1 || e.i("orderstate") != 2) {
            return env(2, "订单状态不可确认付款", null);
        }
        Db.Row c = UserApi.user(s, e.get("suserid"));
        if (c != null) {
            WalletApi.change(s, c, e.d("money"), "快递订单收入", WalletApi.T_EXPRESS);
        }
        e.set("paystate", 2).set("updatetime", Db.now());
        return env(0, "付款成功", null);
    }
}
