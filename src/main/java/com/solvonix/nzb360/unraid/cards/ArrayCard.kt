/*
 * Draws the Unraid array card: a header that sums up array usage, a menu that folds out to start
 * or stop the array, and one row per disk showing temperature, health and usage. ArrayCard works
 * out the subtitle and title colour from the loading, system and array inputs. It keeps its own
 * menu-open flag, toggled through UnraidCardContainer, and turns each device's fsUsed/fsSize into
 * a percent for ArrayDiskItem, where -1 means no bar. MenuItems keeps a local sending flag that
 * confirming sets and the parent's isSending clears. Shimmer placeholders from
 * ArrayDiskLoadingView stand in while loading, and ColoredCircle draws the status dots shared by
 * the rows.
 */
package com.solvonix.nzb360.unraid.cards

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.outlined.ThumbDownAlt
import androidx.compose.material.icons.outlined.ThumbUpAlt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.ConfirmButton
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.shimmerEffect
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.helpers.darken
import com.solvonix.nzb360.ui.theme.nzB360Typography
import com.solvonix.nzb360.unraid.api.ArrayInfo
import com.solvonix.nzb360.unraid.api.ArrayState
import com.solvonix.nzb360.unraid.api.SystemInfo
import com.solvonix.nzb360.unraid.api.formatKilobytes
import com.solvonix.nzb360.unraid.api.formatTempFromCelsius
import com.solvonix.nzb360.unraid.cards.common.UnraidCardContainer
import java.util.Locale
import kotlin.math.roundToInt
import unnamed.unraidArrayIcon

/**
 * Stateless toward its caller apart from menu expansion: data and the start/stop callbacks come in
 * as parameters, and isSending reports whether an array command the caller sent is still in
 * flight.
 */
@Composable
fun ArrayCard(
    isLoading: Boolean = false,
    systemInfo: SystemInfo? = null,
    arrayInfo: ArrayInfo? = null,
    isSending: Boolean = false,
    onStartArray: () -> Unit = {},
    onStopArray: () -> Unit = {},
) {
    // Despite its name, this flag holds whether the menu is expanded; it is flipped by
    // onToggleExpanded and passed on as isSendingRequest and as the AnimatedVisibility target.
    val isSendingFlag = remember { mutableStateOf(false) }
    // Holds isSending from the previous composition so the true-to-false edge can be detected.
    val wasSending = remember { mutableStateOf(false) }

    // Collapse the menu once a pending array command has finished
    if (isSendingFlag.value && wasSending.value && !isSending) {
        isSendingFlag.value = false
    }
    // Must be written after the check above; if it were updated first, the check would compare
    // isSending with itself and never see the transition. Example: previous true, now false, menu
    // open, so the menu collapses once.
    wasSending.value = isSending
    // Branches are tried in order, so loading wins over missing data, and the usage text appears
    // only when both objects exist and the array is STARTED; the totals come from systemInfo, not
    // from the per-disk list.
    val sub = if (isLoading) "Loading..." else if (systemInfo == null) "No system info" else if (arrayInfo == null) "No array found" else if (arrayInfo.arrayState != ArrayState.STARTED) "Array not started" else {
        "${systemInfo.arrayKilobytesUsed.toLong().formatKilobytes()} used of ${systemInfo.arrayKilobytesTotal.toLong().formatKilobytes()}"
    }
    // arrayInfo being null also counts as not started here, because null != STARTED, so a missing
    // array gets the accent colour once loading ends.
    val color = if (arrayInfo?.arrayState != ArrayState.STARTED && !isLoading) NColor.readarrColorAccent else NColor.cardTextColorBright
    UnraidCardContainer(
        logoVector = unraidArrayIcon, title = "Array", subtitle = if (isLoading) "Loading..." else sub, titleColor = color, isExpandable = true, isSendingRequest = isSendingFlag.value, onToggleExpanded = { isSendingFlag.value = !isSendingFlag.value }
    ) {
        AnimatedVisibility(visible = isSendingFlag.value, enter = expandVertically(), exit = shrinkVertically()) {
            // Start or stop is chosen from systemInfo's state rather than arrayInfo's; with
            // systemInfo null the comparison is false and the start button is shown.
            MenuItems(systemInfo?.arrayState == ArrayState.STARTED, isSending, onStartArray, onStopArray)
        }
        // Animates between the placeholder rows and the disk list whenever isLoading flips.
        AnimatedContent(targetState = isLoading) { loading ->
            Column {
                if (loading) {
                    ArrayDiskLoadingView(count = 5)
                } else {
                    arrayInfo?.arrayList?.forEach { storageDevice ->
                        val arrayState = arrayInfo.arrayState
                        // -1 means no usage bar is shown for this disk
                        val usedPercent = if (arrayState == ArrayState.STARTED && storageDevice.fsUsed != null && storageDevice.fsSize != null) {
                            // Worked example: fsUsed 250 and fsSize 1000 give 25.0, so 25; both
                            // being 0 gives 0/0 = NaN, which maps to -1 so no bar is drawn.
                            val size = storageDevice.fsUsed.toDouble() / storageDevice.fsSize * 100.0
                            if (size.isNaN()) -1 else size.roundToInt()
                        } else -1
                        // A disk counts as online only when it reports a temperature; a missing
                        // temperature is passed as 0, which ArrayDiskItem renders as blank text.
                        ArrayDiskItem(
                            name = storageDevice.name.uppercase(Locale.ROOT), isOnline = storageDevice.temp != null, temp = storageDevice.temp ?: 0, isHealthy = storageDevice.isHealthy, usedPercent = usedPercent
                        )
                    }
                }
            }
        }
    }
}

