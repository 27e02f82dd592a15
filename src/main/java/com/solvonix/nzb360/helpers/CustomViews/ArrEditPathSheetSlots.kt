package com.solvonix.nzb360.helpers.CustomViews

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The edit-path sheet's fixed button contents and field label (ArrEditPathBottomSheetFragmentKt): built once,
 * shared by every composition.
 */
object ArrEditPathSheetSlots {
    /** The header's back button: leaves the move prompt / direct edit. */
    @JvmStatic
    val back: @Composable RowScope.() -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", modifier = Modifier.size(24.dp))
    }

    @JvmStatic
    val applyChanges: @Composable RowScope.() -> Unit = { Text("Apply Changes", color = Color.White) }

    @JvmStatic
    val noMove: @Composable RowScope.() -> Unit = { Text("No, I will move", color = Color.White) }

    @JvmStatic
    val yesMove: @Composable RowScope.() -> Unit = { Text("Yes, Move Files", color = Color.White) }

    /** The root folder field's label. */
    @JvmStatic
    val rootFolder: @Composable () -> Unit = { Text("Root Folder") }
}
