// Stand-in for the app's own REST backend (which cannot be had): home services — published skills
// (/releaseSkills), skill types (catalogue "skillTypes"), identity and skill certifications (/review),
// demands and the offers made on them (/agent, /Order), their payments (/needpay deposit, tail, full,
// confirm, withdraw) and service evaluations. Classic code 0 = ok.
// Offer paystate: 0 nothing paid, 2 deposit paid, 1 paid in full (held), 3 confirmed and paid out.
// Offer getorderstate: 1 in progress, 2 done, 3 overdue. Demand orderstate: 0 open, 1 traded.
// Certifications have no back office here: a submission is reviewed at once and passes (isreview 1).
package backend;

import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.env;

class SkillApi {

    private final BackendServer s;

    private SkillApi(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        SkillApi a = new SkillApi(s);
        String p = "/releaseSkills/";
        s.on(p + "findoneDemandSkills", a::typesOne);
        s.on(p + "findsecondDemandSkills", a::typesTwo);
        s.on(p + "findsecondDemandSkillsId", a::typeById);
        s.on(p + "findSkillsUser", a::canPublish);
        s.on(p + "addSkills", r -> a.saveSkill(r, null));
        s.on(p + "modifySkills", r -> a.saveSkill(r, r.get("id")));
        s.on(p + "findSkills", a::findSkills);
        s.on(p + "findSkillsById", a::findSkillById);
        s.on(p + "onSkills", a::switchSkill);
        s.on(p + "removeSkillsById", a::removeSkill);
        s.on(p + "findskillNameId", a::skillsOfType);
        s.on("/review/addIdentityReview", a::addIdentityReview);
        s.on("/review/findIdentityReviewpass", a::findIdentityReview);
        s.on("/review/addServiceReview", a::addServiceReview);
        s.on("/review/findServiceReview", a::findServiceReview);
        s.on("/review/removeServiceReview", a::removeServiceReview);
        s.on("/serviceEvaluate/addServiceEvaluate", a::addEvaluate);
        s.on("/serviceEvaluate/findServiceEvaluateuserId", a::findEvaluates);
        s.on("/agent/SendDemand", r -> a.sendDemand(r, null));
        s.on("/agent/SendOneDemand", r -> a.sendDemand(r, r.get("getUserId")));
        s.on("/agent/GetMyDemand", a::myDemands);
        s.on("/agent/GetHallList", a::hall);
        s.on("/agent/Invited", a::offer);
        s.on("/agent/GetInvitedList", a::myOffers);
        s.on("/agent/GetInvitedListDetails", a::offersOfDemand);
        s.on("/agent/GetMyAgentList", a::myAgents);
        s.on("/agent/ChangeOrderState", a::changeOfferState);
        s.on("/agent/ChangeGetOrder", a::changeOfferPrice);
        s.on("/Order/removeMyOrder", a::removeDemand);
        s.on("/Order/removeDemandOrder", r -> a.removeOffer(r, "拒绝"));
        s.on("/Order/removeGetOrder", r -> a.removeOffer(r, "删除"));
        s.on("/needpay/fudingjin", a::payDeposit);
        s.on("/needpay/FuWeiKuan", r -> a.payRest(r, 2));
        s.on("/needpay/fuquankuan", r -> a.payRest(r, 0));
        s.on("/needpay/QeuRens", a::confirm);
        s.on("/needpay/CheHui", a::withdraw);
    }

    // ------------------------------------------------------------ skill types (catalogue)

    /** TypeResult: first-level types with their second-level entries. */
    private Object typesOne(Req r) {
        List<Db.Row> out = new ArrayList<>();
        for (Db.Row t : s.cat("skillTypes")) {
            t.set("typeurl", s.abs(t.s("typeurl")));
            List<Db.Row> list = new ArrayList<>();
            for (Db.Row c : children(t)) {
                list.add(c.set("typeurl", s.abs(c.s("typeurl"))));
            }
            out.add(t.set("list", list));
        }
        return env(0, "查询成功", out);
    }

    @SuppressWarnings("unchecked")
    private static List<Db.Row> children(Db.Row t) {
        List<Db.Row> out = new ArrayList<>();
        Object l = t.get("list");
        if (l instanceof List) {
            for (Object o : (List<Object>) l) {
                Db.Row c = new Db.Row();
                c.putAll((java.util.Map<String, Object>) o);
                out.add(c);
            }
        }
        return out;
    }

