/*
 * Filters, searches, sorts and groups movie lists for display. applyCustomView keeps only the
 * movies that pass every rule of the chosen custom filter, using matches. It then narrows the
 * result by a title search and sorts it by the chosen option. groupMovies walks that sorted list
 * and starts a new section whenever the header from groupHeaderFor changes, so each header and its
 * sort key must agree for sections to stay contiguous. matchesMissingFilter is a separate
 * predicate for the missing-movie options, and the date-based results depend on today's date and
 * the default locale.
 */
@file:JvmName("Radarr2ViewModelKt")

package com.solvonix.nzb360.radarr2

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.solvonix.nzb360.radarr2.api.MovieReleaseStatus
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.Radarr2QualityProfile
import com.solvonix.nzb360.radarr2.api.RadarrCustomFilter
import com.solvonix.nzb360.radarr2.api.RadarrFilterRule

import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

import kotlin.math.floor

/**
 * applyCustomView skips rule filtering entirely when the filter id is -1, so this view passes
 * every movie to the search and sort steps.
 */
val ALL_MOVIES_VIEW = CustomView(
    filter = RadarrCustomFilter(id = -1, label = "All Movies")
)

/**
 * applyCustomView treats only -1 specially, so this view is filtered by its own rule list like any
 * other view, and an empty rule list passes everything.
 */
val MISSING_VIEW = CustomView(
    filter = RadarrCustomFilter(id = -2, label = "Missing")
)

// Collects the non-blank string values of a rule and checks whether any of them matches;
// an empty value list matches everything.
private inline fun anyValueMatches(values: JsonArray, type: String, predicate: (String) -> Boolean): Boolean {
    // Non-primitive and blank elements are dropped and the rest are trimmed; for example ["  x ",
    // "", 5] becomes ["x", "5"].
    val terms = values.mapNotNull { element ->
        (element as? JsonPrimitive)?.asString?.trim()?.takeIf { it.isNotEmpty() }
    }
    if (terms.isEmpty()) {
        return true
    }
    val anyMatch = terms.any(predicate)
    // "notContains" passes only when no term matches; every other type acts as a plain contains
    // check.
    return if (type == "notContains") !anyMatch else anyMatch
}

