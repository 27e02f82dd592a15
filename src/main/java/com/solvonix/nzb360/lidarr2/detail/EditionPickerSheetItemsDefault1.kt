package com.solvonix.nzb360.lidarr2.detail

// Default content type for the edition list items: none.
object EditionPickerSheetItemsDefault1 : Function1<Any?, Nothing?> {

    /**
     * Returns null for every item, so all rows share one content type.
     */
    override fun invoke(p0: Any?) = null
}