    /** CenterTagResult: the tag group of the second-level type `parentid` (the type a skill or demand is made for). */
    private Object typesTwo(Req r) {
        Db.Row c = type(r.get("parentid", ""));
        if (c == null) {
            return env(1, "没有该类别", new ArrayList<>());
        }
        List<Db.Row> out = new ArrayList<>();
        out.add(c.set("typeurl", s.abs(c.s("typeurl"))).set("money", c.s("skillsmoney")).set("list", c.get("tags") == null ? new ArrayList<>() : c.get("tags")));
        return env(0, "查询成功", out);
    }

    /** SkillAdveragePriceResult: one second-level type with its usual prices. */
    private Object typeById(Req r) {
        Db.Row c = type(r.get("id", ""));
        if (c == null) {
            return env(1, "没有该类别", null);
        }
        c.remove("tags");
        return env(0, "查询成功", c.set("typeurl", s.abs(c.s("typeurl"))));
    }

    private Db.Row type(Object id) {
        for (Db.Row t : s.cat("skillTypes")) {
            for (Db.Row c : children(t)) {
                if (c.is("id", id)) {
                    return c.set("parentid", t.get("id"));
                }
            }
        }
        return null;
    }

    // ------------------------------------------------------------ skills

    /** The user's skills; `shownOnly` keeps the switched-on ones. */
    static List<Db.Row> skillsOf(BackendServer s, Object uid, boolean shownOnly) {
        List<Db.Row> out = new ArrayList<>();
        for (Db.Row k : s.db.t("skill").where(x -> x.is("parentuserid", uid) && x.i("status") == 0
                && (!shownOnly || x.i("skillreleaseswitch") == 1))) {
            out.add(json(s, k));
        }
        return out;
    }

    private static Db.Row json(BackendServer s, Db.Row k) {
        int comments = s.db.t("serviceEvaluate").where(x -> x.is("skillsid", k.get("skillnameid"))
                && x.is("userid", k.get("parentuserid"))).size();
        Db.Row u = UserApi.user(s, k.get("parentuserid"));
        return k.copy().set("commentsum", comments)
                .set("attestation", s.db.t("serviceReview").first(x -> x.is("userid", k.get("parentuserid"))
                        && x.is("skillid", k.get("skillnameid")) && x.i("isreview") == 1) != null ? 1 : 0)
                .set("skillscertification", u == null ? 0 : u.i("skillscertification"));
    }

    /** Before publishing: 0 may publish, 1 already published this skill, 2 no such user, 3 certify identity first. */
    private Object canPublish(Req r) {
        Db.Row u = UserApi.user(s, r.get("parentuserid"));
        if (u == null) {
            return env(2, "用户不存在", null);
        }
        if (u.i("idauthentication") != 1) {
            return env(3, "请先进行身份认证", null);
        }
        String type = r.get("skillnameid", "");
        if (s.db.t("skill").first(x -> x.is("parentuserid", u.id()) && x.is("skillnameid", type) && x.i("status") == 0) != null) {
            return env(1, "您已发布过该技能", null);
        }
        return env(0, "可以发布", null);
    }

    private static final String[] SKILL_TEXT = {"skillname", "servicemode", "servicetimeinterval", "serviceintroduction",
            "servicedescription", "skillsnameidlists", "skillssitea", "skillnametype", "skillsurl", "phonegenre",
            "skillsgenre", "seviceurl"};
    private static final String[] SKILL_MONEY = {"mmissionrate", "skillmoney", "phonemoney", "longitude", "latitude",
            "phonemoneys", "skillsmoneys"};
    private static final String[] SKILL_INT = {"givepriority", "skillnameid", "allowproxy", "skillshare"};

