package com.solvonix.nzb360.lidarr2

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import com.solvonix.nzb360.lidarr2.api.Lidarr2QualityProfile
import com.solvonix.nzb360.lidarr2.api.LidarrCustomFilter
import com.solvonix.nzb360.lidarr2.api.LidarrFilterRule
import java.time.Instant
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.floor

const val LIDARR_FILTER_TYPE = "artistIndex"
private const val UPCOMING_DAYS = 30L

/**
 * The "All Artists" pseudo custom-view; its id of -1 means no filter rules are applied.
 */
val ALL_ARTISTS_VIEW = CustomView(
    filter = LidarrCustomFilter(id = -1, label = "All Artists"),
)

// ---------- grouping ----------

/** "1 artist" / "N artists". */
fun artistCountLabel(count: Int): String = if (count == 1) "1 artist" else "$count artists"

private fun monthYearLabel(dateStr: String?): String {
    if (dateStr == null) return "Unknown"
    // Only the leading yyyy-MM-dd part is parsed. A string that is too short or malformed yields
    // "Unknown".
    val d = runCatching { LocalDate.parse(dateStr.substring(0, 10)) }.getOrNull() ?: return "Unknown"
    return "${d.month.getDisplayName(TextStyle.FULL, Locale.getDefault())} ${d.year}"
}

/**
 * The first four characters are taken without checking that they are digits.
 */
private fun yearLabel(dateStr: String?): String =
    if (dateStr != null && dateStr.length >= 4) dateStr.substring(0, 4) else "Unknown"

private fun ratingGroupLabel(value: Double?): String {
    val rating = value ?: 0.0
    // The rating is floored and capped, so 7.9 gives "7★" and anything above 10 gives "10★". Null
    // and zero count as unrated.
    return if (rating <= 0) "Unrated" else "${floor(rating).toInt().coerceIn(0, 10)}★"
}

private fun sizeGroupLabel(bytes: Long?): String {
    val b = bytes ?: 0L
    if (b <= 0L) return "No Files"
    val gb = b / 1_000_000_000.0
    // Sizes use decimal gigabytes. 12.3e9 bytes gives 12.3 GB, which falls in the "10–15 GB"
    // bucket.
    val lower = (gb / 5).toInt() * 5                 // buckets of 5 GB
    return "$lower–${lower + 5} GB"
}

private fun albumCountGroupLabel(count: Int): String = when {
    count <= 0 -> "No Albums"
    count == 1 -> "1 Album"
    count < 5 -> "2–4 Albums"
    count < 10 -> "5–9 Albums"
    count < 20 -> "10–19 Albums"
    else -> "20+ Albums"
}

private fun progressGroupLabel(artist: Lidarr2Artist): String {
    // An artist with no tracks is checked first so it is not reported as "No Files".
    if (artist.trackCount == 0) return "No Tracks"
    val pct = artist.statistics?.percentOfTracks ?: 0.0
    return when {
        pct >= 100.0 -> "Complete"
        pct >= 75.0 -> "75–99%"
        pct >= 50.0 -> "50–74%"
        pct >= 25.0 -> "25–49%"
        pct > 0.0 -> "1–24%"
        else -> "No Files"
    }
}

/**
 * Per-artist section label. `TITLE` buckets by first letter; other criteria
 * bucket by month/year, rating, size, etc.
 */
private fun groupHeaderFor(a: Lidarr2Artist, groupBy: SortOption, profileById: Map<Int, Lidarr2QualityProfile>): String =
    when (groupBy) {
        // Titles whose first character is not a letter, including blank sort keys, share the "#"
        // section.
        SortOption.TITLE -> a.sortKey.trim().firstOrNull()?.uppercaseChar()?.takeIf { it.isLetter() }?.toString() ?: "#"
        SortOption.DATE_ADDED -> monthYearLabel(a.added)
        SortOption.NEXT_ALBUM -> a.nextAlbum?.releaseDate?.let(::monthYearLabel) ?: "No Upcoming Album"
        SortOption.LAST_ALBUM -> a.lastAlbum?.releaseDate?.let(::yearLabel) ?: "No Albums"
        SortOption.RATING -> ratingGroupLabel(a.ratings?.value)
        SortOption.QUALITY_PROFILE -> profileById[a.qualityProfileId]?.name ?: "Unknown"
        SortOption.GENRE -> a.genres.firstOrNull() ?: "Unknown"
        SortOption.SIZE -> sizeGroupLabel(a.sizeOnDisk)
        SortOption.ALBUM_COUNT -> albumCountGroupLabel(a.albumCount)
        SortOption.TRACK_PROGRESS -> progressGroupLabel(a)
    }

