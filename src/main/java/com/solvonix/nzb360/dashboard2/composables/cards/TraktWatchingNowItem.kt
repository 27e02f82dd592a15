/*
 * Holds one Trakt entry, carrying both a Trakt Movie and a Show, plus title, rating, year and
 * watcher count.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import com.uwetrottmann.trakt5.entities.Movie
import com.uwetrottmann.trakt5.entities.Show

/**
 * Both traktMovie and traktShow are non-null, so each item needs both. The var fields can change
 * after creation, and equals and hashCode use their current values.
 */
data class TraktWatchingNowItem(val movieId: Int,
                                val title: String,
                                var image: String,
                                val rating: Double,
                                val watchingNow: Int,
                                val year: Int,
                                val traktMovie: Movie,
                                val traktShow: Show,
                                val type: Type,
                                var inLibrary: Boolean,
                                var isDownloaded: Boolean,
                                var fileSize: String,
                                var serviceItemId: Int,
)
