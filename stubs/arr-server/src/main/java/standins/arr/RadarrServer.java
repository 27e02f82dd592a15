/*
 * Stands in for a Radarr v3 server (api/v3 movie, movie/lookup, movie/editor, moviefile, credit,
 * collection, wanted/cutoff, history/movie, calendar, plus what ArrServer shares), for tests that drive the
 * app's Radarr2API / Radarr2ApiService on 127.0.0.1. It keeps the library in memory — movies,
 * their files, collections, credits — and computes what the server computes: hasFile, movieFile,
 * sizeOnDisk, isAvailable (from the release dates and the minimum availability), the collection
 * a movie belongs to, the cutoff-unmet list and the calendar (movies released in the range asked). Adding a movie (from the lookup catalog the test
 * seeds) puts it in the library, deleting removes it, edits change it (the editor's move to another
 * root folder with moveFiles queues a MoveMovie command); searches grab the first
 * acceptable seeded release; ManualImport imports the files it names as movie files (moved ones
 * leave manualimport's listing of their folder). importlist/movie with includeRecommendations lists
 * the movies recommended for the library's movies (seeded by addRecommendation) that the library
 * lacks, each flagged isExcluded when on the exclusion list (exclusions POST adds to it).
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

/**
 * Deletes, edits and moves change only the maps; no file or folder on disk is removed or moved,
 * and a queued MoveMovie command changes nothing. Radarr deletes and moves the files themselves.
 */
public final class RadarrServer extends ArrServer {
    public final Map<Integer, JsonObject> movies = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> movieFiles = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> collections = new LinkedHashMap<>();
    public final List<JsonObject> credits = new ArrayList<>();
    /** What movie/lookup finds (the server's metadata source), by tmdbId. */
    public final Map<Integer, JsonObject> catalog = new LinkedHashMap<>();
    /** tmdbIds deleted with addImportExclusion=true, or posted to exclusions. */
    public final List<Integer> importExclusions = new ArrayList<>();
    /** The tmdbIds recommended for a movie, by that movie's tmdbId (as TMDB recommends them to the server). */
    public final Map<Integer, List<Integer>> recommendations = new LinkedHashMap<>();

    public RadarrServer(String apiKey) throws IOException {
        super("Radarr", "5.0.0.0", apiKey);
    }

    /** On a given port (0: any free one). */
    public RadarrServer(String apiKey, int port) throws IOException {
        super("Radarr", "5.0.0.0", apiKey, "/api/v3/", port);
    }

    // ---------------------------------------------------------------- seeding

    /** A movie in the library (monitored, minimum availability "released", in the first root folder). */
    public synchronized JsonObject addMovie(String title, int tmdbId, int year) {
        JsonObject m = newMovie(title, tmdbId, year);
        m.addProperty("id", newId());
        String root = rootFolders.isEmpty() ? File.separator + "movies" : rootFolders.values().iterator().next().get("path").getAsString();
        m.addProperty("rootFolderPath", root);
        m.addProperty("path", new File(root, title + " (" + year + ")").getPath());
        m.addProperty("qualityProfileId", qualityProfiles.isEmpty() ? 0 : qualityProfiles.keySet().iterator().next());
        m.addProperty("added", Instant.now().toString());
        movies.put(id(m), m);
        return m;
    }

    private static JsonObject newMovie(String title, int tmdbId, int year) {
        return obj("title", title, "originalTitle", title,
                "sortTitle", title.toLowerCase(Locale.ROOT).replaceFirst("^(the|a|an) ", ""), "overview", "", "year", year,
                "imdbId", null, "tmdbId", tmdbId, "status", "released", "monitored", true, "inCinemas", null,
                "physicalRelease", null, "digitalRelease", null, "images", new JsonArray(), "genres", new JsonArray(),
                "ratings", new JsonObject(), "runtime", 0, "studio", null, "tags", new JsonArray(),
                "originalLanguage", null, "minimumAvailability", "released", "popularity", 0.0, "certification", null,
                "keywords", new JsonArray(), "titleSlug", String.valueOf(tmdbId));
    }

