/*
 * Drives a Deluge web server through its JSON-RPC endpoint "json" and its "upload" endpoint,
 * turning app-level torrent actions into RPC requests and parsing the replies into Torrent,
 * TorrentFile, Label and TorrentDetails objects. The constructor builds one OkHttp client with an
 * in-memory cookie jar, a Basic-auth authenticator and an optional custom-header interceptor, then
 * wraps it in the Retrofit DelugeAPIs proxy that the network methods share. Session state is the
 * cookie jar plus the gotCookie flag: retrieveTorrents, testConnection and getTorrentDetails log
 * in first only while no cookie has been saved. retrieveTorrents also refreshes the cached rates,
 * throttle limits and label list that the simple getters and torrentLabels return. Every request
 * runs through a blocking execute() call, so callers wait for the server's reply.
 */
package com.solvonix.nzb360.torrents.adapters;

import android.os.AsyncTask;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.MyApp;
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;
import com.solvonix.nzb360.torrents.ITorrentServerAdapter;
import com.solvonix.nzb360.torrents.Label;
import com.solvonix.nzb360.torrents.Priority;
import com.solvonix.nzb360.torrents.Torrent;
import com.solvonix.nzb360.torrents.TorrentDetails;
import com.solvonix.nzb360.torrents.TorrentFile;
import com.solvonix.nzb360.torrents.TorrentServer;
import com.solvonix.nzb360.torrents.TorrentServerSettings;
import com.solvonix.nzb360.torrents.TorrentSpeedLimitSupport;
import com.solvonix.nzb360.torrents.TorrentStatus;
import com.solvonix.nzb360.torrents.TrustAllOkHttpClient;
import com.solvonix.nzb360.torrents.delugestuff.RPCArrayRequest;
import com.solvonix.nzb360.torrents.delugestuff.RPCResponse;
import com.solvonix.nzb360.torrents.delugestuff.models.FileUploadResponse;
import com.solvonix.nzb360.universal_logging.ULogger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.text.Regex;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Route;
import okhttp3.Authenticator;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.RequestBody;

/**
 * Serves both the general adapter contract and per-torrent speed limits; one instance owns one
 * HTTP client, one cookie session and one set of cached stats.
 */
public class DelugeAdapter implements ITorrentServerAdapter, TorrentSpeedLimitSupport {
    /**
     * Supplies the address used for the Retrofit base URL and getWebUrl, and the server type
     * stamped onto every parsed Torrent.
     */
    private TorrentServerSettings settings;
    Retrofit retrofit;
    private DelugeAPIs delugeAPIs;
    /**
     * Set to true by the cookie jar whenever a reply carries cookies and never reset in this
     * class, so once any cookie arrives the lazy login checks are skipped for the life of the
     * adapter; uploadTorrentFile instead logs in again when the server answers with error code 1.
     */
    private Boolean gotCookie = false;
    /**
     * Static, so it is shared by every adapter instance: each constructor run with headers
     * replaces it, and because the interceptors read the field at request time, all installed
     * interceptors send the most recently parsed list.
     */
    private static List<CustomHeader> customHeaders = null;

