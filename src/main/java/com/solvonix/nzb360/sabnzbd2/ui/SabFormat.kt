/*
 * Turns raw SAB numbers, timestamps and size strings into short display text. Only speed reads
 * outside state: a global setting that chooses bits or bytes. etaSeconds returns NaN for a stalled
 * speed, and duration renders NaN as a dash, so the two chain into an ETA label.
 */
package com.solvonix.nzb360.sabnzbd2.ui

import com.solvonix.nzb360.GlobalSettings
import java.util.Calendar
import java.util.Locale
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Pure display formatters for SAB numbers.
 */
object SabFormat {

    fun ago(epochSecs: Long, nowMs: Long = System.currentTimeMillis()): String {
        if (epochSecs <= 0) return ""
        // Elapsed whole minutes, clamped at zero so future timestamps read "just now"; e.g. 5400 s
        // ago gives 90, shown as "1 h ago".
        val d = max(0L, (nowMs / 1000 - epochSecs) / 60)
        return when {
            d < 1 -> "just now"
            d < 60 -> "$d min ago"
            d < 1440 -> "${d / 60} h ago"
            // 43200 minutes is 30 days; months count as 30-day blocks.
            d < 43200 -> "${d / 60 / 24} d ago"
            else -> "${d / 60 / 24 / 30} mo ago"
        }
    }

    fun dayBucket(epochSecs: Long, now: Calendar = Calendar.getInstance()): String {
        val then = Calendar.getInstance().apply { timeInMillis = epochSecs * 1000 }
        val today = now.clone() as Calendar
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MILLISECOND, 0)
        // Whole days between today's midnight and the timestamp; a time at 23:00 yesterday gives
        // 0, which the Yesterday branch catches.
        val diff = ((today.timeInMillis - then.timeInMillis) / 86_400_000).toInt()
        return when {
            then.timeInMillis >= today.timeInMillis -> "Today"
            diff < 1 -> "Yesterday"
            diff < 6 -> "This week"
            // Anything older than six days lands here only if it is still the same calendar month;
            // otherwise it shows month and year.
            then.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                then.get(Calendar.MONTH) == now.get(Calendar.MONTH) -> "Earlier this month"
            else -> java.lang.String.format(Locale.getDefault(), "%1\$tB %1\$tY", then)
        }
    }

    fun duration(seconds: Double): String {
        if (!seconds.isFinite() || seconds < 0) return "—"
        val s = seconds.roundToInt()
        val days = s / 86400
        val hours = (s % 86400) / 3600
        val mins = (s % 3600) / 60
        val secs = s % 60
        return when {
            // Days hide minutes and seconds: 90061 s shows "1d 1h".
            days > 0 -> "${days}d ${hours}h"
            hours > 0 -> String.format(Locale.US, "%d:%02d:%02d", hours, mins, secs)
            else -> String.format(Locale.US, "%d:%02d", mins, secs)
        }
    }

    fun etaSeconds(kbLeft: Double, speedKbps: Double): Double {
        // A near-zero speed yields NaN, which duration shows as a dash.
        if (speedKbps <= 0.5) return Double.NaN
        return kbLeft * 1024.0 / speedKbps
    }

    fun oneDecimal(value: Double): String = String.format(Locale.US, "%.1f", value)

    fun rowPercent(progress: Float): String = when {
        // Other values are truncated and capped at 99, so 100% appears only from 0.999 upward.
        progress >= 0.999f -> "100%"
        progress > 0f && progress < 0.01f -> "<1%"
        else -> "${(progress * 100).toInt().coerceIn(0, 99)}%"
    }

    fun sabSize(s: String): String {
        val t = s.trim()
        if (t.isEmpty()) return "—"
        // Adds a trailing B to a bare unit letter, e.g. "1.2 G" becomes "1.2 GB".
        return if (t.last().isLetter() && !t.endsWith("B")) "${t}B" else t
    }

    fun sizeBytes(bytes: Long): String = sizeMb(bytes / 1024.0 / 1024.0)

    fun sizeMb(mb: Double): String = when {
        mb >= 1024 * 1024 -> "${oneDecimal(mb / 1024 / 1024)} TB"
        mb >= 1024 -> "${oneDecimal(mb / 1024)} GB"
        else -> "${mb.roundToInt()} MB"
    }

    fun sizeProgress(doneMb: Double, totalMb: Double): String {
        // The unit follows the total, so both numbers share it.
        return if (totalMb >= 1024) "${oneDecimal(doneMb / 1024)} / ${oneDecimal(totalMb / 1024)} GB"
        else "${doneMb.roundToInt()} / ${totalMb.roundToInt()} MB"
    }

    fun speed(kbps: Double): Pair<String, String> {
        if (GlobalSettings.GENERAL_SHOW_DISPLAY_SPEED_IN_BITS == true) {
            // In bits mode, 1280 KB/s times 8 over 1024 gives "10.0" Mbps.
            return oneDecimal(kbps * 8 / 1024) to "Mbps"
        }
        // Zero falls to the MB/s branch, showing "0.0 MB/s".
        return if (kbps in 0.0..<1024.0 && kbps > 0) "${kbps.roundToInt()}" to "KB/s"
        else oneDecimal(kbps / 1024) to "MB/s"
    }

    fun speedText(kbps: Double): String = speed(kbps).let { "${it.first} ${it.second}" }
}