    /** A file of a movie (relative path, size, quality name); the movie now has a file. */
    public synchronized JsonObject addMovieFile(int movieId, String relativePath, long size, String quality) {
        JsonObject m = movies.get(movieId);
        movieFiles.values().removeIf(f -> f.get("movieId").getAsInt() == movieId);
        JsonObject f = obj("id", newId(), "movieId", movieId, "relativePath", relativePath,
                "path", new File(str(m, "path"), relativePath).getPath(), "size", size, "dateAdded", Instant.now().toString(),
                "sceneName", null, "releaseGroup", null, "quality", qualityWrapper(quality), "mediaInfo", null,
                "customFormats", new JsonArray(), "customFormatScore", 0, "languages", new JsonArray());
        movieFiles.put(id(f), f);
        return f;
    }

    public synchronized JsonObject addQueueItem(int movieId, String title, String quality, long size, long sizeleft, String status) {
        JsonObject item = queueItem(title, quality, size, sizeleft, status, "usenet", "Usenet", "Indexer");
        item.addProperty("movieId", movieId);
        return item;
    }

    /** A history record (grabbed, downloadFolderImported, downloadFailed, movieFileDeleted…) of a movie. */
    public synchronized JsonObject addHistory(String eventType, int movieId, String sourceTitle, String quality) {
        JsonObject h = historyRecord(eventType, sourceTitle, quality, null);
        h.addProperty("movieId", movieId);
        return h;
    }

    /** A release the interactive search of a movie finds. */
    public synchronized JsonObject addRelease(int movieId, String title, String indexer, String quality, long size, String protocol) {
        JsonObject r = release(title, indexer, quality, size, protocol);
        r.addProperty("movieId", movieId);
        return r;
    }

    /** A movie movie/lookup can find and POST movie can add. */
    public synchronized JsonObject addCatalogMovie(String title, int tmdbId, int year) {
        JsonObject m = newMovie(title, tmdbId, year);
        catalog.put(tmdbId, m);
        return m;
    }

    /** A movie recommended for the movie [forTmdbId] (in the catalog too, so POST movie can add it). */
    public synchronized JsonObject addRecommendation(int forTmdbId, String title, int tmdbId, int year) {
        recommendations.computeIfAbsent(forTmdbId, k -> new ArrayList<>()).add(tmdbId);
        return addCatalogMovie(title, tmdbId, year);
    }

    public synchronized JsonObject addCollection(String title, int tmdbId) {
        JsonObject c = obj("id", newId(), "title", title, "sortTitle", title.toLowerCase(Locale.ROOT), "tmdbId", tmdbId,
                "overview", "", "monitored", false, "qualityProfileId", qualityProfiles.isEmpty() ? 0 : qualityProfiles.keySet().iterator().next(),
                "rootFolderPath", rootFolders.isEmpty() ? null : rootFolders.values().iterator().next().get("path").getAsString(),
                "searchOnAdd", false, "minimumAvailability", "released", "images", new JsonArray(), "movies", new JsonArray(),
                "tags", new JsonArray());
        collections.put(id(c), c);
        return c;
    }

    /** A movie of a collection (in the library or not: a library movie with this tmdbId belongs to it). */
    public synchronized JsonObject addCollectionMovie(int collectionId, String title, int tmdbId, int year) {
        JsonObject m = obj("tmdbId", tmdbId, "title", title, "year", year, "overview", "", "images", new JsonArray(),
                "ratings", new JsonObject(), "genres", new JsonArray());
        collections.get(collectionId).getAsJsonArray("movies").add(m);
        return m;
    }

    /** A cast ("cast", with a character) or crew ("crew", with a job) credit of a movie. */
    public synchronized JsonObject addCredit(int movieId, String personName, String type, String characterOrJob) {
        int id = newId();
        JsonObject c = obj("id", id, "movieId", movieId, "personName", personName, "personTmdbId", id,
                "creditTmdbId", "credit" + id, "images", new JsonArray(), "order", credits.size(), "type", type,
                "character", type.equals("cast") ? characterOrJob : null, "job", type.equals("cast") ? null : characterOrJob,
                "department", type.equals("cast") ? null : "Crew");
        credits.add(c);
        return c;
    }

