package com.solvonix.nzb360.tracearr

/**
 * Time of the last complete walk; `lastCompleteWalkMs == 0` means no walk
 * has completed yet.
 */
internal data class TracearrWalkState(val lastCompleteWalkMs: Long = 0L) {
    /**
     * Strictly positive, so zero or a negative time both count as never completed.
     */
    val everCompleted: Boolean get() = lastCompleteWalkMs > 0L
}
