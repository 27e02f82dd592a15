/*
 * Wraps a Radarr server's v3 REST API in blocking calls that hand back Result values instead of
 * throwing. reloadApi builds one OkHttp client from the stored address and creates two Retrofit
 * services from it. The first serves ordinary calls. The second keeps the same interceptor,
 * authenticator and connection specs but uses three-minute timeouts, and only the release search
 * goes through it. Most methods run one Retrofit call synchronously on the calling thread, turn
 * 401 and 403 into UNAUTHORIZED and a small set of 2xx codes into Success, and turn every other
 * status or any thrown exception into UNKNOWN. The address and credentials are read only when
 * reloadApi runs, while the API key and the custom headers are read again on every request.
 */
package com.solvonix.nzb360.radarr2.api

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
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
import okhttp3.Response
import okhttp3.Route
import retrofit2.Call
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
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit

/**
 * The singleton's init block runs reloadApi on first access, so the lateinit fields below are set
 * before any endpoint method can use them. After the server address or the basic-auth credentials
 * change, reloadApi has to be called again for them to apply; a changed API key applies without a
 * reload.
 */
object Radarr2API {
    /**
     * The interceptor reads this list on every request from both services, so assigning it takes
     * effect without a reload. Null or an empty list adds nothing. Each entry is added with
     * addHeader, so a name that is already present gets a second value rather than replacing the
     * first.
     */
    internal var customHeaders: List<CustomHeader>? = null
    /**
     * Kept so that createService can build extra interfaces on the same client, and so the
     * manual-search client can be derived from this one's call factory.
     */
    private lateinit var retrofit: Retrofit
    /**
     * Backs every endpoint method except getReleases; each reloadApi call replaces it.
     */
    private lateinit var radarrAPIs: RadarrAPIs
    /**
     * Used only by getReleases. It is built from the same client as radarrAPIs with longer
     * timeouts, so it sends the same API key, headers and credentials.
     */
    private lateinit var manualSearchRadarrAPIs: RadarrAPIs

    /**
     * Runs once, when the object is first touched. A bad address is caught inside reloadApi, so
     * initialisation does not fail on it.
     */
    init {
        reloadApi()
    }

