/*
 * Builds a storage card and a reusable usage bar with Jetpack Compose. SimpleArrayCard totals the
 * used and total kilobytes of the available items into a subtitle. It then shows either three
 * shimmer placeholder rows or one StorageCapacityRow per item, with dividers between them, and
 * switches on isLoading. Each row turns its item into a rounded percentage, and -1 stands for "no
 * valid percentage". That value picks the bar fill, the colors and the labels. ArrayBar is
 * separate from the card: it draws one progress bar with threshold colors and chooses a centered
 * overlay text from how full it is and from its unit argument.
 */
package com.solvonix.nzb360.unraid.cards

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.helpers.darken
import com.solvonix.nzb360.ui.theme.nzB360Typography
import com.solvonix.nzb360.unraid.api.formatBytes
import com.solvonix.nzb360.unraid.api.formatKilobytes
import com.solvonix.nzb360.unraid.cards.common.UnraidCardContainer
import kotlin.math.roundToInt
import com.solvonix.nzb360.commoncomposeviews.shimmerEffect
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import compose.icons.FeatherIcons
import compose.icons.feathericons.Database
import compose.icons.feathericons.HardDrive

@Composable
fun SimpleArrayCard(
    isLoading: Boolean,
    items: List<StorageCapacityItem>,
) {
    // Unavailable items are left out of both sums, so the subtitle covers only started disks. For
    // example, an available 100/200 item plus an unavailable 50/100 item give totalUsed 100 and
    // totalOf 200.
    val totalUsed = items.filter { it.isAvailable }.sumOf { it.kilobytesUsed }
    val totalOf = items.filter { it.isAvailable }.sumOf { it.kilobytesTotal }
    val anyAvailable = items.any { it.isAvailable }
    // The cases are checked in order: loading wins first, then "no item available", then
    // "available items whose capacity adds up to zero", and only then the formatted totals.
    val subtitle = when {
        isLoading -> "Loading..."
        !anyAvailable -> "Array not started"
        totalOf == 0L -> "No storage configured"
        else -> "${formatKilobytes(totalUsed)} used of ${formatKilobytes(totalOf)} total"
    }
    UnraidCardContainer(
        icon = FeatherIcons.HardDrive,
        title = "Storage",
        subtitle = subtitle,
        titleColor = if (!isLoading && !anyAvailable) NColor.readarrColorAccent else NColor.cardTextColorBright,
    ) {
        Spacer(Modifier.height(8.dp))
        // Keying AnimatedContent on isLoading animates the swap between placeholders and real rows
        // instead of cutting between them.
        AnimatedContent(targetState = isLoading) { loading ->
            Column {
                if (loading) {
                    // Exactly three placeholders are shown whatever the number of items, since the
                    // item count is not trusted while loading.
                    for (i in 0..2) {
                        // The spacer and divider are drawn only before the second and later rows,
                        // so nothing sits above the first one.
                        if (i > 0) {
                            Spacer(Modifier.height(10.dp))
                            HorizontalDivider(thickness = 1.dp, color = Color.White.copy(alpha = 0.1f))
                            Spacer(Modifier.height(10.dp))
                        }
                        StorageRowLoading()
                    }
                } else {
                    // An empty items list leaves only the top spacer under the header.
                    items.forEachIndexed { i, item ->
                        if (i > 0) {
                            Spacer(Modifier.height(10.dp))
                            HorizontalDivider(thickness = 1.dp, color = Color.White.copy(alpha = 0.1f))
                            Spacer(Modifier.height(10.dp))
                        }
                        StorageCapacityRow(item = item)
                    }
                }
            }
        }
    }
}