/**
 * Walks an already-sorted artist list and buckets consecutive artists that share
 * a grouping label, so each section gets one header.
 */
fun groupArtists(
    artists: List<Lidarr2Artist>,
    groupBy: SortOption,
    profileById: Map<Int, Lidarr2QualityProfile> = emptyMap(),
): List<ArtistGroup> {
    // An empty list gives no groups rather than one empty section.
    if (artists.isEmpty()) return emptyList()
    val groups = mutableListOf<ArtistGroup>()
    var current = mutableListOf<Lidarr2Artist>()
    var currentLabel: String? = null
    // The first call finds no label yet and adds nothing, so no empty leading group is created.
    fun flush() {
        val label = currentLabel
        if (label != null) groups.add(ArtistGroup(label, current))
        current = mutableListOf()
    }
    for (artist in artists) {
        val label = groupHeaderFor(artist, groupBy, profileById)
        // Only neighbouring artists are merged, so the list must already be sorted by the same
        // option. Otherwise one label can appear as several sections.
        if (label != currentLabel) {
            flush()
            currentLabel = label
        }
        current.add(artist)
    }
    flush()
    return groups
}

// ---------- wanted albums ----------

/**
 * Merges missing, cutoff-unmet and upcoming albums (first occurrence of an album id wins),
 * groups them by monitored artist with the newest release first, and orders the groups
 * by their newest release date.
 */
fun groupWantedAlbums(
    missing: List<Lidarr2Album>,
    cutoffUnmet: List<Lidarr2Album>,
    upcoming: List<Lidarr2Album>,
    artistsById: Map<Int, Lidarr2Artist>,
): List<Lidarr2MissingGroup> {
    // The concatenation order sets precedence for distinctBy: an album that is both missing and
    // cutoff-unmet is kept as MISSING, and CUTOFF_UNMET wins over UPCOMING.
    val all = missing.map { Lidarr2MissingAlbum(it, MissingAlbumKind.MISSING) } +
        cutoffUnmet.map { Lidarr2MissingAlbum(it, MissingAlbumKind.CUTOFF_UNMET) } +
        upcoming.map { Lidarr2MissingAlbum(it, MissingAlbumKind.UPCOMING) }
    return all
        .distinctBy { it.album.id }
        .groupBy { it.album.artistId }
        .mapNotNull { (artistId, albums) ->
            val artist = artistsById[artistId]
                ?: albums.firstNotNullOfOrNull { it.album.artist }
                ?: return@mapNotNull null
            // Groups are dropped when the artist is unmonitored or cannot be found in the map or
            // on any of its albums.
            if (!artist.monitored) return@mapNotNull null
            // Release dates are compared as strings, which orders correctly only while they share
            // one ISO-8601 layout. A missing date becomes "" and sorts last.
            Lidarr2MissingGroup(artist, albums.sortedByDescending { it.album.releaseDate ?: "" })
        }
        .sortedByDescending { group -> group.albums.maxOfOrNull { it.album.releaseDate ?: "" } ?: "" }
}

/** True when the album has no parseable release date or it lies in the future. */
internal fun isUnreleased(album: Lidarr2Album): Boolean {
    // Instant.parse needs a full timestamp with an offset. A date-only string fails to parse and
    // counts as unreleased.
    val instant = album.releaseDate?.let { runCatching { Instant.parse(it) }.getOrNull() } ?: return true
    return instant.isAfter(Instant.now())
}

// ---------- custom-view resolution ----------

fun applyCustomView(
    artists: List<Lidarr2Artist>,
    search: String,
    view: CustomView,
    sort: SortOption = SortOption.TITLE,
    asc: Boolean = true,
    profileById: Map<Int, Lidarr2QualityProfile> = emptyMap(),
): List<Lidarr2Artist> {
    var list = artists
    // Rules are ANDed, and a view with no rules keeps every artist.
    if (view.filter.id != -1 && view.filter.filters.isNotEmpty()) {
        list = list.filter { a -> view.filter.filters.all { it.matches(a) } }
    }
    if (search.isNotEmpty()) {
        // Search looks only at artistName and ignores case.
        list = list.filter { it.artistName.contains(search, ignoreCase = true) }
    }
    return sortArtists(list, sort, asc, profileById)
}

// ---------- sorting ----------

/**
 * Pure, UI-free artist sort. For the album sorts, artists without a release date
 * sort to the end.
 */
