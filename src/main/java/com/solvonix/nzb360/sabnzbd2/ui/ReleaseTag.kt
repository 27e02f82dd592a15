package com.solvonix.nzb360.sabnzbd2.ui

/** A tag shown on the release title, with the kind that decides its look. */
internal data class ReleaseTag(val text: String, val kind: ReleaseTagKind)
