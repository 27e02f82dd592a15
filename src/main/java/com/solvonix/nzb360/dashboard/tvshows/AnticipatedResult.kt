/*
 * Assigns each anticipatedShowList entry a poster URL, from traktImageCache by Trakt id when
 * present, else from the first TMDB poster, which is then cached. Any exception ends the pass
 * early, leaving later entries untouched.
 */
package com.solvonix.nzb360.dashboard.tvshows

import com.solvonix.nzb360.tmdb.TMDBHelpers

private fun DashboardTVShowGridView.anticipatedResult()
{
    try
    {
        for (movie in anticipatedShowList)
        {
            val inTraktCache = traktImageCache.getItemFromCache(movie.show.ids.trakt.toInt())

            if(inTraktCache != null){
                movie.image = inTraktCache
                // An empty cached value means no poster was found earlier, so the show is added to
                // traktItemsToCacheList.
                if(movie.image!!.isEmpty())
                {
                    traktItemsToCacheList.add(movie)
                }
                continue
            }

            val tmdbMovie = TMDBHelpers.GetTVImages(movie.show.ids.tmdb?.toInt()?:0)
            if((tmdbMovie?.posters?.size?:0) > 0)
            {
                movie.image = "https://image.tmdb.org/t/p/w500" + tmdbMovie?.posters?.get(0)?.file_path
                val tmdbImageUrl = "https://image.tmdb.org/t/p/w500" + tmdbMovie?.posters?.get(0)?.file_path

                traktImageCache.addItemToCache(movie.show.ids.trakt.toInt(), tmdbImageUrl);
            }
            else
            {
                // Caching an empty string stops later passes from querying TMDB again for this
                // show.
                movie.image = ""
                traktImageCache.addItemToCache(movie.show.ids.trakt.toInt(), "");
            }
        }
    }catch (ex: Exception) { }
}
