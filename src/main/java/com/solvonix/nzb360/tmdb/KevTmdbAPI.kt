/*
 * Wraps a few TMDB v3 endpoints behind blocking methods that return parsed result objects or null.
 * The init block builds one OkHttp client and Retrofit instance and creates the KevTmdbAPIs proxy,
 * which every public method then calls through synchronous execute(). The discover methods first
 * turn the current time into yyyy-MM-dd date bounds, and the show queries take their language
 * filter from a country code via getLanguageCode. A non-2xx status, a missing body or a thrown
 * exception all end in a null return, and the two list helpers at the end turn that null into an
 * empty list.
 */
package com.solvonix.nzb360.tmdb

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvidersResults
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.radarrapi.MovieCollection
import com.solvonix.nzb360.universal_logging.ULogger
import com.uwetrottmann.tmdb2.entities.MovieResultsPage
import com.uwetrottmann.tmdb2.entities.TvShowResultsPage
import java.text.SimpleDateFormat
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.joda.time.DateTime
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import com.uwetrottmann.tmdb2.entities.BaseTvShow

class KevTmdbAPI() {
    /**
     * Both are assigned in init, so every request method can read tmdbAPIs as soon as the
     * constructor returns.
     */
    private lateinit var tmdbAPIs: KevTmdbAPIs
    private lateinit var retrofit: Retrofit
    interface KevTmdbAPIs {
        @GET("collection/{collectionId}")
        fun getCollection(
            @Path("collectionId") collectionId: Int,
            @Query("api_key") apiKey: String = "YOUR_TMDB_API_KEY"
        ): Call<MovieCollection>
        @GET("movie/{movieId}/watch/providers")
        fun getMovieWatchProviders(
            @Path("movieId") movieId: Int,
            @Query("api_key") apiKey: String = "YOUR_TMDB_API_KEY"
        ): Call<WatchProvidersResults>
        @GET("tv/{showId}/watch/providers")
        fun getTVWatchProviders(
            @Path("showId") showId: Int,
            @Query("api_key") apiKey: String = "YOUR_TMDB_API_KEY"
        ): Call<WatchProvidersResults>
        /**
         * Sorting, the vote threshold and the release type are fixed in the path, while page,
         * region and the date window are sent as parameters; both date strings have no defaults
         * and must come from the caller.
         */
        @GET("discover/movie?with_release_type=4&sort_by=release_date.desc&vote_count.gte=10")
        fun getRecentlyReleasedMovies(
            @Query("api_key") apiKey: String = "YOUR_TMDB_API_KEY",
            @Query("page") page: Int = 1,
            @Query("primary_release_date.gte") primaryReleaseDateGte: String,
            @Query("release_date.lte") releaseDateLte: String,
            @Query("region") region: String = "US"
        ): Call<MovieResultsPage>

        /**
         * Only the sort order is fixed here, so both date bounds, the country and the language
         * must all be passed in.
         */
        @GET("discover/tv?sort_by=popularity.desc")
        fun getPopularShows(
            @Query("api_key") apiKey: String = "YOUR_TMDB_API_KEY",
            @Query("page") page: Int = 1,
            @Query("release_date.gte") releaseDateGte: String,
            @Query("air_date.lte") airDateLte: String,
            @Query("certification_country") certificationCountry: String,
            @Query("with_original_language") withOriginalLanguage: String
        ): Call<TvShowResultsPage>

        /**
         * The path carries no fixed query, so only the first-air-date lower bound, the country and
         * the language narrow the results.
         */
        @GET("discover/tv")
        fun getTrendingNewShows(
            @Query("api_key") apiKey: String = "YOUR_TMDB_API_KEY",
            @Query("page") page: Int = 1,
            @Query("first_air_date.gte") firstAirDateGte: String,
            @Query("certification_country") certificationCountry: String,
            @Query("with_original_language") withOriginalLanguage: String
        ): Call<TvShowResultsPage>
    }
    init {
        val builderPlusOne: OkHttpClient.Builder = OkHttpClient().newBuilder()
        // Rebuilds each outgoing request with its own method and body and passes it on, so
        // requests reach the network as Retrofit built them.
        builderPlusOne.interceptors().add(Interceptor { chain ->
            val request: Request = chain.request()
            val newBuilder = request.newBuilder()
            newBuilder.method(request.method, request.body)
            chain.proceed(newBuilder.build())
        })

        // Retrofit requires the base URL to end in a slash, and relative paths such as
        // collection/{collectionId} are appended after /3/. Gson maps the JSON bodies onto the
        // declared return types.
        val retrofit: Retrofit = Retrofit.Builder().baseUrl("https://api.themoviedb.org/3/")
            .addConverterFactory(GsonConverterFactory.create()).client(builderPlusOne.build()).build()
        this.retrofit = retrofit

        tmdbAPIs = retrofit.create(KevTmdbAPIs::class.java)
    }

