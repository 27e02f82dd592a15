/*
 * Renders one lazy-list row by looking up its card by index.
 */
package com.solvonix.nzb360.dashboard2.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.CardItemContent(
    index: Int,
    items: List<CardItem>,
    onItemClicked: (CardItem) -> Unit,
) {
    // An index outside items throws here.
    RenderCard(items[index], onItemClicked)
}
