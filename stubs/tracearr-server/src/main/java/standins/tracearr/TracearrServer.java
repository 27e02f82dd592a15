/*
 * Stands in for a Tracearr server's public API (`/api/v1/public/…`, `/api/v2/public/…` with
 * `Authorization: Bearer <key>`, 401 otherwise), for tests that drive the app's TracearrAPI on
 * 127.0.0.1: v1 health (the media server, online, with its active streams), v1 stats/today (worked out from the plays, streams and violations), v2 streams (the
 * active streams), v1 streams/{id}/terminate (ends the stream: it leaves the active ones and the
 * termination is recorded), v1 history (paged, optional mediaType), v1 users (their play counts
 * from the plays), v1 activity (a period's plays by day, weekday, hour and platform), v1 violations,
 * v1 health; v2 identities (one per user) with their stats, v2 history (by identity or media type,
 * cursor-paged), v2 watched-media (the movies a user, or anyone, watched to 85 %) and v2 media
 * stats / watchers / history of one movie by its TMDB id. Everything comes from the users, streams,
 * plays and violations the test seeds. Written from TracearrAPI's calls and the models it reads.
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

/**
 * Binds a JDK HttpServer to the loopback address on a free port and sends every /api/ request
 * through handle. handle records the request line, answers 401 when the bearer key does not match,
 * and answers 404 for any unmatched path or method. Otherwise it builds the JSON reply from the
 * seeded collections while holding this instance's lock, which is the same lock the add methods
 * take, so seeding through them and building a reply do not interleave.
 */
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

    /** A finished play (a movie, its TMDB id or 0): who, what, on which player, when, how long of how much was watched. */
    public static final class Play {
        public final String id, userId, title, player;
        public final int year, tmdbId;
        public final long startedAt, watchedMs, totalMs;
        Play(String id, String userId, String title, int year, int tmdbId, String player, long startedAt, long watchedMs, long totalMs) {
            this.id = id; this.userId = userId; this.title = title; this.year = year; this.tmdbId = tmdbId; this.player = player;
            this.startedAt = startedAt; this.watchedMs = watchedMs; this.totalMs = totalMs;
        }

        /** Watched to the end, as Tracearr counts it: 85 % of the movie or more. */
        boolean watched() { return watchedMs >= totalMs * 0.85; }
    }

    /** A rule violation (an alert) of a user: the rule's name, its severity (low, warning, high), when it was raised. */
    public static final class Violation {
        public final String id, userId, rule, severity;
        public final long createdAt;
        Violation(String id, String userId, String rule, String severity, long createdAt) {
            this.id = id; this.userId = userId; this.rule = rule; this.severity = severity; this.createdAt = createdAt;
        }
    }

    private final HttpServer server;
    private final String apiKey;
    private final Gson gson = new Gson();
    private int nextId = 1;
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Stream> streams = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<Play> plays = Collections.synchronizedList(new ArrayList<>());
    public final List<Violation> violations = Collections.synchronizedList(new ArrayList<>());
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
        return addPlay(userId, title, year, 0, player, startedAt, watchedMs, totalMs);
    }

    public synchronized String addPlay(String userId, String title, int year, int tmdbId, String player, long startedAt, long watchedMs, long totalMs) {
        String id = "session-" + nextId++;
        plays.add(new Play(id, userId, title, year, tmdbId, player, startedAt, watchedMs, totalMs));
        return id;
    }

    public synchronized String addViolation(String userId, String rule, String severity, long createdAt) {
        String id = "violation-" + nextId++;
        violations.add(new Violation(id, userId, rule, severity, createdAt));
        return id;
    }

    private static final Pattern TERMINATE = Pattern.compile("/api/v1/public/streams/([^/]+)/terminate");
    private static final Pattern IDENTITY_STATS = Pattern.compile("/api/v2/public/identities/([^/]+)/stats");
    private static final Pattern MEDIA = Pattern.compile("/api/v2/public/media/(stats|watchers|history)");

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        requests.add(ex.getRequestMethod() + " " + path);
        if (!("Bearer " + apiKey).equals(ex.getRequestHeaders().getFirst("Authorization"))) {
            send(ex, 401, "{\"error\":\"Unauthorized\",\"message\":\"Invalid or missing API key\"}");
            return;
        }
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        Matcher terminate = TERMINATE.matcher(path), identityStats = IDENTITY_STATS.matcher(path), media = MEDIA.matcher(path);
        boolean get = ex.getRequestMethod().equals("GET");
        synchronized (this) {
            if (path.equals("/api/v1/public/stats/today") && get) send(ex, 200, today());
            else if (path.equals("/api/v1/public/health") && get) send(ex, 200, health());
            else if (path.equals("/api/v1/public/activity") && get) send(ex, 200, activity(q));
            else if (path.equals("/api/v1/public/violations") && get) send(ex, 200, violations(q));
            else if (path.equals("/api/v2/public/identities") && get) send(ex, 200, identities(q));
            else if (identityStats.matches() && get) send(ex, 200, identityStats(identityStats.group(1)));
            else if (path.equals("/api/v2/public/history") && get) send(ex, 200, historyV2(q, matchingPlays(q.get("identity_id"), q.get("media_type"), 0)));
            else if (path.equals("/api/v2/public/watched-media") && get) send(ex, 200, watchedMedia(q));
            else if (media.matches() && get) {
                int tmdbId = Integer.parseInt(q.getOrDefault("tmdb_id", "0"));
                List<Play> ofMovie = matchingPlays(null, q.get("media_type"), tmdbId);
                send(ex, 200, media.group(1).equals("stats") ? mediaStats(tmdbId, ofMovie)
                        : media.group(1).equals("watchers") ? mediaWatchers(tmdbId, ofMovie) : historyV2(q, ofMovie));
            }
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
        o.addProperty("alertsLast24h", violations.stream().filter(v -> v.createdAt >= dayAgo).count());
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
            o.addProperty("totalViolations", violations.stream().filter(v -> v.userId.equals(u.id)).count());
            o.addProperty("serverId", SERVER_ID);
            o.addProperty("serverName", SERVER_NAME);
            o.addProperty("sessionCount", count);
            if (last > 0) o.addProperty("lastActivityAt", Instant.ofEpochMilli(last).toString());
            o.addProperty("createdAt", Instant.EPOCH.toString());
            data.add(o);
        }
        return gson.toJson(page(data, all.size(), page, pageSize));
    }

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

    private static final String[] WEEKDAYS = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

    /** The period's plays (week: 7 days, month: 30, year: 365, up to now), counted by UTC day, weekday, hour and player; all play directly. */
    private String activity(Map<String, String> q) {
        String period = q.getOrDefault("period", "week");
        int days = period.equals("year") ? 365 : period.equals("month") ? 30 : 7;
        java.time.LocalDate end = java.time.LocalDate.now(ZoneOffset.UTC), start = end.minusDays(days - 1);
        Map<java.time.LocalDate, Integer> byDate = new java.util.TreeMap<>();
        for (java.time.LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) byDate.put(d, 0);
        int[] byWeekday = new int[7], byHour = new int[24];
        Map<String, Integer> byPlatform = new LinkedHashMap<>();
        int total = 0;
        for (Play p : plays) {
            java.time.ZonedDateTime at = Instant.ofEpochMilli(p.startedAt).atZone(ZoneOffset.UTC);
            if (!byDate.containsKey(at.toLocalDate())) continue;
            total++;
            byDate.merge(at.toLocalDate(), 1, Integer::sum);
            byWeekday[at.getDayOfWeek().getValue() % 7]++;
            byHour[at.getHour()]++;
            byPlatform.merge(p.player, 1, Integer::sum);
        }
        JsonArray playsArr = new JsonArray(), concurrent = new JsonArray(), weekdays = new JsonArray(), hours = new JsonArray(), platforms = new JsonArray();
        for (Map.Entry<java.time.LocalDate, Integer> e : byDate.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("date", e.getKey().toString());
            o.addProperty("count", e.getValue());
            playsArr.add(o);
            JsonObject c = new JsonObject();
            c.addProperty("date", e.getKey().toString());
            c.addProperty("total", e.getValue());
            c.addProperty("direct", e.getValue());
            c.addProperty("directStream", 0);
            c.addProperty("transcode", 0);
            concurrent.add(c);
        }
        for (int d = 0; d < 7; d++) {
            JsonObject o = new JsonObject();
            o.addProperty("day", d);
            o.addProperty("name", WEEKDAYS[d]);
            o.addProperty("count", byWeekday[d]);
            weekdays.add(o);
        }
        for (int h = 0; h < 24; h++) {
            if (byHour[h] == 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("hour", h);
            o.addProperty("count", byHour[h]);
            hours.add(o);
        }
        byPlatform.forEach((name, count) -> {
            JsonObject o = new JsonObject();
            o.addProperty("platform", name);
            o.addProperty("count", count);
            platforms.add(o);
        });
        JsonObject quality = new JsonObject();
        quality.addProperty("directPlay", total);
        quality.addProperty("directStream", 0);
        quality.addProperty("transcode", 0);
        quality.addProperty("total", total);
        quality.addProperty("directPlayPercent", total > 0 ? 100 : 0);
        quality.addProperty("directStreamPercent", 0);
        quality.addProperty("transcodePercent", 0);
        JsonObject range = new JsonObject();
        range.addProperty("start", start.toString());
        range.addProperty("end", end.toString());
        JsonObject o = new JsonObject();
        o.addProperty("period", period);
        o.add("range", range);
        o.add("plays", playsArr);
        o.add("concurrent", concurrent);
        o.add("byDayOfWeek", weekdays);
        o.add("byHourOfDay", hours);
        o.add("platforms", platforms);
        o.add("quality", quality);
        return gson.toJson(o);
    }

    /** The violations, newest first, one page of them, with their rule and user. */
    private String violations(Map<String, String> q) {
        int page = Integer.parseInt(q.getOrDefault("page", "1")), pageSize = Integer.parseInt(q.getOrDefault("pageSize", "25"));
        List<Violation> all = new ArrayList<>(violations);
        all.sort((a, b) -> Long.compare(b.createdAt, a.createdAt));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(all.size(), page * pageSize); i++) {
            Violation v = all.get(i);
            JsonObject rule = new JsonObject();
            rule.addProperty("id", "rule-" + v.rule.hashCode());
            rule.addProperty("type", "custom");
            rule.addProperty("name", v.rule);
            JsonObject user = new JsonObject();
            user.addProperty("id", v.userId);
            user.addProperty("username", users.get(v.userId).username);
            JsonObject o = new JsonObject();
            o.addProperty("id", v.id);
            o.addProperty("serverId", SERVER_ID);
            o.addProperty("serverName", SERVER_NAME);
            o.addProperty("severity", v.severity);
            o.addProperty("acknowledged", false);
            o.add("data", new JsonObject());
            o.addProperty("createdAt", Instant.ofEpochMilli(v.createdAt).toString());
            o.add("rule", rule);
            o.add("user", user);
            data.add(o);
        }
        return gson.toJson(page(data, all.size(), page, pageSize));
    }

    /** One identity per user (its id is the user's), with its one account on this server. */
    private String identities(Map<String, String> q) {
        List<JsonObject> all = new ArrayList<>();
        for (User u : users.values()) {
            JsonObject account = new JsonObject();
            account.addProperty("server_id", SERVER_ID);
            account.addProperty("server_type", "plex");
            account.addProperty("server_user_id", u.id);
            account.addProperty("username", u.username);
            JsonArray accounts = new JsonArray();
            accounts.add(account);
            JsonObject o = new JsonObject();
            o.addProperty("id", u.id);
            o.addProperty("username", u.username);
            o.add("accounts", accounts);
            all.add(o);
        }
        return gson.toJson(cursorPage(all, q));
    }

    /** An identity's plays and watch time, all time and in the last 30 and 7 days. */
    private String identityStats(String userId) {
        JsonObject windows = new JsonObject();
        long now = System.currentTimeMillis();
        String[] names = {"all_time", "last_30", "last_7"};
        long[] since = {Long.MIN_VALUE, now - 30 * 86_400_000L, now - 7 * 86_400_000L};
        for (int i = 0; i < names.length; i++) {
            int count = 0;
            long watched = 0;
            for (Play p : plays) if (p.userId.equals(userId) && p.startedAt >= since[i]) { count++; watched += p.watchedMs; }
            JsonObject w = new JsonObject();
            w.addProperty("plays", count);
            w.addProperty("watch_time_ms", watched);
            windows.add(names[i], w);
        }
        JsonObject o = new JsonObject();
        o.addProperty("user_id", userId);
        o.add("windows", windows);
        o.add("top_genres", new JsonArray());
        return gson.toJson(o);
    }

    /** The plays of a user (null: anyone), of a media type (null or movie: all; others: none) and of a movie (0: any), newest first. */
    private List<Play> matchingPlays(String userId, String mediaType, int tmdbId) {
        List<Play> out = new ArrayList<>();
        if (mediaType != null && !mediaType.equals("movie")) return out;
        for (Play p : plays) if ((userId == null || p.userId.equals(userId)) && (tmdbId == 0 || p.tmdbId == tmdbId)) out.add(p);
        out.sort((a, b) -> Long.compare(b.startedAt, a.startedAt));
        return out;
    }

    /** Plays as v2 history entries, one cursor page of them. */
    private String historyV2(Map<String, String> q, List<Play> matching) {
        List<JsonObject> all = new ArrayList<>();
        for (Play p : matching) {
            User u = users.get(p.userId);
            JsonObject user = new JsonObject();
            user.addProperty("id", u.id);
            user.addProperty("server_user_id", u.id);
            user.addProperty("username", u.username);
            JsonObject o = new JsonObject();
            o.addProperty("id", p.id);
            o.addProperty("server_id", SERVER_ID);
            o.addProperty("server_name", SERVER_NAME);
            o.addProperty("server_type", "plex");
            o.addProperty("state", "stopped");
            o.addProperty("media_type", "movie");
            o.addProperty("media_title", p.title);
            o.addProperty("year", p.year);
            o.addProperty("duration_ms", p.watchedMs);
            o.addProperty("percent_complete", Math.round(1000.0 * p.watchedMs / p.totalMs) / 10.0);
            o.addProperty("started_at", Instant.ofEpochMilli(p.startedAt).toString());
            o.addProperty("stopped_at", Instant.ofEpochMilli(p.startedAt + p.watchedMs).toString());
            o.addProperty("watched", p.watched());
            o.addProperty("device", p.player);
            o.addProperty("player", p.player);
            o.addProperty("product", p.player);
            o.addProperty("platform", p.player);
            o.addProperty("is_transcode", false);
            o.addProperty("media_id", "movie-" + p.tmdbId);
            if (p.tmdbId > 0) o.addProperty("tmdb_id", p.tmdbId);
            o.add("user", user);
            all.add(o);
        }
        return gson.toJson(cursorPage(all, q));
    }

    /** The movies watched to 85 % by the identity (none given: by anyone), one entry a movie. */
    private String watchedMedia(Map<String, String> q) {
        Map<Integer, JsonObject> byMovie = new LinkedHashMap<>();
        for (Play p : matchingPlays(q.get("identity_id"), q.get("media_type"), 0)) {
            if (!p.watched() || p.tmdbId == 0) continue;
            JsonObject o = byMovie.get(p.tmdbId);
            if (o == null) {
                o = new JsonObject();
                o.addProperty("media_id", "movie-" + p.tmdbId);
                o.addProperty("media_type", "movie");
                o.addProperty("title", p.title);
                o.addProperty("year", p.year);
                o.addProperty("tmdb_id", p.tmdbId);
                o.addProperty("watched_state", "watched");
                o.addProperty("plays", 0);
                o.addProperty("last_watched_day", Instant.ofEpochMilli(p.startedAt).atZone(ZoneOffset.UTC).toLocalDate().toString());
                byMovie.put(p.tmdbId, o);
            }
            o.addProperty("plays", o.get("plays").getAsInt() + 1);
        }
        return gson.toJson(cursorPage(new ArrayList<>(byMovie.values()), q));
    }

    /** A movie's plays, watch time and viewers, all time and in the last 30 and 7 days. */
    private String mediaStats(int tmdbId, List<Play> ofMovie) {
        JsonObject windows = new JsonObject();
        long now = System.currentTimeMillis();
        String[] names = {"all_time", "last_30", "last_7"};
        long[] since = {Long.MIN_VALUE, now - 30 * 86_400_000L, now - 7 * 86_400_000L};
        for (int i = 0; i < names.length; i++) {
            int count = 0;
            long watched = 0;
            Set<String> viewers = new LinkedHashSet<>();
            for (Play p : ofMovie) if (p.startedAt >= since[i]) { count++; watched += p.watchedMs; viewers.add(p.userId); }
            JsonObject combined = new JsonObject();
            combined.addProperty("plays", count);
            combined.addProperty("watch_time_ms", watched);
            combined.addProperty("unique_users", viewers.size());
            JsonObject w = new JsonObject();
            w.add("combined", combined);
            w.add("per_server", new JsonArray());
            windows.add(names[i], w);
        }
        JsonObject o = new JsonObject();
        o.addProperty("media_id", "movie-" + tmdbId);
        o.addProperty("media_type", "movie");
        o.add("windows", windows);
        return gson.toJson(o);
    }

    /** Who watched the movie: per user, their plays, watch time and best completion. */
    private String mediaWatchers(int tmdbId, List<Play> ofMovie) {
        Map<String, JsonObject> byUser = new LinkedHashMap<>();
        for (Play p : ofMovie) {
            JsonObject w = byUser.get(p.userId);
            if (w == null) {
                User u = users.get(p.userId);
                JsonObject user = new JsonObject();
                user.addProperty("server_user_id", u.id);
                user.addProperty("user_id", u.id);
                user.addProperty("username", u.username);
                user.addProperty("identity_name", u.username);
                w = new JsonObject();
                w.add("user", user);
                w.addProperty("plays", 0);
                w.addProperty("watch_time_ms", 0L);
                w.addProperty("completion_pct", 0.0);
                w.addProperty("last_watched_day", Instant.ofEpochMilli(p.startedAt).atZone(ZoneOffset.UTC).toLocalDate().toString());
                byUser.put(p.userId, w);
            }
            w.addProperty("plays", w.get("plays").getAsInt() + 1);
            w.addProperty("watch_time_ms", w.get("watch_time_ms").getAsLong() + p.watchedMs);
            w.addProperty("completion_pct", Math.max(w.get("completion_pct").getAsDouble(), Math.round(1000.0 * p.watchedMs / p.totalMs) / 10.0));
        }
        JsonArray watchers = new JsonArray();
        byUser.values().forEach(watchers::add);
        JsonObject o = new JsonObject();
        o.addProperty("media_id", "movie-" + tmdbId);
        o.addProperty("media_type", "movie");
        o.addProperty("window", "all_time");
        o.add("watchers", watchers);
        return gson.toJson(o);
    }

    /** One page of a v2 list: the cursor is the offset of the page's first item, limit its size. */
    private static JsonObject cursorPage(List<JsonObject> all, Map<String, String> q) {
        int from = Integer.parseInt(q.getOrDefault("cursor", "0")), limit = Integer.parseInt(q.getOrDefault("limit", "25"));
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + limit); i++) data.add(all.get(i));
        JsonObject meta = new JsonObject();
        if (from + limit < all.size()) meta.addProperty("nextCursor", String.valueOf(from + limit));
        meta.addProperty("pageSize", limit);
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.add("meta", meta);
        return o;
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
