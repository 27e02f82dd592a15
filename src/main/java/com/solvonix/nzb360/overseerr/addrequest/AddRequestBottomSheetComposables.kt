/*
 * Supplies fixed pieces of bottom-sheet content as composable lambdas held in one object: an empty
 * slot, four text labels and a small white TV icon. Each public lambda only forwards to a private
 * composable. Object vals are initialized once, so every read returns the same lambda instance.
 */
package com.solvonix.nzb360.overseerr.addrequest

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object AddRequestBottomSheetComposables {

    /**
     * Draws nothing, so it can fill a slot that needs a composable when no content is wanted.
     */
    val emptyLambda: @Composable () -> Unit = { emptyContent() }

    val rootFolderLambda: @Composable () -> Unit = { rootFolderContent() }

    val qualityProfileLambda: @Composable () -> Unit = { qualityProfileContent() }

    val tagsLambda: @Composable () -> Unit = { tagsContent() }

    val requestAsLambda: @Composable () -> Unit = { requestAsContent() }

    val iconLambda: @Composable () -> Unit = { iconContent() }

    @Composable
    private fun emptyContent() = Unit

    @Composable
    private fun rootFolderContent() = Text("Root Folder")

    @Composable
    private fun qualityProfileContent() = Text("Quality Profile")

    @Composable
    private fun tagsContent() = Text("Tags")

    @Composable
    private fun requestAsContent() = Text("Request As")

    @Composable
    private fun iconContent() = Icon(
        Icons.Filled.Tv,
        contentDescription = null,
        tint = Color.White,
        modifier = Modifier.size(18.dp),
    )
}
