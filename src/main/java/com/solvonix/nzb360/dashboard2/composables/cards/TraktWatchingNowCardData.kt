/*
 * Card state: an item list, starting empty and loading without error, with a default 325 dp
 * height.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class TraktWatchingNowCardData(
    val items: List<TraktWatchingNowItem> = emptyList(),
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val cardHeight: Dp = 325.dp
)
