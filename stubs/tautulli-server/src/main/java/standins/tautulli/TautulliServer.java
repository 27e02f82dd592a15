/*
 * Stands in for a Tautulli server's API (GET /api/v2?apikey=…&cmd=…), for tests that drive the
 * app's TautulliAPI on 127.0.0.1: get_activity, get_users_table, get_history, get_home_stats,
 * get_server_info and the play graphs (get_plays_by_date, get_plays_per_month,
 * get_plays_by_dayofweek, get_plays_by_stream_type, get_stream_type_by_top_10_users,
 * get_stream_type_by_top_10_platforms), and terminate_session on a current stream. Everything is worked out from the users and plays the test
 * seeds; a wrong key gets 401. Written from TautulliAPI's calls.
 */
package standins.tautulli;

import com.google.gson.Gson;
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
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

public final class TautulliServer implements AutoCloseable {
    /** One finished play: who, what (episode, movie or track; its year, and an episode's season and number), on which platform, how it streamed. */
    public static final class Play {
        public final int id;
        public final int userId;
        public final String mediaType;
        public final String fullTitle;
        public final int year, season, episode;
        public final String platform;
        /** "direct play", "copy" (direct stream) or "transcode", as Tautulli writes them. */
        public final String decision;
        public final long started;
        public final int duration;

        Play(int id, int userId, String mediaType, String fullTitle, int year, int season, int episode, String platform, String decision, long started, int duration) {
            this.id = id; this.userId = userId; this.mediaType = mediaType; this.fullTitle = fullTitle;
            this.year = year; this.season = season; this.episode = episode;
            this.platform = platform; this.decision = decision; this.started = started; this.duration = duration;
        }
    }

    /** One current stream (a movie): who watches what on which player, how far in, and what stopped it. */
    public static final class Stream {
        public final int sessionKey;
        public final String sessionId;
        public final int userId;
        public final String title;
        public final String year;
        public final String player;
        public final String platform;
        public final int durationMs;
        public final int offsetMs;
        /** The message sent with terminate_session, once the stream was stopped. */
        public String terminatedWith;

        Stream(int sessionKey, int userId, String title, String year, String player, String platform, int durationMs, int offsetMs) {
            this.sessionKey = sessionKey; this.sessionId = "session-" + sessionKey; this.userId = userId; this.title = title;
            this.year = year; this.player = player; this.platform = platform; this.durationMs = durationMs; this.offsetMs = offsetMs;
        }
    }

    private final HttpServer server;
    private final String apiKey;
    public final Map<Integer, String> users = new LinkedHashMap<>();
    public final List<Play> plays = new ArrayList<>();
    /** Current streams; terminate_session moves one to {@link #terminated}. */
    public final List<Stream> streams = new ArrayList<>();
    public final List<Stream> terminated = new ArrayList<>();
    private int nextId = 1;

