/*
 * Wraps a subtitle server's HTTP API for the app. The nested Retrofit interface declares the
 * endpoints. initializeConnectionEngine builds one OkHttp client with persistent cookies,
 * timeouts, a Basic-auth retry and per-request headers, then binds that interface to the base URL
 * that getAddress returns. Each public method makes one blocking execute() call, so it must not
 * run on the main thread. On a successful response it hands the JSON text to a private parse
 * method that builds MovieItem, SeriesItem, EpisodeItem, profile, language or search-result
 * objects. Failures come back as null or false rather than thrown exceptions; some are logged
 * through ULogger and others are only printed.
 */
package com.solvonix.nzb360.bazarrapi;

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
import com.solvonix.nzb360.universal_logging.ULogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import okhttp3.Request;
import okhttp3.Route;
import okhttp3.Authenticator;
import okhttp3.MediaType;
import okhttp3.HttpUrl;
import com.google.gson.JsonElement;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * An instance builds its client once, in its constructor. The base URL and the custom header list
 * are fixed at that point. The API key, the Basic credentials and whether custom headers are sent
 * at all are read from GlobalSettings again on each request.
 */
public class BazarrAPI {
    /**
     * Rewritten on every getAddress call from the address setting. It gets a trailing slash only
     * when it passes the URL check, so after construction it holds either that value or the raw
     * setting.
     */
    public String IPAddress;
    /**
     * All paths are relative, so they resolve under the base URL, which getAddress ends with a
     * slash. Query names such as "seriesid[]" send the id as a one-element list parameter.
     */
    public interface BazarrAPIs {
        /**
         * The response wraps the movie in a "data" array, which parseMovie reads.
         */
        @GET("api/movies")
        Call<JsonElement> getMovieData(@Query("radarrid[]") int radarrId);

        /**
         * The response wraps the series in a "data" array, which parseSeries reads.
         */
        @GET("api/series")
        Call<JsonElement> getSeriesData(@Query("seriesid[]") int seriesId);

        /**
         * profileid is typed Object so one field can carry either an int id or the text "null".
         * Form encoding writes either one as its string value.
         */
        @FormUrlEncoded
        @POST("api/movies")
        Call<ResponseBody> changeMovieLanguages(@Field("radarrid") int radarrId, @Field("profileid") Object profileId);
        @FormUrlEncoded
        @POST("api/series")
        Call<ResponseBody> changeSeriesLanguages(@Field("seriesid") int seriesId, @Field("profileid") Object profileId);

        /**
         * Returns an object with a "data" array, read by parseLanguageProfiles.
         */
        @GET("api/languages_profiles")
        Call<JsonElement> getLanguageProfiles();
        /**
         * Returns a bare JSON array, read by parseLanguageProfilesNew, unlike the older profile
         * endpoint above.
         */
        @GET("api/system/languages/profiles")
        Call<JsonElement> getLanguageProfilesNew();
        @GET("api/languages")
        Call<JsonElement> getLanguages(@Query("enabled") boolean enabled);

        /**
         * The response's "data" array has one object per episode, parsed by
         * parseEpisodesForSeries.
         */
        @GET("api/episodes")
        Call<JsonElement> getEpisodesForSeries(@Query("seriesid[]") int seriesId);

        /**
         * Returns the candidate subtitles for one movie. A chosen candidate's provider and
         * subtitle strings are posted back through the multipart call below.
         */
        @GET("api/providers/movies")
        Call<JsonElement> manualMovieSearchSubtitles(@Query("radarrid") int radarrId);

        /**
         * Every part is a plain-text RequestBody, so each value reaches the server as a separate
         * form part rather than as JSON.
         */
        @Multipart
        @POST("api/providers/movies")
        Call<ResponseBody> manualMovieSubtitlesDownload(@Query("radarrid") int radarrId,
                                               @Part("language") RequestBody language,
                                               @Part("hi") RequestBody hi,
                                               @Part("forced") RequestBody forced,
                                               @Part("provider") RequestBody provider,
                                               @Part("subtitle") RequestBody subtitle,
                                               @Part("original_format") RequestBody original_format);

        /**
         * hi and forced go out as strings here, while the episode variant below takes forced as a
         * boolean that form encoding writes as true or false.
         */
        @FormUrlEncoded
        @PATCH("api/movies/subtitles")
        Call<ResponseBody> autoMovieSearchSubtitles(@Query("radarrid") int radarrId,
                                           @Field("language") String language,
                                           @Field("hi") String hi,
                                           @Field("forced") String forced);

        /**
         * Searches by Bazarr episode id alone; the response has the same shape as the movie
         * search, so one parser serves both.
         */
        @GET("api/providers/episodes")
        Call<JsonElement> manualSeriesSearchSubtitles(@Query("episodeid") int episodeId);

