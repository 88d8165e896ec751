// Stand-in for the app's own REST backend (which cannot be had): same-way delivery orders
// (/incidentallyOrder/*.shtml, /incidentallyOrderPay/*.shtml, /creditScoreLog, /cashConsumeLog,
// /integralConsumeLog). These answer code 1 = ok, 0 = refused with the reason in data.status / data.payStatus.
//
// Order life (orderStatus): 0 unpaid → 1 paid, waiting for a courier → 2 taken, waiting for pick-up →
// 3 delivering → 4 delivered, sender to release the money → 5 paid out, to evaluate → 6 done;
// 7 cancelled, 8 expired (no courier within a day), 9 under appeal (10 appeal settled: needs the back office).
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.BackendServer.env;

class OrderApi {

    static final int PAGE = 10;
    /** A paid order that nobody takes expires after this long. */
    static final long WAIT_MILLIS = 24L * 3600 * 1000;
    /** A courier may give an order back within this time after taking it. */
    static final long CANCEL_MILLIS = 5L * 60 * 1000;
    /** How near (metres) a courier must be to the start / end address. */
    static final double NEAR = 1000;
    /** Longest normal trip (metres); longer ones ask the sender to confirm. */
    static final double RANGE = 50000;

    private final BackendServer s;
    private final Db.Table orders;

    private OrderApi(BackendServer s) {
        this.s = s;
        this.orders = s.db.t("order");
    }

    static void register(BackendServer s) {
        OrderApi a = new OrderApi(s);
        String p = "/incidentallyOrder/";
        s.on(p + "referenceMoney.shtml", a::referenceMoney);
        s.on(p + "isVailedByF.shtml", a::isValidByF);
        s.on(p + "addOrder.shtml", a::addOrder);
        s.on(p + "updateOrderByQuery.shtml", a::updateOrder);
        s.on(p + "getOrderDetailById.shtml", a::detail);
        s.on(p + "getOrderWithFieldsById.shtml", a::withFields);
        s.on(p + "getValidExpressOrdersByQuery.shtml", a::validNear);
        s.on(p + "getWaitOrdersByQuery.shtml", a::waitNear);
        s.on(p + "getAllOrdersByPageNo.shtml", a::allOrders);
        s.on(p + "getWaitJobOrdersByUserId.shtml", a::waitJobOrders);
        s.on(p + "getMixtureOrdersByUserId.shtml", a::mixture);
        s.on(p + "isFirstSendOrder.shtml", r -> a.isFirst(r, "fUserId", "payTime"));
        s.on(p + "isFirstJobOrder.shtml", r -> a.isFirst(r, "sUserId", "jobTime"));
        s.on(p + "jobOrder.shtml", a::jobOrder);
        s.on(p + "cancelOrderByIdAndfUserId.shtml", a::cancelByF);
        s.on(p + "cancelOrderByIdAndsUserId.shtml", a::cancelByS);
        s.on(p + "deleteOrderByIdAndfUserId.shtml", r -> a.delete(r, "fUserId", "fViewStatus"));
        s.on(p + "deleteOrderByIdAndsUserId.shtml", r -> a.delete(r, "sUserId", "sViewStatus"));
        s.on(p + "isVailedBysWithStartAddress.shtml", a::nearStart);
        s.on(p + "haveTakeCargoBysUserId.shtml", a::takeCargoByS);
        s.on(p + "haveTakeCargoByfUserId.shtml", a::takeCargoByF);
        s.on(p + "isVailedByS.shtml", a::isValidByS);
        s.on(p + "affirmReachBysUserId.shtml", a::reach);
        s.on(p + "appealOrder.shtml", a::appeal);
        s.on(p + "evaluateByfUserId.shtml", a::evaluate);
        s.on(p + "addOrderPay.shtml", a::addOrderPay);
        s.on(p + "addAddMoneyOrder.shtml", a::addAddMoneyOrder);
        s.on("/incidentallyOrderPay/orderPay.shtml", a::orderPay);
        s.on("/incidentallyOrderPay/orderAddMoneyPay.shtml", a::addMoneyPay);
        s.on("/incidentallyOrderPay/affirmOrderPay.shtml", a::affirmPay);
        s.on("/creditScoreLog/list.shtml", r -> a.log(r, "creditScoreLog", "createTime"));
        s.on("/cashConsumeLog/list.shtml", r -> a.log(r, "cashlog", "datetime"));
        s.on("/integralConsumeLog/list.shtml", r -> a.log(r, "integrallog", "pointsdatetime"));
    }

