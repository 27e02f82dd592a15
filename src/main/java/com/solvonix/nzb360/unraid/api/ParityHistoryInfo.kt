/*
 * Summarises a parity run, with a default for every field.
 */
package com.solvonix.nzb360.unraid.api

data class ParityHistoryInfo(
    val speed: String = "0 B/s",
    val duration: Int = 0,
    val status: ParityCheckStatus = ParityCheckStatus.COMPLETED,
    val errors: Int = 0,
    val correcting: Boolean = false,
    val running: Boolean = false,
    val date: String = "",
    val progress: Int? = null,
) {
    /**
     * Set once at construction: valid exactly when errors is zero.
     */
    val isParityValid: Boolean = errors == 0
}
