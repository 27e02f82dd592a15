package com.solvonix.nzb360.readarr.apis

/**
 * One hit of `GET /api/v1/search?term=`: either an author or a book. isInLibrary is the add
 * screen's own mark, set after comparing with the authors already on the server.
 */
data class SearchResult(
    val foreignId: String? = null,
    val author: Author? = null,
    val book: SearchedBook? = null,
    val id: Long? = null
) {
    var isInLibrary: Boolean = false
}
