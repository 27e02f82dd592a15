@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("Sonarr2SeriesDetailComposablesKt")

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
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryGridHelpersKt
import com.solvonix.nzb360.sonarr2.api.Sonarr2Season
import com.solvonix.nzb360.sonarr2.api.Sonarr2SeasonStatistics
import com.solvonix.nzb360.tracearr.composables.TracearrColors
import com.solvonix.nzb360.ui.theme.TypeKt
import unnamed.a46
import unnamed.ai1
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import unnamed.an4
import unnamed.bc8
import unnamed.bw
import unnamed.cs
import unnamed.de1
import unnamed.dn5
import unnamed.dz3
import unnamed.ee3
import unnamed.f21
import unnamed.f25
import unnamed.hg0
import unnamed.hx1
import unnamed.i97
import unnamed.j04
import unnamed.j14
import unnamed.je2
import unnamed.lm5
import unnamed.lt0
import unnamed.mb1
import unnamed.my2
import unnamed.q12
import unnamed.r56
import unnamed.rr7
import unnamed.sx3
import unnamed.tt2
import unnamed.tu0
import unnamed.u93
import unnamed.wn2
import unnamed.xr6
import unnamed.yv
import unnamed.zz7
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
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.text.TextStyle
import unnamed.ys6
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
    // Special buttons use a faint tint of the accent colour with accent content. Other buttons use
    // the card colour with white content.
    val specialBg = if (isSpecial) NColor.sonarrColor.copy(alpha = 0.18f) else NColor.cardColor
    val contentColor = if (isSpecial) NColor.sonarrColor else Color.White
    // Modifier order matters here. The clip comes before the background and the click, so the fill
    // and the press ripple both take the rounded shape. The padding comes after the click, so the
    // padded area can be tapped too.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(specialBg)
            .clickable(onClick = onClick)
            .padding(vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The fixed 22dp height keeps the button the same size when the content switches between
        // spinner, text and icon.
        Box(
            modifier = Modifier
                .height(22.dp)
                .padding(horizontal = 4.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Priority: progress spinner, then text label, then icon
            if (isUpdating) {
                // At 18dp the spinner sits inside the 22dp box, so showing it does not shift the
                // layout.
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    color = contentColor,
                    strokeWidth = 2.dp,
                )
            } else if (text != null) {
                // A single line with an ellipsis keeps long labels inside the fixed-height box
                // instead of wrapping.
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

@Composable
internal fun RootPathRow(series: Sonarr2Series, onClick: () -> Unit) {
    // The whole row is the tap target, so tapping anywhere opens the edit, not just the pencil
    // icon.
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
        // The weight lets the path take the leftover width, which keeps the edit icon at the right
        // edge even for long paths.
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
            // A null path shows "Unknown". Long paths wrap to two lines and then end in an
            // ellipsis.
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

@Composable
internal fun SeasonFoldersRow(series: Sonarr2Series, onChange: (Boolean) -> Unit) {
    // This menu-open flag is local UI state only. The shown value always comes from
    // series.seasonFolder.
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
        // The weighted spacer pushes the value and edit icon to the right edge.
        Spacer(Modifier.weight(1f))
        // The menu sits in the same Box as the value, so it opens anchored there rather than at
        // the row start.
        Box {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This text reads series.seasonFolder, not local state. After onChange it updates
                // only when the caller passes in a changed series.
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
                // Each item closes the menu before reporting the choice. The current value is
                // shown in the accent colour. Picking it still calls onChange.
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

// Season row: monitored toggle, title and stats column, watch progress and a season actions menu.
private fun SeasonRow(
    season: Sonarr2Season,
    watchedCount: Int,
    downloadedUnwatchedCount: Int?,
    unairedCount: Int,
    onClick: Function0<Unit>,
    onToggleMonitored: Function0<Unit>,
    onSearchClick: Function0<Unit>,
    onInteractiveSearchClick: Function0<Unit>,
    onDeleteEpisodesClick: Function0<Unit>,
    onExtraMenuActionClick: Function0<Unit>,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var watched = watchedCount
    var unwatchedOverride = downloadedUnwatchedCount
    var unaired = unairedCount
    var dirty = changed
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1652468496)
    // Each parameter gets a slot of bits in the change mask. If the caller has not already settled
    // a slot, the composer compares the value with the stored one and records "changed" or "same".
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composerImpl.changed(season) else composerImpl.changedInstance(season)) 4 else 2) or changed
    }
    // Bits in defaults mark parameters the caller left out. Those slots are forced to "same" here
    // and replaced with their default values below.
    val watchedDefault = defaults and 2
    if (watchedDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(watched)) 32 else 16)
    }
    val overrideDefault = defaults and 4
    if (overrideDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(unwatchedOverride)) 256 else 128)
    }
    val unairedDefault = defaults and 8
    if (unairedDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(unaired)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onToggleMonitored)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onSearchClick)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onInteractiveSearchClick)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onDeleteEpisodesClick)) 67108864 else 33554432)
    }
    val dirtyAll = if ((changed and 0x30000000) == 0) {
        dirty or (if (composerImpl.changedInstance(onExtraMenuActionClick)) 536870912 else 268435456)
    } else {
        dirty
    }
    // Skips the body only when bit 0 is clear and every parameter's check bits read "unchanged".
    // 306783378 is 0x12492492, the mask 0x12492493 with bit 0 cleared.
    if ((dirtyAll and 0x12492493) != 306783378 || !composerImpl.skipping) {
        // Defaults for omitted parameters: no watched episodes, no unwatched override, and no
        // unaired episodes.
        watched = if (watchedDefault != 0) 0 else watched
        if (overrideDefault != 0) {
            unwatchedOverride = null
        }
        if (unairedDefault != 0) {
            unaired = 0
        }
        val statistics: Sonarr2SeasonStatistics? = season.statistics
        // Season number 0 is always labelled "Specials"; any other number reads as "Season N".
        val title = if (season.seasonNumber == 0) "Specials" else a46.j("Season ", season.seasonNumber)
        // Turns a percentage into a clamped fraction, and missing statistics count as 0. For
        // example, 45.0 gives 0.45 and 120.0 is capped at 1.0.
        val progress = dz3.j(((if (statistics != null) statistics.percentOfEpisodes else 0.0) / 100.0).toFloat(), 0.0f, 1.0f)
        // Menu expansion state is created once per row, starts collapsed and survives
        // recomposition. The open, dismiss and item callbacks all share it.
        var remembered = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (remembered === empty) {
            remembered = androidx.compose.runtime.mutableStateOf(false)
            composerImpl.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val menuExpanded = remembered as MutableState<Boolean>
        val modifier = Modifier
        val rowModifier = f21.F(rr7.d(r56.f(modifier, 1.0f), false, null, null, onClick, 15), 0.0f, 10.0f, 1)
        val centerVertically = hx1.C
        val start = bw.a
        val rowPolicy = dn5.a(start, centerVertically, composerImpl, 48)
        val rowKeyHash = composerImpl.compoundKeyHash
        val rowLocals = composerImpl.getCurrentCompositionLocalMap()
        val rowMaterialized = wn2.y(composerImpl, rowModifier)
        // Each layout node is created on first composition and reused afterwards. Its policy,
        // locals, key hash and modifier are then written in this fixed order.
        composerImpl.startReusableNode()
        val inserting = composerImpl.inserting
        val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        if (inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        ee3.w(composerImpl, setMeasurePolicy, rowPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        ee3.w(composerImpl, setLocals, rowLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        ee3.w(composerImpl, setKeyHash, rowKeyHash)
        ee3.v(composerImpl)
        val setModifier = ComposeUiNode.SetModifier
        ee3.w(composerImpl, setModifier, rowMaterialized)
        val monitorButtonModifier = rr7.d(
            mb1.s(bc8.B(r56.o(modifier, 36.0f), -9.5f, 0.0f, 2), lm5.a(50)), false, null, null,
            onToggleMonitored, 15
        )
        val center = hx1.w
        val monitorBoxPolicy = hg0.c(center, false)
        val monitorBoxKeyHash = composerImpl.compoundKeyHash
        val monitorBoxLocals = composerImpl.getCurrentCompositionLocalMap()
        val monitorBoxMaterialized = wn2.y(composerImpl, monitorButtonModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        ee3.w(composerImpl, setMeasurePolicy, monitorBoxPolicy)
        ee3.w(composerImpl, setLocals, monitorBoxLocals)
        i97.p(monitorBoxKeyHash, composerImpl, setKeyHash, composerImpl)
        ee3.w(composerImpl, setModifier, monitorBoxMaterialized)
        // The icon and tint both follow season.monitored. Monitored seasons use the Sonarr colour
        // and unmonitored ones use the card text colour.
        val monitorIcon: ImageVector = if (season.monitored) ai1.q() else mb1.z()
        val monitorTint: Long
        val colors: NColor.Companion
        if (season.monitored) {
            colors = NColor.Companion
            monitorTint = colors.getSonarrColor_0d7_KjU()
        } else {
            colors = NColor.Companion
            monitorTint = colors.getCardTextColor_0d7_KjU()
        }
        // The tint is fixed at call time, so a monitored toggle shows only after the season passed
        // in changes.
        tt2.b("Toggle monitored", monitorTint, monitorIcon, r56.o(modifier, 17.0f), composerImpl, 432, 0)
        an4.z(composerImpl, true, modifier, 2.0f, composerImpl)
        // A weight must be positive, and 1.0 is capped at Float.MAX_VALUE. With fill set to true,
        // the stats column takes the width left between the two buttons.
        if (!(1.0f > 0.0)) {
            my2.a("invalid weight; must be greater than zero")
        }
        val columnWeight = u93(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        val columnPolicy = tu0.a(bw.c, hx1.E, composerImpl, 0)
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.getCurrentCompositionLocalMap()
        val columnMaterialized = wn2.y(composerImpl, columnWeight)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        ee3.w(composerImpl, setMeasurePolicy, columnPolicy)
        ee3.w(composerImpl, setLocals, columnLocals)
        i97.p(columnKeyHash, composerImpl, setKeyHash, composerImpl)
        ee3.w(composerImpl, setModifier, columnMaterialized)
        val titleRowPolicy = dn5.a(start, centerVertically, composerImpl, 48)
        val titleRowKeyHash = composerImpl.compoundKeyHash
        val titleRowLocals = composerImpl.getCurrentCompositionLocalMap()
        val titleRowMaterialized = wn2.y(composerImpl, modifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        ee3.w(composerImpl, setMeasurePolicy, titleRowPolicy)
        ee3.w(composerImpl, setLocals, titleRowLocals)
        i97.p(titleRowKeyHash, composerImpl, setKeyHash, composerImpl)
        ee3.w(composerImpl, setModifier, titleRowMaterialized)
        val titleStyle = ys6.b(
            TypeKt.getNzB360Typography().j, 0L, CommonComposablesKt.getTdp(14, composerImpl, 6), null, null, 0L,
            null, 0, 0L, null, null, 16777213
        )
        val titleWeight = je2.x
        if (!(1.0f > 0.0)) {
            my2.a("invalid weight; must be greater than zero")
        }
        xr6.b(
            title, u93(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, false), -4294967296L, 0L, null,
            titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 1573248, 0, 131000
        )
        if (statistics != null) {
            cs.u(composerImpl, -8561424, modifier, 8.0f, composerImpl)
            // File count over total episodes, for example "8/10".
            val fileCountText = de1.g(statistics.episodeFileCount, statistics.totalEpisodeCount, "/")
            val fileCountStyle = ys6.b(
                TypeKt.getNzB360Typography().l, 0L, CommonComposablesKt.getTdp(12, composerImpl, 6), null, null,
                0L, null, 0, 0L, null, null, 16777213
            )
            xr6.b(
                fileCountText, null, colors.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L,
                0, false, 1, 0, null, fileCountStyle, composerImpl, 0, 24576, 114682
            )
            sx3.c(composerImpl, r56.s(modifier, 8.0f))
            val pillRowPolicy = dn5.a(yv(6.0f, true, q12(5.toByte())), centerVertically, composerImpl, 54)
            val pillRowKeyHash = composerImpl.compoundKeyHash
            val pillRowLocals = composerImpl.getCurrentCompositionLocalMap()
            val pillRowMaterialized = wn2.y(composerImpl, modifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            ee3.w(composerImpl, setMeasurePolicy, pillRowPolicy)
            ee3.w(composerImpl, setLocals, pillRowLocals)
            i97.p(pillRowKeyHash, composerImpl, setKeyHash, composerImpl)
            ee3.w(composerImpl, setModifier, pillRowMaterialized)
            // Missing episodes only count for monitored seasons
            var missingCount = 0
            if (season.monitored) {
                missingCount = statistics.episodeCount - statistics.episodeFileCount
                if (missingCount < 0) {
                    missingCount = 0
                }
            }
            if (missingCount > 0) {
                // Each branch opens and closes its own group, so showing or hiding the pill does
                // not shift later slots.
                composerImpl.startReplaceGroup(1310747101)
                SeasonStatPill("$missingCount Missing", -4710015755616256L, composerImpl, 48)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1310856655)
                composerImpl.endReplaceGroup()
            }
            // A size pill appears only when something is on disk; zero or negative sizes hide it.
            if (statistics.sizeOnDisk > 0L) {
                composerImpl.startReplaceGroup(1310911091)
                SeasonStatPill(
                    ArrLibraryGridHelpersKt.`formatFileSize$default`(statistics.sizeOnDisk, false, 2, null),
                    colors.getSonarrColor_0d7_KjU(), composerImpl, 0
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1311030255)
                composerImpl.endReplaceGroup()
            }
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-7362096)
            composerImpl.endReplaceGroup()
        }
        composerImpl.endNode()
        // Watch progress when watched data is available, otherwise downloaded-episode progress
        if (statistics != null) {
            an4.y(composerImpl, 1481069113, modifier, 8.0f, composerImpl)
            val totalEpisodeCount = statistics.totalEpisodeCount
            // Keeps out-of-range watched counts inside 0..total before any fraction is computed.
            val watchedClamped = dz3.k(watched, 0, totalEpisodeCount)
            // The watched view needs at least one watched episode. The total > 0 check also guards
            // every division by total below.
            if (watchedClamped > 0 && totalEpisodeCount > 0) {
                composerImpl.startReplaceGroup(1481239489)
                // Aired episodes are total minus unaired, clamped to 0..total. For example, total
                // 10 with unaired 3 gives 7.
                val airedCount = dz3.k(totalEpisodeCount - unaired, 0, totalEpisodeCount)
                // Uses the override when one is given, otherwise files minus watched. The result
                // is clamped so that watched + downloaded never exceeds total. For example, total
                // 10, watched 4 and 12 files gives 8, which is capped at 6.
                val downloadedUnwatched = dz3.k(
                    unwatchedOverride ?: (statistics.episodeFileCount - watchedClamped), 0,
                    totalEpisodeCount - watchedClamped
                )
                val allWatched = watchedClamped >= totalEpisodeCount
                // "Caught up" means some episodes are still unaired and every aired one is
                // watched. For example, total 10 with 3 unaired and 7 watched qualifies.
                val caughtUp = !allWatched && airedCount < totalEpisodeCount && watchedClamped >= airedCount
                val pair: Pair<String, lt0>
                if (allWatched) {
                    val watchedGreen = TracearrColors.INSTANCE.getWatchedGreen_0d7_KjU()
                    val labelColor = lt0(watchedGreen)
                    pair = Pair("Watched", labelColor)
                } else if (caughtUp) {
                    val watchedGreen = TracearrColors.INSTANCE.getWatchedGreen_0d7_KjU()
                    val labelColor = lt0(watchedGreen)
                    pair = Pair("Caught up", labelColor)
                } else {
                    // Partial progress label, for example "4/10 watched".
                    val watchedText = an4.n(watchedClamped, totalEpisodeCount, "/", " watched")
                    val watchedGreen = TracearrColors.INSTANCE.getWatchedGreen_0d7_KjU()
                    val labelColor = lt0(watchedGreen)
                    pair = Pair(watchedText, labelColor)
                }
                val label = pair.component1()
                val labelColor = pair.component2().a
                val total = totalEpisodeCount.toFloat()
                val downloadedFraction = (watchedClamped + downloadedUnwatched) / total
                val watchedFraction = watchedClamped / total
                // The aired position is the largest of the three fractions, so its marker never
                // sits behind the filled parts. The marker shows only while some episodes are
                // unaired.
                SeasonWatchProgressBar(
                    downloadedFraction, watchedFraction,
                    Math.max(downloadedFraction, Math.max(watchedFraction, airedCount / total)),
                    airedCount < totalEpisodeCount, label, labelColor, 0L, null, composerImpl, 0, 192
                )
                composerImpl.endReplaceGroup()
            } else if (totalEpisodeCount > 0) {
                composerImpl.startReplaceGroup(1483331431)
                val airedCount = dz3.k(totalEpisodeCount - unaired, 0, totalEpisodeCount)
                val downloaded = dz3.k(statistics.episodeFileCount, 0, totalEpisodeCount).toFloat()
                val total = totalEpisodeCount.toFloat()
                val downloadedFraction = downloaded / total
                val airedFraction = Math.max(downloadedFraction, airedCount / total)
                // The aired marker needs both an unaired count and an aired count below total.
                val showAiredMarker = unaired > 0 && airedCount < totalEpisodeCount
                SeasonWatchProgressBar(
                    downloadedFraction, 0.0f, airedFraction, showAiredMarker, null, 0L,
                    colors.getSonarrColor_0d7_KjU(), null, composerImpl, 24624, 160
                )
                composerImpl.endReplaceGroup()
            } else {
                val barModifier = mb1.s(an4.f(composerImpl, 1484306288, modifier, 1.0f, 5.0f), lm5.b(3.0f))
                f25.e(
                    progress, colors.getSonarrColor_0d7_KjU(), barModifier, 0, colors.getCardColorBright_0d7_KjU(),
                    composerImpl, 0, 16
                )
                composerImpl.endReplaceGroup()
            }
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1484654604)
            composerImpl.endReplaceGroup()
        }
        an4.z(composerImpl, true, modifier, 2.0f, composerImpl)
        val menuBoxPolicy = hg0.c(hx1.s, false)
        val menuBoxKeyHash = composerImpl.compoundKeyHash
        val menuBoxLocals = composerImpl.getCurrentCompositionLocalMap()
        val menuBoxMaterialized = wn2.y(composerImpl, modifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        ee3.w(composerImpl, setMeasurePolicy, menuBoxPolicy)
        ee3.w(composerImpl, setLocals, menuBoxLocals)
        i97.p(menuBoxKeyHash, composerImpl, setKeyHash, composerImpl)
        ee3.w(composerImpl, setModifier, menuBoxMaterialized)
        val actionsButtonModifier = mb1.s(bc8.B(r56.o(modifier, 36.0f), 8.0f, 0.0f, 2), lm5.a(50))
        // Remembered once without keys, because it captures only menuExpanded, which is itself
        // remembered for the row's lifetime.
        var openMenu = composerImpl.rememberedValue()
        if (openMenu === empty) {
            openMenu = { openSeasonMenu(menuExpanded) }
            composerImpl.updateRememberedValue(openMenu)
        }
        val actionsButton = rr7.d(actionsButtonModifier, false, null, null, openMenu as Function0<Unit>, 15)
        val actionsBoxPolicy = hg0.c(center, false)
        val actionsBoxKeyHash = composerImpl.compoundKeyHash
        val actionsBoxLocals = composerImpl.getCurrentCompositionLocalMap()
        val actionsBoxMaterialized = wn2.y(composerImpl, actionsButton)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        ee3.w(composerImpl, setMeasurePolicy, actionsBoxPolicy)
        ee3.w(composerImpl, setLocals, actionsBoxLocals)
        i97.p(actionsBoxKeyHash, composerImpl, setKeyHash, composerImpl)
        ee3.w(composerImpl, setModifier, actionsBoxMaterialized)
        val actionsIcon: ImageVector = j04.w()
        tt2.b("Season actions", colors.getSonarrColor_0d7_KjU(), actionsIcon, r56.o(modifier, 20.0f), composerImpl, 432, 0)
        composerImpl.endNode()
        // The dropdown reads the shared state, so opening and dismissing go through the same
        // holder.
        val expanded = isSeasonMenuExpanded(menuExpanded)
        val menuBackground = colors.getCascadeMenuBgColor_0d7_KjU()
        val menuShape = lm5.b(12.0f)
        var dismissMenu = composerImpl.rememberedValue()
        if (dismissMenu === empty) {
            dismissMenu = { dismissSeasonMenu(menuExpanded) }
            composerImpl.updateRememberedValue(dismissMenu)
        }
        // The menu content is a remembered composable lambda. It is passed every action callback
        // plus menuExpanded so each item can close the menu.
        j14.e(
            expanded, dismissMenu as Function0<Unit>, null, 0L, null, null, menuShape, menuBackground, 0.0f,
            zz7.M(
                -1689812118,
                { scope: ColumnScope, itemsComposer: Composer, itemsChanged: Int ->
                    SeasonMenuItems(
                        onSearchClick, onInteractiveSearchClick, onToggleMonitored, onExtraMenuActionClick,
                        onDeleteEpisodesClick, menuExpanded, season, scope, itemsComposer, itemsChanged
                    )
                },
                composerImpl
            ),
            composerImpl, 48, 1852
        )
        composerImpl.endNode()
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // If the body reads state, a restart lambda is registered. It re-runs the row with the
    // resolved values and the original change and default masks.
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        val restartWatched = watched
        val restartOverride = unwatchedOverride
        val restartUnaired = unaired
        scope.updateScope({ given0: Composer, given1: Int ->
            restartSeasonRow(
                season, restartWatched, restartOverride, restartUnaired, onClick, onToggleMonitored, onSearchClick,
                onInteractiveSearchClick, onDeleteEpisodesClick, onExtraMenuActionClick, changed, defaults, given0,
                given1
            )
        })
    }
}

private fun isSeasonMenuExpanded(menuExpanded: MutableState<Boolean>): Boolean {
    return menuExpanded.value
}

private fun setSeasonMenuExpanded(menuExpanded: MutableState<Boolean>, expanded: Boolean) {
    menuExpanded.value = expanded
}

private fun openSeasonMenu(menuExpanded: MutableState<Boolean>): Unit {
    setSeasonMenuExpanded(menuExpanded, true)
    return Unit
}

private fun dismissSeasonMenu(menuExpanded: MutableState<Boolean>): Unit {
    setSeasonMenuExpanded(menuExpanded, false)
    return Unit
}

private fun SeasonMenuItems(
    onSearchClick: Function0<Unit>,
    onInteractiveSearchClick: Function0<Unit>,
    onToggleMonitored: Function0<Unit>,
    onExtraMenuActionClick: Function0<Unit>,
    onDeleteEpisodesClick: Function0<Unit>,
    menuExpanded: MutableState<Boolean>,
    season: Sonarr2Season,
    scope: ColumnScope,
    composer: Composer,
    changed: Int
): Unit {
    // Items are skipped only when bit 4 is set and bit 0 is clear.
    val shouldCompose = (changed and 0x11) != 16
    val composerImpl = composer as ComposerImpl
    if (shouldCompose || !composerImpl.skipping) {
        val singletons = `ComposableSingletons$Sonarr2SeriesDetailComposablesKt`.INSTANCE
        val searchText = singletons.`getLambda$761716538$app`()
        val searchChanged = composerImpl.changed(onSearchClick)
        var searchClick = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // The click lambda captures onSearchClick, so it is rebuilt whenever that callback
        // changes. Otherwise the cached lambda is reused.
        if (searchChanged || searchClick === empty) {
            searchClick = { onSearchMenuItemClick(onSearchClick, menuExpanded) }
            composerImpl.updateRememberedValue(searchClick)
        }
        j14.f(
            searchText, searchClick as Function0<Unit>, null, singletons.`getLambda$1213805437$app`(), null, false, null, null,
            null, composerImpl, 3078, 500
        )
        val interactiveSearchText = singletons.`getLambda$_270307023$app`()
        val interactiveSearchChanged = composerImpl.changed(onInteractiveSearchClick)
        var interactiveSearchClick = composerImpl.rememberedValue()
        if (interactiveSearchChanged || interactiveSearchClick === empty) {
            interactiveSearchClick = { onInteractiveSearchMenuItemClick(onInteractiveSearchClick, menuExpanded) }
            composerImpl.updateRememberedValue(interactiveSearchClick)
        }
        j14.f(
            interactiveSearchText, interactiveSearchClick as Function0<Unit>, null, singletons.`getLambda$395428020$app`(), null,
            false, null, null, null, composerImpl, 3078, 500
        )
        // Text and icon are composable lambdas reading season, so they follow the current
        // monitored state.
        val monitoringText = zz7.M(
            -409092430,
            { textComposer: Composer, textChanged: Int -> MonitoringMenuItemText(season, textComposer, textChanged) },
            composerImpl
        )
        val toggleMonitoredChanged = composerImpl.changed(onToggleMonitored)
        var toggleMonitoredClick = composerImpl.rememberedValue()
        // Rebuilt when onToggleMonitored changes, since the menu toggle calls the same callback as
        // the row's monitor button.
        if (toggleMonitoredChanged || toggleMonitoredClick === empty) {
            toggleMonitoredClick = { onToggleMonitoredMenuItemClick(onToggleMonitored, menuExpanded) }
            composerImpl.updateRememberedValue(toggleMonitoredClick)
        }
        j14.f(
            monitoringText, toggleMonitoredClick as Function0<Unit>, null,
            zz7.M(
                256642613,
                { iconComposer: Composer, iconChanged: Int -> MonitoringMenuItemIcon(season, iconComposer, iconChanged) },
                composerImpl
            ),
            null, false, null, null, null, composerImpl, 3078, 500
        )
        val extraActionText = singletons.`getLambda$_547877837$app`()
        val extraActionChanged = composerImpl.changed(onExtraMenuActionClick)
        var extraActionClick = composerImpl.rememberedValue()
        if (extraActionChanged || extraActionClick === empty) {
            extraActionClick = { onExtraMenuActionItemClick(onExtraMenuActionClick, menuExpanded) }
            composerImpl.updateRememberedValue(extraActionClick)
        }
        j14.f(
            extraActionText, extraActionClick as Function0<Unit>, null, singletons.`getLambda$117857206$app`(), null, false,
            null, null, null, composerImpl, 3078, 500
        )
        val deleteEpisodesText = singletons.`getLambda$_686663244$app`()
        val deleteEpisodesChanged = composerImpl.changed(onDeleteEpisodesClick)
        var deleteEpisodesClick = composerImpl.rememberedValue()
        if (deleteEpisodesChanged || deleteEpisodesClick === empty) {
            deleteEpisodesClick = { onDeleteEpisodesMenuItemClick(onDeleteEpisodesClick, menuExpanded) }
            composerImpl.updateRememberedValue(deleteEpisodesClick)
        }
        j14.f(
            deleteEpisodesText, deleteEpisodesClick as Function0<Unit>, null, singletons.`getLambda$_20928201$app`(), null,
            false, null, null, null, composerImpl, 3078, 500
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    return Unit
}

/**
 * Closes the menu before running the action, so the menu is already dismissed even if the action
 * starts navigation or throws.
 */
private fun onSearchMenuItemClick(onSearchClick: Function0<Unit>, menuExpanded: MutableState<Boolean>): Unit {
    setSeasonMenuExpanded(menuExpanded, false)
    onSearchClick.invoke()
    return Unit
}

private fun onInteractiveSearchMenuItemClick(onInteractiveSearchClick: Function0<Unit>, menuExpanded: MutableState<Boolean>): Unit {
    setSeasonMenuExpanded(menuExpanded, false)
    onInteractiveSearchClick.invoke()
    return Unit
}

private fun MonitoringMenuItemText(season: Sonarr2Season, composer: Composer, changed: Int): Unit {
    val shouldCompose = (changed and 3) != 2
    val composerImpl = composer as ComposerImpl
    if (shouldCompose || !composerImpl.skipping) {
        // The label names the opposite of the current state, which is the action a tap performs.
        xr6.b(
            if (season.monitored) "Stop Monitoring" else "Start Monitoring", null, -4294967296L, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 384, 0,
            131066
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    return Unit
}

/**
 * Clicking anywhere on the count row opens the action menu. The menu open flag uses plain
 * remember, so it resets to closed when the row leaves composition or the activity is recreated.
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
    onExport: () -> Unit
) {
    var menuOpen by remember { mutableStateOf(false) }

    Box {
        Row(modifier = Modifier.clickable { menuOpen = true }, verticalAlignment = Alignment.CenterVertically) {
            SeasonStatPill("$count/$total", NColor.sonarrColor)
            // The arrow target is drawn only when countTarget is given. SeasonsSection always
            // passes null, so there it shows just "count/total".
            if (countTarget != null) Text("→$countTarget")
        }
        // Each action closes the menu before running its callback.
        DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
            DropdownMenuItem(text = { Text("Automatic Search") }, onClick = { menuOpen = false; onAutomatic() })
            DropdownMenuItem(text = { Text("Interactive Search") }, onClick = { menuOpen = false; onInteractive() })
            DropdownMenuItem(text = { Text("Play Episodes") }, onClick = { menuOpen = false; onPlay() })
            // The leading icon reflects the season's current monitored flag, so the icon flips
            // after onMonitor updates the season.
            DropdownMenuItem(
                text = { Text("Monitor") },
                onClick = { menuOpen = false; onMonitor() },
                leadingIcon = {
                    Icon(
                        if (season.monitored) mb1.z() else ai1.q(),
                        contentDescription = null,
                        tint = NColor.sonarrColor
                    )
                }
            )
            DropdownMenuItem(text = { Text("Edit") }, onClick = { menuOpen = false; onEdit() })
            DropdownMenuItem(text = { Text("Export") }, onClick = { menuOpen = false; onExport() })
        }
    }
}

@Composable
private fun SeasonStatPill(text: String, color: Color) {
    // RoundedCornerShape(50) is a percentage, which gives the pill fully rounded ends at any text
    // width.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(color.copy(alpha = 0.18f))
            .padding(horizontal = 8.dp, vertical = 3.dp)
    ) {
        Text(
            text,
            color = color,
            fontWeight = je2.w,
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
        Box(
            modifier = Modifier
                .weight(1f)
                .height(5.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(NColor.cardColorBright)
        ) {
            // Each fraction is clamped to 0..1, so out-of-range stats never overflow the track.
            // Children are stacked in order, so watched paints over downloaded. Watched is
            // expected to be no larger than downloaded, or the dim layer is hidden.
            Box(modifier = Modifier.fillMaxHeight().fillMaxWidth(downloadedFraction.coerceIn(0f, 1f)).background(downloadedColor))
            Box(modifier = Modifier.fillMaxHeight().fillMaxWidth(watchedFraction.coerceIn(0f, 1f)).background(TracearrColors.watchedGreen))
            // The hatch is anchored to the end and covers the unaired share. For example,
            // airFraction 0.75 hatches the last 25%. It is drawn last, so it sits above both
            // fills. At airFraction 1 or more nothing is drawn.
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
        // The spacer belongs to the label, so a null label lets the bar take the full width.
        if (label != null) {
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                label,
                modifier = Modifier.offset(y = (-0.6).dp),
                color = labelColor,
                maxLines = 1,
                style = nzB360Typography.l.copy(fontSize = 10.tdp, fontWeight = je2.x)
            )
        }
    }
}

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
    onExport: (Int) -> Unit,
    onSearchAllMissing: () -> Unit,
    onExportSeries: () -> Unit
) {
    // Seasons are listed newest first, so the collapsed view keeps the highest season numbers.
    val seasons = series.seasons.sortedByDescending { it.seasonNumber }
    // rememberSaveable keeps the expanded state across configuration changes.
    var showAll by rememberSaveable { mutableStateOf(false) }
    // With 8 seasons, only seasons 8 down to 4 show until expanded. With 5 or fewer, all are shown
    // and no toggle appears.
    val visible = if (showAll || seasons.size <= 5) seasons else seasons.take(5)

    SectionCard("Seasons") {
        visible.forEach { season ->
            val seasonNumber = season.seasonNumber
            // Callbacks capture the season number, not the list position, so sorting cannot
            // misroute an action. A missing count or missing statistics falls back to 0, which
            // shows as "0/0".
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
                onExport = { onExport(seasonNumber) }
            )
        }
        // This uses the same threshold of 5 as visible, so the toggle only appears when seasons
        // are actually hidden.
        if (seasons.size > 5) {
            TextButton(onClick = { showAll = !showAll }) {
                Text(if (showAll) "Show less" else "Show all seasons", color = NColor.sonarrColor)
            }
        }
        HorizontalDivider()
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("All Seasons", color = NColor.sonarrColor)
            Spacer(modifier = Modifier.weight(1f))
            TextButton(onClick = onSearchAllMissing) { Text("Automatic Search", color = NColor.sonarrColor) }
            TextButton(onClick = onExportSeries) { Text("Export", color = NColor.sonarrColor) }
        }
    }
}

@Composable
private fun SeasonsSummaryRow(
    series: Sonarr2Series,
    monitoredOnly: Boolean,
    onSearch: () -> Unit,
    onToggle: () -> Unit
) {
    // Without series statistics nothing below is drawn: no stats row, no search button and no
    // confirmation dialog.
    val stats = series.statistics ?: return

    // Unmonitored seasons are left out of the Downloaded, Total and Missing counts. For example,
    // monitored seasons with 10 episodes and 8 files, and with 5 episodes and 7 files, give
    // missing 2 + 0 = 2, because each season is floored at zero before summing.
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

            // Season Pass always calls onToggle. Search only opens the confirmation dialog, and
            // onSearch runs from its confirm button.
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
                    // While monitoredOnly is true the spinner replaces the icon and the click
                    // above is disabled, so the confirmation dialog cannot be reopened.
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
        // This spacing and divider separate the summary from the first season row below.
        Spacer(Modifier.height(24.dp))
        HorizontalDivider(color = NColor.BgColor)
        Spacer(Modifier.height(12.dp))
    }

    // The dialog sits outside the Column. Confirm hides it before calling onSearch, and Cancel or
    // dismissing only hides it.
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
