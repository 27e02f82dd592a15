/*
 * Renders a dashboard card that lists active feature bounties from an
 * ActiveFeatureBountiesCardData, which supplies the items list and the isLoading and isError
 * flags. The card reads autoHide and theme from the card's customConfig. It then switches between
 * a list of bounty rows, an empty message, an error message and a shimmer placeholder. Each bounty
 * row works out a relative "Added …" label and a funded/credits summary, and caches both with
 * remember. Two private helpers turn the bounty's section string into a text color and an icon.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CrisisAlert
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.Dashboard2CardHeader
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.shimmerEffect
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.dashboard2.composables.DashCardContainer
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.feature_bounties.FeatureBountiesAPI
import com.solvonix.nzb360.helpers.capitalizeWords
import com.solvonix.nzb360.ui.theme.NzB360Typography
import java.util.Locale
import kotlin.math.roundToInt
import org.joda.time.DateTime
import org.joda.time.Days
import com.solvonix.nzb360.dashboard2.data.EditOption

@Composable
fun ActiveFeatureBountiesCard(
    card: DashboardCard? = null,
    data: ActiveFeatureBountiesCardData,
    isEditing: Boolean,
    onRemove: () -> Unit,
    onSizeChange: (EditOption) -> Unit,
    onRefresh: () -> Unit
) {
    // customConfig is a string map; a null card or config makes it null, so every lookup below
    // falls back to its default.
    val customConfig = card?.config?.customConfig
    // String.toBoolean gives true only for "true", ignoring case, so a missing key or any other
    // text leaves autoHide off.
    val autoHide = customConfig?.get("autoHide")?.toBoolean() ?: false
    // This early return draws nothing at all, so the card vanishes from the dashboard. It checks
    // only items, not isLoading or isError. Edit mode always shows the card so it can still be
    // resized or removed.
    if (autoHide && !isEditing && data.items.isEmpty()) return

    // The theme name goes to DashCardContainer as its first argument and is "default" when the key
    // is absent.
    val customColor = customConfig?.get("theme") ?: "default"

    DashCardContainer(
        customColor,
        backgroundColor = NColor.TMDBColor.copy(alpha = 0.1f),
        isEditing = isEditing,
        onSizeChange = onSizeChange
    ) {
        // Tapping the header calls onRefresh.
        Dashboard2CardHeader(
            title = "Active Feature Bounties",
            subtitle = "Potential Features",
            icon = Icons.Outlined.CrisisAlert,
            accentColor = NColor.nzb360GreenColor,
            onClick = onRefresh
        )
        // The list is shown once loading finished without an error
        AnimatedContent(targetState = !data.isLoading && !data.isError) { isLoaded ->
            if (isLoaded) {
                // The empty row, like each bounty row below, gets onRemove as its click handler.
                if (data.items.isEmpty()) {
                    EmptyFeatureBountyItem(onRemove)
                } else {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        data.items.forEach { bounty ->
                            FeatureBountyItem(bounty, onRemove)
                        }
                    }
                }
            } else if (data.isError) {
                // isError is checked before isLoading, so if both are true the error message is
                // shown, not the shimmer.
                ErrorFeatureBountyItem()
            } else {
                // Only reached when isLoading is true and isError is false.
                LoadingFeatureBountyItem()
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
fun EmptyFeatureBountyItem(onItemClick: () -> Unit = {}) {
    // Modifier order matters: the outer padding spaces rows apart, then the border and background
    // are drawn, and the inner padding insets the text. Since clickable comes after the inner
    // padding, the touch area is the content inside it rather than the whole bordered box.
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 6.dp)
            .border(1.dp, NColor.TMDBColor.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
            .background(NColor.bgColor.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth()
            .clickable { onItemClick() }
    ) {
        Text(
            "No active bounties at this time.",
            style = NzB360Typography.bodySmall.copy(color = NColor.cardTextColorBright)
                .copy(lineHeight = 16.tdp),
            fontSize = 13.tdp
        )
    }
}

@Composable
fun ErrorFeatureBountyItem() {
    Box(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 6.dp)
            .border(1.dp, NColor.TMDBColor.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
            .background(NColor.bgColor.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth()
    ) {
        Text(
            "Error loading feature bounties.  Try refreshing.",
            style = NzB360Typography.bodySmall.copy(color = NColor.cardTextColorBright),
            fontSize = 12.tdp
        )
    }
}

@Composable
fun LoadingFeatureBountyItem() {
    Box(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 6.dp)
            .border(1.dp, NColor.TMDBColor.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
            .background(NColor.bgColor.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth()
            .shimmerEffect()
    ) {
        // The 4dp spacer gives the Box some height, so the shimmer has a visible strip to draw on.
        Spacer(modifier = Modifier.height(4.dp))
    }
}

@Composable
fun FeatureBountyItem(
    bounty: FeatureBountiesAPI.FeatureBounty,
    onItemClick: () -> Unit = {},
    horizontalPadding: Dp = 8.dp
) {
    // The value is recomputed only when date_added changes, so the label does not move forward
    // while the row stays composed. Days are counted between local calendar dates, not 24-hour
    // spans: added at 23:00 yesterday and viewed at 01:00 today gives 1, so "Added 1d ago". A
    // future date yields a negative count through the else branch. DateTime.parse throws on a
    // string it cannot parse.
    val dateString = remember(bounty.date_added) {
        val daysSince = Days.daysBetween(
            DateTime.parse(bounty.date_added).toLocalDate(),
            DateTime.now().toLocalDate()
        ).days
        when (daysSince) {
            0 -> "Added today"
            1 -> "Added 1d ago"
            else -> "Added ${daysSince}d ago"
        }
    }
    val bountyDescription = remember(bounty.progress, bounty.credits_needed) {
        // progress is a fraction. NaN is caught first because roundToInt throws on NaN, and the
        // value is then clamped to 0..1. For example, 0.456 becomes 45.6 and rounds to 46, while
        // 1.3 clamps to 100. The "%,d" format groups thousands by the default locale, so 12500
        // becomes "12,500" in an English locale. %d needs an integral credits_needed.
        val progressPct = if (bounty.progress.isNaN()) 0 else (bounty.progress.coerceIn(0.0, 1.0) * 100).roundToInt()
        "$progressPct% funded · ${String.format(
            Locale.getDefault(),
            "%,d",
            bounty.credits_needed
        )} credits needed"
    }

    Column(
        modifier = Modifier
            .padding(horizontal = horizontalPadding, vertical = 6.dp)
            .border(1.dp, NColor.TMDBColor.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
            .background(NColor.bgColor.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth()
            .clickable { onItemClick() }
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = getIconForFeatureBounty(bounty.section),
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
            // Adding a space after each comma turns "sonarr,radarr" into "sonarr, radarr" before
            // capitalizeWords. The icon and color lookups get the raw string, so a combined
            // section like this hits their else fallbacks.
            Text(
                text = bounty.section.replace(",", ", ").capitalizeWords(),
                style = NzB360Typography.bodySmall.copy(color = getTextColorForFeatureBounty(bounty.section)),
                fontSize = 12.tdp,
                modifier = Modifier.padding(start = 4.dp, top = 2.dp)
            )
        }
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = bounty.title,
            style = NzB360Typography.titleSmall.copy(color = NColor.cardTextColorBright, fontSize = 16.tdp)
                .copy(lineHeight = 16.tdp),
            fontSize = 14.tdp
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Only NaN is replaced here. Unlike the percentage text, the value is not clamped before
        // it reaches the indicator.
        val progressVal = if (bounty.progress.isNaN()) 0f else bounty.progress.toFloat()
        LinearProgressIndicator(
            progress = progressVal,
            color = NColor.nzb360GreenColor,
            modifier = Modifier
                .padding(top = 0.dp, end = 0.dp)
                .fillMaxWidth(),
            trackColor = NColor.cardColorBright
        )
        Spacer(modifier = Modifier.height(9.dp))
        // SpaceBetween puts the funding summary at the left edge and the date label at the right.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row {
                Image(
                    painter = painterResource(id = R.drawable.bullseye_arrow),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp),
                    colorFilter = ColorFilter.tint(NColor.cardTextColorBright)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    bountyDescription,
                    style = NzB360Typography.bodySmall.copy(color = NColor.cardTextColorBright),
                    fontSize = 12.tdp,
                    modifier = Modifier.padding(top = 1.dp)
                )
            }
            Text(
                text = dateString,
                style = NzB360Typography.bodySmall.copy(color = NColor.cardTextColorBright),
                fontSize = 12.tdp,
                modifier = Modifier.padding(top = 1.dp)
            )
        }
    }
}

/**
 * Matches exact lowercase section names. nzbget, radarr and tautulli share SABnzbd_Color with
 * sabnzbd, and any unmatched name gets the same green as "general".
 */
