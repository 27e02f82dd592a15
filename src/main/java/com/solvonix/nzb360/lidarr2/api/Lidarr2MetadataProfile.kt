package com.solvonix.nzb360.lidarr2.api

import unnamed.sy5

/**
 * Built without arguments, id is 0 and name is empty.
 */
data class Lidarr2MetadataProfile(
    @sy5("id") val id: Int = 0,
    @sy5("name") val name: String = "",
)
