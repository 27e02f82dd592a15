package unnamed;

import com.uwetrottmann.tmdb2.entities.ContentRatings;
import com.uwetrottmann.tmdb2.entities.Credits;
import com.uwetrottmann.tmdb2.entities.Images;
import com.uwetrottmann.tmdb2.entities.TvExternalIds;
import com.uwetrottmann.tmdb2.entities.TvShow;
import com.uwetrottmann.tmdb2.entities.TvShowResultsPage;
import com.uwetrottmann.tmdb2.entities.Videos;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for the TMDB tv endpoints. Each method returns an unexecuted Call, and
 * Retrofit leaves a null language or page out of the query.
 */
public interface TvApi {
    @GET("tv/{tv_id}")
    Call<TvShow> getShow(@Path("tv_id") int tvId, @Query("language") String language);

    @GET("tv/{tv_id}/credits")
    Call<Credits> getShowCast(@Path("tv_id") int tvId, @Query("language") String language);

    @GET("tv/{tv_id}/content_ratings")
    Call<ContentRatings> getShowContentRatings(@Path("tv_id") int tvId);

    @GET("tv/{tv_id}/external_ids")
    Call<TvExternalIds> getExternalIds(@Path("tv_id") int tvId, @Query("language") String language);

    /** includeImageLanguage is a comma list such as "de,en,null" (null: images without text). */
    @GET("tv/{tv_id}/images")
    Call<Images> getShowImages(@Path("tv_id") int tvId, @Query("include_image_language") String includeImageLanguage);

    @GET("tv/{tv_id}/videos")
    Call<Videos> getShowVideos(@Path("tv_id") int tvId, @Query("language") String language);

    @GET("tv/{tv_id}/recommendations")
    Call<TvShowResultsPage> getRecommendedShows(@Path("tv_id") int tvId, @Query("page") Integer page, @Query("language") String language);

    @GET("tv/popular")
    Call<TvShowResultsPage> getPopularShows(@Query("page") Integer page, @Query("language") String language);
}
