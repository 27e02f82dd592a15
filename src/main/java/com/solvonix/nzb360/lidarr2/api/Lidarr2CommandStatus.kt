/*
 * Pairs a command id with its status text, both defaulting when absent.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2CommandStatus(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("status") val status: String = ""
)
