/*
 * Stand-in for the app's backend (not the real service): a small HTTP server on 127.0.0.1 that keeps
 * its state in memory and answers the endpoints the app's Retrofit services declare. Each part of the
 * app adds its endpoints in a routes class of its own (see ROUTES), registered with route(...).
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public final class Backend {

    /** Answers one request; what it returns is written as JSON (a String is written as it is). */
    public interface Route {
        Object handle(Call call) throws Exception;
    }

    /** The routes classes of the parts: each has a static register(Backend). */
    private static final List<Consumer<Backend>> ROUTES = new ArrayList<>();

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    /** Shared in-memory state of every part, by name. */
    public final Map<String, Object> state = new ConcurrentHashMap<>();

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        for (Consumer<Backend> r : ROUTES) {
            r.accept(this);
        }
    }

    /** Starts a backend on 127.0.0.1 (port 0: a free one). */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Registers a route: method "GET"/"POST"/"*", path as the service declares it, without the leading slash. */
    public void route(String method, String path, Route route) {
        routes.put(method + " " + trim(path), route);
    }

    @SuppressWarnings("unchecked")
    public <T> T state(String name, java.util.function.Supplier<T> create) {
        return (T) state.computeIfAbsent(name, k -> create.get());
    }

    private static String trim(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = trim(exchange.getRequestURI().getRawPath());
        String method = exchange.getRequestMethod();
        Route route = routes.get(method + " " + path);
        if (route == null) {
            route = routes.get("* " + path);
        }
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            if (route == null) {
                status = 404;
                body = ("{\"code\":404,\"message\":\"no such endpoint: " + path + "\"}").getBytes(StandardCharsets.UTF_8);
            } else {
                Object reply = route.handle(new Call(exchange, path));
                if (reply instanceof byte[]) {
                    body = (byte[]) reply;
                    type = "application/octet-stream";
                } else {
                    body = (reply instanceof String ? (String) reply : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            status = 500;
            body = ("{\"code\":500,\"message\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request: its headers, query and form fields, and JSON or raw body. */
    public static final class Call {
        public final String path;
        public final String method;
        private final HttpExchange exchange;
        private final Map<String, String> params = new LinkedHashMap<>();
        private final byte[] body;

        Call(HttpExchange exchange, String path) throws IOException {
            this.exchange = exchange;
            this.path = path;
            this.method = exchange.getRequestMethod();
            parse(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                body = out.toByteArray();
            }
            String type = header("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parse(String query) {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A query or form field, or null. */
        public String param(String name) {
            return params.get(name);
        }

        public Map<String, String> params() {
            return params;
        }

        public byte[] body() {
            return body;
        }

        /** The body as JSON (null when empty). */
        public JsonElement json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            return text.isEmpty() ? null : JsonParser.parseString(text);
        }
    }

    /** Adds a part's routes class; called from the static block below. */
    static void add(Consumer<Backend> routes) {
        ROUTES.add(routes);
    }

    static {
        // Each part's routes, e.g. add(StartRoutes::register);
        add(QiniuUploadRoutes::register);
        add(FinancialRoutes::register);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8180;
        Backend backend = start(port);
        System.out.println("backend on " + backend.baseUrl());
    }
}
