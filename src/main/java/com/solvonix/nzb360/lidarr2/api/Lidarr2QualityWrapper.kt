package com.solvonix.nzb360.lidarr2.api

import unnamed.sy5

/**
 * Both quality and revision may be null, so check each before reading it.
 */
data class Lidarr2QualityWrapper(
    @sy5("quality") val quality: Lidarr2Quality? = null,
    @sy5("revision") val revision: Lidarr2QualityRevision? = null,
)
