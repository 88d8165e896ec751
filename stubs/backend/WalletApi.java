// Stand-in for the app's own REST backend (which cannot be had): wallet balance, points and their records,
// cash-out, bound accounts, transfers, red packets, scan-to-pay, buying points, and the third-party pay orders
// (WeChat / Alipay / CMB "YWT"): those are only recorded — their SDK stand-ins never report a payment, so they
// stay unpaid.
// payway as the app sends it: 0 WeChat, 1 Alipay, 2 wallet balance, 3 points (1 point = 1 yuan), 4 CMB YWT.
package backend;

import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.env;

class WalletApi {

    // moneytype of a cash record (BillAdapter shows the number)
    static final int T_ORDER = 0, T_SKILL = 1, T_TRANSFER = 2, T_GRANT = 3, T_CASHOUT = 4, T_POINTS = 5,
            T_SHOP = 6, T_SCAN = 7, T_EXPRESS = 8;

    private final BackendServer s;

    private WalletApi(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        WalletApi a = new WalletApi(s);
        s.on("/user/findMoney", a::findMoney);
        s.on("/cashlog/findCashLog", a::findCashLog);
        s.on("/cashlog/findCashLogdetail", a::findCashLogDetail);
        s.on("/pay/addpay", a::cashOut);
        s.on("/paybound/addpaybound", a::addPayBound);
        s.on("/alipay/alipaybinding", a::bindAccount);
        s.on("/alipay/notalipaybinding", a::unbindAccount);
        s.on("/cmbpay/unBindProtocol", a::unbindCmb);
        s.on("/forward/forwardpay", r -> a.transfer(r, "转账", T_TRANSFER));
        s.on("/grant/paygrant", r -> a.transfer(r, "红包", T_GRANT));
        s.on("/needpay/fukuansweep", a::scanPay);
        s.on("/needpay/Buypoint", a::buyPoints);
        s.on("/cpnrhelog/findIntegral", a::findIntegral);
        s.on("/cpnrhelog/findIntegraldetail", a::findIntegralDetail);
        s.on("/cpnrhelog/addIntegral", a::addIntegral);
        s.on("/YWT/createPayBean.shtml", a::ywtPay);
        s.on("/OrderMark/findIOrdermar", a::ywtState);
        s.on("/weixin/topaytwo", r -> a.thirdParty(r, "weixin"));
        s.on("/ali/paytwo", r -> a.thirdParty(r, "alipay"));
        s.on("/", a::payPasswordSet);
    }

    // ------------------------------------------------------------ shared

    /** Adds (or takes, delta < 0) money and writes the cash record. */
    static void change(BackendServer s, Db.Row u, double delta, String describe, int moneytype) {
        u.set("money", Db.money(u.d("money") + delta));
        s.db.t("cashlog").insert(new Db.Row()
                .set("userId", u.id()).set("uid", u.id()).set("username", u.s("username"))
                .set("servicetype", describe).set("moneytype", moneytype).set("orderId", 0)
                .set("describe", describe).set("describes", describe).set("paytype", 2)
                .set("money", Db.money(Math.abs(delta))).set("datetime", Db.now())
                .set("flag", delta >= 0 ? 1 : 2).set("status", 1));
    }

    /** Adds (or takes) points and writes the points record. */
    static void points(BackendServer s, Db.Row u, int delta, String describe) {
        u.set("integral", u.i("integral") + delta);
        s.db.t("integrallog").insert(new Db.Row()
                .set("userId", u.id()).set("uid", u.id()).set("orderId", 0).set("points", Math.abs(delta))
                .set("type", delta >= 0 ? 1 : 2).set("servicetype", describe).set("describes", describe)
                .set("describe", describe).set("flag", delta >= 0 ? 1 : 2).set("status", 1).set("paytype", 3)
                .set("pointstype", delta >= 0 ? 1 : 2).set("pointsdatetime", Db.now()));
    }

    /** The pay password is set and matches (the app sends it MD5-hashed, as it stored it). */
    static boolean payPasswordOk(Db.Row u, String pwd) {
        String set = u.s("paypassword");
        return set != null && !set.isEmpty() && set.equals(pwd);
    }

