package com.meltenex.qhzgyz.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the app's server (network/api/Request and the other addresses the app names,
 * pointed here through the "app.server" setting). A tiny HTTP server on 127.0.0.1 that answers
 * each request from a JSON file in its data folder: the path without its leading "/" plus ".json",
 * e.g. POST /api/proprietor/login is answered with DATA/api/proprietor/login.json (any method,
 * the query is not part of the name). A path without a file is answered 404. Every request
 * received is kept (method, path, query, form fields, body) for a run or a test to read.
 */
public class Backend {
    private final File dataDir;
    private final List<Received> received = new ArrayList<>();
    private HttpServer server;

    public Backend(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts on a free loopback port. */
    public Backend start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
        return this;
    }

    /** The address to give "app.server", e.g. http://127.0.0.1:40123 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The requests received so far, oldest first. */
    public synchronized List<Received> requests() {
        return new ArrayList<>(received);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> form = type != null && type.startsWith("application/x-www-form-urlencoded")
                ? parseForm(body) : new LinkedHashMap<String, String>();
        synchronized (this) {
            received.add(new Received(exchange.getRequestMethod(), path, query, form, body));
        }

        File file = new File(dataDir, path.substring(1) + ".json");
        byte[] answer;
        int status;
        if (file.isFile()) {
            answer = Files.readAllBytes(file.toPath());
            status = 200;
        } else {
            answer = ("{\"code\":404,\"msg\":\"no answer for " + path + "\"}").getBytes(StandardCharsets.UTF_8);
            status = 404;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static Map<String, String> parseForm(String body) throws UnsupportedEncodingException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** One request as the stand-in received it. */
    public static class Received {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, String> form;
        public final String body;

        Received(String method, String path, String query, Map<String, String> form, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.form = form;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + (form.isEmpty() ? "" : " " + form);
        }
    }
}
