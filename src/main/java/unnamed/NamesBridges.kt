@file:JvmName("NamesBridges")

package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

import androidx.compose.runtime.Composer
/*
 * Java-callable entry points for the Compose functions whose JVM names Java can't spell
 * (buttonColors-ro_MJ88, BorderStroke-cXLIe8U, ...), for the holders CardDefaultsProvider,
 * CardColorsHelper, Backgrounds, DrawModifiers and AnimationSpecs. Colours are packed Longs, dp values plain
 * Floats; the defaults are the real ones, so the $default bits the callers pass keep their meaning.
 */

private val UNSPECIFIED = Color.Unspecified.value.toLong()

private fun color(packed: Long) = Color(packed.toULong())

/** material3 ButtonDefaults.buttonColors. */
@Composable
fun buttonColors(
    containerColor: Long = UNSPECIFIED,
    contentColor: Long = UNSPECIFIED,
    disabledContainerColor: Long = UNSPECIFIED,
    disabledContentColor: Long = UNSPECIFIED,
): ButtonColors = ButtonDefaults.buttonColors(
    color(containerColor), color(contentColor), color(disabledContainerColor), color(disabledContentColor),
)

/** material3 CardDefaults.cardColors. */
@Composable
fun cardColors(
    containerColor: Long = UNSPECIFIED,
    contentColor: Long = UNSPECIFIED,
    disabledContainerColor: Long = UNSPECIFIED,
    disabledContentColor: Long = UNSPECIFIED,
): CardColors = CardDefaults.cardColors(
    color(containerColor), color(contentColor), color(disabledContainerColor), color(disabledContentColor),
)

/** foundation BorderStroke of width dp in a solid packed colour. */
fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, color(color))

/** animation-core infiniteRepeatable(animation, repeatMode), starting at once (StartOffset 0). */
fun <T> repeatForever(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode): InfiniteRepeatableSpec<T> =
    infiniteRepeatable(animation, repeatMode)

/**
 * text-style TextAlign by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End; anything
 * else Unspecified), boxed for Java (the callers built it with the constructor Java can't call).
 */
@JvmName("textAlign")
fun textAlign(value: Int): TextAlign? = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/**
 * text SpanStyle as the decompiled callers construct it: the real parameters in their order, then
 * the constructor's $default bits (0 colour, 1 fontSize, 7 letterSpacing, 11 background: a set bit
 * leaves that value unspecified; the other defaults are null and passed as null).
 */
@JvmName("spanStyle")
fun spanStyle(
    color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Color,
    textDecoration: TextDecoration?, shadow: Shadow?, mask: Int,
): SpanStyle = SpanStyle(
    color = if (mask and 1 != 0) Color.Unspecified else color,
    fontSize = if (mask and (1 shl 1) != 0) TextUnit.Unspecified else fontSize,
    fontWeight = fontWeight,
    fontStyle = fontStyle,
    fontSynthesis = fontSynthesis,
    fontFamily = fontFamily,
    fontFeatureSettings = fontFeatureSettings,
    letterSpacing = if (mask and (1 shl 7) != 0) TextUnit.Unspecified else letterSpacing,
    baselineShift = baselineShift,
    textGeometricTransform = textGeometricTransform,
    localeList = localeList,
    background = if (mask and (1 shl 11) != 0) Color.Unspecified else background,
    textDecoration = textDecoration,
    shadow = shadow,
)

/**
 * material3 NavigationBar: modifier, packed container and content colours, tonal elevation in dp,
 * window insets and the row content; Java passes the Composer, $changed and $default after them.
 */
@Composable
fun navigationBar(
    modifier: Modifier = Modifier,
    containerColor: Long = NavigationBarDefaults.containerColor.value.toLong(),
    contentColor: Long = contentColorFor(color(containerColor)).value.toLong(),
    tonalElevation: Float = NavigationBarDefaults.Elevation.value,
    windowInsets: WindowInsets = NavigationBarDefaults.windowInsets,
    content: @Composable RowScope.() -> Unit,
) {
    NavigationBar(modifier, color(containerColor), color(contentColor), tonalElevation.dp, windowInsets, content)
}

/**
 * material3 DropdownMenu: expanded, onDismissRequest, modifier, offset (packed DpOffset: x in the
 * high 32 bits, y in the low 32, as floats in dp), scroll state, popup properties, shape, packed
 * container colour, tonal and shadow elevation in dp, border and the column content; Java passes
 * the Composer, both $changed words and $default after them.
 */
@Composable
fun dropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: Long = 0L,
    scrollState: ScrollState = rememberScrollState(),
    properties: PopupProperties = PopupProperties(focusable = true),
    shape: Shape = MenuDefaults.shape,
    containerColor: Long = MenuDefaults.containerColor.value.toLong(),
    tonalElevation: Float = MenuDefaults.TonalElevation.value,
    shadowElevation: Float = MenuDefaults.ShadowElevation.value,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val dpOffset = DpOffset(Float.fromBits((offset ushr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp)
    DropdownMenu(expanded, onDismissRequest, modifier, dpOffset, scrollState, properties, shape, color(containerColor),
        tonalElevation.dp, shadowElevation.dp, border, content)
}

/**
 * coil3's AsyncImage with the singleton image loader: model (data or an ImageRequest), content
 * description, modifier, content scale and alpha; Java passes the Composer, $changed and $default
 * after them.
 */
@Composable
fun asyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
) {
    coil3.compose.AsyncImage(model, contentDescription, modifier, contentScale = contentScale, alpha = alpha)
}

/** material3 ButtonColors from four packed colours: container, content, disabled container, disabled content. */
fun buttonColorsOf(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): ButtonColors =
    ButtonColors(color(containerColor), color(contentColor), color(disabledContainerColor), color(disabledContentColor))
