package com.solvonix.nzb360.torrents2.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.sabnzbd2.ui.SabColors
import com.solvonix.nzb360.torrents2.TorTerms
import com.solvonix.nzb360.torrents2.Torrents2Contract.Event
import com.solvonix.nzb360.torrents2.Torrents2Contract.UIState
import com.solvonix.nzb360.ui.theme.NzB360Typography

/** Chip filter chooser (label + tag + default options). */
@Composable
private fun chipsRowFilterMenu(
    showLabelSection: Boolean,
    terms: TorTerms,
    state: UIState,
    onEvent: (Event) -> Unit,
    menuOpen: MutableState<Boolean>,
) {
    if (showLabelSection) {
        val labelIcon = terms.labelIcon
        MenuHeader(terms.labels, icon = labelIcon)
        // A null filter is the "All" choice and an empty string is the "No" choice, so the two
        // stay distinct. Each row sends its event first and then closes the menu.
        MenuCheckItem(
            text = "All ${terms.labels.lowercase()}",
            selected = state.labelFilter == null,
            isDefault = state.defaultLabelFilter == null,
            onClick = { onEvent(Event.SetLabelFilter(null)); menuOpen.value = false },
        )
        // Selected only when the filter is exactly the empty string, never when it is null.
        MenuCheckItem(
            text = "No ${terms.label.lowercase()}",
            selected = state.labelFilter == "",
            isDefault = state.defaultLabelFilter == "",
            onClick = { onEvent(Event.SetLabelFilter("")); menuOpen.value = false },
        )
        // Each row is selected or marked default by exact string match against the current and
        // saved filters, so the two marks can sit on different rows.
        state.labels.forEach { label ->
            MenuCheckItem(
                text = label,
                selected = state.labelFilter == label,
                isDefault = state.defaultLabelFilter == label,
                onClick = { onEvent(Event.SetLabelFilter(label)); menuOpen.value = false },
                icon = labelIcon,
            )
        }
    }
    // The tag section depends on server support, not on showLabelSection, so it can appear alone.
    if (state.supportsTags) {
        val tagIcon = terms.tagIcon
        // The divider is drawn only when a label section sits above it, so a tag-only menu does
        // not open with a stray line.
        if (showLabelSection) HorizontalDivider(
            Modifier.padding(vertical = 4.dp),
            color = SabColors.Hairline,
        )
        MenuHeader(terms.tags, icon = tagIcon)
        MenuCheckItem(
            text = "All ${terms.tags.lowercase()}",
            selected = state.tagFilter == null,
            isDefault = state.defaultTagFilter == null,
            onClick = { onEvent(Event.SetTagFilter(null)); menuOpen.value = false },
        )
        MenuCheckItem(
            text = "No ${terms.tags.lowercase()}",
            selected = state.tagFilter == "",
            isDefault = state.defaultTagFilter == "",
            onClick = { onEvent(Event.SetTagFilter("")); menuOpen.value = false },
        )
        state.tags.forEach { tag ->
            MenuCheckItem(
                text = tag,
                selected = state.tagFilter == tag,
                isDefault = state.defaultTagFilter == tag,
                onClick = { onEvent(Event.SetTagFilter(tag)); menuOpen.value = false },
                icon = tagIcon,
            )
        }
    }
    // Always shown, even when neither section is rendered.
    SetAsDefaultItem(
        isDefault = state.isFiltersDefault,
        label = "Default filters",
        onClick = { onEvent(Event.SetFiltersAsDefault); menuOpen.value = false },
    )
}

/** Cross-fade used when the chips row content changes. */
private fun AnimatedContentTransitionScope<*>.chipsRowContentTransform(): ContentTransform =
    fadeIn(tween(200)) togetherWith fadeOut(tween(150))

// --- Shared dropdown-menu item builders ---

/** Selectable check item with an optional leading icon, a "Default" badge and a trailing check mark. */
@Composable
private fun MenuCheckItem(
    text: String,
    selected: Boolean,
    isDefault: Boolean = false,
    icon: ImageVector? = null,
    onClick: () -> Unit,
) {
    // The text slot holds the icon and label. The trailing slot holds the badge and check mark.
    DropdownMenuItem(
        text = { menuCheckItemLabel(icon, selected, text) },
        onClick = onClick,
        trailingIcon = { menuCheckItemDefault(isDefault, selected) },
    )
}

@Composable
private fun menuCheckItemLabel(
    icon: ImageVector?,
    selected: Boolean,
    text: String
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) {
            // The icon is decorative because the label text carries the meaning. Its tint follows
            // the selection, like the text.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(17.dp),
                tint = if (selected) TorColors.AccentText else SabColors.TextMuted,
            )
            // The gap is added only with an icon. Rows without one, such as "All" and "No", start
            // flush left.
            Spacer(Modifier.width(10.dp))
        }
        // Long names stay on one line and are cut with an ellipsis, so row height does not change.
        Text(
            text = text,
            color = if (selected) TorColors.AccentText else Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NzB360Typography.bodyMedium,
        )
    }
}

@Composable
private fun menuCheckItemDefault(isDefault: Boolean, selected: Boolean) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The badge does not depend on the selection. A row can show both the badge and the check
        // mark.
        if (isDefault) {
            Text(
                text = "Default",
                modifier = Modifier
                    .clip(CircleShape)
                    .background(TorColors.Accent.copy(alpha = 0.18f))
                    .padding(horizontal = 7.dp, vertical = 2.dp),
                color = TorColors.AccentText,
                style = NzB360Typography.bodySmall.copy(
                    fontSize = 10.tdp,
                    fontWeight = FontWeight.SemiBold,
                ),
            )
        }
        // Fixed-size slot so rows line up whether or not the check mark is shown
        Box(Modifier.size(18.dp), contentAlignment = Alignment.Center) {
            if (selected) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = TorColors.AccentText,
                )
            }
        }
    }
}
