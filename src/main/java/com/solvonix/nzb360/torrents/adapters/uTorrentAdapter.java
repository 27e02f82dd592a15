/*
 * Drives a uTorrent WebUI for the torrent screens. Every request goes through call(), which gets
 * the token lazily from token(), appends it to the query and parses the JSON answer; when a
 * request brings back nothing, it drops the token, fetches a new one and tries once more.
 * retrieveTorrents() reads the list, sums the per-torrent rates, replaces the cached labels and
 * then reads the throttle settings, so the rate, throttle and label getters return whatever the
 * last list refresh stored. Single-torrent actions send one hash, while forAll() refreshes the
 * list first and then sends one request carrying every hash.
 */
package com.solvonix.nzb360.torrents.adapters;

import com.solvonix.nzb360.torrents.ITorrentServerAdapter;
import com.solvonix.nzb360.torrents.Label;
import com.solvonix.nzb360.torrents.Priority;
import com.solvonix.nzb360.torrents.Torrent;
import com.solvonix.nzb360.torrents.TorrentDetails;
import com.solvonix.nzb360.torrents.TorrentFile;
import com.solvonix.nzb360.torrents.TorrentServer;
import com.solvonix.nzb360.torrents.TorrentServerSettings;
import com.solvonix.nzb360.torrents.TorrentStatus;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * uTorrent through its WebUI (gui/): basic auth, a token from gui/token.html sent with every call
 * (with the GUID cookie the client keeps), then gui/?token=…&list=1 and gui/?action=….
 */
public class uTorrentAdapter implements ITorrentServerAdapter {
    /**
     * Captures the text inside the div whose id attribute is token, quoted with either ' or ";
     * token() trims whitespace around it.
     */
    private static final Pattern TOKEN = Pattern.compile("<div[^>]*id=['\"]token['\"][^>]*>([^<]+)</div>");

    private final TorrentServerSettings settings;
    private final OkHttpClient client;
    private final String gui;
    /**
     * Kept between calls and set back to null when a request returns no body or testConnection()
     * runs, so the next call loads token.html again.
     */
    private String token;
    /**
     * Filled by readSettings() from max_dl_rate and max_ul_rate; both stay 0 until a list refresh
     * has read them.
     */
    private int downloadThrottleKB;
    private int uploadThrottleKB;
    /**
     * Sums of the per-torrent rates from the last retrieveTorrents().
     */
    private int currentDownloadRate;
    private int currentUploadRate;
    /**
     * Cleared, filled and copied only inside synchronized blocks on this list, so torrentLabels()
     * never copies it half rebuilt.
     */
    private final ArrayList<Label> labels = new ArrayList<>();

    public uTorrentAdapter(TorrentServerSettings settings) {
        this.settings = settings;
        this.client = AdapterSupport.client(settings, (byte) 4, true);
        // Every request URL and getWebUrl() start from this base plus "gui/".
        this.gui = AdapterSupport.baseUrl(settings) + "gui/";
    }

    private String token() {
        if (token == null) {
            String page = AdapterSupport.execute(client, new Request.Builder().url(gui + "token.html").build(), "uTorrent token");
            // A failed fetch leaves token null, so the next call tries the page again.
            if (page == null) return null;
            Matcher m = TOKEN.matcher(page);
            // A page without a matching div also stores null.
            token = m.find() ? m.group(1).trim() : null;
        }
        return token;
    }

