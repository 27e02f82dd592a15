package com.solvonix.nzb360.commoncomposeviews.arr

/**
 * A tab of an *arr library screen (all items, a custom view, missing ...). Kotlin so that the
 * services' tab data classes can implement it with properties.
 */
interface ArrLibraryTab {
    val id: Int

    val type: ArrLibraryTabType

    val customFilterId: Int

    val customName: String?

    val defaultLabel: String

    /**
     * Every type except CUSTOM is renamable by default.
     */
    val isRenamable: Boolean
        get() = type != ArrLibraryTabType.CUSTOM
}
