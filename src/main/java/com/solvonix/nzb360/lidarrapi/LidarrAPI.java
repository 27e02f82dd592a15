/*
 * Wraps Lidarr's v1 REST API for the app: it builds the base URL from the saved connection string,
 * sends calls through a shared loopj async client, a loopj sync client or a lazily built OkHttp
 * client, and turns JSON response text into model objects. The async helpers (delete, get, post,
 * put) each call setClientParams first, which wipes and reapplies the API key, basic auth, socket
 * factory and custom headers on the shared client. The static customHeaders list is shared state,
 * filled by setClientParams, getSync or getTrustAllClient and read by buildRequest. The list
 * parsers walk org.json arrays through per-entity builders and return null as soon as any element
 * throws. Display helpers then rewrite image URLs, format durations and derive an episode status
 * from parsed fields.
 */
package com.solvonix.nzb360.lidarrapi;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.MyApp;
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.UrlAndAuth;
import com.solvonix.nzb360.nzbdroneapi.Episode;
import com.solvonix.nzb360.nzbdroneapi.EpisodeFile;
import com.solvonix.nzb360.nzbdroneapi.QualityWrapper;
import com.solvonix.nzb360.nzbdroneapi.RootFolder;
import com.solvonix.nzb360.radarrapi.CustomFormat;
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;
import com.solvonix.nzb360.universal_logging.ULogger;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.MySSLSocketFactory;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;
import okhttp3.TlsVersion;

import org.apache.http.HttpEntity;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.joda.time.DateTime;
import org.joda.time.DateTimeComparator;
import org.joda.time.Days;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ConnectionSpec;
import com.loopj.android.http.SyncHttpClient;
import unnamed.OutlinedThrows;
import okhttp3.Request;
import okhttp3.Route;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.Credentials;

/**
 * Every member is static, so the clients, the cached OkHttp instance and the header list are
 * process-wide and shared by all callers.
 */
public class LidarrAPI {

    /**
     * Shared async client for delete, get, post and put; setClientParams clears and rebuilds its
     * headers before each of those calls, so a settings change takes effect on the next request.
     */
    private static AsyncHttpClient fileDownloader = new AsyncHttpClient(true, 80, 443);
    /**
     * Used only by getSync, which reconfigures it on every call; unlike fileDownloader its headers
     * are not cleared first.
     */
    private static SyncHttpClient syncClient = new SyncHttpClient(true, 80, 443);
    /**
     * Cache for getTrustAllClient: it is built once and then returned as is. The authenticator
     * captures credentials at build time, while the self-signed flag is read again on every
     * hostname or certificate check.
     */
    private static OkHttpClient okHttpClient = null;
    /**
     * Stays null until setClientParams or getSync (each only when the custom-header setting is
     * non-empty) or getTrustAllClient assigns it; buildRequest reads it whenever that setting is
     * non-empty.
     */
    private static List<CustomHeader> customHeaders = null;

    /**
     * Chooses the MediaCover subfolder segment that GetImageTypeFromSeries writes into rewritten
     * local image paths.
     */
    public enum ImageTypeArtistAlbum {
        Artist,
        Album
    }

    /**
     * Constant names are compared with each image's coverType through toString() and a
     * case-sensitive equals, so they must match the server's strings exactly.
     */
    public enum ImageType {
        banner,
        poster,
        fanart,
        cover
    }

    /**
     * Result set of getEpisodeStatus; TBA means the episode has no UTC air date at all.
     */
    public enum EpisodeStatus {
        UNAIRED,
        DOWNLOADING,
        QUEUED,
        DOWNLOADED,
        MISSING,
        TBA
    }