    /** PublishSkillResult / CommonResult: 0 saved. */
    private Object saveSkill(Req r, String id) {
        Db.Row u = UserApi.user(s, r.get("parentuserid"));
        if (u == null) {
            return env(2, "用户不存在", null);
        }
        Db.Row k;
        if (id == null) {
            k = s.db.t("skill").insert(new Db.Row().set("parentuserid", u.id()).set("releasedate", Db.now())
                    .set("completed", 0).set("status", 0).set("isreview", 1).set("skillreleaseswitch", 1)
                    .set("bandperfect", null).set("organizationtype", 0).set("skillrating", 0).set("creditrating", 0)
                    .set("companyname", null));
        } else {
            k = s.db.t("skill").get(id);
            if (k == null || !k.is("parentuserid", u.id())) {
                return env(1, "技能不存在", null);
            }
        }
        for (String f : SKILL_TEXT) {
            if (r.get(f) != null) {
                k.set(f, r.get(f));
            }
        }
        for (String f : SKILL_MONEY) {
            if (r.get(f) != null) {
                k.set(f, r.number(f, 0));
            }
        }
        for (String f : SKILL_INT) {
            if (r.get(f) != null) {
                k.set(f, r.integer(f, 0));
            }
        }
        k.set("serviceurl", k.get("seviceurl")).set("lastmodifiedtime", Db.now());
        return env(0, id == null ? "发布成功" : "修改成功", null);
    }

    /** MySkillResult: all of the user's skills. */
    private Object findSkills(Req r) {
        if (UserApi.user(s, r.get("parentuserid")) == null) {
            return env(1, "用户不存在", null);
        }
        return env(0, "查询成功", skillsOf(s, r.get("parentuserid"), false));
    }

    private Object findSkillById(Req r) {
        Db.Row k = s.db.t("skill").get(r.get("id"));
        if (k == null || k.i("status") != 0) {
            return env(1, "技能不存在", null);
        }
        List<Db.Row> one = new ArrayList<>();
        one.add(json(s, k));
        return env(0, "查询成功", one);
    }

    /** Shows (1) or hides (0) a skill; msg is shown. */
    private Object switchSkill(Req r) {
        Db.Row k = s.db.t("skill").get(r.get("id"));
        if (k == null) {
            return env(1, "技能不存在", null);
        }
        int on = r.integer("skillreleaseswitch", k.i("skillreleaseswitch"));
        k.set("skillreleaseswitch", on);
        return env(0, on == 1 ? "技能已开启" : "技能已关闭", null);
    }

    private Object removeSkill(Req r) {
        Db.Row k = s.db.t("skill").get(r.get("id"));
        if (k == null) {
            return env(1, "技能不存在", null);
        }
        k.set("status", 1);
        return env(0, "删除成功", null);
    }

    /** DetailBean: everybody's shown skills of one type, each with its user. */
    private Object skillsOfType(Req r) {
        String type = r.get("skillnameid", "");
        List<Db.Row> out = new ArrayList<>();
        for (Db.Row k : s.db.t("skill").where(x -> x.is("skillnameid", type) && x.i("status") == 0 && x.i("skillreleaseswitch") == 1)) {
            Db.Row u = SocialApi.pub(s, UserApi.user(s, k.get("parentuserid")));
            if (u != null) {
                u.set("userimglist", s.db.t("userImg").where(x -> x.is("userid", k.get("parentuserid")) && x.i("status") == 0));
            }
            out.add(json(s, k).set("user", u));
        }
        return env(0, "查询成功", out);
    }

    // ------------------------------------------------------------ certifications

    private Object addIdentityReview(Req r) {
        Db.Row u = UserApi.user(s, r.get("userid"));
        if (u == null) {
            return env(1, "用户不存在", null);
        }
        s.db.t("identityReview").removeWhere(x -> x.is("userid", u.id()));
        s.db.t("identityReview").insert(new Db.Row().set("userid", u.id()).set("reviewtype", r.integer("reviewtype", 0))
                .set("aimageurl", r.get("aimageurl")).set("bimageurl", r.get("bimageurl")).set("cimageurl", r.get("cimageurl"))
                .set("redundancy", r.get("redundancy")).set("uploaddate", Db.now()).set("reviewsysid", 0)
                .set("isreview", 1).set("status", 0).set("skillid", null).set("assist", null).set("skilltypeurl", null));
        u.set("idauthentication", 1);
        return env(0, "提交成功", null);
    }

    /** IdentityCertificationResult: data[]{isreview}; a user who never applied reads one record with isreview 0. */
    private Object findIdentityReview(Req r) {
        java.util.List<Db.Row> rows = s.db.t("identityReview").where(x -> x.is("userid", r.get("userid", "")));
        return env(0, "查询成功", rows.isEmpty() ? java.util.Collections.singletonList(new Db.Row().set("isreview", 0)) : rows);
    }

