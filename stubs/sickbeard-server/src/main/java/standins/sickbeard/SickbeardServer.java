/*
 * Stands in for a SickBeard server's JSON API (GET /api/<key>/?cmd=…), for the tests that drive the
 * app's SickBeard screens (through org.sickbeard.SickBeard) on 127.0.0.1. It keeps its shows, their
 * seasons' episodes and its history in memory and answers from them in SickBeard's shape
 * {"result": "success"|"failure"|"denied", "message": …, "data": …}: sb.ping, shows, show,
 * show.seasons, future (each episode's air date against today: missed, today, soon, later),
 * history, show.pause, show.update, show.delete, episode.setstatus (an episode or a whole season).
 * A wrong key is "denied"; an unknown show or command is a failure. Commands asked are recorded.
 * Written from the app's client (stubs/sickbeard).
 */
package standins.sickbeard;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class SickbeardServer implements AutoCloseable {
    /** One episode of a show. */
    public static final class Episode {
        public final int season, number;
        public String name, airdate, status = "Wanted", quality = "N/A";

        Episode(int season, int number, String name, String airdate) {
            this.season = season;
            this.number = number;
            this.name = name;
            this.airdate = airdate;
        }
    }

    /** One show and its episodes by season and number. */
    public static final class Show {
        public final int tvdbid;
        public final String name;
        public String network = "", status = "Continuing", airs = "", quality = "HD";
        public boolean paused;
        public final TreeMap<Integer, TreeMap<Integer, Episode>> seasons = new TreeMap<>();

        Show(int tvdbid, String name) {
            this.tvdbid = tvdbid;
            this.name = name;
        }
    }

    private final HttpServer server;
    private final String apiKey;
    public final Map<Integer, Show> shows = new LinkedHashMap<>();
    public final List<JSONObject> history = new ArrayList<>();
    /** Every command asked, in order ("denied" ones too). */
    public final List<String> commands = Collections.synchronizedList(new ArrayList<>());

    public SickbeardServer(String apiKey) throws IOException {
        this.apiKey = apiKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public Show addShow(int tvdbid, String name, String network, String airs) {
        Show show = new Show(tvdbid, name);
        show.network = network;
        show.airs = airs;
        shows.put(tvdbid, show);
        return show;
    }

    public Episode addEpisode(int tvdbid, int season, int number, String name, String airdate, String status) {
        Episode episode = new Episode(season, number, name, airdate);
        episode.status = status;
        shows.get(tvdbid).seasons.computeIfAbsent(season, s -> new TreeMap<>()).put(number, episode);
        return episode;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            answer(exchange);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private void answer(HttpExchange exchange) throws IOException, JSONException {
        // /api/<key>/ then ?cmd=…&…
        String path = exchange.getRequestURI().getRawPath();
        String key = URLDecoder.decode(path.substring("/api/".length()).replaceAll("/+$", ""), StandardCharsets.UTF_8);
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        String cmd = q.getOrDefault("cmd", "");
        commands.add(cmd);
        JSONObject answer;
        if (!key.equals(apiKey)) {
            answer = result("denied", "Invalid API key", new JSONObject());
        } else if (cmd.equals("show.getposter") || cmd.equals("show.getbanner")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        } else {
            synchronized (this) {
                answer = run(cmd, q);
            }
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject run(String cmd, Map<String, String> q) throws JSONException {
        Show show = null;
        if (q.containsKey("tvdbid")) {
            try {
                show = shows.get(Integer.parseInt(q.get("tvdbid")));
            } catch (NumberFormatException e) {
                show = null;
            }
            if (show == null && cmd.startsWith("show") || show == null && cmd.startsWith("episode"))
                return result("failure", "Show not found", new JSONObject());
        }
        switch (cmd) {
            case "sb.ping":
                return result("success", "Pong", new JSONObject().put("pid", ProcessHandle.current().pid()));
            case "shows": {
                JSONObject data = new JSONObject();
                for (Show s : shows.values()) data.put(String.valueOf(s.tvdbid), summary(s));
                return result("success", "", data);
            }
            case "show": {
                JSONObject data = summary(show).put("airs", show.airs).put("tvrage_id", 0)
                        .put("quality_details", new JSONObject().put("initial", new JSONArray().put("hdtv")).put("archive", new JSONArray()));
                JSONArray seasons = new JSONArray();
                for (Integer s : show.seasons.descendingKeySet()) seasons.put(s);
                return result("success", "", data.put("season_list", seasons));
            }
            case "show.seasons": {
                JSONObject data = new JSONObject();
                for (Map.Entry<Integer, TreeMap<Integer, Episode>> season : show.seasons.entrySet()) {
                    JSONObject episodes = new JSONObject();
                    for (Episode e : season.getValue().values())
                        episodes.put(String.valueOf(e.number), new JSONObject().put("name", e.name).put("airdate", e.airdate)
                                .put("status", e.status).put("quality", e.quality));
                    data.put(String.valueOf(season.getKey()), episodes);
                }
                return result("success", "", data);
            }
            case "future": {
                JSONObject data = new JSONObject();
                for (String type : new String[] {"missed", "today", "soon", "later"}) data.put(type, new JSONArray());
                LocalDate today = LocalDate.now();
                for (Show s : shows.values()) {
                    for (TreeMap<Integer, Episode> season : s.seasons.values()) {
                        for (Episode e : season.values()) {
                            if (e.airdate == null || e.airdate.isEmpty()) continue;
                            LocalDate aired = LocalDate.parse(e.airdate);
                            String type;
                            if (aired.isBefore(today)) {
                                if (!e.status.equals("Wanted") || aired.isBefore(today.minusDays(7))) continue;
                                type = "missed";
                            } else if (aired.equals(today)) type = "today";
                            else if (aired.isBefore(today.plusDays(7))) type = "soon";
                            else type = "later";
                            data.getJSONArray(type).put(new JSONObject().put("tvdbid", s.tvdbid).put("season", e.season)
                                    .put("episode", e.number).put("show_name", s.name).put("ep_name", e.name)
                                    .put("airdate", e.airdate).put("airs", s.airs).put("network", s.network)
                                    .put("show_status", s.status).put("paused", s.paused ? 1 : 0));
                        }
                    }
                }
                return result("success", "", data);
            }
            case "history": {
                JSONArray data = new JSONArray();
                for (int i = history.size() - 1; i >= 0; i--) data.put(history.get(i));
                return result("success", "", data);
            }
            case "show.pause": {
                show.paused = "1".equals(q.get("pause"));
                return result("success", show.name + " has been " + (show.paused ? "paused" : "unpaused"), new JSONObject());
            }
            case "show.update":
                return result("success", show.name + " has queued to be updated", new JSONObject());
            case "show.delete":
                shows.remove(show.tvdbid);
                return result("success", show.name + " has been deleted", new JSONObject());
            case "episode.setstatus": {
                String status = q.getOrDefault("status", "");
                if (!List.of("wanted", "skipped", "archived", "ignored").contains(status))
                    return result("failure", "Invalid status", new JSONObject());
                TreeMap<Integer, Episode> season = show.seasons.get(Integer.parseInt(q.getOrDefault("season", "-1")));
                if (season == null) return result("failure", "Season not found", new JSONObject());
                List<Episode> chosen = new ArrayList<>();
                if (q.containsKey("episode")) {
                    Episode e = season.get(Integer.parseInt(q.get("episode")));
                    if (e == null) return result("failure", "Episode not found", new JSONObject());
                    chosen.add(e);
                } else chosen.addAll(season.values());
                for (Episode e : chosen) e.status = Character.toUpperCase(status.charAt(0)) + status.substring(1);
                return result("success", "Episode status changed", new JSONObject());
            }
            default:
                return result("failure", "Unknown command: " + cmd, new JSONObject());
        }
    }

    private static JSONObject summary(Show s) throws JSONException {
        String next = "";
        LocalDate today = LocalDate.now();
        for (TreeMap<Integer, Episode> season : s.seasons.values())
            for (Episode e : season.values())
                if (e.airdate != null && !e.airdate.isEmpty() && !LocalDate.parse(e.airdate).isBefore(today)
                        && (next.isEmpty() || e.airdate.compareTo(next) < 0)) next = e.airdate;
        return new JSONObject().put("tvdbid", s.tvdbid).put("show_name", s.name).put("status", s.status)
                .put("network", s.network).put("quality", s.quality).put("paused", s.paused ? 1 : 0)
                .put("next_ep_airdate", next).put("language", "en")
                .put("cache", new JSONObject().put("banner", 0).put("poster", 0));
    }

    private static JSONObject result(String result, String message, Object data) throws JSONException {
        return new JSONObject().put("result", result).put("message", message).put("data", data);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) map.put(URLDecoder.decode(pair, StandardCharsets.UTF_8), "");
            else map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }
}
