/*
 * Draws a collapsible card that sums up the latest Unraid parity check and offers a menu to start
 * a new one. ParityCard picks a subtitle and its color from the loading flag and the check status.
 * It passes them to UnraidCardContainer with content that shows either shimmer placeholders or
 * rows for last run date, duration, speed and errors. The header toggle reveals MenuItems, whose
 * confirm button passes the write-corrections choice back up through onItemClicked. Both the card
 * and the menu watch isSending across recompositions, so the caller must set it true while a
 * request is in flight and false afterward to collapse the menu and clear the spinner.
 */
package com.solvonix.nzb360.unraid.cards

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.ConfirmButton
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.shimmerEffect
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.dashboard2.composables.LabeledSwitch
import com.solvonix.nzb360.ui.theme.nzB360Typography
import com.solvonix.nzb360.unraid.api.ParityCheckStatus
import com.solvonix.nzb360.unraid.api.ParityHistoryInfo
import com.solvonix.nzb360.unraid.api.daysAgo
import com.solvonix.nzb360.unraid.api.formatDateWithSuffix
import com.solvonix.nzb360.unraid.api.formatDuration
import com.solvonix.nzb360.unraid.api.formatRelativeAge
import com.solvonix.nzb360.unraid.cards.common.UnraidCardContainer
import compose.icons.FeatherIcons
import compose.icons.feathericons.Activity
import compose.icons.feathericons.Calendar
import compose.icons.feathericons.AlertTriangle
import androidx.compose.ui.text.font.FontWeight
import compose.icons.feathericons.Shield
import compose.icons.feathericons.Clock

/**
 * isLoading is checked before everything else. While it is true the card draws even with null
 * info, and the subtitle, its color and the body all take their loading cases first.
 */