    // ------------------------------------------------------------ helpers

    private static Db.Row status(int st) {
        return new Db.Row().set("status", st);
    }

    /** Public face of a user inside an order (fUser / sUser). */
    static Db.Row person(BackendServer s, Object id) {
        Db.Row u = UserApi.user(s, id);
        if (u == null) {
            return null;
        }
        return new Db.Row().set("id", u.id()).set("username", u.s("username")).set("phone", u.s("phone"))
                .set("avataraddress", u.s("avataraddress")).set("sex", u.i("sex")).set("age", u.s("age"))
                .set("score", u.d("score")).set("creditLevel", UserApi.level(u.d("score")));
    }

    /** Paid orders that waited too long expire; their money goes back to the sender. */
    private void sweep() {
        long now = System.currentTimeMillis();
        for (Db.Row o : orders.where(o -> o.i("orderStatus") == 1)) {
            if (now - Db.toLong(o.get("payMillis")) > WAIT_MILLIS) {
                o.set("orderStatus", 8).set("updateTime", Db.now());
                refund(o, "顺路订单过期退款");
            }
        }
    }

    private void refund(Db.Row o, String why) {
        Db.Row f = UserApi.user(s, o.get("fUserId"));
        double back = o.d("paidMoney");
        if (f != null && back > 0) {
            WalletApi.change(s, f, back, why, WalletApi.T_ORDER);
        }
        o.set("paidMoney", 0.0).set("addMoneyStatus", 0).set("addMoney", 0.0).set("payTime", null);
    }

    private static String duration(long millis) {
        long min = Math.max(0, millis / 60000);
        return (min / 60 > 0 ? min / 60 + "小时" : "") + min % 60 + "分钟";
    }

    /** The order as the lists and detail screens read it, seen by `viewer` from (lat, lng) if given. */
    private Db.Row json(Db.Row o, String viewer, Double lat, Double lng) {
        Db.Row r = o.copy();
        r.remove("payMillis");
        r.remove("jobMillis");
        r.remove("paidMoney");
        r.set("fUser", person(s, o.get("fUserId")));
        r.set("sUser", person(s, o.get("sUserId")));
        double d = lat != null && lng != null
                ? Db.distance(lat, lng, o.d("startLatitude"), o.d("startLongitude"))
                : Db.distance(o.d("startLatitude"), o.d("startLongitude"), o.d("endLatitude"), o.d("endLongitude"));
        r.set("distance", (int) Math.round(d));
        long now = System.currentTimeMillis();
        int st = o.i("orderStatus");
        if (st == 1) {
            r.set("remainTime", duration(Db.toLong(o.get("payMillis")) + WAIT_MILLIS - now));
        } else if (o.get("jobMillis") != null) {
            long end = o.get("overMillis") != null ? Db.toLong(o.get("overMillis")) : now;
            r.set("remainTime", duration(end - Db.toLong(o.get("jobMillis"))));
        }
        r.set("sumTime", r.get("remainTime"));
        r.remove("overMillis");
        boolean sender = viewer != null && viewer.equals(o.s("fUserId"));
        int button = 0;
        if (st == 2) {
            // sender: may cancel; courier: may give it back within 5 minutes
            button = sender || now - Db.toLong(o.get("jobMillis")) <= CANCEL_MILLIS ? 1 : 0;
        } else if (st == 3) {
            // sender: appeal once the delivery time is over; courier: navigation
            button = !sender || overdue(o) ? 1 : 0;
        } else if (st == 4) {
            button = 1;
        }
        r.set("buttonViewStatus", button);
        return r;
    }

    private static boolean overdue(Db.Row o) {
        int vh = o.i("validHour");
        int hours = vh == 1 ? 3 : vh == 2 ? 6 : vh == 3 ? 12 : 0;
        return hours > 0 && o.get("jobMillis") != null
                && System.currentTimeMillis() > Db.toLong(o.get("jobMillis")) + hours * 3600000L;
    }

