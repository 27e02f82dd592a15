/*
 * Single-field request body that Gson writes as a JSON object holding only label.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2TagBody(@SerializedName("label") val label: String)
