/*
 * Describes one storage device by type, size, temperature and nullable filesystem figures.
 */
package com.solvonix.nzb360.unraid.api

data class StorageDevice(
    val type: DeviceType,
    val name: String,
    val status: String, // "DISK_OK", etc.
    val temp: Int?,
    val size: Long,
    val fsSize: Long?,
    val fsFree: Long?,
    val fsUsed: Long?,
    val warning: Int?,
    val critical: Int?,
    val numErrors: Int?
) {
    /**
     * Only the exact strings DISK_OK and DISK_NEW count as healthy, so any other status or
     * different case does not.
     */
    val isHealthy: Boolean = status == "DISK_OK" || status == "DISK_NEW"
}
