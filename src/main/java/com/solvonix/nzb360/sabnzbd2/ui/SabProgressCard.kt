package com.solvonix.nzb360.sabnzbd2.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.ui.theme.NzB360Typography

/**
 * The header card of the download screens: the hero number and its unit on the left, the
 * right-hand info, a sparkline of recent values and the progress fill, coloured by the card mode
 * (cardTheme). Tapping it runs [onClick]; [onMenuClick] adds the menu button when given.
 */
@Composable
fun SabProgressCard(
    ui: SabCardUi,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onMenuClick: (() -> Unit)? = null,
    accent: Color = SabColors.accent,
    accentSmall: Color = Color(0xFFC9B88A),
) {
    val theme = cardTheme(ui.mode, accent, accentSmall)
    val fill by animateFloatAsState(ui.fill.coerceIn(0f, 1f), label = "cardFill")
    val shape = RoundedCornerShape(20.dp)
    Row(
        modifier
            .clip(shape)
            .background(theme.fill)
            .border(1.dp, theme.border, shape)
            .drawBehind {
                drawCardFill(fill, theme.base, theme.edge)
                drawSparkline(ui.samples, theme.accent.copy(alpha = 0.5f))
            }
            .clickable(onClick = onClick)
            .semantics { contentDescription = ui.description }
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (onMenuClick != null) {
            IconButton(onClick = onMenuClick, modifier = Modifier.size(36.dp)) {
                Icon(Icons.Rounded.Menu, contentDescription = "Menu", tint = Color.White)
            }
            Spacer(Modifier.width(8.dp))
        }
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.Bottom) {
                Text(
                    ui.big,
                    color = if (ui.bigDimmed) SabColors.textMuted else Color.White,
                    maxLines = 1,
                    style = NzB360Typography.titleLarge.copy(
                        fontSize = if (ui.bigIsWord) 24.tdp else 30.tdp,
                        fontWeight = FontWeight.Bold,
                    ),
                )
                if (ui.unit.isNotEmpty()) {
                    Spacer(Modifier.width(4.dp))
                    Text(
                        ui.unit,
                        color = theme.small,
                        maxLines = 1,
                        style = NzB360Typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
                        modifier = Modifier.padding(bottom = 4.dp),
                    )
                }
                if (ui.isLimited) {
                    Spacer(Modifier.width(6.dp))
                    Text(
                        "limited",
                        color = SabColors.amber,
                        style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp),
                        modifier = Modifier.padding(bottom = 5.dp),
                    )
                }
            }
            ui.secondary?.let {
                Text(it, color = theme.small, maxLines = 1, style = NzB360Typography.bodySmall)
            }
        }
        Column(horizontalAlignment = Alignment.End) {
            Text(
                ui.rightBig,
                color = Color.White,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = NzB360Typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold),
            )
            Text(ui.rightSmall, color = theme.small, maxLines = 1, style = NzB360Typography.bodySmall)
        }
    }
}

/** A thin bar filled to [fraction] in [color] over the track colour. */
@Composable
fun SabBar(fraction: Float, color: Color, modifier: Modifier = Modifier) {
    val shown by animateFloatAsState(fraction.coerceIn(0f, 1f), label = "sabBar")
    Box(modifier.height(6.dp).clip(RoundedCornerShape(3.dp)).background(SabColors.track)) {
        Box(Modifier.fillMaxWidth(shown).height(6.dp).clip(RoundedCornerShape(3.dp)).background(color))
    }
}

/** The recent values as a line along the card's lower half, scaled to the largest one. */
private fun androidx.compose.ui.graphics.drawscope.DrawScope.drawSparkline(samples: List<Float>, color: Color) {
    if (samples.size < 2) return
    val max = samples.max().takeIf { it > 0f } ?: return
    val top = size.height * 0.45f
    val span = size.height - top - 2.dp.toPx()
    val step = size.width / (samples.size - 1)
    val path = Path()
    samples.forEachIndexed { i, v ->
        val point = Offset(i * step, top + span * (1f - v / max))
        if (i == 0) path.moveTo(point.x, point.y) else path.lineTo(point.x, point.y)
    }
    drawPath(path, color, style = Stroke(width = 1.5.dp.toPx()))
}
