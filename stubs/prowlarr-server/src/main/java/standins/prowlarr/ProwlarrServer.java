/*
 * Stands in for a Prowlarr server's search API, for tests that drive the app's ProwlarrAPI on
 * 127.0.0.1: GET /api/v1/indexer/categories, GET /api/v1/search?type=search&query=…[&categories=…]
 * (the seeded releases whose title holds every word of the query, in the category or one of its
 * subcategories) and POST /api/v1/search (sends a found release, by guid and indexerId, to the
 * download client: recorded in grabbed). X-Api-Key (or apikey) must match, else 401. Every query
 * is recorded in searches. Written from ProwlarrAPI's calls.
 */
package standins.prowlarr;

import com.google.gson.JsonArray;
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
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ProwlarrServer implements AutoCloseable {
    private final HttpServer server;
    private final String apiKey;
    /** Top-level categories, each with its subCategories. */
    public final JsonArray categories = new JsonArray();
    public final List<JsonObject> releases = new ArrayList<>();
    public final List<String> searches = new ArrayList<>();
    public final List<JsonObject> grabbed = new ArrayList<>();
    private int nextGuid = 1;

    public ProwlarrServer(String apiKey) throws IOException {
        this.apiKey = apiKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/", this::handle);
        server.start();
    }

    /** Base address for the indexer's host, e.g. http://127.0.0.1:41234 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** A category (Newznab numbering, e.g. 2000 Movies) with its subcategories (id, name pairs). */
    public synchronized JsonObject addCategory(int id, String name, Object... subs) {
        JsonObject c = category(id, name);
        JsonArray sub = new JsonArray();
        for (int i = 0; i + 1 < subs.length; i += 2) sub.add(category((Integer) subs[i], (String) subs[i + 1]));
        c.add("subCategories", sub);
        categories.add(c);
        return c;
    }

    /** A release an indexer holds, in one category. */
    public synchronized JsonObject addRelease(String title, String indexer, int indexerId, int categoryId, long size, String protocol) {
        JsonObject r = new JsonObject();
        r.addProperty("guid", "https://indexer.invalid/details/" + nextGuid++);
        r.addProperty("title", title);
        r.addProperty("indexer", indexer);
        r.addProperty("indexerId", indexerId);
        r.addProperty("size", size);
        r.addProperty("protocol", protocol);
        r.addProperty("publishDate", Instant.now().minusSeconds(3600).toString());
        r.addProperty("age", 0);
        r.addProperty("ageHours", 1.0);
        r.addProperty("ageMinutes", 60.0);
        r.addProperty("grabs", 3);
        if (protocol.equals("torrent")) {
            r.addProperty("seeders", 12);
            r.addProperty("leechers", 2);
        }
        JsonArray cats = new JsonArray();
        cats.add(category(categoryId, nameOf(categoryId)));
        r.add("categories", cats);
        releases.add(r);
        return r;
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String key = ex.getRequestHeaders().getFirst("X-Api-Key");
        if (key == null) key = q.get("apikey");
        String path = ex.getRequestURI().getPath();
        int code = 200;
        String answer;
        synchronized (this) {
            if (!apiKey.equals(key)) {
                code = 401;
                answer = "{\"error\":\"Unauthorized\"}";
            } else if (path.equals("/api/v1/indexer/categories") && ex.getRequestMethod().equals("GET")) {
                answer = categories.toString();
            } else if (path.equals("/api/v1/search") && ex.getRequestMethod().equals("GET")) {
                // The stub ignores type and every other search parameter and filters its own
                // seeded releases by title words, where Prowlarr passes the query on to its
                // indexers and returns what they find.
                String query = q.getOrDefault("query", "");
                searches.add(query);
                JsonArray out = new JsonArray();
                for (JsonObject r : releases) if (matches(r, query, q.get("categories"))) out.add(r);
                answer = out.toString();
            } else if (path.equals("/api/v1/search") && ex.getRequestMethod().equals("POST")) {
                JsonObject b = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                answer = null;
                for (JsonObject r : releases) {
                    if (!r.get("guid").getAsString().equals(b.get("guid").getAsString())
                            || r.get("indexerId").getAsInt() != b.get("indexerId").getAsInt()) continue;
                    // A grab only records the release in grabbed and echoes it back, where
                    // Prowlarr hands the release to a download client.
                    grabbed.add(r);
                    answer = r.toString();
                }
                if (answer == null) {
                    code = 404;
                    answer = "{\"message\":\"Release not found\"}";
                }
            } else {
                code = 404;
                answer = "{\"message\":\"NotFound\"}";
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private boolean matches(JsonObject r, String query, String category) {
        String title = r.get("title").getAsString().toLowerCase(Locale.ROOT);
        for (String word : query.toLowerCase(Locale.ROOT).split("[\\s.]+"))
            if (!word.isEmpty() && !title.contains(word)) return false;
        if (category == null || category.isEmpty()) return true;
        // Only one category id is read here: a repeated categories parameter keeps its last value
        // in the query map, while Prowlarr accepts several categories in one search.
        int want = Integer.parseInt(category);
        int has = r.getAsJsonArray("categories").get(0).getAsJsonObject().get("id").getAsInt();
        if (has == want) return true;
        for (var c : categories) {
            if (c.getAsJsonObject().get("id").getAsInt() != want) continue;
            for (var s : c.getAsJsonObject().getAsJsonArray("subCategories"))
                if (s.getAsJsonObject().get("id").getAsInt() == has) return true;
        }
        return false;
    }

    private String nameOf(int id) {
        for (var c : categories) {
            if (c.getAsJsonObject().get("id").getAsInt() == id) return c.getAsJsonObject().get("name").getAsString();
            for (var s : c.getAsJsonObject().getAsJsonArray("subCategories"))
                if (s.getAsJsonObject().get("id").getAsInt() == id) return s.getAsJsonObject().get("name").getAsString();
        }
        return String.valueOf(id);
    }

    private static JsonObject category(int id, String name) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("name", name);
        c.add("subCategories", new JsonArray());
        return c;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }
}
