/*
 * Turns a per-tab content-type lambda into an index-based lookup over items.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

private class ItemContentTypeFunction(private val contentType: (ArrLibraryTab) -> Any?, private val items: List<ArrLibraryTab>) : (Int) -> Any? { override fun invoke(p1: Int): Any? = contentType(items[p1]) }
