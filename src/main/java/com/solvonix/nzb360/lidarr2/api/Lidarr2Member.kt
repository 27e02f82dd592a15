/*
 * Describes a member read by Gson; absent keys leave the name empty, the instrument null and the
 * images an empty list.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2Member(
    @SerializedName("name") val name: String = "",
    @SerializedName("instrument") val instrument: String? = null,
    @SerializedName("images") val images: List<Lidarr2Image> = emptyList(),
)
