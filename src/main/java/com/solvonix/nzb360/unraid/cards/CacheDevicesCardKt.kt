/*
 * Renders a card for one cache pool. It adds up the filesystem used and size values across the
 * entry's drives and picks one status line from the loading flag, the system info and the array
 * state. It then lists each drive with its health, temperature and usage percent. While the array
 * is not started (including when info is null), the status text uses the accent color unless the
 * card is loading.
 */
package com.solvonix.nzb360.unraid.cards

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.unraid.api.ArrayInfo
import com.solvonix.nzb360.unraid.api.ArrayState
import com.solvonix.nzb360.unraid.api.CacheEntry
import com.solvonix.nzb360.unraid.api.formatKilobytes
import com.solvonix.nzb360.unraid.cards.common.UnraidCardContainer
import java.util.Locale
import kotlin.math.roundToInt
import unnamed.cacheIcon

@Composable
fun CacheDevicesCard(
    isLoading: Boolean = false,
    info: ArrayInfo?,
    entry: CacheEntry
) {
    // A null fsUsed or fsSize counts as 0, so drives reporting 100, null and 50 used add up to
    // 150.
    val totalUsed = entry.drives.sumOf { it.fsUsed ?: 0L }
    val totalSize = entry.drives.sumOf { it.fsSize ?: 0L }
    // Order matters: loading wins over missing info, which wins over a stopped array; only a
    // started or other non-stopped array reaches the usage summary.
    val valueText = when {
        isLoading -> "Loading..."
        info == null -> "No System Info"
        info.arrayState == ArrayState.STOPPED -> "Array not started"
        else -> "${formatKilobytes(totalUsed)} used of ${formatKilobytes(totalSize)}"
    }
    UnraidCardContainer(
        icon = cacheIcon,
        title = entry.name,
        valueText = if (isLoading) "Loading..." else valueText,
        valueColor = if (info?.arrayState != ArrayState.STARTED && !isLoading) NColor.readarrColorAccent
        else NColor.CardTextColorBright,
        isExpandable = false
    ) {
        // Keyed on isLoading, so the content animates between the placeholder row and the drive
        // list whenever the loading flag flips.
        AnimatedContent(targetState = isLoading) { loading ->
            Column {
                if (loading) {
                    ArrayDiskLoadingView(1)
                } else {
                entry.drives.forEach { drive ->
                    // Usage percentage is only shown while the array is started; -1 means unknown
                    val usage =
                        if (info?.arrayState == ArrayState.STARTED && drive.fsUsed != null && drive.fsSize != null) {
                            // Worked example: fsUsed 250 and fsSize 1000 give 25.0, which rounds
                            // to 25; 0 of 0 gives NaN, which the takeIf turns into -1.
                            val diskUsed = drive.fsUsed
                            val diskSize = drive.fsSize
                            ((diskUsed.toDouble() /
                                    diskSize.toDouble()) * 100.0).takeIf { !it.isNaN() }?.roundToInt() ?: -1
                        } else -1
                    // spunUp is always passed as true, a missing temperature shows as 0, and
                    // health is true only for the exact status "DISK_OK".
                    ArrayDiskItem(
                        name = drive.name.uppercase(Locale.ROOT),
                        spunUp = true,
                        temp = drive.temp ?: 0,
                        health = drive.status == "DISK_OK",
                        usage = usage
                    )
                }
                }
            }
        }
    }
}