@Composable
private fun StorageCapacityRow(
    item: StorageCapacityItem,
) {
    // -1 marks a disk without capacity or one that is not available.
    val pct = if (item.kilobytesTotal > 0 && item.isAvailable)
        ((item.kilobytesUsed.toFloat() / item.kilobytesTotal) * 100).roundToInt().coerceIn(0, 100)
    else -1

    // When pct is the -1 sentinel the bar target is 0, so it shows an empty track. For example,
    // 750 used of 1000 gives pct 75 and a target of 0.75.
    val rawProgress = if (pct >= 0) pct / 100f else 0f
    // The bar eases from its previous value to the new target over 600 ms instead of jumping when
    // the data refreshes.
    val animatedProgress by animateFloatAsState(
        targetValue = rawProgress,
        animationSpec = tween(durationMillis = 600, easing = FastOutSlowInEasing),
        label = "storageProgress",
    )

    val iconTint = if (item.isAvailable) NColor.cardTextColorBright
                   else NColor.cardTextColorBright.copy(alpha = 0.4f)

    // Progress bar color by usage thresholds.
    val barColor = when {
        // The ranges are inclusive integer ranges, so 74 is green, 75 is the SABnzbd color and 90
        // is the accent. A pct of -1 matches none of them and leaves the bar transparent.
        pct in 0..74 -> NColor.nzb360GreenColorDark
        pct in 75..89 -> NColor.SABnzbd_Color.darken(0.20f)
        pct >= 90 -> NColor.readarrColorAccent.darken(0.20f)
        else -> androidx.compose.ui.graphics.Color.Transparent
    }

    // The thresholds match barColor, but the text colors are darkened less. The -1 case falls back
    // to dim white so the dash still shows.
    val percentColor = when {
        pct in 0..74 -> NColor.nzb360GreenColor
        pct in 75..89 -> NColor.SABnzbd_Color.darken(0.10f)
        pct >= 90 -> NColor.readarrColorAccent.darken(0.10f)
        else -> Color.White.copy(alpha = 0.3f)
    }

    // Bottom alignment lines the large percentage up with the bar and size line rather than with
    // the name.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Bottom,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // Row 1: icon + name
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = if (item.isArray) FeatherIcons.Database else FeatherIcons.HardDrive,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = iconTint,
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    text = item.name,
                    color = if (item.isAvailable) androidx.compose.ui.graphics.Color.White
                            else androidx.compose.ui.graphics.Color.White.copy(alpha = 0.4f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = nzB360Typography.bodySmall.copy(fontSize = 13.tdp),
                )
            }
            Spacer(Modifier.height(5.dp))
            // Row 2: progress bar + used / total
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This is the Float progress overload, so it is fed the animated value directly.
                LinearProgressIndicator(
                    progress = animatedProgress,
                    modifier = Modifier
                        .weight(1f)
                        .height(6.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    color = barColor,
                    trackColor = Color.White.copy(alpha = 0.1f),
                    strokeCap = StrokeCap.Round,
                )
                Spacer(Modifier.width(10.dp))
                Text(
                    text = when {
                        // A valid percentage shows used / total. A stopped item shows "Stopped".
                        // An available item with zero capacity shows a dash. The fixed 96 dp width
                        // keeps every row's bar the same length.
                        pct >= 0 -> "${formatKilobytes(item.kilobytesUsed)} / ${formatKilobytes(item.kilobytesTotal)}"
                        !item.isAvailable -> "Stopped"
                        else -> "—"
                    },
                    modifier = Modifier.width(96.dp),
                    color = if (pct >= 0) Color.White.copy(alpha = 0.5f)
                            else NColor.readarrColorAccent.copy(alpha = 0.7f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = nzB360Typography.bodySmall.copy(fontSize = 11.tdp),
                )
            }
        }
        Spacer(Modifier.width(10.dp))
        // Large percent number on the right
        Row(
            modifier = Modifier.widthIn(min = 34.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Bottom,
        ) {
            // With no valid percentage only a dash is shown. The "%" suffix below is added only
            // when pct is 0 or more, and the min width keeps short numbers right-aligned.
            Text(
                text = if (pct >= 0) "$pct" else "—",
                color = percentColor,
                softWrap = false,
                maxLines = 1,
                style = nzB360Typography.titleSmall.copy(fontSize = 20.tdp, textAlign = TextAlign.Right),
            )
            if (pct >= 0) {
                Text(
                    text = "%",
                    color = percentColor,
                    softWrap = false,
                    maxLines = 1,
                    style = nzB360Typography.titleSmall.copy(fontSize = 14.tdp, textAlign = TextAlign.Left),
                )
            }
        }
    }
}

/**
 * Uses the same icon size, gaps and bar height as StorageCapacityRow, so the layout barely shifts
 * when the real rows replace it.
 */
