package com.solvonix.nzb360.tracearr.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.tracearr.api.TracearrAPI
import com.solvonix.nzb360.tracearr.api.Violation
import com.solvonix.nzb360.tracearr.api.ViolationSeverity
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

private fun severityColor(severity: ViolationSeverity): Color = when (severity) {
    ViolationSeverity.high -> Color(TracearrColors.INSTANCE.getBannedRed_0d7_KjU().toULong())
    ViolationSeverity.warning -> Color(TracearrColors.INSTANCE.getTranscodeYellow_0d7_KjU().toULong())
    ViolationSeverity.low -> Color(TracearrColors.INSTANCE.getSampledBlue_0d7_KjU().toULong())
}

private fun severityLabel(severity: ViolationSeverity): String = when (severity) {
    ViolationSeverity.high -> "High"
    ViolationSeverity.warning -> "Warning"
    ViolationSeverity.low -> "Low"
}

private val violationDateFormat = DateTimeFormatter.ofPattern("MMM d, h:mm a", Locale.US)

/** "Mar 20, 9:05 PM" in the device's zone; the raw text when it does not parse. */
private fun violationDate(iso: String): String =
    runCatching { OffsetDateTime.parse(iso).atZoneSameInstant(ZoneId.systemDefault()).format(violationDateFormat) }
        .getOrDefault(iso)

/**
 * The Violations tab: a header with the total count, the severity and status filter rows, then a
 * spinner, an empty state, or one card per violation that passes both filters. Both filters start
 * at "All" and are kept while the tab stays shown.
 */
@Composable
fun ViolationsTabContent(loading: Boolean, violations: List<Violation>) {
    // null is "All"; the status filter holds the acknowledged flag to match.
    var severityFilter by remember { mutableStateOf<ViolationSeverity?>(null) }
    var statusFilter by remember { mutableStateOf<Boolean?>(null) }
    val shown = violations.filter { v ->
        (severityFilter == null || v.severity == severityFilter) &&
            (statusFilter == null || v.acknowledged == statusFilter)
    }
    Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Rule Violations", color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.width(8.dp))
            Text(
                violations.size.toString(),
                color = Color(TracearrColors.INSTANCE.getAccentCyan_0d7_KjU().toULong()),
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Spacer(Modifier.height(10.dp))
        FilterRow("Severity") {
            FilterChip("All", severityFilter == null, null) { severityFilter = null }
            listOf(ViolationSeverity.high, ViolationSeverity.warning, ViolationSeverity.low).forEach { s ->
                FilterChip(severityLabel(s), severityFilter == s, severityColor(s)) { severityFilter = s }
            }
        }
        Spacer(Modifier.height(6.dp))
        FilterRow("Status") {
            FilterChip("All", statusFilter == null, null) { statusFilter = null }
            FilterChip("Pending", statusFilter == false, null) { statusFilter = false }
            FilterChip("Acknowledged", statusFilter == true, null) { statusFilter = true }
        }
        Spacer(Modifier.height(12.dp))
        when {
            loading -> Box(Modifier.fillMaxWidth().padding(top = 40.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(
                    Modifier.size(28.dp),
                    color = Color(TracearrColors.INSTANCE.getAccentCyan_0d7_KjU().toULong()),
                    strokeWidth = 2.dp,
                )
            }
            shown.isEmpty() -> Box(Modifier.fillMaxWidth().padding(top = 40.dp), contentAlignment = Alignment.Center) {
                Text(
                    if (violations.isEmpty()) "No violations" else "No matching violations",
                    color = NColor.cardTextColorBright,
                    fontSize = 14.sp,
                )
            }
            else -> Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                shown.forEach { ViolationCard(it) }
                Spacer(Modifier.height(24.dp))
            }
        }
    }
}

/** A fixed-width "title:" label followed by a horizontally scrolling row of chips. */
@Composable
private fun FilterRow(title: String, chips: @Composable () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("$title:", color = NColor.cardTextColor, fontSize = 12.sp, modifier = Modifier.width(64.dp))
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            chips()
        }
    }
}

/** A pill-shaped toggle chip; [accent] (the Tracearr accent when null) shows only when selected. */
@Composable
private fun FilterChip(label: String, selected: Boolean, accent: Color?, onClick: () -> Unit) {
    val color = accent ?: Color(TracearrColors.INSTANCE.getAccentCyan_0d7_KjU().toULong())
    Text(
        label,
        color = if (selected) color else NColor.cardTextColorBright,
        fontSize = 12.sp,
        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(if (selected) color.copy(alpha = 0.15f) else NColor.cardColor)
            .border(1.dp, if (selected) color.copy(alpha = 0.5f) else Color.Transparent, RoundedCornerShape(50))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
    )
}

/**
 * One violation: the avatar with a severity dot; the rule name, "user · server" and the date; the
 * severity pill and, when acknowledged, a green label.
 */
@Composable
private fun ViolationCard(violation: Violation) {
    val color = severityColor(violation.severity)
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(NColor.cardColor)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box {
            UserAvatar(violation.user.username, violation.user.avatarUrl ?: violation.user.thumbUrl, 40.dp)
            Box(
                Modifier
                    .align(Alignment.BottomEnd)
                    .size(12.dp)
                    .clip(CircleShape)
                    .background(NColor.cardColor)
                    .padding(2.dp)
                    .clip(CircleShape)
                    .background(color),
            )
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(violation.rule.name, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(
                "${violation.user.username} · ${violation.serverName}",
                color = NColor.cardTextColorBright,
                fontSize = 12.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(violationDate(violation.createdAt), color = NColor.cardTextColor, fontSize = 11.sp)
        }
        Spacer(Modifier.width(8.dp))
        Column(horizontalAlignment = Alignment.End) {
            Text(
                severityLabel(violation.severity),
                color = color,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.clip(RoundedCornerShape(50)).background(color.copy(alpha = 0.15f)).padding(horizontal = 8.dp, vertical = 2.dp),
            )
            if (violation.acknowledged) {
                Spacer(Modifier.height(4.dp))
                Text("Acknowledged", color = Color(TracearrColors.INSTANCE.getWatchedGreen_0d7_KjU().toULong()), fontSize = 11.sp)
            }
        }
    }
}

/**
 * A circular avatar: the image (Plex avatars are absolute, others are paths on the Tracearr
 * server), else the username's first letter.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun UserAvatar(username: String, url: String?, size: Dp) {
    Box(
        Modifier.size(size).clip(CircleShape).background(Color(TracearrColors.INSTANCE.getAvatarBg_0d7_KjU().toULong())),
        contentAlignment = Alignment.Center,
    ) {
        Text(username.take(1).uppercase(), color = Color.White, fontSize = (size.value * 0.4f).sp, fontWeight = FontWeight.SemiBold)
        if (!url.isNullOrBlank()) {
            GlideImage(
                if (url.contains("plex")) url else TracearrAPI.baseUrl + url,
                username,
                Modifier.size(size),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
