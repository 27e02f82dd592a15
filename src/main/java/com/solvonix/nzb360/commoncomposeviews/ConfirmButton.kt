package com.solvonix.nzb360.commoncomposeviews

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.delay

/**
 * A button for actions that can't be undone (decline, delete, stop the array): the first tap shows
 * confirmContent, a second tap within confirmTimeoutMillis runs onConfirm, and after that time the
 * button shows content again. With requireConfirmation off (a setting of the screen), one tap runs
 * onConfirm.
 */
@Composable
fun ConfirmButton(
    modifier: Modifier = Modifier,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
    confirmContent: @Composable RowScope.() -> Unit,
    border: BorderStroke? = null,
    confirmTimeoutMillis: Long = 3000L,
    requireConfirmation: Boolean = true,
    onConfirm: () -> Unit,
) {
    var confirming by remember { mutableStateOf(false) }
    if (confirming) {
        LaunchedEffect(Unit) {
            delay(confirmTimeoutMillis)
            confirming = false
        }
    }
    Button(
        onClick = {
            if (!requireConfirmation || confirming) {
                confirming = false
                onConfirm()
            } else {
                confirming = true
            }
        },
        modifier = modifier,
        shape = shape,
        colors = colors,
        border = border,
        contentPadding = contentPadding,
        content = if (confirming) confirmContent else content,
    )
}
