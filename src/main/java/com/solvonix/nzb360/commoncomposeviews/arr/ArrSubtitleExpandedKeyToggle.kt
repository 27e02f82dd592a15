package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.runtime.MutableState

/** Toggles whether [itemKey] is the currently expanded row. */
internal fun MutableState<String?>.toggleExpandedKey(itemKey: String) {
    // Tapping the open row closes it; any other key replaces it, keeping at most one row expanded.
    value = if (value == itemKey) null else itemKey
}
