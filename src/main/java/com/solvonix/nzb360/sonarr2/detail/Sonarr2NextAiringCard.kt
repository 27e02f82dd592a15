/*
 * Derives one next-airing status for a series from its episodes, the download queue and a watched
 * map, then draws it as a card with a status tile, three text lines, an optional progress bar and
 * a trailing action. resolveNextAiring tries its steps in order and returns from the first one
 * that yields a model. It hands the queue case to downloadingUi and the future-date case to
 * upcomingUi, and both of those use titleFor. NextAiringSection feeds it a current instant that a
 * timer refreshes, memoises the result and turns the card's callbacks into calls that carry
 * episode ids. NextAiringCard and its private tile and button composables only read the resolved
 * NextAiringUi and the tone colours mapped near the top.
 */
package com.solvonix.nzb360.sonarr2.detail

import android.text.format.DateFormat
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ManageSearch
import androidx.compose.material.icons.outlined.EventBusy
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.arr.formatFileSize
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode
import com.solvonix.nzb360.sonarr2.api.Sonarr2QueueItem
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.tracearr.composables.TracearrPalette as TracearrColors
import com.solvonix.nzb360.ui.theme.NzB360Typography
import kotlinx.coroutines.delay
import androidx.compose.material.icons.outlined.PlayCircle
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.HourglassTop
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

private val AmberColor = Color(0xFFE6B94A)
private val MutedTileColor = Color(0xFF34363F)
private val PurpleColor = Color(0xFFC98CF0)
private val RedColor = Color(0xFFEF4444)
/**
 * Episodes whose air instant is not in the future and is at most seven days before now, boundary
 * included, count as recent in step 2 of resolveNextAiring.
 */
private val RECENT_WINDOW: Duration = Duration.ofDays(7)
/**
 * Used twice. A file added at most 24 hours ago can show as ready to watch. A monitored episode
 * without a file that aired at most 24 hours ago shows as waiting rather than missing.
 */
private val FRESH_WINDOW: Duration = Duration.ofHours(24)
/**
 * Fallback length for live detection when neither the episode nor the series carries a positive
 * runtime.
 */
private const val DEFAULT_RUNTIME_MINUTES = 30L

/**
 * Every case of NextAiringTone is listed, so this when is exhaustive, and adding a tone requires
 * giving it a colour here.
 */
private fun NextAiringTone.color(): Color = when (this) {
    NextAiringTone.Accent -> NColor.SonarrColor
    NextAiringTone.Amber -> AmberColor
    NextAiringTone.Green -> TracearrColors.watchedGreen
    NextAiringTone.Red -> RedColor
    NextAiringTone.Ended -> seriesEndedColor
    NextAiringTone.Muted -> NColor.CardTextColorBright
}

/**
 * Muted gets a fixed dark grey tile. Any other tone tints its tile with its own colour at 15%
 * alpha, next to the 16% chip and 18% button washes used below.
 */
private fun NextAiringTone.tileBackground(): Color =
    if (this == NextAiringTone.Muted) MutedTileColor
    else color().copy(alpha = 0.15f)

/* ---------- Derivation ----------
 * Order: on air now, aired within the last 7 days, nearest future date,
 * undated episode, nothing scheduled, series ended. */

private fun airInstant(episode: Sonarr2Episode): Instant? =
    episode.airDateUtc?.let { toInstantOrNull(it) }

/**
 * Accepts UTC timestamps ending in Z through Instant.parse, and ones carrying an explicit offset
 * such as +02:00 through OffsetDateTime.parse. Anything else, a blank string included, gives null,
 * so airInstant leaves that episode out of every dated step.
 */
private fun toInstantOrNull(value: String): Instant? =
    runCatching { Instant.parse(value) }.getOrNull()
        ?: runCatching { OffsetDateTime.parse(value).toInstant() }.getOrNull()

/**
 * Needs a non-empty list, because first() throws otherwise. Callers pass entries sorted by episode
 * number, so a group of S2E3 and S2E4 reads S2 · E3–E4, and only a single episode gets its title
 * appended.
 */