@Composable
private fun StorageRowLoading() {
    // Placeholder shapes laid out like the real row: icon, name, bar and percentage.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(14.dp).clip(RoundedCornerShape(3.dp)).shimmerEffect())
                Spacer(Modifier.width(6.dp))
                Box(Modifier.fillMaxWidth(0.55f).height(13.dp).clip(RoundedCornerShape(4.dp)).shimmerEffect())
            }
            Spacer(Modifier.height(10.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(Modifier.weight(1f).height(6.dp).clip(RoundedCornerShape(4.dp)).shimmerEffect())
            }
        }
        Spacer(Modifier.width(12.dp))
        // Stands in for the percentage text on the right.
        Box(Modifier.width(46.dp).height(20.dp).clip(RoundedCornerShape(4.dp)).shimmerEffect())
    }
}

/**
 * unit chooses the overlay: "free" shows a percentage plus freeText, "kb" formats with
 * formatKilobytes, and any other value formats with formatBytes.
 */
@Composable
fun ArrayBar(
    kilobytesUsed: Long,
    kilobytesTotal: Long,
    freeText: String,
    unit: String = "b",
    barHeight: Dp = 24.dp,
    hideUsageText: Boolean = false,
    strokeCap: StrokeCap = StrokeCap.Butt,
) {
    // A total of zero is drawn as a full bar. Otherwise it is a plain ratio, for example 300/400 =
    // 0.75.
    val ratio = if (kilobytesTotal == 0L) 1f else kilobytesUsed.toFloat() / kilobytesTotal.toFloat()
    val progress by animateFloatAsState(
        targetValue = ratio,
        animationSpec = tween(durationMillis = 600, easing = FastOutSlowInEasing),
    )
    // Unlike progress, this value is not animated, so the color and overlay choice follow the new
    // value right away.
    val pctUsed = kilobytesUsed.toFloat() / kilobytesTotal.toFloat()

    Box {
        // The `when` takes the first match, so the shared ends go to the lower band: exactly 0.75
        // is green and exactly 0.9 is the SABnzbd color. Values outside 0..1 fall through to the
        // lighter green.
        val pillColor = when {
            pctUsed in 0f..0.75f -> NColor.nzb360GreenColorDark
            pctUsed in 0.75f..0.9f -> NColor.SABnzbd_Color.darken(0.2f)
            pctUsed in 0.9f..1f -> NColor.readarrColorAccent.darken(0.2f)
            else -> NColor.nzb360GreenColor
        }
        // The Box stacks the overlay text centered on top of this bar.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .height(barHeight)
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp)),
            color = pillColor,
            trackColor = Color.White.copy(alpha = 0.1f),
            strokeCap = strokeCap,
        )
        // At or above full, this message replaces the usage text whatever unit or hideUsageText
        // say.
        if (pctUsed >= 1f) {
            Row(
                modifier = Modifier.align(Alignment.Center),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.Filled.CheckCircle,
                    contentDescription = null,
                    modifier = Modifier.size(13.dp),
                    tint = Color.White,
                )
                Spacer(Modifier.width(4.dp))
                Text("Ready to unlock!", color = Color.White, style = nzB360Typography.bodySmall)
            }
        } else if (unit == "free") {
            // The percentage comes from ratio, rounded. For example, 0.426 shows "43% used".
            // freeText is shown as given, and hideUsageText is not checked in this branch.
            Text(
                "${(ratio * 100).roundToInt()}% used ($freeText free)",
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                style = nzB360Typography.bodySmall,
            )
        } else {
            // Both formatters receive the same kilobytesUsed and kilobytesTotal values. Only the
            // choice of formatter changes with unit.
            val text = if (unit == "kb") {
                "${formatKilobytes(kilobytesUsed)} / ${formatKilobytes(kilobytesTotal)}"
            } else {
                "${formatBytes(kilobytesUsed)} / ${formatBytes(kilobytesTotal)}"
            }
            // hideUsageText affects only this used / total text, not the other overlays.
            if (!hideUsageText) {
                Text(
                    text,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    style = nzB360Typography.bodySmall,
                )
            }
        }
    }
}