    /** Skill certification for one skill type (id = the type). */
    private Object addServiceReview(Req r) {
        Db.Row u = UserApi.user(s, r.get("userid"));
        if (u == null) {
            return env(1, "用户不存在", null);
        }
        Db.Row t = type(r.get("id", ""));
        s.db.t("serviceReview").insert(new Db.Row().set("userid", u.id()).set("skillid", Db.toInt(r.get("id"), 0))
                .set("reviewtype", 1).set("uploaddate", Db.now()).set("redundancy", r.get("redundancy"))
                .set("aimageurl", r.get("aimageurl")).set("bimageurl", r.get("bimageurl")).set("cimageurl", r.get("cimageurl"))
                .set("skilltypeurl", t == null ? null : s.abs(t.s("typeurl")))
                .set("assist", t == null ? null : t.s("categoryname")).set("reviewsysid", 0).set("isreview", 1).set("status", 0));
        u.set("skillscertification", 1);
        return env(0, "提交成功", null);
    }

    private Object findServiceReview(Req r) {
        return env(0, "查询成功", s.db.t("serviceReview").where(x -> x.is("userid", r.get("userid", ""))));
    }

    private Object removeServiceReview(Req r) {
        Db.Row v = s.db.t("serviceReview").remove(r.get("id"));
        if (v == null) {
            return env(1, "认证不存在", null);
        }
        if (s.db.t("serviceReview").where(x -> x.is("userid", v.get("userid"))).isEmpty()) {
            Db.Row u = UserApi.user(s, v.get("userid"));
            if (u != null) {
                u.set("skillscertification", 0);
            }
        }
        return env(0, "删除成功", null);
    }

    // ------------------------------------------------------------ evaluations

    /** parentid evaluates userid's skill skillsid: 0 ok, 1 no such user, 2 text missing. */
    private Object addEvaluate(Req r) {
        Db.Row to = UserApi.user(s, r.get("userid"));
        Db.Row from = UserApi.user(s, r.get("parentid"));
        if (to == null || from == null) {
            return env(1, "用户不存在", null);
        }
        if (r.get("appraise", null) == null) {
            return env(2, "请输入评价内容", null);
        }
        s.db.t("serviceEvaluate").insert(new Db.Row().set("userid", to.id()).set("parentid", from.id())
                .set("skillsid", Db.toInt(r.get("skillsid"), 0)).set("accuracy", r.integer("accuracy", 5))
                .set("skills", r.integer("skills", 5)).set("manner", r.integer("manner", 5))
                .set("appraise", r.get("appraise")).set("registerdata", Db.now()).set("status", 0));
        return env(0, "评价成功", null);
    }

    /** ServiceEvaluateResult: evaluations of one user's skill, each with the evaluating user. */
    private Object findEvaluates(Req r) {
        String uid = r.get("userid", "");
        String skill = r.get("skillsid", "");
        List<Db.Row> out = new ArrayList<>();
        for (Db.Row e : s.db.t("serviceEvaluate").where(x -> x.is("userid", uid) && (skill.isEmpty() || x.is("skillsid", skill)))) {
            Db.Row u = SocialApi.pub(s, UserApi.user(s, e.get("parentid")));
            out.add(e.copy().set("user", u));
        }
        return env(0, "查询成功", out);
    }

    // ------------------------------------------------------------ demands and offers

    private static String period(Db.Row d) {
        long left = Db.toLong(d.get("endMillis")) - System.currentTimeMillis();
        if (left <= 0) {
            return "已过期";
        }
        long min = left / 60000;
        return (min / 1440 > 0 ? min / 1440 + "天" : "") + (min / 60) % 24 + "小时" + min % 60 + "分";
    }

    private Db.Row demandJson(Db.Row d) {
        Db.Row out = d.copy();
        out.remove("endMillis");
        Db.Row u = UserApi.user(s, d.get("userid"));
        if (u != null) {
            out.set("username", u.s("username")).set("userage", u.s("age")).set("usersex", u.i("sex"))
                    .set("useravatar", u.s("avataraddress")).set("userphone", u.s("phone"))
                    .set("usercertified", u.i("idauthentication") + "," + u.i("skillscertification"));
        }
        return out.set("realtimeperiod", period(d)).set("overstate", period(d).equals("已过期") ? 1 : 0);
    }

