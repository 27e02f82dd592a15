/*
 * Filters, searches, sorts and groups series for display, and builds per-series lists of missing
 * and upcoming episodes. applyCustomView applies a view's rules through SonarrFilterRule.matches,
 * then a case-insensitive title search, then sorts by the chosen SortOption. groupSeries then
 * splits that list into runs using the header that groupHeaderFor derives from the same
 * SortOption, so it gives one group per header only when the list is already sorted by that
 * option. Rule matching dispatches on the rule's key and type strings, with small helpers for
 * text, boolean, numeric and date comparisons; most unknown keys, types or unparseable filter
 * values make a rule pass rather than fail.
 */
@file:JvmName("Sonarr2ViewModelKt")

package com.solvonix.nzb360.sonarr2

import com.google.gson.JsonPrimitive
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityProfile
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.sonarr2.api.SonarrCustomFilter
import com.solvonix.nzb360.sonarr2.api.SonarrFilterRule
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.floor

/**
 * Every rule in the view must match (logical AND), and the title query then narrows the result
 * further. An empty query keeps all series, and a missing quality profile sorts under an empty
 * name.
 */
fun applyCustomView(
    series: List<Sonarr2Series>,
    query: String,
    view: CustomView,
    sortOption: SortOption = SortOption.TITLE,
    sortAscending: Boolean = true,
    qualityProfiles: Map<Int, Sonarr2QualityProfile> = emptyMap(),
): List<Sonarr2Series> {
    val filtered = series.let {
        // An id of -1 is the sentinel used by ALL_SERIES_VIEW, so any filters attached to such a
        // view are ignored.
        val filters = if (view.filter.id == -1) emptyList() else view.filter.filters
        if (filters.isEmpty()) it
        else it.filter { item -> filters.all { f -> f.matches(item) } }
    }.let { list ->
        if (query.isEmpty()) list
        else list.filter { it.title.contains(query, ignoreCase = true) }
    }
    return when (sortOption) {
        SortOption.TITLE -> if (sortAscending) filtered.sortedBy { it.sortTitle ?: it.title }
        else filtered.sortedByDescending { it.sortTitle ?: it.title }
        SortOption.YEAR -> if (sortAscending) filtered.sortedBy { it.year }
        else filtered.sortedByDescending { it.year }
        SortOption.DATE_ADDED -> if (sortAscending) filtered.sortedBy { it.added }
        else filtered.sortedByDescending { it.added }
        // The airing values are compared as strings, so they sort by time only while they share
        // one timestamp format. Ascending puts series with no next airing last; descending maps
        // them to "", which also lands them last.
        SortOption.NEXT_AIRING -> if (sortAscending) filtered.sortedWith(compareBy(nullsLast<String>()) { it.nextAiring })
        else filtered.sortedByDescending { it.nextAiring ?: "" }
        SortOption.NETWORK -> if (sortAscending) filtered.sortedBy { it.network ?: "" }
        else filtered.sortedByDescending { it.network ?: "" }
        // A series without statistics sorts as if it had zero bytes on disk.
        SortOption.SIZE -> if (sortAscending) filtered.sortedBy { it.statistics?.sizeOnDisk ?: 0L }
        else filtered.sortedByDescending { it.statistics?.sizeOnDisk ?: 0L }
        SortOption.RATING -> if (sortAscending) filtered.sortedBy { it.ratings?.value ?: 0.0 }
        else filtered.sortedByDescending { it.ratings?.value ?: 0.0 }
        SortOption.QUALITY_PROFILE -> {
            fun n(s: Sonarr2Series) = qualityProfiles[s.qualityProfileId]?.name ?: ""
            if (sortAscending) filtered.sortedBy(::n) else filtered.sortedByDescending(::n)
        }
        SortOption.GENRE -> {
            fun g(s: Sonarr2Series) = s.genres.firstOrNull() ?: ""
            if (sortAscending) filtered.sortedBy(::g) else filtered.sortedByDescending(::g)
        }
    }
}

/**
 * This view carries id -1, which applyCustomView treats as having no filter rules.
 */
val ALL_SERIES_VIEW =
    CustomView(SonarrCustomFilter(id = -1, label = "All Series"))

/**
 * Divides files by episodes as a percentage, for example 30 files of 40 episodes gives 75.0. A
 * series with no counted episodes reports 100.0 instead of dividing by zero.
 */
