package com.solvonix.nzb360.sabnzbd2

/** The pages of the SABnzbd / NZBGet screen. */
enum class SabTab { QUEUE, HISTORY, SERVER }