    /**
     * Linear scan using an exact, case-sensitive label match; an empty tag list returns false.
     */
    public static boolean DoesTagAlreadyExist(String tag, ArrayList<Tag> tags) {
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).getLabel().equals(tag))
                return true;
        }
        return false;
    }

    /**
     * Keeps the episodes whose season number equals seasonLength, in their input order; null or
     * empty input gives an empty list, never null.
     */
    public static List<Episode> GetEpisodesForSeason(List<Episode> episodes, int seasonLength) {
        ArrayList<Episode> episodeList = new ArrayList<Episode>();
        if (episodes != null && episodes.size() > 0) {
            for (int i = 0; i < episodes.size(); i++) {
                if (episodes.get(i).getSeasonNumber() == seasonLength)
                    episodeList.add(episodes.get(i));
            }
        }
        return episodeList;
    }

    /**
     * Defaults useRemoteUrl to false, so the server-local path is rewritten against the configured
     * base URL.
     */
    public static String GetImageTypeFromSeries(List<Image> images, ImageType imageType, ImageTypeArtistAlbum which) {
        return GetImageTypeFromSeries(images, imageType, which, false);
    }

    /**
     * Uses the first image whose coverType matches and that has a usable URL, otherwise returns
     * "". Trace: "/MediaCover/Albums/12/cover.jpg" becomes ".../cover-500.jpg", splits into
     * "Albums/12/cover-500.jpg", gives "MediaCover/Album//12/cover-500.jpg" once "Albums" is
     * dropped, collapses to "MediaCover/Album/12/cover-500.jpg", and ends as GetURL() plus that
     * path. A remoteUrl, when preferred and present, is returned unchanged.
     */
    public static String GetImageTypeFromSeries(List<Image> images, ImageType imageType, ImageTypeArtistAlbum which, Boolean useRemoteUrl) {
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).getCoverType().equals(imageType.toString())) {
                if (useRemoteUrl && images.get(i).getRemoteUrl() != null)
                    return images.get(i).getRemoteUrl();
                else if (images.get(i).getUrl() != null) {
                    // String.replace rewrites every ".jpg" occurrence in the URL, not only the
                    // extension at the end.
                    String url = images.get(i).getUrl().replace(".jpg", "-500.jpg");
                    // Only server-relative paths (leading slash) are rebuilt against the base URL;
                    // absolute URLs are returned untouched further down.
                    if (url.startsWith("/")) {
                        String[] urlParts = url.split("MediaCover/");
                        String newUrl = "";
                        // Without "MediaCover/" the split yields a single part, so the whole path
                        // is kept.
                        if (urlParts.length >= 2) {
                            newUrl = "MediaCover/" + which.toString() + "/" + urlParts[1].replace("Albums", "");
                        } else {
                            newUrl = url;
                        }
                        // Collapses the double slash left behind when the removed "Albums" segment
                        // was followed by "/".
                        newUrl = newUrl.replace("//", "/");
                        // GetURL() already ends with "/", so a leading slash here would produce
                        // "//" in the final URL.
                        if (newUrl.startsWith("/")) {
                            newUrl = newUrl.substring(1);
                        }
                        // GetURL() includes "/api/v1/", so covers are fetched from
                        // <base>/api/v1/MediaCover/....
                        return GetURL() + newUrl;
                    } else {
                        return images.get(i).getUrl();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Nested scan, O(n·m). For every id in seriesTags it adds a fresh Tag carrying the id and
     * label from allTags, in seriesTags order. Ids repeated in either list produce repeated
     * entries. getArtist builds tags that hold only an id, and this method supplies their labels.
     */
    public static ArrayList<Tag> GetMatchingTags(List<Tag> seriesTags, ArrayList<Tag> allTags) {
        ArrayList<Tag> matchingTags = new ArrayList<Tag>();
        for (int i = 0; i < seriesTags.size(); i++) {
            for (int j = 0; j < allTags.size(); j++) {
                if (seriesTags.get(i).getId() == allTags.get(j).getId()) {
                    Tag tag = new Tag();
                    tag.setId(allTags.get(j).getId());
                    tag.setLabel(allTags.get(j).getLabel());
                    matchingTags.add(tag);
                }
            }
        }
        return matchingTags;
    }

    /**
     * Formats milliseconds as "Xd, Yh, Zm", leaving out days and hours when they are zero; minutes
     * are always printed. Example: 93,780,000 ms is 1 day (86,400,000), then 2 h (7,200,000), then
     * 3 m (180,000), giving "1d, 2h, 3m"; 86,460,000 ms gives "1d, 1m". Negative input is logged
     * and returns null.
     */
    public static String GetNiceDurationString(Long duration) {
        if (duration < 0) {
            OutlinedThrows.log("Duration must be greater than zero!");
            return null;
        }

        // 1000*60*60*24 = 86,400,000 fits in an int, and dividing it into a long keeps the
        // arithmetic in long.
        long days = duration / (1000 * 60 * 60 * 24);
        long hours = (duration - TimeUnit.DAYS.toMillis(days)) / (1000 * 60 * 60);
        long minutes = (duration - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours)) / (1000 * 60);
        long seconds = TimeUnit.MINUTES.toMillis(minutes) / 1000;

        StringBuilder sb = new StringBuilder(64);
        if (days > 0)
            sb.append(days).append("d, ");
        if (hours > 0)
            sb.append(hours).append("h");
        // Adds a comma after the hours only when hours were printed; with zero hours the "d, "
        // separator already supplies one.
        sb.append(hours > 0 ? ", " : "").append(minutes).append("m");

        return (sb.toString());
    }

    /**
     * Joda parses AirDate as an ISO string, and both instants are truncated to the start of their
     * day in the default zone before counting whole days. Example: air date tomorrow at 00:30
     * gives 1 at any time today; past dates give negative values and today gives 0.
     */
    public static int GetNumOfDaysTillAir(String AirDate) {
        DateTime timeNow = new DateTime();
        DateTime date = new DateTime(AirDate);
        return Days.daysBetween(timeNow.withTimeAtStartOfDay(), date.withTimeAtStartOfDay()).getDays();
    }

    /**
     * Scans from the end, so when ids repeat the last matching entry wins; "???" is returned when
     * nothing matches.
     */
    public static String GetQualityNameFromID(int qualityID, ArrayList<com.solvonix.nzb360.nzbdroneapi.Quality> qualityProfileList) {
        for (int i = qualityProfileList.size() - 1; i >= 0; i--) {
            if (qualityProfileList.get(i).getId() == qualityID)
                return qualityProfileList.get(i).getName();
        }
        return "???";
    }

    public static String GetURL() {
        return GetURL(true);
    }

    /**
     * Every request helper appends its extraPath straight onto this value, e.g. "health" becomes
     * <base>/api/v1/health.
     */
    public static String GetURL(boolean includeApiVersion) {
        String ipAddy = Helpers.GetURLEncodedConnectionString(GlobalSettings.LIDARR_IP_ADDRESS, true);

        if (includeApiVersion)
            return ipAddy + "/api/v1/";
        else
            return ipAddy;
    }

    /**
     * Public wrapper that getAllQualityProfiles uses as its sort comparator.
     */
    public static int compareQualityByName(com.solvonix.nzb360.nzbdroneapi.Quality lhs, com.solvonix.nzb360.nzbdroneapi.Quality rhs) {
        return compareQualityNames(lhs, rhs);
    }

    public static void addRequestHeader(Request.Builder builder, CustomHeader header) {
        applyRequestHeader(builder, header);
    }

    /**
     * Builds an OkHttp GET (the builder's default method) for <base>/api/v1/<extraPath> carrying
     * the API key, a JSON content type, preemptive basic auth and any custom headers. This method
     * never loads customHeaders itself; it depends on getTrustAllClient, setClientParams or
     * getSync having filled the list.
     */
    public static Request buildRequest(String extraPath) {
        Request.Builder builder = new Request.Builder();
        builder.url(LidarrAPI.GetURL() + extraPath);
        UrlAndAuth urlAndAuth = Helpers.GetUrlAndAuth(GlobalSettings.LIDARR_IP_ADDRESS);
        String username = urlAndAuth.User;
        String password = urlAndAuth.Pass;
        // Both values must be non-null and non-empty, so a user name with an empty password sends
        // no Authorization header.
        if (username != null && password != null) {
            if ((!username.isEmpty()) && (!password.isEmpty())) {
                builder.addHeader("Authorization", Credentials.basic(username, password));
            }
        }
        builder.addHeader("X-Api-Key", GlobalSettings.LIDARR_API_KEY);
        builder.addHeader("Content-Type", "application/json");
        if (GlobalSettings.LIDARR_CUSTOM_HEADERS.length() > 0) {
            customHeaders.forEach(header -> addRequestHeader(builder, header));
        }
        return builder.build();
    }

    /**
     * Invoked by the OkHttp authenticator that getTrustAllClient installs, when the server
     * challenges a request.
     */
    public static Request authenticate(UrlAndAuth urlAndAuth, Route route, Response response) {
        return buildAuthorizedRequest(urlAndAuth, route, response);
    }

    /**
     * Resets the shared async client before each request: redirects on, 3 retries with 2800 ms
     * between them, a 30 s timeout, and a socket factory chosen by the self-signed setting.
     * Headers are removed first so that a stale API key or a custom header dropped from the
     * settings does not linger from the previous call. Custom headers are parsed again from
     * settings each time and stored in the shared list.
     */
    private static void setClientParams() {
        UrlAndAuth urlAndAuth = Helpers.GetUrlAndAuth(GlobalSettings.LIDARR_IP_ADDRESS);

        fileDownloader.setEnableRedirects(true);
        fileDownloader.setMaxRetriesAndTimeout(3, 2800);
        fileDownloader.setTimeout(30000);
        // When self-signed certificates are allowed, loopj's MySSLSocketFactory is used, which
        // accepts certificates that Apache's default factory would reject.
        fileDownloader.setSSLSocketFactory(GlobalSettings.GENERAL_ALLOW_SELF_SIGNED_CERTS ? MySSLSocketFactory.getFixedSocketFactory() : SSLSocketFactory.getSocketFactory());
        fileDownloader.removeAllHeaders();
        fileDownloader.addHeader("X-Api-Key", GlobalSettings.LIDARR_API_KEY);
        if (urlAndAuth.User != null && urlAndAuth.Pass != null) {
            if (!urlAndAuth.User.isEmpty() && !urlAndAuth.Pass.isEmpty()) {
                // The last argument is loopj's preemptive flag; false means credentials go out
                // only after a 401 challenge, whereas getSync sends them up front.
                fileDownloader.setBasicAuth(urlAndAuth.User, urlAndAuth.Pass, false);
            }
        }
        if (GlobalSettings.LIDARR_CUSTOM_HEADERS.length() > 0) {
            // When the setting is empty this branch is skipped and customHeaders keeps whatever
            // value it held before.
            customHeaders = Helpers.getCustomHeadersList(MyApp.getAppContext(), GlobalSettings.LIDARR_CUSTOM_HEADERS);
            customHeaders.forEach(header -> addClientHeader(header));
        }

    }

    public static void addSyncHeader(CustomHeader header) {
        applySyncHeader(header);
    }

    /**
     * DELETE through the shared async client; the handler receives the outcome through loopj's
     * callbacks.
     */
    public static void delete(String extraPath, TextHttpResponseHandler responseHandler) {
        setClientParams();
        fileDownloader.delete(GetURL() + extraPath, responseHandler);
    }

    public static void addClientHeader(CustomHeader header) {
        applyClientHeader(header);
    }

    private static CharSequence fixUrlFromPreferences(UrlAndAuth urlAndAuth) {
        String urlToReturn = urlAndAuth.URL;
        if (urlAndAuth.URL.toUpperCase().startsWith("HTTP://")) {
            urlToReturn = urlToReturn.substring(7);
        }

        if (urlAndAuth.URL.endsWith("/")) {
            return urlToReturn.substring(0, urlToReturn.length()-1);
        }

        return urlToReturn;
    }

    /**
     * The caller's timeout replaces the 30 s value that setClientParams has just set, for both the
     * connect and response phases of this request.
     */
    public static void get(String extraPath, RequestParams params, int timeout, TextHttpResponseHandler responseHandler) {
        setClientParams();
        fileDownloader.setTimeout(timeout);
        fileDownloader.setResponseTimeout(timeout);
        fileDownloader.get(GetURL() + extraPath, params, responseHandler);
    }

    /**
     * Any exception, whether bad JSON, a missing required key or a wrong-typed value, throws away
     * the whole list and returns null rather than a partial result.
     */
    public static ArrayList<Episode> getAiringSoon(String data) {
        ArrayList<Episode> airingSoon = new ArrayList<Episode>();
        try {
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                airingSoon.add(getEpisode(jsonObject));
            }
        } catch (Exception e) {
            String tmp = e.getMessage();
            return null;
        }
        return airingSoon;
    }

    /**
     * Parses with LoganSquare and sorts newest release date first, with albums lacking a date at
     * the end. Example: 2020-05-01 comes before 2019-01-01, and both come before an undated album.
     * Errors are logged to ULogger and null is returned.
     */
    public static List<Album> getAllAlbums(String data) {
        try {
            List<Album> albums = LoganSquare.parseList(data, Album.class);
            albums.sort(new Comparator<Album>() {
                @Override
                public int compare(Album _series1, Album _series2) {
                    if (_series1.getReleaseDate() == null || _series2.getReleaseDate() == null) {
                        return _series1.getReleaseDate() == null ? (_series2.getReleaseDate() == null ? 0 : 1) : -1;
                    } else
                        return DateTimeComparator.getDateOnlyInstance().compare(new DateTime(_series2.getReleaseDate()), new DateTime(_series1.getReleaseDate()));
                }
            });
            return albums;
        } catch (Exception e) {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.Lidarr, e.toString(), UniversalLoggingItem.Severity.Error);
            return null;
        }
    }

    /**
     * Same all-or-nothing array parsing as the other list parsers, but this one logs the failure
     * to ULogger before returning null.
     */
    public static ArrayList<Artist> getAllArtists(String data) {
        ArrayList<Artist> artists = new ArrayList<Artist>();
        try {
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                artists.add(getArtist(jsonObject));
            }
        } catch (Exception e) {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.Lidarr, e.toString(), UniversalLoggingItem.Severity.Error);
            return null;
        }
        return artists;
    }

    /**
     * Each element must carry id, seriesId, seasonNumber, path, dateAdded and a quality object;
     * one element missing any of them makes the whole method return null.
     */
    public static ArrayList<EpisodeFile> getAllEpisodeFiles(String data) {
        ArrayList<EpisodeFile> airingSoon = new ArrayList<EpisodeFile>();
        try {
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                airingSoon.add(getEpisodeFile(jsonObject));
            }
        } catch (Exception e) {
            return null;
        }
        return airingSoon;
    }

    /**
     * Same all-or-nothing parsing as getAiringSoon, built on getEpisode.
     */
    public static ArrayList<Episode> getAllEpisodes(String data) {
        ArrayList<Episode> episodes = new ArrayList<Episode>();
        try {
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                episodes.add(getEpisode(jsonObject));
            }
        } catch (Exception e) {
            return null;
        }
        return episodes;
    }

    /**
     * Expects a paged object whose "records" array holds the entries, not a bare array; the
     * top-level variable is reused for each record.
     */
    public static ArrayList<HistoryRecord> getAllHistory(String data) {
        ArrayList<HistoryRecord> historyItems = new ArrayList<HistoryRecord>();
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONArray recordsJson = jsonObject.getJSONArray("records");
            for (int i = 0; i < recordsJson.length(); i++) {
                jsonObject = recordsJson.getJSONObject(i);
                historyItems.add(getHistoryRecord(jsonObject));
            }
        } catch (Exception e) {
            String tmp = e.getMessage();
            return null;
        }
        return historyItems;
    }

    /**
     * Each profile needs an integer id, otherwise the cast throws and the method returns null.
     */
    public static ArrayList<MetadataProfile> getAllMetadataProfiles(String data) {
        ArrayList<MetadataProfile> metadataProfileList = new ArrayList<MetadataProfile>();
        try {
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                metadataProfileList.add(getMetadataProfile(jsonObject));
            }
        } catch (Exception e) {
            return null;
        }
        return metadataProfileList;
    }

    /**
     * Reads the "records" array of a paged response; getMissing below performs the same parsing.
     */
    public static ArrayList<Record> getAllMissing(String data) {
        ArrayList<Record> missingItems = new ArrayList<Record>();
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONArray jsonArray = jsonObject.getJSONArray("records");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject missingItem = jsonArray.getJSONObject(i);
                missingItems.add(getRecord(missingItem));
            }
        } catch (Exception e) {
            String tmp = e.getMessage();
            return null;
        }
        return missingItems;
    }

    /**
     * After parsing, profiles are ordered by name without regard to case, with null names treated
     * as "".
     */
    public static ArrayList<com.solvonix.nzb360.nzbdroneapi.Quality> getAllQualityProfiles(String data) {
        ArrayList<com.solvonix.nzb360.nzbdroneapi.Quality> qualityProfileList = new ArrayList<com.solvonix.nzb360.nzbdroneapi.Quality>();
        try {
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                qualityProfileList.add(getQualityProfile(jsonObject));
            }
            Collections.sort(qualityProfileList, (lhs, rhs) -> compareQualityByName(lhs, rhs));
        } catch (Exception e) {
            return null;
        }
        return qualityProfileList;
    }

    /**
     * Each release also keeps its full raw JSON, set in getRelease.
     */
    public static ArrayList<ManualRelease> getAllReleases(String data) {
        ArrayList<ManualRelease> allReleases = new ArrayList<ManualRelease>();
        try {
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                allReleases.add(getRelease(jsonObject));
            }
        } catch (Exception e) {
            return null;
        }
        return allReleases;
    }

    /**
     * A missing or non-numeric freeSpace does not fail the list; getRootFolder records -1 instead.
     */
    public static ArrayList<RootFolder> getAllRootFolders(String data) {
        ArrayList<RootFolder> rootFolders = new ArrayList<RootFolder>();
        try {
            JSONArray jsonArrray = new JSONArray(data);
            for (int i = 0; i < jsonArrray.length(); i++) {
                JSONObject jsonObject = jsonArrray.getJSONObject(i);
                rootFolders.add(getRootFolder(jsonObject));
            }
        } catch (Exception e) {
            return null;
        }
        return rootFolders;
    }

    /**
     * Tags without id or label are still added, since getTag treats both keys as optional.
     */
    public static ArrayList<Tag> getAllTags(String data) {
        ArrayList<Tag> tags = new ArrayList<Tag>();
        try {
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                tags.add(getTag(jsonObject));
            }
        } catch (Exception e) {
            return null;
        }
        return tags;
    }

    /**
     * Copies only the indexer; when the key is absent the field is left unset.
     */
    private static com.solvonix.nzb360.nzbdroneapi.Data getData(JSONObject jsonObject) throws JSONException {
        com.solvonix.nzb360.nzbdroneapi.Data data = new com.solvonix.nzb360.nzbdroneapi.Data();
        if (jsonObject.has("indexer"))
            data.setIndexer(getSafeString(jsonObject.get("indexer")));
        return data;
    }

    /**
     * title, episodeFileId, seasonNumber, episodeNumber, hasFile, monitored and id are required:
     * get() throws when a key is absent, and the Integer or Boolean casts throw on JSON null or
     * any other type. Such exceptions reach the list parsers, which then return null. The full
     * original JSON is stored on the episode.
     */
    private static Episode getEpisode(JSONObject jsonObject) throws JSONException {
        Episode _ep = new Episode();
        _ep.rawJsonString = jsonObject.toString();
        _ep.setTitle(getSafeString(jsonObject.get("title")));
        _ep.setEpisodeFileId((Integer) jsonObject.get("episodeFileId"));
        _ep.setSeasonNumber((Integer) jsonObject.get("seasonNumber"));
        _ep.setEpisodeNumber((Integer) jsonObject.get("episodeNumber"));
        if (jsonObject.has("airDate"))
            _ep.setAirDate(getSafeString(jsonObject.get("airDate")));
        if (jsonObject.has("airDateUtc"))
            _ep.setAirDateUtc(getSafeString(jsonObject.get("airDateUtc")));
        // A missing overview becomes "", and getSafeString turns a JSON null into "" as well, so
        // the overview is never null here.
        if (jsonObject.has("overview"))
            _ep.setOverview(getSafeString(jsonObject.get("overview")));
        else
            _ep.setOverview("");
        Boolean hasFile = (Boolean) jsonObject.get("hasFile");
        if (hasFile) ;
        _ep.setHasFile(hasFile);
        Boolean monitored = (Boolean) jsonObject.get("monitored");
        if (monitored) ;
        _ep.setMonitored(monitored);
        if (jsonObject.has("sceneEpisodeNumber"))
            _ep.setSceneEpisodeNumber((Integer) jsonObject.get("sceneEpisodeNumber"));
        if (jsonObject.has("sceneSeasonNumber"))
            _ep.setSceneSeasonNumber((Integer) jsonObject.get("sceneSeasonNumber"));
        if (jsonObject.has("tvDbEpisodeId"))
            _ep.setTvDbEpisodeId((Integer) jsonObject.get("tvDbEpisodeId"));
        _ep.setId((Integer) jsonObject.get("id"));
        if (jsonObject.has("downloading"))
            _ep.setDownloading((Boolean) jsonObject.get("downloading"));
        // status must be a JSON object; its JSON text is stored, and getEpisodeStatus searches
        // that text for "QUEUED".
        if (jsonObject.has("status"))
            _ep.setStatus(getSafeString(jsonObject.getJSONObject("status")));
        return _ep;
    }

    /**
     * org.json gives a number the smallest fitting type: 3,000,000,000 exceeds Integer.MAX_VALUE
     * (2,147,483,647) and arrives as a Long. Any other type leaves size unset.
     */
    private static EpisodeFile getEpisodeFile(JSONObject jsonObject) throws JSONException {
        EpisodeFile _ep = new EpisodeFile();
        _ep.setId((Integer) jsonObject.get("id"));
        _ep.setSeriesId((Integer) jsonObject.get("seriesId"));
        _ep.setSeasonNumber((Integer) jsonObject.get("seasonNumber"));
        if (jsonObject.has("size")) {
            Object tmp = jsonObject.get("size");
            if (tmp instanceof Integer) {
                _ep.setSize(((Integer) jsonObject.get("size")).longValue());
            } else if (tmp instanceof Long) {
                _ep.setSize((Long) tmp);
            }
        }
        _ep.setPath(getSafeString(jsonObject.get("path")));
        _ep.setDateAdded(getSafeString(jsonObject.get("dateAdded")));
        // The quality value must be an object containing a nested "quality" object; see
        // getQuality.
        _ep.setQuality(getQuality((JSONObject) jsonObject.get("quality")));
        return _ep;
    }

    /**
     * Checks run in order: a downloading flag first (QUEUED if the status text contains "QUEUED",
     * otherwise DOWNLOADING), then hasFile gives DOWNLOADED, a missing UTC air date gives TBA, and
     * a future air time gives UNAIRED, else MISSING. Example: an episode that has a file and is
     * downloading again is reported as DOWNLOADING, not DOWNLOADED.
     */
    public static EpisodeStatus getEpisodeStatus(Episode episode) {
        if ((episode.getDownloading() != null) && (episode.getDownloading()) == true) {
            if (episode.getStatus().contains("QUEUED"))
                return EpisodeStatus.QUEUED;
            else
                return EpisodeStatus.DOWNLOADING;
        } else if (episode.getHasFile()) {
            return EpisodeStatus.DOWNLOADED;
        } else if (episode.getAirDateUtc() == null) {
            return EpisodeStatus.TBA;
        } else {
            DateTime date = new DateTime(episode.getAirDateUtc());
            // Compares full instants, so an air time at or before the current moment counts as
            // MISSING.
            if (date.isAfterNow()) {
                return EpisodeStatus.UNAIRED;
            } else {
                return EpisodeStatus.MISSING;
            }
        }
    }

    /**
     * id, albumId and artistId are required Integer values, and quality.quality.name must exist.
     * trackId and downloadId are optional and fall back to 0 and "". The unqualified Quality and
     * Data here are this package's own types, not the nzbdroneapi ones that getQuality and getData
     * build.
     */
    public static HistoryRecord getHistoryRecord(JSONObject jsonObject) throws JSONException {
        HistoryRecord histRcrd = new HistoryRecord();
        histRcrd.setId((Integer) jsonObject.get("id"));
        histRcrd.setAlbumId((Integer) jsonObject.get("albumId"));
        histRcrd.setArtistId((Integer) jsonObject.get("artistId"));
        // opt returns Java null for an absent key, which getSafeInteger maps to 0.
        histRcrd.setTrackId(getSafeInteger(jsonObject.opt("trackId")));
        histRcrd.setSourceTitle(getSafeString(jsonObject.get("sourceTitle")));
        histRcrd.setDate(getSafeString(jsonObject.get("date")));
        histRcrd.setEventType(getSafeString(jsonObject.get("eventType")));
        histRcrd.setDownloadId(getSafeString(jsonObject.opt("downloadId")));
        // A missing or non-boolean value yields false.
        histRcrd.setQualityCutoffNotMet(jsonObject.optBoolean("qualityCutoffNotMet", false));
        JSONObject quality = jsonObject.getJSONObject("quality");
        quality = quality.getJSONObject("quality");
        Quality _quality = new Quality();
        _quality.setName(quality.getString("name"));
        histRcrd.setQuality(_quality);

        // When present, the score must be an Integer or getSafeInteger's cast throws.
        if (jsonObject.has("customFormatScore"))
            histRcrd.setCustomFormatScore(getSafeInteger(jsonObject.get("customFormatScore")));
        if (jsonObject.has("customFormats")) {
            JSONArray customFormats = jsonObject.getJSONArray("customFormats");
            ArrayList<CustomFormat> customFormatList = new ArrayList<CustomFormat>();
            for (int i = 0; i < customFormats.length(); i++) {
                JSONObject data = customFormats.getJSONObject(i);
                CustomFormat _format = new CustomFormat();
                // optInt and optString fall back to 0 and "" when an entry lacks id or name.
                _format.setId(data.optInt("id"));
                _format.setName(data.optString("name"));
                customFormatList.add(_format);
            }
            histRcrd.setCustomFormats(customFormatList);
        }
        if (jsonObject.has("data")) {
            JSONObject data = jsonObject.getJSONObject("data");
            Data data1 = new Data();
            // The explicit null fallback leaves releaseGroup null when absent, whereas
            // one-argument optString would give "".
            data1.setReleaseGroup(data.optString("releaseGroup",null));
            histRcrd.setData(data1);
        }
        return histRcrd;
    }

    /**
     * Request for the server's health endpoint.
     */
    public static Request getIssuesListRequest() {
        return LidarrAPI.buildRequest("health");
    }

    /**
     * The window runs from one month before now to six months after (−1, then +7 months), with
     * dates formatted in local time. Calendar clamps the day: on 31 March, −1 month gives 28
     * February in a non-leap year, and +7 months then gives 28 September. Fixed times of
     * T05:00:00.000Z and T04:59:59.999Z are appended, with colons percent-encoded as %3A, and the
     * unmonitored flag is sent as "true" or "false".
     */
    public static Request getCalendarRequest() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar nowCal = Calendar.getInstance();
        nowCal.add(Calendar.MONTH, -1);
        String startDate = sdf.format(nowCal.getTime());
        nowCal.add(Calendar.MONTH, 7);
        String endDate = sdf.format(nowCal.getTime());
        return LidarrAPI.buildRequest("calendar?unmonitored="+ GlobalSettings.DASHBOARD_CALENDAR_SHOW_UNMONITORED_ALBUMS.booleanValue() +"&start=" + startDate + "T05%3A00%3A00.000Z&end=" + endDate +"T04%3A59%3A59.999Z");
    }

    /**
     * Request for the quality definitions endpoint.
     */
    public static Request getQualityDefinitionsRequest() {
        return LidarrAPI.buildRequest("qualitydefinition");
    }

    /**
     * The downloadId is inserted into the query as given; folder is sent empty and existing files
     * are filtered out.
     */
    public static Request getManualImportItemsForDownloadId(String downloadId) {
        return LidarrAPI.buildRequest("manualimport?downloadId="+downloadId+"&folder=&filterExistingFiles=true");
    }

    /**
     * Sets the public fields directly; id must be an Integer.
     */
    private static MetadataProfile getMetadataProfile(JSONObject jsonObject) throws JSONException {
        MetadataProfile profile = new MetadataProfile();
        profile.id = (Integer) jsonObject.get("id");
        profile.name = getSafeString(jsonObject.get("name"));
        return profile;
    }

    public static ArrayList<Record> getMissing(String data) {
        ArrayList<Record> missingItems = new ArrayList<Record>();
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONArray jsonArray = jsonObject.getJSONArray("records");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject missingItem = jsonArray.getJSONObject(i);
                missingItems.add(getRecord(missingItem));
            }
        } catch (Exception e) {
            String tmp = e.getMessage();
            return null;
        }
        return missingItems;
    }

    /**
     * Takes the wrapper object and reads its nested "quality", copying only id and name into the
     * nzbdroneapi model types.
     */
    private static QualityWrapper getQuality(JSONObject jsonObject) throws JSONException {
        QualityWrapper qualityWrapper = new QualityWrapper();
        JSONObject quality = jsonObject.getJSONObject("quality");
        com.solvonix.nzb360.nzbdroneapi.Quality _quality = new com.solvonix.nzb360.nzbdroneapi.Quality();
        _quality.setId((Integer) quality.get("id"));
        _quality.setName(quality.getString("name"));
        qualityWrapper.setQuality(_quality);
        return qualityWrapper;
    }

    /**
     * Profile entries are flat objects with id and name; the id must be an Integer.
     */
    private static com.solvonix.nzb360.nzbdroneapi.Quality getQualityProfile(JSONObject jsonObject) throws JSONException {
        com.solvonix.nzb360.nzbdroneapi.Quality quality = new com.solvonix.nzb360.nzbdroneapi.Quality();
        quality.setId((Integer) jsonObject.get("id"));
        quality.setName(getSafeString(jsonObject.get("name")));
        return quality;
    }

    /**
     * id, title, artistId, monitored, releaseDate and duration are required. duration must be an
     * Integer or Long, and any other numeric type leaves it unset. images and statistics are
     * optional, but once statistics is present all four of its counts are required. Images here
     * carry no remoteUrl, so GetImageTypeFromSeries falls back to their local url even when asked
     * for remote URLs.
     */
    public static Record getRecord(JSONObject jsonObject) throws JSONException {
        Record missingItm = new Record();
        missingItm.setId((Integer) jsonObject.get("id"));
        missingItm.setTitle(getSafeString(jsonObject.get("title")));
        missingItm.setArtistId((Integer) jsonObject.get("artistId"));
        missingItm.setMonitored((Boolean) jsonObject.get("monitored"));
        missingItm.setReleaseDate(getSafeString(jsonObject.get("releaseDate")));
        Object tmp = jsonObject.get("duration");
        if (tmp instanceof Integer) {
            missingItm.setDuration(((Integer) jsonObject.get("duration")).longValue());
        } else if (tmp instanceof Long) {
            missingItm.setDuration((Long) tmp);
        }
        if (jsonObject.has("images")) {
            JSONArray jsonImages = jsonObject.getJSONArray("images");
            ArrayList<Image> images = new ArrayList<Image>();
            for (int i = 0; i < jsonImages.length(); i++) {
                Image image = new Image();
                image.setCoverType(getSafeString(jsonImages.getJSONObject(i).get("coverType")));
                image.setUrl(getSafeString(jsonImages.getJSONObject(i).get("url")));
                images.add(image);
            }
            missingItm.setImages(images);
        }
        if (jsonObject.has("statistics")) {
            JSONObject jsonObjectStats = (JSONObject) jsonObject.get("statistics");
            Statistics stats = new Statistics();
            stats.setTrackFileCount(jsonObjectStats.getInt("trackFileCount"));
            stats.setTrackCount(jsonObjectStats.getInt("trackCount"));
            stats.setTotalTrackCount(jsonObjectStats.getInt("totalTrackCount"));
            stats.setSizeOnDisk(jsonObjectStats.getLong("sizeOnDisk"));
            missingItm.setStatistics(stats);
        }
        return missingItm;
    }

    /**
     * Only title is required; every other field is read only when its key exists. The full JSON is
     * kept on the release.
     */
    private static ManualRelease getRelease(JSONObject jsonObject) throws JSONException {
        ManualRelease rlease = new ManualRelease();
        rlease.setRawJsonString(jsonObject.toString());
        rlease.setTitle(getSafeString(jsonObject.get("title")));
        if (jsonObject.has("guid"))
            rlease.setGuid(getSafeString(jsonObject.get("guid")));
        if (jsonObject.has("age"))
            rlease.setAge((Integer) jsonObject.get("age"));
        // ageHours is cast straight to Double, so it relies on the server sending a decimal value.
        if (jsonObject.has("ageHours"))
            rlease.setAgeHours((Double) jsonObject.get("ageHours"));
        if (jsonObject.has("size")) {
            Object tmp = jsonObject.get("size");
            if (tmp instanceof Integer) {
                rlease.setSize(((Integer) jsonObject.get("size")).longValue());
            } else if (tmp instanceof Long) {
                rlease.setSize((Long) tmp);
            }
        }
        if (jsonObject.has("indexer"))
            rlease.setIndexer(getSafeString((jsonObject.get("indexer"))));
        if (jsonObject.has("downloadUrl"))
            rlease.setDownloadUrl(getSafeString(jsonObject.get("downloadUrl")));
        if (jsonObject.has("quality"))
            rlease.setQuality(getQuality((JSONObject) jsonObject.get("quality")));
        if (jsonObject.has("protocol"))
            rlease.setProtocol(getSafeString(jsonObject.get("protocol")));
        if (jsonObject.has("infoUrl"))
            rlease.setInfoUrl(getSafeString(jsonObject.get("infoUrl")));
        // A JSON null for seeders or leechers is a present key, so it goes through
        // getSafeInteger's cast.
        if (jsonObject.has("seeders"))
            rlease.setSeeders(getSafeInteger(jsonObject.get("seeders")));
        if (jsonObject.has("leechers"))
            rlease.setLeechers(getSafeInteger((jsonObject.get("leechers"))));
        // Each rejection entry is read with getString and stored as plain text.
        if (jsonObject.has("rejections")) {
            JSONArray jsonRejections = jsonObject.getJSONArray("rejections");
            ArrayList<String> rejections = new ArrayList<String>();
            for (int i = 0; i < jsonRejections.length(); i++) {
                rejections.add(getSafeString(jsonRejections.getString(i)));
            }
            rlease.setRejections(rejections);
        }
        return rlease;
    }

    /**
     * Casting to Number accepts Integer, Long or Double. When freeSpace is missing, null or
     * non-numeric, -1 is stored as a marker instead of failing the folder.
     */
    private static RootFolder getRootFolder(JSONObject jsonObject) throws JSONException {
        RootFolder rootFolder = new RootFolder();
        rootFolder.setId((Integer) jsonObject.get("id"));
        rootFolder.setPath(getSafeString(jsonObject.get("path")));
        try {
            rootFolder.setFreeSpace(((Number) jsonObject.get("freeSpace")).longValue());
        } catch (Exception e) {
            rootFolder.setFreeSpace(-1L);
        }
        return rootFolder;
    }

    /**
     * Java null, for example from opt on a missing key, becomes 0; any other value must already be
     * an Integer, or the cast throws.
     */
    private static Integer getSafeInteger(Object data) {
        return (data != null ? (Integer) data : 0);
    }

    /**
     * Both Java null and JSONObject.NULL become ""; every other value goes through toString, so
     * the number 42 becomes "42".
     */
    private static String getSafeString(Object data) {
        return (data != null && data != JSONObject.NULL ? data.toString() : "");
    }

    /**
     * Public entry point for a single artist object; unlike the list parsers, a JSONException
     * reaches the caller.
     */
    public static Artist getArtist(String data) throws JSONException {
        JSONObject jsonObject = new JSONObject(data);
        return getArtist(jsonObject);
    }

    /**
     * Every key is optional through has(), but a present value still goes through a typed cast
     * that throws on JSON null or any other type. The full original JSON is kept on the artist.
     */
    private static Artist getArtist(JSONObject jsonObject) throws JSONException {
        Artist show = new Artist();
        show.rawJsonString = jsonObject.toString();

        if (jsonObject.has("id"))
            show.setId((Integer) jsonObject.get("id"));
        if (jsonObject.has("artistName")) {
            show.setArtistName(getSafeString(jsonObject.get("artistName")));
        }
        if (jsonObject.has("foreignArtistId"))
            show.setForeignArtistId(getSafeString(jsonObject.get("foreignArtistId")));
        if (jsonObject.has("ended"))
            show.setEnded((Boolean) jsonObject.get("ended"));
        // added is cast directly to String, so a JSON null here throws instead of becoming "".
        if (jsonObject.has("added")) {
            String added = (String) jsonObject.get("added");
            show.setAdded(added);
        }
        if (jsonObject.has("path"))
            show.setPath(getSafeString(jsonObject.get("path")));
        if (jsonObject.has("qualityProfileId"))
            show.setQualityProfileId((Integer) jsonObject.get("qualityProfileId"));
        if (jsonObject.has("metadataProfileId"))
            show.setMetadataProfileId((Integer) jsonObject.get("metadataProfileId"));
        if (jsonObject.has("monitored"))
            show.setMonitored((Boolean) jsonObject.get("monitored"));
        if (jsonObject.has("monitored"))
            show.setMonitored((Boolean) jsonObject.get("monitored"));
        if (jsonObject.has("albumFolder"))
            show.setAlbumFolder((Boolean) jsonObject.get("albumFolder"));
        if (jsonObject.has("status"))
            show.setStatus(getSafeString(jsonObject.get("status")));
        if (jsonObject.has("overview"))
            show.setOverview(getSafeString(jsonObject.get("overview")));
        // Genres are read with getString, in array order.
        if (jsonObject.has("genres")) {
            JSONArray genres = jsonObject.getJSONArray("genres");
            ArrayList<String> genreList = new ArrayList<String>();
            for (int i = 0; i < genres.length(); i++)
                genreList.add(genres.getString(i));
            show.setGenres(genreList);
        }
        // Once statistics is present, all six keys are required, and percentOfTracks is read as a
        // double.
        if (jsonObject.has("statistics")) {
            JSONObject stats = (JSONObject) jsonObject.get("statistics");
            Statistics statistics = new Statistics();
            statistics.setAlbumCount(stats.getInt("albumCount"));
            statistics.setTrackFileCount(stats.getInt("trackFileCount"));
            statistics.setTrackCount(stats.getInt("trackCount"));
            statistics.setTotalTrackCount(stats.getInt("totalTrackCount"));
            statistics.setSizeOnDisk(stats.getLong("sizeOnDisk"));
            statistics.setPercentOfTracks(stats.getDouble("percentOfTracks"));
            show.setStatistics(statistics);
        }
        if (jsonObject.has("images")) {
            JSONArray images = jsonObject.getJSONArray("images");
            ArrayList<Image> imageList = new ArrayList<Image>();
            for (int i = 0; i < images.length(); i++) {
                Image image = new Image();
                image.setCoverType(getSafeString(images.getJSONObject(i).get("coverType")));
                image.setUrl(getSafeString(images.getJSONObject(i).get("url")));
                // remoteUrl is stored only when present, so that GetImageTypeFromSeries can prefer
                // it.
                if(images.getJSONObject(i).has("remoteUrl"))
                    image.setRemoteUrl(getSafeString(images.getJSONObject(i).get("remoteUrl")));
                imageList.add(image);
            }
            show.setImages(imageList);
        }
        // Tags arrive as plain ids; each Tag gets only an id, and GetMatchingTags can later fill
        // in labels by id.
        if (jsonObject.has("tags")) {
            JSONArray tags = jsonObject.getJSONArray("tags");
            ArrayList<Tag> tagList = new ArrayList<Tag>();
            for (int i = 0; i < tags.length(); i++) {
                Tag tag = new Tag();
                tag.setId(getSafeInteger(tags.getInt(i)));
                tagList.add(tag);
            }
            show.setTags(tagList);
        }
        return show;
    }

    /**
     * Returns the shared list itself; it is null until one of the header loaders has run.
     */
    public static List<CustomHeader> getCustomHeaders() {
        return customHeaders;
    }

    /**
     * Both id and label are optional; missing keys leave the Tag fields unset.
     */
    public static Tag getTag(JSONObject jsonObject) throws JSONException {
        Tag tag = new Tag();
        if (jsonObject.has("id"))
            tag.setId(getSafeInteger(jsonObject.get("id")));
        if (jsonObject.has("label"))
            tag.setLabel(getSafeString(jsonObject.get("label")));
        return tag;
    }

    /**
     * Builds and caches one OkHttp client with basic-auth challenge handling, a TLS 1.1/1.2 spec
     * plus cleartext, and HTTP/2 with HTTP/1.1 fallback. The hostname verifier and trust manager
     * consult the self-signed setting: when it is off they defer to the platform checks, and when
     * it is on they accept hosts and certificates that fail those checks. If SSL setup throws, the
     * client keeps OkHttp's default socket factory.
     */
    public static OkHttpClient getTrustAllClient() {
        if(okHttpClient != null)
        {
            return okHttpClient;
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Loaded here without the non-empty check the other loaders use; the result becomes the
        // shared list that buildRequest applies.
        customHeaders = Helpers.getCustomHeadersList(MyApp.getAppContext(), GlobalSettings.LIDARR_CUSTOM_HEADERS);

        UrlAndAuth urlAndAuth = Helpers.GetUrlAndAuth(GlobalSettings.LIDARR_IP_ADDRESS);
        String username = urlAndAuth.User;
        String password = urlAndAuth.Pass;
        if (username != null && password != null) {
            if ((!username.isEmpty()) && (!password.isEmpty())) {
                // OkHttp calls this on a 401; buildAuthorizedRequest decides whether to retry with
                // credentials or give up.
                builder.authenticator((route, response) -> authenticate(urlAndAuth, route, response));
            }
        }

        // Copy of the modern TLS spec, limited to TLS 1.1/1.2 and allowing all enabled cipher suites
        ConnectionSpec spec = ConnectionSpec.MODERN_TLS;
        ConnectionSpec.Builder specBuilder = new ConnectionSpec.Builder(spec);
        // The builder starts from a copy of MODERN_TLS, so only the versions and cipher-suite
        // choice differ from that spec.
        specBuilder.tlsVersions(TlsVersion.TLS_1_1, TlsVersion.TLS_1_2);
        if (spec.isTls()) {
            specBuilder.allEnabledCipherSuites();
            // CLEARTEXT is listed as well so that plain http server addresses still connect.
            builder.connectionSpecs(Arrays.asList(specBuilder.build(), ConnectionSpec.CLEARTEXT));
            builder.hostnameVerifier(new HostnameVerifier()
            {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    // Short-circuits: with the flag on, the platform hostname verifier is never
                    // consulted.
                    return GlobalSettings.GENERAL_ALLOW_SELF_SIGNED_CERTS
                            || HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            });

            // Held in an array because SSLContext.init takes an array, and the same instance is
            // later handed to OkHttp as the X509TrustManager.
            final TrustManager[] trustAllCerts = new TrustManager[] {
                    new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(X509Certificate[] chain, String authType) {
                        }

                        @Override
                        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                            try {
                                // The leaf certificate's validity period is checked first; an
                                // expired or not-yet-valid leaf throws before the chain check
                                // runs.
                                chain[0].checkValidity();
                                // Verify the chain against the system trust store
                                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                                // Initialising with a null KeyStore loads the platform's default
                                // CA store.
                                factory.init((KeyStore) null);
                                ((X509TrustManager) factory.getTrustManagers()[0]).checkServerTrusted(chain, authType);
                            } catch (Exception e) {
                                // Any failure, from the validity check or the chain check, is
                                // swallowed when self-signed certificates are allowed.
                                if(!GlobalSettings.GENERAL_ALLOW_SELF_SIGNED_CERTS)
                                    throw new CertificateException("Certificate not valid or trusted.");
                            }
                        }

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            // An empty array: no issuer is advertised as accepted.
                            return new X509Certificate[]{};
                        }
                    }
            };

            try {
                final SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, trustAllCerts, new SecureRandom());
                final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                // OkHttp takes the trust manager alongside the socket factory, so both must come
                // from the same array element.
                builder.sslSocketFactory(sslSocketFactory, (X509TrustManager)trustAllCerts[0]);
                // OkHttp requires HTTP_1_1 in this list; HTTP_2 is negotiated where the server
                // supports it.
                List<Protocol> protocols = Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1);
                builder.protocols(protocols);
            }
            catch (Exception e) {
                // On failure the builder keeps OkHttp's default socket factory and trust settings,
                // and the client is still built.
                e.printStackTrace();
            }
            okHttpClient = new OkHttpClient(builder);
            return okHttpClient;
        }
        // Logs and returns null, so callers get no client when the spec reports no TLS.
        OutlinedThrows.log("no cipher suites for cleartext connections");
        return null;
    }

    /**
     * addHeader appends rather than replaces, so a custom header that reuses a name such as
     * X-Api-Key adds a second value.
     */
    private static void applyRequestHeader(Request.Builder builder, CustomHeader header) {
        builder.addHeader(header.getKey(), header.getValue());
    }

    /**
     * Null names sort as "", and case is ignored, so "flac" and "FLAC" compare as equal.
     */
    private static int compareQualityNames(com.solvonix.nzb360.nzbdroneapi.Quality lhs, com.solvonix.nzb360.nzbdroneapi.Quality rhs) {
        String lhsName = lhs.getName() != null ? lhs.getName() : "";
        String rhsName = rhs.getName() != null ? rhs.getName() : "";
        return String.CASE_INSENSITIVE_ORDER.compare(lhsName, rhsName);
    }

    private static void applySyncHeader(CustomHeader header) {
        syncClient.addHeader(header.getKey(), header.getValue());
    }

    /**
     * If the rejected request already carried exactly these credentials, null tells OkHttp to stop
     * instead of retrying forever. buildRequest already sends these credentials preemptively, so a
     * 401 on such a request ends here. Otherwise the request is retried with the Authorization
     * header replaced.
     */
    private static Request buildAuthorizedRequest(UrlAndAuth urlAndAuth, Route route, Response response) {
        String credentials = Credentials.basic(urlAndAuth.User, urlAndAuth.Pass);
        if (credentials.equals(response.request().header("Authorization"))) {
            return null;
        }
        Request.Builder requestBuilder = response.request().newBuilder();
        requestBuilder.header("Authorization", credentials);
        return requestBuilder.build();
    }

    private static void applyClientHeader(CustomHeader header) {
        fileDownloader.addHeader(header.getKey(), header.getValue());
    }

    /**
     * Same as the timed overload, but keeps the 30 s timeout set by setClientParams.
     */
    public static void get(String extraPath, RequestParams params, TextHttpResponseHandler responseHandler) {
        setClientParams();
        fileDownloader.get(GetURL()+extraPath, params, responseHandler);
    }

    /**
     * Blocking GET: the handler is switched to synchronous mode so its callbacks run on the
     * calling thread. Settings are reloaded from the context before they are read. The client then
     * gets 3 retries 800 ms apart, a 15 s timeout, the API key, preemptive basic auth when both
     * credentials are non-empty, and the custom headers. Unlike setClientParams, existing headers
     * are not removed first.
     */
    public static void getSync(Context context, String extraPath, RequestParams params, TextHttpResponseHandler responseHandler) {
        responseHandler.setUseSynchronousMode(true);
        GlobalSettings.RefreshSettings(context, true);
        UrlAndAuth urlAndAuth = Helpers.GetUrlAndAuth(GlobalSettings.LIDARR_IP_ADDRESS);

        // Rebuilds the client only if the static field has been set to null.
        if(syncClient == null) syncClient = new SyncHttpClient(true, 80, 443);
        syncClient.setMaxRetriesAndTimeout(3, 800);
        syncClient.setTimeout(15000);
        syncClient.setSSLSocketFactory(GlobalSettings.GENERAL_ALLOW_SELF_SIGNED_CERTS ? MySSLSocketFactory.getFixedSocketFactory() : SSLSocketFactory.getSocketFactory());
        syncClient.addHeader("X-Api-Key", GlobalSettings.LIDARR_API_KEY);
        if (urlAndAuth.User != null && urlAndAuth.Pass != null)
        {
            if (!urlAndAuth.User.isEmpty() && !urlAndAuth.Pass.isEmpty())
                syncClient.setBasicAuth(urlAndAuth.User, urlAndAuth.Pass, true);
        }
        if (GlobalSettings.LIDARR_CUSTOM_HEADERS.length() > 0) {
            customHeaders = Helpers.getCustomHeadersList(MyApp.getAppContext(), GlobalSettings.LIDARR_CUSTOM_HEADERS);
            customHeaders.forEach(header -> addSyncHeader(header));
        }

        syncClient.get(GetURL() + extraPath, params, responseHandler);
    }

    /**
     * POST with form parameters through the shared async client.
     */
    public static void post(String extraPath, RequestParams params, TextHttpResponseHandler responseHandler) {
        setClientParams();
        fileDownloader.post(GetURL()+extraPath,params,responseHandler);
    }

    /**
     * POST with a caller-supplied entity and content type; the timeout is set to 30 s again after
     * setClientParams.
     */
    public static void post(Context context, String extraPath, HttpEntity entity, String contentType, TextHttpResponseHandler responseHandler) {
        setClientParams();
        fileDownloader.setTimeout(30000);
        fileDownloader.post(context, GetURL()+extraPath,entity,contentType,responseHandler);
    }

    /**
     * PUT with a caller-supplied entity; the server gets exactly the bytes the entity holds.
     */
    public static void put(Context context, String extraPath, HttpEntity entity, String contentType, TextHttpResponseHandler responseHandler) {
        setClientParams();
        fileDownloader.put(context, GetURL()+extraPath, entity, contentType, responseHandler);
    }

    /**
     * Overwrites or adds "monitored" and reserialises the object, leaving every other field as
     * parsed. Passing null removes the key, since org.json's put drops a mapping whose value is
     * null.
     */
    public static String updateEpisodeMonitoring(String json, Boolean monitored) throws JSONException {
        JSONObject epData = new JSONObject(json);
        epData.put("monitored", monitored);
        return epData.toString();
    }

    /**
     * Same as updateEpisodeMonitoring, applied to a whole series or artist JSON document.
     */
    public static String updateSeriesMonitoring(String json, Boolean monitored) throws JSONException {
        JSONObject showData = new JSONObject(json);
        showData.put("monitored", monitored);
        return showData.toString();
    }
}
