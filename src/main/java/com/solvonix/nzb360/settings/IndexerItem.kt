/*
 * Immutable record pairing an indexer name, icon resource id and editIndex.
 */
package com.solvonix.nzb360.settings

data class IndexerItem(
    val name: String,
    val iconRes: Int,
    val editIndex: Int,
)
