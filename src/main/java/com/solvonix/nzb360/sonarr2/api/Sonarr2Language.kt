package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * Every property has a default. Two languages built with no arguments have id 0 and an empty name,
 * and compare equal.
 */
data class Sonarr2Language(
    @sy5("id") val id: Int = 0,
    @sy5("name") val name: String = "",
)