fun applyCustomView(
    movies: List<Radarr2Movie>,
    searchQuery: String,
    customView: CustomView,
    sortOption: SortOption = SortOption.TITLE,
    sortAscending: Boolean = true,
    qualityProfiles: Map<Int, Radarr2QualityProfile> = emptyMap()
): List<Radarr2Movie> {
    var result = movies
    // Rules are combined with AND, and an empty rule list leaves the list unchanged.
    if (customView.filter.id != -1 && customView.filter.filters.isNotEmpty()) {
        result = result.filter { movie -> customView.filter.filters.all { matches(it, movie) } }
    }
    if (searchQuery.isNotEmpty()) {
        // The search is a case-insensitive substring check on title only, applied after the rule
        // filter.
        result = result.filter { it.title.contains(searchQuery, ignoreCase = true) }
    }
    // Kotlin's sorts are stable, so movies with equal keys keep their filtered order.
    return when (sortOption) {
        // String keys compare case-sensitively, so lowercase titles sort after all uppercase ones.
        SortOption.TITLE ->
            if (sortAscending) result.sortedBy { it.sortTitle ?: it.title }
            else result.sortedByDescending { it.sortTitle ?: it.title }
        SortOption.YEAR ->
            if (sortAscending) result.sortedBy { it.year }
            else result.sortedByDescending { it.year }
        SortOption.DATE_ADDED ->
            if (sortAscending) result.sortedBy { it.added }
            else result.sortedByDescending { it.added }
        SortOption.DOWNLOAD_DATE -> {
            // Movies with a downloaded file always come before those without one
            val withFileFirst = compareBy<Radarr2Movie> { it.movieFile?.dateAdded == null }
            val byDownloadDate: Comparator<Radarr2Movie> =
                if (sortAscending) compareBy { it.movieFile?.dateAdded }
                else compareByDescending { it.movieFile?.dateAdded }
            result.sortedWith(withFileFirst.then(byDownloadDate))
        }
        // Dates are compared as raw strings. Ascending puts missing dates first explicitly, and
        // descending puts them last, because nulls compare lowest.
        SortOption.THEATRICAL_RELEASE ->
            if (sortAscending) result.sortedWith(compareBy(nullsFirst<String>()) { it.inCinemas })
            else result.sortedByDescending { it.inCinemas }
        SortOption.DIGITAL_RELEASE ->
            if (sortAscending) result.sortedWith(compareBy(nullsFirst<String>()) { it.digitalRelease })
            else result.sortedByDescending { it.digitalRelease }
        // A missing size counts as 0, so those movies sit at the small end.
        SortOption.SIZE ->
            if (sortAscending) result.sortedBy { it.sizeOnDisk ?: 0L }
            else result.sortedByDescending { it.sizeOnDisk ?: 0L }
        SortOption.RATING -> {
            // An IMDb value of 0 or below falls back to TMDb, then to 0.0, matching the rating
            // group header.
            val selector: (Radarr2Movie) -> Double = { movie ->
                movie.ratings?.imdb?.value?.takeIf { it > 0.0 } ?: movie.ratings?.tmdb?.value ?: 0.0
            }
            if (sortAscending) result.sortedBy(selector) else result.sortedByDescending(selector)
        }
        SortOption.POPULARITY ->
            if (sortAscending) result.sortedBy { it.popularity ?: 0.0 }
            else result.sortedByDescending { it.popularity ?: 0.0 }
        SortOption.QUALITY_PROFILE -> {
            // An unknown profile id sorts as an empty string, which comes before every real name
            // when ascending.
            val selector: (Radarr2Movie) -> String = { movie ->
                qualityProfiles[movie.qualityProfileId]?.name ?: ""
            }
            if (sortAscending) result.sortedBy(selector) else result.sortedByDescending(selector)
        }
        SortOption.GENRE -> {
            // Only the first genre is used, so a movie's other genres do not affect its position.
            val selector: (Radarr2Movie) -> String = { movie ->
                movie.genres.firstOrNull() ?: ""
            }
            if (sortAscending) result.sortedBy(selector) else result.sortedByDescending(selector)
        }
    }
}

/**
 * Any operator not listed, including a misspelled one, falls back to equality; the Int and Long
 * versions below behave the same way.
 */
private fun compareDouble(a: Double, b: Double, op: String): Boolean {
    return when (op) {
        "greaterThan" -> a > b
        "lessThan" -> a < b
        "greaterThanOrEqual" -> a >= b
        "lessThanOrEqual" -> a <= b
        "notEqual" -> a != b
        else -> a == b
    }
}

private fun compareInt(a: Int, b: Int, op: String): Boolean {
    return when (op) {
        "greaterThan" -> a > b
        "lessThan" -> a < b
        "greaterThanOrEqual" -> a >= b
        "lessThanOrEqual" -> a <= b
        "notEqual" -> a != b
        else -> a == b
    }
}

private fun compareLong(a: Long, b: Long, op: String): Boolean {
    return when (op) {
        "greaterThan" -> a > b
        "lessThan" -> a < b
        "greaterThanOrEqual" -> a >= b
        "lessThanOrEqual" -> a <= b
        "notEqual" -> a != b
        else -> a == b
    }
}

/**
 * Each date is cut to its first 10 characters and parsed as yyyy-MM-dd, and strings that are too
 * short or invalid are skipped. For example, cinema "2020-05-01T00:00:00Z" and digital
 * "2020-03-10T00:00:00Z" give "2020-03-10".
 */
private fun earliestReleaseDate(movie: Radarr2Movie): String? {
    val dates: List<LocalDate> = listOfNotNull(movie.inCinemas, movie.digitalRelease).mapNotNull { str ->
        runCatching { LocalDate.parse(str.substring(0, 10)) }.getOrNull()
    }
    return dates.minOrNull()?.toString()
}

