package com.solvonix.nzb360.sabnzbd2

/** Which queue jobs the list shows, by SabQueueSlot status (isDownloading(), isPaused(), isQueued()). */
enum class SabStatusFilter { ALL, DOWNLOADING, PAUSED, QUEUED }
