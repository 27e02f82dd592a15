package com.solvonix.nzb360.tracearr.api

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader
import com.solvonix.nzb360.torrents.TrustAllOkHttpClient
import com.solvonix.nzb360.universal_logging.ULogger
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Client of Tracearr's public API: the v1 endpoints under `/api/v1/public/` (health, stats,
 * streams, users, violations, history, activity) and the v2 ones under `/api/v2/public/`
 * (per-media stats, watchers and history, identities, watched media). Every call answers the raw
 * Retrofit [Response]; callers check its status. [AuthInterceptor] adds the API key and the
 * custom headers, [UserPassAuthenticator] answers Basic auth challenges.
 */
object TracearrAPI {
    private const val USERS_PAGE_SIZE = 100
    private const val HISTORY_PAGE_SIZE = 100
    private const val IDENTITIES_PAGE_SIZE = 100

    // Identities are walked page by page; a broken cursor chain must not loop forever.
    private const val MAX_IDENTITY_PAGES = 50

    private var retrofit: Retrofit? = null
    lateinit var tracearrAPIs: TracearrAPIs
        private set

    /** Parsed by [AuthInterceptor] on every request from GlobalSettings.TRACEARR_CUSTOM_HEADERS. */
    var customHeaders: List<CustomHeader>? = null

    /**
     * The server's address without a trailing slash; image paths the server answers
     * ("/api/v1/images/proxy?...") are appended to it.
     */
    @get:JvmName("baseUrlValue")
    var baseUrl: String = ""
        private set

    init {
        reloadApi()
    }

    interface TracearrAPIs {
        @GET("v1/public/health")
        suspend fun getHealth(): Response<HealthResponse>

        @GET("v1/public/stats")
        suspend fun getStats(): Response<StatsResponse>

        @GET("v1/public/stats/today")
        suspend fun getTodayStats(): Response<TodayStatsResponse>

        @GET("v1/public/streams")
        suspend fun getStreams(): Response<StreamsResponse>

        @GET("v2/public/streams")
        suspend fun getActiveStreamsV2(): Response<StreamsResponseV2>

        @POST("v1/public/streams/{id}/terminate")
        suspend fun terminateStream(
            @Path("id") streamId: String,
            @Body request: TerminateStreamRequest,
        ): Response<TerminateStreamResponse>

        @GET("v1/public/users")
        suspend fun getUsers(
            @Query("page") page: Int,
            @Query("pageSize") pageSize: Int,
        ): Response<UsersResponse>

        @GET("v1/public/violations")
        suspend fun getViolations(
            @Query("page") page: Int,
            @Query("pageSize") pageSize: Int,
        ): Response<ViolationsResponse>

        @GET("v1/public/history")
        suspend fun getHistory(
            @Query("page") page: Int,
            @Query("pageSize") pageSize: Int,
            @Query("mediaType") mediaType: String?,
        ): Response<HistoryResponse>

        @GET("v1/public/activity")
        suspend fun getActivity(@Query("period") period: String): Response<ActivityResponse>

        @GET("v2/public/media/stats")
        suspend fun getMediaStats(
            @Query("media_type") mediaType: String,
            @Query("tmdb_id") tmdbId: Int,
            @Query("tvdb_id") tvdbId: Int?,
        ): Response<MediaStatsResponseV2>

        @GET("v2/public/media/watchers")
        suspend fun getMediaWatchers(
            @Query("media_type") mediaType: String,
            @Query("tmdb_id") tmdbId: Int,
            @Query("tvdb_id") tvdbId: Int?,
        ): Response<MediaWatchersResponseV2>

        @GET("v2/public/media/history")
        suspend fun getMediaHistory(
            @Query("media_type") mediaType: String,
            @Query("tmdb_id") tmdbId: Int,
            @Query("tvdb_id") tvdbId: Int?,
            @Query("cursor") cursor: String?,
            @Query("limit") limit: Int,
        ): Response<MediaHistoryResponseV2>

        /** [ref] is a Tracearr media id (e.g. an entry's show_media_id). */
        @GET("v2/public/media/{ref}")
        suspend fun getMediaIdentity(@Path("ref") ref: String?): Response<MediaIdentityResponseV2>

        @GET("v2/public/history")
        suspend fun getGlobalHistory(
            @Query("cursor") cursor: String?,
            @Query("limit") pageSize: Int,
            @Query("media_type") mediaType: String?,
            @Query("identity_id") identityId: String?,
            @Query("since") since: String?,
            @Query("until") until: String?,
        ): Response<MediaHistoryResponseV2>

        @GET("v2/public/identities")
        suspend fun getIdentities(
            @Query("cursor") cursor: String?,
            @Query("limit") limit: Int,
        ): Response<IdentitiesResponseV2>

