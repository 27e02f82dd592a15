/*
 * Builds a label for a date picker from an optional date. With no date it fills nullFormat with
 * the input pattern in upper case. With a month outside range it fills rangeFormat with the
 * range's bounds formatted for the locale. A month inside the range gives an empty string.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class LabelFormatter {
    public final DatePlurals plurals;
    public final IntRange range;
    public final DateInputFormat dateFormat;
    public final String nullFormat;
    public final String rangeFormat;

    public LabelFormatter(IntRange intRange, DatePlurals datePlurals, DateInputFormat dateInputFormat, PickerOptions pickerOptions, String nullFormat, String rangeFormat, String extraText) {
        this.range = intRange;
        this.plurals = datePlurals;
        this.dateFormat = dateInputFormat;
        this.nullFormat = nullFormat;
        this.rangeFormat = rangeFormat;
    }

    public final String format(CalendarDate calendarDate, Locale locale) {
        if (calendarDate == null) {
            // Locale.ROOT keeps the upper-casing independent of the device language; a pattern of
            // yyyy/mm/dd is passed as YYYY/MM/DD.
            Object[] copyOf = Arrays.copyOf(new Object[]{this.dateFormat.pattern.toUpperCase(Locale.ROOT)}, 1);
            Object[] copyOf2 = Arrays.copyOf(copyOf, copyOf.length);
            return String.format(this.nullFormat, copyOf2);
        } else {
            int month = calendarDate.month;
            IntRange intRange = this.range;
            if (!intRange.contains(month)) {
                // For a range of 1900..2100, the locale's renderings of 1900 and 2100 fill the
                // format's two slots.
                Object[] copyOf3 = Arrays.copyOf(new Object[]{NumberFormats.format(intRange.first, locale), NumberFormats.format(intRange.last, locale)}, 2);
                Object[] copyOf4 = Arrays.copyOf(copyOf3, copyOf3.length);
                return String.format(this.rangeFormat, copyOf4);
            }
            this.plurals.getClass();

            return "";
        }
    }
}
