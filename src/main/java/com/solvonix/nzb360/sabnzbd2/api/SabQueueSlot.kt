package com.solvonix.nzb360.sabnzbd2.api

data class SabQueueSlot(
    val nzoId: String,
    val index: Int,
    val name: String,
    val category: String,
    val status: String,
    val priority: SabPriority,
    /** Total size of the job in megabytes. */
    val mb: Double,
    /** Megabytes still left to download. The "downloaded" portion is `mb - mbLeft`. */
    val mbLeft: Double,
    val percentage: Int,
    val timeLeft: String,
    val labels: List<String>,
    val avgAge: String,
    val healthPercent: Double? = null,
    val healthCritical: Boolean = false,
    val mbMissing: Double = 0.0,
    val failedArticles: Int = 0
) {
    /** Name with SAB's ENCRYPTED prefix stripped for display. */
    val displayName: String get() = name.removePrefix("ENCRYPTED / ")

    /** Megabytes already downloaded. Clamped to >= 0. */
    val mbDone: Double get() = (mb - mbLeft).coerceAtLeast(0.0)

    /**
     * For example, mb 400 with mbLeft 100 gives 0.75. If mbLeft is above mb, the result is 0
     * through the clamp in mbDone.
     */
    val progress: Float get() {
        // Derive the fraction from mb / mbLeft; fall back to the reported
        // percentage when the size is unknown.
        if (mb > 0) return (mbDone / mb).toFloat().coerceIn(0f, 1f)
        // Reached for zero, negative or NaN sizes. The percentage is not clamped here, so values
        // outside 0..100 pass straight through.
        return percentage / 100f
    }

    val needsPassword: Boolean
        get() = labels.any { it.contains("ENCRYPTED", ignoreCase = true) }
            || name.startsWith("ENCRYPTED / ")

    /**
     * A null health is never flagged as unhealthy.
     */
    val isUnhealthy: Boolean
        get() = healthPercent != null && healthPercent < 100

    fun isDownloading(): Boolean = status.equals("Downloading", ignoreCase = true)
    fun isPaused(): Boolean = status.equals("Paused", ignoreCase = true)
    fun isQueued(): Boolean = status.equals("Queued", ignoreCase = true)
}
