package com.solvonix.nzb360.radarr2.api

import unnamed.sy5

/**
 * Both parts default to null and may be absent independently.
 */
data class Radarr2ManualImportQuality(
    @sy5("quality") val quality: Radarr2Quality? = null,
    @sy5("revision") val revision: Radarr2QualityRevision? = null,
)
