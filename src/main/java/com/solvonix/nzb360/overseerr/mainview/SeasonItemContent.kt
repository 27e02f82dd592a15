/*
 * Draws one season, chosen by index from the given list, as its number inside a bright circular
 * badge within a lazy list item.
 */
package com.solvonix.nzb360.overseerr.mainview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.getTdp
import com.solvonix.nzb360.overseerr.api.Season
import com.solvonix.nzb360.ui.theme.NzB360Typography

@Composable
fun LazyItemScope.SeasonItemContent(items: List<Season>, index: Int) {
    // The index must lie within items, or this lookup throws.
    val season = items[index]
    Text(
        text = season.seasonNumber.toString(),
        modifier = Modifier
            .padding(horizontal = 4.dp)
            .background(color = NColor.overseerrColorBright, CircleShape)
            .padding(horizontal = 7.dp, vertical = 3.dp),
        style = NzB360Typography.bodySmall.copy(
            color = colorResource(R.color.white),
            fontSize = getTdp(12)
        )
    )
}
