/*
 * Builds Jetpack Compose pieces of a Sonarr series detail screen: a cast grid that collapses to a
 * few rows, a cast and crew card, quick action buttons, root path and season folder rows, a season
 * list with per-season action menus, a layered season progress bar and a season summary with a
 * confirm dialog. The composables keep only local UI state. Expand toggles are kept with
 * rememberSaveable, and open menus and dialogs with remember. Every user choice goes upward
 * through callbacks. SeasonsSection binds each season callback to a season number, so SeasonRow
 * never sees the number it reports, and series, season and TMDB cast and crew data are only read
 * here.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("Sonarr2SeriesDetailComposablesKt")
@file:JvmMultifileClass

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
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.FolderCopy
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.ui.theme.nzB360Typography
import com.solvonix.nzb360.sonarr2.api.Sonarr2Season
import com.solvonix.nzb360.tracearr.composables.TracearrPalette as TracearrColors
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.TextButton
import androidx.compose.material.icons.rounded.Bookmarks
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.ErrorOutline
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.icons.rounded.Storage
import androidx.compose.material3.AlertDialog
import com.solvonix.nzb360.commoncomposeviews.arr.formatFileSize
import androidx.compose.material.icons.filled.Edit

import androidx.compose.runtime.Composer
/**
 * In the collapsed grid, three rows' worth of slots are shown. When the cast is longer, one of
 * those slots becomes the view-all tile.
 */
private const val CastGridMaxCollapsedRows = 3
private const val SeasonsCollapsedCount = 5
/**
 * Locale.getDefault() is read once, when this file's class is initialized, so the formatter keeps
 * that locale even if the device locale changes later. The "h:mm a" pattern gives 12-hour times
 * such as 7:05 with an AM/PM marker.
 */
private val AirTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a", Locale.getDefault())
/**
 * This is the default fill for the downloaded part of SeasonWatchProgressBar. At 42% alpha it
 * reads fainter than the watched green laid on top of it.
 */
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
/**
 * This private backing value is reached by other files only through the internal getter below.
 */
private val SeriesEndedColor = Color(0xFFE65100)
/** The ended-series tone, for the next-airing card. */
internal val seriesEndedColor: Color get() = SeriesEndedColor
/**
 * Each cast tile is this wide. CastGrid derives both the column count and the gap between tiles
 * from this width and CastGridSpacing.
 */
private val CastGridItemWidth = 76.dp
private val CastGridSpacing = 6.dp
private val SimilarShowPosterWidth = 100.dp
private val SimilarShowRatingYellow = Color(0xFFF5C518)

/**
 * Lays cast tiles out in as many fixed-width columns as fit. When collapsed it keeps
 * CastGridMaxCollapsedRows rows, with a trailing tile that expands the grid, and once expanded it
 * shows a full-width arrow button that collapses it again.
 */
