/*
 * Holds a spoken language's English name, another name and ISO 639-1 code.
 */
package com.solvonix.nzb360.overseerr.api

data class SpokenLanguage(
    val englishName: String,
    val iso_639_1: String,
    val name: String
)
