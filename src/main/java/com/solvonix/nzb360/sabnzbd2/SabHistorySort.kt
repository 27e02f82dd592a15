package com.solvonix.nzb360.sabnzbd2

/** Orders of the history list; the chosen one is kept in the preferences by name. */
enum class SabHistorySort { NEWEST, OLDEST, NAME, SIZE }
