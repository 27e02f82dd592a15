/*
 * Describes a language by its ISO 639-1 code, English name and name.
 */
package com.solvonix.nzb360.overseerr.api

data class Language(
    val englishName: String,
    val iso_639_1: String,
    val name: String
)