    private Db.Row order(Req r) {
        return orders.get(r.any("orderId", "id"));
    }

    // ------------------------------------------------------------ sending

    /** data.consultMoney: 5 yuan within 3 km and 5 kg, 1 yuan per further km and kg. */
    private Object referenceMoney(Req r) {
        double km = Db.distance(r.number("startLatitude", 0), r.number("startLongitude", 0),
                r.number("endLatitude", 0), r.number("endLongitude", 0)) / 1000;
        double kg = r.number("cargoWeight", 0);
        double money = 5 + Math.max(0, Math.ceil(km - 3)) + Math.max(0, Math.ceil(kg - 5));
        return env(1, "查询成功", new Db.Row().set("consultMoney", Db.money(money)));
    }

    /** data.isVailed: 1 = a normal trip, 0 = longer than the usual range (the sender confirms). */
    private Object isValidByF(Req r) {
        double d = Db.distance(r.number("startLatitude", 0), r.number("startLongitude", 0),
                r.number("endLatitude", 0), r.number("endLongitude", 0));
        return env(1, "查询成功", new Db.Row().set("isVailed", d <= RANGE ? 1 : 0));
    }

    private void fill(Db.Row o, Req r) {
        o.set("fUserId", Db.toInt(r.get("fUserId"), 0))
                .set("fName", r.get("fName")).set("fPhone", r.get("fPhone"))
                .set("recipientsName", r.get("recipientsName")).set("recipientsPhone", r.get("recipientsPhone"))
                .set("startAddress", r.get("startAddress")).set("endAddress", r.get("endAddress"))
                .set("cargoName", r.get("cargoName")).set("cargoType", r.integer("cargoType", 0))
                .set("money", Db.money(r.number("money", 0)))
                .set("cargoWeight", r.number("cargoWeight", 0))
                .set("cargoImgUrl", r.get("cargoImgUrl", null))
                .set("remark", r.get("remark"))
                .set("validHour", r.integer("validHour", 0))
                .set("startLongitude", r.number("startLongitude", 0)).set("startLatitude", r.number("startLatitude", 0))
                .set("endLongitude", r.number("endLongitude", 0)).set("endLatitude", r.number("endLatitude", 0))
                .set("creditLevel", r.integer("creditLevel", 0))
                .set("updateTime", Db.now());
    }

    /** camelCase fields: a new order (status 0). The lowercase face-to-face form belongs to the express orders. */
    private Object addOrder(Req r) {
        if (r.get("fUserId") == null && r.get("fuserid") != null) {
            return ExpressApi.addFaceToFace(s, r);
        }
        if (UserApi.user(s, r.get("fUserId")) == null) {
            return env(0, "用户不存在", null);
        }
        if (r.number("money", 0) <= 0) {
            return env(0, "请填写运费", null);
        }
        Db.Row o = orders.insert(new Db.Row());
        fill(o, r);
        o.set("sUserId", null).set("createTime", Db.now()).set("payTime", null).set("jobTime", null)
                .set("cargoOutTime", null).set("cancelTime", null).set("overTime", null).set("affirmPayTime", null)
                .set("affirmLongitude", null).set("affirmLatitude", null)
                .set("addMoneyStatus", 0).set("addMoney", 0.0).set("addMoneyPayType", null).set("addMoneyPayTime", null)
                .set("orderStatus", 0).set("orderType", 0).set("payType", null)
                .set("fViewStatus", 0).set("sViewStatus", 0).set("isValid", 1)
                .set("evaluationType", null).set("evaluationContent", null).set("complainContent", null)
                .set("status", 0).set("paidMoney", 0.0);
        return env(1, "下单成功", json(o, r.get("fUserId"), null, null));
    }

    /** Editing a cancelled or expired order: it becomes a new unpaid order. */
    private Object updateOrder(Req r) {
        Db.Row o = order(r);
        if (o == null || !o.is("fUserId", r.get("fUserId"))) {
            return env(0, "订单不存在", status(0));
        }
        int st = o.i("orderStatus");
        if (st != 0 && st != 7 && st != 8) {
            return env(0, "订单不可编辑", status(1));
        }
        String img = o.s("cargoImgUrl");
        fill(o, r);
        if (o.get("cargoImgUrl") == null) {
            o.set("cargoImgUrl", img);
        }
        o.set("orderStatus", 0).set("sUserId", null).set("cancelTime", null).set("createTime", Db.now());
        return env(1, "修改成功", json(o, r.get("fUserId"), null, null));
    }

