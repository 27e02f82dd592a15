/*
 * Toggles which release is expanded by guid; toggling the expanded one clears it.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.runtime.MutableState

internal val ToggleExpandedGuid: (ArrReleaseUi, MutableState<String?>) -> Unit = { release, expandedGuid ->
    expandedGuid.value = if (expandedGuid.value == release.guid) null else release.guid
}
