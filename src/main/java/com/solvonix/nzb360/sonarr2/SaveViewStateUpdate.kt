/*
 * Replaces the custom-view list in UI state, closing the view dialog and clearing the context
 * view, then may open a tab for the saved view.
 */
package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabType

internal fun Sonarr2ViewModel.applyCustomViews(
    customViews: List<CustomView>,
    isNew: Boolean,
    savedId: Int?,
) {
    setState { withCustomViews(customViews, it) }
    // Only a new view with a known id gets a tab; edits, and creates whose id was not resolved,
    // just refresh the list.
    if (isNew && savedId != null) {
        addTab(
            ArrLibraryTabType.CUSTOM,
            savedId,
            null,
        )
    }
}

private fun withCustomViews(customViews: List<CustomView>, state: Contract.UIState): Contract.UIState {
    return state.copy(
        customViews = customViews,
        isViewDialogOpen = false,
        contextView = null,
    )
}
