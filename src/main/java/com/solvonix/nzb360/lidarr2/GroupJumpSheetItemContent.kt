/*
 * Draws one row of a jump list over artist groups. The row whose index equals currentIndex gets
 * the accent color, a tinted background and a filled check marker. Other rows get white text and
 * an outlined empty circle. Every row shows the group header, an artist count and a bar whose
 * filled width is that group's artist count divided by maxCount, clamped. Tapping anywhere on the
 * row passes its index to onJump. The instance is called once per lazy list item with the item
 * scope and the index.
 */
package com.solvonix.nzb360.lidarr2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.ui.theme.nzB360Typography
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check

/**
 * One row of the group jump sheet: a marker that is checked for the current group, the group
 * header with its artist count, and a bar sized by the group's artist count relative to [maxCount].
 */
internal class GroupJumpSheetItemContent(
    private val items: List<ArtistGroup>,
    private val currentIndex: Int,
    private val maxCount: Int,
    private val onJump: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(p1: LazyItemScope, p2: Int) {
        // The index reads items directly, so it must lie inside the list. If currentIndex is
        // outside the list, no row is marked current.
        val index = p2
        val group = items[index]
        val isCurrent = index == currentIndex
        val neonColor = NColor.lidarrColorAccent

        val textColor = if (isCurrent) neonColor else Color.White
        val progressColor = if (isCurrent) neonColor else NColor.cardTextColor
        // For example, 3 artists with maxCount 10 gives 0.3. A count of 0 gives 0, which is raised
        // to 0.04 so a sliver still shows. Counts above maxCount are capped at 1.
        val barFraction = (group.artists.size.toFloat() / maxCount).coerceIn(0.04f, 1f)

        // The clip comes before the background and clickable, so the tint and the touch ripple
        // stay inside the rounded corners. Padding comes after clickable, so the padded area is
        // tappable too.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(if (isCurrent) neonColor.copy(alpha = 0.16f) else Color.Transparent)
                .clickable { onJump(index) }
                .padding(horizontal = 8.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // On the current row, border width 0 and a filled accent circle replace the faint
            // outline used on the other rows.
            Box(
                modifier = Modifier
                    .size(22.dp)
                    .clip(CircleShape)
                    .background(if (isCurrent) neonColor else Color.Transparent)
                    .border(
                        width = if (isCurrent) 0.dp else 1.5.dp,
                        color = if (isCurrent) Color.Transparent else NColor.cardTextColor.copy(alpha = 0.4f),
                        shape = CircleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                if (isCurrent) {
                    // contentDescription is null because the header text already names the group,
                    // so the check is decorative.
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = null,
                        tint = NColor.cardColor,
                        modifier = Modifier.size(14.dp),
                    )
                }
            }
            Spacer(Modifier.width(12.dp))
            // Weight 1 lets this column take all the width left after the 22dp marker and the 12dp
            // spacer.
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The header's weight pushes the count text to the row's right edge.
                    Text(
                        text = group.header,
                        modifier = Modifier.weight(1f),
                        color = textColor,
                        fontWeight = FontWeight.Bold,
                        style = nzB360Typography.bodyLarge,
                    )
                    // Only a count of exactly 1 gets the singular. A group with 0 artists reads "0
                    // artists".
                    Text(
                        text = if (group.artists.size == 1) "1 artist" else "${group.artists.size} artists",
                        color = progressColor,
                        style = nzB360Typography.bodyMedium,
                    )
                }

                Spacer(Modifier.height(8.dp))

                // The track spans the full width, and the inner box fills barFraction of it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(4.dp)
                        .clip(RoundedCornerShape(50))
                        .background(if (isCurrent) neonColor.copy(alpha = 0.25f) else Color.White.copy(alpha = 0.08f)),
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(barFraction)
                            .fillMaxHeight()
                            .clip(RoundedCornerShape(50))
                            .background(if (isCurrent) neonColor else Color.White.copy(alpha = 0.35f)),
                    )
                }
            }
        }
    }
}
