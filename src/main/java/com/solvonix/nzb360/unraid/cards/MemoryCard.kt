/*
 * Renders a memory card inside UnraidCardContainer, with a subtitle giving total memory plus the
 * system memory description. The body animates between a shimmer placeholder while loading and a
 * MemoryBar built from metrics. When only systemInfo is present it shows an upgrade prompt, and
 * otherwise "Unknown". MemoryBar turns used and total byte counts into an animated fill, a colour
 * band and an overlaid "used / total" label.
 */
package com.solvonix.nzb360.unraid.cards

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.EaseInOutQuint
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.shimmerEffect
import com.solvonix.nzb360.helpers.darken
import com.solvonix.nzb360.ui.theme.NzB360Typography
import com.solvonix.nzb360.unraid.api.MetricsInfo
import com.solvonix.nzb360.unraid.api.SystemInfo
import com.solvonix.nzb360.unraid.api.formatBytes
import com.solvonix.nzb360.unraid.cards.common.UnraidCardContainer
import compose.icons.FeatherIcons
import compose.icons.feathericons.Server

@Composable
fun MemoryCard(
    isLoading: Boolean,
    systemInfo: SystemInfo?,
    metrics: MetricsInfo?,
) {
    val title = "MEMORY"
    // When metrics is null the subtitle still shows a total, formatted from 0L, and a missing
    // systemInfo adds an empty string instead of "null".
    val subTitle = if (isLoading) {
        "Loading..."
    } else {
        "Total Memory: ${(metrics?.memoryTotal ?: 0L).formatBytes()} ${systemInfo?.memoryInfoString ?: ""} "
    }
    UnraidCardContainer(
        title = title,
        subtitle = subTitle,
        icon = FeatherIcons.Server,
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // Keyed on isLoading, so a change between loading and loaded animates the swap of content.
        // Inside, the when takes the first true branch in order: loading, then metrics, then
        // systemInfo, then the fallback.
        AnimatedContent(targetState = isLoading) { loading ->
            Column {
                when {
                    loading -> LoadingView()

                    // Used memory is derived rather than reported. For example, a total of 16 GiB
                    // with 4 GiB available gives 12 GiB used, a fraction of 0.75.
                    metrics != null -> MemoryBar(
                        used = metrics.memoryTotal - metrics.memoryAvailable,
                        total = metrics.memoryTotal,
                        free = metrics.memoryAvailable.formatBytes()
                    )

                    // Reached only when loading has finished and metrics is null but systemInfo
                    // exists.
                    systemInfo != null -> {
                        Text(
                            text = "Please upgrade your Unraid plugin to the latest version...",
                            style = NzB360Typography.bodyMedium,
                            color = Color.White
                        )
                    }

                    else -> Text(
                        text = "Unknown",
                        style = NzB360Typography.bodyMedium,
                        color = Color.White
                    )
                }
            }
        }
    }
}

@Composable
fun MemoryBar(used: Long, total: Long, free: String) {
    // Small epsilon keeps the animation target finite when total is 0
    val progress = used.toFloat() / (0.0000001f + total.toFloat())
    // This raw ratio chooses the colour and the label layout, while the bar fill uses the
    // epsilon-guarded progress above.
    val percent = used.toFloat() / total.toFloat()
    // Each time the computed progress changes, the fill eases to the new value over 600 ms.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(600, easing = EaseInOutQuint)
    )

    // The ranges share their endpoints, and when takes the first match, so 0.70 is green and 0.85
    // gets the SABnzbd shade. A value of 0.75 also lands in the SABnzbd band. Ratios below 0 or
    // above 1.0, or NaN, match no range and draw a transparent fill.
    val progressColor = when (percent) {
        in 0.0f..0.70f -> NColor.nzb360GreenColorDark
        in 0.70f..0.85f -> NColor.SABnzbd_Color.darken(0.20f)
        in 0.85f..1.0f -> NColor.ReadarrColorAccent.darken(0.20f)
        else -> Color.Transparent
    }

    // The label is overlaid on the 24 dp bar, aligned to the top centre of the Box.
    Box(contentAlignment = Alignment.Center) {
        LinearProgressIndicator(
            progress = animatedProgress,
            modifier = Modifier
                .height(24.dp)
                .fillMaxWidth(1f)
                .clip(RoundedCornerShape(12.dp)),
            color = progressColor,
            trackColor = Color.White.copy(alpha = 0.1f)
        )

        // At or above a full ratio the label gains a check icon and uses MaterialTheme typography
        // rather than NzB360Typography.
        if(percent >= 1.0f) {
            Row(
                modifier = Modifier.align(Alignment.TopCenter),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Default.CheckCircle,
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier.size(13.dp)
                )
                Text(
                    text = "${used.formatBytes()} / ${total.formatBytes()}",
                    style = MaterialTheme.typography.bodyMedium,
                    color = Color.White
                )
            }
        }
        else {
            Text(
                text = "${used.formatBytes()} / ${total.formatBytes()}",
                style = NzB360Typography.bodyMedium,
                color = Color.White,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}

@Composable
private fun LoadingView() {
    // A 24 dp high rounded shimmer block fills the bar's slot while data loads. The 4 dp padding
    // is applied inside that height.
    Box(modifier= Modifier
        .height(24.dp)
        .padding(4.dp)
        .clip(shape = RoundedCornerShape(16.dp))
        .fillMaxWidth(1f)
        .shimmerEffect()
    )
}
