package com.solvonix.nzb360.sabnzbd2.client

import com.solvonix.nzb360.sabnzbd2.api.SabPriority

/**
 * Static facts about a concrete [UsenetClient] (SAB or NZBGet) — identity, priority
 * options, and which optional system-settings rows the client supports.
 *
 * Held by [UsenetClient.info].
 */
data class UsenetClientInfo(
    val type: UsenetClientType,
    /** Human-facing product name. */
    val name: String,
    /** Drawable resource of the client's logo. */
    val logoRes: Int,
    /** Priorities offered for queue items. */
    val priorities: List<SabPriority>,
    /** Priorities offered when adding an NZB; null is the server's default (addDefaultPriorityLabel). */
    val addPriorities: List<SabPriority?>,
    /** Label for the "server default" priority choice when adding an NZB. */
    val addDefaultPriorityLabel: String,
    /** Whether the finish-action system-settings row applies to this client. */
    val hasFinishAction: Boolean,
    /** Whether the add-NZB post-processing row applies. */
    val hasAddPostProcessing: Boolean,
    /** Label of the "Show History" system-settings row. */
    val historyToggleLabel: String,
    /** Clear-history options paired with their display labels. */
    val clearHistoryOptions: List<Pair<Pair<String, Boolean>, String>>,
) {
    /**
     * Derived from type on every read, so it can never disagree with it. There is no separate flag
     * to keep in sync when building or copying an instance.
     */
    val isNzbget: Boolean get() = type == UsenetClientType.NZBGET
}
