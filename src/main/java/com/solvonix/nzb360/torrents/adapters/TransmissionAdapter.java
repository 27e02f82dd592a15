/*
 * Drives a Transmission daemon for the torrent screens. Every operation goes through rpc, which
 * posts a method with its arguments, retries once after a 409 with the new session id, and returns
 * the answer's arguments or null; call reduces that to a boolean. retrieveTorrents is the refresh
 * path: it maps each torrent, rebuilds the shared label list, then reads session limits and rates
 * through readSession. The throttle and rate getters therefore report the last refresh, and adds,
 * label changes and limits are plain torrent-add, torrent-set and session-set calls.
 */
package com.solvonix.nzb360.torrents.adapters;

import android.util.Base64;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.torrents.ITorrentServerAdapter;
import com.solvonix.nzb360.torrents.Label;
import com.solvonix.nzb360.torrents.Priority;
import com.solvonix.nzb360.torrents.Torrent;
import com.solvonix.nzb360.torrents.TorrentDetails;
import com.solvonix.nzb360.torrents.TorrentFile;
import com.solvonix.nzb360.torrents.TorrentServer;
import com.solvonix.nzb360.torrents.TorrentServerExtras;
import com.solvonix.nzb360.torrents.TorrentServerInfo;
import com.solvonix.nzb360.torrents.TorrentServerSettings;
import com.solvonix.nzb360.torrents.TorrentSpeedLimitSupport;
import com.solvonix.nzb360.torrents.TorrentStatus;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Transmission through its JSON RPC (POST {address}{rpc path, default transmission/rpc}); the
 * X-Transmission-Session-Id the daemon hands out with a 409 is kept and the call repeated.
 */
public class TransmissionAdapter implements ITorrentServerAdapter, TorrentSpeedLimitSupport, TorrentServerExtras {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * These fields are requested on every refresh; each key that retrieveTorrents reads must be
     * listed here, or the daemon leaves it out and the opt* default is used instead.
     */
    private static final String[] FIELDS = {"id", "hashString", "name", "status", "downloadDir", "rateDownload",
            "rateUpload", "uploadRatio", "peersSendingToUs", "peersGettingFromUs", "peersConnected", "eta",
            "downloadedEver", "uploadedEver", "totalSize", "percentDone", "desiredAvailable", "leftUntilDone",
            "labels", "addedDate", "doneDate", "errorString", "trackers", "downloadLimit", "downloadLimited",
            "uploadLimit", "uploadLimited"};

    private final TorrentServerSettings settings;
    private final OkHttpClient client;
    private final String rpcUrl;
    /**
     * This stays empty until the first 409; rpc sends it on every request and overwrites it from
     * each 409 answer.
     */
    private String sessionId = "";
    /**
     * Filled only by readSession, so all four values are zero until the first successful refresh;
     * the throttles are 0 whenever the daemon's limit is disabled.
     */
    private int downloadThrottleKB;
    private int uploadThrottleKB;
    private int currentDownloadRate;
    private int currentUploadRate;
    /**
     * Rebuilt on each refresh and read by torrentLabels; both sides lock on the list itself, so a
     * reader never sees it half rebuilt.
     */
    private final ArrayList<Label> labels = new ArrayList<>();

    public TransmissionAdapter(TorrentServerSettings settings) {
        this.settings = settings;
        // Type 1 selects the Transmission custom header adder, and basic auth is on.
        this.client = AdapterSupport.client(settings, (byte) 1, true);
        String path = GlobalSettings.TORRENT_RPC_PATH;
        // An empty setting falls back to transmission/rpc. Leading slashes are stripped because
        // baseUrl already ends in one, so " /transmission/rpc " becomes transmission/rpc.
        if (path == null || path.trim().length() == 0) path = "transmission/rpc";
        path = path.trim();
        while (path.startsWith("/")) path = path.substring(1);
        this.rpcUrl = AdapterSupport.baseUrl(settings) + path;
    }