    /**
     * Pays `amount` by wallet (payway 2) or points (payway 3). Answers 0 paid, or the classic refusal:
     * 1 not payable this way, 3 wrong pay password, 4 pay password not set, 5 balance (points) too low.
     */
    static int pay(BackendServer s, Db.Row u, String payway, String pwd, double amount, String describe, int moneytype) {
        if (u == null || amount <= 0) {
            return 1;
        }
        if (!"2".equals(payway) && !"3".equals(payway)) {
            return 1;
        }
        String set = u.s("paypassword");
        if (set == null || set.isEmpty()) {
            return 4;
        }
        if (!set.equals(pwd)) {
            return 3;
        }
        if ("2".equals(payway)) {
            if (u.d("money") < amount) {
                return 5;
            }
            change(s, u, -amount, describe, moneytype);
        } else {
            int pts = (int) Math.ceil(amount);
            if (u.i("integral") < pts) {
                return 5;
            }
            points(s, u, -pts, describe);
        }
        return 0;
    }

    private Db.Row bound(Object uid) {
        Db.Table t = s.db.t("paybound");
        String id = String.valueOf(uid);
        Db.Row b = t.first(x -> x.is("uid", id));
        if (b == null) {
            b = t.insert(new Db.Row().set("uid", Db.toInt(id, 0)).set("createtime", Db.now()).set("status", 1)
                    .set("alipayName", null).set("payAccount", null).set("weixiName", null).set("openid", null)
                    .set("cmbAccount", null));
        }
        return b;
    }

    // ------------------------------------------------------------ balance and records

    /** FindMineWallet: data{money, paybound{payAccount, alipayName, openid, weixiName, cmbAccount}}. */
    private Object findMoney(Req r) {
        Db.Row u = UserApi.user(s, r.get("id"));
        if (u == null) {
            return env(1, "用户不存在", null);
        }
        return env(0, "查询成功", new Db.Row().set("money", u.d("money")).set("paybound", bound(u.id())));
    }

    /** BillList: data{money, list[]} newest first. */
    private Object findCashLog(Req r) {
        Db.Row u = UserApi.user(s, r.get("uid"));
        if (u == null) {
            return env(1, "用户不存在", null);
        }
        List<Db.Row> list = s.db.t("cashlog").where(x -> x.is("uid", u.id()));
        java.util.Collections.reverse(list);
        return env(0, "查询成功", new Db.Row().set("money", u.d("money")).set("list", list));
    }

    /** BillListDetail: data{cashlog, user}. */
    private Object findCashLogDetail(Req r) {
        Db.Row log = s.db.t("cashlog").get(r.get("id"));
        if (log == null) {
            return env(1, "记录不存在", null);
        }
        Db.Row user = SocialApi.pub(s, UserApi.user(s, log.get("uid")));
        if (user != null) {
            // BillListDetail reads the position as whole numbers; the detail does not show it
            user.remove("latitude");
            user.remove("longitude");
        }
        return env(0, "查询成功", new Db.Row().set("cashlog", log).set("user", user));
    }

    /** Cash-out to the bound account (type 0 Alipay, 1 WeChat): 0 ok, 2 balance low, 3 bad amount, 6 no account bound. */
    private Object cashOut(Req r) {
        Db.Row u = UserApi.user(s, r.get("uid"));
        if (u == null) {
            return env(5, "用户不存在", null);
        }
        double amount = Db.money(r.number("amount", 0));
        if (amount <= 0) {
            return env(3, "提现金额有误", null);
        }
        Db.Row b = bound(u.id());
        String account = "1".equals(r.get("type")) ? b.s("openid") : b.s("payAccount");
        if (account == null || account.isEmpty()) {
            return env(6, "未绑定提现账号", null);
        }
        if (u.d("money") < amount) {
            return env(2, "余额不足", null);
        }
        change(s, u, -amount, "提现到" + ("1".equals(r.get("type")) ? "微信" : "支付宝"), T_CASHOUT);
        return env(0, "提现申请已提交", null);
    }

    private Object addPayBound(Req r) {
        if (UserApi.user(s, r.get("uid")) == null) {
            return env(1, "用户不存在", null);
        }
        Db.Row b = bound(r.get("uid"));
        if (r.get("payAccount", null) != null) {
            b.set("payAccount", r.get("payAccount"));
        }
        if (r.get("openid", null) != null) {
            b.set("openid", r.get("openid"));
        }
        return env(0, "绑定成功", null);
    }

