/*
 * Builds the Compose pieces of a manual release search sheet and the plain helpers behind them.
 * ArrReleaseRow draws one release as a collapsible card. Its title colour, strike-through, stats
 * line and grab button all come from the release's rejections, its custom format score, and the
 * grabbing and grabbed flags the caller passes in. The caller owns those flags and the expanded
 * state, and hears about taps only through callbacks. Filtering and sorting run outside
 * composition: matchesFilter keeps or drops a release using labels from qualityResolutionLabel and
 * qualitySourceLabel, and sortedByOption orders what is left. Sort choice and filter defaults are
 * saved to, and read back from, the current server's SharedPreferences under keys built from a
 * caller-supplied prefix, where a null set means every value is allowed.
 */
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
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LoadingIndicator
import androidx.compose.material3.MaterialShapes
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Brush
import com.solvonix.nzb360.helpers.Helpers
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.CheckCircle
import com.solvonix.nzb360.helpers.ServerManager
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.ui.geometry.Offset
import androidx.compose.animation.core.LinearEasing

// ============================================================================
// RELEASE UI MODEL
// ============================================================================

// ArrReleaseUi stands in ArrReleaseUi.kt (the fields the screens' toArrReleaseUi fill in).

// ============================================================================
// RELEASE CONTENT
// ============================================================================

