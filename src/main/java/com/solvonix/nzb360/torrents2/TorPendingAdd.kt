package com.solvonix.nzb360.torrents2

/** A pending add: either a link or picked torrent file(s). */
sealed interface TorPendingAdd {
    /**
     * Link keeps the URL text exactly as given; nothing here parses or validates it.
     */
    data class Link(val url: String) : TorPendingAdd
    data class Files(val files: List<TorPickedFile>) : TorPendingAdd
}