private fun titleFor(entries: List<Sonarr2Episode>): String {
    val first = entries.first()
    if (entries.size > 1) return "S${first.seasonNumber} \u00B7 E${first.episodeNumber}\u2013E${entries.last().episodeNumber}"
    val code = "S${first.seasonNumber} \u00B7 E${first.episodeNumber}"
    // A blank title or the placeholder TBA, in any case, is dropped so the line falls back to the
    // bare code.
    val taggedTitle = first.title?.trim()?.takeIf { it.isNotEmpty() && !it.equals("TBA", ignoreCase = true) }
    return if (taggedTitle != null) "$code \u2013 $taggedTitle" else code
}

/**
 * Builds the card for an episode group that has a matching queue item. The tile shows the percent
 * downloaded, the bar shows the same fraction, and the tone turns amber when the tracked status is
 * a warning or an error.
 */
private fun downloadingUi(
    item: Sonarr2QueueItem,
    entries: List<Sonarr2Episode>,
    format: NextAiringFormat,
): NextAiringUi {
    val first = entries.first()
    // Fraction of the payload already received, clamped to 0..1. A size of zero or less gives 0,
    // so the division only runs on a positive total.
    val progress = if (item.size > 0) {
        ((item.size - item.sizeleft) / item.size).toFloat().coerceIn(0f, 1f)
    } else 0f
    val state = item.trackedDownloadState?.lowercase()
    val status = item.status.lowercase()
    val needsAttention = item.trackedDownloadStatus.equals("warning", true) ||
            item.trackedDownloadStatus.equals("error", true)
    // First match wins. An import state outranks a warning or error, which outranks the plain
    // queue status, so an item that is importing with a warning still reads Importing.
    val label = when {
        state?.contains("import") == true -> "Importing"
        needsAttention -> "Download needs attention"
        status == "queued" -> "Queued"
        status == "paused" -> "Paused"
        status == "delay" -> "Delayed"
        else -> "Downloading"
    }
    // Without a known size the byte tally is left out rather than printed as 0 of 0.
    val tally = if (item.size > 0)
        "${formatFileSize((item.size - item.sizeleft).toLong(), true)} of ${formatFileSize(item.size.toLong(), true)}"
    else null
    val quality = item.quality?.quality?.name?.takeIf { it.isNotBlank() }
    // Null pieces drop out of the subtitle. If quality, tally and time left are all missing, the
    // fallback text is shown instead.
    return NextAiringUi(
        tile = NextAiringTile.Count("${(progress * 100).toInt()}", "%"),
        tone = if (needsAttention) NextAiringTone.Amber else NextAiringTone.Accent,
        label = label,
        title = titleFor(entries),
        subtitle = listOfNotNull(quality, tally, format.timeLeft(item.timeleft))
            .joinToString(" \u00B7 ")
            .ifBlank { "Waiting on the download client" },
        progress = progress,
        episodeId = first.id,
        seasonNumber = first.seasonNumber,
    )
}

/**
 * daysAway counts calendar days in the user's zone, while minutesAway is the exact gap. So an
 * episode at 00:10 seen at 23:30 is one day away but only 40 minutes off, and it lands in the
 * Starting soon branch with a Tomorrow subtitle.
 */
