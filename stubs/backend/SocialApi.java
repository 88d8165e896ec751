// Stand-in for the app's own REST backend (which cannot be had): people and what they share — home pages
// (/user/findUserAccueil*), search, visits, likes, collections, blacklist, friends, agents (recom), chat
// conversation ids (/news), system messages, photos and videos with their likes and comments (/photo,
// /shareEvaluate), share banners. Classic code 0 = ok.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.env;

class SocialApi {

    private final BackendServer s;

    private SocialApi(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        SocialApi a = new SocialApi(s);
        s.on("/user/findUserAccueil", r -> a.accueil(r.get("id"), r.get("id")));
        s.on("/user/findUserAccueilother", r -> a.accueil(r.get("userid"), r.get("parentid")));
        s.on("/user/findUserName", a::search);
        s.on("/access/addAccess.do", a::addAccess);
        s.on("/access/addClick.do", r -> a.relate(r, "click", "userid", "parentid", true));
        s.on("/access/removeClick.do", r -> a.relate(r, "click", "userid", "parentid", false));
        s.on("/collect/addCollect", r -> a.relate(r, "collect", "parentuserid", "userid", true));
        s.on("/collect/removeCollect", r -> a.relate(r, "collect", "parentuserid", "userid", false));
        s.on("/collect/findCollect", a::findCollect);
        s.on("/recom/addRecom.do", r -> a.relate(r, "recom", "userid", "parentuserid", true));
        s.on("/recom/removeRecommend", a::removeRecom);
        s.on("/recom/findMyRecoms.do", a::findRecoms);
        s.on("/blacklist/addBlacklist", a::addBlack);
        s.on("/blacklist/findBlacklist", a::findBlack);
        s.on("/blacklist/removeBlacklist", a::removeBlack);
        s.on("/friend/addfriend", a::addFriend);
        s.on("/friend/findfriend", a::findFriends);
        s.on("/friend/removefriend", a::removeFriend);
        s.on("/news/addNewsIds.do", a::addNews);
        s.on("/news/findMyNewsIds.do", a::findNews);
        s.on("/news/modifyNewsIds.do", a::removeNews);
        s.on("/smsnews/findallsms", a::systemMessages);
        s.on("/photo/addUserImg.do", a::addImg);
        s.on("/photo/addWddjUserImg.do", a::addImg);
        s.on("/photo/removeUserImg.do", a::removeImg);
        s.on("/photo/getImageUrlList.do", a::gallery);
        s.on("/photo/findShare.do", a::shares);
        s.on("/photo/findShareparticulars", a::shareDetail);
        s.on("/photo/findShareInformation", a::shareInfo);
        s.on("/photo/addClickOne", r -> a.like(r, true));
        s.on("/photo/removeClickOne", r -> a.like(r, false));
        s.on("/photo/findSubList", a::subList);
        s.on("/past/addPast", a::past);
        s.on("/shareEvaluate/addShareEvaluate", a::addShareEvaluate);
        s.on("/shareEvaluate/findShareEvaluateeuserId", a::findShareEvaluate);
        s.on("/activebanner/findbanner", r -> a.banners("activebanners"));
    }

    // ------------------------------------------------------------ shared

    /** Another user as lists show them (no passwords). */
    static Db.Row pub(BackendServer s, Db.Row u) {
        if (u == null) {
            return null;
        }
        Db.Row r = u.copy();
        r.remove("userpassword");
        r.remove("paypassword");
        r.remove("userSetting");
        r.set("idAuthentication", u.i("idauthentication")).set("skillsCertification", u.i("skillscertification"));
        return r;
    }

    private Db.Table t(String name) {
        return s.db.t(name);
    }

    private static boolean pair(Db.Row x, String k1, Object v1, String k2, Object v2) {
        return x.is(k1, v1) && x.is(k2, v2);
    }

    private List<Db.Row> photos(Object uid) {
        return t("userImg").where(x -> x.is("userid", uid) && x.i("status") == 0);
    }

