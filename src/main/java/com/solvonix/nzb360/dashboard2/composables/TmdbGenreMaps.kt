package com.solvonix.nzb360.dashboard2.composables

/**
 * TMDB's genre ids by lower-case genre name (as the genre search looks a typed or tapped genre up),
 * for movies and for TV shows; TMDB numbers the two lists separately.
 */
val movieGenreMap: Map<String, Int> = mapOf(
    "action" to 28,
    "adventure" to 12,
    "animation" to 16,
    "comedy" to 35,
    "crime" to 80,
    "documentary" to 99,
    "drama" to 18,
    "family" to 10751,
    "fantasy" to 14,
    "history" to 36,
    "horror" to 27,
    "music" to 10402,
    "mystery" to 9648,
    "romance" to 10749,
    "science fiction" to 878,
    "tv movie" to 10770,
    "thriller" to 53,
    "war" to 10752,
    "western" to 37,
)

val tvGenreMap: Map<String, Int> = mapOf(
    "action & adventure" to 10759,
    "animation" to 16,
    "comedy" to 35,
    "crime" to 80,
    "documentary" to 99,
    "drama" to 18,
    "family" to 10751,
    "kids" to 10762,
    "mystery" to 9648,
    "news" to 10763,
    "reality" to 10764,
    "sci-fi & fantasy" to 10765,
    "soap" to 10766,
    "talk" to 10767,
    "war & politics" to 10768,
    "western" to 37,
)