    /** One RPC call; the "arguments" object of a successful answer, else null. */
    JSONObject rpc(String method, JSONObject arguments) {
        try {
            JSONObject body = new JSONObject();
            body.put("method", method);
            body.put("arguments", arguments != null ? arguments : new JSONObject());
            // There are at most two attempts: the first may only obtain a session id through a
            // 409, and the second reuses it. A second 409 ends the loop and null is returned.
            for (int attempt = 0; attempt < 2; attempt++) {
                Request request = new Request.Builder().url(rpcUrl)
                        .header("X-Transmission-Session-Id", sessionId)
                        .post(RequestBody.create(body.toString(), JSON)).build();
                try (Response response = client.newCall(request).execute()) {
                    if (response.code() == 409) {
                        String id = response.header("X-Transmission-Session-Id");
                        // A 409 that lacks the header resets the id to empty, so the retry sends
                        // an empty id.
                        sessionId = id != null ? id : "";
                        continue;
                    }
                    if (!response.isSuccessful() || response.body() == null) {
                        AdapterSupport.log("Transmission " + method + " failed: HTTP " + response.code());
                        return null;
                    }
                    JSONObject answer = new JSONObject(response.body().string());
                    // Transmission reports command errors with HTTP 200 and a result other than
                    // "success"; that text is logged and the call counts as failed.
                    if (!"success".equals(answer.optString("result"))) {
                        AdapterSupport.log("Transmission " + method + ": " + answer.optString("result"));
                        return null;
                    }
                    // A success without arguments becomes an empty object, so callers that treat
                    // null as failure still see success.
                    return answer.optJSONObject("arguments") != null ? answer.getJSONObject("arguments") : new JSONObject();
                }
            }
        } catch (Exception e) {
            // JSON, I/O and runtime failures all end here, logged, and the method falls through to
            // return null.
            AdapterSupport.log("Transmission " + method + " failed: " + e.getMessage());
        }
        return null;
    }

    private static JSONObject args(Object... keyValues) {
        JSONObject o = new JSONObject();
        try {
            // Elements are read as key, value pairs, and a trailing odd element is ignored. A
            // JSONException, for example from a NaN double, stops the filling and returns whatever
            // was put so far.
            for (int i = 0; i + 1 < keyValues.length; i += 2) o.put((String) keyValues[i], keyValues[i + 1]);
        } catch (JSONException ignored) {
        }
        return o;
    }

    private static JSONArray ids(Torrent torrent) {
        return new JSONArray().put(torrent.getUniqueID());
    }

    private boolean call(String method, JSONObject arguments) {
        return rpc(method, arguments) != null;
    }

    static TorrentStatus status(int code, String error) {
        // A torrent with code 0 and an error string reads as Error; an error on a torrent with any
        // other code keeps that code's status.
        if (error != null && error.length() > 0 && code == 0) return TorrentStatus.Error;
        switch (code) {
            case 0: return TorrentStatus.Paused;
            case 1: return TorrentStatus.Waiting;
            case 2: return TorrentStatus.Checking;
            // Codes 3 and 5 both map to Queued and code 1 maps to Waiting; any code outside 0 to 6
            // gives Unknown.
            case 3: return TorrentStatus.Queued;
            case 4: return TorrentStatus.Downloading;
            case 5: return TorrentStatus.Queued;
            case 6: return TorrentStatus.Seeding;
            default: return TorrentStatus.Unknown;
        }
    }

