/*
 * Immutable video record of five strings plus an integer size.
 */
package com.solvonix.nzb360.overseerr.api

data class RelatedVideo(
    val site: String,
    val key: String,
    val name: String,
    val size: Int,
    val type: String,
    val url: String
)
