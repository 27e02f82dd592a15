package com.solvonix.nzb360.helpers

/** Which image of a Trakt item the image cache holds. */
enum class ImageType {
    Backdrop,
    Poster,
}