    // ------------------------------------------------------------ reading

    private Object detail(Req r) {
        sweep();
        Db.Row o = order(r);
        if (o == null) {
            return env(0, "订单不存在", null);
        }
        return env(1, "查询成功", json(o, r.get("userId"), null, null));
    }

    /** One order for the map's info window, distance measured from the given point. */
    private Object withFields(Req r) {
        sweep();
        Db.Row o = order(r);
        if (o == null) {
            return env(0, "订单不存在", null);
        }
        return env(1, "查询成功", json(o, null, r.number("latitude", 0), r.number("longitude", 0)));
    }

    private List<Db.Row> waiting(Req r, String userId) {
        sweep();
        double lat = r.number("latitude", 0);
        double lng = r.number("longitude", 0);
        List<Db.Row> out = new ArrayList<>();
        for (Db.Row o : orders.where(o -> o.i("orderStatus") == 1 && !o.is("fUserId", userId))) {
            out.add(json(o, userId, lat, lng));
        }
        out.sort(Comparator.comparingInt(o -> o.i("distance")));
        return out;
    }

    /** Orders waiting for a courier within `size` metres of the map centre (markers). */
    private Object validNear(Req r) {
        int size = r.integer("size", 10000);
        List<Db.Row> out = new ArrayList<>();
        for (Db.Row o : waiting(r, r.get("userId"))) {
            if (o.i("distance") <= size) {
                out.add(o);
            }
        }
        return env(1, "查询成功", out);
    }

    /** Rush-order list: waiting orders, nearest first, by page. */
    private Object waitNear(Req r) {
        return env(1, "查询成功", Db.page(waiting(r, r.get("userId")), r.integer("pageNo", 1), PAGE));
    }

    private Object allOrders(Req r) {
        sweep();
        List<Db.Row> all = orders.where(o -> o.i("orderStatus") >= 1 && o.i("orderStatus") <= 6);
        java.util.Collections.reverse(all);
        List<Db.Row> out = new ArrayList<>();
        for (Db.Row o : Db.page(all, r.integer("pageNo", 1), PAGE)) {
            out.add(json(o, null, null, null));
        }
        return env(1, "查询成功", out);
    }

    private List<Db.Row> mine(Req r, String key, String viewKey, int... states) {
        sweep();
        String uid = r.get("userId", "");
        List<Db.Row> list = orders.where(o -> uid.equals(o.s(key)) && o.i(viewKey) == 0 && in(o.i("orderStatus"), states));
        java.util.Collections.reverse(list);
        List<Db.Row> out = new ArrayList<>();
        for (Db.Row o : Db.page(list, r.integer("pageNo", 1), PAGE)) {
            out.add(json(o, uid, null, null));
        }
        return out;
    }

    private static boolean in(int v, int... set) {
        for (int x : set) {
            if (x == v) {
                return true;
            }
        }
        return false;
    }

    /** The sender's orders not yet taken: unpaid, waiting, cancelled, expired. */
    private Object waitJobOrders(Req r) {
        return env(1, "查询成功", mine(r, "fUserId", "fViewStatus", 0, 1, 7, 8));
    }

    /** userType 1 sender / 2 courier; orderType 1 to pick up, 2 delivering, 3 finished. */
    private Object mixture(Req r) {
        boolean sender = "1".equals(r.get("userType"));
        int type = r.integer("orderType", 1);
        int[] states = type == 1 ? new int[]{2} : type == 2 ? new int[]{3} : new int[]{4, 5, 6, 9, 10};
        return env(1, "查询成功", sender ? mine(r, "fUserId", "fViewStatus", states) : mine(r, "sUserId", "sViewStatus", states));
    }

    /** data.status 2 = this is the user's first order (sent / taken), 1 = not the first. */
    private Object isFirst(Req r, String key, String timeKey) {
        String uid = r.get("userId", "");
        int n = orders.where(o -> uid.equals(o.s(key)) && o.get(timeKey) != null).size();
        return env(1, "查询成功", status(n == 1 ? 2 : 1));
    }

