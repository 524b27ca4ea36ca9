// Stand-in for the app's back end: a small HTTP server (JDK com.sun.net.httpserver) on a free local
// port. Each part answers its paths in one or more handler files, registered in HANDLERS below; the data is
// kept in memory (Db), seeded from the *.json files beside this file.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** The handlers, tried in this order; the first one that answers wins. One line per handler file (a copy-on-write
     *  list: the tests put one first and take it out while the server's threads answer). */
    private static final List<Handler> HANDLERS = new java.util.concurrent.CopyOnWriteArrayList<>();

    static {
        HANDLERS.add(new SessionHandler());
        HANDLERS.add(new NetworkHandler());
        HANDLERS.add(new HomeHandler());
        HANDLERS.add(new PaymentHandler());
        HANDLERS.add(new CateringStoresHandler());
        HANDLERS.add(new OrderingHandler());
        HANDLERS.add(new AccountHandler());
        HANDLERS.add(new RewardsHandler());
        HANDLERS.add(new RechargeHandler());
        HANDLERS.add(new SurveysHandler());
        HANDLERS.add(new GiftCardHandler());
        HANDLERS.add(new FavoritesHandler());
        HANDLERS.add(new OrderStatusHandler());
        HANDLERS.add(new CardsHandler());
        HANDLERS.add(new CheckHandler());
        HANDLERS.add(new PumpHandler());
        HANDLERS.add(new StoresHandler());
    }

    private static HttpServer server;
    private static String baseUrl;
    private static int port;
    private static final Db DB = new Db();
    private static final List<String> LOG = Collections.synchronizedList(new ArrayList<>());

    private BackendServer() {
    }

    /**
     * Starts the server once (later calls reuse it) and returns its base URL, ending in /rest/. After
     * stop() it starts again on the same port, so the URL stays the same.
     */
    public static synchronized String start() {
        if (server == null) {
            try {
                if (port == 0) {
                    DB.reset();
                }
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
                server.createContext("/", BackendServer::serve);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "backend-stand-in");
                    t.setDaemon(true);
                    return t;
                }));
                server.start();
                port = server.getAddress().getPort();
                baseUrl = "http://127.0.0.1:" + port + "/rest/";
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
        }
        return baseUrl;
    }

    /** Stops answering: connections to the base URL are refused until start() is called again. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The data the server holds; reset() puts the seed back. */
    public static Db db() {
        return DB;
    }

    /** "METHOD path" of each request served, in order. */
    public static List<String> log() {
        return LOG;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        Req req = null;
        try {
            req = new Req(exchange);
            reply = null;
            for (Handler handler : HANDLERS) {
                reply = handler.handle(req, DB);
                if (reply != null) {
                    break;
                }
            }
            if (reply == null) {
                reply = Reply.error(404, "no such path: " + req.method + " " + req.path);
            }
        } catch (RuntimeException e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        if (req != null) {
            // Logged once handled, so a test that waits for a request sees what it changed.
            LOG.add(req.method + " " + req.path);
        }
        byte[] body = reply.bytes != null ? reply.bytes : reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request: method, path below /rest/ (without a leading slash), query, headers, body. */
    /** A member of a JSON object as text (null when the object, the member or its value is missing). */
    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static final class Req {
        public final String method;
        public final String path;
        public final String[] segments;
        public final Map<String, String> query;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final String body;

        Req(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            String raw = exchange.getRequestURI().getRawPath();
            raw = raw.startsWith("/rest/") ? raw.substring(6) : raw.substring(1);
            while (raw.endsWith("/")) {
                raw = raw.substring(0, raw.length() - 1);
            }
            path = raw;
            segments = raw.isEmpty() ? new String[0] : raw.split("/");
            query = form(exchange.getRequestURI().getRawQuery());
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        /** The path's segments matched against a pattern such as "orders/{id}/events"; null if no match. */
        public Map<String, String> match(String method, String pattern) {
            if (!this.method.equalsIgnoreCase(method)) {
                return null;
            }
            String[] parts = pattern.split("/");
            if (parts.length != segments.length) {
                return null;
            }
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    vars.put(parts[i].substring(1, parts[i].length() - 1), decode(segments[i]));
                } else if (!parts[i].equals(segments[i])) {
                    return null;
                }
            }
            return vars;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The token after "Bearer " in the Authorization header, or null. */
        public String bearer() {
            String auth = header("Authorization");
            return auth == null || !auth.startsWith("Bearer ") ? null : auth.substring(7);
        }

        /** The body as JSON (an empty object when there is none). */
        public JsonObject json() {
            if (body.isEmpty()) {
                return new JsonObject();
            }
            JsonElement element = JsonParser.parseString(body);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        static Map<String, String> form(String text) {
            Map<String, String> fields = new LinkedHashMap<>();
            if (text != null && !text.isEmpty()) {
                for (String pair : text.split("&")) {
                    int eq = pair.indexOf('=');
                    fields.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            return fields;
        }

        static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    /** One answer: status, content type, body. */
    public static final class Reply {
        public final int status;
        public final String contentType;
        public final String body;
        /** A binary body (an image), sent in place of body when set. */
        public byte[] bytes;

        public Reply(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(int status, JsonElement body) {
            return new Reply(status, "application/json; charset=UTF-8", body.toString());
        }

        public static Reply ok(JsonElement body) {
            return json(200, body);
        }

        /**
         * A JSON error body {"errors": {"base": [message]}, "message": message}: the app's error
         * parsing reads the first, the ordering and favourite screens the second.
         */
        public static Reply error(int status, String message) {
            JsonObject errors = new JsonObject();
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            list.add(message);
            errors.add("base", list);
            JsonObject body = new JsonObject();
            body.add("errors", errors);
            body.addProperty("message", message);
            return json(status, body);
        }
    }
}
