/*
 * Wraps the SABnzbd web API in blocking Java methods built on Retrofit and OkHttp. Construction
 * builds one client with a persistent cookie jar, a basic-auth authenticator, and the
 * SabnzbdAPINew$2 interceptor that adds the API key and custom headers. It then binds the
 * SABnzbdAPIs interface to the base URL from settings, or to a localhost fallback. Each public
 * method runs one call synchronously, so on Android it must be called off the main thread. The
 * queue, history, full-status and server-stats readers also store summary values in the public
 * fields, which callers read after the call returns.
 */
package com.solvonix.nzb360.sabapi;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.MyApp;
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.UrlAndAuth;
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;
import com.solvonix.nzb360.torrents.TrustAllOkHttpClient;
import com.solvonix.nzb360.torrents.delugestuff.models.FileUploadResponse;
import com.solvonix.nzb360.universal_logging.ULogger;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.Regex;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import unnamed.ExceptionMessages;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Request;
import okhttp3.HttpUrl;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Route;

public class SabnzbdAPINew {
    /**
     * Summary fields filled as side effects by parseFullStatus, parseQueue, parseHistory and
     * parseServerStats. They keep their previous values when a fetch or parse fails partway
     * through.
     */
    public String uptime;
    public String diskspace;
    public String speedlimit;
    public String status;
    public Double kbpersec;
    public Double mbleft;
    public boolean paused;
    public String new_release;
    public FinishAction finishAction;
    public String day_size;
    public String week_size;
    public String month_size;
    public String total_size;
    /**
     * Byte counters from server_stats start at 0 so that reads before the first getServerStats
     * call never see null.
     */
    public Long day_dl = 0l;
    public Long week_dl = 0l;
    public Long month_dl = 0l;
    public Long total_dl = 0l;
    /**
     * Used by getSABnzbdHistory whenever the caller passes a limit of zero or less.
     */
    public int historyLimit = 100;

    private Retrofit retrofit;
    private SABnzbdAPIs sabnzbdAPIs;
    public String getBaseUrl() {
        String ipAddress = GlobalSettings.SABNZBD_IP_ADDRESS;
        if(!ipAddress.startsWith("http"))
            ipAddress = "http://" + ipAddress;
        return ipAddress;
    }
    /**
     * Static, so it is shared by every instance and is replaced each time
     * initializeConnectionEngine runs. The interceptor reads it on each request.
     */
    private static List<CustomHeader> customHeaders;