private fun episodeProgress(s: Sonarr2Series): Double {
    val total = s.statistics?.episodeCount ?: 0
    val have = s.statistics?.episodeFileCount ?: 0
    return if (total > 0) (have.toDouble() / total.toDouble()) * 100.0 else 100.0
}

private fun groupHeaderFor(
    s: Sonarr2Series,
    sort: SortOption,
    profiles: Map<Int, Sonarr2QualityProfile>,
): String = when (sort) {
    // monthYearLabel turns null into "Unknown", so takeIf maps a null airing to "Not Airing". An
    // unparseable non-null value still yields "Unknown".
    SortOption.NEXT_AIRING -> monthYearLabel(s.nextAiring).takeIf { s.nextAiring != null } ?: "Not Airing"
    SortOption.DATE_ADDED -> monthYearLabel(s.added)
    SortOption.YEAR -> if (s.year > 0) s.year.toString() else "Unknown"
    SortOption.TITLE -> {
        // Leading whitespace is trimmed before taking the first character. Titles starting with a
        // digit or punctuation, and empty titles, all fall under "#".
        val c = (s.sortTitle ?: s.title).trim().firstOrNull()?.uppercaseChar()
        if (c != null && c.isLetter()) c.toString() else "#"
    }
    SortOption.QUALITY_PROFILE -> profiles[s.qualityProfileId]?.name ?: "Unknown"
    SortOption.GENRE -> s.genres.firstOrNull() ?: "Unknown"
    SortOption.NETWORK -> s.network?.takeIf { it.isNotBlank() } ?: "Unknown"
    SortOption.RATING -> ratingGroupLabel(s.ratings?.value)
    SortOption.SIZE -> sizeGroupLabel(s.statistics?.sizeOnDisk)
}

// Groups consecutive series that share the same header, keeping the incoming order.
internal fun groupSeries(
    series: List<Sonarr2Series>,
    sort: SortOption,
    profiles: Map<Int, Sonarr2QualityProfile> = emptyMap(),
): List<SeriesGroup> {
    if (series.isEmpty()) return emptyList()
    val groups = mutableListOf<SeriesGroup>()
    var current = mutableListOf<Sonarr2Series>()
    var header: String? = null
    for (item in series) {
        val itemHeader = groupHeaderFor(item, sort, profiles)
        // Headers are never null, so the first item always starts a new group. Later items start
        // one only when their header differs from the previous item's.
        if (itemHeader != header) {
            // This is skipped on the first item, when no group is open yet.
            if (header != null) groups.add(SeriesGroup(header, current))
            current = mutableListOf()
            header = itemHeader
        }
        current.add(item)
    }
    // Flushes the last open group, which the loop itself never adds.
    if (header != null) groups.add(SeriesGroup(header, current))
    return groups
}

/**
 * Each episode is tagged with whether it is upcoming. Episodes are dropped if they have no series,
 * are unmonitored, or belong to a season explicitly marked unmonitored; a season absent from the
 * series list still passes. distinctBy keeps the first copy of an id, and missing episodes come
 * first, so an episode in both lists is treated as missing. Episodes are grouped by seriesId,
 * sorted by air-date string, and groups are ordered by their earliest episode.
 */
fun groupMissingAndUpcoming(
    missing: List<Sonarr2Episode>,
    upcoming: List<Sonarr2Episode>,
): List<Sonarr2MissingGroup> = (missing.map { it to false } + upcoming.map { it to true })
    .mapNotNull { (e, isUpcoming) ->
        e.series?.let { Sonarr2MissingEpisode(e, isUpcoming) to it }
    }
    .filter { (mep, _) -> mep.episode.monitored }
    .filter { (mep, s) ->
        s.seasons.firstOrNull { it.seasonNumber == mep.episode.seasonNumber }?.monitored != false
    }
    .distinctBy { (mep, _) -> mep.episode.id }
    .groupBy({ (mep, _) -> mep.episode.seriesId }, { (mep, _) -> mep })
    .map { (_, eps) ->
        val series = eps.first().episode.series!!
        // The !! cannot fail, because episodes without a series were removed by mapNotNull above.
        Sonarr2MissingGroup(
            series,
            eps.sortedBy { it.episode.airDateUtc ?: it.episode.airDate ?: "" },
        )
    }
    .sortedBy { it.episodes.firstOrNull()?.let { me -> me.episode.airDateUtc ?: me.episode.airDate } ?: "" }

/**
 * Returns the full month name in the device's default locale, followed by the year.
 */
