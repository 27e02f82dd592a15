/*
 * Puts the saved custom views into state and closes the edit dialog, then opens a tab for a newly
 * created view with an id.
 */
package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabType

internal suspend fun Radarr2ViewModel.saveViewCustomViews(
    isNew: Boolean,
    savedId: Int?,
    updatedViews: List<CustomView>,
) {
    setState { it.copy(customViews = updatedViews, isLoading = false, showViewDialog = false, editingView = null) }
    if (isNew && savedId != null) {
        addTab(ArrLibraryTabType.CUSTOM, savedId, null)
    }
}