    // ------------------------------------------------------------ courier

    /** Taking an order. Refusals (code 0): status 1 not available, 2 own order, 4 not certified, 5 credit too low. */
    private Object jobOrder(Req r) {
        sweep();
        Db.Row o = order(r);
        Db.Row u = UserApi.user(s, r.get("userId"));
        if (o == null || u == null || o.i("orderStatus") != 1) {
            return env(0, "订单已被接或已失效", status(1));
        }
        if (o.is("fUserId", u.s("id"))) {
            return env(0, "不能接自己的订单", status(2));
        }
        if (!ExpressApi.certified(s, u.s("id"))) {
            return env(0, "没有通过小哥或司机认证", status(4));
        }
        if (UserApi.level(u.d("score")) < o.i("creditLevel")) {
            return env(0, "信誉值低于发件人要求", status(5));
        }
        o.set("sUserId", u.id()).set("orderStatus", 2).set("jobTime", Db.now())
                .set("jobMillis", System.currentTimeMillis()).set("updateTime", Db.now());
        return env(1, "接单成功", status(0));
    }

    /** data.status 3 = the courier is at the start address, 2 = not there. */
    private Object nearStart(Req r) {
        Db.Row o = order(r);
        if (o == null) {
            return env(0, "订单不存在", status(0));
        }
        double d = Db.distance(r.number("currentLatitude", 0), r.number("currentLongitude", 0),
                o.d("startLatitude"), o.d("startLongitude"));
        return env(1, "查询成功", status(d <= NEAR ? 3 : 2));
    }

    private Object takeCargo(Db.Row o) {
        o.set("orderStatus", 3).set("cargoOutTime", Db.now()).set("updateTime", Db.now());
        return env(1, "取货成功", status(3));
    }

    /** The courier has picked the goods up (status 2 → 3). */
    private Object takeCargoByS(Req r) {
        Db.Row o = order(r);
        if (o == null) {
            return env(0, "订单不存在", status(0));
        }
        if (!o.is("sUserId", r.get("userId")) || o.i("orderStatus") != 2) {
            return env(0, "订单状态不为待取货", status(1));
        }
        return takeCargo(o);
    }

    /** The sender confirms the courier took the goods (status 2 → 3). */
    private Object takeCargoByF(Req r) {
        Db.Row o = order(r);
        if (o == null) {
            return env(0, "订单不存在", status(0));
        }
        if (!o.is("fUserId", r.get("userId")) || o.i("orderStatus") != 2) {
            return env(0, "订单状态不为待取货", status(1));
        }
        return takeCargo(o);
    }

    /** data.isVailed 1 = the current position is at the destination. */
    private Object isValidByS(Req r) {
        double d = Db.distance(r.number("currentLatitude", 0), r.number("currentLongitude", 0),
                r.number("endLatitude", 0), r.number("endLongitude", 0));
        return env(1, "查询成功", new Db.Row().set("isVailed", d <= NEAR ? 1 : 0));
    }

    /** Delivered (3 → 4). Refusals: status 0 not found, 1 not delivering, 2 parameters missing. */
    private Object reach(Req r) {
        if (r.get("orderId", null) == null || r.get("userId", null) == null) {
            return env(0, "参数不全", status(2));
        }
        Db.Row o = order(r);
        if (o == null || !o.is("sUserId", r.get("userId"))) {
            return env(0, "订单不存在", status(0));
        }
        if (o.i("orderStatus") != 3) {
            return env(0, "订单状态不为配送中", status(1));
        }
        o.set("orderStatus", 4).set("overTime", Db.now()).set("overMillis", System.currentTimeMillis())
                .set("affirmLongitude", r.number("longitude", 0)).set("affirmLatitude", r.number("latitude", 0))
                .set("updateTime", Db.now());
        return env(1, "确认送达", status(4));
    }

