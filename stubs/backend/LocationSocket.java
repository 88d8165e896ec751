// Stand-in for the app's location WebSocket server (ws://…:4353 in the app, here port+1 of the backend stand-in).
// WebScoketService sends {"action":"set","userId":..,"lat":..,"log":..} while a courier delivers;
// SeeRouteActivity sends {"action":"get","code":1,"userId":<courier>} and reads {"lat":"..","log":".."}.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class LocationSocket extends WebSocketServer {

    private final BackendServer server;
    /** userId → {lat, log} as last sent. */
    private final Map<String, String[]> last = new HashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception startError;

    private LocationSocket(BackendServer server, int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.server = server;
        setReuseAddr(true);
    }

    static LocationSocket open(BackendServer server, int port) throws IOException {
        LocationSocket s = new LocationSocket(server, port);
        s.start();
        try {
            if (!s.started.await(5, TimeUnit.SECONDS) || s.startError != null) {
                s.close();
                throw new IOException("location WebSocket could not listen on " + port, s.startError);
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        return s;
    }

    void close() {
        try {
            stop(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The last position a user sent, or null. */
    public synchronized String[] position(String userId) {
        return last.get(userId);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject o;
        try {
            o = new JsonParser().parse(message).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String action = o.has("action") ? o.get("action").getAsString() : "";
        String userId = o.has("userId") && !o.get("userId").isJsonNull() ? o.get("userId").getAsString() : "";
        if ("set".equals(action)) {
            String lat = o.has("lat") ? o.get("lat").getAsString() : "";
            String log = o.has("log") ? o.get("log").getAsString() : "";
            synchronized (this) {
                last.put(userId, new String[]{lat, log});
            }
            synchronized (server.db) {
                Db.Row u = server.db.t("user").get(userId);
                if (u != null) {
                    u.set("latitude", Db.toDouble(lat, 0)).set("longitude", Db.toDouble(log, 0));
                }
            }
        } else if ("get".equals(action)) {
            String[] p = position(userId);
            if (p == null) {
                // nothing sent over the socket yet: the last position the user reported over HTTP
                synchronized (server.db) {
                    Db.Row u = server.db.t("user").get(userId);
                    if (u != null && u.get("latitude") != null && u.d("latitude") != 0) {
                        p = new String[]{u.s("latitude"), u.s("longitude")};
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("lat", p == null ? "" : p[0]);
            answer.addProperty("log", p == null ? "" : p[1]);
            conn.send(answer.toString());
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            startError = ex;
            started.countDown();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
