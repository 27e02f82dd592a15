package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * The title may be null, but messages defaults to an empty list, so it can be iterated without a
 * null check.
 */
data class Sonarr2QueueStatusMessage(
    @sy5("title") val title: String? = null,
    @sy5("messages") val messages: List<String> = emptyList()
)
