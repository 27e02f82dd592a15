/*
 * Holds one snapshot of server details, with the array state and an optional cache list that stays
 * null unless supplied.
 */
package com.solvonix.nzb360.unraid.api

/**
 * Array sizes are kept as strings, so callers must parse them before doing arithmetic.
 */
data class SystemInfo(
    val name: String,
    val version: String,
    val memoryInfoString: String,
    val osUptime: String,
    val osDistro: String,
    val arrayKilobytesTotal: String,
    val arrayKilobytesUsed: String,
    val arrayKilobytesFree: String,
    val arrayState: ArrayState,
    val registrationType: String,
    val cacheList: List<CacheEntry>? = null
)
