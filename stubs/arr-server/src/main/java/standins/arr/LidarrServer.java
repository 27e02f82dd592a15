/*
 * Stands in for a Lidarr v1 server (api/v1 artist, artist/editor, album, album/monitor,
 * metadataprofile, wanted/missing, wanted/cutoff, calendar, plus what ArrServer shares: tags, root
 * folders, quality profiles, queue, history, commands, system/status…), for tests that drive the
 * app's Lidarr2API (lidarr2/api/Lidarr2API.kt) on 127.0.0.1. It keeps the library in memory —
 * artists and their albums (each album with its track counts and size on disk as the test seeds
 * them) — and computes from it what the server computes: each artist's statistics (album count,
 * tracks, files, size, percent), the missing list, the cutoff-unmet list (a track file below the
 * artist's quality profile's cutoff) and the calendar (albums released in the range asked).
 * Edits (one artist or the editor's bulk edit with tags applied add / remove / replace), deletes and monitor toggles change the stored library; searches grab
 * the first acceptable seeded release of the album. search (and artist/lookup) finds the artists of
 * the lookup catalog the test seeds (addLookupArtist); POST artist adds one of them with the body's
 * root folder, profiles and monitor options. track and trackfile list an album's tracks and their
 * files as the test seeds them (addTrack); a file deleted clears its track. manualimport lists a
 * folder's audio files matched to artist, album and tracks by name; ManualImport makes them track files.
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
import java.util.UUID;

/**
 * Album statistics are the numbers the test seeds and only a ManualImport adds to them. Lidarr
 * recomputes them from its track files, so here a deleted track file leaves its album's counts,
 * percent and size unchanged.
 */
public final class LidarrServer extends ArrServer {
    public final Map<Integer, JsonObject> artists = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> albums = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> metadataProfiles = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> tracks = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> trackFiles = new LinkedHashMap<>();
    /** What search and artist/lookup find (the server's metadata source), by foreignArtistId. */
    public final Map<String, JsonObject> catalog = new LinkedHashMap<>();

    public LidarrServer(String apiKey) throws IOException {
        super("Lidarr", "2.0.0.0", apiKey, "/api/v1/");
    }

    // ---------------------------------------------------------------- seeding

    /** An artist in the library (monitored, in the first root folder, with the first profiles). */
    public synchronized JsonObject addArtist(String name) {
        int id = newId();
        String root = rootFolders.isEmpty() ? File.separator + "music" : rootFolders.values().iterator().next().get("path").getAsString();
        JsonObject a = obj("id", id, "artistName", name,
                "sortName", name.toLowerCase(Locale.ROOT).replaceFirst("^(the|a|an) ", ""),
                "foreignArtistId", UUID.nameUUIDFromBytes(name.getBytes()).toString(), "status", "continuing", "ended", false,
                "overview", "", "artistType", "Group", "disambiguation", "", "links", new JsonArray(),
                "images", images(id, "poster", "fanart"), "members", new JsonArray(),
                "path", new File(root, name).getPath(), "rootFolderPath", root,
                "qualityProfileId", qualityProfiles.isEmpty() ? 0 : qualityProfiles.keySet().iterator().next(),
                "metadataProfileId", metadataProfiles.isEmpty() ? 0 : metadataProfiles.keySet().iterator().next(),
                "monitored", true, "monitorNewItems", "all", "genres", new JsonArray(), "tags", new JsonArray(),
                "added", Instant.now().toString(), "ratings", obj("votes", 0, "value", 0.0));
        artists.put(id, a);
        return a;
    }

    /** An artist search can find and POST artist can add. */
    public synchronized JsonObject addLookupArtist(String name, String disambiguation) {
        JsonObject a = obj("artistName", name, "sortName", name.toLowerCase(Locale.ROOT),
                "foreignArtistId", UUID.nameUUIDFromBytes(name.getBytes()).toString(), "status", "continuing", "ended", false,
                "overview", "", "artistType", "Group", "disambiguation", disambiguation, "links", new JsonArray(),
                "images", new JsonArray(), "members", new JsonArray(), "genres", new JsonArray(), "tags", new JsonArray(),
                "ratings", obj("votes", 0, "value", 0.0));
        catalog.put(str(a, "foreignArtistId"), a);
        return a;
    }

