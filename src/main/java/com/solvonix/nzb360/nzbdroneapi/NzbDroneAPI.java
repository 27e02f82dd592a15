/*
 * Talks to a TV-series server's HTTP API under "<base>/api/" and turns its JSON replies into
 * series, episode, release and other model objects. Requests take one of three paths: the shared
 * loopj async client, which setClientParams wipes and rebuilds from GlobalSettings before every
 * call; a synchronous loopj client used only by getSync; or a lazily built, cached OkHttpClient
 * from getTrustAllClient that sends Request objects made by buildRequest. The static customHeaders
 * list is shared by all three paths. setClientParams, getSync and getTrustAllClient reload it,
 * while buildRequest only reads it, so one of them must run first when custom headers are
 * configured. The list parsers return null rather than a partial list as soon as any element
 * fails.
 */
package com.solvonix.nzb360.nzbdroneapi;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.MyApp;
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.UrlAndAuth;
import com.solvonix.nzb360.radarrapi.CustomFormat;
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;
import com.solvonix.nzb360.universal_logging.ULogger;
import com.loopj.android.http.RequestParams;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;

import org.apache.http.HttpEntity;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ConnectionSpec;
import okhttp3.Credentials;
import unnamed.ExceptionMessages;
import com.loopj.android.http.AsyncHttpClient;
import okhttp3.OkHttpClient;
import okhttp3.MediaType;
import unnamed.OutlinedThrows;
import okhttp3.Request;
import okhttp3.RequestBody;
import com.loopj.android.http.TextHttpResponseHandler;
import okhttp3.Route;
import okhttp3.Response;
import unnamed.Strings;
import com.loopj.android.http.SyncHttpClient;

/**
 * Every member is static, so the constructor yields an instance with no state of its own; all
 * settings come from GlobalSettings at call time.
 */
public class NzbDroneAPI {
    /**
     * Shared by every async call; because setClientParams resets its headers, credentials and
     * timeouts on each call, the values in force are those of the most recent call.
     */
    private static AsyncHttpClient client;

    // each request gets its own HttpContext over the client's: in the one loopj shares, concurrent requests
    // read each other's connection ("http.connection"), already released back to the pool
    static { client = new AsyncHttpClient(true, 80, 443) {
        @Override
        protected com.loopj.android.http.AsyncHttpRequest newAsyncHttpRequest(org.apache.http.impl.client.DefaultHttpClient c, org.apache.http.protocol.HttpContext shared, org.apache.http.client.methods.HttpUriRequest request, String contentType, com.loopj.android.http.ResponseHandlerInterface handler, Context context) {
            // A BasicHttpContext built with the shared context as parent reads through to it for
            // attributes it does not hold itself, while anything a request writes stays in its own
            // context.
            return super.newAsyncHttpRequest(c, new org.apache.http.protocol.BasicHttpContext(shared), request, contentType, handler, context);
        }
    }; }

    /**
     * Used only by getSync; unlike the async client it is never cleared, so headers and
     * credentials set here stay on it between calls.
     */
    private static SyncHttpClient syncClient = new SyncHttpClient(true, 80, 443);

    public NzbDroneAPI(){ }

    /**
     * The timeout is applied after setClientParams because that call resets the timeout to 50 or
     * 200 seconds; the value is in milliseconds, matching the 1000 * seconds used there. It stays
     * on the shared client until the next setClientParams call.
     */
    public static void get(String append, RequestParams params, int timeout, TextHttpResponseHandler responseHandler) {
        setClientParams();

        client.setTimeout(timeout);
        client.setResponseTimeout(timeout);

        client.get(GetURL() + append, params, responseHandler);
    }

    /**
     * Uses the timeout chosen by setClientParams: 50 seconds, or 200 seconds with large-library
     * support.
     */
    public static void get(String append, RequestParams params, TextHttpResponseHandler responseHandler) {
        setClientParams();

        client.get(GetURL() + append, params, responseHandler);
    }

    /**
     * Sends no body; the API key, basic auth and custom headers come from setClientParams.
     */
    public static void delete(String append, TextHttpResponseHandler responseHandler) {
        setClientParams();

        client.delete(GetURL() + append, responseHandler);
    }

    /**
     * Sends params as a loopj form body; GetURL() already ends in "/api/", so append is a path
     * such as "v3/...".
     */
    public static void post(String append, RequestParams params, TextHttpResponseHandler responseHandler) {
        setClientParams();

        client.post(GetURL() + append, params, responseHandler);
    }

    public static void post(android.content.Context context, String append, org.apache.http.HttpEntity entity, String contentType, TextHttpResponseHandler responseHandler) {
        setClientParams();

        // A fixed 30000 ms (30 seconds) replaces the 50 or 200 second timeout that setClientParams
        // just set, and stays on the shared client until the next call resets it.
        client.setTimeout(30000);
        client.post(context, GetURL() + append, entity, contentType, responseHandler);
    }

    /**
     * Runs the GET on the calling thread: synchronous mode makes loopj deliver the handler
     * callbacks before this method returns. Settings are reloaded from storage first, so the URL,
     * key and credentials reflect the latest saved values.
     */
    public static void getSync(android.content.Context context, String append, RequestParams params, TextHttpResponseHandler responseHandler) {
        responseHandler.setUseSynchronousMode(true);
        GlobalSettings.RefreshSettings(context, true);
        UrlAndAuth uaa = Helpers.GetUrlAndAuth(GlobalSettings.NZBDRONE_IP_ADDRESS);

        if (syncClient == null) {
            syncClient = new SyncHttpClient(true, 80, 443);
        }

        // Up to 3 retries with an 800 ms pause between them and a 15 second timeout, shorter than
        // the async client's 50 or 200 seconds.
        syncClient.setMaxRetriesAndTimeout(3, 800);
        syncClient.setTimeout(15000);
        syncClient.addHeader("X-Api-Key", GlobalSettings.NZBDRONE_API_KEY);

        // The third argument is loopj's preemptive flag: here the credentials go out with the
        // first request, while setClientParams passes false so the async client sends them only
        // after a challenge.
        if (uaa.User != null && uaa.Pass != null && !uaa.User.isEmpty() && !uaa.Pass.isEmpty())
            syncClient.setBasicAuth(uaa.User, uaa.Pass, true);

        if (GlobalSettings.NZBDRONE_CUSTOM_HEADERS.length() > 0) {
            // Also replaces the shared customHeaders list, so later buildRequest calls pick up
            // these headers.
            customHeaders = Helpers.getCustomHeadersList(MyApp.getAppContext(), GlobalSettings.NZBDRONE_CUSTOM_HEADERS);
            customHeaders.forEach(x -> addSyncClientHeader(x));
        }

        syncClient.get(GetURL() + append, params, responseHandler);
    }

    /**
     * url is a path relative to "<base>/api/", just like append in the other helpers.
     */
    public static void put(android.content.Context context, String url, org.apache.http.HttpEntity entity, String contentType, TextHttpResponseHandler responseHandler)
    {
        setClientParams();

        client.put(context, GetURL() + url, entity, contentType, responseHandler);
    }

    /**
     * Last parsed custom-header list, shared by all request paths; null until setClientParams,
     * getSync or getTrustAllClient has loaded it.
     */
    private static List<CustomHeader> customHeaders = null;
    /**
     * Built once and reused. Timeouts and credentials are fixed at first build, while the
     * self-signed setting is read again on every handshake because the verifier and trust manager
     * below consult GlobalSettings each time.
     */
    private static OkHttpClient okHttpClient = null;