    /** weicharalipay 1 = Alipay account (alipaynumber, alipayusername; BandApliayActivity), 0 = WeChat (BandWXActivity). */
    private Object bindAccount(Req r) {
        if (UserApi.user(s, r.get("userid")) == null) {
            return env(1, "用户不存在", null);
        }
        String number = r.get("alipaynumber", null);
        if (number == null) {
            return env(2, "请输入账号", null);
        }
        Db.Row b = bound(r.get("userid"));
        if ("0".equals(r.get("weicharalipay"))) {
            b.set("openid", number).set("weixiName", r.get("alipayusername"));
        } else {
            b.set("payAccount", number).set("alipayName", r.get("alipayusername"));
        }
        return env(0, "绑定成功", null);
    }

    private Object unbindAccount(Req r) {
        if (UserApi.user(s, r.get("userid")) == null) {
            return env(1, "用户不存在", null);
        }
        Db.Row b = bound(r.get("userid"));
        if ("0".equals(r.get("weicharalipay"))) {
            b.set("openid", null).set("weixiName", null);
        } else {
            b.set("payAccount", null).set("alipayName", null);
        }
        return env(0, "解绑成功", null);
    }

    private Object unbindCmb(Req r) {
        if (UserApi.user(s, r.get("userid")) == null) {
            return env(1, "用户不存在", null);
        }
        Db.Row b = bound(r.get("userid"));
        if (b.get("cmbAccount") == null) {
            return env(2, "未签约一网通", null);
        }
        b.set("cmbAccount", null);
        return env(0, "解约成功", null);
    }

    // ------------------------------------------------------------ paying other users

    /** Chat transfer / red packet: 0 ok, 1 failed, 3 wrong pay password, 4 not set, 5 balance low, 6 to oneself. */
    private Object transfer(Req r, String what, int type) {
        Db.Row from = UserApi.user(s, r.get("payuserid"));
        Db.Row to = UserApi.user(s, r.get("receivablesuserid"));
        if (from == null || to == null) {
            return env(1, what + "失败", null);
        }
        if (from == to) {
            return env(6, "不能给自己" + what, null);
        }
        double amount = Db.money(r.number("paymoney", 0));
        int code = pay(s, from, r.get("payway"), r.get("paypwd"), amount, what + "给" + to.s("username"), type);
        if (code != 0) {
            return env(code, refusal(code), null);
        }
        receive(s, to, amount, r.get("payway"), "收到" + from.s("username") + "的" + what, type);
        return env(0, what + "成功", UserApi.userJson(s, from));
    }

    /** Money (or points) paid by payway arrive at the receiver in the same kind. */
    static void receive(BackendServer s, Db.Row to, double amount, String payway, String describe, int type) {
        if ("3".equals(payway)) {
            points(s, to, (int) Math.ceil(amount), describe);
        } else {
            change(s, to, amount, describe, type);
        }
    }

    static String refusal(int code) {
        switch (code) {
            case 3:
                return "支付密码错误";
            case 4:
                return "请先设置支付密码";
            case 5:
                return "余额不足";
            default:
                return "支付失败";
        }
    }

    /** Paying a user whose receive code was scanned: 0 ok, 1 failed, 3 wrong pay password, 4 not set, 5 balance low. */
    private Object scanPay(Req r) {
        Db.Row from = UserApi.user(s, r.get("PayUserId"));
        Db.Row to = UserApi.user(s, r.get("ReceivablesUserId"));
        if (from == null || to == null || from == to) {
            return env(1, "付款失败", null);
        }
        double amount = Db.money(r.number("paymoney", 0));
        int code = pay(s, from, r.get("payway"), r.get("paypwd"), amount, "扫码付款给" + to.s("username"), T_SCAN);
        if (code != 0) {
            return env(code, refusal(code), null);
        }
        receive(s, to, amount, r.get("payway"), "收到" + from.s("username") + "的扫码付款", T_SCAN);
        return env(0, "付款成功", UserApi.userJson(s, from));
    }

    /** Buying points with the balance (1 yuan = 1 point). */
    private Object buyPoints(Req r) {
        Db.Row u = UserApi.user(s, r.get("uid"));
        int points = r.integer("points", 0);
        if (u == null || points <= 0) {
            return env(1, "兑换失败", null);
        }
        if (!"2".equals(r.get("payway"))) {
            return env(1, "请使用钱包支付", null);
        }
        int code = pay(s, u, "2", r.get("paypwd"), points, "购买积分", T_POINTS);
        if (code != 0) {
            return env(code, refusal(code), null);
        }
        points(s, u, points, "购买积分");
        return env(0, "兑换成功", null);
    }

