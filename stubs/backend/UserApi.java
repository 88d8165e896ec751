// Stand-in for the app's own REST backend (which cannot be had): sign-in, registration, SMS codes, the
// profile, passwords, settings, score and location of a user (/user/*, /phoneVerify/*).
// Classic paths answer code 0 = ok; the *.shtml ones code 1 = ok. Users are known by their id field only.
package backend;

import java.text.SimpleDateFormat;
import java.util.Date;

import static backend.BackendServer.env;

class UserApi {

    private final BackendServer s;
    private final Db.Table users;

    private UserApi(BackendServer s) {
        this.s = s;
        this.users = s.db.t("user");
    }

    static void register(BackendServer s) {
        UserApi a = new UserApi(s);
        s.on("/phoneVerify/mobileCode", a::mobileCode);
        s.on("/user/findphone", a::findPhone);
        s.on("/user/adduser", a::addUser);
        s.on("/user/login", a::login);
        s.on("/user/modifyUserPwd", a::modifyUserPwd);
        s.on("/user/modifycompleteUser", a::modifyCompleteUser);
        s.on("/user/findUser", a::findUser);
        s.on("/user/findQuitUser", a::findQuitUser);
        s.on("/user/modifyUserName", a::modifyUserName);
        s.on("/user/modifyUserSex", r -> a.modify(r, "sex", Db.toInt(r.get("sex"), 0)));
        s.on("/user/modifyUserAge", r -> a.modify(r, "age", r.get("age1")));
        s.on("/user/modifyUserAvatarAddress", r -> a.modify(r, "avataraddress", r.get("avataraddress")));
        s.on("/user/modifyUserAddress", a::modifyUserAddress);
        s.on("/user/modifyUserPassword", a::modifyUserPassword);
        s.on("/user/modifyUserPhone", a::modifyUserPhone);
        s.on("/user/addUserPhoneverify", a::addPayPassword);
        s.on("/user/modifypaymentpwd", a::modifyPaymentPwd);
        s.on("/user/modifyPaymentPwdRetrieve", a::addPayPassword);
        s.on("/user/findUserPhoneverify", a::findUserPhoneVerify);
        s.on("/user/getSetting.shtml", a::getSetting);
        s.on("/user/updateSetting.shtml", a::updateSetting);
        s.on("/user/getScoreByUserId.shtml", a::getScore);
        s.on("/user/updateLocationByUserId.shtml", a::updateLocation);
        s.on("/user/getLocationByUserId.shtml", a::getLocation);
    }

    // ------------------------------------------------------------ shared with the other feature files

    static Db.Row user(BackendServer s, Object id) {
        return s.db.t("user").get(id);
    }

    static Db.Row byPhone(BackendServer s, String phone) {
        if (phone == null) {
            return null;
        }
        String p = phone.trim();
        return s.db.t("user").first(u -> p.equals(u.s("phone")));
    }

    /** The user as the Result bean reads it (the stored row plus the customer-service phone). */
    static Db.Row userJson(BackendServer s, Db.Row u) {
        Db.Row r = u.copy();
        r.set("level", level(u.d("score")));
        r.set("creditLevel", level(u.d("score")));
        r.set("serverMobile", s.catalogue.get("serverMobile"));
        return r;
    }

    /** Credit score (100 at the start) as 0-5 whole stars. */
    static int level(double score) {
        return (int) Math.max(0, Math.min(5, Math.round(score / 20.0)));
    }

    /** Changes a user's credit score and writes the log line that CreditScoreActivity lists. */
    static void addScore(BackendServer s, Db.Row u, double delta, String description) {
        if (u == null || delta == 0) {
            return;
        }
        u.set("score", Math.max(0, u.d("score") + delta));
        s.db.t("creditScoreLog").insert(new Db.Row()
                .set("userId", u.id())
                .set("createTime", Db.now())
                .set("description", description)
                .set("flag", delta > 0 ? 1 : 2)
                .set("socre", Math.abs(delta)));
    }

