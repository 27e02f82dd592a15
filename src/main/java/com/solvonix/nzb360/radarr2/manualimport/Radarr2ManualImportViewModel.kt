package com.solvonix.nzb360.radarr2.manualimport

import android.app.Application
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.radarr2.api.Radarr2ManualImportQuality
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.Radarr2QualityRevision
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.radarr2.api.Radarr2Language
import com.solvonix.nzb360.radarr2.api.Radarr2ManualImportItem
import com.solvonix.nzb360.radarr2.api.Radarr2QualityDefinition

/**
 * Two screens: (1) the file browser at a directory, (2) the interactive screen of the importable
 * files found under that directory.
 *   Toggle import mode        -> persists to ServerManager SharedPreferences `radarrImportType`
 *   Pick movie                -> mutate item.movie
 *   Pick quality              -> mutate item.quality
 *   Pick languages            -> mutate item.languages
 *   Submit                    -> import the selected items
 *
 * Library movies, quality definitions and languages are loaded on demand the first time the
 * matching picker opens.
 */
class Radarr2ManualImportViewModel(private val context: Application) :
    BaseViewModel<Radarr2ManualImportContract.Event, Radarr2ManualImportContract.UIState, Radarr2ManualImportContract.Effect>(context) {

    override fun setInitialState() = Radarr2ManualImportContract.UIState()

    override fun handleEvents(event: Radarr2ManualImportContract.Event) {
        when (event) {
            is Radarr2ManualImportContract.Event.BrowseTo -> browseTo(event.path)
            is Radarr2ManualImportContract.Event.PathTextChanged -> setState { copy(currentPath = event.path) }
            is Radarr2ManualImportContract.Event.NavigateToInteractive -> navigateToInteractive()
            is Radarr2ManualImportContract.Event.StartAutomaticImport -> startAutomaticImport()
            is Radarr2ManualImportContract.Event.BackToBrowser -> setState {
                // currentPath is kept, so the browser reopens at the folder that was last used.
                copy(
                    screen = ManualImportScreen.BROWSER,
                    importItems = emptyList(),
                    selectedIndices = emptySet(),
                )
            }
            is Radarr2ManualImportContract.Event.ToggleImportMode -> toggleImportMode()

            is Radarr2ManualImportContract.Event.ToggleSelectAll -> toggleSelectAll()
            is Radarr2ManualImportContract.Event.ToggleItemChecked -> toggleItemChecked(event.index)
            is Radarr2ManualImportContract.Event.OpenMoviePicker -> openPicker(ManualImportPicker.MOVIE, event.index)
            is Radarr2ManualImportContract.Event.OpenQualityPicker -> openPicker(ManualImportPicker.QUALITY, event.index)
            is Radarr2ManualImportContract.Event.OpenLanguagePicker -> openPicker(ManualImportPicker.LANGUAGE, event.index)
            is Radarr2ManualImportContract.Event.ClosePicker -> setState { copy(activePicker = null, editingIndex = null) }
            is Radarr2ManualImportContract.Event.SelectMovie -> selectMovie(event.movie)
            is Radarr2ManualImportContract.Event.SaveQuality -> saveQuality(event.qualityId, event.isProper, event.isReal)
            is Radarr2ManualImportContract.Event.SaveLanguages -> saveLanguages(event.languageIds)
            is Radarr2ManualImportContract.Event.SubmitImport -> submitImport()
            is Radarr2ManualImportContract.Event.ClearNotification -> setState { copy(notification = null) }
        }
    }

    /**
     * Bootstrap from the route extras. Three entry shapes:
     *   (a) a download id - interactive screen with the items of that download
     *   (b) a folder path - interactive screen with the items under that folder
     *   (c) neither - browser screen at the root folders
     * Blank values and the literal "null" count as missing.
     */
    fun initialize(path: String?, downloadId: String?, downloadTitle: String?) {
        val importMode = loadImportMode()
        val downloadIdArg = downloadId?.takeIf { it.isNotBlank() && it != "null" }
        val pathArg = path?.takeIf { it.isNotBlank() && it != "null" }

        when {
            // A download id takes precedence when both a download id and a path are given.
            downloadIdArg != null -> {
                setState {
                    copy(
                        screen = ManualImportScreen.INTERACTIVE,
                        fromBrowser = false,
                        downloadId = downloadIdArg,
                        downloadTitle = downloadTitle?.takeIf { it.isNotBlank() && it != "null" },
                        importMode = importMode,
                    )
                }
                loadImportItems(downloadId = downloadIdArg)
            }
            pathArg != null -> {
                setState {
                    copy(
                        screen = ManualImportScreen.INTERACTIVE,
                        fromBrowser = false,
                        importPath = pathArg,
                        importMode = importMode,
                    )
                }
                loadImportItems(folder = pathArg)
            }
            else -> {
                setState { copy(screen = ManualImportScreen.BROWSER, importMode = importMode) }
                loadRootFolders()
                // currentPath becomes blank here, so navigateToInteractive and
                // startAutomaticImport do nothing until a folder is browsed to.
                browseTo("")
            }
        }
    }

    /** Read the persisted import mode for the active server. Defaults to "move". */
    private fun loadImportMode(): String {
        val prefs = ServerManager.GetCurrentSharedPreferences(context)
        // getString is typed nullable, so the elvis keeps the "move" default.
        return prefs.getString("radarrImportType", "move") ?: "move"
    }

    private fun browseTo(path: String) {
        setState { copy(currentPath = path, isBrowsing = true) }
        viewModelScope.launch(Dispatchers.IO) { browseToPath(path) }
    }

    /** Fetch the importable items under [folder] or for the download with [downloadId]. */
    private fun loadImportItems(folder: String = "", downloadId: String = "") {
        // Items and selection are cleared together because selectedIndices are positions in
        // importItems; kept across a reload they would point at rows of the new list.
        setState { copy(importItems = emptyList(), selectedIndices = emptySet(), isLoadingItems = true) }
        viewModelScope.launch(Dispatchers.IO) { loadImportItemsFor(folder, downloadId) }
    }

    private fun loadRootFolders() {
        viewModelScope.launch(Dispatchers.IO) { loadRootFoldersFor() }
    }

    /** Load the movie library for the movie picker. */
    private fun loadLibraryMovies() {
        setState { copy(isLoadingLibrary = true) }
        viewModelScope.launch(Dispatchers.IO) { loadLibraryMoviesFor() }
    }

    private fun loadQualityDefinitions() {
        setState { copy(isLoadingQualities = true) }
        viewModelScope.launch(Dispatchers.IO) { loadQualityDefinitionsFor() }
    }

    private fun loadLanguages() {
        setState { copy(isLoadingLanguages = true) }
        viewModelScope.launch(Dispatchers.IO) { loadLanguagesFor() }
    }

    private fun navigateToInteractive() {
        val folder = viewState.value.currentPath
        if (folder.isBlank()) return
        setState {
            copy(
                screen = ManualImportScreen.INTERACTIVE,
                fromBrowser = true,
                importPath = folder,
                downloadId = null,
                downloadTitle = null,
            )
        }
        loadImportItems(folder = folder)
    }

    private fun startAutomaticImport() {
        val path = viewState.value.currentPath
        if (path.isBlank()) return

        // The license check comes before isAutoImporting is set, so a locked user never sees a
        // busy state.
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Radarr)) {
            sendParentEvent(goProEffect())
            return
        }

        setState { copy(isAutoImporting = true) }
        viewModelScope.launch(Dispatchers.IO) { startAutomaticImportFor(path) }
    }

    private fun openPicker(picker: ManualImportPicker, index: Int) {
        // activePicker is set before any load starts, so the picker can show its loading flag at
        // once.
        setState { copy(activePicker = picker, editingIndex = index) }
        when (picker) {
            // A list is fetched only while it is empty, so an empty server result is fetched again
            // on every open.
            ManualImportPicker.MOVIE -> if (viewState.value.libraryMovies.isEmpty()) loadLibraryMovies()
            ManualImportPicker.QUALITY -> if (viewState.value.qualityDefinitions.isEmpty()) loadQualityDefinitions()
            ManualImportPicker.LANGUAGE -> if (viewState.value.languages.isEmpty()) loadLanguages()
        }
    }

    private fun selectMovie(movie: Radarr2Movie) {
        // Without an editing index the event is ignored and the picker state is left as it is.
        val idx = viewState.value.editingIndex ?: return
        setState {
            val items = importItems.toMutableList()
            val item = items.getOrNull(idx)
            if (item != null) {
                items[idx] = item.copy(movie = movie)
            }
            // The picker closes even when idx is out of range and no item was changed.
            copy(importItems = items, activePicker = null, editingIndex = null)
        }
    }

    private fun saveQuality(qualityId: Int, isProper: Boolean, isReal: Boolean) {
        val idx = viewState.value.editingIndex ?: return
        // An unknown qualityId returns before setState, so the picker stays open and the item is
        // unchanged.
        val qdef = viewState.value.qualityDefinitions.firstOrNull { it.quality?.id == qualityId } ?: return
        setState {
            val items = importItems.toMutableList()
            val item = items.getOrNull(idx)
            if (item != null) {
                // Proper maps to revision version 2, otherwise 1; real maps to 1, otherwise 0. For
                // example, proper but not real gives (2, 0).
                items[idx] = item.copy(
                    quality = Radarr2ManualImportQuality(
                        qdef.quality,
                        Radarr2QualityRevision(if (isProper) 2 else 1, if (isReal) 1 else 0),
                    )
                )
            }
            copy(importItems = items, activePicker = null, editingIndex = null)
        }
    }

    private fun saveLanguages(languageIds: Set<Int>) {
        val idx = viewState.value.editingIndex ?: return
        setState {
            val items = importItems.toMutableList()
            val item = items.getOrNull(idx)
            if (item != null) {
                // The result keeps the order of the loaded languages list, not of languageIds. Ids
                // that are not in that list are dropped, so an empty list yields no languages.
                items[idx] = item.copy(languages = languages.filter { it.id in languageIds })
            }
            copy(importItems = items, activePicker = null, editingIndex = null)
        }
    }

    /**
     * Persist the new mode to SharedPreferences and keep it in the live UIState so the
     * selection tracks the change without a restart.
     */
    private fun toggleImportMode() {
        val current = viewState.value.importMode
        // Any stored value other than "move" toggles to "move".
        val next = if (current == "move") "copy" else "move"
        // apply() writes in the background; the UI state is updated right away rather than waiting
        // for the write.
        ServerManager.GetCurrentSharedPreferences(context).edit().putString("radarrImportType", next).apply()
        setState { copy(importMode = next) }
    }

    private fun toggleItemChecked(index: Int) {
        setState {
            copy(selectedIndices = if (selectedIndices.contains(index)) selectedIndices - index else selectedIndices + index)
        }
    }

    private fun toggleSelectAll() {
        val state = viewState.value
        // An empty item list never counts as all selected, so the toggle yields an empty set from
        // importItems.indices.
        val allSelected = state.importItems.isNotEmpty() && state.selectedIndices.size == state.importItems.size
        setState { copy(selectedIndices = if (allSelected) emptySet() else importItems.indices.toSet()) }
    }

    /** Import every selected row; each one needs a movie assigned. */
    private fun submitImport() {
        val state = viewState.value
        // Indices that no longer have a row are skipped by mapNotNull rather than failing.
        val selected = state.selectedIndices.mapNotNull { state.importItems.getOrNull(it) }
        if (selected.isEmpty()) return

        // Block submission if a movie hasn't been assigned yet.
        val missingMovie = selected.any { it.movie == null }
        // This check runs before the license check, so a locked user still sees the missing-movie
        // error first.
        if (missingMovie) {
            setState {
                copy(notification = Nzb360NotificationItem.showErrorMessage("All imported items must have a selected movie"))
            }
            return
        }

        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Radarr)) {
            sendParentEvent(goProEffect())
            return
        }

        setState { copy(isSubmitting = true) }
        // The state snapshot taken above is passed, which still has isSubmitting false.
        viewModelScope.launch(Dispatchers.IO) { submitImportFor(selected, state) }
    }
}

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
    val src = SOURCE_TOKENS.firstOrNull {
        Regex("(?<![a-z])" + Regex.escape(it.first) + "(?![a-z])").containsMatchIn(lower)
    }?.second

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
