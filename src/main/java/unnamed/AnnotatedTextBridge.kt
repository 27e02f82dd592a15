/*
 * Calls material3's Text for an AnnotatedString from a flat argument list, picking each argument
 * through a default bitmask: a set bit replaces the passed value with Text's own default.
 * isDefault reads one bit, and annotatedTextBridge applies it per parameter. A null modifier,
 * inlineContent, onTextLayout or style also falls back to the default. autoSize, fontFamily and
 * textAlign are not passed, so Text uses its defaults for them.
 */
@file:JvmName("AnnotatedTextBridge")

package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.text.InlineTextContent

/**
 * True when bit i of mask is set; for example, mask 0x4002 marks modifier (bit 1) and maxLines
 * (bit 14) as defaulted.
 */
private fun isDefault(mask: Int, i: Int) = mask and (1 shl i) != 0

/**
 * material3 Text for an AnnotatedString as the decompiled callers pass it (fontFamily and textAlign left out,
 * colour and units as their packed values). [defaults] keeps the real call's $default bits, counted over the full parameter list
 * (text 0, modifier 1, color 2, autoSize 3, fontSize 4, fontStyle 5, fontWeight 6, fontFamily 7, letterSpacing 8,
 * textDecoration 9, textAlign 10, lineHeight 11, overflow 12, softWrap 13, maxLines 14, minLines 15,
 * inlineContent 16, onTextLayout 17, style 18).
 */
@Suppress("UNCHECKED_CAST")
@Composable
@JvmName("annotatedText")
fun annotatedTextBridge(
    text: AnnotatedString, modifier: Modifier?, color: Color, fontSize: TextUnit, fontStyle: FontStyle?, fontWeight: FontWeight?,
    letterSpacing: TextUnit, textDecoration: TextDecoration?, lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean, maxLines: Int,
    minLines: Int, inlineContent: Map<*, *>?, onTextLayout: kotlin.jvm.functions.Function1<*, *>?, style: TextStyle?, defaults: Int,
) {
    // The bit indices skip 0, 3, 7 and 10 because text is required and autoSize, fontFamily and
    // textAlign have no parameter here, so the other bits stay aligned with the full list. The
    // defaulted onTextLayout is an empty lambda, and a defaulted style reads LocalTextStyle from
    // the current composition. The casts of inlineContent and onTextLayout are unchecked generic
    // casts.
    Text(
        text = text,
        modifier = if (isDefault(defaults, 1) || modifier == null) Modifier else modifier,
        color = if (isDefault(defaults, 2)) Color.Unspecified else color,
        fontSize = if (isDefault(defaults, 4)) TextUnit.Unspecified else fontSize,
        fontStyle = if (isDefault(defaults, 5)) null else fontStyle,
        fontWeight = if (isDefault(defaults, 6)) null else fontWeight,
        letterSpacing = if (isDefault(defaults, 8)) TextUnit.Unspecified else letterSpacing,
        textDecoration = if (isDefault(defaults, 9)) null else textDecoration,
        lineHeight = if (isDefault(defaults, 11)) TextUnit.Unspecified else lineHeight,
        overflow = if (isDefault(defaults, 12)) TextOverflow.Clip else overflow,
        softWrap = if (isDefault(defaults, 13)) true else softWrap,
        maxLines = if (isDefault(defaults, 14)) Int.MAX_VALUE else maxLines,
        minLines = if (isDefault(defaults, 15)) 1 else minLines,
        inlineContent = if (isDefault(defaults, 16) || inlineContent == null) emptyMap() else inlineContent as Map<String, InlineTextContent>,
        onTextLayout = if (isDefault(defaults, 17) || onTextLayout == null) ({}) else onTextLayout as (TextLayoutResult) -> Unit,
        style = if (isDefault(defaults, 18) || style == null) LocalTextStyle.current else style,
    )
}
