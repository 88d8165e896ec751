/*
 * Stand-in for WebSocketConnection of the autobahn Android library (de.tavendo.autobahn),
 * handing on to okhttp3's WebSocket. The address passes through OkHttpUtils.rewrite, so with
 * the "talvifen.server" setting a ws:// or wss:// url goes to the setting's host on its port + 1.
 */
package de.tavendo.autobahn;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class WebSocketConnection {
    private static final int CLOSE_NORMAL = 1;
    private static final int CLOSE_CANNOT_CONNECT = 2;
    private static final int CLOSE_CONNECTION_LOST = 3;

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** Marks the current connection; events of an older one change no state. */
    private volatile Object mToken;
    private volatile WebSocket mSocket;
    private volatile boolean mConnected;

    public void connect(String wsUri, final WebSocketHandler handler) throws WebSocketException {
        if (mToken != null) {
            throw new WebSocketException("already connected");
        }
        Request request;
        try {
            request = new Request.Builder().url(OkHttpUtils.rewrite(wsUri)).build();
        } catch (IllegalArgumentException e) {
            throw new WebSocketException("invalid WebSockets URI: " + wsUri);
        }
        final Handler main = new Handler(Looper.getMainLooper());
        final Object token = new Object();
        mToken = token;
        WebSocket socket = CLIENT.newWebSocket(request, new WebSocketListener() {
            private boolean opened;

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                opened = true;
                if (mToken == token) {
                    mSocket = webSocket;
                    mConnected = true;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onOpen();
                    }
                });
            }

            @Override
            public void onMessage(WebSocket webSocket, final String text) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onTextMessage(text);
                    }
                });
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                closed(webSocket, CLOSE_NORMAL, reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                closed(webSocket, opened ? CLOSE_CONNECTION_LOST : CLOSE_CANNOT_CONNECT,
                        String.valueOf(t));
            }

            private void closed(WebSocket webSocket, final int code, final String reason) {
                if (mToken == token) {
                    mToken = null;
                    mSocket = null;
                    mConnected = false;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onClose(code, reason);
                    }
                });
            }
        });
        if (mToken == token && mSocket == null) {
            mSocket = socket;
        }
    }

    public boolean isConnected() {
        return mConnected;
    }

    public void sendTextMessage(String payload) {
        WebSocket socket = mSocket;
        if (socket != null) {
            socket.send(payload);
        }
    }

    public void disconnect() {
        WebSocket socket = mSocket;
        mToken = null;
        mConnected = false;
        mSocket = null;
        if (socket != null) {
            socket.close(1000, null);
        }
    }
}