    // ---------------------------------------------------------------- computed views

    private JsonObject fileOf(int movieId) {
        for (JsonObject f : movieFiles.values()) if (f.get("movieId").getAsInt() == movieId) return f;
        return null;
    }

    private static boolean past(JsonObject m, String key) {
        String at = str(m, key);
        return at != null && !Instant.parse(at.length() == 10 ? at + "T00:00:00Z" : at).isAfter(Instant.now());
    }

    private static boolean available(JsonObject m) {
        switch (String.valueOf(str(m, "minimumAvailability"))) {
            case "announced": case "tba": return true;
            case "inCinemas": return past(m, "inCinemas") || past(m, "digitalRelease") || past(m, "physicalRelease");
            default: return past(m, "digitalRelease") || past(m, "physicalRelease");
        }
    }

    private JsonObject movieOut(JsonObject stored) {
        JsonObject m = stored.deepCopy();
        JsonObject f = fileOf(id(stored));
        m.addProperty("hasFile", f != null);
        m.add("movieFile", f == null ? null : f.deepCopy());
        m.addProperty("movieFileId", f == null ? 0 : id(f));
        m.addProperty("sizeOnDisk", f == null ? 0 : f.get("size").getAsLong());
        m.addProperty("isAvailable", available(stored));
        for (JsonObject c : collections.values())
            for (JsonElement cm : c.getAsJsonArray("movies"))
                if (cm.getAsJsonObject().get("tmdbId").getAsInt() == stored.get("tmdbId").getAsInt())
                    m.add("collection", obj("title", c.get("title").getAsString(), "tmdbId", c.get("tmdbId").getAsInt()));
        return m;
    }

    @Override
    protected JsonObject expand(JsonObject item, Map<String, String> q) {
        JsonObject out = item.deepCopy();
        JsonObject m = movies.get(intOr(item, "movieId", 0));
        if ("true".equals(q.get("includeMovie")) && m != null) out.add("movie", movieOut(m));
        return out;
    }

    @Override
    protected boolean matches(JsonObject item, Map<String, String> q) {
        return !q.containsKey("movieId") || intOr(item, "movieId", -1) == Integer.parseInt(q.get("movieId"));
    }

    @Override
    protected void copyOwner(JsonObject from, JsonObject to) {
        copyGiven(from, to, "movieId");
    }

    @Override
    protected void identify(JsonObject item, File file) {
        String name = clean(file.getName());
        for (JsonObject m : movies.values()) {
            if (!name.contains(clean(m.get("title").getAsString()))) continue;
            item.add("movie", movieOut(m));
            return;
        }
        item.getAsJsonArray("rejections").add(obj("reason", "Unknown Movie", "type", "permanent"));
    }

    // ---------------------------------------------------------------- endpoints

