@file:JvmName("TorThemeKt")

package com.solvonix.nzb360.torrents2.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Label
import androidx.compose.material.icons.rounded.Category
import androidx.compose.material.icons.rounded.Tag
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.solvonix.nzb360.sabnzbd2.ui.SabColors
import com.solvonix.nzb360.torrents2.TorItem
import com.solvonix.nzb360.torrents2.TorState
import com.solvonix.nzb360.torrents2.TorTerms

/*
 * The Kotlin form of TorThemeKt.java (same rules and colours): a torrent's state as bar progress,
 * card fill, status text and colours, read as extensions by the Kotlin screens.
 */

/** ratioProgress divides by this goal: a ratio of 1.0 fills half the bar. */
const val SEED_RATIO_GOAL: Double = 2.0

private val FillGreyEdge = Color((-40973850564886528L).toULong())

// Eight entries; the host's hash picks one, so a host always gets the same colours.
private val TrackerPalette: List<TrackerColors> = listOf(
    -12206451674054656L to -60203733409071104L,
    -50449536262340608L to -68921709566099456L,
    -46539140338024448L to -68924866367062016L,
    -25741770524459008L to -64719212915982336L,
    -7177964093440000L to -57684644895653888L,
    -52419526091866112L to -70327920513515520L,
    -4327291219869696L to -59083331060367360L,
    -8883598685896704L to -59095404213436416L,
).map { (fill, ink) -> TrackerColors(Color(fill.toULong()), Color(ink.toULong())) }

/** Seeding items show progress toward the ratio goal; every other state shows download progress. */
fun TorItem.barProgress(): Float = if (state == TorState.SEEDING) ratioProgress() else progress

/** A ratio of 1.0 gives 0.5, ratios of 2.0 or more give 1.0, and negative ratios give 0. */
fun TorItem.ratioProgress(): Float = (ratio / SEED_RATIO_GOAL).toFloat().coerceIn(0f, 1f)

/** Null for no fill: SEEDING, FINISHED, and QUEUED with zero progress get none. */
fun TorItem.cardFill(): TorCardFill? = when (state) {
    TorState.DOWNLOADING -> TorCardFill(progress, TorColors.accent.copy(alpha = 0.22f), TorColors.accent.copy(alpha = 0.4f))
    TorState.STALLED -> TorCardFill(progress, TorColors.orange.copy(alpha = 0.18f), TorColors.orange.copy(alpha = 0.4f))
    TorState.CHECKING, TorState.PAUSED -> TorCardFill(progress, SabColors.barIdle.copy(alpha = 0.15f), FillGreyEdge)
    TorState.QUEUED -> if (progress > 0f) TorCardFill(progress, SabColors.barIdle.copy(alpha = 0.15f), FillGreyEdge) else null
    TorState.SEEDING, TorState.FINISHED -> null
    TorState.ERROR -> TorCardFill(progress, TorColors.red.copy(alpha = 0.18f), TorColors.red.copy(alpha = 0.4f))
}

/** Matches cardFill: the percent is hidden exactly where no fill is drawn. */
val TorItem.showsPercent: Boolean
    get() = state != TorState.SEEDING && state != TorState.FINISHED && (state != TorState.QUEUED || progress > 0f)

/** Categories get their own icon; labels the label icon. */
val TorTerms.labelIcon: ImageVector
    get() = if (this == TorTerms.CATEGORIES) Icons.Rounded.Category else Icons.AutoMirrored.Rounded.Label

val TorTerms.tagIcon: ImageVector
    get() = Icons.Rounded.Tag

/** Availability only for incomplete downloading or stalled items with a value in 0..1 (1 excluded). */
fun TorItem.lowAvailability(): Float? =
    availability.takeIf {
        (state == TorState.DOWNLOADING || state == TorState.STALLED) && !isComplete && it >= 0f && it < 1f
    }

/** Size text, plus seed and peer counts for downloading or stalled items ("… · 3 seeds · 1 peer"). */
fun TorItem.metaText(): String {
    val sizeText = if (isComplete || progress <= 0f) TorFormat.size(sizeBytes)
    else TorFormat.sizeProgress((sizeBytes * progress).toLong(), sizeBytes)
    val peersText = when (state) {
        TorState.DOWNLOADING, TorState.STALLED ->
            "$seeds ${if (seeds == 1) "seed" else "seeds"} · $peers ${if (peers == 1) "peer" else "peers"}"
        else -> null
    }
    return if (peersText != null) "$sizeText · $peersText" else sizeText
}

/** Status label and colour for each state; only DOWNLOADING shows a computed value, the ETA. */
fun TorItem.statusText(): TorStatusText = when (state) {
    TorState.DOWNLOADING -> TorStatusText(TorFormat.eta(etaSeconds), TorColors.accentText)
    TorState.STALLED -> TorStatusText("Stalled", TorColors.orange)
    TorState.CHECKING -> TorStatusText("Checking", SabColors.textMuted)
    TorState.QUEUED -> TorStatusText("Queued", SabColors.textMuted)
    TorState.SEEDING -> TorStatusText("Seeding", TorColors.green)
    TorState.PAUSED -> TorStatusText("Paused", TorColors.amber)
    TorState.FINISHED -> TorStatusText("Finished", TorColors.blue)
    TorState.ERROR -> TorStatusText("Error", TorColors.red)
}

/** floorMod keeps the index in range for negative hash codes. */
fun trackerColors(host: String): TrackerColors =
    TrackerPalette[Math.floorMod(host.hashCode(), TrackerPalette.size)]
