/*
 * Turns a per-tab key lambda into an index lookup over items.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

private class ItemKeyFunction(private val key: (ArrLibraryTab) -> Any?, private val items: List<ArrLibraryTab>) : (Int) -> Any? { override fun invoke(p1: Int): Any? = key(items[p1]) }
