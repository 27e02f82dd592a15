/*
 * Drives a qBittorrent server over HTTP for the app's torrent screens. Every call goes through
 * request, which logs in on first use, repeats a call once after a 403, and turns any failed, 404
 * or unreadable answer into null. The other methods build form or multipart bodies, post them, and
 * read the JSON answers into Torrent, TorrentFile, Label and tag lists. retrieveTorrents also
 * refreshes shared state: global speeds, throttles, the alternative-speed flag and the label list.
 * The plain getters return that state, so they show whatever the last refresh read. The label list
 * is guarded by a lock because it is swapped while other callers may be copying it.
 */
package com.solvonix.nzb360.torrents.adapters;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;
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
import com.solvonix.nzb360.torrents.TorrentTagSupport;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * qBittorrent through its WebUI API v2 (api/v2/...): a form login keeps the SID cookie; a 403
 * logs in again once. Servers from 5.0 on name pause/resume stop/start; the older names are tried
 * when the newer ones answer 404.
 */
public class qBittorentAdapter implements ITorrentServerAdapter, TorrentSpeedLimitSupport, TorrentTagSupport, TorrentServerExtras {
    /**
     * Static, so every instance shares one list. Each constructor replaces it with
     * AdapterSupport's current headers, and getCustomHeaders returns whatever the most recently
     * built adapter stored.
     */
    private static List<CustomHeader> customHeaders = new ArrayList<>();

    private final TorrentServerSettings settings;
    private final OkHttpClient client;
    private final String base;
    /**
     * Set only by login. A failed login leaves it false, so the next request tries to log in again
     * before sending.
     */
    private boolean loggedIn;
    /**
     * Filled by readTransfer together with the next three fields. Throttles are in KB (server
     * bytes divided by 1024) and current rates are raw server values; all keep their last values
     * when a refresh fails.
     */
    private int downloadThrottleKB;
    private int uploadThrottleKB;
    private int currentDownloadRate;
    private int currentUploadRate;
    private boolean altSpeedEnabled;
    /**
     * Category names with torrent counts. readCategories replaces the list as a whole and
     * torrentLabels copies it out, both under its own lock.
     */
    private final ArrayList<Label> labels = new ArrayList<>();

    public qBittorentAdapter(TorrentServerSettings settings) {
        this.settings = settings;
        customHeaders = AdapterSupport.customHeaders();
        this.client = AdapterSupport.client(settings, (byte) 2, false);
        // Every endpoint is appended to this, so "torrents/info" becomes the base URL plus
        // "api/v2/torrents/info".
        this.base = AdapterSupport.baseUrl(settings) + "api/v2/";
    }

    public static List<CustomHeader> getCustomHeaders() {
        return customHeaders;
    }

    /**
     * Posts the stored credentials as a form, sending a null user or password as empty text.
     * Success is an answer that starts with "Ok" after trimming. A null answer counts as failure
     * with no log line here; any other answer is logged as a refusal.
     */
    private boolean login() {
        RequestBody form = new FormBody.Builder()
                .add("username", settings.getUsername() != null ? settings.getUsername() : "")
                .add("password", settings.getPassword() != null ? settings.getPassword() : "").build();
        String answer = AdapterSupport.execute(client, new Request.Builder().url(base + "auth/login").post(form).build(), "qBittorrent login");
        loggedIn = answer != null && answer.trim().startsWith("Ok");
        if (answer != null && !loggedIn) AdapterSupport.log("qBittorrent refused the login: " + answer);
        return loggedIn;
    }

    /** Body of a GET (form == null) or POST to api/v2/{path}; null when it fails. */
    private String request(String path, RequestBody form) {
        // The result of login is not checked: after a failed login the call still goes out, and a
        // 403 then triggers the one retry below.
        if (!loggedIn) login();
        // At most two tries, and the second happens only when the first got a 403 and login ran
        // again. A 403 on the second try falls through to the failure branch.
        for (int attempt = 0; attempt < 2; attempt++) {
            Request.Builder builder = new Request.Builder().url(base + path);
            if (form != null) builder.post(form);
            try (Response response = client.newCall(builder.build()).execute()) {
                if (response.code() == 403 && attempt == 0) {
                    login();
                    continue;
                }
                // A 404 returns null without logging, which lets action quietly fall back to the
                // older endpoint name.
                if (response.code() == 404) return null;
                // A missing body reads as empty text, so a successful call with no content still
                // returns a non-null "" and post counts it as success.
                String body = response.body() != null ? response.body().string() : "";
                if (!response.isSuccessful()) {
                    AdapterSupport.log("qBittorrent " + path + " failed: HTTP " + response.code());
                    return null;
                }
                return body;
            } catch (IOException e) {
                AdapterSupport.log("qBittorrent " + path + " failed: " + e.getMessage());
                return null;
            }
        }
        return null;
    }

