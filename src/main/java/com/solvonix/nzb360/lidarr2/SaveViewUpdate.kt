package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabType

// Publishes the saved custom views; a newly created view is also opened as a tab.
internal class SaveViewUpdate(
    private val model: Lidarr2ViewModel,
    private val isNew: Boolean,
    private val savedId: Int?,
    private val updatedViews: List<CustomView>,
) {
    suspend operator fun invoke() {
        model.setState { it.copy(customViews = updatedViews, isViewDialogOpen = false, editingView = null) }
        // A tab opens only for a newly created view that ended up with an id; edited views leave
        // the tabs unchanged.
        if (isNew) savedId?.let { model.addTab(ArrLibraryTabType.CUSTOM, it, null) }
    }
}