    /** SendDemandResult: the demand goes to the users offering that skill (or to getUserId); data[]{id, avataraddress} of them. */
    private Object sendDemand(Req r, String only) {
        Db.Row u = UserApi.user(s, r.get("userid"));
        if (u == null) {
            return env(1, "用户不存在", null);
        }
        int days = Math.max(1, r.integer("demandvalidityperiod", 1));
        Db.Row type = type(r.get("skillsnameid", ""));
        Db.Row d = s.db.t("demand").insert(new Db.Row());
        d.set("orderid", String.format("D%08d", d.id())).set("userid", u.id())
                .set("skillsname", r.get("skillsname")).set("skillsnameid", r.integer("skillsnameid", 0))
                .set("skillsnameidlist", r.get("skillsnameidlist"))
                .set("skillsico", type == null ? null : s.abs(type.s("typeurl")))
                .set("appointmenttime", r.get("appointmenttime")).set("demandvalidityperiod", days)
                .set("sexrequirement", r.integer("sexrequirement", 0)).set("servicemode", r.get("servicemode"))
                .set("alowincomingcalls", r.integer("alowincomingcalls", 0)).set("servicelevel", r.integer("servicelevel", 0))
                .set("isagent", r.integer("servicelevel", 0)).set("agentuserid", 0)
                .set("orederjsondata", r.get("orederjsondata")).set("publishtime", Db.now()).set("lasterchangetime", Db.now())
                .set("overtime", Db.date(System.currentTimeMillis() + days * 86400000L))
                .set("endMillis", System.currentTimeMillis() + days * 86400000L)
                .set("orderstate", 0).set("status", 0).set("isonline", 1).set("invitedusersid", 0)
                .set("demandaddress", r.get("demandaddress")).set("demanddetails", r.get("demanddetails"))
                .set("longitude", r.number("longitude", 0)).set("latitude", r.number("latitude", 0))
                .set("getUserId", only);
        List<Db.Row> reached = new ArrayList<>();
        for (Db.Row k : s.db.t("skill").where(x -> x.is("skillnameid", d.get("skillsnameid")) && x.i("status") == 0
                && x.i("skillreleaseswitch") == 1 && !x.is("parentuserid", u.id())
                && (only == null || x.is("parentuserid", only)))) {
            Db.Row p = UserApi.user(s, k.get("parentuserid"));
            if (p != null && reached.stream().noneMatch(x -> x.is("id", p.id()))) {
                reached.add(new Db.Row().set("id", p.id()).set("avataraddress", p.s("avataraddress")));
            }
        }
        return env(0, "发布成功", reached);
    }

    /** MyDemandResult: data[]{order, urls (avatars of those who offered)}. */
    private Object myDemands(Req r) {
        String uid = r.get("iUserId", "");
        List<Db.Row> list = s.db.t("demand").where(x -> x.is("userid", uid) && x.i("status") == 0);
        java.util.Collections.reverse(list);
        List<Db.Row> out = new ArrayList<>();
        for (Db.Row d : Db.page(list, r.integer("iPageIndex", 1), r.integer("iPageCount", 10))) {
            List<String> urls = new ArrayList<>();
            for (Db.Row o : offersOf(d.id())) {
                Db.Row p = UserApi.user(s, o.get("parentuserid"));
                urls.add(p == null || p.s("avataraddress") == null ? "" : p.s("avataraddress"));
            }
            out.add(new Db.Row().set("order", demandJson(d)).set("urls", urls));
        }
        return env(0, "查询成功", out);
    }

    private List<Db.Row> offersOf(Object demandId) {
        return s.db.t("getorder").where(x -> x.is("parentorderid", demandId) && x.i("status") == 0);
    }