fun sortArtists(
    artists: List<Lidarr2Artist>,
    sort: SortOption,
    asc: Boolean,
    profileById: Map<Int, Lidarr2QualityProfile> = emptyMap(),
): List<Lidarr2Artist> = when (sort) {
    SortOption.TITLE -> if (asc) artists.sortedBy { it.sortKey } else artists.sortedByDescending { it.sortKey }
    SortOption.DATE_ADDED -> if (asc) artists.sortedBy { it.added } else artists.sortedByDescending { it.added }
    SortOption.NEXT_ALBUM -> {
        // Dateless artists go after the sorted ones in both directions, instead of where null
        // would sort.
        val (withDate, withoutDate) = artists.partition { it.nextAlbum?.releaseDate != null }
        (if (asc) withDate.sortedBy { it.nextAlbum?.releaseDate } else withDate.sortedByDescending { it.nextAlbum?.releaseDate }) + withoutDate
    }
    SortOption.LAST_ALBUM -> {
        val (withDate, withoutDate) = artists.partition { it.lastAlbum?.releaseDate != null }
        (if (asc) withDate.sortedBy { it.lastAlbum?.releaseDate } else withDate.sortedByDescending { it.lastAlbum?.releaseDate }) + withoutDate
    }
    SortOption.RATING -> {
        val rating = { a: Lidarr2Artist -> a.ratings?.value ?: 0.0 }
        if (asc) artists.sortedBy(rating) else artists.sortedByDescending(rating)
    }
    SortOption.QUALITY_PROFILE -> {
        val name = { a: Lidarr2Artist -> profileById[a.qualityProfileId]?.name.orEmpty() }
        if (asc) artists.sortedBy(name) else artists.sortedByDescending(name)
    }
    SortOption.GENRE -> {
        val genre = { a: Lidarr2Artist -> a.genres.firstOrNull().orEmpty() }
        if (asc) artists.sortedBy(genre) else artists.sortedByDescending(genre)
    }
    SortOption.SIZE -> if (asc) artists.sortedBy { it.sizeOnDisk } else artists.sortedByDescending { it.sizeOnDisk }
    SortOption.ALBUM_COUNT -> if (asc) artists.sortedBy { it.albumCount } else artists.sortedByDescending { it.albumCount }
    SortOption.TRACK_PROGRESS -> {
        val progress = { a: Lidarr2Artist -> a.statistics?.percentOfTracks ?: 0.0 }
        if (asc) artists.sortedBy(progress) else artists.sortedByDescending(progress)
    }
}

// ---------- activity ----------

/** Display label for the monitor-new-items setting. */
fun monitorNewItemsLabel(raw: String?): String = when (raw) {
    "all" -> "All albums"
    "new" -> "New albums only"
    "none" -> "None"
    else -> raw ?: "Unknown"
}

// ---------- custom-view filter evaluation ----------