private fun getTextColorForFeatureBounty(sectionName: String): Color {
    return when (sectionName) {
        "sabnzbd" -> NColor.SABnzbd_Color
        "nzbget" -> NColor.SABnzbd_Color
        "sonarr" -> NColor.sonarrColor
        "radarr" -> NColor.SABnzbd_Color
        "lidarr" -> NColor.lidarrColorAccent
        "readarr" -> NColor.readarrColorAccent
        "torrents" -> NColor.torrentColorLight
        "general" -> NColor.nzb360GreenColor
        "dashboard" -> NColor.cardTextColorBright
        "tautulli" -> NColor.SABnzbd_Color
        "search" -> NColor.searchColorLight
        else -> NColor.nzb360GreenColor
    }
}

@Composable
private fun getIconForFeatureBounty(sectionName: String): Painter {
    return when (sectionName) {
        "sabnzbd" -> painterResource(id = R.drawable.sab2_64)
        "nzbget" -> painterResource(id = R.drawable.nzbget_icon)
        "sonarr" -> painterResource(id = R.drawable.nzbdrone_icon)
        "radarr" -> painterResource(id = R.drawable.radarr_logo)
        "lidarr" -> painterResource(id = R.drawable.lidarr_logo)
        "readarr" -> painterResource(id = R.drawable.readarr_icon)
        "torrents" -> painterResource(id = R.drawable.torrent_icon)
        "general" -> painterResource(id = R.drawable.ic_launcher_two)
        "dashboard" -> painterResource(id = R.drawable.view_dashboard)
        "tautulli" -> painterResource(id =  R.drawable.tautulli_icon)
        "search" -> painterResource(id = R.drawable.search_icon)
        else -> painterResource(id = R.drawable.ic_launcher_two)
    }
}