    /** Courier gives the order back (2 → 1). Refusals: 0 not found, 1 more than 5 minutes, 2 not cancellable, 4 illegal. */
    private Object cancelByS(Req r) {
        Db.Row o = order(r);
        if (o == null) {
            return env(0, "订单不存在", status(0));
        }
        if (!o.is("sUserId", r.get("userId"))) {
            return env(0, "请求非法", status(4));
        }
        if (o.i("orderStatus") != 2) {
            return env(0, "订单状态不可取消", status(2));
        }
        if (System.currentTimeMillis() - Db.toLong(o.get("jobMillis")) > CANCEL_MILLIS) {
            return env(0, "接单已超过5分钟", status(1));
        }
        o.set("orderStatus", 1).set("sUserId", null).set("jobTime", null).set("jobMillis", null)
                .set("updateTime", Db.now());
        return env(1, "取消成功", status(1));
    }

    // ------------------------------------------------------------ sender

    /** Sender cancels (0, 1, 2 → 7); paid money goes back to the balance. */
    private Object cancelByF(Req r) {
        Db.Row o = order(r);
        if (o == null || !o.is("fUserId", r.get("userId"))) {
            return env(0, "订单不存在", status(0));
        }
        if (o.i("orderStatus") > 2) {
            return env(0, "订单不可取消", status(1));
        }
        o.set("orderStatus", 7).set("cancelTime", Db.now()).set("updateTime", Db.now());
        refund(o, "取消顺路订单退款");
        return env(1, "取消成功", status(7));
    }

    /** Hides the order from the sender's / courier's lists. */
    private Object delete(Req r, String key, String viewKey) {
        Db.Row o = order(r);
        if (o == null || !o.is(key, r.get("userId"))) {
            return env(0, "订单不存在", status(0));
        }
        int st = o.i("orderStatus");
        if (!in(st, 0, 4, 5, 6, 7, 8, 10)) {
            return env(0, "订单不可删除", status(1));
        }
        o.set(viewKey, 1);
        return env(1, "删除成功", null);
    }

    /** Sender appeals (3 overdue, or 4 → 9). Refusals: 0 not found, 1 wrong state, 2 delivering and not overdue. */
    private Object appeal(Req r) {
        Db.Row o = order(r);
        if (o == null || !o.is("fUserId", r.get("userId"))) {
            return env(0, "订单不存在", status(0));
        }
        int st = o.i("orderStatus");
        if (st != 3 && st != 4) {
            return env(0, "订单状态不为配送中或待确认支付", status(1));
        }
        if (st == 3 && !overdue(o)) {
            return env(0, "订单配送中且未超期", status(2));
        }
        o.set("orderStatus", 9).set("complainContent", "发件人申诉").set("updateTime", Db.now());
        return env(1, "申诉成功", status(9));
    }

    /** Evaluation of the courier (5 → 6): type 0 good (+2 credit), 1 medium, 2 bad (-5). */
    private Object evaluate(Req r) {
        Db.Row o = order(r);
        if (o == null || !o.is("fUserId", r.get("userId")) || o.i("orderStatus") != 5) {
            return env(0, "操作无效", status(1));
        }
        int type = r.integer("evaluationType", 0);
        o.set("orderStatus", 6).set("evaluationType", type).set("evaluationContent", r.get("evaluationContent"))
                .set("updateTime", Db.now());
        Db.Row courier = UserApi.user(s, o.get("sUserId"));
        if (type == 0) {
            UserApi.addScore(s, courier, 2, "顺路订单好评");
        } else if (type == 2) {
            UserApi.addScore(s, courier, -5, "顺路订单差评");
        }
        return env(1, "评价成功", status(6));
    }

    // ------------------------------------------------------------ paying

    private Object payRefusal(int payStatus, String msg) {
        return env(0, msg, new Db.Row().set("payStatus", payStatus));
    }

    /** Pays an unpaid order from the balance (0 → 1). payStatus 3 wrong pay password, 4 balance low, 7 illegal. */
    private Object orderPay(Req r) {
        Db.Row o = order(r);
        Db.Row u = UserApi.user(s, r.get("userId"));
        if (o == null || u == null || !o.is("fUserId", u.s("id")) || o.i("orderStatus") != 0) {
            return payRefusal(7, "请求非法");
        }
        if (!WalletApi.payPasswordOk(u, r.get("payPwd"))) {
            return payRefusal(3, "支付密码不正确");
        }
        double money = o.d("money");
        if (u.d("money") < money) {
            return payRefusal(4, "余额不足");
        }
        WalletApi.change(s, u, -money, "顺路订单支付", WalletApi.T_ORDER);
        o.set("orderStatus", 1).set("payTime", Db.now()).set("payMillis", System.currentTimeMillis())
                .set("payType", 1).set("paidMoney", money).set("updateTime", Db.now());
        return env(1, "支付成功", new Db.Row().set("payStatus", 1).set("id", o.id()).set("money", money));
    }

