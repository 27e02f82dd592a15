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
import unnamed.ColorModifiers
import unnamed.Dp
import unnamed.GradientBrushes
import unnamed.LinearGradient
import unnamed.LocalConfiguration
import unnamed.LocalDensity
import unnamed.OffsetMath
import unnamed.OutlineProvider
import unnamed.PackedLong
import unnamed.PathEffects
import unnamed.SolidColorPainter
import unnamed.StrokeStyle
import unnamed.SubtitleSearchItem
import unnamed.animateFloat
import unnamed.background
import unnamed.composed
import unnamed.drawBehind
import unnamed.drawOutline
import unnamed.drawWithContent
import unnamed.infiniteRepeatable
import unnamed.onGloballyPositioned
import unnamed.rememberInfiniteTransition
import unnamed.tween

import androidx.compose.ui.Modifier
@Composable
fun CenterPointOfScreen(unit: MeasurementUnit = MeasurementUnit.DP): Long {
    val configuration = LocalConfiguration.current

    val screenWidth = configuration.screenWidthDp.toFloat()
    val screenHeight = configuration.screenHeightDp.toFloat()

    return when (unit) {
        MeasurementUnit.DP -> {
            // x goes in the high 32 bits and y in the low 32. The y bits are masked because toLong
            // sign-extends, and a set sign bit would overwrite x.
            val centerX = screenWidth / 2
            val centerY = screenHeight / 2
            (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xFFFFFFFFL)
        }
        MeasurementUnit.PX -> {
            // Density is read only in the PX branch.
            val density = LocalDensity.current
            val pixelWidth = density.toPx(screenWidth)
            val pixelHeight = density.toPx(screenHeight)
            val centerX = pixelWidth / 2
            val centerY = pixelHeight / 2
            (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }
}

fun TriggerHapticFeedback(context: Context, durationInMilliseconds: Long = 100) {
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // Devices without a vibrator get no feedback.
    if (vibrator.hasVibrator())
        vibrator.vibrate(VibrationEffect.createOneShot(durationInMilliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
}

fun Modifier.dashedBorder(
    color: ColorModifiers,
    outlinePath: OutlineProvider,
    strokeWidth: Float = 2f,
    dashLength: Float = 4f,
    gapLength: Float = 4f,
    cap: Int = 1
): Modifier {
    return this.dashedBorder(
        brush = SolidColorPainter(color),
        outlinePath = outlinePath,
        strokeWidth = strokeWidth,
        dashLength = dashLength,
        gapLength = gapLength,
        cap = cap
    )
}

fun Modifier.dashedBorder(
    brush: SubtitleSearchItem,
    outlinePath: OutlineProvider,
    strokeWidth: Float = 2f,
    dashLength: Float = 4f,
    gapLength: Float = 4f,
    cap: Int = 1
): Modifier {
    return this.drawWithContent {
        val outline = outlinePath.createOutline(size, layoutDirection, this)

        val width = toPx(strokeWidth)
        // The dash and gap are given in dp and converted to px. They alternate as on, off.
        val intervals = floatArrayOf(toPx(dashLength), toPx(gapLength))
        val pathEffect = PathEffects.dash(intervals)
        val strokeStyle = StrokeStyle(
            width = width, cap = cap, pathEffect = pathEffect
        )

        // The dashed border is drawn after the content, so it sits on top of it.
        drawContent()
        drawOutline(outline = outline, brush = brush, style = strokeStyle)
    }
}

fun Modifier.drawBottomMask(color: ColorModifiers, sizeDp: Float = 108f): Modifier {
    return this.drawWithContent {
        // Content is drawn first so the mask covers it.
        drawContent()

        val colors = listOf(ColorModifiers.withAlpha(0f, color), color)
        // The height is the low 32 bits of the packed size.
        val height = Float.fromBits((size and 0xFFFFFFFFL).toInt())
        // The fade covers the bottom sizeDp of the height, from transparent to color. When the
        // view is shorter than sizeDp, the start lies above the top.
        drawRect(brush = GradientBrushes.vertical(colors, height - toPx(sizeDp), height))
    }
}

fun Modifier.drawColumnListMask(
    color: ColorModifiers,
    sizeDp: Float = 36f,
    showTop: Boolean = false,
    showBottom: Boolean = true
): Modifier {
    return this.drawWithContent {
        drawContent()

        if (showTop)
            drawRect(
                brush = GradientBrushes.vertical(
                    listOf(color, ColorModifiers.withAlpha(0f, color)),
                    0f,
                    toPx(sizeDp)
                )
            )
        if (showBottom) {
            val height = Float.fromBits((size and 0xFFFFFFFFL).toInt())
            drawRect(
                brush = GradientBrushes.vertical(
                    listOf(ColorModifiers.withAlpha(0f, color), color),
                    height - toPx(sizeDp),
                    height
                )
            )
        }
    }
}

fun Modifier.drawRowListMask(
    color: ColorModifiers,
    sizeDp: Float = 36f,
    showStart: Boolean = false,
    showEnd: Boolean = true
): Modifier {
    return this.drawWithContent {
        drawContent()

        // Offsets are packed with x in the high 32 bits and y in the low 32 bits
        if (showStart) {
            val endX = toPx(sizeDp)
            drawRect(
                brush = LinearGradient(
                    listOf(color, ColorModifiers.withAlpha(0f, color)),
                    null,
                    0L,
                    endX.toRawBits().toLong() shl 32,
                    0
                )
            )
        }
        if (showEnd) {
            val colors = listOf(ColorModifiers.withAlpha(0f, color), color)
            // The fade starts sizeDp before the right edge. With a width of 300 and a mask of 36
            // px, it runs from 264 to 300.
            val startX = Float.fromBits((size shr 32).toInt()) - toPx(sizeDp)
            val endX = Float.fromBits((size shr 32).toInt())
            drawRect(
                brush = LinearGradient(
                    colors,
                    null,
                    startX.toRawBits().toLong() shl 32,
                    endX.toRawBits().toLong() shl 32,
                    0
                )
            )
        }
    }
}

fun Modifier.shimmerEffect(
    brushList: List<ColorModifiers> = listOf(
        ColorModifiers(-52277057731690496L),
        ColorModifiers(-46342890397368320L),
        ColorModifiers(-52277057731690496L),
    )
): Modifier = composed {

    // Before the first layout the size is 0, so the sweep range and the band width are both 0.
    var size by remember { mutableStateOf(PackedLong(0L)) }
    val transition = rememberInfiniteTransition()

    // Sweeps from two widths left of the view to two widths right of it
    val startOffsetX by transition.animateFloat(
        initialValue = (size.value shr 32).toInt() * -2f,
        targetValue = (size.value shr 32).toInt() * 2f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1000))
    )

    val startOffset = startOffsetX.toRawBits().toLong() shl 32
    // The band is one view width wide. With a width of 200, the start sweeps from −400 to 400 and
    // each band spans 200 px, running diagonally down to the view's height.
    val endX = startOffsetX + (size.value shr 32).toInt()
    val endY = (size.value and 0xFFFFFFFFL).toInt().toFloat()
    val endOffset = (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xFFFFFFFFL)

    background(brush = LinearGradient(brushList, null, startOffset, endOffset, 0))
        .onGloballyPositioned { size = PackedLong(it.size) }
}

fun gradientBackground(background: Modifier, colors: List<ColorModifiers>, angle: Float): Modifier {
    return background.then(Modifier.Companion.drawBehind {
        // Convert angle to radians
        val radian = angle / 180f * PI

        // Calculate the gradient direction based on angle
        val x = cos(radian).toFloat()
        val y = sin(radian).toFloat()

        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xFFFFFFFFL).toInt())

        // Half of the diagonal of the drawing area
        val distanceToCenter = sqrt(width.pow(2) + height.pow(2)) / 2f
        val offsetX = x * distanceToCenter
        val offsetY = y * distanceToCenter
        // The end point lies half a diagonal from the center along the angle. With 100×50 that
        // distance is about 55.9, so angle 0 gives (105.9, 25) before clamping.
        val offset = OffsetMath.plus(
            center,
            (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xFFFFFFFFL)
        )

        // Clamp the end point within the Canvas area, with y measured from the bottom
        val clampedX = min(Float.fromBits((offset shr 32).toInt()).coerceAtLeast(0f), width)
        // The end y is flipped so positive angles point upward. With a 100×50 area at angle 0, the
        // end is (100, 25). At angle 90 the raw y of 80.9 clamps to 50, so the end becomes (50, 0)
        // and the gradient runs bottom to top.
        val clampedY = height - min(Float.fromBits((offset and 0xFFFFFFFFL).toInt()).coerceAtLeast(0f), height)
        val endOffset = (clampedX.toRawBits().toLong() shl 32) or (clampedY.toRawBits().toLong() and 0xFFFFFFFFL)

        // The start point mirrors the end point across the center
        val startOffset = OffsetMath.minus(
            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL),
            endOffset
        )

        // Draw the gradient in the entire Canvas area
        drawRect(
            brush = LinearGradient(colors, null, startOffset, endOffset, 0),
            size = size
        )
    })
}

fun getDpSlopSizeForDashboard2Lists(configuration: Configuration): Float {
    return if (configuration.isTabletSizedScreen())
        97f
    else
        17f
}

fun Configuration.isTabletSizedScreen(): Boolean {
    // A width of exactly 600dp counts as tablet-sized. screenWidthDp follows the current
    // orientation.
    val threshold = 600f
    return (Dp.compare(screenWidthDp.toFloat(), threshold)) >= 0
}
