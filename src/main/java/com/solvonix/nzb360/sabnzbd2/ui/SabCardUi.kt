package com.solvonix.nzb360.sabnzbd2.ui

import com.solvonix.nzb360.sabnzbd2.SabCardMode

/**
 * Display state of a SAB card.
 *
 * @property mode            lead mode of the card
 * @property fill            progress fill of the card
 * @property big             the hero number, pre-formatted
 * @property unit            the small unit under it
 * @property bigIsWord       hero is a word rather than a number
 * @property bigDimmed       hero is greyed
 * @property rightBig        right-side info
 * @property rightSmall      text under [rightBig]
 * @property isLimited       speed is bandwidth-limited
 * @property samples         recent hero values for the sparkline
 * @property description     description text of the card
 * @property secondary       optional second line
 */
@androidx.compose.runtime.Immutable

public data class SabCardUi(
    val mode: SabCardMode,
    val fill: Float,
    val big: String,
    val unit: String,
    val bigIsWord: Boolean,
    val bigDimmed: Boolean,
    val rightBig: String,
    val rightSmall: String,
    val isLimited: Boolean,
    val samples: List<Float>,
    val description: String,
    val secondary: String? = null,
)