    @Override
    protected Reply route(String method, List<String> seg, Map<String, String> q, JsonElement body) {
        String sub = seg.size() > 1 ? seg.get(1) : null;
        boolean numeric = sub != null && sub.matches("\\d+");
        // The segment is matched case-sensitively, so "Movie" finds no route. Radarr's routing
        // ignores case.
        switch (seg.get(0) + " " + method) {
            case "movie GET":
                if (sub == null) {
                    JsonArray out = new JsonArray();
                    for (JsonObject m : movies.values()) out.add(movieOut(m));
                    return ok(out);
                }
                if ("lookup".equals(sub)) return ok(lookup(q.getOrDefault("term", "")));
                if (!numeric || !movies.containsKey(Integer.parseInt(sub))) return error(404, "NotFound");
                return ok(movieOut(movies.get(Integer.parseInt(sub))));
            case "movie POST":
                return addFromCatalog(body.getAsJsonObject());
            case "movie PUT":
                if ("editor".equals(sub)) return bulkEdit(body.getAsJsonObject());
                if (!numeric || !movies.containsKey(Integer.parseInt(sub))) return error(404, "NotFound");
                JsonObject m = movies.get(Integer.parseInt(sub));
                // Any moveFiles query parameter is not read here, so only the stored path changes.
                // Radarr moves the folder when moveFiles=true on a single-movie PUT.
                copyGiven(body.getAsJsonObject(), m, "title", "sortTitle", "monitored", "qualityProfileId",
                        "minimumAvailability", "path", "rootFolderPath", "tags", "images");
                return accepted(movieOut(m));
            case "movie DELETE":
                if ("editor".equals(sub)) {
                    JsonObject b = body.getAsJsonObject();
                    boolean exclude = b.has("addImportExclusion") && b.get("addImportExclusion").getAsBoolean();
                    for (int id : intList(b.get("movieIds"))) deleteMovie(id, exclude);
                    return ok(null);
                }
                if (!numeric || !movies.containsKey(Integer.parseInt(sub))) return error(404, "NotFound");
                // The deleteFiles query parameter is not read, and nothing on disk is removed.
                // Radarr deletes the movie's folder when deleteFiles=true.
                deleteMovie(Integer.parseInt(sub), "true".equals(q.get("addImportExclusion")));
                return ok(null);
            case "moviefile GET": {
                if (numeric) {
                    JsonObject f = movieFiles.get(Integer.parseInt(sub));
                    return f == null ? error(404, "NotFound") : ok(f);
                }
                JsonArray out = new JsonArray();
                for (JsonObject f : movieFiles.values())
                    if (f.get("movieId").getAsString().equals(q.getOrDefault("movieId", ""))) out.add(f);
                return ok(out);
            }
            case "moviefile DELETE": {
                JsonObject f = numeric ? movieFiles.remove(Integer.parseInt(sub)) : null;
                if (f == null) return error(404, "NotFound");
                JsonObject h = addHistory("movieFileDeleted", f.get("movieId").getAsInt(), f.get("relativePath").getAsString(),
                        f.getAsJsonObject("quality").getAsJsonObject("quality").get("name").getAsString());
                h.getAsJsonObject("data").addProperty("reason", "Manual");
                return ok(null);
            }
            case "calendar GET": {
                // the movies whose cinema, digital or physical release falls in the range (monitored ones unless unmonitored=true)
                Instant start = instant(q.get("start"), Instant.EPOCH), end = instant(q.get("end"), Instant.parse("9999-12-31T00:00:00Z"));
                JsonArray out = new JsonArray();
                for (JsonObject mv : movies.values()) {
                    if (!"true".equals(q.get("unmonitored")) && !mv.get("monitored").getAsBoolean()) continue;
                    for (String key : new String[] {"inCinemas", "digitalRelease", "physicalRelease"}) {
                        Instant at = instant(str(mv, key), null);
                        if (at != null && !at.isBefore(start) && !at.isAfter(end)) {
                            out.add(movieOut(mv));
                            break;
                        }
                    }
                }
                return ok(out);
            }
            case "credit GET": {
                JsonArray out = new JsonArray();
                for (JsonObject c : credits) if (c.get("movieId").getAsString().equals(q.getOrDefault("movieId", ""))) out.add(c);
                return ok(out);
            }
            case "collection GET": {
                JsonArray out = new JsonArray();
                for (JsonObject c : collections.values())
                    if (!q.containsKey("tmdbId") || c.get("tmdbId").getAsString().equals(q.get("tmdbId"))) out.add(c);
                return ok(out);
            }
            case "collection PUT": {
                JsonObject b = body.getAsJsonObject();
                List<Integer> ids = numeric ? List.of(Integer.parseInt(sub)) : intList(b.get("collectionIds"));
                JsonArray out = new JsonArray();
                for (int id : ids) {
                    JsonObject c = collections.get(id);
                    if (c == null) return error(404, "NotFound");
                    copyGiven(b, c, "monitored", "qualityProfileId", "rootFolderPath", "searchOnAdd", "minimumAvailability", "tags");
                    if (b.has("monitorMovies") && b.get("monitorMovies").getAsBoolean())
                        for (JsonObject lib : movies.values())
                            for (JsonElement cm : c.getAsJsonArray("movies"))
                                if (cm.getAsJsonObject().get("tmdbId").getAsInt() == lib.get("tmdbId").getAsInt())
                                    lib.addProperty("monitored", true);
                    out.add(c);
                }
                return accepted(numeric ? out.get(0) : null);
            }
            case "importlist GET": {
                if (!"movie".equals(sub)) return null;
                // no import lists are kept: only the recommendations for the library's movies, those it lacks
                JsonArray out = new JsonArray();
                List<Integer> listed = new ArrayList<>();
                if ("true".equals(q.get("includeRecommendations")))
                    for (JsonObject mv : movies.values())
                        for (int id : recommendations.getOrDefault(mv.get("tmdbId").getAsInt(), List.of())) {
                            if (byTmdb(id) != null || listed.contains(id)) continue;
                            listed.add(id);
                            JsonObject r = catalog.get(id).deepCopy();
                            r.addProperty("isExcluded", importExclusions.contains(id));
                            r.addProperty("isExisting", false);
                            r.addProperty("isRecommendation", true);
                            r.add("lists", new JsonArray());
                            out.add(r);
                        }
                return ok(out);
            }
            case "exclusions POST": {
                JsonObject b = body.getAsJsonObject();
                importExclusions.add(b.get("tmdbId").getAsInt());
                b.addProperty("id", newId());
                return created(b);
            }
            case "wanted GET": {
                if (!"cutoff".equals(sub)) return null;
                boolean monitoredOnly = !"false".equals(q.get("monitored"));
                List<JsonObject> unmet = new ArrayList<>();
                for (JsonObject mv : movies.values()) {
                    JsonObject f = fileOf(id(mv));
                    if (f != null && (!monitoredOnly || mv.get("monitored").getAsBoolean())
                            && belowCutoff(mv.get("qualityProfileId").getAsInt(), f.getAsJsonObject("quality")))
                        unmet.add(movieOut(mv));
                }
                return ok(page(unmet, q, "sortTitle", "ascending", false));
            }
            default:
                return null;
        }
    }