    fun getFullCollection(collectionId: Int): MovieCollection? {
        try {
            // execute() blocks the calling thread until a response arrives or the call throws.
            val execute = tmdbAPIs.getCollection(collectionId).execute()
            if (execute.isSuccessful) {
                // If a successful response has no body, !! throws inside the try, so that case is
                // logged and also ends in null.
                return execute.body()!!
            } else {
                execute.code()
            }
        } catch (ex: Exception) {
            // Failures are logged under the Radarr service type with Error severity; an exception
            // without a message is logged as the text "null".
            ULogger.add(UniversalLoggingItem.ServiceType.Radarr, ex.message.toString(), UniversalLoggingItem.Severity.Error)
        }
        return null
    }
    /**
     * Maps a country code to the language used for the with_original_language filter. Input case
     * is ignored: "br" becomes "BR" and returns "pt", while a code that is not in the table, such
     * as "ZZ", falls through to "en".
     */
    fun getLanguageCode(countryCode: String): String {
        val countryToLanguageMapping = mapOf(
            "AR" to "es", // Argentina
            "AT" to "de", // Austria
            "AU" to "en", // Australia
            "BE" to "nl", // Belgium
            "BR" to "pt", // Brazil
            "CA" to "en", // Canada
            "CH" to "de", // Switzerland
            "CL" to "es", // Chile
            "CO" to "es", // Colombia
            "CZ" to "cs", // Czech Republic
            "DE" to "de", // Germany
            "DK" to "da", // Denmark
            "EC" to "es", // Ecuador
            "EE" to "et", // Estonia
            "ES" to "es", // Spain
            "FI" to "fi", // Finland
            "FR" to "fr", // France
            "GB" to "en", // United Kingdom
            "GR" to "el", // Greece
            "HU" to "hu", // Hungary
            "ID" to "id", // Indonesia
            "IE" to "en", // Ireland
            "IN" to "hi", // India
            "IT" to "it", // Italy
            "JP" to "ja", // Japan
            "KR" to "ko", // South Korea
            "LT" to "lt", // Lithuania
            "LV" to "lv", // Latvia
            "MX" to "es", // Mexico
            "MY" to "ms", // Malaysia
            "NL" to "nl", // Netherlands
            "NO" to "no", // Norway
            "NZ" to "en", // New Zealand
            "PE" to "es", // Peru
            "PH" to "tl", // Philippines
            "PL" to "pl", // Poland
            "PT" to "pt", // Portugal
            "RO" to "ro", // Romania
            "RU" to "ru", // Russia
            "SE" to "sv", // Sweden
            "SG" to "en", // Singapore
            "TH" to "th", // Thailand
            "TR" to "tr", // Turkey
            "US" to "en", // United States
            "VE" to "es", // Venezuela
            "ZA" to "en"  // South Africa
        )

        return if (countryToLanguageMapping.containsKey(countryCode.uppercase())) {
            // !! cannot fail here, because containsKey was just checked and no value in the map is
            // null.
            countryToLanguageMapping[countryCode.uppercase()]!!
        } else {
            "en" // Default to English if the country code is not found
        }
    }
    public fun getMovieWatchProviders(movieId: Int): WatchProvidersResults? {
        try {
            val execute: Response<WatchProvidersResults?> =
                tmdbAPIs.getMovieWatchProviders(movieId).execute()
            if (execute.isSuccessful) {
                // Same result rules as getFullCollection, but a failure is only printed to
                // standard output and not added to ULogger.
                return execute.body()!!
            } else {
                execute.code()
            }
        } catch (e: Exception) {
            println(e.message)
        }

        return null
    }

