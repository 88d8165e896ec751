// Stand-in for the app's own REST backend (which cannot be had): app info and odds and ends —
// version check and the update package, notices, pop-up ads, global values, push settings, feedback,
// reports, uploads (/moreUpload), the help/agreement web pages and generated catalogue pictures.
package backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static backend.BackendServer.env;

class MiscApi {

    private final BackendServer s;

    private MiscApi(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        MiscApi a = new MiscApi(s);
        s.on("/version/getVersionById.shtml", a::version);
        s.on("/download/app.apk", r -> s.apk(s.cat("versions").get(0).s("name")));
        s.on("/affiche/getAffiches.shtml", r -> env(1, "查询成功", s.cat("affiches")));
        s.on("/Popup/findPopup", a::popup);
        s.on("/globalVar/getValue.shtml", a::globalVar);
        s.on("/push/findpush", a::findPush);
        s.on("/push/modifypush", a::modifyPush);
        s.on("/Feedback/addFeedback", a::feedback);
        s.on("/report/addReport", a::report);
        s.on("/moreUpload", a::upload);
        s.on("/user/shareRoaduser", r -> a.sharePage(r.get("id"), "邀请你一起顺路带货"));
        s.on("/user/shareuserRoad", r -> a.sharePage(r.get("uid"), "邀请你一起顺路带货"));
        s.on("/active/shareactive", r -> a.sharePage(r.get("id"), "邀请你加入同城顺路"));
        s.on("/active/loadshare", r -> a.sharePage(r.get("parentuserid"), "分享了一个技能服务"));
        s.on("/active/bannershareadd", r -> a.sharePage(null, "加油卡充值返现活动"));
        s.onDir("/files/", s::serveFile);
        s.onDir("/img/", a::image);
        s.onDir("/html/", a::page);
    }

    /**
     * data{name, describes, url, must, minSupportVersion}. The courier/app deployment answers 1 = ok
     * (MainPresenter), the mobile-app one 0 = ok (AboutWeDongActivity).
     */
    private Object version(Req r) {
        Db.Row v = null;
        for (Db.Row x : s.cat("versions")) {
            if (x.s("id").equals(r.get("id", "1"))) {
                v = x;
            }
        }
        boolean classic = r.path.contains("/mobile-app/");
        if (v == null) {
            return env(classic ? 1 : 0, "没有版本信息", null);
        }
        v.set("url", s.abs(v.s("url")));
        return env(classic ? 0 : 1, "查询成功", v);
    }

    /** FindPopResult: data{show (0 = show the pictures), selectPopup[]{url}}. */
    private Object popup(Req r) {
        Db.Row p = s.catObj("popup");
        List<Db.Row> pics = new ArrayList<>();
        Object list = p.get("selectPopup");
        if (list instanceof List) {
            for (Object o : (List<?>) list) {
                Db.Row x = new Db.Row();
                x.putAll((Map<String, Object>) o);
                x.set("url", s.abs(x.s("url")));
                pics.add(x);
            }
        }
        return env(0, "查询成功", new Db.Row().set("show", p.i("show")).set("selectPopup", pics));
    }

    /** PhoneBean: the value of the key comes back in msg. */
    private Object globalVar(Req r) {
        Db.Row vars = s.catObj("globalVar");
        String key = r.get("key", "");
        if (!vars.containsKey(key)) {
            return env(0, "没有该参数", null);
        }
        return env(1, vars.s(key), vars.s(key));
    }

    private Db.Row push(String uid) {
        Db.Table t = s.db.t("push");
        Db.Row p = t.first(x -> x.s("uid").equals(uid));
        if (p == null) {
            p = t.insert(new Db.Row().set("uid", uid).set("newNeed", 1).set("reserveService", 1).set("appointReserve", 1));
        }
        return p;
    }