    // Gives the request interceptor access to the configured custom headers
    public static List<CustomHeader> getCustomHeaders() {
        return customHeaders;
    }
    public SabnzbdAPINew(Context context) {
        initializeConnectionEngine(context);
    }
    /**
     * Set by getAddress to the raw base URL before validation. When the fallback is returned, it
     * still holds the unvalidated value.
     */
    public String IPAddress;
    public String getAddress(Context context) {
        String url = getBaseUrl();
        IPAddress = url;

        try {
            // Parse the address; an invalid one leaves the checker null
            HttpUrl httpUrlChecker = null;
            try {
                HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
                urlBuilder = HttpUrl.get(url).newBuilder();
                httpUrlChecker = urlBuilder.build();
            } catch (IllegalArgumentException ignored) {}
            if (httpUrlChecker != null && IPAddress.length() >= 5) {
                if (!IPAddress.endsWith("/"))
                    IPAddress = IPAddress + "/";
                return IPAddress;
            }
        } catch (Exception __) {}

        return "http://127.0.0.1:8084";
    }
    /**
     * Must run before any API method, because it creates the Retrofit instance and the sabnzbdAPIs
     * proxy that every call uses. The constructor invokes it once.
     */
    public void initializeConnectionEngine(Context context) {
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
        // Loaded before the client is built, so the interceptor sees the headers for the current
        // settings from the first request onward.
        customHeaders = Helpers.getCustomHeadersList(MyApp.getAppContext(), GlobalSettings.SABNZBD_CUSTOM_HEADERS);
        OkHttpClient.Builder okHttpBuilder = TrustAllOkHttpClient.getTrustAllOkHttpClient();
        okHttpBuilder.cookieJar(cookieJar);

        // OkHttp calls this when the server answers with an authentication challenge. It retries
        // the same request with a basic Authorization header built from credentials parsed out of
        // the address setting.
        okHttpBuilder.authenticator(new Authenticator() {
            @Override
            public Request authenticate(Route route, okhttp3.Response response) {
                UrlAndAuth ua = Helpers.GetUrlAndAuth(GlobalSettings.SABNZBD_IP_ADDRESS);

                String user = "";
                String pass = "";
                // The user and password are used only when both are non-empty. Otherwise the
                // header is built from two empty strings.
                if(ua.User.length() > 0 && ua.Pass.length() > 0) {
                    user = ua.User;
                    pass = ua.Pass;
                }

                String credential = Credentials.basic(user, pass);
                Request.Builder requestBuilder = response.request().newBuilder();
                requestBuilder.header("Authorization", credential);
                return requestBuilder.build();
            }
        });

        // Adds the API key and the custom headers to every request
        SabnzbdAPINew$2 apikeyInterceptor = new SabnzbdAPINew$2(this);
        okHttpBuilder.addInterceptor(apikeyInterceptor);

        String rootUrl = getAddress(context);
        // Both Retrofit builders below use the same configured OkHttp client, so the fallback
        // keeps the cookies, authenticator and interceptor.
        OkHttpClient.Builder finalOkHttpBuilder = okHttpBuilder;
        try {
            // Gson is registered before Scalars, and Retrofit uses the first converter that
            // accepts a type, so JsonElement and FileUploadResponse bodies are parsed by Gson.
            retrofit = new Retrofit.Builder()
                    .baseUrl(Helpers.GetURLEncodedConnectionString(rootUrl, true))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .client(finalOkHttpBuilder.build())
                    .build();
        } catch (Exception exc) {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.SABnzbd,
                    ExceptionMessages.withMessage(exc, new StringBuilder("Error parsing connection string: ")),
                    UniversalLoggingItem.Severity.Error);
            // Used when the connection string cannot be turned into a valid base URL. The failure
            // is logged, and calls then target localhost instead of leaving retrofit null.
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://127.0.0.1:8084")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .client(finalOkHttpBuilder.build())
                    .build();
        }

