package unnamed;

import com.uwetrottmann.trakt5.entities.Comment;
import com.uwetrottmann.trakt5.enums.Extended;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoint definitions for shows, the counterpart of TraktMovieService. Nothing is sent
 * until the caller executes or enqueues the returned Call.
 */
public interface TraktShowService {
    /**
     * Retrofit leaves out null query values. encoded = true sends extended without URL-encoding
     * it.
     */
    @GET("shows/{id}/comments")
    Call<List<Comment>> getShowComments(@Path("id") String show, @Query("page") Integer page, @Query("limit") Integer perPage, @Query(encoded = true, value = "extended") Extended extended);
}
