/*
 * Shows a dashboard card that merges recent downloads from every enabled service into one list,
 * with a small loading indicator per service. AllRecentlyDownloadedListCard reads the card's
 * DashboardCardData and picks one of three views: placeholder rows while loading, a prompt when no
 * service is enabled, or up to five rows from buildCombinedRenderList. When grouping is on, that
 * function folds Type.SonarrShow items that share an id into ShowGroup rows. The card keeps each
 * group's expanded flag in a remembered map and hands it to CombinedDownloadShowGroup, which draws
 * a header and, when expanded, the member episodes as AllRecentlyDownloadedListItem rows.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.Dashboard2CardHeader
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.dashboard2.composables.DashCardContainer
import com.solvonix.nzb360.dashboard2.composables.watchAudienceOf
import com.solvonix.nzb360.dashboard2.composables.watchLabelOf
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.helpers.toRelativeTime
import com.solvonix.nzb360.tracearr.composables.TracearrPalette as TracearrColors
import com.solvonix.nzb360.tracearr.composables.getBadgeColor
import com.solvonix.nzb360.tracearr.composables.isWatched
import com.solvonix.nzb360.ui.theme.NzB360Typography
import kotlin.math.log10
import kotlin.math.pow
import com.solvonix.nzb360.dashboard2.data.EditOption

/**
 * Shared green used for the header, the placeholder cards and as the fallback row color; being
 * internal, other files in the module see it too.
 */
internal val accentColor = NColor.nzb360GreenColor