    /** A new user as registration makes it (profile not completed: onelogin 0). */
    static Db.Row create(BackendServer s, String phone, String userpassword, String channelid, int devicetype) {
        Db.Row u = s.db.t("user").insert(new Db.Row());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        u.set("userSetting", new Db.Row().set("userId", u.id()).set("languageType", 2).set("skinType", 0).set("mapType", 2))
                .set("userpassword", userpassword)
                .set("phone", phone)
                .set("registerdata", Db.now())
                .set("onelogin", 0)
                .set("integral", 0)
                .set("phoneauthentication", 1)
                .set("idauthentication", 0)
                .set("skillscertification", 0)
                .set("blogcertified", 0)
                .set("status", 0)
                .set("latitude", 0.0)
                .set("longitude", 0.0)
                .set("username", phone)
                .set("sex", 0)
                .set("avataraddress", null)
                .set("recommendsusersum", 0)
                .set("age", today)
                .set("myaddress", null)
                .set("accessusersum", 0)
                .set("lastlogindata", Db.now())
                .set("insurancemoney", 0.0)
                .set("money", 0.0)
                .set("score", 100.0)
                .set("paypassword", "")
                .set("quituser", 0)
                .set("channelid", channelid)
                .set("devicetype", devicetype)
                .set("userimgsum", 0)
                .set("isreview", 0)
                .set("isproxy", 0)
                .set("introduction", null);
        s.db.t("creditScoreLog").insert(new Db.Row().set("userId", u.id()).set("createTime", Db.now())
                .set("description", "注册初始信用分").set("flag", 1).set("socre", 100.0));
        return u;
    }

    /**
     * The accounts the back office prepared (catalogue "accounts"): registered users with the given
     * profile, balance and points; "certified" ones passed the courier certification.
     */
    static void seed(BackendServer s) {
        for (Db.Row a : s.cat("accounts")) {
            Db.Row u = create(s, a.s("phone"), a.s("userpassword"), null, 1);
            for (String k : a.keySet()) {
                if (!k.equals("certified") && !k.equals("phone") && !k.equals("userpassword")) {
                    u.put(k, a.get(k) instanceof Integer && (k.equals("money") || k.equals("latitude") || k.equals("longitude"))
                            ? ((Integer) a.get(k)).doubleValue() : a.get(k));
                }
            }
            if (a.get("certified") != null && Boolean.TRUE.equals(a.get("certified"))) {
                s.db.t("expressreview").insert(new Db.Row().set("userid", u.id()).set("username", u.s("username"))
                        .set("cardno", null).set("isreview", 1).set("reviewsysid", null).set("aimageurl", null)
                        .set("bimageurl", null).set("cimageurl", null).set("createtime", Db.now()).set("status", 1)
                        .set("backReason", null));
                u.set("idauthentication", 1);
            }
        }
    }

    // ------------------------------------------------------------ SMS and registration

    /** GET phone → sends a code; MobileCodeResult.code is a String, "1" = sending failed. */
    private Object mobileCode(Req r) {
        String phone = r.get("phone", null);
        if (phone == null) {
            return env(1, "手机号为空", null);
        }
        s.sendSms(phone);
        return env(0, "验证码已发送", null);
    }

    /** Before registering: 0 = phone is free, anything else toasts msg. */
    private Object findPhone(Req r) {
        String phone = r.get("phone", null);
        if (phone == null) {
            return env(2, "请输入手机号", null);
        }
        if (byPhone(s, phone) != null) {
            return env(1, "该手机号已注册", null);
        }
        return env(0, "该手机号可以注册", null);
    }

    /** 0 ok (user in data); 1 account exists; 3 wrong captcha. */
    private Object addUser(Req r) {
        String phone = r.get("phone", null);
        if (phone == null || r.get("userpassword", null) == null) {
            return env(5, "参数错误", null);
        }
        if (byPhone(s, phone) != null) {
            return env(1, "账号已存在", null);
        }
        if (!s.checkSms(phone, r.get("captcha"))) {
            return env(3, "验证码错误", null);
        }
        Db.Row u = create(s, phone, r.get("userpassword"), r.get("channelid"), Db.toInt(r.get("devicetype"), 1));
        return env(0, "注册成功", userJson(s, u));
    }