@Composable
private fun CastGrid(
    castList: List<CastMember>,
    onClickCast: (CastMember) -> Unit,
) {
    // rememberSaveable keeps the expanded state across recomposition and configuration changes
    // such as rotation.
    var isExpanded by rememberSaveable { mutableStateOf(false) }

    // BoxWithConstraints exposes the available maxWidth, which the column count below depends on.
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        val cellSpacing = CastGridSpacing
        // Counts how many tiles fit if each tile after the first brings one gap: for 360 dp, (360
        // + 6) / (76 + 6) = 4.46, which truncates to 4 columns. maxOf keeps at least one column on
        // very narrow widths.
        val columns = maxOf(
            1,
            ((maxWidth.value + cellSpacing.value) / (CastGridItemWidth.value + cellSpacing.value)).toInt()
        )
        // Spreads the leftover width evenly over the gaps so the outer tiles meet both edges. With
        // 4 columns in 360 dp the gap is (360 - 304) / 3 ≈ 18.7 dp; a single column has no gap to
        // stretch, so the base spacing is kept.
        val tileCreditWidth = if (columns > 1) {
            ((maxWidth.value - CastGridItemWidth.value * columns) / (columns - 1)).dp
        } else {
            cellSpacing
        }
        // One collapsed slot is given to the view-all tile. With 4 columns maxVisible is 12, so a
        // cast of 20 shows 11 people plus a tile counting the other 9, while a cast of exactly 12
        // fits and gets no tile.
        val maxVisible = CastGridMaxCollapsedRows * columns
        val showExpand = !isExpanded && castList.size > maxVisible
        val displayList = if (showExpand) castList.take(maxVisible - 1) else castList

        Column(
            Modifier
                .fillMaxWidth()
                .animateContentSize(animationSpec = tween(300)),
            verticalArrangement = Arrangement.spacedBy(cellSpacing),
        ) {
            // isLast compares against the row holding the last displayed item. With 11 items in 4
            // columns, (11 - 1) / 4 = 2, so the view-all tile fills the free fourth slot of row 2.
            displayList.chunked(columns).forEachIndexed { rowIndex, rowItems ->
                val isLast = rowIndex == (displayList.size - 1) / columns

                Row(
                    horizontalArrangement = Arrangement.spacedBy(tileCreditWidth),
                ) {
                    rowItems.forEach { cast ->
                        CastMemberItem(
                            member = cast,
                            onClick = { onClickCast(cast) },
                            modifier = Modifier.width(CastGridItemWidth),
                        )
                    }
                    // The tile takes the slot left free after the truncated list. Tapping it sets
                    // isExpanded, which makes displayList the whole cast on the next composition.
                    if (isLast && showExpand) {
                        ViewAllTile(
                            count = castList.size - displayList.size,
                            onClick = { isExpanded = true },
                            modifier = Modifier.width(CastGridItemWidth),
                        )
                    }
                }
            }

            // The collapse button appears only after expanding, and only when the list was long
            // enough to have been cut. Its fade-in waits 150 ms, halfway through the Column's 300
            // ms size animation.
            AnimatedVisibility(
                visible = isExpanded && castList.size > maxVisible,
                enter = fadeIn(tween(200, delayMillis = 150)),
                exit = fadeOut(tween(100)),
            ) {
                // Resetting isExpanded collapses the grid back to the truncated list with its
                // view-all tile.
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
    // Returns before SectionCard, so with no cast and no crew no empty card is drawn.
    if (castList.isEmpty() && crewList.isEmpty()) return

    // Jobs are matched case-insensitively. Only the first director and the first composer are
    // kept, while every Writer or Screenplay credit goes into writers.
    val director = crewList.firstOrNull { it.job.equals("Director", ignoreCase = true) }
    val writers = crewList.filter { it.job.equals("Writer", ignoreCase = true) || it.job.equals("Screenplay", ignoreCase = true) }
    val composer = crewList.firstOrNull { it.job.equals("Original Music Composer", ignoreCase = true) }
    // Only these three roles count as crew here. Other crew jobs neither appear nor trigger the
    // divider.
    val hasCrew = director != null || writers.isNotEmpty() || composer != null

    SectionCard("Cast & Crew") {
        if (castList.isNotEmpty()) CastGrid(castList = castList, onClickCast = onClickCast)
        // The divider separates cast from crew only when both are present, so a card with just one
        // of them has no lone line.
        if (castList.isNotEmpty() && hasCrew) {
            Spacer(Modifier.height(18.dp))
            HorizontalDivider(color = NColor.BgColor)
            Spacer(Modifier.height(18.dp))
        }
        // listOfNotNull turns a missing director or composer into an empty list, so each CrewRow
        // receives a list whatever was found.
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            CrewRow("Director", Icons.Outlined.Movie, listOfNotNull(director), onClickCrew)
            CrewRow("Writers", Icons.Outlined.Edit, writers, onClickCrew)
            CrewRow("Composer", Icons.Outlined.MusicNote, listOfNotNull(composer), onClickCrew)
        }
    }
}

// ── Sub-composables ──────────────────────────────────────────────────

@Composable
fun QuickActionButton(
    icon: ImageVector? = null,
    text: String? = null,
    isSpecial: Boolean,
    modifier: Modifier = Modifier,
    isUpdating: Boolean = false,
    onClick: () -> Unit,
) {
    // Special buttons get a faint Sonarr-tinted fill with Sonarr-colored content. Other buttons
    // use the card color with white content.
    val specialBg = if (isSpecial) NColor.sonarrColor.copy(alpha = 0.18f) else NColor.cardColor
    val contentColor = if (isSpecial) NColor.sonarrColor else Color.White
    // clip comes before background and clickable, so both the fill and the touch ripple follow the
    // rounded corners. padding comes after clickable, so the padded area is part of the tap
    // target.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(specialBg)
            .clickable(onClick = onClick)
            .padding(vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The fixed 22 dp slot keeps the button the same height whether it shows the 18 dp
        // spinner, a text line or the 22 dp icon. If isUpdating is false and both text and icon
        // are null, the slot stays empty.
        Box(
            modifier = Modifier
                .height(22.dp)
                .padding(horizontal = 4.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Priority: progress spinner, then text label, then icon
            if (isUpdating) {
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    color = contentColor,
                    strokeWidth = 2.dp,
                )
            } else if (text != null) {
                Text(
                    text = text,
                    color = contentColor,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = nzB360Typography.bodyMedium.copy(fontSize = 13.tdp),
                )
            } else if (icon != null) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = contentColor,
                    modifier = Modifier.size(22.dp),
                )
            }
        }
    }
}