    /** An album of an artist: its tracks, how many have files, their size on disk. */
    public synchronized JsonObject addAlbum(int artistId, String title, String releaseDate, int trackCount, int trackFileCount, long sizeOnDisk) {
        int id = newId();
        JsonObject al = obj("id", id, "title", title, "disambiguation", "", "overview", "", "artistId", artistId,
                "foreignAlbumId", UUID.nameUUIDFromBytes((artistId + title).getBytes()).toString(), "monitored", true,
                "anyReleaseOk", true, "profileId", intOr(artists.get(artistId), "metadataProfileId", 0), "duration", 0,
                "albumType", "Album", "secondaryTypes", new JsonArray(), "mediumCount", 1, "ratings", obj("votes", 0, "value", 0.0),
                "releaseDate", releaseDate, "releases", new JsonArray(), "genres", new JsonArray(), "media", new JsonArray(),
                "images", images("Albums/" + id, "cover"), "links", new JsonArray(), "grabbed", false,
                "statistics", obj("trackFileCount", trackFileCount, "trackCount", trackCount, "totalTrackCount", trackCount,
                        "sizeOnDisk", sizeOnDisk, "percentOfTracks", trackCount == 0 ? 0.0 : trackFileCount * 100.0 / trackCount));
        albums.put(id, al);
        return al;
    }

    /** A track of an album (duration in ms); with a file of [size] bytes when size > 0. */
    public synchronized JsonObject addTrack(int albumId, int number, String title, long durationMs, long size) {
        int id = newId();
        int artistId = albums.get(albumId).get("artistId").getAsInt();
        int fileId = 0;
        if (size > 0) {
            fileId = newId();
            JsonObject artist = artists.get(artistId);
            trackFiles.put(fileId, obj("id", fileId, "artistId", artistId, "albumId", albumId,
                    "path", new File(artist == null ? "" : str(artist, "path"), String.format("%02d - %s.flac", number, title)).getPath(),
                    "size", size, "dateAdded", Instant.now().toString(), "quality", qualityWrapper("FLAC"),
                    "qualityCutoffNotMet", false, "customFormats", new JsonArray(), "customFormatScore", 0));
        }
        JsonObject t = obj("id", id, "artistId", artistId, "albumId", albumId, "trackFileId", fileId, "explicit", false,
                "absoluteTrackNumber", number, "trackNumber", String.valueOf(number), "title", title, "duration", durationMs,
                "mediumNumber", 1, "hasFile", fileId != 0);
        tracks.put(id, t);
        return t;
    }

    public synchronized JsonObject addMetadataProfile(String name) {
        JsonObject p = obj("id", newId(), "name", name);
        metadataProfiles.put(id(p), p);
        return p;
    }

    public synchronized JsonObject addQueueItem(int albumId, String title, String quality, long size, long sizeleft, String status) {
        JsonObject item = queueItem(title, quality, size, sizeleft, status, "usenet", "Usenet", "Indexer");
        item.addProperty("albumId", albumId);
        item.addProperty("artistId", albums.get(albumId).get("artistId").getAsInt());
        return item;
    }

    /** A release the interactive search of an album finds. */
    public synchronized JsonObject addRelease(int albumId, String title, String indexer, String quality, long size, String protocol) {
        JsonObject r = release(title, indexer, quality, size, protocol);
        r.addProperty("albumId", albumId);
        r.addProperty("artistId", albums.get(albumId).get("artistId").getAsInt());
        return r;
    }

    private static JsonArray images(Object id, String... types) {
        JsonArray out = new JsonArray();
        for (String t : types) out.add(obj("coverType", t, "url", "/MediaCover/" + id + "/" + t + ".jpg", "remoteUrl", null));
        return out;
    }

    // ---------------------------------------------------------------- computed views

