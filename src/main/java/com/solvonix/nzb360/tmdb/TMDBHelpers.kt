/*
 * Wraps TMDB endpoints as blocking helpers that the rest of the app calls directly. Each helper
 * builds a new TmdbClient, gets an API interface from it, runs one request synchronously with
 * execute(), and returns the response body or a field of it. The two discovery helpers first turn
 * UI-style arguments into query filters, where a 0 in an id list or the string "all" means no
 * filter. Exceptions thrown inside the try blocks are swallowed, so callers get null, or an empty
 * list from GetMovieReleaseDates. No state is shared between calls, so they can be made in any
 * order.
 */
package com.solvonix.nzb360.tmdb

import com.uwetrottmann.tmdb2.entities.BaseMovie
import com.uwetrottmann.tmdb2.entities.BaseTvShow
import com.uwetrottmann.tmdb2.entities.ContentRating
import com.uwetrottmann.tmdb2.entities.ContentRatings
import com.uwetrottmann.tmdb2.entities.Credits
import com.uwetrottmann.tmdb2.entities.DiscoverFilter
import com.uwetrottmann.tmdb2.entities.FindResults
import com.uwetrottmann.tmdb2.entities.Images
import com.uwetrottmann.tmdb2.entities.KeywordResultsPage
import com.uwetrottmann.tmdb2.entities.MediaResultsPage
import com.uwetrottmann.tmdb2.entities.Movie
import com.uwetrottmann.tmdb2.entities.MovieResultsPage
import com.uwetrottmann.tmdb2.entities.Person
import com.uwetrottmann.tmdb2.entities.PersonCredits
import com.uwetrottmann.tmdb2.entities.PersonImages
import com.uwetrottmann.tmdb2.entities.PersonResultsPage
import com.uwetrottmann.tmdb2.entities.ReleaseDatesResult
import com.uwetrottmann.tmdb2.entities.ReleaseDatesResults
import com.uwetrottmann.tmdb2.entities.ReviewResultsPage
import com.uwetrottmann.tmdb2.entities.TmdbDate
import com.uwetrottmann.tmdb2.entities.TvExternalIds
import com.uwetrottmann.tmdb2.entities.TvShow
import com.uwetrottmann.tmdb2.entities.TvShowResultsPage
import com.uwetrottmann.tmdb2.entities.Videos
import com.uwetrottmann.tmdb2.enumerations.ExternalSource
import com.uwetrottmann.tmdb2.enumerations.SortBy

import java.util.Date
import java.util.Locale

import unnamed.DiscoverApi
import unnamed.FindApi
import unnamed.CollectionApi
import kotlin.ranges.IntRange
import unnamed.MoviesApi
import unnamed.PersonApi
import unnamed.SearchApi
import unnamed.TmdbClient
import unnamed.TvApi

/**
 * All helpers live in the companion object and are called as TMDBHelpers.Name(...); the class has
 * no fields, and nothing survives from one call to the next.
 */
