package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.ui.theme.NzB360Typography
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

// ============================================================================
// RELEASE UI MODEL
// ============================================================================

data class ArrReleaseUi(
    val title: String,
    val size: Long,
    val ageText: String,
    val indexer: String?,
    val quality: String,
    val protocol: String,
    val seeders: Int?,
    val leechers: Int?,
    val rejected: Boolean,
    val rejections: List<String>,
    val indexerFlags: List<String>,
    val customFormatNames: List<String>,
    val customFormatScore: Int,
    val infoUrl: String?
)

// ============================================================================
// RELEASE CONTENT
// ============================================================================

enum class ArrGrabButtonState { Idle, Grabbing, Grabbed }

// ============================================================================
// STATE-DRIVEN FILTER UI
// ============================================================================

@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun ArrReleaseFilterButton(
    state: ArrReleaseFilterState,
    accentColor: Color,
    sourceOptions: List<String>,
    qualities: List<String>,
    indexers: List<String>,
    totalScore: Float,
    persistedDefault: PersistedReleaseFilterDefault,
    onStateChange: (ArrReleaseFilterState) -> Unit,
    onSaveAsDefault: () -> Unit,
    onReset: () -> Unit,
)
{
    var showSheet by remember { mutableStateOf(false) }

    // Each active filter adds one, and min and max score count separately, so a range narrowed at
    // both ends adds 2. The count is only used to decide whether the dot shows.
    val activeCount = listOf(
        state.sources.isNotEmpty(),
        state.qualities.isNotEmpty(),
        state.indexers.isNotEmpty(),
        state.minScore != null,
        state.maxScore != null,
    ).count { it }

    OutlinedButton(onClick = { showSheet = true }) {
        Box(modifier = Modifier.size(16.dp)) {
            Icon(
                Icons.Filled.FilterList, "Filters",
                Modifier.fillMaxSize(),
                tint = NColor.CardTextColor
            )
            if (activeCount > 0)
                Box(
                    Modifier
                        .size(8.dp)
                        .align(Alignment.TopEnd)
                        .clip(CircleShape)
                        .background(NColor.Nzb360GreenColor)
                )
        }

    }

    // The button above is still composed when the sheet is hidden; only the sheet is skipped.
    if (!showSheet) return
    // Every chip tap and slider move is pushed out through onStateChange at once. Dismissing the
    // sheet only hides it and has no apply or cancel step.
    ModalBottomSheet(onDismissRequest = { showSheet = false }) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                sourceOptions.forEach { source ->
                    FilterChip(
                        selected = source in state.sources,
                        onClick = {
                            onStateChange(state.copy(sources = toggleInSet(state.sources, source, sourceOptions)))
                        },
                        label = { Text(source) },
                    )
                }
            }
            // A range at the slider's bounds clears that side of the score filter
            RangeSlider(
                value = (state.minScore ?: 0f)..(state.maxScore ?: totalScore),
                onValueChange = { range ->
                    onStateChange(
                        state.copy(
                            minScore = if (range.start <= 0f) null else range.start,
                            maxScore = if (range.endInclusive >= totalScore) null else range.endInclusive,
                        )
                    )
                },
                valueRange = 0f..totalScore,
            )
            Row {
                TextButton(onClick = onReset) { Text("Reset") }
                TextButton(onClick = onSaveAsDefault) { Text("Save as default") }
            }
        }
    }
}

// ************************
// LIST ITEM
// ************************

private val RejectedRed = NColor.Red

/**
 * Order matters because a list containing both an upgrade reason and a blocklist reason is colored
 * gold, not gray. Matching is a case-insensitive substring test on each reason.
 */
fun arrRejectionReasonColor(reasons: List<String>): Color = when {
    reasons.any { it.contains("upgrade", ignoreCase = true) } -> NColor.GoldColor
    reasons.any { it.contains("blocklist", ignoreCase = true) } ->
        NColor.DarkGrayColor
    else -> RejectedRed
}

