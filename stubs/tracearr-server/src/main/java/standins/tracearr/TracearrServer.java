/*
 * Stands in for a Tracearr server's public API (`/api/v1/public/…`, `/api/v2/public/…` with
 * `Authorization: Bearer <key>`, 401 otherwise), for tests that drive the app's TracearrAPI on
 * 127.0.0.1: v1 health (the media server, online, with its active streams), v1 stats/today (worked out from the plays, streams and violations), v2 streams (the
 * active streams), v1 streams/{id}/terminate (ends the stream: it leaves the active ones and the
 * termination is recorded), v1 history (paged, optional mediaType) and v1 users (their play counts
 * from the plays). Everything comes from the users, streams and plays the test seeds. Written from
 * TracearrAPI's calls and the models it reads.
 */
package standins.tracearr;

import com.google.gson.Gson;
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
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TracearrServer implements AutoCloseable {
    public static final String SERVER_ID = "srv-1";
    public static final String SERVER_NAME = "Plex Home";

    /** A media-server user. */
    public static final class User {
        public final String id, username;
        User(String id, String username) { this.id = id; this.username = username; }
    }

    /** An active stream (a movie playing now): who, what, on which player; progress of its duration. */
    public static final class Stream {
        public final String id, userId, title, player;
        public final int year;
        public final long durationMs, startedAt;
        public final int progressMs;
        Stream(String id, String userId, String title, int year, String player, long durationMs, int progressMs, long startedAt) {
            this.id = id; this.userId = userId; this.title = title; this.year = year; this.player = player;
            this.durationMs = durationMs; this.progressMs = progressMs; this.startedAt = startedAt;
        }
    }

    /** A finished play (a movie): who, what, on which player, when, how long of how much was watched. */
    public static final class Play {
        public final String id, userId, title, player;
        public final int year;
        public final long startedAt, watchedMs, totalMs;
        Play(String id, String userId, String title, int year, String player, long startedAt, long watchedMs, long totalMs) {
            this.id = id; this.userId = userId; this.title = title; this.year = year; this.player = player;
            this.startedAt = startedAt; this.watchedMs = watchedMs; this.totalMs = totalMs;
        }
    }

    private final HttpServer server;
    private final String apiKey;
    private final Gson gson = new Gson();
    private int nextId = 1;
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Stream> streams = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<Play> plays = Collections.synchronizedList(new ArrayList<>());
    /** When each violation (alert) was raised, epoch millis. */
    public final List<Long> violations = Collections.synchronizedList(new ArrayList<>());
    /** Terminated stream ids with the reason given. */
    public final Map<String, String> terminated = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Request lines asked ("GET /api/v1/public/stats/today"), the refused ones too. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public TracearrServer(String apiKey) throws IOException {
        this.apiKey = apiKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    /** Base address for the app's settings, e.g. http://127.0.0.1:41234 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public synchronized String addUser(String username) {
        String id = "user-" + nextId++;
        users.put(id, new User(id, username));
        return id;
    }

    public synchronized String addStream(String userId, String title, int year, String player, long durationMs, int progressMs) {
        String id = "stream-" + nextId++;
        streams.put(id, new Stream(id, userId, title, year, player, durationMs, progressMs, System.currentTimeMillis() - progressMs));
        return id;
    }

    public synchronized String addPlay(String userId, String title, int year, String player, long startedAt, long watchedMs, long totalMs) {
        String id = "session-" + nextId++;
        plays.add(new Play(id, userId, title, year, player, startedAt, watchedMs, totalMs));
        return id;
    }

    private static final Pattern TERMINATE = Pattern.compile("/api/v1/public/streams/([^/]+)/terminate");

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        requests.add(ex.getRequestMethod() + " " + path);
        if (!("Bearer " + apiKey).equals(ex.getRequestHeaders().getFirst("Authorization"))) {
            send(ex, 401, "{\"error\":\"Unauthorized\",\"message\":\"Invalid or missing API key\"}");
            return;
        }
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        Matcher terminate = TERMINATE.matcher(path);
        synchronized (this) {
            if (path.equals("/api/v1/public/health") && ex.getRequestMethod().equals("GET")) send(ex, 200, health());
            else if (path.equals("/api/v1/public/stats/today") && ex.getRequestMethod().equals("GET")) send(ex, 200, today());
            else if (path.equals("/api/v2/public/streams") && ex.getRequestMethod().equals("GET")) send(ex, 200, streamsV2());
            else if (path.equals("/api/v1/public/history") && ex.getRequestMethod().equals("GET")) send(ex, 200, history(q));
            else if (path.equals("/api/v1/public/users") && ex.getRequestMethod().equals("GET")) send(ex, 200, users(q));
            else if (terminate.matches() && ex.getRequestMethod().equals("POST")) {
                String id = terminate.group(1);
                JsonObject body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                if (streams.remove(id) == null) { send(ex, 404, "{\"error\":\"Not Found\",\"message\":\"Session not found\"}"); return; }
                terminated.put(id, body.has("reason") ? body.get("reason").getAsString() : "");
                JsonObject o = new JsonObject();
                o.addProperty("success", true);
                o.addProperty("terminationLogId", "termination-" + nextId++);
                o.addProperty("message", "Stream termination command sent successfully");
                send(ex, 200, gson.toJson(o));
            } else send(ex, 404, "{\"error\":\"Not Found\"}");
        }
    }

    /** The server's health: its one media server, online, with the active streams. */
    private String health() {
        JsonObject server = new JsonObject();
        server.addProperty("id", SERVER_ID);
        server.addProperty("name", SERVER_NAME);
        server.addProperty("type", "plex");
        server.addProperty("online", true);
        server.addProperty("activeStreams", streams.size());
        JsonArray servers = new JsonArray();
        servers.add(server);
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        o.addProperty("timestamp", Instant.now().toString());
        o.add("servers", servers);
        return gson.toJson(o);
    }

    /** Today's figures (the server's day in UTC): plays started today, their watched hours and users, alerts of the last 24 h. */
    private String today() {
        long dayStart = Instant.now().atZone(ZoneOffset.UTC).toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        long watched = 0;
        Set<String> activeUsers = new LinkedHashSet<>();
        int todayPlays = 0;
        for (Play p : plays) {
            if (p.startedAt < dayStart) continue;
            todayPlays++;
            watched += p.watchedMs;
            activeUsers.add(p.userId);
        }
        for (Stream s : streams.values()) activeUsers.add(s.userId);
        long dayAgo = System.currentTimeMillis() - 86_400_000L;
        JsonObject o = new JsonObject();
        o.addProperty("activeStreams", streams.size());
        o.addProperty("todayPlays", todayPlays);
        o.addProperty("watchTimeHours", Math.round(watched / 360_000.0) / 10.0);
        o.addProperty("alertsLast24h", violations.stream().filter(t -> t >= dayAgo).count());
        o.addProperty("activeUsersToday", activeUsers.size());
        o.addProperty("timestamp", Instant.now().toString());
        return gson.toJson(o);
    }

    private String streamsV2() {
        JsonArray data = new JsonArray();
        for (Stream s : streams.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s.id);
            o.addProperty("server_id", SERVER_ID);
            o.addProperty("server_name", SERVER_NAME);
            o.addProperty("server_type", "plex");
            o.addProperty("username", users.get(s.userId).username);
            o.addProperty("media_title", s.title);
            o.addProperty("media_type", "movie");
            o.addProperty("year", s.year);
            o.addProperty("duration_ms", s.durationMs);
            o.addProperty("state", "playing");
            o.addProperty("progress_ms", s.progressMs);
            o.addProperty("started_at", Instant.ofEpochMilli(s.startedAt).toString());
            o.addProperty("is_transcode", false);
            o.addProperty("resolution", "1080p");
            o.addProperty("player", s.player);
            o.addProperty("device", s.player);
            o.addProperty("product", s.player);
            o.addProperty("platform", s.player);
            data.add(o);
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("total", streams.size());
        summary.addProperty("transcodes", 0);
        summary.addProperty("direct_streams", 0);
        summary.addProperty("direct_plays", streams.size());
        summary.addProperty("total_bitrate", "0 Mbps");
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.add("summary", summary);
        return gson.toJson(o);
    }

    /** The plays, newest first, one page of them; mediaType other than movie matches none (all plays are movies). */
    private String history(Map<String, String> q) {
        int page = Integer.parseInt(q.getOrDefault("page", "1")), pageSize = Integer.parseInt(q.getOrDefault("pageSize", "25"));
        List<Play> all = new ArrayList<>(plays);
        String type = q.get("mediaType");
        if (type != null && !type.equals("movie")) all.clear();
        all.sort((a, b) -> Long.compare(b.startedAt, a.startedAt));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(all.size(), page * pageSize); i++) {
            Play p = all.get(i);
            User u = users.get(p.userId);
            JsonObject o = new JsonObject();
            o.addProperty("id", p.id);
            o.addProperty("serverId", SERVER_ID);
            o.addProperty("serverName", SERVER_NAME);
            o.addProperty("state", "stopped");
            o.addProperty("mediaTitle", p.title);
            o.addProperty("mediaType", "movie");
            o.addProperty("year", p.year);
            o.addProperty("durationMs", p.watchedMs);
            o.addProperty("progressMs", p.watchedMs);
            o.addProperty("totalDurationMs", p.totalMs);
            o.addProperty("startedAt", Instant.ofEpochMilli(p.startedAt).toString());
            o.addProperty("stoppedAt", Instant.ofEpochMilli(p.startedAt + p.watchedMs).toString());
            o.addProperty("watched", p.watchedMs >= p.totalMs * 0.85);
            o.addProperty("segmentCount", 1);
            o.addProperty("player", p.player);
            o.addProperty("platform", p.player);
            o.addProperty("isTranscode", false);
            JsonObject user = new JsonObject();
            user.addProperty("id", u.id);
            user.addProperty("username", u.username);
            o.add("user", user);
            data.add(o);
        }
        return gson.toJson(page(data, all.size(), page, pageSize));
    }

    /** The users with the number of their plays and their last play. */
    private String users(Map<String, String> q) {
        int page = Integer.parseInt(q.getOrDefault("page", "1")), pageSize = Integer.parseInt(q.getOrDefault("pageSize", "25"));
        List<User> all = new ArrayList<>(users.values());
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(all.size(), page * pageSize); i++) {
            User u = all.get(i);
            long last = 0;
            int count = 0;
            for (Play p : plays) if (p.userId.equals(u.id)) { count++; last = Math.max(last, p.startedAt); }
            JsonObject o = new JsonObject();
            o.addProperty("id", u.id);
            o.addProperty("username", u.username);
            o.addProperty("displayName", u.username);
            o.addProperty("role", "member");
            o.addProperty("trustScore", 100);
            o.addProperty("totalViolations", 0);
            o.addProperty("serverId", SERVER_ID);
            o.addProperty("serverName", SERVER_NAME);
            o.addProperty("sessionCount", count);
            if (last > 0) o.addProperty("lastActivityAt", Instant.ofEpochMilli(last).toString());
            o.addProperty("createdAt", Instant.EPOCH.toString());
            data.add(o);
        }
        return gson.toJson(page(data, all.size(), page, pageSize));
    }

    private static JsonObject page(JsonArray data, int total, int page, int pageSize) {
        JsonObject meta = new JsonObject();
        meta.addProperty("total", total);
        meta.addProperty("page", page);
        meta.addProperty("pageSize", pageSize);
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.add("meta", meta);
        return o;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
