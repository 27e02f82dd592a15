package com.solvonix.nzb360.dashboard2.composables

/**
 * `(index) -> Any?` key provider that resolves to the [ExpandableListItem] at that index
 * before invoking the caller-supplied key selector.
 */
internal class ExpandableListKeyAdapter(
    private val key: (Int, ExpandableListItem) -> Any,
    private val items: List<ExpandableListItem>,
) : (Int) -> Any {
    /**
     * The index is passed along with the item, so keys may combine both.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
