/*
 * Text formatters for torrent values. Most of them convert units and delegate to SabFormat, so the
 * torrent and SABnzbd screens format numbers the same way.
 */
package com.solvonix.nzb360.torrents2.ui;

import com.solvonix.nzb360.sabnzbd2.ui.SabFormat;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Pair;

import unnamed.AnalyticsTracker;
import unnamed.ListReader;
import unnamed.MathUtils;
import unnamed.Rounding;

public final class TorFormat {
    public static final int $stable = 0;
    public static final TorFormat INSTANCE = new TorFormat();

    private TorFormat() {
    }

    public final String availability(float avail) {
        // Floors rather than rounds to two decimals, so a value just under a whole number never
        // shows as that number: 0.999 becomes 99.9, floors to 99 and shows as 0.99, not 1.00.
        float floored = (float)Math.floor((double)(avail * (float)100)) / (float)100;
        return String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(floored)}, 1));
    }

    public final String eta(long seconds) {
        // A negative ETA, or any ETA above 31536000 seconds (365 days), shows the infinity sign
        // instead of a duration.
        return seconds >= 0L && seconds <= 31536000L ? SabFormat.INSTANCE.duration(seconds) : "\u221E";
    }

    public final String fileSize(long bytes) {
        // Below 1048576 bytes the size shows in whole KB rounded up: 1 byte shows 1 KB and 1025
        // bytes shows 2 KB. From 1048576 bytes on, size() is used.
        return bytes < 1048576L ? ListReader.concatNumber((bytes + 1023L) / 1024L, " KB") : this.size(bytes);
    }

    public final String percent(float fraction) {
        // Rounds to the nearest whole percent, then clamps to 0..100; 0.996 shows 100%, and 1.2
        // also shows 100%.
        return AnalyticsTracker.concat(MathUtils.clampInt(Rounding.roundToInt(fraction * (float)100), 0, 100), "%");
    }

    public final String ratio(double ratio) {
        // A negative ratio shows an em dash instead of a number.
        if (ratio < (double)0.0F) {
            return "\u2014";
        } else {
            return String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{ratio}, 1));
        }
    }

    public final String rowPercent(float fraction) {
        return SabFormat.INSTANCE.rowPercent(fraction);
    }

    public final String size(long bytes) {
        return SabFormat.INSTANCE.sizeBytes(bytes);
    }

    public final String sizeProgress(long doneBytes, long totalBytes) {
        // Both byte counts are converted to mebibytes as doubles before delegating.
        return SabFormat.INSTANCE.sizeProgress((double)doneBytes / 1024.0 / 1024.0, (double)totalBytes / 1024.0 / 1024.0);
    }

    public final Pair<String, String> speed(long bytesPerSecond) {
        // Speeds are passed to SabFormat in KiB per second.
        return SabFormat.INSTANCE.speed((double)bytesPerSecond / 1024.0);
    }

    public final String speedText(long bytesPerSecond) {
        return SabFormat.INSTANCE.speedText((double)bytesPerSecond / 1024.0);
    }

}
