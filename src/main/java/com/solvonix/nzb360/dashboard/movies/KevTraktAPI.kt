/*
 * Fetches anticipated movies, anticipated shows and TMDB-id ratings from the Trakt HTTP API
 * through Retrofit. The init block builds an OkHttp client whose interceptor stamps the Trakt
 * headers on each request, then hands it to Retrofit with a Gson converter and creates the
 * TraktAPIs proxy. Each public method calls execute(), which blocks the calling thread until the
 * reply arrives. Failures are logged through ULogger and turned into an empty list or null, so
 * callers get a value instead of an exception.
 */
package com.solvonix.nzb360.dashboard.movies

import com.solvonix.nzb360.dashboard.tvshows.AnticipatedShow
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.universal_logging.ULogger
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class KevTraktAPI {

    /**
     * Retrofit resolves each path against the base URL set in init; for example,
     * searchByTmdbId(603, "movie") requests search/tmdb/603?type=movie&extended=full.
     */
    interface TraktAPIs {
        @GET("movies/anticipated")
        fun getAnticipatedMovies(
            @Query("page") page: Int,
            @Query("limit") limit: Int
        ): Call<List<AnticipatedMovie>>

        @GET("shows/anticipated")
        fun getAnticipatedShows(
            @Query("page") page: Int,
            @Query("limit") limit: Int
        ): Call<List<AnticipatedShow>>

        @GET("search/tmdb/{id}")
        fun searchByTmdbId(
            @Path("id") id: Int,
            @Query("type") type: String,
            @Query("extended") extended: String = "full"
        ): Call<List<TraktIdLookupResult>>
    }

    private val retrofit: Retrofit
    private val traktAPIs: TraktAPIs

    /**
     * The client must be built before Retrofit, and the proxy can only be created from the
     * finished Retrofit instance, because both vals are assigned once here in that order.
     */
    init {
        val base = OkHttpClient()
        val client = base.newBuilder().apply {
            // Adds the Trakt API headers to every request
            interceptors().add(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                    val original = chain.request()
                    val requestBuilder = original.newBuilder().apply {
                        // header() replaces any existing value of the same name rather than adding
                        // a second one.
                        header("trakt-api-version", "2")
                        header("trakt-api-key", "YOUR_TRAKT_API_KEY")
                        header("User-Agent", "nzb360/1.0.0")
                        header("Content-Type", "application/json")
                        // Reusing the original method and body means only the headers differ from
                        // the request the caller made.
                        method(original.method, original.body)
                    }
                    return chain.proceed(requestBuilder.build())
                }
            })
        }
        retrofit = Retrofit.Builder()
            .baseUrl("https://api.trakt.tv/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client.build())
            .build()
        traktAPIs = retrofit.create(TraktAPIs::class.java)
    }

    /**
     * With the defaults, this asks for page 1 with 10 items.
     */
    fun getAnticipatedMovies(page: Int = 1, limit: Int = 10): List<AnticipatedMovie> {
        return try {
            val response = traktAPIs.getAnticipatedMovies(page, limit).execute()
            if (response.isSuccessful) {
                // A successful reply with a null body makes !! throw, and the catch below logs
                // that and returns an empty list.
                response.body()!!
            } else {
                // A 401 reply returns an empty list without a log entry, while any other failing
                // code is logged with its error body.
                if (response.code() != 401) {
                    ULogger.add(
                        UniversalLoggingItem.ServiceType.Dashboard,
                        "getAnticipatedMovies failed — ${ULogger.errorBodyOf(response)}",
                        UniversalLoggingItem.Severity.Error,
                    )
                }
                listOf()
            }
        } catch (e: Exception) {
            ULogger.add(
                UniversalLoggingItem.ServiceType.Dashboard,
                e.toString(),
                UniversalLoggingItem.Severity.Error,
            )
            listOf()
        }
    }

    /**
     * This mirrors getAnticipatedMovies against the shows endpoint, with the same 401 and
     * exception handling.
     */
    fun getAnticipatedTvShows(page: Int = 1, limit: Int = 10): List<AnticipatedShow> {
        return try {
            val response = traktAPIs.getAnticipatedShows(page, limit).execute()
            if (response.isSuccessful) {
                response.body()!!
            } else {
                if (response.code() != 401) {
                    ULogger.add(
                        UniversalLoggingItem.ServiceType.Dashboard,
                        "getAnticipatedTvShows failed — ${ULogger.errorBodyOf(response)}",
                        UniversalLoggingItem.Severity.Error,
                    )
                }
                listOf()
            }
        } catch (e: Exception) {
            ULogger.add(
                UniversalLoggingItem.ServiceType.Dashboard,
                e.toString(),
                UniversalLoggingItem.Severity.Error,
            )
            listOf()
        }
    }

    /**
     * Returns null when the call fails, when no result has a rating, or when the first rating
     * found is not above zero.
     */
    fun getRatingByTmdbId(id: Int, type: String): Double? {
        return try {
            val response = traktAPIs.searchByTmdbId(id, type).execute()
            if (response.isSuccessful) {
                val results = response.body()
                // First available rating, only if positive
                results?.firstNotNullOfOrNull {
                    // Only the exact string "show" selects the show; any other type, such as
                    // "movie", reads the movie field.
                    val item = if (type == "show") it.show else it.movie
                    item?.rating
                }?.takeIf { it > 0.0 }
            } else {
                // Unlike the list calls, this path also logs 401 replies.
                ULogger.add(
                    UniversalLoggingItem.ServiceType.Dashboard,
                    "getRatingByTmdbId failed — ${ULogger.errorBodyOf(response)}",
                    UniversalLoggingItem.Severity.Error,
                )
                null
            }
        } catch (e: Exception) {
            ULogger.add(
                UniversalLoggingItem.ServiceType.Dashboard,
                e.toString(),
                UniversalLoggingItem.Severity.Error,
            )
            null
        }
    }

    /** The anticipated shows (first page of ten), as the TV dashboard lists them. */
    fun getAnticipatedShows(): List<AnticipatedShow> = getAnticipatedTvShows()
}
