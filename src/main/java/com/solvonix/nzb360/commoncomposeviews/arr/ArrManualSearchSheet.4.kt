package com.solvonix.nzb360.commoncomposeviews.arr

import android.content.Context
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.helpers.ServerManager
import unnamed.ww1

@Composable
private fun rememberArrShimmerBrush(): Brush {
    val transition = rememberInfiniteTransition(label = "arrReleaseShimmerTransition")
    val shimmerTranslate by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1200,
                easing = ww1.d,
            ),
            repeatMode = RepeatMode.Restart,
        ),
        label = "arrReleaseShimmerTranslate",
    )
    return Brush.linearGradient(
        colors = listOf(
            NColor.CardColorBright.copy(alpha = 0.25f),
            NColor.CardColorBright.copy(alpha = 0.55f),
            NColor.CardColorBright.copy(alpha = 0.25f),
        ),
        start = Offset(shimmerTranslate - 500.0f, 0f),
        end = Offset(shimmerTranslate, 0f),
    )
}

private val RESOLUTION_ORDER = listOf("2160p", "1080p", "720p", "576p", "480p")
private val SOURCE_ORDER = listOf("Remux", "Blu-ray", "WEBDL", "WEBRip", "HDTV", "SDTV", "DVD", "Raw-HD")

internal fun qualityResolutionLabel(quality: String?): String? {
    val q = quality?.lowercase()?.trim().orEmpty()
    if (q.isEmpty()) return null
    return when {
        q.contains("2160") || q.contains("4k") || q.contains("uhd") -> "2160p"
        q.contains("1080") -> "1080p"
        q.contains("720") -> "720p"
        q.contains("576") -> "576p"
        // "dvd" and "dvd-r" count as 480p only on an exact match.
        q.contains("480") || q.contains("sdtv") || q == "dvd" || q == "dvd-r" -> "480p"
        else -> null
    }
}

internal fun qualitySourceLabel(quality: String?): String? {
    val raw = quality?.trim().orEmpty()
    if (raw.isEmpty()) return null
    val q = raw.lowercase()
    return when {
        // Remux is checked before Blu-ray because Remux names often also contain "bluray".
        q.contains("remux") -> "Remux"
        q.contains("bluray") || q.contains("blu-ray") || q.contains("bdrip") || q.contains("brrip") -> "Blu-ray"
        q.contains("webrip") -> "WEBRip"
        q.contains("webdl") || q.contains("web-dl") || q.contains("web dl") -> "WEBDL"
        q.contains("hdtv") -> "HDTV"
        q.contains("sdtv") -> "SDTV"
        q.contains("raw-hd") || q.contains("rawhd") -> "Raw-HD"
        q.contains("dvd") -> "DVD"
        q == "unknown" -> null
        else -> raw
    }
}

internal fun matchesFilter(item: ArrReleaseUi, filter: ArrReleaseFilterState): Boolean {
    // If both showRejected and showAccepted are off, every release is hidden.
    if (item.rejected && !filter.showRejected) return false
    if (!item.rejected && !filter.showAccepted) return false
    val protocol = item.protocol?.lowercase()
    // Protocol is lowercased, so the allowed set must hold lowercase values. A null protocol
    // passes only if null is in the set.
    filter.protocols?.let { allowed ->
        if (protocol !in allowed) return false
    }
    filter.resolutions?.let { allowed ->
        val resolution = qualityResolutionLabel(item.qualityName)
        if (resolution !in allowed) return false
    }
    filter.sources?.let { allowed ->
        val source = qualitySourceLabel(item.qualityName)
        if (source !in allowed) return false
    }
    // Sizes are bytes and GB is decimal: a 1.5 minimum means 1,500,000,000 bytes.
    if (filter.minSizeGb != null && item.size < filter.minSizeGb * 1_000_000_000f) return false
    if (filter.maxSizeGb != null && item.size > filter.maxSizeGb * 1_000_000_000f) return false
    return true
}

// A null set means every value is selected.
private fun <T> toggleInSet(current: Set<T>?, item: T, allValues: List<T>): Set<T>? {
    val base = current ?: allValues.toSet()
    val next = if (item in base) base - item else base + item
    // When a toggle brings the set back to every value, it collapses to null, so "all selected"
    // has only one form. Toggling from null removes the item from the full set.
    return if (next.size == allValues.size) null else next
}

private fun persistSort(context: Context, serviceKey: String, option: ArrReleaseSortOption, ascending: Boolean) {
    ServerManager.GetCurrentSharedPreferences(context)
        .edit()
        .putString(serviceKey + "_sort", option.name)
        .putBoolean(serviceKey + "_sort_asc", ascending)
        .apply()
}

internal fun persistFilterDefault(
    context: Context,
    serviceKey: String,
    resolutions: Set<String>?,
    sources: Set<String>?,
) {
    val prefs = ServerManager.GetCurrentSharedPreferences(context).edit()
    // A null set removes its key, while the default flag is still written.
    prefs.putBoolean(serviceKey + "_filter_default", true)
    if (resolutions == null) {
        prefs.remove(serviceKey + "_filter_resolutions")
    } else {
        prefs.putString(serviceKey + "_filter_resolutions", resolutions.joinToString("\n"))
    }
    if (sources == null) {
        prefs.remove(serviceKey + "_filter_sources")
    } else {
        prefs.putString(serviceKey + "_filter_sources", sources.joinToString("\n"))
    }
    prefs.apply()
}

internal fun sortedByOption(
    items: List<ArrReleaseUi>,
    option: ArrReleaseSortOption,
    ascending: Boolean,
): List<ArrReleaseUi> {
    val sorted = when (option) {
        ArrReleaseSortOption.WEIGHT -> items.sortedBy { it.releaseWeight }
        ArrReleaseSortOption.AGE -> items.sortedBy { it.age }
        ArrReleaseSortOption.SIZE -> items.sortedBy { it.size }
        // Releases with no seeder count sort as -1, below those with zero seeders.
        ArrReleaseSortOption.SEEDERS -> items.sortedBy { it.seeders ?: -1 }
        ArrReleaseSortOption.INDEXER -> items.sortedBy { it.indexer.orEmpty() }
        ArrReleaseSortOption.QUALITY -> items.sortedBy { it.qualityId }
        ArrReleaseSortOption.CUSTOM_FORMAT_SCORE -> items.sortedBy { it.customFormatScore }
    }
    // Descending reverses the ascending result, so items with equal keys also come out in reverse
    // of their input order.
    return if (ascending) sorted else sorted.asReversed()
}

internal fun orderResolutions(values: Collection<String>): List<String> {
    return values
        .distinct()
        .sortedWith(compareBy({ index -> RESOLUTION_ORDER.indexOf(index).takeIf { it >= 0 } ?: Int.MAX_VALUE }, { it }))
}

internal fun orderSources(values: Collection<String>): List<String> {
    return values
        .distinct()
        .sortedWith(compareBy({ it -> SOURCE_ORDER.indexOf(it).takeIf { it >= 0 } ?: Int.MAX_VALUE }, { it }))
}