/**
 * Confirmable start/stop button shown inside the folded-out menu; isStarted picks which of the two
 * is offered.
 */
@Composable
private fun MenuItems(isStarted: Boolean = false, isSending: Boolean, onStartArray: () -> Unit, onStopArray: () -> Unit) {
    // Local flag that swaps the label for a spinner and "Sending..." after the user confirms.
    val isSendingState = remember { mutableStateOf(false) }

    // Resets the spinner in any composition where the parent reports no request in flight, so the
    // label stays in sending mode only while isSending is true.
    if (isSendingState.value && !isSending) {
        isSendingState.value = false
    }

    Column(
        Modifier.padding(bottom = 16.dp).fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(NColor.cardColor).padding(16.dp)
    ) {
        if (isStarted) {
            // Stop variant: the label, a yellow warning plus "Are you sure?" as confirmContent,
            // and autoCancelMs of 2000 are handed to ConfirmButton; onConfirmed calls onStopArray
            // before marking the local sending state.
            ConfirmButton(
                modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), colors = ButtonDefaults.buttonColors(
                    containerColor = NColor.unraidColor, contentColor = NColor.unraidColorAccent, disabledContainerColor = NColor.unraidColor, disabledContentColor = NColor.unraidColorAccent
                ), labelContent = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        if (isSendingState.value) {
                            CircularProgressIndicator(Modifier.size(16.dp), color = Color.White, strokeWidth = 3.dp)
                            Spacer(Modifier.width(8.dp))
                            Text(
                                "Sending...", color = Color.White, style = nzB360Typography.bodyMedium
                            )
                        } else {
                            Text(
                                "Stop array...", color = Color.White, style = nzB360Typography.bodyMedium
                            )
                        }
                    }
                }, confirmContent = { textStyle ->
                    Icon(
                        Icons.Filled.Warning, null, tint = Color.Yellow, modifier = Modifier.requiredSize(16.dp)
                    )
                    Text(text = "Are you sure?", style = textStyle, color = Color.Yellow)
                }, autoCancelMs = 2000, onConfirmed = { onStopArray(); isSendingState.value = true })
        } else {
            // Start variant: same structure as the stop button, except for the green container
            // colour, the "Start array..." label and the onStartArray callback.
            ConfirmButton(
                modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), colors = ButtonDefaults.buttonColors(
                    containerColor = NColor.nzb360GreenColor, contentColor = NColor.unraidColorAccent, disabledContainerColor = NColor.unraidColor, disabledContentColor = NColor.unraidColorAccent
                ), labelContent = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        if (isSendingState.value) {
                            CircularProgressIndicator(Modifier.size(16.dp), color = Color.White, strokeWidth = 3.dp)
                            Spacer(Modifier.width(8.dp))
                            Text(
                                "Sending...", color = Color.White, style = nzB360Typography.bodyMedium
                            )
                        } else {
                            Text(
                                "Start array...", color = Color.White, style = nzB360Typography.bodyMedium
                            )
                        }
                    }
                }, confirmContent = { textStyle ->
                    Icon(
                        Icons.Filled.Warning, null, tint = Color.Yellow, modifier = Modifier.requiredSize(16.dp)
                    )
                    Text(text = "Are you sure?", style = textStyle, color = Color.Yellow)
                }, autoCancelMs = 2000, onConfirmed = { onStartArray(); isSendingState.value = true })
        }
    }
}