    /**
     * UserAccueilResult for `viewed` as `viewer` sees it: the user plus visitors, agents (recommendslist),
     * photos, skills, and the viewer's relations (iscollect, wddjr agent, wfriend, blacklists).
     */
    private Object accueil(String viewed, String viewer) {
        Db.Row u = UserApi.user(s, viewed);
        if (u == null) {
            return env(1, "用户不存在", null);
        }
        Db.Row d = pub(s, u);
        List<Db.Row> visitors = new ArrayList<>();
        Map<String, Db.Row> seen = new LinkedHashMap<>();
        for (Db.Row v : t("access").where(x -> x.is("parentid", u.id()))) {
            Db.Row who = UserApi.user(s, v.get("userid"));
            seen.remove(v.s("userid"));
            seen.put(v.s("userid"), v.copy().set("avatarimage", who == null ? null : who.s("avataraddress")));
        }
        visitors.addAll(seen.values());
        java.util.Collections.reverse(visitors);
        List<Db.Row> recs = new ArrayList<>();
        for (Db.Row x : t("recom").where(x -> x.is("parentuserid", u.id()))) {
            Db.Row who = UserApi.user(s, x.get("userid"));
            recs.add(x.copy().set("recommenddatetime", x.s("createtime"))
                    .set("userimgurl1", who == null ? null : who.s("avataraddress")));
        }
        List<Db.Row> skills = SkillApi.skillsOf(s, u.id(), true);
        StringBuilder skillurl = new StringBuilder();
        for (Db.Row sk : skills) {
            for (String url : (sk.s("skillsurl") == null ? "" : sk.s("skillsurl")).split(",")) {
                if (!url.trim().isEmpty()) {
                    skillurl.append(skillurl.length() > 0 ? "," : "").append(url.trim());
                }
            }
        }
        List<Db.Row> imgs = photos(u.id());
        d.set("accesslist", visitors).set("accessusersum", visitors.size())
                .set("recommendslist", recs).set("recommendsusersum", recs.size())
                .set("userimglist", imgs).set("userimgsum", imgs.size())
                .set("skilllist", skills).set("skillurl", skillurl.length() == 0 ? null : skillurl.toString())
                .set("isclicksum", t("click").where(x -> x.is("parentid", u.id())).size())
                .set("isaccess", viewer != null && t("access").first(x -> pair(x, "userid", viewer, "parentid", u.id())) != null ? 1 : 0)
                .set("iscollect", t("collect").first(x -> pair(x, "parentuserid", viewer, "userid", u.id())) != null ? 1 : 0)
                .set("wddjr", t("recom").first(x -> pair(x, "userid", viewer, "parentuserid", u.id())) != null ? 1 : 0)
                .set("wfriend", t("friend").first(x -> pair(x, "sid", viewer, "bid", u.id())) != null ? 1 : 0)
                .set("blacklists", t("blacklist").first(x -> pair(x, "parentid", viewer, "pulledblackaccountid", u.id())) != null ? 1 : 0);
        return env(0, "查询成功", d);
    }

    /** Users whose name (or id / phone) contains the text, with their skills and photos. */
    private Object search(Req r) {
        String name = r.get("username", "");
        String me = r.get("id", "");
        List<Db.Row> out = new ArrayList<>();
        if (name.isEmpty()) {
            return env(0, "查询成功", out);
        }
        for (Db.Row u : s.db.t("user").all()) {
            if (u.is("id", me)) {
                continue;
            }
            if ((u.s("username") != null && u.s("username").contains(name)) || name.equals(u.s("phone")) || name.equals(u.s("id"))) {
                Db.Row d = pub(s, u);
                d.set("skilllist", SkillApi.skillsOf(s, u.id(), true)).set("userimglist", photos(u.id()))
                        .set("bid", u.id());
                out.add(d);
            }
        }
        return env(0, "查询成功", out);
    }

    /** Visit of `parentid`'s page by `userid`: 0 recorded, 1 failed, 2 own page. */
    private Object addAccess(Req r) {
        Db.Row me = UserApi.user(s, r.get("userid"));
        Db.Row other = UserApi.user(s, r.get("parentid"));
        if (me == null || other == null) {
            return env(1, "添加访客失败", null);
        }
        if (me == other) {
            return env(2, "自己的主页", null);
        }
        t("access").insert(new Db.Row().set("userid", me.id()).set("parentid", other.id()).set("accesstime", Db.now())
                .set("isclick", 0).set("status", 0));
        other.set("accessusersum", t("access").where(x -> x.is("parentid", other.id())).size());
        return env(0, "添加访客成功", null);
    }

