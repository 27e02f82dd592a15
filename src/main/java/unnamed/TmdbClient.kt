package unnamed

import com.solvonix.nzb360.BuildConfig
import com.uwetrottmann.tmdb2.Tmdb
import retrofit2.Retrofit

/**
 * The app's TMDB client: tmdb-java's [Tmdb] with the app's v3 key, which hands out its Retrofit
 * (base URL, api_key parameter, TMDB's Gson) so the app's own endpoint interfaces can be built on it.
 */
class TmdbClient : Tmdb(BuildConfig.TMDB_API_KEY_V3) {
    fun retrofit(): Retrofit = getRetrofit()

    fun moviesApi(): MoviesApi = getRetrofit().create(MoviesApi::class.java)

    fun tvApi(): TvApi = getRetrofit().create(TvApi::class.java)
}
