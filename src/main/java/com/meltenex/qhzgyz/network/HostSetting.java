package com.meltenex.qhzgyz.network;

/**
 * The one setting that points every server address the code names at another host: the system
 * property "app.server" (e.g. http://127.0.0.1:8080). Unset, each address is used as written.
 */
public class HostSetting {
    public static final String KEY = "app.server";

    public static String resolve(String url) {
        String server = System.getProperty(KEY);
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return url;
        }
        int path = url.indexOf('/', scheme + 3);
        String base = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
        // With no path, only the base and a "/" remain.
        return path < 0 ? base + "/" : base + url.substring(path);
    }
}
