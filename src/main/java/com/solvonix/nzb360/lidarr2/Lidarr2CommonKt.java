/*
 * Shared helpers for the Lidarr screens: fixed monitor choice lists, date and type strings for
 * albums, a mapping from a release to ArrReleaseUi, and duration and count labels. The date
 * helpers all go through parseReleaseDate, so a missing or unparseable date behaves the same
 * everywhere: no year, no formatted date, "soon" as the countdown, and counted as released.
 * Everything is static, and the only state is the two constant lists.
 */
package com.solvonix.nzb360.lidarr2;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrReleaseUi;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album;
import com.solvonix.nzb360.lidarr2.api.Lidarr2CustomFormat;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Quality;
import com.solvonix.nzb360.lidarr2.api.Lidarr2QualityWrapper;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Release;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

import unnamed.CollectionUtils;
import unnamed.ListReader;
import unnamed.StringConcat;
import unnamed.StringUtils;
import kotlin.collections.CollectionsKt;

public final class Lidarr2CommonKt {
    // Monitor choices as (value, label) pairs.
    private static final List<Pair<String, String>> ADD_MONITOR_OPTIONS = CollectionUtils.listOf(new Pair[]{
            new Pair<>("all", "All Albums"),
            new Pair<>("future", "Future Albums"),
            new Pair<>("missing", "Missing Albums"),
            new Pair<>("existing", "Existing Albums"),
            new Pair<>("first", "First Album"),
            new Pair<>("latest", "Latest Album"),
            new Pair<>("none", "None")});
    /**
     * A shorter list of the same shape for monitoring new albums, with the values "all", "new" and
     * "none".
     */
    private static final List<Pair<String, String>> MONITOR_NEW_ITEMS_OPTIONS = CollectionUtils.listOf(new Pair[]{
            new Pair<>("all", "All Albums"),
            new Pair<>("new", "New Albums"),
            new Pair<>("none", "None")});

    public static final List<Pair<String, String>> getADD_MONITOR_OPTIONS() {
        return ADD_MONITOR_OPTIONS;
    }

    public static final List<Pair<String, String>> getMONITOR_NEW_ITEMS_OPTIONS() {
        return MONITOR_NEW_ITEMS_OPTIONS;
    }

    // ----------------------------
    // Release / year / type strings
    // ----------------------------

    public static final LocalDate parseReleaseDate(String raw) {
        // Null and blank input return null before any parse is tried.
        if (raw == null || StringUtils.isBlank(raw)) return null;
        // Try a full ISO instant first, then the leading yyyy-MM-dd part; a failed parse yields null.
        try {
            // An instant with a zone is read in UTC, so its calendar day is the UTC day and not
            // the device's; any exception moves on to the second parse.
            return Instant.parse(raw).atZone(ZoneId.of("UTC")).toLocalDate();
        } catch (Throwable e) {
            // fall through to the date-only parse
        }
        try {
            // LocalDate.parse expects ISO yyyy-MM-dd, so text whose opening part is not in that
            // form throws and yields null.
            return LocalDate.parse(StringUtils.take(10, raw));
        } catch (Throwable e) {
            return null;
        }
    }

    public static final Integer releaseYear(Lidarr2Album album) {
        album.getClass();
        // Null when the album's date is missing or fails both parses.
        LocalDate release = parseReleaseDate(album.getReleaseDate());
        return release != null ? release.getYear() : null;
    }

