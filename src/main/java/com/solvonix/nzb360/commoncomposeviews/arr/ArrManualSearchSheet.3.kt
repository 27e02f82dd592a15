package com.solvonix.nzb360.commoncomposeviews.arr

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.helpers.ServerManager

fun arrRejectionReasonColor(rejections: List<String>): Color {
    // An empty rejection list is not blocklisted, so it yields amber.
    return if (isBlocklistedRelease(rejections)) RejectedRed else RejectedAmber
}

/** True when any rejection reason marks the release as blocklisted (or blacklisted). */
fun isBlocklistedRelease(rejections: List<String>): Boolean {
    return rejections.any {
        it.contains("blocklisted", ignoreCase = true) || it.contains("blacklisted", ignoreCase = true)
    }
}

/**
 * Small status icon. Approved -> green check, rejected -> amber
 * cancel, blocklisted -> red block icon.
 */
@Composable
fun ArrReleaseStatusIcon(
    isRejected: Boolean,
    isBlocklisted: Boolean = false,
    modifier: Modifier = Modifier
) {
    // Blocklisted takes precedence over rejected, even when isRejected is false.
    val icon = when {
        isBlocklisted -> Icons.Filled.Block
        isRejected -> Icons.Filled.Cancel
        else -> Icons.Filled.CheckCircle
    }
    val tint = when {
        isBlocklisted -> RejectedRed
        isRejected -> RejectedAmber
        else -> NColor.nzb360GreenColor
    }
    Icon(
        imageVector = icon,
        contentDescription = when {
            isBlocklisted -> "Blocklisted"
            isRejected -> "Rejected"
            else -> "Approved"
        },
        tint = tint,
        modifier = modifier.size(14.dp)
    )
}

/**
 * Coloured by protocol: usenet -> SABnzbd colour, torrent -> light torrent colour,
 * anything else falls back to bright card text.
 */
fun arrProtocolColor(protocol: String?): Color = when (protocol?.lowercase()) {
    "usenet" -> NColor.SABnzbd_Color
    "torrent" -> NColor.torrentColorLight
    else -> NColor.cardTextColorBright
}

private fun ArrReleaseSortOption.displayAscending(asc: Boolean): Boolean {
    // Only WEIGHT reports the opposite of the stored flag as its displayed direction.
    if (this == ArrReleaseSortOption.WEIGHT) {
        return !asc
    }
    return asc
}

internal fun loadPersistedFilterDefault(context: Context, keyPrefix: String): PersistedReleaseFilterDefault {
    val prefs = ServerManager.GetCurrentSharedPreferences(context)
    // When the default flag is off, any stored resolution or source sets are ignored.
    if (!prefs.getBoolean(keyPrefix + "_filter_default", false)) {
        return PersistedReleaseFilterDefault()
    }
    return PersistedReleaseFilterDefault(
        true,
        decodeFilterSet(prefs, keyPrefix + "_filter_resolutions"),
        decodeFilterSet(prefs, keyPrefix + "_filter_sources")
    )
}

/** Reads the stored sort option and direction; an unknown or missing option yields (null, true). */
private fun loadPersistedSort(context: Context, keyPrefix: String): Pair<ArrReleaseSortOption?, Boolean> {
    val prefs = ServerManager.GetCurrentSharedPreferences(context)
    val stored = prefs.getString(keyPrefix + "_sort", null) ?: return Pair(null, true)
    val option = ArrReleaseSortOption.entries.firstOrNull { it.name == stored } ?: return Pair(null, true)
    // If no direction is stored, the option's own defaultAscending is used.
    return Pair(option, prefs.getBoolean(keyPrefix + "_sort_asc", option.defaultAscending))
}

/**
 * A missing key returns null, meaning "no saved choice". A key stored as an empty string returns
 * an empty set, so the two cases stay distinct.
 */
private fun decodeFilterSet(prefs: SharedPreferences, key: String): Set<String>? {
    if (!prefs.contains(key)) {
        return null
    }
    // Values are stored joined by newlines, and empty pieces are dropped: "1080p\n\n720p" gives
    // {"1080p", "720p"}.
    return prefs.getString(key, null)?.split('\n')?.filter { it.isNotEmpty() }?.toSet()
}

internal fun clearPersistedFilterDefault(context: Context, keyPrefix: String) {
    // The Kotlin apply groups the three removals into one edit. The outer apply is Editor.apply,
    // which writes them together asynchronously.
    ServerManager.GetCurrentSharedPreferences(context).edit().apply {
        remove(keyPrefix + "_filter_default")
        remove(keyPrefix + "_filter_resolutions")
        remove(keyPrefix + "_filter_sources")
    }.apply()
}
