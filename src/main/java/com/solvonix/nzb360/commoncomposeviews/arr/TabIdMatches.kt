/*
 * Predicate that matches any tab sharing the stored tab's id.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

internal class TabIdMatches(private val tab: ArrLibraryTab) : (ArrLibraryTab) -> Boolean { override fun invoke(it: ArrLibraryTab): Boolean = it.id == tab.id }
