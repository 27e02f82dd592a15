/*
 * Talks to rTorrent by XML-RPC. call encodes a method and its parameters, posts them to the RPC
 * URL, and parses the methodResponse with a pull parser into plain objects, returning null on any
 * failure or fault. retrieveTorrents asks for all torrents in one d.multicall2 over the FIELDS
 * columns and reads each row by position. It then refreshes the label list and throttle fields
 * that the getters return. Other actions map onto one or two d.*, f.*, t.* or load.* commands, and
 * setLabel stores labels URL-encoded in d.custom1, which are decoded when read.
 */
package com.solvonix.nzb360.torrents.adapters;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.helpers.xmlrpc.XmlRpcConverterFactory;
import com.solvonix.nzb360.nzbgetapi.XMLRPCSerializer;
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
import java.io.StringReader;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * rTorrent (as ruTorrent fronts it) through XML-RPC over HTTP: POST {address}{rpc path, default
 * RPC2} with basic auth. The label is d.custom1, the added time ruTorrent's d.custom=addtime.
 */
public class ruTorrentAdapter implements ITorrentServerAdapter {
    private static final MediaType XML = MediaType.parse("text/xml; charset=utf-8");
    /**
     * Column order is fixed: retrieveTorrents reads r[0] as the hash, r[12] as the label, r[18] as
     * addtime and so on by index. Reordering or inserting a field means changing every index
     * there.
     */
    private static final String[] FIELDS = {"d.hash=", "d.name=", "d.state=", "d.complete=", "d.is_active=",
            "d.is_hash_checking=", "d.down.rate=", "d.up.rate=", "d.size_bytes=", "d.completed_bytes=", "d.up.total=",
            "d.ratio=", "d.custom1=", "d.directory=", "d.peers_connected=", "d.peers_complete=", "d.peers_accounted=",
            "d.message=", "d.custom=addtime", "d.timestamp.finished="};

    private final TorrentServerSettings settings;
    private final OkHttpClient client;
    private final String rpcUrl;
    /**
     * Filled at the end of retrieveTorrents along with the next three fields. A failed throttle
     * call leaves 0 rather than the old value.
     */
    private int downloadThrottleKB;
    private int uploadThrottleKB;
    private int currentDownloadRate;
    private int currentUploadRate;
    /**
     * Labels used by at least one torrent, sorted by name, replaced and copied under its own lock.
     */
    private final ArrayList<Label> labels = new ArrayList<>();

    public ruTorrentAdapter(TorrentServerSettings settings) {
        this.settings = settings;
        this.client = AdapterSupport.client(settings, (byte) 3, true);
        // The RPC path comes from global settings, and a blank value gives "RPC2". Leading slashes
        // are stripped, so "/RPC2" and "RPC2" produce the same URL.
        String path = GlobalSettings.TORRENT_RPC_PATH;
        if (path == null || path.trim().length() == 0) path = "RPC2";
        path = path.trim();
        while (path.startsWith("/")) path = path.substring(1);
        this.rpcUrl = AdapterSupport.baseUrl(settings) + path;
    }

