package unnamed;

import com.uwetrottmann.tmdb2.entities.Person;
import com.uwetrottmann.tmdb2.entities.PersonCredits;
import com.uwetrottmann.tmdb2.entities.PersonImages;
import com.uwetrottmann.tmdb2.entities.PersonResultsPage;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for TMDB person endpoints. Each method returns an unexecuted Call, and
 * Retrofit leaves a null language or page out of the query.
 */
public interface PersonApi {
    /**
     * Get the basic information of a person.
     */
    @GET("person/{person_id}")
    Call<Person> c(
            @Path("person_id") int person_id,
            @Query("language") String language
    );

    /**
     * Get a page of popular people.
     */
    @GET("person/popular")
    Call<PersonResultsPage> b(
            @Query("page") Integer page
    );

    /**
     * Get the combined credits for a person.
     */
    @GET("person/{person_id}/combined_credits")
    Call<PersonCredits> a(
            @Path("person_id") int person_id,
            @Query("language") String language
    );

    /**
     * Get the images for a person.
     */
    @GET("person/{person_id}/images")
    Call<PersonImages> d(
            @Path("person_id") int person_id
    );

    /** Get the basic information of a person ({@link #c}). */
    default Call<Person> getPerson(int person_id, String language) {
        return c(person_id, language);
    }

    /** Get a page of popular people ({@link #b}). */
    default Call<PersonResultsPage> getPopularPeople(Integer page) {
        return b(page);
    }

    /** Get the movie and tv credits of a person ({@link #a}). */
    default Call<PersonCredits> getPersonCombinedCredits(int person_id, String language) {
        return a(person_id, language);
    }

    /** Get the profile images of a person ({@link #d}). */
    default Call<PersonImages> getPersonImages(int person_id) {
        return d(person_id);
    }
}
