/*
 * Chart x-axis formatter that treats the value as an index into a list of "yyyy-MM-dd" strings and
 * shows that date as "MMM dd". Indices outside the list give an empty label.
 */
package com.solvonix.nzb360.tautulli;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class DateXAxisFormatter extends ValueFormatter {
    public static final int $stable = 8;
    private final List<String> categories;
    private final DateTimeFormatter originalFormat;
    private final DateTimeFormatter targetFormat;

    public DateXAxisFormatter(List<String> categories) {
        this.categories = categories;
        this.originalFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        this.targetFormat = DateTimeFormatter.ofPattern("MMM dd");
    }

    @Override
    public String getFormattedValue(float value) {
        int index = (int) value;
        // The upper bound is checked on the float: with 3 categories, 2.9 passes and is cut to
        // index 2.
        if (index < 0 || value >= this.categories.size()) {
            return "";
        }
        // A string that does not match yyyy-MM-dd throws DateTimeParseException. The month name
        // uses the default locale.
        LocalDate formattedDate = LocalDate.parse(this.categories.get(index), this.originalFormat);
        String format = formattedDate.format(this.targetFormat);
        return format;
    }
}