@Composable
fun ParityCard(
    isLoading: Boolean,
    parityHistoryInfo: ParityHistoryInfo? = null,
    isSending: Boolean,
    onItemClicked: (Boolean) -> Unit = {}
) {
    // Nothing to show once loading is done and no check has ever run
    if (!isLoading && (parityHistoryInfo == null || parityHistoryInfo.status == ParityCheckStatus.NEVER_RUN)) return

    // Remembered at this call site, so expansion survives recomposition but starts over if the
    // card leaves composition, for example after an early return.
    val expanded = remember { mutableStateOf(false) }
    val wasSending = remember { mutableStateOf(false) }
    // Collapse the menu once a pending request has finished
    if (expanded.value && wasSending.value && !isSending) {
        expanded.value = false
    }
    // Written after the check, so the comparison above always sees the value from the previous
    // pass.
    wasSending.value = isSending

    // Branches are tried in order, so PAUSED and RUNNING show progress before validity is checked.
    // For example, RUNNING with progress 42 gives "Parity check in progress... 42%".
    val subtitle = when {
        isLoading -> "Loading..."
        parityHistoryInfo == null -> "No parity info"
        parityHistoryInfo.status == ParityCheckStatus.PAUSED -> "Parity check is paused... ${parityHistoryInfo.progress}%"
        parityHistoryInfo.status == ParityCheckStatus.RUNNING ->
            "Parity check in progress... ${parityHistoryInfo.progress}%"
        parityHistoryInfo.isParityValid -> "Parity is valid"
        else -> "Parity is invalid"
    }

    // A null info skips the first two branches, and its null status differs from both COMPLETED
    // and CANCELLED, so it takes the third branch. The !! below is therefore reached only for a
    // non-null COMPLETED or CANCELLED result, which is green when valid and the accent color
    // otherwise.
    val subtitleColor = when {
        isLoading -> NColor.cardTextColorBright
        parityHistoryInfo?.status == ParityCheckStatus.NEVER_RUN -> NColor.cardTextColorBright
        parityHistoryInfo?.status != ParityCheckStatus.COMPLETED &&
            parityHistoryInfo?.status != ParityCheckStatus.CANCELLED -> NColor.SABnzbd_Color
        parityHistoryInfo!!.isParityValid -> NColor.nzb360GreenColor
        subtitle == "No parity info" -> NColor.cardTextColorBright
        else -> NColor.readarrColorAccent
    }

    // The header cannot be expanded while a check is RUNNING, so the run menu is only reachable
    // for other statuses.
    UnraidCardContainer(
        icon = FeatherIcons.Shield,
        title = "Parity",
        subtitle = subtitle,
        subtitleColor = subtitleColor,
        canExpand = parityHistoryInfo?.status != ParityCheckStatus.RUNNING,
        expanded = expanded.value,
        onClick = { expanded.value = !expanded.value },
        content = {
            Spacer(modifier = Modifier.height(8.dp))
            AnimatedVisibility(
                visible = expanded.value,
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                // Forwards the switch value, then closes the menu in the same click.
                MenuItems(isSending) { writeCorrections ->
                    onItemClicked(writeCorrections)
                    expanded.value = false
                }
            }
            AnimatedContent(targetState = isLoading) { loading ->
                Column {
                    if (loading) {
                        LoadingView()
                    } else if (parityHistoryInfo == null) {
                        NoParityInfoLayout()
                    } else {
                        // PAUSED counts as not running here, so a paused check shows the last-ran
                        // date and the past-tense labels.
                        val isRunning = parityHistoryInfo.status == ParityCheckStatus.RUNNING
                        if (parityHistoryInfo.status != ParityCheckStatus.RUNNING)
                            LastCheckCompleted(parityHistoryInfo.date)

                        Spacer(modifier = Modifier.height(4.dp))
                        Duration(isRunning, parityHistoryInfo.duration)
                        // A speed string of exactly "0" hides the row. Any other text, including
                        // an empty one, is shown with MB/s appended.
                        if (parityHistoryInfo.speed != "0") {
                            Spacer(modifier = Modifier.height(4.dp))
                            AverageSpeed(isRunning, parityHistoryInfo.speed)
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        FoundErrors(isRunning, parityHistoryInfo.errors)
                    }
                }
            }
        }
    )
}

@Composable
private fun LastCheckCompleted(date: String?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = FeatherIcons.Calendar,
            contentDescription = "Parity",
            modifier = Modifier.size(18.dp),
            tint = NColor.cardTextColorBright
        )
        Spacer(modifier = Modifier.width(8.dp))

        // Both helpers receive an empty string when date is null. The raw label is then remapped
        // so that 0 and 1 days read as today and yesterday, and any other label passes through
        // unchanged.
        val raw = formatRelativeAge(date ?: "")
        val daysAgo = daysAgo(date ?: "")
        val relativeDate = when (raw) {
            "(0d ago)" -> "(today)"
            "(1d ago)" -> "(yesterday)"
            else -> raw
        }

        val agoText = relativeDate
        // when takes the first range that matches, so 60 days is green and 61 to 90 use
        // SABnzbd_Color. A value such as 120, or a negative one, gets the accent color.
        val agoColor = when (daysAgo) {
            in 0..60 -> NColor.nzb360GreenColor
            in 60..90 -> NColor.SABnzbd_Color
            else -> NColor.readarrColorAccent
        }
        val dateFontSize = 14.tdp

        // Non-breaking spaces keep the date and the age from wrapping apart
        val annotated = buildAnnotatedString {
            append("Last ran on ")
            withStyle(SpanStyle(color = Color.White, fontSize = dateFontSize, fontWeight = FontWeight.Bold)) {
                // A null or empty date prints "never" instead of calling the formatter.
                val dateText = if (date != null && date.isNotEmpty()) formatDateWithSuffix(date, true) else "never"
                append(dateText.replace(' ', '\u00A0'))
            }
            // The age span and its leading space are left out when the relative text is empty.
            if (agoText.isNotEmpty()) {
                append(" ")
                withStyle(SpanStyle(color = agoColor)) {
                    append(agoText.replace(' ', '\u00A0'))
                }
            }
        }

        Text(
            annotated,
            style = nzB360Typography.k,
            color = NColor.cardTextColorBright
        )
    }
}

@Composable
private fun Duration(isRunning: Boolean, duration: Int) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = FeatherIcons.Clock,
            contentDescription = "Parity",
            modifier = Modifier.size(18.dp),
            tint = NColor.cardTextColorBright
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = if (isRunning) "Running for " else "It took ",
            style = nzB360Typography.k,
            color = NColor.cardTextColorBright
        )
        // Duration is widened to Long for formatDuration. The value text is shifted 1dp down
        // against its label, as in the speed and error rows.
        Text(
            text = formatDuration(duration.toLong()),
            modifier = Modifier.offset(y = 1.dp),
            style = nzB360Typography.i.copy(
                fontSize = 14.tdp
            )
        )
    }
}

