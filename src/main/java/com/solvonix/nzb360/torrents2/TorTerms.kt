/*
 * Holds the singular and plural words the UI uses for a server's main grouping and its secondary
 * tags, chosen by torrent server.
 */
package com.solvonix.nzb360.torrents2

import com.solvonix.nzb360.torrents.TorrentServer

/**
 * Server-aware naming for the server's primary grouping + secondary tag concepts.
 */
data class TorTerms(val label: String, val labels: String, val tag: String, val tags: String) {
    companion object {
        val DEFAULT = TorTerms("Label", "Labels", "Tag", "Tags")
        val CATEGORIES = TorTerms("Category", "Categories", "Tag", "Tags")
        fun of(server: TorrentServer?): TorTerms = when (server) {
            TorrentServer.qBittorent -> CATEGORIES
            // Transmission uses "Label" for both concepts, and any other server, null included,
            // gets DEFAULT.
            TorrentServer.Transmission -> TorTerms("Label", "Labels", "Label", "Labels")
            else -> DEFAULT
        }
    }
}
