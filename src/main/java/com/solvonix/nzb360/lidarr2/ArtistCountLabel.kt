package com.solvonix.nzb360.lidarr2

/** The receiver as an artist count, e.g. "1 artist" or "3 artists". */
internal fun Int.artistCountLabel(): String = artistCountLabel(this)
