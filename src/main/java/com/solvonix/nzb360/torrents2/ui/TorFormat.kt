package com.solvonix.nzb360.torrents2.ui

import com.solvonix.nzb360.sabnzbd2.ui.SabFormat
import java.util.Locale
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Text formats of the torrents screens: the Kotlin form of TorFormat.java (same results), which the
 * Kotlin screens call as TorFormat.size(…); Java callers keep TorFormat.INSTANCE. Sizes and speeds
 * follow SabFormat.
 */
object TorFormat {
    /** Truncates to two decimals instead of rounding: 0.999 gives "0.99". */
    fun availability(avail: Float): String =
        String.format(Locale.US, "%.2f", floor(avail * 100.0) / 100.0)

    /** Negative values and anything over 365 days show as the infinity sign. */
    fun eta(seconds: Long): String =
        if (seconds in 0L..31_536_000L) SabFormat.duration(seconds.toDouble()) else "\u221E"

    /** Below 1 MiB, whole KB rounded up; otherwise [size]. */
    fun fileSize(bytes: Long): String =
        if (bytes < 1_048_576L) "${(bytes + 1023L) / 1024L} KB" else size(bytes)

    /** Rounded, then clamped to 0..100. */
    fun percent(fraction: Float): String = "${(fraction * 100f).roundToInt().coerceIn(0, 100)}%"

    /** A negative ratio shows an em dash. */
    fun ratio(ratio: Double): String =
        if (ratio < 0.0) "\u2014" else String.format(Locale.US, "%.2f", ratio)

    fun rowPercent(fraction: Float): String = SabFormat.rowPercent(fraction)

    fun size(bytes: Long): String = SabFormat.sizeBytes(bytes)

    /** Both values go to SabFormat in mebibytes. */
    fun sizeProgress(doneBytes: Long, totalBytes: Long): String =
        SabFormat.sizeProgress(doneBytes / 1024.0 / 1024.0, totalBytes / 1024.0 / 1024.0)

    /** Number and unit, from bytes per second. */
    fun speed(bytesPerSecond: Long): Pair<String, String> = SabFormat.speed(bytesPerSecond / 1024.0)

    fun speedText(bytesPerSecond: Long): String = SabFormat.speedText(bytesPerSecond / 1024.0)
}
