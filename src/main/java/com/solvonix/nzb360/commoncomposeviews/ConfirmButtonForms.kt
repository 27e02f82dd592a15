@file:JvmName("ConfirmButtonForms")

package com.solvonix.nzb360.commoncomposeviews

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

/**
 * ConfirmButton under the Unraid array menu's names: labelContent is the first label,
 * confirmContent the "are you sure" label (given the button's text style), autoCancelMs how long
 * the confirm state lasts, onConfirmed the confirmed click.
 */
@Composable
fun ConfirmButton(
    modifier: Modifier = Modifier,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    labelContent: @Composable () -> Unit,
    confirmContent: @Composable RowScope.(TextStyle) -> Unit,
    autoCancelMs: Long = 3000L,
    onConfirmed: () -> Unit,
) {
    ConfirmButton(
        modifier = modifier,
        shape = shape,
        colors = colors,
        content = { labelContent() },
        confirmContent = { confirmContent(LocalTextStyle.current) },
        confirmTimeoutMillis = autoCancelMs,
        onConfirm = onConfirmed,
    )
}
