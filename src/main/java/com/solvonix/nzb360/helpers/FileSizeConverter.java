package com.solvonix.nzb360.helpers;

import java.util.Locale;

/** A byte count as text in binary units: 512 B, 1.5 KB, 3.2 MB, 1.0 GB, 2.3 TB. */
public final class FileSizeConverter {
    private FileSizeConverter() {
    }

    public static String getSize(long bytes) {
        if (bytes < 1024) return bytes + " B";
        String[] units = {"KB", "MB", "GB", "TB", "PB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.getDefault(), "%.1f %s", value, units[unit]);
    }
}