private fun upcomingUi(
    entries: List<Sonarr2Episode>,
    instant: Instant,
    format: NextAiringFormat,
    network: String?,
): NextAiringUi {
    val first = entries.first()
    val local = instant.atZone(format.zone)
    val daysAway = ChronoUnit.DAYS.between(format.today, local.toLocalDate())
    val minutesAway = Duration.between(format.now, instant).toMinutes()
    // The network is appended only to the soon, today and tomorrow subtitles; dates further out
    // leave it off.
    val onNetwork = network?.let { " on $it" } ?: ""
    val clock = format.time(instant)

    val tile: NextAiringTile
    val label: String
    val subtitle: String
    when {
        // Branches are checked in order. The only caller passes a future instant, so minutesAway
        // here runs from 0 to 59, and coerceAtLeast(1) keeps an episode seconds away from reading
        // 0 MIN.
        minutesAway < 60 -> {
            tile = NextAiringTile.Count("${minutesAway.coerceAtLeast(1)}", "MIN")
            label = "Starting soon"
            subtitle = "${if (daysAway == 0L) "Today" else "Tomorrow"} \u00B7 $clock$onNetwork"
        }
        // Same calendar day but at least an hour away. Hours are truncated, so 150 minutes shows 2
        // HRS, and a local air time of 17:00 or later is labelled tonight.
        daysAway == 0L -> {
            val hours = minutesAway / 60
            tile = NextAiringTile.Count("$hours", if (hours == 1L) "HR" else "HRS")
            label = if (local.hour >= 17) "Airs tonight" else "Airs today"
            subtitle = "Today \u00B7 $clock$onNetwork"
        }
        // Tomorrow and at least an hour away. The subtitle names the weekday instead of a date.
        daysAway == 1L -> {
            tile = NextAiringTile.Count("1", "DAY")
            label = "Airs tomorrow"
            subtitle = "${local.format(DateTimeFormatter.ofPattern("EEE", Locale.getDefault()))} \u00B7 $clock$onNetwork"
        }
        // 2 to 13 days ahead show the exact day count.
        daysAway < 14 -> {
            tile = NextAiringTile.Count("$daysAway", "DAYS")
            label = "Next episode"
            subtitle = "${format.shortDate(instant)} \u00B7 $clock"
        }
        // 14 to 59 days show whole weeks by integer division, so 20 days reads 2 WEEKS and 59
        // reads 8 WEEKS.
        daysAway < 60 -> {
            tile = NextAiringTile.Count("${daysAway / 7}", "WEEKS")
            label = "Next episode"
            subtitle = "${format.shortDate(instant)} \u00B7 $clock"
        }
        else -> {
            // 60 days or more switch to a calendar-style tile showing the upper-cased short month
            // and the day of the month.
            tile = NextAiringTile.CalendarDate(
                local.format(DateTimeFormatter.ofPattern("MMM", Locale.getDefault()))
                    .uppercase(Locale.getDefault()),
                "${local.dayOfMonth}",
            )
            label = "Next episode"
            subtitle = "${format.longDate(instant)} \u00B7 $clock"
        }
    }

    // The group counts as monitored when at least one of its episodes is.
    val monitored = entries.isNotEmpty() && entries.any { it.monitored }
    // The first episode that carries a finale type decides the chip. Finale chips outrank a
    // premiere (episode 1, called a series premiere only in season 1), which outranks a plain
    // multi-episode count.
    val finale = entries.firstNotNullOfOrNull { it.finaleType?.lowercase() }
    val chip = when {
        finale == "series" -> NextAiringChip("Series finale", PurpleColor)
        finale == "season" -> NextAiringChip("Season finale", AmberColor)
        finale == "midseason" -> NextAiringChip("Midseason finale", AmberColor)
        first.episodeNumber == 1 ->
            NextAiringChip(if (first.seasonNumber == 1) "Series premiere" else "Season premiere", NColor.SonarrColor)
        entries.size > 1 -> NextAiringChip("${entries.size} episodes", NColor.SonarrColor)
        else -> null
    }

    val tone: NextAiringTone
    val finalLabel: String
    val finalChip: NextAiringChip?
    val action: NextAiringAction
    // Monitored groups keep the accent tone, the chip and a chevron; the row click is what acts on
    // the chevron.
    if (monitored) {
        tone = NextAiringTone.Accent
        finalLabel = label
        finalChip = chip
        action = NextAiringAction.Chevron
    } else {
        // Unmonitored episodes drop the chip and offer a Monitor button instead.
        tone = NextAiringTone.Muted
        finalLabel = "$label \u00B7 not monitored"
        finalChip = null
        action = NextAiringAction.Monitor
    }

    return NextAiringUi(
        tile = tile,
        tone = tone,
        label = finalLabel,
        title = titleFor(entries),
        subtitle = subtitle,
        chip = finalChip,
        action = action,
        episodeId = first.id,
        seasonNumber = first.seasonNumber,
    )
}

