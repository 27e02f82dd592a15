/*
 * One crew credit; only profilePath may be null, unlike Creator's.
 */
package com.solvonix.nzb360.overseerr.api

data class Crew(
    val creditId: String,
    val department: String,
    val id: Int,
    val job: String,
    val name: String,
    val gender: Int,
    val profilePath: String?
)
