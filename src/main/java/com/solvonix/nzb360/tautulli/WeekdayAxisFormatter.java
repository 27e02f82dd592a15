/*
 * Axis formatter that shows the first three characters of the label at the value's index, or "???"
 * when the index is outside the list.
 */
package com.solvonix.nzb360.tautulli;

import java.util.List;

import com.github.mikephil.charting.formatter.ValueFormatter;
import kotlin.collections.CollectionsKt;

public final class WeekdayAxisFormatter extends ValueFormatter {
    public static final int $stable = 8;
    private final List<String> labels;

    public WeekdayAxisFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value) {
        // getOrNull returns null for an out-of-range index, including a negative one, instead of
        // throwing.
        String label = (String) CollectionsKt.getOrNull(this.labels, (int) value);
        if (label != null) {
            // Each label must have at least three characters, or substring throws. For example,
            // "Monday" gives "Mon".
            return label.substring(0, 3);
        }
        return "???";
    }
}