private fun monthYearLabel(iso: String?): String {
    if (iso == null) return "Unknown"
    return runCatching {
        // Only the first ten characters are parsed as an ISO date. A shorter or malformed string
        // throws, and runCatching turns that into "Unknown".
        val d = java.time.LocalDate.parse(iso.substring(0, 10))
        "${d.month.getDisplayName(TextStyle.FULL, Locale.getDefault())} ${d.year}"
    }.getOrDefault("Unknown")
}

/**
 * The rating is floored and capped at ten stars, so 7.8 gives seven stars. Zero or negative
 * ratings count as unrated.
 */
private fun ratingGroupLabel(value: Double?): String = when {
    value == null || value <= 0.0 -> "Unrated"
    else -> "★".repeat(floor(value).toInt().coerceIn(0, 10))
}

private fun sizeGroupLabel(bytes: Long?): String {
    if (bytes == null || bytes <= 0L) return "No Files"
    // Uses decimal gigabytes and five-gigabyte buckets. For example, 12,300,000,000 bytes is 12.3
    // GB, which truncates to bucket 10 and gives "10–15 GB".
    val gb = bytes / 1_000_000_000.0
    val bucket = (gb / 5.0).toInt() * 5
    return "$bucket–${bucket + 5} GB"
}

/**
 * True when some regular season (number above 0, so specials are excluded) has episodes, all of
 * them counted in episodeCount, and no files at all. A series with no seasons is never reported.
 */
private fun hasMissingSeason(series: Sonarr2Series): Boolean {
    val seasons = series.seasons
    if (seasons.isEmpty()) return false
    return seasons.any { season ->
        val stats = season.statistics
        val total = stats?.totalEpisodeCount ?: 0
        season.seasonNumber > 0 &&
        total > 0 &&
        (stats?.episodeCount ?: 0) == total &&
        (stats?.episodeFileCount ?: 0) == 0
    }
}

// Converts a relative time amount in the given unit to whole days.
private fun unitToDays(value: Long, unit: String): Long = when (unit) {
    "seconds" -> value / 86400
    "minutes" -> value / (24 * 60)
    "hours" -> value / 24
    "days" -> value
    "weeks" -> value * 7
    "months" -> value * 30
    else -> value
}

/**
 * The negative types match when the field is null. The positive types never match a null field,
 * and an unknown type falls back to a case-insensitive contains.
 */
private fun textMatches(field: String?, value: String, type: String): Boolean {
    return when (type) {
        "notContains" -> field == null || !field.contains(value, ignoreCase = true)
        "notEqual" -> field == null || !field.equals(value, ignoreCase = true)
        "equal" -> field?.equals(value, ignoreCase = true) == true
        "startsWith" -> field?.startsWith(value, ignoreCase = true) == true
        "endsWith" -> field?.endsWith(value, ignoreCase = true) == true
        else -> field?.contains(value, ignoreCase = true) == true
    }
}

/**
 * Any filter value other than exactly "true" is read as false.
 */
private fun boolMatches(actual: Boolean, value: String, type: String): Boolean {
    val eq = actual == (value == "true")
    return if (type == "notEqual") !eq else eq
}

/**
 * An unrecognised type falls back to equality; compareLong and compareDouble follow the same
 * mapping.
 */
private fun compareInt(actual: Int, target: Int, type: String): Boolean = when (type) {
    "lessThan" -> actual < target
    "lessThanOrEqual" -> actual <= target
    "greaterThan" -> actual > target
    "greaterThanOrEqual" -> actual >= target
    "notEqual" -> actual != target
    else -> actual == target
}

private fun compareLong(actual: Long, target: Long, type: String): Boolean = when (type) {
    "lessThan" -> actual < target
    "lessThanOrEqual" -> actual <= target
    "greaterThan" -> actual > target
    "greaterThanOrEqual" -> actual >= target
    "notEqual" -> actual != target
    else -> actual == target
}

/**
 * Equality is exact, so a filter value of "75" parses to 75.0 and matches a progress of exactly
 * 75.0 only.
 */
private fun compareDouble(actual: Double, target: Double, type: String): Boolean = when (type) {
    "lessThan" -> actual < target
    "lessThanOrEqual" -> actual <= target
    "greaterThan" -> actual > target
    "greaterThanOrEqual" -> actual >= target
    "notEqual" -> actual != target
    else -> actual == target
}

/**
 * The rule's JSON value decides its form. An object is a relative date window, an array is a list
 * of candidate values, and any other shape always matches.
 */
