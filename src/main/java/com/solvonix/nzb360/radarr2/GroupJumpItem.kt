/*
 * Renders one selectable row of the group jump list for a given index. The header, count, circle
 * and bar colors all switch on whether the index equals currentIndex. The click handler is a
 * GroupJumpClick remembered with onJump and index as keys, so the same instance is reused until
 * either changes. Invoking it calls onJump with this row's index.
 */
package com.solvonix.nzb360.radarr2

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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.ui.theme.NzB360Typography

/**
 * One entry of the group jump sheet: a selection circle, the group header with its
 * movie count, and a bar sized by the group's share of the largest group.
 */
class GroupJumpItem(
    private val items: List<MovieGroup>,
    private val currentIndex: Int,
    private val maxCount: Int,
    private val onJump: (Int) -> Unit,
) {
    @Composable
    fun Item(scope: LazyItemScope, index: Int) {
        // index must lie within items, or the lookup throws.
        val group = items[index]
        val isCurrent = index == currentIndex
        val radarrColor = NColor.radarrColor
        val headerColor = if (isCurrent) radarrColor else Color.White
        val countColor = if (isCurrent) radarrColor else NColor.cardTextColor
        // Share of the largest group, clamped to 0.04..1 so a tiny group still shows a sliver. For
        // example, 5 of 20 movies gives 0.25, while 1 of 50 gives 0.02 and is raised to 0.04. A
        // count above maxCount is capped at 1.
        val barFraction = (group.movies.size.toFloat() / maxCount).coerceIn(0.04f, 1f)

        // The tint is clipped to the rounded shape first. Padding comes after clickable, so the
        // whole padded row is the touch target, not just its content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(if (isCurrent) radarrColor.copy(alpha = 0.16f) else Color.Transparent)
                .clickable(onClick = remember(onJump, index) { GroupJumpClick(onJump, index) })
                .padding(horizontal = 8.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Selection circle: solid with a check when current, otherwise a transparent ring with
            // a faint 1.5 dp border.
            Box(
                modifier = Modifier
                    .size(22.dp)
                    .clip(CircleShape)
                    .background(if (isCurrent) radarrColor else Color.Transparent)
                    .border(
                        width = if (isCurrent) 0.dp else 1.5.dp,
                        color = if (isCurrent) Color.Transparent else NColor.cardTextColor.copy(alpha = 0.4f),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                if (isCurrent) {
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = NColor.cardColor
                    )
                }
            }
            Spacer(modifier = Modifier.width(12.dp))
            // Takes the width left after the circle and spacer, so the bar below spans only the
            // text column.
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Weight lets a long header take the free space and keeps the count pushed to
                    // the row's end.
                    Text(
                        text = group.header,
                        modifier = Modifier.weight(1f),
                        color = headerColor,
                        fontWeight = FontWeight.SemiBold,
                        style = NzB360Typography.bodyLarge,
                    )
                    // Singular only for exactly one, so zero reads as 0 movies.
                    Text(
                        text = if (group.movies.size == 1) "1 movie" else "${group.movies.size} movies",
                        color = countColor,
                        style = NzB360Typography.bodyMedium,
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // Full-width 4 dp track; the fill is drawn inside it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(4.dp)
                        .clip(RoundedCornerShape(50))
                        .background(
                            if (isCurrent) radarrColor.copy(alpha = 0.25f) else Color.White.copy(alpha = 0.08f)
                        )
                ) {
                    // Fill covers barFraction of the track's width, so 0.25 fills a quarter.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(barFraction)
                            .fillMaxHeight()
                            .clip(RoundedCornerShape(50))
                            .background(if (isCurrent) radarrColor else Color.White.copy(alpha = 0.35f))
                    )
                }
            }
        }
    }
}