    /**
     * The language default is computed from the country argument actually passed, so
     * getPopularShows(country = "JP") filters on "ja" unless a language is also given.
     */
    fun getPopularShows(
        page: Int = 1,
        pageSize: Int = 4,
        country: String = GlobalSettings.DASHBOARD_COUNTRY_CODE,
        language: String = getLanguageCode(country)
    ): TvShowResultsPage? {
        val currentDate = DateTime()
        // Adds 7 days to the current time
        val shiftedDate: DateTime = currentDate.plusDays(7)
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        // The pattern keeps only the day, so futureDate is the date a week from today. The same day is
        // used as both the lower release bound and the upper air-date bound.
        val futureDate = formatter.format(shiftedDate.toDate())

        try {
            val call = tmdbAPIs.getPopularShows(
                page = page,
                releaseDateGte = futureDate,
                airDateLte = futureDate,
                certificationCountry = country,
                withOriginalLanguage = language
            )
            val response = call.execute()
            if (response.isSuccessful) {
                return response.body()!!
            } else {
                response.code()
            }
        } catch (e: Exception) {
            e.toString()
        }

        return null
    }

    /**
     * Asks for movies released in the given region from two months ago through today.
     */
    fun getRecentlyReleasedMovies(
        page: Int = 1,
        pageSize: Int = 10,
        region: String = "US"
    ): MovieResultsPage? {
        val currentDate = DateTime()
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val formattedCurrentDate = formatter.format(currentDate.toDate())
        // Joda clamps the day when the target month is shorter, so a month-end date lands on the
        // last day of the earlier month.
        val twoMonthsAgo = currentDate.minusMonths(2)
        val formattedTwoMonthsAgo = formatter.format(twoMonthsAgo.toDate())

        try {
            val call = tmdbAPIs.getRecentlyReleasedMovies(
                page = page,
                primaryReleaseDateGte = formattedTwoMonthsAgo,
                releaseDateLte = formattedCurrentDate,
                region = region
            )
            val response = call.execute()
            if (response.isSuccessful) {
                val body = response.body()!!
                // Sorts this page locally by the parsed release_date, newest first; entries with a
                // null date compare lowest and so end up last. A page with zero or one result
                // skips the sort. If results is null, !! throws and the catch turns that into a
                // null return.
                if (body.results!!.size > 1) {
                    body.results!!.sortByDescending { it.release_date }
                }
                return body
            } else {
                response.code()
            }
        } catch (e: Exception) {
        }

        return null
    }

    /**
     * Same result rules as getMovieWatchProviders, applied to the TV providers endpoint.
     */
    fun getTVWatchProviders(showId: Int): WatchProvidersResults? {
        try {
            val execute = tmdbAPIs.getTVWatchProviders(showId).execute()
            if (execute.isSuccessful) {
                return execute.body()!!
            } else {
                execute.code()
            }
        } catch (ex: Exception) {
            println(ex.message)
        }
        return null
    }

    /**
     * Lists shows whose first air date falls on or after the date four months before today,
     * filtered by country and language in the same way as getPopularShows.
     */
    fun getTrendingNewShows(
        page: Int = 1,
        pageSize: Int = 10,
        country: String = GlobalSettings.DASHBOARD_COUNTRY_CODE,
        language: String = getLanguageCode(country)
    ): TvShowResultsPage? {
        val currentDate = DateTime()

        val formatter = SimpleDateFormat("yyyy-MM-dd")
        // Only the lower bound is sent, so shows with a first air date later than today are not
        // excluded by this query.
        val formattedFourMonthsAgo = formatter.format(currentDate.minusMonths(4).toDate())

        try {
            val call = tmdbAPIs.getTrendingNewShows(
                page = page,
                firstAirDateGte = formattedFourMonthsAgo,
                certificationCountry = country,
                withOriginalLanguage = language
            )
            val response = call.execute()
            if (response.isSuccessful) {
                return response.body()!!
            } else {
                response.code()
            }
        } catch (e: Exception) {
        }

        return null
    }


    /** The popular shows' first page, as a list (empty when the request fails). */
    fun getPopularTVShows(): List<BaseTvShow> = getPopularShows()?.results ?: emptyList()

    /** The trending new shows' first page, as a list (empty when the request fails). */
    fun getTrendingNewTVShows(): List<BaseTvShow> = getTrendingNewShows()?.results ?: emptyList()
}
