package com.solvonix.nzb360.torrents2.ui

/** Default per-item function for the torrent list; it maps every item to null. */
object TorTorrentListDefaultKey : (Any?) -> Any? {
    /**
     * The argument is ignored, so null and non-null items give the same result.
     */
    override fun invoke(item: Any?): Any? = null
}