/** [watchedEpisodes] maps a season number to the episode numbers already watched in it. */
fun resolveNextAiring(
    series: Sonarr2Series,
    episodes: List<Sonarr2Episode>,
    queue: List<Sonarr2QueueItem>,
    now: Instant,
    zone: ZoneId,
    is24Hour: Boolean,
    watchedEpisodes: Map<Int, Set<Int>> = emptyMap(),
): NextAiringUi? {
    // Length used to decide whether an episode is still on air: the episode's own positive
    // runtime, else the series' positive runtime, else 30 minutes.
    fun runtimeOf(episode: Sonarr2Episode): Duration {
        val minutes = episode.runtime.takeIf { it > 0 }?.toLong()
            ?: series.runtime.takeIf { it > 0 }?.toLong()
            ?: DEFAULT_RUNTIME_MINUTES
        return Duration.ofMinutes(minutes)
    }

    // Only episodes in seasons above 0 are used in any step below. If none remain, the result is
    // null and the section draws nothing.
    val aired = episodes.filter { it.seasonNumber > 0 }
    if (aired.isEmpty()) return null
    // One format instance built from this now is passed to every helper, so all relative values
    // agree on the same instant.
    val format = NextAiringFormat(zone, is24Hour, now)
    // A blank network name is treated as absent, so no subtitle ends in a bare on.
    val network = series.network?.takeIf { it.isNotBlank() }

    // Pairs each episode with its parsed air instant. Episodes whose airDateUtc is missing or
    // unparseable are skipped by every step that uses dated, and step 4 only takes episodes whose
    // airDateUtc is blank.
    val dated = aired.mapNotNull { episode -> airInstant(episode)?.let { episode to it } }

    // 1. Something from this series is airing right now.
    dated.filter { (episode, instant) ->
        !episode.hasFile && !instant.isAfter(now) &&
                now.isBefore(instant.plus(runtimeOf(episode)))
    }.minByOrNull { (_, instant) -> instant }?.let { (episode, instant) ->
        val runtime = runtimeOf(episode)
        // Worked example: a start of 20:00, a 30-minute runtime and now 20:10 give an end of
        // 20:30, 20 min left and progress 600 / 1800 ≈ 0.33. Only episodes without a file qualify,
        // and among overlapping candidates the earliest start wins.
        val end = instant.plus(runtime)
        // Clamped to 1, so the last partial minute still reads 1 min left rather than 0.
        val minutesLeft = Duration.between(now, end).toMinutes().coerceAtLeast(1)
        val elapsed = Duration.between(instant, now).seconds.toFloat()
        return NextAiringUi(
            tile = NextAiringTile.Live,
            tone = NextAiringTone.Accent,
            label = "On air now",
            title = titleFor(listOf(episode)),
            subtitle = "Ends ${format.time(end)} \u00B7 $minutesLeft min left",
            progress = (elapsed / runtime.seconds).coerceIn(0f, 1f),
            episodeId = episode.id,
            seasonNumber = episode.seasonNumber,
        )
    }

    // 2. Latest episode that aired within the last seven days.
    val recentGroups = dated.filter { (_, instant) ->
        !instant.isAfter(now) && Duration.between(instant, now) <= RECENT_WINDOW
    }
    // Only the single latest instant is used. Every recent episode sharing exactly that instant
    // joins the group, such as two episodes released together.
    recentGroups.maxByOrNull { (_, instant) -> instant }?.second?.let { aired ->
        val entries = recentGroups
            .filter { (_, instant) -> instant == aired }.map { (episode, _) -> episode }
            .sortedBy { it.episodeNumber }
        val first = entries.first()
        // A queued download for any episode of this group takes precedence.
        queue.firstOrNull { item -> entries.any { it.id == item.episodeId } }?.let {
            // The download card returns at once, ahead of the file and monitoring checks. Only the
            // first queue item whose episodeId matches a group episode is shown.
            return downloadingUi(it, entries, format)
        }
        val age = Duration.between(aired, now)
        // Neither branch returns in every case. A fully downloaded group that is watched, has no
        // parseable dateAdded or was added more than 24 hours ago falls through to the future-date
        // step. So does a group with a missing file and no monitored episode.
        when {
            entries.all { it.hasFile } -> {
                // Newest file add time across the group. Missing or unparseable dates are skipped,
                // and if none parse, the ready state cannot apply.
                val downloaded = entries
                    .mapNotNull { episode -> episode.episodeFile?.dateAdded?.let { toInstantOrNull(it) } }
                    .maxOrNull()
                // The group is unwatched if any episode number is absent from its season's watched
                // set. A season with no entry in the map counts as entirely unwatched.
                val unwatched = entries.any { episode ->
                    episode.episodeNumber !in (watchedEpisodes[episode.seasonNumber] ?: emptySet())
                }
                if (unwatched && downloaded != null && Duration.between(downloaded, now) <= FRESH_WINDOW) {
                    // The first non-blank file quality, in episode order, follows the download age
                    // in the subtitle.
                    val quality = entries.asSequence()
                        .mapNotNull { it.episodeFile?.quality?.quality?.name?.takeIf { q -> q.isNotBlank() } }
                        .firstOrNull()
                    return NextAiringUi(
                        tile = NextAiringTile.Glyph(Icons.Outlined.PlayCircle),
                        tone = NextAiringTone.Green,
                        label = "Ready to watch",
                        title = titleFor(entries),
                        subtitle = listOfNotNull("Downloaded ${format.ago(downloaded)}", quality).joinToString(" \u00B7 "),
                        episodeId = first.id,
                        seasonNumber = first.seasonNumber,
                    )
                }
            }
            // Reached only when at least one episode in the group lacks a file.
            entries.any { it.monitored } -> {
                // Age runs from air time, not download time. Aired 10 hours ago gives amber Aired
                // · waiting for release, while aired 3 days ago gives red Missing with the short
                // date. Both offer the Search action.
                val fresh = age <= FRESH_WINDOW
                return NextAiringUi(
                    tile = NextAiringTile.Glyph(if (fresh) Icons.Outlined.HourglassTop else Icons.Outlined.ErrorOutline),
                    tone = if (fresh) NextAiringTone.Amber else NextAiringTone.Red,
                    label = if (fresh) "Aired \u00B7 waiting for release" else "Missing",
                    title = titleFor(entries),
                    subtitle = if (fresh) "Aired ${format.ago(aired)}"
                    else "Aired ${format.shortDate(aired)} \u00B7 not downloaded",
                    action = NextAiringAction.Search,
                    episodeId = first.id,
                    seasonNumber = first.seasonNumber,
                )
            }
        }
    }

    // 3. Nearest future air date.
    dated.filter { (_, instant) -> instant.isAfter(now) }
        .minByOrNull { (_, instant) -> instant }?.second?.let { next ->
            val entries = dated.filter { (_, instant) -> instant == next }
                .map { (episode, _) -> episode }
                .sortedBy { it.episodeNumber }
            // Episodes sharing the nearest future instant are grouped and sorted as in step 2, so
            // titleFor and the multi-episode chip see the whole group.
            return upcomingUi(entries, next, format, network)
        }

    // 4. Undated episode without a file.
    aired.filter { episode ->
        episode.airDateUtc.isNullOrBlank() && episode.airDate.isNullOrBlank() && !episode.hasFile
    }.sortedWith(compareBy({ it.seasonNumber }, { it.episodeNumber })).firstOrNull()?.let { episode ->
        return NextAiringUi(
            tile = NextAiringTile.Count("TBA", "DATE"),
            tone = NextAiringTone.Muted,
            label = "Next episode",
            title = "S${episode.seasonNumber} \u00B7 E${episode.episodeNumber}",
            subtitle = "Air date not announced yet",
            episodeId = episode.id,
            seasonNumber = episode.seasonNumber,
        )
    }

    // 5. Nothing scheduled for a running series.
    val lastAired = dated.filter { (_, instant) -> !instant.isAfter(now) }
        .maxByOrNull { (_, instant) -> instant }
    // Either the ended flag or a status of ended, in any case, skips step 5 and goes to step 6.
    val endedSeries = series.ended || series.status.equals("ended", ignoreCase = true)
    if (!endedSeries) {
        // When the last aired episode is the highest-numbered one of its season,
        // the next season is what is awaited.
        val seasonFinished = lastAired?.let { (episode, _) ->
            val lastOfSeason = aired.filter { it.seasonNumber == episode.seasonNumber }
                .maxOfOrNull { it.episodeNumber }
            // Compares against the highest episode number of that season among all episodes in
            // seasons above 0. Last aired S2E10 with season 2 ending at 10 gives Waiting on Season
            // 3. With no aired episode at all, the flag stays false.
            lastOfSeason == episode.episodeNumber
        } ?: false
        // No episodeId is set, and action None also turns off tapping in NextAiringCard.
        return NextAiringUi(
            tile = NextAiringTile.Glyph(Icons.Outlined.EventBusy),
            tone = NextAiringTone.Muted,
            label = "No episodes scheduled",
            title = if (seasonFinished) "Waiting on Season ${(lastAired?.first?.seasonNumber ?: 0) + 1}"
            else "Nothing announced yet",
            subtitle = lastAired?.second?.let { "Last episode aired ${format.longDate(it)}" } ?: "No air dates yet",
            action = NextAiringAction.None,
        )
    }

    // 6. Series ended.
    return NextAiringUi(
        tile = NextAiringTile.Glyph(seriesStatusIcon(series) ?: Icons.Outlined.CheckCircle),
        tone = NextAiringTone.Ended,
        label = "Series ended",
        title = "No more episodes",
        subtitle = lastAired?.second?.let { "Final episode aired ${format.longDate(it)}" } ?: "No episodes aired",
        action = NextAiringAction.None,
    )
}

