package com.solvonix.nzb360.overseerr.api

import com.solvonix.nzb360.helpers.Helpers

/**
 * freeSpace is a byte count. It is a Long so volumes over 2 GiB fit.
 */
data class RootFolder(
    val id: Int,
    val freeSpace: Long,
    val path: String
) {
    // Human-readable size; the raw byte count stays available through the property.
    fun getFreeSpace(): String = Helpers.GetStringSizeFromBytes(freeSpace)
}