    private JsonArray lookup(String term) {
        JsonArray out = new JsonArray();
        String t = term.toLowerCase(Locale.ROOT).trim();
        for (JsonObject c : catalog.values()) {
            boolean hit = t.startsWith("tmdb:") ? t.substring(5).trim().equals(c.get("tmdbId").getAsString())
                    : t.startsWith("imdb:") ? t.substring(5).trim().equalsIgnoreCase(String.valueOf(str(c, "imdbId")))
                    : c.get("title").getAsString().toLowerCase(Locale.ROOT).contains(t);
            if (!hit) continue;
            JsonObject inLibrary = byTmdb(c.get("tmdbId").getAsInt());
            JsonObject r = inLibrary != null ? movieOut(inLibrary) : c.deepCopy();
            if (inLibrary == null) {
                r.addProperty("isAvailable", available(c));
                r.addProperty("added", "0001-01-01T00:01:00Z"); // Radarr's unset date
            }
            out.add(r);
        }
        return out;
    }

    private JsonObject byTmdb(int tmdbId) {
        for (JsonObject m : movies.values()) if (m.get("tmdbId").getAsInt() == tmdbId) return m;
        return null;
    }

    private Reply addFromCatalog(JsonObject b) {
        int tmdbId = intOr(b, "tmdbId", 0);
        if (byTmdb(tmdbId) != null) return invalid("TmdbId", "This movie has already been added", "MovieExistsValidator");
        JsonObject c = catalog.get(tmdbId);
        if (c == null) return invalid("TmdbId", "Unable to find movie with TMDb id " + tmdbId, "MovieNotFound");
        JsonObject m = addMovie(c.get("title").getAsString(), tmdbId, c.get("year").getAsInt());
        for (Map.Entry<String, JsonElement> kv : c.entrySet()) m.add(kv.getKey(), kv.getValue().deepCopy());
        copyGiven(b, m, "qualityProfileId", "rootFolderPath", "monitored", "minimumAvailability", "tags");
        String folder = (m.get("title").getAsString() + " (" + m.get("year").getAsInt() + ")").replaceAll("[\\\\/:*?\"<>|]", "");
        m.addProperty("path", b.has("path") ? b.get("path").getAsString() : new File(str(m, "rootFolderPath"), folder).getPath());
        JsonObject options = b.has("addOptions") ? b.getAsJsonObject("addOptions") : new JsonObject();
        if (options.has("searchForMovie") && options.get("searchForMovie").getAsBoolean())
            startCommand(obj("name", "MoviesSearch", "movieIds", ints(List.of(id(m)))));
        return created(movieOut(m));
    }