    @Override
    public ArrayList<Torrent> retrieveTorrents() {
        // All torrents come back from one call. A null result means the refresh failed, and the
        // caller gets null rather than an empty list.
        JSONObject result = rpc("torrent-get", args("fields", new JSONArray(java.util.Arrays.asList(FIELDS))));
        if (result == null) return null;
        ArrayList<Torrent> list = new ArrayList<>();
        // The TreeMap keeps labels sorted by name while it counts the torrents carrying each
        // label: two torrents labelled tv and one labelled movies give movies 1, tv 2.
        TreeMap<String, Integer> labelCounts = new TreeMap<>();
        JSONArray torrents = result.optJSONArray("torrents");
        for (int i = 0; torrents != null && i < torrents.length(); i++) {
            JSONObject t = torrents.optJSONObject(i);
            JSONArray labelArray = t.optJSONArray("labels");
            // Only the first Transmission label becomes the torrent's label; every label becomes
            // one of its tags and is counted.
            String label = labelArray != null && labelArray.length() > 0 ? labelArray.optString(0) : null;
            ArrayList<String> tags = new ArrayList<>();
            for (int j = 0; labelArray != null && j < labelArray.length(); j++) {
                tags.add(labelArray.optString(j));
                labelCounts.merge(labelArray.optString(j), 1, Integer::sum);
            }
            long added = t.optLong("addedDate", 0);
            long done = t.optLong("doneDate", 0);
            long size = t.optLong("totalSize", 0);
            // Availability is (desiredAvailable + totalSize - leftUntilDone) / totalSize: size
            // 1000, left 400 and desiredAvailable 300 give 0.9, and a zero size gives 0 instead of
            // dividing. Dates arrive in seconds and become Date in milliseconds, with 0 read as
            // unset and giving null. A missing eta becomes -1.
            Torrent torrent = new Torrent(t.optLong("id"), t.optString("hashString"), t.optString("name"),
                    status(t.optInt("status"), t.optString("errorString")), t.optString("downloadDir"),
                    t.optInt("rateDownload"), t.optInt("rateUpload"), (float) t.optDouble("uploadRatio", 0),
                    t.optInt("peersSendingToUs"), t.optInt("peersConnected"), t.optInt("peersGettingFromUs"),
                    t.optInt("peersConnected"), t.optInt("eta", -1), t.optLong("downloadedEver"),
                    t.optLong("uploadedEver"), size, (float) t.optDouble("percentDone", 0),
                    size > 0 ? (float) (t.optLong("desiredAvailable") + size - t.optLong("leftUntilDone")) / size : 0f,
                    label, added > 0 ? new Date(added * 1000L) : null, done > 0 ? new Date(done * 1000L) : null,
                    t.optString("errorString"), false, TorrentServer.Transmission);
            torrent.setTags(tags);
            JSONArray trackers = t.optJSONArray("trackers");
            // The first tracker's announce URL stands for the torrent; with the null fallback, a
            // missing announce leaves the tracker URL null.
            if (trackers != null && trackers.length() > 0)
                torrent.setTrackerUrl(trackers.optJSONObject(0).optString("announce", null));
            // Per-torrent limits are in KB, and each is -1 when its Limited flag is off, even if
            // the daemon stores a limit value.
            torrent.setSpeedLimitsKB(t.optBoolean("downloadLimited") ? t.optInt("downloadLimit", -1) : -1,
                    t.optBoolean("uploadLimited") ? t.optInt("uploadLimit", -1) : -1);
            list.add(torrent);
        }
        synchronized (labels) {
            labels.clear();
            labelCounts.forEach((name, count) -> labels.add(new Label(name, count)));
        }
        // Session limits and rates are refreshed together with the list. If these calls fail, the
        // refresh still succeeds and the previous values stay.
        readSession();
        return list;
    }

    private void readSession() {
        JSONObject session = rpc("session-get", null);
        if (session != null) {
            // A disabled limit reads as 0, whatever value the daemon has stored.
            downloadThrottleKB = session.optBoolean("speed-limit-down-enabled") ? session.optInt("speed-limit-down") : 0;
            uploadThrottleKB = session.optBoolean("speed-limit-up-enabled") ? session.optInt("speed-limit-up") : 0;
        }
        JSONObject stats = rpc("session-stats", null);
        if (stats != null) {
            currentDownloadRate = stats.optInt("downloadSpeed");
            currentUploadRate = stats.optInt("uploadSpeed");
        }
    }

