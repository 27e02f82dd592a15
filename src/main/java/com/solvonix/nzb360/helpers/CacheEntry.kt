package com.solvonix.nzb360.helpers

/**
 * Holds the external IDs, keyed by source, known for a single *arr item.
 */
data class CacheEntry(val arrId: String, val externalIds: Map<IdSource, String>)