    /** A one-way relation (like, collect, agent) from `fromKey` to `toKey`: 0 ok, 1 already / not there, 2 no such user. */
    private Object relate(Req r, String table, String fromKey, String toKey, boolean add) {
        Db.Row from = UserApi.user(s, r.get(fromKey));
        Db.Row to = UserApi.user(s, r.get(toKey));
        if (from == null || to == null) {
            return env(2, "用户不存在", null);
        }
        Db.Row old = t(table).first(x -> pair(x, fromKey, from.id(), toKey, to.id()));
        if (add) {
            if (old != null) {
                return env(1, "已经添加过了", null);
            }
            t(table).insert(new Db.Row().set(fromKey, from.id()).set(toKey, to.id()).set("createtime", Db.now())
                    .set("releasedate", Db.now()).set("status", 0));
            return env(0, "添加成功", null);
        }
        if (old == null) {
            return env(1, "没有该记录", null);
        }
        t(table).remove(old.id());
        return env(0, "取消成功", null);
    }

    /** ShareCollect: the users `parentuserid` collected, data[]{userid, wddjuset (the user)}. */
    private Object findCollect(Req r) {
        String me = r.get("parentuserid", "");
        List<Db.Row> out = new ArrayList<>();
        for (Db.Row c : t("collect").where(x -> x.is("parentuserid", me))) {
            out.add(c.copy().set("wddjuset", pub(s, UserApi.user(s, c.get("userid")))));
        }
        return env(0, "查询成功", out);
    }

    /** Ends the agent relation between the two users. */
    private Object removeRecom(Req r) {
        String a = r.get("parentuserid", "");
        String b = r.get("userid", "");
        Db.Row old = t("recom").first(x -> pair(x, "userid", b, "parentuserid", a) || pair(x, "userid", a, "parentuserid", b));
        if (old == null) {
            return env(1, "没有该代理", null);
        }
        t("recom").remove(old.id());
        return env(0, "取消代理成功", null);
    }

    /** AgencyResult: the users related to `parentuserid` as agent. */
    private Object findRecoms(Req r) {
        String me = r.get("parentuserid", "");
        List<Db.Row> out = new ArrayList<>();
        for (Db.Row x : t("recom").where(x -> x.is("parentuserid", me))) {
            Db.Row u = pub(s, UserApi.user(s, x.get("userid")));
            if (u != null) {
                out.add(u);
            }
        }
        return env(0, "查询成功", out);
    }

    /** BlackNameResult codes: 0 ok, 1 failed / already, 2 no such user. */
    private Object addBlack(Req r) {
        Db.Row me = UserApi.user(s, r.get("parentid"));
        Db.Row other = UserApi.user(s, r.get("pulledblackaccountid"));
        if (me == null || other == null) {
            return env(2, "用户不存在", null);
        }
        if (t("blacklist").first(x -> pair(x, "parentid", me.id(), "pulledblackaccountid", other.id())) != null) {
            return env(1, "已在黑名单中", null);
        }
        t("blacklist").insert(new Db.Row().set("parentid", me.id()).set("pulledblackaccountid", other.id())
                .set("createtime", Db.now()));
        return env(0, "屏蔽成功", null);
    }

    private Object findBlack(Req r) {
        String me = r.get("parentid", "");
        if (UserApi.user(s, me) == null) {
            return env(2, "用户不存在", null);
        }
        List<Db.Row> out = new ArrayList<>();
        for (Db.Row b : t("blacklist").where(x -> x.is("parentid", me))) {
            out.add(b.copy().set("user", pub(s, UserApi.user(s, b.get("pulledblackaccountid")))));
        }
        return env(0, "查询成功", out);
    }

    /** id = the blacklist entry, or (from a user's page) the shielded user's id. */
    private Object removeBlack(Req r) {
        String id = r.get("id", "");
        Db.Row b = t("blacklist").get(id);
        if (b != null) {
            t("blacklist").remove(b.id());
            return env(0, "取消屏蔽成功", null);
        }
        List<Db.Row> list = t("blacklist").where(x -> x.is("pulledblackaccountid", id));
        if (list.isEmpty()) {
            return env(1, "取消屏蔽失败", null);
        }
        t("blacklist").removeWhere(x -> x.is("pulledblackaccountid", id));
        return env(0, "取消屏蔽成功", null);
    }

