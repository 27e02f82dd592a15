/*
 * Describes one cache entry by its name, its status text and the storage devices in it.
 */
package com.solvonix.nzb360.unraid.api

data class CacheEntry(
    val name: String,
    val status: String,
    val drives: List<StorageDevice>,
)
