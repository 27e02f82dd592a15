/*
 * Renders an Unraid server summary card with the server name and version in the header, then rows
 * for registration, uptime and array state, then CPU and memory figures. ServerOSCard uses
 * AnimatedContent on isLoading to switch between a shimmer loading view and the detail rows. The
 * detail rows each take the nullable SystemInfo, so they can render before or without a successful
 * fetch. Memory usage is turned into a percentage here before it goes to CPUAndRamDisplay.
 */
package com.solvonix.nzb360.unraid.cards

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Badge
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material.icons.outlined.Storage
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.shimmerEffect
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.ui.theme.NzB360Typography
import com.solvonix.nzb360.unraid.api.ArrayState
import com.solvonix.nzb360.unraid.api.MetricsInfo
import com.solvonix.nzb360.unraid.api.SystemInfo
import com.solvonix.nzb360.unraid.cards.common.UnraidCardContainer
import kotlin.math.roundToInt

@Composable
fun ServerOSCard(
    isLoading: Boolean = true,
    systemInfo: SystemInfo?,
    metricsInfo: MetricsInfo? = null,
    showPlaceHolder: Boolean = false,
) {
    // The name falls back to "Unraid Server" in two cases: when systemInfo or its name is null,
    // and when the name is an empty string.
    val titleName = if (isLoading) "Loading"
        else systemInfo?.name?.ifEmpty { "Unraid Server" } ?: "Unraid Server"
    val subtitle = if (isLoading) "Loading..." else "Version: ${systemInfo?.version}"

    UnraidCardContainer(
        icon = com.solvonix.nzb360.unraid.cards.common.Info,
        title = titleName,
        subtitle = subtitle,
        content = {
            AnimatedContent(targetState = isLoading) { loading ->
                Column {
                    // Branching on the lambda's loading argument rather than isLoading lets the
                    // outgoing content keep its own layout while the transition runs.
                    if (loading) LoadingView()
                    else {
                        Spacer(modifier = Modifier.height(8.dp))
                        Registration(systemInfo)
                        Spacer(modifier = Modifier.height(8.dp))
                        Uptime(systemInfo)
                        Spacer(modifier = Modifier.height(8.dp))
                        ArrayStatus(systemInfo)
                        Spacer(modifier = Modifier.height(16.dp))
                        when {
                            metricsInfo != null -> {
                                // A missing CPU load is shown as 0 rather than hiding the display.
                                val cpuLoad = metricsInfo.totalCpuLoad?.roundToInt() ?: 0
                                // Used memory is total minus available, as a percent. For example,
                                // total 16 and available 4 gives (16 - 4) / 16 * 100 = 75. A zero
                                // total returns 0 first, because the division would give NaN and
                                // roundToInt throws on NaN.
                                val memoryLoad = if (metricsInfo.memoryTotal.toDouble() == 0.0) 0 else ((metricsInfo.memoryTotal.toDouble() - metricsInfo.memoryAvailable) / metricsInfo.memoryTotal * 100).roundToInt()
                                CPUAndRamDisplay(
                                    cpuLoad = cpuLoad,
                                    memoryPercentage = memoryLoad,
                                    cpuTempCelsius = metricsInfo.cpuTelemetry?.tempCelsius,
                                    cpuPowerWatts = metricsInfo.cpuTelemetry?.powerWatts
                                )
                            }
                            // Metrics take priority regardless of showPlaceHolder. Without
                            // metrics, the placeholder appears only when system info exists and
                            // showPlaceHolder is false. Otherwise nothing is drawn below the rows.
                            systemInfo != null && !showPlaceHolder -> CPUAndRamPlaceholder()
                        }
                    }
                }
            }
        }
    )
}

@Composable
private fun LoadingView() {
    // Three shimmer bars match the three detail rows (registration, uptime, array) so the card's
    // height changes little when loading ends.
    repeat(3) {
        Box(
            modifier = Modifier
                .height(26.dp)
                .padding(7.dp)
                .clip(RoundedCornerShape(16.dp))
                .fillMaxWidth(0.8f)
                .shimmerEffect()
        )
    }
    Spacer(modifier = Modifier.height(16.dp))
    // The CPU and RAM placeholder is reused here, so the loading view also reserves the space of
    // the metrics section.
    CPUAndRamPlaceholder()
}

@Composable
fun Uptime(info: SystemInfo?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The -1dp offset nudges the icon up to line up with the text baseline. The array icon
        // below omits it.
        Icon(
            Icons.Outlined.Schedule,
            "Parity",
            modifier = Modifier.size(18.dp).offset(y = (-1).dp),
            tint = NColor.cardTextColorBright
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = "Uptime: ", color = NColor.cardTextColorBright, style = MaterialTheme.typography.bodyMedium)
        // A null SystemInfo is treated as a failed connection and shown in the accent colour. A
        // present SystemInfo with no uptime shows an empty string instead.
        if (info == null) Text(
            text = "Couldn't connect to Unraid",
            style = NzB360Typography.bodySmall.copy(color = NColor.readarrColorAccent, fontSize = 14.tdp)
        )
        else Text(text = info.osUptime ?: "", style = NzB360Typography.titleSmall.copy(fontSize = 15.tdp))
    }
}

@Composable
private fun Registration(systemInfo: SystemInfo?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            Icons.Outlined.Badge,
            "Parity",
            modifier = Modifier.size(18.dp).offset(y = (-1).dp),
            tint = NColor.cardTextColorBright
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = "Registration: ", color = NColor.cardTextColorBright, style = MaterialTheme.typography.bodyMedium)
        Text(
            text = "${systemInfo?.osDistro} ",
            style = NzB360Typography.bodyMedium.copy(fontSize = 14.tdp)
        )
        // The enum name is title-cased, so a value named PRO would display as "Pro".
        val registration = systemInfo?.registrationType.toString().lowercase().replaceFirstChar { it.uppercase() }
        Text(
            text = registration,
            fontStyle = FontStyle.Italic,
            style = NzB360Typography.titleSmall.copy(fontSize = 15.tdp)
        )
    }
}

@Composable
fun ArrayStatus(systemInfo: SystemInfo?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            Icons.Outlined.Storage,
            "Parity",
            modifier = Modifier.size(18.dp),
            tint = NColor.cardTextColorBright
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = "Array: ", color = NColor.cardTextColorBright, style = MaterialTheme.typography.bodyMedium)
        // The same title-casing as in Registration turns an enum constant such as STARTED into
        // "Started".
        val arrayState = systemInfo?.arrayState.toString().lowercase().replaceFirstChar { it.uppercase() }
        // Only STARTED is shown in green. Every other state, including a null systemInfo, uses the
        // accent colour.
        val color = if (systemInfo?.arrayState == ArrayState.STARTED) NColor.nzb360GreenColor else NColor.readarrColorAccent
        Text(
            text = arrayState,
            color = color,
            style = NzB360Typography.titleSmall.copy(fontSize = 15.tdp)
        )
    }
}
