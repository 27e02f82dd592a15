/*
 * Runs onDismiss, then passes the stored tab to onEditView, as one no-argument callback.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

internal class DismissAndEditTabAction(private val onDismiss: () -> Unit, private val onEditView: (ArrLibraryTab) -> Unit, private val tab: ArrLibraryTab) : () -> Unit { override fun invoke() { onDismiss(); onEditView(tab) } }
