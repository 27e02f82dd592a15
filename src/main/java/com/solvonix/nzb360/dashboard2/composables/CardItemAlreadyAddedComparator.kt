package com.solvonix.nzb360.dashboard2.composables

/**
 * Orders card content-picker entries by `alreadyAdded` ascending — `false` (addable)
 * sorts before `true` (already on the dashboard).
 */
internal class CardItemAlreadyAddedComparator : Comparator<CardItem> {
    /**
     * false ranks below true, and equal flags return 0, leaving their relative order to the sort.
     */
    override fun compare(first: CardItem, second: CardItem): Int =
        first.alreadyAdded.compareTo(second.alreadyAdded)
}