/* ---------- Layout ---------- */

@Composable
fun NextAiringCard(
    ui: NextAiringUi,
    onClick: () -> Unit,
    onSearch: () -> Unit,
    onInteractiveSearch: () -> Unit,
    onMonitor: () -> Unit,
) {
    // The tone colour is resolved once and reused for the label, progress bar and trailing button.
    val tone = ui.tone.color()
    // The row is clickable only when it points at an episode and has an action, so the no-schedule
    // and ended cards never react to taps.
    val tappable = ui.episodeId != null && ui.action != NextAiringAction.None
    // Clip and background come before clickable, so the ripple stays inside the rounded card. The
    // inner 12 dp padding comes after it, so the whole card is the touch target, not just its
    // content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(NColor.CardColor)
            .then(if (tappable) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NextAiringTileView(ui.tile, ui.tone)
        // Weight 1 lets the text column take the width left over after the 64 dp tile and the
        // trailing action.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // fill = false lets the label shrink and ellipsize when a chip sits beside it,
                // without stretching when the label is short.
                Text(
                    text = ui.label,
                    modifier = Modifier.weight(1f, fill = false),
                    color = tone,
                    fontWeight = FontWeight.ExtraBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = NzB360Typography.bodyMedium.copy(fontSize = 12.tdp),
                )
                ui.chip?.let { chip ->
                    Text(
                        text = chip.text,
                        modifier = Modifier
                            .clip(RoundedCornerShape(50))
                            .background(chip.color.copy(alpha = 0.16f))
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                        color = chip.color,
                        fontWeight = FontWeight.ExtraBold,
                        maxLines = 1,
                        style = NzB360Typography.bodyMedium.copy(fontSize = 11.tdp),
                    )
                }
            }
            Spacer(modifier = Modifier.height(2.dp))
            // The title is dimmed only for a Muted tone combined with the Monitor action, which
            // upcomingUi sets for unmonitored groups.
            Text(
                text = ui.title,
                color = if (ui.tone == NextAiringTone.Muted && ui.action == NextAiringAction.Monitor)
                    Color(0xFFC4C4CC) else Color.White,
                fontWeight = FontWeight.ExtraBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NzB360Typography.titleMedium.copy(fontSize = 16.tdp),
            )
            Spacer(modifier = Modifier.height(0.dp))
            Text(
                text = ui.subtitle,
                color = NColor.CardTextColorBright,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NzB360Typography.bodySmall.copy(fontSize = 13.tdp),
            )
            // The bar appears only when the model carries a progress value, as the on-air and
            // download cases do. The inner box fills that fraction of the track's width.
            ui.progress?.let { progress ->
                Spacer(modifier = Modifier.height(4.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(4.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(NColor.CardColorBright),
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(progress)
                            .height(4.dp)
                            .clip(RoundedCornerShape(2.dp))
                            .background(tone),
                    )
                }
            }
        }
        // The chevron is decorative and relies on the row click. Monitor and Search draw their own
        // buttons with their own callbacks.
        when (ui.action) {
            NextAiringAction.None -> {}
            NextAiringAction.Chevron -> Icon(
                imageVector = Icons.AutoMirrored.Outlined.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = NColor.CardTextColorBright,
            )
            NextAiringAction.Monitor -> TrailingRoundButton(
                icon = Icons.Outlined.BookmarkBorder,
                contentDescription = "Monitor episode",
                tone = tone,
                onClick = onMonitor,
            )
            NextAiringAction.Search -> SearchMenuButton(tone, onSearch, onInteractiveSearch)
        }
    }
}

