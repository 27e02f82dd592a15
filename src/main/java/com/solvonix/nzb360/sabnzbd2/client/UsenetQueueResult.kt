package com.solvonix.nzb360.sabnzbd2.client

import com.solvonix.nzb360.sabnzbd2.api.SabHistorySlot
import com.solvonix.nzb360.sabnzbd2.api.SabQueue

/** Result of a queue fetch. [postProcessing] may be null. */
data class UsenetQueueResult(
    val queue: SabQueue,
    val postProcessing: List<SabHistorySlot>? = null,
)
