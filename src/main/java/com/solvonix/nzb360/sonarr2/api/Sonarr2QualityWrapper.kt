package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * Both parts are nullable and default to null, so check before reading.
 */
data class Sonarr2QualityWrapper(
    @sy5("quality") val quality: Sonarr2Quality? = null,
    @sy5("revision") val revision: Sonarr2QualityRevision? = null,
)
