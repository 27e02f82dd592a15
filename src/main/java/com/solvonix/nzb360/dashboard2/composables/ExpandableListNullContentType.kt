package com.solvonix.nzb360.dashboard2.composables

/**
 * `null` content-type provider for `LazyListScope.itemsIndexed`.
 */
internal class ExpandableListNullContentType(
    private val items: List<ExpandableListItem>,
) : (Int) -> Any? {
    /**
     * Every row shares a null content type, but an out-of-range index still throws.
     */
    override fun invoke(index: Int): Nothing? {
        // The item is looked up but its value is not used.
        items[index]
        return null
    }
}
