package com.solvonix.nzb360.radarr2.manualimport

import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.radarr2.api.Radarr2Language
import com.solvonix.nzb360.radarr2.api.Radarr2ManualImportItem
import com.solvonix.nzb360.radarr2.api.Radarr2ManualImportQuality
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.Radarr2QualityDefinition
import com.solvonix.nzb360.radarr2.api.Radarr2QualityRevision

/**
 * Manual import.
 *
 * Auto-matching is best-effort: for each item we try to map Radarr's
 * `movie`, `quality`, and `languages` from the folder/file name. Anything we
 * can't guess is left as it was and the user fills it in.
 */

private const val PREF_IMPORT_MODE = "radarrImportType"

/**
 * Fills in movie, quality and languages of [item] from its folder/file name
 * wherever they are still missing.
 */
internal fun autoMatchItem(
    item: Radarr2ManualImportItem,
    movies: List<Radarr2Movie>,
    qualityDefs: List<Radarr2QualityDefinition>,
    languages: List<Radarr2Language>,
): Radarr2ManualImportItem {
    // Prefer the folder name, then the relative path, then the file name, then the full path.
    val name = item.folderName?.takeIf { it.isNotBlank() }
        ?: item.relativePath.takeIf { it.isNotBlank() }
        ?: item.name
        ?: item.path

    var result = item
    if (item.movie == null && movies.isNotEmpty()) {
        matchMovie(name, movies)?.let { result = item.copy(movie = it) }
    }

    // A quality object without an inner quality counts as missing. Its existing revision is kept,
    // otherwise a default revision is used.
    if (result.quality?.quality == null && qualityDefs.isNotEmpty()) {
        matchQuality(name, qualityDefs)?.let { def ->
            val revision = result.quality?.revision ?: Radarr2QualityRevision()
            result = result.copy(quality = Radarr2ManualImportQuality(def.quality, revision))
        }
    }

    // Languages are only guessed when the item has none, so user-set languages are never replaced.
    if (result.languages.isEmpty() && languages.isNotEmpty()) {
        val matchedLanguages = matchLanguages(name, languages)
        if (matchedLanguages.isNotEmpty()) {
            return result.copy(languages = matchedLanguages)
        }
    }
    return result
}

internal fun goProEffect(): BaseViewModel.ParentEvent.StartActivity =
    BaseViewModel.ParentEvent.StartActivity(GoProView::class.java, mapOf("service" to "Radarr"))

/** Strip everything after the last dot and clean release-naming noise. */
private fun cleanReleaseTitle(name: String): String {
    // A name without a dot is kept whole.
    val noExt = name.substringBeforeLast('.', name)
    var t = noExt
    // Replace dots/underscores with spaces so the matcher has clean tokens.
    t = t.replace('.', ' ').replace('_', ' ').replace('-', ' ')
    // Cut off at the year if present, keep it for the matcher to use separately.
    YEAR_REGEX.find(t)?.let { t = t.substring(0, it.range.first) }
    // Drop very common release-noise tokens.
    val garbage = RELEASE_NOISE_REGEX
    // This only has an effect on what remains before the year, or on the whole name when no year
    // is found.
    t = t.replace(garbage, " ")
    t = t.replace(Regex("\\s+"), " ").trim()
    return t
}

private fun extractYear(name: String): Int? {
    // Prefer the last 4-digit number that looks like a year.
    val match = YEAR_REGEX.findAll(name).lastOrNull()
    return match?.value?.toIntOrNull()
}

private fun matchMovie(
    folderName: String,
    movies: List<Radarr2Movie>,
): Radarr2Movie? {
    // The year is the last year-like number, while the title is cut at the first one. For
    // "Blade.Runner.2049.2017.1080p" the title is "Blade Runner" and the year is 2017.
    val detectedYear = extractYear(folderName)
    val cleaned = normalizeTitle(cleanReleaseTitle(folderName))
    // A blank title must stop here, because every title contains the empty string and the
    // containment step would then match every movie.
    if (cleaned.isBlank()) return null

    // 1) Exact normalized + year disambiguation.
    if (detectedYear != null) {
        movies.firstOrNull {
            normalizeTitle(it.title) == cleaned && it.year == detectedYear
        }?.let { return it }
    }

    // 2) Exact normalized match alone.
    movies.firstOrNull { normalizeTitle(it.title) == cleaned }?.let { return it }

    // 3) Containment both ways — catches "The Hobbit An Unexpected Journey" vs
    //    folder "The.Hobbit.An.Unexpected.Journey.2012.1080p...". Require the
    //    normalized movie title to be at least 3 characters long.
    val candidates = movies.filter {
        val t = normalizeTitle(it.title)
        // The three-character minimum keeps short titles from matching inside almost any release
        // name.
        t.length >= 3 && (cleaned.contains(t) || t.contains(cleaned))
    }
    // Several containment hits with no year, or with no hit on that year, give no match rather
    // than a guess.
    if (candidates.size == 1) return candidates.single()
    if (candidates.size > 1 && detectedYear != null) {
        candidates.firstOrNull { it.year == detectedYear }?.let { return it }
    }
    return null
}

