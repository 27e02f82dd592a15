package com.solvonix.nzb360.sonarr2.api

/**
 * A series to add (POST api/v3/series), in either of the shapes the app sends:
 * [Sonarr2AddSeriesBody] or the add screen's [com.solvonix.nzb360.sonarr2.addshow.Sonarr2AddSeriesRequest].
 */
interface Sonarr2NewSeries
