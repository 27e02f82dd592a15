/*
 * Holds one carousel entry: an integer id, an image URL and a title.
 */
package com.solvonix.nzb360.commoncomposeviews

data class CarouselItem(val id: Int, val imageUrl: String, val title: String)
