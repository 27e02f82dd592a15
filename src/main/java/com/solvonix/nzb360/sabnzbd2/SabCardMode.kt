package com.solvonix.nzb360.sabnzbd2

/** What the progress card shows, which picks its colours (SabTheme). */
enum class SabCardMode { DOWNLOADING, PROCESSING, CONNECTING, SEEDING, PAUSED, IDLE, OFFLINE }
