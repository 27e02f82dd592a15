package com.solvonix.nzb360.sabapi;

import java.text.DecimalFormat;

/** Numbers for sizes and speeds: formatShort with no decimals, formatFull with up to two. */
public final class Formatter {
    private Formatter() {
    }

    public static String formatShort(double value) {
        return new DecimalFormat("#,##0").format(value);
    }

    public static String formatFull(double value) {
        return new DecimalFormat("#,##0.##").format(value);
    }
}