    @Override
    public TorrentDetails getTorrentDetails(Torrent torrent) {
        // Only this torrent is asked for; the method returns null when the daemon no longer has it
        // or the call fails.
        JSONObject result = rpc("torrent-get", args("ids", ids(torrent), "fields", new JSONArray().put("trackers").put("trackerStats").put("errorString")));
        if (result == null || result.optJSONArray("torrents") == null || result.optJSONArray("torrents").length() == 0) return null;
        JSONObject t = result.optJSONArray("torrents").optJSONObject(0);
        ArrayList<String> trackers = new ArrayList<>();
        JSONArray list = t.optJSONArray("trackers");
        for (int i = 0; list != null && i < list.length(); i++) trackers.add(list.optJSONObject(i).optString("announce"));
        ArrayList<String> errors = new ArrayList<>();
        if (t.optString("errorString").length() > 0) errors.add(t.optString("errorString"));
        JSONArray stats = t.optJSONArray("trackerStats");
        for (int i = 0; stats != null && i < stats.length(); i++) {
            String res = stats.optJSONObject(i).optString("lastAnnounceResult");
            // The torrent's own error string comes first, followed by each tracker's last announce
            // result other than "Success"; empty results are skipped.
            if (res.length() > 0 && !res.equals("Success")) errors.add(res);
        }
        return new TorrentDetails(trackers, errors);
    }

    @Override
    public List<TorrentFile> getTorrentFiles(Torrent torrent) {
        JSONObject result = rpc("torrent-get", args("ids", ids(torrent), "fields", new JSONArray().put("files").put("fileStats").put("downloadDir")));
        if (result == null || result.optJSONArray("torrents") == null || result.optJSONArray("torrents").length() == 0) return null;
        JSONObject t = result.optJSONArray("torrents").optJSONObject(0);
        JSONArray files = t.optJSONArray("files");
        JSONArray stats = t.optJSONArray("fileStats");
        ArrayList<TorrentFile> list = new ArrayList<>();
        // files and fileStats are parallel arrays read by position. The position becomes both
        // index and key, so setFilePriorities must send indexes in this same numbering.
        for (int i = 0; files != null && i < files.length(); i++) {
            JSONObject f = files.optJSONObject(i);
            JSONObject s = stats != null ? stats.optJSONObject(i) : null;
            // Being unwanted outranks priority, so a skipped file is Off whatever its priority.
            // Otherwise a negative priority is Low, a positive one High, and 0 or missing stats
            // Normal.
            Priority priority = Priority.Normal;
            if (s != null && !s.optBoolean("wanted", true)) priority = Priority.Off;
            else if (s != null && s.optInt("priority") < 0) priority = Priority.Low;
            else if (s != null && s.optInt("priority") > 0) priority = Priority.High;
            String name = f.optString("name");
            // Transmission names files by path relative to the download dir. The part after the
            // last slash is the display name: Show/S01/e1.mkv gives e1.mkv, with the full path
            // downloadDir/Show/S01/e1.mkv.
            list.add(new TorrentFile(i, String.valueOf(i), name.substring(name.lastIndexOf('/') + 1), name,
                    t.optString("downloadDir") + "/" + name, f.optLong("length"), f.optLong("bytesCompleted"), priority));
        }
        return list;
    }

    @Override
    public boolean setFilePriorities(Torrent torrent, List<TorrentFile> list) {
        // Files are split into one index list per setting: Off files go only to files-unwanted,
        // and every other file goes to files-wanted plus its priority list. One torrent-set
        // therefore both toggles and reprioritises, and empty lists are left out.
        JSONArray off = new JSONArray(), wanted = new JSONArray(), low = new JSONArray(), normal = new JSONArray(), high = new JSONArray();
        for (TorrentFile file : list) {
            if (file.getPriority() == Priority.Off) { off.put(file.getIndex()); continue; }
            wanted.put(file.getIndex());
            (file.getPriority() == Priority.Low ? low : file.getPriority() == Priority.High ? high : normal).put(file.getIndex());
        }
        JSONObject a = args("ids", ids(torrent));
        try {
            if (off.length() > 0) a.put("files-unwanted", off);
            if (wanted.length() > 0) a.put("files-wanted", wanted);
            if (low.length() > 0) a.put("priority-low", low);
            if (normal.length() > 0) a.put("priority-normal", normal);
            if (high.length() > 0) a.put("priority-high", high);
        } catch (JSONException e) {
            return false;
        }
        return call("torrent-set", a);
    }

    @Override public boolean canStopTorrents() { return false; }
    @Override public boolean doesSupportForceStart() { return true; }
    @Override public boolean doesSupportLabels() { return true; }
    @Override public boolean doesSupportLabelsOnUpload() { return true; }
    @Override public TorrentServerSettings getSettings() { return settings; }
    @Override public TorrentServer getType() { return settings.getType(); }
    @Override public boolean canSortByDate() { return true; }