    /**
     * Returns the shared list itself, which may be null if no loader has run yet.
     */
    public static List<CustomHeader> getCustomHeaders() {
        return customHeaders;
    }

    public static OkHttpClient getTrustAllClient() {
        if (okHttpClient != null)
            return okHttpClient;

        // Seconds here, unlike the millisecond values given to loopj; 200 seconds is used when
        // large-library support is on.
        int timeoutSeconds = 50;
        if(GlobalSettings.NZBDRONE_LARGE_LIBRARIES_SUPPORT)
            timeoutSeconds = 200;

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
        builder.readTimeout(timeoutSeconds, TimeUnit.SECONDS);

        // Loaded unconditionally, even when no custom headers are configured, so that buildRequest
        // has a list to read.
        customHeaders = Helpers.getCustomHeadersList(MyApp.getAppContext(), GlobalSettings.NZBDRONE_CUSTOM_HEADERS);

        UrlAndAuth uaa = Helpers.GetUrlAndAuth(GlobalSettings.NZBDRONE_IP_ADDRESS);
        // OkHttp calls the authenticator only after a 401 reply; uaa is captured now, so later
        // credential changes do not reach the cached client.
        if (uaa.User != null && uaa.Pass != null && !uaa.User.isEmpty() && !uaa.Pass.isEmpty())
            builder.authenticator((route, response) -> authenticateRequest(uaa, route, response));

        // With self-signed certificates allowed every host name is accepted; otherwise the
        // platform's default verifier decides.
        builder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String s, SSLSession sslSession) {
                // Without self-signed support the host name has to match the certificate
                if (!GlobalSettings.GENERAL_ALLOW_SELF_SIGNED_CERTS)
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                return true;
            }
        });
        // Server check: the leaf certificate's validity dates are checked, then, with self-signed
        // support off, the platform trust store must accept the chain. Any exception, including an
        // empty chain, ends up in the catch block, which rejects only when self-signed support is
        // off; with it on, every failure is ignored and the handshake goes on.
        X509TrustManager trustAllCert =
                new X509TrustManager() {
                    @Override public void checkClientTrusted(
                            java.security.cert.X509Certificate[] chain,
                            String authType) {
                    }

                    @Override public void checkServerTrusted(
                            java.security.cert.X509Certificate[] chain,
                            String authType) throws CertificateException {
                        try {
                            chain[0].checkValidity();
                            // Without self-signed support the chain has to be trusted by the system
                            if (!GlobalSettings.GENERAL_ALLOW_SELF_SIGNED_CERTS)
                                getSystemTrustManager().checkServerTrusted(chain, authType);
                        } catch (Exception e) {
                            if (!GlobalSettings.GENERAL_ALLOW_SELF_SIGNED_CERTS)
                                throw new CertificateException("Certificate not valid or trusted.");
                        }
                    }

                    // An empty issuer list gives a server that asks for a client certificate no
                    // issuer hints.
                    @Override public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                        return new java.security.cert.X509Certificate[0];
                    }
                };
        final TrustManager[] trustAllCerts = new TrustManager[] { trustAllCert };

        try {
            // The null key managers mean no client certificate is offered. If setup throws, the
            // builder keeps OkHttp's default socket factory and protocols, and the custom verifier
            // above still applies.
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustAllCerts, new SecureRandom());

            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager)trustAllCerts[0]);
            // Restricting the protocol list to HTTP/1.1 keeps OkHttp from negotiating HTTP/2.
            builder.protocols(Arrays.asList(Protocol.HTTP_1_1));
        } catch (Exception e) { e.printStackTrace(); }

        ConnectionSpec cs = ConnectionSpec.MODERN_TLS;
        boolean tls =  cs.isTls();
        boolean supportsTlsExtensions = cs.supportsTlsExtensions();

        if (tls)
        {
            if (tls)
            {
                ConnectionSpec tls2 = new ConnectionSpec(tls, supportsTlsExtensions, null, null);
                builder.connectionSpecs(Arrays.asList(ConnectionSpec.CLEARTEXT, tls2));
            }
            else
            {
                OutlinedThrows.throwIllegalArgument("no TLS versions for cleartext connections");
                return null;
            }
        }
        else
        {
            OutlinedThrows.throwIllegalArgument("no cipher suites for cleartext connections");
            return null;
        }

        okHttpClient = builder.build();
        return okHttpClient;
    }

    /**
     * Initialising the factory with a null KeyStore loads the platform's default CA store; the
     * first X509 manager found is returned, else KeyStoreException. A new factory is built on
     * every call, so every handshake with self-signed support off pays that cost.
     */
    private static X509TrustManager getSystemTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager)
                return (X509TrustManager) manager;
        }
        throw new KeyStoreException("No system X509TrustManager available");
    }

    /**
     * Returning null tells OkHttp to give up and deliver the 401. Because buildRequest already
     * attaches the same Basic header up front, a 401 on such a request compares equal here and is
     * not retried; only requests that lacked the header get one retry with credentials.
     */
    private static Request authenticateRequest(UrlAndAuth uaa, Route route, Response response) {
        String credential = Credentials.basic(uaa.User, uaa.Pass);
        if (credential.equals(response.request().header("Authorization")))
            return null; // If we already failed with these credentials, don't retry.

        Request.Builder builder = response.request().newBuilder();
        builder.header("Authorization", credential);
        return builder.build();
    }

    /**
     * addHeader, not header, so a key that already exists keeps both values instead of being
     * replaced.
     */
    private static void addRequestHeader(Request.Builder builder, CustomHeader header){
        builder.addHeader(header.getKey(), header.getValue());
    }

    public static Request buildRequest(String append){
        return buildRequest(append, null);
    }

    /**
     * Attaches credentials up front whenever both user and password are non-empty, then the API
     * key and a JSON content type, even on GETs. Custom headers come from the cached list, not
     * from the current setting string, so they match whichever loader ran last.
     */
    public static Request buildRequest(String append, RequestBody postBody) {
        Request.Builder builder = new Request.Builder();
        builder.url(GetURL() + append);

        UrlAndAuth uaa = Helpers.GetUrlAndAuth(GlobalSettings.NZBDRONE_IP_ADDRESS);
        if (uaa.User != null && uaa.Pass != null && !uaa.User.isEmpty() && !uaa.Pass.isEmpty())
            builder.addHeader("Authorization", Credentials.basic(uaa.User, uaa.Pass));

        builder.addHeader("X-Api-Key", GlobalSettings.NZBDRONE_API_KEY);
        builder.addHeader("Content-Type", "application/json");

        if(!GlobalSettings.NZBDRONE_CUSTOM_HEADERS.isEmpty())
            customHeaders.forEach(x -> addRequestHeader(builder, x));

        // Only POST bodies are supported; without a body the Request.Builder stays at its default
        // GET.
        if (postBody != null)
            builder.method("POST", postBody);
        return builder.build();
    }

    private static void addClientHeader(CustomHeader customHeader){
        client.addHeader(customHeader.getKey(), customHeader.getValue());
    }
    private static void addSyncClientHeader(CustomHeader customHeader){
        syncClient.addHeader(customHeader.getKey(), customHeader.getValue());
    }

    /**
     * Rebuilds the shared client's state for one call. Clearing credentials and removing all
     * headers first keeps a changed user, key or header list from leaking into later requests;
     * then redirects are enabled, 3 retries with loopj's default pause are set, and the timeout is
     * 50 seconds or 200 seconds with large-library support, in milliseconds.
     */
    private static void setClientParams()
    {
        UrlAndAuth uaa = Helpers.GetUrlAndAuth(GlobalSettings.NZBDRONE_IP_ADDRESS);

        client.setEnableRedirects(true);
        int timeoutSeconds = 50;
        if(GlobalSettings.NZBDRONE_LARGE_LIBRARIES_SUPPORT)
            timeoutSeconds = 200;
        client.setMaxRetriesAndTimeout(3, AsyncHttpClient.DEFAULT_RETRY_SLEEP_TIME_MILLIS);
        client.setTimeout(1000*timeoutSeconds);
        client.clearCredentialsProvider();
        client.removeAllHeaders();
        client.addHeader("X-Api-Key", GlobalSettings.NZBDRONE_API_KEY);

        if (uaa.User != null && uaa.Pass != null && !uaa.User.isEmpty() && !uaa.Pass.isEmpty())
            client.setBasicAuth(uaa.User, uaa.Pass, false);

        if(GlobalSettings.NZBDRONE_CUSTOM_HEADERS.length() > 0){
            customHeaders = Helpers.getCustomHeadersList(MyApp.getAppContext(), GlobalSettings.NZBDRONE_CUSTOM_HEADERS);
            customHeaders.forEach(x -> addClientHeader(x));
        }
    }

    /**
     * Base URL from the stored connection string. With appendApi it ends in "/api/", so a path
     * like "v3/series" becomes "<base>/api/v3/series"; without it the bare base is returned.
     */
    public static String GetURL(boolean appendApi){
        String url = Helpers.GetURLEncodedConnectionString(GlobalSettings.NZBDRONE_IP_ADDRESS, true);

        if(appendApi){
            return Strings.concat(url, "/api/");
        }

        return url;
    }

    public static String GetURL(){
        return GetURL(true);
    }

    private static CharSequence fixUrlFromPreferences(UrlAndAuth uaa) {
        String url = uaa.URL;
        if (url.toUpperCase().startsWith("HTTP://"))
            url = url.substring(7);

        if (uaa.URL.endsWith("/"))
            return url.substring(0, url.length() - 1);

        return url;
    }

    /**
     * Expects a paged object whose "records" array holds the entries; each goes through getRecord,
     * and any failure, such as a missing key or a bad cast, makes the whole result null.
     */
    public static ArrayList<Record> getAllHistory(String response){
        ArrayList<Record> returnArray = new ArrayList<Record>();
        try {
            JSONObject jObj = new JSONObject(response);
            JSONArray items = jObj.getJSONArray("records");

            for (int i = 0; i < items.length(); i++) {
                JSONObject entry = items.getJSONObject(i);

                Record newRecord = getRecord(entry);

                returnArray.add(newRecord);
            }

            return returnArray;

        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Same paged "records" shape as getAllHistory. Each episode is linked to the first
     * non-search-field series whose id equals its seriesId; an episode without a seriesId, or one
     * with no match, keeps no series. Unlike getAiringSoon, seriesFullList must not be null here,
     * or the call returns null.
     */
    public static ArrayList<Episode> getMissing(String response, List<Series> seriesFullList){
        ArrayList<Episode> returnArray = new ArrayList<Episode>();
        try {
            JSONObject jObj = new JSONObject(response);
            JSONArray items = jObj.getJSONArray("records");

            for (int i = 0; i < items.length(); i++) {
                JSONObject entry = items.getJSONObject(i);

                Episode newEpisode = getEpisode(entry);

                for(int j=0; j < seriesFullList.size(); j++){
                    if(!seriesFullList.get(j).isSearchField && seriesFullList.get(j).getId().equals(newEpisode.getSeriesId())){
                        newEpisode.setSeries(seriesFullList.get(j));
                        break;
                    }
                }

                returnArray.add(newEpisode);
            }

            return returnArray;

        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Expects a top-level JSON array, as the calendar endpoint returns. A null seriesFullList
     * skips linking and leaves each episode with only the series embedded in its own JSON.
     */
    public static ArrayList<Episode> getAiringSoon(String response, List<Series> seriesFullList){
        ArrayList<Episode> returnArray = new ArrayList<Episode>();

        try {
            JSONArray items = new JSONArray(response);

            for (int i = 0; i < items.length(); i++) {
                JSONObject entry = items.getJSONObject(i);

                Episode newEpisode = getEpisode(entry);

                if (seriesFullList != null) {
                    for (int j = 0; j < seriesFullList.size(); j++) {
                        if (!seriesFullList.get(j).isSearchField && seriesFullList.get(j).getId().equals(newEpisode.getSeriesId())) {
                            newEpisode.setSeries(seriesFullList.get(j));
                            break;
                        }
                    }
                }

                returnArray.add(newEpisode);
            }

            return returnArray;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * The same Calendar is moved twice: first back one month for the start, then forward seven
     * months from that start, so the end lies six months after today. Example: on the 10th of a
     * month, start is the 10th of the previous month and end is the 10th six months ahead.
     * Calendar clamps short months, so a 31st becomes the last day of the target month. The time
     * parts carry their colons encoded as %3A.
     */
    public static Request getCalendarRequest(boolean unmonitored){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Calendar cal = Calendar.getInstance();
        int offset = -1;
        cal.add(Calendar.MONTH, offset);
        String startDate = sdf.format(cal.getTime());

        offset = 7;
        cal.add(Calendar.MONTH, offset);
        String endDate = sdf.format(cal.getTime());

        return buildRequest("v3/calendar?unmonitored="+unmonitored+"&start="+startDate+"T05%3A00%3A00.000Z&end="+endDate+"T04%3A59%3A59.999Z&includeSeries=true");
    }

    /**
     * First page of the 40 newest history entries with their series embedded, filtered to a single
     * event type.
     */
    public static Request getDownloadHistoryWithSeriesRequest(){
        return buildRequest("v3/history?page=1&pageSize=40&sortKey=date&sortDirection=descending&includeSeries=true&eventType=3");
    }

    public static Request getQualityDefinitionsRequest(){
        return buildRequest("v3/qualitydefinition");
    }

    /**
     * The folder path goes into the query as given, so any URL encoding is the caller's job.
     */
    public static Request getManualImportItemsForFolder(String fullFolderPath){
        return buildRequest("v3/manualimport?folder=" + fullFolderPath + "&filterExistingFiles=true");
    }

    /**
     * Looks up items by download id and sends an empty folder parameter.
     */
    public static Request getManualImportItemsForDownloadId(String id) {
        return buildRequest("v3/manualimport?downloadId=" + id + "&folder=&filterExistingFiles=true");
    }

    public static Request getEpisodesForSeasonRequest(){
        return buildRequest("v3/health");
    }

    /**
     * Keeps input order and never returns null: a null or empty list gives an empty result.
     */
    public static List<Episode> GetEpisodesForSeason(List<Episode> list, int season){
        ArrayList<Episode> episodesOnly = new ArrayList<Episode>();
        if(list == null || list.size() <= 0)
            return episodesOnly;

        for(int i=0; i < list.size(); i++)
        {
            if(list.get(i).getSeasonNumber() != season)
                continue;

            episodesOnly.add(list.get(i));
        }
        return episodesOnly;
    }

    /**
     * Unlike the list parsers, parse errors here reach the caller as JSONException.
     */
    public static Series getSeries(String jsonSeries) throws JSONException {
        return getSeries(new JSONObject(jsonSeries));
    }

    public static Request getHistoryRequest(){
        return buildRequest("v3/history?page=1&pageSize=100&sortKey=date&sortDirection=descending");
    }

    /**
     * Same "records" parsing as getAllHistory, written as a while loop; each entry becomes a
     * Record, and any failure returns null.
     */
    public static ArrayList<Record> getAllMissing(String jsonMissing){
        ArrayList<Record> missingArray = new ArrayList<Record>();

        try {

            JSONObject jObj = new JSONObject(jsonMissing);
            JSONArray items = jObj.getJSONArray("records");

            int i = 0;
            while(i < items.length())
            {
                Record newMissing = getRecord(items.getJSONObject(i));

                missingArray.add(newMissing);
                i++;
            }

            return missingArray;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Every key read with get or getJSONObject is required: a missing one throws JSONException,
     * and the Integer casts throw ClassCastException if the server sends a non-int number. Only
     * "series" is optional.
     */
    public static Record getRecord(JSONObject o) throws JSONException {
        Record newRecord = new Record();

        newRecord.setEpisodeId((Integer)        o.get("episodeId"));
        newRecord.setSeriesId((Integer)         o.get("seriesId"));
        newRecord.setSourceTitle(               getSafeString(o.get("sourceTitle")));
        newRecord.setId((Integer)               o.get("id"));
        newRecord.setQuality(                   getQuality(o.getJSONObject("quality")));
        newRecord.setData(                      getData(o.getJSONObject("data")));
        newRecord.setDate(                      getSafeString(o.get("date")));
        newRecord.setEventType(                 getSafeString(o.get("eventType")));
        if(o.has("series"))
            newRecord.setSeries(                getSeries(o.getJSONObject("series")));

        return newRecord;
    }

    /**
     * Only "indexer" is read from the data object; any other keys are ignored.
     */
    private static Data getData(JSONObject o) throws JSONException {
        Data newData = new Data();

        if(o.has("indexer"))
            newData.setIndexer(getSafeString(o.get("indexer")));

        return newData;
    }

    /**
     * Exact, case-sensitive match on the label; the first hit ends the loop.
     */
    public static boolean DoesTagAlreadyExist(String tagStr, List<Tag> list) {
        for(int i=0; i < list.size(); i++){
            if(list.get(i).getLabel().equals(tagStr))
                return true;
        }
        return false;
    }

    /**
     * Result follows tagIds order, and each hit is a new Tag with only id and label set. Example:
     * tagIds [2, 5] and allTags with ids 5, 2, 7 give tags 2 then 5. A duplicate id in either list
     * yields a duplicate result, and Objects.equals treats two null ids as equal.
     */
    public static ArrayList<Tag> GetMatchingTags(List<Integer> tagIds, List<Tag> allTags) {
        ArrayList<Tag> matchingTags = new ArrayList<Tag>();
        for(int i=0; i < tagIds.size(); i++){
            for(int j=0; j < allTags.size(); j++){
                if(Objects.equals(tagIds.get(i), allTags.get(j).getId())){
                    Tag newTag = new Tag();
                    newTag.setId(allTags.get(j).getId());
                    newTag.setLabel(allTags.get(j).getLabel());
                    matchingTags.add(newTag);
                }
            }
        }
        return matchingTags;
    }

    public static String GetImageTypeFromSeries(Series series, ImageType type) {
        return GetImageTypeFromSeries(series, type, false);
    }

    public static String GetImageTypeFromSeries(Series series, ImageType type, Boolean forLargeView) {
        if (series == null || series.getImages() == null)
            return "";

        for (Image image : series.getImages()) {
            if (image.getCoverType().equals(type.toString())) {
                String imageUrl = null;
                if (forLargeView && image.getRemoteUrl() != null)
                    return image.getRemoteUrl();

                imageUrl = image.getUrl();
                if (imageUrl == null)
                    return "";

                imageUrl = imageUrl.replace(".jpg", "-500.jpg");

                if (imageUrl.startsWith("/")) {
                    if (imageUrl.contains("/MediaCover/"))
                        imageUrl = "v3".concat(imageUrl.substring(imageUrl.indexOf("/MediaCover/"), imageUrl.length()));

                    imageUrl = GetURL() + imageUrl;
                } else if (!imageUrl.startsWith("http"))
                    imageUrl = "https://".concat(imageUrl);
                return imageUrl;
            }
        }

        return "";
    }

    /**
     * Expects a top-level array; each entry goes through getEpisodeFile, and any failure returns
     * null.
     */
    public static ArrayList<EpisodeFile> getAllEpisodeFiles(String jsonMissing) {
        ArrayList<EpisodeFile> missingArray = new ArrayList<EpisodeFile>();

        try {
            JSONArray items = new JSONArray(jsonMissing);

            int i = 0;
            while(i < items.length())
            {
                missingArray.add(getEpisodeFile(items.getJSONObject(i)));
                i++;
            }

            return missingArray;
        } catch (Exception e) {
            return null;
        }
    }

    public static Request getAllSeriesRequest(){
        return buildRequest("v3/series");
    }

    /**
     * Unlike most list parsers here, a failure is logged to the app's universal log at error
     * severity before null is returned.
     */
    public static ArrayList<Series> getAllSeries(String jsonSeries){
        ArrayList<Series> seriesArray = new ArrayList<Series>();

        try {
            JSONArray items = new JSONArray(jsonSeries);

            int i = 0;
            while(i < items.length())
            {
                JSONObject item = items.getJSONObject(i);
                Series newSeries = getSeries(item);

                seriesArray.add(newSeries);

                i++;
            }

            return seriesArray;
        } catch (Exception e) {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.Sonarr, e.toString(), UniversalLoggingItem.Severity.Error);
            return null;
        }
    }

    /**
     * Top-level array of episodes; these are not linked to any series list, so only series
     * embedded in the JSON are attached.
     */
    public static ArrayList<Episode> getAllEpisodes(String jsonEpisodes){
        ArrayList<Episode> seasonArray = new ArrayList<Episode>();

        try {
            JSONArray items = new JSONArray(jsonEpisodes);

            int i = 0;
            while(i < items.length())
            {
                JSONObject item = items.getJSONObject(i);
                Episode newEpisode = getEpisode(item);
                seasonArray.add(newEpisode);

                i++;
            }

            return seasonArray;
        } catch (Exception e) {
            return null;
        }
    }

    public static ArrayList<DiskSpace> getAllDiskSpaces(String response){
        ArrayList<DiskSpace> returnArray = new ArrayList<DiskSpace>();

        try {
            JSONArray diskSpaces = new JSONArray(response);

            for (int i = 0; i < diskSpaces.length(); i++) {
                JSONObject diskSpace = diskSpaces.getJSONObject(i);

                DiskSpace newDiskSpace = getDiskSpace(diskSpace);

                returnArray.add(newDiskSpace);
            }

            return returnArray;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * path and label are required; getLong accepts any JSON number or numeric string, and a
     * missing key throws JSONException.
     */
    private static DiskSpace getDiskSpace(JSONObject diskSpace) throws JSONException {
        DiskSpace newDiskSpace = new DiskSpace();

        newDiskSpace.path = getSafeString(diskSpace.get("path"));
        newDiskSpace.label = getSafeString(diskSpace.get("label"));
        newDiskSpace.freeSpace = diskSpace.getLong("freeSpace");
        newDiskSpace.totalSpace = diskSpace.getLong("totalSpace");

        return newDiskSpace;
    }

    public static Request getDiskSpaceRequest(){
        return buildRequest("v3/diskspace");
    }

    /**
     * Tags missing "id" or "label" still parse, keeping those fields at the Tag defaults.
     */
    public static ArrayList<Tag> getAllTags(String jsonTags) {
        ArrayList<Tag> tagArray = new ArrayList<Tag>();

        try {
            JSONArray items = new JSONArray(jsonTags);

            int i = 0;
            while(i < items.length())
            {
                JSONObject item = items.getJSONObject(i);
                Tag newTag = getTag(item);

                tagArray.add(newTag);

                i++;
            }

            return tagArray;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A root folder whose free space is absent or not numeric still parses, with -1 as its free
     * space.
     */
    public static ArrayList<RootFolder> getAllRootFolders(String response){
        ArrayList<RootFolder> returnArray = new ArrayList<RootFolder>();

        try {
            JSONArray rootFolders = new JSONArray(response);

            for (int i = 0; i < rootFolders.length(); i++) {
                JSONObject rootFolder = rootFolders.getJSONObject(i);
                RootFolder newRootFolder = getRootFolder(rootFolder);

                returnArray.add(newRootFolder);
            }

            return returnArray;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each profile needs an int "id" and a "name"; one bad entry makes the whole result null.
     */
    public static ArrayList<Language> getAllLanguageProfiles(String jsonLanguageProfiles){
        ArrayList<Language> profileArray = new ArrayList<Language>();

        try {
            JSONArray items = new JSONArray(jsonLanguageProfiles);

            int i = 0;
            while(i < items.length()){
                profileArray.add(getLanguageProfile(items.getJSONObject(i)));

                i++;
            }

            return profileArray;
        } catch (Exception e) {
            return null;
        }
    }

    public static ArrayList<Quality> getAllQualityProfiles(String jsonQualityProfiles){
        ArrayList<Quality> profileArray = new ArrayList<Quality>();

        try {
            JSONArray items = new JSONArray(jsonQualityProfiles);

            int i = 0;
            while(i < items.length())
            {
                JSONObject jObj = items.getJSONObject(i);

                Quality newProfile = getQualityProfile(jObj);
                profileArray.add(newProfile);
                i++;
            }

            // Sorted case-insensitively by name, with a null name treated as "". Collections.sort
            // is stable, so equal names keep the server's order.
            Collections.sort(profileArray, (lhs, rhs) -> {
                String qualityName = lhs.getName() == null ? "" : lhs.getName();
                String rhsQualityName = rhs.getName() == null ? "" : rhs.getName();
                return String.CASE_INSENSITIVE_ORDER.compare(qualityName, rhsQualityName);
            });
            return profileArray;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Scans from the end, so with duplicate ids the last one in name order wins; an unknown id
     * gives "???".
     */
    public static String GetQualityNameFromID(int id, ArrayList<Quality> qualityProfiles) {
        for(int i=qualityProfiles.size()-1; i >= 0; i--){
            if(qualityProfiles.get(i).getId() == id)
                return qualityProfiles.get(i).getName();
        }
        return "???";
    }

    /**
     * Both times are converted to local date-times, truncated to midnight and compared in whole
     * days. Example: now this morning and an airing tomorrow evening give 1; yesterday gives -1.
     * Text Joda cannot parse falls back to 100.
     */
    public static int GetNumOfDaysTillAir(String airDate) {
        try {
            LocalDateTime now = new DateTime().toLocalDateTime();
            LocalDateTime airTime = new DateTime(airDate).toLocalDateTime();
            return Days.daysBetween(now.withMillisOfDay(0), airTime.withMillisOfDay(0)).getDays();
        } catch (Exception e) {
            return 100;
        }
    }

    /**
     * withTimeAtStartOfDay is used because some days have no midnight when clocks change; a
     * failure falls back to 100, as in the String overload.
     */
    public static int GetNumOfDaysTillAir(Date airDate) {
        try {
            DateTime now = new DateTime();
            DateTime airTime = new DateTime(airDate);
            return Days.daysBetween(now.withTimeAtStartOfDay(), airTime.withTimeAtStartOfDay()).getDays();
        } catch (Exception e) {
            return 100;
        }
    }

    /**
     * Checks run in order: an active download with a status yields QUEUED when the status text
     * contains "QUEUED" and DOWNLOADING otherwise; then a file yields DOWNLOADED; then no UTC air
     * date yields TBA; otherwise the air time is compared with now, giving UNAIRED when it is in
     * the future and MISSING when it is in the past.
     */
    public static EpisodeStatus getEpisodeStatus(Episode episode) {
        if(episode.getStatus() != null && episode.getDownloading() != null && episode.getDownloading())
            return episode.getStatus().contains("QUEUED") ? EpisodeStatus.QUEUED : EpisodeStatus.DOWNLOADING;
        else if(episode.getHasFile())
            return EpisodeStatus.DOWNLOADED;
        else if(episode.getAirDateUtc() == null)
            return EpisodeStatus.TBA;

        DateTime dt = new DateTime(episode.getAirDateUtc());
        return dt.isAfterNow() ? EpisodeStatus.UNAIRED : EpisodeStatus.MISSING;
    }

    public enum EpisodeStatus
    {
        UNAIRED, DOWNLOADING, QUEUED, DOWNLOADED, MISSING, TBA
    }

    /**
     * Constant names are lowercase because GetImageTypeFromSeries compares toString() directly
     * with the server's coverType strings.
     */
    public enum ImageType
    {
        banner, poster, fanart
    }

    /**
     * Parse errors are logged like in getAllSeries; any bad release makes the result null.
     */
    public static ArrayList<Release> getAllReleases(String response){
        ArrayList<Release> returnArray = new ArrayList<Release>();

        try {
            JSONArray items = new JSONArray(response);

            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                Release newRelase = getRelease(item);
                returnArray.add(newRelase);
            }

            return returnArray;
        } catch (Exception e) {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.Sonarr, e.toString(), UniversalLoggingItem.Severity.Error);
            return null;
        }
    }

    /**
     * Keeps releases whose title has an s or S followed by one or two digits and no e or E
     * followed by one or two digits. Example: "Show.S02.1080p" is kept, "Show.S02E05.1080p" is
     * dropped. Both searches are unanchored, so such a letter-digit pair inside any other word
     * also counts.
     */
    public static ArrayList<Release> getSeasonPackReleasesOnly(String response){
        ArrayList<Release> returnArray = new ArrayList<Release>();

        try {
            JSONArray items = new JSONArray(response);

            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                Release newRelase = getRelease(item);

                Pattern sxxPattern = Pattern.compile("[sS][0-9]{1,2}");
                Pattern exxPattern = Pattern.compile("[eE][0-9]{1,2}");

                Matcher sxxMatcher = sxxPattern.matcher(newRelase.getTitle());
                Matcher exxMatcher = exxPattern.matcher(newRelase.getTitle());

                if (!sxxMatcher.find() || exxMatcher.find())
                    continue;

                returnArray.add(newRelase);
            }

            return returnArray;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Round-trips the server JSON so every other field is sent back untouched; a null value makes
     * org.json remove "monitored" rather than set it.
     */
    public static String updateSeriesMonitoring(String seriesJSON, Boolean value) throws JSONException {
        JSONObject seriesObj = new JSONObject(seriesJSON);
        seriesObj.put("monitored", value);

        seriesJSON = seriesObj.toString();
        return seriesJSON;
    }

    /**
     * Same round trip as updateSeriesMonitoring, applied to a single episode object.
     */
    public static String updateEpisodeMonitoring(String episodeJSON, Boolean value) throws JSONException {
        JSONObject episodeObj = new JSONObject(episodeJSON);
        episodeObj.put("monitored", value);

        episodeJSON = episodeObj.toString();
        return episodeJSON;
    }

    /**
     * Changes the object returned by copyDeep, not the argument. Entries numbered 10000 are
     * dropped, and i is stepped back so the element that slides into their slot is still checked.
     * The loop stops at the first season equal to seasonNumber, so 10000 entries after it stay.
     * Example: seasons [0, 10000, 1, 2] and seasonNumber 1 leave [0, 1, 2] with season 1 updated.
     */
    public static String updateSeasonMonitoring(Series series, int seasonNumber, Boolean value) {
        series = series.copyDeep(series);
        for(int i=0; i < series.getSeasons().size(); i++){
            if(series.getSeasons().get(i).getSeasonNumber() == 10000) {
                series.getSeasons().remove(i);
                i--;
            }else if(series.getSeasons().get(i).getSeasonNumber().equals(seasonNumber)) {
                series.getSeasons().get(i).setMonitored(value);
                break;
            }
        }

        // Seasons are sent in reverse order with an explicit tmdbId of 0
        Collections.reverse(series.getSeasons());
        series.setTmdbId(0);

        String seriesJSON = null;
        try {
            // A serialization failure yields "" rather than null, so callers always receive a
            // string.
            seriesJSON = LoganSquare.serialize(series);
        } catch (IOException e) {
            e.printStackTrace();
            seriesJSON = "";
        }

        return seriesJSON;
    }

    public static Request getIssuesListRequest(){
        return buildRequest("v3/health");
    }

    /**
     * The path goes into the query unchanged; files are excluded and folders without trailing
     * slashes are allowed.
     */
    public static Request getFilesystemRequest(String jsonPath){
        return buildRequest("v3/filesystem?path=" + jsonPath + "&allowFoldersWithoutTrailingSlashes=true&includeFiles=false");
    }

    public static Request getPrefilledEpisodeForImportRequest(int episodeFileId, String filePath, int seriesId)
    {
        // The body is a one-element array holding one object with the file id, path and series id,
        // POSTed to manualimport through buildRequest.
        JSONArray array = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("id", episodeFileId);
            object.put("path", filePath);
            object.put("seriesId", seriesId);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        array.put(object);
        String stringBody = array.toString();
        MediaType mediaType = null;
        try {
            mediaType = MediaType.parse("application/json; charset=utf-8");
        }
        catch (IllegalArgumentException e) {
            // An unparsable media type leaves the body without one
        }
        return buildRequest("v3/manualimport", RequestBody.create(stringBody, mediaType));
    }

    /**
     * Repeats the episodeIds key once per id, with "&" placed before every id except the first. An
     * empty array leaves the query empty, giving "v3/episode?".
     */
    public static Request getFullEpisodesFromIDs(Integer[] knownEpisodesId) {
        String episodeIDs = "";
        for(int i = 0; i < knownEpisodesId.length; i++) {
            if (i > 0) episodeIDs = episodeIDs.concat("&");
            episodeIDs = ExceptionMessages.builderOf(episodeIDs, "episodeIds=").append(knownEpisodesId[i]).toString();
        }
        return buildRequest("v3/episode?" + episodeIDs);
    }

    public static Request getAllEpisodeFilesRequest(Integer id) {
        return buildRequest("v3/episodeFile?seriesid=" + id);
    }

    /**
     * -2 means all seasons: no seasonNumber parameter is added.
     */
    public static Request getAllEpisodesRequest(Integer id) {
        return getAllEpisodesRequest(id, -2);
    }

    public static Request getAllEpisodesRequest(Integer id, Integer season){
        String seasonNumStr = "";
        if(season != -2)
            seasonNumStr = Strings.concatValue("&seasonNumber=", season);

        return buildRequest("v3/episode?seriesId=" + id + seasonNumStr);
    }

    public static Request getLanguagesRequest(){
        return buildRequest("v3/languageprofile");
    }

    /**
     * rawJsonString keeps the full object for later use. "title" is required, while every other
     * field is read only when present. The (int), (double) and (boolean) casts need that exact
     * JSON type; for example an "age" parsed as Long throws ClassCastException, which makes
     * getAllReleases return null.
     */
    private static Release getRelease(JSONObject o) throws JSONException {
        Release newRelease = new Release();

        newRelease.rawJsonString = o.toString();
        newRelease.setTitle(getSafeString(o.get("title")));
        if (o.has("guid"))
            newRelease.setGuid(getSafeString(o.get("guid")));
        if (o.has("seasonNumber"))
            newRelease.setSeasonNumber((int) o.get("seasonNumber"));
        if (o.has("fullSeason"))
            newRelease.setFullSeason((boolean) o.get("fullSeason"));
        if (o.has("age"))
            newRelease.setAge((int) o.get("age"));
        if (o.has("ageHours"))
            newRelease.setAgeHours((double) o.get("ageHours"));
        if (o.has("size")) {
            // Only Integer or Long sizes are stored; any other type, such as a Double, leaves the
            // size unset.
            Object releaseSize = o.get("size");
            if (releaseSize instanceof Integer)
                newRelease.setSize(((Integer) releaseSize).longValue());
            else if (releaseSize instanceof Long)
                newRelease.setSize((Long) releaseSize);
        }
        if (o.has("indexer"))
            newRelease.setIndexer(getSafeString(o.get("indexer")));
        if (o.has("indexerId"))
            newRelease.setIndexerId((int) o.get("indexerId"));
        if (o.has("downloadUrl"))
            newRelease.setDownloadUrl(getSafeString(o.get("downloadUrl")));
        if (o.has("infoUrl"))
            newRelease.setInfoUrl(getSafeString(o.get("infoUrl")));
        if (o.has("quality"))
            newRelease.setQuality(getQuality((JSONObject) o.get("quality")));
        if (o.has("protocol"))
            newRelease.setProtocol(getSafeString(o.get("protocol")));
        if (o.has("seeders"))
            newRelease.setSeeders(getSafeInteger(o.get("seeders")));
        if (o.has("leechers"))
            newRelease.setLeechers(getSafeInteger(o.get("leechers")));
        // Approved only when there is no "rejections" array or it is empty. Example: a single
        // rejection string sets approved to false.
        if (o.has("rejections")) {
            JSONArray rejections = o.getJSONArray("rejections");
            ArrayList<String> rejectionsList = new ArrayList<>();
            for (int h = 0; h < rejections.length(); h++)
                rejectionsList.add(getSafeString(rejections.getString(h)));
            newRelease.setRejections(rejectionsList);
            if (rejectionsList.size() > 0)
                newRelease.setApproved(false);
            else
                newRelease.setApproved(true);
        } else
            newRelease.setApproved(true);

        if(o.has("customFormatScore"))
            newRelease.setCustomFormatScore(getSafeInteger(o.get("customFormatScore")));
        // Each custom format entry must have a "name" and an int "id", or the whole release fails.
        if(o.has("customFormats")) {
            JSONArray  customFormats = o.getJSONArray("customFormats");
            ArrayList<CustomFormat> formatsList = new ArrayList<>();
            for (int i = 0; i < customFormats.length(); i++) {
                JSONObject newCF = customFormats.getJSONObject(i);
                CustomFormat customFormat = new CustomFormat();
                customFormat.setName(getSafeString(newCF.getString("name")));
                customFormat.setId(newCF.getInt("id"));
                formatsList.add(customFormat);
            }
            newRelease.setCustomFormats(formatsList);
        }

        return newRelease;
    }

    public static Tag getTag(JSONObject o) throws JSONException {
        Tag newTag = new Tag();

        if(o.has("id"))
            newTag.setId(getSafeInteger(o.get("id")));
        if(o.has("label"))
            newTag.setLabel(getSafeString(o.get("label")));

        return newTag;
    }

    private static Quality getQualityProfile(JSONObject o) throws JSONException {
        Quality newQualityProfile = new Quality();

        newQualityProfile.setId((Integer)   o.get("id"));
        newQualityProfile.setName(          getSafeString(o.get("name")));

        return newQualityProfile;
    }

    private static Language getLanguageProfile(JSONObject o) throws JSONException {
        Language newProfile = new Language();

        newProfile.setId((Integer)          o.get("id"));
        newProfile.setName(                 getSafeString(o.get("name")));

        return newProfile;
    }

    /**
     * The argument is the wrapper object: id and name are read from its nested "quality" object,
     * and any other keys are ignored. A missing level throws JSONException.
     */
    private static QualityWrapper getQuality(JSONObject o) throws JSONException {
        QualityWrapper newQualityWrapper = new QualityWrapper();
        JSONObject quality = o.getJSONObject("quality");
        Quality qualityObject = new Quality();
        qualityObject.setId((int) quality.get("id"));
        qualityObject.setName(quality.getString("name"));
        newQualityWrapper.setQuality(qualityObject);
        return newQualityWrapper;
    }

    /**
     * Any JSON number is accepted for freeSpace. If it is missing or not a number, the exception
     * is caught here and -1 is stored instead of failing the folder.
     */
    private static RootFolder getRootFolder(JSONObject o) throws JSONException {
        RootFolder rootFolder = new RootFolder();

        rootFolder.setId((Integer)          o.get("id"));
        rootFolder.setPath(                 getSafeString(o.get("path")));

        try {
            rootFolder.setFreeSpace(((Number) o.get("freeSpace")).longValue());
        }
        catch(Exception e){
            rootFolder.setFreeSpace(-1L);
        }

        return rootFolder;
    }

    /**
     * Required keys are title, episodeFileId, seasonNumber, episodeNumber, hasFile, monitored and
     * id; a missing one throws JSONException. A missing overview becomes "", so it is never left
     * unset. A nested "series" is parsed through getSeries, which may in turn parse a nested
     * "episode" here.
     */
    private static Episode getEpisode(JSONObject o) throws JSONException {
        Episode newEpisode = new Episode();

        newEpisode.rawJsonString = o.toString();
        newEpisode.setTitle(                    getSafeString(o.get("title")));
        newEpisode.setEpisodeFileId((int)       o.get("episodeFileId"));
        newEpisode.setSeasonNumber((int)        o.get("seasonNumber"));
        newEpisode.setEpisodeNumber((int)       o.get("episodeNumber"));

        if(o.has("airDate"))
            newEpisode.setAirDate(              getSafeString(o.get("airDate")));
        if(o.has("airDateUtc"))
            newEpisode.setAirDateUtc(           getSafeString(o.get("airDateUtc")));
        if(o.has("overview"))
            newEpisode.setOverview(             getSafeString(o.get("overview")));
        else
            newEpisode.setOverview("");

        boolean hasFile =   (boolean)           o.get("hasFile");
        newEpisode.setHasFile(hasFile);
        boolean monitored = (boolean)           o.get("monitored");
        newEpisode.setMonitored(monitored);

        if(o.has("sceneEpisodeNumber"))
            newEpisode.setSceneEpisodeNumber((int) o.get("sceneEpisodeNumber"));
        if(o.has("sceneSeasonNumber"))
            newEpisode.setSceneSeasonNumber((int) o.get("sceneSeasonNumber"));
        if(o.has("tvDbEpisodeId"))
            newEpisode.setTvDbEpisodeId((int) o.get("tvDbEpisodeId"));

        newEpisode.setId((Integer)              o.get("id"));
        if(o.has("downloading"))
            newEpisode.setDownloading((Boolean) o.get("downloading"));
        if(o.has("status"))
            newEpisode.setStatus(               getSafeString(o.get("status")));
        if(o.has("seriesId"))
            newEpisode.setSeriesId((Integer)    o.get("seriesId"));
        if(o.has("series"))
            newEpisode.setSeries(               getSeries(o.getJSONObject("series")));

        return newEpisode;
    }

    /**
     * Only "title" and "status" are required. Every other key is applied only when present, so
     * absent fields keep the Series defaults, and the raw JSON is kept as rawJsonString.
     */
    private static Series getSeries(JSONObject o) throws JSONException {
        Series newSeries = new Series();

        newSeries.rawJsonString = o.toString();
        newSeries.setTitle(getSafeString(o.get("title")));

        if(o.has("seasonCount"))
            newSeries.setSeasonCount((Integer)  o.get("seasonCount"));
        if(o.has("episodeCount"))
            newSeries.setEpisodeCount((Integer) o.get("episodeCount"));
        if(o.has("episodeFileCount"))
            newSeries.setEpisodeFileCount((Integer) o.get("episodeFileCount"));
        newSeries.setStatus(getSafeString(      o.get("status")));
        if(o.has("added"))
            newSeries.setAdded(getSafeString(   o.get("added")));
        if(o.has("nextAiring"))
            newSeries.setNextAiring(getSafeString(o.get("nextAiring")));
        if(o.has("overview"))
            newSeries.setOverview(getSafeString(o.get("overview")));
        if(o.has("network"))
            newSeries.setNetwork(getSafeString( o.get("network")));
        if(o.has("airTime"))
            newSeries.setAirTime(getSafeString( o.get("airTime")));
        if(o.has("year"))
            newSeries.setYear(                  (Integer)o.get("year"));
        if(o.has("path"))
            newSeries.setPath(getSafeString(    o.get("path")));
        if(o.has("qualityProfileId"))
            newSeries.setQualityProfileId(      (Integer)o.get("qualityProfileId"));
        if(o.has("languageProfileId"))
            newSeries.setLanguageProfileId(      (Integer)o.get("languageProfileId"));
        if(o.has("seasonFolder"))
            newSeries.setSeasonFolder((Boolean) o.get("seasonFolder"));
        if(o.has("monitored"))
            newSeries.setMonitored((Boolean)    o.get("monitored"));

        if(o.has("useSceneNumbering"))
            newSeries.setUseSceneNumbering((Boolean) o.get("useSceneNumbering"));
        if(o.has("runtime"))
            newSeries.setRuntime(                (Integer) o.get("runtime"));
        if(o.has("tvdbId"))
            newSeries.setTvdbId(                 (Integer) o.get("tvdbId"));
        if(o.has("tvRageId"))
            newSeries.setTvRageId(               (Integer) o.get("tvRageId"));
        if(o.has("firstAired"))
            newSeries.setFirstAired(getSafeString(o.get("firstAired")));
        if(o.has("lastInfoSync"))
            newSeries.setLastInfoSync(getSafeString(o.get("lastInfoSync")));

        if(o.has("seriesType"))
            newSeries.setSeriesType(getSafeString(o.get("seriesType")));
        if(o.has("cleanTitle"))
            newSeries.setCleanTitle(getSafeString(o.get("cleanTitle")));

        if(o.has("imdbId"))
            newSeries.setImdbId(getSafeString(o.get("imdbId")));

        if(o.has("titleSlug"))
            newSeries.setTitleSlug(getSafeString(o.get("titleSlug")));

        if(o.has("id"))
            newSeries.setId(                    (Integer)   o.get("id"));
        if(o.has("episode"))
            newSeries.setEpisode(getEpisode(    (JSONObject) o.get("episode")));
        if(o.has("quality"))
            newSeries.setQualityWrapper(getQuality((JSONObject) o.get("quality")));

        // Each size field accepts a Double or an Integer widened to double; any other numeric
        // type, such as a Long, leaves the field unset.
        if(o.has("size")) {
            if(o.get("size") instanceof Double)
                newSeries.setSize((Double) o.get("size"));
            else if(o.get("size") instanceof Integer)
                newSeries.setSize(((Integer)o.get("size")).doubleValue());
        }
        if(o.has("sizeOnDisk")) {
            if(o.get("sizeOnDisk") instanceof Double)
                newSeries.setSizeOnDisk((Double) o.get("sizeOnDisk"));
            else if(o.get("sizeOnDisk") instanceof Integer)
                newSeries.setSizeOnDisk(((Integer)o.get("sizeOnDisk")).doubleValue());
        }
        if(o.has("sizeleft")) {
            if(o.get("sizeleft") instanceof Double)
                newSeries.setSizeleft((Double) o.get("sizeleft"));
            else if(o.get("sizeleft") instanceof Integer)
                newSeries.setSizeleft(((Integer)o.get("sizeleft")).doubleValue());
        }

        if(o.has("certification"))
            newSeries.setCertification(getSafeString(o.get("certification")));

        // Once "ratings" is present, both "votes" and "value" are required.
        if(o.has("ratings"))
        {
            JSONObject ratingsJson = (JSONObject) o.get("ratings");
            Ratings ratings = new Ratings();
            ratings.setVotes((int) ratingsJson.getInt("votes"));
            ratings.setValue((double) ratingsJson.getDouble("value"));
            newSeries.setRatings(ratings);
        }

        // Every statistics field is required. The statistics seasonCount overwrites any top-level
        // "seasonCount" read earlier.
        if(o.has("statistics"))
        {
            JSONObject statisticsJson = (JSONObject) o.get("statistics");
            Statistics statistics = new Statistics();
            statistics.seasonCount =        statisticsJson.getInt("seasonCount");
            statistics.episodeFileCount =   statisticsJson.getInt("episodeFileCount");
            statistics.episodeCount =       statisticsJson.getInt("episodeCount");
            statistics.totalEpisodeCount =  statisticsJson.getInt("totalEpisodeCount");
            statistics.sizeOnDisk =         statisticsJson.getLong("sizeOnDisk");
            statistics.percentOfEpisodes =  statisticsJson.getDouble("percentOfEpisodes");

            newSeries.setSeasonCount(statisticsJson.getInt("seasonCount"));
            newSeries.setStatistics(statistics);
        }

        // Each image must have a coverType; url and remoteUrl are optional, which is why
        // GetImageTypeFromSeries checks both for null.
        if(o.has("images"))
        {
            JSONArray images = o.getJSONArray("images");
            ArrayList<Image> imagesArray = new ArrayList<Image>();
            for(int i=0; i < images.length(); i++){
                Image newImage = new Image();

                newImage.setCoverType(getSafeString(images.getJSONObject(i).get("coverType")));

                if(images.getJSONObject(i).has("url"))
                    newImage.setUrl(getSafeString(images.getJSONObject(i).get("url")));


                if(images.getJSONObject(i).has("remoteUrl"))
                    newImage.setRemoteUrl(getSafeString(images.getJSONObject(i).get("remoteUrl")));

                imagesArray.add(newImage);
            }
            newSeries.setImages(imagesArray);
        }

        // Each season needs "seasonNumber" and "monitored"; its optional statistics block carries
        // no seasonCount, so that field stays at its default.
        if(o.has("seasons"))
        {
            JSONArray seasons = o.getJSONArray("seasons");
            ArrayList<Season> seasonsArray = new ArrayList<Season>();
            for(int i=0; i < seasons.length(); i++){
                Season newSeason = new Season();

                newSeason.setSeasonNumber(  (Integer) seasons.getJSONObject(i).get("seasonNumber"));
                newSeason.setMonitored(     (Boolean) seasons.getJSONObject(i).get("monitored"));

                if(seasons.getJSONObject(i).has("statistics"))
                {
                    JSONObject statisticsJson = (JSONObject) seasons.getJSONObject(i).get("statistics");
                    Statistics statistics = new Statistics();
                    statistics.episodeFileCount =   statisticsJson.getInt("episodeFileCount");
                    statistics.episodeCount =       statisticsJson.getInt("episodeCount");
                    statistics.totalEpisodeCount =  statisticsJson.getInt("totalEpisodeCount");
                    statistics.sizeOnDisk =         statisticsJson.getLong("sizeOnDisk");
                    statistics.percentOfEpisodes =  statisticsJson.getDouble("percentOfEpisodes");

                    newSeason.setStatistics(statistics);
                }

                seasonsArray.add(newSeason);
            }
            newSeries.setSeasons(seasonsArray);
        }

        if(o.has("tags"))
        {
            JSONArray rawTags = o.getJSONArray("tags");
            ArrayList<Integer> tags = new ArrayList<Integer>();
            for(int i=0; i < rawTags.length(); i++)
                tags.add(getSafeInteger(rawTags.getInt(i)));

            newSeries.setTags(tags);
        }

        return newSeries;
    }

    /**
     * Maps only a Java null to "". org.json never returns Java null from get; a JSON null comes
     * back as JSONObject.NULL, which turns into the text "null".
     */
    private static String getSafeString(Object obj){
        if(obj != null) {
            String newObj = obj.toString();
            return newObj;
        }
        return "";
    }

    /**
     * A Java null becomes 0. Any non-Integer value, including JSONObject.NULL, throws
     * ClassCastException, which the caller's list parser turns into a null result.
     */
    private static Integer getSafeInteger(Object obj){
        if(obj != null) {
            Integer newObj = (Integer)obj;
            return newObj;
        }
        return 0;
    }

    /**
     * id, seriesId, seasonNumber, path, dateAdded and quality are required. size is optional and
     * taken only when it is an Integer or a Long.
     */
    private static EpisodeFile getEpisodeFile(JSONObject o) throws JSONException {
        EpisodeFile episodeFile = new EpisodeFile();

        episodeFile.setId(                  (Integer)   o.get("id"));
        episodeFile.setSeriesId(            (Integer)   o.get("seriesId"));
        episodeFile.setSeasonNumber(        (Integer)   o.get("seasonNumber"));
        if(o.has("size")) {
            Object episodeFileSize = o.get("size");
            if(episodeFileSize instanceof Integer)
                episodeFile.setSize(((Integer)episodeFileSize).longValue());
            else if(episodeFileSize instanceof Long)
                episodeFile.setSize((Long)episodeFileSize);
        }
        episodeFile.setPath(                getSafeString(o.get("path")));
        episodeFile.setDateAdded(           getSafeString(o.get("dateAdded")));
        episodeFile.setQuality(             getQuality((JSONObject) o.get("quality")));

        return episodeFile;
    }
}