@Composable
private fun AverageSpeed(isRunning: Boolean, speed: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = FeatherIcons.Activity,
            contentDescription = "Parity",
            modifier = Modifier.size(18.dp),
            tint = NColor.cardTextColorBright
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Running checks show the live speed; finished ones show the average in past tense.
        Text(
            text = if (isRunning) "Current speed " else "Average speed was ",
            style = nzB360Typography.k,
            color = NColor.cardTextColorBright
        )
        Text(
            text = "$speed MB/s",
            modifier = Modifier.offset(y = 1.dp),
            style = nzB360Typography.i.copy(
                fontSize = 14.tdp
            )
        )
    }
}

@Composable
private fun FoundErrors(isRunning: Boolean, errors: Int) {
    // Zero errors show in white. Any nonzero count, including a negative one, uses the accent
    // color.
    val textColor = if (errors == 0) {
        Color.White
    } else {
        NColor.readarrColorAccent
    }

    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = FeatherIcons.AlertTriangle,
            contentDescription = "Parity",
            modifier = Modifier.size(18.dp),
            tint = NColor.cardTextColorBright
        )
        Spacer(modifier = Modifier.width(8.dp))
        // While running, the count is labelled as corrections; otherwise it is labelled as errors
        // found.
        Text(
            text = if (isRunning) "Corrected " else "And found ",
            style = nzB360Typography.k,
            color = NColor.cardTextColorBright
        )
        Text(
            text = "$errors errors",
            modifier = Modifier.offset(y = 1.dp),
            color = textColor,
            style = nzB360Typography.i.copy(
                fontSize = 14.tdp
            )
        )
    }
}

@Composable
private fun MenuItems(isSending: Boolean, onItemClicked: (Boolean) -> Unit) {
    Column(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(NColor.cardColor)
            .padding(16.dp)
    ) {
        // Set once a check has been requested; cleared when the caller is no longer sending
        val expanded = remember { mutableStateOf(false) }
        // Checked on every composition, so the spinner lasts only while the caller reports
        // isSending true. If isSending is still false on the pass after confirming, the flag is
        // cleared at once.
        if (expanded.value && !isSending) {
            expanded.value = false
        }
        // Starts unchecked each time MenuItems enters composition, such as when the menu is hidden
        // and then shown again.
        val writeCorrectionsToParity = remember { mutableStateOf(false) }
        LabeledSwitch(
            label = "Write corrections to parity",
            checked = writeCorrectionsToParity.value,
            onCheckedChange = { writeCorrectionsToParity.value = it },
            modifier = Modifier.fillMaxWidth(),
            tint = NColor.unraidColorAccent
        )
        Spacer(modifier = Modifier.height(16.dp))
        // onConfirm reads the switch at that moment, then sets the local sending flag, which swaps
        // the button label for a spinner and "Sending...".
        ConfirmButton(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = NColor.nzb360GreenColorDark,
                contentColor = NColor.unraidColorAccent,
                disabledContainerColor = NColor.unraidColor,
                disabledContentColor = NColor.unraidColorAccent
            ),
            content = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (expanded.value) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(16.dp),
                            color = Color.White,
                            strokeWidth = 3.dp
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text("Sending...", color = Color.White, style = nzB360Typography.k)
                    } else {
                        Text("Run parity check...", color = Color.White, style = nzB360Typography.k)
                    }
                }
            },
            confirmContent = {
                Text("Confirm?", color = Color.White, style = nzB360Typography.k)
            },
            confirmTimeoutMillis = 2000L,
            onConfirm = {
                onItemClicked(writeCorrectionsToParity.value)
                expanded.value = true
            }
        )
    }
}

@Composable
private fun LoadingView() {
    // Four shimmer bars stand in for the four detail rows. Each box is 21dp tall with 5dp padding
    // on every side, which leaves an 11dp visible bar at 80% of the width.
    repeat(4) {
        Box(
            modifier = Modifier
                .height(21.dp)
                .padding(5.dp)
                .clip(RoundedCornerShape(16.dp))
                .fillMaxWidth(fraction = 0.8f)
                .shimmerEffect()
        )
    }
}

@Composable
fun NoParityInfoLayout() {
    // Renders nothing
}
