package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * customFormatScore defaults to null rather than 0, so an absent score stays distinct from a real
 * zero. The single language and the languages list are independent, and nothing here picks between
 * them.
 */
data class Sonarr2HistoryItem(
    @sy5("id") val id: Int = 0,
    @sy5("seriesId") val seriesId: Int = 0,
    @sy5("episodeId") val episodeId: Int = 0,
    @sy5("sourceTitle") val sourceTitle: String = "",
    @sy5("eventType") val eventType: String = "",
    @sy5("date") val date: String = "",
    @sy5("quality") val quality: Sonarr2QualityWrapper? = null,
    @sy5("data") val data: Sonarr2HistoryData? = null,
    @sy5("series") val series: Sonarr2Series? = null,
    @sy5("episode") val episode: Sonarr2Episode? = null,
    @sy5("customFormats") val customFormats: List<Sonarr2CustomFormat>? = null,
    @sy5("customFormatScore") val customFormatScore: Int? = null,
    @sy5("languages") val languages: List<Sonarr2Language>? = null,
    @sy5("language") val language: Sonarr2Language? = null,
)