    /** WaitAcceptOrderResult: open demands for the skills the user offers, not yet offered on by the user. */
    private Object hall(Req r) {
        String uid = r.get("iUserId", "");
        List<Db.Row> mine = skillsOf(s, uid, true);
        List<Db.Row> out = new ArrayList<>();
        for (Db.Row d : s.db.t("demand").where(x -> x.i("status") == 0 && x.i("orderstate") == 0 && !x.is("userid", uid))) {
            if (Db.toLong(d.get("endMillis")) < System.currentTimeMillis()) {
                continue;
            }
            if (d.get("getUserId") != null && !d.is("getUserId", uid)) {
                continue;
            }
            Db.Row skill = null;
            for (Db.Row k : mine) {
                if (k.is("skillnameid", d.get("skillsnameid"))) {
                    skill = k;
                }
            }
            if (skill == null || s.db.t("getorder").first(x -> x.is("parentorderid", d.id()) && x.is("parentuserid", uid)
                    && x.i("status") == 0) != null) {
                continue;
            }
            out.add(demandJson(d).set("parentuserid", Db.toInt(uid, 0)).set("getordersprice", skill.d("skillmoney"))
                    .set("phonemoney", skill.d("phonemoney")).set("phonegenre", skill.s("phonegenre"))
                    .set("skillsgenre", skill.s("skillsgenre")).set("skilldescription", skill.s("serviceintroduction")));
        }
        java.util.Collections.reverse(out);
        return env(0, "查询成功", Db.page(out, r.integer("iPageIndex", 1), r.integer("iPageCount", 10)));
    }

    /**
     * An offer on a demand by parentuserid (agentstate 0), or by an agent for agentuserid (agentuserid given).
     * 0 ok, 1 demand closed, 2 already offered.
     */
    private Object offer(Req r) {
        Db.Row d = s.db.t("demand").get(r.get("parentorderid"));
        Db.Row u = UserApi.user(s, r.get("parentuserid"));
        if (d == null || u == null) {
            return env(1, "需求不存在", null);
        }
        if (d.i("orderstate") != 0 || Db.toLong(d.get("endMillis")) < System.currentTimeMillis()) {
            return env(1, "需求已关闭", null);
        }
        Db.Row agent = UserApi.user(s, r.get("agentuserid"));
        Db.Row provider = agent != null ? agent : u;
        if (s.db.t("getorder").first(x -> x.is("parentorderid", d.id()) && x.is("parentuserid", provider.id())
                && x.i("status") == 0) != null) {
            return env(2, "已经报过价了", null);
        }
        Db.Row skill = null;
        for (Db.Row k : skillsOf(s, provider.id(), false)) {
            if (k.is("skillnameid", d.get("skillsnameid"))) {
                skill = k;
            }
        }
        s.db.t("getorder").insert(new Db.Row().set("parentorderid", d.id()).set("parentuserid", provider.id())
                .set("agentuserid", agent != null ? u.id() : 0).set("agentstate", r.integer("agentstate", 0))
                .set("isselected", r.get("isselected", "0"))
                .set("getordersprice", r.number("getordersprice", skill == null ? 0 : skill.d("skillmoney")))
                .set("skilldescription", r.get("skilldescription", skill == null ? null : skill.s("serviceintroduction")))
                .set("skillslongitude", r.number("skillslongitude", provider.d("longitude")))
                .set("skillslatitude", r.number("skillslatitude", provider.d("latitude")))
                .set("phonemoney", r.number("phonemoney", skill == null ? 0 : skill.d("phonemoney")))
                .set("skillsgenre", r.get("skillsgenre", skill == null ? null : skill.s("skillsgenre")))
                .set("phonegenre", r.get("phonegenre", skill == null ? null : skill.s("phonegenre")))
                .set("getorderstate", 1).set("getordertime", Db.now()).set("getorderpublishedtime", Db.now())
                .set("paystate", 0).set("paymoney", 0.0).set("getorderpaymode", 0).set("status", 0));
        return env(0, "报价成功", null);
    }

    private Db.Row offerJson(Db.Row o) {
        Db.Row d = s.db.t("demand").get(o.get("parentorderid"));
        Db.Row out = d == null ? new Db.Row() : demandJson(d);
        out.putAll(o);
        Db.Row p = UserApi.user(s, o.get("parentuserid"));
        Db.Row a = UserApi.user(s, o.get("agentuserid"));
        if (p != null) {
            out.set("parentusername", p.s("username")).set("parentbirthday", p.s("age")).set("dateofbirth", p.s("age"))
                    .set("parentsex", p.i("sex")).set("skillssex", p.i("sex")).set("parentavatarimageurl", p.s("avataraddress"))
                    .set("certificationstate", p.i("idauthentication") + "," + p.i("skillscertification"))
                    .set("getUserId", p.s("id"));
        }
        out.set("agentusername", a == null ? null : a.s("username")).set("agentavatarurl", a == null ? null : a.s("avataraddress"))
                .set("agentsex", a == null ? null : a.i("sex")).set("agentcommissionrate", 0.0);
        out.set("id", o.id());
        return out;
    }

