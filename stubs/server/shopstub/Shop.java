// Part of the shop server's stand-in (see ShopServer): the in-memory shop, a JSON tree seeded from shop.json and
// checkout.json, with the reply envelope every endpoint uses.
package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Shop {

    final ShopServer server;
    /** The whole state: each top-level key is a list or a setting, as the seed files lay it out. */
    public JsonObject db;
    /** The last verification code "sent" to each mobile. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** The bank gateway's answer: a billing stand-in, so unpaid unless a test sets it. */
    public boolean gatewayPaid;

    Shop(ShopServer server) {
        this.server = server;
        reset();
    }

    /** Back to the seeded state. */
    public synchronized void reset() {
        db = new JsonObject();
        smsCodes.clear();
        gatewayPaid = false;
        for (String name : new String[]{"shop.json", "checkout.json"}) {
            try (InputStream in = Shop.class.getResourceAsStream(name)) {
                if (in == null) {
                    continue;
                }
                JsonObject seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                    db.add(e.getKey(), e.getValue());
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The list under this key, created empty when the seed has none. */
    public JsonArray list(String key) {
        if (!db.has(key)) {
            db.add(key, new JsonArray());
        }
        return db.getAsJsonArray(key);
    }

    /** The first object of the list whose field equals value (compared as text), or null. */
    public JsonObject find(String list, String field, Object value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    /** One more than the largest value of the field in the list. */
    public int nextId(String list, String field) {
        int max = 0;
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field)) {
                max = Math.max(max, o.get(field).getAsInt());
            }
        }
        return max + 1;
    }

    /** The full address of a placeholder image served under /img/. */
    public String img(String name) {
        return server.url() + "img/" + name;
    }

    /** A success envelope: code 200, the response, and the seeded popUp for this endpoint if there is one. */
    public JsonObject ok(ShopServer.Req req, Object response) {
        JsonObject out = envelope(req, 200, "");
        out.add("response", response instanceof JsonElement ? (JsonElement) response : ShopServer.GSON.toJsonTree(response));
        return out;
    }

    /** An error envelope with the code the app branches on and the message it shows. */
    public JsonObject fail(ShopServer.Req req, int code, String message) {
        return envelope(req, code, message);
    }

    static JsonObject fail(int code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("message", message);
        return out;
    }

    private JsonObject envelope(ShopServer.Req req, int code, String message) {
        JsonObject out = fail(code, message);
        JsonObject popUps = db.has("popUps") ? db.getAsJsonObject("popUps") : new JsonObject();
        String endpoint = req.path.substring(req.path.lastIndexOf('/') + 1);
        if (popUps.has(endpoint)) {
            JsonObject popUp = popUps.getAsJsonObject(endpoint).deepCopy();
            // seeded addresses are relative to the stand-in: the image under /img/, the link under its root
            String image = popUp.has("imageLink") ? popUp.get("imageLink").getAsString() : "";
            String link = popUp.has("link") ? popUp.get("link").getAsString() : "";
            if (!image.isEmpty() && !image.contains("://")) popUp.addProperty("imageLink", img(image));
            if (!link.isEmpty() && !link.contains("://")) popUp.addProperty("link", server.url() + link);
            out.add("popUp", popUp);
        }
        return out;
    }
}
