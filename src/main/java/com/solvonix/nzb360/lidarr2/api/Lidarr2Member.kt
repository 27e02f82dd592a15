package com.solvonix.nzb360.lidarr2.api

import unnamed.sy5

/**
 * Only name is non-null, defaulting to empty; images defaults to an empty list.
 */
data class Lidarr2Member(
    @sy5("name") val name: String = "",
    @sy5("instrument") val instrument: String? = null,
    @sy5("images") val images: List<Lidarr2Image> = emptyList(),
)
