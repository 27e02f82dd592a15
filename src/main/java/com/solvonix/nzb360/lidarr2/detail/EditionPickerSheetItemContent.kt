/*
 * Renders each lazy-list item as an album release row, enabled only while no save is running,
 * whose click passes the release id and the flag's current value to onSelect.
 */
package com.solvonix.nzb360.lidarr2.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.solvonix.nzb360.lidarr2.api.Lidarr2AlbumRelease

// Renders one release row of the edition picker list.
class EditionPickerSheetItemContent(
    private val items: List<Any?>,
    private val isSaving: kotlin.Boolean,
    private val onSelect: Function2<kotlin.Int, kotlin.Boolean, kotlin.Unit>,
    private val anyReleaseOkDelegate: MutableState<kotlin.Boolean>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws ClassCastException if the item at this index is not a release.
        val release: Lidarr2AlbumRelease = items[index] as Lidarr2AlbumRelease
        // The flag is read when the row is clicked, not when it is composed.
        EditionRow(release, !isSaving) { onSelect(release.id, anyReleaseOkDelegate.value) }
    }
}
