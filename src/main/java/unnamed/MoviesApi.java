/*
 * Declares the TMDB movie endpoints as Retrofit calls. Path templates take the movie id, and the
 * nullable query values select language, page and region. Callers get Calls from a Retrofit-built
 * implementation and execute or enqueue them themselves.
 */
package unnamed;

import com.uwetrottmann.tmdb2.entities.Credits;
import com.uwetrottmann.tmdb2.entities.Images;
import com.uwetrottmann.tmdb2.entities.Movie;
import com.uwetrottmann.tmdb2.entities.MovieResultsPage;
import com.uwetrottmann.tmdb2.entities.ReleaseDatesResults;
import com.uwetrottmann.tmdb2.entities.ReviewResultsPage;
import com.uwetrottmann.tmdb2.entities.Videos;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for the TMDB movie endpoints. Each method returns an unexecuted Call, and
 * Retrofit leaves a null language, page or region out of the query.
 */
public interface MoviesApi {
    /**
     * movieId fills the {movie_id} segment. As an int it can never be null, unlike the query
     * values.
     */
    @GET("movie/{movie_id}")
    Call<Movie> getMovie(@Path("movie_id") int movieId, @Query("language") String language);

    @GET("movie/{movie_id}/credits")
    Call<Credits> getMovieCredits(@Path("movie_id") int movieId);

    /** includeImageLanguage is a comma list such as "de,en,null" (null: images without text). */
    @GET("movie/{movie_id}/images")
    Call<Images> getMovieImages(@Path("movie_id") int movieId, @Query("include_image_language") String includeImageLanguage);

    /**
     * There are no query values, so the result depends only on the movie id.
     */
    @GET("movie/{movie_id}/release_dates")
    Call<ReleaseDatesResults> getMovieReleaseDates(@Path("movie_id") int movieId);

    @GET("movie/{movie_id}/videos")
    Call<Videos> getMovieVideos(@Path("movie_id") int movieId, @Query("language") String language);

    /**
     * page is a boxed Integer so that null can leave it out. A given page is sent as page=N.
     */
    @GET("movie/{movie_id}/recommendations")
    Call<MovieResultsPage> getRecommendedMovies(@Path("movie_id") int movieId, @Query("page") Integer page, @Query("language") String language);

    @GET("movie/{movie_id}/reviews")
    Call<ReviewResultsPage> getReviews(@Path("movie_id") int movieId, @Query("page") Integer page, @Query("language") String language);

    /**
     * Unlike the per-movie calls, the popular and upcoming lists take a region and have no path
     * segment to fill.
     */
    @GET("movie/popular")
    Call<MovieResultsPage> getPopularMovies(@Query("page") Integer page, @Query("language") String language, @Query("region") String region);

    @GET("movie/upcoming")
    Call<MovieResultsPage> getUpcomingMovies(@Query("page") Integer page, @Query("language") String language, @Query("region") String region);
}
