package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Stand-in for the app's own backend, which cannot be had: a small HTTP server (the JDK's
 * com.sun.net.httpserver) on a free port of this machine. It answers the endpoints that the app's
 * Retrofit interfaces and HTTP calls declare, in the envelope the app parses ({code, data|content|msg,
 * tip}; code 1 is success), and keeps its state in memory, seeded from seed.json beside this file.
 * Every answer is computed from the request and that state. The app is pointed at it with the
 * system property album.backend (see README). Run alone: java standin.backend.BackendServer [port].
 */
public class BackendServer {
    /** A request as the handlers see it: path, method, query and form fields, raw body. */
    public static class Req {
        public final String path;
        public final String method;
        public final Map<String, String> params = new LinkedHashMap<>();
        public byte[] body = new byte[0];
        public String contentType = "";
        /** The file part of a multipart upload, if any. */
        public String fileName;
        public byte[] fileBytes;

        Req(String path, String method) {
            this.path = path;
            this.method = method;
        }

        public String get(String key) {
            return params.get(key);
        }

        public long getLong(String key, long defaultValue) {
            try {
                return Long.parseLong(params.get(key));
            } catch (Exception e) {
                return defaultValue;
            }
        }
    }

    /** A handler's answer that is sent as it is, without the envelope. */
    public static class Raw {
        final int status;
        final String contentType;
        final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this(200, contentType, bytes);
        }

        public Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static final Gson GSON = new Gson();
    private final HttpServer server;
    /** Handlers by path (without the service prefix such as /pic/ or /api/); "name/*" for a tree. */
    private final Map<String, Function<Req, Object>> routes = new ConcurrentHashMap<>();
    public final BackendState state;

    private BackendServer(int port) throws IOException {
        state = BackendState.seeded();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        Endpoints.register(this);
        MeEndpoints.register(this);
        WebEndpoints.register(this);
        ShareEndpoints.register(this);
        WeixinEndpoints.register(this);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    /** The base URL the app's backend setting takes, e.g. http://127.0.0.1:43121/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void route(String path, Function<Req, Object> handler) {
        routes.put(path, handler);
    }

    /** {code:1, data} */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", 1);
        map.put("data", data);
        map.put("msg", "ok");
        return map;
    }

    /** {code:0, msg, tip} */
    public static Map<String, Object> fail(String msg) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", 0);
        map.put("msg", msg);
        map.put("tip", msg);
        return map;
    }

    private Function<Req, Object> find(String path) {
        String p = path.replaceAll("/+", "/");
        // The app puts its services under a prefix (/pic/, /api/ …): try the path as it is, then
        // with one leading segment dropped.
        while (true) {
            String key = p.startsWith("/") ? p.substring(1) : p;
            if (routes.containsKey(key)) return routes.get(key);
            if (key.endsWith("/") && routes.containsKey(key.substring(0, key.length() - 1))) {
                return routes.get(key.substring(0, key.length() - 1));
            }
            int slash = key.indexOf('/');
            if (slash < 0) return null;
            // "name/*" serves every path under name/
            if (routes.containsKey(key.substring(0, slash) + "/*")) return routes.get(key.substring(0, slash) + "/*");
            p = key.substring(slash);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Req req = new Req(exchange.getRequestURI().getPath(), exchange.getRequestMethod());
            parseQuery(exchange.getRequestURI().getRawQuery(), req.params);
            try (InputStream in = exchange.getRequestBody()) {
                req.body = in.readAllBytes();
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            req.contentType = type == null ? "" : type;
            if (req.contentType.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(req.body, StandardCharsets.UTF_8), req.params);
            } else if (req.contentType.startsWith("application/json") && req.body.length > 0) {
                JsonObject json = JsonParser.parseString(new String(req.body, StandardCharsets.UTF_8)).getAsJsonObject();
                json.entrySet().forEach(e -> req.params.put(e.getKey(),
                        e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            } else if (req.contentType.startsWith("multipart/form-data")) {
                Multipart.parse(req);
            }
            Function<Req, Object> handler = find(req.path);
            Object answer = handler == null ? null : handler.apply(req);
            if (handler == null) {
                send(exchange, 404, "application/json", GSON.toJson(fail("no such endpoint: " + req.path)).getBytes(StandardCharsets.UTF_8));
            } else if (answer instanceof Raw) {
                send(exchange, ((Raw) answer).status, ((Raw) answer).contentType, ((Raw) answer).bytes);
            } else {
                send(exchange, 200, "application/json;charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json", GSON.toJson(fail(String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws Exception {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in: " + backend.url());
        Thread.currentThread().join();
    }
}
