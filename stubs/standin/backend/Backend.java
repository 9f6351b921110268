/*
 * Stand-in for the app's backend (not the real service): a small HTTP server on 127.0.0.1 that keeps
 * its state in memory and answers the endpoints the app's Retrofit services declare. Each part of the
 * app adds its endpoints in a routes class of its own (see ROUTES), registered with route(...).
 *
 * What the app reads: the MicroResult envelope {"domainCode": 200, "message": ..., "data": ...,
 * "count": n} (ok/error below; 200 and 2000 are success) and, for the few Result endpoints,
 * {"code": 200, "result": ...} (result below). Every route is signature-checked the way the app's
 * EncryptUtil signs (RequestSignature): a request with a wrong signature is answered with
 * error(SIGNATURE_INVALID, ...). Logged-in users are found by the app_access_token header the app
 * sends (issueToken / userId).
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

    /** domainCode of a success. */
    public static final int SUCCESS = 200;
    /** domainCode for a missing or unknown access token: the app logs the user out (ErrorCode.TOKEN_INVALID). */
    public static final int TOKEN_INVALID = 401;
    /** domainCode for a request whose signature does not check out. */
    public static final int SIGNATURE_INVALID = 403;
    public static final String SIGNATURE_INVALID_MESSAGE = "请求签名校验失败";

    /** Access token -> user id of the logged-in sessions. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Routes served without the signature check (files, pages: what the app fetches unsigned). */
    private final java.util.Set<String> unsigned = ConcurrentHashMap.newKeySet();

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

    /** Registers a route that the app requests without signing it (not through RetrofitClient). */
    public void routeUnsigned(String method, String path, Route route) {
        route(method, path, route);
        unsigned.add(method + " " + trim(path));
    }

    /** A MicroResult success: {"domainCode": 200, "message": "success", "data": data}. */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("domainCode", SUCCESS);
        m.put("message", "success");
        m.put("data", data);
        return m;
    }

    /** A success whose message the app shows (a toast, a dialog or a result page): it says what happened. */
    public static Map<String, Object> ok(Object data, String message) {
        Map<String, Object> m = ok(data);
        m.put("message", message);
        return m;
    }

    /** A success of one page of a list: count is the total number of items. */
    public static Map<String, Object> ok(Object data, int count) {
        Map<String, Object> m = ok(data);
        m.put("count", count);
        return m;
    }

    /** A MicroResult refusal: the app shows the message (Resource.message). */
    public static Map<String, Object> error(int domainCode, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("domainCode", domainCode);
        m.put("message", message);
        m.put("data", null);
        return m;
    }

    /** The Result wrapper (model.Result): {"code": 200, "result": result}. */
    public static Map<String, Object> result(Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", SUCCESS);
        m.put("result", result);
        return m;
    }

    /** Starts a session for the user: the token the app stores and sends as app_access_token. */
    public String issueToken(String userId) {
        byte[] bytes = new byte[16];
        new java.security.SecureRandom().nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), userId);
        return token.toString();
    }

    public void revokeToken(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    /** The user a session token was issued to, or null (unknown or revoked). */
    public String userOfToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** The user of the request's app_access_token, or null (not logged in / unknown token). */
    public String userId(Call call) {
        String token = call.header("app_access_token");
        return token == null ? null : tokens.get(token);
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
        String key = method + " " + path;
        Route route = routes.get(key);
        if (route == null) {
            key = "* " + path;
            route = routes.get(key);
        }
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            if (route == null) {
                status = 404;
                body = ("{\"code\":404,\"message\":\"没有这个接口：" + path + "\"}").getBytes(StandardCharsets.UTF_8);
            } else {
                Call call = new Call(exchange, path);
                Object reply = unsigned.contains(key) || RequestSignature.verify(call)
                        ? route.handle(call) : error(SIGNATURE_INVALID, SIGNATURE_INVALID_MESSAGE);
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
        private final Map<String, String> form = new LinkedHashMap<>();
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
                parse(new String(body, StandardCharsets.UTF_8), form);
            }
        }

        private void parse(String query) {
            parse(query, params);
        }

        private static void parse(String query, Map<String, String> into) {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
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

        /** The fields of a form body only (what a POST's signature covers). */
        public Map<String, String> formParams() {
            return form;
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
        add(CoreRoutes::register);
        add(MicroRoutes::register);
        add(StartRoutes::register);
        add(ImRoutes::register);
        add(LiveRoutes::register);
        add(MainRoutes::register);
        add(ShortVideoRoutes::register);
        add(ShopRoutes::register);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8180;
        Backend backend = start(port);
        System.out.println("backend on " + backend.baseUrl());
    }
}
