/*
 * Nested options object where searchForMovie stays true unless a caller passes false.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

data class Radarr2AddOptions(
    @SerializedName("searchForMovie") val searchForMovie: Boolean = true
)