    /** 0 ok (user in data); 1 no such user; 2 wrong password; 3 blocked (msg + data.serverMobile). */
    private Object login(Req r) {
        Db.Row u = byPhone(s, r.get("phone"));
        if (u == null) {
            return env(1, "用户不存在", null);
        }
        String pwd = r.get("userpassword");
        if (pwd == null || !pwd.equals(u.s("userpassword"))) {
            return env(2, "密码错误", null);
        }
        if (u.i("status") == 1) {
            return env(3, "您的账号已被冻结，请联系客服", userJson(s, u));
        }
        u.set("lastlogindata", Db.now()).set("quituser", 0);
        if (r.get("channelid") != null) {
            u.set("channelid", r.get("channelid"));
        }
        return env(0, "登录成功", userJson(s, u));
    }

    /** Forgot password: 0 ok; 1 no such user; 2 wrong captcha. */
    private Object modifyUserPwd(Req r) {
        String phone = r.get("phone");
        Db.Row u = byPhone(s, phone);
        if (u == null) {
            return env(1, "用户不存在", null);
        }
        if (!s.checkSms(phone, r.get("captcha"))) {
            return env(2, "验证码错误", null);
        }
        u.set("userpassword", r.get("userpassword"));
        return env(0, "密码修改成功", null);
    }

    /** Completing the profile after registering: 0 ok; 1 nickname missing (not completed); 2 no such user. */
    private Object modifyCompleteUser(Req r) {
        Db.Row u = user(s, r.get("id"));
        if (u == null) {
            return env(2, "用户不存在", null);
        }
        String name = r.get("username", null);
        if (name == null) {
            return env(1, "昵称不能为空", null);
        }
        u.set("username", name).set("sex", Db.toInt(r.get("sex"), 0)).set("onelogin", 1);
        String age = r.get("age1", null);
        if (age != null && age.matches("\\d{4}.*")) {
            u.set("age", age);
        }
        return env(0, "完善信息成功", userJson(s, u));
    }

    // ------------------------------------------------------------ profile

    /** 0 ok with the user; 1 no such user. */
    private Object findUser(Req r) {
        Db.Row u = user(s, r.get("id"));
        if (u == null) {
            return env(1, "用户不存在", null);
        }
        return env(0, "查询成功", userJson(s, u));
    }

    /** Marks the user as signed out. */
    private Object findQuitUser(Req r) {
        Db.Row u = user(s, r.get("id"));
        if (u == null) {
            return env(1, "用户不存在", null);
        }
        u.set("quituser", 1);
        return env(0, "退出成功", null);
    }

    /** One profile field: 0 ok; 1 no such user; 2 empty value. */
    private Object modify(Req r, String key, Object value) {
        Db.Row u = user(s, r.get("id"));
        if (u == null) {
            return env(1, "用户不存在", null);
        }
        if (value == null || String.valueOf(value).trim().isEmpty()) {
            return env(2, "修改内容为空", null);
        }
        u.set(key, value);
        return env(0, "修改成功", userJson(s, u));
    }

    /** The nickname: as modify, and 2 when another user already goes by it (NicknameChangeActivity). */
    private Object modifyUserName(Req r) {
        String name = r.get("username", null);
        Db.Row u = user(s, r.get("id"));
        if (name != null && s.db.t("user").first(x -> name.equals(x.s("username")) && x != u) != null) {
            return env(2, "该昵称已被使用", null);
        }
        return modify(r, "username", name);
    }

    /** CommonResult (data is a String). */
    private Object modifyUserAddress(Req r) {
        Db.Row u = user(s, r.get("id"));
        if (u == null) {
            return env(1, "用户不存在", null);
        }
        u.set("longitude", r.number("longitude", u.d("longitude")))
                .set("latitude", r.number("latitude", u.d("latitude")))
                .set("myaddress", r.get("myaddress"));
        return env(0, "修改成功", null);
    }

    /** id, userpassword (old), pwd (new): 0 ok; 1 failed; 2 old password wrong. */
    private Object modifyUserPassword(Req r) {
        Db.Row u = user(s, r.get("id"));
        if (u == null) {
            return env(1, "用户不存在", null);
        }
        if (r.get("userpassword") == null || !r.get("userpassword").equals(u.s("userpassword"))) {
            return env(2, "原密码错误", null);
        }
        if (r.get("pwd", null) == null) {
            return env(1, "新密码为空", null);
        }
        u.set("userpassword", r.get("pwd"));
        return env(0, "修改成功", null);
    }