// ArrGrabButtonState (Idle, Grabbing, Grabbed) stands in ArrGrabButtonState.java.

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
    // Only the sheet's visibility is local; every filter value lives in the caller's state and
    // changes only through onStateChange.
    var showSheet by remember { mutableStateOf(false) }

    // Counts how many of the five optional filter fields are set, since a null field means that
    // filter is off; for example, sources and minScore set gives 2.
    val activeCount = listOf(
        state.sources != null,
        state.qualities != null,
        state.indexers != null,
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
            // The green dot is only a marker that at least one filter is set; the count itself is
            // never shown.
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

    // An early return keeps the sheet out of composition while it is hidden, so it is rebuilt from
    // the current state each time it opens.
    if (!showSheet) return
    ModalBottomSheet(onDismissRequest = { showSheet = false }) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // A chip reads as selected when the sources set is null, which means all sources,
                // or when the set contains that source; toggleInSet folds a full selection back to
                // null.
                sourceOptions.forEach { source ->
                    FilterChip(
                        selected = state.sources?.contains(source) != false,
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
            // Reset and save are only forwarded to the caller, which decides what the new state
            // and the stored default are.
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

private val RejectedRed = Color(0xFFEF4444)
/**
 * Amber marks an ordinary rejection and red marks a blocklisted one, in the icon, the reason text
 * and the negative score colour alike.
 */
private val RejectedAmber = Color(0xFFF59E0B)

// The reason colour, protocol colour and blocklist test stand with ArrReleaseStatusIcon below.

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
    // Every derived value here is recomputed from the parameters on each recomposition; the row
    // keeps no state of its own besides its animations.
    val protocolColor = arrProtocolColor(release.protocol)
    // The border fades in rather than appearing, because the Column draws it with this alpha on a
    // fixed colour.
    val borderAlpha by animateFloatAsState(if (isExpanded) 1f else 0f, label = "arrReleaseRowBorderAlpha")
    val chevronRotation by animateFloatAsState(if (isExpanded) 180f else 0f, label = "arrChevronRotation")
    // Blocklisting is found by scanning the rejection texts, so it can be true even when
    // release.rejected is false.
    val isBlocklisted = isBlocklistedRelease(release.rejections)
    // Grabbed wins over blocklisted, so a release grabbed despite being blocklisted turns green
    // and loses its strike-through.
    val titleColor by animateColorAsState(
        targetValue = when {
            isGrabbed -> NColor.Nzb360GreenColor
            isBlocklisted -> NColor.CardTextColorBright
            else -> Color.White
        },
        animationSpec = tween(300),
        label = "arrReleaseTitleColor"
    )

    // The order of modifiers matters: clip comes before background and border so both follow the
    // rounded shape, and padding comes last so the click and size animation cover the whole card.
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
        // The Box overlays the chevron on the right, while the text column reserves 26dp of end
        // padding so the 20dp icon never covers the title.
        Box(Modifier.fillMaxWidth()) {
            Column(Modifier.fillMaxWidth().padding(end = 26.dp)) {
                // A collapsed title is capped at two lines with an ellipsis; an expanded one shows
                // every line.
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

                // Two labels are built because the collapsed and expanded stats rows show
                // different text for the same custom formats.
                val formatsText: String?
                val scoreText: String?
                val formatColor: Color
                // Example: names [A, B] with score 50 give "2 formats (+50)" and "+50" in green; a
                // single name A with score -20 gives just "A" and "-20" in red, because the
                // bracketed score is added for one name only when it is positive.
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
                    // With no custom formats both labels are null, so the stats row leaves the
                    // format text out entirely.
                    formatsText = null
                    scoreText = null
                    formatColor = accentColor
                }

                // Torrents show "seeders/leechers " in front of the indexer name
                val statsText = buildString {
                    // The protocol test ignores case, and missing counts print as 0, so a torrent
                    // with no seeder data shows "0/0 " before the indexer.
                    if (release.protocol.equals("torrent", ignoreCase = true)) {
                        append("${release.seeders ?: 0}/${release.leechers ?: 0} ")
                    }
                    append(release.indexer ?: "")
                }

                // The stats row cross-fades when isExpanded flips, and each state renders its own
                // copy so the format label can swap cleanly.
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
                            text = release.qualityName.orEmpty(),
                            color = accentColor,
                            maxLines = 1,
                            style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp)
                        )
                        // Blocklisted releases mute the indexer text to the bright card text
                        // colour instead of the protocol colour.
                        Text(
                            text = statsText,
                            color = if (isBlocklisted) NColor.CardTextColorBright else protocolColor,
                            maxLines = 1,
                            style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp)
                        )
                        // Collapsed rows show the descriptive format label; expanded rows show
                        // only the signed score, because the full list of names appears below.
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

        // Everything below is composed only while expanded, and animateContentSize on the card
        // animates the change in height.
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
                    // A zero score is left out of the header, while positive scores get an
                    // explicit plus sign.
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

            // Both conditions are needed: a release flagged as rejected with no reasons shows no
            // section, and reasons on a release that isn't flagged are hidden too.
            if (release.rejected && release.rejections.isNotEmpty()) {
                Text(
                    "Rejection Reasons",
                    color = NColor.CardTextColorBright,
                    style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp, fontWeight = FontWeight.SemiBold)
                )
                Spacer(Modifier.height(4.dp))
                // One colour is used for the whole list, so a single blocklisted reason turns
                // every bullet red.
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
                // Without an info URL the Info button is dropped, and the weighted grab button
                // then takes the full row width.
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

                // Grabbing is checked before grabbed, so while a grab is in flight the spinner
                // shows even if the release was grabbed before.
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
                // Tapping a grabbed release hands the release to onGrabbedClick instead of
                // grabbing again, and the button is disabled while a grab is running, so it can't
                // start twice.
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
    // Tries an ISO-8601 instant first, then an RFC 1123 date-time; if neither parses, the function
    // returns an empty label instead of throwing.
    val date = runCatching { Instant.parse(dateText).atZone(ZoneId.systemDefault()) }.getOrElse {
        runCatching {
            ZonedDateTime.parse(dateText, DateTimeFormatter.RFC_1123_DATE_TIME)
                .withZoneSameInstant(ZoneId.systemDefault())
        }.getOrElse { return "" }
    }
    // Today and tomorrow are worked out in the device's default zone, so the same instant can land
    // on a different day label in other zones.
    val today = ZonedDateTime.now(ZoneId.systemDefault()).toLocalDate()
    val tomorrow = today.plusDays(1)
    val time = date.format(DateTimeFormatter.ofPattern("h:mm a"))
    // The calendar day is compared after converting to local time, so a late UTC time can still
    // read as "Today" locally.
    return when (date.toLocalDate()) {
        today -> "Today $time"
        tomorrow -> "Tomorrow $time"
        else -> date.format(DateTimeFormatter.ofPattern("MMM d yyyy 'at' h:mm a"))
    }
}

/**
 * Gives the same day labels as the text overload, but with no time part for values that are only a
 * date.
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

/**
 * A placeholder card shaped like a release row: two title bars and a row of stat-sized blocks, all
 * painted with the shared shimmer brush.
 */
