/*
 * Stands in for a Sonarr v3 server (api/v3 series, episode, episodefile, calendar, wanted/missing,
 * series/lookup, series/editor, seasonPass, languageprofile, plus what ArrServer shares), for
 * tests that drive the app's Sonarr2API on 127.0.0.1. It keeps the library in memory — series,
 * their episodes and episode files — and computes from it what the server computes: each
 * series' seasons with their statistics, its statistics, next and previous airing, the calendar
 * and the missing list. Adding a series (from the lookup catalog the test seeds) creates its
 * episodes as the add options monitor them; deleting removes them; edits, season passes and
 * monitor toggles change the stored series and episodes (a new path or root folder with moveFiles
 * queues a MoveSeries command); searches grab the first acceptable
 * seeded release; ManualImport imports the files it names as episode files (moved ones leave
 * manualimport's listing of their folder).
 */
package standins.arr;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Series, episodes and episode files live only in these maps; unlike Sonarr, nothing here creates,
 * moves, renames or deletes anything on disk, and a file is only looked at for its name and
 * length.
 */
public final class SonarrServer extends ArrServer {
    public final Map<Integer, JsonObject> series = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> episodes = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> episodeFiles = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> languageProfiles = new LinkedHashMap<>();
    /** What series/lookup finds (the server's metadata source), by tvdbId. */
    public final Map<Integer, JsonObject> catalog = new LinkedHashMap<>();
    private final Map<Integer, List<JsonObject>> catalogEpisodes = new LinkedHashMap<>();

    public SonarrServer(String apiKey) throws IOException {
        super("Sonarr", "4.0.0.0", apiKey);
    }

    /** On a given port (0: any free one). */
    public SonarrServer(String apiKey, int port) throws IOException {
        super("Sonarr", "4.0.0.0", apiKey, "/api/v3/", port);
    }

    // ---------------------------------------------------------------- seeding

    /** A series in the library (monitored, standard type, in the first root folder). */
    public synchronized JsonObject addSeries(String title, int tvdbId, int year) {
        JsonObject s = newSeries(title, tvdbId, year);
        s.addProperty("id", newId());
        String root = rootFolders.isEmpty() ? File.separator + "tv" : rootFolders.values().iterator().next().get("path").getAsString();
        s.addProperty("rootFolderPath", root);
        s.addProperty("path", new File(root, title).getPath());
        s.addProperty("qualityProfileId", qualityProfiles.isEmpty() ? 0 : qualityProfiles.keySet().iterator().next());
        s.addProperty("languageProfileId", languageProfiles.isEmpty() ? 0 : languageProfiles.keySet().iterator().next());
        s.addProperty("added", Instant.now().toString());
        series.put(id(s), s);
        return s;
    }

    private static JsonObject newSeries(String title, int tvdbId, int year) {
        String sortTitle = title.toLowerCase(Locale.ROOT).replaceFirst("^(the|a|an) ", "");
        return obj("title", title, "sortTitle", sortTitle, "status", "continuing", "ended", false, "overview", "",
                "network", null, "airTime", null, "images", new JsonArray(), "seasons", new JsonArray(), "year", year,
                "seasonFolder", true, "monitored", true, "monitorNewItems", "all", "runtime", 0, "tvdbId", tvdbId,
                "tmdbId", 0, "imdbId", null, "titleSlug", title.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-"),
                "seriesType", "standard", "genres", new JsonArray(), "tags", new JsonArray(), "certification", null,
                "firstAired", null, "ratings", obj("votes", 0, "value", 0.0), "useSceneNumbering", false);
    }

    public synchronized JsonObject addEpisode(int seriesId, int seasonNumber, int episodeNumber, String title, String airDateUtc) {
        JsonObject e = obj("id", newId(), "seriesId", seriesId, "tvdbId", 0, "episodeFileId", 0,
                "seasonNumber", seasonNumber, "episodeNumber", episodeNumber, "absoluteEpisodeNumber", null,
                "title", title, "airDate", airDateUtc == null ? null : airDateUtc.substring(0, 10), "airDateUtc", airDateUtc,
                "overview", "", "runtime", 0, "hasFile", false, "monitored", true, "finaleType", null);
        episodes.put(id(e), e);
        season(series.get(seriesId), seasonNumber, true);
        return e;
    }

