/*
 * Maps a lazy-list index to the key of that release.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

internal class ArrReleaseItemKey(
    private val key: (ArrReleaseUi) -> Any,
    private val items: List<ArrReleaseUi>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