/**
 * Each label must change only where the matching sort key changes, or groupMovies splits one
 * header into several sections.
 */
private fun groupHeaderFor(movie: Radarr2Movie, sortOption: SortOption, qualityProfiles: Map<Int, Radarr2QualityProfile>): String {
    return when (sortOption) {
        SortOption.TITLE -> {
            // Blank titles and titles starting with a digit or symbol all share the "#" section.
            val first = (movie.sortTitle ?: movie.title).trim().firstOrNull()?.uppercaseChar()
            if (first != null && Character.isLetter(first)) first.toString() else "#"
        }
        SortOption.YEAR -> if (movie.year > 0) movie.year.toString() else "Unknown"
        SortOption.DATE_ADDED -> monthYearLabel(movie.added)
        SortOption.DOWNLOAD_DATE -> monthYearLabel(movie.movieFile?.dateAdded)
        SortOption.THEATRICAL_RELEASE -> monthYearLabel(movie.inCinemas)
        SortOption.DIGITAL_RELEASE -> monthYearLabel(movie.digitalRelease)
        SortOption.SIZE -> sizeGroupLabel(movie.sizeOnDisk)
        SortOption.RATING -> {
            // A zero IMDb value counts as missing here and falls back to TMDb. The RATING sort
            // falls back the same way.
            val rating = movie.ratings?.imdb?.value?.takeIf { it > 0.0 } ?: movie.ratings?.tmdb?.value
            ratingGroupLabel(rating)
        }
        SortOption.POPULARITY -> popularityGroupLabel(movie.popularity)
        SortOption.QUALITY_PROFILE -> qualityProfiles[movie.qualityProfileId]?.name ?: "Unknown"
        SortOption.GENRE -> movie.genres.firstOrNull() ?: "Unknown"
    }
}

/**
 * Groups only consecutive runs, so the input must already be sorted by the same option. For
 * example, headers A, B, A produce three groups.
 */
fun groupMovies(
    movies: List<Radarr2Movie>,
    sortOption: SortOption,
    qualityProfiles: Map<Int, Radarr2QualityProfile> = emptyMap()
): List<MovieGroup> {
    if (movies.isEmpty()) {
        return emptyList()
    }
    val groups = ArrayList<MovieGroup>()
    var currentMovies: MutableList<Radarr2Movie> = ArrayList()
    var currentHeader: String? = null

    for (item in movies) {
        val header = groupHeaderFor(item, sortOption, qualityProfiles)
        // A header change closes the previous group before the new one starts; the null check
        // skips this on the first movie.
        if (header != currentHeader) {
            if (currentHeader != null) {
                groups.add(MovieGroup(currentHeader, currentMovies))
            }
            // A fresh list for each group keeps earlier MovieGroups from sharing the list that is
            // still being filled.
            currentMovies = ArrayList()
            currentHeader = header
        }
        currentMovies.add(item)
    }

    // The last run is never closed inside the loop, so it is added here.
    if (currentHeader != null) {
        groups.add(MovieGroup(currentHeader, currentMovies))
    }

    return groups
}

// compareDateStr is expected as month/day/year
private fun matchDateField(dateValue: String?, compareDateStr: String, type: String): Boolean {
    // A movie without this date never matches, whatever the rule type.
    if (dateValue == null) {
        return false
    }
    val date = runCatching { LocalDate.parse(dateValue.substring(0, 10)) }.getOrNull() ?: return false
    // A comparison date that cannot be split into three numeric parts makes the rule pass; for
    // example, "2020-01-05" has no slashes, so parts[2] throws and the result is true.
    val compareDate = runCatching {
        val parts = compareDateStr.split("/")
        LocalDate.of(parts[2].toInt(), parts[0].toInt(), parts[1].toInt())
    }.getOrNull() ?: return true
    // Comparisons are strict, so a movie dated on the comparison day matches neither "before" nor
    // "after". Other types pass.
    return when (type) {
        "before" -> date.isBefore(compareDate)
        "after" -> date.isAfter(compareDate)
        else -> true
    }
}