    /**
     * Pairs the arguments up as key, value, and drops a trailing key that has no value.
     * form("hashes", "all") gives hashes=all; no arguments give an empty form that is still sent
     * as a POST.
     */
    private static FormBody form(String... keyValues) {
        FormBody.Builder b = new FormBody.Builder();
        for (int i = 0; i + 1 < keyValues.length; i += 2) b.add(keyValues[i], keyValues[i + 1]);
        return b.build();
    }

    /**
     * Success only means request returned a body, not anything about what the body says.
     */
    private boolean post(String path, String... keyValues) {
        return request(path, form(keyValues)) != null;
    }

    /** The 5.x action name, else the 4.x one. */
    private boolean action(String newName, String oldName, String hashes) {
        // The || stops at the first success. Any failure of the new name, not only a 404, leads to
        // a second post with the old name, so one call can send two requests.
        return post("torrents/" + newName, "hashes", hashes) || post("torrents/" + oldName, "hashes", hashes);
    }

    /**
     * Maps the state strings from torrents/info onto the app's statuses. Any string not listed
     * gives Unknown, including the empty string optString yields for a missing field.
     */
    static TorrentStatus status(String state) {
        switch (state) {
            case "downloading": case "forcedDL": case "metaDL": case "forcedMetaDL": case "allocating": case "stalledDL":
                return TorrentStatus.Downloading;
            case "uploading": case "forcedUP": case "stalledUP":
                return TorrentStatus.Seeding;
            // A torrent paused before finishing maps to Paused, while one paused after finishing
            // maps to Finished.
            case "pausedDL": case "stoppedDL":
                return TorrentStatus.Paused;
            case "pausedUP": case "stoppedUP":
                return TorrentStatus.Finished;
            case "queuedDL": case "queuedUP":
                return TorrentStatus.Queued;
            case "checkingDL": case "checkingUP": case "checkingResumeData": case "moving":
                return TorrentStatus.Checking;
            case "error": case "missingFiles":
                return TorrentStatus.Error;
            default:
                return TorrentStatus.Unknown;
        }
    }

