/*
 * Describes one image by its URL, cover type and file extension.
 */
package com.solvonix.nzb360.readarr.apis

data class Image(
    val url: String,
    val coverType: String,
    val extension: String
)
