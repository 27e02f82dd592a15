package com.solvonix.nzb360.sonarr2.addshow

import kotlin.Pair

/** Sonarr series types, key first and label second (kept in [Sonarr2AddShowViewModelKt]). */
internal val seriesTypeOptions: List<Pair<String, String>>
    get() = Sonarr2AddShowViewModelKt.getSeriesTypeOptions()

/** The monitor options offered when a series is added (kept in [Sonarr2AddShowViewModelKt]). */
internal val monitorOptions: List<Pair<String, String>>
    get() = Sonarr2AddShowViewModelKt.getMonitorOptions()

/** The Pro upsell for a locked Sonarr (built in [Sonarr2AddShowViewModelKt]). */
internal fun goProEffect() = Sonarr2AddShowViewModelKt.goProEffect()
