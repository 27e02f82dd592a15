package com.solvonix.nzb360.settings.arr

/** Result of a connection test against a configured service. */
data class ConnectionProbeResult(
    val outcome: ProbeOutcome,
    /** Base URL reported by the service, if any. */
    val urlBase: String? = null,
    /** Version reported by the service, if any. */
    val version: String? = null,
)
