package com.solvonix.nzb360.dashboard2.composables

/**
 * Forwards a [CardItem] click up to the caller. Stable so the per-item forwarder is only
 * recreated when [onItemClicked] changes.
 */
internal class ItemClickForwarder(
    private val onItemClicked: (CardItem) -> Unit,
) : (CardItem) -> Unit {
    /**
     * Pure delegation with no filtering, so every click reaches onItemClicked.
     */
    override fun invoke(item: CardItem) = onItemClicked(item)
}