class TMDBHelpers {
  companion object {
    /**
     * Returns only the results list of the requested page, not the page count, so callers cannot
     * tell from this value whether more pages exist. A null return covers three cases: a
     * non-success HTTP status, a null body, or an exception thrown inside the try. Exceptions from
     * building the filters are thrown before the try and still reach the caller.
     */
    fun GetDiscoveryMovies(page: Int = 1, genres: List<Int>, keywords: List<Int>,productionCompanies: List<Int>,
                           voteRange: IntRange, language: String, region: String, sort_by: SortBy, certification: String? = null, releaseDateStart: Date? = null, releaseDateEnd: Date? = null, excludeNoVotes: Boolean = true ): List<BaseMovie>? {
      // A new client and Retrofit interface are created on every call. execute() blocks the
      // calling thread until the response arrives.
      val tmDbClient = TmdbClient().retrofit().create(DiscoverApi::class.java)
      var result: List<BaseMovie>? = null
      // An empty keyword list sends no keyword filter. Otherwise each id becomes a value of one
      // DiscoverFilter, spread from the list through a typed array.
      val keywordFilter = if (keywords.isNotEmpty()) DiscoverFilter(*keywords.toTypedArray()) else null
      // A 0 anywhere in the list marks "any genre" and drops the filter entirely. For example, [0,
      // 28] sends nothing, while [28, 12] sends both ids.
      val genreFilter = if (genres.contains(0) == false) DiscoverFilter(*genres.toTypedArray()) else null
      // "all" disables the language parameter; any other string is passed through unchanged.
      val languageFilter = if (language != "all") language else null
      val companyFilter = if (productionCompanies.contains(0) == false) DiscoverFilter(*productionCompanies.toTypedArray()) else null
      // This value is keyed on the company list, not on region. When the companies hold no 0, it
      // becomes "US" for language "all" and the language string otherwise. When they contain 0, it
      // is null.
      val regionFilter = if (productionCompanies.contains(0) == false) (if (language == "all") "US" else language) else null
      // Maps the region argument to release types. "theater" sends 3 OR 1, "digital" sends 4, and
      // "all" sends nothing. Any other value is split on "|" and parsed, so "2|3" sends 2 OR 3. A
      // non-numeric piece throws NumberFormatException here, outside the try, and propagates to
      // the caller.
      val release_typeFilter =
        when(region) {
          "theater" -> DiscoverFilter(DiscoverFilter.Separator.OR, 3, 1)
          "digital" -> DiscoverFilter(DiscoverFilter.Separator.OR, 4)
          "all" -> null
          else -> DiscoverFilter(DiscoverFilter.Separator.OR, *region.split("|").toList().map { it.toInt() }.toTypedArray())
        }
      // the full 0..10 range means no vote filter
      val voteFilterLow = if (voteRange.first == 0 && voteRange.last == 10) null else voteRange.first.toFloat()
      // With voteRange 3..8 the bounds sent are 3.0 and 8.0. Only the exact 0..10 range switches
      // both off, so 0..9 still sends 0.0 and 9.0.
      val voteFilterHigh = if (voteRange.first == 0 && voteRange.last == 10) null else voteRange.last.toFloat()
      val startDate = if (releaseDateStart != null) TmdbDate(releaseDateStart) else null
      val endDate = if (releaseDateEnd != null) TmdbDate(releaseDateEnd) else null
      // When excludeNoVotes is true, the fixed value 10 is sent. When it is false, the parameter
      // is left unset.
      val excludeVotes = if (excludeNoVotes) 10 else null
      try
      {
        // The arguments are positional and must match the parameter order of discoverMovies
        // exactly. Each literal null leaves that query parameter unset, and moving a variable by
        // one slot silently sends it as a different parameter.
        val queryResult = tmDbClient.discoverMovies(certification,languageFilter,sort_by,null,null,null,
          null,null,page,null,null,
          null,startDate,endDate,excludeVotes,null,
          voteFilterLow,voteFilterHigh,null,null,null,
          genreFilter,keywordFilter,null,null,null,
          null,null, release_typeFilter,
          null,null,companyFilter,regionFilter,null).execute()
        // Both checks are needed: a successful status can still carry a null body. If either check
        // fails, result stays null.
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = (queryResult.body() as MovieResultsPage).results
        // A normal exit returns from inside the try, so the return null below is reached only
        // after an exception is caught.
        return result
      }
      catch (e: Exception) { }

      return null
    }

    /**
     * Has the same shape as GetDiscoveryMovies but sends fewer filters: no release type, no upper
     * vote bound and no end date. The minimum-count value is always 10. This helper returns from a
     * single point after the catch instead of inside the try.
     */
    fun GetDiscoveryShows(page: Int = 1, genres: List<Int>, keywords: List<Int>,productionCompanies: List<Int>,
                           voteRange: IntRange, language: String, sort_by: SortBy, releaseDateStart: Date? = null, certification: String? = null): List<BaseTvShow>? {
      val tmDbClient = TmdbClient().retrofit().create(DiscoverApi::class.java)
      var result: List<BaseTvShow>? = null
      val keywordFilter = if (keywords.isNotEmpty()) DiscoverFilter(*keywords.toTypedArray()) else null
      val genreFilter = if (genres.contains(0) == false) DiscoverFilter(*genres.toTypedArray()) else null
      val languageFilter = if (language != "all") language else null
      val companyFilter = if (productionCompanies.contains(0) == false) DiscoverFilter(*productionCompanies.toTypedArray()) else null
      // Differs from the movie version: when the company list contains 0, it falls back to
      // languageFilter instead of null. So language "de" sends "de" and "all" sends nothing.
      val regionFilter = if (productionCompanies.contains(0) == false) (if (language == "all") "US" else language) else languageFilter
      val voteFilterLow = if (voteRange.first == 0 && voteRange.last == 10) null else voteRange.first.toFloat()
      val startDate = if (releaseDateStart != null) TmdbDate(releaseDateStart) else null
      // Always sent, with no caller switch like excludeNoVotes in the movie variant.
      val excludeVotes = 10
      try
      {
        val queryResult = tmDbClient.discoverShows(null,sort_by,null,null,startDate,
          null,null,page,null,voteFilterLow,
          excludeVotes,genreFilter,null,null,null,
          null,null,certification,null,null,
          null,keywordFilter,companyFilter,regionFilter,null).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = (queryResult.body() as TvShowResultsPage).results
      }
      catch (e: Exception) { }
      // Null here means a failed status, a null body or a swallowed exception; the three cannot be
      // told apart.
      return result
    }

    fun GetMovieImages(id: Int, noLanguage: Boolean = false): Images? {
      var result: Images? = null
      val tmDbClient = TmdbClient().moviesApi()
      // Builds the language list from the device locale. A French device sends "fr,en", or
      // "fr,en,null" when noLanguage is true. An English device sends "en,en".
      val includeLanguage = if (noLanguage) ",null" else ""
      try
      {
        // Locale.getDefault() is read on each call, so a locale change takes effect on the next
        // request.
        val queryResult = tmDbClient.getMovieImages(id, Locale.getDefault().language +",en" + includeLanguage).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = queryResult.body()
      }
      catch (e: Exception) { }
      return result
    }

    /**
     * The region defaults to "US"; the second argument to getPopularMovies is left null.
     */
    fun GetPopularMovies(page: Int = 1, region: String = "US"): MovieResultsPage? {
      var result: MovieResultsPage? = null
      val tmDbClient = TmdbClient().moviesApi()
      try
      {
        val queryResult = tmDbClient.getPopularMovies(page, null, region).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = queryResult.body()
      }
      catch (e: Exception) { }
      return result
    }

    /**
     * Fetches one page of popular people through a PersonApi created from the client's Retrofit
     * instance. Returns null on failure.
     */
    fun GetPopularPeople(page: Int = 1): PersonResultsPage? {
      var result: PersonResultsPage? = null
      val tmDbClient = TmdbClient().retrofit().create(PersonApi::class.java)
      try
      {
        val queryResult = tmDbClient.getPopularPeople(page).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = queryResult.body()
      }
      catch (e: Exception) { }
      return result
    }

    fun GetPopularTVShows(page: Int = 1): TvShowResultsPage? {
      var result: TvShowResultsPage? = null
      val tmDbClient = TmdbClient().tvApi()
      try
      {
        val queryResult = tmDbClient.getPopularShows(page,null).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = queryResult.body()
      }
      catch (e: Exception) { }
      return result
    }

    fun GetTVImages(id: Int, noLanguage: Boolean = false): Images? {
      var result: Images? = null
      val tmDbClient = TmdbClient().tvApi()
      val includeLanguage = if (noLanguage) ",null" else ""
      try
      {
        // Uses the same locale-plus-en language list as GetMovieImages, but against the TV
        // endpoint.
        val queryResult = tmDbClient.getShowImages(id, Locale.getDefault().language +",en" + includeLanguage).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = queryResult.body()
      }
      catch (e: Exception) { }
      return result
    }

    /**
     * Unlike the other helpers, this catch block evaluates e.toString(); the result is discarded
     * and null is still returned.
     */
    fun GetUpcomingMovies(page: Int = 1, region: String = "US"): MovieResultsPage? {
      var result: MovieResultsPage? = null
      val tmDbClient = TmdbClient().moviesApi()
      try
      {
        val queryResult = tmDbClient.getUpcomingMovies(page, null,region).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = queryResult.body()
      }
      catch (e: Exception) { e.toString()}

      return result
    }

    /**
     * Language and region default to "en-US" and "US"; the final false argument is passed on every
     * call.
     */
    fun MultiSearch(query: String, page: Int = 1, language: String = "en-US", region: String = "US"): MediaResultsPage? {
      val tmDbClient = TmdbClient().retrofit().create(SearchApi::class.java)
      var result: MediaResultsPage? = null
      try
      {
        val queryResult = tmDbClient.multiSearch(query, page, language, region, false).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = queryResult.body()
      }
      catch (e: Exception) { }

      return result
    }

    /**
     * The id is the identifier in the external source named by externalSource; the third argument
     * is left null.
     */
    fun Find(id: String, externalSource: ExternalSource): FindResults? {
      val tmDbClient = TmdbClient().retrofit().create(FindApi::class.java)
      var result: FindResults? = null
      try
      {
        val queryResult = tmDbClient.find(id,externalSource,null).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = queryResult.body()
      }
      catch (e: Exception) { e.toString() }
      return result
    }

    /**
     * Declared to return Images, and assigns the body of getCollection to that type directly.
     */
    fun GetCollection(id: Int): Images? {
      var result: Images? = null
      val tmDbClient = TmdbClient().retrofit().create(CollectionApi::class.java)
      try
      {
        val queryResult = tmDbClient.getCollection(id, null).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = queryResult.body()
      }
      catch (e: Exception) { }
      return result
    }

    /**
     * Looks up external ids for a TV id through the tvApi client.
     */
    fun GetExternalIds(id: Int): TvExternalIds? {
      var result: TvExternalIds? = null
      val tmDbClient = TmdbClient().tvApi()
      try
      {
        val queryResult = tmDbClient.getExternalIds(id,null).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = queryResult.body()
      }
      catch (e: Exception) { }
      return result
    }

    fun GetKeywords(query: String): KeywordResultsPage? {
      val tmDbClient = TmdbClient().retrofit().create(SearchApi::class.java)
      var result: KeywordResultsPage? = null
      try
      {
        // Always requests page 1, so only the first page of keyword matches is returned.
        val queryResult = tmDbClient.getKeywords(query, 1).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = queryResult.body()
      }
      catch (e: Exception) { }
      return result
    }

    fun GetMovie(id: Int): Movie? {
      var result: Movie? = null
      val tmDbClient = TmdbClient().moviesApi()
      try
      {
        val queryResult = tmDbClient.getMovie(id, null).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = queryResult.body()
      }
      catch (e: Exception) { }
      return result
    }

    fun GetMovieCast(id: Int): Credits? {
      var result: Credits? = null
      val tmDbClient = TmdbClient().moviesApi()
      try
      {
        val queryResult = tmDbClient.getMovieCredits(id).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = queryResult.body()
      }
      catch (e: Exception) { }
      return result
    }

    /**
     * The only helper whose return type is non-null. Every failure path leaves the initial empty
     * list, so callers can iterate without a null check but cannot tell a failure from a film with
     * no release dates.
     */
    fun GetMovieReleaseDates(id: Int): List<ReleaseDatesResult> {
      var result: List<ReleaseDatesResult> = listOf()
      val tmDbClient = TmdbClient().moviesApi()
      try
      {
        val queryResult = tmDbClient.getMovieReleaseDates(id).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          // The body is cast to ReleaseDatesResults and only its results list is kept.
          result = (queryResult.body() as ReleaseDatesResults).results
      }
      catch (e: Exception) { }
      return result
    }

    fun GetMovieVideos(id: Int): Videos? {
      var result: Videos? = null
      val tmDbClient = TmdbClient().moviesApi()
      try
      {
        val queryResult = tmDbClient.getMovieVideos(id, null).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = queryResult.body()
      }
      catch (e: Exception) { }
      return result
    }

    fun GetPerson(id: Int): Person? {
      var result: Person? = null
      val tmDbClient = TmdbClient().retrofit().create(PersonApi::class.java)
      try
      {
        val queryResult = tmDbClient.getPerson(id, null).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = queryResult.body()
      }
      catch (e: Exception) { }
      return result
    }

    fun GetPersonCombinedCredits(id: Int): PersonCredits? {
      var result: PersonCredits? = null
      val tmDbClient = TmdbClient().retrofit().create(PersonApi::class.java)
      try
      {
        val queryResult = tmDbClient.getPersonCombinedCredits(id, null).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = queryResult.body()
      }
      catch (e: Exception) { }
      return result
    }

    fun GetPersonImages(id: Int): PersonImages? {
      var result: PersonImages? = null
      val tmDbClient = TmdbClient().retrofit().create(PersonApi::class.java)
      try
      {
        val queryResult = tmDbClient.getPersonImages(id).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = queryResult.body()
      }
      catch (e: Exception) { }
      return result
    }

    /**
     * Always requests page 1 with a null third argument; later pages of recommendations are never
     * fetched.
     */
    fun GetRecommendedMovies(id: Int): MovieResultsPage? {
      var result: MovieResultsPage? = null
      val tmDbClient = TmdbClient().moviesApi()
      try
      {
        val queryResult = tmDbClient.getRecommendedMovies(id, 1, null).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = queryResult.body()
      }
      catch (e: Exception) { }
      return result
    }

    /**
     * Mirrors GetRecommendedMovies for shows: page 1 only, through the tvApi client.
     */
    fun GetRecommendedShows(id: Int): TvShowResultsPage? {
      var result: TvShowResultsPage? = null
      val tmDbClient = TmdbClient().tvApi()
      try
      {
        val queryResult = tmDbClient.getRecommendedShows(id, 1, null).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = queryResult.body()
      }
      catch (e: Exception) { }
      return result
    }

    /**
     * Requests page 1 of reviews from the movies API, so the id is used as a movie id.
     */
    fun GetReviews(id: Int): ReviewResultsPage? {
      var result: ReviewResultsPage? = null
      val tmDbClient = TmdbClient().moviesApi()
      try
      {
        val queryResult = tmDbClient.getReviews(id, 1, null).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = queryResult.body()
      }
      catch (e: Exception) { }
      return result
    }

    fun GetShow(id: Int): TvShow? {
      var result: TvShow? = null
      val tmDbClient = TmdbClient().tvApi()
      try
      {
        val queryResult = tmDbClient.getShow(id,null).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = queryResult.body()
      }
      catch (e: Exception) { }
      return result
    }

    fun GetShowCast(id: Int): Credits? {
      var result: Credits? = null
      val tmDbClient = TmdbClient().tvApi()
      try
      {
        val queryResult = tmDbClient.getShowCast(id,null).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = queryResult.body()
      }
      catch (e: Exception) { }
      return result
    }

    /**
     * Unwraps the ContentRatings body to its results list; a null return means the request failed
     * or threw.
     */
    fun GetShowContentRatings(id: Int): List<ContentRating>? {
      var result: List<ContentRating>? = null
      val tmDbClient = TmdbClient().tvApi()
      try
      {
        val queryResult = tmDbClient.getShowContentRatings(id).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = (queryResult.body() as ContentRatings).results
      }
      catch (e: Exception) { }
      return result
    }

    /**
     * Unlike GetTVImages, this passes null for the language argument instead of a locale-based
     * list.
     */
    fun GetShowImages(id: Int): Images? {
      var result: Images? = null
      val tmDbClient = TmdbClient().tvApi()
      try
      {
        val queryResult = tmDbClient.getShowImages(id,null).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = queryResult.body()
      }
      catch (e: Exception) { }
      return result
    }

    fun GetShowVideos(id: Int): Videos? {
      var result: Videos? = null
      val tmDbClient = TmdbClient().tvApi()
      try
      {
        val queryResult = tmDbClient.getShowVideos(id,null).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = queryResult.body()
      }
      catch (e: Exception) { }
      return result
    }

    /**
     * Returns the first page only. The nulls and false leave the remaining search options unset on
     * every call.
     */
    fun SearchMovies(query: String): MovieResultsPage? {
      var result: MovieResultsPage? = null
      val tmDbClient = TmdbClient().retrofit().create(SearchApi::class.java)
      try
      {
        val queryResult = tmDbClient.searchMovies(query, 1, null, null, false, null, null).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = queryResult.body()
      }
      catch (e: Exception) { }

      return result
    }

    /**
     * Fetches the first page of show matches, with the other options fixed as null and false.
     */
    fun SearchShows(query: String): TvShowResultsPage? {
      var result: TvShowResultsPage? = null
      val tmDbClient = TmdbClient().retrofit().create(SearchApi::class.java)
      try
      {
        val queryResult = tmDbClient.searchShows(query, 1, null, null, false).execute()
        if (queryResult.isSuccessful && queryResult.body() != null)
          result = queryResult.body()
      }
      catch (e: Exception) { }
      return result
    }
  }
}