    public DelugeAdapter(TorrentServerSettings settings) {
        this.settings = settings;

        // Yields a client builder that is configured below and built only once, when it is handed
        // to Retrofit.
        var client = TrustAllOkHttpClient.getTrustAllOkHttpClient();

        // Cookies are stored per exact request URL, so a cookie saved from a reply to the json
        // endpoint is sent back only on later requests to that same URL.
        var cookieStore = new CookieJar() {
            private final HashMap<HttpUrl, List<Cookie>> cookieStore = new HashMap<>();

            @Override public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                // Replaces any earlier cookies for that URL and marks the session as established,
                // which turns off the lazy logins elsewhere.
                cookieStore.put(url, cookies);
                DelugeAdapter.this.gotCookie = true;
            }

            @Override public List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> cookies = cookieStore.get(url);
                // Returns an empty list rather than null when nothing is stored for the URL, as
                // the CookieJar contract expects.
                return cookies != null ? cookies : new ArrayList<Cookie>();
            }
        };
        client.cookieJar(cookieStore);

        // Runs when the server answers 401 and re-sends the same request with a Basic
        // Authorization header built from the torrent address setting, not from settings.
        // Credentials are used only when both user and password are non-empty; with user "bob" and
        // an empty password, both are sent as empty strings.
        client.authenticator(new Authenticator() {
            @Override
            public Request authenticate(Route route, Response response) {
                var urlAndAuth = Helpers.GetUrlAndAuth(GlobalSettings.TORRENT_IP_ADDRESS);
                String user = "";
                String pass = "";
                if (urlAndAuth.User.length() > 0 && urlAndAuth.Pass.length() > 0) {
                    user = urlAndAuth.User;
                    pass = urlAndAuth.Pass;
                }

                String credential = okhttp3.Credentials.basic(user, pass);
                var builder = response.request().newBuilder();
                builder.header("Authorization",credential);
                return builder.build();
            }
        });

        // The interceptor is installed only when the custom-header setting is non-empty at
        // construction time; an empty setting leaves requests without extra headers.
        if(GlobalSettings.TORRENT_CUSTOM_HEADERS.length() > 0) {
            customHeaders = Helpers.getCustomHeadersList(MyApp.getAppContext(), GlobalSettings.TORRENT_CUSTOM_HEADERS);
            client.interceptors().add(new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
                    var originalRequest = chain.request();
                    var requestBuilder = originalRequest.newBuilder();
                    // addHeader appends rather than replaces, so a header key already present on
                    // the request is sent twice.
                    customHeaders.forEach((header) -> requestBuilder.addHeader(header.getKey(), header.getValue()));

                    var baseUrl = originalRequest.url();

                    // Re-applies the request's own URL, so only the added headers differ from the
                    // original request.
                    requestBuilder.url(baseUrl);
                    var newRequest = requestBuilder.build();

                    return chain.proceed(newRequest);
                }
            });
        }

        // Retrofit resolves the relative paths "json" and "upload" against this base URL and
        // rejects a base URL that does not end with a slash, so the connection-string helper's
        // output decides every endpoint address.
        retrofit = new Retrofit.
                Builder().
                baseUrl(Helpers.GetURLEncodedConnectionString(settings.getAddress(), false)).
                addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).
                client(client.build()).
                build();

        delugeAPIs = retrofit.create(DelugeAPIs.class);
    }

    /**
     * The four JSON-RPC methods all POST to the same "json" path and differ only in how Gson types
     * the reply: a Boolean result, a raw JsonElement parsed later with org.json, or an untyped
     * Object. The upload method sends a multipart file to "upload".
     */
    public interface DelugeAPIs {
        @Headers("Content-Type: application/json")
        @POST("json")
        Call<RPCResponse<Boolean>> login(@Body RPCArrayRequest loginRequest);

        @Headers("Content-Type: application/json")
        @POST("json")
        Call<JsonElement> torrentList(@Body RPCArrayRequest listRequest);

        @Headers("Content-Type: application/json")
        @POST("json")
        Call<RPCResponse<Boolean>> action(@Body RPCArrayRequest actionRequest);

        @Headers("Content-Type: application/json")
        @POST("json")
        Call<RPCResponse<Object>> actionObject(@Body RPCArrayRequest actionRequest);

        @Multipart
        @POST("upload")
        Call<FileUploadResponse> upload(@Part MultipartBody.Part filePart);
    }

    /**
     * Matches Deluge state strings exactly and case-sensitively; both "Downloading" and "Active"
     * map to Downloading, and any other string, such as "Moving" or "paused", gives Unknown.
     */
    private TorrentStatus convertDelugeState(String state) {
        if (state.compareTo("Paused") == 0) {
            return TorrentStatus.Paused;
        } else if (state.compareTo("Seeding") == 0) {
            return TorrentStatus.Seeding;
        } else if (state.compareTo("Downloading") == 0 || state.compareTo("Active") == 0) {
            return TorrentStatus.Downloading;
        } else if (state.compareTo("Checking") == 0) {
            return TorrentStatus.Checking;
        } else if (state.compareTo("Queued") == 0) {
            return TorrentStatus.Queued;
        } else if (state.compareTo("Error") == 0) {
            return TorrentStatus.Error;
        }

        return TorrentStatus.Unknown;
    }

    // Deluge RPC torrent JSON field names
    private static final String RPC_STATUS = "state";
    private static final String RPC_NAME = "name";
    private static final String RPC_SAVEPATH = "save_path";
    private static final String RPC_ETA = "eta";
    private static final String RPC_DOWNLOADEDEVER = "total_done";
    private static final String RPC_UPLOADEDEVER = "total_uploaded";
    private static final String RPC_TOTALSIZE = "total_size";
    private static final String RPC_PARTDONE = "progress";
    private static final String RPC_RATEDOWNLOAD = "download_payload_rate";
    private static final String RPC_RATEUPLOAD = "upload_payload_rate";
    private static final String RPC_LABEL = "label";
    private static final String RPC_TIMEADDED = "time_added";
    private static final String RPC_MESSAGE = "message";
    private static final String RPC_TRACKER_STATUS = "tracker_status";
    private static final String RPC_AVAILABILITY = "distributed_copies";
    private static final String RPC_NUMSEEDS = "num_seeds";
    private static final String RPC_TOTALSEEDS = "total_seeds";
    private static final String RPC_NUMPEERS = "num_peers";
    private static final String RPC_TOTALPEERS = "total_peers";
    private static final String RPC_TRACKERS = "trackers";
    private static final String RPC_TRACKER_HOST = "tracker_host";
    private static final String RPC_MAX_DOWNLOAD = "max_download_speed";
    private static final String RPC_MAX_UPLOAD = "max_upload_speed";

    /**
     * The keys requested from web.update_ui by retrieveTorrents and testConnection; parseTorrents
     * reads most of them with getString or getInt, which throw when a key is missing, so dropping
     * a key it reads makes the whole list fetch fail and return null.
     */
    private static final String[] RPC_FIELDS_ARRAY = new String[]{
            "queue",
            RPC_NAME,
            RPC_STATUS,
            RPC_SAVEPATH,
            RPC_RATEDOWNLOAD,
            RPC_RATEUPLOAD,
            RPC_NUMPEERS,
            RPC_NUMSEEDS,
            RPC_TOTALPEERS,
            RPC_TOTALSEEDS,
            RPC_ETA,
            RPC_DOWNLOADEDEVER,
            RPC_UPLOADEDEVER,
            RPC_TOTALSIZE,
            RPC_PARTDONE,
            RPC_LABEL,
            RPC_MESSAGE,
            RPC_TIMEADDED,
            RPC_TRACKER_STATUS,
            RPC_AVAILABILITY,
            RPC_TRACKER_HOST,
            RPC_MAX_DOWNLOAD,
            RPC_MAX_UPLOAD,
    };

    // Deluge RPC file JSON field names
    static final String RPC_PATH = "path";
    static final String RPC_SIZE = "size";
    static final String RPC_INDEX = "index";
    private static final String RPC_TORRENTS = "torrents";
    static final String RPC_DETAILS = "files";
    static final String RPC_FILEPROGRESS = "file_progress";
    static final String RPC_FILEPRIORITIES = "file_priorities";
    /**
     * Requested through core.get_torrent_status in getTorrentFiles and read back by
     * parseJsonFileListing as three parallel arrays.
     */
    private static final String[] RPC_FILE_FIELDS_ARRAY = new String[]{RPC_DETAILS, RPC_FILEPROGRESS, RPC_FILEPRIORITIES};

    /**
     * Sends auth.login with the stored password as its only parameter and request id 1. The reply
     * body is ignored: success shows only as a session cookie landing in the cookie jar, which
     * sets gotCookie. An IOException is printed and swallowed, so callers carry on and their own
     * request then fails or returns an error.
     */
    private void getSessionCookie() {
        var passwordParam = new JsonArray();
        passwordParam.add(GlobalSettings.TORRENT_PASSWORD);
        var request = new RPCArrayRequest("auth.login",passwordParam, 1);
        Call<RPCResponse<Boolean>> call = delugeAPIs.login(request);
        try {
            RPCResponse<Boolean> response = call.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when the reply carries an error whose code equals 1; comparing through
     * Integer.valueOf(1).equals avoids unboxing a null code. A null reply, an error with code 2 or
     * an error with no code all give false.
     */
    private static boolean isNotAuthenticated(RPCResponse<?> response) {
        return response != null && response.getError() != null &&
                Integer.valueOf(1).equals(response.getError().getCode());
    }

    /**
     * Reads result.torrents, an object keyed by info hash; names() is null for an empty object, so
     * an empty map yields an empty list rather than an exception. The numeric id passed first is
     * just the position i in this reply, while the hash key becomes the unique id that every
     * action method sends back to the server.
     */
    private ArrayList<Torrent> parseTorrents(JSONObject json) throws JSONException {
        ArrayList<Torrent> tlist = new ArrayList<>();

        JSONObject torrents = json.getJSONObject(RPC_TORRENTS);

        JSONArray hashes = torrents.names();
        if (hashes != null) {
            for (int i = 0; i < hashes.length(); i++) {
                JSONObject jsonTorrent = torrents.getJSONObject(hashes.getString(i));

                TorrentStatus status = convertDelugeState(jsonTorrent.getString(RPC_STATUS));

                String statusMessage = jsonTorrent.getString(RPC_MESSAGE);
                // Tracker status text is appended only when it contains "Error" (case-sensitive).
                // With message "" and tracker status "Error: timed out" the result is "Error:
                // timed out"; with message "x" it becomes "x", a newline, then "Error: timed out".
                if(jsonTorrent.getString(RPC_TRACKER_STATUS).indexOf("Error") >= 0){
                    if(statusMessage.length() > 0) statusMessage += "\n";
                    statusMessage += jsonTorrent.getString(RPC_TRACKER_STATUS);
                }

                Date timeAdded = null;
                if (jsonTorrent.has(RPC_TIMEADDED)) {
                    // time_added arrives as seconds with a fraction; multiplying by 1000 and
                    // truncating gives epoch milliseconds, e.g. 1500000000.7 becomes
                    // 1500000000700.
                    final double timestamp = jsonTorrent.getDouble(RPC_TIMEADDED);
                    timeAdded = new Date((long)(timestamp * 1000.0));
                }

                Date finishedAt = null;
                // finishedAt is also read from time_added, so both dates carry the same instant.
                if (jsonTorrent.has(RPC_TIMEADDED)) {
                    final double timestamp = jsonTorrent.getDouble(RPC_TIMEADDED);
                    finishedAt = new Date((long)(timestamp * 1000.0));
                }

                // Progress arrives as a percentage and is divided by 100 into a 0 to 1 fraction,
                // e.g. 42.5 becomes 0.425; the label is null when the key is absent, and getInt
                // truncates fractional rates.
                tlist.add(new Torrent((long) i,
                        hashes.getString(i),
                        jsonTorrent.getString(RPC_NAME),
                        status,
                        jsonTorrent.getString(RPC_SAVEPATH),
                        jsonTorrent.getInt(RPC_RATEDOWNLOAD),
                        jsonTorrent.getInt(RPC_RATEUPLOAD),
                        -1,
                        jsonTorrent.getInt(RPC_NUMSEEDS),
                        jsonTorrent.getInt(RPC_TOTALSEEDS),
                        jsonTorrent.getInt(RPC_NUMPEERS),
                        jsonTorrent.getInt(RPC_TOTALPEERS),
                        jsonTorrent.getInt(RPC_ETA),
                        jsonTorrent.getLong(RPC_DOWNLOADEDEVER),
                        jsonTorrent.getLong(RPC_UPLOADEDEVER),
                        jsonTorrent.getLong(RPC_TOTALSIZE),
                        (float) jsonTorrent.getDouble(RPC_PARTDONE) / 100.0F,
                        (float) jsonTorrent.getDouble(RPC_AVAILABILITY),
                        jsonTorrent.has(RPC_LABEL) ? jsonTorrent.getString(RPC_LABEL) : null,
                        timeAdded,
                        finishedAt,
                        statusMessage,
                        false,
                        settings.getType()));
                // Both calls act on the torrent just added. A missing tracker host stays null, and
                // a missing or non-numeric speed limit becomes -1, the same value
                // setTorrentSpeedLimits sends when no limit is wanted.
                tlist.get(tlist.size()-1).setTrackerUrl(jsonTorrent.optString(RPC_TRACKER_HOST, null));
                tlist.get(tlist.size()-1).setSpeedLimitsKB((int) jsonTorrent.optDouble(RPC_MAX_DOWNLOAD, -1), (int) jsonTorrent.optDouble(RPC_MAX_UPLOAD, -1));
            }
        }

        return tlist;
    }

    /**
     * files, file_progress and file_priorities are parallel arrays matched by position i. Progress
     * is a 0 to 1 fraction of each file's size, so a 1000-byte file at 0.25 counts 250 bytes done.
     * The file's own index field, not i, becomes its index and, as a string, its second argument;
     * the path fills the next three.
     */
    private ArrayList<TorrentFile> parseJsonFileListing(JSONObject json, Torrent torrent) throws JSONException {
        ArrayList<TorrentFile> list = new ArrayList<>();

        JSONArray files = json.getJSONArray(RPC_DETAILS);
        JSONArray filesprog = json.getJSONArray(RPC_FILEPROGRESS);
        JSONArray fileprio = json.getJSONArray(RPC_FILEPRIORITIES);

        if (files != null) {
            for (int i = 0; i < files.length(); i++) {
                JSONObject file = files.getJSONObject(i);

                list.add(new TorrentFile(file.getInt(RPC_INDEX),
                        String.valueOf(file.getInt(RPC_INDEX)),
                        file.getString(RPC_PATH),
                        file.getString(RPC_PATH),
                        file.getString(RPC_PATH),
                        file.getLong(RPC_SIZE),
                        (long) (file.getLong(RPC_SIZE) * filesprog.getDouble(i)),
                        convertDelugePriority(fileprio.getInt(i))));
            }
        }

        return list;
    }

    /**
     * Deluge file priority 7 maps to High, 1 to Low, 0 to Off, and any other value, such as 4 or
     * 5, to Normal.
     */
    public Priority convertDelugePriority(int rpc){
        switch(rpc) {
            case 7:
                return Priority.High;
            case 1:
                return Priority.Low;
            case 0:
                return Priority.Off;
        }

        return Priority.Normal;
    }
    /**
     * The inverse sends Normal, and any other value, as 4, so a file read with priority 5 is
     * written back as 4 when its priorities are saved.
     */
    public static int convertPriority(Priority priority) {
        switch(priority) {
            case High:
                return 7;
            case Low:
                return 1;
            case Off:
                return 0;
            default:
                return 4;
        }
    }

    /**
     * Cached session stats, written only by parseSetStats during retrieveTorrents; they read 0
     * until the first successful refresh.
     */
    private int downloadThrottleLimit = 0;
    private int uploadThrottleLimit = 0;
    private int currentDownloadRate = 0;
    private int currentUploadRate = 0;
    /**
     * isNull is true both when "stats" is missing and when it is JSON null, so either case leaves
     * the cache untouched. Limits are copied only when parsed as Double; an integral value parsed
     * as Integer leaves the old limit. Rates accept Integer or Double. Any exception is swallowed
     * midway: if "max_download" is missing, get throws and none of the later fields in this call
     * are updated.
     */
    private void parseSetStats(JSONObject json) throws JSONException {
        if (!json.isNull("stats")) {
            var stats = json.getJSONObject("stats");
            try {
                if(stats.get("max_download") instanceof Double) downloadThrottleLimit = (int) stats.getDouble("max_download");
                if(stats.get("max_upload") instanceof Double) uploadThrottleLimit = (int) stats.getDouble("max_upload");


                if(stats.get("download_rate") instanceof Integer) currentDownloadRate = (int) stats.getInt("download_rate");
                else if(stats.get("download_rate") instanceof Double) currentDownloadRate = (int) stats.getDouble("download_rate");

                if(stats.get("upload_rate") instanceof Integer) currentUploadRate = (int) stats.getInt("upload_rate");
                else if(stats.get("upload_rate") instanceof Double) currentUploadRate = (int) stats.getDouble("upload_rate");
            }
            catch(Exception ex){}
        }
    }

    /**
     * Null until a refresh finds label filters. The same list object is cleared and refilled
     * afterwards, so a caller holding it sees later updates.
     */
    private ArrayList<Label> labelList;

    /**
     * filters.label is an array of [name, count] pairs. The "All" entry is dropped and an empty
     * name shows as "No Label", so [["All",5],["",2],["tv",3]] yields No Label with 2 and tv with
     * 3. Pairs are gathered into tmp first, so a JSONException partway leaves the previous list
     * intact; a missing filters or label key also keeps it.
     */
    private void parseLabels(JSONObject json) throws JSONException {
        if (!json.has("filters"))
            return;

        var filters = json.getJSONObject("filters");
        if (!filters.has("label"))
            return;

        var labels = filters.getJSONArray("label");

        ArrayList<Label> tmp = new ArrayList<>();

        for (int i = 0; i < labels.length(); i++) {
            var currLabel = labels.getJSONArray(i);
            if (! currLabel.getString(0).equals("All")) {
                String label = currLabel.getString(0);
                if (label == null || label.length() == 0)
                    label = "No Label";
                tmp.add(new Label(label, currLabel.getInt(1)));
            }
        }

        if(labelList == null) labelList = new ArrayList<>();
        labelList.clear();
        labelList.addAll(tmp);
    }

    /**
     * Gathers each tracker entry's url and wraps the single tracker_status string in a one-element
     * list.
     */
    private TorrentDetails parseJsonTorrentDetails(JSONObject json) throws JSONException {
        ArrayList<String> trackerInfoList = new ArrayList<>();

        JSONArray trackers = json.getJSONArray(RPC_TRACKERS);
        if (trackers != null && trackers.length() > 0) {
            for (int i = 0; i < trackers.length(); i++) {
                JSONObject tracker = trackers.getJSONObject(i);
                trackerInfoList.add(tracker.getString("url"));
            }
        }

        ArrayList<String> trackerStatusList = new ArrayList<>();
        trackerStatusList.add(json.getString(RPC_TRACKER_STATUS));

        return new TorrentDetails(trackerInfoList, trackerStatusList);
    }

    /**
     * A null reply or an RPC error means failure, and the error is logged. A list result fails
     * when empty or when any inner list starts with Boolean false, so [[true,"abc"]] succeeds and
     * [[false,"dup"]] fails. A non-list result fails only when it is Boolean false; null or any
     * other value counts as success.
     */
    private boolean wasTorrentAdded(RPCResponse<Object> response) {
        if (response == null) {
            return false;
        }

        if (response.getError() != null) {
            var message = response.getError().getMessage();
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.Torrents, "Deluge couldn't add the torrent: " + message, UniversalLoggingItem.Severity.Error);
            return false;
        }
        var result = response.getResult();
        if (result instanceof List<?>) {
            var resultList = (List<?>) result;
            if (resultList.isEmpty()) {
                return false;
            }
            for (var entry : resultList) {
                if (entry instanceof List<?>) {
                    var sub = (List<?>) entry;
                    if (!sub.isEmpty() && Boolean.FALSE.equals(sub.get(0))) {
                        return false;
                    }
                }
            }
            return true;
        }
        if (Boolean.FALSE.equals(result)) {
            return false;
        }
        return true;
    }

    /**
     * Runs before the magnet is added in addMagnetLinkFromOutsideOfTorrentView, so the list
     * fetched here is the snapshot that later polls compare against to spot the new torrent.
     */
    private void processLabel(String label) {
        // Poll for the newly added torrent and apply the label to it
        if (label != null && label.length() > 0){
            setLabelOnNextTorrentAdd(retrieveTorrents(), label);
        }
    }

    /**
     * Polls on a background task up to 8 times, one second apart, each time removing from a fresh
     * list every torrent whose unique id appears in the snapshot. When exactly one remains it
     * receives the label and polling stops; if none or several new torrents appear, for example
     * two added at once, no label is applied and the task gives up after about eight seconds.
     */
    private void setLabelOnNextTorrentAdd(final ArrayList<Torrent> prevTorrentList, final String label){
        new AsyncTask<Integer, Void, Object>() {
            @Override public void onPreExecute(){ }

            @Override public Object doInBackground(Integer... params) {
                for(int i = 0; i < 8; ++i){
                    var currentTorrentList = retrieveTorrents();
                    if (currentTorrentList == null) currentTorrentList = new ArrayList<>();

                    for(int j = 0; j < prevTorrentList.size(); ++j){
                        for(int k = 0; k < currentTorrentList.size(); ++k){
                            if(prevTorrentList.get(j).getUniqueID().equals(currentTorrentList.get(k).getUniqueID())){
                                currentTorrentList.remove(k);
                            }
                        }
                    }

                    if(currentTorrentList.size() == 1){
                        setLabel(currentTorrentList.get(0).getUniqueID(), label);
                        break;
                    }

                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                return null;
            }

            @Override
            public void onPostExecute(Object result) {
            }
        }.execute();
    }

    /**
     * Stopping and force-starting are reported as unsupported; these methods return false without
     * contacting the server.
     */
    @Override
    public boolean canStopTorrents() {
        return false;
    }

    @Override
    public boolean forceStartTorrent(Torrent torrent) {
        return false;
    }

    @Override
    public boolean stopTorrent(Torrent torrent) {
        return false;
    }

    @Override
    public boolean doesSupportForceStart() {
        return false;
    }

    /**
     * Labels are applied after a torrent appears, through label.set_torrent in setLabel.
     */
    @Override
    public boolean doesSupportLabels() {
        return true;
    }

    @Override
    public boolean doesSupportLabelsOnUpload() {
        return true;
    }

    @Override
    public TorrentServer getType() {
        return settings.getType();
    }

    @Override
    public TorrentServerSettings getSettings() { return settings; }

    /**
     * Sends core.add_torrent_magnet with the link and an empty array as options. Success means
     * only that the reply has no error; the result value is not examined, and no login is
     * attempted here.
     */
    @Override
    public boolean addMagnetLink(String link) {
        var param = new JsonArray();
        param.add(link);
        param.add(new JsonArray());
        var request = new RPCArrayRequest("core.add_torrent_magnet", param);

        Call<RPCResponse<Boolean>> call = delugeAPIs.action(request);
        try {
            RPCResponse<Boolean> response = call.execute().body();
            if(response != null && response.getError() == null) return true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * The second argument true deletes the downloaded data, false keeps it, and any other
     * RemoveType sends the hash alone. Unlike the other actions, success requires the result to be
     * exactly Boolean true.
     */
    @Override
    public boolean removeTorrent(Torrent torrent, RemoveType removeType) {
        var args = new JsonArray();
        args.add(torrent.getUniqueID());
        if(removeType == RemoveType.Remove_data)
            args.add(true);
        else if(removeType == RemoveType.Remove)
            args.add(false);

        var request = new RPCArrayRequest("core.remove_torrent", args);

        Call<RPCResponse<Boolean>> call = delugeAPIs.action(request);
        try {
            RPCResponse<Boolean> response = call.execute().body();
            return response != null && Boolean.TRUE.equals(response.getResult());
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * core.pause_torrent takes a list of ids, so the hash is wrapped twice: the params become
     * [[hash]].
     */
    @Override
    public boolean pauseTorrent(Torrent torrent) {
        var args = new JsonArray();
        args.add(torrent.getUniqueID());
        var requestArgs = new JsonArray();
        requestArgs.add(args);
        var request = new RPCArrayRequest("core.pause_torrent", requestArgs);

        Call<RPCResponse<Boolean>> call = delugeAPIs.action(request);
        try {
            RPCResponse<Boolean> response = call.execute().body();
            if(response != null && response.getError() == null) return true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Fetches the current list first, which also refreshes stats and labels, then pauses every
     * hash in one call; a failed fetch returns false without sending anything, and an empty list
     * sends [[]].
     */
    @Override
    public boolean pauseAllTorrents() {
        var requestArgs = new JsonArray();
        var args = new JsonArray();
        List<Torrent> torrents = retrieveTorrents();
        if (torrents == null) return false;
        for (int i = 0; i < torrents.size(); ++i)
            args.add(torrents.get(i).getUniqueID());
        requestArgs.add(args);
        var request = new RPCArrayRequest("core.pause_torrent", requestArgs);

        Call<RPCResponse<Boolean>> call = delugeAPIs.action(request);
        try {
            RPCResponse<Boolean> response = call.execute().body();
            if(response != null && response.getError() == null) return true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Same [[hash]] shape as pauseTorrent, sent to core.resume_torrent.
     */
    @Override
    public boolean resumeTorrent(Torrent torrent) {
        var args = new JsonArray();
        args.add(torrent.getUniqueID());
        var requestArgs = new JsonArray();
        requestArgs.add(args);
        var request = new RPCArrayRequest("core.resume_torrent", requestArgs);

        Call<RPCResponse<Boolean>> call = delugeAPIs.action(request);
        try {
            RPCResponse<Boolean> response = call.execute().body();
            if(response != null && response.getError() == null) return true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Mirrors pauseAllTorrents with core.resume_torrent, including the false return when the list
     * fetch fails.
     */
    @Override
    public boolean resumeAllTorrents() {
        var requestArgs = new JsonArray();
        var args = new JsonArray();
        List<Torrent> torrents = retrieveTorrents();
        if (torrents == null) return false;
        for (int i = 0; i < torrents.size(); ++i)
            args.add(torrents.get(i).getUniqueID());
        requestArgs.add(args);
        var request = new RPCArrayRequest("core.resume_torrent", requestArgs);

        Call<RPCResponse<Boolean>> call = delugeAPIs.action(request);
        try {
            RPCResponse<Boolean> response = call.execute().body();
            if(response != null && response.getError() == null) return true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Sends [[hash]] to core.force_recheck; success means only that the reply has no error.
     */
    @Override
    public boolean forceRecheckTorrent(Torrent torrent) {
        var args = new JsonArray();
        args.add(torrent.getUniqueID());
        var requestArgs = new JsonArray();
        requestArgs.add(args);
        var request = new RPCArrayRequest("core.force_recheck", requestArgs);

        Call<RPCResponse<Boolean>> call = delugeAPIs.action(request);
        try {
            RPCResponse<Boolean> response = call.execute().body();
            if(response != null && response.getError() == null) return true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * These four getters return values cached by the last retrieveTorrents, so they are 0 before
     * the first refresh and can lag the server.
     */
    @Override
    public int getCurrentDownloadRate() { return currentDownloadRate; }

    @Override
    public int getCurrentUploadRate() { return currentUploadRate; }

    @Override
    public int getDownloadThrottleInKB() { return downloadThrottleLimit; }

    @Override
    public int getUploadThrottleInKB() { return uploadThrottleLimit; }

    /**
     * throttle must not be null, since comparing it to 0 unboxes it. 0 becomes -1 before sending,
     * and the value goes to core.set_config as a string under max_download_speed, so 0 is sent as
     * "-1" and 500 as "500".
     */
    @Override
    public boolean setDownloadThrottle(Integer throttle) {
        if (throttle == 0)
            throttle = -1;

        var requestArgs = new JsonArray();
        var args = new JsonObject();
        args.addProperty(RPC_MAX_DOWNLOAD, throttle.toString());
        requestArgs.add(args);
        var request = new RPCArrayRequest("core.set_config", requestArgs);

        Call<RPCResponse<Boolean>> call = delugeAPIs.action(request);
        try {
            RPCResponse<Boolean> response = call.execute().body();
            if(response != null && response.getError() == null) return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return false;
    }

    /**
     * Same as setDownloadThrottle but for the global max_upload_speed key.
     */
    @Override
    public boolean setUploadThrottle(Integer throttle) {
        if (throttle == 0)
            throttle = -1;

        var requestArgs = new JsonArray();
        var args = new JsonObject();
        args.addProperty(RPC_MAX_UPLOAD, throttle.toString());
        requestArgs.add(args);
        var request = new RPCArrayRequest("core.set_config", requestArgs);

        Call<RPCResponse<Boolean>> call = delugeAPIs.action(request);
        try {
            RPCResponse<Boolean> response = call.execute().body();
            if(response != null && response.getError() == null) return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return false;
    }

    /**
     * Sends the same web.update_ui request as retrieveTorrents but only checks the reply: false
     * when its text contains "Not authenticated", otherwise true when it has a "result" key. A
     * null body throws inside the try, is logged by the generic catch, and returns false.
     */
    @Override
    public boolean testConnection() {
        if (!gotCookie)
            getSessionCookie();

        var requestParams = new JsonArray();
        var fields = new JsonArray();
        for (String field : RPC_FIELDS_ARRAY) {
            fields.add(field);
        }
        requestParams.add(fields);
        requestParams.add(new JsonObject());
        var request = new RPCArrayRequest("web.update_ui", requestParams);

        Call<JsonElement> call = delugeAPIs.torrentList(request);

        try {
            JsonElement response = call.execute().body();
            JSONObject json = new JSONObject(response.toString());

            if (json.toString().contains("Not authenticated"))
                return false;

            return json.has("result");

        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception ex){
            ex.printStackTrace();
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.Torrents, ex.toString(), UniversalLoggingItem.Severity.Error);
        }

        return false;
    }

    /**
     * Stats, labels and torrents are parsed in that order from the same result, so a failure in
     * parseTorrents still leaves freshly updated stats and labels. Any exception, including a null
     * body, is logged and yields null rather than an empty list, which callers such as
     * pauseAllTorrents check for.
     */
    @Override
    public ArrayList<Torrent> retrieveTorrents() {
        if (!gotCookie)
            getSessionCookie();

        ArrayList<Torrent> tlist = new ArrayList<>();

        var requestParams = new JsonArray();
        var fields = new JsonArray();
        for (String field : RPC_FIELDS_ARRAY) {
            fields.add(field);
        }
        requestParams.add(fields);
        requestParams.add(new JsonObject());
        var request = new RPCArrayRequest("web.update_ui", requestParams);

        Call<JsonElement> call = delugeAPIs.torrentList(request);
        try {
            JsonElement response = call.execute().body();
            JSONObject json = new JSONObject(response.toString());
            parseSetStats(json.getJSONObject("result"));
            parseLabels(json.getJSONObject("result"));
            return parseTorrents(json.getJSONObject("result"));
        } catch (Exception e) {
            e.printStackTrace();
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.Torrents, e.toString(), UniversalLoggingItem.Severity.Error);
            tlist = null;
        }

        return tlist;
    }

    /**
     * Returns the cached list as is, which is null before any refresh has found labels.
     */
    @Override
    public ArrayList<Label> torrentLabels() {
        return labelList;
    }

    /**
     * Sends [hash, label] to label.set_torrent; success means only that the reply has no error.
     */
    @Override
    public boolean setLabel(String hash, String label) {
        var args = new JsonArray();
        args.add(hash);
        args.add(label);

        var request = new RPCArrayRequest("label.set_torrent", args);
        Call<RPCResponse<Boolean>> call = delugeAPIs.action(request);
        try {
            RPCResponse<Boolean> response = call.execute().body();
            if(response != null && response.getError() == null) return true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * An empty torrent list or two null limits returns true without a request. Non-positive limits
     * become -1 and are sent as numbers, unlike the string values of the global throttles:
     * download 0 with upload null sends {"max_download_speed": -1} for all given ids.
     */
    @Override
    public boolean setTorrentSpeedLimits(List<Torrent> torrents, Integer downloadLimit, Integer uploadLimit) {
        if (torrents.isEmpty() || (downloadLimit == null && uploadLimit == null)) {
            return true;
        }

        var ids = new JsonArray();
        for (var torrent : torrents) {
            ids.add(torrent.getUniqueID());
        }

        var options = new JsonObject();
        if (downloadLimit != null) {
            downloadLimit = downloadLimit > 0 ? downloadLimit : -1;
            options.addProperty(RPC_MAX_DOWNLOAD, downloadLimit);
        }
        if (uploadLimit != null) {
            uploadLimit = uploadLimit > 0 ? uploadLimit : -1;
            options.addProperty(RPC_MAX_UPLOAD, uploadLimit);
        }

        var params = new JsonArray();
        params.add(ids);
        params.add(options);

        var request = new RPCArrayRequest("core.set_torrent_options", params);
        Call<RPCResponse<Boolean>> call = delugeAPIs.action(request);
        try {
            RPCResponse<Boolean> response = call.execute().body();
            return response != null && response.getError() == null;
        } catch (IOException e) {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.Torrents, e.toString(), UniversalLoggingItem.Severity.Error);
        }

        return false;
    }

    /**
     * Works in two calls: a multipart upload to "upload" whose reply names the server-side path in
     * files[0], then web.add_torrents with [[{"path": path, "options": {}}]]. A failed upload, a
     * success flag that is not true, or an empty file list returns false before the second call.
     * Any exception is logged and gives false.
     */
    @Override
    public boolean uploadTorrentFile(File torrentfile) {
        String filename = torrentfile.getName();

        Regex regex = null;
        MediaType mime = null;
        try {
            mime = MediaType.parse("application/x-bittorrent");
        } catch (IllegalArgumentException ignored) {
        }

        // Prepare the file part
        var body = RequestBody.create(mime, torrentfile);
        var filePart = MultipartBody.Part.createFormData("file", filename, body);

        // Send the file to the /upload endpoint
        var uploadCall = delugeAPIs.upload(filePart);

        try {
            var response = uploadCall.execute().body();
            if (response == null || !Boolean.TRUE.equals(response.getSuccess()) || response.getFiles() == null || response.getFiles().isEmpty()) {
                return false;
            }

            String path = response.getFiles().get(0);

            // Add the torrent to the server
            var torrentObject = new JsonObject();
            torrentObject.addProperty("path", path);
            torrentObject.add("options", new JsonObject());

            var addTorrentObject = new JsonArray();
            addTorrentObject.add(torrentObject);

            var addTorrentParams = new JsonArray();
            addTorrentParams.add(addTorrentObject);

            var request = new RPCArrayRequest("web.add_torrents", addTorrentParams);

            var addCall = delugeAPIs.actionObject(request);
            var addResponse = addCall.execute().body();
            // On error code 1 the adapter logs in once and retries once; a second failure goes to
            // wasTorrentAdded unchanged.
            if (isNotAuthenticated(addResponse)) {
                getSessionCookie();
                // A new Call is built because a Retrofit Call can be executed only once.
                addCall = delugeAPIs.actionObject(new RPCArrayRequest("web.add_torrents", addTorrentParams));
                addResponse = addCall.execute().body();
            }

            return wasTorrentAdded(addResponse);
        } catch (Exception ex){
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.Torrents, "Upload torrent error: " + ex, UniversalLoggingItem.Severity.Error);
        }

        return false;
    }

    /**
     * Logs in unconditionally, unlike the lazy checks, then takes the label snapshot before
     * adding, so the new magnet shows up as the only difference in later polls.
     */
    @Override
    public boolean addMagnetLinkFromOutsideOfTorrentView(String url, String label) {
        getSessionCookie();

        processLabel(label);

        return addMagnetLink(url);
    }

    /**
     * Asks web.get_torrent_status for trackers and tracker_status. IO and JSON errors return null,
     * but other exceptions, such as a null body, are not caught here and reach the caller.
     */
    @Override
    public TorrentDetails getTorrentDetails(Torrent torrent) {
        if (!gotCookie)
            getSessionCookie();

        var args = new JsonArray();
        var requestParams = new JsonArray();

        args.add("trackers");
        args.add("tracker_status");

        requestParams.add(torrent.getUniqueID());
        requestParams.add(args);

        var request = new RPCArrayRequest("web.get_torrent_status", requestParams);

        var call = delugeAPIs.torrentList(request);
        try {
            var response = call.execute().body();
            JSONObject json = new JSONObject(response.toString());

            return parseJsonTorrentDetails(json.getJSONObject("result"));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Uses core.get_torrent_status with the file fields and performs no login check of its own;
     * any failure is logged and returns null.
     */
    @Override
    public List<TorrentFile> getTorrentFiles(Torrent torrent) {
        var args = new JsonArray();
        var requestParams = new JsonArray();
        for (String str : RPC_FILE_FIELDS_ARRAY) {
            args.add(str);
        }

        requestParams.add(torrent.getUniqueID());
        requestParams.add(args);

        var request = new RPCArrayRequest("core.get_torrent_status", requestParams);

        ArrayList<TorrentFile> list = null;
        var call = delugeAPIs.torrentList(request);
        try {
            JsonElement response = call.execute().body();
            JSONObject json = new JSONObject(response.toString());
            list = parseJsonFileListing(json.getJSONObject("result"), torrent);
        } catch(Exception ex) {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.Torrents, ex.toString(), UniversalLoggingItem.Severity.Error);
            list = null;
        }

        return list;
    }

    /**
     * The priorities array carries no file indices, so only the position of each value ties it to
     * a file. The files are copied and sorted by index so the caller's list keeps its order.
     */
    @Override
    public boolean setFilePriorities(Torrent torrent, List<TorrentFile> filesToSet) {
        final var args = new JsonArray();
        args.add(torrent.getUniqueID());

        final var priorities = new JsonArray();

        // Priorities are sent in file index order
        ArrayList<TorrentFile> files = new ArrayList<>(filesToSet);
        files.sort(Comparator.comparing(TorrentFile::getIndex));

        for (var tf : files) {
            priorities.add(convertPriority(tf.getPriority()));
        }
        args.add(priorities);

        final var request = new RPCArrayRequest("core.set_torrent_file_priorities", args);
        var call = delugeAPIs.torrentList(request);
        try {
            // Success is judged from the reply text: Gson's compact output writes a null error as
            // "error":null with no spaces. A null body throws, is logged, and gives false.
            final String result = call.execute().body().toString();
            return result.contains("\"error\":null");
        } catch(Exception ex) {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.Torrents, ex.toString(), UniversalLoggingItem.Severity.Error);
        }
        return false;
    }

    /**
     * Returns the configured address as entered, not the encoded base URL given to Retrofit.
     */
    @Override public String getWebUrl() { return settings.getAddress(); }

    /**
     * Date sorting relies on the time_added value that parseTorrents reads into each torrent.
     */
    @Override public boolean canSortByDate() {
        return true;
    }
}
