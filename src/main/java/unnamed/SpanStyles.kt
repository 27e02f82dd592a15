// Wrapper: compose text's SpanStyle constructor with Kotlin's default bits, for Java callers (the
// constructor takes inline values, so Java can't call it). Bit n of mask set: parameter n keeps
// its default (unspecified colour and sizes, no font attributes).
@file:JvmName("SpanStyles")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

private fun isDefault(mask: Int, n: Int) = mask and (1 shl n) != 0

@JvmName("spanStyle")
fun spanStyle(
    color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Color,
    textDecoration: TextDecoration?, shadow: Shadow?, mask: Int,
): SpanStyle = SpanStyle(
    color = if (isDefault(mask, 0)) Color.Unspecified else color,
    fontSize = if (isDefault(mask, 1)) TextUnit.Unspecified else fontSize,
    fontWeight = if (isDefault(mask, 2)) null else fontWeight,
    fontStyle = if (isDefault(mask, 3)) null else fontStyle,
    fontSynthesis = if (isDefault(mask, 4)) null else fontSynthesis,
    fontFamily = if (isDefault(mask, 5)) null else fontFamily,
    fontFeatureSettings = if (isDefault(mask, 6)) null else fontFeatureSettings,
    letterSpacing = if (isDefault(mask, 7)) TextUnit.Unspecified else letterSpacing,
    baselineShift = if (isDefault(mask, 8)) null else baselineShift,
    textGeometricTransform = if (isDefault(mask, 9)) null else textGeometricTransform,
    localeList = if (isDefault(mask, 10)) null else localeList,
    background = if (isDefault(mask, 11)) Color.Unspecified else background,
    textDecoration = if (isDefault(mask, 12)) null else textDecoration,
    shadow = if (isDefault(mask, 13)) null else shadow,
)
