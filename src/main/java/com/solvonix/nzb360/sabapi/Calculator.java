package com.solvonix.nzb360.sabapi;

import java.util.Locale;

/** Time left of a download, as H:MM:SS, from what is left and the current speed. */
public final class Calculator {
    private Calculator() {
    }

    /** megabytesLeft at kilobytesPerSecond (SABnzbd's mbleft and kbpersec, KiB-based). */
    public static String calculateETA(double megabytesLeft, double kilobytesPerSecond) {
        if (kilobytesPerSecond <= 0) return "0:00:00";
        return format((long) (megabytesLeft * 1024.0 / kilobytesPerSecond));
    }

    /** kilobytesLeft at kilobytesPerSecond, both in the same unit (NZBGet's MB * 1000 and rate / 1000). */
    public static String calculateETANoAdjust(long kilobytesLeft, long kilobytesPerSecond) {
        if (kilobytesPerSecond <= 0) return "0:00:00";
        return format(kilobytesLeft / kilobytesPerSecond);
    }

    private static String format(long seconds) {
        return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }
}