    /**
     * No ids argument is sent, which Transmission applies to all torrents.
     */
    @Override public boolean pauseAllTorrents() { return call("torrent-stop", null); }
    @Override public boolean resumeAllTorrents() { return call("torrent-start", null); }
    @Override public boolean pauseTorrent(Torrent torrent) { return call("torrent-stop", args("ids", ids(torrent))); }
    @Override public boolean resumeTorrent(Torrent torrent) { return call("torrent-start", args("ids", ids(torrent))); }
    /**
     * Stopping is done by pausing, in line with canStopTorrents returning false.
     */
    @Override public boolean stopTorrent(Torrent torrent) { return pauseTorrent(torrent); }
    @Override public boolean forceRecheckTorrent(Torrent torrent) { return call("torrent-verify", args("ids", ids(torrent))); }
    @Override public boolean forceStartTorrent(Torrent torrent) { return call("torrent-start-now", args("ids", ids(torrent))); }

    @Override
    public boolean removeTorrent(Torrent torrent, RemoveType removeData) {
        // delete-local-data is true only for Remove_data; any other remove type sends false.
        return call("torrent-remove", args("ids", ids(torrent), "delete-local-data", removeData == RemoveType.Remove_data));
    }

    @Override
    public boolean addMagnetLink(String magnetLink) {
        // A magnet link added in the torrent view follows the start-paused setting; one added from
        // outside the view always starts and may target locationDir.
        return addTorrentUrl(magnetLink, null, null, GlobalSettings.TORRENT_START_UPLOADED_TORRENT_AS_PAUSED, null);
    }

    @Override
    public boolean addMagnetLinkFromOutsideOfTorrentView(String magnetLink, String locationDir) {
        return addTorrentUrl(magnetLink, null, null, false, locationDir);
    }

    @Override
    public boolean uploadTorrentFile(File torrentFile) {
        return addTorrentFile(torrentFile, null, null, GlobalSettings.TORRENT_START_UPLOADED_TORRENT_AS_PAUSED, null);
    }

    /**
     * Shared by the file and URL adds. paused is always sent, while the download dir and a single
     * label are sent only when non-empty. Both a new torrent and a duplicate count as success, so
     * re-adding a torrent the daemon already has reports true.
     */
    private boolean add(JSONObject a, String label, boolean paused, String downloadDir) {
        try {
            a.put("paused", paused);
            if (downloadDir != null && downloadDir.length() > 0) a.put("download-dir", downloadDir);
            if (label != null && label.length() > 0) a.put("labels", new JSONArray().put(label));
        } catch (JSONException e) {
            return false;
        }
        JSONObject result = rpc("torrent-add", a);
        return result != null && (result.has("torrent-added") || result.has("torrent-duplicate"));
    }

    @Override
    public boolean addTorrentFile(File fileInternalPath, String label, List<String> commands, boolean paused, String downloadDir) {
        try {
            byte[] data = Files.readAllBytes(fileInternalPath.toPath());
            // The .torrent contents are sent inline as base64 metainfo, and NO_WRAP keeps the
            // value free of line breaks.
            return add(args("metainfo", Base64.encodeToString(data, Base64.NO_WRAP)), label, paused, downloadDir);
        } catch (Exception e) {
            AdapterSupport.log("Transmission could not read " + fileInternalPath + ": " + e.getMessage());
            return false;
        }
    }

    @Override
    public boolean addTorrentUrl(String url, String label, List<String> commands, boolean paused, String downloadDir) {
        // filename carries the URL or magnet link for the daemon to fetch.
        return add(args("filename", url), label, paused, downloadDir);
    }

    @Override
    public boolean setLabel(String hash, String label) {
        JSONArray labelsArray = new JSONArray();
        // An empty label or "No Label" clears all labels by sending an empty array; any other
        // value leaves the torrent with just that one label. The torrent is matched by its hash
        // string.
        if (label != null && label.length() > 0 && !label.equals("No Label")) labelsArray.put(label);
        return call("torrent-set", args("ids", new JSONArray().put(hash), "labels", labelsArray));
    }