/**
 * The whole row is one tap target that reports through onClick. A null path reads "Unknown", and
 * long paths wrap to two lines before being ellipsized.
 */
@Composable
internal fun RootPathRow(series: Sonarr2Series, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Filled.Folder,
            contentDescription = null,
            tint = NColor.sonarrColor,
            modifier = Modifier.size(17.dp),
        )
        Spacer(Modifier.width(10.dp))
        // weight(1f) gives the text column all width left after the icons and spacers, which keeps
        // the edit icon pinned at the right edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "Root Path",
                color = NColor.cardTextColorBright,
                style = nzB360Typography.bodyMedium.copy(fontSize = 13.tdp),
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = series.path ?: "Unknown",
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = nzB360Typography.bodyMedium.copy(fontSize = 13.tdp, fontWeight = FontWeight.Medium),
            )
        }
        Spacer(Modifier.width(10.dp))
        Icon(
            imageVector = Icons.Filled.Edit,
            contentDescription = "Edit Root Path",
            tint = NColor.sonarrColor,
            modifier = Modifier.size(17.dp),
        )
    }
}

/**
 * Tapping anywhere on the row opens a Yes/No menu. Picking either option closes the menu and
 * passes the choice to onChange, even when it equals the current value.
 */
@Composable
internal fun SeasonFoldersRow(series: Sonarr2Series, onChange: (Boolean) -> Unit) {
    // This uses plain remember rather than rememberSaveable, so an open menu is not restored after
    // a configuration change.
    var expanded by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { expanded = true }
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Filled.FolderCopy,
            contentDescription = null,
            tint = NColor.sonarrColor,
            modifier = Modifier.size(17.dp),
        )
        Spacer(Modifier.width(10.dp))
        Text(
            text = "Season Folders",
            color = NColor.cardTextColorBright,
            style = nzB360Typography.bodyMedium.copy(fontSize = 13.tdp),
        )
        // The weighted spacer pushes the value and the edit icon to the right end of the row.
        Spacer(Modifier.weight(1f))
        // The menu is declared inside this Box, so it anchors to the value area on the right
        // rather than to the start of the row.
        Box {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The current setting shows as Yes in white or No in red.
                Text(
                    text = if (series.seasonFolder) "Yes" else "No",
                    color = if (series.seasonFolder) Color.White else Color(0xFFEF4444),
                    style = nzB360Typography.bodyMedium.copy(fontSize = 13.tdp, fontWeight = FontWeight.Medium),
                )
                Spacer(Modifier.width(10.dp))
                Icon(
                    imageVector = Icons.Filled.Edit,
                    contentDescription = "Edit Season Folders",
                    tint = NColor.sonarrColor,
                    modifier = Modifier.size(17.dp),
                )
            }
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                shape = RoundedCornerShape(12.dp),
                containerColor = NColor.cascadeMenuBgColor,
            ) {
                // The entry matching the current setting is drawn in the Sonarr color to mark it
                // as the selected one.
                DropdownMenuItem(
                    text = {
                        Text(
                            "Yes",
                            color = if (series.seasonFolder) NColor.sonarrColor else Color.White,
                            style = nzB360Typography.bodyMedium,
                        )
                    },
                    onClick = { expanded = false; onChange(true) },
                )
                DropdownMenuItem(
                    text = {
                        Text(
                            "No",
                            color = if (!series.seasonFolder) NColor.sonarrColor else Color.White,
                            style = nzB360Typography.bodyMedium,
                        )
                    },
                    onClick = { expanded = false; onChange(false) },
                )
            }
        }
    }
}

