package com.solvonix.nzb360.lidarr2.api

import unnamed.sy5

/**
 * quality may be null; id defaults to 0 and title to empty.
 */
data class Lidarr2QualityDefinition(
    @sy5("id") val id: Int = 0,
    @sy5("quality") val quality: Lidarr2Quality? = null,
    @sy5("title") val title: String = "",
)