    @Override
    public ArrayList<Torrent> retrieveTorrents() {
        // A request failure, or a parse error in any row, returns null for the whole list rather
        // than a partial one.
        String body = request("torrents/info", null);
        if (body == null) return null;
        try {
            JSONArray array = new JSONArray(body);
            ArrayList<Torrent> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject t = array.getJSONObject(i);
                String state = t.optString("state");
                long added = t.optLong("added_on", 0);
                long done = t.optLong("completion_on", 0);
                String category = t.optString("category", "");
                // List position i is the numeric id and the hash is the unique id. eta is capped
                // at Integer.MAX_VALUE before the cast so a huge value cannot wrap negative, and a
                // missing eta stays -1. added_on and completion_on are seconds, multiplied by 1000
                // for Date, with 0 or absent giving null. Only the "error" state gets "Error"
                // text; missingFiles gets Error status with empty text.
                Torrent torrent = new Torrent(i, t.optString("hash"), t.optString("name"), status(state),
                        t.optString("save_path"), t.optInt("dlspeed"), t.optInt("upspeed"), (float) t.optDouble("ratio", 0),
                        t.optInt("num_seeds"), t.optInt("num_complete"), t.optInt("num_leechs"), t.optInt("num_incomplete"),
                        (int) Math.min(t.optLong("eta", -1), Integer.MAX_VALUE), t.optLong("downloaded"), t.optLong("uploaded"),
                        t.optLong("size"), (float) t.optDouble("progress", 0), (float) t.optDouble("availability", 0),
                        category.length() > 0 ? category : null, added > 0 ? new Date(added * 1000L) : null,
                        done > 0 ? new Date(done * 1000L) : null, state.equals("error") ? "Error" : "",
                        t.optBoolean("force_start"), TorrentServer.qBittorent);
                String tags = t.optString("tags", "");
                // Tags arrive as one comma-separated string, so "tv, 1080p" splits into ["tv",
                // "1080p"]. An empty string gives an empty list instead of [""].
                torrent.setTags(tags.length() == 0 ? new ArrayList<>() : new ArrayList<>(Arrays.asList(tags.split(",\\s*"))));
                torrent.setTrackerUrl(t.optString("tracker", null));
                long dl = t.optLong("dl_limit", -1), up = t.optLong("up_limit", -1);
                // Per-torrent limits arrive in bytes per second and are stored in KB. 2097152
                // becomes 2048, and 0 or a negative value becomes -1.
                torrent.setSpeedLimitsKB(dl > 0 ? (int) (dl / 1024) : -1, up > 0 ? (int) (up / 1024) : -1);
                list.add(torrent);
            }
            // Runs after the list is built because readCategories counts labels over it. Failures
            // in either call keep the earlier values and do not affect the returned list.
            readTransfer();
            readCategories(list);
            return list;
        } catch (Exception e) {
            AdapterSupport.log("qBittorrent torrent list unreadable: " + e.getMessage());
            return null;
        }
    }

    private void readTransfer() {
        String body = request("transfer/info", null);
        if (body == null) return;
        try {
            JSONObject info = new JSONObject(body);
            // Rates are kept as sent; only the limits are divided into KB, so 1048576 gives 1024
            // and 0 stays 0.
            currentDownloadRate = info.optInt("dl_info_speed");
            currentUploadRate = info.optInt("up_info_speed");
            downloadThrottleKB = info.optInt("dl_rate_limit") / 1024;
            uploadThrottleKB = info.optInt("up_rate_limit") / 1024;
        } catch (Exception ignored) {
        }
        String mode = request("transfer/speedLimitsMode", null);
        // The endpoint answers "1" when the alternative limits are on, and any other text reads as
        // off. A failed call keeps the old flag.
        if (mode != null) altSpeedEnabled = mode.trim().equals("1");
    }

    private void readCategories(List<Torrent> torrents) {
        String body = request("torrents/categories", null);
        if (body == null) return;
        try {
            JSONObject categories = new JSONObject(body);
            ArrayList<Label> found = new ArrayList<>();
            // Every category is listed, even one with no torrents. Its count is the number of
            // torrents in the passed list whose label name equals it exactly.
            for (Iterator<String> it = categories.keys(); it.hasNext(); ) {
                String name = it.next();
                int count = 0;
                for (Torrent t : torrents) if (name.equals(t.getLabelName())) count++;
                found.add(new Label(name, count));
            }
            // The new list is built first and swapped in under the lock, so torrentLabels never
            // copies a half-filled list.
            synchronized (labels) {
                labels.clear();
                labels.addAll(found);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public TorrentDetails getTorrentDetails(Torrent torrent) {
        // Trackers and their messages come from one request; a failure or an unreadable answer
        // yields null.
        String body = request("torrents/trackers?hash=" + torrent.getUniqueID(), null);
        if (body == null) return null;
        try {
            JSONArray array = new JSONArray(body);
            ArrayList<String> trackers = new ArrayList<>();
            ArrayList<String> messages = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject tr = array.getJSONObject(i);
                if (tr.optString("url").startsWith("** ")) continue;   // DHT, PeX, LSD rows
                trackers.add(tr.optString("url"));
                // Only non-empty messages are kept, so the two lists need not line up by index.
                if (tr.optString("msg").length() > 0) messages.add(tr.optString("msg"));
            }
            return new TorrentDetails(trackers, messages);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads server file priorities: 0 becomes Off, 6 and above become High, and every other value,
     * including 1 through 5, becomes Normal.
     */
    static Priority priority(int qbit) {
        if (qbit == 0) return Priority.Off;
        if (qbit >= 7) return Priority.High;
        if (qbit >= 6) return Priority.High;
        return Priority.Normal;
    }

    /**
     * Inverse mapping used when writing: Off is 0, High is 7, and any other priority is 1. A file
     * read as 7 is written back as 7, but one read as 4 comes back as 1 after a round trip.
     */
    static int qbitPriority(Priority priority) {
        switch (priority) {
            case Off: return 0;
            case High: return 7;
            default: return 1;
        }
    }

    @Override
    public List<TorrentFile> getTorrentFiles(Torrent torrent) {
        String body = request("torrents/files?hash=" + torrent.getUniqueID(), null);
        if (body == null) return null;
        try {
            JSONArray array = new JSONArray(body);
            ArrayList<TorrentFile> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject f = array.getJSONObject(i);
                // Uses the server's own index when present, otherwise the array position. This is
                // also the id that setFilePriorities sends back.
                int index = f.optInt("index", i);
                String name = f.optString("name");
                long size = f.optLong("size");
                // The display name is the part after the last '/', so "Show/S01/e1.mkv" gives
                // "e1.mkv" and a name without a slash stays whole. Downloaded bytes are size times
                // progress: 1000 bytes at 0.25 give 250.
                list.add(new TorrentFile(index, String.valueOf(index), name.substring(name.lastIndexOf('/') + 1), name,
                        torrent.getLocationDir() + "/" + name, size, (long) (size * f.optDouble("progress", 0)),
                        priority(f.optInt("priority", 1))));
            }
            return list;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean setFilePriorities(Torrent torrent, List<TorrentFile> list) {
        boolean ok = true;
        // Files are grouped by priority so that one filePrio call covers each group. With files 0
        // and 2 High and file 1 Off, it sends id=0|2 with priority 7 and id=1 with priority 0.
        for (Priority p : Priority.values()) {
            StringBuilder ids = new StringBuilder();
            for (TorrentFile f : list) {
                if (f.getPriority() != p) continue;
                if (ids.length() > 0) ids.append('|');
                ids.append(f.getIndex());
            }
            // The &= keeps going after a failed group, so every group is sent and the result is
            // false if any failed. An empty file list sends nothing and returns true.
            if (ids.length() > 0)
                ok &= post("torrents/filePrio", "hash", torrent.getUniqueID(), "id", ids.toString(), "priority", String.valueOf(qbitPriority(p)));
        }
        return ok;
    }

    /**
     * Stopping is reported as unsupported; stopTorrent below only pauses.
     */
    @Override public boolean canStopTorrents() { return false; }
    @Override public boolean doesSupportForceStart() { return true; }
    @Override public boolean doesSupportLabels() { return true; }
    @Override public boolean doesSupportLabelsOnUpload() { return true; }
    @Override public TorrentServerSettings getSettings() { return settings; }
    @Override public TorrentServer getType() { return settings.getType(); }
    @Override public boolean canSortByDate() { return true; }

    /**
     * The hash value "all" targets every torrent on the server.
     */
    @Override public boolean pauseAllTorrents() { return action("stop", "pause", "all"); }
    @Override public boolean resumeAllTorrents() { return action("start", "resume", "all"); }
    @Override public boolean pauseTorrent(Torrent torrent) { return action("stop", "pause", torrent.getUniqueID()); }
    @Override public boolean resumeTorrent(Torrent torrent) { return action("start", "resume", torrent.getUniqueID()); }
    @Override public boolean stopTorrent(Torrent torrent) { return pauseTorrent(torrent); }
    @Override public boolean forceRecheckTorrent(Torrent torrent) { return post("torrents/recheck", "hashes", torrent.getUniqueID()); }

    @Override
    public boolean forceStartTorrent(Torrent tor) {
        // Sends the opposite of the torrent's current flag, so the call toggles force start based
        // on the Torrent's last known state.
        return post("torrents/setForceStart", "hashes", tor.getUniqueID(), "value", String.valueOf(!tor.isForcedStart()));
    }

    @Override
    public boolean removeTorrent(Torrent torrent, RemoveType removeData) {
        // Files on disk are deleted only for Remove_data; every other RemoveType keeps them.
        return post("torrents/delete", "hashes", torrent.getUniqueID(), "deleteFiles", String.valueOf(removeData == RemoveType.Remove_data));
    }

    @Override
    public boolean addMagnetLink(String magnetLink) {
        // Whether the torrent starts paused follows the global setting, with no category or save
        // path.
        return addTorrentUrl(magnetLink, null, null, GlobalSettings.TORRENT_START_UPLOADED_TORRENT_AS_PAUSED, null);
    }

    @Override
    public boolean addMagnetLinkFromOutsideOfTorrentView(String magnetLink, String locationDir) {
        // Always starts at once and saves into the given folder, ignoring the paused setting.
        return addTorrentUrl(magnetLink, null, null, false, locationDir);
    }

    @Override
    public boolean uploadTorrentFile(File torrentFile) {
        return addTorrentFile(torrentFile, null, null, GlobalSettings.TORRENT_START_UPLOADED_TORRENT_AS_PAUSED, null);
    }

    /**
     * "paused" and "stopped" carry the same value so that either server naming applies the choice.
     * Category and save path are sent only when non-empty; otherwise the server defaults apply.
     */
    private MultipartBody.Builder addForm(String label, boolean paused, String downloadDir) {
        MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
        b.addFormDataPart("paused", String.valueOf(paused));
        b.addFormDataPart("stopped", String.valueOf(paused));
        if (label != null && label.length() > 0) b.addFormDataPart("category", label);
        if (downloadDir != null && downloadDir.length() > 0) b.addFormDataPart("savepath", downloadDir);
        return b;
    }

    private boolean added(String answer) {
        // The body text is checked, so an answer starting with "Fails" counts as failure even
        // though request returned it. A null answer also fails.
        return answer != null && !answer.trim().startsWith("Fails");
    }

    @Override
    public boolean addTorrentFile(File fileInternalPath, String label, List<String> commands, boolean paused, String downloadDir) {
        MultipartBody.Builder b = addForm(label, paused, downloadDir);
        // The file goes into the "torrents" part under its own file name, typed
        // application/x-bittorrent.
        b.addFormDataPart("torrents", fileInternalPath.getName(),
                RequestBody.create(fileInternalPath, MediaType.parse("application/x-bittorrent")));
        return added(request("torrents/add", b.build()));
    }

    @Override
    public boolean addTorrentUrl(String url, String label, List<String> commands, boolean paused, String downloadDir) {
        MultipartBody.Builder b = addForm(label, paused, downloadDir);
        b.addFormDataPart("urls", url);
        return added(request("torrents/add", b.build()));
    }

    @Override
    public boolean setLabel(String hash, String label) {
        // "No Label" and null both map to the empty category, which clears the torrent's category.
        String category = label == null || label.equals("No Label") ? "" : label;
        // Any failure here, not only a 409, leads to the create-then-retry path below.
        if (post("torrents/setCategory", "hashes", hash, "category", category)) return true;
        // An unknown category is refused (409): create it, then try again.
        return post("torrents/createCategory", "category", category, "savePath", "")
                && post("torrents/setCategory", "hashes", hash, "category", category);
    }

    @Override
    public ArrayList<Label> torrentLabels() {
        // Returns a copy taken under the lock, so callers can iterate while readCategories
        // replaces the list.
        synchronized (labels) {
            return new ArrayList<>(labels);
        }
    }

    /**
     * These return cached values from the last readTransfer and make no request.
     */
    @Override public int getDownloadThrottleInKB() { return downloadThrottleKB; }
    @Override public int getUploadThrottleInKB() { return uploadThrottleKB; }
    @Override public int getCurrentDownloadRate() { return currentDownloadRate; }
    @Override public int getCurrentUploadRate() { return currentUploadRate; }

    @Override
    public boolean setDownloadThrottle(Integer downloadLimitKB) {
        // Null and negative values are sent as 0. KB are multiplied by 1024, so 500 becomes
        // 512000.
        int kb = downloadLimitKB == null ? 0 : Math.max(downloadLimitKB, 0);
        return post("transfer/setDownloadLimit", "limit", String.valueOf(kb * 1024));
    }

    @Override
    public boolean setUploadThrottle(Integer uploadLimitKB) {
        int kb = uploadLimitKB == null ? 0 : Math.max(uploadLimitKB, 0);
        return post("transfer/setUploadLimit", "limit", String.valueOf(kb * 1024));
    }

    @Override
    public boolean setTorrentSpeedLimits(List<Torrent> torrents, Integer downkB, Integer upkB) {
        // Hashes are joined with '|' so one request covers all of them; two torrents give "h1|h2".
        StringBuilder hashes = new StringBuilder();
        for (Torrent t : torrents) {
            if (hashes.length() > 0) hashes.append('|');
            hashes.append(t.getUniqueID());
        }
        boolean ok = true;
        // A null limit leaves that direction untouched and negatives are sent as 0. A failure in
        // one direction makes the result false without stopping the other.
        if (downkB != null) ok &= post("torrents/setDownloadLimit", "hashes", hashes.toString(), "limit", String.valueOf(Math.max(downkB, 0) * 1024));
        if (upkB != null) ok &= post("torrents/setUploadLimit", "hashes", hashes.toString(), "limit", String.valueOf(Math.max(upkB, 0) * 1024));
        return ok;
    }

    public boolean getAlternativeSpeedLimitsEnabled() {
        // Refreshes the cached flag; when the request fails, the last known value is returned.
        String mode = request("transfer/speedLimitsMode", null);
        if (mode != null) altSpeedEnabled = mode.trim().equals("1");
        return altSpeedEnabled;
    }

    public boolean toggleAlternativeSpeedLimits() {
        return post("transfer/toggleSpeedLimitsMode");
    }

    @Override
    public boolean setAltSpeedEnabled(boolean needsToBeOn) {
        // Only the toggle endpoint is used, so the current mode is read first and the toggle is
        // sent only when it differs. A matching mode returns true without changing anything.
        if (getAlternativeSpeedLimitsEnabled() == needsToBeOn) return true;
        return toggleAlternativeSpeedLimits();
    }

    @Override
    public boolean hasTags() {
        return true;
    }

    @Override
    public List<String> torrentTags() {
        // Never returns null: a failed request gives an empty list, and a parse error keeps the
        // tags read before it.
        String body = request("torrents/tags", null);
        ArrayList<String> tags = new ArrayList<>();
        if (body == null) return tags;
        try {
            JSONArray array = new JSONArray(body);
            for (int i = 0; i < array.length(); i++) tags.add(array.getString(i));
        } catch (Exception ignored) {
        }
        return tags;
    }

    @Override
    public boolean editTags(List<Torrent> torrents, Collection<String> tagsToAdd, Collection<String> tagsToRemove) {
        StringBuilder hashes = new StringBuilder();
        for (Torrent t : torrents) {
            if (hashes.length() > 0) hashes.append('|');
            hashes.append(t.getUniqueID());
        }
        boolean ok = true;
        // Tags are joined with commas. A null or empty collection skips that request, and with
        // both skipped the result is true.
        if (tagsToAdd != null && !tagsToAdd.isEmpty()) ok &= post("torrents/addTags", "hashes", hashes.toString(), "tags", String.join(",", tagsToAdd));
        if (tagsToRemove != null && !tagsToRemove.isEmpty()) ok &= post("torrents/removeTags", "hashes", hashes.toString(), "tags", String.join(",", tagsToRemove));
        return ok;
    }

    @Override
    public TorrentServerInfo getServerInfo() {
        // The version call alone decides success: without it the method returns null. The later
        // reads are optional, and any exception from them is swallowed, leaving their fields null.
        String version = request("app/version", null);
        if (version == null) return null;
        Long downloaded = null, uploaded = null, free = null;
        String savePath = null;
        Integer altDown = null, altUp = null;
        try {
            JSONObject state = new JSONObject(request("sync/maindata", null)).optJSONObject("server_state");
            if (state != null) {
                downloaded = state.optLong("alltime_dl");
                uploaded = state.optLong("alltime_ul");
                free = state.optLong("free_space_on_disk");
            }
        } catch (Exception ignored) {
        }
        try {
            JSONObject prefs = new JSONObject(request("app/preferences", null));
            savePath = prefs.optString("save_path", null);
            // Alternative limits arrive in bytes and are turned into KB; a missing key gives 0.
            altDown = prefs.optInt("alt_dl_limit") / 1024;
            altUp = prefs.optInt("alt_up_limit") / 1024;
        } catch (Exception ignored) {
        }
        // Reading the enabled flag costs one more request through
        // getAlternativeSpeedLimitsEnabled.
        return new TorrentServerInfo(version.trim(), downloaded, uploaded, free, savePath,
                getAlternativeSpeedLimitsEnabled(), altDown, altUp);
    }

    @Override
    public String getWebUrl() {
        return AdapterSupport.baseUrl(settings);
    }

    @Override
    public boolean testConnection() {
        // Logs in afresh every time, so the stored credentials are checked rather than a cached
        // session; the version request then confirms that the API answers.
        return login() && request("app/version", null) != null;
    }
}
