package com.solvonix.nzb360.sonarr2.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Movie
import androidx.compose.material.icons.outlined.MusicNote
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.uwetrottmann.tmdb2.entities.CastMember
import com.uwetrottmann.tmdb2.entities.CrewMember
import java.time.format.DateTimeFormatter
import java.util.Locale

private const val CastGridMaxCollapsedRows = 3
private const val SeasonsCollapsedCount = 5
/**
 * The default locale is read once, when this file's properties are first initialized.
 */
private val AirTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a", Locale.getDefault())
private val SeasonDownloadedDimColor = NColor.SonarrColor.copy(alpha = 0.42f)

// Diagonal stripes: half text color, half transparent, repeated every 6px.
private val SeasonUnairedHatchBrush: Brush = Brush.linearGradient(
    0f to NColor.CardTextColor,
    0.5f to NColor.CardTextColor,
    0.5f to Color.Transparent,
    1f to Color.Transparent,
    start = Offset.Zero,
    end = Offset(6f, 6f),
    tileMode = TileMode.Repeated,
)
private val SeriesEndedColor = Color(0xFFE65100)
private val CastGridItemWidth = 76.dp
private val CastGridSpacing = 6.dp
private val SimilarShowPosterWidth = 100.dp
private val SimilarShowRatingYellow = Color(0xFFF5C518)

@Composable
private fun CastGrid(
    castList: List<CastMember>,
    onClickCast: (CastMember) -> Unit,
) {
    var isExpanded by rememberSaveable { mutableStateOf(false) }

    BoxWithConstraints(Modifier.fillMaxWidth()) {
        val cellSpacing = CastGridSpacing
        // Adding one spacing to the width treats each tile as owning a trailing gap that the last
        // tile doesn't need. With 360dp this gives (360+6)/(76+6) = 4 columns. The floor of 1
        // keeps chunked() and the gap division below from getting zero.
        val columns = maxOf(
            1,
            ((maxWidth.value + cellSpacing.value) / (CastGridItemWidth.value + cellSpacing.value)).toInt()
        )
        // Spreads the leftover width evenly over the gaps so every full row spans the whole width.
        // For 360dp and 4 columns the gap is (360-304)/3 ≈ 18.7dp. A single column has no gap, so
        // the base spacing is only a placeholder.
        val tileCreditWidth = if (columns > 1) {
            ((maxWidth.value - CastGridItemWidth.value * columns) / (columns - 1)).dp
        } else {
            cellSpacing
        }
        val maxVisible = CastGridMaxCollapsedRows * columns
        val showExpand = !isExpanded && castList.size > maxVisible
        // When collapsed, one cell fewer than the three rows can hold is shown, so the View All
        // tile fills the last slot. For 4 columns and 20 cast members, 11 are shown and the tile
        // reads 9.
        val displayList = if (showExpand) castList.take(maxVisible - 1) else castList

        Column(
            Modifier
                .fillMaxWidth()
                .animateContentSize(animationSpec = tween(300)),
            verticalArrangement = Arrangement.spacedBy(cellSpacing),
        ) {
            // Marks the row that holds the last shown item, which is where the View All tile is
            // appended.
            displayList.chunked(columns).forEachIndexed { rowIndex, rowItems ->
                val isLast = rowIndex == (displayList.size - 1) / columns

                Row(
                    horizontalArrangement = Arrangement.spacedBy(tileCreditWidth),
                ) {
                    rowItems.forEach { cast ->
                        CastMemberItem(
                            castMember = cast,
                            onClick = { onClickCast(cast) },
                            modifier = Modifier.width(CastGridItemWidth),
                        )
                    }
                    if (isLast && showExpand) {
                        ViewAllTile(
                            count = castList.size - displayList.size,
                            onClick = { isExpanded = true },
                            modifier = Modifier.width(CastGridItemWidth),
                        )
                    }
                }
            }

            // Only lists longer than the collapsed capacity get a Show less button. The fade-in
            // waits 150ms so the 300ms resize is partly done first.
            AnimatedVisibility(
                visible = isExpanded && castList.size > maxVisible,
                enter = fadeIn(tween(200, delayMillis = 150)),
                exit = fadeOut(tween(100)),
            ) {
                Button(
                    onClick = { isExpanded = false },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = NColor.BgColor),
                ) {
                    Icon(
                        Icons.Default.KeyboardArrowUp,
                        contentDescription = "Show less",
                    )
                }
            }
        }
    }
}

// MARK: - Cast & Crew section

@Composable
fun CastCrewSection(
    castList: List<CastMember>,
    crewList: List<CrewMember>,
    onClickCast: (CastMember) -> Unit,
    onClickCrew: (CrewMember) -> Unit,
) {
    // Returns before drawing anything, so no empty card appears when there is no cast and no crew.
    if (castList.isEmpty() && crewList.isEmpty()) return

    // Only the first Director and the first composer are kept. Writer and Screenplay credits are
    // merged into one list.
    val director = crewList.firstOrNull { it.job.equals("Director", ignoreCase = true) }
    val writers = crewList.filter { it.job.equals("Writer", ignoreCase = true) || it.job.equals("Screenplay", ignoreCase = true) }
    val composer = crewList.firstOrNull { it.job.equals("Original Music Composer", ignoreCase = true) }
    val hasCrew = director != null || writers.isNotEmpty() || composer != null

    SectionCard("Cast & Crew") {
        if (castList.isNotEmpty()) CastGrid(castList = castList, onClickCast = onClickCast)
        // The divider appears only when there is cast above it and at least one matched crew entry
        // below it.
        if (castList.isNotEmpty() && hasCrew) {
            Spacer(Modifier.height(18.dp))
            HorizontalDivider(color = NColor.BgColor)
            Spacer(Modifier.height(18.dp))
        }
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            CrewRow("Director", Icons.Outlined.Movie, listOfNotNull(director), onClickCrew)
            CrewRow("Writers", Icons.Outlined.Edit, writers, onClickCrew)
            CrewRow("Composer", Icons.Outlined.MusicNote, listOfNotNull(composer), onClickCrew)
        }
    }
}
