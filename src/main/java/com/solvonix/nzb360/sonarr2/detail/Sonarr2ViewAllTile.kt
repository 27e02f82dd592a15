package com.solvonix.nzb360.sonarr2.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.ui.theme.nzB360Typography

/**
 * The cast row's last tile when more members are hidden: a poster-sized tile with "+count" and a
 * "View All" label under it, as the Trakt movie page's tile is laid out. Tapping it expands the row.
 */
@Composable
internal fun ViewAllTile(
    count: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = NColor.sonarrColor,
) {
    Column(
        modifier = modifier.clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .width(72.dp)
                .height(100.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(color.copy(alpha = 0.18f)),
            contentAlignment = Alignment.Center,
        ) {
            // The count is shown as given, with a leading plus.
            Text(
                text = "+$count",
                color = color,
                fontWeight = FontWeight.Bold,
                style = nzB360Typography.h,
            )
        }
        Spacer(Modifier.height(9.dp))
        Text(
            text = "View All",
            color = color,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = nzB360Typography.o.copy(fontSize = 11.tdp, fontWeight = FontWeight.SemiBold),
        )
    }
}
