/*
 * Stands in for the *arr family's HTTP API (Sonarr v3, Radarr v3, Lidarr v1, Readarr v1: GET/POST/PUT/DELETE
 * <server>/api/v3/… or /api/v1/…, key in the X-Api-Key header or an apikey query parameter), for tests that
 * drive the app's Sonarr2API / Radarr2API clients on 127.0.0.1. This base holds what both servers
 * share: the key check (401 without the right key), routing, and the resources kept in memory
 * alike by both — tags, root folders (free space read from the real disk) and the disks holding
 * them (diskspace), qualities and quality profiles, languages, custom filters, the download queue,
 * the history, interactive-search releases (grabbing one puts it in the queue and the history),
 * a downloading queue item's time left (what is left at downloadRate),
 * commands (recorded as queued, completed after commandMillis, their effects applied then), the
 * system status and a browser of the local file system. SonarrServer and RadarrServer add the library (series and episodes,
 * movies) and their own endpoints. Nothing is canned: a test seeds the data with the add* methods.
 * Written from the app's calls (sonarr2/api/Sonarr2API.kt, Sonarr2Api.kt, radarr2/api/Radarr2API.kt,
 * Radarr2ApiService.kt) and the field names of their model classes.
 */
package standins.arr;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileStore;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class ArrServer implements AutoCloseable {
    /** An answer: HTTP status and JSON body (null: empty body). */
    protected static final class Reply {
        final int code;
        final JsonElement body;

        Reply(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }
    }

    protected static final Gson GSON = new Gson();

    private final HttpServer server;
    private final String apiKey;
    private final String appName;
    /** The API's path: /api/v3/ (Sonarr, Radarr) or /api/v1/ (Lidarr, Readarr). */
    private final String apiPath;
    public String version;
    /** How long a posted command stays queued before it completes (and takes effect). */
    public long commandMillis = 100;
    private int nextId = 1;

    public final Map<Integer, JsonObject> tags = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> rootFolders = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> qualities = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> qualityProfiles = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> languages = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> customFilters = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> queue = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> history = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> commands = new LinkedHashMap<>();
    public final List<JsonObject> releases = new ArrayList<>();
    /** Queue items removed with blocklist=true. */
    public final List<JsonObject> blocklist = new ArrayList<>();
    public int restarts;
    /** The rate (bytes a second) at which the download client fetches each downloading queue item. */
    public long downloadRate = 5_000_000;
    /** Files a ManualImport moved out of their download folder (the listing no longer shows them). */
    public final java.util.Set<String> movedOut = new java.util.HashSet<>();
    /** The request headers of every request received, in order (for tests of headers the app adds). */
    public final List<com.sun.net.httpserver.Headers> requestHeaders = java.util.Collections.synchronizedList(new ArrayList<>());

    protected ArrServer(String appName, String version, String apiKey) throws IOException {
        this(appName, version, apiKey, "/api/v3/");
    }

    protected ArrServer(String appName, String version, String apiKey, String apiPath) throws IOException {
        this(appName, version, apiKey, apiPath, 0);
    }

    /** On a given port (0: any free one), e.g. the one a start profile's address names. */
    protected ArrServer(String appName, String version, String apiKey, String apiPath, int port) throws IOException {
        this.apiPath = apiPath;
        this.appName = appName;
        this.version = version;
        this.apiKey = apiKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Base address to put in the app's settings, e.g. http://127.0.0.1:41234 */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    // ---------------------------------------------------------------- seeding (shared)

    protected synchronized int newId() {
        return nextId++;
    }

    public synchronized JsonObject addTag(String label) {
        JsonObject t = obj("id", newId(), "label", label);
        tags.put(id(t), t);
        return t;
    }

    public synchronized JsonObject addRootFolder(String path) {
        JsonObject f = obj("id", newId(), "path", path, "accessible", true);
        rootFolders.put(id(f), f);
        return f;
    }

    /** Qualities rank in the order they are added (the first is the lowest). */
    public synchronized JsonObject addQuality(String name) {
        for (JsonObject q : qualities.values()) if (q.get("title").getAsString().equals(name)) return q;
        int id = newId();
        JsonObject q = obj("id", id, "title", name, "quality", obj("id", id, "name", name));
        qualities.put(id, q);
        return q;
    }

    /** A profile whose cutoff is [cutoffQuality] (added as a quality when new). */
    public synchronized JsonObject addQualityProfile(String name, String cutoffQuality) {
        JsonObject p = obj("id", newId(), "name", name, "upgradeAllowed", true,
                "cutoff", id(addQuality(cutoffQuality)));
        qualityProfiles.put(id(p), p);
        return p;
    }

    public synchronized JsonObject addLanguage(String name) {
        JsonObject l = obj("id", newId(), "name", name);
        languages.put(id(l), l);
        return l;
    }

    /** {quality:{id,name},revision:{…}} of a quality by name (added when new). */
    public synchronized JsonObject qualityWrapper(String name) {
        return obj("quality", addQuality(name).get("quality").deepCopy(),
                "revision", obj("version", 1, "real", 0, "isRepack", false));
    }

    /** Whether a file of [quality] is below the profile's cutoff. */
    /** A date (yyyy-MM-dd, taken as midnight UTC) or an instant as the servers write them; fallback when absent. */
    protected static Instant instant(String at, Instant fallback) {
        if (at == null || at.isEmpty()) return fallback;
        return Instant.parse(at.length() == 10 ? at + "T00:00:00Z" : at);
    }

    protected boolean belowCutoff(int profileId, JsonObject qualityWrapper) {
        JsonObject profile = qualityProfiles.get(profileId);
        if (profile == null || qualityWrapper == null || !qualityWrapper.has("quality")) return false;
        List<Integer> order = new ArrayList<>(qualities.keySet());
        int have = order.indexOf(qualityWrapper.getAsJsonObject("quality").get("id").getAsInt());
        return have < order.indexOf(profile.get("cutoff").getAsInt());
    }

    /**
     * A download in the queue. [status] as the server reports it (queued, downloading, paused,
     * completed, delay, warning…); the caller sets seriesId/episodeId or movieId through the
     * subclass's addQueueItem.
     */
    protected synchronized JsonObject queueItem(String title, String quality, long size, long sizeleft, String status,
                                                String protocol, String downloadClient, String indexer) {
        JsonObject item = obj("id", newId(), "title", title, "status", status,
                "trackedDownloadStatus", "ok", "trackedDownloadState", status.equals("completed") ? "importPending" : "downloading",
                "size", size, "sizeleft", sizeleft, "timeleft", null, "estimatedCompletionTime", null,
                "quality", qualityWrapper(quality), "protocol", protocol, "downloadClient", downloadClient,
                "downloadId", "dl" + Long.toHexString(Double.doubleToLongBits(Math.random())).toUpperCase(Locale.ROOT),
                "indexer", indexer, "errorMessage", null, "statusMessages", new JsonArray());
        queue.put(id(item), item);
        return item;
    }

    /**
     * A downloading item's time left at the download rate ([d.]hh:mm:ss, as the servers write it) and
     * its estimated completion; null for the others.
     */
    private void timeLeft(JsonObject item) {
        boolean downloading = "downloading".equals(str(item, "status"));
        long s = downloading ? item.get("sizeleft").getAsLong() / downloadRate : 0;
        item.addProperty("timeleft", downloading ? (s >= 86400 ? s / 86400 + "." : "")
                + String.format(Locale.ROOT, "%02d:%02d:%02d", s / 3600 % 24, s / 60 % 60, s % 60) : null);
        item.addProperty("estimatedCompletionTime", downloading ? Instant.now().plusSeconds(s).toString() : null);
    }

    /** A history record; [data] holds its event's details (indexer, releaseGroup, reason, message…). */
    protected synchronized JsonObject historyRecord(String eventType, String sourceTitle, String quality, JsonObject data) {
        JsonObject h = obj("id", newId(), "eventType", eventType, "sourceTitle", sourceTitle,
                "date", Instant.now().toString(), "quality", qualityWrapper(quality),
                "data", data == null ? new JsonObject() : data, "customFormats", new JsonArray(), "customFormatScore", 0,
                "languages", new JsonArray());
        history.put(id(h), h);
        return h;
    }

    /** A release the interactive search finds; the subclass sets what it belongs to. */
    protected synchronized JsonObject release(String title, String indexer, String quality, long size, String protocol) {
        JsonObject r = obj("guid", "guid-" + newId(), "title", title, "indexerId", indexerId(indexer), "indexer", indexer,
                "quality", qualityWrapper(quality), "size", size, "age", 0, "ageHours", 1.0, "protocol", protocol,
                "rejected", false, "rejections", new JsonArray(), "customFormats", new JsonArray(), "customFormatScore", 0,
                "releaseWeight", releases.size() + 1, "seeders", protocol.equals("torrent") ? 10 : null,
                "leechers", protocol.equals("torrent") ? 1 : null);
        releases.add(r);
        return r;
    }

    private static int indexerId(String indexer) {
        return Math.abs(indexer.hashCode() % 1000) + 1;
    }

    /** The commands recorded under [name] (case-insensitive), oldest first. */
    public synchronized List<JsonObject> commandsNamed(String name) {
        advanceCommands();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : commands.values()) if (c.get("name").getAsString().equalsIgnoreCase(name)) out.add(c);
        return out;
    }

    /** Records a command (as the app or the server itself starts one). */
    protected synchronized JsonObject startCommand(JsonObject body) {
        JsonObject c = body.deepCopy();
        c.addProperty("id", newId());
        if (!c.has("name")) c.addProperty("name", "Unknown");
        c.addProperty("commandName", c.get("name").getAsString());
        c.addProperty("status", "queued");
        c.addProperty("queued", Instant.now().toString());
        c.addProperty("trigger", "manual");
        commands.put(id(c), c);
        return c;
    }

    /** Completes the commands whose time is up and applies their effects. */
    private void advanceCommands() {
        Instant now = Instant.now();
        for (JsonObject c : commands.values()) {
            if (!c.get("status").getAsString().equals("queued")) continue;
            if (Instant.parse(c.get("queued").getAsString()).plusMillis(commandMillis).isAfter(now)) continue;
            try {
                runCommand(c);
                c.addProperty("status", "completed");
            } catch (RuntimeException e) {
                c.addProperty("status", "failed");
                c.addProperty("message", String.valueOf(e));
            }
            c.addProperty("ended", now.toString());
        }
    }

    /** A command's effect on the library (ManualImport imports its files); others only complete. */
    protected abstract void runCommand(JsonObject command);

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        requestHeaders.add(ex.getRequestHeaders());
        try {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] raw = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            int at = path.indexOf(apiPath);
            String key = ex.getRequestHeaders().getFirst("X-Api-Key");
            if (key == null) key = q.get("apikey");
            if (at < 0) {
                reply = error(404, "NotFound");
            } else if (!apiKey.equals(key)) {
                reply = error(401, "Unauthorized");
            } else {
                List<String> seg = new ArrayList<>(Arrays.asList(path.substring(at + apiPath.length()).split("/")));
                seg.removeIf(String::isEmpty);
                JsonElement body = raw.length == 0 ? JsonNull.INSTANCE
                        : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                synchronized (this) {
                    advanceCommands();
                    reply = seg.isEmpty() ? null : route(ex.getRequestMethod(), seg, q, body);
                    if (reply == null) reply = shared(ex.getRequestMethod(), seg, q, body);
                }
                if (reply == null) reply = error(404, "NotFound");
            }
        } catch (RuntimeException e) {
            reply = error(500, String.valueOf(e));
        }
        byte[] bytes = reply.body == null ? new byte[0] : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The subclass's own endpoints: [seg] are the path segments after api/v3/ or api/v1/ (at least one),
     * [body] JsonNull when there is none. Null when it has no such endpoint.
     */
    protected abstract Reply route(String method, List<String> seg, Map<String, String> q, JsonElement body);

    /** A copy of a queue item / history record / release with what include* asks embedded. */
    protected abstract JsonObject expand(JsonObject item, Map<String, String> q);

    /** Whether a history record / release belongs to what the query names (seriesId, movieId, episodeId…). */
    protected abstract boolean matches(JsonObject item, Map<String, String> q);

    private Reply shared(String method, List<String> seg, Map<String, String> q, JsonElement body) {
        String res = seg.get(0).toLowerCase(Locale.ROOT); // the servers route case-insensitively (v3/RootFolder)
        String sub = seg.size() > 1 ? seg.get(1) : null;
        switch (res + " " + method) {
            case "system GET":
                if (!"status".equals(sub)) return null;
                return ok(obj("appName", appName, "instanceName", appName, "version", version,
                        "buildTime", "2024-01-01T00:00:00Z", "startupPath", new File("").getAbsolutePath(),
                        "urlBase", "", "isLinux", File.separatorChar == '/', "osName", System.getProperty("os.name")));
            case "system POST":
                if (!"restart".equals(sub)) return null;
                restarts++;
                return ok(null);
            case "tag GET":
                return ok(list(tags.values()));
            case "tag POST": {
                String label = body.getAsJsonObject().get("label").getAsString().toLowerCase(Locale.ROOT);
                for (JsonObject t : tags.values()) if (t.get("label").getAsString().equals(label)) return ok(t);
                return created(addTag(label));
            }
            case "rootfolder GET": {
                JsonArray out = new JsonArray();
                for (JsonObject f : rootFolders.values()) {
                    JsonObject c = f.deepCopy();
                    File dir = new File(f.get("path").getAsString());
                    c.addProperty("accessible", dir.isDirectory());
                    c.addProperty("freeSpace", dir.getUsableSpace());
                    c.addProperty("totalSpace", dir.getTotalSpace());
                    out.add(c);
                }
                return ok(out);
            }
            case "diskspace GET": {
                // the disks holding the root folders (one not made yet: its nearest existing parent's), each once
                JsonArray out = new JsonArray();
                List<String> seen = new ArrayList<>();
                for (JsonObject f : rootFolders.values()) {
                    JsonObject disk = disk(f.get("path").getAsString());
                    if (disk != null && !seen.contains(disk.get("path").getAsString())) {
                        seen.add(disk.get("path").getAsString());
                        out.add(disk);
                    }
                }
                return ok(out);
            }
            case "qualityprofile GET":
                return ok(list(qualityProfiles.values()));
            case "qualitydefinition GET":
                return ok(list(qualities.values()));
            case "language GET":
                return ok(list(languages.values()));
            case "filesystem GET":
                return ok(fileSystem(q.getOrDefault("path", ""), "true".equals(q.get("includeFiles"))));
            case "customfilter GET":
                return ok(list(customFilters.values()));
            case "customfilter POST": {
                JsonObject f = body.getAsJsonObject().deepCopy();
                f.addProperty("id", newId());
                customFilters.put(id(f), f);
                return created(f);
            }
            case "customfilter PUT": {
                int id = Integer.parseInt(sub);
                if (!customFilters.containsKey(id)) return error(404, "NotFound");
                JsonObject f = body.getAsJsonObject().deepCopy();
                f.addProperty("id", id);
                customFilters.put(id, f);
                return accepted(f);
            }
            case "customfilter DELETE":
                return customFilters.remove(Integer.parseInt(sub)) == null ? error(404, "NotFound") : ok(null);
            case "command POST":
                return created(startCommand(body.getAsJsonObject()));
            case "command GET":
                if (sub == null) return ok(list(commands.values()));
                JsonObject c = commands.get(Integer.parseInt(sub));
                return c == null ? error(404, "NotFound") : ok(c);
            case "queue GET":
                for (JsonObject i : queue.values()) timeLeft(i);
                if ("details".equals(sub)) {
                    JsonArray out = new JsonArray();
                    for (JsonObject i : queue.values()) if (matches(i, q)) out.add(expand(i, q));
                    return ok(out);
                }
                return ok(page(new ArrayList<>(queue.values()), q, "id", "ascending", true));
            case "queue DELETE": {
                JsonObject removed = queue.remove(Integer.parseInt(sub));
                if (removed == null) return error(404, "NotFound");
                if ("true".equals(q.get("blocklist"))) blocklist.add(removed);
                return ok(null);
            }
            case "queue POST": {
                if (!"grab".equals(sub) || seg.size() < 3) return null;
                JsonObject item = queue.get(Integer.parseInt(seg.get(2)));
                if (item == null) return error(404, "NotFound");
                item.addProperty("status", "queued");
                grabbed(item, item.get("indexer").isJsonNull() ? "" : item.get("indexer").getAsString());
                return ok(null);
            }
            case "history GET": {
                if (sub != null) {
                    // history/series, history/movie: a plain list of the item's records, newest first
                    JsonArray out = new JsonArray();
                    for (JsonObject h : sorted(history.values(), "date", false)) if (matches(h, q)) out.add(expand(h, q));
                    return ok(out);
                }
                List<JsonObject> all = new ArrayList<>();
                for (JsonObject h : history.values()) if (matches(h, q)) all.add(h);
                return ok(page(all, q, "date", "descending", true));
            }
            case "history POST": {
                if (!"failed".equals(sub) || seg.size() < 3) return null;
                JsonObject h = history.get(Integer.parseInt(seg.get(2)));
                if (h == null) return error(404, "NotFound");
                JsonObject failed = historyRecord("downloadFailed", h.get("sourceTitle").getAsString(),
                        h.getAsJsonObject("quality").getAsJsonObject("quality").get("name").getAsString(),
                        obj("message", "Manually marked as failed"));
                copyOwner(h, failed);
                return ok(null);
            }
            case "release GET": {
                JsonArray out = new JsonArray();
                for (JsonObject r : releases) if (matches(r, q)) out.add(r);
                return ok(out);
            }
            case "release POST": {
                JsonObject b = body.getAsJsonObject();
                for (JsonObject r : releases) {
                    if (!r.get("guid").getAsString().equals(b.get("guid").getAsString())) continue;
                    grab(r, b);
                    return ok(r);
                }
                return error(404, "Couldn't find requested release in cache, cache timeout probably expired.");
            }
            case "manualimport GET":
                return ok(manualImport(q));
            default:
                return null;
        }
    }

    /**
     * Sends a release to the download client: a queue item (owned by what the release and then
     * [owner], e.g. the grab request, name) and a "grabbed" history record.
     */
    protected JsonObject grab(JsonObject r, JsonObject owner) {
        String protocol = r.get("protocol").getAsString();
        JsonObject item = queueItem(r.get("title").getAsString(),
                r.getAsJsonObject("quality").getAsJsonObject("quality").get("name").getAsString(),
                r.get("size").getAsLong(), r.get("size").getAsLong(), "queued", protocol,
                protocol.equals("torrent") ? "Torrents" : "Usenet", r.get("indexer").getAsString());
        copyOwner(r, item);
        if (owner != null) copyOwner(owner, item);
        grabbed(item, r.get("indexer").getAsString());
        return item;
    }

    /** The first release of [owner] that is not rejected, grabbed; null when there is none. */
    protected JsonObject searchAndGrab(String key, int value) {
        for (JsonObject r : new ArrayList<>(releases))
            if (intOr(r, key, 0) == value && !r.get("rejected").getAsBoolean()) return grab(r, null);
        return null;
    }

    /** Copies the owner ids (seriesId, episodeId, movieId…) of one record to another. */
    protected abstract void copyOwner(JsonObject from, JsonObject to);

    private void grabbed(JsonObject item, String indexer) {
        JsonObject h = historyRecord("grabbed", item.get("title").getAsString(),
                item.getAsJsonObject("quality").getAsJsonObject("quality").get("name").getAsString(),
                obj("indexer", indexer, "downloadClient", item.get("downloadClient").getAsString(),
                        "downloadClientName", item.get("downloadClient").getAsString(),
                        "size", String.valueOf(item.get("size").getAsLong())));
        h.addProperty("downloadId", item.get("downloadId").getAsString());
        copyOwner(item, h);
    }

    /** The files under a folder (or the download's folder, when a queue item names one in outputPath). */
    private JsonArray manualImport(Map<String, String> q) {
        String folder = q.getOrDefault("folder", "");
        String downloadId = q.getOrDefault("downloadId", "");
        if (folder.isEmpty() && !downloadId.isEmpty()) {
            for (JsonObject i : queue.values())
                if (i.get("downloadId").getAsString().equals(downloadId) && i.has("outputPath"))
                    folder = i.get("outputPath").getAsString();
        }
        JsonArray out = new JsonArray();
        if (folder.isEmpty()) return out;
        List<File> files = new ArrayList<>();
        collectFiles(new File(folder), files);
        files.removeIf(f -> movedOut.contains(f.getPath()));
        for (File f : files) {
            String relative = new File(folder).toPath().relativize(f.toPath()).toString();
            out.add(obj("id", newId(), "path", f.getPath(), "relativePath", relative, "name", f.getName(),
                    "folderName", f.getParentFile().getName(), "size", f.length(), "quality", qualityWrapper(fileQuality(f.getName())),
                    "languages", new JsonArray(), "rejections", new JsonArray(),
                    "downloadId", downloadId.isEmpty() ? null : downloadId));
            identify(out.get(out.size() - 1).getAsJsonObject(), f);
        }
        return out;
    }

    /** The quality a file to import has, from its name (a video's or a track's by default). */
    protected String fileQuality(String name) {
        return guessQuality(name);
    }

    /** Fills in what a file to import is (from its name), or adds a rejection saying it is unknown. */
    protected abstract void identify(JsonObject item, File file);

    /** A title or file name reduced to lower-case letters and digits, for matching one in the other. */
    protected static String clean(String s) {
        return s.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
    }

    private static void collectFiles(File dir, List<File> into) {
        File[] children = dir.listFiles();
        if (children == null) return;
        Arrays.sort(children);
        for (File c : children) {
            if (c.isDirectory()) collectFiles(c, into);
            else if (c.getName().matches("(?i).*\\.(mkv|mp4|avi|m4v|ts|wmv|flac|mp3|m4a|m4b|epub|mobi|azw3|pdf)$")) into.add(c);
        }
    }

    /** The quality a file name suggests (resolution tag), as both servers parse it. */
    protected static String guessQuality(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        String res = n.contains("2160p") ? "2160p" : n.contains("1080p") ? "1080p" : n.contains("720p") ? "720p" : null;
        if (res == null) return n.contains("dvd") ? "DVD" : "SDTV";
        String source = n.contains("bluray") ? "Bluray" : n.contains("hdtv") ? "HDTV" : "WEBDL";
        return source + "-" + res;
    }

    private static JsonObject fileSystem(String path, boolean includeFiles) {
        JsonArray dirs = new JsonArray();
        JsonArray files = new JsonArray();
        String parent = "";
        File[] children;
        if (path.isEmpty()) {
            children = File.listRoots();
        } else {
            File dir = new File(path);
            children = dir.listFiles();
            if (dir.getParentFile() != null) parent = slash(dir.getParentFile().getPath());
        }
        if (children != null) {
            Arrays.sort(children);
            for (File c : children) {
                if (c.isDirectory()) {
                    String name = c.getName().isEmpty() ? c.getPath() : c.getName();
                    dirs.add(obj("type", "folder", "name", name, "path", slash(c.getPath()), "lastModified",
                            Instant.ofEpochMilli(c.lastModified()).toString()));
                } else if (includeFiles) {
                    files.add(obj("type", "file", "name", c.getName(), "path", c.getPath(), "size", c.length(),
                            "extension", c.getName().replaceAll("^[^.]*", "")));
                }
            }
        }
        return obj("parent", parent, "directories", dirs, "files", files);
    }

    /** The mount holding the path: its mount point, volume name, free and total bytes (null when unreadable). */
    private static JsonObject disk(String path) {
        try {
            Path p = Paths.get(path).toAbsolutePath();
            while (p.getParent() != null && !Files.exists(p)) p = p.getParent();
            FileStore store = Files.getFileStore(p);
            while (p.getParent() != null && Files.getFileStore(p.getParent()).equals(store)) p = p.getParent();
            return obj("path", p.toString(), "label", store.name(), "freeSpace", store.getUsableSpace(),
                    "totalSpace", store.getTotalSpace());
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private static String slash(String p) {
        return p.endsWith(File.separator) ? p : p + File.separator;
    }

    // ---------------------------------------------------------------- JSON helpers

    /** A paged resource: page, pageSize, sortKey (last part of "a.b"), sortDirection, totalRecords, records. */
    protected JsonObject page(List<JsonObject> all, Map<String, String> q, String sortKey, String direction, boolean expand) {
        int page = Integer.parseInt(q.getOrDefault("page", "1"));
        int size = Integer.parseInt(q.getOrDefault("pageSize", "10"));
        String key = q.getOrDefault("sortKey", sortKey);
        String dir = q.getOrDefault("sortDirection", direction);
        List<JsonObject> ordered = sorted(all, key.substring(key.lastIndexOf('.') + 1), dir.startsWith("asc"));
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(ordered.size(), page * size); i++)
            records.add(expand ? expand(ordered.get(i), q) : ordered.get(i));
        return obj("page", page, "pageSize", size, "sortKey", key, "sortDirection", dir,
                "totalRecords", all.size(), "records", records);
    }

    protected static List<JsonObject> sorted(Iterable<JsonObject> items, String key, boolean ascending) {
        List<JsonObject> out = new ArrayList<>();
        items.forEach(out::add);
        Comparator<JsonObject> byKey = Comparator.comparing(o -> {
            JsonElement v = o.get(key);
            return v == null || v.isJsonNull() ? "" : v.getAsString().toLowerCase(Locale.ROOT);
        });
        Comparator<JsonObject> numeric = Comparator.comparingDouble(o -> o.get(key).getAsDouble());
        boolean allNumbers = out.stream().allMatch(o -> o.has(key) && o.get(key).isJsonPrimitive()
                && o.get(key).getAsJsonPrimitive().isNumber());
        Comparator<JsonObject> c = allNumbers ? numeric : byKey;
        out.sort(ascending ? c : c.reversed());
        return out;
    }

    /** An object of key/value pairs (Strings, Numbers, Booleans, JsonElements, null). */
    protected static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v == null) o.add(k, JsonNull.INSTANCE);
            else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    protected static JsonArray list(Iterable<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    protected static JsonArray ints(Iterable<Integer> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    protected static List<Integer> intList(JsonElement e) {
        List<Integer> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsInt());
        return out;
    }

    protected static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    protected static int intOr(JsonObject o, String key, int fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    protected static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Applies a bulk edit's tags: applyTags add / remove / replace. */
    protected static void applyTags(JsonObject target, JsonObject edit) {
        if (!edit.has("tags") || edit.get("tags").isJsonNull()) return;
        List<Integer> now = intList(target.get("tags"));
        List<Integer> given = intList(edit.get("tags"));
        String how = edit.has("applyTags") && !edit.get("applyTags").isJsonNull() ? edit.get("applyTags").getAsString() : "replace";
        if (how.equals("add")) {
            for (int t : given) if (!now.contains(t)) now.add(t);
        } else if (how.equals("remove")) {
            now.removeAll(given);
        } else {
            now = given;
        }
        target.add("tags", ints(now));
    }

    /** Copies the given keys of [from] to [to] where [from] has a non-null value. */
    protected static void copyGiven(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) if (from.has(k) && !from.get(k).isJsonNull()) to.add(k, from.get(k).deepCopy());
    }

    protected static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    protected static Reply created(JsonElement body) {
        return new Reply(201, body);
    }

    protected static Reply accepted(JsonElement body) {
        return new Reply(202, body);
    }

    protected static Reply error(int code, String message) {
        return new Reply(code, obj("message", message));
    }

    /** A validation failure as the servers answer it: 400 with [{propertyName, errorMessage, errorCode}]. */
    protected static Reply invalid(String property, String message, String code) {
        JsonArray a = new JsonArray();
        a.add(obj("propertyName", property, "errorMessage", message, "errorCode", code, "severity", "error"));
        return new Reply(400, a);
    }

    private static Map<String, String> query(String raw) {
        // names match in any case, as the servers' own query binding does; a repeated name
        // (episodeIds=1&episodeIds=2) gives its values joined with commas
        Map<String, String> q = new java.util.TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            k = URLDecoder.decode(k, StandardCharsets.UTF_8);
            // the key goes as apikey or apiKey; other names as sent
            q.merge(k.equalsIgnoreCase("apikey") ? "apikey" : k, URLDecoder.decode(v, StandardCharsets.UTF_8), (a, b) -> a + "," + b);
        }
        return q;
    }
}
