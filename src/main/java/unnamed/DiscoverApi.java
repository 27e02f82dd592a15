/*
 * Declares two Retrofit calls on TMDB's discover endpoints, one for movies and one for TV, each
 * returning a Call of a results page. Each parameter maps to one named query key, and Retrofit
 * leaves a key out when its value is null. Callers can therefore fill in only the filters they
 * need and pass null for the rest. No request is sent until the returned Call is executed or
 * enqueued.
 */
package unnamed;

import com.uwetrottmann.tmdb2.entities.DiscoverFilter;
import com.uwetrottmann.tmdb2.entities.MovieResultsPage;
import com.uwetrottmann.tmdb2.entities.TmdbDate;
import com.uwetrottmann.tmdb2.entities.TvShowResultsPage;
import com.uwetrottmann.tmdb2.enumerations.SortBy;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit interface for TMDB discover. The parameters are positional query parameters in the
 * order TMDB documents them; Retrofit leaves every null one out of the query.
 */
public interface DiscoverApi {
    /**
     * The path has no leading slash, so it resolves against the Retrofit base URL. Boxed types
     * such as Boolean, Integer and Float let any filter be null and so be absent. Each gte/lte
     * pair bounds a range: setting both primaryReleaseDateGte and primaryReleaseDateLte gives a
     * window of dates, and setting only one leaves the range open at the other end. There are 34
     * positional parameters, so arguments passed by position must stay aligned. If
     * certificationCountry and certification are swapped, each value is sent under the other's
     * key.
     */
    @GET("discover/movie")
    Call<MovieResultsPage> discoverMovies(
            @Query("language") String language,
            @Query("region") String region,
            @Query("sort_by") SortBy sortBy,
            @Query("certification_country") String certificationCountry,
            @Query("certification") String certification,
            @Query("certification.lte") String certificationLte,
            @Query("include_adult") Boolean includeAdult,
            @Query("include_video") Boolean includeVideo,
            @Query("page") Integer page,
            @Query("primary_release_year") Integer primaryReleaseYear,
            @Query("primary_release_date.gte") TmdbDate primaryReleaseDateGte,
            @Query("primary_release_date.lte") TmdbDate primaryReleaseDateLte,
            @Query("release_date.gte") TmdbDate releaseDateGte,
            @Query("release_date.lte") TmdbDate releaseDateLte,
            @Query("vote_count.gte") Integer voteCountGte,
            @Query("vote_count.lte") Integer voteCountLte,
            @Query("vote_average.gte") Float voteAverageGte,
            @Query("vote_average.lte") Float voteAverageLte,
            @Query("with_cast") DiscoverFilter withCast,
            @Query("with_crew") DiscoverFilter withCrew,
            @Query("with_companies") DiscoverFilter withCompanies,
            @Query("with_genres") DiscoverFilter withGenres,
            @Query("with_keywords") DiscoverFilter withKeywords,
            @Query("with_people") DiscoverFilter withPeople,
            @Query("year") Integer year,
            @Query("without_genres") DiscoverFilter withoutGenres,
            @Query("with_runtime.gte") Integer withRuntimeGte,
            @Query("with_runtime.lte") Integer withRuntimeLte,
            @Query("with_release_type") DiscoverFilter withReleaseType,
            @Query("with_original_language") String withOriginalLanguage,
            @Query("without_keywords") DiscoverFilter withoutKeywords,
            @Query("with_watch_providers") DiscoverFilter withWatchProviders,
            @Query("watch_region") String watchRegion,
            @Query("with_watch_monetization_types") String withWatchMonetizationTypes);

    /**
     * Same pattern for TV, with 25 parameters. It adds TV-only keys such as air_date,
     * first_air_date, timezone, with_networks and include_null_first_air_dates. It has no region
     * or certification keys, and it has only lower bounds for vote average and vote count. The
     * order differs from discoverMovies even where keys match: page is 8th here but 9th there, so
     * a movie argument list reused by position would send values under the wrong keys.
     */
    @GET("discover/tv")
    Call<TvShowResultsPage> discoverShows(
            @Query("language") String language,
            @Query("sort_by") SortBy sortBy,
            @Query("air_date.gte") TmdbDate airDateGte,
            @Query("air_date.lte") TmdbDate airDateLte,
            @Query("first_air_date.gte") TmdbDate firstAirDateGte,
            @Query("first_air_date.lte") TmdbDate firstAirDateLte,
            @Query("first_air_date_year") Integer firstAirDateYear,
            @Query("page") Integer page,
            @Query("timezone") String timezone,
            @Query("vote_average.gte") Float voteAverageGte,
            @Query("vote_count.gte") Integer voteCountGte,
            @Query("with_genres") DiscoverFilter withGenres,
            @Query("with_networks") DiscoverFilter withNetworks,
            @Query("without_genres") DiscoverFilter withoutGenres,
            @Query("with_runtime.gte") Integer withRuntimeGte,
            @Query("with_runtime.lte") Integer withRuntimeLte,
            @Query("include_null_first_air_dates") Boolean includeNullFirstAirDates,
            @Query("with_original_language") String withOriginalLanguage,
            @Query("without_keywords") DiscoverFilter withoutKeywords,
            @Query("screened_theatrically") Boolean screenedTheatrically,
            @Query("with_companies") DiscoverFilter withCompanies,
            @Query("with_keywords") DiscoverFilter withKeywords,
            @Query("with_watch_providers") DiscoverFilter withWatchProviders,
            @Query("watch_region") String watchRegion,
            @Query("with_watch_monetization_types") String withWatchMonetizationTypes);
}
