/*
 * Pairs a numeric id with an image URL and image type, Backdrop by default.
 */
package com.solvonix.nzb360.helpers

data class TraktImageCacheObj(
    val traktId: Int,
    val imageUrl: String,
    val imageType: ImageType = ImageType.Backdrop
)
