package unnamed;

import com.uwetrottmann.tmdb2.entities.Images;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** Retrofit interface for TMDB collection endpoints: the artwork of a movie collection. */
public interface CollectionApi {
    @GET("collection/{collection_id}/images")
    Call<Images> getCollection(@Path("collection_id") int collectionId, @Query("language") String language);
}
