package com.solvonix.nzb360.sonarr2.manualimport

import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.sonarr2.api.Sonarr2Language
import com.solvonix.nzb360.sonarr2.api.Sonarr2ManualImportItem
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityDefinition
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityRevision
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityWrapper
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series

private const val PREF_IMPORT_MODE = "sonarrImportType"

/**
 * Pre-fills the series, quality and languages an import item is missing by
 * matching its folder name, relative path, name or path against the given
 * lists. When the item has no episodes, the season/episode parsed from that
 * same text is returned alongside the updated item.
 */
internal fun autoMatchSeriesQualityLanguage(
    item: Sonarr2ManualImportItem,
    series: List<Sonarr2Series>,
    qualities: List<Sonarr2QualityDefinition>,
    languages: List<Sonarr2Language>,
): Pair<Sonarr2ManualImportItem, Pair<Int, Int>?> {
    // Blank folderName and relativePath fall through to the next source, but name is used even
    // when blank.
    val haystack = (item.folderName?.takeIf { it.isNotBlank() }
        ?: item.relativePath?.takeIf { it.isNotBlank() }
        ?: item.name
        ?: item.path)
    var out = item
    var pendingSeasonEpisodeFromName: Pair<Int, Int>? = null

    // Each field is filled only when missing, so values the item already has are never
    // overwritten.
    if (out.series == null && series.isNotEmpty()) {
        val match = matchSeries(haystack, series)
        if (match != null) out = out.copy(series = match)
    }

    if (out.quality?.quality == null && qualities.isNotEmpty()) {
        val match = matchQuality(haystack, qualities)
        if (match != null) {
            out = out.copy(
                quality = Sonarr2QualityWrapper(
                    quality = match.quality,
                    revision = out.quality?.revision ?: Sonarr2QualityRevision(),
                ),
            )
        }
    }

    if (out.languages.isEmpty() && languages.isNotEmpty()) {
        val matches = matchLanguages(haystack, languages)
        if (matches.isNotEmpty()) {
            out = out.copy(languages = matches)
        }
    }

    // The parsed season/episode is returned only for items without episodes and is not applied to
    // the item here.
    if (out.episodes.isEmpty()) {
        pendingSeasonEpisodeFromName = extractSeasonEpisode(haystack)
    }

    return Pair(out, pendingSeasonEpisodeFromName)
}

/**
 * Finds the series whose normalised title equals the cleaned release title.
 * Failing that, accepts a series whose title (at least three characters)
 * contains or is contained in the release title, but only if exactly one
 * series qualifies.
 */
private fun matchSeries(
    haystack: String,
    candidates: List<Sonarr2Series>,
): Sonarr2Series? {
    val folder = normalizeTitle(cleanReleaseTitle(haystack))
    // Nothing is left to compare once the title is cleaned away, so no series is guessed.
    if (folder.isBlank()) return null
    // Prefer exact-after-cleanup equality, then a unique substring match either way.
    val exact = candidates.firstOrNull { normalizeTitle(it.title) == folder }
    if (exact != null) return exact
    val starts = candidates.filter { candidate ->
        val title = normalizeTitle(candidate.title)
        // The three-character minimum keeps very short titles from matching inside almost any
        // release name.
        title.length >= 3 && (folder.contains(title) || title.contains(folder))
    }
    // Several substring matches count as ambiguous and give no series rather than an arbitrary
    // one.
    return if (starts.size == 1) starts.single() else null
}

/** All known release-noise tokens we strip before comparing titles. */
private val RELEASE_NOISE_REGEX = Regex(
    pattern = """\b(2160p|1080p|720p|480p|4k|uhd|bluray|blu-ray|bdrip|brrip|remux|web-?dl|webrip|web|hdtv|dvdrip|dvd|hdrip|hdcam|cam|telesync|ts|amzn|nf|hulu|dsnp|atvp|hmax|x264|x265|h264|h265|hevc|avc|10bit|8bit|hdr10|hdr|dv|dolby|vision|aac|ac3|dts|truehd|atmos|5\.1|7\.1|2\.0|multi|dual|repack|proper|real|extended|unrated|internal|limited|season|episode)\b""",
    option = RegexOption.IGNORE_CASE,
)
/** `S01E05`, `s1e5`, `S02E12` etc. */
private val SEASON_EPISODE_REGEX = Regex("""[Ss](\d{1,2})[Ee](\d{1,3})""")
/** Same as above but with the `5x12` notation. */
private val SEASON_EPISODE_X_REGEX = Regex("""(\d{1,2})x(\d{1,3})""")
/** Years are a strong "stop here" signal: title chunk ends before the year. */
private val YEAR_REGEX = Regex("""(19|20)\d{2}""")
/**
 * Drops the extension, turns separators into spaces, cuts the text at a
 * season/episode token or a year, then strips leftover release noise words
 * and collapses whitespace. This is what happens to the haystack before
 * [normalizeTitle] runs.
 */
