/*
 * Declares the search endpoints for Retrofit. Each method maps to a GET path under the client's
 * base URL, and each annotated parameter becomes a named query parameter. Movie and TV searches
 * take different year filters, and the keyword search takes only the text and the page, so a
 * caller picks the method that matches the kind of result it wants.
 */
package unnamed;

import com.uwetrottmann.tmdb2.entities.KeywordResultsPage;
import com.uwetrottmann.tmdb2.entities.MediaResultsPage;
import com.uwetrottmann.tmdb2.entities.MovieResultsPage;
import com.uwetrottmann.tmdb2.entities.TvShowResultsPage;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit interface for the TMDB search endpoints. Each method returns an unexecuted Call, and
 * Retrofit leaves null parameters out of the query.
 */
public interface SearchApi {
    /**
     * The multi search has no year filter. Only searchMovies and searchShows accept year
     * parameters.
     */
    @GET("search/multi")
    Call<MediaResultsPage> multiSearch(@Query("query") String query, @Query("page") Integer page,
            @Query("language") String language, @Query("region") String region,
            @Query("include_adult") Boolean includeAdult);

    /**
     * Takes no language, region or adult filter, just the query text and the page.
     */
    @GET("search/keyword")
    Call<KeywordResultsPage> getKeywords(@Query("query") String query, @Query("page") Integer page);

    /**
     * year and primary_release_year are separate parameters, so both can be sent in one request.
     */
    @GET("search/movie")
    Call<MovieResultsPage> searchMovies(@Query("query") String query, @Query("page") Integer page,
            @Query("language") String language, @Query("region") String region,
            @Query("include_adult") Boolean includeAdult, @Query("year") Integer year,
            @Query("primary_release_year") Integer primaryReleaseYear);

    /**
     * Filters by first_air_date_year and, unlike the movie and multi searches, sends no region
     * parameter.
     */
    @GET("search/tv")
    Call<TvShowResultsPage> searchShows(@Query("query") String query, @Query("page") Integer page,
            @Query("language") String language, @Query("first_air_date_year") Integer firstAirDateYear,
            @Query("include_adult") Boolean includeAdult);
}
