/*
 * Sealed set of view events for changing an item's path or root folder: the folder list, loading,
 * editing and applying flags, and edit requests that carry the item, whether to move files, and
 * the new path or folder.
 */
package com.solvonix.nzb360.helpers.CustomViews

import com.solvonix.nzb360.helpers.ViewEvent
import com.solvonix.nzb360.radarrapi.RootFolder

sealed class Event : ViewEvent {
    data class SetRootFolders(val rootFolders: List<RootFolder>): Event()
    data class SetRootPathLoadingState(val loading: Boolean) : Event()
    data class UpdateOriginalPath(val newPath: String): Event()
    data class IsEditingPathDirectly(val isEditing: Boolean): Event()
    data class IsApplyingChanges(val isApplying: Boolean): Event()
    data class EditArrItemPath(val mediaItem: Any, val moveFiles: Boolean, val newPath: String): Event()
    data class EditArrItemRootFolder(val mediaItem: Any, val moveFiles: Boolean, val selectedRootFolder: RootFolder) : Event()
}
