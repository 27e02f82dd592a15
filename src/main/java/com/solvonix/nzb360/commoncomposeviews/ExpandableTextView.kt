/*
 * Shows text cut to collapsedMaxLine lines with a tappable showMoreText suffix. Each layout goes
 * to onExpandableTextLayout, which, when the collapsed text overflows, makes the box clickable and
 * records where the last visible line ends. That state change recomposes this function, which then
 * builds the shortened text plus the suffix; each tap flips isExpanded between that form and the
 * full text followed by showLessText with no line limit.
 */
package com.solvonix.nzb360.commoncomposeviews

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit

/**
 * Text cut to collapsedMaxLine lines, ending with showMoreText when it is longer; a tap on it
 * shows the whole text followed by showLessText, and a second tap collapses it again.
 */
@JvmName("ExpandableTextView_49Kdoak")
@Composable
fun ExpandableTextView(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    fontStyle: FontStyle? = null,
    text: String,
    collapsedMaxLine: Int = 5,
    showMoreText: String = "... Show More",
    showMoreStyle: SpanStyle = SpanStyle(fontWeight = FontWeight.W500),
    showLessText: String = " Show Less",
    showLessStyle: SpanStyle = showMoreStyle,
    textAlign: TextAlign? = null,
    fontSize: TextUnit,
) {
    // Changed only by the box's tap, and read both for the built text and for maxLines.
    val isExpandedState = remember { mutableStateOf(false) }
    // Stays false until a layout overflows, so short text is neither tappable nor suffixed.
    val clickableState = remember { mutableStateOf(false) }
    // Character offset where the last visible collapsed line ends; it is 0 until the first
    // overflowing layout.
    val lastCharIndexState = remember { mutableStateOf(0) }
    var isExpanded by isExpandedState
    val clickable by clickableState
    val lastCharIndex by lastCharIndexState
    Box(
        modifier = Modifier
            .clickable(
                enabled = clickable,
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { isExpanded = !isExpanded }
            .then(modifier)
    ) {
        Text(
            modifier = textModifier.animateContentSize(),
            text = buildAnnotatedString {
                if (clickable) {
                    if (isExpanded) {
                        append(text)
                        withStyle(showLessStyle) { append(showLessText) }
                    } else {
                        // The cut keeps room for showMoreText and drops trailing spaces and dots.
                        val adjusted = text.substring(0, lastCharIndex.coerceAtMost(text.length))
                            .dropLast(showMoreText.length)
                            .dropLastWhile { it.isWhitespace() || it == '.' }
                        // With lastCharIndex 200 and the default 13-character showMoreText, the
                        // first 187 characters are kept, minus any trailing spaces or dots, so the
                        // suffix fills about the room the dropped tail took.
                        append(adjusted)
                        withStyle(showMoreStyle) { append(showMoreText) }
                    }
                } else {
                    // Until an overflow is seen, the full text is laid out and maxLines clips it,
                    // which is what lets the layout report the overflow.
                    append(text)
                }
            },
            maxLines = if (isExpanded) Int.MAX_VALUE else collapsedMaxLine,
            fontStyle = fontStyle,
            onTextLayout = { result -> onExpandableTextLayout(collapsedMaxLine, isExpandedState, clickableState, lastCharIndexState, result) },
            style = style,
            textAlign = textAlign,
            fontSize = fontSize,
        )
    }
}

// Once the collapsed text overflows its lines, the end of the last visible line is where the cut
// goes, and the text becomes clickable.
fun onExpandableTextLayout(
    collapsedMaxLine: Int,
    isExpanded: MutableState<Boolean>,
    clickable: MutableState<Boolean>,
    lastCharIndex: MutableState<Int>,
    result: TextLayoutResult,
) {
    // Expanded layouts are ignored, so the cut keeps its collapsed value; if the shortened text
    // still overflows, the next layout moves the cut earlier.
    if (!isExpanded.value && result.hasVisualOverflow) {
        clickable.value = true
        lastCharIndex.value = result.getLineEnd(collapsedMaxLine - 1)
    }
}
