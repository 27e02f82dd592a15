/*
 * A single fixed label, "Add a comment", for the issue sheet's comment input.
 */
package com.solvonix.nzb360.overseerr.mainview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun addCommentLabel() {
    Text("Add a comment")
}
