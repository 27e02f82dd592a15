@file:JvmName("ListCardOverlays")

package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.ui.theme.nzB360Typography

/**
 * The footer over a list card that shows only its first rows: the last rows fade into the card's
 * background and a "View all" button in the given colour opens the full list (onViewAllClick).
 */
@Composable
fun ViewAllOverlayAndButton(onViewAllClick: () -> Unit, color: Color, height: Dp = 72.dp) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(Brush.verticalGradient(listOf(Color.Transparent, NColor.CardColor))),
        contentAlignment = Alignment.BottomCenter
    ) {
        TextButton(onClick = onViewAllClick, modifier = Modifier.padding(bottom = 4.dp)) {
            Text("View all", color = color, style = nzB360Typography.titleSmall)
        }
    }
}

/**
 * A service's load indicator in a card header, under the names the recently-downloaded card
 * passes: accentColor is the service's colour, isLoading carries the service's loaded flag
 * (true once its items arrived: the dot, until then the small spinner).
 */
@Composable
fun LoadingServiceIndicator(accentColor: Color, isLoading: Boolean) {
    LoadingServiceIndicator(tint = accentColor, isLoaded = isLoading)
}