    /** AcceptedOrderResult: the user's offers in a state (1 in progress, 2 done, 3 overdue), each under its demand's id. */
    private Object myOffers(Req r) {
        String uid = r.get("iUserId", "");
        String state = r.get("iOrderState", "1");
        List<Db.Row> out = new ArrayList<>();
        for (Db.Row o : s.db.t("getorder").where(x -> x.is("parentuserid", uid) && x.i("status") == 0)) {
            Db.Row d = s.db.t("demand").get(o.get("parentorderid"));
            int st = o.i("getorderstate");
            if (st == 1 && o.i("paystate") == 0 && d != null && Db.toLong(d.get("endMillis")) < System.currentTimeMillis()) {
                st = 3;
            }
            if (String.valueOf(st).equals(state)) {
                out.add(offerJson(o).set("id", o.get("parentorderid"))); // the callers read id as the demand's id
            }
        }
        java.util.Collections.reverse(out);
        return env(0, "查询成功", Db.page(out, r.integer("iPageIndex", 1), r.integer("iPageCount", 10)));
    }

    /** InvitedResult / OtherOffersResult: the offers on one demand. */
    private Object offersOfDemand(Req r) {
        List<Db.Row> out = new ArrayList<>();
        for (Db.Row o : offersOf(r.get("iOrderId", ""))) {
            out.add(offerJson(o));
        }
        return env(0, "查询成功", Db.page(out, r.integer("iPageIndex", 1), r.integer("iPageCount", 10)));
    }

    /** AgentResult: the users this user named as agent (recom), for the skill type if they offer it. */
    private Object myAgents(Req r) {
        String uid = r.get("iUserId", "");
        List<Db.Row> out = new ArrayList<>();
        for (Db.Row x : s.db.t("recom").where(x -> x.is("userid", uid))) {
            Db.Row a = UserApi.user(s, x.get("parentuserid"));
            if (a != null) {
                out.add(new Db.Row().set("id", a.id()).set("username", a.s("username")).set("usersex", a.i("sex"))
                        .set("avataraddress", a.s("avataraddress")).set("userbirthday", a.s("age")));
            }
        }
        return env(0, "查询成功", Db.page(out, r.integer("iPageIndex", 1), r.integer("iPageCount", 10)));
    }

    /** The provider's offer on demand parentorderid moves to getorderstate (2 = done). */
    private Object changeOfferState(Req r) {
        Db.Row o = s.db.t("getorder").first(x -> x.is("parentorderid", r.get("parentorderid"))
                && x.is("parentuserid", r.get("parentuserid")) && x.i("status") == 0);
        if (o == null) {
            return env(1, "订单不存在", null);
        }
        o.set("getorderstate", r.integer("getorderstate", o.i("getorderstate")));
        return env(0, "操作成功", null);
    }

    private Object changeOfferPrice(Req r) {
        Db.Row o = s.db.t("getorder").get(r.get("id"));
        if (o == null) {
            return env(1, "报价不存在", null);
        }
        if (o.i("paystate") != 0) {
            return env(2, "已付款，不能修改报价", null);
        }
        o.set("phonemoney", r.number("phonemoney", o.d("phonemoney")))
                .set("getordersprice", r.number("getordersprice", o.d("getordersprice")));
        return env(0, "修改报价成功", null);
    }

    private Object removeDemand(Req r) {
        Db.Row d = s.db.t("demand").get(r.get("id"));
        if (d == null) {
            return env(1, "需求不存在", null);
        }
        for (Db.Row o : offersOf(d.id())) {
            if (o.i("paystate") == 1 || o.i("paystate") == 2) {
                return env(2, "有已付款的订单，不能删除", null);
            }
        }
        d.set("status", 1);
        return env(0, "删除成功", null);
    }

    /** The provider declines / removes their offer on demand parentorderid. */
    private Object removeOffer(Req r, String what) {
        Db.Row o = s.db.t("getorder").first(x -> x.is("parentorderid", r.get("parentorderid"))
                && x.is("parentuserid", r.get("parentuserid")) && x.i("status") == 0);
        if (o == null) {
            return env(1, "订单不存在", null);
        }
        if (o.i("paystate") == 1 || o.i("paystate") == 2) {
            return env(2, "对方已付款，不能" + what, null);
        }
        o.set("status", 1);
        return env(0, what + "成功", null);
    }

