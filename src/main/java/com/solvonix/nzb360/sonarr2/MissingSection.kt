package com.solvonix.nzb360.sonarr2

/** A section in the missing list: a header and the [Sonarr2MissingGroup]s under it. */
private data class MissingSection(val header: String, val groups: List<Sonarr2MissingGroup>)
