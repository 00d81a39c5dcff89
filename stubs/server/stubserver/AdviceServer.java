/*
 * Stand-in for the material advice REST server, which cannot be had here. It answers the routes
 * the app calls, each computed from the master data in stubs/data.json and the request, and keeps
 * the advices it is sent. The session rides on a cookie set at login; every other call without a
 * live session answers 401 with the server's "Invalid Session" message.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class AdviceServer {

    static final String INVALID_SESSION = "Invalid Session. Please try to login again.";
    private static final String COOKIE = "AdviceSession";

    /** One call: its query parameters and JSON body. */
    static class Call {
        final Map<String, String> query = new HashMap<String, String>();
        JsonElement body;

        String q(String name) {
            String value = query.get(name);
            return value == null ? "" : value;
        }

        int qInt(String name) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
        }
    }

    /** A route's answer; failing with Refusal sends the error body. */
    interface Route {
        Object answer(Call call);
    }

    static class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final Gson gson = new Gson();
    final JsonObject data;
    private final Set<String> sessions = new HashSet<String>();
    /** Registration ids the menu has sent, in order. */
    public final java.util.List<String> registrationIds = new java.util.concurrent.CopyOnWriteArrayList<String>();
    private final Map<String, Route> routes = new HashMap<String, Route>();
    private HttpServer http;

    public AdviceServer(String dataFile) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        Routes.register(this);
    }

    void route(String path, Route route) {
        routes.put(path.toLowerCase(), route);
    }

    JsonArray table(String name) {
        return data.getAsJsonArray(name);
    }

    /** Starts on the loopback address; port 0 takes a free one. */
    public AdviceServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object reply;
        try {
            Call call = read(exchange);
            String path = exchange.getRequestURI().getPath().toLowerCase();
            Route route = routes.get(path);
            if (route == null) {
                throw new Refusal(404, "No route " + path);
            }
            if (path.equals("/api/login/login")) {
                reply = route.answer(call);
                String session = UUID.randomUUID().toString();
                synchronized (sessions) {
                    sessions.add(session);
                }
                exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + session + "; Path=/");
            } else if (!liveSession(exchange)) {
                throw new Refusal(401, INVALID_SESSION);
            } else {
                reply = route.answer(call);
            }
        } catch (Refusal refusal) {
            status = refusal.status;
            JsonObject error = new JsonObject();
            error.addProperty("Message", refusal.getMessage());
            reply = error;
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private boolean liveSession(HttpExchange exchange) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", java.util.Collections.<String>emptyList())) {
            for (String cookie : header.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(COOKIE)) {
                    synchronized (sessions) {
                        if (sessions.contains(pair[1])) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /** Ends every session, as a server restart would. */
    public void dropSessions() {
        synchronized (sessions) {
            sessions.clear();
        }
    }

    private Call read(HttpExchange exchange) throws IOException {
        Call call = new Call();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String part : raw.split("&")) {
                String[] pair = part.split("=", 2);
                call.query.put(URLDecoder.decode(pair[0], "UTF-8"), pair.length > 1 ? URLDecoder.decode(pair[1], "UTF-8") : "");
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        if (body.size() > 0) {
            call.body = new JsonParser().parse(body.toString("UTF-8"));
        }
        return call;
    }

    /** Starts the server for the app: port from the first argument, 8080 by default. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        AdviceServer server = new AdviceServer("stubs/data.json").start(port);
        System.out.println("Stand-in server on http://localhost:" + server.port());
    }
}