/**
 * This is a substring match, so any protocol name containing "usenet" is blue even if it also
 * contains "torrent". Unknown protocols get the plain card text color.
 */
fun arrProtocolColor(protocol: String): Color = when {
    protocol.contains("usenet", ignoreCase = true) -> NColor.BlueColor
    protocol.contains("torrent", ignoreCase = true) -> NColor.Nzb360GreenColor
    else -> NColor.CardTextColor
}

/**
 * This uses the same "blocklist" substring test as the reason color, so a blocklisted row and gray
 * reasons go together.
 */
fun isBlocklistedRelease(rejections: List<String>): Boolean =
    rejections.any { it.contains("blocklist", ignoreCase = true) }

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ArrReleaseRow(
    release: ArrReleaseUi,
    accentColor: Color,
    isGrabbing: Boolean,
    isGrabbed: Boolean,
    isExpanded: Boolean,
    onClick: () -> Unit,
    onGrab: () -> Unit,
    onGrabbedClick: (ArrReleaseUi) -> Unit,
    onInfoClick: () -> Unit,
) {
    val protocolColor = arrProtocolColor(release.protocol)
    // The collapsed border is fully transparent rather than removed, so expanding fades the
    // outline in without changing layout.
    val borderAlpha by animateFloatAsState(if (isExpanded) 1f else 0f, label = "arrReleaseRowBorderAlpha")
    val chevronRotation by animateFloatAsState(if (isExpanded) 180f else 0f, label = "arrChevronRotation")
    val isBlocklisted = isBlocklistedRelease(release.rejections)
    val titleColor by animateColorAsState(
        targetValue = when {
            // A grabbed release turns green even if it is blocklisted, because grabbed is checked
            // first.
            isGrabbed -> NColor.Nzb360GreenColor
            isBlocklisted -> NColor.CardTextColorBright
            else -> Color.White
        },
        animationSpec = tween(300),
        label = "arrReleaseTitleColor"
    )

    // Clip comes before background and the border before padding, so the fill and outline follow
    // the 14dp corners and the padding sits inside the outline. Clickable comes before padding, so
    // the padded area also takes taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(NColor.BgColor)
            .border(2.dp, NColor.CardColorBright.copy(alpha = borderAlpha), RoundedCornerShape(14.dp))
            .clickable(onClick = onClick)
            .animateContentSize()
            .padding(12.dp)
    ) {
        Box(Modifier.fillMaxWidth()) {
            // The end padding keeps the title clear of the 20dp chevron aligned to CenterEnd in
            // the same Box.
            Column(Modifier.fillMaxWidth().padding(end = 26.dp)) {
                Text(
                    text = release.title,
                    color = titleColor,
                    textDecoration = if (isBlocklisted && !isGrabbed) TextDecoration.LineThrough else null,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (isExpanded) Int.MAX_VALUE else 2,
                    style = NzB360Typography.labelSmall.copy(
                        fontSize = 13.tdp,
                        lineHeight = 16.tdp,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                        lineHeightStyle = LineHeightStyle(
                            LineHeightStyle.Alignment.Center,
                            LineHeightStyle.Trim.None
                        )
                    )
                )
                Spacer(Modifier.height(6.dp))

                val formatsText: String?
                val scoreText: String?
                val formatColor: Color
                // With names [A, B, C] and score 35 this gives "3 formats (+35)" and "+35". A
                // single name shows its score only when positive, so [A] with -10 shows just "A"
                // in red. Zero and negative totals on several formats print as "(0)" or "(-10)".
                if (release.customFormatNames.isNotEmpty()) {
                    val score = release.customFormatScore
                    val sign = if (score > 0) "+" else ""
                    formatsText = if (release.customFormatNames.size > 1) {
                        "${release.customFormatNames.size} formats ($sign$score)"
                    } else {
                        release.customFormatNames.first() + if (score > 0) " ($sign$score)" else ""
                    }
                    scoreText = "$sign$score"
                    formatColor = when {
                        score > 0 -> NColor.Nzb360GreenColor
                        score < 0 -> RejectedRed
                        else -> accentColor
                    }
                } else {
                    formatsText = null
                    scoreText = null
                    formatColor = accentColor
                }

                // Torrents show "seeders/leechers " in front of the indexer name
                val statsText = buildString {
                    // This needs an exact, case-insensitive "torrent", unlike the substring test
                    // used for protocol color. Missing counts print as 0, e.g. "12/0 " when
                    // leechers is null.
                    if (release.protocol.equals("torrent", ignoreCase = true)) {
                        append("${release.seeders ?: 0}/${release.leechers ?: 0} ")
                    }
                    append(release.indexer ?: "")
                }

                AnimatedContent(
                    targetState = isExpanded,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "arrReleaseStatsRow"
                ) { expanded ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = release.quality,
                            color = accentColor,
                            maxLines = 1,
                            style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp)
                        )
                        Text(
                            text = statsText,
                            color = if (isBlocklisted) NColor.CardTextColorBright else protocolColor,
                            maxLines = 1,
                            style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp)
                        )
                        // Collapsed rows show the format summary. Expanded rows show only the
                        // score, because the full format list is drawn below the divider.
                        val formatLabel = if (expanded) scoreText else formatsText
                        if (formatLabel != null) {
                            Text(
                                text = formatLabel,
                                color = formatColor,
                                maxLines = 1,
                                style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp)
                            )
                        }
                    }
                }
            }
            Icon(
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = if (isExpanded) "Collapse" else "Expand",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(20.dp)
                    .rotate(chevronRotation),
                tint = NColor.CardTextColorBright
            )
        }

        if (isExpanded) {
            Spacer(Modifier.height(10.dp))
            HorizontalDivider(color = Color.White.copy(alpha = 0.08f))
            Spacer(Modifier.height(10.dp))

            if (release.customFormatNames.isNotEmpty()) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "Custom Formats",
                        color = NColor.CardTextColorBright,
                        style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp, fontWeight = FontWeight.SemiBold)
                    )
                    // A zero score shows the heading with no number. The score is green only when
                    // positive here.
                    if (release.customFormatScore != 0) {
                        Text(
                            if (release.customFormatScore > 0) "+" + release.customFormatScore
                            else release.customFormatScore.toString(),
                            color = if (release.customFormatScore >= 0) NColor.Nzb360GreenColor else RejectedRed,
                            style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp, fontWeight = FontWeight.SemiBold)
                        )
                    }
                }
                Spacer(Modifier.height(6.dp))
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    release.customFormatNames.forEach { name ->
                        Text(
                            name,
                            color = accentColor,
                            style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp),
                            modifier = Modifier
                                .clip(RoundedCornerShape(6.dp))
                                .background(accentColor.copy(alpha = 0.15f))
                                .padding(horizontal = 8.dp, vertical = 4.dp)
                        )
                    }
                }
                Spacer(Modifier.height(10.dp))
            }

            // Reasons show only when the release is flagged rejected and has at least one reason.
            // All bullets share one color chosen from the whole list.
            if (release.rejected && release.rejections.isNotEmpty()) {
                Text(
                    "Rejection Reasons",
                    color = NColor.CardTextColorBright,
                    style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp, fontWeight = FontWeight.SemiBold)
                )
                Spacer(Modifier.height(4.dp))
                val reasonColor = arrRejectionReasonColor(release.rejections)
                for (reason in release.rejections) {
                    Text(
                        "\u2022 $reason",
                        color = reasonColor,
                        style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp)
                    )
                }
                Spacer(Modifier.height(10.dp))
            }

            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Without an info URL there is no Info button, and the weighted Grab button takes
                // the full row width.
                if (release.infoUrl != null) {
                    Button(
                        onClick = onInfoClick,
                        modifier = Modifier.weight(1.4f).height(48.dp),
                        shape = RoundedCornerShape(14.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = NColor.CardColor)
                    ) {
                        Text("Info", color = Color.White)
                    }
                }

                // Grabbing wins over Grabbed, so a repeat grab in flight shows the spinner.
                val state = when {
                    isGrabbing -> ArrGrabButtonState.Grabbing
                    isGrabbed -> ArrGrabButtonState.Grabbed
                    else -> ArrGrabButtonState.Idle
                }
                val grabButtonColor by animateColorAsState(
                    targetValue = if (isGrabbed) NColor.Nzb360GreenColor else NColor.CardColorBright,
                    animationSpec = tween(300),
                    label = "arrGrabButtonColor"
                )
                // The button is disabled only while a grab is running. Once grabbed, a tap hands
                // the release to onGrabbedClick instead of grabbing again.
                Button(
                    onClick = { if (isGrabbed) onGrabbedClick(release) else onGrab() },
                    modifier = Modifier.weight(1.8f).height(48.dp),
                    enabled = !isGrabbing,
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = grabButtonColor,
                        disabledContainerColor = NColor.BgColor.copy(alpha = 0.6f)
                    )
                ) {
                    // The Grabbed check mark uses CardColorBright so it stands out against the
                    // green container.
                    val color = when (state) {
                        ArrGrabButtonState.Idle -> Color.White
                        ArrGrabButtonState.Grabbing -> accentColor
                        ArrGrabButtonState.Grabbed -> NColor.CardColorBright
                    }
                    when (state) {
                        ArrGrabButtonState.Idle -> Text("Grab", color = color)
                        ArrGrabButtonState.Grabbing -> CircularProgressIndicator(
                            Modifier.size(16.dp),
                            color = color,
                            strokeWidth = 2.dp
                        )
                        ArrGrabButtonState.Grabbed -> Text("✓", color = color)
                    }
                }
            }
        }
    }
}

