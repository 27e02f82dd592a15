package com.solvonix.nzb360.commoncomposeviews

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/*
 * The expressive loading indicator the release rows and the Tracearr dashboard show while a
 * request runs: a rounded, lobed shape that turns and breathes in place. Material 3 1.4.0 (the
 * version the build uses) keeps its own LoadingIndicator and MaterialShapes internal, so the app's
 * calls go to these, under the same names and parameters.
 */

/** A closed outline with [lobes] rounded bulges; [depth] is how far the notches between them reach in (0..1 of the radius). */
class IndicatorShape(val lobes: Int, val depth: Float) {
    /** The outline centred in [size], its outer radius scaled by [scale]. */
    fun path(size: Size, scale: Float): Path {
        val path = Path()
        val radius = min(size.width, size.height) / 2f * scale
        val center = Offset(size.width / 2f, size.height / 2f)
        val steps = lobes * 16
        for (step in 0..steps) {
            val angle = 2.0 * PI * step / steps
            // 1 at each lobe's crest, 1 - depth at each notch; the cosine keeps the edges round.
            val r = radius * (1f - depth * (1f - cos(lobes * angle).toFloat()) / 2f)
            val x = center.x + r * cos(angle - PI / 2).toFloat()
            val y = center.y + r * sin(angle - PI / 2).toFloat()
            if (step == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
        return path
    }
}

/** The shapes the app's loading indicators pick from. */
object MaterialShapes {
    /** Nine shallow, rounded lobes: a cookie's outline. */
    val Cookie9Sided = IndicatorShape(lobes = 9, depth = 0.14f)
}

/**
 * An indeterminate progress indicator: the first of [polygons] turns once every 4.7 s and grows
 * and shrinks between 82 % and 100 % of the space [modifier] gives it; with several shapes, each
 * full turn shows the next one. Reported to accessibility as an indeterminate progress bar.
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
    polygons: List<IndicatorShape> = listOf(MaterialShapes.Cookie9Sided),
) {
    val transition = rememberInfiniteTransition(label = "loadingIndicator")
    val turns by transition.animateFloat(
        initialValue = 0f,
        targetValue = polygons.size.coerceAtLeast(1).toFloat(),
        animationSpec = infiniteRepeatable(tween(4666 * polygons.size.coerceAtLeast(1), easing = LinearEasing)),
        label = "loadingIndicatorTurns",
    )
    val scale by transition.animateFloat(
        initialValue = 0.82f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(650, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "loadingIndicatorScale",
    )
    Canvas(modifier.semantics { progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate }) {
        if (polygons.isEmpty()) return@Canvas
        val shape = polygons[turns.toInt().coerceIn(0, polygons.size - 1)]
        rotate(degrees = (turns % 1f) * 360f) {
            drawPath(shape.path(size, scale), color)
        }
    }
}
