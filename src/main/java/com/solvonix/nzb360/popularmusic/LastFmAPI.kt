/*
 * Fetches Last.fm top-track charts and track album info through a lazily built Retrofit client,
 * returning Result values. getTopTracks chooses the worldwide chart or a country's geo chart by
 * ChartCountry.isWorldwide, and getTrackAlbum reads track.getinfo. Each request passes through
 * call, which checks the key, runs the request synchronously on the calling thread and turns any
 * failure into APIError.UNKNOWN. bestImage picks one URL from the image lists these responses
 * carry.
 */
package com.solvonix.nzb360.popularmusic

import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.universal_logging.ULogger
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

object LastFmAPI {
    private const val BASE_URL = "https://ws.audioscrobbler.com/2.0/"
    /**
     * Any image URL containing this value is discarded by bestImage.
     */
    private const val PLACEHOLDER_IMAGE = "2a96cbd8b46e442fc41c2b86b821562f"

    /**
     * If this is blank, call returns an error before any request is built.
     */
    private val apiKey: String get() = "YOUR_LASTFM_API_KEY"

    /**
     * Built on first access. Connects time out at 10 s, reads at 12 s, and the whole call at 15 s.
     */
    private val api: LastFmAPIs by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(12, TimeUnit.SECONDS)
                    .callTimeout(15, TimeUnit.SECONDS)
                    .apply {
                        // Every request sent through this client gets the same User-Agent header.
                        addInterceptor { chain ->
                            chain.proceed(
                                chain.request().newBuilder()
                                    .header("User-Agent", "nzb360")
                                    .build()
                            )
                        }
                    }
                    .build()
            )
            .build()
            .create(LastFmAPIs::class.java)
    }

    interface LastFmAPIs {
        /**
         * Method and format are fixed in the path, while limit and api_key are added as query
         * parameters.
         */
        @GET("?method=chart.gettoptracks&format=json")
        fun getChartTopTracks(
            @Query("limit") limit: Int,
            @Query("api_key") apiKey: String
        ): Call<LastFmTopTracksResponse>

        /**
         * country takes the name from ChartCountry.lastFmName, not the ISO code.
         */
        @GET("?method=geo.gettoptracks&format=json")
        fun getGeoTopTracks(
            @Query("country") country: String,
            @Query("limit") limit: Int,
            @Query("api_key") apiKey: String
        ): Call<LastFmTopTracksResponse>

        @GET("?method=track.getinfo&format=json&autocorrect=1")
        fun getTrackInfo(
            @Query("artist") artist: String,
            @Query("track") track: String,
            @Query("api_key") apiKey: String
        ): Call<LastFmTrackInfoResponse>
    }

    /**
     * Returns Success only for a 2xx response with a non-null body. A non-2xx response, a null
     * body or a thrown exception all give Error(APIError.UNKNOWN). Setting log to false suppresses
     * the error log entries, including the blank-key entry.
     */
    private fun <T> call(
        operation: String,
        log: Boolean = true,
        request: () -> Call<T>
    ): Result<T, APIError> {
        if (apiKey.isBlank()) {
            if (log) ULogger.add(
                UniversalLoggingItem.ServiceType.Dashboard,
                "Last.fm API key isn't set",
                UniversalLoggingItem.Severity.Error
            )
            return Result.Error(APIError.UNKNOWN)
        }
        // A successful response returns from inside the try. Otherwise the try yields the failure
        // text, either the error body or the exception's string.
        val errorDetail = try {
            val response = request().execute()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                return Result.Success(body)
            }
            ULogger.errorBodyOf(response)
        } catch (e: Exception) {
            e.toString()
        }
        if (log) ULogger.add(
            UniversalLoggingItem.ServiceType.Dashboard,
            "Last.fm request failed ($operation) — $errorDetail",
            UniversalLoggingItem.Severity.Error
        )
        return Result.Error(APIError.UNKNOWN)
    }

    private fun chartTopTracksCall(limit: Int) = api.getChartTopTracks(limit, apiKey)

    private fun geoTopTracksCall(country: ChartCountry, limit: Int) =
        api.getGeoTopTracks(country.lastFmName, limit, apiKey)

    private fun trackInfoCall(artist: String, track: String) =
        api.getTrackInfo(artist, track, apiKey)

    /**
     * A null list from transform becomes an empty list, so a response without tracks still gives
     * Success(emptyList()).
     */
    private fun <T, R> Result<T, APIError>.map(transform: (T) -> List<R>?): Result<List<R>, APIError> =
        when (this) {
            is Result.Success -> Result.Success(transform(data) ?: emptyList())
            is Result.Error -> Result.Error(error)
        }

    /**
     * Drops null, blank and placeholder URLs, then prefers "extralarge". For example, [small,
     * extralarge] gives the extralarge URL, [small, medium] gives the small one, and an empty list
     * gives null.
     */
    fun bestImage(images: List<LastFmImage>?): String? {
        val valid = (images ?: emptyList()).filter { !(it.url.isNullOrBlank()) && !it.url.contains(PLACEHOLDER_IMAGE) }
        return (valid.find { it.size == "extralarge" } ?: valid.firstOrNull())?.url
    }

    /**
     * For example, WORLDWIDE calls chart.gettoptracks, while ChartCountry("cz") sends
     * country=Czech Republic to geo.gettoptracks.
     */
    fun getTopTracks(country: ChartCountry, limit: Int): Result<List<LastFmTrack>, APIError> =
        if (country.isWorldwide) {
            call("chart.gettoptracks") { chartTopTracksCall(limit) }
                .map { it.tracks?.track }
        } else {
            call("geo.gettoptracks ${country.lastFmName}") { geoTopTracksCall(country, limit) }
                .map { it.tracks?.track }
        }

    fun getTrackAlbum(artist: String, track: String): LastFmTrackAlbum? {
        // Logging is off here, so failed lookups stay silent. Any error, or a missing track or
        // album, returns null.
        val result = call("track.getinfo $artist - $track", log = false) { trackInfoCall(artist, track) }
        return (result as? Result.Success)?.data?.track?.album
    }
}
