/*
 * Shared Compose helpers: a screen-centre point packed into a Long, a one-shot vibration, and
 * drawing modifiers for dashed borders, edge fade masks, a shimmer sweep and an angled gradient,
 * plus a tablet-width check. The drawing modifiers run inside drawWithContent or drawBehind and
 * convert their dp parameters to pixels at draw time with the current density. The functions share
 * no state. Only shimmerEffect keeps state, its measured size, and it stays zero until the first
 * layout pass reports a size.
 */
package com.solvonix.nzb360.commoncomposeviews

import android.content.Context
import android.content.res.Configuration
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import androidx.compose.ui.Modifier
@Composable
fun CenterPointOfScreen(unit: MeasurementUnit = MeasurementUnit.DP): Long {
    val configuration = LocalConfiguration.current

    val screenWidth = configuration.screenWidthDp.toFloat()
    val screenHeight = configuration.screenHeightDp.toFloat()

    return when (unit) {
        MeasurementUnit.DP -> {
            val centerX = screenWidth / 2
            val centerY = screenHeight / 2
            (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xFFFFFFFFL)
        }
        MeasurementUnit.PX -> {
            val density = LocalDensity.current
            val pixelWidth = with(density) { screenWidth.dp.toPx() }
            val pixelHeight = with(density) { screenHeight.dp.toPx() }
            val centerX = pixelWidth / 2
            val centerY = pixelHeight / 2
            (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }
}

fun TriggerHapticFeedback(context: Context, durationInMilliseconds: Long = 100) {
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // Devices without a vibrator are skipped silently. createOneShot throws
    // IllegalArgumentException for a duration of zero or less.
    if (vibrator.hasVibrator())
        vibrator.vibrate(VibrationEffect.createOneShot(durationInMilliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
}

fun Modifier.dashedBorder(
    color: Color,
    outlinePath: Shape,
    strokeWidth: Float = 2f,
    dashLength: Float = 4f,
    gapLength: Float = 4f,
    cap: StrokeCap = StrokeCap.Round
): Modifier {
    // Wraps the colour in a SolidColor and delegates to the Brush overload, so both share one
    // drawing path.
    return this.dashedBorder(
        brush = SolidColor(color),
        outlinePath = outlinePath,
        strokeWidth = strokeWidth,
        dashLength = dashLength,
        gapLength = gapLength,
        cap = cap
    )
}

fun Modifier.dashedBorder(
    brush: Brush,
    outlinePath: Shape,
    strokeWidth: Float = 2f,
    dashLength: Float = 4f,
    gapLength: Float = 4f,
    cap: StrokeCap = StrokeCap.Round
): Modifier {
    return this.drawWithContent {
        // The outline is rebuilt on every draw from the current size, so the border follows
        // resizing.
        val outline = outlinePath.createOutline(size, layoutDirection, this)

        val width = strokeWidth.dp.toPx()
        // All lengths are read as dp. At density 2 the defaults give 8px dashes, 8px gaps and a
        // 4px stroke.
        val intervals = floatArrayOf(dashLength.dp.toPx(), gapLength.dp.toPx())
        val pathEffect = PathEffect.dashPathEffect(intervals)
        val strokeStyle = Stroke(
            width = width, cap = cap, pathEffect = pathEffect
        )

        // Content is drawn first so the border sits on top of it. The stroke is centred on the
        // outline, so half its width lies outside the bounds.
        drawContent()
        drawOutline(outline = outline, brush = brush, style = strokeStyle)
    }
}

fun Modifier.drawBottomMask(color: Color, sizeDp: Float = 108f): Modifier {
    return this.drawWithContent {
        drawContent()

        val colors = listOf(color.copy(alpha = 0f), color)
        val height = size.height
        // The gradient clamps beyond its range, so the rect is transparent above the start line
        // and fully coloured at the bottom. For example, with a height of 1000px and 108dp at
        // density 2 (216px), the fade runs from 784px down to 1000px.
        drawRect(brush = Brush.verticalGradient(colors, height - sizeDp.dp.toPx(), height))
    }
}

fun Modifier.drawColumnListMask(
    color: Color,
    sizeDp: Float = 36f,
    showTop: Boolean = false,
    showBottom: Boolean = true
): Modifier {
    return this.drawWithContent {
        drawContent()

        if (showTop)
            // The top fade runs from opaque at y=0 to transparent at sizeDp. The bottom fade
            // mirrors it.
            drawRect(
                brush = Brush.verticalGradient(
                    listOf(color, color.copy(alpha = 0f)),
                    0f,
                    sizeDp.dp.toPx()
                )
            )
        if (showBottom) {
            val height = size.height
            drawRect(
                brush = Brush.verticalGradient(
                    listOf(color.copy(alpha = 0f), color),
                    height - sizeDp.dp.toPx(),
                    height
                )
            )
        }
    }
}

fun Modifier.drawRowListMask(
    color: Color,
    sizeDp: Float = 36f,
    showStart: Boolean = false,
    showEnd: Boolean = true
): Modifier {
    return this.drawWithContent {
        drawContent()

        if (showStart) {
            val endX = sizeDp.dp.toPx()
            // The offsets are absolute, so "start" is always the left edge, even in right-to-left
            // layouts.
            drawRect(
                brush = Brush.linearGradient(
                    listOf(color, color.copy(alpha = 0f)),
                    Offset.Zero,
                    Offset(endX, 0f)
                )
            )
        }
        if (showEnd) {
            val colors = listOf(color.copy(alpha = 0f), color)
            val startX = size.width - sizeDp.dp.toPx()
            val endX = size.width
            drawRect(
                brush = Brush.linearGradient(
                    colors,
                    Offset(startX, 0f),
                    Offset(endX, 0f)
                )
            )
        }
    }
}

fun Modifier.shimmerEffect(
    brushList: List<Color> = listOf(
        Color(0xFF46464B),
        Color(0xFF5B5B63),
        Color(0xFF46464B),
    )
): Modifier = composed {

    // composed gives each modified element its own remembered size. While the size is zero, the
    // sweep animates from 0 to 0.
    var size by remember { mutableStateOf(IntSize.Zero) }
    val transition = rememberInfiniteTransition()

    // Sweeps from two widths left of the view to two widths right of it
    val startOffsetX by transition.animateFloat(
        initialValue = size.width * -2f,
        targetValue = size.width * 2f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1000))
    )

    // The gradient spans one width horizontally and the full height, so it moves diagonally. For
    // example, with a width of 100 it sweeps from -200 to 200 every 1000ms.
    val startOffset = Offset(startOffsetX, 0f)
    val endX = startOffsetX + size.width
    val endY = size.height.toFloat()
    val endOffset = Offset(endX, endY)

    // Writing the measured size triggers recomposition, which restarts the animation with the real
    // range.
    background(brush = Brush.linearGradient(brushList, startOffset, endOffset))
        .onGloballyPositioned { size = it.size }
}

fun gradientBackground(background: Modifier, colors: List<Color>, angle: Float): Modifier {
    // The angle is in degrees. With angle 0 on a 200x100 area, the half-diagonal is about 111.8
    // and the end point is (211.8, 50), clamped to (200, 50). The start point is (0, 50), giving
    // left to right. With angle 90, y clamps to 100 and flips to 0, so the gradient runs from
    // (100, 100) to (100, 0), which is bottom to top.
    return background.then(Modifier.Companion.drawBehind {
        // Convert angle to radians
        val radian = angle / 180f * PI

        // Calculate the gradient direction based on angle
        val x = cos(radian).toFloat()
        val y = sin(radian).toFloat()

        val width = size.width
        val height = size.height

        // Half of the diagonal of the drawing area
        val distanceToCenter = sqrt(width.pow(2) + height.pow(2)) / 2f
        val offsetX = x * distanceToCenter
        val offsetY = y * distanceToCenter
        val offset = center + Offset(offsetX, offsetY)

        // Clamp the end point within the Canvas area, with y measured from the bottom
        val clampedX = min(offset.x.coerceAtLeast(0f), width)
        // Subtracting from the height flips y, so positive angles turn counter-clockwise on
        // screen.
        val clampedY = height - min(offset.y.coerceAtLeast(0f), height)
        val endOffset = Offset(clampedX, clampedY)

        // The start point mirrors the end point across the center
        val startOffset = Offset(width, height) - endOffset

        // Draw the gradient in the entire Canvas area
        drawRect(
            brush = Brush.linearGradient(colors, startOffset, endOffset),
            size = size
        )
    })
}

fun getDpSlopSizeForDashboard2Lists(configuration: Configuration): Float {
    // The choice rests only on isTabletSizedScreen.
    return if (configuration.isTabletSizedScreen())
        97f
    else
        17f
}

fun Configuration.isTabletSizedScreen(): Boolean {
    val threshold = 600f
    // A width of exactly 600dp counts as a tablet. screenWidthDp follows the current orientation,
    // so rotating the device can change the result.
    return screenWidthDp.dp >= threshold.dp
}