fun LidarrFilterRule.matches(a: Lidarr2Artist): Boolean {
    // Relative date rules ({"value": n, "time": unit})
    if (value is JsonObject) {
        val obj = value.asJsonObject
        // A relative rule without an amount matches every artist.
        val amountNode = obj["value"] ?: return true
        val amount = amountNode.asLong
        val unit = obj["time"]?.asString ?: "days"
        val days = unitToDays(amount, unit)
        // Keys other than these three match everything. An artist with no date for the key never
        // matches.
        val dateStr = when (key) {
            "lastAlbum" -> a.lastAlbum?.releaseDate
            "nextAlbum" -> a.nextAlbum?.releaseDate
            "added" -> a.added
            else -> return true
        } ?: return false
        // A string shorter than 10 characters throws in substring. runCatching turns that into a
        // non-match.
        val date = runCatching { LocalDate.parse(dateStr.substring(0, 10)) }.getOrNull() ?: return false
        val today = LocalDate.now()
        // inLast and inNext include both ends of the range, and an unknown type matches.
        return when (type) {
            "inLast" -> !date.isBefore(today.minusDays(days)) && !date.isAfter(today)
            "inNext" -> !date.isBefore(today) && !date.isAfter(today.plusDays(days))
            "notInLast" -> date.isBefore(today.minusDays(days)) || date.isAfter(today)
            "notInNext" -> date.isBefore(today) || date.isAfter(today.plusDays(days))
            else -> true
        }
    }

    // Plain rules: only the first array element is evaluated
    if (value !is JsonArray) return true
    val first = value.asJsonArray.firstOrNull() ?: return true
    // A first element that is an object, array or JSON null leaves the rule matching everything.
    val primitive = first.takeIf { it is JsonPrimitive }?.asJsonPrimitive ?: return true
    val v: String = when {
        primitive.isBoolean -> primitive.asBoolean.toString()
        primitive.isNumber -> {
            val d = primitive.asDouble
            // Whole numbers lose their ".0" so that toIntOrNull and toLongOrNull accept them; 3.0
            // becomes "3", while 2.5 stays "2.5".
            if (d == d.toLong().toDouble()) d.toLong().toString() else d.toString()
        }
        else -> primitive.asString
    } ?: return true
    return when (key) {
        "monitored" -> a.monitored == (v == "true")
        "status" -> if (type == "notEqual") a.status != v else a.status == v
        "artistName" -> textMatches(a.artistName, v, type)
        "path" -> textMatches(a.path, v, type)
        "qualityProfileId" -> {
            // A non-numeric id never equals, so notEqual then matches every artist.
            val id = v.toIntOrNull(); val eq = id != null && a.qualityProfileId == id
            if (type == "notEqual") !eq else eq
        }
        "metadataProfileId" -> {
            val id = v.toIntOrNull(); val eq = id != null && a.metadataProfileId == id
            if (type == "notEqual") !eq else eq
        }
        "artistType" -> {
            val eq = a.artistType.equals(v, ignoreCase = true)
            if (type == "notEqual") !eq else eq
        }
        "albumCount" -> v.toIntOrNull()?.let { compareInt(a.albumCount, it, type) } ?: true
        "sizeOnDisk" -> v.toLongOrNull()?.let { compareLong(a.sizeOnDisk, it, type) } ?: true
        "genres" -> if (type == "notContains") a.genres.none { it.contains(v, true) } else a.genres.any { it.contains(v, true) }
        "tags" -> v.toIntOrNull()?.let { if (type == "notContains") it !in a.tags else it in a.tags } ?: true
        "ratings" -> v.toDoubleOrNull()?.let { compareDouble(a.ratings?.value ?: 0.0, it, type) } ?: true
        "trackProgress" -> v.toDoubleOrNull()?.let { compareDouble(a.statistics?.percentOfTracks ?: 0.0, it, type) } ?: true
        "nextAlbum" -> matchDateField(a.nextAlbum?.releaseDate, v, type)
        "lastAlbum" -> matchDateField(a.lastAlbum?.releaseDate, v, type)
        "added" -> matchDateField(a.added, v, type)
        else -> true
    }
}

/**
 * Integer division truncates, so 36 hours gives 1 day and 1439 minutes gives 0. A month counts as
 * 30 days, and an unknown unit is taken as days.
 */
private fun unitToDays(amount: Long, unit: String): Long = when (unit) {
    "seconds" -> amount / 86_400
    "minutes" -> amount / 1_440
    "hours" -> amount / 24
    "weeks" -> amount * 7
    "months" -> amount * 30
    else -> amount
}

/** Compares a date against a filter value in M/D/YYYY form; an unparseable filter value matches. */
private fun matchDateField(dateStr: String?, filterValue: String, type: String): Boolean {
    if (dateStr == null) return false
    val date = runCatching { LocalDate.parse(dateStr.substring(0, 10)) }.getOrNull() ?: return false
    val filterDate = runCatching {
        val parts = filterValue.split("/")
        // The filter value is split month/day/year. Missing parts or bad numbers throw, and the
        // rule then matches.
        LocalDate.of(parts[2].toInt(), parts[0].toInt(), parts[1].toInt())
    }.getOrNull() ?: return true
    return when (type) {
        "before" -> date.isBefore(filterDate)
        "after" -> date.isAfter(filterDate)
        else -> true
    }
}

/**
 * A null field fails "contains" and passes "notContains".
 */
private fun textMatches(field: String?, value: String, type: String): Boolean =
    if (type == "notContains") field?.contains(value, true) != true else field?.contains(value, true) == true

private fun compareInt(field: Int, target: Int, type: String): Boolean = compareLong(field.toLong(), target.toLong(), type)

private fun compareLong(field: Long, target: Long, type: String): Boolean = when (type) {
    "greaterThan" -> field > target
    "lessThan" -> field < target
    "greaterThanOrEqual" -> field >= target
    "lessThanOrEqual" -> field <= target
    "notEqual" -> field != target
    else -> field == target
}

private fun compareDouble(field: Double, target: Double, type: String): Boolean = when (type) {
    "greaterThan" -> field > target
    "lessThan" -> field < target
    "greaterThanOrEqual" -> field >= target
    "lessThanOrEqual" -> field <= target
    "notEqual" -> field != target
    else -> field == target
}