@Composable
internal fun ArrReleaseRowSkeleton(
    brush: Brush,
) {
    // Keeps the real row's 14dp corners and 12dp padding, so the list doesn't jump when the real
    // rows replace the skeletons.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(NColor.bgColor)
            .padding(12.dp),
    ) {
        // Two title bars at 85% and 55% width suggest a title that wraps onto a shorter second
        // line.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.85f)
                .height(14.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(brush),
        )
        Spacer(modifier = Modifier.height(6.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth(0.55f)
                .height(14.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(brush),
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The four blocks stand in for the quality chip, the size, the age and the trailing text
        // of a collapsed stats row.
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .width(48.dp)
                    .height(16.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(brush),
            )
            Box(
                modifier = Modifier
                    .width(56.dp)
                    .height(12.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(brush),
            )
            Box(
                modifier = Modifier
                    .width(32.dp)
                    .height(12.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(brush),
            )
            Box(
                modifier = Modifier
                    .width(80.dp)
                    .height(12.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(brush),
            )
        }
    }
}

/**
 * The incoming content fades in over 220ms, longer than the 150ms fade-out, so the new layout
 * settles after the old one is gone.
 */
private fun AnimatedContentTransitionScope<Boolean>.releaseRowDetailsTransition(): ContentTransform =
    fadeIn(tween(220)) togetherWith fadeOut(tween(150))

// Expanded rows wrap their stats over several lines; collapsed rows keep them on one line.
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ArrReleaseRowDetailsContent(
    ui: ArrReleaseUi,
    approved: Boolean,
    expandedChipLabel: String?,
    trailingText: String,
    trailingTextColor: Color,
    qualityColor: Color,
    outlinedChipColor: Color,
    collapsedChipLabel: String?,
    isExpanded: Boolean,
) {
    // Expanded rows use a FlowRow so the stats wrap, which is why every child aligns itself
    // vertically within its line.
    if (isExpanded) {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The status icon always comes first, and blocklisting is worked out again from the
            // rejection texts.
            ArrReleaseStatusIcon(ui.rejected, isBlocklistedRelease(ui.rejections), Modifier.align(Alignment.CenterVertically))
            // The quality chip is skipped when the release has no quality name, and the bullet
            // after it still shows.
            ui.qualityName?.let { qualityName ->
                ArrDetailStatChip(
                    qualityName,
                    qualityColor,
                    9.tdp,
                    7.dp,
                    2.dp,
                    Modifier.align(Alignment.CenterVertically),
                )
            }
            ArrBulletSeparator(Modifier.align(Alignment.CenterVertically))
            // The 0.75dp downward nudge on the plain text matches it to the chips next to it,
            // since font padding is turned off.
            Text(
                text = Helpers.GetStringSizeFromBytes(ui.size),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .offset(y = 0.75.dp),
                color = NColor.cardTextColorBright,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NzB360Typography.labelMedium.copy(
                    fontSize = 11.tdp,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
            ArrBulletSeparator(Modifier.align(Alignment.CenterVertically))
            // Age is shown as a whole number of days with a "d" suffix, for example 12 becomes
            // "12d".
            Text(
                text = "${ui.age}d",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .offset(y = 0.75.dp),
                color = NColor.cardTextColorBright,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NzB360Typography.labelMedium.copy(
                    fontSize = 11.tdp,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
            // The optional chip and its leading bullet appear together, so no bullet is left
            // dangling when the label is null.
            if (expandedChipLabel != null) {
                ArrBulletSeparator(Modifier.align(Alignment.CenterVertically))
                ArrOutlinedStatChip(
                    expandedChipLabel,
                    outlinedChipColor,
                    modifier = Modifier.align(Alignment.CenterVertically),
                )
            }
            ArrBulletSeparator(Modifier.align(Alignment.CenterVertically))
            Text(
                text = trailingText,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .offset(y = 0.75.dp),
                color = trailingTextColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NzB360Typography.labelMedium.copy(
                    fontSize = 11.tdp,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
        }
    } else {
        // The collapsed form stays on one line and gives the trailing text the leftover width
        // through weight, so only that text is cut short.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ArrReleaseStatusIcon(ui.rejected, isBlocklistedRelease(ui.rejections))
            ui.qualityName?.let { qualityName ->
                ArrDetailStatChip(qualityName, qualityColor, 9.tdp, 7.dp, 2.dp)
            }
            ArrBulletSeparator()
            Text(
                text = Helpers.GetStringSizeFromBytes(ui.size),
                modifier = Modifier.offset(y = 0.75.dp),
                color = NColor.cardTextColorBright,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NzB360Typography.labelMedium.copy(
                    fontSize = 11.tdp,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
            ArrBulletSeparator()
            Text(
                text = "${ui.age}d",
                modifier = Modifier.offset(y = 0.75.dp),
                color = NColor.cardTextColorBright,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NzB360Typography.labelMedium.copy(
                    fontSize = 11.tdp,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
            // The collapsed layout has its own chip label, so the expanded and collapsed rows can
            // show different text in that slot.
            if (collapsedChipLabel != null) {
                ArrBulletSeparator()
                ArrOutlinedStatChip(collapsedChipLabel, outlinedChipColor)
            }
            ArrBulletSeparator()
            // Because of weight(1f) the trailing text fills and ellipsizes in whatever width the
            // chips before it leave.
            Text(
                text = trailingText,
                modifier = Modifier
                    .weight(1f)
                    .offset(y = 0.75.dp),
                color = trailingTextColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NzB360Typography.labelMedium.copy(
                    fontSize = 11.tdp,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
        }
    }
}

/**
 * Emits one outlined chip per custom format name, in list order; it adds no layout, so the
 * caller's container decides how the chips wrap.
 */
@Composable
private fun ArrReleaseRowCustomFormats(
    ui: ArrReleaseUi,
    chipColor: Color,
) {
    ui.customFormatNames.forEach { name ->
        ArrOutlinedStatChip(name, chipColor, 11.tdp, 10.dp, 3.dp)
    }
}

/**
 * When flag is true the release's protocol goes to onProtocol instead of grabbing, and a null
 * protocol is sent as an empty string.
 */
private fun releaseRowGrabAction(
    flag: Boolean,
    onProtocol: (String) -> Unit,
    ui: ArrReleaseUi,
    onGrab: () -> Unit,
) {
    if (flag) {
        onProtocol(ui.protocol.orEmpty())
    } else {
        onGrab()
    }
}

/**
 * Animates the button's inner content between idle, grabbing and grabbed; the button itself and
 * its click handling belong to the caller.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun ArrReleaseRowGrabButton(
    state: ArrGrabButtonState,
    loadingColor: Color,
) {
    // The incoming content waits 90ms, exactly as long as the outgoing fade and shrink take, so
    // the two never overlap on screen.
    AnimatedContent(
        targetState = state,
        transitionSpec = {
            (fadeIn(tween(220, 90)) + scaleIn(tween(220, 90), initialScale = 0.7f)) togetherWith
                (fadeOut(tween(90)) + scaleOut(tween(90), targetScale = 0.7f))
        },
        label = "arrGrabButtonContent",
    ) { targetState ->
        when (targetState) {
            ArrGrabButtonState.Grabbing -> {
                // The polygon list is remembered so the same list instance is passed to the
                // indicator on every recomposition.
                LoadingIndicator(
                    modifier = Modifier.size(32.dp),
                    color = loadingColor,
                    polygons = remember { listOf(MaterialShapes.Cookie9Sided) },
                )
            }
            ArrGrabButtonState.Grabbed -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = Color.White,
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = "Grabbed",
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelLarge.copy(fontSize = 13.tdp),
                    )
                }
            }
            ArrGrabButtonState.Idle -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Filled.Download,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = Color.White,
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = "Download",
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelLarge.copy(fontSize = 13.tdp),
                    )
                }
            }
        }
    }
}

/**
 * Red when any reason mentions blocklisting, otherwise amber; the caller applies it to all of a
 * release's reasons at once.
 */
fun arrRejectionReasonColor(rejections: List<String>): Color {
    return if (isBlocklistedRelease(rejections)) RejectedRed else RejectedAmber
}

/** True when any rejection reason marks the release as blocklisted (or blacklisted). */
fun isBlocklistedRelease(rejections: List<String>): Boolean {
    // A case-insensitive substring match on each reason; an empty list gives false.
    return rejections.any {
        it.contains("blocklisted", ignoreCase = true) || it.contains("blacklisted", ignoreCase = true)
    }
}

/**
 * Small status icon. Approved -> green check, rejected -> amber
 * cancel, blocklisted -> red block icon.
 */
@Composable
fun ArrReleaseStatusIcon(
    isRejected: Boolean,
    isBlocklisted: Boolean = false,
    modifier: Modifier = Modifier
) {
    // Blocklisted takes precedence over rejected for the icon, tint and description alike, so a
    // blocklisted release shows the red block icon even if isRejected is false.
    val icon = when {
        isBlocklisted -> Icons.Filled.Block
        isRejected -> Icons.Filled.Cancel
        else -> Icons.Filled.CheckCircle
    }
    val tint = when {
        isBlocklisted -> RejectedRed
        isRejected -> RejectedAmber
        else -> NColor.nzb360GreenColor
    }
    // The 14dp size is chained after the caller's modifier, so any size the caller sets is
    // overridden here.
    Icon(
        imageVector = icon,
        contentDescription = when {
            isBlocklisted -> "Blocklisted"
            isRejected -> "Rejected"
            else -> "Approved"
        },
        tint = tint,
        modifier = modifier.size(14.dp)
    )
}

/**
 * Coloured by protocol: usenet -> SABnzbd colour, torrent -> light torrent colour,
 * anything else falls back to bright card text.
 */
fun arrProtocolColor(protocol: String?): Color = when (protocol?.lowercase()) {
    "usenet" -> NColor.SABnzbd_Color
    "torrent" -> NColor.torrentColorLight
    else -> NColor.cardTextColorBright
}

/**
 * The weight option flips the stored direction for display, so ascending weight is shown as
 * descending; every other option shows the stored direction unchanged.
 */
private fun ArrReleaseSortOption.displayAscending(asc: Boolean): Boolean {
    if (this == ArrReleaseSortOption.WEIGHT) {
        return !asc
    }
    return asc
}

/**
 * Nothing is read unless the "_filter_default" flag is true; otherwise the no-argument default is
 * returned. With prefix "x", the keys read are "x_filter_default", "x_filter_resolutions" and
 * "x_filter_sources".
 */
internal fun loadPersistedFilterDefault(context: Context, keyPrefix: String): PersistedReleaseFilterDefault {
    val prefs = ServerManager.GetCurrentSharedPreferences(context)
    if (!prefs.getBoolean(keyPrefix + "_filter_default", false)) {
        return PersistedReleaseFilterDefault()
    }
    // The arguments are positional: the flag, then resolutions, then sources, in the same order
    // persistFilterDefault writes them.
    return PersistedReleaseFilterDefault(
        true,
        decodeFilterSet(prefs, keyPrefix + "_filter_resolutions"),
        decodeFilterSet(prefs, keyPrefix + "_filter_sources")
    )
}

/** Reads the stored sort option and direction; an unknown or missing option yields (null, true). */
internal fun loadPersistedSort(context: Context, keyPrefix: String): Pair<ArrReleaseSortOption?, Boolean> {
    // The option must match an enum name exactly; a renamed or unknown value falls back to (null,
    // true) rather than failing.
    val prefs = ServerManager.GetCurrentSharedPreferences(context)
    val stored = prefs.getString(keyPrefix + "_sort", null) ?: return Pair(null, true)
    val option = ArrReleaseSortOption.entries.firstOrNull { it.name == stored } ?: return Pair(null, true)
    // If no direction was stored, the option's own default direction is used.
    return Pair(option, prefs.getBoolean(keyPrefix + "_sort_asc", option.defaultAscending))
}

/**
 * A missing key means the filter was saved as "all" and comes back as null; otherwise the text is
 * split on newlines and blank pieces are dropped.
 */
private fun decodeFilterSet(prefs: SharedPreferences, key: String): Set<String>? {
    if (!prefs.contains(key)) {
        return null
    }
    return prefs.getString(key, null)?.split('\n')?.filter { it.isNotEmpty() }?.toSet()
}

/**
 * Removes the flag and both sets in one edit; apply writes them in the background without
 * blocking.
 */
internal fun clearPersistedFilterDefault(context: Context, keyPrefix: String) {
    ServerManager.GetCurrentSharedPreferences(context).edit().apply {
        remove(keyPrefix + "_filter_default")
        remove(keyPrefix + "_filter_resolutions")
        remove(keyPrefix + "_filter_sources")
    }.apply()
}

/**
 * Drives one brush that all skeleton rows can share, so their shimmer moves in step.
 */
@Composable
internal fun rememberArrShimmerBrush(): Brush {
    val transition = rememberInfiniteTransition(label = "arrReleaseShimmerTransition")
    // Moves linearly from 0 to 1000 pixels every 1200ms and then jumps back to 0, so the sweep
    // repeats in one direction only.
    val shimmerTranslate by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1200,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Restart,
        ),
        label = "arrReleaseShimmerTranslate",
    )
    // The gradient spans the 500 pixels behind the moving point, with a brighter middle between
    // two faint ends, giving the shimmer band.
    return Brush.linearGradient(
        colors = listOf(
            NColor.CardColorBright.copy(alpha = 0.25f),
            NColor.CardColorBright.copy(alpha = 0.55f),
            NColor.CardColorBright.copy(alpha = 0.25f),
        ),
        start = Offset(shimmerTranslate - 500.0f, 0f),
        end = Offset(shimmerTranslate, 0f),
    )
}

/**
 * The display order for the filter chips: known values come in this order and any others come
 * after them.
 */
private val RESOLUTION_ORDER = listOf("2160p", "1080p", "720p", "576p", "480p")
private val SOURCE_ORDER = listOf("Remux", "Blu-ray", "WEBDL", "WEBRip", "HDTV", "SDTV", "DVD", "Raw-HD")

/**
 * Checks are tried in order, highest resolution first; for example "Bluray-1080p" gives "1080p",
 * "WEBDL-2160p" gives "2160p", and "DVD" gives "480p". Blank or null input, or a quality with no
 * match, gives null.
 */
internal fun qualityResolutionLabel(quality: String?): String? {
    val q = quality?.lowercase()?.trim().orEmpty()
    if (q.isEmpty()) return null
    return when {
        q.contains("2160") || q.contains("4k") || q.contains("uhd") -> "2160p"
        q.contains("1080") -> "1080p"
        q.contains("720") -> "720p"
        q.contains("576") -> "576p"
        q.contains("480") || q.contains("sdtv") || q == "dvd" || q == "dvd-r" -> "480p"
        else -> null
    }
}

/**
 * Remux is checked before Blu-ray and WEBRip before WEBDL, so "Remux-2160p" gives "Remux" and
 * "WEBRip-1080p" gives "WEBRip". Unmatched text comes back as itself, trimmed and in its original
 * case, except "unknown", which gives null.
 */
internal fun qualitySourceLabel(quality: String?): String? {
    val raw = quality?.trim().orEmpty()
    if (raw.isEmpty()) return null
    val q = raw.lowercase()
    return when {
        q.contains("remux") -> "Remux"
        q.contains("bluray") || q.contains("blu-ray") || q.contains("bdrip") || q.contains("brrip") -> "Blu-ray"
        q.contains("webrip") -> "WEBRip"
        q.contains("webdl") || q.contains("web-dl") || q.contains("web dl") -> "WEBDL"
        q.contains("hdtv") -> "HDTV"
        q.contains("sdtv") -> "SDTV"
        q.contains("raw-hd") || q.contains("rawhd") -> "Raw-HD"
        q.contains("dvd") -> "DVD"
        q == "unknown" -> null
        else -> raw
    }
}

/**
 * Each check can only reject, so a release passes only when every active filter lets it through; a
 * null filter set skips that check.
 */
internal fun matchesFilter(item: ArrReleaseUi, filter: ArrReleaseFilterState): Boolean {
    if (item.rejected && !filter.showRejected) return false
    if (!item.rejected && !filter.showAccepted) return false
    // The protocol is lowercased before the check, so the allowed set has to hold lowercase names,
    // and a release with no protocol fails any protocol filter.
    val protocol = item.protocol?.lowercase()
    filter.protocols?.let { allowed ->
        if (protocol !in allowed) return false
    }
    // A release whose quality gives no resolution label yields null, so it is dropped whenever a
    // resolution filter is set; the source filter works the same way.
    filter.resolutions?.let { allowed ->
        val resolution = qualityResolutionLabel(item.qualityName)
        if (resolution !in allowed) return false
    }
    filter.sources?.let { allowed ->
        val source = qualitySourceLabel(item.qualityName)
        if (source !in allowed) return false
    }
    // Sizes use decimal gigabytes: minSizeGb 1.5 means at least 1,500,000,000 bytes, and each
    // bound is inclusive.
    if (filter.minSizeGb != null && item.size < filter.minSizeGb * 1_000_000_000f) return false
    if (filter.maxSizeGb != null && item.size > filter.maxSizeGb * 1_000_000_000f) return false
    return true
}

// A null set means every value is selected.
internal fun <T> toggleInSet(current: Set<T>?, item: T, allValues: List<T>): Set<T>? {
    // Null stands for all values, so it is expanded first. With all values [A, B, C], toggling B
    // on null gives {A, C}; toggling B again gives back the full set, which is returned as null.
    val base = current ?: allValues.toSet()
    val next = if (item in base) base - item else base + item
    return if (next.size == allValues.size) null else next
}

/**
 * With prefix "x" this writes "x_sort" with the enum name and "x_sort_asc", the two keys
 * loadPersistedSort reads.
 */
internal fun persistSort(context: Context, serviceKey: String, option: ArrReleaseSortOption, ascending: Boolean) {
    ServerManager.GetCurrentSharedPreferences(context)
        .edit()
        .putString(serviceKey + "_sort", option.name)
        .putBoolean(serviceKey + "_sort_asc", ascending)
        .apply()
}

/**
 * Sets the flag that makes loadPersistedFilterDefault read the sets back; each set is stored as
 * newline-joined text, or removed when null so it reloads as "all".
 */
internal fun persistFilterDefault(
    context: Context,
    serviceKey: String,
    resolutions: Set<String>?,
    sources: Set<String>?,
) {
    val prefs = ServerManager.GetCurrentSharedPreferences(context).edit()
    prefs.putBoolean(serviceKey + "_filter_default", true)
    if (resolutions == null) {
        prefs.remove(serviceKey + "_filter_resolutions")
    } else {
        prefs.putString(serviceKey + "_filter_resolutions", resolutions.joinToString("\n"))
    }
    if (sources == null) {
        prefs.remove(serviceKey + "_filter_sources")
    } else {
        prefs.putString(serviceKey + "_filter_sources", sources.joinToString("\n"))
    }
    prefs.apply()
}

/**
 * The sort is stable, so equal keys keep their input order; missing seeders count as -1 and sort
 * before releases with zero seeders.
 */
internal fun sortedByOption(
    items: List<ArrReleaseUi>,
    option: ArrReleaseSortOption,
    ascending: Boolean,
): List<ArrReleaseUi> {
    val sorted = when (option) {
        ArrReleaseSortOption.WEIGHT -> items.sortedBy { it.releaseWeight }
        ArrReleaseSortOption.AGE -> items.sortedBy { it.age }
        ArrReleaseSortOption.SIZE -> items.sortedBy { it.size }
        ArrReleaseSortOption.SEEDERS -> items.sortedBy { it.seeders ?: -1 }
        ArrReleaseSortOption.INDEXER -> items.sortedBy { it.indexer.orEmpty() }
        ArrReleaseSortOption.QUALITY -> items.sortedBy { it.qualityId }
        ArrReleaseSortOption.CUSTOM_FORMAT_SCORE -> items.sortedBy { it.customFormatScore }
    }
    // Descending order reverses the sorted list, which also reverses the order of ties; asReversed
    // gives a reversed view, not a copy.
    return if (ascending) sorted else sorted.asReversed()
}

/**
 * Removes duplicates and then sorts by known rank, with unknown values last in alphabetical order;
 * for example ["720p", "foo", "2160p", "720p"] becomes ["2160p", "720p", "foo"].
 */
internal fun orderResolutions(values: Collection<String>): List<String> {
    return values
        .distinct()
        .sortedWith(compareBy({ index -> RESOLUTION_ORDER.indexOf(index).takeIf { it >= 0 } ?: Int.MAX_VALUE }, { it }))
}

/**
 * Orders sources the same way as resolutions, using the source ranking; for example ["HDTV",
 * "Remux"] becomes ["Remux", "HDTV"].
 */
internal fun orderSources(values: Collection<String>): List<String> {
    return values
        .distinct()
        .sortedWith(compareBy({ it -> SOURCE_ORDER.indexOf(it).takeIf { it >= 0 } ?: Int.MAX_VALUE }, { it }))
}
