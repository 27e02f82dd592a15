/*
 * Immutable view state that holds the current path and the root folders, plus flags for loading
 * them, applying changes and editing the path directly.
 */
package com.solvonix.nzb360.helpers.CustomViews

import com.solvonix.nzb360.helpers.ViewState
import com.solvonix.nzb360.radarrapi.RootFolder

data class UIState(
    val currentPath: String = "",
    val rootFolders: List<RootFolder> = emptyList(),
    val isLoadingRootFolders: Boolean = false,
    val isApplyingChanges: Boolean = false,
    val isEditingPathDirectly: Boolean = false
) : ViewState
