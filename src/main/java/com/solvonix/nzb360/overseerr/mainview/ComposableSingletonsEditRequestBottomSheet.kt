/*
 * Fixed labels and one icon for the request-editing sheet. Each function emits a single Text or
 * Icon built only from constants and the theme, with no state, so callers can place them straight
 * into field-label or button slots.
 */
package com.solvonix.nzb360.overseerr.mainview

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.ui.theme.nzB360Typography
import androidx.compose.material.icons.filled.Tag
import androidx.compose.material.icons.Icons

import androidx.compose.foundation.layout.RowScope
@Composable
internal fun qualityProfileLabel() {
    Text("Quality Profile")
}

@Composable
internal fun rootFolderLabel() {
    Text("Root Folder")
}

@Composable
internal fun requestAsLabel() {
    Text("Request As")
}

@Composable
internal fun tagsLabel() {
    Text("Tags")
}

/**
 * The RowScope argument is never read and only lets this fit a row-scoped button content slot. The
 * text takes the theme's bodyMedium style rather than the ambient text style.
 */
@Composable
internal fun declineButtonLabel(callback: RowScope) {
    Text("Decline", style = nzB360Typography.bodyMedium)
}

@Composable
internal fun tagLabel() {
    // The icon is fixed at 18dp and always tinted white, overriding whatever content colour the
    // surrounding container provides.
    Icon(Icons.Filled.Tag, contentDescription = "Tag", modifier = Modifier.size(18.dp), tint = Color.White)
}