/**
 * Any rule that cannot be interpreted returns true, so an unknown key, an unexpected value shape
 * or an unparsable number never excludes a movie.
 */
fun matches(rule: RadarrFilterRule, movie: Radarr2Movie): Boolean {
    val ruleValue = rule.value
    if (ruleValue is JsonObject) {
        // Relative date rule: an amount and a time unit counted from today
        val obj = rule.value.asJsonObject
        // A relative rule without an amount passes every movie.
        val valEl = obj.get("value") ?: return true
        val value = valEl.asLong
        // When no unit is given, the amount is read as days.
        val unit = obj.get("time")?.asString ?: "days"
        // For example, {value: 2, time: "weeks"} gives 14 days.
        val unitDays = unitToDays(value, unit)
        val dateStr: String? = when (rule.key) {
            "digitalRelease" -> movie.digitalRelease
            "inCinemas" -> movie.inCinemas
            "added" -> movie.added
            "releaseDate" -> earliestReleaseDate(movie)
            "physicalRelease" -> movie.physicalRelease
            else -> return true
        }
        if (dateStr == null) {
            return false
        }
        val parsed = runCatching { LocalDate.parse(dateStr.substring(0, 10)) }.getOrNull() ?: return false
        val today = LocalDate.now()
        // Both window ends are inclusive. "inLast" with 14 days covers today minus 14 through
        // today, and "notInLast" is its exact complement, so it also accepts future dates.
        return when (rule.type) {
            "inLast" -> !parsed.isBefore(today.minusDays(unitDays)) && !parsed.isAfter(today)
            "inNext" -> !parsed.isBefore(today) && !parsed.isAfter(today.plusDays(unitDays))
            "notInLast" -> parsed.isBefore(today.minusDays(unitDays)) || parsed.isAfter(today)
            "notInNext" -> parsed.isBefore(today) || parsed.isAfter(today.plusDays(unitDays))
            else -> true
        }
    }
    if (ruleValue !is JsonArray) {
        return true
    }

    val arrayObj = rule.value.asJsonArray
    // Most keys compare against only the first array element, while releaseGroups and keywords
    // pass the whole array to anyValueMatches.
    val first = arrayObj.firstOrNull()?.takeIf { it is JsonPrimitive } ?: return true
    val primitive = first.asJsonPrimitive
    // Whole numbers are rendered without a fractional part
    val strValue: String = when {
        primitive.isBoolean -> primitive.asBoolean.toString()
        primitive.isNumber -> {
            val number = primitive.asDouble
            val whole = number.toLong()
            // For example, 7.0 becomes "7" and 7.5 stays "7.5", so whole-number values still parse
            // with toIntOrNull and toLongOrNull below.
            if (number == whole.toDouble()) whole.toString() else number.toString()
        }
        else -> primitive.asString
    } ?: return true

    return when (rule.key) {
        "popularity" -> {
            val popularity = movie.popularity ?: 0.0
            // A missing popularity counts as 0.0, and a rule value that is not a number passes the
            // movie.
            strValue.toDoubleOrNull()?.let { compareDouble(popularity, it, rule.type) } ?: true
        }
        "digitalRelease" -> matchDateField(movie.digitalRelease, strValue, rule.type)
        "collection" -> textMatches(movie.collection?.title, strValue, rule.type)
        "monitored" -> movie.monitored == (strValue == "true")
        "releaseGroups" -> anyValueMatches(arrayObj, rule.type) { term ->
            movie.movieFile?.releaseGroup?.contains(term, ignoreCase = true) == true
        }
        "genres" ->
            if (rule.type == "notContains") movie.genres.none { it.contains(strValue, ignoreCase = true) }
            else movie.genres.any { it.contains(strValue, ignoreCase = true) }
        "imdbRating", "ratings.imdb.value" -> {
            val rating = movie.ratings?.imdb?.value ?: 0.0
            strValue.toDoubleOrNull()?.let { compareDouble(rating, it, rule.type) } ?: true
        }
        "tmdbVotes" -> {
            // Missing vote counts are treated as zero before the comparison.
            val votes = (movie.ratings?.tmdb?.votes ?: 0).toLong()
            strValue.toLongOrNull()?.let { compareLong(votes, it, rule.type) } ?: true
        }
        "status" ->
            if (rule.type == "notEqual") movie.status != strValue
            else movie.status == strValue
        "studio" -> textMatches(movie.studio, strValue, rule.type)
        "certification" -> textMatches(movie.certification, strValue, rule.type)
        "minimumAvailability" ->
            if (rule.type == "notEqual") movie.minimumAvailability != strValue
            else movie.minimumAvailability == strValue
        "traktVotes" -> {
            val votes = (movie.ratings?.trakt?.votes ?: 0).toLong()
            strValue.toLongOrNull()?.let { compareLong(votes, it, rule.type) } ?: true
        }
        "path" -> textMatches(movie.path, strValue, rule.type)
        "tags" -> strValue.toIntOrNull()?.let { tag ->
            if (rule.type == "notContains") !movie.tags.contains(tag) else movie.tags.contains(tag)
        } ?: true
        "year" -> {
            val year = movie.year
            strValue.toIntOrNull()?.let { compareInt(year, it, rule.type) } ?: true
        }
        "inCinemas" -> matchDateField(movie.inCinemas, strValue, rule.type)
        "added" -> matchDateField(movie.added, strValue, rule.type)
        "title" -> textMatches(movie.title, strValue, rule.type)
        "releaseDate" -> matchDateField(earliestReleaseDate(movie), strValue, rule.type)
        "rottenTomatoesRating" -> {
            val rating = movie.ratings?.rottenTomatoes?.value ?: 0.0
            strValue.toDoubleOrNull()?.let { compareDouble(rating, it, rule.type) } ?: true
        }
        "isAvailable" -> movie.isAvailable == (strValue == "true")
        "keywords" -> anyValueMatches(arrayObj, rule.type) { term ->
            (movie.keywords ?: emptyList()).any { it.contains(term, ignoreCase = true) }
        }
        "qualityProfileId" ->
            if (rule.type == "notEqual") movie.qualityProfileId != strValue.toIntOrNull()
            else movie.qualityProfileId == strValue.toIntOrNull()
        "hasFile" -> movie.hasFile == (strValue == "true")
        "tmdbRating", "ratings.tmdb.value" -> {
            val rating = movie.ratings?.tmdb?.value ?: 0.0
            strValue.toDoubleOrNull()?.let { compareDouble(rating, it, rule.type) } ?: true
        }
        "originalLanguage" -> textMatches(movie.originalLanguage?.name, strValue, rule.type)
        "runtime" -> {
            val runtime = movie.runtime
            strValue.toIntOrNull()?.let { compareInt(runtime, it, rule.type) } ?: true
        }
        "imdbVotes" -> {
            val votes = (movie.ratings?.imdb?.votes ?: 0).toLong()
            strValue.toLongOrNull()?.let { compareLong(votes, it, rule.type) } ?: true
        }
        "traktRating" -> {
            val rating = movie.ratings?.trakt?.value ?: 0.0
            strValue.toDoubleOrNull()?.let { compareDouble(rating, it, rule.type) } ?: true
        }
        "originalTitle" -> textMatches(movie.originalTitle, strValue, rule.type)
        "physicalRelease" -> matchDateField(movie.physicalRelease, strValue, rule.type)
        "sizeOnDisk" -> {
            val size = movie.sizeOnDisk ?: 0L
            strValue.toLongOrNull()?.let { compareLong(size, it, rule.type) } ?: true
        }
        else -> true
    }
}

