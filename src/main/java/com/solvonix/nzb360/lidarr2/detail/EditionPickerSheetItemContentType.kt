package com.solvonix.nzb360.lidarr2.detail

// Maps a list index to the content type of the item at that index.
class EditionPickerSheetItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {

    /**
     * Throws IndexOutOfBoundsException when index falls outside the items list.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
