package com.solvonix.nzb360.sabnzbd2.ui

// Always yields null as the content type for any item.
internal object SabQueueItemsNullContentType : (Any) -> Nothing? {
    /**
     * Every item gets the same null result, so content type never separates items.
     */
    override fun invoke(p1: Any): Nothing? = null
}
