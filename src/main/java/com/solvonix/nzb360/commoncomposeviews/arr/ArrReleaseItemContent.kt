/*
 * Renders one release row per lazy-list index, deriving its grabbing, grabbed and expanded flags
 * by matching the release guid against state the caller holds and shares across rows.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * Item content of the release list: one [ArrReleaseRow] per release.
 */
internal class ArrReleaseItemContent(
    private val items: List<ArrReleaseUi>,
    private val accentColor: Color,
    private val grabbingGuid: String?,
    private val grabbedGuids: Set<String>,
    private val expandedGuid: MutableState<String?>,
    private val onGrab: (ArrReleaseUi) -> Unit,
    private val onOpenGrabbedItem: (ArrReleaseUi) -> Unit,
    private val onOpenWeb: (ArrReleaseUi) -> Unit,
    private val pendingRejectedRelease: MutableState<ArrReleaseUi?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this lookup throws.
        val r = items[index]
        // Reading expandedGuid.value here makes the row recompose when the expanded release
        // changes; each remembered lambda keeps one instance until its keys change, so the row
        // gets stable callbacks.
        ArrReleaseRow(
            r,
            accentColor,
            grabbingGuid == r.guid,
            grabbedGuids.contains(r.guid),
            expandedGuid.value == r.guid,
            remember(expandedGuid, r) { { ToggleExpandedGuid(r, expandedGuid) } },
            remember(r, onGrab) { { ReleaseGrabAction(r, onGrab, pendingRejectedRelease) } },
            onOpenGrabbedItem,
            remember(r, onOpenWeb) { { onOpenWeb(r) } }
        )
    }
}