// ************************
// TOP APP BAR
// ************************

private fun arrDateLabel(dateText: String): String {
    // Tries an ISO-8601 instant first, then an RFC 1123 string, and converts either to the device
    // zone before comparing days. If both parses fail, the label is the empty string rather than
    // an exception.
    val date = runCatching { Instant.parse(dateText).atZone(ZoneId.systemDefault()) }.getOrElse {
        runCatching {
            ZonedDateTime.parse(dateText, DateTimeFormatter.RFC_1123_DATE_TIME)
                .withZoneSameInstant(ZoneId.systemDefault())
        }.getOrElse { return "" }
    }
    val today = ZonedDateTime.now(ZoneId.systemDefault()).toLocalDate()
    val tomorrow = today.plusDays(1)
    // The month names and the AM/PM marker follow the device's default locale, since ofPattern is
    // given no locale.
    val time = date.format(DateTimeFormatter.ofPattern("h:mm a"))
    // The comparison uses the local calendar date in the system zone. Yesterday and older dates
    // fall through to the full "MMM d yyyy at h:mm a" form, because only today and tomorrow get
    // short words.
    return when (date.toLocalDate()) {
        today -> "Today $time"
        tomorrow -> "Tomorrow $time"
        else -> date.format(DateTimeFormatter.ofPattern("MMM d yyyy 'at' h:mm a"))
    }
}

/**
 * A LocalDate carries no zone, so only "today" is taken from the system zone. Any date other than
 * today or tomorrow prints as e.g. "Mar 4 2025".
 */
private fun arrDateLabel(date: LocalDate): String {
    val today = ZonedDateTime.now(ZoneId.systemDefault()).toLocalDate()
    val tomorrow = today.plusDays(1)
    return when (date) {
        today -> "Today"
        tomorrow -> "Tomorrow"
        else -> date.format(DateTimeFormatter.ofPattern("MMM d yyyy"))
    }
}