    public TautulliServer(String apiKey) throws IOException {
        this.apiKey = apiKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v2", this::handle);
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

    public synchronized int addUser(String friendlyName) {
        int id = nextId++;
        users.put(id, friendlyName);
        return id;
    }

    /** season and episode are an episode's (0 for a movie or track). */
    public synchronized Play addPlay(int userId, String mediaType, String fullTitle, int year, int season, int episode, String platform, String decision, Instant started, int durationSeconds) {
        Play p = new Play(nextId++, userId, mediaType, fullTitle, year, season, episode, platform, decision, started.getEpochSecond(), durationSeconds);
        plays.add(p);
        return p;
    }

    /** A movie the user is watching now (direct play), offsetMs into durationMs. */
    public synchronized Stream addStream(int userId, String title, String year, String player, String platform, int durationMs, int offsetMs) {
        Stream st = new Stream(nextId++, userId, title, year, player, platform, durationMs, offsetMs);
        streams.add(st);
        return st;
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        int code = 200;
        Object data;
        String result = "success", message = null;
        synchronized (this) {
            if (!apiKey.equals(q.get("apikey"))) {
                code = 401;
                result = "error";
                message = "Invalid apikey";
                data = new JsonObject();
            } else {
                data = answer(q.getOrDefault("cmd", ""), q);
                if (data == null) {
                    code = 400;
                    result = "error";
                    message = "Unknown command: " + q.get("cmd");
                    data = new JsonObject();
                }
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("result", result);
        response.addProperty("message", message);
        response.add("data", new Gson().toJsonTree(data));
        JsonObject body = new JsonObject();
        body.add("response", response);
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object answer(String cmd, Map<String, String> q) {
        int days = Integer.parseInt(q.getOrDefault("time_range", "30"));
        switch (cmd) {
            case "get_server_info": {
                JsonObject o = new JsonObject();
                // the Plex server Tautulli watches (here, on this host)
                o.addProperty("pms_identifier", "stand-in-plex");
                o.addProperty("pms_ip", "127.0.0.1");
                o.addProperty("pms_is_remote", 0);
                o.addProperty("pms_name", "Plex Media Server");
                o.addProperty("pms_platform", "Linux");
                o.addProperty("pms_plexpass", 0);
                o.addProperty("pms_port", 32400);
                o.addProperty("pms_ssl", 0);
                o.addProperty("pms_url", "http://127.0.0.1:32400");
                o.addProperty("pms_url_manual", 0);
                o.addProperty("pms_version", "1.41.0");
                return o;
            }
            case "get_activity": {
                JsonObject o = new JsonObject();
                o.addProperty("stream_count", String.valueOf(streams.size()));
                JsonArray sessions = new JsonArray();
                for (Stream st : streams) sessions.add(session(st));
                o.add("sessions", sessions);
                for (String k : new String[] {"lan_bandwidth", "wan_bandwidth", "total_bandwidth", "stream_count_direct_stream",
                        "stream_count_transcode"}) o.addProperty(k, 0);
                o.addProperty("stream_count_direct_play", streams.size());
                return o;
            }
            case "terminate_session": {
                // Tautulli stops the stream named by its session key (or id) and answers with no data
                Stream st = streams.stream().filter(x -> String.valueOf(x.sessionKey).equals(q.get("session_key"))
                        || x.sessionId.equals(q.get("session_id"))).findFirst().orElse(null);
                if (st == null) return null;
                st.terminatedWith = q.getOrDefault("message", "");
                streams.remove(st);
                terminated.add(st);
                return new JsonObject();
            }
            case "get_users_table": {
                JsonArray rows = new JsonArray();
                for (Map.Entry<Integer, String> u : users.entrySet()) {
                    JsonObject r = new JsonObject();
                    List<Play> theirs = plays.stream().filter(p -> p.userId == u.getKey()).toList();
                    r.addProperty("row_id", u.getKey());
                    r.addProperty("user_id", u.getKey());
                    r.addProperty("username", u.getValue().toLowerCase(Locale.ROOT));
                    r.addProperty("friendly_name", u.getValue());
                    // a user without a Plex avatar gets Tautulli's default one
                    r.addProperty("user_thumb", "interfaces/default/images/gravatar-default-80x80.png");
                    r.addProperty("plays", theirs.size());
                    r.addProperty("duration", theirs.stream().mapToInt(p -> p.duration).sum());
                    r.addProperty("last_seen", theirs.stream().mapToLong(p -> p.started).max().orElse(0));
                    theirs.stream().max((a, b) -> Long.compare(a.started, b.started)).ifPresent(p -> {
                        r.addProperty("last_played", p.fullTitle);
                        r.addProperty("platform", p.platform);
                        r.addProperty("media_type", p.mediaType);
                        r.addProperty("transcode_decision", p.decision);
                    });
                    r.addProperty("is_active", 1);
                    rows.add(r);
                }
                return records(rows);
            }
            case "get_history": {
                JsonArray rows = new JsonArray();
                String user = q.get("user_id");
                List<Play> sorted = new ArrayList<>(plays);
                sorted.sort((a, b) -> Long.compare(b.started, a.started));
                for (Play p : sorted) {
                    if (user != null && !user.equals(String.valueOf(p.userId))) continue;
                    JsonObject r = new JsonObject();
                    r.addProperty("reference_id", p.id);
                    r.addProperty("row_id", p.id);
                    r.addProperty("id", p.id);
                    r.addProperty("date", p.started);
                    r.addProperty("started", p.started);
                    r.addProperty("stopped", p.started + p.duration);
                    r.addProperty("duration", p.duration);
                    r.addProperty("play_duration", p.duration);
                    r.addProperty("user_id", p.userId);
                    r.addProperty("user", users.get(p.userId).toLowerCase(Locale.ROOT));
                    r.addProperty("friendly_name", users.get(p.userId));
                    r.addProperty("platform", p.platform);
                    r.addProperty("player", p.platform);
                    r.addProperty("media_type", p.mediaType);
                    r.addProperty("full_title", p.fullTitle);
                    // an episode's full title is "Show - Episode"
                    int dash = p.mediaType.equals("episode") ? p.fullTitle.indexOf(" - ") : -1;
                    r.addProperty("grandparent_title", dash < 0 ? null : p.fullTitle.substring(0, dash));
                    r.addProperty("title", dash < 0 ? p.fullTitle : p.fullTitle.substring(dash + 3));
                    r.addProperty("year", p.year);
                    r.addProperty("parent_media_index", p.season);
                    r.addProperty("media_index", p.episode);
                    r.addProperty("transcode_decision", p.decision);
                    r.addProperty("percent_complete", 100);
                    r.addProperty("watched_status", 1.0);
                    r.addProperty("state", (String) null);
                    rows.add(r);
                    if (rows.size() >= Integer.parseInt(q.getOrDefault("length", "25"))) break;
                }
                return records(rows);
            }
            case "get_home_stats": {
                // the most active users over the range, most plays first
                List<JsonObject> top = new ArrayList<>();
                for (Map.Entry<Integer, String> u : users.entrySet()) {
                    long n = inRange(days).stream().filter(p -> p.userId == u.getKey()).count();
                    if (n == 0) continue;
                    JsonObject r = new JsonObject();
                    r.addProperty("user_id", u.getKey());
                    r.addProperty("user", u.getValue().toLowerCase(Locale.ROOT));
                    r.addProperty("friendly_name", u.getValue());
                    r.addProperty("total_plays", n);
                    top.add(r);
                }
                JsonArray rows = new JsonArray();
                top.stream().sorted((a, b) -> Long.compare(b.get("total_plays").getAsLong(), a.get("total_plays").getAsLong())).forEach(rows::add);
                JsonObject stat = new JsonObject();
                stat.addProperty("stat_id", "top_users");
                stat.addProperty("stat_type", "total_plays");
                stat.addProperty("stat_title", "Most Active Users");
                stat.add("rows", rows);
                JsonArray out = new JsonArray();
                out.add(stat);
                return out;
            }
            case "get_plays_by_date": {
                List<String> dates = new ArrayList<>();
                for (int i = days - 1; i >= 0; i--) dates.add(LocalDate.now(ZoneOffset.UTC).minusDays(i).toString());
                return chart(dates, p -> day(p).toString(), TautulliServer::mediaSeries, inRange(days));
            }
            case "get_plays_by_dayofweek": {
                List<String> names = new ArrayList<>();
                for (DayOfWeek d : new DayOfWeek[] {DayOfWeek.SUNDAY, DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY,
                        DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY}) names.add(d.getDisplayName(TextStyle.FULL, Locale.US));
                return chart(names, p -> day(p).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US), TautulliServer::mediaSeries, inRange(days));
            }
            case "get_plays_per_month": {
                DateTimeFormatter f = DateTimeFormatter.ofPattern("MMM yyyy", Locale.US);
                List<String> months = new ArrayList<>();
                for (int i = days - 1; i >= 0; i--) months.add(YearMonth.now(ZoneOffset.UTC).minusMonths(i).format(f));
                return chart(months, p -> YearMonth.from(day(p)).format(f), TautulliServer::mediaSeries, plays);
            }
            case "get_plays_by_stream_type": {
                List<String> dates = new ArrayList<>();
                for (int i = days - 1; i >= 0; i--) dates.add(LocalDate.now(ZoneOffset.UTC).minusDays(i).toString());
                return chart(dates, p -> day(p).toString(), TautulliServer::streamSeries, inRange(days));
            }
            case "get_stream_type_by_top_10_users":
                return chart(top(inRange(days), p -> users.get(p.userId)), p -> users.get(p.userId), TautulliServer::streamSeries, inRange(days));
            case "get_stream_type_by_top_10_platforms":
                return chart(top(inRange(days), p -> p.platform), p -> p.platform, TautulliServer::streamSeries, inRange(days));
            default:
                return null;
        }
    }

    /** A stream in get_activity's session shape: the text fields Tautulli sends, all as strings. */
    private JsonObject session(Stream st) {
        JsonObject r = new JsonObject();
        String user = users.get(st.userId);
        String[][] text = {
                {"session_key", String.valueOf(st.sessionKey)}, {"session_id", st.sessionId}, {"rating_key", String.valueOf(st.sessionKey + 1000)},
                {"media_type", "movie"}, {"title", st.title}, {"full_title", st.title}, {"year", st.year},
                {"friendly_name", user}, {"username", user.toLowerCase(Locale.ROOT)}, {"user", user.toLowerCase(Locale.ROOT)},
                {"player", st.player}, {"platform", st.platform}, {"product", "Plex for " + st.platform}, {"state", "playing"},
                {"progress_percent", String.valueOf(st.offsetMs * 100L / st.durationMs)}, {"view_offset", String.valueOf(st.offsetMs)},
                {"duration", String.valueOf(st.durationMs)}, {"stream_duration", String.valueOf(st.durationMs)},
                {"transcode_decision", "direct play"}, {"video_decision", "direct play"}, {"audio_decision", "direct play"},
                {"stream_video_decision", "direct play"}, {"stream_audio_decision", "direct play"}, {"stream_container_decision", "direct play"},
                {"container", "mkv"}, {"stream_container", "mkv"}, {"video_codec", "h264"}, {"stream_video_codec", "h264"},
                {"video_full_resolution", "1080p"}, {"stream_video_full_resolution", "1080p"}, {"video_dynamic_range", "SDR"},
                {"stream_video_dynamic_range", "SDR"}, {"audio_codec", "aac"}, {"stream_audio_codec", "aac"}, {"audio_language", "English"},
                {"stream_audio_channel_layout", "stereo"}, {"bandwidth", "8000"}, {"quality_profile", "Original"},
                {"thumb", "/library/metadata/" + (st.sessionKey + 1000) + "/thumb"}, {"user_thumb", ""}, {"location", "lan"},
                {"ip_address", "192.168.1.20"}, {"subtitle_language", ""}, {"subtitle_codec", ""}, {"transcode_hw_decode", ""},
                {"transcode_hw_encode", ""}, {"transcode_speed", ""}};
        for (String[] kv : text) r.addProperty(kv[0], kv[1]);
        r.addProperty("user_id", st.userId);
        r.addProperty("secure", 1);
        r.addProperty("subtitles", 0);
        r.addProperty("transcode_progress", 0);
        r.addProperty("transcode_throttled", 0);
        r.addProperty("transcode_hw_full_pipeline", 0);
        return r;
    }

    private List<Play> inRange(int days) {
        LocalDate from = LocalDate.now(ZoneOffset.UTC).minusDays(days - 1L);
        return plays.stream().filter(p -> !day(p).isBefore(from)).toList();
    }

    private static LocalDate day(Play p) {
        return Instant.ofEpochSecond(p.started).atZone(ZoneOffset.UTC).toLocalDate();
    }

    private static String mediaSeries(Play p) {
        switch (p.mediaType) {
            case "episode": return "TV";
            case "movie": return "Movies";
            case "track": return "Music";
            default: return "Live TV";
        }
    }

    private static String streamSeries(Play p) {
        switch (p.decision) {
            case "copy": return "Direct Stream";
            case "transcode": return "Transcode";
            default: return "Direct Play";
        }
    }

    /** The ten keys with the most plays, most first. */
    private static List<String> top(List<Play> in, Function<Play, String> key) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Play p : in) counts.merge(key.apply(p), 1, Integer::sum);
        return counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(10).map(Map.Entry::getKey).toList();
    }

    /** Tautulli's graph shape: the categories, and per series one count for each category. */
    private static JsonObject chart(List<String> categories, Function<Play, String> category, Function<Play, String> series, List<Play> in) {
        Map<String, int[]> bySeries = new LinkedHashMap<>();
        // stream-type graphs always carry the three types; media graphs the types that were played
        String[] names = in.stream().map(series).distinct().toArray(String[]::new);
        if (series.apply(new Play(0, 0, "", "", 0, 0, 0, "", "direct play", 0, 0)).equals("Direct Play"))
            names = new String[] {"Direct Play", "Direct Stream", "Transcode"};
        else if (names.length == 0) names = new String[] {"TV", "Movies", "Music"};
        for (String n : names) bySeries.put(n, new int[categories.size()]);
        for (Play p : in) {
            int at = categories.indexOf(category.apply(p));
            if (at >= 0) bySeries.computeIfAbsent(series.apply(p), k -> new int[categories.size()])[at]++;
        }
        JsonObject o = new JsonObject();
        JsonArray cats = new JsonArray();
        categories.forEach(cats::add);
        o.add("categories", cats);
        JsonArray ss = new JsonArray();
        for (Map.Entry<String, int[]> e : bySeries.entrySet()) {
            JsonObject s = new JsonObject();
            s.addProperty("name", e.getKey());
            JsonArray d = new JsonArray();
            for (int v : e.getValue()) d.add(v);
            s.add("data", d);
            ss.add(s);
        }
        o.add("series", ss);
        return o;
    }

    private static JsonObject records(JsonArray rows) {
        JsonObject o = new JsonObject();
        o.addProperty("recordsFiltered", rows.size());
        o.addProperty("recordsTotal", rows.size());
        o.add("data", rows);
        return o;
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
