/*
 * Stands in for an Overseerr / Jellyseerr ("Seerr") server's REST API v1, for tests that drive the
 * app's OverseerrAPI (overseerr/api/OverseerrAPI.kt) on 127.0.0.1: every call under /api/v1/ needs
 * the X-Api-Key header (401 otherwise). It answers, from its own in-memory state:
 *   GET  /api/v1/status                          version and update state
 *   GET  /api/v1/request?take&skip&filter&sort   the requests (filter all, pending, approved, declined,
 *                                                processing, available, unavailable, failed; sort added
 *                                                or modified, newest first) with their media and requester
 *   POST /api/v1/request                         a new pending request (409 when the media has an active one)
 *   PUT  /api/v1/request/{id}                    edits: server, profile, root folder, requester, tags, seasons
 *   POST /api/v1/request/{id}/{approve|decline}  the request approved (its media then processing) or declined
 *   DELETE /api/v1/request/{id}, DELETE /api/v1/media/{id}/file
 *   GET  /api/v1/movie/{tmdbId}, /api/v1/tv/{tmdbId}   the details the lists show (title, year, artwork),
 *                                                with mediaInfo (status, requests) once the media is known
 *   GET  /api/v1/search?query&page               the movies and shows whose title holds every word
 *   GET  /api/v1/user?take&sort                  the users
 *   GET  /api/v1/service/radarr|sonarr[/{id}]    the *arr servers with their profiles, root folders and tags
 *   GET  /api/v1/issue?take&filter&sort, GET /api/v1/issue/{id}, POST /api/v1/issue/{id}/{open|resolved},
 *   POST /api/v1/issue/{id}/comment
 * Nothing is canned: a test seeds users, movies, shows, *arr servers, requests and issues with the add*
 * methods; the app's actions change that state. Request statuses: 1 pending, 2 approved, 3 declined,
 * 4 failed; media statuses: 1 unknown, 2 pending, 3 processing, 4 partially available, 5 available.
 * Every request's method and path is recorded in calls, its JSON body (if any) in bodies. Written
 * from OverseerrAPI's calls and the field names of its model classes (overseerr/api/*.kt).
 */