    /** PushResult: 0 with data{newNeed, reserveService, appointReserve}; 2 no such user. */
    private Object findPush(Req r) {
        String uid = r.get("uid", "");
        if (UserApi.user(s, uid) == null) {
            return env(2, "用户不存在", null);
        }
        return env(0, "查询成功", push(uid));
    }

    private Object modifyPush(Req r) {
        String uid = r.get("uid", "");
        if (UserApi.user(s, uid) == null) {
            return env(2, "用户不存在", null);
        }
        Db.Row p = push(uid);
        for (String k : new String[]{"newNeed", "reserveService", "appointReserve"}) {
            if (r.get(k, null) != null) {
                p.set(k, r.integer(k, p.i(k)));
            }
        }
        return env(0, "修改成功", p);
    }

    /** 0 ok; 1 nothing written; 2 no such user. */
    private Object feedback(Req r) {
        if (UserApi.user(s, r.get("userid")) == null) {
            return env(2, "用户不存在", null);
        }
        if (r.get("feedbackdescription", null) == null) {
            return env(1, "反馈内容为空", null);
        }
        s.db.t("feedback").insert(new Db.Row().set("userid", r.get("userid"))
                .set("feedbackdescription", r.get("feedbackdescription"))
                .set("feedbackimage", r.get("feedbackimage")).set("createtime", Db.now()));
        return env(0, "反馈成功", null);
    }

    /** 0 ok; 1 failed. */
    private Object report(Req r) {
        if (UserApi.user(s, r.get("complaintid")) == null || UserApi.user(s, r.get("becomplainedid")) == null
                || r.get("complaintdescription", null) == null) {
            return env(1, "举报失败", null);
        }
        s.db.t("report").insert(new Db.Row().set("complaintid", r.get("complaintid"))
                .set("becomplainedid", r.get("becomplainedid"))
                .set("complaintdescription", r.get("complaintdescription"))
                .set("complaintimage", r.get("complaintimage")).set("createtime", Db.now()));
        return env(0, "举报成功", null);
    }

    /** Multipart "file" or "file0".."fileN": data = the stored files' URLs, comma separated. */
    private Object upload(Req r) throws Exception {
        if (r.files.isEmpty()) {
            return env(1, "没有文件", null);
        }
        StringBuilder urls = new StringBuilder();
        for (Req.Upload u : r.files) {
            if (urls.length() > 0) {
                urls.append(',');
            }
            urls.append(s.store(u));
        }
        return env(0, "上传成功", urls.toString());
    }

    /** A picture for catalogue entries ("/img/<name>.png"): a plain tile coloured by the name. */
    private Object image(Req r) throws Exception {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        int h = name.hashCode();
        g.setColor(new Color(80 + (h & 0x7f), 80 + ((h >> 8) & 0x7f), 80 + ((h >> 16) & 0x7f)));
        g.fillRect(0, 0, 240, 240);
        g.setColor(Color.WHITE);
        g.fillOval(70, 70, 100, 100);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new BackendServer.Raw("image/png", out.toByteArray());
    }

    /** The invitation / share pages opened in WebViews and share panels, naming the inviting user. */
    private Object sharePage(String uid, String what) {
        Db.Row u = UserApi.user(s, uid);
        String who = u == null ? "" : u.s("username");
        String html = "<html><head><meta charset=\"utf-8\"></head><body><h3>" + who + what + "</h3>"
                + (u == null ? "" : "<p>邀请码：" + u.id() + "</p>") + "<p>下载注册即可使用。</p></body></html>";
        return new BackendServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The web pages the app shows in WebViews (help, agreements, rules), from the catalogue. */
    private Object page(Req r) {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        Db.Row pages = s.catObj("pages");
        String body = pages.s(name);
        if (body == null) {
            return new BackendServer.Raw(404, "text/html; charset=utf-8",
                    "<html><body>页面不存在</body></html>".getBytes(StandardCharsets.UTF_8));
        }
        String html = "<html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
        return new BackendServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
