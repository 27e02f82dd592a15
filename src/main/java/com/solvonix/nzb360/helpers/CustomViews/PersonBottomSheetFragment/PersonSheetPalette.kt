/*
 * Exposes the colours stored in PersonSheetColors as Compose Colors. Each getter reads the packed
 * Long from the shared instance again on every access and converts it with toULong, because the
 * Color constructor takes the packed ULong form. toULong keeps the bits unchanged, so the colour
 * and alpha come through as stored.
 */
package com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment

import androidx.compose.ui.graphics.Color

/**
 * [PersonSheetColors]' packed colours as Compose Colors, for the Kotlin sheet
 * (PersonBottomSheetScreen imports it under the name PersonSheetColors).
 */
object PersonSheetPalette {
    /**
     * The single shared PersonSheetColors instance that every getter reads from.
     */
    private val colors = PersonSheetColors.INSTANCE

    val base: Color get() = Color(colors.getBase_0d7_KjU().toULong())
    val baseHairline: Color get() = Color(colors.getBaseHairline_0d7_KjU().toULong())
    val body: Color get() = Color(colors.getBody_0d7_KjU().toULong())
    val card: Color get() = Color(colors.getCard_0d7_KjU().toULong())
    val cardHairline: Color get() = Color(colors.getCardHairline_0d7_KjU().toULong())
    val chevron: Color get() = Color(colors.getChevron_0d7_KjU().toULong())
    val label: Color get() = Color(colors.getLabel_0d7_KjU().toULong())
    val overview: Color get() = Color(colors.getOverview_0d7_KjU().toULong())
    val selectedPillText: Color get() = Color(colors.getSelectedPillText_0d7_KjU().toULong())
    val sortIconTint: Color get() = Color(colors.getSortIconTint_0d7_KjU().toULong())
}
