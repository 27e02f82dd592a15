/*
 * Wraps the Sonarr v3 REST API in blocking calls that return Result values to the rest of the app.
 * reloadApi reads the connection string and API key from GlobalSettings and builds one OkHttp
 * client, adding basic-auth credentials when the connection string yields them. From that client
 * it makes two proxies of SonarrAPIs: one with one-minute timeouts for most calls, and one with
 * three-minute timeouts used only for release searches. Each wrapper runs one request on the
 * calling thread and maps its accepted 2xx codes to Success, 401 and 403 to UNAUTHORIZED, and
 * other codes and thrown exceptions to UNKNOWN. addSeries also maps a duplicate series to
 * ALREADY_EXISTS. reloadApi runs on first use of the object and must run again after the
 * connection settings change, because the base URL is fixed when Retrofit is built.
 */
package com.solvonix.nzb360.sonarr2.api

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem.ServiceType
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem.Severity
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.helpers.UrlAndAuth
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader
import com.solvonix.nzb360.torrents.TrustAllOkHttpClient
import com.solvonix.nzb360.universal_logging.ULogger
import okhttp3.Authenticator
import okhttp3.ConnectionSpec
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Route
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import com.solvonix.nzb360.sonarr2.Sonarr2MissingGroup
import com.solvonix.nzb360.sonarr2.groupMissingAndUpcoming
import java.time.LocalDate
import java.time.ZoneId
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * Keeps the client state in singleton fields, so every caller shares one Retrofit instance and
 * both proxies. The init block fills these fields before any wrapper can run.
 */
object Sonarr2API {
    /**
     * Retrofit turns each annotated method into an HTTP request. The paths are relative, so they
     * resolve under the base URL's path. A query parameter whose argument is null is left out of
     * the URL. Kotlin default arguments let the wrappers pass only ids and flags.
     */
    interface SonarrAPIs {
        // ── System ──────────────────────────────────────────────────────────
        @GET("api/v3/system/status")
        fun getStatus(): Call<Sonarr2SystemStatus>

        // ── Calendar ─────────────────────────────────────────────────────────
        @GET("api/v3/calendar")
        fun getCalendar(
            @Query("start") start: String,
            @Query("end") end: String,
            @Query("includeSeries") includeSeries: Boolean = true
        ): Call<List<Sonarr2Episode>>

        // ── Episodes ──────────────────────────────────────────────────────────
        @GET("api/v3/episode")
        fun getEpisodes(
            @Query("seriesId") seriesId: Int,
            @Query("includeEpisodeFile") includeEpisodeFile: Boolean = true
        ): Call<List<Sonarr2Episode>>

        @GET("api/v3/episode/{id}")
        fun getEpisode(@Path("id") id: Int): Call<Sonarr2Episode>

        /**
         * Sends the whole episode object as JSON to its own id. updateEpisode passes episode.id
         * here, so the path and the body name the same record.
         */
        @PUT("api/v3/episode/{id}")
        fun updateEpisode(@Path("id") id: Int, @Body episode: Sonarr2Episode): Call<Sonarr2Episode>

        /**
         * Sets one monitored value for many episodes in a single request. The wrapper skips the
         * call entirely when the id list is empty.
         */
        @PUT("api/v3/episode/monitor")
        fun setEpisodesMonitored(@Body body: Sonarr2EpisodeMonitorBody): Call<Void?>

        // ── Episode Files ─────────────────────────────────────────────────────
        @GET("api/v3/episodefile")
        fun getEpisodeFiles(@Query("seriesId") seriesId: Int): Call<List<Sonarr2EpisodeFile>>

        @DELETE("api/v3/episodefile/{id}")
        fun deleteEpisodeFile(@Path("id") id: Int): Call<Void?>

        // ── Wanted / Missing ──────────────────────────────────────────────────
        @GET("api/v3/wanted/missing")
        fun getWantedMissing(
            @Query("page") page: Int = 1,
            @Query("pageSize") pageSize: Int = 250,
            @Query("sortKey") sortKey: String = "airDateUtc",
            @Query("sortDirection") sortDirection: String = "descending",
            @Query("monitored") monitored: Boolean = true,
            @Query("includeSeries") includeSeries: Boolean = true
        ): Call<Sonarr2WantedMissingResponse>

        // ── Queue ─────────────────────────────────────────────────────────────
        @GET("api/v3/queue")
        fun getQueue(
            @Query("page") page: Int = 1,
            @Query("pageSize") pageSize: Int = 100,
            @Query("includeSeries") includeSeries: Boolean = true,
            @Query("includeEpisode") includeEpisode: Boolean = true,
            @Query("includeUnknownSeriesItems") includeUnknownSeriesItems: Boolean = true
        ): Call<Sonarr2QueueResponse>

        /**
         * Returns queue entries for one series as a plain list, not the paged wrapper that
         * getQueue returns. The episode object is left out unless includeEpisode is set.
         */
        @GET("api/v3/queue/details")
        fun getQueueDetails(
            @Query("seriesId") seriesId: Int,
            @Query("includeEpisode") includeEpisode: Boolean = false
        ): Call<List<Sonarr2QueueItem>>

        /**
         * The three removal flags travel as query parameters, not in a body. The wrapper forwards
         * each flag unchanged.
         */
        @DELETE("api/v3/queue/{id}")
        fun removeQueueItem(
            @Path("id") id: Int,
            @Query("removeFromClient") removeFromClient: Boolean,
            @Query("blocklist") blocklist: Boolean,
            @Query("skipRedownload") skipRedownload: Boolean
        ): Call<Void?>

        // ── Series ────────────────────────────────────────────────────────────
        @GET("api/v3/series")
        fun getSeries(): Call<List<Sonarr2Series>>

        @GET("api/v3/series/{id}")
        fun getSeriesById(@Path("id") id: Int): Call<Sonarr2Series>

        /**
         * Retrofit URL-encodes the term, so callers don't need to escape spaces or symbols in a
         * title.
         */
        @GET("api/v3/series/lookup")
        fun lookupSeries(@Query("term") term: String): Call<List<Sonarr2Series>>

        @POST("api/v3/series")
        // Any, not Sonarr2NewSeries: Gson writes a body by its declared type, and the interface has no fields ("{}").
        fun addSeries(@Body body: Any): Call<Sonarr2Series>

        /**
         * The single-series delete sends deleteFiles and addImportListExclusion as query flags.
         * The bulk form below sends the same choices in a JSON body.
         */
        @DELETE("api/v3/series/{id}")
        fun deleteSeries(
            @Path("id") id: Int,
            @Query("deleteFiles") deleteFiles: Boolean,
            @Query("addImportListExclusion") addImportListExclusion: Boolean
        ): Call<Void?>

        // ── Series Editor ─────────────────────────────────────────────────────
        @PUT("api/v3/series/editor")
        fun bulkEditSeries(@Body body: SonarrBulkEditBody): Call<Void?>

        @HTTP(method = "DELETE", path = "api/v3/series/editor", hasBody = true)
        fun bulkDeleteSeries(@Body body: SonarrSeriesEditorDeleteBody): Call<Void?>

        // ── History ───────────────────────────────────────────────────────────
        @GET("api/v3/history")
        fun getHistory(
            @Query("page") page: Int = 1,
            @Query("pageSize") pageSize: Int = 250,
            @Query("sortKey") sortKey: String = "date",
            @Query("sortDirection") sortDirection: String = "descending",
            @Query("includeSeries") includeSeries: Boolean = true,
            @Query("includeEpisode") includeEpisode: Boolean = true,
            @Query("episodeId") episodeId: Int? = null
        ): Call<Sonarr2HistoryResponse>

