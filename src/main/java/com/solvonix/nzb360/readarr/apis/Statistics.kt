/*
 * Groups book counts and on-disk size as Long values; only percentOfBooks is fractional.
 */
package com.solvonix.nzb360.readarr.apis

data class Statistics(
    val bookFileCount: Long,
    val bookCount: Long,
    val availableBookCount: Long,
    val totalBookCount: Long,
    val sizeOnDisk: Long,
    val percentOfBooks: Double
)
