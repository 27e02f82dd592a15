package com.solvonix.nzb360.lidarr2.api

import unnamed.JsonKey

/**
 * If left unset, id is 0 and label is empty, so 0 cannot be told apart from an unset id.
 */
data class Lidarr2Tag(
    @JsonKey("id") val id: Int = 0,
    @JsonKey("label") val label: String = "",
)
