/*
 * Holds one root folder entry as Gson parses it from JSON: its path, optional free space, and the
 * default profile, monitor and tag settings tied to it.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Missing keys leave id, the profile ids and path at 0 or "", and defaultTags empty. freeSpace and
 * both monitor options stay null.
 */
data class Lidarr2RootFolder(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("path") val path: String = "",
    @SerializedName("freeSpace") val freeSpace: Long? = null,
    @SerializedName("defaultQualityProfileId") val defaultQualityProfileId: Int = 0,
    @SerializedName("defaultMetadataProfileId") val defaultMetadataProfileId: Int = 0,
    @SerializedName("defaultMonitorOption") val defaultMonitorOption: String? = null,
    @SerializedName("defaultNewItemMonitorOption") val defaultNewItemMonitorOption: String? = null,
    @SerializedName("defaultTags") val defaultTags: List<Int> = emptyList(),
)
