package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * url and remoteUrl are both nullable and unrelated here, so callers must handle either or both
 * being null.
 */
data class Sonarr2Image(
    @sy5("coverType") val coverType: String = "",
    @sy5("url") val url: String? = null,
    @sy5("remoteUrl") val remoteUrl: String? = null,
)
