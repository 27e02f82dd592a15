/*
 * Stands in for a SickBeard server's JSON API (GET /api/<key>/?cmd=…), for the tests that drive the
 * app's SickBeard screens (through org.sickbeard.SickBeard) on 127.0.0.1. It keeps its shows, their
 * seasons' episodes and its history in memory and answers from them in SickBeard's shape
 * {"result": "success"|"failure"|"denied", "message": …, "data": …}: sb.ping, shows, show,
 * show.seasons, future (each episode's air date against today: missed, today, soon, later),
 * history, show.pause, show.update, show.delete, episode.setstatus (an episode or a whole season),
 * episode (with its file's location), sb.searchtvdb (the test's searchable shows whose names hold
 * every word asked), sb.getdefaults, sb.getrootdirs, show.addnew (a searchable show into a root
 * directory, with its qualities, status and season folders) and show.setquality.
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
        /** The episode's file (a full path), "" when it has none. */
        public String location = "";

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
        /** Where the show is kept, its language, its new episodes' status and its qualities (API words). */
        public String location = "", language = "en", episodeStatus = "skipped";
        public boolean seasonFolders = true;
        public List<String> initial = new ArrayList<>(List.of("hdtv")), archive = new ArrayList<>();
        public final TreeMap<Integer, TreeMap<Integer, Episode>> seasons = new TreeMap<>();

        Show(int tvdbid, String name) {
            this.tvdbid = tvdbid;
            this.name = name;
        }
    }

    /** A show the indexer knows, as sb.searchtvdb finds it and show.addnew adds it. */
    public static final class Searchable {
        public final int tvdbid;
        public final String name, firstAired;

        Searchable(int tvdbid, String name, String firstAired) {
            this.tvdbid = tvdbid;
            this.name = name;
            this.firstAired = firstAired;
        }
    }

    private static final List<String> QUALITIES = List.of("sdtv", "sddvd", "hdtv", "rawhdtv", "fullhdtv",
            "hdwebdl", "fullhdwebdl", "hdbluray", "fullhdbluray", "unknown");
    private static final List<String> STATUSES = List.of("wanted", "skipped", "archived", "ignored");

    private final HttpServer server;
    private final String apiKey;
    public final Map<Integer, Searchable> searchable = new LinkedHashMap<>();
    /** The root directories, the first the default. */
    public final List<String> rootDirs = new ArrayList<>();
    /** The defaults sb.getdefaults reports. */
    public List<String> defaultInitial = new ArrayList<>(List.of("sdtv", "hdtv")), defaultArchive = new ArrayList<>();
    public String defaultStatus = "skipped";
    public boolean defaultSeasonFolders = true;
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

    public Searchable addSearchable(int tvdbid, String name, String firstAired) {
        Searchable s = new Searchable(tvdbid, name, firstAired);
        searchable.put(tvdbid, s);
        return s;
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
            // Poster and banner requests get a 404 with no body here, whereas SickBeard answers
            // them with the show's image.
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
            if (show == null && !cmd.equals("show.addnew") && (cmd.startsWith("show") || cmd.startsWith("episode")))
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
                // The tvrage_id is always 0 here, whereas SickBeard reports the show's own TVRage
                // id.
                JSONObject data = summary(show).put("airs", show.airs).put("tvrage_id", 0).put("location", show.location)
                        .put("season_folders", show.seasonFolders ? 1 : 0)
                        .put("quality_details", new JSONObject().put("initial", new JSONArray(show.initial)).put("archive", new JSONArray(show.archive)));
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
                // Only the message comes back here and nothing about the show changes, whereas
                // SickBeard queues a refresh of the show's data from the indexer.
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
            case "episode": {
                TreeMap<Integer, Episode> season = show.seasons.get(Integer.parseInt(q.getOrDefault("season", "-1")));
                Episode e = season == null ? null : season.get(Integer.parseInt(q.getOrDefault("episode", "-1")));
                if (e == null) return result("failure", "Episode not found", new JSONObject());
                String location = e.location;
                if (!"1".equals(q.get("full_path")) && !show.location.isEmpty() && location.startsWith(show.location + "/"))
                    location = location.substring(show.location.length() + 1);
                return result("success", "", new JSONObject().put("name", e.name).put("airdate", e.airdate)
                        .put("status", e.status).put("quality", e.quality).put("location", location).put("description", ""));
            }
            case "sb.searchtvdb": {
                JSONArray results = new JSONArray();
                String[] words = q.getOrDefault("name", "").toLowerCase().trim().split("\\s+");
                for (Searchable s : searchable.values()) {
                    boolean all = true;
                    for (String w : words) all &= s.name.toLowerCase().contains(w);
                    if (all) results.put(new JSONObject().put("tvdbid", s.tvdbid).put("name", s.name).put("first_aired", s.firstAired));
                }
                // The langid is a fixed number here, whatever language is asked, whereas SickBeard
                // reports the id of the language the search used.
                return result("success", results.length() + " results found",
                        new JSONObject().put("langid", 7).put("results", results));
            }
            case "sb.getdefaults":
                return result("success", "", new JSONObject().put("initial", new JSONArray(defaultInitial))
                        .put("archive", new JSONArray(defaultArchive)).put("status", defaultStatus)
                        .put("season_folders", defaultSeasonFolders ? 1 : 0));
            case "sb.getrootdirs": {
                JSONArray data = new JSONArray();
                for (int i = 0; i < rootDirs.size(); i++)
                    data.put(new JSONObject().put("location", rootDirs.get(i)).put("default", i == 0 ? 1 : 0).put("valid", 1));
                return result("success", "", data);
            }
            case "show.addnew": {
                Searchable found = null;
                try {
                    found = searchable.get(Integer.parseInt(q.getOrDefault("tvdbid", "")));
                } catch (NumberFormatException e) {
                    found = null;
                }
                if (found == null) return result("failure", "Unable to retrieve information from indexer", new JSONObject());
                if (shows.containsKey(found.tvdbid)) return result("failure", "An existing tvdbid already exists in database", new JSONObject());
                String root = q.getOrDefault("location", rootDirs.isEmpty() ? "" : rootDirs.get(0));
                if (!rootDirs.contains(root)) return result("failure", "Not a valid location", new JSONObject());
                String status = q.getOrDefault("status", defaultStatus);
                if (!STATUSES.contains(status)) return result("failure", "Invalid status", new JSONObject());
                List<String> initial = q.containsKey("initial") ? qualities(q.get("initial")) : defaultInitial;
                List<String> archive = q.containsKey("archive") ? qualities(q.get("archive")) : defaultArchive;
                if (initial == null || archive == null) return result("failure", "Invalid quality", new JSONObject());
                Show added = new Show(found.tvdbid, found.name);
                added.location = root + "/" + found.name;
                added.language = q.getOrDefault("lang", "en");
                added.episodeStatus = status;
                added.seasonFolders = !"0".equals(q.getOrDefault("season_folder", defaultSeasonFolders ? "1" : "0"));
                added.initial = new ArrayList<>(initial);
                added.archive = new ArrayList<>(archive);
                // The show is stored at once with no seasons or episodes, whereas SickBeard only
                // queues the add and fetches the episodes from the indexer afterwards.
                shows.put(added.tvdbid, added);
                return result("success", found.name + " has been queued to be added", new JSONObject().put("name", found.name));
            }
            case "show.setquality": {
                List<String> initial = q.containsKey("initial") ? qualities(q.get("initial")) : show.initial;
                List<String> archive = q.containsKey("archive") ? qualities(q.get("archive")) : show.archive;
                if (initial == null || archive == null) return result("failure", "Invalid quality", new JSONObject());
                show.initial = new ArrayList<>(initial);
                show.archive = new ArrayList<>(archive);
                return result("success", show.name + " quality has been changed", new JSONObject());
            }
            default:
                return result("failure", "Unknown command: " + cmd, new JSONObject());
        }
    }

    /** The "|"-joined quality words, or null when one is not a quality. */
    private static List<String> qualities(String joined) {
        List<String> list = new ArrayList<>();
        for (String word : joined.split("\\|")) {
            if (word.isEmpty()) continue;
            if (!QUALITIES.contains(word)) return null;
            list.add(word);
        }
        return list;
    }

    private static JSONObject summary(Show s) throws JSONException {
        String next = "";
        LocalDate today = LocalDate.now();
        for (TreeMap<Integer, Episode> season : s.seasons.values())
            for (Episode e : season.values())
                if (e.airdate != null && !e.airdate.isEmpty() && !LocalDate.parse(e.airdate).isBefore(today)
                        && (next.isEmpty() || e.airdate.compareTo(next) < 0)) next = e.airdate;
        // The cache entry always reports neither a banner nor a poster here, whereas SickBeard
        // reports whether it holds each image for the show.
        return new JSONObject().put("tvdbid", s.tvdbid).put("show_name", s.name).put("status", s.status)
                .put("network", s.network).put("quality", s.quality).put("paused", s.paused ? 1 : 0)
                .put("next_ep_airdate", next).put("language", s.language)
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
