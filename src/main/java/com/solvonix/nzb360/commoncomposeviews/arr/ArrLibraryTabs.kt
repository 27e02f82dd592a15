/*
 * Provides helpers for library tabs: picking a tab's label, reading an optional JSON field,
 * ordering tabs by a saved id list, hiding custom tabs with unknown filters, and caching per-tab
 * content. The cache map is created once by remember and pruned whenever the visible id list
 * changes.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import org.json.JSONObject

internal fun ArrLibraryTab.displayLabel(customLabel: String?): String = when (type) {
    // For custom tabs customName is ignored; only the supplied label or the fixed fallback text is
    // used.
    ArrLibraryTabType.CUSTOM -> customLabel ?: "Unavailable view"
    else -> customName ?: defaultLabel
}

/**
 * Returns null when the key is absent or holds JSON null; otherwise the string value is passed to
 * transform.
 */
internal inline fun <T> JSONObject.optEnum(key: String, transform: (String) -> T): T? =
    if (has(key) && !isNull(key)) transform(getString(key)) else null

/**
 * Holds per-tab content in a stable map keyed by tab id and drops the entries
 * of tabs that are no longer visible.
 */
@Composable
internal fun <T> rememberArrTabContentCache(visibleTabIds: List<Int>): HashMap<Int, Pair<ArrTabContentKey, T>> {
    val cache = remember { hashMapOf<Int, Pair<ArrTabContentKey, T>>() }
    LaunchedEffect(visibleTabIds) { cache.keys.retainAll(visibleTabIds.toHashSet()) }
    return cache
}

/**
 * A stored entry is reused only when its key equals the current key; otherwise the content is
 * recalculated and overwrites that tab's entry.
 */
@Composable
internal inline fun <T> HashMap<Int, Pair<ArrTabContentKey, T>>.remembered(
    tabId: Int, key: ArrTabContentKey, crossinline calculation: () -> T,
): T = remember(key) { this[tabId]?.takeIf { it.first == key }?.second ?: calculation().also { this[tabId] = key to it } }

internal fun <T : ArrLibraryTab> List<T>.reorderedBy(tabIds: List<Int>): List<T> {
    val byId = associateBy { it.id }
    // Tabs [1,2,3] with tabIds [3,9,1] give [3,1,2]: unknown ids are skipped, and unlisted tabs
    // keep their original order at the end.
    return tabIds.mapNotNull { byId[it] } + filterNot { it.id in tabIds }
}

/**
 * Non-custom tabs are always kept.
 */
internal fun <T : ArrLibraryTab> List<T>.visibleLibraryTabs(validCustomFilterIds: Set<Int>): List<T> =
    filter { it.type != ArrLibraryTabType.CUSTOM || it.customFilterId in validCustomFilterIds }
