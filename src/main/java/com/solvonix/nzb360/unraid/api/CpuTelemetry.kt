/*
 * Holds CPU temperature in Celsius and power in watts; each is null when unset.
 */
package com.solvonix.nzb360.unraid.api

data class CpuTelemetry(val tempCelsius: Double? = null, val powerWatts: Double? = null)
