// Stand-in for the app's own REST backend (which cannot be had).
// HTTP on the port (JDK com.sun.net.httpserver), the location WebSocket on port+1 (LocationSocket).
// Routes on the END of the path, since the app names many hosts and context prefixes for one path.
// Every answer is the envelope {"code":..,"msg":..,"data":..} that the app's beans read; the state lives in
// memory (Db), catalogue data that only a back office creates comes from stubs/backend/catalogue.json
// (or -Dtalvifen.catalogue=<file>): serverMobile, accounts (prepared users), versions, affiches, popup,
// globalVar, pages (help / agreement html), skillTypes, systemMessages, activebanners, goods, banners, shopReturn.
// Feature files: UserApi, MiscApi, OrderApi, ExpressApi, WalletApi, SocialApi, SkillApi, ShopApi; LocationSocket.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class BackendServer {

    /** One path's handler: returns the object to send as JSON, or a Raw body. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A body that is not JSON (html pages, files). */
    public static class Raw {
        final String type;
        final byte[] bytes;
        final int status;

        public Raw(String type, byte[] bytes) {
            this(200, type, bytes);
        }

        Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final Db db = new Db();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> dirs = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private ExecutorService pool;
    private LocationSocket socket;
    private File uploadDir;
    private int port;
    private int fileCounter;
    Map<String, Object> catalogue;

    // ---------------------------------------------------------------- life cycle

    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer();
        s.open(port);
        return s;
    }

    public int port() {
        return port;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
        if (pool != null) {
            pool.shutdownNow();
        }
        if (socket != null) {
            socket.close();
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        BackendServer s = start(port);
        System.out.println("backend listening on http://127.0.0.1:" + s.port()
                + " (location WebSocket ws://127.0.0.1:" + (s.port() + 1) + ")");
    }

    private void open(int wanted) throws IOException {
        catalogue = loadCatalogue();
        uploadDir = Files.createTempDirectory("backend-files").toFile();
        uploadDir.deleteOnExit();
        UserApi.register(this);
        MiscApi.register(this);
        OrderApi.register(this);
        ExpressApi.register(this);
        WalletApi.register(this);
        SocialApi.register(this);
        SkillApi.register(this);
        ShopApi.register(this);
        UserApi.seed(this);
        IOException last = null;
        // port 0: a free port whose neighbour (the WebSocket) is free as well
        for (int attempt = 0; attempt < 20; attempt++) {
            try {
                http = HttpServer.create(new InetSocketAddress("127.0.0.1", wanted), 0);
                int p = http.getAddress().getPort();
                socket = LocationSocket.open(this, p + 1);
                port = p;
                break;
            } catch (IOException e) {
                last = e;
                if (http != null) {
                    http.stop(0);
                    http = null;
                }
                if (wanted != 0) {
                    throw e;
                }
            }
        }
        if (http == null) {
            throw last;
        }
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    // ---------------------------------------------------------------- routing

    /** Registers a handler for every path that ends with this one. */
    void on(String path, Handler h) {
        routes.put(path, h);
    }

    /** Registers a handler for every path that holds this directory (e.g. "/html/"). */
    void onDir(String dir, Handler h) {
        dirs.put(dir, h);
    }

    /** Collapses "//", drops a trailing "?" or "/". */
    static String normalise(String path) {
        if (path == null) {
            return "/";
        }
        while (path.contains("//")) {
            path = path.replace("//", "/");
        }
        while (path.length() > 1 && (path.endsWith("?") || path.endsWith("/"))) {
            path = path.substring(0, path.length() - 1);
        }
        return path.isEmpty() ? "/" : path;
    }

    /** The handler of the longest registered path that this path ends with. */
    Handler route(String path) {
        if (path.equals("/")) {
            return routes.get("/");
        }
        for (int i = 0; i < path.length(); i++) {
            if (path.charAt(i) == '/') {
                Handler h = routes.get(path.substring(i));
                if (h != null) {
                    return h;
                }
            }
        }
        for (Map.Entry<String, Handler> d : dirs.entrySet()) {
            if (path.contains(d.getKey())) {
                return d.getValue();
            }
        }
        return null;
    }

    private void exchange(HttpExchange ex) throws IOException {
        Object out;
        String raw = ex.getRequestURI().getRawPath();
        String path = normalise(raw);
        Req req = null;
        try {
            req = new Req(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody());
            Handler h = route(path);
            if (h == null) {
                out = new Raw(404, "application/json; charset=utf-8",
                        GSON.toJson(env(404, "no such path " + path, null)).getBytes(StandardCharsets.UTF_8));
                System.out.println("backend: no route for " + path);
            } else {
                synchronized (db) {
                    out = h.handle(req);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = new Raw(500, "application/json; charset=utf-8",
                    GSON.toJson(env(500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8));
        }
        Raw body = out instanceof Raw ? (Raw) out
                : new Raw("application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        if (!(out instanceof Raw) && System.getProperty("talvifen.backend.quiet") == null) {
            System.out.println("backend: " + ex.getRequestMethod() + " " + path
                    + (req == null ? "" : " " + req.params) + " -> " + abbreviate(new String(body.bytes, StandardCharsets.UTF_8)));
        }
        ex.getResponseHeaders().set("Content-Type", body.type);
        ex.sendResponseHeaders(body.status, body.bytes.length == 0 ? -1 : body.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body.bytes);
        }
    }

    private static String abbreviate(String s) {
        return s.length() > 300 ? s.substring(0, 300) + "…" : s;
    }

    // ---------------------------------------------------------------- envelope

    /** The envelope every caller reads. */
    static Map<String, Object> env(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    /** Base address of this server, as the app may load it. */
    public String base() {
        return "http://127.0.0.1:" + port;
    }

    // ---------------------------------------------------------------- SMS codes

    /** Makes a 6-digit code for the phone, keeps it and prints it (the "SMS"). */
    String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        synchronized (smsCodes) {
            smsCodes.put(phone, code);
        }
        System.out.println("SMS to " + phone + ": " + code);
        return code;
    }

    /** True when the captcha is the last code sent to that phone. */
    boolean checkSms(String phone, String captcha) {
        synchronized (smsCodes) {
            String c = phone == null ? null : smsCodes.get(phone.trim());
            return c != null && captcha != null && c.equals(captcha.trim());
        }
    }

    /** The last SMS code sent to the phone (for in-process tests). */
    public String lastSmsCode(String phone) {
        synchronized (smsCodes) {
            return smsCodes.get(phone);
        }
    }

    // ---------------------------------------------------------------- files

    /** Stores an uploaded file and answers its absolute URL on this server. */
    String store(Req.Upload u) throws IOException {
        String name = u.fileName == null ? "file" : u.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        synchronized (this) {
            name = (++fileCounter) + "-" + System.currentTimeMillis() % 100000 + "-" + name;
        }
        Files.write(new File(uploadDir, name).toPath(), u.bytes);
        return base() + "/files/" + name;
    }

    /** GET …/files/<name>: an uploaded file. */
    Raw serveFile(Req r) throws IOException {
        String name = r.path.substring(r.path.lastIndexOf("/files/") + 7);
        name = name.replaceAll("[/\\\\]", "");
        File f = new File(uploadDir, name);
        if (!f.isFile() && name.contains("-smail")) {
            // the app asks for "<image>-smail.png" as the thumbnail of "<image>.png"
            f = new File(uploadDir, name.replace("-smail", ""));
        }
        if (!f.isFile()) {
            return new Raw(404, "text/plain", ("no file " + name).getBytes(StandardCharsets.UTF_8));
        }
        return new Raw(contentType(name), Files.readAllBytes(f.toPath()));
    }

    static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (n.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    /** The small update package that the version info points to: a zip with a note inside. */
    Raw apk(String version) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(("update package " + version + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return new Raw("application/vnd.android.package-archive", bytes.toByteArray());
    }

    // ---------------------------------------------------------------- catalogue

    private Map<String, Object> loadCatalogue() throws IOException {
        String p = System.getProperty("talvifen.catalogue", "stubs/backend/catalogue.json");
        File f = new File(p);
        if (!f.isFile()) {
            throw new IOException("catalogue not found: " + f.getAbsolutePath()
                    + " (run from /work/main or set -Dtalvifen.catalogue)");
        }
        JsonElement e = new JsonParser().parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        @SuppressWarnings("unchecked")
        Map<String, Object> m = (Map<String, Object>) plain(e);
        return m;
    }

    /** JSON tree to plain maps/lists; whole numbers become Integer/Long so ids stay "5", not "5.0". */
    static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> en : ((JsonObject) e).entrySet()) {
                m.put(en.getKey(), plain(en.getValue()));
            }
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : (JsonArray) e) {
                l.add(plain(x));
            }
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            double d = p.getAsDouble();
            if (d == Math.rint(d) && Math.abs(d) < 1e15) {
                long l = (long) d;
                return l == (int) l ? (Object) (int) l : (Object) l;
            }
            return d;
        }
        return p.getAsString();
    }

    /** A catalogue list (empty when absent), each entry as a Row copy. */
    @SuppressWarnings("unchecked")
    List<Db.Row> cat(String key) {
        List<Db.Row> out = new ArrayList<>();
        Object o = catalogue.get(key);
        if (o instanceof List) {
            for (Object x : (List<Object>) o) {
                Db.Row r = new Db.Row();
                r.putAll((Map<String, Object>) x);
                out.add(r);
            }
        }
        return out;
    }

    /** The back office publishes an app version: the version with that id answers this name from now on. */
    @SuppressWarnings("unchecked")
    public void publishVersion(int id, String name) {
        synchronized (db) {
            for (Object x : (List<Object>) catalogue.get("versions")) {
                if (Db.toInt(String.valueOf(((Map<String, Object>) x).get("id")), 0) == id) {
                    ((Map<String, Object>) x).put("name", name);
                }
            }
        }
    }

    /** A catalogue object (empty Row when absent). */
    @SuppressWarnings("unchecked")
    Db.Row catObj(String key) {
        Db.Row r = new Db.Row();
        Object o = catalogue.get(key);
        if (o instanceof Map) {
            r.putAll((Map<String, Object>) o);
        }
        return r;
    }

    /** Turns a catalogue path such as "/files/x" or "/html/…" into an absolute URL on this server. */
    String abs(String url) {
        if (url == null || url.startsWith("http")) {
            return url;
        }
        return base() + (url.startsWith("/") ? url : "/" + url);
    }
}
