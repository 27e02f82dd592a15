package com.solvonix.nzb360.torrents2.ui

/**
 * The connection callout's content: an optional title, the body text, and whether it
 * reports an error.
 */
internal data class StatusNote(val title: String?, val body: String, val error: Boolean)
