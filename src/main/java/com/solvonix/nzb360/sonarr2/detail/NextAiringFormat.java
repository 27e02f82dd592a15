/*
 * Formats instants and duration strings as short labels, measured against one fixed moment and
 * time zone supplied to the constructor. The constructor derives today's date in that zone and
 * builds the time and date formatters for the default locale, so every call on an instance
 * compares against the same now and today. ago and timeLeft produce relative labels, while time,
 * shortDate and longDate format an instant after converting it into the zone.
 */
package com.solvonix.nzb360.sonarr2.detail;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

final class NextAiringFormat {

    private final Instant now;

    private final Locale locale;

    private final DateTimeFormatter timeFormatter;

    private final DateTimeFormatter shortDateFormatter;

    private final DateTimeFormatter longDateFormatter;

    private final LocalDate today;

    private final ZoneId zone;

    public NextAiringFormat(ZoneId zoneId, boolean use24HourClock, Instant now) {
        this.zone = zoneId;
        this.now = now;
        Locale locale = Locale.getDefault();
        this.locale = locale;
        // The pattern is either 24-hour "HH:mm" or 12-hour "h:mm a" with the locale's AM/PM
        // marker. The locale is read once here, so a later change to the default locale does not
        // affect this instance.
        this.timeFormatter = DateTimeFormatter.ofPattern(use24HourClock ? "HH:mm" : "h:mm a", locale);
        this.shortDateFormatter = DateTimeFormatter.ofPattern("EEE, MMM d", locale);
        this.longDateFormatter = DateTimeFormatter.ofPattern("EEE, MMM d, yyyy", locale);
        // today is computed in the given zone, so near midnight it can differ from the UTC date of
        // the same instant.
        this.today = now.atZone(zoneId).toLocalDate();
    }

    private final ZonedDateTime local(Instant instant) {
        return instant.atZone(this.zone);
    }

    public final String ago(Instant instant) {
        // An instant after now gives a negative span, which is clamped to 0 and reads "just now".
        // Hours are used below 2880 minutes, so up to 47 h ago still shows hours, while for
        // example 3000 minutes gives 3000 / 1440 = 2 days ago.
        long minutes = Duration.between(instant, this.now).toMinutes();
        long max = Math.max(0L, minutes);
        if (max < 1) {
            return "just now";
        }
        if (max < 60) {
            return max + " min ago";
        }
        if (max < 2880) {
            return max / 60 + " h ago";
        }
        return max / 1440 + " days ago";
    }

    public final Instant getNow() {
        return this.now;
    }

    public final LocalDate getToday() {
        return this.today;
    }

    public final ZoneId getZone() {
        return this.zone;
    }

    public final String longDate(Instant instant) {
        ZonedDateTime local = local(instant);
        // The year is left out when the instant's year in the zone matches today's year. A date in
        // any other year prints with its year.
        DateTimeFormatter dateTimeFormatter = local.getYear() == this.today.getYear() ? this.shortDateFormatter : this.longDateFormatter;
        return local.format(dateTimeFormatter);
    }

    public final String shortDate(Instant instant) {
        return local(instant).format(this.shortDateFormatter);
    }

    public final String time(Instant instant) {
        return local(instant).format(this.timeFormatter);
    }

    // Parses "[days.]hours:minutes:seconds" into a short remaining-time label
    public final String timeLeft(String duration) {
        Long days;
        Long hours;
        if (duration != null && !StringsKt.isBlank(duration)) {
            List parts = StringsKt.split(duration, new String[]{":"}, false, 0);
            // A null or blank string, or any input without exactly three colon-separated parts,
            // returns null. The seconds part is never read.
            if (parts.size() == 3) {
                List dayHourParts = StringsKt.split((CharSequence) parts.get(0), new String[]{"."}, false, 0);
                // Days count only when the first part splits on "." into exactly two pieces and
                // the first piece parses; otherwise days are 0. The last piece is always read as
                // hours.
                long dayCount = (dayHourParts.size() != 2 || (days = StringsKt.toLongOrNull((String) dayHourParts.get(0))) == null) ? 0L : days.longValue();
                hours = StringsKt.toLongOrNull((String) CollectionsKt.last(dayHourParts));
                if (hours != null) {
                    long hourCount = hours.longValue();
                    Long minutes = StringsKt.toLongOrNull((String) parts.get(1));
                    if (minutes != null) {
                        // For example, "1.02:30:00" gives 1440 + 120 + 30 = 1590 minutes and
                        // prints "1 days", while "02:30:00" gives 150 minutes and prints "2 h 30
                        // min".
                        long totalMinutes = (hourCount * 60) + (dayCount * 1440) + minutes.longValue();
                        if (totalMinutes < 1) {
                            return "<1 min";
                        }
                        if (totalMinutes < 60) {
                            return totalMinutes + " min";
                        }
                        if (totalMinutes < 1440) {
                            return (totalMinutes / 60) + " h " + (totalMinutes % 60) + " min";
                        }
                        return totalMinutes / 1440 + " days";
                    }
                }
            }
        }
        // null is also returned when hours or minutes fail to parse as a long.
        return null;
    }
}
