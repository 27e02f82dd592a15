/*
 * Holds one download history entry and derives its state from its status, compared
 * case-insensitively.
 */
package com.solvonix.nzb360.sabnzbd2.api

data class SabHistorySlot(
    val nzoId: String,
    val name: String,
    val category: String,
    val status: String,
    val actionLine: String,
    val failMessage: String,
    val sizeText: String,
    val bytes: Long,
    val completed: Long,
    val storage: String,
    val url: String,
    val downloadTimeSec: Int,
    val postProcTimeSec: Int,
    val stageLog: List<SabStage>,
    val downloadedBytes: Long = 0L,
    val postProcessing: String = "",
    val script: String = ""
) {
    val isFailed: Boolean get() = status.equals("Failed", ignoreCase = true)
    val isCompleted: Boolean get() = status.equals("Completed", ignoreCase = true)
    /**
     * Any status other than Failed or Completed, including an unrecognized one, counts as
     * post-processing.
     */
    val isPostProcessing: Boolean get() = !isFailed && !isCompleted
    /**
     * Uses failMessage, else actionLine, else "Failed", skipping blank ones.
     */
    val failureText: String get() = failMessage.ifBlank { actionLine.ifBlank { "Failed" } }
}