    /**
     * Silences deprecation warnings raised by calls inside reloadApi.
     */
    @Suppress("DEPRECATION")
    fun reloadApi() {
        // The client is still a builder at this point, so the settings below stack on it before
        // build is called. The 60-second connect, read and write timeouts apply to every normal
        // call. Redirects are followed, including moves between http and https.
        val okHttpClient = TrustAllOkHttpClient.getTrustAllOkHttpClient().apply {
            connectTimeout(60L, TimeUnit.SECONDS)
            readTimeout(60L, TimeUnit.SECONDS)
            writeTimeout(60L, TimeUnit.SECONDS)
            followSslRedirects(true)
            followRedirects(true)
        }

        // Starts from the MODERN_TLS spec and widens it to every cipher suite and TLS version the
        // platform has enabled, so handshakes are not limited to the modern list.
        val spec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
            .allEnabledCipherSuites()
            .allEnabledTlsVersions()
            .build()
        okHttpClient.connectionSpecs(listOf(ConnectionSpec.CLEARTEXT, spec))
        // Trimmed so that stray spaces from the settings screen do not end up inside the base URL.
        val ip = GlobalSettings.RADARR_IP_ADDRESS.trim()
        val urlAndAuth = Helpers.GetUrlAndAuth(ip)
        // The authenticator is installed only when both User and Pass are non-null. This is what
        // makes the !! inside Radarr2ApiAuthenticator hold.
        if (urlAndAuth?.User != null && urlAndAuth.Pass != null)
            okHttpClient.authenticator(Radarr2ApiAuthenticator(urlAndAuth))

        // Added as an application interceptor, so it runs once per call. The manual-search client
        // inherits it through newBuilder below.
        okHttpClient.interceptors().add(Radarr2ApiInterceptor())

        val addressToUse = if (!ip.endsWith("/")) "$ip/" else ip

        // baseUrl throws when the address cannot be parsed as an http or https URL, for example
        // when it is empty or has no scheme. The catch below handles that case.
        try {
            retrofit = Retrofit.Builder()
                .baseUrl(addressToUse)
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okHttpClient.build())
                .build()
        } catch (e: Exception) {
            // The error is logged to the Radarr log before the fallback is built, so the user can
            // see why their address was not used.
            ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Error parsing connection string: $e", UniversalLoggingItem.Severity.Error)
            retrofit = Retrofit.Builder()
                .baseUrl("http://127.0.0.1/")
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okHttpClient.build())
                .build()
        }
        // Every call made through radarrAPIs uses the 60-second client built above.
        radarrAPIs = retrofit.create(RadarrAPIs::class.java)

        // Build a separate Retrofit instance with longer timeouts for manual search
        val manualSearchClient = (retrofit.callFactory() as OkHttpClient).newBuilder().apply {
            // newBuilder starts from the built client, so the interceptor, authenticator,
            // connection specs and redirect settings carry over and the connection pool is shared.
            // Only the three timeouts change, to three minutes each.
            connectTimeout(3L, TimeUnit.MINUTES)
            readTimeout(3L, TimeUnit.MINUTES)
            writeTimeout(3L, TimeUnit.MINUTES)
        }.build()
        // retrofit.newBuilder keeps the base URL and both converter factories. Only the client is
        // swapped.
        val manualSearchRetrofit = retrofit.newBuilder().client(manualSearchClient).build()
        manualSearchRadarrAPIs = manualSearchRetrofit.create(RadarrAPIs::class.java)
    }

    /** A Retrofit service of [service] on the current client (address, key, headers); reloadApi replaces it. */
    internal fun <T> createService(service: Class<T>): T = retrofit.create(service)

    // ======================================================================
    // GET endpoints
    // ======================================================================

    fun getMovies(): Result<List<Radarr2Movie>, APIError> {
        // Most methods below follow this shape. The call blocks until the server answers or a
        // timeout fires, and a status of 200 gives Success. 401 and 403 give UNAUTHORIZED. Any
        // other status is logged with its error body and gives UNKNOWN, and a thrown exception is
        // caught and also gives UNKNOWN.
        try {
            val response = radarrAPIs.getMovies().execute()
            return when (response.code()) {
                // A 200 with no body is treated as an empty library, not as an error.
                HttpURLConnection.HTTP_OK -> Result.Success(response.body() ?: emptyList())
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            // Network failures, timeouts and JSON parse errors all arrive here and are reported
            // only as UNKNOWN; the exception text goes to the log.
            ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "getMovies error: $e", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Fetches a single movie by its Radarr id.
     */
    fun getMovie(id: Int): Result<Radarr2Movie, APIError> {
        try {
            val response = radarrAPIs.getMovie(id).execute()
            return when (response.code()) {
                // The body is required. A 200 without one makes !! throw, and the catch below
                // turns that into UNKNOWN.
                HttpURLConnection.HTTP_OK -> Result.Success(response.body()!!)
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            // Unlike getMovies, this catch returns UNKNOWN without writing a log entry.
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Lists the file records of one movie, selected through the movieId query parameter.
     */
    fun getMovieFiles(movieId: Int): Result<List<Radarr2MovieFileDetail>, APIError> {
        try {
            val response = radarrAPIs.getMovieFiles(movieId).execute()
            return when (response.code()) {
                HttpURLConnection.HTTP_OK -> Result.Success(response.body() ?: emptyList())
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Returns the history entries of a single movie, as opposed to getHistory, which pages through
     * the whole server history.
     */
    fun getMovieHistory(movieId: Int): Result<List<Radarr2HistoryItem>, APIError> {
        try {
            val response = radarrAPIs.getMovieHistory(movieId).execute()
            return when (response.code()) {
                HttpURLConnection.HTTP_OK -> Result.Success(response.body() ?: emptyList())
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            // The exception text is logged before UNKNOWN is returned.
            ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "getMovieHistory error: $e", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Quality profiles, returned in name order so that pickers list them consistently.
     */
    fun getQualityProfiles(): Result<List<Radarr2QualityProfile>, APIError> {
        try {
            val response = radarrAPIs.getQualityProfiles().execute()
            return when (response.code()) {
                HttpURLConnection.HTTP_OK -> {
                    val profiles = response.body() ?: emptyList()
                    // sortedBy uses String's natural order, which is case-sensitive and stable.
                    // For example, ["Ultra-HD", "Any", "HD-1080p"] becomes ["Any", "HD-1080p",
                    // "Ultra-HD"], and every upper-case first letter sorts before every lower-case
                    // one.
                    Result.Success(profiles.sortedBy { it.name })
                }

                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "getQualityProfiles error: $e", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Returns the list unsorted, in the server's order. A missing body gives an empty list.
     */
    fun getQualityDefinitions(): Result<List<Radarr2QualityDefinition>, APIError> {
        try {
            val response = radarrAPIs.getQualityDefinitions().execute()
            return when (response.code()) {
                HttpURLConnection.HTTP_OK -> Result.Success(response.body() ?: emptyList())
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Same pattern as getQualityDefinitions: a null body gives an empty list, and exceptions are
     * not logged.
     */
    fun getLanguages(): Result<List<Radarr2Language>, APIError> {
        try {
            val response = radarrAPIs.getLanguages().execute()
            return when (response.code()) {
                HttpURLConnection.HTTP_OK -> Result.Success(response.body() ?: emptyList())
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Root folders as the server lists them. These paths are the ones to pass as rootFolderPath
     * when adding or editing movies.
     */
    fun getRootFolders(): Result<List<Radarr2RootFolder>, APIError> {
        try {
            val response = radarrAPIs.getRootFolders().execute()
            return when (response.code()) {
                HttpURLConnection.HTTP_OK -> Result.Success(response.body() ?: emptyList())
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Browses the server's file system at path. The interface defaults send
     * allowFoldersWithoutTrailingSlashes=true and includeFiles=false, so the listing holds folders
     * only.
     */
    fun getFilesystem(path: String): Result<Radarr2FileSystemResponse, APIError> {
        try {
            val response = radarrAPIs.getFilesystem(path).execute()
            return when (response.code()) {
                // A 200 with no body gives a default-constructed response rather than an error.
                HttpURLConnection.HTTP_OK -> Result.Success(response.body() ?: Radarr2FileSystemResponse())
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "getFilesystem error: $e", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Server status. The body is required, so a 200 without one throws at !!, which is caught and
     * returned as UNKNOWN.
     */
    fun getStatus(): Result<Radarr2SystemStatus, APIError> {
        try {
            val response = radarrAPIs.getStatus().execute()
            return when (response.code()) {
                HttpURLConnection.HTTP_OK -> Result.Success(response.body()!!)
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "getStatus error: $e", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Uses the interface defaults, so only the first page of up to 100 queue records is fetched,
     * with unknown-movie items included. Items beyond 100 are not requested.
     */
    fun getQueue(): Result<Radarr2QueueResponse, APIError> {
        try {
            val response = radarrAPIs.getQueue().execute()
            return when (response.code()) {
                HttpURLConnection.HTTP_OK -> Result.Success(response.body()!!)
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "getQueue error: $e", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Fetches only the first page, up to 250 records, newest first, with the movie embedded in
     * each record. A null body gives an empty default response.
     */
    fun getHistory(): Result<Radarr2HistoryResponse, APIError> {
        try {
            val response = radarrAPIs.getHistory().execute()
            return when (response.code()) {
                HttpURLConnection.HTTP_OK -> Result.Success(response.body() ?: Radarr2HistoryResponse())
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "getHistory error: $e", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * A release search can take much longer than other calls, so this is the only method that goes
     * through manualSearchRadarrAPIs and its three-minute timeouts instead of the 60-second
     * client.
     */
    fun getReleases(movieId: Int): Result<List<Radarr2Release>, APIError> {
        try {
            val response = manualSearchRadarrAPIs.getReleases(movieId).execute()
            return when (response.code()) {
                HttpURLConnection.HTTP_OK -> Result.Success(response.body() ?: emptyList())
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "getReleases error: $e", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Looks movies up by free-text term. Retrofit URL-encodes the term as a query value, so spaces
     * and symbols need no escaping here. A null body gives an empty list.
     */
    fun lookupMovies(term: String): Result<List<Radarr2Movie>, APIError> {
        try {
            val response = radarrAPIs.lookupMovies(term).execute()
            return when (response.code()) {
                HttpURLConnection.HTTP_OK -> Result.Success(response.body() ?: emptyList())
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "lookupMovies error: $e", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    // ======================================================================
    // POST endpoints
    // ======================================================================

    fun addMovie(body: Radarr2AddMovieBody): Result<Radarr2Movie, APIError> {
        // Adding a movie counts as done on 200 or 201 (200..<202). The created movie is taken from
        // the body with !!, so a success code without a body is caught and returned as UNKNOWN.
        try {
            val response = radarrAPIs.addMovie(body).execute()
            return when (response.code()) {
                in 200..<202 -> Result.Success(response.body()!!)
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                // A 400 is checked before the generic branch so that a duplicate add can be
                // reported apart from other validation errors. Neither branch of the 400 case
                // writes a log entry.
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    // string() reads and consumes the error body. A missing body becomes "", which
                    // matches neither phrase and gives UNKNOWN.
                    val errorBody = response.errorBody()?.string() ?: ""
                    // Both checks ignore case. A body that mentions either the validator name or
                    // the phrase "already been added" counts as a duplicate.
                    if (errorBody.contains("MovieExistsValidator", ignoreCase = true) ||
                        errorBody.contains("already been added", ignoreCase = true)
                    ) {
                        // addMissingCollectionMovies relies on this distinct error to avoid
                        // counting movies that already exist as failures.
                        Result.Error(APIError.ALREADY_EXISTS)
                    } else {
                        Result.Error(APIError.UNKNOWN)
                    }
                }

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "addMovie error: $e", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Posts a "moviesSearch" command for a single movie. Success reflects only the 200 or 201
     * status of the POST, not whether the search ran or found anything;
     * executeCommandAndAwaitCompletion is the variant that polls.
     */
    fun searchForMovie(movieId: Int): Result<Unit, APIError> {
        try {
            val response = radarrAPIs.executeCommand(
                RadarrCommandBody(name = "moviesSearch", movieIds = listOf(movieId))
            ).execute()
            return when (response.code()) {
                in 200..<202 -> Result.Success(Unit)
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * The guid and indexerId pair identifies one release from the getReleases results, and movieId
     * ties the grab to a movie. The response body is declared Void and is never read.
     */
    fun grabRelease(guid: String, indexerId: Int, movieId: Int): Result<Unit, APIError> {
        try {
            val response = radarrAPIs.grabRelease(
                Radarr2GrabReleaseBody(
                    guid = guid,
                    indexerId = indexerId,
                    movieId = movieId
                )
            ).execute()
            return when (response.code()) {
                in 200..<202 -> Result.Success(Unit)
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Accepts 200 through 204 (200..<205), so an empty 204 reply also counts as success.
     */
    fun grabQueueItem(queueItemId: Int): Result<Unit, APIError> {
        try {
            val response = radarrAPIs.grabQueueItem(queueItemId).execute()
            return when (response.code()) {
                in 200..<205 -> Result.Success(Unit)
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "grabQueueItem error: $e", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Creates a tag from its label and returns the server's copy, which carries the new id. The
     * body is required, so a success code without one is caught and returned as UNKNOWN.
     */
    fun createTag(label: String): Result<Radarr2Tag, APIError> {
        try {
            val response = radarrAPIs.createTag(Radarr2TagBody(label = label)).execute()
            return when (response.code()) {
                in 200..<202 -> Result.Success(response.body()!!)
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Only the status of the restart request is checked; nothing waits for the server to come back
     * up.
     */
    fun restart(): Result<Unit, APIError> {
        try {
            val response = radarrAPIs.restart().execute()
            return when (response.code()) {
                in 200..<202 -> Result.Success(Unit)
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Marks one history record as failed by its history id. Codes 200 through 204 count as
     * success, and exceptions are logged.
     */
    fun markHistoryFailed(id: Int): Result<Unit, APIError> {
        try {
            val response = radarrAPIs.markHistoryFailed(id).execute()
            return when (response.code()) {
                in 200..<205 -> Result.Success(Unit)
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "markHistoryFailed error: $e", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    // ======================================================================
    // Other endpoints
    // ======================================================================

    fun updateCollection(collection: Radarr2MovieCollection): Result<Radarr2MovieCollection, APIError> {
        // Sends the whole collection object to collection/{id}, taking the id from the object
        // itself. Codes 200 through 202 succeed, and a success without a body returns the
        // collection that was passed in.
        try {
            val response = radarrAPIs.updateCollection(collection.id, collection).execute()
            return when (response.code()) {
                in 200..<203 -> Result.Success(response.body() ?: collection)
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "updateCollection error: $e", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Edits a single movie through the bulk editor endpoint. GsonConverterFactory.create() uses a
     * default Gson, which leaves null fields out of the JSON, so only the arguments actually given
     * are sent and every other setting is left alone on the server.
     */
    fun editMovie(
        movieId: Int,
        monitored: Boolean? = null,
        qualityProfileId: Int? = null,
        minimumAvailability: String? = null,
        rootFolderPath: String? = null,
        moveFiles: Boolean? = null,
        tags: List<Int>? = null,
        applyTags: String? = null
    ): Result<Unit, APIError> {
        try {
            // The single id is wrapped in a list because the editor body only takes a list of
            // movie ids.
            val body = RadarrBulkEditBody(
                movieIds = listOf(movieId),
                monitored = monitored,
                qualityProfileId = qualityProfileId,
                minimumAvailability = minimumAvailability,
                rootFolderPath = rootFolderPath,
                moveFiles = moveFiles,
                tags = tags,
                applyTags = applyTags
            )
            // Goes to the same endpoint as bulkEditMovies(body). Success covers 200 through 202,
            // and exceptions return UNKNOWN without a log entry.
            val response = radarrAPIs.bulkEditMovies(body).execute()
            return when (response.code()) {
                in 200..<203 -> Result.Success(Unit)
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * A shortcut for toggling the monitored flag on many movies. Every other field of the body
     * stays null, so it is left out of the JSON.
     */
    fun bulkEditMovies(
        movieIds: List<Int>,
        monitored: Boolean
    ): Result<Unit, APIError> {
        return bulkEditMovies(
            RadarrBulkEditBody(
                movieIds = movieIds,
                monitored = monitored
            )
        )
    }

    /**
     * Sends a caller-built editor body as it is. The success range is 200 through 202, the same as
     * editMovie.
     */
    fun bulkEditMovies(
        body: RadarrBulkEditBody
    ): Result<Unit, APIError> {
        try {
            val response = radarrAPIs.bulkEditMovies(body).execute()
            return when (response.code()) {
                in 200..<203 -> Result.Success(Unit)
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Posts any named command, with an optional list of movie ids. A null movieIds is left out of
     * the JSON by Gson. Like searchForMovie, it reports only the HTTP status and does not wait for
     * the command to finish.
     */
    fun executeCommand(name: String, movieIds: List<Int>? = null): Result<Unit, APIError> {
        try {
            val response = radarrAPIs.executeCommand(
                RadarrCommandBody(name = name, movieIds = movieIds)
            ).execute()
            return when (response.code()) {
                in 200..<202 -> Result.Success(Unit)
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Posts a command, then polls its status until it ends or the attempts run out. Success means
     * only that the wait is over: a command that ends as "failed", and one still running after
     * maxAttempts polls, both return Success. With the defaults, the sleeps alone can add up to 20
     * × 750 ms = 15 s of blocking, plus the time each poll request takes.
     */
    fun executeCommandAndAwaitCompletion(
        name: String,
        movieIds: List<Int>? = null,
        maxAttempts: Int = 20,
        pollDelayMs: Long = 750L
    ): Result<Unit, APIError> {
        // Declared outside the try so the polling phase can read it. Every branch of the when
        // below either assigns it or returns, which satisfies Kotlin's definite-assignment check.
        val commandId: Int?
        try {
            val response = radarrAPIs.executeCommand(
                RadarrCommandBody(name = name, movieIds = movieIds)
            ).execute()

            // Unlike the other methods, this when runs as a statement. Only the 2xx branch falls
            // through to polling; the others leave the function at once.
            when (response.code()) {
                HttpURLConnection.HTTP_UNAUTHORIZED,
                HttpURLConnection.HTTP_FORBIDDEN -> {
                    return Result.Error(APIError.UNAUTHORIZED)
                }

                in 200..<202 -> {
                    // The id comes from the status object the POST returns. If the body or its id
                    // is missing, the value is null.
                    commandId = response.body()?.id
                }

                else -> {
                    // Other status codes give UNKNOWN here without a log entry, as does the catch
                    // below.
                    return Result.Error(APIError.UNKNOWN)
                }
            }
        } catch (_: Exception) {
            return Result.Error(APIError.UNKNOWN)
        }

        return try {
            // There is nothing to poll without an id, so null or 0 returns Success at once. This
            // return leaves the function, not just the try expression.
            if (commandId == null || commandId == 0) {
                return Result.Success(Unit)
            }

            repeat(maxAttempts) {
                // A non-2xx poll response has no body, so status becomes null. That counts as not
                // terminal and the loop keeps polling instead of failing.
                val status = radarrAPIs.getCommandStatus(commandId).execute().body()
                // Only the exact lower-case strings "completed" and "failed" end the wait. Any
                // other value, including null, means the command is still in progress.
                val terminal = when (status?.status) {
                    "completed", "failed" -> true
                    else -> false
                }
                // repeat is inline, so this return exits executeCommandAndAwaitCompletion itself,
                // not just the current iteration.
                if (terminal) return Result.Success(Unit)
                // The sleep also follows the last non-terminal check. With maxAttempts = 3, the
                // method makes 3 polls and 3 sleeps before falling through.
                Thread.sleep(pollDelayMs)
            }

            // Reached only when every poll came back non-terminal.
            Result.Success(Unit)
        } catch (_: Exception) {
            Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Removes one queue item. The three flags go as query parameters on the DELETE. Codes 200
     * through 204 count as success, and exceptions are logged.
     */
    fun removeQueueItem(queueItemId: Int, removeFromClient: Boolean, blocklist: Boolean, skipRedownload: Boolean): Result<Unit, APIError> {
        try {
            val response = radarrAPIs.removeQueueItem(queueItemId, removeFromClient, blocklist, skipRedownload).execute()
            return when (response.code()) {
                in 200..<205 -> Result.Success(Unit)
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> Result.Error(APIError.UNAUTHORIZED)
                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "removeQueueItem error: $e", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Posts a folder scan command for a server-side path. The body type differs from
     * RadarrCommandBody, so it has its own interface method on the same command endpoint.
     */
    fun startFolderScan(path: String): Result<Unit, APIError> {
        try {
            val response = radarrAPIs.executeFolderScanCommand(
                RadarrFolderScanCommandBody(path = path)
            ).execute()
            return when (response.code()) {
                in 200..<202 -> Result.Success(Unit)
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "startFolderScan error: $e", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Asks the server which files under a folder, or under a download id, can be imported.
     * Retrofit leaves out only null query values, so the empty-string defaults are still sent as
     * folder= and downloadId=. The interface also adds filterExistingFiles=true.
     */
    fun getManualImportItems(
        folder: String = "",
        downloadId: String = ""
    ): Result<List<Radarr2ManualImportItem>, APIError> {
        try {
            val response = radarrAPIs.getManualImport(
                folder = folder,
                downloadId = downloadId
            ).execute()
            return when (response.code()) {
                HttpURLConnection.HTTP_OK -> Result.Success(response.body() ?: emptyList())
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "getManualImportItems error: $e", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Submits the chosen files for import from folder as a single command. Only the status of the
     * POST is checked, 200 or 201.
     */
    fun submitManualImport(
        folder: String,
        files: List<Radarr2ManualImportSubmitItem>
    ): Result<Unit, APIError> {
        try {
            val response = radarrAPIs.executeManualImportCommand(
                RadarrManualImportCommandBody(
                    folder = folder,
                    files = files
                )
            ).execute()
            return when (response.code()) {
                in 200..<202 -> Result.Success(Unit)
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "submitManualImport error: $e", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Deletes one movie file record by its file id. Codes 200 through 204 count as success, and
     * exceptions are not logged.
     */
    fun deleteMovieFile(movieFileId: Int): Result<Unit, APIError> {
        try {
            val response = radarrAPIs.deleteMovieFile(movieFileId).execute()
            return when (response.code()) {
                in 200..<205 -> Result.Success(Unit)
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Deletes a single movie. The deleteFiles and addImportExclusion flags go as query parameters
     * rather than in a body.
     */
    fun deleteMovie(id: Int, deleteFiles: Boolean, addImportExclusion: Boolean): Result<Unit, APIError> {
        try {
            val response = radarrAPIs.deleteMovie(id, deleteFiles, addImportExclusion).execute()
            return when (response.code()) {
                in 200..<205 -> Result.Success(Unit)
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> Result.Error(APIError.UNAUTHORIZED)
                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            return Result.Error(APIError.UNKNOWN)
        }
    }

    fun bulkDeleteMovies(movieIds: List<Int>, deleteFiles: Boolean, addImportExclusion: Boolean): Result<Unit, APIError> {
        try {
            val body = RadarrMovieEditorDeleteBody(
                movieIds = movieIds,
                deleteFiles = deleteFiles,
                addImportExclusion = addImportExclusion
            )
            val response = radarrAPIs.bulkDeleteMovies(body).execute()
            return when (response.code()) {
                in 200..<205 -> Result.Success(Unit)
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> Result.Error(APIError.UNAUTHORIZED)
                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "bulkDeleteMovies error: $e", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Returns a count of failures, not a Result. The filter compares each collection entry's
     * tmdbId with downloadedMovieIds, so that set must hold TMDB ids. Each missing movie is added
     * one at a time with its own blocking request.
     */
    fun addMissingCollectionMovies(
        collection: Radarr2MovieCollection,
        downloadedMovieIds: Set<Int>,
        qualityProfileId: Int,
        rootFolderPath: String,
        startSearch: Boolean
    ): Int {
        // For example, a collection of 5 movies and a set holding 2 of their TMDB ids leaves 3 to
        // add.
        val missingMovies = collection.movies.filter { it.tmdbId !in downloadedMovieIds }
        // An empty list returns 0 without any network call, the same value an add run with no
        // failures returns.
        if (missingMovies.isEmpty()) {
            return 0
        }

        var failureCount = 0
        // Every added movie is monitored. minimumAvailability falls back to "released" when the
        // collection's value is null or blank. The collection's tags are copied onto each movie,
        // and startSearch decides whether each add triggers a search.
        missingMovies.forEach { movie ->
            val body = Radarr2AddMovieBody(
                title = movie.title,
                tmdbId = movie.tmdbId,
                qualityProfileId = qualityProfileId,
                rootFolderPath = rootFolderPath,
                monitored = true,
                minimumAvailability = collection.minimumAvailability?.takeIf { it.isNotBlank() } ?: "released",
                addOptions = Radarr2AddOptions(searchForMovie = startSearch),
                tags = collection.tags
            )
            val result = addMovie(body)
            // ALREADY_EXISTS is not a failure. If, of 3 adds, one succeeds, one is a duplicate and
            // one gets UNAUTHORIZED, the method returns 1. An UNAUTHORIZED result is counted like
            // any other error; the loop does not stop early.
            if (result is Result.Error && result.error != APIError.ALREADY_EXISTS) {
                failureCount++
            }
        }

        return failureCount
    }

    /**
     * Downloads the whole movie list and scans it locally, so the cost grows with library size.
     * The first movie with a matching tmdbId wins, and Success(null) means the movie is not in the
     * library.
     */
    fun findMovieByTmdbId(tmdbId: Int): Result<Radarr2Movie?, APIError> {
        try {
            val response = radarrAPIs.getMovies().execute()
            return when (response.code()) {
                HttpURLConnection.HTTP_OK -> {
                    // orEmpty turns a missing body into an empty list, so the result is then
                    // Success(null) rather than an error.
                    val movie = response.body().orEmpty().firstOrNull { it.tmdbId == tmdbId }
                    Result.Success(movie)
                }

                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * With tmdbId null, Retrofit leaves out the query parameter and the server is asked for all
     * collections; with a value, the request is filtered by it.
     */
    fun getCollections(tmdbId: Int? = null): Result<List<Radarr2MovieCollection>, APIError> {
        try {
            val response = radarrAPIs.getCollections(tmdbId).execute()
            return when (response.code()) {
                HttpURLConnection.HTTP_OK -> Result.Success(response.body() ?: emptyList())
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "getCollections error: $e", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Cast and crew credits for a movie, fetched by movieId. A null body gives an empty list.
     */
    fun getCredits(movieId: Int): Result<List<Radarr2CastMember>, APIError> {
        try {
            val response = radarrAPIs.getCredits(movieId).execute()
            return when (response.code()) {
                HttpURLConnection.HTTP_OK -> Result.Success(response.body() ?: emptyList())
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Collects the id of every record on the wanted/cutoff list by paging until the reported total
     * is covered. Any non-200 page discards what was collected so far.
     */
    fun getWantedCutoffMovieIds(): Result<Set<Int>, APIError> {
        try {
            // linkedSetOf keeps the first-seen order and drops an id that shows up on more than
            // one page.
            val movieIds = linkedSetOf<Int>()
            var page = 1
            // Matches the interface default, so each request asks for up to 250 records.
            val pageSize = 250

            while (true) {
                val response = radarrAPIs.getWantedCutoff(
                    page = page,
                    pageSize = pageSize
                ).execute()

                when (response.code()) {
                    HttpURLConnection.HTTP_UNAUTHORIZED,
                    HttpURLConnection.HTTP_FORBIDDEN -> {
                        return Result.Error(APIError.UNAUTHORIZED)
                    }

                    HttpURLConnection.HTTP_OK -> {
                        val payload = response.body() ?: Radarr2WantedCutoffResponse()
                        movieIds += payload.records.map { it.id }
                        val total = payload.totalRecords
                        val nextPageStart = page * pageSize
                        // Stops once page × pageSize reaches totalRecords. For totalRecords = 600:
                        // page 1 gives 250, page 2 gives 500, and page 3 gives 750, which is ≥
                        // 600, so it returns after 3 requests. A total of 0 returns after the
                        // first page.
                        if (nextPageStart >= total) {
                            return Result.Success(movieIds)
                        }
                        page++
                    }

                    else -> {
                        // Status codes other than 200, 401 and 403 return UNKNOWN without a log
                        // entry.
                        return Result.Error(APIError.UNKNOWN)
                    }
                }
            }
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "getWantedCutoffMovieIds error: $e", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Applies the same settings to several collections at once. Null arguments are left out of the
     * JSON, so those settings stay as they are.
     */
    fun bulkEditCollections(
        collectionIds: List<Int>,
        monitored: Boolean? = null,
        monitorNewItems: Boolean? = null,
        qualityProfileId: Int? = null,
        rootFolderPath: String? = null,
        searchOnAdd: Boolean? = null
    ): Result<Unit, APIError> {
        try {
            // The constructor arguments are positional, so their order must match
            // Radarr2CollectionBulkEditBody's parameters. monitored, monitorNewItems and
            // searchOnAdd are all Boolean?, so a reordering there would still compile but send the
            // values under the wrong names.
            val body = Radarr2CollectionBulkEditBody(
                collectionIds,
                monitored,
                monitorNewItems,
                qualityProfileId,
                rootFolderPath,
                searchOnAdd
            )
            // Sent as a PUT to the collection endpoint without an id. Codes 200 through 202 count
            // as success.
            val response = radarrAPIs.bulkEditCollections(body).execute()
            return when (response.code()) {
                in 200..<203 -> Result.Success(Unit)
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "bulkEditCollections error: $e", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Passes the ids straight through as movieIds to bulkDeleteMovies, so it has the same request,
     * status handling and logging.
     */
    fun removeCollectionMovies(
        collectionMovieIds: List<Int>,
        deleteFiles: Boolean,
        addImportExclusion: Boolean
    ): Result<Unit, APIError> {
        return bulkDeleteMovies(
            movieIds = collectionMovieIds,
            deleteFiles = deleteFiles,
            addImportExclusion = addImportExclusion
        )
    }

    /**
     * Lists the saved custom filters. A null body gives an empty list.
     */
    fun getCustomFilters(): Result<List<RadarrCustomFilter>, APIError> {
        try {
            val response = radarrAPIs.getCustomFilters().execute()
            return when (response.code()) {
                HttpURLConnection.HTTP_OK -> Result.Success(response.body() ?: emptyList())
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Creates a filter and returns the server's copy. The body is required, so a success code
     * without one is caught and returned as UNKNOWN.
     */
    fun createCustomFilter(filter: RadarrCustomFilter): Result<RadarrCustomFilter, APIError> {
        try {
            val response = radarrAPIs.createCustomFilter(filter).execute()
            return when (response.code()) {
                in 200..<202 -> Result.Success(response.body()!!)
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * The id goes in the path and the whole filter in the body. A success without a body returns
     * the filter that was sent.
     */
    fun updateCustomFilter(id: Int, filter: RadarrCustomFilter): Result<RadarrCustomFilter, APIError> {
        try {
            val response = radarrAPIs.updateCustomFilter(id, filter).execute()
            return when (response.code()) {
                in 200..<203 -> Result.Success(response.body() ?: filter)
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Deletes a custom filter by id. Codes 200 through 204 count as success.
     */
    fun deleteCustomFilter(id: Int): Result<Unit, APIError> {
        try {
            val response = radarrAPIs.deleteCustomFilter(id).execute()
            return when (response.code()) {
                in 200..<205 -> Result.Success(Unit)
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Lists every tag. The ids returned are the ones used in the tags lists of the add and edit
     * bodies.
     */
    fun getTags(): Result<List<Radarr2Tag>, APIError> {
        try {
            val response = radarrAPIs.getTags().execute()
            return when (response.code()) {
                HttpURLConnection.HTTP_OK -> Result.Success(response.body() ?: emptyList())
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(APIError.UNAUTHORIZED)

                else -> { ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Radarr request failed — ${ULogger.errorBodyOf(response)}", UniversalLoggingItem.Severity.Error); Result.Error(APIError.UNKNOWN) }
            }
        } catch (e: Exception) {
            return Result.Error(APIError.UNKNOWN)
        }
    }

    // ======================================================================
    // Retrofit interface
    // ======================================================================

    interface RadarrAPIs {
        /**
         * All paths are relative and have no leading "/", so they resolve under the base URL's
         * path. A leading slash would resolve from the host root instead and drop any subpath such
         * as "/radarr/".
         */
        @GET("api/v3/movie")
        fun getMovies(): Call<List<Radarr2Movie>>

        @GET("api/v3/movie/{id}")
        fun getMovie(@Path("id") id: Int): Call<Radarr2Movie>

        @GET("api/v3/moviefile")
        fun getMovieFiles(@Query("movieId") movieId: Int): Call<List<Radarr2MovieFileDetail>>

        @GET("api/v3/history/movie")
        fun getMovieHistory(@Query("movieId") movieId: Int): Call<List<Radarr2HistoryItem>>

        @GET("api/v3/qualityprofile")
        fun getQualityProfiles(): Call<List<Radarr2QualityProfile>>

        @GET("api/v3/qualitydefinition")
        fun getQualityDefinitions(): Call<List<Radarr2QualityDefinition>>

        @GET("api/v3/language")
        fun getLanguages(): Call<List<Radarr2Language>>

        @GET("api/v3/rootfolder")
        fun getRootFolders(): Call<List<Radarr2RootFolder>>

        /**
         * These defaults fill in the extra query parameters for getFilesystem, which passes only
         * path.
         */
        @GET("api/v3/filesystem")
        fun getFilesystem(
            @Query("path") path: String,
            @Query("allowFoldersWithoutTrailingSlashes") allowFoldersWithoutTrailingSlashes: Boolean = true,
            @Query("includeFiles") includeFiles: Boolean = false
        ): Call<Radarr2FileSystemResponse>

        @GET("api/v3/system/status")
        fun getStatus(): Call<Radarr2SystemStatus>

        /**
         * Callers in this object rely on these defaults: page 1, 100 records, unknown-movie items
         * included.
         */
        @GET("api/v3/queue")
        fun getQueue(
            @Query("page") page: Int = 1,
            @Query("pageSize") pageSize: Int = 100,
            @Query("includeUnknownMovieItems") includeUnknownMovieItems: Boolean = true
        ): Call<Radarr2QueueResponse>

        /**
         * The defaults give the newest 250 history records with the movie embedded in each.
         */
        @GET("api/v3/history")
        fun getHistory(
            @Query("page") page: Int = 1,
            @Query("pageSize") pageSize: Int = 250,
            @Query("sortKey") sortKey: String = "date",
            @Query("sortDirection") sortDirection: String = "descending",
            @Query("includeMovie") includeMovie: Boolean = true
        ): Call<Radarr2HistoryResponse>

        @GET("api/v3/release")
        fun getReleases(@Query("movieId") movieId: Int): Call<List<Radarr2Release>>

        @GET("api/v3/movie/lookup")
        fun lookupMovies(@Query("term") term: String): Call<List<Radarr2Movie>>

        @POST("api/v3/movie")
        fun addMovie(
            @Body body: Radarr2AddMovieBody
        ): Call<Radarr2Movie>

        /**
         * The response is parsed as a command status so that executeCommandAndAwaitCompletion can
         * read the new command's id from it.
         */
        @POST("api/v3/command")
        fun executeCommand(
            @Body body: RadarrCommandBody
        ): Call<Radarr2CommandStatus>

        /**
         * Polled by executeCommandAndAwaitCompletion; only the status field is read.
         */
        @GET("api/v3/command/{id}")
        fun getCommandStatus(@Path("id") commandId: Int): Call<Radarr2CommandStatus>

        /**
         * Both text parameters default to "", and Retrofit still sends empty strings as query
         * values.
         */
        @GET("api/v3/manualimport")
        fun getManualImport(
            @Query("folder") folder: String = "",
            @Query("downloadId") downloadId: String = "",
            @Query("filterExistingFiles") filterExistingFiles: Boolean = true
        ): Call<List<Radarr2ManualImportItem>>

        /**
         * The same command endpoint as executeCommand, declared again because the JSON body has a
         * different shape. Void means the reply is not parsed.
         */
        @POST("api/v3/command")
        fun executeManualImportCommand(
            @Body body: RadarrManualImportCommandBody
        ): Call<Void>

        @POST("api/v3/command")
        fun executeFolderScanCommand(
            @Body body: RadarrFolderScanCommandBody
        ): Call<Void>

        @POST("api/v3/release")
        fun grabRelease(
            @Body body: Radarr2GrabReleaseBody
        ): Call<Void>

        /**
         * Has no body; only the queue item id in the path identifies what to grab.
         */
        @POST("api/v3/queue/grab/{id}")
        fun grabQueueItem(@Path("id") id: Int): Call<Void>

        @POST("api/v3/tag")
        fun createTag(@Body body: Radarr2TagBody): Call<Radarr2Tag>

        @POST("api/v3/system/restart")
        fun restart(): Call<Void>

        @POST("api/v3/history/failed/{id}")
        fun markHistoryFailed(@Path("id") id: Int): Call<Void>

        /**
         * The flags are required, so every call states all three explicitly.
         */
        @DELETE("api/v3/queue/{id}")
        fun removeQueueItem(
            @Path("id") id: Int,
            @Query("removeFromClient") removeFromClient: Boolean,
            @Query("blocklist") blocklist: Boolean,
            @Query("skipRedownload") skipRedownload: Boolean
        ): Call<Void>

        /**
         * PUT to the editor endpoint; editMovie and both bulkEditMovies overloads end here.
         */
        @PUT("api/v3/movie/editor")
        fun bulkEditMovies(
            @Body body: RadarrBulkEditBody
        ): Call<Void>

        @DELETE("api/v3/movie/{id}")
        fun deleteMovie(
            @Path("id") id: Int,
            @Query("deleteFiles") deleteFiles: Boolean,
            @Query("addImportExclusion") addImportExclusion: Boolean
        ): Call<Void>

        @HTTP(method = "DELETE", path = "api/v3/movie/editor", hasBody = true)
        fun bulkDeleteMovies(
            @Body body: RadarrMovieEditorDeleteBody
        ): Call<Void>

        /**
         * A null tmdbId leaves out the parameter entirely.
         */
        @GET("api/v3/collection")
        fun getCollections(
            @Query("tmdbId") tmdbId: Int? = null
        ): Call<List<Radarr2MovieCollection>>

        @PUT("api/v3/collection/{id}")
        fun updateCollection(
            @Path("id") id: Int,
            @Body body: Radarr2MovieCollection
        ): Call<Radarr2MovieCollection>

        /**
         * Bulk edit for collections. Unlike updateCollection, the path carries no id; the ids
         * travel in the body.
         */
        @PUT("api/v3/collection")
        fun bulkEditCollections(
            @Body body: Radarr2CollectionBulkEditBody
        ): Call<Void>

        @GET("api/v3/customfilter")
        fun getCustomFilters(): Call<List<RadarrCustomFilter>>

        @POST("api/v3/customfilter")
        fun createCustomFilter(
            @Body body: RadarrCustomFilter
        ): Call<RadarrCustomFilter>

        @PUT("api/v3/customfilter/{id}")
        fun updateCustomFilter(
            @Path("id") id: Int,
            @Body body: RadarrCustomFilter
        ): Call<RadarrCustomFilter>

        @DELETE("api/v3/customfilter/{id}")
        fun deleteCustomFilter(@Path("id") id: Int): Call<Void>

        @GET("api/v3/tag")
        fun getTags(): Call<List<Radarr2Tag>>

        @DELETE("api/v3/moviefile/{id}")
        fun deleteMovieFile(@Path("id") movieFileId: Int): Call<Void>

        @GET("api/v3/credit")
        fun getCredits(@Query("movieId") movieId: Int): Call<List<Radarr2CastMember>>

        /**
         * By default the request asks for only monitored movies, sorted ascending by sort title,
         * so page boundaries stay stable from one request to the next.
         */
        @GET("api/v3/wanted/cutoff")
        fun getWantedCutoff(
            @Query("page") page: Int = 1,
            @Query("pageSize") pageSize: Int = 250,
            @Query("sortKey") sortKey: String = "movies.sortTitle",
            @Query("sortDirection") sortDirection: String = "ascending",
            @Query("monitored") monitored: Boolean = true
        ): Call<Radarr2WantedCutoffResponse>
    }

    /**
     * OkHttp calls this when a response comes back 401, not 403, and sends whatever request it
     * returns. It adds HTTP basic credentials from the address's user and password.
     */
    private class Radarr2ApiAuthenticator(private val urlAndAuth: UrlAndAuth) : Authenticator {
        override fun authenticate(route: Route?, response: Response): Request? {
            // If the failed request already carried credentials, returning null gives up and lets
            // the 401 reach the caller. Without this check, each 401 would trigger another
            // identical attempt.
            if (response.request.header("Authorization") != null) {
                return null
            }

            // User and Pass were checked for null before this authenticator was installed. If
            // building the header throws, null hands the 401 back to the caller instead of
            // retrying.
            return try {
                response.request.newBuilder()
                    .header("Authorization", Credentials.basic(urlAndAuth.User!!, urlAndAuth.Pass!!))
                    .build()
            } catch (_: Exception) {
                null
            }
        }
    }

    /**
     * Runs on every call from both services and adds the API key and the user's custom headers to
     * a copy of the outgoing request.
     */
    private class Radarr2ApiInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // Read on each request, so a new key applies at once without calling reloadApi.
            val mApiKey = GlobalSettings.RADARR_API_KEY
            val mReq = chain.request().newBuilder()

            // When the key is null, neither the header nor the query parameter is added, and the
            // request goes out without a key.
            mApiKey?.let {
                mReq.header("X-Api-Key", it)
                // The key goes both as the X-Api-Key header and as an apiKey query parameter. The
                // URL is rebuilt from the original request, so the parameter is added to whatever
                // query the call already had.
                mReq.url(chain.request().url.newBuilder().addQueryParameter("apiKey", it).build())
            }

            // Custom headers are added after the key. addHeader appends, so a custom header with
            // the same name as X-Api-Key is sent next to it and does not replace it.
            customHeaders?.forEach { (name, value) -> mReq.addHeader(name, value) }

            return chain.proceed(mReq.build())
        }
    }
}
