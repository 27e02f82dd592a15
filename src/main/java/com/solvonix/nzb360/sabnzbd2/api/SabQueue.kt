/*
 * Models a SABnzbd queue snapshot of totals, speed limit, disk space and job slots, with helpers
 * that deduplicate slots, derive overall progress and tell whether a limit applies.
 */
package com.solvonix.nzb360.sabnzbd2.api

data class SabQueue(
    val status: String,
    val paused: Boolean,
    val pauseSecondsLeft: Int?,
    val kbPerSec: Double,
    val mb: Double,
    val mbLeft: Double,
    val sizeLeft: String,
    val timeLeft: String,
    val speedLimitPercent: Int?,
    val speedLimitAbsBytes: Double?,
    val finishAction: SabFinishAction,
    val diskFreeNorm: String,
    val diskFreeGb: Double?,
    val diskTotalGb: Double?,
    val haveWarnings: Int,
    val version: String,
    val totalSlots: Int,
    val slots: List<SabQueueSlot>
) {
    /**
     * Returns a copy whose slots are deduplicated by nzoId, keeping the
     * first occurrence of each job.
     */
    fun distinctJobs(): SabQueue {
        val seen = HashSet<String>()
        val deduped = ArrayList<SabQueueSlot>()
        for (slot in slots) {
            // HashSet.add returns false for an nzoId already seen, so later duplicates are dropped
            // and order is kept.
            if (seen.add(slot.nzoId)) deduped.add(slot)
        }
        return copy(slots = deduped)
    }

    val totalProgress: Float get() {
        // The negated test also returns 0 for NaN; for example, mb 200 and mbLeft 50 give 0.75.
        if (!(mb > 0)) return 0f
        return ((mb - mbLeft) / mb).toFloat().coerceIn(0f, 1f)
    }

    /**
     * Both 0 and 100 count as unlimited.
     */
    val isLimited: Boolean get() = speedLimitPercent != null && speedLimitPercent in 1..99
}