/**
 * Wider disk row with a status dot, title line, detail line, usage bar and a footer; name, online
 * state, temperature, health and usedPercent come from parameters, while the size chip, device
 * label and used amount are fixed strings.
 */
@Composable
fun ArrayDetailDiskItem(
    name: String, isOnline: Boolean = true, temp: Int = 50, usedText: String, totalSize: Int = 1000, isHealthy: Boolean = true, usedPercent: Int = 34
) {
    Column(Modifier.padding(vertical = 8.dp).fillMaxWidth()) {
        Row(Modifier.padding(vertical = 8.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            ColoredCircle(if (isOnline) NColor.nzb360GreenColor else Color.Gray, 12.dp)
            Spacer(Modifier.width(16.dp))
            Column(Modifier.fillMaxWidth()) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = name, overflow = TextOverflow.Ellipsis, maxLines = 1, style = nzB360Typography.titleSmall.copy(fontSize = 15.tdp)
                    )
                    Text(
                        text = "20.5 TB", modifier = Modifier.background(NColor.cardColorBright, RoundedCornerShape(12.dp)).padding(horizontal = 8.dp, vertical = 4.dp), overflow = TextOverflow.Ellipsis, maxLines = 1, style = nzB360Typography.titleSmall.copy(fontSize = 13.tdp)
                    )
                }
                Spacer(Modifier.height(4.dp))
                Row(Modifier.padding(vertical = 0.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(text = "sdd", color = NColor.cardTextColorBright, style = nzB360Typography.bodySmall)
                    Text(text = " • ", modifier = Modifier.padding(horizontal = 4.dp), color = NColor.cardTextColorBright, style = nzB360Typography.bodyMedium)
                    // A `when` takes the first range that matches, so 50 is green and 75 uses the
                    // SABnzbd colour; 62 also maps to the SABnzbd colour, and negatives or values
                    // above 100 fall back to green.
                    Text(
                        text = temp.formatTempFromCelsius(), color = when (temp) {
                            in 0..50 -> NColor.nzb360GreenColor
                            in 50..75 -> NColor.SABnzbd_Color
                            in 75..100 -> NColor.readarrColorAccent
                            else -> NColor.nzb360GreenColor
                        }, style = nzB360Typography.bodySmall
                    )
                    Text(text = " • ", modifier = Modifier.padding(horizontal = 4.dp), color = NColor.cardTextColorBright, style = nzB360Typography.bodyMedium)
                    Text(
                        text = if (isHealthy) "Healthy" else "Issue", color = when {
                            isHealthy -> NColor.nzb360GreenColor
                            !isHealthy -> NColor.readarrColorAccent
                            else -> NColor.nzb360GreenColor
                        }, style = nzB360Typography.bodySmall
                    )
                }
                Spacer(Modifier.height(8.dp))

                // progress is the fraction, so 34 draws 0.34 of the track; colours are darkened
                // versions of the thresholds ArrayDiskItem uses, with 75 and 90 landing in the
                // lower band.
                LinearProgressIndicator(
                    progress = usedPercent / 100f, modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 12.dp).fillMaxWidth(), color = when (usedPercent) {
                        in 0..75 -> NColor.nzb360GreenColorDark
                        in 75..90 -> NColor.SABnzbd_Color.darken(0.2f)
                        in 90..100 -> NColor.readarrColorAccent.darken(0.2f)
                        else -> NColor.nzb360GreenColor
                    }, trackColor = NColor.cardColorBright
                )

                Spacer(Modifier.height(12.dp))
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    Text("476 GB used", style = nzB360Typography.bodySmall)
                    Text("${usedPercent}% full", style = nzB360Typography.bodySmall)
                }
            }
        }
    }
}

/**
 * Compact single-line disk row used by ArrayCard; the fixed name and temperature widths keep
 * columns lined up across rows.
 */
