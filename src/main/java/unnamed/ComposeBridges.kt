@file:JvmName("ComposeBridges")

package unnamed

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/*
 * Java-callable entry points for the Compose functions whose JVM names Java can't spell
 * (Text--4IGK_g, size-3ABfNKs, ...). The holders in this package (TextComposable, SizeModifiers,
 * ...) forward here with the arguments in the real order, so the $changed/$default bits the
 * decompiled callers pass keep their meaning. Colours are packed Longs, Dp values plain Floats.
 */

private fun bit(mask: Int, i: Int) = mask and (1 shl i) != 0

/**
 * material3 Text, with `autoSize` as its fourth parameter as the callers pass it (their
 * $default/$changed bits count it).
 */
@Composable
@JvmName("text")
fun textBridge(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    autoSize: TextAutoSize? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
}

/** material3 Icon with an ImageVector. */
@Composable
@JvmName("icon")
fun iconBridge(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    Icon(imageVector, contentDescription, modifier, tint)
}

/** material3 Icon with a Painter. */
@Composable
@JvmName("icon")
fun iconBridge(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    Icon(painter, contentDescription, modifier, tint)
}

// Modifier.size / width / height and their ranges (a mask bit set: that bound is left unspecified)
@JvmName("size") fun size(m: Modifier, size: Float): Modifier = m.size(size.dp)
@JvmName("size") fun size(m: Modifier, width: Float, height: Float): Modifier = m.size(width.dp, height.dp)
@JvmName("requiredSize") fun requiredSize(m: Modifier, size: Float): Modifier = m.requiredSize(size.dp)
@JvmName("width") fun width(m: Modifier, width: Float): Modifier = m.width(width.dp)
@JvmName("height") fun height(m: Modifier, height: Float): Modifier = m.height(height.dp)
@JvmName("widthIn") fun widthIn(m: Modifier, min: Float, max: Float, mask: Int): Modifier =
    m.widthIn(if (bit(mask, 0)) Dp.Unspecified else min.dp, if (bit(mask, 1)) Dp.Unspecified else max.dp)
@JvmName("heightIn") fun heightIn(m: Modifier, min: Float, max: Float, mask: Int): Modifier =
    m.heightIn(if (bit(mask, 0)) Dp.Unspecified else min.dp, if (bit(mask, 1)) Dp.Unspecified else max.dp)
@JvmName("sizeIn") fun sizeIn(m: Modifier, minW: Float, minH: Float, maxW: Float, maxH: Float, mask: Int): Modifier =
    m.sizeIn(if (bit(mask, 0)) Dp.Unspecified else minW.dp, if (bit(mask, 1)) Dp.Unspecified else minH.dp,
        if (bit(mask, 2)) Dp.Unspecified else maxW.dp, if (bit(mask, 3)) Dp.Unspecified else maxH.dp)
@JvmName("defaultMinSize") fun defaultMinSize(m: Modifier, minW: Float, minH: Float, mask: Int): Modifier =
    m.defaultMinSize(if (bit(mask, 0)) Dp.Unspecified else minW.dp, if (bit(mask, 1)) Dp.Unspecified else minH.dp)

// Modifier.padding (a mask bit set: that side takes its default, 0.dp)
@JvmName("padding") fun padding(m: Modifier, all: Float): Modifier = m.padding(all.dp)
@JvmName("padding") fun padding(m: Modifier, horizontal: Float, vertical: Float): Modifier =
    m.padding(horizontal.dp, vertical.dp)