    /** 0 added (both ways), 3 already friends, 1 no such user. */
    private Object addFriend(Req r) {
        Db.Row me = UserApi.user(s, r.get("sid"));
        Db.Row other = UserApi.user(s, r.get("bid"));
        if (me == null || other == null || me == other) {
            return env(1, "添加好友失败", null);
        }
        if (t("friend").first(x -> pair(x, "sid", me.id(), "bid", other.id())) != null) {
            return env(3, "已经是好友了", null);
        }
        t("friend").insert(new Db.Row().set("sid", me.id()).set("bid", other.id()).set("createtime", Db.now()));
        if (t("friend").first(x -> pair(x, "sid", other.id(), "bid", me.id())) == null) {
            t("friend").insert(new Db.Row().set("sid", other.id()).set("bid", me.id()).set("createtime", Db.now()));
        }
        return env(0, "添加好友成功", null);
    }

    /** FriendsResult: data[]{id (the friendship), bid, username, avataraddress, idAuthentication, skillsCertification}. */
    private Object findFriends(Req r) {
        String me = r.get("sid", "");
        List<Db.Row> out = new ArrayList<>();
        for (Db.Row f : t("friend").where(x -> x.is("sid", me))) {
            Db.Row u = UserApi.user(s, f.get("bid"));
            if (u != null) {
                out.add(new Db.Row().set("id", f.id()).set("bid", u.id()).set("username", u.s("username"))
                        .set("avataraddress", u.s("avataraddress")).set("idAuthentication", u.i("idauthentication"))
                        .set("skillsCertification", u.i("skillscertification")));
            }
        }
        return env(0, "查询成功", out);
    }

    private Object removeFriend(Req r) {
        Db.Row f = t("friend").get(r.get("id"));
        if (f == null) {
            return env(1, "好友不存在", null);
        }
        t("friend").remove(f.id());
        t("friend").removeWhere(x -> pair(x, "sid", f.get("bid"), "bid", f.get("sid")));
        return env(0, "删除好友成功", null);
    }

    // ------------------------------------------------------------ conversations and system messages

    private List<Db.Row> conversations(String me) {
        List<Db.Row> out = new ArrayList<>();
        for (Db.Row n : t("news").where(x -> x.is("userid", me))) {
            Db.Row u = pub(s, UserApi.user(s, n.get("otherid")));
            if (u != null) {
                out.add(u);
            }
        }
        java.util.Collections.reverse(out);
        return out;
    }

    /** MessageResult: the people the user talks with (newest first). */
    private Object addNews(Req r) {
        String me = r.get("userid", "");
        String other = r.get("otherid", "");
        if (UserApi.user(s, me) == null || UserApi.user(s, other) == null) {
            return env(1, "用户不存在", null);
        }
        t("news").removeWhere(x -> pair(x, "userid", me, "otherid", other));
        t("news").insert(new Db.Row().set("userid", Db.toInt(me, 0)).set("otherid", Db.toInt(other, 0)).set("createtime", Db.now()));
        return env(0, "添加成功", conversations(me));
    }

    private Object findNews(Req r) {
        return env(0, "查询成功", conversations(r.get("userid", "")));
    }

    private Object removeNews(Req r) {
        String me = r.get("userid", "");
        String other = r.get("otherid", "");
        t("news").removeWhere(x -> pair(x, "userid", me, "otherid", other));
        return env(0, "删除成功", conversations(me));
    }

    /** System messages: the notices the back office published (catalogue "systemMessages"). */
    private Object systemMessages(Req r) {
        if (UserApi.user(s, r.get("userId")) == null) {
            return env(1, "用户不存在", null);
        }
        return env(0, "查询成功", s.cat("systemMessages"));
    }

    // ------------------------------------------------------------ photos, videos, shares

