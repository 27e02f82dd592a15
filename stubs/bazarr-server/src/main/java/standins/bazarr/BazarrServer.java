/*
 * Stands in for a Bazarr server's REST API, for tests that drive the app's BazarrAPI on 127.0.0.1
 * (the movie side): GET /api/movies?radarrid[]=N (the movie with its subtitles on disk and the
 * missing ones; an empty data list for a movie Bazarr doesn't track), GET /api/providers/movies?radarrid=N
 * (the provider results the test seeded for the movie) and POST /api/providers/movies?radarrid=N
 * (multipart language, hi, forced, provider, subtitle, original_format: downloads that result, so
 * its language joins the movie's subtitles and leaves the missing ones; 404 for an unknown result),
 * PATCH /api/movies/subtitles?radarrid=N (form language, hi, forced: searches the providers, i.e. downloads
 * the best-scored seeded result in that language, if any) and POST /api/movies (form radarrid, profileid:
 * the movie's language profile, "null" for none).
 * GET /api/system/languages/profiles lists the language profiles the test seeded (addProfile), as a JSON array.
 * X-API-KEY must match, else 401. Downloads are recorded in downloads. Written from BazarrAPI's calls.
 */
package standins.bazarr;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BazarrServer implements AutoCloseable {
    private final HttpServer server;
    private final String apiKey;
    /** Movies by Radarr id, as Bazarr lists them (subtitles and missing_subtitles). */
    public final Map<Integer, JsonObject> movies = new LinkedHashMap<>();
    /** Provider results by Radarr id. */
    public final Map<Integer, List<JsonObject>> results = new LinkedHashMap<>();
    /** Languages Bazarr knows (code2 to the language object), from the seeded subtitles. */
    private final Map<String, JsonObject> languages = new LinkedHashMap<>();
    /** Language profiles: profileId, name and items (one per language code). */
    public final List<JsonObject> profiles = new ArrayList<>();
    /** The multipart fields of every download asked for. */
    public final List<Map<String, String>> downloads = new ArrayList<>();
    /** The form fields of every automatic search asked for. */
    public final List<Map<String, String>> searches = new ArrayList<>();

    public BazarrServer(String apiKey) throws IOException {
        this.apiKey = apiKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    /** Base address, e.g. http://127.0.0.1:41234 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public synchronized JsonObject addMovie(int radarrId, String title, String path) {
        JsonObject m = new JsonObject();
        m.addProperty("radarrId", radarrId);
        m.addProperty("title", title);
        m.addProperty("path", path);
        m.addProperty("sceneName", title);
        m.addProperty("profileId", 1);
        m.add("forced", null);
        m.add("audio_language", new JsonArray());
        m.add("languages", new JsonArray());
        m.add("subtitles", new JsonArray());
        m.add("missing_subtitles", new JsonArray());
        movies.put(radarrId, m);
        return m;
    }

    /** A language profile wanting the languages (two-letter codes), as Bazarr's profile editor saves it. */
    public synchronized JsonObject addProfile(int profileId, String name, String... code2s) {
        JsonObject p = new JsonObject();
        p.addProperty("profileId", profileId);
        p.addProperty("name", name);
        JsonArray items = new JsonArray();
        for (int i = 0; i < code2s.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", i + 1);
            item.addProperty("language", code2s[i]);
            item.addProperty("audio_exclude", "False");
            item.addProperty("hi", "False");
            item.addProperty("forced", "False");
            items.add(item);
        }
        p.add("items", items);
        profiles.add(p);
        return p;
    }

    /** A subtitle of the movie on disk. */
    public synchronized void addSubtitle(int radarrId, String code2, String code3, String name) {
        movies.get(radarrId).getAsJsonArray("subtitles").add(language(code2, code3, name, path(radarrId, code2)));
    }

    /** A language the movie's profile wants and Bazarr hasn't found yet. */
    public synchronized void addMissing(int radarrId, String code2, String code3, String name) {
        movies.get(radarrId).getAsJsonArray("missing_subtitles").add(language(code2, code3, name, null));
    }

    /** A subtitle a provider offers for the movie (language by its two-letter code). */
    public synchronized JsonObject addResult(int radarrId, String provider, String subtitle, String code2, String release, int score) {
        JsonObject r = new JsonObject();
        r.addProperty("provider", provider);
        r.addProperty("hearing_impaired", "False");
        r.addProperty("language", code2);
        r.addProperty("subtitle", subtitle);
        r.addProperty("uploader", "");
        r.addProperty("url", "https://" + provider + ".invalid/" + subtitle);
        r.addProperty("orig_score", score);
        r.addProperty("score", score);
        r.addProperty("score_without_hash", score);
        r.add("dont_matches", new JsonArray());
        JsonArray matches = new JsonArray();
        matches.add("title");
        r.add("matches", matches);
        JsonArray info = new JsonArray();
        info.add(release);
        r.add("release_info", info);
        results.computeIfAbsent(radarrId, k -> new ArrayList<>()).add(r);
        return r;
    }

    /** The names of the movie's subtitles on disk. */
    public synchronized List<String> subtitleNames(int radarrId) {
        List<String> out = new ArrayList<>();
        for (var s : movies.get(radarrId).getAsJsonArray("subtitles")) out.add(s.getAsJsonObject().get("name").getAsString());
        return out;
    }

    private JsonObject language(String code2, String code3, String name, String path) {
        JsonObject l = new JsonObject();
        l.addProperty("code2", code2);
        l.addProperty("code3", code3);
        l.addProperty("name", name);
        l.addProperty("forced", false);
        l.addProperty("hi", false);
        if (path != null) l.addProperty("path", path);
        languages.put(code2, l);
        return l;
    }

    private String path(int radarrId, String code2) {
        String p = movies.get(radarrId).get("path").getAsString();
        return p.replaceAll("\\.[^./]*$", "") + "." + code2 + ".srt";
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        byte[] body = ex.getRequestBody().readAllBytes();
        int code = 200;
        String answer;
        synchronized (this) {
            if (!apiKey.equals(ex.getRequestHeaders().getFirst("X-API-KEY"))) {
                code = 401;
                answer = "{\"message\":\"Unauthorized\"}";
            } else if (path.equals("/api/movies") && method.equals("GET")) {
                JsonArray data = new JsonArray();
                JsonObject m = movies.get(intOf(q.get("radarrid[]")));
                if (m != null) data.add(m);
                answer = data(data);
            } else if (path.equals("/api/system/languages/profiles") && method.equals("GET")) {
                JsonArray list = new JsonArray();
                for (JsonObject p : profiles) list.add(p);
                answer = list.toString();
            } else if (path.equals("/api/providers/movies") && method.equals("GET")) {
                JsonArray data = new JsonArray();
                for (JsonObject r : results.getOrDefault(intOf(q.get("radarrid")), List.of())) data.add(r);
                answer = data(data);
            } else if (path.equals("/api/providers/movies") && method.equals("POST")) {
                int radarrId = intOf(q.get("radarrid"));
                Map<String, String> form = multipart(ex.getRequestHeaders().getFirst("Content-Type"), body);
                JsonObject m = movies.get(radarrId);
                JsonObject found = null;
                for (JsonObject r : results.getOrDefault(radarrId, List.of())) {
                    if (r.get("provider").getAsString().equals(form.get("provider"))
                            && r.get("subtitle").getAsString().equals(form.get("subtitle"))) found = r;
                }
                if (m == null || found == null) {
                    code = 404;
                    answer = "{\"message\":\"Subtitle not found\"}";
                } else {
                    downloads.add(form);
                    download(radarrId, form.get("language"));
                    code = 204;
                    answer = "";
                }
            } else if (path.equals("/api/movies/subtitles") && method.equals("PATCH") && movies.containsKey(intOf(q.get("radarrid")))) {
                int radarrId = intOf(q.get("radarrid"));
                Map<String, String> form = query(new String(body, StandardCharsets.UTF_8));
                searches.add(form);
                JsonObject best = null;
                for (JsonObject r : results.getOrDefault(radarrId, List.of())) {
                    if (r.get("language").getAsString().equals(form.get("language"))
                            && (best == null || r.get("score").getAsInt() > best.get("score").getAsInt())) best = r;
                }
                if (best != null) download(radarrId, form.get("language"));
                code = 204;
                answer = "";
            } else if (path.equals("/api/movies") && method.equals("POST")) {
                Map<String, String> form = query(new String(body, StandardCharsets.UTF_8));
                JsonObject m = movies.get(intOf(form.get("radarrid")));
                if (m == null) {
                    code = 404;
                    answer = "{\"message\":\"Movie not found\"}";
                } else {
                    int profileId = intOf(form.get("profileid"));
                    if (profileId < 0) m.add("profileId", null);
                    else m.addProperty("profileId", profileId);
                    code = 204;
                    answer = "";
                }
            } else {
                code = 404;
                answer = "{\"message\":\"Not found\"}";
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The movie's subtitle in the language is now on disk: it joins the subtitles and leaves the missing ones. */
    private void download(int radarrId, String code2) {
        JsonObject m = movies.get(radarrId);
        JsonObject known = languages.get(code2);
        JsonArray missing = m.getAsJsonArray("missing_subtitles");
        for (int i = missing.size() - 1; i >= 0; i--) {
            if (missing.get(i).getAsJsonObject().get("code2").getAsString().equals(code2)) missing.remove(i);
        }
        m.getAsJsonArray("subtitles").add(language(code2,
                known == null ? code2 : known.get("code3").getAsString(),
                known == null ? code2 : known.get("name").getAsString(), path(radarrId, code2)));
    }

    private static String data(JsonArray data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("total", data.size());
        return o.toString();
    }

    private static int intOf(String s) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** The text fields of a multipart/form-data body. */
    private static Map<String, String> multipart(String contentType, byte[] body) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) return fields;
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : new String(body, StandardCharsets.UTF_8).split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (split < 0 || name < 0 || name > split) continue;
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            fields.put(part.substring(name + 6, part.indexOf('"', name + 6)), value);
        }
        return fields;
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
