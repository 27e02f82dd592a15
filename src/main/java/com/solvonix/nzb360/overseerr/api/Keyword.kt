/*
 * Pairs a keyword's numeric id with its display name.
 */
package com.solvonix.nzb360.overseerr.api

data class Keyword(
    val id: Int,
    val name: String
)