/**
 * CUTOFF_UNMET depends on the caller's id set; with the default empty set it never matches.
 */
fun matchesMissingFilter(
    movie: Radarr2Movie,
    filter: MissingFilterOption,
    missingMovieIds: Set<Int> = emptySet()
): Boolean {
    return when (filter) {
        // Only file presence is checked here, so unmonitored movies also count as missing.
        MissingFilterOption.MISSING -> !movie.hasFile
        MissingFilterOption.MISSING_AND_RELEASED ->
            movie.monitored && !movie.hasFile && movie.releaseStatus == MovieReleaseStatus.RELEASED
        // UPCOMING needs a digital or physical release date from today through 30 days ahead; the
        // cinema date is ignored.
        MissingFilterOption.UPCOMING ->
            movie.monitored && !movie.hasFile && movie.releaseStatus != MovieReleaseStatus.RELEASED &&
                releasesWithinDays(movie, 30L)
        MissingFilterOption.CUTOFF_UNMET -> movie.monitored && movie.hasFile && missingMovieIds.contains(movie.id)
    }
}

private fun textMatches(value: String?, compareText: String, type: String): Boolean {
    // A missing value satisfies the negative types and fails the rest. "notEqual" compares whole
    // strings without case, while every other type, including equality, is a case-insensitive
    // substring test.
    return if (type == "notContains") value == null || !value.contains(compareText, ignoreCase = true)
    else if (type == "notEqual") value == null || !value.equals(compareText, ignoreCase = true)
    else value != null && value.contains(compareText, ignoreCase = true)
}

