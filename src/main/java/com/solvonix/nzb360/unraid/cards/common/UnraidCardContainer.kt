/*
 * Lays out the shared frame of an Unraid card as a column: an optional tag line, a header row,
 * then the caller's content. The header row gives the title column all spare width, so `trailing`
 * and the chevron are pushed to the end. Expansion is not owned here. The caller passes `expanded`
 * and flips it from `onClick`, and this only animates the chevron and relabels it. `content` is
 * emitted on every call, so hiding it when collapsed is the caller's job.
 */
package com.solvonix.nzb360.unraid.cards.common

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.ui.theme.nzB360Typography

/**
 * The frame every Unraid card is drawn in: a rounded card with a header (optional [tag] line,
 * [icon], [title], [subtitle]) above the card's [content].
 *
 * With [canExpand] the header shows a chevron that points up while [expanded]; [onClick] (when
 * given) makes the header clickable, the caller keeps the expanded state. [subtitleColor] and
 * [titleColor] replace the default text colours; [trailing] is drawn at the header's end.
 */
@Composable
@JvmName("UnraidCardContainer_VkC8ne4")
fun UnraidCardContainer(
    modifier: Modifier = Modifier,
    tag: String? = null,
    icon: ImageVector,
    title: String,
    subtitle: String? = null,
    subtitleColor: Color = Color.Unspecified,
    titleColor: Color? = null,
    canExpand: Boolean = false,
    expanded: Boolean = false,
    onClick: (() -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Animates toward 180° whenever the caller flips `expanded`. A down arrow rotated 180° points
    // up.
    val chevronRotation by animateFloatAsState(targetValue = if (expanded) 180f else 0f)
    // Modifier order matters. The outer padding spaces cards apart outside the clip. Clip before
    // background gives the rounded fill, and the last padding insets everything inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(NColor.cardColor)
            .padding(16.dp)
    ) {
        if (tag != null) {
            Text(
                text = tag,
                style = nzB360Typography.labelSmall,
                color = NColor.cardTextColor,
                letterSpacing = 1.sp,
            )
            Spacer(Modifier.size(4.dp))
        }
        // Only the header row takes clicks, so taps in `content` do not toggle the card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (onClick != null) Modifier.clickable { onClick() } else Modifier),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // `titleColor` tints both icon and title. Without it their defaults differ: bright
            // card text for the icon, white for the title.
            Icon(
                imageVector = icon,
                contentDescription = title,
                tint = titleColor ?: NColor.cardTextColorBright,
                modifier = Modifier.size(24.dp),
            )
            Spacer(Modifier.width(12.dp))
            // `weight(1f)` claims the remaining width. A long title is cut to one ellipsized line
            // instead of pushing out the trailing slot and chevron.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    style = nzB360Typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    color = titleColor ?: Color.White,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // An empty subtitle is treated like null, so no blank line is left under the
                // title.
                if (!subtitle.isNullOrEmpty()) {
                    Text(
                        text = subtitle,
                        style = nzB360Typography.bodySmall,
                        color = if (subtitleColor.isSpecified) subtitleColor else NColor.cardTextColorBright,
                    )
                }
            }
            // The trailing slot is drawn before the chevron, so the chevron is always last.
            if (trailing != null) trailing()
            if (canExpand) {
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowDown,
                    contentDescription = if (expanded) "Collapse $title" else "Expand $title",
                    tint = NColor.cardTextColorBright,
                    modifier = Modifier.size(24.dp).rotate(chevronRotation),
                )
            }
        }
        // Content is placed in the outer column's scope below the header.
        content()
    }
}