    /** A file for an episode (its relative path, size and quality name); the episode now has a file. */
    public synchronized JsonObject addEpisodeFile(int episodeId, String relativePath, long size, String quality) {
        JsonObject e = episodes.get(episodeId);
        JsonObject s = series.get(e.get("seriesId").getAsInt());
        JsonObject f = obj("id", newId(), "seriesId", id(s), "seasonNumber", e.get("seasonNumber").getAsInt(),
                "relativePath", relativePath, "path", new File(str(s, "path"), relativePath).getPath(), "size", size,
                "dateAdded", Instant.now().toString(), "sceneName", null, "releaseGroup", null,
                "quality", qualityWrapper(quality), "mediaInfo", null, "customFormats", new JsonArray(),
                "customFormatScore", 0, "languages", new JsonArray());
        episodeFiles.put(id(f), f);
        e.addProperty("episodeFileId", id(f));
        e.addProperty("hasFile", true);
        return f;
    }

    public synchronized JsonObject addQueueItem(int episodeId, String title, String quality, long size, long sizeleft, String status) {
        JsonObject item = queueItem(title, quality, size, sizeleft, status, "usenet", "Usenet", "Indexer");
        item.addProperty("episodeId", episodeId);
        item.addProperty("seriesId", episodes.get(episodeId).get("seriesId").getAsInt());
        item.addProperty("seasonNumber", episodes.get(episodeId).get("seasonNumber").getAsInt());
        return item;
    }

    /** A history record (grabbed, downloadFolderImported, downloadFailed, episodeFileDeleted…) of an episode. */
    public synchronized JsonObject addHistory(String eventType, int episodeId, String sourceTitle, String quality) {
        JsonObject h = historyRecord(eventType, sourceTitle, quality, null);
        h.addProperty("episodeId", episodeId);
        h.addProperty("seriesId", episodes.get(episodeId).get("seriesId").getAsInt());
        return h;
    }

    /** A release the interactive search of an episode finds. */
    public synchronized JsonObject addRelease(int episodeId, String title, String indexer, String quality, long size, String protocol) {
        JsonObject r = release(title, indexer, quality, size, protocol);
        JsonObject e = episodes.get(episodeId);
        r.addProperty("episodeId", episodeId);
        r.addProperty("seriesId", e.get("seriesId").getAsInt());
        r.addProperty("seasonNumber", e.get("seasonNumber").getAsInt());
        r.addProperty("fullSeason", false);
        return r;
    }

    /** A full-season release the interactive search of a season finds. */
    public synchronized JsonObject addSeasonRelease(int seriesId, int seasonNumber, String title, String indexer, String quality,
                                                    long size, String protocol) {
        JsonObject r = release(title, indexer, quality, size, protocol);
        r.addProperty("seriesId", seriesId);
        r.addProperty("seasonNumber", seasonNumber);
        r.addProperty("fullSeason", true);
        return r;
    }

    public synchronized JsonObject addLanguageProfile(String name) {
        JsonObject p = obj("id", newId(), "name", name);
        languageProfiles.put(id(p), p);
        return p;
    }

    /** A series series/lookup can find and POST series can add. */
    public synchronized JsonObject addCatalogSeries(String title, int tvdbId, int year) {
        JsonObject s = newSeries(title, tvdbId, year);
        catalog.put(tvdbId, s);
        catalogEpisodes.put(tvdbId, new ArrayList<>());
        return s;
    }

    /** An episode the catalog series brings along when it is added. */
    public synchronized void addCatalogEpisode(int tvdbId, int seasonNumber, int episodeNumber, String title, String airDateUtc) {
        catalogEpisodes.get(tvdbId).add(obj("seasonNumber", seasonNumber, "episodeNumber", episodeNumber,
                "title", title, "airDateUtc", airDateUtc));
    }

    // ---------------------------------------------------------------- computed views