private fun unitToDays(value: Long, unit: String): Long {
    // Units shorter than a day use integer division and truncate, so 36 hours gives 1 day and 23
    // hours gives 0. Months count as 30 days.
    return when (unit) {
        "months" -> value * 30L
        "hours" -> value / 24L
        "weeks" -> value * 7L
        "minutes" -> value / 1440L
        "seconds" -> value / 86400L
        else -> value
    }
}

private fun monthYearLabel(dateString: String?): String {
    if (dateString != null) {
        val date = runCatching { LocalDate.parse(dateString.substring(0, 10)) }.getOrNull()
        if (date != null) {
            // The month name follows the device's default locale, for example "March 2021" in
            // English.
            return date.month.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + date.year
        }
    }
    return "Unknown"
}

private fun popularityGroupLabel(popularity: Double?): String {
    // Null, zero or negative popularity all fall into "Unranked".
    if (popularity != null && !(popularity <= 0.0)) {
        // Buckets are 25 wide; for example, 37.4 / 25 = 1.496, which truncates to 1, giving the
        // label "25–50".
        val bucket: Int = (popularity / 25.0).toInt() * 25
        return "$bucket\u2013${bucket + 25}"
    } else {
        return "Unranked"
    }
}

private fun ratingGroupLabel(rating: Double?): String {
    if (rating != null && !(rating <= 0.0)) {
        // The rating is floored and capped at 10; for example, 7.8 gives "7★".
        val stars: Int = floor(rating).toInt().coerceIn(0, 10)
        return "$stars\u2605"
    } else {
        return "Unrated"
    }
}

private fun releasesWithinDays(movie: Radarr2Movie, days: Long): Boolean {
    // The digital date is preferred, and the physical date is used only when the digital one is
    // absent.
    val releaseDateStr = movie.digitalRelease ?: movie.physicalRelease ?: return false
    val releaseDate = runCatching { LocalDate.parse(releaseDateStr.substring(0, 10)) }.getOrNull() ?: return false
    val today = LocalDate.now()
    // The window is inclusive, from today through today plus days.
    return !releaseDate.isBefore(today) && !releaseDate.isAfter(today.plusDays(days))
}

private fun sizeGroupLabel(sizeOnDiskBytes: Long?): String {
    if (sizeOnDiskBytes != null && sizeOnDiskBytes > 0L) {
        // Sizes use decimal gigabytes in 5 GB buckets; for example, 12.3e9 bytes gives 12.3 / 5 =
        // 2.46, which truncates to 2, giving "10–15 GB".
        val bucket: Int = (sizeOnDiskBytes / 1.0E9 / 5.0).toInt() * 5
        return "$bucket\u2013${bucket + 5} GB"
    } else {
        return "No File"
    }
}
