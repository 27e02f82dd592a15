package com.solvonix.nzb360.dashboard2.composables

/**
 * `(index) -> Any?` key provider that resolves to the [CardItem] at that index before
 * invoking the caller-supplied key selector.
 */
internal class CardItemKeyAdapter(
    private val key: (CardItem) -> Any,
    private val items: List<CardItem>,
) : (Int) -> Any {
    /**
     * Unlike ExpandableListKeyAdapter, the selector sees only the item, not its index.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