    /** The call's result (see XMLRPCSerializer for the types); null on failure or fault. */
    Object call(String method, Object... params) {
        // The answer is read whole as text before parsing; a null body ends the call with null.
        Request request = new Request.Builder().url(rpcUrl)
                .post(RequestBody.create(XmlRpcConverterFactory.methodCall(method, params), XML)).build();
        String body = AdapterSupport.execute(client, request, "rTorrent " + method);
        if (body == null) return null;
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(new StringReader(body));
            // Steps to methodResponse, then to either fault or params. A fault's value is
            // deserialized only to log its faultString, and the call still returns null.
            parser.nextTag();
            parser.require(XmlPullParser.START_TAG, null, "methodResponse");
            parser.nextTag();
            if (parser.getName().equals("fault")) {
                parser.nextTag();
                Object fault = new XMLRPCSerializer().deserialize(parser);
                AdapterSupport.log("rTorrent " + method + ": " + (fault instanceof HashMap ? ((HashMap<?, ?>) fault).get("faultString") : fault));
                return null;
            }
            // Moves from params through param to value, where XMLRPCSerializer expects the parser
            // to start.
            parser.nextTag();
            parser.nextTag();
            return new XMLRPCSerializer().deserialize(parser);
        } catch (Exception e) {
            AdapterSupport.log("rTorrent " + method + " answer unreadable: " + e.getMessage());
            return null;
        }
    }

    /**
     * Any non-null result counts as success, including 0 or an empty string.
     */
    private boolean ok(String method, Object... params) {
        return call(method, params) != null;
    }

    /**
     * Missing or non-numeric values read as 0, just as str turns null into "", so odd cells do not
     * throw here.
     */
    private static long num(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : 0L;
    }

    private static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    /**
     * Checks run in order. Hash checking wins over everything, and a message on a stopped torrent
     * (state 0) means Error. A started, active torrent is Seeding or Downloading depending on
     * completeness, and a started but inactive one is Paused. A stopped torrent is Finished or
     * Stopped. Example: state 1, active 0, complete 1 gives Paused.
     */
    static TorrentStatus status(long state, long complete, long active, long hashing, String message) {
        if (hashing != 0) return TorrentStatus.Checking;
        if (message != null && message.length() > 0 && state == 0) return TorrentStatus.Error;
        if (state == 1 && active == 1) return complete == 1 ? TorrentStatus.Seeding : TorrentStatus.Downloading;
        if (state == 1) return TorrentStatus.Paused;
        return complete == 1 ? TorrentStatus.Finished : TorrentStatus.Stopped;
    }

    @Override
    public ArrayList<Torrent> retrieveTorrents() {
        Object[] params = new Object[FIELDS.length + 2];
        // The empty string is the call target and "main" is the view, followed by the FIELDS
        // getters, so each torrent in that view comes back as one row.
        params[0] = "";
        params[1] = "main";
        System.arraycopy(FIELDS, 0, params, 2, FIELDS.length);
        Object result = call("d.multicall2", params);
        if (!(result instanceof Object[])) return null;
        ArrayList<Torrent> list = new ArrayList<>();
        TreeMap<String, Integer> labelCounts = new TreeMap<>();
        Object[] rows = (Object[]) result;
        for (int i = 0; i < rows.length; i++) {
            Object[] r = (Object[]) rows[i];
            long size = num(r[8]), done = num(r[9]), down = num(r[6]);
            String label = str(r[12]);
            try {
                // Undoes setLabel's encoding, so "My%20Label" becomes "My Label". On a decode
                // error the raw text is kept.
                label = URLDecoder.decode(label, "UTF-8");
            } catch (Exception ignored) {
            }
            if (label.length() > 0) labelCounts.merge(label, 1, Integer::sum);
            long added = 0;
            try {
                // load stores addtime as text. A missing or non-numeric value leaves 0, which
                // yields no added date.
                added = Long.parseLong(str(r[18]).trim());
            } catch (NumberFormatException ignored) {
            }
            long finished = num(r[19]);
            // Remaining bytes over the download rate: size 1000, done 400 and rate 100 give 6
            // seconds. A zero rate gives -1.
            int eta = down > 0 ? (int) ((size - done) / down) : -1;
            // d.ratio is divided by 1000, so 1500 becomes 1.5. Progress is done over size, with 0
            // for an empty torrent. Availability is fixed at 1, the message doubles as the error
            // text, and force start is always false.
            list.add(new Torrent(i, str(r[0]), str(r[1]),
                    status(num(r[2]), num(r[3]), num(r[4]), num(r[5]), str(r[17])), str(r[13]),
                    (int) down, (int) num(r[7]), num(r[11]) / 1000f, (int) num(r[15]), (int) num(r[15]),
                    (int) num(r[16]), (int) num(r[14]), eta, done, num(r[10]), size,
                    size > 0 ? (float) done / size : 0f, 1f, label.length() > 0 ? label : null,
                    added > 0 ? new Date(added * 1000L) : null, finished > 0 ? new Date(finished * 1000L) : null,
                    str(r[17]), false, TorrentServer.ruTorrent));
        }
        // Labels come from this list's counts, so a label no torrent uses disappears.
        synchronized (labels) {
            labels.clear();
            labelCounts.forEach((name, count) -> labels.add(new Label(name, count)));
        }
        // Four more calls follow the list, and a failed one gives 0 through num. Limits are bytes
        // divided by 1024; rates are kept raw.
        downloadThrottleKB = (int) (num(call("throttle.global_down.max_rate", "")) / 1024);
        uploadThrottleKB = (int) (num(call("throttle.global_up.max_rate", "")) / 1024);
        currentDownloadRate = (int) num(call("throttle.global_down.rate", ""));
        currentUploadRate = (int) num(call("throttle.global_up.rate", ""));
        return list;
    }

    @Override
    public TorrentDetails getTorrentDetails(Torrent torrent) {
        // Returns one row per tracker, with its URL as the only column.
        Object result = call("t.multicall", torrent.getUniqueID(), "", "t.url=");
        if (!(result instanceof Object[])) return null;
        ArrayList<String> trackers = new ArrayList<>();
        for (Object row : (Object[]) result) trackers.add(str(((Object[]) row)[0]));
        ArrayList<String> errors = new ArrayList<>();
        // Errors are not fetched again; the message stored on the Torrent when the list was read
        // is reused.
        if (torrent.getError() != null && torrent.getError().length() > 0) errors.add(torrent.getError());
        return new TorrentDetails(trackers, errors);
    }

    @Override
    public List<TorrentFile> getTorrentFiles(Torrent torrent) {
        Object result = call("f.multicall", torrent.getUniqueID(), "", "f.path=", "f.size_bytes=",
                "f.completed_chunks=", "f.size_chunks=", "f.priority=");
        if (!(result instanceof Object[])) return null;
        ArrayList<TorrentFile> list = new ArrayList<>();
        Object[] rows = (Object[]) result;
        for (int i = 0; i < rows.length; i++) {
            Object[] r = (Object[]) rows[i];
            String path = str(r[0]);
            long size = num(r[1]), chunks = num(r[3]);
            long prio = num(r[4]);
            // The file's position in the result is its index and id, which setFilePriorities uses
            // as "hash:fN". Completed bytes are size times completed chunks over total chunks:
            // 1000 bytes with 3 of 4 chunks give 750. Priority 0 reads as Off, 2 as High, and
            // anything else as Normal.
            list.add(new TorrentFile(i, String.valueOf(i), path.substring(path.lastIndexOf('/') + 1), path,
                    torrent.getLocationDir() + "/" + path, size, chunks > 0 ? size * num(r[2]) / chunks : 0,
                    prio == 0 ? Priority.Off : prio == 2 ? Priority.High : Priority.Normal));
        }
        return list;
    }

    @Override
    public boolean setFilePriorities(Torrent torrent, List<TorrentFile> list) {
        boolean ok = true;
        for (TorrentFile f : list) {
            // Off is written as 0, High as 2, and anything else as 1, matching the read mapping.
            int prio = f.getPriority() == Priority.Off ? 0 : f.getPriority() == Priority.High ? 2 : 1;
            ok &= ok("f.priority.set", torrent.getUniqueID() + ":f" + f.getIndex(), prio);
        }
        // The single & runs d.update_priorities even when a file call failed, just as the &= in
        // the loop sends every file.
        return ok & ok("d.update_priorities", torrent.getUniqueID());
    }

    @Override public boolean canStopTorrents() { return true; }
    /**
     * Force start is reported unsupported, and forceStartTorrent below always returns false.
     */
    @Override public boolean doesSupportForceStart() { return false; }
    @Override public boolean doesSupportLabels() { return true; }
    @Override public boolean doesSupportLabelsOnUpload() { return true; }
    @Override public TorrentServerSettings getSettings() { return settings; }
    @Override public TorrentServer getType() { return settings.getType(); }
    @Override public boolean canSortByDate() { return true; }

    @Override
    public boolean pauseAllTorrents() {
        // Refetches the full list, which also refreshes labels and throttles, then pauses each
        // torrent. A failure on one does not stop the rest, and an unreadable list returns false
        // with nothing paused.
        ArrayList<Torrent> torrents = retrieveTorrents();
        if (torrents == null) return false;
        boolean ok = true;
        for (Torrent t : torrents) ok &= pauseTorrent(t);
        return ok;
    }

    @Override
    public boolean resumeAllTorrents() {
        ArrayList<Torrent> torrents = retrieveTorrents();
        if (torrents == null) return false;
        boolean ok = true;
        for (Torrent t : torrents) ok &= resumeTorrent(t);
        return ok;
    }

    @Override public boolean pauseTorrent(Torrent torrent) { return ok("d.pause", torrent.getUniqueID()); }

    @Override
    public boolean resumeTorrent(Torrent torrent) {
        // A stopped or finished torrent needs both d.open and d.start, and the single & sends
        // both. Any other torrent only gets d.resume.
        if (torrent.isStopped() || torrent.getStatusCode() == TorrentStatus.Finished)
            return ok("d.open", torrent.getUniqueID()) & ok("d.start", torrent.getUniqueID());
        return ok("d.resume", torrent.getUniqueID());
    }

    @Override
    public boolean stopTorrent(Torrent torrent) {
        // Stops, then closes; both calls are sent even if the first fails.
        return ok("d.stop", torrent.getUniqueID()) & ok("d.close", torrent.getUniqueID());
    }

    @Override public boolean forceRecheckTorrent(Torrent torrent) { return ok("d.check_hash", torrent.getUniqueID()); }
    @Override public boolean forceStartTorrent(Torrent tor) { return false; }

    /**
     * With Remove_data, a failure to mark the data for deletion returns false and leaves the
     * torrent in place rather than erasing it while keeping its data.
     */
    @Override
    public boolean removeTorrent(Torrent torrent, RemoveType removeData) {
        // ruTorrent's erasedata plugin deletes the data of a torrent erased with custom5 set.
        if (removeData == RemoveType.Remove_data && !ok("d.custom5.set", torrent.getUniqueID(), "1")) return false;
        return ok("d.erase", torrent.getUniqueID());
    }

    /**
     * Builds the load parameters: an empty target, the magnet text or raw bytes, then commands
     * applied to the new torrent. These set the label in quotes, the directory, and addtime to the
     * current time in seconds, which retrieveTorrents later reads back as the added date.
     */
    private boolean load(String method, Object what, String label, String dir) {
        ArrayList<Object> params = new ArrayList<>();
        params.add("");
        params.add(what);
        if (label != null && label.length() > 0) params.add("d.custom1.set=\"" + label + "\"");
        if (dir != null && dir.length() > 0) params.add("d.directory.set=\"" + dir + "\"");
        params.add("d.custom.set=addtime," + (System.currentTimeMillis() / 1000L));
        return ok(method, params.toArray());
    }

    @Override
    public boolean addMagnetLink(String magnetLink) {
        // load.normal adds without starting when the paused setting is on; load.start starts at
        // once.
        return load(GlobalSettings.TORRENT_START_UPLOADED_TORRENT_AS_PAUSED ? "load.normal" : "load.start", magnetLink, null, null);
    }

    @Override
    public boolean addMagnetLinkFromOutsideOfTorrentView(String magnetLink, String locationDir) {
        return load("load.start", magnetLink, null, locationDir);
    }

    @Override
    public boolean uploadTorrentFile(File torrentFile) {
        try {
            // The whole file is read into memory and sent as raw torrent data. A read failure is
            // logged and returns false.
            byte[] data = Files.readAllBytes(torrentFile.toPath());
            return load(GlobalSettings.TORRENT_START_UPLOADED_TORRENT_AS_PAUSED ? "load.raw" : "load.raw_start", data, null, null);
        } catch (Exception e) {
            AdapterSupport.log("rTorrent could not read " + torrentFile + ": " + e.getMessage());
            return false;
        }
    }

    @Override
    public boolean setLabel(String hash, String label) {
        String value = label == null || label.equals("No Label") ? "" : label;
        try {
            // URLEncoder writes spaces as "+", which is changed to "%20". So "My Label" is stored
            // as "My%20Label" and decoded back by retrieveTorrents.
            value = URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (Exception ignored) {
        }
        return ok("d.custom1.set", hash, value);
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
        // The set_kb command takes KB directly, so no conversion is done; null or negative values
        // are sent as 0.
        return ok("throttle.global_down.max_rate.set_kb", "", downloadLimitKB == null ? 0 : Math.max(downloadLimitKB, 0));
    }

    @Override
    public boolean setUploadThrottle(Integer uploadLimitKB) {
        return ok("throttle.global_up.max_rate.set_kb", "", uploadLimitKB == null ? 0 : Math.max(uploadLimitKB, 0));
    }

    @Override
    public String getWebUrl() {
        return AdapterSupport.baseUrl(settings);
    }

    @Override
    public boolean testConnection() {
        // Any answer to the version query counts as a working connection.
        return call("system.client_version") != null;
    }
}
