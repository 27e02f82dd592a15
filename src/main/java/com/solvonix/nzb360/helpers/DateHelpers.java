/*
 * Holds shared date formatters and ordinal suffixes, and turns relative posting-age phrases into
 * short day, hour or minute forms. FormatPostedDateString first shortens words to abbreviations,
 * then converts weeks, months and years into a day count from the leading number.
 */
package com.solvonix.nzb360.helpers;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateHelpers {
    /**
     * These are shared static SimpleDateFormat instances using the default locale.
     * SimpleDateFormat keeps internal state, so each should be used from one thread at a time.
     */
    public static SimpleDateFormat NZBMatrixDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.getDefault());
    public static SimpleDateFormat NZBMatrixBookmarkDateFormatter = new SimpleDateFormat("dd/MMM/yyyy HH:mm:ss a z", Locale.getDefault());
    public static SimpleDateFormat SickbeardAiringDateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static SimpleDateFormat RadarrMMYYYDateFormatter = new SimpleDateFormat("MM yyyy", Locale.getDefault());
    public static SimpleDateFormat RadarrMMDDYYYYDateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", Locale.getDefault());

    /**
     * Indexed by day of month, 0 to 31, to get its ordinal suffix; for example, 22 gives "nd" and
     * 11 gives "th".
     */
    public static String[] suffixes =
            //    0     1     2     3     4     5     6     7     8     9
            {"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th",
                    //    10    11    12    13    14    15    16    17    18    19
                    "th", "th", "th", "th", "th", "th", "th", "th", "th", "th",
                    //    20    21    22    23    24    25    26    27    28    29
                    "th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th",
                    //    30    31
                    "th", "st"};

    public static String FormatPostedDateString(String postedDate) {
        //a means 1.. extract everything after the a (really a would probably be one).. a week ago
        if (postedDate.startsWith("a"))
            postedDate = "1 " + postedDate.substring(2);
        // Plural forms are replaced before singular ones, so "days" becomes "d" rather than "ds".
        postedDate = postedDate
                .replace("two", "2")
                .replace("minutes", "m")
                .replace("minute", "m")
                .replace("hours", "hr").replace("hour", "hr")
                .replace("days", "d").replace("day", "d");
        //need only the first part
        String[] split = postedDate.split(" ");
        int frontNumber = 0;
        // A non-numeric first word leaves frontNumber at 0; for example, "few weeks ago" becomes
        // "0 d ".
        try {
            frontNumber = Integer.parseInt(split[0]);
        } catch (Exception ignored) {
        }
        // Plurals are tested first for the same reason. Months count as 31 days and years as 365.
        // Example: "a week ago" becomes "1 week ago", then "7 d ago", and finally "7 d " once
        // "ago" is removed.
        if (postedDate.contains("weeks"))
            postedDate = (frontNumber * 7) + postedDate.substring(split[0].length()).replace("weeks", "d");
        else if (postedDate.contains("week"))
            postedDate = (frontNumber * 7) + postedDate.substring(split[0].length()).replace("week", "d");
        else if (postedDate.contains("months"))
            postedDate = (frontNumber * 31) + postedDate.substring(split[0].length()).replace("months", "d");
        else if (postedDate.contains("month"))
            postedDate = (frontNumber * 31) + postedDate.substring(split[0].length()).replace("month", "d");
        else if (postedDate.contains("years"))
            postedDate = (frontNumber * 365) + postedDate.substring(split[0].length()).replace("years", "d");
        else if (postedDate.contains("year"))
            postedDate = (frontNumber * 365) + postedDate.substring(split[0].length()).replace("year", "d");

        postedDate = postedDate.replace("ago", "");
        return postedDate;
    }
}