    /** Release date formatted as "MMM d, yyyy"; null if unparseable. */
    public static final String formatReleaseDate(String raw) {
        LocalDate release = parseReleaseDate(raw);
        return release != null ? release.format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)) : null;
    }

    /** Countdown copy for unreleased albums ("in 4 days", "in 2 weeks", "on Jun 12"). */
    public static final String formatReleaseCountdown(String raw) {
        LocalDate release = parseReleaseDate(raw);
        if (release == null) return "soon";
        // Days are counted from the device's current date. For example, 0 or a past date gives
        // "today", 1 gives "tomorrow" and 10 gives "in 10 days". 20 gives 20/7 = 2, so "in 2
        // weeks", and 59 gives "in 8 weeks". From 60 on, the text switches to month and day with
        // no year.
        long days = ChronoUnit.DAYS.between(LocalDate.now(), release);
        if (days <= 0L) return "today";
        if (days == 1L) return "tomorrow";
        if (days < 14L) return "in " + days + " days";
        if (days < 60L) return "in " + (days / 7L) + " weeks";
        return StringConcat.concat("on ", release.format(DateTimeFormatter.ofPattern("MMM d", Locale.US)));
    }

    public static final boolean isReleased(Lidarr2Album album) {
        album.getClass();
        LocalDate release = parseReleaseDate(album.getReleaseDate());
        // A date that can't be read counts as released, and a release dated today counts as
        // released too.
        if (release == null) return true;
        return !release.isAfter(LocalDate.now());
    }

    /** Primary album type followed by its secondary types, joined with a middle dot. */
    public static final String typeLabel(Lidarr2Album album) {
        album.getClass();
        String albumType = album.getAlbumType();
        if (albumType == null || StringUtils.isBlank(albumType)) {
            // A missing or blank primary type is shown as "Album".
            albumType = "Album";
        }
        // The parts are joined with " · " with no prefix, suffix or limit. For example, type
        // "Album" with secondary "Live" gives "Album · Live", and with no secondaries the result
        // is just the type.
        return CollectionsKt.joinToString(CollectionsKt.plus(CollectionUtils.singletonListOf(albumType), album.getSecondaryTypes()), " \u00b7 ", "", "", -1, "...", null);
    }

    public static final ArrReleaseUi toArrReleaseUi(Lidarr2Release release) {
        release.getClass();
        Lidarr2QualityWrapper qualityWrapper = release.getQuality();
        Lidarr2Quality quality = qualityWrapper != null ? qualityWrapper.getQuality() : null;
        String qualityName = quality != null ? quality.getName() : null;
        // Without a quality wrapper or quality, the name is null and the id is 0.
        int qualityId = quality != null ? quality.getId() : 0;
        Iterable<Lidarr2CustomFormat> customFormats = release.getCustomFormats();
        ArrayList<String> customFormatNames = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(customFormats, 10));
        for (Lidarr2CustomFormat format : customFormats) {
            customFormatNames.add(format.getName());
        }
        // The arguments are positional, so their order must match ArrReleaseUi's constructor.
        return new ArrReleaseUi(release.getGuid(), release.getIndexerId(), release.getTitle(), qualityName, qualityId,
                release.getCustomFormatScore(), customFormatNames, release.getAge(), release.getSize(),
                release.getIndexer(), release.getSeeders(), release.getLeechers(), release.getProtocol(),
                release.getInfoUrl(), release.getRejected(), release.getRejections(), release.getReleaseWeight());
    }

    /** Track-row duration from milliseconds - `m:ss`, or `h:mm:ss` from one hour up. */
    public static final String formatTrackDuration(long milliseconds) {
        // Zero or a negative value shows a dash instead of "0:00".
        if (milliseconds <= 0L) return "—";
        // Integer division drops leftover milliseconds. For example, 3,725,000 ms is 3725 s, which
        // is 1 hour, 2 minutes and 5 seconds, giving "1:02:05"; 185,000 ms gives "3:05".
        long totalSeconds = milliseconds / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = totalSeconds % 3600L / 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0L) {
            return String.format("%d:%02d:%02d",
                    Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
        }
        return String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
    }

    /** Runtime from milliseconds, e.g. "38 min" or "1 hr 4 min"; null when not positive. */
    public static final String formatAlbumDuration(long totalMilliseconds) {
        if (totalMilliseconds <= 0L) return null;
        // Only whole minutes count, so 59,999 ms gives "0 min", and 3,840,000 ms is 64 minutes,
        // giving "1 hr 4 min".
        long totalMinutes = totalMilliseconds / 60000L;
        long hours = totalMinutes / 60L;
        long minutes = totalMinutes % 60L;
        if (hours > 0L) {
            return hours + " hr " + minutes + " min";
        }
        return minutes + " min";
    }

    public static final String trackCountLabel(int count) {
        // Only exactly 1 takes the singular; 0 and every other count take the plural suffix.
        return count == 1 ? "1 track" : StringConcat.intWithSuffix(count, " tracks");
    }

    public static final String albumCountLabel(int count) {
        return count == 1 ? "1 album" : StringConcat.intWithSuffix(count, " albums");
    }
}