    /** Stores an uploaded picture or video (imageurl from /moreUpload) in the user's album; isshare 1 also shares it. */
    private Object addImg(Req r) {
        Db.Row u = UserApi.user(s, r.get("userid"));
        String url = r.get("imageurl", null);
        if (u == null || url == null) {
            return env(1, "上传失败", null);
        }
        // one entry per upload: its pictures stay together as the comma list the album and feed split
        t("userImg").insert(new Db.Row().set("userid", u.id()).set("imageurl", url)
                .set("imagestalkcontent", r.get("Imagestalkcontent")).set("uploaddate", Db.now())
                .set("isreview", 1).set("reviewid", null).set("status", 0).set("isshare", r.integer("isshare", 0))
                .set("type", url.toLowerCase().endsWith(".mp4") ? 1 : 0).set("clicklikeids", ""));
        u.set("userimgsum", photos(u.id()).size());
        return env(0, "上传成功", url);
    }

    private Object removeImg(Req r) {
        Db.Row img = t("userImg").get(r.get("id"));
        if (img == null) {
            return env(1, "图片不存在", null);
        }
        // with an imageurl only that picture leaves the entry; without one (a share) the whole entry goes
        List<String> left = new ArrayList<>(java.util.Arrays.asList(img.s("imageurl").split(",")));
        String one = r.get("imageurl", null);
        if (one != null && left.remove(one) && !left.isEmpty()) {
            img.set("imageurl", String.join(",", left));
        } else {
            img.set("status", 1);
        }
        Db.Row u = UserApi.user(s, img.get("userid"));
        if (u != null) {
            u.set("userimgsum", photos(u.id()).size());
        }
        return env(0, "删除成功", null);
    }

    /** GalleryResult: the user's album grouped by day, data[]{date, imgs[]}. */
    private Object gallery(Req r) {
        List<Db.Row> imgs = photos(r.get("iUserId", ""));
        java.util.Collections.reverse(imgs);
        Map<String, List<Db.Row>> byDay = new LinkedHashMap<>();
        for (Db.Row i : Db.page(imgs, r.integer("iPageIndex", 1), r.integer("iPageCount", 20))) {
            byDay.computeIfAbsent(i.s("uploaddate").substring(0, 10), k -> new ArrayList<>()).add(i);
        }
        List<Db.Row> out = new ArrayList<>();
        for (Map.Entry<String, List<Db.Row>> e : byDay.entrySet()) {
            out.add(new Db.Row().set("date", e.getKey()).set("imgs", e.getValue()));
        }
        return env(0, "查询成功", out);
    }

    private List<Db.Row> evaluations(Object shareId) {
        List<Db.Row> out = new ArrayList<>();
        for (Db.Row e : t("shareEvaluate").where(x -> x.is("shareid", shareId))) {
            out.add(e.copy().set("user", pub(s, UserApi.user(s, e.get("userid")))));
        }
        return out;
    }

    private List<Db.Row> likers(Db.Row img) {
        List<Db.Row> out = new ArrayList<>();
        for (String id : (img.s("clicklikeids") == null ? "" : img.s("clicklikeids")).split(",")) {
            Db.Row u = UserApi.user(s, id.trim());
            if (u != null) {
                out.add(new Db.Row().set("id", u.id()).set("username", u.s("username")).set("avataraddress", u.s("avataraddress")));
            }
        }
        return out;
    }

    /** ShareBean: shared photos of everybody, newest first, with their owner, likes, comments and isCollect. */
    private Object shares(Req r) {
        String me = r.get("iUserId", "");
        List<Db.Row> list = t("userImg").where(x -> x.i("isshare") == 1 && x.i("status") == 0);
        java.util.Collections.reverse(list);
        List<Db.Row> out = new ArrayList<>();
        for (Db.Row img : Db.page(list, r.integer("iPageIndex", 1), r.integer("iPageCount", 10))) {
            out.add(new Db.Row().set("user", pub(s, UserApi.user(s, img.get("userid")))).set("userImg", img)
                    .set("isCollect", t("collect").first(x -> pair(x, "parentuserid", me, "userid", img.get("userid"))) != null ? 1 : 0)
                    .set("shareEvls", evaluations(img.id())).set("clickUsers", likers(img)));
        }
        return env(0, "查询成功", out);
    }

    /** CommentDetailBean: data{share{… user[]}, evaluate[]}. */
    private Object shareDetail(Req r) {
        Db.Row img = t("userImg").get(r.get("id"));
        if (img == null) {
            return env(1, "分享不存在", null);
        }
        Db.Row share = img.copy();
        List<Db.Row> owner = new ArrayList<>();
        Db.Row u = pub(s, UserApi.user(s, img.get("userid")));
        if (u != null) {
            owner.add(u);
        }
        // share.type marks a service post ("type,text" in the talk); photo and video shares have none
        share.set("type", null).set("user", owner);
        return env(0, "查询成功", new Db.Row().set("share", share).set("evaluate", evaluations(img.id())));
    }