        sabnzbdAPIs = retrofit.create(SABnzbdAPIs.class);
    }

    public interface SABnzbdAPIs {
        @GET("api?mode=fullstatus&skip_dashboard=1&output=json")
        Call<JsonElement> getFullStatus();

        @GET("api?mode=queue&start=0&output=json")
        Call<JsonElement> getQueueList();

        @GET("api?mode=history&start=0&output=json")
        Call<JsonElement> getHistoryList(@Query("failed_only") int failed_only,
                                       @Query("archive") int archive,
                                       @Query("limit") int limit);

        @GET("api?mode=addurl&output=json")
        Call<JsonElement> addUrl(@Query("cat") String category, @Query("name") String url);

        @Multipart
        @POST("api?mode=addfile&output=json")
        Call<FileUploadResponse> uploadFile(@Part MultipartBody.Part part, @Query("nzbname") String title);

        @GET("api?output=json")
        Call<JsonElement> sendGeneralCommand(@Query("mode") String command);

        @GET("api?mode=config&name=set_pause&output=json")
        Call<JsonElement> pauseFor(@Query("value") int minutes);

        @GET("api?mode=queue&name=pause&output=json")
        Call<JsonElement> pauseItems(@Query("value") String nzoList);

        @GET("api?mode=queue&name=delete&del_files=1&output=json")
        Call<JsonElement> removeItem(@Query("value") String nzoId);

        @GET("api?mode=history&name=delete&output=json")
        Call<JsonElement> removeItemFromHistory(@Query("value") String nzoId, @Query("del_files") int delFiles);

        @GET("api?mode=history&name=delete&output=json")
        Call<JsonElement> clearHistory(@Query("value") String value, @Query("del_files") int delFiles);

        @GET("api?mode=queue&name=rename&output=json")
        Call<JsonElement> renameItem(@Query("value") String value, @Query("value2") String newName);

        @GET("api?mode=switch&output=json")
        Call<JsonElement> moveItem(@Query("value") String nzoId, @Query("value2") int index);

        @GET("api?mode=queue&name=resume&output=json")
        Call<JsonElement> resumeItems(@Query("value") String nzoList);

        @GET("api?mode=change_cat&output=json")
        Call<JsonElement> setCategory(@Query("value") String nzoId, @Query("value2") String value2);

        @GET("api?mode=config&name=speedlimit&output=json")
        Call<JsonElement> setSpeedLimit(@Query("value") String value);

        @GET("api?mode=queue&name=priority&output=json")
        Call<JsonElement> setPriority(@Query("value") String nzoId, @Query("value2") int priority);

        @GET("api?mode=retry&output=json")
        Call<JsonElement> retryItemFromHistory(@Query("value") String nzoId);

        @GET("api?mode=queue&name=change_complete_action&output=json")
        Call<JsonElement> setOnFinishAction(@Query("value") String action);

        @GET("api?mode=queue&name=rename&output=json")
        Call<JsonElement> enterQueuePassword(@Query("value") String nzoID, @Query("value2") String fileName, @Query("value3") String password);

        @GET("api?mode=retry&output=json")
        Call<JsonElement> enterHistoryPassword(@Query("value") String value, @Query("password") String password);
    }

    /**
     * The constant names are matched to the queue's finishaction string through valueOf in
     * parseQueue, so their spelling must match the server's values exactly.
     */
    public enum FinishAction { shutdown_program, shutdown_pc, standby_pc, hibernate_pc, none }

    /**
     * Reads three values from the nested "status" object. If any key is missing, the error is
     * logged and the fields assigned before the failure keep their new values.
     */
    private void parseFullStatus(String fullStatus) {
        try {
            JSONObject statusObj = new JSONObject(fullStatus);
            JSONObject mainStatus = statusObj.getJSONObject("status");

            diskspace = mainStatus.getString("diskspace1_norm");
            uptime = mainStatus.getString("uptime");
            new_release = mainStatus.getString("new_release");
        }
        catch (Exception ex)
        {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.SABnzbd, ex.toString(),
                    UniversalLoggingItem.Severity.Error);
        }
    }
    /**
     * Fills the period size totals, then builds one item per slot. An exception on any slot is
     * logged, and the items parsed so far are still returned. The name is read with
     * get().toString(), so a non-string name is also accepted.
     */
    private ArrayList<SabHistoryItem> parseHistory(String historyJson) {
        ArrayList<SabHistoryItem> historyItems = new ArrayList<>();

        try {
            JSONObject historyObj = new JSONObject(historyJson);
            JSONObject queueObj = historyObj.getJSONObject("history");

            day_size = queueObj.getString("day_size");
            week_size = queueObj.getString("week_size");
            month_size = queueObj.getString("month_size");
            total_size = queueObj.getString("total_size");

            // read historyitems
            JSONArray itemArray = queueObj.getJSONArray("slots");
            for (int i = 0; i < itemArray.length(); i++) {
                SabHistoryItem qItem = new SabHistoryItem();
                qItem.id = itemArray.getJSONObject(i).getString("nzo_id");
                qItem.name = itemArray.getJSONObject(i).get("name").toString();
                qItem.category = itemArray.getJSONObject(i).getString("category");
                qItem.size = itemArray.getJSONObject(i).getString("size");
                qItem.stageLog = itemArray.getJSONObject(i).getString("stage_log");
                qItem.status = itemArray.getJSONObject(i).getString("status");
                qItem.url = itemArray.getJSONObject(i).getString("url");
                qItem.storage = itemArray.getJSONObject(i).getString("storage");
                qItem.failMessage = itemArray.getJSONObject(i).getString("fail_message");
                qItem.actionline = itemArray.getJSONObject(i).getString("action_line");
                qItem.completed = itemArray.getJSONObject(i).getString("completed");

                historyItems.add(qItem);
            }
        } catch (Exception ex) {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.SABnzbd,
                    ExceptionMessages.withMessage(ex,new StringBuilder("Error parsing history: ")), UniversalLoggingItem.Severity.Error);
        }
        return historyItems;
    }
    /**
     * Stores queue-wide state in the public fields, then builds one SabItem per slot. A parse
     * failure is logged and returns the items collected before it.
     */
    private ArrayList<SabItem> parseQueue(String sabQueue)
    {
        ArrayList<SabItem> sabItems = new ArrayList<SabItem>();

        try {
            JSONObject sabQueueObj = new JSONObject(sabQueue);
            JSONObject queueObj = sabQueueObj.getJSONObject("queue");

            // getString turns a JSON boolean into "true" or "false", and parseBoolean ignores
            // case. Any other text gives false.
            paused = Boolean.parseBoolean(queueObj.getString("paused"));
            speedlimit = queueObj.getString("speedlimit");
            status = queueObj.getString("status");
            kbpersec = queueObj.getDouble("kbpersec");
            mbleft = queueObj.getDouble("mbleft");

            String tmpfinishAction = queueObj.getString("finishaction");
            // A JSON null reads back as the text "null" and maps to none. An unrecognised action
            // name also falls back to none through the caught valueOf failure.
            if(tmpfinishAction.equals("null"))
                finishAction = FinishAction.none;
            else {
                try {
                    finishAction = FinishAction.valueOf(queueObj.getString("finishaction"));
                }
                catch (Exception ignored) {
                    finishAction = FinishAction.none;
                }
            }

            // read queueitems
            JSONArray itemArray = queueObj.getJSONArray("slots");
            for (int i = 0; i < itemArray.length(); i++)
            {
                SabItem qItem = new SabItem();
                qItem.id = itemArray.getJSONObject(i).getString("nzo_id");
                qItem.name = itemArray.getJSONObject(i).get("filename").toString();
                qItem.category = itemArray.getJSONObject(i).getString("cat");
                // The "mb" value is read twice: once as display text in size, and below as a whole
                // number in mb_size.
                qItem.size = itemArray.getJSONObject(i).getString("mb");
                qItem.sizeLeft = itemArray.getJSONObject(i).getString("mbleft");
                qItem.status = itemArray.getJSONObject(i).getString("status");
                qItem.timeleft = itemArray.getJSONObject(i).getString("timeleft");

                // index, percentage and mb are optional. When a key is absent, the matching field
                // keeps its default value.
                if(itemArray.getJSONObject(i).has("index"))
                    qItem.index = itemArray.getJSONObject(i).getInt("index");

                if(itemArray.getJSONObject(i).has("percentage"))
                    qItem.percentage = itemArray.getJSONObject(i).getInt("percentage");

                if(itemArray.getJSONObject(i).has("mb"))
                    qItem.mb_size = itemArray.getJSONObject(i).getLong("mb");

                sabItems.add(qItem);
            }
        }
        catch (Exception ex) { ULogger.Companion.add(UniversalLoggingItem.ServiceType.SABnzbd,
                ExceptionMessages.withMessage(ex,new StringBuilder("Error parsing queue: ")), UniversalLoggingItem.Severity.Error); }

        return sabItems;
    }
    /**
     * Expects top-level day, week, month and total numbers. Counters assigned before a missing key
     * stay updated, and the error is logged.
     */
    private void parseServerStats(String statsJson) {
        try {
            JSONObject statsObj = new JSONObject(statsJson);
            day_dl = statsObj.getLong("day");
            week_dl = statsObj.getLong("week");
            month_dl = statsObj.getLong("month");
            total_dl = statsObj.getLong("total");
        } catch (Exception e) {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.SABnzbd, e.toString(),
                    UniversalLoggingItem.Severity.Error);
        }
    }

    /**
     * Returns 200 for any successful response after parsing it, the HTTP code for an unsuccessful
     * response, and 500 when the request throws an IOException. Callers can therefore compare
     * against 200 for success.
     */
    public int getFullSatus() {
        Call<JsonElement> call = sabnzbdAPIs.getFullStatus();

        try {
            Response<JsonElement> response = call.execute();
            if (response.isSuccessful()) {
                String fullStatus = response.body().toString();
                parseFullStatus(fullStatus);
                return 200;
            }
            return response.code();

        } catch (IOException e) {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.SABnzbd, e.toString(),
                    UniversalLoggingItem.Severity.Error);
        }
        return 500;
    }
    /**
     * Fetches non-archived history of all statuses. The limit of 0 is replaced by historyLimit, so
     * this sends failed_only=0, archive=0 and limit=100 by default.
     */
    public ArrayList<SabHistoryItem> getSABnzbdHistory() {
        return getSABnzbdHistory(false, false, 0);
    }
    /**
     * Booleans are sent as 1 or 0. The result is null when the HTTP call fails or throws, but an
     * empty or partial list when only parsing fails, so callers must handle both cases.
     */
    public ArrayList<SabHistoryItem> getSABnzbdHistory(boolean archive, boolean onlyFailed, int limit) {

        if(limit <= 0)
            limit = historyLimit;

        Call<JsonElement> call = sabnzbdAPIs.getHistoryList(onlyFailed ? 1 : 0, archive ? 1 : 0, limit);
        try {
            Response<JsonElement> response = call.execute();
            if (response.isSuccessful()) {
                String historyList = response.body().toString();
                return parseHistory(historyList);
            } else {
                String logMsg = "getSABnzbdHistory failed: HTTP " + response.code() + " " + (response.errorBody() != null ? response.errorBody().string() : "");
                ULogger.Companion.add(UniversalLoggingItem.ServiceType.SABnzbd, logMsg, UniversalLoggingItem.Severity.Error);
            }
        } catch (Exception err) {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.SABnzbd, ExceptionMessages.withMessage(err,new StringBuilder("Error getting history: ")), UniversalLoggingItem.Severity.Error);
        }

        return null;
    }
    /**
     * Returns null on an HTTP error or exception, and otherwise the list from parseQueue, which
     * also refreshes the queue summary fields.
     */
    public ArrayList<SabItem> getSABnzbdQueue() {
        Call<JsonElement> call = sabnzbdAPIs.getQueueList();
        try {
            Response<JsonElement> response = call.execute();
            if (response.isSuccessful()) {
                String queueList = response.body().toString();
                return parseQueue(queueList);
            } else {
                String logMsg = "getSABnzbdQueue failed: HTTP " + response.code() + " " + (response.errorBody() != null ? response.errorBody().string() : "");
                ULogger.Companion.add(UniversalLoggingItem.ServiceType.SABnzbd, logMsg, UniversalLoggingItem.Severity.Error);
            }
        } catch (Exception err) {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.SABnzbd, err.toString(), UniversalLoggingItem.Severity.Error);
        }

        return null;
    }

    /**
     * Sends the file as a multipart part named "name", with the file's own name and the
     * application/x-nzb type, and passes fileTitle as nzbname. Success means only an HTTP 2xx
     * response; the response body is not inspected.
     */
    public boolean uploadFile(File file, String fileTitle)
    {
        Regex typePattern = null;
        // An unparsable media type leaves it null
        MediaType MEDIA_TYPE = null;
        try {
            MEDIA_TYPE = MediaType.parse("application/x-nzb");
        } catch (IllegalArgumentException ignored) {}
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("name", file.getName(), RequestBody.create(MEDIA_TYPE, file));

        Call<FileUploadResponse> upload = sabnzbdAPIs.uploadFile(filePart, fileTitle);
        try {
            if (!upload.execute().isSuccessful())
                return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
    public boolean addUrl(String nzbUrl, String categoryName) {
        // The interface takes the category first and the URL second, matching its cat and name
        // query parameters.
        Call<JsonElement> call = sabnzbdAPIs.addUrl(categoryName, nzbUrl);
        try {
            Response<JsonElement> response = call.execute();
            return response.isSuccessful();
        } catch (Exception err) {
            err.printStackTrace();
        }
        return false;
    }

    /**
     * Success needs both an HTTP 2xx and a JSON "status" of true. A body without "status" throws
     * inside the try and yields false. For example, {"status":false} returns false.
     */
    public boolean sendGeneralCommand(String command) {
        Call<JsonElement> call = sabnzbdAPIs.sendGeneralCommand(command);
        try {
            Response<JsonElement> response = call.execute();
            if (response.isSuccessful()) {
                JsonObject body = (JsonObject)response.body();
                return body.get("status").getAsBoolean();
            }
        } catch (Exception err) {
        }
        return false;
    }
    /**
     * Triggers the rss_now command and reports only whether the HTTP request succeeded.
     */
    public boolean fetchAndProcessRSSfeeds() {
        Call<JsonElement> call = sabnzbdAPIs.sendGeneralCommand("rss_now");
        try {
            return call.execute().isSuccessful();
        } catch (Exception err) {
            err.printStackTrace();
        }
        return false;
    }
    /**
     * Returns the raw server_stats JSON for callers that want it unparsed, or null on failure.
     * getServerStats parses the same command into the counter fields instead.
     */
    public JSONObject fetchServerDownloadStats() {
        Call<JsonElement> call = sabnzbdAPIs.sendGeneralCommand("server_stats");
        try {
            Response<JsonElement> response = call.execute();
            if (response.isSuccessful()) {
                return new JSONObject(response.body().toString());
            }
        } catch (Exception err) {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.SABnzbd, err.toString(),
                    UniversalLoggingItem.Severity.Error);
        }
        return null;
    }

    public boolean removeItem(String nzoId) {
        // The endpoint always sends del_files=1, so files are removed together with the queue
        // entry.
        Call<JsonElement> call = sabnzbdAPIs.removeItem(nzoId);
        try {
            boolean success = call.execute().isSuccessful();
            if (success) return true;
        } catch (Exception err) {
            err.printStackTrace();
        }
        return false;
    }
    /**
     * deleteFiles is unboxed before the try, so a null value throws to the caller instead of
     * returning false.
     */
    public boolean removeItemFromHistory(String nzoId, Boolean deleteFiles) {
        Call<JsonElement> call = sabnzbdAPIs.removeItemFromHistory(nzoId, deleteFiles ? 1 : 0);
        try {
            return call.execute().isSuccessful();
        } catch (Exception err) {
            err.printStackTrace();
        }
        return false;
    }
    /**
     * value is passed through as the history delete target, and deleteFiles selects del_files 1 or
     * 0. As in removeItemFromHistory, deleteFiles must not be null.
     */
    public boolean clearHistory(String value, Boolean deleteFiles) {
        Call<JsonElement> call = sabnzbdAPIs.clearHistory(value, deleteFiles ? 1 : 0);
        try {
            return call.execute().isSuccessful();
        } catch (Exception err) {
            err.printStackTrace();
        }
        return false;
    }

    public boolean renameItem(String nzoId, String newName) {
        Call<JsonElement> call = sabnzbdAPIs.renameItem(nzoId, newName);
        try {
            boolean success = call.execute().isSuccessful();
            if (success) return true;
        } catch (Exception err) {
            err.printStackTrace();
        }
        return false;
    }
    public boolean setCategory(String nzoId, String newCategory) {
        Call<JsonElement> call = sabnzbdAPIs.setCategory(nzoId, newCategory);
        try {
            return call.execute().isSuccessful();
        } catch (Exception err) {
            err.printStackTrace();
        }
        return false;
    }
    /**
     * Sets SABnzbd's timed pause through the set_pause config value. Success needs an HTTP 2xx and
     * a JSON "status" of true.
     */
    public boolean pauseFor(int pauseMinutes) {
        Call<JsonElement> call = sabnzbdAPIs.pauseFor(pauseMinutes);
        try {
            Response<JsonElement> response = call.execute();
            if (response.isSuccessful()) {
                JsonObject body = (JsonObject)response.body();
                return body.get("status").getAsBoolean();
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        return false;
    }
    /**
     * nzoList is sent unchanged as a single value parameter. The result follows the JSON "status"
     * field, as in sendGeneralCommand.
     */
    public boolean pauseItems(String nzoList) {
        Call<JsonElement> call = sabnzbdAPIs.pauseItems(nzoList);
        try {
            Response<JsonElement> response = call.execute();
            if (response.isSuccessful()) {
                JsonObject body = (JsonObject)response.body();
                return body.get("status").getAsBoolean();
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        return false;
    }
    public boolean resumeItems(String nzoList) {
        Call<JsonElement> call = sabnzbdAPIs.resumeItems(nzoList);
        try {
            Response<JsonElement> response = call.execute();
            if (response.isSuccessful()) {
                JsonObject body = (JsonObject)response.body();
                return body.get("status").getAsBoolean();
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        return false;
    }
    /**
     * The limit text is sent unchanged as the speedlimit config value. Success needs the JSON
     * "status" to be true.
     */
    public boolean setSpeedlimit(String newSpeedLimit) {
        Call<JsonElement> call = sabnzbdAPIs.setSpeedLimit(newSpeedLimit);
        try {
            Response<JsonElement> response = call.execute();
            if (response.isSuccessful()) {
                JsonObject body = (JsonObject)response.body();
                return body.get("status").getAsBoolean();
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        return false;
    }
    /**
     * Unlike most callers here, this method logs a failure to the app log instead of printing a
     * stack trace.
     */
    public boolean setPriority(String nzoId, int priority) {
        Call<JsonElement> call = sabnzbdAPIs.setPriority(nzoId, priority);
        try {
            return call.execute().isSuccessful();
        } catch (Exception err) {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.SABnzbd, err.toString(),
                    UniversalLoggingItem.Severity.Error);
        }
        return false;
    }
    public boolean retryItemFromHistory(String nzoId) {
        Call<JsonElement> call = sabnzbdAPIs.retryItemFromHistory(nzoId);
        try {
            Response<JsonElement> response = call.execute();
            if (response.isSuccessful()) {
                JsonObject body = (JsonObject)response.body();
                return body.get("status").getAsBoolean();
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        return false;
    }
    /**
     * Uses the switch mode, which moves the item to the given queue position passed as value2.
     */
    public boolean moveItem(String nzoId, int newIndex) {
        Call<JsonElement> call = sabnzbdAPIs.moveItem(nzoId, newIndex);
        try {
            if (call.execute().isSuccessful()) {
                return true;
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        return false;
    }
    public boolean setOnFinishAction(String action) {
        Call<JsonElement> call = sabnzbdAPIs.setOnFinishAction(action);
        try {
            return call.execute().isSuccessful();
        } catch (Exception err) {
            err.printStackTrace();
        }
        return false;
    }

    /**
     * Every "ENCRYPTED / " marker is removed from the name before it is sent. For example,
     * "ENCRYPTED / Show.S01" becomes "Show.S01". The password goes as value3 on the queue rename
     * endpoint. fileName must not be null, because replace runs before the try.
     */
    public boolean enterQueuePassword(String nzoID, String fileName, String password) {
        fileName = fileName.replace("ENCRYPTED / ", "");
        Call<JsonElement> call = sabnzbdAPIs.enterQueuePassword(nzoID, fileName, password);
        try {
            return call.execute().isSuccessful();
        } catch (Exception err) {
            err.printStackTrace();
        }
        return false;
    }
    /**
     * Retries the history item with the given password through the retry mode's password
     * parameter.
     */
    public boolean enterHistoryPassword(String nzoID, String password) {
        Call<JsonElement> call = sabnzbdAPIs.enterHistoryPassword(nzoID, password);
        try {
            return call.execute().isSuccessful();
        } catch (Exception err) {
            err.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the warnings in reverse order. Each entry i is stored at index length-1-i, so
     * ["a","b","c"] becomes ["c","b","a"]. An empty array is returned on an HTTP failure, a
     * missing "warnings" array, or any exception.
     */
    public String[] getWarnings() {
        Call<JsonElement> call = sabnzbdAPIs.sendGeneralCommand("warnings");
        try {
            Response<JsonElement> response = call.execute();
            if (response.isSuccessful()) {
                String jsonResp = response.body().toString();

                try {
                    JSONArray warnings = new JSONObject(jsonResp).getJSONArray("warnings");

                    String[] warningsArr = new String[warnings.length()];
                    for(int i =0; i < warnings.length(); i++) {
                        String warning = warnings.getString(i);
                        warningsArr[(warnings.length()-1)-i] = warning;
                    }

                    return warningsArr;
                } catch (Exception ignored) {

                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        }

        return new String[0];
    }

    /**
     * Returns the category names as strings. An unsuccessful HTTP response gives null, because
     * categoryChoices is still unset, while an exception gives an empty list.
     */
    public ArrayList<String> getCategories(Boolean serverMode) {
        Call<JsonElement> call = sabnzbdAPIs.sendGeneralCommand("get_cats");
        try {
            ArrayList<String> categoryChoices = null;
            Response<JsonElement> response = call.execute();
            if (response.isSuccessful()) {
                JsonObject catJValue = (JsonObject)response.body();
                JsonArray catArray = (JsonArray)catJValue.get("categories");
                categoryChoices = new ArrayList<>();
                for (int i = 0; i < catArray.size(); i++) {
                    JsonElement item = (JsonElement)catArray.get(i);
                    categoryChoices.add(item.getAsString());
                }
                return categoryChoices;
            }
            return categoryChoices;
        } catch (Exception err) {
            err.printStackTrace();
        }
        return new ArrayList<String>();
    }
    /**
     * Only IOException is caught here. Parse errors are caught and logged inside parseServerStats,
     * so a failed fetch leaves the counters unchanged.
     */
    public void getServerStats() {
        Call<JsonElement> call = sabnzbdAPIs.sendGeneralCommand("server_stats");
        try {
            Response<JsonElement> response = call.execute();
            if (response.isSuccessful()) {
                parseServerStats(response.body().toString());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
