/*
 * Applies a deleted custom view to the UI. It replaces the view list, closes the view dialog,
 * clears the view being edited and removes the tabs for that view.
 */
package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabType

internal fun Lidarr2ViewModel.applyDeletedViews(
    updatedViews: List<CustomView>,
    view: CustomView,
) {
    setState { stateWithCustomViews(updatedViews, it) }
    removeTabs { isTabForCustomView(view, it) }
}

private fun stateWithCustomViews(
    updatedViews: List<CustomView>,
    state: Contract.UIState,
): Contract.UIState = state.copy(
    customViews = updatedViews,
    isViewDialogOpen = false,
    editingView = null,
)

/**
 * Matches only custom tabs whose filter id equals the view's filter id, so other tabs stay.
 */
private fun isTabForCustomView(
    view: CustomView,
    tab: LibraryTab,
): Boolean =
    tab.type == ArrLibraryTabType.CUSTOM &&
        tab.customFilterId == view.filter.id