    // ------------------------------------------------------------ paying for an offer

    private Db.Row payer(Db.Row o) {
        Db.Row d = s.db.t("demand").get(o.get("parentorderid"));
        return d == null ? null : UserApi.user(s, d.get("userid"));
    }

    private void paid(Db.Row o, double amount, String payway, int paystate) {
        o.set("paymoney", Db.money(o.d("paymoney") + amount)).set("getorderpaymode", Db.toInt(payway, 2)).set("paystate", paystate);
        Db.Row d = s.db.t("demand").get(o.get("parentorderid"));
        if (d != null) {
            d.set("orderstate", 1).set("lasterchangetime", Db.now());
        }
        o.set("isselected", "1");
    }

    /** Deposit (paystate 0 → 2): 0 ok, 1 failed, 3 wrong pay password, 4 not set, 5 balance low. */
    private Object payDeposit(Req r) {
        Db.Row o = s.db.t("getorder").get(r.get("iGetOrderId"));
        Db.Row u = UserApi.user(s, r.get("Myuid"));
        if (o == null || u == null || payer(o) != u || (o.i("paystate") != 0 && o.i("paystate") != 2)) {
            return env(1, "支付失败", null);
        }
        double amount = Db.money(r.number("paymoney", 0));
        int code = WalletApi.pay(s, u, r.get("payway"), r.get("paypwd"), amount, "支付定金", WalletApi.T_SKILL);
        if (code != 0) {
            return env(code, WalletApi.refusal(code), null);
        }
        paid(o, amount, r.get("payway"), 2);
        return env(0, "支付定金成功", null);
    }

    /** Full payment (from 0) or the rest after the deposit (from 2): paystate → 1. */
    private Object payRest(Req r, int from) {
        Db.Row o = s.db.t("getorder").get(r.get("iGetOrderId"));
        Db.Row u = UserApi.user(s, r.get("PayUserId"));
        if (o == null || u == null || payer(o) != u || o.i("paystate") != from) {
            return env(1, "支付失败", null);
        }
        double amount = Db.money(r.number("paymoney", 0));
        int code = WalletApi.pay(s, u, r.get("payway"), r.get("paypwd"), amount, from == 2 ? "支付尾款" : "支付全款", WalletApi.T_SKILL);
        if (code != 0) {
            return env(code, WalletApi.refusal(code), null);
        }
        paid(o, amount, r.get("payway"), 1);
        return env(0, "支付成功", null);
    }

    /** The buyer confirms the service: the held money goes to the provider (1 → 3). 2 not payable now. */
    private Object confirm(Req r) {
        Db.Row o = s.db.t("getorder").get(r.get("orderid"));
        Db.Row u = UserApi.user(s, r.get("payuid"));
        if (o == null || u == null || payer(o) != u) {
            return env(2, "订单不存在", null);
        }
        String set = u.s("paypassword");
        if (set == null || set.isEmpty()) {
            return env(4, "请先设置支付密码", null);
        }
        if (!set.equals(r.get("paypwd"))) {
            return env(3, "支付密码错误", null);
        }
        if (o.i("paystate") != 1) {
            return env(2, "订单未付全款", null);
        }
        Db.Row provider = UserApi.user(s, o.get("parentuserid"));
        if (provider != null) {
            WalletApi.receive(s, provider, o.d("paymoney"), String.valueOf(o.i("getorderpaymode")),
                    "技能服务收入", WalletApi.T_SKILL);
        }
        o.set("paystate", 3).set("getorderstate", 2);
        return env(0, "确认成功", null);
    }

    /** The buyer takes the held money back (1 → 0): 0 ok, 2 nothing to take back. */
    private Object withdraw(Req r) {
        Db.Row o = s.db.t("getorder").get(r.get("orderid"));
        Db.Row u = UserApi.user(s, r.get("PayUserId"));
        if (o == null || u == null || payer(o) != u || o.i("paystate") != 1) {
            return env(2, "不能撤回", null);
        }
        WalletApi.receive(s, u, o.d("paymoney"), String.valueOf(o.i("getorderpaymode")), "撤回服务款", WalletApi.T_SKILL);
        o.set("paystate", 0).set("paymoney", 0.0).set("isselected", "0");
        return env(0, "撤回成功", null);
    }
}