/**
 * Shows one season's name and count pill. Tapping the row opens a menu of seven season actions,
 * each reported through its own parameterless callback.
 */
@Composable
private fun SeasonRow(
    season: Sonarr2Season,
    count: Int,
    countTarget: Int? = null,
    total: Int,
    onAutomatic: () -> Unit,
    onInteractive: () -> Unit,
    onPlay: () -> Unit,
    onEdit: () -> Unit,
    onMonitor: () -> Unit,
    onDeleteFiles: () -> Unit,
    onExport: () -> Unit
) {
    var menuOpen by remember { mutableStateOf(false) }

    Box {
        Row(modifier = Modifier.clickable { menuOpen = true }, verticalAlignment = Alignment.CenterVertically) {
            // The row names its season, as the decompiled SeasonRow (Sonarr2SeriesDetailComposablesOtherVersion.kt.txt) does.
            Text(if (season.seasonNumber == 0) "Specials" else "Season ${season.seasonNumber}", color = Color.White, modifier = Modifier.padding(end = 8.dp))
            // The pill reads as count over total, for example "8/10", with both numbers taken from
            // the caller unchanged.
            SeasonStatPill("$count/$total", NColor.sonarrColor)
            // When set, the target follows the pill as "→N". SeasonsSection passes null, so the
            // rows it builds do not show it.
            if (countTarget != null) Text("→$countTarget")
        }
        // Each action closes the menu before running its callback.
        DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
            DropdownMenuItem(text = { Text("Automatic Search") }, onClick = { menuOpen = false; onAutomatic() })
            DropdownMenuItem(text = { Text("Interactive Search") }, onClick = { menuOpen = false; onInteractive() })
            DropdownMenuItem(text = { Text("Play Episodes") }, onClick = { menuOpen = false; onPlay() })
            DropdownMenuItem(
                text = { Text("Monitor") },
                onClick = { menuOpen = false; onMonitor() },
                leadingIcon = {
                    Icon(
                        if (season.monitored) Icons.Filled.Bookmark else Icons.Outlined.BookmarkBorder,
                        contentDescription = null,
                        tint = NColor.sonarrColor
                    )
                }
            )
            DropdownMenuItem(text = { Text("Edit") }, onClick = { menuOpen = false; onEdit() })
            DropdownMenuItem(text = { Text("Export") }, onClick = { menuOpen = false; onExport() })
            // As the decompiled SeasonRow's last item (Sonarr2SeriesDetailComposablesOtherVersion.kt.txt).
            DropdownMenuItem(text = { Text("Delete All Episode Files") }, onClick = { menuOpen = false; onDeleteFiles() })
        }
    }
}

/**
 * RoundedCornerShape(50) means a 50 percent corner radius, which turns the box into a capsule. The
 * fill is the text color at 18% alpha behind the full-strength text.
 */
@Composable
private fun SeasonStatPill(text: String, color: Color) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(color.copy(alpha = 0.18f))
            .padding(horizontal = 8.dp, vertical = 3.dp)
    ) {
        Text(
            text,
            color = color,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            style = nzB360Typography.l.copy(fontSize = 10.tdp)
        )
    }
}