@Composable
private fun NextAiringTileView(tile: NextAiringTile, tone: NextAiringTone) {
    // Count, CalendarDate and Glyph tiles share the 64 dp rounded shape and the tone's tile
    // background. Live ignores the tone and always fills with the Sonarr colour.
    val color = tone.color()
    val tileModifier = Modifier.size(64.dp).clip(RoundedCornerShape(14.dp))
    when (tile) {
        is NextAiringTile.Count -> Column(
            modifier = tileModifier
                .background(tone.tileBackground())
                .semantics(mergeDescendants = true) {
                    // Value and unit are merged into one spoken phrase, for example 3 days for a 3
                    // DAYS tile.
                    contentDescription = "${tile.value} ${tile.unit.lowercase(Locale.getDefault())}"
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Values of three or more characters, such as TBA or 100, use a smaller size so they
            // fit the tile.
            Text(
                text = tile.value,
                color = color,
                fontWeight = FontWeight.Black,
                maxLines = 1,
                style = NzB360Typography.titleLarge.copy(
                    fontSize = if (tile.value.length >= 3) 20.tdp else 26.tdp,
                ),
            )
            Text(
                text = tile.unit,
                color = color,
                fontWeight = FontWeight.ExtraBold,
                style = NzB360Typography.labelSmall.copy(fontSize = 10.tdp, letterSpacing = 1.2.sp),
            )
        }
        is NextAiringTile.CalendarDate -> Column(
            modifier = tileModifier.background(tone.tileBackground()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = tile.month,
                color = color,
                fontWeight = FontWeight.ExtraBold,
                style = NzB360Typography.labelSmall.copy(fontSize = 10.tdp),
            )
            Text(
                text = tile.day,
                color = color,
                fontWeight = FontWeight.Black,
                style = NzB360Typography.titleLarge.copy(fontSize = 26.tdp),
            )
        }
        is NextAiringTile.Glyph -> Box(
            modifier = tileModifier.background(tone.tileBackground()),
            contentAlignment = Alignment.Center,
        ) {
            Icon(imageVector = tile.icon, contentDescription = null, modifier = Modifier.size(28.dp), tint = color)
        }
        NextAiringTile.Live -> {
            // The dot's alpha fades from 1 to 0.35 and back, 900 ms each way, for as long as the
            // live tile stays composed.
            val pulse by rememberInfiniteTransition(label = "livePulse").animateFloat(
                initialValue = 1f,
                targetValue = 0.35f,
                animationSpec = infiniteRepeatable(tween(900), RepeatMode.Reverse),
                label = "livePulseAlpha",
            )
            Column(
                modifier = tileModifier.background(NColor.SonarrColor),
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .alpha(pulse)
                        .clip(CircleShape)
                        .background(NColor.BgColor),
                )
                Text(
                    text = "LIVE",
                    color = NColor.BgColor,
                    fontWeight = FontWeight.Black,
                    style = NzB360Typography.labelMedium.copy(fontSize = 13.tdp),
                )
            }
        }
    }
}