        /**
         * A null seasonNumber is dropped from the query, which asks for history across every
         * season of the series.
         */
        @GET("api/v3/history/series")
        fun getSeriesHistory(
            @Query("seriesId") seriesId: Int,
            @Query("seasonNumber") seasonNumber: Int? = null,
            @Query("includeEpisode") includeEpisode: Boolean = false
        ): Call<List<Sonarr2HistoryItem>>

        @POST("api/v3/history/failed/{id}")
        fun markHistoryFailed(@Path("id") id: Int): Call<Void?>

        // ── Releases (Interactive Search) ─────────────────────────────────────
        @GET("api/v3/release")
        fun getReleasesForEpisode(@Query("episodeId") episodeId: Int): Call<List<Sonarr2Release>>

        /**
         * Uses the same endpoint as getReleasesForEpisode; only the query differs, with a series
         * id and season number instead of an episode id. Both wrappers call it through the
         * long-timeout proxy.
         */
        @GET("api/v3/release")
        fun getReleasesForSeason(
            @Query("seriesId") seriesId: Int,
            @Query("seasonNumber") seasonNumber: Int
        ): Call<List<Sonarr2Release>>

        /**
         * The body names a release by guid and indexer id. Optional ids left null are omitted from
         * the JSON, because default Gson settings skip null fields.
         */
        @POST("api/v3/release")
        fun grabRelease(@Body body: Sonarr2GrabReleaseBody): Call<Void?>

        /**
         * Posts to a queue item's id with no body, and the reply body is ignored.
         */
        @POST("api/v3/queue/grab/{id}")
        fun grabQueueItem(@Path("id") id: Int): Call<Void?>

        // ── Commands ──────────────────────────────────────────────────────────
        @POST("api/v3/command")
        fun executeCommand(@Body body: SonarrCommandBody): Call<Sonarr2CommandStatus>

        /**
         * executeCommandAndAwaitCompletion polls this with the id returned in executeCommand's
         * response.
         */
        @GET("api/v3/command/{id}")
        fun getCommandStatus(@Path("id") id: Int): Call<Sonarr2CommandStatus>

        // ── Season Pass ───────────────────────────────────────────────────────
        @POST("api/v3/seasonPass")
        fun executeSeasonPass(@Body body: Sonarr2SeasonPassBody): Call<Void?>

        // ── Quality Profiles ──────────────────────────────────────────────────
        @GET("api/v3/qualityprofile")
        fun getQualityProfiles(): Call<List<Sonarr2QualityProfile>>

        // ── Quality Definitions ───────────────────────────────────────────────
        @GET("api/v3/qualitydefinition")
        fun getQualityDefinitions(): Call<List<Sonarr2QualityDefinition>>

        // ── Language Profiles ─────────────────────────────────────────────────
        @GET("api/v3/languageprofile")
        fun getLanguageProfiles(): Call<List<Sonarr2LanguageProfile>>

        // ── Languages ────────────────────────────────────────────────────────
        @GET("api/v3/language")
        fun getLanguages(): Call<List<Sonarr2Language>>

        // ── Root Folders ──────────────────────────────────────────────────────
        @GET("api/v3/rootfolder")
        fun getRootFolders(): Call<List<Sonarr2RootFolder>>

        // ── Filesystem ────────────────────────────────────────────────────────
        @GET("api/v3/filesystem")
        fun getFilesystem(
            @Query("path") path: String,
            @Query("allowFoldersWithoutTrailingSlashes") allowFoldersWithoutTrailingSlashes: Boolean = true,
            @Query("includeFiles") includeFiles: Boolean = false
        ): Call<Sonarr2FileSystemResponse>

        // ── Tags ──────────────────────────────────────────────────────────────
        @GET("api/v3/tag")
        fun getTags(): Call<List<Sonarr2Tag>>

        @POST("api/v3/tag")
        fun createTag(@Body body: Sonarr2TagBody): Call<Sonarr2Tag>

        // ── Custom Filters ────────────────────────────────────────────────────
        @GET("api/v3/customfilter")
        fun getCustomFilters(): Call<List<SonarrCustomFilter>>

        /**
         * The create response carries the new filter. createCustomFilter requires that filter to
         * be present, while updateCustomFilter can fall back to the filter it sent.
         */
        @POST("api/v3/customfilter")
        fun createCustomFilter(@Body filter: SonarrCustomFilter): Call<SonarrCustomFilter>

        @PUT("api/v3/customfilter/{id}")
        fun updateCustomFilter(@Path("id") id: Int, @Body filter: SonarrCustomFilter): Call<SonarrCustomFilter>

        @DELETE("api/v3/customfilter/{id}")
        fun deleteCustomFilter(@Path("id") id: Int): Call<Void?>

        // ── Manual Import ─────────────────────────────────────────────────────
        @GET("api/v3/manualimport")
        fun getManualImport(
            @Query("folder") folder: String = "",
            @Query("downloadId") downloadId: String = "",
            @Query("filterExistingFiles") filterExistingFiles: Boolean = true
        ): Call<List<Sonarr2ManualImportItem>>

        /**
         * Posts to the same command endpoint as executeCommand, but with a manual-import body. The
         * reply body is declared as Void, so no command id is kept for polling.
         */
        @POST("api/v3/command")
        fun executeManualImportCommand(@Body body: SonarrManualImportCommandBody): Call<Void?>

        // ── Folder Scan ───────────────────────────────────────────────────────
        @POST("api/v3/command")
        fun executeFolderScanCommand(@Body body: SonarrFolderScanCommandBody): Call<Void?>

        // ── Restart ───────────────────────────────────────────────────────────
        @POST("api/v3/system/restart")
        fun restart(): Call<Void?>
    }

    /**
     * Only reloadApi sets this field. Reassigning it changes the base URL and client for later
     * calls through the proxies, but services already made by createService stay bound to the
     * Retrofit instance that made them.
     */
    private lateinit var retrofit: Retrofit
    /**
     * Nearly every wrapper uses this proxy, which runs on the client with 60-second timeouts.
     */
    private lateinit var sonarrAPIs: SonarrAPIs
    @JvmField
    var customHeaders: List<CustomHeader>? = null

    /**
     * The same interface on a copy of the client with three-minute timeouts. Only
     * getReleasesForEpisode and getReleasesForSeason use it, so only those lookups may wait that
     * long before OkHttp gives up.
     */
    private lateinit var manualSearchSonarrAPIs: SonarrAPIs

    /** A client of another interface on the current server's Retrofit (base URL, auth, headers). */
    internal fun <T> createService(service: Class<T>): T = retrofit.create(service)

