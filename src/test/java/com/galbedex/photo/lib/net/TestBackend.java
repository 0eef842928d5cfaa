package com.galbedex.photo.lib.net;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.galbedex.photo.base.config.NetConfig;
import com.galbedex.photo.lib.net.retrofit.SmUrlConfiguration;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * For tests: a JDK HttpServer on 127.0.0.1 (a free port) answering each path with a fixed body,
 * recording the requests (path?query), and the app's network start pointed at it through the
 * backend setting, the way SmApp.onCreate starts it.
 */
public final class TestBackend implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, String> bodies = new ConcurrentHashMap<>();
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public TestBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            requests.add(query == null ? path : path + "?" + query);
            String body = bodies.get(path);
            byte[] bytes = (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    public TestBackend answer(String path, String body) {
        bodies.put(path, body);
        return this;
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Sets album.backend to this server and runs the URL and network start of SmApp.onCreate. */
    public void startApp(Context app) {
        System.setProperty(NetBackend.PROPERTY, base());
        SmUrlConfiguration.init(false, app.getPackageName());
        NetConfig.init(false, app.getPackageName());
        NetLib.init(app, NetConfig.GET_URL_NEW, "https://legacy-api.example/api/");
    }

    public long count(String pathPrefix) {
        return requests.stream().filter(r -> r.startsWith(pathPrefix)).count();
    }

    /** Runs the main looper until the condition holds (8 s at most). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        com.jaldalin.album.StandInTests.await(condition);
    }

    @Override
    public void close() {
        System.clearProperty(NetBackend.PROPERTY);
        server.stop(0);
    }
}
