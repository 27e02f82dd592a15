/*
 * Fills in a poster URL for each anticipated movie, checking traktImageCache by Trakt id before
 * asking TMDB for images by TMDB id. A cached empty string marks a movie without a poster, and
 * such movies are queued in traktItemsToCacheList. Fetched results, whether a poster or none, are
 * written back to the cache. Cancellation is rethrown at both levels, while other failures are
 * only logged: per movie they skip to the next one, and elsewhere they end the loop.
 */
package com.solvonix.nzb360.dashboard.movies

import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.uwetrottmann.tmdb2.entities.Images
import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

private suspend fun DashboardMovieGridView.updateAnticipatedMovieImages() {
    try {
        for (movie in anticipatedMovieList)
        {
            // A cached empty string is non-null, so it counts as a hit and prevents a new TMDB
            // lookup for that movie.
            val cachedImage = traktImageCache.getItemFromCache(movie.movie.ids.trakt.toInt())
            if(cachedImage != null) {
                movie.image = cachedImage
                // Empty entries are applied to the movie and also queued in traktItemsToCacheList
                // for later handling.
                if (cachedImage.isEmpty())
                    traktItemsToCacheList.add(movie)
                continue
            }
            var moviePoster: Images? = null
            try {
                moviePoster = TMDBHelpers.GetMovieImages(movie.movie.ids.tmdb.toInt())
            } catch (error2: CancellationException) {
                throw error2
            } catch (error2: Exception) {
                Log.w("DashboardMovieGridView", "Poster lookup failed for movie " + movie.movie.ids.tmdb, error2)
                // Skipping leaves movie.image unchanged and writes nothing to the cache, so the
                // next run tries this movie again.
                continue
            }
            // A null Images result or a null posters list counts as zero posters, and an empty
            // string is cached so the movie is not fetched again.
            if ((moviePoster?.posters?.size ?: 0) <= 0) {
                movie.image = ""
                traktImageCache.addItemToCache(movie.movie.ids.trakt.toInt(), "")
            } else {
                // Only the first poster is used; its file_path is appended to the fixed TMDB w500
                // image base, and the same URL goes into the cache.
                movie.image = "https://image.tmdb.org/t/p/w500" + moviePoster?.posters?.get(0)?.file_path
                traktImageCache.addItemToCache(movie.movie.ids.trakt.toInt(), "https://image.tmdb.org/t/p/w500" + moviePoster?.posters?.get(0)?.file_path)
            }
        }
    }
    catch (error1: CancellationException)
    {
        throw error1
    }
    catch (error1: Exception)
    {
        // Reaching this handler stops the loop, so the movies that follow keep whatever image they
        // already had.
        Log.w("DashboardMovieGridView", "Updating anticipated movie images failed", error1)
    }
}