// Downloaded fill under watched fill, plus an optional hatched fill at the end
// for the part of the season that has not aired yet.
@Composable
private fun SeasonWatchProgressBar(
    downloadedFraction: Float,
    watchedFraction: Float,
    airFraction: Float,
    showAirGap: Boolean,
    label: String?,
    labelColor: Color = TracearrColors.watchedGreen,
    downloadedColor: Color = SeasonDownloadedDimColor,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The track takes whatever width the optional label leaves, and clip rounds every fill
        // drawn inside it.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(5.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(NColor.cardColorBright)
        ) {
            // Fractions are clamped to 0..1, so a value such as 1.2 fills the track instead of
            // spilling past it. Both fills start at the left edge, and the watched fill, drawn
            // second, lies over the downloaded one.
            Box(modifier = Modifier.fillMaxHeight().fillMaxWidth(downloadedFraction.coerceIn(0f, 1f)).background(downloadedColor))
            Box(modifier = Modifier.fillMaxHeight().fillMaxWidth(watchedFraction.coerceIn(0f, 1f)).background(TracearrColors.watchedGreen))
            // The hatch is aligned to the right end and covers the share not yet aired, drawn over
            // both fills. With airFraction 0.75 the last 25% is hatched; at 1 or more nothing is
            // added.
            if (showAirGap && airFraction < 1f) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .fillMaxHeight()
                        .fillMaxWidth((1f - airFraction).coerceIn(0f, 1f))
                        .background(SeasonUnairedHatchBrush)
                )
            }
        }
        if (label != null) {
            Spacer(modifier = Modifier.width(8.dp))
            // The small upward offset shifts the label slightly against the vertically centered 5
            // dp track.
            Text(
                label,
                modifier = Modifier.offset(y = (-0.6).dp),
                color = labelColor,
                maxLines = 1,
                style = nzB360Typography.l.copy(fontSize = 10.tdp, fontWeight = FontWeight.SemiBold)
            )
        }
    }
}

/**
 * Lists seasons newest first, collapsed to five with a toggle to show the rest, and ends with
 * series-wide search and export actions. Each per-season callback receives the season number of
 * the row that fired it.
 */
@Composable
fun SeasonsSection(
    series: Sonarr2Series,
    seasonAnimeRenew: Map<Int, Set<Int>> = emptyMap(),
    seasonAnimeRetag: Map<Int, Set<Int>> = emptyMap(),
    seasonCounts: Map<Int, Int> = emptyMap(),
    animeRetagSupported: Boolean,
    onAutomatic: (Int) -> Unit,
    onInteractive: (Int) -> Unit,
    onPlay: (Int) -> Unit,
    onEdit: (Int) -> Unit,
    onMonitor: (Int) -> Unit,
    onDeleteFiles: (Int) -> Unit,
    onExport: (Int) -> Unit,
    onSearchAllMissing: () -> Unit,
    onExportSeries: () -> Unit
) {
    // Sorting by descending season number puts the highest season first, so season 0, labelled
    // Specials, ends up last.
    val seasons = series.seasons.sortedByDescending { it.seasonNumber }
    var showAll by rememberSaveable { mutableStateOf(false) }
    // The collapsed view keeps the first five after sorting, which are the five highest season
    // numbers. showAll survives configuration changes through rememberSaveable.
    val visible = if (showAll || seasons.size <= 5) seasons else seasons.take(5)

    SectionCard("Seasons") {
        visible.forEach { season ->
            val seasonNumber = season.seasonNumber
            // Each lambda captures seasonNumber, so SeasonRow's parameterless callbacks report the
            // right season. A missing count or missing statistics fall back to 0, which shows for
            // example "0/0".
            SeasonRow(
                season = season,
                count = seasonCounts[seasonNumber] ?: 0,
                countTarget = null,
                total = season.statistics?.totalEpisodeCount ?: 0,
                onAutomatic = { onAutomatic(seasonNumber) },
                onInteractive = { onInteractive(seasonNumber) },
                onPlay = { onPlay(seasonNumber) },
                onEdit = { onEdit(seasonNumber) },
                onMonitor = { onMonitor(seasonNumber) },
                onDeleteFiles = { onDeleteFiles(seasonNumber) },
                onExport = { onExport(seasonNumber) }
            )
        }
        // The toggle appears only when there are more than five seasons, matching the cut made
        // above.
        if (seasons.size > 5) {
            TextButton(onClick = { showAll = !showAll }) {
                Text(if (showAll) "Show less" else "Show all seasons", color = NColor.sonarrColor)
            }
        }
        // The actions below apply to the whole series rather than to one season.
        HorizontalDivider()
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("All Seasons", color = NColor.sonarrColor)
            Spacer(modifier = Modifier.weight(1f))
            TextButton(onClick = onSearchAllMissing) { Text("Automatic Search", color = NColor.sonarrColor) }
            TextButton(onClick = onExportSeries) { Text("Export", color = NColor.sonarrColor) }
        }
    }
}

/**
 * Shows downloaded, on-disk and missing figures for the series, plus a Season Pass button and a
 * search-all-missing button that asks for confirmation before calling onSearch.
 */
