package com.solvonix.nzb360.sabnzbd2

/** Orders of the queue list; ORDER is the server's own. The chosen one is kept in the preferences by name. */
enum class SabQueueSort { ORDER, NAME, SIZE, PROGRESS }
