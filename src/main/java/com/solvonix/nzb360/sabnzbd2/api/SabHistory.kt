package com.solvonix.nzb360.sabnzbd2.api

/**
 * History sizes and slots.
 */
data class SabHistory(
  val daySize: String,
  val weekSize: String,
  val monthSize: String,
  val totalSize: String,
  val totalSlots: Int,
  val slots: List<SabHistorySlot>,
) {
  /**
   * Copy of this history with duplicate job slots removed.
   */
  fun distinctJobs(): SabHistory = copy(slots = Sabnzbd2DataKt.distinctJobs(slots))
}