    /** id, userpassword, phone (new), captcha: 0 ok, otherwise msg is shown. */
    private Object modifyUserPhone(Req r) {
        Db.Row u = user(s, r.get("id"));
        if (u == null) {
            return env(1, "用户不存在", null);
        }
        if (r.get("userpassword") == null || !r.get("userpassword").equals(u.s("userpassword"))) {
            return env(2, "登录密码错误", null);
        }
        String phone = r.get("phone", null);
        if (phone == null) {
            return env(1, "请输入新手机号", null);
        }
        Db.Row other = byPhone(s, phone);
        if (other != null && other != u) {
            return env(1, "该手机号已注册", null);
        }
        if (!s.checkSms(phone, r.get("captcha"))) {
            return env(3, "验证码错误", null);
        }
        u.set("phone", phone);
        return env(0, "修改成功", userJson(s, u));
    }

    /** Sets the pay password (first time, or after the phone check of "forgot pay password"). */
    private Object addPayPassword(Req r) {
        Db.Row u = user(s, r.get("id"));
        if (u == null) {
            return env(1, "用户不存在", null);
        }
        if (r.get("pwd", null) == null) {
            return env(2, "支付密码为空", null);
        }
        u.set("paypassword", r.get("pwd"));
        return env(0, "支付密码设置成功", userJson(s, u));
    }

    /** id, paypassword (old), pwd (new): 0 ok; 1 failed; 2 old pay password wrong. */
    private Object modifyPaymentPwd(Req r) {
        Db.Row u = user(s, r.get("id"));
        if (u == null) {
            return env(1, "用户不存在", null);
        }
        if (r.get("paypassword") == null || !r.get("paypassword").equals(u.s("paypassword"))) {
            return env(2, "原支付密码错误", null);
        }
        if (r.get("pwd", null) == null) {
            return env(1, "新密码为空", null);
        }
        u.set("paypassword", r.get("pwd"));
        return env(0, "修改成功", userJson(s, u));
    }

    /** Phone + captcha check before a new pay password: 0 ok; 1 wrong code; 2 no such user. */
    private Object findUserPhoneVerify(Req r) {
        String phone = r.any("Phone", "phone");
        if (byPhone(s, phone) == null) {
            return env(2, "用户不存在", null);
        }
        if (!s.checkSms(phone, r.get("captcha"))) {
            return env(1, "验证码错误", null);
        }
        return env(0, "验证成功", null);
    }

    // ------------------------------------------------------------ settings, score, location (*.shtml: 1 = ok)

    private Object getSetting(Req r) {
        Db.Row u = user(s, r.get("userId"));
        if (u == null) {
            return env(0, "用户不存在", null);
        }
        return env(1, "查询成功", u.get("userSetting"));
    }

    private Object updateSetting(Req r) {
        Db.Row u = user(s, r.get("userId"));
        if (u == null) {
            return env(0, "用户不存在", null);
        }
        Db.Row set = (Db.Row) u.get("userSetting");
        for (String k : new String[]{"mapType", "languageType", "skinType"}) {
            if (r.get(k, null) != null) {
                set.set(k, r.integer(k, set.i(k)));
            }
        }
        return env(1, "设置成功", userJson(s, u));
    }

    /** data{score, level}: level is the star rating shown beside the score. */
    private Object getScore(Req r) {
        Db.Row u = user(s, r.get("userId"));
        if (u == null) {
            return env(0, "用户不存在", null);
        }
        return env(1, "查询成功", new Db.Row().set("score", u.d("score")).set("level", level(u.d("score"))));
    }

    private Object updateLocation(Req r) {
        Db.Row u = user(s, r.get("userId"));
        if (u == null) {
            return env(0, "用户不存在", null);
        }
        u.set("longitude", r.number("longitude", u.d("longitude")))
                .set("latitude", r.number("latitude", u.d("latitude")))
                .set("locationTime", Db.now());
        return env(1, "更新成功", null);
    }

    private Object getLocation(Req r) {
        Db.Row u = user(s, r.get("userId"));
        if (u == null) {
            return env(0, "用户不存在", null);
        }
        return env(1, "查询成功", new Db.Row().set("latitude", u.d("latitude")).set("longitude", u.d("longitude")));
    }
}
