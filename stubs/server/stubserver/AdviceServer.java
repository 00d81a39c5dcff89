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
import com.google.gson.JsonParseException;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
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
            try {
                return value == null || value.isEmpty() ? 0 : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                throw new Refusal(400, name + " must be a whole number.");
            }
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
    public final List<String> registrationIds = new java.util.concurrent.CopyOnWriteArrayList<String>();
    private final Map<String, Route> routes = new HashMap<String, Route>();
    /** Saved advices by number series (a doc type such as ADVR, or RMA), in order. */
    private final Map<String, List<JsonObject>> advices = new HashMap<String, List<JsonObject>>();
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
            reply = Routes.message(refusal.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            reply = Routes.message("Stand-in server error: " + e);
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

    /**
     * Keeps an advice in its number series and gives it the next number of that series, e.g.
     * "ADVR/0001" then "ADVR/0002"; each series counts on its own.
     */
    synchronized String keep(String series, JsonObject advice) {
        List<JsonObject> saved = advices.computeIfAbsent(series, s -> new ArrayList<JsonObject>());
        String number = String.format("%s/%04d", series, saved.size() + 1);
        advice.addProperty("AdviceNo", number);
        saved.add(advice);
        return number;
    }

    /**
     * The advices saved in a series (ADVR, ADNR, FCI, FKI, FGI, or RMA for the returnable issue
     * advice), oldest first. Each holds the call's query parameters as sent, "AdviceNo" and
     * "Body", the posted JSON.
     */
    public synchronized List<JsonObject> advices(String series) {
        List<JsonObject> saved = advices.get(series);
        return saved == null ? new ArrayList<JsonObject>() : new ArrayList<JsonObject>(saved);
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
            try {
                call.body = new JsonParser().parse(body.toString("UTF-8"));
            } catch (JsonParseException e) {
                throw new Refusal(400, "The request body is not JSON.");
            }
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