    /** Counts of the user's shares, likes received and comments received. */
    private Object shareInfo(Req r) {
        String uid = r.get("uid", "");
        List<Db.Row> mine = t("userImg").where(x -> x.is("userid", uid) && x.i("isshare") == 1 && x.i("status") == 0);
        int likes = 0;
        int comments = 0;
        for (Db.Row img : mine) {
            likes += likers(img).size();
            comments += evaluations(img.id()).size();
        }
        return env(0, "查询成功", new Db.Row().set("sharesum", mine.size()).set("clicksum", likes).set("evaluatesum", comments));
    }

    /** Like / unlike a shared photo (id) by userid. */
    private Object like(Req r, boolean add) {
        Db.Row img = t("userImg").get(r.get("id"));
        Db.Row u = UserApi.user(s, r.get("userid"));
        if (img == null || u == null) {
            return env(1, "操作失败", null);
        }
        List<String> ids = new ArrayList<>();
        for (String id : (img.s("clicklikeids") == null ? "" : img.s("clicklikeids")).split(",")) {
            if (!id.trim().isEmpty() && !id.trim().equals(u.s("id"))) {
                ids.add(id.trim());
            }
        }
        if (add) {
            ids.add(u.s("id"));
            if (!img.is("userid", u.id())) {
                note(img, u, null, 1);
            }
        }
        img.set("clicklikeids", String.join(",", ids));
        return env(0, add ? "点赞成功" : "取消点赞成功", null);
    }

    /**
     * A line of the "comments and likes on my shares" list (findSubList): status 1 like, 2 comment;
     * skilltype 0 a photo/video share (1 would be a service post); mp4img 1 video, 2 picture (the first one).
     */
    private void note(Db.Row img, Db.Row from, String talk, int status) {
        boolean video = img.i("type") == 1;
        t("subNews").insert(new Db.Row().set("uid", img.get("userid")).set("shareid", img.s("id"))
                .set("commentImg", from.s("avataraddress")).set("commentNickName", from.s("username"))
                .set("commenttalk", talk).set("contentImg", img.s("imageurl").split(",")[0])
                .set("mp4img", video ? 1 : 2).set("createtime", Db.now()).set("serviceType", null)
                .set("skilltype", 0).set("status", status).set("read", 0));
    }

    /** ShareMessageResult: likes and comments others left on the user's shares. */
    private Object subList(Req r) {
        List<Db.Row> list = t("subNews").where(x -> x.is("uid", r.get("uid", "")));
        java.util.Collections.reverse(list);
        return env(0, "查询成功", list);
    }

    /** Marks the user's like/comment messages as read. */
    private Object past(Req r) {
        for (Db.Row n : t("subNews").where(x -> x.is("uid", r.get("userid", "")))) {
            n.set("read", 1);
        }
        return env(0, "操作成功", null);
    }

    /** Comment on a share: 0 ok, 1 failed. */
    private Object addShareEvaluate(Req r) {
        Db.Row img = t("userImg").get(r.get("shareid"));
        Db.Row u = UserApi.user(s, r.get("userid"));
        if (img == null || u == null || r.get("appraise", null) == null) {
            return env(1, "评论失败", null);
        }
        t("shareEvaluate").insert(new Db.Row().set("userid", u.id()).set("shareid", img.id())
                .set("parentid", Db.toInt(r.get("parentid"), 0)).set("appraise", r.get("appraise"))
                .set("registerdata", Db.now()).set("status", 0));
        if (!img.is("userid", u.id())) {
            note(img, u, r.get("appraise"), 2);
        }
        return env(0, "评论成功", null);
    }

    /** SerchServiceBean: the comments of a share. */
    private Object findShareEvaluate(Req r) {
        return env(0, "查询成功", evaluations(r.get("shareid", "")));
    }

    private Object banners(String key) {
        List<Db.Row> out = new ArrayList<>();
        for (Db.Row b : s.cat(key)) {
            out.add(b.set("url", s.abs(b.s("url"))));
        }
        return env(0, "查询成功", out);
    }
}