@Composable
private fun SearchMenuButton(tone: Color, onSearch: () -> Unit, onInteractiveSearch: () -> Unit) {
    // The open flag is local to this button and starts closed when the button enters composition.
    var expanded by remember { mutableStateOf(false) }
    Box {
        TrailingRoundButton(Icons.Outlined.Search, "Search options", tone) { expanded = true }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            shape = RoundedCornerShape(12.dp),
            containerColor = NColor.CascadeMenuBgColor,
        ) {
            DropdownMenuItem(
                text = { Text("Automatic search") },
                onClick = { expanded = false; onSearch() },
                leadingIcon = { Icon(Icons.Outlined.Search, contentDescription = null) },
            )
            DropdownMenuItem(
                text = { Text("Interactive search") },
                onClick = { expanded = false; onInteractiveSearch() },
                leadingIcon = { Icon(Icons.AutoMirrored.Outlined.ManageSearch, contentDescription = null) },
            )
        }
    }
}

@Composable
private fun TrailingRoundButton(
    icon: ImageVector,
    contentDescription: String,
    tone: Color,
    onClick: () -> Unit,
) {
    // A 44 dp circular button with a wash of the tone at 18% alpha and the icon in the full tone.
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .size(44.dp)
            .clip(CircleShape)
            .background(tone.copy(alpha = 0.18f)),
    ) {
        Icon(imageVector = icon, contentDescription = contentDescription, modifier = Modifier.size(20.dp), tint = tone)
    }
}

