/*
 * Stand-in for the signpost service that com.lanrevo.signpost asks for the app's configuration
 * (used in local runs and tests instead of the real service, which can't be reached here).
 * A small working server on the JDK's HttpServer, bound to 127.0.0.1. It answers the library's ping,
 * GET android/{packageName}?language=..&country=..&version=.. with the headers Ocp-Apim-Subscription-Key
 * and X-MCCS-Device, from its own store read from signpost.json beside it: the subscription keys it
 * accepts and, per package, its status (OK, UPGRADE, ERROR), markets and configuration. An unknown
 * key gets 401, an unknown package 404, a request without a device id 400.
 *
 * In process: SignpostServer s = new SignpostServer().start(0); s.baseUrl(); ... s.stop();
 * The store file: system property signpost.store, default stubs/signpost/signpost.json.
 */
package signpost;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SignpostServer {
    private final JsonObject store;
    private final Set<String> devices = new HashSet<>();
    private HttpServer server;

    public SignpostServer() throws IOException {
        String path = System.getProperty("signpost.store", "stubs/signpost/signpost.json");
        store = new Gson().fromJson(Files.readString(Paths.get(path)), JsonObject.class);
    }

    public synchronized SignpostServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        server.stop(0);
    }

    /** The base URL that the library's END_POINT setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/signpost/v1/";
    }

    /** Device ids that have pinged so far. */
    public synchronized Set<String> devices() {
        return new HashSet<>(devices);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String prefix = "/signpost/v1/android/";
            if (!path.startsWith(prefix) || !"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 404, "{\"message\":\"Not found\"}");
                return;
            }
            String key = exchange.getRequestHeaders().getFirst("Ocp-Apim-Subscription-Key");
            if (key == null || !store.getAsJsonArray("keys").toString().contains("\"" + key + "\"")) {
                send(exchange, 401, "{\"message\":\"Access denied due to invalid subscription key.\"}");
                return;
            }
            String device = exchange.getRequestHeaders().getFirst("X-MCCS-Device");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (device == null || device.isEmpty() || !query.containsKey("language") || !query.containsKey("country")) {
                send(exchange, 400, "{\"message\":\"Missing device, language or country\"}");
                return;
            }
            JsonObject app = store.getAsJsonObject("packages").getAsJsonObject(path.substring(prefix.length()));
            if (app == null) {
                send(exchange, 404, "{\"message\":\"Unknown package\"}");
                return;
            }
            synchronized (this) {
                devices.add(device);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", status(app, query.get("version")));
            answer.add("config", app.get("config"));
            answer.add("languages", app.get("languages"));
            send(exchange, 200, answer.toString());
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"message\":\"" + e + "\"}");
        }
    }

    /** UPGRADE when the app's version is below the package's minimum version, else the stored status. */
    private static String status(JsonObject app, String version) {
        String status = app.get("status").getAsString();
        if (app.has("minVersion") && version != null && compare(version, app.get("minVersion").getAsString()) < 0) {
            return "UPGRADE";
        }
        return status;
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
