/*
 * Declares two Retrofit GET calls to the Trakt API: comments for one movie by id, and the trending
 * movies list. Both take page and limit query values and an extended value that is sent already
 * encoded; a null argument leaves that query parameter out.
 */
package unnamed;

import com.uwetrottmann.trakt5.entities.Comment;
import com.uwetrottmann.trakt5.entities.TrendingMovie;
import com.uwetrottmann.trakt5.enums.Extended;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TraktMovieService {
    @GET("movies/{id}/comments")
    Call<List<Comment>> getMovieComments(@Path("id") String movie, @Query("page") Integer page, @Query("limit") Integer perPage, @Query(encoded = true, value = "extended") Extended extended);

    @GET("movies/trending")
    Call<List<TrendingMovie>> getTrendingMovies(@Query("page") Integer page, @Query("limit") Integer perPage, @Query(encoded = true, value = "extended") Extended extended);
}
