package com.solvonix.nzb360.lidarr2.detail

// Maps a list index to the key of the item at that index.
class EditionPickerSheetItemKey(
    private val key: (item: kotlin.Any?) -> Any,
    private val items: List<Any?>,
) : Function1<kotlin.Int, Any> {

    /**
     * Throws IndexOutOfBoundsException when index falls outside the items list.
     */
    override fun invoke(index: kotlin.Int): Any = key(items[index])
}
