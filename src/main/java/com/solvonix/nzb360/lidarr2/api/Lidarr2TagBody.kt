package com.solvonix.nzb360.lidarr2.api

import unnamed.JsonKey

/**
 * Holds only the label, with no id and no default, so a label must always be given.
 */
data class Lidarr2TagBody(@JsonKey("label") val label: String)
