package com.solvonix.nzb360.lidarr2.api

import unnamed.Json

/**
 * freeSpace is nullable, so an unknown amount stays distinct from zero bytes. When unset, both
 * profile ids default to 0 and path to empty.
 */
data class Lidarr2RootFolder(
    @Json("id") val id: Int = 0,
    @Json("name") val name: String? = null,
    @Json("path") val path: String = "",
    @Json("freeSpace") val freeSpace: Long? = null,
    @Json("defaultQualityProfileId") val defaultQualityProfileId: Int = 0,
    @Json("defaultMetadataProfileId") val defaultMetadataProfileId: Int = 0,
    @Json("defaultMonitorOption") val defaultMonitorOption: String? = null,
    @Json("defaultNewItemMonitorOption") val defaultNewItemMonitorOption: String? = null,
    @Json("defaultTags") val defaultTags: List<Int> = emptyList(),
)
