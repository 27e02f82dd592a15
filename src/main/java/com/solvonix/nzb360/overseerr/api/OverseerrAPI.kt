/*
 * Wraps the Overseerr REST API in a single shared object whose wrapper methods run Retrofit calls
 * synchronously and map each HTTP status to a Result. reloadApi builds the OkHttp client and
 * Retrofit instance, and the object's init block runs it once, so overseerrAPIs exists before any
 * wrapper method is used. Base URL, timeouts and Basic credentials are captured when reloadApi
 * runs, so it must be called again after those settings change. The interceptor reads the API key
 * and custom headers on every request, so changes to those take effect without a reload. In most
 * wrappers, 200 maps to Success, 401 and 403 to UNAUTHORIZED, and anything else, including thrown
 * exceptions, to UNKNOWN.
 */
package com.solvonix.nzb360.overseerr.api

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.MyApp
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader
import com.solvonix.nzb360.torrents.TrustAllOkHttpClient
import com.solvonix.nzb360.universal_logging.ULogger

import java.util.Objects
import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import okhttp3.ConnectionSpec
import okhttp3.Route
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.Interceptor

object OverseerrAPI {
    /**
     * Replaced on every reloadApi call; only used to create overseerrAPIs.
     */
    private var retrofit: Retrofit? = null
    /**
     * Assigned at the end of reloadApi; because init calls reloadApi, the lateinit is set before
     * any wrapper method runs.
     */
    private lateinit var overseerrAPIs: OverseerrAPIs
    /**
     * Overwritten by the interceptor on each request that has custom headers configured, so it
     * holds the list parsed for the latest request.
     */
    private var customHeaders: List<CustomHeader>? = null

    /**
     * Runs on first access to the object, before any wrapper call can reach overseerrAPIs.
     */
    init {
        reloadApi()
    }

    /**
     * Endpoint paths are relative and have no leading slash, so Retrofit resolves them under the
     * "/api/" base URL; for example, "v1/status" becomes "<address>/api/v1/status".
     */
    interface OverseerrAPIs {
        @GET("v1/status")
        fun getStatus(): Call<ApiStatus>

        @GET("v1/request")
        fun getRequests(@Query("take") take: Int, @Query("filter") filter: String, @Query("sort") sort: String): Call<OverseerrResponse<Request>>

        /**
         * Declares the body as JSON explicitly; the Gson converter serializes CreateMediaRequest.
         */
        @Headers("Content-Type: application/json")
        @POST("v1/request")
        fun createRequest(@Body request: CreateMediaRequest): Call<Any>

        /**
         * The page and language defaults apply only to direct callers; the wrapper below never
         * passes language, so it is always "en".
         */
        @GET("v1/search")
        fun searchMedia(
            @Query("query") query: String?,
            @Query("page") page: Int = 1,
            @Query("language") language: String = "en"
        ): Call<SearchResponse>

        @GET("v1/user")
        fun getUsers(@Query("take") take: Int, @Query("sort") sort: String): Call<OverseerrResponse<User>>

        @GET("v1/movie/{movieId}")
        fun getMovie(@Path("movieId") movieId: Int): Call<Movie?>

        @GET("v1/tv/{seriesId}")
        fun getSeries(@Path("seriesId") seriesId: Int): Call<Series?>

        @DELETE("v1/request/{requestId}")
        fun deleteRequest(@Path("requestId") requestId: Int): Call<Any>

        @PUT("v1/request/{requestId}")
        fun updateRequestWithEdits(@Path("requestId") requestId: Int, @Body request: MediaRequest?): Call<Any?>

        /**
         * The status value becomes a path segment: requestId 7 with status "decline" posts to
         * v1/request/7/decline with no body.
         */
        @POST("v1/request/{requestId}/{status}")
        fun updateRequest(@Path("requestId") requestId: Int, @Path("status") status: String): Call<Any?>

        @GET("v1/service/radarr")
        fun getRadarrServers(): Call<List<Server>>

