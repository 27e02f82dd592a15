package com.solvonix.nzb360.unraid.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.shimmerEffect

/**
 * A value that is still loading: [text] (a placeholder such as "00%") keeps the size the real
 * value will take in [style], drawn invisibly over the shimmer.
 */
@Composable
fun ShimmerText(text: String, style: TextStyle) {
    Box(modifier = Modifier.clip(RoundedCornerShape(4.dp)).shimmerEffect()) {
        Text(text = text, style = style, color = Color.Transparent)
    }
}

/**
 * The empty CPU chart's grid, in the look of the LineChart grid it stands in for: [rows] x
 * [columns] cells outlined with white at 10 % alpha.
 */
fun DrawScope.drawGrid(rows: Int = 4, columns: Int = 6) {
    val gridColor = Color.White.copy(alpha = 0.1f)
    val stroke = 1.dp.toPx()
    for (row in 0..rows) {
        val y = size.height * row / rows
        drawLine(gridColor, Offset(0f, y), Offset(size.width, y), stroke)
    }
    for (column in 0..columns) {
        val x = size.width * column / columns
        drawLine(gridColor, Offset(x, 0f), Offset(x, size.height), stroke)
    }
}
