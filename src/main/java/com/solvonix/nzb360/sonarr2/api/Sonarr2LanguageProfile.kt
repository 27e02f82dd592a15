package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * It has the same fields as Sonarr2Language but is a separate data class, so instances of the two
 * never compare equal.
 */
data class Sonarr2LanguageProfile(
    @sy5("id") val id: Int = 0,
    @sy5("name") val name: String = "",
)
