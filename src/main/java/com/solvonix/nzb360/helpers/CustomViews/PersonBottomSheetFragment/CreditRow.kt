/*
 * Models each row of a credits list as either a text header or a single person credit, each with a
 * string key.
 */
package com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment

import com.uwetrottmann.tmdb2.entities.BasePersonCredit

sealed class CreditRow {
    abstract val key: String

    data class Header(
        val text: String,
        override val key: String
    ) : CreditRow()

    data class Item(
        val credit: BasePersonCredit,
        override val key: String
    ) : CreditRow()
}
