/*
 * Holds the array's storage devices, its cache entries and the array state; hasArray is false when
 * arrayList is empty.
 */
package com.solvonix.nzb360.unraid.api

data class ArrayInfo(
    val arrayList: List<StorageDevice>,
    val cacheList: List<CacheEntry>,
    val arrayState: ArrayState,
) {
    val hasArray: Boolean = arrayList.isNotEmpty()
}