@Composable
fun AllRecentlyDownloadedListCard(
    card: DashboardCard? = null,
    isCompactMode: Boolean,
    onItemClick: (EditOption) -> Unit,
    onShowGroupClick: (CombinedDownloadItem) -> Unit,
    onViewAllClick: () -> Unit = {},
    onReorderClick: () -> Unit,
) {
    // Falls back to "default" when the card, its config or the "theme" key is missing.
    val theme = card?.config?.customConfig?.get("theme") ?: "default"

    DashCardContainer(
        theme = theme,
        accentColor = accentColor.copy(alpha = 0.25f),
        isCompactMode = isCompactMode,
        onItemClick = onItemClick,
        overlayContent = {
            val cardData = card?.cardData as? DashboardCardData.AllRecentlyDownloadedCard
            if (cardData != null && !cardData.isLoading && cardData.items.size > 5) {
                ViewAllOverlayAndButton(onViewAllClick, NColor.nzb360GreenColor)
            }
        },
        content = {
            val cardData = card?.cardData as? DashboardCardData.AllRecentlyDownloadedCard

            Dashboard2CardHeader(
                isLoading = cardData?.isLoading ?: false,
                title = "Recently Downloaded",
                subtitle = "Universal",
                logoPainter = painterResource(R.drawable.download_outline),
                accentColor = accentColor,
                onHeaderClick = onViewAllClick,
                onMenuClick = onReorderClick,
            )

            val config = card?.config?.customConfig
            // Expanded state of each grouped show, keyed by series id
            val expandedGroups = remember { mutableStateMapOf<Int, Boolean>() }

            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .fillMaxWidth()
                    .offset(x = (-48).dp, y = (-34).dp),
                horizontalArrangement = Arrangement.End
            ) {
                // Each indicator needs its GlobalSettings flag to be exactly true, and the config
                // key to be absent or to read "true" ignoring case. A value such as "yes" or "1"
                // parses to false and hides the indicator.
                val showRadarr = GlobalSettings.RADARR_ENABLED == true && (config?.get("radarr")?.toBoolean() ?: true)
                val showSonarr = GlobalSettings.NZBDRONE_ENABLED == true && (config?.get("sonarr")?.toBoolean() ?: true)
                val showLidarr = GlobalSettings.LIDARR_ENABLED == true && (config?.get("lidarr")?.toBoolean() ?: true)
                val showReadarr = GlobalSettings.READARR_ENABLED == true && (config?.get("readarr")?.toBoolean() ?: true)

                if (showRadarr) {
                    LoadingServiceIndicator(accentColor = NColor.radarrColor, isLoading = cardData?.radarrLoaded ?: false)
                    Spacer(Modifier.width(3.dp))
                }
                if (showSonarr) {
                    LoadingServiceIndicator(accentColor = NColor.sonarrColor, isLoading = cardData?.sonarrLoaded ?: false)
                    Spacer(Modifier.width(3.dp))
                }
                if (showLidarr) {
                    LoadingServiceIndicator(accentColor = NColor.lidarrColorAccent, isLoading = cardData?.lidarrLoaded ?: false)
                    Spacer(Modifier.width(3.dp))
                }
                // Readarr is always last when shown, so it gets no trailing spacer; the spacers
                // only separate indicators.
                if (showReadarr) LoadingServiceIndicator(accentColor = NColor.readarrColorAccent, isLoading = cardData?.readarrLoaded ?: false)
            }

            Column {
                // A null cardData counts as not loading and not needing a service, so it falls
                // through to the list branch with an empty item list and draws no rows.
                AnimatedContent(targetState = cardData?.isLoading ?: false) { isLoading ->
                    if (isLoading) {
                        Column {
                            repeat(3) { AllRecentlyDownloadedLoadingItem() }
                        }
                    } else if (cardData?.needsServiceEnabled == true) {
                        AllRecentlyDownloadedServiceDisabledLayout()
                    } else {
                        // Grouping of episodes is on unless the config key is present and is not
                        // "true".
                        val groupShows = config?.get("groupShows")?.toBoolean() ?: true
                        // The cap applies after grouping, so a ShowGroup of many episodes uses
                        // only one of the five slots.
                        val renderItems = buildCombinedRenderList(cardData?.items ?: emptyList(), groupShows).take(5)
                        Column {
                            renderItems.forEach { item ->
                                when (item) {
                                    is CombinedRenderItem.Single -> {
                                        AllRecentlyDownloadedListItem(item.item, onItemClick = onShowGroupClick)
                                    }
                                    is CombinedRenderItem.ShowGroup -> {
                                        // The arguments are positional: the expanded flag fills
                                        // isCompactMode, the toggle lambda fills onShowGroupClick,
                                        // and the card's row click handler becomes onItemClick. A
                                        // series id missing from the map reads as collapsed, and
                                        // the first toggle stores true. The map is remembered
                                        // outside AnimatedContent, so a reload does not reset
                                        // expansion.
                                        CombinedDownloadShowGroup(
                                            item.items,
                                            expandedGroups[item.seriesId] ?: false,
                                            { expandedGroups[item.seriesId] = !(expandedGroups[item.seriesId] ?: false) },
                                            onShowGroupClick
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
        },
    )
}

/**
 * Draws one download as a tinted card with a service-colored bar, a poster, and three text lines:
 * title plus size/date, subtitle and file name. The default modifier carries the row padding, so a
 * caller passing its own modifier replaces that padding rather than adding to it.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun AllRecentlyDownloadedListItem(
    item: CombinedDownloadItem,
    modifier: Modifier = Modifier.padding(horizontal = 16.dp, vertical = 3.dp),
    onItemClick: (CombinedDownloadItem) -> Unit,
) {
    // Any media type other than the four listed takes the shared accent color.
    val itemColor = when (item.mediaType) {
        Type.RadarrMovie -> NColor.radarrColor
        Type.SonarrShow -> NColor.sonarrColor
        Type.LidarrAlbum -> NColor.lidarrColor
        Type.ReadarrBook -> NColor.readarrColor
        else -> accentColor
    }

    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = itemColor.copy(alpha = 0.15f))
    ) {
        // Only the inner Row is clickable, so the whole card surface passes the item to
        // onItemClick.
        Row(modifier = Modifier.clickable { onItemClick(item) }, verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.padding(start = 10.dp).height(42.dp).width(5.dp).background(itemColor, CircleShape))
            Spacer(modifier = Modifier.width(8.dp))
            GlideImage(
                model = item.imageUrl,
                contentDescription = null,
                modifier = Modifier.height(64.dp).width(43.dp).clip(RoundedCornerShape(4.dp))
            )

            Column(modifier = Modifier.padding(horizontal = 12.dp)) {
                val sizeStr = formatCombinedFileSize(item.fileSizeBytes)
                val dateStr = item.releaseDateInMillis.toRelativeTime(true)
                // Empty parts are dropped before joining. A 1.5 MB file with date text D gives
                // "1.5 MB · D", while a zero-byte size gives just "D", and both empty give "" so
                // no text is drawn.
                val line1 = listOfNotNull(sizeStr.takeIf { it.isNotEmpty() }, dateStr.takeIf { it.isNotEmpty() }).joinToString(" · ")

                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // The check badge appears only for watched items. Its tint comes from the
                    // audience's badge color, with watchedGreen when that is null, and the watch
                    // label serves as its content description.
                    val watchedBy = watchAudienceOf(item.mediaType, item.tmdbId)
                    if (watchedBy.isWatched) {
                        val label = watchLabelOf(item.mediaType, item.tmdbId, watchedBy, false)
                        val color = watchedBy.getBadgeColor() ?: TracearrColors.watchedGreen
                        Icon(
                            imageVector = Icons.Filled.CheckCircle,
                            contentDescription = label,
                            modifier = Modifier.size(14.dp),
                            tint = color
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                    }

                    // The weight makes the title take the width left over after the badge and the
                    // size/date text, so the title is what gets ellipsized.
                    Text(
                        text = item.title,
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        fontSize = 14.tdp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = NzB360Typography.titleSmall,
                    )
                    if (line1.isNotEmpty()) {
                        Spacer(Modifier.width(8.dp))
                        Text(text = line1, color = itemColor, fontSize = 11.tdp, style = NzB360Typography.bodySmall)
                    }
                }
                Spacer(Modifier.height(4.dp))
                Text(
                    text = item.subtitle,
                    color = NColor.cardTextColorBright,
                    fontSize = 13.tdp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = NzB360Typography.bodySmall
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = item.fileName,
                    color = NColor.cardTextColorBright,
                    fontSize = 10.tdp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = NzB360Typography.bodySmall
                )
            }
        }
    }
}

/**
 * Placeholder row shown three times while loading, sized to the 64 dp row height so the list does
 * not jump when real rows replace it.
 */
@Composable
fun AllRecentlyDownloadedLoadingItem() {
    Card(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 3.dp).fillMaxWidth().height(64.dp),
        colors = CardDefaults.cardColors(containerColor = accentColor.copy(alpha = 0.05f))
    ) {}
}

/**
 * Stacks two faint placeholder cards under a centered message and button in the same Box, so the
 * prompt appears over an empty-looking list.
 */
@Composable
fun AllRecentlyDownloadedServiceDisabledLayout() {
    Box(modifier = Modifier.padding(horizontal = 16.dp)) {
        Column(modifier = Modifier.align(Alignment.Center)) {
            repeat(2) {
                Card(
                    modifier = Modifier.padding(vertical = 3.dp).fillMaxWidth().height(64.dp),
                    colors = CardDefaults.cardColors(containerColor = accentColor.copy(alpha = 0.05f))
                ) {}
            }
        }
        Column(modifier = Modifier.align(Alignment.Center)) {
            Text(
                "Enable at least one service",
                color = NColor.cardTextColorBright,
                fontSize = 14.tdp,
                style = NzB360Typography.titleSmall
            )
            Spacer(Modifier.height(8.dp))
            Button(
                onClick = {},
                modifier = Modifier.align(Alignment.CenterHorizontally),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White.copy(alpha = 0.3f),
                    contentColor = Color.White
                )
            ) { Text("Enable") }
        }
    }
}

/**
 * Draws a series header card with the first item's poster and title, the episode count and a
 * chevron. Clicking the header calls onShowGroupClick, which the card uses to toggle expansion.
 * isCompactMode is what shows the member rows and turns the chevron.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun CombinedDownloadShowGroup(
    items: List<CombinedDownloadItem>,
    isCompactMode: Boolean = false,
    onShowGroupClick: () -> Unit = {},
    onItemClick: (CombinedDownloadItem) -> Unit,
) {
    // first() throws on an empty list; buildCombinedRenderList only emits groups with at least two
    // items, so that caller meets this.
    val firstItem = items.first()
    val itemColor = NColor.sonarrColor
    val dateStr = firstItem.releaseDateInMillis.toRelativeTime(true)
    // The chevron animates to 180 degrees when isCompactMode is true and back to 0 otherwise.
    val chevronRotation by animateFloatAsState(if (isCompactMode) 180f else 0f, label = "chevron")

    // animateContentSize smooths the height change as the member list below appears or disappears.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 3.dp)
            .fillMaxWidth()
            .animateContentSize()
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = itemColor.copy(alpha = 0.15f))
        ) {
            Row(modifier = Modifier.clickable { onShowGroupClick() }, verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.padding(start = 10.dp).height(42.dp).width(5.dp).background(itemColor, CircleShape))
                Spacer(modifier = Modifier.width(8.dp))
                GlideImage(
                    model = firstItem.imageUrl,
                    contentDescription = null,
                    modifier = Modifier.height(64.dp).width(43.dp).clip(RoundedCornerShape(4.dp))
                )

                Column(modifier = Modifier.padding(horizontal = 12.dp).weight(1f)) {
                    Text(
                        text = firstItem.title,
                        color = Color.White,
                        fontSize = 14.tdp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = NzB360Typography.titleSmall
                    )
                    Spacer(Modifier.height(4.dp))
                    // Pluralizes the count, giving "1 episode" or "3 episodes".
                    Text(
                        text = "${items.size} episode${if (items.size == 1) "" else "s"}",
                        color = NColor.cardTextColorBright,
                        fontSize = 13.tdp,
                        style = NzB360Typography.bodySmall
                    )
                }

                Column(modifier = Modifier.padding(end = 12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    if (dateStr.isNotEmpty()) {
                        Text(text = dateStr, color = itemColor, fontSize = 11.tdp, style = NzB360Typography.bodySmall)
                        Spacer(Modifier.height(2.dp))
                    }
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowDown,
                        contentDescription = if (isCompactMode) "Collapse" else "Expand",
                        modifier = Modifier.rotate(chevronRotation),
                        tint = itemColor
                    )
                }
            }
        }

        // Member rows are indented by 12 dp and pass their own modifier, which replaces the list
        // item's default horizontal padding.
        AnimatedVisibility(visible = isCompactMode) {
            Row(modifier = Modifier.padding(top = 2.dp).height(IntrinsicSize.Min)) {
                Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
                    items.forEach { mItem ->
                        AllRecentlyDownloadedListItem(
                            mItem,
                            Modifier.padding(top = 2.dp, end = 0.dp, bottom = 2.dp),
                            onItemClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * Turns downloads into render rows while keeping input order. Each Type.SonarrShow item joins a
 * group keyed by its id, and that group sits where the id first appeared. For example, show 7, a
 * movie, show 7, show 9 becomes Group(7, two items), Single(movie), Single(show 9).
 */
fun buildCombinedRenderList(items: List<CombinedDownloadItem>, groupShows: Boolean): List<CombinedRenderItem> {
    if (!groupShows) return items.map { CombinedRenderItem.Single(it) }

    val renderItems = mutableListOf<CombinedRenderItem>()
    // Maps a group's id to its index in renderItems, so later items with that id are added to the
    // existing group in place.
    val showGroupMap = mutableMapOf<Int, Int>()

    items.forEach { item ->
        if (item.mediaType == Type.SonarrShow) {
            val groupId = item.id
            if (showGroupMap.containsKey(groupId)) {
                val groupIdx = showGroupMap[groupId]!!
                val existingGroup = renderItems[groupIdx] as CombinedRenderItem.ShowGroup
                // Groups are immutable, so each added item rebuilds the group with a new list and
                // stores it at the same index.
                renderItems[groupIdx] = CombinedRenderItem.ShowGroup(existingGroup.seriesId, existingGroup.items + item)
            } else {
                showGroupMap[groupId] = renderItems.size
                renderItems.add(CombinedRenderItem.ShowGroup(groupId, listOf(item)))
            }
        } else {
            renderItems.add(CombinedRenderItem.Single(item))
        }
    }

    // One-item groups are unwrapped into Single rows, so every ShowGroup returned has at least two
    // items.
    return renderItems.map { renderItem ->
        if (renderItem is CombinedRenderItem.ShowGroup && renderItem.items.size == 1) {
            CombinedRenderItem.Single(renderItem.items.first())
        } else renderItem
    }
}

/**
 * Returns "" for zero or negative sizes, which the row then omits. Otherwise the size is scaled to
 * the largest 1024-based unit not exceeding it, with one decimal place. String.format uses the
 * default locale, so the decimal separator follows it.
 */
fun formatCombinedFileSize(bytes: Long): String {
    if (bytes <= 0) return ""
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    // The floor of log base 1024 of bytes picks the unit. For 1,572,864 bytes that is 6.197 /
    // 3.010 = 2.06, so the index is 2 (MB), and 1,572,864 / 1024² = 1.5 gives "1.5 MB". For 500
    // bytes the index is 0, giving "500.0 B".
    val digitGroups = (log10(bytes.toDouble()) / log10(1024.0)).toInt()
    val size = bytes / 1024.0.pow(digitGroups.toDouble())
    return String.format("%.1f %s", size, units[digitGroups])
}
