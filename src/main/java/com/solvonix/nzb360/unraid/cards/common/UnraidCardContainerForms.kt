@file:JvmName("UnraidCardContainerForms")

package com.solvonix.nzb360.unraid.cards.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

// UnraidCardContainer under the other parameter names the cards pass.

/**
 * The array card's form: logoVector is the icon, isExpandable lets the header open the menu,
 * isSendingRequest is the menu's open state and onToggleExpanded the header's click.
 */
@Composable
fun UnraidCardContainer(
    logoVector: ImageVector,
    title: String,
    subtitle: String? = null,
    titleColor: Color? = null,
    isExpandable: Boolean = false,
    isSendingRequest: Boolean = false,
    onToggleExpanded: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    UnraidCardContainer(
        modifier = modifier,
        icon = logoVector,
        title = title,
        subtitle = subtitle,
        titleColor = titleColor,
        canExpand = isExpandable,
        expanded = isSendingRequest,
        onClick = onToggleExpanded,
        content = content,
    )
}

/** The cache card's form: valueText and valueColor are the line under the title. */
@Composable
fun UnraidCardContainer(
    icon: ImageVector,
    title: String,
    valueText: String?,
    valueColor: Color = Color.Unspecified,
    isExpandable: Boolean = false,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    UnraidCardContainer(
        modifier = modifier,
        icon = icon,
        title = title,
        subtitle = valueText,
        subtitleColor = valueColor,
        canExpand = isExpandable,
        content = content,
    )
}
