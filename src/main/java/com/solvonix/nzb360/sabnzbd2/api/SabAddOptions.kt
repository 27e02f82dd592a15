package com.solvonix.nzb360.sabnzbd2.api

/**
 * Options that accompany an NZB add. Everything is optional.
 */
data class SabAddOptions(
  /** Override for the job name. Blank → no override. */
  val name: String = "",
  /** Null → not set. */
  val priority: SabPriority? = null,
  /** Null → not set. */
  val postProcessing: SabPostProcessing? = null,
  /** Start in paused state (priority = -2). */
  val paused: Boolean = false,
) {
  /** Trimmed name. Null when no override is set. */
  val apiName: String? get() = name.trim().ifBlank { null }

  /**
   * `paused = true` forces the "paused" priority value; otherwise the enum's
   * `value` is passed through verbatim. Null only if [paused] is false AND
   * [priority] is null.
   */
  val apiPriority: Int? get() = when {
    // Checked before priority, so paused=true yields -2 even when a priority is set; the priority
    // is then not sent.
    paused           -> -2
    priority != null -> priority.value
    else             -> null
  }
}