        @GET("v1/service/radarr/{serverId}")
        fun getRadarrServerConfig(@Path("serverId") serverId: Int): Call<ServerConfig>

        @GET("v1/service/sonarr")
        fun getSonarrServers(): Call<List<Server>>

        @GET("v1/service/sonarr/{serverId}")
        fun getSonarrServerConfig(@Path("serverId") serverId: Int): Call<ServerConfig>

        @DELETE("v1/media/{mediaId}/file")
        fun deleteMediaFile(@Path("mediaId") mediaId: Int): Call<Any>

        @GET("v1/issue/{issueId}")
        fun getIssueById(@Path("issueId") issueId: Int): Call<Issue>

        @POST("v1/issue/{issueId}/{status}")
        fun updateIssue(@Path("issueId") issueId: Int, @Path("status") status: String): Call<Any>

        @Headers("Content-Type: application/json")
        @POST("v1/issue/{issueId}/comment")
        fun postComment(@Path("issueId") issueId: Int, @Body message: Message): Call<Issue>

        @GET("v1/issue")
        fun getIssues(@Query("take") take: Int, @Query("filter") filter: String, @Query("sort") sort: String): Call<OverseerrResponse<Issue>>
    }

    /**
     * execute() blocks the calling thread until a response arrives or a 60 s timeout expires. Any
     * exception, including a null body rejected by requireNonNull, is logged and becomes UNKNOWN.
     */
    fun getStatus(): Result<ApiStatus?, APIError> {
        return try {
            val response = overseerrAPIs.getStatus().execute()
            if (response.code() == 200) Result.Success(Objects.requireNonNull<ApiStatus?>(response.body()))
            else if (response.code() == 401 || response.code() == 403) Result.Error(APIError.UNAUTHORIZED)
            else Result.Error(APIError.UNKNOWN)
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Overseerr, "Error: $e)", UniversalLoggingItem.Severity.Error)
            Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Returns only the results list from the paged response; the defaults ask for up to 1000
     * pending requests sorted by "added".
     */
    fun getRequests(take: Int = 1000, filter: String = "pending", sort: String = "added"): Result<List<Request?>, APIError> {
        try {
            val overseerrResponse = overseerrAPIs.getRequests(take, filter, sort).execute()
            return if (overseerrResponse.code() == 200)
                // A null body makes requireNonNull throw; the catch below turns that into UNKNOWN.
                Result.Success(Objects.requireNonNull(overseerrResponse.body())!!.results)
            else if (overseerrResponse.code() == 401 || overseerrResponse.code() == 403)
                Result.Error(APIError.UNAUTHORIZED)
            else
                Result.Error(APIError.UNKNOWN)
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Overseerr, "Error: $e)", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Success carries the HTTP code (200 or 201), not the id of the new request.
     */
    fun createRequest(
        mediaType: String,
        mediaId: Int,
        seasons: List<Int?>? = null,
        serverId: Int? = null,
        profileId: Int? = null,
        rootFolder: String? = null,
        userId: Int? = null,
        tags: List<Int?>? = null
    ): Result<Int?, APIError> {
        return try {
            // filterNotNull drops null entries, so seasons [1, null, 3] are sent as [1, 3]; a null
            // list stays null.
            val request = CreateMediaRequest(
                mediaType, mediaId, seasons?.filterNotNull(), serverId, profileId, rootFolder, userId, tags?.filterNotNull()
            )
            val response = overseerrAPIs.createRequest(request).execute()
            if (response.code() == 200 || response.code() == 201) Result.Success(response.code())
            else if (response.code() == 401 || response.code() == 403) Result.Error(APIError.UNAUTHORIZED)
            else {
                // errorBody() is null-checked, so a missing error body appears as "null" in the
                // log text.
                ULogger.add(
                    UniversalLoggingItem.ServiceType.Overseerr,
                    "Create request error: " + response.errorBody()?.string() + ")",
                    UniversalLoggingItem.Severity.Error
                )
                Result.Error(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Overseerr, "Error: $e)", UniversalLoggingItem.Severity.Error)
            Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Builds a new client from the current settings each time it runs. It must be rerun after the
     * address, timeouts or credentials change, because those are fixed into the built client and
     * Retrofit instance.
     */
    fun reloadApi() {
    val builder = TrustAllOkHttpClient.getTrustAllOkHttpClient()
    // 60 second timeouts
    builder.connectTimeout(60L, TimeUnit.SECONDS)
    builder.readTimeout(60L, TimeUnit.SECONDS)
    builder.writeTimeout(60L, TimeUnit.SECONDS)
    // Redirects are followed, including ones that switch between http and https.
    builder.followRedirects(true)
    builder.followSslRedirects(true)

    // Copy of the base TLS spec with cipher suites and TLS versions left unrestricted
    val baseSpec = ConnectionSpec.MODERN_TLS
    require(baseSpec.isTls) { "no cipher suites for cleartext connections" }
    require(baseSpec.isTls) { "no TLS versions for cleartext connections" }
    // Starts from MODERN_TLS but enables every cipher suite and TLS version the platform supports.
    val unrestrictedSpec = ConnectionSpec.Builder(baseSpec).allEnabledCipherSuites().allEnabledTlsVersions().build()
    builder.connectionSpecs(listOf(ConnectionSpec.CLEARTEXT, unrestrictedSpec))

    // The authenticator is installed only when the connection string yields both a user and a
    // password. Those values are captured here, so new credentials need another reloadApi.
    val urlAndAuth = Helpers.GetUrlAndAuth(GlobalSettings.OVERSEERR_IP_ADDRESS)
    if (urlAndAuth != null && urlAndAuth.User != null && urlAndAuth.Pass != null) {
        // Answers auth challenges with the credentials from the connection string
        builder.authenticator(object : Authenticator {
            // OkHttp calls this only after a 401 response, and it retries with the request built
            // here.
            override fun authenticate(route: Route?, response: Response): okhttp3.Request? {
                // refused with the credentials already sent (a wrong API key): the 401 stands
                if (response.request.header("Authorization") != null) return null
                // Basic credentials are encoded as UTF-8.
                val credential = okhttp3.Credentials.basic(urlAndAuth.User, urlAndAuth.Pass, Charsets.UTF_8)
                val builder = response.request.newBuilder()
                builder.header("Authorization", credential)
                return builder.build()
            }
        })
    }

    // Adds the API key and any user-defined custom headers to every request
    builder.interceptors().add(object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            chain as Interceptor.Chain
            val original = chain.request()
            val headerBuilder = original.newBuilder()
            // header() replaces any existing X-Api-Key, so exactly one copy is sent. The key is
            // read from settings on every request, so a new key applies without a reload.
            headerBuilder.header("X-Api-Key", GlobalSettings.OVERSEERR_API_KEY)
            // Keeps the original method and body, so POST, PUT and DELETE bodies pass through
            // unchanged.
            headerBuilder.method(original.method, original.body)
            if (GlobalSettings.OVERSEERR_CUSTOM_HEADERS.isNotEmpty()) {
                // Custom headers are reparsed from settings on every request that has them
                // configured.
                customHeaders = Helpers.getCustomHeadersList(MyApp.appContext, GlobalSettings.OVERSEERR_CUSTOM_HEADERS)
                customHeaders?.forEach { (name, value) ->
                    headerBuilder.addHeader(name, value)
                }
            }
            // The authenticator runs after this interceptor, so a retried request already carries
            // the API key and custom headers.
            return chain.proceed(headerBuilder.build())
        }
    })

    // Retrofit's baseUrl throws on an address it cannot parse. The fallback keeps overseerrAPIs
    // initialized so that wrapper calls fail as logged network errors instead of crashing on an
    // uninitialized lateinit.
    retrofit = try {
        // Retrofit consults converter factories in the order they were added, so Gson is asked
        // before Scalars.
        Retrofit.Builder()
            .baseUrl("${GlobalSettings.OVERSEERR_IP_ADDRESS}/api/")
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(builder.build())
            .build()
    } catch (e: Exception) {
        ULogger.add(UniversalLoggingItem.ServiceType.Overseerr, "Error parsing connection string: $e)", UniversalLoggingItem.Severity.Error)
        Retrofit.Builder()
            .baseUrl("http://127.0.0.1/api/")
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(builder.build())
            .build()
    }

    // retrofit was assigned in both branches above, so the non-null assertion holds here.
    overseerrAPIs = retrofit!!.create(OverseerrAPIs::class.java)
}

    /**
     * Only the query and page are forwarded; the interface default supplies the language.
     */
    fun searchMedia(query: String, page: Int = 1): Result<SearchResponse?, APIError> {
        try {
            val response = overseerrAPIs.searchMedia(query, page).execute()
            return if (response.code() == 200) Result.Success(Objects.requireNonNull(response.body()))
            else if (response.code() == 401 || response.code() == 403) Result.Error(APIError.UNAUTHORIZED)
            else Result.Error(APIError.UNKNOWN)
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Overseerr, "Error: $e)", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Like getRequests, this unwraps the paged response to its results list; take and sort have no
     * defaults here.
     */
    fun getUsers(take: Int, sort: String): Result<List<User?>, APIError> {
        try {
            val overseerrResponse = overseerrAPIs.getUsers(take, sort).execute()
            return if (overseerrResponse.code() == 200)
                Result.Success(Objects.requireNonNull(overseerrResponse.body())!!.results)
            else if (overseerrResponse.code() == 401 || overseerrResponse.code() == 403)
                Result.Error(APIError.UNAUTHORIZED)
            else
                Result.Error(APIError.UNKNOWN)
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Overseerr, "Error: $e)", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Returns the movie or null rather than a Result. Retrofit gives a null body for non-2xx
     * codes, so any error status makes the !! throw, which is logged and becomes null.
     */
    fun getMovie(movieId: Int): Movie? {
        return try {
            overseerrAPIs.getMovie(movieId).execute().body()!!
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Overseerr, "Error: $e)", UniversalLoggingItem.Severity.Error)
            null
        }
    }

    /**
     * Same contract as getMovie: null on any error status or exception, so callers cannot tell an
     * auth failure from a missing series.
     */
    fun getSeries(seriesId: Int): Series? {
        return try {
            overseerrAPIs.getSeries(seriesId).execute().body()!!
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Overseerr, "Error: $e)", UniversalLoggingItem.Severity.Error)
            null
        }
    }

    /**
     * Both 200 and 204 count as success, because a delete may return no content.
     */
    fun deleteRequest(requestId: Int): Result<Int?, APIError> {
        return try {
            val response = overseerrAPIs.deleteRequest(requestId).execute()
            if (response.code() == 200 || response.code() == 204) Result.Success(response.code())
            else if (response.code() == 401 || response.code() == 403) Result.Error(APIError.UNAUTHORIZED)
            else Result.Error(APIError.UNKNOWN)
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Overseerr, "Error: $e)", UniversalLoggingItem.Severity.Error)
            Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Unlike most wrappers here, both failure branches log the server's error body before
     * returning.
     */
    fun updateRequest(requestId: Int, status: String): Result<Int?, APIError> {
        return try {
            val response = overseerrAPIs.updateRequest(requestId, status).execute()
            if (response.code() == 200 || response.code() == 204) Result.Success(response.code())
            else if (response.code() == 401 || response.code() == 403) {
                ULogger.add(
                    UniversalLoggingItem.ServiceType.Overseerr,
                    "updateRequest failed — " + ULogger.errorBodyOf(response),
                    UniversalLoggingItem.Severity.Error
                )
                Result.Error(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(
                    UniversalLoggingItem.ServiceType.Overseerr,
                    "updateRequest failed — " + ULogger.errorBodyOf(response),
                    UniversalLoggingItem.Severity.Error
                )
                Result.Error(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Overseerr, "Error: $e)", UniversalLoggingItem.Severity.Error)
            Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Sends the whole MediaRequest with PUT; the success and failure mapping matches
     * updateRequest, but the error body is logged through errorBody() directly.
     */
    fun updateRequestWithEdits(requestId: Int, request: MediaRequest): Result<Int?, APIError> {
        try {
            val response = overseerrAPIs.updateRequestWithEdits(requestId, request).execute()
            return if (response.code() == 200 || response.code() == 204) Result.Success(response.code())
            else if (response.code() == 401 || response.code() == 403) {
                ULogger.add(
                    UniversalLoggingItem.ServiceType.Overseerr,
                    "Net error: " + response.errorBody()?.string() + ")",
                    UniversalLoggingItem.Severity.Error
                )
                Result.Error(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(
                    UniversalLoggingItem.ServiceType.Overseerr,
                    "Net error: " + response.errorBody()?.string() + ")",
                    UniversalLoggingItem.Severity.Error
                )
                Result.Error(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Overseerr, "Error: $e)", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /** The default non-4K server, else the first non-4K one, else the last one; null for no servers. */
    private fun resolveDefaultServerId(servers: List<Server>?): Int? {
        // Example: servers [id 1 (4K, default), id 2 (non-4K), id 3 (non-4K, default)] yield 3.
        // Without id 3, they yield 2. If every server is 4K, the last one's id is returned.
        if (servers.isNullOrEmpty()) return null
        return (servers.firstOrNull { it.isDefault && !it.is4k }
            ?: servers.firstOrNull { !it.is4k }
            ?: servers.last()).id
    }

     /**
      * Makes two calls when no id is given: first the server list, to pick a default, then that
      * server's config.
      */
     fun getRadarrServerConfig(serverId: Int? = null): Result<ServerConfig?, APIError> {
        return try {
            // Without an explicit id, use the server Seerr reports as default
            val id = serverId ?: run {
                val servers = overseerrAPIs.getRadarrServers().execute()
                if (servers.code() == 401 || servers.code() == 403) {
                    return Result.Error(APIError.UNAUTHORIZED)
                }
                // Any other failure of the list call leaves body() null, so it ends here as
                // UNKNOWN with the HTTP code logged. For example, a 500 gives "No Radarr servers
                // configured in Seerr (HTTP 500)".
                resolveDefaultServerId(servers.body()) ?: return Result.Error<ServerConfig?, APIError>(APIError.UNKNOWN).also {
                    ULogger.add(
                        UniversalLoggingItem.ServiceType.Overseerr,
                        "No Radarr servers configured in Seerr (HTTP ${servers.code()})",
                        UniversalLoggingItem.Severity.Error
                    )
                }
            }
            val config = overseerrAPIs.getRadarrServerConfig(id).execute()
            // Success also requires a non-null config body; a null body throws and is caught as
            // UNKNOWN.
            if (config.code() == 200) Result.Success(Objects.requireNonNull(config.body())!!)
            else if (config.code() == 401 || config.code() == 403) Result.Error(APIError.UNAUTHORIZED)
            else {
                ULogger.add(
                    UniversalLoggingItem.ServiceType.Overseerr,
                    "Radarr server $id config error: HTTP ${config.code()}",
                    UniversalLoggingItem.Severity.Error
                )
                Result.Error(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Overseerr, "Error: $e)", UniversalLoggingItem.Severity.Error)
            Result.Error(APIError.UNKNOWN)
        }
    }

     /**
      * Mirrors getRadarrServerConfig step by step, using the Sonarr endpoints and log texts.
      */
     fun getSonarrServerConfig(serverId: Int? = null): Result<ServerConfig?, APIError> {
        return try {
            // Without an explicit id, use the server Seerr reports as default
            val id = serverId ?: run {
                val servers = overseerrAPIs.getSonarrServers().execute()
                if (servers.code() == 401 || servers.code() == 403) {
                    return Result.Error(APIError.UNAUTHORIZED)
                }
                resolveDefaultServerId(servers.body()) ?: return Result.Error<ServerConfig?, APIError>(APIError.UNKNOWN).also {
                    ULogger.add(
                        UniversalLoggingItem.ServiceType.Overseerr,
                        "No Sonarr servers configured in Seerr (HTTP ${servers.code()})",
                        UniversalLoggingItem.Severity.Error
                    )
                }
            }
            val config = overseerrAPIs.getSonarrServerConfig(id).execute()
            if (config.code() == 200) Result.Success(Objects.requireNonNull(config.body())!!)
            else if (config.code() == 401 || config.code() == 403) Result.Error(APIError.UNAUTHORIZED)
            else {
                ULogger.add(
                    UniversalLoggingItem.ServiceType.Overseerr,
                    "Sonarr server $id config error: HTTP ${config.code()}",
                    UniversalLoggingItem.Severity.Error
                )
                Result.Error(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Overseerr, "Error: $e)", UniversalLoggingItem.Severity.Error)
            Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Deletes the media's file through v1/media/{mediaId}/file; 200 and 204 both count as success.
     */
    fun deleteMediaFile(mediaId: Int): Result<Int?, APIError> {
        return try {
            val response = overseerrAPIs.deleteMediaFile(mediaId).execute()

            if (response.code() == 200 || response.code() == 204) {
                Result.Success(response.code())
            }
            else if (response.code() == 401 || response.code() == 403) {
                Result.Error(APIError.UNAUTHORIZED)
            }
            else {
                Result.Error(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Overseerr, "Error: $e)", UniversalLoggingItem.Severity.Error)
            Result.Error(APIError.UNKNOWN)
        }
    }

    fun getIssueById(issueId: Int): Result<Issue?, APIError> {
        try {
            // also is inline, so the return inside the lambda returns from getIssueById with the
            // mapped result.
            overseerrAPIs.getIssueById(issueId).execute().also { response ->
                return if (response.code() == 200) Result.Success(Objects.requireNonNull(response.body())!!)
                else if (response.code() == 401 || response.code() == 403) Result.Error(APIError.UNAUTHORIZED)
                else Result.Error(APIError.UNKNOWN)

            }
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Overseerr, "Error: $e)", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * The status string is a path segment, as in updateRequest; success is 200 or 204.
     */
    fun updateIssue(issueId: Int, status: String): Result<Int?, APIError> {
        return try {
            val response = overseerrAPIs.updateIssue(issueId, status).execute()
            if (response.code() == 200 || response.code() == 204) Result.Success(response.code())
            else if (response.code() == 401 || response.code() == 403) Result.Error(APIError.UNAUTHORIZED)
            else Result.Error(APIError.UNKNOWN)
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Overseerr, "Error: $e)", UniversalLoggingItem.Severity.Error)
            Result.Error(APIError.UNKNOWN)
        }
    }

    fun getIssues(take: Int, filter: String, sort: String): Result<List<Issue>, APIError> {
        try {
            // The mapped result returns from inside the inline also block. A null body or null
            // results list makes requireNonNull throw, which is caught as UNKNOWN.
            overseerrAPIs.getIssues(take, filter, sort).execute().also { response ->
                return if (response.code() == 200) Result.Success(Objects.requireNonNull(response.body()?.results)!!)
                else if (response.code() == 401 || response.code() == 403) Result.Error(APIError.UNAUTHORIZED)
                else Result.Error(APIError.UNKNOWN)
            }
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Overseerr, "Error: $e)", UniversalLoggingItem.Severity.Error)
            return Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * The text is wrapped in a Message and posted as JSON. Only 200 returns the Issue from the
     * response body, so another 2xx such as 201 maps to UNKNOWN.
     */
    fun postComment(issueId: Int, text: String): Result<Issue, APIError> {
        val message = Message(text)

        return try {
            val response = overseerrAPIs.postComment(issueId, message).execute()
            if (response.code() == 200) Result.Success(Objects.requireNonNull(response.body())!!)
            else if (response.code() == 401 || response.code() == 403) Result.Error(APIError.UNAUTHORIZED)
            else Result.Error(APIError.UNKNOWN)
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Overseerr, "Error: $e)", UniversalLoggingItem.Severity.Error)
            Result.Error(APIError.UNKNOWN)
        }
    }
}
