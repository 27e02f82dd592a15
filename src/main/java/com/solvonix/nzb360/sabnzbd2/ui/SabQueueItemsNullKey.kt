package com.solvonix.nzb360.sabnzbd2.ui

// Always yields null for any item.
internal object SabQueueItemsNullKey : (Any) -> Nothing? {
    /**
     * Returns null for every item, so items are never told apart by key.
     */
    override fun invoke(p1: Any): Nothing? = null
}
