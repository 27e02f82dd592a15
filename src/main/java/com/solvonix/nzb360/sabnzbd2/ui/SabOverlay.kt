/*
 * Defines a closed set of overlay states; because the interface is sealed, a when expression over
 * it can be exhaustive without an else branch.
 */
package com.solvonix.nzb360.sabnzbd2.ui

sealed interface SabOverlay {
    data object Speed : SabOverlay
    data object CustomSpeed : SabOverlay
    data object PauseTip : SabOverlay
    data object CustomPause : SabOverlay
    data object AddNzb : SabOverlay
    data object FinishAction : SabOverlay
    data object Restart : SabOverlay
    /**
     * Being data classes, the id-carrying variants compare equal only when their id strings match.
     */
    data class Job(val id: String) : SabOverlay
    data class HistoryItem(val id: String) : SabOverlay
    data class JobPassword(val id: String) : SabOverlay
    data class HistoryPassword(val id: String) : SabOverlay
    data class Rename(val id: String) : SabOverlay
    data object BulkPriority : SabOverlay
    data object BulkCategory : SabOverlay
    data object BulkDelete : SabOverlay
    data object ClearHistory : SabOverlay
    /**
     * The deleteFiles flag makes the true and false forms two distinct, unequal states.
     */
    data class BulkHistoryDelete(val deleteFiles: Boolean) : SabOverlay
}