    /** A payment to be made through WeChat/Alipay: data{id, money}; the order stays unpaid until that pay reports. */
    private Object addOrderPay(Req r) {
        Db.Row o = order(r);
        if (o == null) {
            return env(0, "订单不存在", null);
        }
        Db.Row pay = s.db.t("pay").insert(new Db.Row().set("orderId", o.id()).set("money", Db.money(r.number("money", o.d("money"))))
                .set("moneyType", r.integer("moneyType", 0)).set("state", 0).set("createTime", Db.now()));
        return env(1, "创建支付成功", new Db.Row().set("id", pay.id()).set("money", pay.d("money")));
    }

    private Object addAddMoneyOrder(Req r) {
        Db.Row o = order(r);
        if (o == null) {
            return env(0, "订单不存在", null);
        }
        Db.Row pay = s.db.t("pay").insert(new Db.Row().set("orderId", o.id()).set("money", Db.money(r.number("money", 0)))
                .set("moneyType", 1).set("state", 0).set("createTime", Db.now()));
        return env(1, "创建加价支付成功", new Db.Row().set("id", pay.id()).set("money", pay.d("money")));
    }

    /** Raises the price of an order waiting for pick-up, paid from the balance. */
    private Object addMoneyPay(Req r) {
        Db.Row o = order(r);
        Db.Row u = UserApi.user(s, r.get("userId"));
        double money = Db.money(r.number("money", 0));
        if (o == null || u == null || !o.is("fUserId", u.s("id")) || money <= 0
                || !in(o.i("orderStatus"), 1, 2) || o.i("addMoneyStatus") == 1) {
            return payRefusal(7, "请求非法");
        }
        if (!WalletApi.payPasswordOk(u, r.get("payPwd"))) {
            return payRefusal(3, "支付密码不正确");
        }
        if (u.d("money") < money) {
            return payRefusal(4, "余额不足");
        }
        WalletApi.change(s, u, -money, "顺路订单加价", WalletApi.T_ORDER);
        o.set("addMoney", Db.money(o.d("addMoney") + money)).set("addMoneyStatus", 1).set("addMoneyPayType", 1)
                .set("addMoneyPayTime", Db.now()).set("paidMoney", Db.money(o.d("paidMoney") + money));
        return env(1, "加价成功", new Db.Row().set("payStatus", 1).set("id", o.id()).set("money", money));
    }

    /** The sender releases the money to the courier (4 → 5). */
    private Object affirmPay(Req r) {
        Db.Row o = order(r);
        Db.Row u = UserApi.user(s, r.get("userId"));
        if (o == null || u == null || !o.is("fUserId", u.s("id")) || o.i("orderStatus") != 4) {
            return payRefusal(7, "请求非法");
        }
        if (!WalletApi.payPasswordOk(u, r.get("payPwd"))) {
            return payRefusal(3, "支付密码不正确");
        }
        Db.Row courier = UserApi.user(s, o.get("sUserId"));
        double money = o.d("paidMoney");
        if (courier != null && money > 0) {
            WalletApi.change(s, courier, money, "顺路订单收入", WalletApi.T_ORDER);
        }
        UserApi.addScore(s, courier, 1, "完成顺路订单");
        o.set("orderStatus", 5).set("affirmPayTime", Db.now()).set("paidMoney", 0.0).set("updateTime", Db.now());
        return env(1, "支付成功", new Db.Row().set("payStatus", 1));
    }

    // ------------------------------------------------------------ logs (credit, cash, points)

    private Object log(Req r, String table, String timeKey) {
        String uid = r.get("userId", "");
        List<Db.Row> list = s.db.t(table).where(x -> uid.equals(x.s("userId")));
        java.util.Collections.reverse(list);
        List<Db.Row> out = new ArrayList<>();
        for (Db.Row x : Db.page(list, r.integer("pageNo", 1), PAGE)) {
            out.add(x);
        }
        return env(1, "查询成功", out);
    }
}
