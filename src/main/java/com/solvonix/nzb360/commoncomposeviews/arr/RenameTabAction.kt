/*
 * Click handler that marks its tab as being renamed by storing the tab's id in renamingTabId.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.runtime.MutableState

internal class RenameTabAction(private val tab: ArrLibraryTab, private val renamingTabId: MutableState<Int?>) : () -> Unit { override fun invoke() { renamingTabId.value = tab.id } }