    @Override
    public ArrayList<Label> torrentLabels() {
        synchronized (labels) {
            // A copy is returned, so the caller can keep it while the next refresh rebuilds the
            // list.
            return new ArrayList<>(labels);
        }
    }

    @Override public int getDownloadThrottleInKB() { return downloadThrottleKB; }
    @Override public int getUploadThrottleInKB() { return uploadThrottleKB; }
    @Override public int getCurrentDownloadRate() { return currentDownloadRate; }
    @Override public int getCurrentUploadRate() { return currentUploadRate; }

    @Override
    public boolean setDownloadThrottle(Integer downloadLimitKB) {
        // null, 0 or a negative value turns the limit off and leaves the stored value as it is. A
        // positive value sets the limit and enables it in the same session-set.
        boolean on = downloadLimitKB != null && downloadLimitKB > 0;
        return call("session-set", on ? args("speed-limit-down", downloadLimitKB, "speed-limit-down-enabled", true)
                : args("speed-limit-down-enabled", false));
    }

    @Override
    public boolean setUploadThrottle(Integer uploadLimitKB) {
        boolean on = uploadLimitKB != null && uploadLimitKB > 0;
        return call("session-set", on ? args("speed-limit-up", uploadLimitKB, "speed-limit-up-enabled", true)
                : args("speed-limit-up-enabled", false));
    }

    @Override
    public boolean setTorrentSpeedLimits(List<Torrent> torrents, Integer downkB, Integer upkB) {
        JSONArray ids = new JSONArray();
        for (Torrent t : torrents) ids.put(t.getUniqueID());
        JSONObject a = args("ids", ids);
        try {
            // A null value leaves that direction untouched, and 0 or less switches its limit off.
            // For example, downkB 500 with upkB null sets only a 500 KB/s download limit on every
            // listed torrent.
            if (downkB != null) { a.put("downloadLimited", downkB > 0); if (downkB > 0) a.put("downloadLimit", downkB); }
            if (upkB != null) { a.put("uploadLimited", upkB > 0); if (upkB > 0) a.put("uploadLimit", upkB); }
        } catch (JSONException e) {
            return false;
        }
        return call("torrent-set", a);
    }

    @Override
    public boolean setAltSpeedEnabled(boolean needsToBeOn) {
        return call("session-set", args("alt-speed-enabled", needsToBeOn));
    }

    @Override
    public TorrentServerInfo getServerInfo() {
        JSONObject session = rpc("session-get", null);
        if (session == null) return null;
        JSONObject stats = rpc("session-stats", null);
        JSONObject total = stats != null ? stats.optJSONObject("cumulative-stats") : null;
        // Free space comes from session-get when the daemon includes download-dir-free-space.
        // Otherwise a free-space call on the download dir fills it, and it stays null if that call
        // fails too.
        Long free = session.has("download-dir-free-space") ? session.optLong("download-dir-free-space") : null;
        if (free == null) {
            JSONObject space = rpc("free-space", args("path", session.optString("download-dir")));
            if (space != null && space.has("size-bytes")) free = space.optLong("size-bytes");
        }
        // Fields the daemon leaves out become null, so callers can tell missing from zero. Totals
        // come from cumulative-stats and are null when session-stats fails.
        return new TorrentServerInfo(session.optString("version", null),
                total != null ? total.optLong("downloadedBytes") : null,
                total != null ? total.optLong("uploadedBytes") : null,
                free, session.optString("download-dir", null),
                session.has("alt-speed-enabled") ? session.optBoolean("alt-speed-enabled") : null,
                session.has("alt-speed-down") ? session.optInt("alt-speed-down") : null,
                session.has("alt-speed-up") ? session.optInt("alt-speed-up") : null);
    }

    @Override
    public String getWebUrl() {
        // The web UI path is fixed and does not follow the rpc path setting.
        return AdapterSupport.baseUrl(settings) + "transmission/web/";
    }

    @Override
    public boolean testConnection() {
        // A successful session-get, including any 409 session handshake, counts as a working
        // connection.
        return rpc("session-get", null) != null;
    }
}
