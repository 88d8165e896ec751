/*
 * Stand-in for OkHttpUtils of the okhttputils library (com.zhy.http.okhttp), written from the
 * app's calls. Requests go out through okhttp3. rewrite() is the one place where the
 * "talvifen.server" setting points the app's server addresses at another server.
 */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class OkHttpUtils {

    /** System property naming the server (scheme://host[:port]) that takes every request. */
    public static final String SERVER_PROPERTY = "talvifen.server";

    private static OkHttpClient sClient;

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    /** The shared client; RequestCall derives per-call clients with other timeouts from it. */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }

    /**
     * Without the "talvifen.server" property the url is returned unchanged. With it, the
     * scheme://host[:port] of an http(s) url becomes the property's value (path and query kept),
     * and a ws(s) url goes to ws://<property's host>:<property's port + 1><path>.
     */
    public static String rewrite(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        int sep = url.indexOf("://");
        if (sep < 0) {
            return url;
        }
        String scheme = url.substring(0, sep).toLowerCase(Locale.ROOT);
        int end = sep + 3;
        while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) {
            end++;
        }
        String rest = url.substring(end);
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        if (scheme.equals("http") || scheme.equals("https")) {
            return server + rest;
        }
        if (scheme.equals("ws") || scheme.equals("wss")) {
            HttpUrl target = HttpUrl.get(server);
            String host = target.host().indexOf(':') >= 0 ? "[" + target.host() + "]" : target.host();
            return "ws://" + host + ":" + (target.port() + 1) + rest;
        }
        return url;
    }
}