    private List<JsonObject> albumsOf(int artistId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : albums.values()) if (a.get("artistId").getAsInt() == artistId) out.add(a);
        return sorted(out, "releaseDate", true);
    }

    /** The artist with its statistics summed over its albums. */
    private JsonObject artistOut(JsonObject stored) {
        JsonObject a = stored.deepCopy();
        int files = 0, tracks = 0, total = 0;
        long size = 0;
        List<JsonObject> own = albumsOf(id(stored));
        for (JsonObject al : own) {
            JsonObject s = al.getAsJsonObject("statistics");
            files += s.get("trackFileCount").getAsInt();
            tracks += s.get("trackCount").getAsInt();
            total += s.get("totalTrackCount").getAsInt();
            size += s.get("sizeOnDisk").getAsLong();
        }
        a.add("statistics", obj("albumCount", own.size(), "trackFileCount", files, "trackCount", tracks,
                "totalTrackCount", total, "sizeOnDisk", size, "percentOfTracks", tracks == 0 ? 0.0 : files * 100.0 / tracks));
        return a;
    }

    private JsonObject albumOut(JsonObject stored, boolean withArtist) {
        JsonObject al = stored.deepCopy();
        JsonObject artist = artists.get(al.get("artistId").getAsInt());
        if (withArtist && artist != null) al.add("artist", artistOut(artist));
        return al;
    }

    private List<JsonObject> missing() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject al : albums.values()) {
            JsonObject artist = artists.get(al.get("artistId").getAsInt());
            JsonObject s = al.getAsJsonObject("statistics");
            String date = str(al, "releaseDate");
            if (artist != null && artist.get("monitored").getAsBoolean() && al.get("monitored").getAsBoolean()
                    && s.get("trackFileCount").getAsInt() < s.get("trackCount").getAsInt()
                    && date != null && Instant.parse(date).isBefore(Instant.now())) out.add(al);
        }
        return out;
    }

    /** Monitored albums of monitored artists with a track file below the artist's quality profile's cutoff. */
    private List<JsonObject> cutoffUnmet() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject al : albums.values()) {
            JsonObject artist = artists.get(al.get("artistId").getAsInt());
            if (artist == null || !artist.get("monitored").getAsBoolean() || !al.get("monitored").getAsBoolean()) continue;
            for (JsonObject f : trackFiles.values())
                if (intOr(f, "albumId", 0) == id(al) && belowCutoff(intOr(artist, "qualityProfileId", 0), f.getAsJsonObject("quality"))) {
                    out.add(al);
                    break;
                }
        }
        return out;
    }

    @Override
    protected JsonObject expand(JsonObject item, Map<String, String> q) {
        JsonObject out = item.deepCopy();
        JsonObject artist = artists.get(intOr(item, "artistId", 0));
        JsonObject album = albums.get(intOr(item, "albumId", 0));
        if ("true".equals(q.get("includeArtist")) && artist != null) out.add("artist", artistOut(artist));
        if ("true".equals(q.get("includeAlbum")) && album != null) out.add("album", albumOut(album, false));
        return out;
    }

    @Override
    protected boolean matches(JsonObject item, Map<String, String> q) {
        for (String key : new String[]{"artistId", "albumId"})
            if (q.containsKey(key) && intOr(item, key, -1) != Integer.parseInt(q.get(key))) return false;
        return true;
    }

    @Override
    protected void copyOwner(JsonObject from, JsonObject to) {
        copyGiven(from, to, "artistId", "albumId");
    }

    @Override
    protected void identify(JsonObject item, File file) {
        String path = clean(file.getPath());
        if (file.getName().toLowerCase(Locale.ROOT).endsWith(".flac")) item.add("quality", qualityWrapper("FLAC"));
        for (JsonObject al : albums.values()) {
            JsonObject artist = artists.get(al.get("artistId").getAsInt());
            if (artist == null || !path.contains(clean(str(artist, "artistName"))) || !path.contains(clean(str(al, "title")))) continue;
            item.add("artist", artistOut(artist));
            item.add("album", albumOut(al, false));
            JsonArray own = new JsonArray();
            for (JsonObject t : tracks.values())
                if (intOr(t, "albumId", 0) == id(al) && clean(file.getName()).contains(clean(str(t, "title")))) own.add(t.deepCopy());
            item.add("tracks", own);
            return;
        }
        item.getAsJsonArray("rejections").add(obj("reason", "Unknown Artist", "type", "permanent"));
    }

    // ---------------------------------------------------------------- endpoints

    @Override
    protected Reply route(String method, List<String> seg, Map<String, String> q, JsonElement body) {
        String sub = seg.size() > 1 ? seg.get(1) : null;
        boolean numeric = sub != null && sub.matches("\\d+");
        switch (seg.get(0).toLowerCase(Locale.ROOT) + " " + method) {
            case "artist GET":
                if (sub == null) {
                    JsonArray out = new JsonArray();
                    for (JsonObject a : artists.values()) out.add(artistOut(a));
                    return ok(out);
                }
                if ("lookup".equals(sub)) return ok(lookup(q.getOrDefault("term", ""), false));
                if (!numeric || !artists.containsKey(Integer.parseInt(sub))) return error(404, "NotFound");
                return ok(artistOut(artists.get(Integer.parseInt(sub))));
            case "artist POST":
                return addFromCatalog(body.getAsJsonObject());
            case "search GET":
                return ok(lookup(q.getOrDefault("term", ""), true));
            case "artist PUT": {
                if ("editor".equals(sub)) return bulkEdit(body.getAsJsonObject());
                if (!numeric || !artists.containsKey(Integer.parseInt(sub))) return error(404, "NotFound");
                JsonObject a = artists.get(Integer.parseInt(sub));
                // Any moveFiles query parameter is not read, so the artist's folder never moves.
                // Lidarr moves the folder to the new path when moveFiles=true.
                copyGiven(body.getAsJsonObject(), a, "artistName", "monitored", "monitorNewItems", "qualityProfileId",
                        "metadataProfileId", "path", "rootFolderPath", "tags");
                return accepted(artistOut(a));
            }
            case "artist DELETE":
                if ("editor".equals(sub)) {
                    // The deleteFiles query parameter is not read, and nothing on disk is removed.
                    // Lidarr deletes the artist's folder when deleteFiles=true.
                    for (int id : intList(body.getAsJsonObject().get("artistIds"))) deleteArtist(id);
                    return ok(null);
                }
                if (!numeric || !artists.containsKey(Integer.parseInt(sub))) return error(404, "NotFound");
                deleteArtist(Integer.parseInt(sub));
                return ok(null);
            case "album GET": {
                if (numeric) {
                    JsonObject al = albums.get(Integer.parseInt(sub));
                    return al == null ? error(404, "NotFound") : ok(albumOut(al, true));
                }
                JsonArray out = new JsonArray();
                List<JsonObject> chosen = q.containsKey("artistId")
                        ? albumsOf(Integer.parseInt(q.get("artistId"))) : new ArrayList<>(albums.values());
                for (JsonObject al : chosen) out.add(albumOut(al, true));
                return ok(out);
            }
            case "album PUT": {
                if ("monitor".equals(sub)) {
                    JsonObject b = body.getAsJsonObject();
                    for (int id : intList(b.get("albumIds")))
                        if (albums.containsKey(id)) albums.get(id).add("monitored", b.get("monitored"));
                    return accepted(null);
                }
                JsonObject al = numeric ? albums.get(Integer.parseInt(sub)) : null;
                if (al == null) return error(404, "NotFound");
                copyGiven(body.getAsJsonObject(), al, "monitored", "anyReleaseOk", "profileId");
                return accepted(albumOut(al, false));
            }
            case "album DELETE": {
                // Only the album is removed; its tracks and track files stay in their maps. Lidarr
                // deletes an album's tracks along with it.
                JsonObject al = numeric ? albums.remove(Integer.parseInt(sub)) : null;
                return al == null ? error(404, "NotFound") : ok(null);
            }
            case "track GET": {
                JsonArray out = new JsonArray();
                for (JsonObject t : tracks.values()) if (matches(t, q)) out.add(t);
                return ok(out);
            }
            case "trackfile GET": {
                JsonArray out = new JsonArray();
                for (JsonObject f : trackFiles.values()) if (matches(f, q)) out.add(f);
                return ok(out);
            }
            case "trackfile DELETE": {
                List<Integer> ids = "bulk".equals(sub) ? intList(body.getAsJsonObject().get("trackFileIds"))
                        : numeric ? List.of(Integer.parseInt(sub)) : List.of();
                for (int id : ids) {
                    // The album's statistics are not updated here. Lidarr's statistics would drop
                    // the file's track and size.
                    if (trackFiles.remove(id) == null) continue;
                    for (JsonObject t : tracks.values())
                        if (intOr(t, "trackFileId", 0) == id) { t.addProperty("trackFileId", 0); t.addProperty("hasFile", false); }
                }
                return ok(null);
            }
            case "metadataprofile GET":
                return ok(list(metadataProfiles.values()));
            case "wanted GET": {
                if (!"missing".equals(sub) && !"cutoff".equals(sub)) return null;
                // The monitored query parameter is not read, so only monitored albums of monitored
                // artists are listed. Lidarr also lists unmonitored ones when monitored=false.
                JsonObject page = page("missing".equals(sub) ? missing() : cutoffUnmet(), q, "releaseDate", "descending", false);
                JsonArray records = new JsonArray();
                for (JsonElement e : page.getAsJsonArray("records"))
                    records.add(albumOut(e.getAsJsonObject(), "true".equals(q.get("includeArtist"))));
                page.add("records", records);
                return ok(page);
            }
            case "calendar GET": {
                Instant start = instant(q.get("start"), Instant.EPOCH);
                Instant end = instant(q.get("end"), Instant.parse("9999-12-31T00:00:00Z"));
                boolean unmonitored = "true".equals(q.get("unmonitored"));
                List<JsonObject> in = new ArrayList<>();
                for (JsonObject al : albums.values()) {
                    Instant at = instant(str(al, "releaseDate"), null);
                    if (at == null || at.isBefore(start) || at.isAfter(end)) continue;
                    if (unmonitored || al.get("monitored").getAsBoolean()) in.add(albumOut(al, "true".equals(q.get("includeArtist"))));
                }
                return ok(list(sorted(in, "releaseDate", true)));
            }
            default:
                return null;
        }
    }

    private Reply bulkEdit(JsonObject b) {
        JsonArray out = new JsonArray();
        for (int id : intList(b.get("artistIds"))) {
            JsonObject a = artists.get(id);
            if (a == null) continue;
            // A moveFiles flag in the body is not read, so only the stored path changes and no
            // move command is queued. Lidarr queues a move of the artists' folders for it.
            copyGiven(b, a, "monitored", "monitorNewItems", "qualityProfileId", "metadataProfileId");
            if (b.has("rootFolderPath") && !b.get("rootFolderPath").isJsonNull()) {
                a.add("rootFolderPath", b.get("rootFolderPath"));
                a.addProperty("path", new File(b.get("rootFolderPath").getAsString(), new File(str(a, "path")).getName()).getPath());
            }
            applyTags(a, b);
            out.add(artistOut(a));
        }
        return accepted(out);
    }

    /** The catalog's artists whose name holds the term (the library's own copy for those already added). */
    private JsonArray lookup(String term, boolean wrapped) {
        JsonArray out = new JsonArray();
        String t = term.toLowerCase(Locale.ROOT).trim();
        for (JsonObject c : catalog.values()) {
            if (!c.get("artistName").getAsString().toLowerCase(Locale.ROOT).contains(t)) continue;
            JsonObject inLibrary = byForeignId(str(c, "foreignArtistId"));
            JsonObject a = inLibrary != null ? artistOut(inLibrary) : c.deepCopy();
            out.add(wrapped ? obj("foreignId", str(c, "foreignArtistId"), "artist", a, "id", out.size() + 1) : a);
        }
        return out;
    }

    private JsonObject byForeignId(String foreignArtistId) {
        for (JsonObject a : artists.values()) if (foreignArtistId.equals(str(a, "foreignArtistId"))) return a;
        return null;
    }

    private Reply addFromCatalog(JsonObject b) {
        String foreign = String.valueOf(str(b, "foreignArtistId"));
        if (byForeignId(foreign) != null) return invalid("ForeignArtistId", "This artist has already been added", "ArtistExistsValidator");
        JsonObject c = catalog.get(foreign);
        if (c == null) return invalid("ForeignArtistId", "Unable to find artist with id " + foreign, "ArtistNotFound");
        JsonObject a = addArtist(c.get("artistName").getAsString());
        for (Map.Entry<String, JsonElement> kv : c.entrySet()) a.add(kv.getKey(), kv.getValue().deepCopy());
        copyGiven(b, a, "qualityProfileId", "metadataProfileId", "rootFolderPath", "monitored", "monitorNewItems", "tags", "addOptions");
        a.addProperty("path", b.has("path") ? b.get("path").getAsString()
                : new File(str(a, "rootFolderPath"), str(a, "artistName").replaceAll("[\\\\/:*?\"<>|]", "")).getPath());
        JsonObject options = b.has("addOptions") ? b.getAsJsonObject("addOptions") : new JsonObject();
        if (options.has("searchForMissingAlbums") && options.get("searchForMissingAlbums").getAsBoolean())
            startCommand(obj("name", "ArtistSearch", "artistId", id(a)));
        return created(artistOut(a));
    }

    private void deleteArtist(int id) {
        // Only the artist and its albums go; its tracks and track files stay in their maps. Lidarr
        // deletes all of them along with the artist.
        artists.remove(id);
        albums.values().removeIf(al -> al.get("artistId").getAsInt() == id);
    }

    // ---------------------------------------------------------------- commands

    @Override
    protected void runCommand(JsonObject c) {
        switch (c.get("name").getAsString().toLowerCase(Locale.ROOT)) {
            case "albumsearch":
                for (int id : intList(c.get("albumIds"))) searchAndGrab("albumId", id);
                break;
            case "artistsearch": {
                List<Integer> ids = intList(c.get("artistIds"));
                if (c.has("artistId") && !c.get("artistId").isJsonNull()) ids.add(c.get("artistId").getAsInt());
                for (JsonObject al : missing()) if (ids.contains(al.get("artistId").getAsInt())) searchAndGrab("albumId", id(al));
                break;
            }
            case "missingalbumsearch":
                for (JsonObject al : missing()) searchAndGrab("albumId", id(al));
                break;
            case "manualimport":
                for (JsonElement f : c.getAsJsonArray("files")) importFile(f.getAsJsonObject(), !"copy".equalsIgnoreCase(str(c, "importMode")));
                break;
            default:
                // RefreshArtist, RescanFolders, RssSync, RefreshMonitoredDownloads…: nothing in memory changes
        }
    }

    /** Imports one file of a ManualImport as the track file of the tracks it names (the album's counts follow); moved, it leaves its folder's listing. */
    private void importFile(JsonObject f, boolean move) {
        JsonObject album = albums.get(intOr(f, "albumId", 0));
        JsonObject artist = artists.get(intOr(f, "artistId", 0));
        if (album == null || artist == null) return;
        File file = new File(f.get("path").getAsString());
        int fileId = newId();
        // No history record is added for the import. Lidarr records one for each imported file.
        trackFiles.put(fileId, obj("id", fileId, "artistId", id(artist), "albumId", id(album),
                "path", new File(str(artist, "path"), file.getName()).getPath(), "size", file.length(),
                "dateAdded", Instant.now().toString(), "quality", f.has("quality") && !f.get("quality").isJsonNull()
                        ? f.get("quality").deepCopy() : qualityWrapper(guessQuality(file.getName())),
                "qualityCutoffNotMet", false, "customFormats", new JsonArray(), "customFormatScore", 0));
        JsonObject s = album.getAsJsonObject("statistics");
        for (int id : intList(f.get("trackIds"))) {
            JsonObject t = tracks.get(id);
            if (t == null) continue;
            if (!t.get("hasFile").getAsBoolean()) s.addProperty("trackFileCount", s.get("trackFileCount").getAsInt() + 1);
            t.addProperty("trackFileId", fileId);
            t.addProperty("hasFile", true);
        }
        s.addProperty("sizeOnDisk", s.get("sizeOnDisk").getAsLong() + file.length());
        int count = s.get("trackCount").getAsInt();
        s.addProperty("percentOfTracks", count == 0 ? 0.0 : s.get("trackFileCount").getAsInt() * 100.0 / count);
        if (move) movedOut.add(file.getPath());
        String downloadId = str(f, "downloadId");
        if (downloadId != null) queue.values().removeIf(i -> downloadId.equals(str(i, "downloadId")));
    }
}
