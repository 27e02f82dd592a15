/*
 * Fills in a poster URL for each anticipated movie, first from the fragment's Trakt image cache
 * keyed by Trakt id, else from the first TMDB poster, which is then cached; movies lacking a TMDB
 * id or posters get an empty image.
 */
package com.solvonix.nzb360.dashboard.movies

import com.solvonix.nzb360.helpers.ImageType
import com.solvonix.nzb360.tmdb.TMDBHelpers

internal class AnticipatedImageLoad(private val fragment: DashboardMoviesFragment) {

    suspend fun load() {
        // Iterates a copy of the shared list; an exception for one movie skips only that movie.
        val anticipatedMovieList = fragment.anticipatedMovieList.toList()
        for(movie in anticipatedMovieList) {
            try {
                val cacheItem = this.fragment.traktImageCache.getItemFromCache(movie.movie.ids.trakt!!, ImageType.Poster)
                if (cacheItem != null)
                    movie.image = cacheItem
                else {
                    if (movie.movie.ids.tmdb != null) {
                        val images = TMDBHelpers.GetMovieImages(movie.movie.ids.tmdb.toInt())
                        if ((images?.posters?.size ?: 0) > 0) {
                            movie.image = "https://image.tmdb.org/t/p/w500" + images?.posters?.get(0)?.file_path
                            this.fragment.traktImageCache.addItemToCache(movie.movie.ids.trakt!!, "https://image.tmdb.org/t/p/w500"+ images?.posters?.get(0)?.file_path, ImageType.Poster)
                        }
                        else
                            movie.image = ""
                    } else
                        movie.image = ""
                }
            } catch (ex: Exception) { }
        }
    }
}
