package com.solvonix.nzb360.helpers

/** Where an outside id comes from, as ArrLibraryMappingCache maps TMDB, IMDb and TVDB ids to library ids. */
enum class IdSource { TMDB, IMDB, TVDB }