@Composable
private fun SeasonsSummaryRow(
    series: Sonarr2Series,
    monitoredOnly: Boolean,
    onSearch: () -> Unit,
    onToggle: () -> Unit
) {
    // Without series statistics the function returns before drawing anything, and before the
    // dialog state below is created.
    val stats = series.statistics ?: return

    // Downloaded, missing and total count only monitored seasons, while On Disk uses the
    // series-wide size. For monitored seasons A (episodeCount 10, files 8, total 10) and B
    // (episodeCount 4, files 4, total 12), missing is 2 and Downloaded reads 12/22, because the
    // total sums totalEpisodeCount rather than episodeCount. A season with more files than
    // episodes adds 0 missing, not a negative number.
    val monitoredSeasons = series.seasons.filter { it.monitored }

    // Missing count: total episodeCount - total episodeFileCount across monitored seasons
    val missing = monitoredSeasons.sumOf { season ->
        val s = season.statistics ?: return@sumOf 0
        (s.episodeCount - s.episodeFileCount).coerceAtLeast(0)
    }

    // Downloaded count: total episodeFileCount across monitored seasons
    val downloaded = monitoredSeasons.sumOf { it.statistics?.episodeFileCount ?: 0 }
    // Total count: total totalEpisodeCount across monitored seasons
    val totalEpisodeCount = monitoredSeasons.sumOf { it.statistics?.totalEpisodeCount ?: 0 }

    // Whether the "search all missing" confirmation dialog is shown
    var showConfirm by remember { mutableStateOf(false) }

    // The stat row and the trailing divider form one column. The confirm dialog is emitted after
    // it, outside the column.
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Downloaded stat
            SummaryStat(Icons.Rounded.CheckCircle, "$downloaded/$totalEpisodeCount", "Downloaded")

            // On Disk stat
            SummaryStat(Icons.Rounded.Storage, formatFileSize(stats.sizeOnDisk), "On Disk")

            // Missing stat
            SummaryStat(
                Icons.Rounded.ErrorOutline,
                missing.toString(),
                "Missing",
                if (missing > 0) Color(0xFFEF4444) else Color.White
            )

            // Season Pass calls onToggle immediately, whereas the search button only opens the
            // confirm dialog.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Season Pass button
                Box(
                    modifier = Modifier.size(48.dp)
                        .clip(RoundedCornerShape(50))
                        .background(NColor.SonarrColor.copy(alpha = 0.15f))
                        .clickable(onClick = onToggle),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Bookmarks,
                        contentDescription = "Season Pass",
                        tint = NColor.SonarrColor,
                        modifier = Modifier.size(20.dp)
                    )
                }

                // Search all missing button, disabled while a search is running
                Box(
                    modifier = Modifier.size(48.dp)
                        .clip(RoundedCornerShape(50))
                        .background(NColor.SonarrColor.copy(alpha = 0.15f))
                        .clickable(enabled = !monitoredOnly) { showConfirm = true },
                    contentAlignment = Alignment.Center
                ) {
                    // While monitoredOnly is true, the search button shows a spinner, and its
                    // clickable, enabled only when monitoredOnly is false, ignores taps.
                    if (monitoredOnly) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(18.dp),
                            color = NColor.SonarrColor,
                            strokeWidth = 2.dp
                        )
                    } else {
                        Icon(
                            imageVector = Icons.Rounded.Search,
                            contentDescription = "Search all missing episodes",
                            tint = NColor.SonarrColor,
                            modifier = Modifier.size(20.dp)
                        )
                    }
                }
            }
        }
        Spacer(Modifier.height(24.dp))
        HorizontalDivider(color = NColor.BgColor)
        Spacer(Modifier.height(12.dp))
    }

    // Confirming closes the dialog before calling onSearch. Cancel or a tap outside only closes
    // it.
    if (showConfirm) {
        AlertDialog(
            onDismissRequest = { showConfirm = false },
            confirmButton = {
                TextButton(onClick = {
                    showConfirm = false
                    onSearch()
                }) {
                    Text("Search")
                }
            },
            dismissButton = {
                TextButton(onClick = { showConfirm = false }) {
                    Text("Cancel")
                }
            },
            title = { Text("Search all missing episodes") },
            text = { Text("Search for all missing episodes in monitored seasons?") },
            containerColor = Color(0xFF373943)
        )
    }
}
