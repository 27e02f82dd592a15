package com.solvonix.nzb360.sonarr2.detail

import kotlin.Pair

/** Sonarr series types, key first and label second (kept in [Sonarr2SeriesDetailViewModelKt]). */
internal val seriesTypeOptions: List<Pair<String, String>>
    get() = Sonarr2SeriesDetailViewModelKt.getSeriesTypeOptions()
