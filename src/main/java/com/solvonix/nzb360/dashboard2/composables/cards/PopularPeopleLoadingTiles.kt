/*
 * Draws the popular-people loading state: a fixed row of six shimmering placeholder tiles built
 * with shimmerEffect. Each tile is a centred column with a circle, a gap and a rounded name bar.
 * Nothing here reads data or the available width, so the same six tiles appear on every screen
 * size.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.shimmerEffect

/**
 * The popular-people card's loading row: shimmering placeholders shaped like its person tiles
 * (an 80 dp circle above a name line, 4 dp apart on each side).
 */
@Composable
fun PopularPeopleLoadingTiles() {
    Row {
        // The count is fixed. Each tile is 80 dp plus 4 dp padding on each side, so the row asks
        // for 6 × 88 = 528 dp whatever the card's width.
        repeat(6) {
            Column(
                modifier = Modifier.padding(horizontal = 4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // clip comes before shimmerEffect, so whatever the shimmer draws is clipped to the
                // 80 dp circle.
                Spacer(modifier = Modifier.size(80.dp).clip(CircleShape).shimmerEffect())
                // An 8 dp gap separates the circle from the name bar.
                Spacer(modifier = Modifier.height(8.dp))
                // The name bar is 64 dp, narrower than the 80 dp circle, and the column's
                // CenterHorizontally alignment centres it under the circle.
                Spacer(
                    modifier = Modifier.width(64.dp).height(12.dp).clip(RoundedCornerShape(4.dp)).shimmerEffect()
                )
            }
        }
    }
}
