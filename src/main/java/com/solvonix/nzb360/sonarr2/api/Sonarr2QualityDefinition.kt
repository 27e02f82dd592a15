package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * Unlike id and title, quality is nullable and defaults to null.
 */
data class Sonarr2QualityDefinition(
    @sy5("id") val id: Int = 0,
    @sy5("quality") val quality: Sonarr2Quality? = null,
    @sy5("title") val title: String = "",
)
