/*
 * Declares one Retrofit GET that looks up TMDB entries by an id from another source; the id fills
 * the path, while the source and language go as query parameters.
 */
package unnamed;

import com.uwetrottmann.tmdb2.entities.FindResults;
import com.uwetrottmann.tmdb2.enumerations.ExternalSource;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** Retrofit interface for TMDB's find-by-external-id endpoint. */
public interface FindApi {
    @GET("find/{external_id}")
    Call<FindResults> find(@Path("external_id") String externalId,
            @Query("external_source") ExternalSource source, @Query("language") String language);
}