@JvmName("padding") fun padding(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    m.padding(if (bit(mask, 0)) 0.dp else horizontal.dp, if (bit(mask, 1)) 0.dp else vertical.dp)
@JvmName("padding") fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    m.padding(start.dp, top.dp, end.dp, bottom.dp)
@JvmName("padding") fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    m.padding(if (bit(mask, 0)) 0.dp else start.dp, if (bit(mask, 1)) 0.dp else top.dp,
        if (bit(mask, 2)) 0.dp else end.dp, if (bit(mask, 3)) 0.dp else bottom.dp)
@JvmName("paddingValues") fun paddingValues(all: Float): PaddingValues = PaddingValues(all.dp)
@JvmName("paddingValues") fun paddingValues(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
    PaddingValues(if (bit(mask, 0)) 0.dp else horizontal.dp, if (bit(mask, 1)) 0.dp else vertical.dp)
@JvmName("paddingValues") fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
    PaddingValues(if (bit(mask, 0)) 0.dp else start.dp, if (bit(mask, 1)) 0.dp else top.dp,
        if (bit(mask, 2)) 0.dp else end.dp, if (bit(mask, 3)) 0.dp else bottom.dp)

// Modifier.background
@JvmName("background") fun background(m: Modifier, color: Long, shape: Shape?): Modifier =
    m.background(Color(color.toULong()), shape ?: RectangleShape)
@JvmName("background") fun background(m: Modifier, brush: Brush, shape: Shape?, alpha: Float, mask: Int): Modifier =
    m.background(brush, if (bit(mask, 1) || shape == null) RectangleShape else shape, if (bit(mask, 2)) 1f else alpha)

// Modifier.clickable: the callers' $default bits count enabled, onClickLabel, role (and a fourth, unused here)
@JvmName("clickable") fun clickable(m: Modifier, enabled: Boolean, label: String?, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
    m.clickable(if (bit(mask, 0)) true else enabled, if (bit(mask, 1)) null else label, if (bit(mask, 2)) null else role, onClick)
@JvmName("combinedClickable") fun combinedClickable(m: Modifier, enabled: Boolean, label: String?, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
    m.combinedClickable(if (bit(mask, 0)) true else enabled, if (bit(mask, 1)) null else label, if (bit(mask, 2)) null else role,
        onClick = onClick)

// Shapes and colours
@JvmName("roundedCornerShape") fun roundedCornerShape(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
@JvmName("roundedCornerShape") fun roundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
    RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
@JvmName("withAlpha") fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
@JvmName("boxColor") fun boxColor(color: Long): Color? = Color(color.toULong())

/** Arrangement for rows and columns alike, placing from the start / top (Arrangement.spacedBy(0.dp)). */
@JvmName("packedStart") fun packedStart(): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(0.dp)

/**
 * TextStyle.copy as the decompiled callers pass it: colour, fontSize, fontWeight, (unused),
 * letterSpacing, baselineShift, textAlign, lineHeight, (unused), (unused), then the copy's own
 * $default bits (0 colour, 1 fontSize, 2 fontWeight, 7 letterSpacing, 8 baselineShift,
 * 15 textAlign, 17 lineHeight); a set bit keeps the style's own value.
 */
@JvmName("textStyleCopy")
fun textStyleCopy(
    style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, letterSpacing: TextUnit,
    baselineShift: BaselineShift?, textAlign: TextAlign, lineHeight: TextUnit, mask: Int,
): TextStyle = style.copy(
    color = if (bit(mask, 0)) style.color else color,
    fontSize = if (bit(mask, 1)) style.fontSize else fontSize,
    fontWeight = if (bit(mask, 2)) style.fontWeight else fontWeight,
    letterSpacing = if (bit(mask, 7)) style.letterSpacing else letterSpacing,
    baselineShift = if (bit(mask, 8)) style.baselineShift else baselineShift,
    textAlign = if (bit(mask, 15)) style.textAlign else textAlign,
    lineHeight = if (bit(mask, 17)) style.lineHeight else lineHeight,
)

/**
 * A one-dimensional alignment by bias (-1 start/top, 0 centre, 1 end/bottom), usable both as
 * Alignment.Horizontal (mirrored right-to-left, as BiasAlignment.Horizontal) and as
 * Alignment.Vertical (as BiasAlignment.Vertical): the decompiled callers pass the same constant
 * to rows and to columns.
 */
class BiasLineAlignment(private val bias: Float) : Alignment.Horizontal, Alignment.Vertical {
    override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int {
        val resolved = if (layoutDirection == LayoutDirection.Ltr) bias else -bias
        return ((space - size).toFloat() / 2f * (1 + resolved)).roundToInt()
    }

    override fun align(size: Int, space: Int): Int = ((space - size).toFloat() / 2f * (1 + bias)).roundToInt()

    override fun equals(other: Any?) = other is BiasLineAlignment && other.bias == bias

    override fun hashCode() = bias.hashCode()
}

/** Modifier.combinedClickable as R8 kept it: enabled, onClickLabel, onLongClick, onClick, then the real $default bits (0, 1, 4). */
@JvmName("combinedClickableLong") fun combinedClickableLong(m: Modifier, enabled: Boolean, label: String?, onLongClick: (() -> Unit)?, onClick: () -> Unit, mask: Int): Modifier =
    m.combinedClickable(if (bit(mask, 0)) true else enabled, if (bit(mask, 1)) null else label,
        onLongClick = if (bit(mask, 4)) null else onLongClick, onClick = onClick)

/** material3 HorizontalDivider. */
@Composable
@JvmName("horizontalDivider")
fun horizontalDividerBridge(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color,
) {
    HorizontalDivider(modifier, thickness, color)
}