    // ------------------------------------------------------------ points

    /** FindStoreResult: data{integral, list[]}. */
    private Object findIntegral(Req r) {
        Db.Row u = UserApi.user(s, r.get("uid"));
        if (u == null) {
            return env(1, "用户不存在", null);
        }
        List<Db.Row> list = s.db.t("integrallog").where(x -> x.is("uid", u.id()));
        java.util.Collections.reverse(list);
        return env(0, "查询成功", new Db.Row().set("integral", u.i("integral")).set("list", list));
    }

    /** FindStorePointDetail: data{rhelog, user, pointsType}. */
    private Object findIntegralDetail(Req r) {
        Db.Row log = s.db.t("integrallog").get(r.get("id"));
        if (log == null) {
            return env(1, "记录不存在", null);
        }
        return env(0, "查询成功", new Db.Row().set("rhelog", log).set("pointsType", log.i("pointstype"))
                .set("user", UserApi.userJson(s, UserApi.user(s, log.get("uid")))));
    }

    private Object addIntegral(Req r) {
        Db.Row u = UserApi.user(s, r.get("uid"));
        int points = r.integer("points", 0);
        if (u == null || points == 0) {
            return env(1, "添加失败", null);
        }
        points(s, u, points, "积分奖励");
        return env(0, "添加成功", null);
    }

    // ------------------------------------------------------------ third-party payments (never completed here)

    /** CMB YWT: a pay order (data{orderNo, mobile, amount}) for the bank's web page; it stays unpaid. */
    private Object ywtPay(Req r) {
        Db.Row u = UserApi.user(s, r.get("userId"));
        double amount = Db.money(r.number("payAmount", 0));
        if (u == null || amount <= 0) {
            return env(0, "参数错误", null);
        }
        String orderNo = String.format("%010d", System.currentTimeMillis() % 10000000000L);
        s.db.t("ywtpay").insert(new Db.Row().set("orderNo", orderNo).set("userid", u.id()).set("amount", amount)
                .set("type", r.get("type")).set("params", r.params).set("orderstate", 0)
                .set("createtime", Db.now()));
        return env(1, "创建成功", new Db.Row().set("orderNo", orderNo).set("mobile", u.s("phone"))
                .set("amount", String.format("%.2f", amount)));
    }

    /** YWTPayStateResult: data.orderstate 1 = paid, 0 = not paid. */
    private Object ywtState(Req r) {
        String no = r.get("ordermark", "");
        Db.Row p = s.db.t("ywtpay").first(x -> x.is("orderNo", no) && x.is("userid", r.get("userid")));
        if (p == null) {
            return env(1, "支付订单不存在", null);
        }
        return env(0, "查询成功", new Db.Row().set("orderstate", p.i("orderstate")));
    }

    /**
     * WeChat / Alipay pre-order: recorded as unpaid (its fields arrive encrypted for the pay server).
     * The shop-app deployment answers data{payStatus} (PayEntity), the app one a String (CommonResult, AlipayBean).
     */
    private Object thirdParty(Req r, String channel) {
        Db.Row p = s.db.t("thirdpay").insert(new Db.Row().set("channel", channel).set("params", r.params)
                .set("state", 0).set("createtime", Db.now()));
        if (r.path.contains("/shop-app/")) {
            return env(0, "下单成功", new Db.Row().set("payStatus", 0).set("id", p.id()));
        }
        return env(0, "下单成功", String.valueOf(p.id()));
    }

    /**
     * The bare host. POST uid: whether the user has a pay password (0 set, 1 not set).
     * A plain GET (the radar screen) reads one JSON string: the number of users with a known position.
     */
    private Object payPasswordSet(Req r) {
        if (r.get("uid") == null && "GET".equals(r.method)) {
            return String.valueOf(s.db.t("user").where(u -> u.d("latitude") != 0 || u.d("longitude") != 0).size());
        }
        Db.Row u = UserApi.user(s, r.get("uid"));
        if (u == null) {
            return env(2, "用户不存在", null);
        }
        String set = u.s("paypassword");
        return set != null && !set.isEmpty() ? env(0, "已设置支付密码", null) : env(1, "未设置支付密码", null);
    }

    static List<Db.Row> none() {
        return new ArrayList<>();
    }
}