fun SonarrFilterRule.matches(series: Sonarr2Series): Boolean {
    val v = value

    if (v is com.google.gson.JsonObject) {
        // An object without a "value" entry cannot restrict anything, so the rule passes. The unit
        // defaults to days.
        val premiet = v["value"]?.asLong ?: return true
        val time = v["time"]?.asString ?: "days"
        val days = unitToDays(premiet, time)
        // Keys other than the four date fields pass. A series with no date for the key fails.
        val rawDate = when (key) {
            "nextAiring" -> series.nextAiring
            "previousAiring" -> series.previousAiring
            "firstAired" -> series.firstAired
            "added" -> series.added
            else -> return true
        } ?: return false
        // A date that cannot be parsed fails the rule.
        val dt = runCatching { LocalDate.parse(rawDate.substring(0, 10)) }.getOrNull() ?: return false
        val now = LocalDate.now()
        // Windows are inclusive at both ends and measured in whole local days. For example, inLast
        // with 7 days accepts dates from seven days ago through today, and an unknown type passes.
        return when (type) {
            "inLast" -> !(dt.isBefore(now.minusDays(days)) || dt.isAfter(now))
            "inNext" -> !(dt.isBefore(now) || dt.isAfter(now.plusDays(days)))
            "notInLast" -> dt.isBefore(now.minusDays(days)) || dt.isAfter(now)
            "notInNext" -> dt.isBefore(now) || dt.isAfter(now.plusDays(days))
            else -> true
        }
    }

    if (v !is com.google.gson.JsonArray) return true
    val values = v.mapNotNull { el ->
        when {
            el !is JsonPrimitive -> null
            el.isBoolean -> el.asBoolean.toString()
            // Whole numbers are written without a fraction, so 5.0 becomes "5" and toIntOrNull and
            // toLongOrNull can read it, while 7.5 stays "7.5".
            el.isNumber -> { val d = el.asDouble; (if (d == d.toLong().toDouble()) d.toLong().toString() else d.toString()) }
            else -> el.asString
        }
    }
    // An array with no usable primitives imposes no restriction.
    if (values.isEmpty()) return true

    fun matchesValue(value: String): Boolean {
        return when (key) {
            "monitored" -> boolMatches(series.monitored, value, type)

            "status" -> {
                // Status is compared exactly and case-sensitively, unlike the textMatches keys.
                if (type == "notEqual") series.status != value else series.status == value
            }

            "seriesType" -> {
                if (type == "notEqual") series.seriesType != value else series.seriesType == value
            }

            "genres" -> {
                val g = series.genres
                if (type == "notContains") {
                    g.none { it.contains(value, ignoreCase = true) }
                } else {
                    g.any { it.contains(value, ignoreCase = true) }
                }
            }

            "tags" -> {
                // A tag value that is not an integer makes this value match.
                val id = value.toIntOrNull() ?: return true
                if (type == "notContains") !series.tags.contains(id) else series.tags.contains(id)
            }

            "qualityProfileId" -> {
                val id = value.toIntOrNull()
                // An unparseable id satisfies notEqual but never equal.
                if (type == "notEqual") id == null || series.qualityProfileId != id
                else id != null && series.qualityProfileId == id
            }

            "languageProfileId" -> {
                val id = value.toIntOrNull()
                if (type == "notEqual") id == null || series.languageProfileId != id
                else id != null && series.languageProfileId == id
            }

            "rootFolderPath" -> {
                val path = series.rootFolderPath
                // Slashes are normalised to backslashes before a case-insensitive compare, so
                // either separator style matches. A null root folder is never treated as the same
                // path.
                val same = path?.replace('/', '\\').equals(value.replace('/', '\\'), ignoreCase = true)
                if (type == "notEqual") !same else same
            }

            "seasonFolder" -> boolMatches(series.seasonFolder, value, type)

            "useSceneNumbering" -> boolMatches(series.useSceneNumbering, value, type)

            "title" -> textMatches(series.title, value, type)

            "path" -> textMatches(series.path, value, type)

            "network" -> textMatches(series.network, value, type)

            "year" -> {
                val year = value.toIntOrNull() ?: return true
                compareInt(series.year, year, type)
            }

            "certification" -> textMatches(series.certification, value, type)

            "originalLanguage" -> textMatches(series.originalLanguage?.name, value, type)

            "added" -> matchDateField(series.added, value, type)
            "firstAired" -> matchDateField(series.firstAired, value, type)
            "nextAiring" -> matchDateField(series.nextAiring, value, type)
            "previousAiring" -> matchDateField(series.previousAiring, value, type)


            "hasMissingSeason" -> boolMatches(hasMissingSeason(series), value, type)

            "seasonsMonitoredStatus" -> {
                // Specials (season 0) are left out of the count. A series with no regular seasons
                // therefore reports "none".
                val operatingSeasons = series.seasons.filter { it.seasonNumber > 0 }
                val monitoredCount = operatingSeasons.count { it.monitored }
                val status = when {
                    monitoredCount == 0 -> "none"
                    monitoredCount == operatingSeasons.size -> "all"
                    else -> "partial"
                }
                if (type == "notEqual") status != value else status == value
            }

            "episodeCount" -> {
                val count = series.statistics?.totalEpisodeCount ?: 0
                val n = value.toIntOrNull() ?: return true
                compareInt(count, n, type)
            }

            "seasonCount" -> {
                val count = series.statistics?.seasonCount ?: 0
                val n = value.toIntOrNull() ?: return true
                compareInt(count, n, type)
            }

            "episodeProgress" -> {
                val pct = episodeProgress(series)
                val n = value.toDoubleOrNull() ?: return true
                compareDouble(pct, n, type)
            }

            "percentOfEpisodes" -> {
                val pct = series.statistics?.percentOfEpisodes ?: 0.0
                val n = value.toDoubleOrNull() ?: return true
                compareDouble(pct, n, type)
            }

            "missing" -> {
                val total = series.statistics?.episodeCount ?: 0
                val on = series.statistics?.episodeFileCount ?: 0
                // A series counts as missing whenever files are fewer than episodes.
                boolMatches(total - on > 0, value, type)
            }


            "ratings" -> {
                // The rating is scaled by ten, so a rating of 7.8 is compared as 78 and filter
                // values are expected on that scale.
                val rating = (series.ratings?.value ?: 0.0) * 10.0
                val n = value.toDoubleOrNull() ?: return true
                compareDouble(rating, n, type)
            }

            "ratings.value" -> {
                val rating = series.ratings?.value ?: 0.0
                val n = value.toDoubleOrNull() ?: return true
                compareDouble(rating, n, type)
            }

            "ratings.votes", "ratingVotes" -> {
                val votes = (series.ratings?.votes ?: 0).toLong()
                val n = value.toLongOrNull() ?: return true
                compareLong(votes, n, type)
            }


            "sizeOnDisk" -> {
                val size = series.statistics?.sizeOnDisk ?: 0L
                val n = value.toLongOrNull() ?: return true
                compareLong(size, n, type)
            }

            "averageSizePerEpisode" -> {
                val files = series.statistics?.episodeFileCount ?: 0
                // Uses integer division of bytes by file count, and 0 when there are no files.
                val avg = if (files > 0) (series.statistics?.sizeOnDisk ?: 0L) / files else 0L
                val n = value.toLongOrNull() ?: return true
                compareLong(avg, n, type)
            }

            "runtime" -> {
                val n = value.toIntOrNull() ?: return true
                compareInt(series.runtime, n, type)
            }

            "releaseGroups" -> {
                val groups = series.statistics?.releaseGroups ?: emptyList()
                val contains = groups.any { it.equals(value, ignoreCase = true) }
                if (type == "notContains") !contains else contains
            }

            else -> true
        }
    }

    // For negated types every listed value must hold; for others any one is enough. So genres
    // notContains ["Drama","Comedy"] excludes a series that has either genre.
    return if (type == "notContains" || type == "notEqual") {
        values.all { matchesValue(it) }
    } else {
        values.any { matchesValue(it) }
    }
}

/**
 * A missing or unparseable series date fails, while an unparseable filter date makes the rule
 * pass.
 */
private fun matchDateField(field: String?, value: String, type: String): Boolean {
    val date = field?.let { runCatching { java.time.LocalDate.parse(it.substring(0, 10)) }.getOrNull() }
        ?: return false
    val d = runCatching {
        val parts = value.split("/") // MM/DD/YYYY
        // The split parts are read as month, day and year. A part count below three throws, and
        // runCatching catches it.
        java.time.LocalDate.of(parts[2].toInt(), parts[0].toInt(), parts[1].toInt())
    }.getOrNull() ?: return true
    // Both comparisons are strict, so a date equal to the filter date matches neither "before" nor
    // "after"; any other type passes.
    return when (type) {
        "before" -> date.isBefore(d)
        "after" -> date.isAfter(d)
        else -> true
    }
}
