/*
 * Carries UPS status, battery, load and power readings; nominal and current power may be null.
 */
package com.solvonix.nzb360.unraid.api

data class UpsInfo(
    val upsName: String,
    val upsStatus: String,
    val upsBatteryChargeLevel: Int,
    val upsBatteryEstimatedRuntime: Int,
    val upsBatteryHealth: String,
    val upsLoadPercentage: Int,
    val upsNominalPower: Int?,
    val upsCurrentPower: Double?,
) {
    /**
     * Only the name decides this; a whitespace-only name still counts as present.
     */
    val hasUps get() = upsName.isNotEmpty()
}