        @GET("v2/public/identities/{id}/stats")
        suspend fun getUserStats(@Path("id") userId: String): Response<UserStatsResponseV2>

        /** [since] limits the walk to entries watched on or after that day (ISO date). */
        @GET("v2/public/watched-media")
        suspend fun getWatchedMedia(
            @Query("media_type") mediaType: String?,
            @Query("identity_id") identityId: String?,
            @Query("since") since: String? = null,
            @Query("min_state") minState: String?,
            @Query("cursor") cursor: String?,
            @Query("limit") pageSize: Int,
        ): Response<WatchedMediaResponseV2>
    }

    /** A service of another endpoint interface on the current connection (address, auth, headers). */
    internal fun <T> createService(service: Class<T>): T = retrofit!!.create(service)

    /** Same value as [baseUrl], for the callers that ask through a function. */
    fun getBaseUrl(): String = baseUrl

    fun reloadApi() {
        val builder = TrustAllOkHttpClient.getTrustAllOkHttpClient()
        builder.connectTimeout(60L, TimeUnit.SECONDS)
        builder.readTimeout(60L, TimeUnit.SECONDS)
        builder.writeTimeout(60L, TimeUnit.SECONDS)
        builder.followRedirects(true)
        builder.followSslRedirects(true)

        val urlAndAuth = Helpers.GetUrlAndAuth(GlobalSettings.TRACEARR_IP_ADDRESS)
        if (urlAndAuth != null && !urlAndAuth.User.isNullOrEmpty() && urlAndAuth.Pass != null) {
            builder.authenticator(UserPassAuthenticator(urlAndAuth))
        }
        builder.interceptors().add(AuthInterceptor())

        baseUrl = GlobalSettings.TRACEARR_IP_ADDRESS.orEmpty().trimEnd('/')
        retrofit = try {
            Retrofit.Builder()
                .baseUrl("$baseUrl/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build()
        } catch (e: Exception) {
            // No usable address yet (empty or malformed setting): requests go nowhere and fail.
            ULogger.add(UniversalLoggingItem.ServiceType.Tracearr, "Error parsing connection string: $e)", UniversalLoggingItem.Severity.Error)
            Retrofit.Builder()
                .baseUrl("http://localhost/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build()
        }
        tracearrAPIs = retrofit!!.create(TracearrAPIs::class.java)
    }

    suspend fun testConnection(): Result<Boolean, APIError> {
      return try {
        val response = getHealth()
        if (response.isSuccessful) {
          Result.Success(true)
        } else if (response.code() == 401) {
          Result.Error(APIError.UNAUTHORIZED)
        } else {
          Result.Error(APIError.UNKNOWN)
        }
      } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation is neither logged nor turned into an error result.
        throw e
      } catch (e: Exception) {
        ULogger.add(
          UniversalLoggingItem.ServiceType.Tracearr,
          "Error: $e)",
          UniversalLoggingItem.Severity.Error,
        )
        Result.Error(APIError.UNKNOWN)
      }
    }

    suspend fun getHealth(): Response<HealthResponse> = tracearrAPIs.getHealth()

    suspend fun getStats(): Response<StatsResponse> = tracearrAPIs.getStats()

    suspend fun getTodayStats(): Response<TodayStatsResponse> = tracearrAPIs.getTodayStats()

    suspend fun getStreams(): Response<StreamsResponse> = tracearrAPIs.getStreams()

    suspend fun getActiveStreamsV2(): Response<StreamsResponseV2> = tracearrAPIs.getActiveStreamsV2()

    /** A null reason is sent as an empty one. */
    suspend fun terminateStream(streamId: String, reason: String?): Response<TerminateStreamResponse> =
        tracearrAPIs.terminateStream(streamId, TerminateStreamRequest(reason.orEmpty()))

    suspend fun getUsers(page: Int = 1, pageSize: Int = USERS_PAGE_SIZE): Response<UsersResponse> =
        tracearrAPIs.getUsers(page, pageSize)

    suspend fun getViolations(page: Int = 1, pageSize: Int = USERS_PAGE_SIZE): Response<ViolationsResponse> =
        tracearrAPIs.getViolations(page, pageSize)

    suspend fun getHistory(page: Int, mediaType: String? = null): Response<HistoryResponse> =
        tracearrAPIs.getHistory(page, HISTORY_PAGE_SIZE, mediaType)

    suspend fun getActivity(period: String = "week"): Response<ActivityResponse> =
        tracearrAPIs.getActivity(period)

    suspend fun getMovieStats(tmdbId: Int): Response<MediaStatsResponseV2> =
        tracearrAPIs.getMediaStats("movie", tmdbId, null)

    suspend fun getShowStats(tmdbId: Int, tvdbId: Int? = null): Response<MediaStatsResponseV2> =
        tracearrAPIs.getMediaStats("show", tmdbId, tvdbId)

    suspend fun getMovieWatchers(tmdbId: Int): Response<MediaWatchersResponseV2> =
        tracearrAPIs.getMediaWatchers("movie", tmdbId, null)

    suspend fun getShowWatchers(tmdbId: Int, tvdbId: Int? = null): Response<MediaWatchersResponseV2> =
        tracearrAPIs.getMediaWatchers("show", tmdbId, tvdbId)

    suspend fun getMovieHistory(tmdbId: Int, cursor: String? = null): Response<MediaHistoryResponseV2> =
        tracearrAPIs.getMediaHistory("movie", tmdbId, null, cursor, HISTORY_PAGE_SIZE)

    suspend fun getShowHistory(
        tmdbId: Int,
        tvdbId: Int? = null,
        cursor: String? = null,
    ): Response<MediaHistoryResponseV2> =
        tracearrAPIs.getMediaHistory("show", tmdbId, tvdbId, cursor, HISTORY_PAGE_SIZE)

    suspend fun getMediaIdentity(ref: String?): Response<MediaIdentityResponseV2> {
      // A null ref is answered with an error Response without a request; callers check the Response status.
      if (ref == null) return Response.error(400, "".toResponseBody(null))
      return tracearrAPIs.getMediaIdentity(ref)
    }

    suspend fun getGlobalHistory(
      cursor: String?,
      pageSize: Int,
      mediaType: String?,
      identityId: String?,
      since: String?,
      until: String?,
    ): Response<MediaHistoryResponseV2> {
      // Returns the raw Retrofit Response, so callers check isSuccessful themselves.
      return tracearrAPIs
          .getGlobalHistory(cursor, pageSize, mediaType, identityId, since, until)
    }

    /**
     * Suspends until TracearrAPI.getAllIdentities returns; exceptions propagate to the caller.
     */
    suspend fun getAllIdentitiesBlocking(): List<TracearrIdentityV2> {
      return getAllIdentities()
    }

    /** One page of an identity's history across all media. */
    suspend fun getIdentityHistory(
        userId: String,
        limit: Int = HISTORY_PAGE_SIZE,
        cursor: String? = null,
    ): Response<MediaHistoryResponseV2> =
        getGlobalHistory(cursor, limit, null, userId, null, null)

    suspend fun getUserStats(userId: String): Response<UserStatsResponseV2> =
        tracearrAPIs.getUserStats(userId)

    /**
     * Later arguments are named because positional ones would fill the defaulted third parameter.
     */
    suspend fun getWatchedMedia(
      mediaType: String?,
      identityId: String?,
      minState: String?,
      cursor: String?,
      pageSize: Int,
    ): Response<WatchedMediaResponseV2> {
      // The third parameter is left at its default value.
      return tracearrAPIs
          .getWatchedMedia(mediaType, identityId, minState = minState, cursor = cursor, pageSize = pageSize)
    }

    /**
     * Every identity, following the cursor chain. A failed page ends the walk with what was
     * gathered; exceptions propagate.
     */
    suspend fun getAllIdentities(): List<TracearrIdentityV2> {
        val all = mutableListOf<TracearrIdentityV2>()
        var cursor: String? = null
        var pages = 0
        do {
            val response = tracearrAPIs.getIdentities(cursor, IDENTITIES_PAGE_SIZE)
            val body = response.body()
            if (!response.isSuccessful || body == null) break
            all.addAll(body.data)
            cursor = body.meta.nextCursor
            pages++
        } while (cursor != null && pages < MAX_IDENTITY_PAGES)
        return all
    }

    /**
     * The avatar of a personal user (a Tracearr identity): the avatar of the media-server user whose
     * username matches the identity's username or one of its accounts' usernames, ignoring case.
     * Plex avatars are absolute; other avatars are paths on the Tracearr server. Null when nothing
     * matches or a request fails.
     */
    suspend fun getPersonalUserAvatarUrl(personalUserId: String): String? {
        val identity = getAllIdentities().firstOrNull { it.id == personalUserId } ?: return null
        val names = (listOf(identity.username) + identity.accounts.map { it.username })
            .mapNotNull { it?.takeIf { n -> n.isNotBlank() }?.lowercase() }
        if (names.isEmpty()) return null
        val response = getUsers()
        if (!response.isSuccessful) return null
        val users = response.body()?.data.orEmpty()
        for (name in names) {
            val avatar = users.firstOrNull { it.username.lowercase() == name }?.avatarUrl ?: continue
            return if (avatar.contains("plex")) avatar else baseUrl + avatar
        }
        return null
    }
}