@Composable
fun ArrayDiskItem(
    name: String, isOnline: Boolean = true, temp: Int = 50, isHealthy: Boolean = true, usedPercent: Int = 34, showStatusCircle: Boolean = true
) {
    Row(Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        if (showStatusCircle) {
            ColoredCircle(if (isOnline) NColor.nzb360GreenColor else Color.Gray, 12.dp)
            Spacer(Modifier.width(16.dp))
        }
        Text(text = name, modifier = Modifier.width(100.dp), overflow = TextOverflow.Ellipsis, maxLines = 1, style = nzB360Typography.bodyLarge)
        Spacer(Modifier.width(4.dp))
        // A temp of 0 is treated as missing and shows no text, matching how ArrayCard passes
        // offline disks; the colour still follows the range table, so 0 picks green.
        Text(
            text = if (temp == 0) "" else temp.formatTempFromCelsius(), modifier = Modifier.width(31.dp).offset(y = 0.5.dp), color = when (temp) {
                in 0..50 -> NColor.nzb360GreenColor
                in 50..75 -> NColor.SABnzbd_Color
                in 75..100 -> NColor.readarrColorAccent
                else -> NColor.nzb360GreenColor
            }, style = nzB360Typography.bodyMedium.copy(fontSize = 12.tdp)
        )
        Spacer(Modifier.width(12.dp))
        // The icon is drawn only for unhealthy disks, so inside this block the conditions always
        // yield the thumbs-down icon in red.
        if (!isHealthy) {
            Icon(
                imageVector = if (isHealthy) Icons.Outlined.ThumbUpAlt else Icons.Outlined.ThumbDownAlt, contentDescription = null, modifier = Modifier.size(16.dp), tint = if (isHealthy) NColor.nzb360GreenColor else Color.Red
            )
            Spacer(Modifier.width(16.dp))
        }
        // -1 is the sentinel from ArrayCard for when usage is unknown or the array is not started.
        if (usedPercent != -1) {
            // weight(2f) lets the bar take the leftover row width; e.g. 82% falls in 75..90 and
            // gets the SABnzbd colour, while values outside 0..100 fall back to green.
            LinearProgressIndicator(
                progress = usedPercent / 100f, modifier = Modifier.padding(top = 0.dp, end = 12.dp).weight(2f), color = when (usedPercent) {
                    in 0..75 -> NColor.nzb360GreenColor
                    in 75..90 -> NColor.SABnzbd_Color
                    in 90..100 -> NColor.readarrColorAccent
                    else -> NColor.nzb360GreenColor
                }, trackColor = NColor.cardColorBright
            )
            Spacer(Modifier.width(2.dp))
            Text(text = "${usedPercent}%", modifier = Modifier.width(27.dp), style = nzB360Typography.bodyMedium.copy(fontSize = 12.tdp))
        } else {
            // Empty track plus a 40dp spacer occupy the place of the bar and percent text so the
            // row keeps a similar shape.
            Box(modifier = Modifier.height(4.dp).clip(RoundedCornerShape(16.dp)).weight(2f).background(NColor.cardColor))
            Spacer(Modifier.width(40.dp))
        }

    }
}

/**
 * Draws count shimmering placeholder rows; a count of 0 gives the empty range 1..0 and nothing is
 * drawn.
 */
@Composable
fun ArrayDiskLoadingView(count: Int = 5) {
    (1..count).forEach {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ColoredCircle(Color.Gray, size = 12.dp, isAnimated = true)
            Spacer(Modifier.width(8.dp))
            Box(modifier = Modifier.height(21.dp).padding(5.dp).clip(RoundedCornerShape(16.dp)).fillMaxWidth(0.2f).shimmerEffect())
            Spacer(Modifier.width(0.dp))
            Box(modifier = Modifier.height(21.dp).padding(5.dp).clip(RoundedCornerShape(16.dp)).fillMaxWidth(0.2f).shimmerEffect())
            Box(modifier = Modifier.height(21.dp).padding(5.dp).clip(RoundedCornerShape(16.dp)).fillMaxWidth(1f).shimmerEffect())
        }
    }
}

/**
 * The caller's modifier is applied first, then size, the circular clip and the fill; the shimmer
 * is added after the clip so it stays inside the circle.
 */
@Composable
fun ColoredCircle(color: Color, size: Dp = 42.dp, isAnimated: Boolean = false, modifier: Modifier = Modifier) {
    Box(modifier = modifier.size(size).clip(CircleShape).background(color).then(if (isAnimated) Modifier.shimmerEffect() else Modifier))
}
