// Stand-in for the shop's servers, which can't be had here: a small in-process HTTP server on 127.0.0.1 that
// serves the partner service (apiBaseURL.php), the shop API (/apiv2/...) and placeholder images from an
// in-memory shop seeded from shop.json and checkout.json beside this file. Tests and the start command run it.
package shopstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ShopServer {

    /** The key the app's CryptoManager encrypts the atu-token with. */
    private static final byte[] TOKEN_KEY = "lormeniaApikala6".getBytes(StandardCharsets.UTF_8);
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public interface Handler {
        /** Returns the reply body (a JsonElement, a Reply, or any object Gson can write). */
        Object handle(Req req) throws Exception;
    }

    /** A reply with its own HTTP status, content type or raw bytes. */
    public static class Reply {
        final int status;
        final String type;
        final byte[] body;

        public Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static class Route {
        final boolean token;
        final Handler handler;

        Route(boolean token, Handler handler) {
            this.token = token;
            this.handler = handler;
        }
    }

    private static ShopServer running;

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    public final Shop shop = new Shop(this);
    private final List<String> log = new ArrayList<>();

    /** The server of this JVM, started on first use on an ephemeral loopback port. */
    public static synchronized ShopServer get() throws IOException {
        if (running == null) {
            running = new ShopServer();
        }
        return running;
    }

    private ShopServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        CatalogApi.register(this);
        CheckoutApi.register(this);
        http.start();
    }

    /** The partner service's root, where apiBaseURL.php is. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The shop API's base URL, as apiBaseURL.php hands it out. */
    public String apiUrl() {
        return url() + "apiv2/";
    }

    /**
     * Registers a path under /apiv2/ (or, starting with "/", at the root; ending in "/*", everything in that folder);
     * token says whether atu-token is checked.
     */
    public void route(String path, boolean token, Handler handler) {
        routes.put(path.startsWith("/") ? path : "/apiv2/" + path, new Route(token, handler));
    }

    public synchronized void log(String line) {
        log.add(line);
        System.out.println("[shop stand-in] " + line);
    }

    public synchronized List<String> logLines() {
        return new ArrayList<>(log);
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = new Req(ex);
            String path = ex.getRequestURI().getPath();
            Route route = routes.get(path);
            if (route == null) {
                route = routes.get(path.substring(0, path.lastIndexOf('/') + 1) + "*");
            }
            if (route == null) {
                reply = json(404, Shop.fail(404, "not found: " + ex.getRequestURI().getPath()));
            } else if (route.token && !validToken(req.header("atu-token"))) {
                reply = json(401, Shop.fail(401, "invalid token"));
            } else {
                Object out;
                synchronized (shop) {
                    out = route.handler.handle(req);
                }
                reply = out instanceof Reply ? (Reply) out : json(200, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = json(500, Shop.fail(500, String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    static Reply json(int status, Object body) {
        String text = body instanceof JsonElement ? body.toString() : GSON.toJson(body);
        return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** A token is AES/CBC Base64(IV + cipher text) of the server's time in ms as the app reckons it (now - APP_TIME). */
    static boolean validToken(String token) {
        if (token == null || token.isEmpty()) {
            return false;
        }
        try {
            byte[] raw = Base64.getDecoder().decode(token);
            if (raw.length < 32) {
                return false;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(TOKEN_KEY, "AES"), new IvParameterSpec(raw, 0, 16));
            String plain = new String(cipher.doFinal(raw, 16, raw.length - 16), StandardCharsets.UTF_8);
            Long.parseLong(plain.trim());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** One request: query values, form fields or a JSON body, and headers, read by the names the app sends. */
    public static class Req {
        public final String path;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final JsonObject body;
        private final HttpExchange ex;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            path = ex.getRequestURI().getPath();
            parse(ex.getRequestURI().getRawQuery());
            byte[] raw = readAll(ex.getRequestBody());
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonObject json = null;
            if (text.startsWith("{")) {
                json = new JsonParser().parse(text).getAsJsonObject();
            } else if (text.startsWith("[")) {
                json = new JsonObject();
                json.add("list", new JsonParser().parse(text));
            } else if (type.contains("form") || text.contains("=")) {
                parse(text);
            }
            body = json == null ? new JsonObject() : json;
        }

        private void parse(String raw) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                fields.put(k, v);
            }
        }

        public String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** A value by name from the form/query fields, else from the JSON body; null when absent. */
        public String str(String name) {
            if (fields.containsKey(name)) {
                return fields.get(name);
            }
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public String str(String name, String def) {
            String v = str(name);
            return v == null || v.isEmpty() ? def : v;
        }

        public int num(String name, int def) {
            try {
                return (int) Double.parseDouble(str(name, String.valueOf(def)).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public JsonElement json(String name) {
            JsonElement e = body.get(name);
            if (e == null && fields.containsKey(name)) {
                try {
                    e = new JsonParser().parse(fields.get(name));
                } catch (Exception ignored) {
                    e = null;
                }
            }
            return e;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