/**
 * Characters outside a-z and 0-9 become spaces on both sides of the comparison, so accented titles
 * still compare equal, e.g. "Amélie" becomes "am lie".
 */
private fun normalizeTitle(s: String): String =
    s.lowercase()
        .replace(Regex("[^a-z0-9]+"), " ")
        .trim()
        .replace(Regex("\\s+"), " ")

/**
 * Token tables for the best-effort quality guess from the folder/filename.
 * Each pair maps a lowercase token to the text looked for in the quality
 * definition titles.
 */
private val RESOLUTION_TOKENS = listOf(
    "2160p" to "2160p", "4k" to "2160p",
    "1080p" to "1080p", "720p" to "720p", "480p" to "480p",
)
private val SOURCE_TOKENS = listOf(
    "remux" to "Remux",
    "bluray" to "Bluray", "blu-ray" to "Bluray", "bdrip" to "Bluray", "brrip" to "Bluray",
    "web-dl" to "WEBDL", "webdl" to "WEBDL", "web dl" to "WEBDL", "webrip" to "WEBRip",
    "hdtv" to "HDTV", "dvdrip" to "DVD", "dvd" to "DVD",
    "hdcam" to "CAM", "cam" to "CAM", "telesync" to "TELESYNC",
)

/**
 * This matches any four digits from 1900 to 2099 and has no word boundaries.
 */
private val YEAR_REGEX = Regex("(19|20)\\d{2}")
private val RELEASE_NOISE_REGEX = Regex(
    "\\b(2160p|1080p|720p|480p|4k|uhd|bluray|blu-ray|bdrip|brrip|remux|web-?dl|webrip|web|hdtv|dvdrip|dvd|hdrip|hdcam|cam|telesync|ts|amzn|nf|hulu|dsnp|atvp|hmax|x264|x265|h264|h265|hevc|avc|10bit|8bit|hdr10|hdr|dv|dolby|vision|aac|ac3|dts|truehd|atmos|5\\.1|7\\.1|2\\.0|multi|dual|repack|proper|real|extended|unrated|theatrical|remastered|internal|limited)\\b",
    RegexOption.IGNORE_CASE
)

/**
 * Best-effort quality guess from tokens in the folder/filename. Prefers the
 * first definition whose title contains both the detected source and
 * resolution, then falls back to resolution alone, then source alone.
 */
private fun matchQuality(
    folderName: String,
    qualityDefs: List<Radarr2QualityDefinition>,
): Radarr2QualityDefinition? {
    val lower = folderName.lowercase()
    // Tokens are tried in list order, not by position in the name, so earlier entries win. "remux"
    // beats "bluray", and "dvdrip" is listed before "dvd".
    val res = RESOLUTION_TOKENS.firstOrNull { lower.contains(it.first) }?.second
    val src = SOURCE_TOKENS.firstOrNull { lower.contains(it.first) }?.second

    if (res != null && src != null) {
        // Prefer more specific combos like "Bluray-1080p".
        qualityDefs.firstOrNull { it.title.contains(src, ignoreCase = true) &&
                it.title.contains(res, ignoreCase = true) }?.let { return it }
    }
    if (res != null) {
        qualityDefs.firstOrNull { it.title.contains(res, ignoreCase = true) }?.let { return it }
    }
    if (src != null) {
        qualityDefs.firstOrNull { it.title.contains(src, ignoreCase = true) }?.let { return it }
    }
    return null
}

/**
 * Try to match a list of languages to the folder/filename. Release names
 * often carry language hints like "French", "German", "FRENCH", "VOSTFR".
 * We look for any of the known language names as whole words in the folder
 * name. Returns an empty list if we couldn't guess.
 */
private fun matchLanguages(
    folderName: String,
    languages: List<Radarr2Language>,
): List<Radarr2Language> {
    // The padding spaces let the first and last words pass the whole-word check. Hyphens are not
    // replaced, so hyphenated words never match alone.
    val haystack = " ${folderName.lowercase().replace('.', ' ').replace('_', ' ')} "
    val matched = mutableListOf<Radarr2Language>()
    for (lang in languages) {
        val name = lang.name.lowercase()
        if (name.isBlank()) continue
        // Whole-word match — avoid "Spanish" matching inside "Spanish-English".
        if (haystack.contains(" $name ")) {
            matched += lang
        }
    }
    // VOSTFR releases are mapped to French.
    if (matched.isEmpty() && Regex("\\bvostfr\\b", RegexOption.IGNORE_CASE).containsMatchIn(folderName)) {
        languages.firstOrNull { it.name.startsWith("French", ignoreCase = true) }?.let {
            matched += it
        }
    }
    return matched
}