package standins.overseerr;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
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
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class OverseerrServer implements AutoCloseable {
    public static final int PENDING = 1, APPROVED = 2, DECLINED = 3, FAILED = 4;
    public static final int MEDIA_UNKNOWN = 1, MEDIA_PENDING = 2, MEDIA_PROCESSING = 3, MEDIA_PARTIAL = 4, MEDIA_AVAILABLE = 5;

    private final HttpServer server;
    private final String apiKey;
    public String version = "1.33.2";
    public final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    /** Movie and show details by tmdb id. */
    public final Map<Integer, JsonObject> movies = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> shows = new LinkedHashMap<>();
    /** Media rows (Overseerr's own ids), made when a title is first requested. */
    public final Map<Integer, JsonObject> media = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> requests = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> issues = new LinkedHashMap<>();
    /** "radarr" / "sonarr" → server id → {server, profiles, rootFolders, tags}. */
    public final Map<String, Map<Integer, JsonObject>> arrServers = new LinkedHashMap<>();
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    /** The JSON bodies the app sent, by call ("POST /api/v1/request"), newest last. */
    public final Map<String, List<JsonObject>> bodies = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The user the API key belongs to (the admin, the first user added). */
    private int ownerId = -1;
    private int nextId = 1;

    public OverseerrServer(String apiKey) throws IOException {
        this.apiKey = apiKey;
        arrServers.put("radarr", new LinkedHashMap<>());
        arrServers.put("sonarr", new LinkedHashMap<>());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Base address to put in the app's settings, e.g. http://127.0.0.1:41234 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    // ---------------------------------------------------------------- seeding

    /** A user; the first one added is the admin the API key belongs to. */
    public synchronized JsonObject addUser(String displayName, String email) {
        int id = nextId++;
        String now = now();
        JsonObject u = obj("permissions", ownerId < 0 ? 2 : 32, "warnings", new JsonArray(), "id", id, "email", email,
                "plexUsername", null, "jellyfinUsername", null, "username", displayName.toLowerCase(Locale.ROOT).replace(' ', '.'),
                "recoveryLinkExpirationDate", null, "userType", 2, "plexId", null, "jellyfinUserId", null,
                "jellyfinDeviceId", null, "jellyfinAuthToken", null, "plexToken", null,
                "avatar", url() + "/avatarproxy/" + id, "movieQuotaLimit", null, "movieQuotaDays", null,
                "tvQuotaLimit", null, "tvQuotaDays", null, "createdAt", now, "updatedAt", now, "requestCount", 0,
                "displayName", displayName);
        users.put(id, u);
        if (ownerId < 0) ownerId = id;
        return u;
    }

    /** A movie's details as TMDB gives them to Overseerr; releaseDate "YYYY-MM-DD". */
    public synchronized JsonObject addMovie(int tmdbId, String title, String releaseDate, String overview) {
        JsonObject m = obj("id", tmdbId, "adult", false, "budget", 0, "genres", new JsonArray(), "relatedVideos", new JsonArray(),
                "originalLanguage", "en", "originalTitle", title, "popularity", 10.0, "productionCompanies", new JsonArray(),
                "productionCountries", new JsonArray(), "releaseDate", releaseDate, "releases", obj("results", new JsonArray()),
                "revenue", 0, "spokenLanguages", new JsonArray(), "status", "Released", "title", title, "video", false,
                "voteAverage", 7.5, "voteCount", 100, "backdropPath", "/backdrop" + tmdbId + ".jpg", "homepage", "",
                "imdbId", "tt" + (1000000 + tmdbId), "overview", overview, "posterPath", "/poster" + tmdbId + ".jpg",
                "runtime", 120, "tagline", "", "credits", obj("cast", new JsonArray(), "crew", new JsonArray()),
                "externalIds", obj("imdbId", "tt" + (1000000 + tmdbId)), "watchProviders", new JsonArray(), "keywords", new JsonArray());
        movies.put(tmdbId, m);
        return m;
    }

    /** A show's details with seasons 1..seasonCount (10 episodes each); firstAirDate "YYYY-MM-DD". */
    public synchronized JsonObject addShow(int tmdbId, String name, String firstAirDate, int seasonCount) {
        JsonArray seasons = new JsonArray();
        for (int s = 1; s <= seasonCount; s++)
            seasons.add(obj("id", tmdbId * 100 + s, "seasonNumber", s, "episodeCount", 10, "name", "Season " + s));
        JsonObject t = obj("id", tmdbId, "name", name, "overview", "", "firstAirDate", firstAirDate,
                "backdropPath", "/backdrop" + tmdbId + ".jpg", "posterPath", "/poster" + tmdbId + ".jpg", "seasons", seasons);
        shows.put(tmdbId, t);
        return t;
    }

    /** A Radarr ("radarr") or Sonarr ("sonarr") server Overseerr sends approved requests to. */
    public synchronized JsonObject addArrServer(String kind, String name, boolean isDefault) {
        int id = arrServers.get(kind).size();
        JsonObject config = obj("server", obj("id", id, "name", name, "is4k", false, "isDefault", isDefault,
                "activeDirectory", "", "activeProfileId", 0, "activeTags", new JsonArray()),
                "profiles", new JsonArray(), "rootFolders", new JsonArray(), "tags", new JsonArray());
        arrServers.get(kind).put(id, config);
        return config;
    }

    /** A quality profile on an *arr server; the first becomes its active one. */
    public synchronized void addProfile(JsonObject arrServer, int id, String name) {
        JsonArray profiles = arrServer.getAsJsonArray("profiles");
        profiles.add(obj("id", id, "name", name));
        if (profiles.size() == 1) arrServer.getAsJsonObject("server").addProperty("activeProfileId", id);
    }

    /** A root folder on an *arr server; the first becomes its active one. */
    public synchronized void addRootFolder(JsonObject arrServer, String path, long freeSpace) {
        JsonArray folders = arrServer.getAsJsonArray("rootFolders");
        folders.add(obj("id", folders.size() + 1, "freeSpace", freeSpace, "path", path));
        if (folders.size() == 1) arrServer.getAsJsonObject("server").addProperty("activeDirectory", path);
    }

    /** A request by a user for a seeded movie or show ("movie" / "tv"; seasons for tv), pending. */
    public synchronized JsonObject addRequest(String type, int tmdbId, int userId, int... seasons) {
        JsonObject r = newRequest(type, tmdbId, users.get(userId), seasons);
        // as if made some minutes ago
        String then = Instant.now().minus(5, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.MILLIS).toString();
        r.addProperty("createdAt", then);
        r.addProperty("updatedAt", then);
        return r;
    }

    /** An open issue reported by a user on a requested title (issueType 1 video, 2 audio, 3 subtitles, 4 other). */
    public synchronized JsonObject addIssue(int issueType, String type, int tmdbId, int userId, int season, int episode, String message) {
        JsonObject m = mediaFor(type, tmdbId);
        String now = now();
        JsonObject i = obj("id", nextId++, "issueType", issueType, "status", 1, "problemSeason", season,
                "problemEpisode", episode, "createdAt", now, "updatedAt", now, "createdBy", users.get(userId),
                "media", m, "comments", new JsonArray());
        issues.put(i.get("id").getAsInt(), i);
        comment(i, users.get(userId), message);
        return i;
    }

    /** Approves the request as an admin would: sent to the default *arr server with its profile and folder. */
    public synchronized JsonObject approveRequest(int requestId) {
        JsonObject r = requests.get(requestId);
        setRequestStatus(r, APPROVED);
        return r;
    }

    /** The request's current status (1 pending, 2 approved, 3 declined, 4 failed). */
    public synchronized int requestStatus(int requestId) {
        return requests.get(requestId).get("status").getAsInt();
    }

    // ---------------------------------------------------------------- state changes

    private JsonObject newRequest(String type, int tmdbId, JsonObject user, int... seasons) {
        JsonObject m = mediaFor(type, tmdbId);
        if (m.get("status").getAsInt() == MEDIA_UNKNOWN) m.addProperty("status", MEDIA_PENDING);
        String now = now();
        JsonArray seasonRows = new JsonArray();
        for (int s : seasons) seasonRows.add(obj("id", nextId++, "seasonNumber", s, "status", PENDING, "createdAt", now, "updatedAt", now));
        JsonObject r = obj("id", nextId++, "status", PENDING, "createdAt", now, "updatedAt", now, "type", type, "is4k", false,
                "serverId", null, "profileId", null, "rootFolder", null, "languageProfileId", null, "tags", new JsonArray(),
                "isAutoRequest", false, "media", m, "seasons", seasonRows, "modifiedBy", null, "requestedBy", user,
                "seasonCount", seasons.length);
        requests.put(r.get("id").getAsInt(), r);
        user.addProperty("requestCount", user.get("requestCount").getAsInt() + 1);
        return r;
    }

    private JsonObject mediaFor(String type, int tmdbId) {
        for (JsonObject m : media.values())
            if (m.get("tmdbId").getAsInt() == tmdbId && m.get("mediaType").getAsString().equals(type)) return m;
        String now = now();
        JsonObject m = obj("downloadStatus", new JsonArray(), "downloadStatus4k", new JsonArray(), "id", nextId++,
                "mediaType", type, "tmdbId", tmdbId, "tvdbId", null, "imdbId", null, "status", MEDIA_UNKNOWN,
                "status4k", MEDIA_UNKNOWN, "createdAt", now, "updatedAt", now, "lastSeasonChange", now, "mediaAddedAt", null,
                "serviceId", null, "serviceId4k", null, "externalServiceId", null, "externalServiceId4k", null,
                "externalServiceSlug", null, "externalServiceSlug4k", null, "ratingKey", null, "ratingKey4k", null,
                "jellyfinMediaId", null, "jellyfinMediaId4k", null, "serviceUrl", null);
        media.put(m.get("id").getAsInt(), m);
        return m;
    }

    private void setRequestStatus(JsonObject r, int status) {
        r.addProperty("status", status);
        r.addProperty("updatedAt", now());
        r.add("modifiedBy", users.get(ownerId));
        for (JsonElement s : r.getAsJsonArray("seasons")) s.getAsJsonObject().addProperty("status", status);
        JsonObject m = r.getAsJsonObject("media");
        if (status == APPROVED) {
            // sent to the *arr server: the media is processing there
            JsonObject arr = defaultArr(r.get("type").getAsString().equals("movie") ? "radarr" : "sonarr");
            if (r.get("serverId").isJsonNull() && arr != null) {
                JsonObject s = arr.getAsJsonObject("server");
                r.addProperty("serverId", s.get("id").getAsInt());
                r.addProperty("profileId", s.get("activeProfileId").getAsInt());
                r.addProperty("rootFolder", s.get("activeDirectory").getAsString());
            }
            m.addProperty("status", MEDIA_PROCESSING);
        } else if (status == DECLINED && activeRequests(m).isEmpty()) {
            m.addProperty("status", MEDIA_UNKNOWN);
        }
        m.addProperty("updatedAt", now());
    }

    private List<JsonObject> activeRequests(JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : requests.values()) {
            int st = r.get("status").getAsInt();
            if (r.getAsJsonObject("media") == m && (st == PENDING || st == APPROVED)) out.add(r);
        }
        return out;
    }

    private JsonObject defaultArr(String kind) {
        JsonObject first = null;
        for (JsonObject c : arrServers.get(kind).values()) {
            if (c.getAsJsonObject("server").get("isDefault").getAsBoolean()) return c;
            if (first == null) first = c;
        }
        return first;
    }

    private void comment(JsonObject issue, JsonObject user, String message) {
        String now = now();
        issue.getAsJsonArray("comments").add(obj("id", nextId++, "message", message, "createdAt", now, "updatedAt", now, "user", user));
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        byte[] in = ex.getRequestBody().readAllBytes();
        calls.add(method + " " + path);
        int code = 200;
        JsonElement answer;
        synchronized (this) {
            // Paths outside /api/v1/ get a JSON 404 here, while the real server serves its web
            // interface on them.
            if (!path.startsWith("/api/v1/")) {
                code = 404;
                answer = obj("message", "Not Found");
            } else if (!apiKey.equals(ex.getRequestHeaders().getFirst("X-Api-Key"))) {
                code = 401;
                answer = obj("message", "You do not have permission to access this endpoint");
            } else {
                String[] p = path.substring("/api/v1/".length()).split("/");
                JsonObject body = in.length == 0 ? new JsonObject() : JsonParser.parseString(new String(in, StandardCharsets.UTF_8)).getAsJsonObject();
                if (in.length > 0) bodies.computeIfAbsent(method + " " + path, k -> new ArrayList<>()).add(body.deepCopy());
                answer = route(method, p, q, body);
                if (answer instanceof JsonObject && ((JsonObject) answer).has("__code")) {
                    code = ((JsonObject) answer).remove("__code").getAsInt();
                }
            }
        }
        byte[] out = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, code == 204 ? -1 : out.length);
        if (code != 204) try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        ex.close();
    }

    private JsonElement route(String method, String[] p, Map<String, String> q, JsonObject body) {
        String top = p[0];
        Integer id = p.length > 1 ? intOrNull(p[1]) : null;
        if (method.equals("GET") && top.equals("status") && p.length == 1) {
            // The version is whatever the test put in the version field, and updateAvailable and
            // commitsBehind are fixed at false and 0. The real server works them out by comparing
            // its own version with the published releases.
            return obj("version", version, "commitTag", "v" + version, "updateAvailable", false, "commitsBehind", 0, "restartRequired", false);
        }
        if (top.equals("request")) {
            if (p.length == 1 && method.equals("GET")) return requestPage(q);
            if (p.length == 1 && method.equals("POST")) return createRequest(body);
            JsonObject r = id == null ? null : requests.get(id);
            if (r == null) return error(404, "Request not found.");
            if (p.length == 2 && method.equals("GET")) return r;
            if (p.length == 2 && method.equals("DELETE")) {
                requests.remove(id);
                JsonObject m = r.getAsJsonObject("media");
                if (activeRequests(m).isEmpty() && m.get("status").getAsInt() == MEDIA_PENDING) m.addProperty("status", MEDIA_UNKNOWN);
                return error(204, null);
            }
            if (p.length == 2 && method.equals("PUT")) return editRequest(r, body);
            if (p.length == 3 && method.equals("POST")) {
                switch (p[2]) {
                    case "approve": setRequestStatus(r, APPROVED); return r;
                    case "decline": setRequestStatus(r, DECLINED); return r;
                    case "pending": setRequestStatus(r, PENDING); return r;
                    default: return error(404, "Unknown status.");
                }
            }
        }
        if (method.equals("GET") && (top.equals("movie") || top.equals("tv")) && p.length == 2) {
            JsonObject details = id == null ? null : (top.equals("movie") ? movies : shows).get(id);
            if (details == null) return error(404, "Unable to retrieve " + top + ".");
            JsonObject out = details.deepCopy();
            JsonObject info = mediaInfo(top, id);
            if (info != null) out.add("mediaInfo", info);
            return out;
        }
        if (method.equals("GET") && top.equals("search") && p.length == 1) return search(q);
        if (method.equals("GET") && top.equals("user") && p.length == 1) {
            List<JsonObject> list = new ArrayList<>(users.values());
            // Only displayname sorting is applied; any other sort value leaves users in the order
            // they were added. The real server also sorts users by creation, update and request
            // count.
            if ("displayname".equals(q.get("sort"))) list.sort(Comparator.comparing(u -> u.get("displayName").getAsString().toLowerCase(Locale.ROOT)));
            return page(list, q);
        }
        if (method.equals("DELETE") && top.equals("media") && p.length == 3 && p[2].equals("file")) {
            JsonObject m = id == null ? null : media.get(id);
            if (m == null) return error(404, "Media not found.");
            // Only the media status goes back to unknown. The real server has the Radarr or Sonarr
            // server delete the title's files.
            m.addProperty("status", MEDIA_UNKNOWN);
            return error(204, null);
        }
        if (method.equals("GET") && top.equals("service") && p.length >= 2 && arrServers.containsKey(p[1])) {
            Map<Integer, JsonObject> list = arrServers.get(p[1]);
            if (p.length == 2) {
                JsonArray out = new JsonArray();
                for (JsonObject c : list.values()) out.add(c.getAsJsonObject("server"));
                return out;
            }
            JsonObject c = intOrNull(p[2]) == null ? null : list.get(intOrNull(p[2]));
            return c == null ? error(404, "Server not found.") : c;
        }
        if (top.equals("issue")) {
            if (p.length == 1 && method.equals("GET")) {
                String filter = q.getOrDefault("filter", "open");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject i : issues.values()) {
                    int st = i.get("status").getAsInt();
                    if (filter.equals("all") || (filter.equals("open") && st == 1) || (filter.equals("resolved") && st == 2)) list.add(i);
                }
                sortNewestFirst(list, q.get("sort"));
                return page(list, q);
            }
            JsonObject i = id == null ? null : issues.get(id);
            if (i == null) return error(404, "Issue not found.");
            if (p.length == 2 && method.equals("GET")) return i;
            if (p.length == 3 && method.equals("POST") && p[2].equals("comment")) {
                comment(i, users.get(ownerId), body.has("message") ? body.get("message").getAsString() : "");
                return i;
            }
            if (p.length == 3 && method.equals("POST") && (p[2].equals("open") || p[2].equals("resolved"))) {
                i.addProperty("status", p[2].equals("open") ? 1 : 2);
                i.addProperty("updatedAt", now());
                return i;
            }
        }
        return error(404, "Not Found");
    }

    private JsonElement requestPage(Map<String, String> q) {
        String filter = q.getOrDefault("filter", "all");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : requests.values()) {
            int st = r.get("status").getAsInt();
            int ms = r.getAsJsonObject("media").get("status").getAsInt();
            boolean in;
            switch (filter) {
                case "pending": in = st == PENDING; break;
                case "approved": in = st == APPROVED; break;
                case "declined": in = st == DECLINED; break;
                case "failed": in = st == FAILED; break;
                case "processing": in = st == APPROVED && ms != MEDIA_AVAILABLE && ms != MEDIA_PARTIAL; break;
                case "available": in = ms == MEDIA_AVAILABLE || ms == MEDIA_PARTIAL; break;
                case "unavailable": in = (st == PENDING || st == APPROVED) && ms != MEDIA_AVAILABLE; break;
                default: in = true;
            }
            if (in) list.add(r);
        }
        sortNewestFirst(list, q.get("sort"));
        return page(list, q);
    }

    private JsonElement createRequest(JsonObject b) {
        String type = b.get("mediaType").getAsString();
        int tmdbId = b.get("mediaId").getAsInt();
        if (!(type.equals("movie") ? movies : shows).containsKey(tmdbId)) return error(404, "Media not found.");
        JsonObject m = mediaFor(type, tmdbId);
        if (type.equals("movie") && (!activeRequests(m).isEmpty() || m.get("status").getAsInt() == MEDIA_AVAILABLE))
            return error(409, "Request for this media already exists.");
        JsonObject user = users.get(intOr(b, "userId", ownerId));
        if (user == null) user = users.get(ownerId);
        List<Integer> seasons = new ArrayList<>();
        if (b.has("seasons") && b.get("seasons").isJsonArray()) for (JsonElement s : b.getAsJsonArray("seasons")) seasons.add(s.getAsInt());
        // Every new request starts pending here, whoever makes it, and no request quota is
        // checked. The real server approves requests at once for users with admin or auto-approve
        // permission, and it refuses requests over a user's quota.
        JsonObject r = newRequest(type, tmdbId, user, seasons.stream().mapToInt(Integer::intValue).toArray());
        applyEdits(r, b);
        JsonObject out = r.deepCopy();
        out.addProperty("__code", 201);
        return out;
    }

    private JsonElement editRequest(JsonObject r, JsonObject b) {
        int userId = intOr(b, "userId", 0);
        if (userId != 0 && !users.containsKey(userId)) return error(404, "User not found.");
        if (userId != 0) r.add("requestedBy", users.get(userId));
        applyEdits(r, b);
        if (r.get("type").getAsString().equals("tv") && b.has("seasons") && b.get("seasons").isJsonArray()) {
            JsonArray rows = new JsonArray();
            String now = now();
            for (JsonElement s : b.getAsJsonArray("seasons"))
                rows.add(obj("id", nextId++, "seasonNumber", s.getAsInt(), "status", r.get("status").getAsInt(), "createdAt", now, "updatedAt", now));
            r.add("seasons", rows);
            r.addProperty("seasonCount", rows.size());
        }
        r.addProperty("updatedAt", now());
        r.add("modifiedBy", users.get(ownerId));
        return r;
    }

    private static void applyEdits(JsonObject r, JsonObject b) {
        for (String k : new String[]{"serverId", "profileId", "rootFolder", "tags"})
            if (b.has(k) && !b.get(k).isJsonNull()) r.add(k, b.get(k));
    }

    private JsonObject mediaInfo(String type, int tmdbId) {
        for (JsonObject m : media.values()) {
            if (m.get("tmdbId").getAsInt() != tmdbId || !m.get("mediaType").getAsString().equals(type)) continue;
            JsonObject info = m.deepCopy();
            JsonArray reqs = new JsonArray();
            for (JsonObject r : requests.values()) {
                if (r.getAsJsonObject("media") != m) continue;
                JsonObject copy = r.deepCopy();
                copy.remove("media");
                reqs.add(copy);
            }
            JsonArray iss = new JsonArray();
            for (JsonObject i : issues.values()) {
                if (i.getAsJsonObject("media") != m) continue;
                JsonObject copy = i.deepCopy();
                copy.remove("media");
                iss.add(copy);
            }
            info.add("requests", reqs);
            info.add("issues", iss);
            // Seasons are always empty here. For shows, the real server lists each season with its
            // availability status.
            info.add("seasons", new JsonArray());
            return info;
        }
        return null;
    }

    private JsonElement search(Map<String, String> q) {
        String[] words = q.getOrDefault("query", "").toLowerCase(Locale.ROOT).trim().split("\\s+");
        JsonArray results = new JsonArray();
        for (JsonObject m : movies.values()) if (matches(m.get("title").getAsString(), words)) results.add(searchResult("movie", m));
        for (JsonObject t : shows.values()) if (matches(t.get("name").getAsString(), words)) results.add(searchResult("tv", t));
        // Search only covers the seeded movies and shows and always answers as a single page,
        // ignoring the page parameter. The real server queries TMDB and pages the results, which
        // can include people as well as titles.
        return obj("page", 1, "totalPages", 1, "totalResults", results.size(), "results", results);
    }

    private JsonObject searchResult(String type, JsonObject d) {
        boolean movie = type.equals("movie");
        int id = d.get("id").getAsInt();
        JsonObject r = obj("id", id, "mediaType", type, "title", movie ? d.get("title") : null, "name", movie ? null : d.get("name"),
                "originalTitle", movie ? d.get("originalTitle") : null, "originalName", movie ? null : d.get("name"),
                "releaseDate", movie ? d.get("releaseDate") : null, "firstAirDate", movie ? null : d.get("firstAirDate"),
                "posterPath", d.get("posterPath"), "backdropPath", d.get("backdropPath"), "overview", d.get("overview"),
                "voteAverage", 7.5, "voteCount", 100, "popularity", 10.0,
                "numberOfSeasons", movie ? null : d.getAsJsonArray("seasons").size());
        JsonObject info = mediaInfo(type, id);
        if (info != null) r.add("mediaInfo", info);
        return r;
    }

    private static boolean matches(String title, String[] words) {
        String t = title.toLowerCase(Locale.ROOT);
        for (String w : words) if (!w.isEmpty() && !t.contains(w)) return false;
        return true;
    }

    private static void sortNewestFirst(List<JsonObject> list, String sort) {
        String field = "modified".equals(sort) ? "updatedAt" : "createdAt";
        list.sort(Comparator.comparing((JsonObject o) -> o.get(field).getAsString()).reversed());
    }

    private static JsonObject page(List<JsonObject> all, Map<String, String> q) {
        int take = Integer.parseInt(q.getOrDefault("take", "10"));
        int skip = Integer.parseInt(q.getOrDefault("skip", "0"));
        JsonArray results = new JsonArray();
        for (int i = skip; i < Math.min(all.size(), skip + take); i++) results.add(all.get(i));
        return obj("pageInfo", obj("pages", take == 0 ? 0 : (all.size() + take - 1) / take, "pageSize", take,
                "results", all.size(), "page", take == 0 ? 1 : skip / take + 1), "results", results);
    }

    private static JsonObject error(int code, String message) {
        JsonObject o = message == null ? new JsonObject() : obj("message", message);
        o.addProperty("__code", code);
        return o;
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
    }

    private static int intOr(JsonObject o, String k, int fallback) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : fallback;
    }

    private static Integer intOrNull(String s) {
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null) return out;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            if (eq < 0) out.put(URLDecoder.decode(part, StandardCharsets.UTF_8), "");
            else out.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static JsonObject obj(Object... kv) {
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
}