    /** The stored season entry of a series (added when [create]). */
    private static JsonObject season(JsonObject s, int number, boolean create) {
        for (JsonElement e : s.getAsJsonArray("seasons"))
            if (e.getAsJsonObject().get("seasonNumber").getAsInt() == number) return e.getAsJsonObject();
        if (!create) return null;
        JsonObject season = obj("seasonNumber", number, "monitored", s.get("monitored").getAsBoolean() && number > 0);
        s.getAsJsonArray("seasons").add(season);
        return season;
    }

    private List<JsonObject> episodesOf(int seriesId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : episodes.values()) if (e.get("seriesId").getAsInt() == seriesId) out.add(e);
        return sorted(sorted(out, "episodeNumber", true), "seasonNumber", true);
    }

    private static boolean aired(JsonObject e) {
        String at = str(e, "airDateUtc");
        return at != null && Instant.parse(at).isBefore(Instant.now());
    }

    /** Sonarr's statistics of some episodes: counts, size on disk, percent. */
    private JsonObject statistics(List<JsonObject> eps) {
        int files = 0, counted = 0;
        long size = 0;
        for (JsonObject e : eps) {
            boolean hasFile = e.get("hasFile").getAsBoolean();
            if (hasFile) {
                files++;
                JsonObject f = episodeFiles.get(e.get("episodeFileId").getAsInt());
                if (f != null) size += f.get("size").getAsLong();
            }
            if (hasFile || (e.get("monitored").getAsBoolean() && aired(e))) counted++;
        }
        return obj("episodeFileCount", files, "episodeCount", counted, "totalEpisodeCount", eps.size(),
                "sizeOnDisk", size, "percentOfEpisodes", counted == 0 ? 0.0 : files * 100.0 / counted);
    }

    private JsonObject seriesOut(JsonObject stored) {
        JsonObject s = stored.deepCopy();
        List<JsonObject> all = episodesOf(id(stored));
        JsonArray seasons = new JsonArray();
        int seasonCount = 0;
        for (JsonObject season : sorted(objects(stored.getAsJsonArray("seasons")), "seasonNumber", true)) {
            List<JsonObject> eps = new ArrayList<>();
            int n = season.get("seasonNumber").getAsInt();
            for (JsonObject e : all) if (e.get("seasonNumber").getAsInt() == n) eps.add(e);
            JsonObject out = season.deepCopy();
            out.add("statistics", statistics(eps));
            seasons.add(out);
            if (n > 0) seasonCount++;
        }
        s.add("seasons", seasons);
        JsonObject stats = statistics(all);
        stats.addProperty("seasonCount", seasonCount);
        stats.add("releaseGroups", new JsonArray());
        s.add("statistics", stats);
        String next = null, previous = null;
        for (JsonObject e : all) {
            String at = str(e, "airDateUtc");
            if (at == null) continue;
            if (aired(e)) { if (previous == null || at.compareTo(previous) > 0) previous = at; }
            else if (next == null || at.compareTo(next) < 0) next = at;
        }
        s.addProperty("nextAiring", next);
        s.addProperty("previousAiring", previous);
        return s;
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject episodeOut(JsonObject e, boolean withSeries, boolean withFile) {
        JsonObject out = e.deepCopy();
        if (withSeries && series.containsKey(e.get("seriesId").getAsInt()))
            out.add("series", seriesOut(series.get(e.get("seriesId").getAsInt())));
        JsonObject f = episodeFiles.get(e.get("episodeFileId").getAsInt());
        if (withFile && f != null) out.add("episodeFile", f.deepCopy());
        return out;
    }

    private List<JsonObject> missing() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : episodes.values()) {
            JsonObject s = series.get(e.get("seriesId").getAsInt());
            if (s != null && s.get("monitored").getAsBoolean() && e.get("monitored").getAsBoolean()
                    && !e.get("hasFile").getAsBoolean() && aired(e)) out.add(e);
        }
        return out;
    }

    @Override
    protected JsonObject expand(JsonObject item, Map<String, String> q) {
        JsonObject out = item.deepCopy();
        int seriesId = intOr(item, "seriesId", 0);
        JsonObject e = episodes.get(intOr(item, "episodeId", 0));
        if ("true".equals(q.get("includeSeries")) && series.containsKey(seriesId))
            out.add("series", seriesOut(series.get(seriesId)));
        if ("true".equals(q.get("includeEpisode")) && e != null) out.add("episode", episodeOut(e, false, false));
        return out;
    }

    @Override
    protected boolean matches(JsonObject item, Map<String, String> q) {
        for (String key : new String[]{"seriesId", "episodeId", "seasonNumber"}) {
            if (!q.containsKey(key)) continue;
            int have = intOr(item, key, -1);
            if (key.equals("seasonNumber") && have < 0 && episodes.containsKey(intOr(item, "episodeId", 0)))
                have = episodes.get(intOr(item, "episodeId", 0)).get("seasonNumber").getAsInt();
            if (have != Integer.parseInt(q.get(key))) return false;
        }
        // an episode search lists the episode's releases, a season search the full-season ones
        if (item.has("fullSeason") && q.containsKey("seasonNumber") && !q.containsKey("episodeId"))
            return item.get("fullSeason").getAsBoolean();
        return true;
    }

    @Override
    protected void copyOwner(JsonObject from, JsonObject to) {
        copyGiven(from, to, "seriesId", "episodeId", "seasonNumber");
    }

    private static final Pattern EPISODE_TAG = Pattern.compile("(?i)s(\\d{1,2})e(\\d{1,3})");

    @Override
    protected void identify(JsonObject item, File file) {
        Matcher m = EPISODE_TAG.matcher(file.getName());
        String name = clean(file.getName());
        for (JsonObject s : series.values()) {
            if (!m.find(0) || !name.startsWith(clean(s.get("title").getAsString()))) continue;
            int season = Integer.parseInt(m.group(1)), number = Integer.parseInt(m.group(2));
            JsonArray eps = new JsonArray();
            List<Integer> ids = new ArrayList<>();
            for (JsonObject e : episodesOf(id(s)))
                if (e.get("seasonNumber").getAsInt() == season && e.get("episodeNumber").getAsInt() == number) {
                    eps.add(episodeOut(e, false, false));
                    ids.add(id(e));
                }
            item.addProperty("seriesId", id(s));
            item.add("series", seriesOut(s));
            item.addProperty("seasonNumber", season);
            item.add("episodes", eps);
            item.add("episodeIds", ints(ids));
            if (eps.size() == 0)
                item.getAsJsonArray("rejections").add(obj("reason", "Episode not found", "type", "permanent"));
            return;
        }
        item.getAsJsonArray("rejections").add(obj("reason", "Unknown Series", "type", "permanent"));
    }

    // ---------------------------------------------------------------- endpoints

    @Override
    protected Reply route(String method, List<String> seg, Map<String, String> q, JsonElement body) {
        String sub = seg.size() > 1 ? seg.get(1) : null;
        boolean numeric = sub != null && sub.matches("\\d+");
        switch (seg.get(0) + " " + method) {
            case "series GET":
                if (sub == null) {
                    JsonArray out = new JsonArray();
                    for (JsonObject s : series.values()) out.add(seriesOut(s));
                    return ok(out);
                }
                if ("lookup".equals(sub)) return ok(lookup(q.getOrDefault("term", "")));
                if (!numeric || !series.containsKey(Integer.parseInt(sub))) return error(404, "NotFound");
                return ok(seriesOut(series.get(Integer.parseInt(sub))));
            case "series POST":
                return addFromCatalog(body.getAsJsonObject());
            case "series PUT":
                if ("editor".equals(sub)) return bulkEdit(body.getAsJsonObject());
                if (!numeric || !series.containsKey(Integer.parseInt(sub))) return error(404, "NotFound");
                String from = str(series.get(Integer.parseInt(sub)), "path");
                JsonObject updated = updateSeries(Integer.parseInt(sub), body.getAsJsonObject());
                // moveFiles=true with a new path: the server queues the move of the series' folder
                if ("true".equals(q.get("moveFiles")) && !from.equals(str(updated, "path")))
                    startCommand(obj("name", "MoveSeries", "seriesId", id(updated), "sourcePath", from, "destinationPath", str(updated, "path")));
                return accepted(seriesOut(updated));
            case "series DELETE":
                if ("editor".equals(sub)) {
                    for (int id : intList(body.getAsJsonObject().get("seriesIds"))) deleteSeries(id);
                    return ok(null);
                }
                if (!numeric || !series.containsKey(Integer.parseInt(sub))) return error(404, "NotFound");
                deleteSeries(Integer.parseInt(sub));
                return ok(null);
            case "episode GET": {
                if (numeric) {
                    JsonObject e = episodes.get(Integer.parseInt(sub));
                    return e == null ? error(404, "NotFound") : ok(episodeOut(e, true, true));
                }
                JsonArray out = new JsonArray();
                if (q.containsKey("episodeIds")) {
                    // the episodes named (episodeIds=1,2 or episodeIds=1&episodeIds=2)
                    for (String id : q.get("episodeIds").split(","))
                        if (episodes.containsKey(Integer.parseInt(id.trim())))
                            out.add(episodeOut(episodes.get(Integer.parseInt(id.trim())), false, true));
                    return ok(out);
                }
                for (JsonObject e : episodesOf(Integer.parseInt(q.getOrDefault("seriesId", "0"))))
                    if (!q.containsKey("seasonNumber") || q.get("seasonNumber").equals(e.get("seasonNumber").getAsString()))
                        out.add(episodeOut(e, false, !"false".equals(q.get("includeEpisodeFile"))));
                return ok(out);
            }
            case "episode PUT": {
                if ("monitor".equals(sub)) {
                    JsonObject b = body.getAsJsonObject();
                    for (int id : intList(b.get("episodeIds")))
                        if (episodes.containsKey(id)) episodes.get(id).add("monitored", b.get("monitored"));
                    return accepted(null);
                }
                JsonObject e = numeric ? episodes.get(Integer.parseInt(sub)) : null;
                if (e == null) return error(404, "NotFound");
                e.add("monitored", body.getAsJsonObject().get("monitored"));
                return accepted(episodeOut(e, false, true));
            }
            case "episodefile GET": {
                JsonArray out = new JsonArray();
                int seriesId = Integer.parseInt(q.getOrDefault("seriesId", "0"));
                for (JsonObject f : episodeFiles.values()) if (f.get("seriesId").getAsInt() == seriesId) out.add(f);
                return ok(out);
            }
            case "episodefile DELETE": {
                // Only the record goes away in this stub; Sonarr also deletes the file itself from
                // disk, or sends it to the recycle bin when one is set.
                JsonObject f = numeric ? episodeFiles.remove(Integer.parseInt(sub)) : null;
                if (f == null) return error(404, "NotFound");
                for (JsonObject e : episodes.values()) {
                    if (e.get("episodeFileId").getAsInt() != id(f)) continue;
                    e.addProperty("episodeFileId", 0);
                    e.addProperty("hasFile", false);
                    JsonObject h = addHistory("episodeFileDeleted", id(e), f.get("relativePath").getAsString(),
                            f.getAsJsonObject("quality").getAsJsonObject("quality").get("name").getAsString());
                    h.getAsJsonObject("data").addProperty("reason", "Manual");
                }
                return ok(null);
            }
            case "calendar GET": {
                String start = q.getOrDefault("start", ""), end = q.getOrDefault("end", "\uffff");
                List<JsonObject> hits = new ArrayList<>();
                for (JsonObject e : episodes.values()) {
                    String at = str(e, "airDateUtc");
                    if (at != null && Instant.parse(at).compareTo(bound(start, Instant.MIN)) >= 0
                            && Instant.parse(at).compareTo(bound(end, Instant.MAX)) < 0) hits.add(e);
                }
                JsonArray out = new JsonArray();
                for (JsonObject e : sorted(hits, "airDateUtc", true))
                    out.add(episodeOut(e, "true".equals(q.get("includeSeries")), false));
                return ok(out);
            }
            case "wanted GET": {
                if (!"missing".equals(sub)) return null;
                JsonObject page = page(missing(), q, "airDateUtc", "descending", false);
                JsonArray records = new JsonArray();
                for (JsonElement e : page.getAsJsonArray("records"))
                    records.add(episodeOut(e.getAsJsonObject(), "true".equals(q.get("includeSeries")), false));
                page.add("records", records);
                return ok(page);
            }
            case "languageprofile GET":
                return ok(list(languageProfiles.values()));
            case "seasonPass POST":
            case "seasonpass POST":
                return seasonPass(body.getAsJsonObject());
            default:
                return null;
        }
    }

    private static Instant bound(String at, Instant fallback) {
        if (at.isEmpty() || at.equals("\uffff")) return fallback;
        return at.length() == 10 ? Instant.parse(at + "T00:00:00Z") : Instant.parse(at);
    }

    private JsonArray lookup(String term) {
        JsonArray out = new JsonArray();
        String t = term.toLowerCase(Locale.ROOT).trim();
        for (JsonObject c : catalog.values()) {
            boolean hit = t.startsWith("tvdb:") ? t.substring(5).trim().equals(c.get("tvdbId").getAsString())
                    : c.get("title").getAsString().toLowerCase(Locale.ROOT).contains(t);
            if (!hit) continue;
            JsonObject inLibrary = byTvdb(c.get("tvdbId").getAsInt());
            if (inLibrary != null) { out.add(seriesOut(inLibrary)); continue; }
            JsonObject r = c.deepCopy();
            JsonArray seasons = new JsonArray();
            List<Integer> numbers = new ArrayList<>();
            for (JsonObject e : catalogEpisodes.get(c.get("tvdbId").getAsInt())) {
                int n = e.get("seasonNumber").getAsInt();
                if (!numbers.contains(n)) { numbers.add(n); seasons.add(obj("seasonNumber", n, "monitored", false)); }
            }
            r.add("seasons", seasons);
            r.addProperty("folder", c.get("title").getAsString());
            out.add(r);
        }
        return out;
    }

    private JsonObject byTvdb(int tvdbId) {
        for (JsonObject s : series.values()) if (s.get("tvdbId").getAsInt() == tvdbId) return s;
        return null;
    }

    private Reply addFromCatalog(JsonObject b) {
        int tvdbId = intOr(b, "tvdbId", 0);
        if (byTvdb(tvdbId) != null)
            return invalid("TvdbId", "This series has already been added", "SeriesExistsValidator");
        JsonObject c = catalog.get(tvdbId);
        if (c == null) return invalid("TvdbId", "Unable to find series with TVDB id " + tvdbId, "SeriesNotFound");
        JsonObject s = addSeries(c.get("title").getAsString(), tvdbId, c.get("year").getAsInt());
        for (Map.Entry<String, JsonElement> kv : c.entrySet()) if (!kv.getKey().equals("seasons")) s.add(kv.getKey(), kv.getValue().deepCopy());
        copyGiven(b, s, "qualityProfileId", "languageProfileId", "rootFolderPath", "seasonFolder", "monitored",
                "seriesType", "tags", "monitorNewItems");
        String folder = s.get("title").getAsString().replaceAll("[\\\\/:*?\"<>|]", "");
        s.addProperty("path", b.has("path") ? b.get("path").getAsString() : new File(str(s, "rootFolderPath"), folder).getPath());
        for (JsonObject e : catalogEpisodes.get(tvdbId))
            addEpisode(id(s), e.get("seasonNumber").getAsInt(), e.get("episodeNumber").getAsInt(),
                    str(e, "title"), str(e, "airDateUtc"));
        JsonObject options = b.has("addOptions") ? b.getAsJsonObject("addOptions") : new JsonObject();
        monitor(s, options.has("monitor") ? options.get("monitor").getAsString() : "all");
        if (b.has("seasons")) for (JsonObject given : objects(b.getAsJsonArray("seasons"))) {
            JsonObject season = season(s, given.get("seasonNumber").getAsInt(), false);
            if (season != null && given.has("monitored")) season.add("monitored", given.get("monitored"));
        }
        if (options.has("searchForMissingEpisodes") && options.get("searchForMissingEpisodes").getAsBoolean())
            startCommand(obj("name", "SeriesSearch", "seriesId", id(s)));
        return created(seriesOut(s));
    }

    /** Monitors the series' episodes (and seasons) as a monitor option says. */
    private void monitor(JsonObject s, String how) {
        List<JsonObject> eps = episodesOf(id(s));
        int first = Integer.MAX_VALUE, last = 0;
        for (JsonObject e : eps) {
            int n = e.get("seasonNumber").getAsInt();
            if (n > 0) { first = Math.min(first, n); last = Math.max(last, n); }
        }
        for (JsonObject e : eps) {
            int n = e.get("seasonNumber").getAsInt();
            boolean on;
            switch (how) {
                case "none": case "unmonitored": on = false; break;
                case "future": on = !aired(e); break;
                case "missing": on = !e.get("hasFile").getAsBoolean(); break;
                case "existing": on = e.get("hasFile").getAsBoolean(); break;
                case "pilot": on = n == first && e.get("episodeNumber").getAsInt() == 1; break;
                case "firstSeason": on = n == first; break;
                case "latestSeason": case "lastSeason": on = n == last; break;
                default: on = n > 0;
            }
            e.addProperty("monitored", on);
        }
        for (JsonObject season : objects(s.getAsJsonArray("seasons"))) {
            boolean any = false;
            for (JsonObject e : eps)
                if (e.get("seasonNumber").getAsInt() == season.get("seasonNumber").getAsInt() && e.get("monitored").getAsBoolean()) any = true;
            season.addProperty("monitored", any);
        }
    }

    /** PUT series/{id}: stores the given settings; a season whose monitoring flips takes its episodes along. */
    private JsonObject updateSeries(int id, JsonObject b) {
        JsonObject s = series.get(id);
        copyGiven(b, s, "title", "sortTitle", "monitored", "monitorNewItems", "qualityProfileId", "languageProfileId",
                "seasonFolder", "seriesType", "path", "rootFolderPath", "tags", "useSceneNumbering", "images");
        if (b.has("seasons")) for (JsonObject given : objects(b.getAsJsonArray("seasons"))) {
            int n = given.get("seasonNumber").getAsInt();
            JsonObject season = season(s, n, true);
            boolean on = given.has("monitored") && given.get("monitored").getAsBoolean();
            if (season.get("monitored").getAsBoolean() != on)
                for (JsonObject e : episodesOf(id)) if (e.get("seasonNumber").getAsInt() == n) e.addProperty("monitored", on);
            season.addProperty("monitored", on);
        }
        return s;
    }

    private Reply bulkEdit(JsonObject b) {
        JsonArray out = new JsonArray();
        for (int id : intList(b.get("seriesIds"))) {
            JsonObject s = series.get(id);
            if (s == null) continue;
            copyGiven(b, s, "monitored", "qualityProfileId", "languageProfileId", "seasonFolder", "seriesType");
            if (b.has("rootFolderPath") && !b.get("rootFolderPath").isJsonNull()) {
                String from = str(s, "path");
                s.add("rootFolderPath", b.get("rootFolderPath"));
                s.addProperty("path", new File(b.get("rootFolderPath").getAsString(), new File(from).getName()).getPath());
                if (b.has("moveFiles") && b.get("moveFiles").getAsBoolean() && !from.equals(str(s, "path")))
                    startCommand(obj("name", "MoveSeries", "seriesId", id, "sourcePath", from, "destinationPath", str(s, "path")));
            }
            applyTags(s, b);
            out.add(seriesOut(s));
        }
        return accepted(out);
    }

    /**
     * Ignores the deleteFiles and addImportListExclusion options; Sonarr removes the series folder
     * from disk when deleteFiles is true.
     */
    private void deleteSeries(int id) {
        series.remove(id);
        episodes.values().removeIf(e -> e.get("seriesId").getAsInt() == id);
        episodeFiles.values().removeIf(f -> f.get("seriesId").getAsInt() == id);
    }

    private Reply seasonPass(JsonObject b) {
        String how = b.has("monitoringOptions") && !b.get("monitoringOptions").isJsonNull()
                ? b.getAsJsonObject("monitoringOptions").get("monitor").getAsString() : null;
        for (JsonObject given : objects(b.getAsJsonArray("series"))) {
            JsonObject s = series.get(id(given));
            if (s == null) continue;
            if (given.has("monitored")) s.add("monitored", given.get("monitored"));
            if (how != null) monitor(s, how);
            else updateSeries(id(s), given);
        }
        return accepted(null);
    }

    // ---------------------------------------------------------------- commands

    @Override
    protected void runCommand(JsonObject c) {
        switch (c.get("name").getAsString().toLowerCase(Locale.ROOT)) {
            case "episodesearch":
                for (int id : intList(c.get("episodeIds"))) searchAndGrab("episodeId", id);
                break;
            case "seasonsearch":
                for (JsonObject r : new ArrayList<>(releases))
                    if (intOr(r, "seriesId", 0) == intOr(c, "seriesId", -1) && r.get("fullSeason").getAsBoolean()
                            && intOr(r, "seasonNumber", -1) == intOr(c, "seasonNumber", -2) && !r.get("rejected").getAsBoolean()) {
                        grab(r, null);
                        break;
                    }
                break;
            case "seriessearch": {
                List<Integer> ids = intList(c.get("seriesIds"));
                if (c.has("seriesId") && !c.get("seriesId").isJsonNull()) ids.add(c.get("seriesId").getAsInt());
                for (JsonObject e : missing()) if (ids.contains(e.get("seriesId").getAsInt())) searchAndGrab("episodeId", id(e));
                break;
            }
            case "missingepisodesearch":
                for (JsonObject e : missing()) searchAndGrab("episodeId", id(e));
                break;
            case "manualimport":
                for (JsonElement f : c.getAsJsonArray("files")) importFile(f.getAsJsonObject(), !"copy".equalsIgnoreCase(str(c, "importMode")));
                break;
            // MoveSeries also ends here. Unlike Sonarr, the series folder is not moved on disk,
            // and no refresh reaches a metadata source.
            default:
                // RefreshSeries, RescanSeries, RssSync, DownloadedEpisodesScan…: nothing in memory changes
        }
    }

    /** Imports one file of a ManualImport: an episode file for each named episode, a history record; moved, it leaves its folder's listing. */
    private void importFile(JsonObject f, boolean move) {
        List<Integer> ids = intList(f.get("episodeIds"));
        if (ids.isEmpty() && f.has("episodes"))
            for (JsonObject e : objects(f.getAsJsonArray("episodes"))) ids.add(id(e));
        File file = new File(f.get("path").getAsString());
        String quality = f.has("quality") && !f.get("quality").isJsonNull()
                ? f.getAsJsonObject("quality").getAsJsonObject("quality").get("name").getAsString() : guessQuality(file.getName());
        JsonObject episodeFile = null;
        for (int id : ids) {
            if (!episodes.containsKey(id)) continue;
            // The relative path is the bare file name, and nothing is copied or moved on disk.
            // Sonarr puts an imported file into a season folder when seasonFolder is set, renames
            // it when renaming is on, and moves or copies it into the series folder.
            if (episodeFile == null) episodeFile = addEpisodeFile(id, file.getName(), file.length(), quality);
            else {
                episodes.get(id).addProperty("episodeFileId", id(episodeFile));
                episodes.get(id).addProperty("hasFile", true);
            }
            JsonObject h = addHistory("downloadFolderImported", id, file.getName(), quality);
            h.getAsJsonObject("data").addProperty("importedPath", episodeFile.get("path").getAsString());
        }
        if (move && episodeFile != null) movedOut.add(file.getPath());
        String downloadId = str(f, "downloadId");
        if (downloadId != null) queue.values().removeIf(i -> downloadId.equals(str(i, "downloadId")));
    }
}
