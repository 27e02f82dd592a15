/*
 * Plain immutable record of one video's site, key, name, size, type and URL.
 */
package com.solvonix.nzb360.overseerr.api

data class Video(
    val site: String,
    val key: String,
    val name: String,
    val size: Int,
    val type: String,
    val url: String,
)
