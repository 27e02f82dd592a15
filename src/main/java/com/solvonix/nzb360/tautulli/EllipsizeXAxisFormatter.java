/*
 * Chart axis formatter that picks a label by the value's index and shortens any label longer than
 * maxChars. Indices outside the list give an empty string.
 */
package com.solvonix.nzb360.tautulli;

import java.util.List;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class EllipsizeXAxisFormatter extends ValueFormatter {
    public static final int $stable = 8;
    private final List<String> labels;
    private final int maxChars;

    public EllipsizeXAxisFormatter(List<String> labels, int maxChars) {
        this.labels = labels;
        this.maxChars = maxChars;
    }

    @Override
    public String getFormattedValue(float value) {
        int i = (int) value;
        // With maxChars 5, "Breaking Bad" becomes "Break...", while "House" is kept as it is.
        return (i >= 0 && i < this.labels.size()) ? this.labels.get(i).length() > this.maxChars ? this.labels.get(i).substring(0, this.maxChars) + "..." : this.labels.get(i) : "";
    }
}