    /** GET gui/?token=…&{query}; the JSON answer, or null. A stale token is fetched again once. */
    private JSONObject call(String query, RequestBody upload) {
        // At most two tries: the second runs only after the first got no body and cleared the
        // token.
        for (int attempt = 0; attempt < 2; attempt++) {
            String t = token();
            if (t == null) return null;
            Request.Builder b = new Request.Builder().url(gui + "?token=" + t + "&" + query);
            if (upload != null) b.post(upload);
            // The log label is the part before the first &, e.g. "action=getfiles" for a getfiles
            // query.
            String body = AdapterSupport.execute(client, b.build(), "uTorrent " + query.split("&")[0]);
            if (body == null) {
                // Clearing the token makes the second attempt load token.html again before
                // resending.
                token = null;
                continue;
            }
            try {
                JSONObject json = new JSONObject(body);
                // An answer carrying an error member counts as failure and is logged, but it is
                // not retried.
                if (json.has("error")) {
                    AdapterSupport.log("uTorrent: " + json.optString("error"));
                    return null;
                }
                return json;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    private boolean action(String action, String hash) {
        // Callers only learn success or failure; a null hash sends the action with no hash
        // parameter.
        return call("action=" + action + (hash != null ? "&hash=" + hash : ""), null) != null;
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            // If encoding throws, the string goes into the URL unencoded.
            return s;
        }
    }

    /** uTorrent's status bits: 1 started, 2 checking, 16 error, 32 paused, 64 queued, 128 checked. */
    static TorrentStatus status(int bits, float progress) {
        // The order of checks decides mixed bits: error beats checking, checking beats paused, and
        // paused beats started. For example, bits 33 (1 and 32) give Paused, and bits 1 with
        // progress 1.0 give Seeding.
        if ((bits & 16) != 0) return TorrentStatus.Error;
        if ((bits & 2) != 0) return TorrentStatus.Checking;
        if ((bits & 32) != 0) return TorrentStatus.Paused;
        if ((bits & 1) != 0) return progress >= 1f ? TorrentStatus.Seeding : TorrentStatus.Downloading;
        if ((bits & 64) != 0) return TorrentStatus.Queued;
        // With none of bits 1, 2, 16, 32 or 64 set, a complete torrent shows Finished and any
        // other shows Stopped.
        return progress >= 1f ? TorrentStatus.Finished : TorrentStatus.Stopped;
    }

    @Override
    public ArrayList<Torrent> retrieveTorrents() {
        JSONObject json = call("list=1", null);
        if (json == null) return null;
        ArrayList<Torrent> list = new ArrayList<>();
        JSONArray torrents = json.optJSONArray("torrents");
        int down = 0, up = 0;
        // A missing torrents array gives an empty list; null is returned only when the call itself
        // failed.
        for (int i = 0; torrents != null && i < torrents.length(); i++) {
            JSONArray t = torrents.optJSONArray(i);
            // Progress arrives in thousandths: 523 becomes 0.523. Index 7 uses the same scale
            // below, and index 16 is divided by 65536.
            float progress = t.optInt(4) / 1000f;
            String label = t.optString(11, "");
            // Indexes 23 and 24 are read only when the row is long enough. They are multiplied by
            // 1000 for Date, and 0 becomes a null date.
            long added = t.length() > 23 ? t.optLong(23) : 0;
            long done = t.length() > 24 ? t.optLong(24) : 0;
            // The position in the answer doubles as the torrent's id. The text at index 21 is
            // taken only when error bit 16 is set; otherwise it is empty.
            Torrent torrent = new Torrent(i, t.optString(0), t.optString(2), status(t.optInt(1), progress),
                    t.length() > 26 ? t.optString(26) : "", t.optInt(9), t.optInt(8), t.optInt(7) / 1000f,
                    t.optInt(14), t.optInt(15), t.optInt(12), t.optInt(13), t.optInt(10, -1), t.optLong(5),
                    t.optLong(6), t.optLong(3), progress, t.optInt(16) / 65536f, label.length() > 0 ? label : null,
                    added > 0 ? new Date(added * 1000L) : null, done > 0 ? new Date(done * 1000L) : null,
                    (t.optInt(1) & 16) != 0 ? t.optString(21) : "", false, TorrentServer.uTorrent);
            // Indexes 9 and 8, the same values handed to the torrent above, are summed into the
            // rate totals.
            down += t.optInt(9);
            up += t.optInt(8);
            list.add(torrent);
        }
        currentDownloadRate = down;
        currentUploadRate = up;
        JSONArray labelArray = json.optJSONArray("label");
        // The labels are rebuilt from scratch, so a missing label array leaves the list empty.
        synchronized (labels) {
            labels.clear();
            for (int i = 0; labelArray != null && i < labelArray.length(); i++) {
                JSONArray l = labelArray.optJSONArray(i);
                labels.add(new Label(l.optString(0), l.optInt(1)));
            }
        }
        // Each list refresh costs a second request for settings; if that request fails, the
        // previous throttle values stay.
        readSettings();
        return list;
    }

    private void readSettings() {
        JSONObject json = call("action=getsettings", null);
        JSONArray settingsArray = json != null ? json.optJSONArray("settings") : null;
        for (int i = 0; settingsArray != null && i < settingsArray.length(); i++) {
            JSONArray s = settingsArray.optJSONArray(i);
            // The value sits at index 2 of each settings row.
            if ("max_dl_rate".equals(s.optString(0))) downloadThrottleKB = s.optInt(2);
            if ("max_ul_rate".equals(s.optString(0))) uploadThrottleKB = s.optInt(2);
        }
    }

    @Override
    public TorrentDetails getTorrentDetails(Torrent torrent) {
        JSONObject json = call("action=getprops&hash=" + torrent.getUniqueID(), null);
        // A failed call, or a props array that is missing or empty, gives null.
        if (json == null || json.optJSONArray("props") == null || json.optJSONArray("props").length() == 0) return null;
        String trackers = json.optJSONArray("props").optJSONObject(0).optString("trackers", "");
        ArrayList<String> list = new ArrayList<>();
        // Splits on LF or CRLF and drops blank lines.
        for (String line : trackers.split("\\r?\\n")) if (line.trim().length() > 0) list.add(line.trim());
        ArrayList<String> errors = new ArrayList<>();
        // Errors come from the torrent object as it was listed, not from this request.
        if (torrent.getError() != null && torrent.getError().length() > 0) errors.add(torrent.getError());
        return new TorrentDetails(list, errors);
    }

    static Priority priority(int p) {
        // Any code other than 0, 1 or 3, including 2, maps to Normal.
        switch (p) {
            case 0: return Priority.Off;
            case 1: return Priority.Low;
            case 3: return Priority.High;
            default: return Priority.Normal;
        }
    }

    @Override
    public List<TorrentFile> getTorrentFiles(Torrent torrent) {
        JSONObject json = call("action=getfiles&hash=" + torrent.getUniqueID(), null);
        if (json == null) return null;
        JSONArray files = json.optJSONArray("files");
        // The file entries are read from element 1 of the files array; if that element is missing,
        // the result is an empty list.
        JSONArray entries = files != null ? files.optJSONArray(1) : null;
        ArrayList<TorrentFile> list = new ArrayList<>();
        for (int i = 0; entries != null && i < entries.length(); i++) {
            JSONArray f = entries.optJSONArray(i);
            String name = f.optString(0);
            // The display name is the part after the last / or \, so "a/b\c.mkv" gives "c.mkv". A
            // name with neither separator stays whole, because -1 + 1 is 0. A missing priority
            // defaults to 2, which maps to Normal.
            list.add(new TorrentFile(i, String.valueOf(i), name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1),
                    name, torrent.getLocationDir() + "/" + name, f.optLong(1), f.optLong(2), priority(f.optInt(3, 2))));
        }
        return list;
    }

    @Override
    public boolean setFilePriorities(Torrent torrent, List<TorrentFile> list) {
        boolean ok = true;
        // Sends one setprio request per priority that has files, with each file index as an f
        // parameter. For example, two High files and one Off file send two requests. An empty list
        // sends none and returns true.
        for (Priority p : Priority.values()) {
            StringBuilder q = new StringBuilder();
            for (TorrentFile f : list) if (f.getPriority() == p) q.append("&f=").append(f.getIndex());
            // &= still evaluates every call after a failure, so the remaining priorities are sent
            // anyway.
            if (q.length() > 0) ok &= call("action=setprio&hash=" + torrent.getUniqueID() + "&p=" + p.getCode() + q, null) != null;
        }
        return ok;
    }

    @Override public boolean canStopTorrents() { return true; }
    @Override public boolean doesSupportForceStart() { return true; }
    @Override public boolean doesSupportLabels() { return true; }
    @Override public boolean doesSupportLabelsOnUpload() { return false; }
    @Override public TorrentServerSettings getSettings() { return settings; }
    @Override public TorrentServer getType() { return settings.getType(); }
    @Override public boolean canSortByDate() { return true; }

    private boolean forAll(String action) {
        // This refresh also updates the labels, rates and settings. An empty list still sends the
        // action, with no hash.
        ArrayList<Torrent> torrents = retrieveTorrents();
        if (torrents == null) return false;
        StringBuilder q = new StringBuilder("action=" + action);
        for (Torrent t : torrents) q.append("&hash=").append(t.getUniqueID());
        return call(q.toString(), null) != null;
    }

    @Override public boolean pauseAllTorrents() { return forAll("pause"); }
    @Override public boolean resumeAllTorrents() { return forAll("unpause"); }
    @Override public boolean pauseTorrent(Torrent torrent) { return action("pause", torrent.getUniqueID()); }

    @Override
    public boolean resumeTorrent(Torrent torrent) {
        // A stopped torrent needs start, while any other torrent is sent unpause.
        return action(torrent.isStopped() ? "start" : "unpause", torrent.getUniqueID());
    }

    @Override public boolean stopTorrent(Torrent torrent) { return action("stop", torrent.getUniqueID()); }
    @Override public boolean forceRecheckTorrent(Torrent torrent) { return action("recheck", torrent.getUniqueID()); }
    @Override public boolean forceStartTorrent(Torrent tor) { return action("forcestart", tor.getUniqueID()); }

    @Override
    public boolean removeTorrent(Torrent torrent, RemoveType removeData) {
        return action(removeData == RemoveType.Remove_data ? "removedata" : "remove", torrent.getUniqueID());
    }

    @Override
    public boolean addMagnetLink(String magnetLink) {
        return call("action=add-url&s=" + enc(magnetLink), null) != null;
    }

    @Override
    public boolean addMagnetLinkFromOutsideOfTorrentView(String magnetLink, String locationDir) {
        return addMagnetLink(magnetLink);
    }

    @Override
    public boolean uploadTorrentFile(File torrentFile) {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("torrent_file", torrentFile.getName(),
                        RequestBody.create(torrentFile, MediaType.parse("application/x-bittorrent"))).build();
        return call("action=add-file", body) != null;
    }

    @Override
    public boolean setLabel(String hash, String label) {
        // Null or "No Label" sends an empty value, which removes the label.
        String value = label == null || label.equals("No Label") ? "" : label;
        return call("action=setprops&hash=" + hash + "&s=label&v=" + enc(value), null) != null;
    }

    @Override
    public ArrayList<Label> torrentLabels() {
        synchronized (labels) {
            return new ArrayList<>(labels);
        }
    }

    @Override public int getDownloadThrottleInKB() { return downloadThrottleKB; }
    @Override public int getUploadThrottleInKB() { return uploadThrottleKB; }
    @Override public int getCurrentDownloadRate() { return currentDownloadRate; }
    @Override public int getCurrentUploadRate() { return currentUploadRate; }

    @Override
    public boolean setDownloadThrottle(Integer downloadLimitKB) {
        // Null and negative limits both become 0.
        return call("action=setsetting&s=max_dl_rate&v=" + (downloadLimitKB == null ? 0 : Math.max(downloadLimitKB, 0)), null) != null;
    }

    @Override
    public boolean setUploadThrottle(Integer uploadLimitKB) {
        return call("action=setsetting&s=max_ul_rate&v=" + (uploadLimitKB == null ? 0 : Math.max(uploadLimitKB, 0)), null) != null;
    }

    @Override
    public String getWebUrl() {
        return gui;
    }

    @Override
    public boolean testConnection() {
        // Clearing the token forces token.html to load, so a passing test means both the token
        // page and a list request worked.
        token = null;
        return token() != null && call("list=1", null) != null;
    }
}