/* ---------- Entry point ---------- */

/**
 * Resolves what to show about the series' next airing and draws it as a card;
 * draws nothing when nothing can be resolved.
 */
@Composable
fun NextAiringSection(
    series: Sonarr2Series,
    episodes: List<Sonarr2Episode>,
    queue: List<Sonarr2QueueItem>,
    watchedEpisodes: Map<Int, Set<Int>>,
    onEpisodeClick: (Int, Int) -> Unit,
    onSearchEpisode: (Int) -> Unit,
    onInteractiveSearchEpisode: (Int, Int) -> Unit,
    onMonitorEpisode: (Int) -> Unit,
) {
    // Read from the device settings, so times follow the user's 12- or 24-hour choice.
    val is24Hour = DateFormat.is24HourFormat(LocalContext.current)
    // Ticks every 30 seconds so relative times stay current.
    val now by produceState(initialValue = Instant.now()) {
        // The loop stops when the section leaves composition, because produceState cancels its
        // coroutine then.
        while (true) {
            delay(30_000L)
            value = Instant.now()
        }
    }
    // Keyed on now as well, so the derivation reruns on every tick and whenever any input changes.
    // A null result returns early and draws nothing.
    val ui = remember(series, episodes, queue, now, is24Hour, watchedEpisodes) {
        // The zone is read on each recomputation rather than kept, so a change of device zone
        // shows up by the next tick.
        resolveNextAiring(series, episodes, queue, now, ZoneId.systemDefault(), is24Hour, watchedEpisodes)
    } ?: return
    // Each callback checks for the ids it needs. onEpisodeClick receives the season and then the
    // episode id, while onInteractiveSearchEpisode receives the episode id and then the season.
    NextAiringCard(
        ui = ui,
        onClick = {
            if (ui.episodeId != null && ui.seasonNumber != null) onEpisodeClick(ui.seasonNumber, ui.episodeId)
        },
        onSearch = { ui.episodeId?.let { onSearchEpisode(it) } },
        onInteractiveSearch = {
            if (ui.episodeId != null && ui.seasonNumber != null) onInteractiveSearchEpisode(ui.episodeId, ui.seasonNumber)
        },
        onMonitor = { ui.episodeId?.let { onMonitorEpisode(it) } },
    )
}
