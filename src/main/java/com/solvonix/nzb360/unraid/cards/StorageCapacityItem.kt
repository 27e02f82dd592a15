/*
 * Holds one storage entry's name, kilobyte usage figures, availability and array flag.
 */
package com.solvonix.nzb360.unraid.cards

data class StorageCapacityItem(
    val name: String,
    val kilobytesUsed: Long,
    val kilobytesTotal: Long,
    val kilobytesFree: Long,
    val isAvailable: Boolean,
    val isArray: Boolean = false
)