        @Multipart
        @POST("api/providers/episodes")
        Call<ResponseBody> manualSeriesSubtitlesDownload(@Query("seriesid") int seriesId,
                                                @Query("episodeid") int episodeId,
                                                @Part("language") RequestBody language,
                                                @Part("hi") RequestBody hi,
                                                @Part("forced") RequestBody forced,
                                                @Part("provider") RequestBody provider,
                                                @Part("subtitle") RequestBody subtitle,
                                                @Part("original_format") RequestBody original_format);

        @FormUrlEncoded
        @PATCH("api/episodes/subtitles")
        Call<ResponseBody> autoSeriesSearchSubtitles(@Query("seriesid") int seriesId,
                                            @Query("episodeid") int episodeId,
                                            @Field("language") String language,
                                            @Field("hi") String hi,
                                            @Field("forced") boolean forced);

        /**
         * The action text comes from the caller; autoSearchEntireSeriesSubtitles passes
         * "search-missing".
         */
        @FormUrlEncoded
        @PATCH("api/series")
        Call<ResponseBody> autoEntireSeriesSearchSubtitles(@Field("seriesid") int seriesId, @Field("action") String action);

    }

    /**
     * Assigned only by initializeConnectionEngine. It falls back to a loopback base URL when the
     * configured one is rejected, so it is never left unset after construction.
     */
    private Retrofit retrofit;
    /**
     * Proxy created from retrofit; every public request method goes through it.
     */
    private BazarrAPIs bazarrAPIs;
    /**
     * The 90 seconds applies separately to connect, read and write, not to the whole call.
     */
    public BazarrAPI(Context context) { initializeConnectionEngine(context, 90); }
    public BazarrAPI(Context context, int timeoutInSeconds) {
        initializeConnectionEngine(context, timeoutInSeconds);
    }
    /**
     * Snapshot of the custom headers taken at each initialize call. The interceptor still checks
     * the live setting string, so emptying that setting stops the headers without a rebuild, but
     * editing it keeps sending this old list.
     */
    private List<CustomHeader> customHeaders = null;
    public void initializeConnectionEngine(Context context, int timeoutInSeconds) {
        // The cookie store is backed by the given context's SharedPreferences, so cookies set by
        // the server survive across instances and restarts.
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
        customHeaders = Helpers.getCustomHeadersList(MyApp.getAppContext(), GlobalSettings.BAZARR_CUSTOM_HEADERS);
        // Starts from the shared builder helper; the cookie jar, timeouts, authenticator and
        // interceptor below are layered on top of whatever it sets.
        OkHttpClient.Builder builder = TrustAllOkHttpClient.getTrustAllOkHttpClient();
        builder.cookieJar(cookieJar);
        builder.connectTimeout(timeoutInSeconds, TimeUnit.SECONDS);
        builder.readTimeout(timeoutInSeconds, TimeUnit.SECONDS);
        builder.writeTimeout((long) timeoutInSeconds, TimeUnit.SECONDS);
        // OkHttp calls this after a 401 and sends the returned request as a retry. Because it
        // always returns a request, repeated rejections continue until OkHttp's own follow-up
        // limit ends the call.
        builder.authenticator(new Authenticator() {
            @Override
            public Request authenticate(Route route, Response response) {

                // Credentials are read from the address setting on every challenge rather than
                // captured at build time.
                UrlAndAuth auth = Helpers.GetUrlAndAuth(GlobalSettings.BAZARR_IP_ADDRESS);
                String username = "";
                String password = "";
                // Both parts must be non-empty to be used. For example, a user with an empty
                // password falls back to the empty pair, so the header carries blank credentials
                // rather than only the user name.
                if(auth.User.length() > 0 && auth.Pass.length() > 0) {
                    username = auth.User;
                    password = auth.Pass;
                }

                String credential = okhttp3.Credentials.basic(username, password);
                // Copies the request that was actually sent, including the interceptor's headers,
                // so the retry keeps the API key and custom headers and only adds Authorization.
                Request.Builder requestBuilder = response.request().newBuilder();
                requestBuilder.header("Authorization", credential);
                return requestBuilder.build();
            }
        });

        // Registered as an application interceptor, so it runs once per call, before OkHttp's
        // retry and authentication handling.
        class CustomHeaderInterceptor implements Interceptor {
            @Override
            public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
                Request originalRequest = chain.request();
                HttpUrl originalHttpUrl = originalRequest.url();

                Request.Builder builder = originalRequest.newBuilder();

                // Rebuilds the URL unchanged, so the request keeps its original address.
                HttpUrl url = originalHttpUrl.newBuilder().build();

                // addHeader appends rather than replaces, so a header that is already present gets
                // a second value instead of being overwritten.
                builder.addHeader("X-API-KEY", GlobalSettings.BAZARR_API_KEY);

                // Gated on the live setting text, while the headers themselves come from the list
                // captured when the engine was built.
                if(GlobalSettings.BAZARR_CUSTOM_HEADERS.length() > 0) {
                    customHeaders.forEach(header -> builder.addHeader(header.getKey(), header.getValue()));
                }

                builder.url(url);

                Request request = builder.build();
                return chain.proceed(request);
            }
        }