    private Reply bulkEdit(JsonObject b) {
        JsonArray out = new JsonArray();
        for (int id : intList(b.get("movieIds"))) {
            JsonObject m = movies.get(id);
            if (m == null) continue;
            copyGiven(b, m, "monitored", "qualityProfileId", "minimumAvailability");
            if (b.has("rootFolderPath") && !b.get("rootFolderPath").isJsonNull()) {
                String from = str(m, "path");
                m.add("rootFolderPath", b.get("rootFolderPath"));
                m.addProperty("path", new File(b.get("rootFolderPath").getAsString(), new File(from).getName()).getPath());
                // asked to move the files, the server queues the move of the movie's folder
                if (b.has("moveFiles") && b.get("moveFiles").getAsBoolean() && !from.equals(str(m, "path")))
                    startCommand(obj("name", "MoveMovie", "movieId", id, "sourcePath", from, "destinationPath", str(m, "path")));
            }
            applyTags(m, b);
            out.add(movieOut(m));
        }
        return accepted(out);
    }

    private void deleteMovie(int id, boolean exclude) {
        JsonObject m = movies.remove(id);
        if (m == null) return;
        movieFiles.values().removeIf(f -> f.get("movieId").getAsInt() == id);
        credits.removeIf(c -> c.get("movieId").getAsInt() == id);
        if (exclude) importExclusions.add(m.get("tmdbId").getAsInt());
    }

    // ---------------------------------------------------------------- commands

    @Override
    protected void runCommand(JsonObject c) {
        switch (c.get("name").getAsString().toLowerCase(Locale.ROOT)) {
            case "moviessearch":
                // Only movies without a file are searched. Radarr's MoviesSearch also searches
                // movies that already have a file, for an upgrade.
                for (int id : intList(c.get("movieIds"))) if (movies.containsKey(id) && fileOf(id) == null) searchAndGrab("movieId", id);
                break;
            case "missingmoviessearch":
                for (JsonObject m : new ArrayList<>(movies.values()))
                    if (m.get("monitored").getAsBoolean() && fileOf(id(m)) == null && available(m)) searchAndGrab("movieId", id(m));
                break;
            case "manualimport":
                for (JsonElement f : c.getAsJsonArray("files")) importFile(f.getAsJsonObject(), !"copy".equalsIgnoreCase(str(c, "importMode")));
                break;
            default:
                // RefreshMovie, RescanMovie, RssSync, DownloadedMoviesScan…: nothing in memory changes
        }
    }

    /** Imports one file of a ManualImport as its movie's file, with a history record; moved, it leaves its folder's listing. */
    private void importFile(JsonObject f, boolean move) {
        int movieId = intOr(f, "movieId", 0);
        if (!movies.containsKey(movieId)) return;
        File file = new File(f.get("path").getAsString());
        String quality = f.has("quality") && !f.get("quality").isJsonNull()
                ? f.getAsJsonObject("quality").getAsJsonObject("quality").get("name").getAsString() : guessQuality(file.getName());
        JsonObject movieFile = addMovieFile(movieId, file.getName(), file.length(), quality);
        if (move) movedOut.add(file.getPath());
        JsonObject h = addHistory("downloadFolderImported", movieId, file.getName(), quality);
        h.getAsJsonObject("data").addProperty("importedPath", movieFile.get("path").getAsString());
        String downloadId = str(f, "downloadId");
        if (downloadId != null) queue.values().removeIf(i -> downloadId.equals(str(i, "downloadId")));
    }
}
