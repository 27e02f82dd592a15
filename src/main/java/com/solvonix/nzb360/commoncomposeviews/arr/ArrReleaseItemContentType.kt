/*
 * Maps a lazy-list index to the content type of the release at that index.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

internal class ArrReleaseItemContentType(
    private val contentType: (ArrReleaseUi) -> Any?,
    private val items: List<ArrReleaseUi>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