    /**
     * Rebuilds the client stack from GlobalSettings in a fixed order. It configures the OkHttp
     * builder, attaches the authenticator and interceptors, builds Retrofit on the connection
     * string, then derives the long-timeout copy from the built client. Both proxies are replaced
     * together, and requests already running keep the client they started on.
     */
    fun reloadApi() {
            // The helper returns a builder, as the chained calls and the later build() show.
            // Timeouts, redirects and connection specs are all set on that builder before
            // Retrofit.Builder builds it.
            val trustAllOkHttpClient = TrustAllOkHttpClient.getTrustAllOkHttpClient()
            // Connect, read and write each get 60 seconds. A timeout throws inside execute(), and
            // the wrappers catch it and report UNKNOWN.
            trustAllOkHttpClient.connectTimeout(60, TimeUnit.SECONDS)
            trustAllOkHttpClient.readTimeout(60, TimeUnit.SECONDS)
            trustAllOkHttpClient.writeTimeout(60, TimeUnit.SECONDS)
            // Redirects are followed, including between http and https, so a server that redirects
            // plain requests to TLS still answers.
            trustAllOkHttpClient.followSslRedirects(true)
            trustAllOkHttpClient.followRedirects(true)
            // Starts from OkHttp's MODERN_TLS spec but enables every cipher suite and TLS version
            // the platform supports, so more servers can complete a handshake.
            val connectionSpec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .allEnabledCipherSuites()
                .allEnabledTlsVersions()
                .build()
            // Listing CLEARTEXT beside the TLS spec lets one client reach both http and https base
            // URLs. Without CLEARTEXT in this list, OkHttp refuses plain-http connections.
            trustAllOkHttpClient.connectionSpecs(
                listOf<ConnectionSpec>(
                    ConnectionSpec.CLEARTEXT, connectionSpec
                )
            )
            // Trimming removes surrounding whitespace, so an address pasted with a trailing space
            // or newline still parses as a URL.
            val connection =
                GlobalSettings.NZBDRONE_IP_ADDRESS.trim()
            // GetUrlAndAuth may return null. In that case, or when the user or password is
            // missing, no authenticator is installed and only the API key header identifies the
            // app.
            val urlAndAuth: UrlAndAuth? = Helpers.GetUrlAndAuth(connection)
            if (urlAndAuth != null) {
                if (urlAndAuth.User != null && urlAndAuth.Pass != null) {
                    // Answers basic auth challenges with the credentials from the connection string
                    trustAllOkHttpClient.authenticator(object : Authenticator {
                        // OkHttp calls this after a 401 reply. Returning a request retries it with
                        // the Authorization header set. Returning null stops retrying and hands
                        // the 401 to the wrapper, which maps it to UNAUTHORIZED.
                        override fun authenticate(route: Route?, response: okhttp3.Response): Request? {
                            // If the rejected request already carried an Authorization header, the
                            // same credentials were refused. Returning null ends the retry chain
                            // so they aren't sent again.
                            if (response.request.header("Authorization") != null) return null
                            // Credentials.basic builds the Basic scheme value, which is the Base64
                            // encoding of user:pass.
                            val credentials = Credentials.basic(urlAndAuth.User, urlAndAuth.Pass)
                            return response.request.newBuilder()
                                .header("Authorization", credentials)
                                .build()
                        }
                    })
                }
            }
            // Adds the Sonarr API key to every request
            trustAllOkHttpClient.interceptors().add(object : Interceptor {
                // Runs on every request from this client. That includes the long-timeout copy,
                // because newBuilder keeps the interceptors.
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                    // The key is read from GlobalSettings each time a request is made, not
                    // captured when reloadApi runs, so a changed key applies to the next request.
                    // header() replaces any existing X-Api-Key instead of adding a second one.
                    val request = chain.request().newBuilder()
                        .header("X-Api-Key", GlobalSettings.NZBDRONE_API_KEY)
                        .build()
                    return chain.proceed(request)
                }
            })
            // and the custom headers set in the Sonarr settings (Sonarr2ApiInterceptor, which nothing added)
            trustAllOkHttpClient.interceptors().add(Sonarr2ApiInterceptor())
            // Retrofit.Builder.baseUrl throws unless the URL path ends in a slash. With the slash
            // added, a base ending in /sonarr becomes /sonarr/, and api/v3/series then resolves to
            // /sonarr/api/v3/series.
            var headersUrl = connection
            if (!connection.endsWith("/")) headersUrl += "/"
            try {
                // Gson is registered first. Retrofit asks converter factories in order and uses
                // the first one that accepts a type, so JSON bodies and replies go through Gson.
                retrofit = Retrofit.Builder()
                    .baseUrl(headersUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .client(trustAllOkHttpClient.build())
                    .build()
            } catch (e: Exception) {
                // An empty or malformed connection string makes baseUrl throw. The error is logged
                // and Retrofit is built on the loopback address instead, so the lateinit fields
                // are still set. Later calls then fail as request errors, which the wrappers
                // report as UNKNOWN, rather than as uninitialized-property errors.
                ULogger.add(ServiceType.Sonarr, "Error parsing connection string: $e", Severity.Error)
                retrofit = Retrofit.Builder()
                    .baseUrl("http://127.0.0.1/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .client(trustAllOkHttpClient.build())
                    .build()
            }
            // This is the main proxy, which uses the client with 60-second timeouts.
            sonarrAPIs = retrofit.create<SonarrAPIs>(SonarrAPIs::class.java)

            // The cast holds because the client given to Retrofit above is an OkHttpClient.
            // newBuilder copies its interceptors, authenticator, connection specs and connection
            // pool, and only the three timeouts change, to three minutes each.
            val manualSearchClient =
                (retrofit.callFactory() as OkHttpClient).newBuilder()
                    .connectTimeout(3, TimeUnit.MINUTES)
                    .readTimeout(3, TimeUnit.MINUTES)
                    .writeTimeout(3, TimeUnit.MINUTES)
                    .build()
            // retrofit.newBuilder keeps the base URL and converters and swaps only the client, so
            // both proxies reach the same server with the same headers.
            manualSearchSonarrAPIs = retrofit.newBuilder()
                .client(manualSearchClient)
                .build()
                .create<SonarrAPIs>(SonarrAPIs::class.java)
    }

    /**
     * Runs on the object's first access, so callers can use the wrappers without a separate setup
     * step.
     */
    init {
        reloadApi()
    }

    /**
     * A 200 with no body makes requireNonNull throw, and the catch turns that into UNKNOWN. A
     * Success therefore always carries a status object.
     */
    fun getStatus(): Result<Sonarr2SystemStatus, APIError> {
        try {
            val response: Response<Sonarr2SystemStatus> = sonarrAPIs.getStatus().execute()
            if (response.code() == 200) {
                return Result.Success<Sonarr2SystemStatus, APIError>(
                    Objects.requireNonNull<Sonarr2SystemStatus>(
                        response.body()
                    )
                )
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<Sonarr2SystemStatus, APIError>(APIError.UNAUTHORIZED)
            } else {
                // ULogger.errorBodyOf builds the log text from the failed response. Every wrapper
                // uses the same message prefix, so the log entry does not name the method that
                // failed.
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<Sonarr2SystemStatus, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            // This catch covers network failures, timeouts, JSON parsing errors and the
            // requireNonNull check above. It logs the exception with the method name.
            ULogger.add(ServiceType.Sonarr, "getStatus error: $e", Severity.Error)
            return Result.Error<Sonarr2SystemStatus, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * start and end are sent to the server as they are; getUpcomingEpisodes passes ISO-8601
     * instants. Only 200 counts as success, and a missing body becomes an empty list. An exception
     * returns UNKNOWN without a log entry.
     */
    fun getCalendar(
        start: String,
        end: String
    ): Result<List<Sonarr2Episode>, APIError> {
        try {
            val response: Response<List<Sonarr2Episode>> =
                sonarrAPIs.getCalendar(start, end).execute()
            if (response.code() == 200) {
                return Result.Success<List<Sonarr2Episode>, APIError>(
                    response.body() ?: emptyList()
                )
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<List<Sonarr2Episode>, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<List<Sonarr2Episode>, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            return Result.Error<List<Sonarr2Episode>, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Lists every episode of one series, with file details included by the interface default.
     * Failures are logged with the method name before UNKNOWN is returned.
     */
    fun getEpisodes(seriesId: Int): Result<List<Sonarr2Episode>, APIError> {
        try {
            val response: Response<List<Sonarr2Episode>> =
                sonarrAPIs.getEpisodes(seriesId).execute()
            if (response.code() == 200) {
                return Result.Success<List<Sonarr2Episode>, APIError>(
                    response.body() ?: emptyList()
                )
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<List<Sonarr2Episode>, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<List<Sonarr2Episode>, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            ULogger.add(ServiceType.Sonarr, "getEpisodes error: $e", Severity.Error)
            return Result.Error<List<Sonarr2Episode>, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Accepts codes 200 to 202. When the reply has no body, the episode that was sent is returned,
     * so a Success always holds an episode, even if that object lacks changes made on the server.
     */
    fun updateEpisode(episode: Sonarr2Episode): Result<Sonarr2Episode, APIError> {
        try {
            val response: Response<Sonarr2Episode> =
                sonarrAPIs.updateEpisode(episode.id, episode).execute()
            if (response.code() in 200..202) {
                return Result.Success<Sonarr2Episode, APIError>(response.body() ?: episode)
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<Sonarr2Episode, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<Sonarr2Episode, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            return Result.Error<Sonarr2Episode, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Only 200 counts as success, and a missing body becomes an empty list. An exception returns
     * UNKNOWN without a log entry.
     */
    fun getEpisodeFiles(
        seriesId: Int
    ): Result<List<Sonarr2EpisodeFile>, APIError> {
        try {
            val response: Response<List<Sonarr2EpisodeFile>> =
                sonarrAPIs.getEpisodeFiles(seriesId).execute()
            if (response.code() == 200) {
                return Result.Success<List<Sonarr2EpisodeFile>, APIError>(
                    response.body() ?: emptyList()
                )
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<List<Sonarr2EpisodeFile>, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<List<Sonarr2EpisodeFile>, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            return Result.Error<List<Sonarr2EpisodeFile>, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Codes 200 to 204 count as success, so an empty 204 reply is accepted as well as a 200.
     */
    fun deleteEpisodeFile(id: Int): Result<Unit, APIError> {
        try {
            val response: Response<Void?> = sonarrAPIs.deleteEpisodeFile(id).execute()
            if (response.code() in 200..204) {
                return Result.Success<Unit, APIError>(Unit)
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<Unit, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<Unit, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            return Result.Error<Unit, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Collects every missing, monitored episode 250 at a time, sorted by air date with the newest
     * first. Records are appended in page order, so the result keeps that sort across pages.
     */
    fun getAllWantedMissing(): Result<List<Sonarr2Episode>, APIError> {
        try {
            val wantedEpisodes: MutableList<Sonarr2Episode> = ArrayList<Sonarr2Episode>()
            val pageSize = 250
            var page = 1
            while (true) {
                val response: Response<Sonarr2WantedMissingResponse> =
                    sonarrAPIs.getWantedMissing(page, pageSize).execute()
                // A failing page returns an error and discards the records gathered so far, so
                // callers never get a partial list.
                if (response.code() == 401 || response.code() == 403) {
                    return Result.Error<List<Sonarr2Episode>, APIError>(APIError.UNAUTHORIZED)
                }
                if (response.code() != 200) {
                    return Result.Error<List<Sonarr2Episode>, APIError>(APIError.UNKNOWN)
                }
                // A 200 with no body falls back to a default-built response, so addAll and the
                // totalRecords check still run on its values.
                val body = response.body() ?: Sonarr2WantedMissingResponse()
                wantedEpisodes.addAll(body.records)
                // The loop stops once the pages fetched cover totalRecords. With 600 records, page
                // 1 reaches 250 and page 2 reaches 500. Page 3 reaches 750, which is at least 600,
                // so the loop stops after three requests.
                if (page * pageSize >= body.totalRecords) break
                page++
            }
            return Result.Success<List<Sonarr2Episode>, APIError>(wantedEpisodes)
        } catch (e: Exception) {
            ULogger.add(ServiceType.Sonarr, "getAllWantedMissing error: $e", Severity.Error)
            return Result.Error<List<Sonarr2Episode>, APIError>(APIError.UNKNOWN)
        }
    }

    fun setEpisodesMonitored(
        episodeIds: List<Int>,
        monitored: Boolean
    ): Result<Unit, APIError> {
        // An empty id list succeeds at once without contacting the server.
        if (episodeIds.isEmpty()) return Result.Success<Unit, APIError>(Unit)
        try {
            // A single request carries every id together with one monitored value.
            val response: Response<Void?> = sonarrAPIs.setEpisodesMonitored(
                Sonarr2EpisodeMonitorBody(
                    episodeIds,
                    monitored
                )
            ).execute()
            if (response.code() in 200..202) {
                return Result.Success<Unit, APIError>(Unit)
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<Unit, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<Unit, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            ULogger.add(ServiceType.Sonarr, "setEpisodesMonitored error: $e", Severity.Error)
            return Result.Error<Unit, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Returns only the first page of the queue, up to 100 items, as set by the interface defaults.
     * Items for unknown series are requested too. A missing body becomes a default-built response.
     */
    fun getQueue(): Result<Sonarr2QueueResponse, APIError> {
        try {
            val response: Response<Sonarr2QueueResponse> = sonarrAPIs.getQueue().execute()
            if (response.code() == 200) {
                return Result.Success<Sonarr2QueueResponse, APIError>(
                    response.body() ?: Sonarr2QueueResponse()
                )
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<Sonarr2QueueResponse, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<Sonarr2QueueResponse, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            ULogger.add(ServiceType.Sonarr, "getQueue error: $e", Severity.Error)
            return Result.Error<Sonarr2QueueResponse, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Only 200 counts as success, and a missing body becomes an empty list. Failures are logged
     * with the method name.
     */
    fun getQueueDetails(
        seriesId: Int
    ): Result<List<Sonarr2QueueItem>, APIError> {
        try {
            val response: Response<List<Sonarr2QueueItem>> =
                sonarrAPIs.getQueueDetails(seriesId).execute()
            if (response.code() == 200) {
                return Result.Success<List<Sonarr2QueueItem>, APIError>(
                    response.body() ?: emptyList()
                )
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<List<Sonarr2QueueItem>, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<List<Sonarr2QueueItem>, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            ULogger.add(ServiceType.Sonarr, "getQueueDetails error: $e", Severity.Error)
            return Result.Error<List<Sonarr2QueueItem>, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * The three flags are forwarded unchanged. Any code from 200 to 204 counts as success, because
     * the reply carries no body.
     */
    fun removeQueueItem(
        id: Int,
        removeFromClient: Boolean,
        blocklist: Boolean,
        skipRedownload: Boolean
    ): Result<Unit, APIError> {
        try {
            val response: Response<Void?> =
                sonarrAPIs.removeQueueItem(id, removeFromClient, blocklist, skipRedownload).execute()
            if (response.code() in 200..204) {
                return Result.Success<Unit, APIError>(Unit)
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<Unit, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<Unit, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            return Result.Error<Unit, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Fetches the whole series list in one request, with no paging.
     */
    fun getSeries(): Result<List<Sonarr2Series>, APIError> {
        try {
            val response: Response<List<Sonarr2Series>> = sonarrAPIs.getSeries().execute()
            if (response.code() == 200) {
                return Result.Success<List<Sonarr2Series>, APIError>(
                    response.body() ?: emptyList()
                )
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<List<Sonarr2Series>, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<List<Sonarr2Series>, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            ULogger.add(ServiceType.Sonarr, "getSeries error: $e", Severity.Error)
            return Result.Error<List<Sonarr2Series>, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * As in getStatus, a 200 without a body ends in requireNonNull throwing, which returns
     * UNKNOWN. Exceptions here are not logged.
     */
    fun getSeriesById(id: Int): Result<Sonarr2Series, APIError> {
        try {
            val response: Response<Sonarr2Series> = sonarrAPIs.getSeriesById(id).execute()
            if (response.code() == 200) {
                return Result.Success<Sonarr2Series, APIError>(
                    Objects.requireNonNull<Sonarr2Series>(
                        response.body()
                    )
                )
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<Sonarr2Series, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<Sonarr2Series, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            return Result.Error<Sonarr2Series, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * A missing body becomes an empty list, so a search with no matches and an empty reply look
     * the same to callers.
     */
    fun lookupSeries(term: String): Result<List<Sonarr2Series>, APIError> {
        try {
            val response: Response<List<Sonarr2Series>> = sonarrAPIs.lookupSeries(term).execute()
            if (response.code() == 200) {
                return Result.Success<List<Sonarr2Series>, APIError>(
                    response.body() ?: emptyList()
                )
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<List<Sonarr2Series>, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<List<Sonarr2Series>, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            ULogger.add(ServiceType.Sonarr, "lookupSeries error: $e", Severity.Error)
            return Result.Error<List<Sonarr2Series>, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Accepts 200 or 201 and requires a body. A 400 is checked for duplicate-series wording, so
     * callers can tell an already added series apart from other validation failures.
     */
    fun addSeries(body: Sonarr2NewSeries): Result<Sonarr2Series, APIError> {
        try {
            val response: Response<Sonarr2Series> = sonarrAPIs.addSeries(body).execute()
            if (response.code() in 200..201) {
                return Result.Success<Sonarr2Series, APIError>(
                    Objects.requireNonNull<Sonarr2Series>(
                        response.body()
                    )
                )
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<Sonarr2Series, APIError>(APIError.UNAUTHORIZED)
            } else if (response.code() == 400) {
                // ResponseBody.string() consumes the stream, so the error body is read only once
                // here. When there is no error body, the string is empty and the 400 maps to
                // UNKNOWN.
                val errorBody: String = if (response.errorBody() != null) response.errorBody()!!
                    .string() else ""
                // Either marker counts as a duplicate, matched regardless of case: the validator's
                // name or the phrase in the message text.
                if (errorBody.contains("SeriesExistsValidator", ignoreCase = true) ||
                    errorBody.contains("already been added", ignoreCase = true)
                ) {
                    return Result.Error<Sonarr2Series, APIError>(APIError.ALREADY_EXISTS)
                }
                // Any other 400 returns UNKNOWN without a log entry, unlike the codes handled in
                // the final branch.
                return Result.Error<Sonarr2Series, APIError>(APIError.UNKNOWN)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<Sonarr2Series, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            ULogger.add(ServiceType.Sonarr, "addSeries error: $e", Severity.Error)
            return Result.Error<Sonarr2Series, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Deletes one series. The two flags go out as query parameters, and any code from 200 to 204
     * counts as success.
     */
    fun deleteSeries(
        id: Int,
        deleteFiles: Boolean,
        addImportListExclusion: Boolean
    ): Result<Unit, APIError> {
        try {
            val response: Response<Void?> =
                sonarrAPIs.deleteSeries(id, deleteFiles, addImportListExclusion).execute()
            if (response.code() in 200..204) {
                return Result.Success<Unit, APIError>(Unit)
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<Unit, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<Unit, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            return Result.Error<Unit, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Edits one series through the bulk editor endpoint by wrapping its id in a one-element list.
     * Parameters left null are dropped from the JSON by default Gson settings, so only the fields
     * given are sent.
     */
    fun editSeries(
        seriesId: Int, monitored: Boolean? = null, qualityProfileId: Int? = null, languageProfileId: Int? = null,
        seasonFolder: Boolean? = null, seriesType: String? = null, rootFolderPath: String? = null,
        moveFiles: Boolean? = null, tags: List<Int>? = null, applyTags: String? = null
    ): Result<Unit, APIError> {
        try {
            val body = SonarrBulkEditBody(
                listOf(seriesId), monitored, qualityProfileId, languageProfileId,
                seasonFolder, seriesType, rootFolderPath, moveFiles, tags, applyTags
            )
            val response = sonarrAPIs.bulkEditSeries(body).execute()
            if (response.code() in 200..202) {
                return Result.Success<Unit, APIError>(Unit)
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<Unit, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<Unit, APIError>(APIError.UNKNOWN)
            }
        } catch (_: Exception) {
            return Result.Error<Unit, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Sends a body the caller built, unchanged. bulkEditSeriesTags builds its bodies and calls
     * this method once per non-empty side.
     */
    fun bulkEditSeries(body: SonarrBulkEditBody): Result<Unit, APIError> {
        try {
            val response: Response<Void?> = sonarrAPIs.bulkEditSeries(body).execute()
            if (response.code() in 200..202) {
                return Result.Success<Unit, APIError>(Unit)
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<Unit, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<Unit, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            return Result.Error<Unit, APIError>(APIError.UNKNOWN)
        }
    }

    fun bulkDeleteSeries(
        seriesIds: List<Int>,
        deleteFiles: Boolean,
        addImportListExclusion: Boolean
    ): Result<Unit, APIError> {
        try {
            val response: Response<Void?> = sonarrAPIs.bulkDeleteSeries(
                SonarrSeriesEditorDeleteBody(seriesIds, deleteFiles, addImportListExclusion)
            ).execute()
            if (response.code() in 200..204) {
                return Result.Success<Unit, APIError>(Unit)
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<Unit, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<Unit, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            ULogger.add(ServiceType.Sonarr, "bulkDeleteSeries error: $e", Severity.Error)
            return Result.Error<Unit, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * A null monitoringOption produces a null options field, which Gson omits, so the JSON has no
     * monitoringOptions object. A non-null value is wrapped in that object.
     */
    fun executeSeasonPass(
        series: List<Sonarr2SeasonPassSeries>,
        monitoringOption: String? = null
    ): Result<Unit, APIError> {
        try {
            val options = if (monitoringOption != null)
                Sonarr2SeasonPassMonitoringOptions(monitoringOption) else null
            val body = Sonarr2SeasonPassBody(series, options)
            val response: Response<Void?> = sonarrAPIs.executeSeasonPass(body).execute()
            return if (response.code() in 200..202) {
                Result.Success<Unit, APIError>(Unit)
            }
            else if (response.code() == 401 || response.code() == 403) {
                Result.Error<Unit, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                Result.Error<Unit, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            return Result.Error<Unit, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Returns only the first page: 250 records, newest first, with series and episode objects
     * included. A missing body becomes a default-built response.
     */
    fun getHistory(): Result<Sonarr2HistoryResponse, APIError> {
        try {
            val response: Response<Sonarr2HistoryResponse> = sonarrAPIs.getHistory().execute()
            if (response.code() == 200) {
                return Result.Success<Sonarr2HistoryResponse, APIError>(
                    response.body() ?: Sonarr2HistoryResponse()
                )
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<Sonarr2HistoryResponse, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<Sonarr2HistoryResponse, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            ULogger.add(ServiceType.Sonarr, "getHistory error: $e", Severity.Error)
            return Result.Error<Sonarr2HistoryResponse, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Passes includeEpisode as false explicitly. A null seasonNumber is dropped from the query, so
     * every season's history is returned.
     */
    fun getSeriesHistory(
        seriesId: Int,
        seasonNumber: Int? = null
    ): Result<List<Sonarr2HistoryItem>, APIError> {
        try {
            val response: Response<List<Sonarr2HistoryItem>> =
                sonarrAPIs.getSeriesHistory(seriesId, seasonNumber, false).execute()
            if (response.code() == 200) {
                return Result.Success<List<Sonarr2HistoryItem>, APIError>(
                    response.body() ?: emptyList()
                )
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<List<Sonarr2HistoryItem>, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<List<Sonarr2HistoryItem>, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            ULogger.add(ServiceType.Sonarr, "getSeriesHistory error: $e", Severity.Error)
            return Result.Error<List<Sonarr2HistoryItem>, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Filters the paged history endpoint by episode id and keeps only the first 20 records,
     * without series or episode objects. Only the record list is returned, and it is empty when
     * the body is missing.
     */
    fun getEpisodeHistory(episodeId: Int): Result<List<Sonarr2HistoryItem>, APIError> {
        try {
            val response: Response<Sonarr2HistoryResponse> =
                sonarrAPIs.getHistory(
                    pageSize = 20,
                    includeSeries = false,
                    includeEpisode = false,
                    episodeId = episodeId
                ).execute()
            if (response.code() == 200) {
                return Result.Success<List<Sonarr2HistoryItem>, APIError>(
                    response.body()?.records ?: emptyList()
                )
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<List<Sonarr2HistoryItem>, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<List<Sonarr2HistoryItem>, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            ULogger.add(ServiceType.Sonarr, "getEpisodeHistory error: $e", Severity.Error)
            return Result.Error<List<Sonarr2HistoryItem>, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Any code from 200 to 204 counts as success. Failures are logged.
     */
    fun markHistoryFailed(id: Int): Result<Unit, APIError> {
        try {
            val response: Response<Void?> = sonarrAPIs.markHistoryFailed(id).execute()
            if (response.code() in 200..204) {
                return Result.Success<Unit, APIError>(Unit)
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<Unit, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<Unit, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            ULogger.add(ServiceType.Sonarr, "markHistoryFailed error: $e", Severity.Error)
            return Result.Error<Unit, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Uses manualSearchSonarrAPIs, so this request may wait up to three minutes for each timeout
     * instead of one.
     */
    fun getReleasesForEpisode(
        episodeId: Int
    ): Result<List<Sonarr2Release>, APIError> {
        try {
            val response: Response<List<Sonarr2Release>> =
                manualSearchSonarrAPIs.getReleasesForEpisode(episodeId).execute()
            if (response.code() == 200) {
                return Result.Success<List<Sonarr2Release>, APIError>(
                    response.body() ?: emptyList()
                )
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<List<Sonarr2Release>, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<List<Sonarr2Release>, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            ULogger.add(ServiceType.Sonarr, "getReleasesForEpisode error: $e", Severity.Error)
            return Result.Error<List<Sonarr2Release>, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Also uses the long-timeout proxy. The series id and season number select which releases the
     * server searches for.
     */
    fun getReleasesForSeason(
        seriesId: Int,
        seasonNumber: Int
    ): Result<List<Sonarr2Release>, APIError> {
        try {
            val response: Response<List<Sonarr2Release>> =
                manualSearchSonarrAPIs.getReleasesForSeason(seriesId, seasonNumber).execute()
            if (response.code() == 200) {
                return Result.Success<List<Sonarr2Release>, APIError>(
                    response.body() ?: emptyList()
                )
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<List<Sonarr2Release>, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<List<Sonarr2Release>, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            ULogger.add(ServiceType.Sonarr, "getReleasesForSeason error: $e", Severity.Error)
            return Result.Error<List<Sonarr2Release>, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Accepts only 200 or 201. The grab goes through the normal one-minute client, not the search
     * client.
     */
    fun grabRelease(
        guid: String, indexerId: Int, seriesId: Int? = null,
        seasonNumber: Int? = null, episodeId: Int? = null
    ): Result<Unit, APIError> {
        try {
            val response: Response<Void?> = sonarrAPIs.grabRelease(
                Sonarr2GrabReleaseBody(
                    guid, indexerId, seriesId, seasonNumber,
                    episodeId
                )
            ).execute()
            if (response.code() in 200..201) {
                return Result.Success<Unit, APIError>(Unit)
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<Unit, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<Unit, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            return Result.Error<Unit, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Any code from 200 to 204 counts as success. Exceptions are not logged.
     */
    fun grabQueueItem(id: Int): Result<Unit, APIError> {
        try {
            val response: Response<Void?> = sonarrAPIs.grabQueueItem(id).execute()
            if (response.code() in 200..204) {
                return Result.Success<Unit, APIError>(Unit)
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<Unit, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<Unit, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            return Result.Error<Unit, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Posts a named command with optional series, episode and season targets; null targets are
     * dropped from the JSON. The returned command status is discarded, so Success means the
     * command was accepted, not that it finished. executeCommandAndAwaitCompletion is the wrapper
     * that waits.
     */
    fun executeCommand(
        name: String, seriesId: Int? = null,
        seriesIds: List<Int>? = null, episodeIds: List<Int>? = null,
        seasonNumber: Int? = null
    ): Result<Unit, APIError> {
        try {
            val response: Response<Sonarr2CommandStatus> =
                sonarrAPIs.executeCommand(
                    SonarrCommandBody(
                        name, seriesId, seriesIds, episodeIds,
                        seasonNumber
                    )
                ).execute()
            if (response.code() in 200..201) {
                return Result.Success<Unit, APIError>(Unit)
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<Unit, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<Unit, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            return Result.Error<Unit, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Shorthand that sends the named command through executeCommand with a single series id.
     */
    fun searchForSeries(seriesId: Int): Result<Unit, APIError> {
        return executeCommand("seriesSearch", seriesId)
    }

    /**
     * Builds the same command body shape as executeCommand, with one series id and one season
     * number, and maps codes the same way. Accepted means queued, not finished.
     */
    fun searchSeason(
        seriesId: Int,
        seasonNumber: Int
    ): Result<Unit, APIError> {
        try {
            val response: Response<Sonarr2CommandStatus> =
                sonarrAPIs.executeCommand(
                    SonarrCommandBody(
                        "seasonSearch",
                        seriesId, null, null, seasonNumber
                    )
                ).execute()
            if (response.code() in 200..201) {
                return Result.Success<Unit, APIError>(Unit)
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<Unit, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<Unit, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            return Result.Error<Unit, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * One command covers every id given. An empty list is still sent, unlike in
     * setEpisodesMonitored.
     */
    fun searchEpisodes(episodeIds: List<Int>): Result<Unit, APIError> {
        try {
            val response: Response<Sonarr2CommandStatus> =
                sonarrAPIs.executeCommand(
                    SonarrCommandBody(
                        "episodeSearch", null, null,
                        episodeIds, null
                    )
                ).execute()
            if (response.code() in 200..201) {
                return Result.Success<Unit, APIError>(Unit)
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<Unit, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<Unit, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            return Result.Error<Unit, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Posts a command, then polls its status until it reports completed or failed, or until
     * maxPolls checks have passed. With the defaults that is at most 20 polls 750 ms apart, about
     * 15 seconds of sleeping plus request time. Every path after an accepted post returns Success,
     * including a failed command or an exhausted poll budget.
     */
    fun executeCommandAndAwaitCompletion(
        name: String, seriesId: Int? = null, maxPolls: Int = 20,
        intervalMs: Long = 750L, episodeIds: List<Int>? = null
    ): Result<Unit, APIError> {
        try {
            val commandResponse: Response<Sonarr2CommandStatus> =
                sonarrAPIs.executeCommand(
                    SonarrCommandBody(
                        name, seriesId, null, episodeIds,
                        null
                    )
                ).execute()
            // The auth check comes before the range test. Otherwise 401 and 403 would fall into
            // the next line and be reported as UNKNOWN.
            if (commandResponse.code() == 401 || commandResponse.code() == 403) return Result.Error<Unit, APIError>(
                APIError.UNAUTHORIZED
            )
            if (commandResponse.code() !in 200..201) return Result.Error<Unit, APIError>(APIError.UNKNOWN)
            val status: Sonarr2CommandStatus? = commandResponse.body()
            val commandId = if (status != null) status.id else null
            // Without a usable command id in the reply there is nothing to poll, so the accepted
            // post alone counts as success.
            if (commandId == null || commandId == 0) return Result.Success<Unit, APIError>(Unit)

            // Poll until the command finishes or the poll budget runs out
            for (poll in 0..<maxPolls) {
                // A reply without a body gives a null state. A null state neither ends the loop
                // nor raises an error, so polling continues after the next sleep.
                val statusResponse: Response<Sonarr2CommandStatus> =
                    sonarrAPIs.getCommandStatus(commandId).execute()
                val cmd: Sonarr2CommandStatus? = statusResponse.body()
                val state = cmd?.status
                // The two states are compared as exact lowercase strings, and either one stops
                // polling.
                if ("completed" == state || "failed" == state) {
                    return Result.Success<Unit, APIError>(Unit)
                }
                // Thread.sleep blocks the calling thread, as every execute() here does. An
                // interrupt throws InterruptedException, which the catch returns as UNKNOWN.
                Thread.sleep(intervalMs)
            }
            return Result.Success<Unit, APIError>(Unit)
        } catch (e: Exception) {
            return Result.Error<Unit, APIError>(APIError.UNKNOWN)
        }
    }

    fun getQualityProfiles(): Result<List<Sonarr2QualityProfile>, APIError> {
        try {
            val response: Response<List<Sonarr2QualityProfile>> =
                sonarrAPIs.getQualityProfiles().execute()
            if (response.code() == 200) {
                val raw: List<Sonarr2QualityProfile> =
                    response.body() ?: emptyList()
                // Sorted by name in ascending order before returning, so the list order does not
                // depend on the order the server sends.
                return Result.Success<List<Sonarr2QualityProfile>, APIError>(raw.sortedBy { it.name })
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<List<Sonarr2QualityProfile>, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<List<Sonarr2QualityProfile>, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            ULogger.add(ServiceType.Sonarr, "getQualityProfiles error: $e", Severity.Error)
            return Result.Error<List<Sonarr2QualityProfile>, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Only 200 counts as success, and a missing body becomes an empty list. Exceptions are not
     * logged.
     */
    fun getQualityDefinitions(): Result<List<Sonarr2QualityDefinition>, APIError> {
        try {
            val response: Response<List<Sonarr2QualityDefinition>> =
                sonarrAPIs.getQualityDefinitions().execute()
            if (response.code() == 200) {
                return Result.Success<List<Sonarr2QualityDefinition>, APIError>(
                    response.body() ?: emptyList()
                )
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<List<Sonarr2QualityDefinition>, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<List<Sonarr2QualityDefinition>, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            return Result.Error<List<Sonarr2QualityDefinition>, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Same handling as the other list reads: 200 only, with an empty list for a missing body.
     */
    fun getLanguageProfiles(): Result<List<Sonarr2LanguageProfile>, APIError> {
        try {
            val response: Response<List<Sonarr2LanguageProfile>> =
                sonarrAPIs.getLanguageProfiles().execute()
            if (response.code() == 200) {
                return Result.Success<List<Sonarr2LanguageProfile>, APIError>(
                    response.body() ?: emptyList()
                )
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<List<Sonarr2LanguageProfile>, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<List<Sonarr2LanguageProfile>, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            return Result.Error<List<Sonarr2LanguageProfile>, APIError>(APIError.UNKNOWN)
        }
    }

    fun getLanguages(): Result<List<Sonarr2Language>, APIError> {
        try {
            val response: Response<List<Sonarr2Language>> =
                sonarrAPIs.getLanguages().execute()
            if (response.code() == 200) {
                return Result.Success<List<Sonarr2Language>, APIError>(
                    response.body() ?: emptyList()
                )
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<List<Sonarr2Language>, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<List<Sonarr2Language>, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            return Result.Error<List<Sonarr2Language>, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * A missing body gives an empty list, so callers see no root folders rather than an error.
     */
    fun getRootFolders(): Result<List<Sonarr2RootFolder>, APIError> {
        try {
            val response: Response<List<Sonarr2RootFolder>> =
                sonarrAPIs.getRootFolders().execute()
            if (response.code() == 200) {
                return Result.Success<List<Sonarr2RootFolder>, APIError>(
                    response.body() ?: emptyList()
                )
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<List<Sonarr2RootFolder>, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<List<Sonarr2RootFolder>, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            return Result.Error<List<Sonarr2RootFolder>, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Lists folders under path through the interface defaults, which exclude files and accept
     * folders without a trailing slash. A missing body becomes a default-built response.
     */
    fun getFilesystem(
        path: String
    ): Result<Sonarr2FileSystemResponse, APIError> {
        try {
            val response: Response<Sonarr2FileSystemResponse> =
                sonarrAPIs.getFilesystem(path).execute()
            if (response.code() == 200) {
                return Result.Success<Sonarr2FileSystemResponse, APIError>(
                    response.body() ?: Sonarr2FileSystemResponse()
                )
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<Sonarr2FileSystemResponse, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<Sonarr2FileSystemResponse, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            ULogger.add(ServiceType.Sonarr, "getFilesystem error: $e", Severity.Error)
            return Result.Error<Sonarr2FileSystemResponse, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Only 200 counts as success, and a missing body becomes an empty list. Exceptions are not
     * logged.
     */
    fun getTags(): Result<List<Sonarr2Tag>, APIError> {
        try {
            val response: Response<List<Sonarr2Tag>> = sonarrAPIs.getTags().execute()
            if (response.code() == 200) {
                return Result.Success<List<Sonarr2Tag>, APIError>(
                    response.body() ?: emptyList()
                )
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<List<Sonarr2Tag>, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<List<Sonarr2Tag>, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            return Result.Error<List<Sonarr2Tag>, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Wraps the label in a tag body. A success reply without a body makes requireNonNull throw,
     * which returns UNKNOWN.
     */
    fun createTag(label: String): Result<Sonarr2Tag, APIError> {
        try {
            val response: Response<Sonarr2Tag> =
                sonarrAPIs.createTag(Sonarr2TagBody(label)).execute()
            if (response.code() in 200..201) {
                return Result.Success<Sonarr2Tag, APIError>(
                    Objects.requireNonNull<Sonarr2Tag>(
                        response.body()
                    )
                )
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<Sonarr2Tag, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<Sonarr2Tag, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            return Result.Error<Sonarr2Tag, APIError>(APIError.UNKNOWN)
        }
    }

    fun getCustomFilters(): Result<List<SonarrCustomFilter>, APIError> {
        try {
            val response: Response<List<SonarrCustomFilter>> =
                sonarrAPIs.getCustomFilters().execute()
            if (response.code() == 200) {
                return Result.Success<List<SonarrCustomFilter>, APIError>(
                    response.body() ?: emptyList()
                )
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<List<SonarrCustomFilter>, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<List<SonarrCustomFilter>, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            return Result.Error<List<SonarrCustomFilter>, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Accepts 200 or 201 and requires the created filter in the reply, the same way createTag
     * does.
     */
    fun createCustomFilter(
        filter: SonarrCustomFilter
    ): Result<SonarrCustomFilter, APIError> {
        try {
            val response: Response<SonarrCustomFilter> =
                sonarrAPIs.createCustomFilter(filter).execute()
            if (response.code() in 200..201) {
                return Result.Success<SonarrCustomFilter, APIError>(
                    Objects.requireNonNull<SonarrCustomFilter>(
                        response.body()
                    )
                )
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<SonarrCustomFilter, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<SonarrCustomFilter, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            return Result.Error<SonarrCustomFilter, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Accepts codes 200 to 202. When the reply has no body, the filter that was sent is returned.
     */
    fun updateCustomFilter(
        id: Int,
        filter: SonarrCustomFilter
    ): Result<SonarrCustomFilter, APIError> {
        try {
            val response: Response<SonarrCustomFilter> =
                sonarrAPIs.updateCustomFilter(id, filter).execute()
            if (response.code() in 200..202) {
                return Result.Success<SonarrCustomFilter, APIError>(
                    response.body() ?: filter
                )
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<SonarrCustomFilter, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<SonarrCustomFilter, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            return Result.Error<SonarrCustomFilter, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Any code from 200 to 204 counts as success, so an empty reply is accepted.
     */
    fun deleteCustomFilter(id: Int): Result<Unit, APIError> {
        try {
            val response: Response<Void?> = sonarrAPIs.deleteCustomFilter(id).execute()
            if (response.code() in 200..204) {
                return Result.Success<Unit, APIError>(Unit)
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<Unit, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<Unit, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            return Result.Error<Unit, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * An empty folder or downloadId is still sent as an empty query value, because Retrofit omits
     * only null arguments. Existing files are filtered out by the interface default.
     */
    fun getManualImportItems(
        folder: String = "",
        downloadId: String = ""
    ): Result<List<Sonarr2ManualImportItem>, APIError> {
        try {
            val response: Response<List<Sonarr2ManualImportItem>> =
                sonarrAPIs.getManualImport(folder, downloadId).execute()
            if (response.code() == 200) {
                return Result.Success<List<Sonarr2ManualImportItem>, APIError>(
                    response.body() ?: emptyList()
                )
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<List<Sonarr2ManualImportItem>, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<List<Sonarr2ManualImportItem>, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            ULogger.add(ServiceType.Sonarr, "getManualImportItems error: $e", Severity.Error)
            return Result.Error<List<Sonarr2ManualImportItem>, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Posts the chosen files as a manual-import command. As with executeCommand, Success means the
     * command was accepted.
     */
    fun submitManualImport(
        importMode: String,
        files: List<Sonarr2ManualImportSubmitItem>
    ): Result<Unit, APIError> {
        try {
            val body =
                SonarrManualImportCommandBody(importMode = importMode, files = files)
            val response: Response<Void?> = sonarrAPIs.executeManualImportCommand(body).execute()
            if (response.code() in 200..201) {
                return Result.Success<Unit, APIError>(Unit)
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<Unit, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<Unit, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            ULogger.add(ServiceType.Sonarr, "submitManualImport error: $e", Severity.Error)
            return Result.Error<Unit, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Posts a folder-scan command for one path. Only 200 or 201 count as success, and failures are
     * logged.
     */
    fun startFolderScan(path: String): Result<Unit, APIError> {
        try {
            val response: Response<Void?> =
                sonarrAPIs.executeFolderScanCommand(SonarrFolderScanCommandBody(path = path)).execute()
            if (response.code() in 200..201) {
                return Result.Success<Unit, APIError>(Unit)
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<Unit, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<Unit, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            ULogger.add(ServiceType.Sonarr, "startFolderScan error: $e", Severity.Error)
            return Result.Error<Unit, APIError>(APIError.UNKNOWN)
        }
    }

    /**
     * Accepts 200 or 201. No body is read from the reply.
     */
    fun restart(): Result<Unit, APIError> {
        try {
            val response: Response<Void?> = sonarrAPIs.restart().execute()
            if (response.code() in 200..201) {
                return Result.Success<Unit, APIError>(Unit)
            } else if (response.code() == 401 || response.code() == 403) {
                return Result.Error<Unit, APIError>(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(ServiceType.Sonarr, "Sonarr request failed — " + ULogger.errorBodyOf(response), Severity.Error)
                return Result.Error<Unit, APIError>(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            return Result.Error<Unit, APIError>(APIError.UNKNOWN)
        }
    }

    /** Refreshes (rescans) every series: Sonarr's RefreshSeries command. */
    fun updateLibrary(): Result<Unit, APIError> = executeCommand("RefreshSeries")

    /** Asks Sonarr to check the indexers' RSS feeds now. */
    fun rssSync(): Result<Unit, APIError> = executeCommand("RssSync")

    /**
     * Without [seriesIds], searches the whole library: the missing episodes when [missing], else
     * every series. With ids, searches those series.
     */
    fun searchSeries(seriesIds: List<Int>?, missing: Boolean): Result<Unit, APIError> =
        if (seriesIds == null) executeCommand(if (missing) "MissingEpisodeSearch" else "SeriesSearch")
        else executeCommand("SeriesSearch", seriesIds = seriesIds)

    /** Every wanted (missing) episode, grouped by series. */
    fun getAllMissingEpisodes(): Result<List<Sonarr2MissingGroup>, APIError> =
        when (val r = getAllWantedMissing()) {
            is Result.Success -> Result.Success(groupMissingAndUpcoming(r.data, emptyList()))
            is Result.Error -> Result.Error(r.error)
        }

    /**
     * Monitored episodes without a file that air from the start of today to six days later,
     * grouped by series.
     */
    fun getUpcomingEpisodes(): Result<List<Sonarr2MissingGroup>, APIError> {
        // The device's time zone decides which day counts as today.
        val zone = ZoneId.systemDefault()
        // atStartOfDay(zone) gives local midnight. In a UTC+2 zone, that midnight becomes 22:00 of
        // the previous UTC day once it is converted to an instant below.
        val start = LocalDate.now(zone).atStartOfDay(zone)
        // Both bounds are sent as ISO-8601 UTC instants ending in Z. plusDays works on the zoned
        // value, so the end stays at local midnight six days later even across a daylight-saving
        // change.
        return when (val r = getCalendar(start.toInstant().toString(), start.plusDays(6).toInstant().toString())) {
            is Result.Success -> Result.Success(
                groupMissingAndUpcoming(emptyList(), r.data.filter { !it.hasFile && it.monitored })
            )
            is Result.Error -> Result.Error(r.error)
        }
    }

    /**
     * Adds [add] to and removes [remove] from the tags of the series, as two bulk edits; an empty
     * side is skipped. Fails when either edit fails.
     */
    fun bulkEditSeriesTags(seriesIds: List<Int>, add: List<Int>, remove: List<Int>): Result<Unit, APIError> {
        // An empty add list skips its request and counts as success. The remove edit runs even
        // when the add edit failed.
        val added = if (add.isEmpty()) Result.Success<Unit, APIError>(Unit)
        else bulkEditSeries(SonarrBulkEditBody(seriesIds = seriesIds, tags = add, applyTags = "add"))
        val removed = if (remove.isEmpty()) Result.Success<Unit, APIError>(Unit)
        else bulkEditSeries(SonarrBulkEditBody(seriesIds = seriesIds, tags = remove, applyTags = "remove"))
        // An error from the add edit is returned first. Otherwise the remove result is returned,
        // so a successful add with a failed remove yields the remove error, and two successes
        // yield Success.
        return added as? Result.Error ?: removed
    }
}