        CustomHeaderInterceptor customHeaderInterceptor = new CustomHeaderInterceptor();
        builder.interceptors().add(customHeaderInterceptor);
        // Retrofit rejects a base URL that is invalid or whose path does not end in a slash. The
        // catch swaps in the loopback default, so construction does not fail and later calls
        // simply go to that default.
        try {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Helpers.GetURLEncodedConnectionString(this.getAddress(context), true))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .client(builder.build())
                    .build();
        }
        catch(Exception e) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://127.0.0.1:8084")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .client(builder.build())
                    .build();
        }
        // Must run after retrofit is assigned in either branch; every request method depends on
        // this proxy.
        bazarrAPIs = retrofit.create(BazarrAPIs.class);
    }

    /**
     * Blocking call. It returns null on a non-2xx status, an empty data array, a parse failure or
     * an I/O error, and exceptions here are logged to ULogger.
     */
    public MovieItem getMovieData(int radarrid) {
        Call<JsonElement> request = bazarrAPIs.getMovieData(radarrid);
        try {
            retrofit2.Response<JsonElement> response = request.execute();
            if(response.isSuccessful()) {
                // body() is a Gson tree. toString() turns it back into JSON text so that org.json
                // can parse it.
                return parseMovie(response.body().toString());
            }
        } catch (Exception ex) {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.Bazarr, ex.toString(), UniversalLoggingItem.Severity.Error);
        }
        return null;
    }

    public SeriesItem getSeriesData(int seriesid) {
        Call<JsonElement> request = bazarrAPIs.getSeriesData(seriesid);
        try {
            retrofit2.Response<JsonElement> response = request.execute();
            if(response.isSuccessful()) {
                return parseSeries(response.body().toString());
            }
        } catch (Exception ex) {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.Bazarr, ex.toString(), UniversalLoggingItem.Severity.Error);
        }
        return null;
    }

    /**
     * Reads only the first entry of "data"; any further entries are ignored. Missing required keys
     * such as path, sceneName or title throw, and the method then logs the error and returns null.
     */
    private MovieItem parseMovie(String rawFeed) {
        try {
            JSONArray mainObject = new JSONObject(rawFeed).getJSONArray("data");
            if(mainObject.length() > 0) {
                MovieItem item = new MovieItem();
                item.radarrId = mainObject.getJSONObject(0).getInt("radarrId");
                // A null or absent-as-null forced value becomes false rather than failing the
                // parse.
                if(!mainObject.getJSONObject(0).isNull("forced"))
                    item.forced = mainObject.getJSONObject(0).getBoolean("forced");
                else
                    item.forced = false;

                item.path = mainObject.getJSONObject(0).getString("path");
                item.scene_name = mainObject.getJSONObject(0).getString("sceneName");
                item.title = mainObject.getJSONObject(0).getString("title");

                // -1 marks a movie with no profile, since an int field cannot hold null.
                if(mainObject.getJSONObject(0).isNull("profileId"))
                    item.profileId = -1;
                else
                    item.profileId = mainObject.getJSONObject(0).getInt("profileId");

                // A missing, empty or non-object audio_language still yields an AudioLanguage
                // object, just with its fields never set, so callers get a non-null value.
                JSONArray audioLanguageArray = mainObject.getJSONObject(0).optJSONArray("audio_language");
                JSONObject audioLangugage = null;
                if(audioLanguageArray != null && audioLanguageArray.length() != 0) {
                    audioLangugage = audioLanguageArray.optJSONObject(0);
                }

                AudioLanguage audioLanguage = new AudioLanguage();
                if(audioLangugage != null) {
                    audioLanguage.code2 = audioLangugage.getString("code2");
                    audioLanguage.code3 = audioLangugage.getString("code3");
                    audioLanguage.name = audioLangugage.getString("name");
                }
                item.audio_langauge = audioLanguage;

                // languages may be null, a string or an array, and only the array form is parsed.
                // The first two cases give an empty list, so callers never see null here.
                if(mainObject.getJSONObject(0).isNull("languages")) {
                    item.languages = new ArrayList<Subtitle>();
                }
                else if(mainObject.getJSONObject(0).get("languages") instanceof String) {
                    item.languages = new ArrayList<Subtitle>();
                }
                else {
                    JSONArray subtitlesArray = mainObject.getJSONObject(0).getJSONArray("languages");
                    ArrayList<Subtitle> languages = new ArrayList();
                    for(int i = 0; i < subtitlesArray.length(); i++) {
                        // Stops at the first null entry, so later entries are dropped. For
                        // example, [en, null, fr] yields a one-element list.
                        if(subtitlesArray.isNull(i))
                            break;
                        Subtitle lang = new Subtitle();
                        lang.code2 = subtitlesArray.getJSONObject(i).getString("code2");
                        lang.code3 = subtitlesArray.getJSONObject(i).getString("code3");
                        lang.name = subtitlesArray.getJSONObject(i).getString("name");
                        languages.add(lang);
                    }
                    item.languages = languages;
                }

                // subtitles is required; if it is absent, getJSONArray throws and the whole movie
                // parse returns null.
                JSONArray subtitlesArray = mainObject.getJSONObject(0).getJSONArray("subtitles");
                ArrayList<Subtitle> subtitles = new ArrayList();
                for(int i = 0; i < subtitlesArray.length(); i++) {
                    if(subtitlesArray.isNull(i))
                        break;
                    Subtitle lang = new Subtitle();
                    lang.code2 = subtitlesArray.getJSONObject(i).getString("code2");
                    lang.code3 = subtitlesArray.getJSONObject(i).getString("code3");
                    lang.forced = subtitlesArray.getJSONObject(i).getBoolean("forced");
                    lang.name = subtitlesArray.getJSONObject(i).getString("name");
                    subtitles.add(lang);
                }
                item.existingSubtitles = subtitles;

                // Unlike the two loops above, this loop has no null-entry check. A null element
                // makes getJSONObject throw, which fails the entire parse.
                subtitlesArray = mainObject.getJSONObject(0).getJSONArray("missing_subtitles");
                ArrayList<Subtitle> missingSubtitles = new ArrayList();
                for(int i = 0; i < subtitlesArray.length(); i++) {
                    Subtitle lang = new Subtitle();
                    lang.code2 = subtitlesArray.getJSONObject(i).getString("code2");
                    lang.code3 = subtitlesArray.getJSONObject(i).getString("code3");
                    lang.forced = subtitlesArray.getJSONObject(i).getBoolean("forced");
                    lang.name = subtitlesArray.getJSONObject(i).getString("name");
                    missingSubtitles.add(lang);
                }
                item.missingSubtitles = missingSubtitles;

                return item;
            }
        }
        catch(Exception ex) {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.Bazarr, ex.toString(), UniversalLoggingItem.Severity.Error);
        }
        return null;
    }

    /**
     * Reads only the first "data" entry, the same way parseMovie does. It also requires
     * episodeFileCount and episodeMissingCount, but reads no subtitle lists.
     */
    private SeriesItem parseSeries(String rawFeed) {
        try {
            JSONArray mainObject = new JSONObject(rawFeed).getJSONArray("data");
            if(mainObject.length() > 0) {
                SeriesItem item = new SeriesItem();
                item.sonarrSeriesId = mainObject.getJSONObject(0).getInt("sonarrSeriesId");
                if(!mainObject.getJSONObject(0).isNull("forced"))
                    item.forced = mainObject.getJSONObject(0).getBoolean("forced");
                else
                    item.forced = false;

                // A null hearing_impaired becomes false instead of failing the parse.
                if(!mainObject.getJSONObject(0).isNull("hearing_impaired"))
                    item.hearing_impaired = mainObject.getJSONObject(0).getBoolean("hearing_impaired");
                else
                    item.hearing_impaired = false;

                item.episodesFileCount = mainObject.getJSONObject(0).getInt("episodeFileCount");
                item.episodesMissing = mainObject.getJSONObject(0).getInt("episodeMissingCount");

                if(mainObject.getJSONObject(0).isNull("profileId"))
                    item.profileId = -1;
                else
                    item.profileId = mainObject.getJSONObject(0).getInt("profileId");

                // Unlike parseMovie, audio_langauge is assigned only when the array has an entry.
                // If that entry is not an object, optJSONObject gives null, the getString call
                // below throws, and the parse returns null.
                JSONArray audioLanguageArray = mainObject.getJSONObject(0).optJSONArray("audio_language");

                JSONObject audioLangugage = null;
                if(audioLanguageArray != null && audioLanguageArray.length() != 0) {
                    audioLangugage = audioLanguageArray.optJSONObject(0);

                    AudioLanguage audioLanguage = new AudioLanguage();
                    audioLanguage.code2 = (String) audioLangugage.getString("code2");
                    audioLanguage.code3 = (String) audioLangugage.getString("code3");
                    audioLanguage.name = (String) audioLangugage.getString("name");
                    item.audio_langauge = audioLanguage;
                }

                // Same three-way handling as parseMovie: null or a string gives an empty list, and
                // an array is parsed up to its first null entry.
                if(mainObject.getJSONObject(0).isNull("languages")) {
                    item.languages = new ArrayList<Subtitle>();
                }
                else if(mainObject.getJSONObject(0).get("languages") instanceof String) {
                    item.languages = new ArrayList<Subtitle>();
                }
                else {
                    JSONArray languagesArray = mainObject.getJSONObject(0).getJSONArray("languages");
                    ArrayList<Subtitle> languages = new ArrayList();
                    for(int i = 0; i < languagesArray.length(); i++) {
                        if(languagesArray.isNull(i))
                            break;
                        Subtitle lang = new Subtitle();
                        lang.code2 = languagesArray.getJSONObject(i).getString("code2");
                        lang.code3 = languagesArray.getJSONObject(i).getString("code3");
                        lang.name = languagesArray.getJSONObject(i).getString("name");
                        languages.add(lang);
                    }
                    item.languages = languages;
                }

                return item;
            }
        }
        catch(Exception ex) {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.Bazarr, ex.toString(), UniversalLoggingItem.Severity.Error);
        }
        return null;
    }

    /**
     * The flag is sent unchanged as the "enabled" query value. Only IOException is caught here;
     * parse errors are handled and logged inside parseLanguages, which returns null.
     */
    public ArrayList<Subtitle> getLanguages(boolean show_disabled) {
        Call<JsonElement> request = bazarrAPIs.getLanguages(show_disabled);
        try {
            retrofit2.Response<JsonElement> response = request.execute();
            if(response.isSuccessful()) {
                return parseLanguages(response.body().toString());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A non-2xx status or an I/O error gives null, and so does any parse failure, which
     * parseLanguageProfiles swallows without logging.
     */
    public ArrayList<LanguageProfile> getLanguageProfiles() {
        Call<JsonElement> request = bazarrAPIs.getLanguageProfiles();
        try {
            retrofit2.Response<JsonElement> response = request.execute();
            if(response.isSuccessful()) {
                return parseLanguageProfiles(response.body().toString());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The only fetch that checks for a null body before parsing. It catches every exception and
     * logs it.
     */
    public ArrayList<Profile> getLanguageProfilesNew() {
        Call<JsonElement> request = bazarrAPIs.getLanguageProfilesNew();
        try {
            retrofit2.Response<JsonElement> response = request.execute();
            if(response.isSuccessful()) {
                if(response.body() == null)
                    return null;
                return parseLanguageProfilesNew(response.body().toString());
            }
        } catch (Exception ex) {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.Bazarr, ex.toString(), UniversalLoggingItem.Severity.Error);
        }
        return null;
    }

    /**
     * A null language is replaced by the text "null", so the profileid field is still sent,
     * holding that text instead of an id.
     */
    public boolean changeMovieLanguage(int radarrId, Object language) {
        if(language == null) language = "null";
        Call<ResponseBody> request = bazarrAPIs.changeMovieLanguages(radarrId, language);
        try {
            retrofit2.Response<ResponseBody> response = request.execute();
            if(response.isSuccessful())
                return true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }
    /**
     * Here 0 plays the role that null plays for movies. For example, profileId 5 sends
     * profileid=5, while 0 sends profileid=null.
     */
    public boolean changeSeriesLanguage(int seriesId, int profileId) {
        Object idToUse = profileId != 0 ? (Object)profileId : "null";
        Call<ResponseBody> request = bazarrAPIs.changeSeriesLanguages(seriesId, idToUse);
        try {
            retrofit2.Response<ResponseBody> response = request.execute();
            if(response.isSuccessful())
                return true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Catches every exception but only prints it. Null from here means the request or the
     * top-level parse failed, while an empty list means the server returned no episodes.
     */
    public ArrayList<EpisodeItem> getEpisodesForSeries(int seriesId) {
        Call<JsonElement> request = bazarrAPIs.getEpisodesForSeries(seriesId);
        try {
            retrofit2.Response<JsonElement> response = request.execute();
            if(response.isSuccessful()) {
                return parseEpisodesForSeries(response.body().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reuses the episode result parser because the movie search response has the same data-array
     * shape. A null result covers both request and parse failures.
     */
    public ArrayList<ManualEpisodeSearchItem> getManualMovieSearchItems(int radarrId) {
        Call<JsonElement> request = bazarrAPIs.manualMovieSearchSubtitles(radarrId);
        try {
            retrofit2.Response<JsonElement> response = request.execute();
            if(response.isSuccessful()) {
                return parseManualSeriesSubtitlesResults(response.body().toString());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * The request uses only episodeId; the result list is built the same way as for movies.
     */
    public ArrayList<ManualEpisodeSearchItem> getManualSeriesSearchItems(int episodeId, EpisodeItem episode) {
        Call<JsonElement> request = bazarrAPIs.manualSeriesSearchSubtitles(episodeId);
        try {
            retrofit2.Response<JsonElement> response = request.execute();
            if(response.isSuccessful()) {
                return parseManualSeriesSubtitlesResults(response.body().toString());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * hi and forced are fixed to "False" and original_format to an empty string. provider and
     * subtitle must be the exact strings that a search result returned, because they are echoed
     * back to identify the chosen candidate.
     */
    public boolean downloadManuallySearchedMovieSubtitles(int radarrId, String language, MovieItem movie, ManualEpisodeSearchItem item) {
        Call<ResponseBody> request = bazarrAPIs.manualMovieSubtitlesDownload(
                radarrId,
                RequestBody.create(MediaType.parse("text/plain"), language),
                RequestBody.create(MediaType.parse("text/plain"), "False"),
                RequestBody.create(MediaType.parse("text/plain"), "False"),
                RequestBody.create(MediaType.parse("text/plain"), item.provider),
                RequestBody.create(MediaType.parse("text/plain"), item.subtitle),
                RequestBody.create(MediaType.parse("text/plain"), ""));
        try {
            retrofit2.Response<ResponseBody> response = request.execute();
            if(response.isSuccessful()) {
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Mirrors the movie download, but sends both series and episode ids as query parameters, with
     * the same fixed hi, forced and original_format values.
     */
    public boolean downloadManuallySearchedSeriesSubtitles(int seriesId, int episodeId, String language, EpisodeItem episode, ManualEpisodeSearchItem item) {
        Call<ResponseBody> request = bazarrAPIs.manualSeriesSubtitlesDownload(
                seriesId,
                episodeId,
                RequestBody.create(MediaType.parse("text/plain"), language),
                RequestBody.create(MediaType.parse("text/plain"), "False"),
                RequestBody.create(MediaType.parse("text/plain"), "False"),
                RequestBody.create(MediaType.parse("text/plain"), item.provider),
                RequestBody.create(MediaType.parse("text/plain"), item.subtitle),
                RequestBody.create(MediaType.parse("text/plain"), ""));
        try {
            retrofit2.Response<ResponseBody> response = request.execute();
            if(response.isSuccessful()) {
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Sends hi and forced as lowercase "false", unlike the capitalised "False" that the manual
     * download parts use.
     */
    public boolean autoSearchMovieSubtitles(int radarrId, MovieItem movie, String language) {
        Call<ResponseBody> request = bazarrAPIs.autoMovieSearchSubtitles(radarrId, language, "false", "false");
        try {
            retrofit2.Response<ResponseBody> response = request.execute();
            if(response.isSuccessful())
                return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * hi and forced come from the caller instead of being fixed, so the caller chooses both flags
     * for episode searches.
     */
    public boolean autoSearchSeriesSubtitles(int seriesId, int episodeId, String language, String hi, boolean forced, EpisodeItem episode) {
        Call<ResponseBody> request = bazarrAPIs.autoSeriesSearchSubtitles(seriesId, episodeId, language, hi, forced);
        try {
            retrofit2.Response<ResponseBody> response = request.execute();
            if(response.isSuccessful())
                return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A single PATCH covering the whole series; true only means the server accepted the request
     * with a 2xx status.
     */
    public boolean autoSearchEntireSeriesSubtitles(int seriesId) {
        Call<ResponseBody> request = bazarrAPIs.autoEntireSeriesSearchSubtitles(seriesId, "search-missing");
        try {
            retrofit2.Response<ResponseBody> response = request.execute();
            if(response.isSuccessful())
                return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the loopback default when the setting is null, shorter than five characters, or
     * rejected by HttpUrl's parser. A value without an http or https scheme, such as host:port, is
     * rejected this way. Otherwise it returns the setting with a trailing slash appended if
     * needed.
     */
    public String getAddress(Context context) {
        IPAddress = GlobalSettings.BAZARR_IP_ADDRESS;
        try {
            if(IPAddress == null || IPAddress.length() < 5) {
                return "http://127.0.0.1:8084";
            }
            HttpUrl httpUrl;
            try {
                HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
                // With a null base, the parser needs an explicit http or https scheme and throws
                // IllegalArgumentException otherwise, which the catch below turns into the
                // default.
                urlBuilder.parse$okhttp(null, IPAddress);
                httpUrl = urlBuilder.build();
            } catch (IllegalArgumentException e) {
                httpUrl = null;
            }
            if (httpUrl == null) {
                return "http://127.0.0.1:8084";
            }
            // Retrofit needs a trailing slash on a base URL that has a path. For example, a
            // setting ending in "/sub" becomes ".../sub/", so endpoint paths resolve under it
            // rather than replacing its last segment.
            if (!IPAddress.endsWith("/"))
                IPAddress += "/";

            return IPAddress;
        } catch (Exception ex) {
            // fall back to the default address below
        }
        return "http://127.0.0.1:8084";
    }

    /**
     * Linear scan returning the first item whose sonarrEpisodeId matches, or null if none does;
     * items must be non-null.
     */
    public EpisodeItem GetBazarrEpisodeItemThatMatchesSonarrEpisodeID(int sonarrEpisodeId, List<EpisodeItem> items) {
        for(int i = 0; i < items.size(); i++) {
            if(items.get(i).sonarrEpisodeId == sonarrEpisodeId) {
                return items.get(i);
            }
        }
        return null;
    }

    /**
     * More lenient than the movie and series parsers. Every field uses an opt read with a default,
     * and null subtitle entries are skipped rather than ending the loop. Only invalid JSON or a
     * missing "data" array makes it return null.
     */
    private ArrayList<EpisodeItem> parseEpisodesForSeries(String rawFeed) {
        ArrayList<EpisodeItem> returnList = new ArrayList<EpisodeItem>();
        try {
            JSONArray mainObject = new JSONObject(rawFeed).getJSONArray("data");
            for(int i = 0; i < mainObject.length(); i++) {
                // an episode that fails to parse is skipped, the rest are still returned
                try {
                    JSONObject episodeItem = mainObject.getJSONObject(i);
                    EpisodeItem episode = new EpisodeItem();

                    // Missing ints default to 0 and missing strings to "". Note that episodeId
                    // comes from the "episode" key, not from an id key.
                    episode.sonarrSeriesId = episodeItem.optInt("sonarrSeriesId");
                    episode.episodeId = (int)episodeItem.optInt("episode");
                    episode.sonarrEpisodeId = episodeItem.optInt("sonarrEpisodeId");
                    episode.title = episodeItem.optString("title", "");
                    episode.path = episodeItem.optString("path", "");
                    episode.scene_name = episodeItem.optString("sceneName", "");

                    JSONArray existingArray = episodeItem.optJSONArray("subtitles");
                    JSONArray missingArray = episodeItem.optJSONArray("missing_subtitles");

                    ArrayList<Subtitle> tmpList = new ArrayList<Subtitle>();

                    if(existingArray != null) {
                        for (int j = 0; j < existingArray.length(); j++) {
                            // continue, not break, so [en, null, fr] keeps both en and fr.
                            if (existingArray.isNull(j))
                                continue;

                            JSONObject obj = (JSONObject) existingArray.getJSONObject(j);
                            Subtitle subtitle = new Subtitle();
                            subtitle.code2 = (String) obj.optString("code2", "");
                            subtitle.code3 = (String) obj.optString("code3", "");
                            subtitle.forced = (boolean) obj.optBoolean("forced", false);
                            subtitle.name = (String) obj.optString("name", "");
                            tmpList.add(subtitle);
                        }
                    }
                    // Always set to a list, possibly empty, even when the subtitles key is absent.
                    episode.existingSubtitles = tmpList;

                    tmpList = new ArrayList<Subtitle>();

                    if(missingArray != null) {
                        for (int j = 0; j < missingArray.length(); j++) {
                            if (missingArray.isNull(j))
                                continue;

                            JSONObject obj = (JSONObject) missingArray.getJSONObject(j);
                            Subtitle subtitle = new Subtitle();
                            subtitle.code2 = (String) obj.optString("code2", "");
                            subtitle.code3 = (String) obj.optString("code3", "");
                            subtitle.forced = (boolean) obj.optBoolean("forced", false);
                            subtitle.name = (String) obj.optString("name", "");
                            tmpList.add(subtitle);
                        }
                    }
                    episode.missingSubtitles = tmpList;
                    returnList.add(episode);
                }
                catch(Exception ex) {
                    // The error is discarded without logging, so a malformed episode disappears
                    // silently from the returned list.
                    ex.getMessage();
                }
            }

            return returnList;
        }
        catch(Exception ex) {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.Bazarr, ex.toString(), UniversalLoggingItem.Severity.Error);
        }

        return null;
    }

    /**
     * Every profile needs name, items and profileId; if one is missing, the whole list becomes
     * null rather than a partial result. items is stored as text rather than parsed.
     */
    private ArrayList<LanguageProfile> parseLanguageProfiles(String rawFeed) {
        ArrayList<LanguageProfile> returnList = new ArrayList<LanguageProfile>();
        try {
            JSONArray mainObject = new JSONObject(rawFeed).getJSONArray("data");
            for(int i = 0; i < mainObject.length(); i++) {
                LanguageProfile languageProfile = new LanguageProfile();
                languageProfile.name = mainObject.getJSONObject(i).getString("name");
                languageProfile.items = mainObject.getJSONObject(i).getString("items");
                languageProfile.profileId = mainObject.getJSONObject(i).getInt("profileId");
                returnList.add(languageProfile);
            }

            return returnList;
        }
        catch(Exception ex) {
            ex.getMessage();
        }

        return null;
    }

    /**
     * The body here is a bare array, not a data wrapper. Each profile's items loop stops at the
     * first null entry, so [A, null, B] keeps only A.
     */
    private ArrayList<Profile> parseLanguageProfilesNew(String rawFeed) {
        ArrayList<Profile> returnList = new ArrayList<Profile>();
        try {
            JSONArray mainObject = new JSONArray(rawFeed);
            for(int i = 0; i < mainObject.length(); i++) {
                Profile profile = new Profile();
                profile.name = mainObject.getJSONObject(i).getString("name");
                profile.profileId = mainObject.getJSONObject(i).getInt("profileId");
                JSONArray itemsArray = mainObject.getJSONObject(i).getJSONArray("items");

                ArrayList<LanguageItem> tmpList = new ArrayList<>();
                for(int j = 0; j < itemsArray.length(); j++) {
                    if(itemsArray.isNull(j))
                        break;
                    LanguageItem tmpItem = new LanguageItem();
                    // audio_exclude, forced and hi are kept as text, while id is read as an int.
                    tmpItem.audioExclude = itemsArray.getJSONObject(j).getString("audio_exclude");
                    tmpItem.forced = itemsArray.getJSONObject(j).getString("forced");
                    tmpItem.hi = itemsArray.getJSONObject(j).getString("hi");
                    tmpItem.id = itemsArray.getJSONObject(j).getInt("id");
                    tmpItem.language = itemsArray.getJSONObject(j).getString("language");
                    tmpList.add(tmpItem);
                }

                profile.items = tmpList;
                returnList.add(profile);
            }

            return returnList;
        }
        catch(Exception ex) {
            ex.getMessage();
        }

        return null;
    }

    /**
     * Expects a bare array of objects, each with name, code2 and code3; forced is never set on
     * these Subtitle objects.
     */
    private ArrayList<Subtitle> parseLanguages(String rawFeed) {
        ArrayList<Subtitle> returnList = new ArrayList<Subtitle>();
        try {
            JSONArray mainObject = new JSONArray(rawFeed);
            for(int i = 0; i < mainObject.length(); i++) {
                Subtitle subtitle = new Subtitle();
                subtitle.name = mainObject.getJSONObject(i).getString("name");
                subtitle.code2 = mainObject.getJSONObject(i).getString("code2");
                subtitle.code3 = mainObject.getJSONObject(i).getString("code3");
                returnList.add(subtitle);
            }

            return returnList;
        }
        catch(Exception ex) {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.Bazarr, ex.toString(), UniversalLoggingItem.Severity.Error);
        }

        return null;
    }

    /**
     * Each result needs every listed key, with orig_score, score and score_without_hash readable
     * as ints. A single malformed result makes the whole list null, and nothing is logged.
     */
    private ArrayList<ManualEpisodeSearchItem> parseManualSeriesSubtitlesResults(String rawFeed) {
        ArrayList<ManualEpisodeSearchItem> returnList = new ArrayList<ManualEpisodeSearchItem>();
        try {
            JSONArray mainObject = new JSONObject(rawFeed).getJSONArray("data");
            for(int i = 0; i < mainObject.length(); i++) {
                ManualEpisodeSearchItem item = new ManualEpisodeSearchItem();

                item.provider = mainObject.getJSONObject(i).getString("provider");
                // hearing_impaired is read as text here, not as a boolean.
                item.hearing_impaired = mainObject.getJSONObject(i).getString("hearing_impaired");
                item.language = mainObject.getJSONObject(i).getString("language");
                item.subtitle = mainObject.getJSONObject(i).getString("subtitle");
                item.uploader = mainObject.getJSONObject(i).getString("uploader");
                item.url = mainObject.getJSONObject(i).getString("url");
                item.orig_score = mainObject.getJSONObject(i).getInt("orig_score");
                item.score = mainObject.getJSONObject(i).getInt("score");
                item.score_without_hash = mainObject.getJSONObject(i).getInt("score_without_hash");

                JSONArray dontMatchesArrays = mainObject.getJSONObject(i).getJSONArray("dont_matches");
                ArrayList<String> tmpList = new ArrayList<>();
                for(int k = 0; k < dontMatchesArrays.length(); k++) {
                    // Null entries in dont_matches, matches and release_info are skipped with
                    // continue, so the remaining strings are kept in order.
                    if(dontMatchesArrays.isNull(k))
                        continue;
                    tmpList.add(dontMatchesArrays.getString(k));
                }
                item.dont_matches = tmpList;

                JSONArray matchesArray = mainObject.getJSONObject(i).getJSONArray("matches");
                tmpList = new ArrayList<>();
                for(int k = 0; k < matchesArray.length(); k++) {
                    if(matchesArray.isNull(k))
                        continue;
                    tmpList.add(matchesArray.getString(k));
                }
                item.matches = tmpList;

                JSONArray releaseInfoArray = mainObject.getJSONObject(i).getJSONArray("release_info");
                tmpList = new ArrayList<>();
                for(int k = 0; k < releaseInfoArray.length(); k++) {
                    if(releaseInfoArray.isNull(k))
                        continue;
                    tmpList.add(releaseInfoArray.getString(k));
                }
                item.release_info = tmpList;

                returnList.add(item);
            }

            return returnList;
        }
        catch(Exception ex) {
            ex.getMessage();
        }

        return null;
    }
}
