/*
 * Draws one row of a jump list of series groups inside a lazy list. Each row has a round marker,
 * the group's header, its series count, and a bar whose fill shows the group's size relative to
 * maxCount. The row whose index equals currentIndex is drawn in the accent color with a checkmark.
 * Other rows use white and the card text color. Tapping any row calls onJump with that row's
 * index.
 */
package com.solvonix.nzb360.sonarr2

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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.ui.theme.nzB360Typography
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon

/**
 * Holds the whole item list, the current index and the largest group size, so invoke only needs a
 * position to draw a row. Every item it draws must be a SeriesGroup.
 */
class GroupJumpRowContent(
    private val items: List<*>,
    private val currentIndex: Int,
    private val maxCount: Int,
    private val onJump: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws ClassCastException if the item is not a SeriesGroup. items[index] throws
        // if index is out of range.
        val item = items[index] as SeriesGroup
        val isCurrent = index == currentIndex
        val accent = NColor.sonarrColor
        val purple = NColor.cardTextColor
        val titleColor = if (isCurrent) accent else Color.White
        val metaColor = if (isCurrent) accent else purple
        // Fraction of the bar to fill. For example, 3 series with maxCount 12 gives 0.25. A group
        // with 0 series gives 0, which is raised to 0.04 so a sliver still shows. Anything above 1
        // is capped at 1.
        val progress = (item.series.size.toFloat() / maxCount.toFloat())
            .coerceIn(0.04f, 1f)
        val rowShape = RoundedCornerShape(14.dp)

        // Clip comes before background and clickable so the tint and the press ripple follow the
        // rounded shape. Padding comes last, so the padded area is still part of the touch target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(rowShape)
                .background(if (isCurrent) accent.copy(alpha = 0.16f) else Color.Transparent)
                .clickable { onJump(index) }
                .padding(horizontal = 8.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Selection marker: a filled accent circle with a check for the current row, and an
            // empty ring with a faint 1.5 dp outline for every other row.
            Box(
                modifier = Modifier
                    .size(22.dp)
                    .clip(CircleShape)
                    .background(if (isCurrent) accent else Color.Transparent)
                    .border(
                        width = if (isCurrent) 0.dp else 1.5.dp,
                        color = if (isCurrent) Color.Transparent else purple.copy(alpha = 0.4f),
                        shape = CircleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                if (isCurrent) {
                    Icon(
                        Icons.Filled.Check,
                        null,
                        Modifier.size(14.dp),
                        tint = NColor.cardColor,
                    )
                }
            }

            Spacer(Modifier.width(12.dp))

            // weight(1f) gives the text column all the width left after the marker and spacer.
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The header takes the spare width, which keeps the series count pushed to the
                    // right end of the line.
                    Text(
                        text = item.header,
                        modifier = Modifier.weight(1f),
                        color = titleColor,
                        fontWeight = FontWeight.SemiBold,
                        style = nzB360Typography.bodyLarge,
                    )
                    // Singular only for exactly one series; zero shows as "0 series".
                    Text(
                        text = if (item.series.size == 1) "1 series" else "${item.series.size} series",
                        color = metaColor,
                        style = nzB360Typography.bodyMedium,
                    )
                }

                Spacer(Modifier.height(8.dp))

                // Rounded track of the size bar. The inner Box fills progress of its width and its
                // full height.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(4.dp)
                        .clip(RoundedCornerShape(50))
                        .background(
                            if (isCurrent) accent.copy(alpha = 0.25f)
                            else Color.White.copy(0.08f),
                        ),
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(progress)
                            .fillMaxHeight()
                            .clip(RoundedCornerShape(50))
                            .background(
                                if (isCurrent) accent
                                else Color.White.copy(0.35f),
                            ),
                    )
                }
            }
        }
    }
}