private fun cleanReleaseTitle(raw: String): String {
    // Everything after the last dot is dropped, whether or not it is an extension; text without a
    // dot is kept whole.
    var s = raw.substringBeforeLast('.', raw) // strip extension if any
        .replace('.', ' ')
        .replace('_', ' ')
        .replace('-', ' ')
    // Cut at the first season/episode token or year.
    val cutFromSxxExx = SEASON_EPISODE_REGEX.find(s)?.range?.last
        ?: SEASON_EPISODE_X_REGEX.find(s)?.range?.last
    val cutFromYear = YEAR_REGEX.find(s)?.range?.last
    // The season/episode position wins over the year even when the year appears earlier in the
    // text.
    val cut = listOfNotNull(cutFromSxxExx, cutFromYear).firstOrNull()
    if (cut != null) s = s.substring(0, cut)
    // Strip any leftover noise words.
    s = s.replace(RELEASE_NOISE_REGEX, " ")
    // Collapse whitespace.
    s = s.replace(Regex("""\s+"""), " ").trim()
    return s
}

private val RESOLUTION_TOKENS = listOf(
    "2160p" to "2160p",
    "4k" to "2160p",
    "1080p" to "1080p",
    "720p" to "720p",
    "480p" to "480p",
)
private val SOURCE_TOKENS = listOf(
    "remux" to "Remux",
    "bluray" to "Bluray",
    "blu-ray" to "Bluray",
    "bdrip" to "Bluray",
    "brrip" to "Bluray",
    "web-dl" to "WEBDL",
    "webdl" to "WEBDL",
    "web dl" to "WEBDL",
    "webrip" to "WEBRip",
    "hdtv" to "HDTV",
    "dvdrip" to "DVD",
    "dvd" to "DVD",
)
private fun matchQuality(
    haystack: String,
    qualities: List<Sonarr2QualityDefinition>,
): Sonarr2QualityDefinition? {
    val lower = haystack.lowercase()
    // List order decides ties: the first token found wins, so "remux" beats "bluray" and "dvdrip"
    // beats "dvd".
    val res = RESOLUTION_TOKENS.firstOrNull { lower.contains(it.first) }?.second
    val src = SOURCE_TOKENS.firstOrNull { lower.contains(it.first) }?.second
    // Combine to find a quality whose title contains both, e.g. "WEBDL-1080p".
    if (res != null && src != null) {
        // For example, "1080p" and "WEBDL" together pick a title such as "WEBDL-1080p" over
        // "HDTV-1080p".
        val combined = qualities.firstOrNull { q ->
            q.title.contains(src, ignoreCase = true) && q.title.contains(res, ignoreCase = true)
        }
        if (combined != null) return combined
    }
    // Fall back to resolution alone (most generic).
    if (res != null) {
        qualities.firstOrNull { q -> q.title.contains(res, ignoreCase = true) }?.let { return it }
    }
    // Last resort: source alone.
    if (src != null) {
        qualities.firstOrNull { q -> q.title.contains(src, ignoreCase = true) }?.let { return it }
    }
    return null
}

/**
 * Picks every known language whose name appears as a whole word in the
 * filename. If none does, a `vostfr` tag maps to French.
 */
private fun matchLanguages(
    haystack: String,
    languages: List<Sonarr2Language>,
): List<Sonarr2Language> {
    // Padding both ends lets " name " match at the start and end of the text; hyphens are not
    // turned into spaces.
    val lower = " " + haystack.lowercase()
        .replace('.', ' ').replace('_', ' ') + " "
    val out = mutableListOf<Sonarr2Language>()
    for (lang in languages) {
        val needle = lang.name.lowercase()
        if (needle.isNotBlank() && lower.contains(" $needle ")) {
            out += lang
        }
    }
    if (out.isNotEmpty()) return out
    if (Regex("""\bvostfr\b""", RegexOption.IGNORE_CASE).containsMatchIn(haystack)) {
        // If the list has no French entry, this gives an empty list.
        return listOfNotNull(languages.firstOrNull { it.name.equals("French", ignoreCase = true) })
    }
    return emptyList()
}

/** Tiny `S01E05` / `5x12` parser. Used to pre-fill episode candidates. */
private fun extractSeasonEpisode(haystack: String): Pair<Int, Int>? {
    // SxxExx is tried before the NxN form. For example, "Show.S02E12" gives (2, 12). The groups
    // hold only 1–3 digits, so toInt cannot overflow.
    SEASON_EPISODE_REGEX.find(haystack)?.let { match ->
        return match.groupValues[1].toInt() to match.groupValues[2].toInt()
    }
    SEASON_EPISODE_X_REGEX.find(haystack)?.let { match ->
        return match.groupValues[1].toInt() to match.groupValues[2].toInt()
    }
    return null
}

/**
 * For example, "Marvel's Agents" becomes "marvel s agents".
 */
private fun normalizeTitle(s: String): String =
    s.lowercase()
        .replace(Regex("""[^a-z0-9]+"""), " ")
        .trim()
        .replace(Regex("""\s+"""), " ")

/** Effect that opens the upgrade screen for Sonarr. */
internal fun goProEffect(): BaseViewModel.ParentEvent.StartActivity =
    BaseViewModel.ParentEvent.StartActivity(
        GoProView::class.java,
        mapOf("service" to "Sonarr"),
    )
