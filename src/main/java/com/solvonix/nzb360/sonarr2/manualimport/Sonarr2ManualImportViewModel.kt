/*
 * Runs the Sonarr manual import screen. It has two modes: a folder browser backed by the server's
 * file browser, and an interactive list of import candidates loaded for a folder or a download id.
 * In the interactive list the user fixes the series, episode, quality and languages of each item,
 * then posts them as one ManualImport command; from the browser a folder can instead be handed to
 * an automatic DownloadedEpisodesScan. All UI input arrives through handleEvents, and initialize
 * chooses the starting screen. Every change is a copy of one UIState, with network calls made on
 * IO, and the move/copy mode is kept in shared preferences. Top-level helpers guess series,
 * quality, languages and season/episode from release names.
 */
package com.solvonix.nzb360.sonarr2.manualimport

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.sonarr2.api.Sonarr2Api
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityRevision
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityWrapper
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportContract.Event
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportContract.UIState
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.sonarr2.api.Sonarr2Language
import com.solvonix.nzb360.sonarr2.api.Sonarr2ManualImportItem
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityDefinition

/**
 * Picker lists (series, qualities, languages) are fetched once and kept in state, and episodes are
 * cached per series id, so reopening a picker normally costs no request.
 */
class Sonarr2ManualImportViewModel(private val context: Application) :
    BaseViewModel<Sonarr2ManualImportContract.Event, Sonarr2ManualImportContract.UIState, Sonarr2ManualImportContract.Effect>(context) {

    override fun setInitialState() = UIState()

    /**
     * Typing a path sets both pathText and currentPath, so a typed path is what
     * navigateToInteractive and startAutomaticImport act on without browsing to it. BackToBrowser
     * drops the loaded items and selection but leaves interactivePath and the caches as they are.
     */
    override fun handleEvents(event: Event) {
        when (event) {
            is Event.BrowseTo -> browseTo(event.path)
            is Event.PathTextChanged -> setState { copy(pathText = event.path, currentPath = event.path) }
            is Event.NavigateToInteractive -> navigateToInteractive()
            is Event.StartAutomaticImport -> startAutomaticImport()
            is Event.BackToBrowser -> setState { copy(screen = ManualImportScreen.BROWSER, importItems = emptyList(), selectedIndices = emptySet()) }
            is Event.ToggleImportMode -> toggleImportMode()
            is Event.ToggleSelectAll -> toggleSelectAll()
            is Event.ToggleItemChecked -> toggleItemChecked(event.index)
            is Event.OpenSeriesPicker -> openPicker(ManualImportPicker.SERIES, event.index)
            is Event.OpenEpisodePicker -> openEpisodePicker(event.index)
            is Event.OpenQualityPicker -> openPicker(ManualImportPicker.QUALITY, event.index)
            is Event.OpenLanguagePicker -> openPicker(ManualImportPicker.LANGUAGE, event.index)
            is Event.ClosePicker -> setState { copy(activePicker = null, editingIndex = null) }
            is Event.SelectSeries -> selectSeries(event.series)
            is Event.SelectEpisode -> selectEpisode(event.episode)
            is Event.SaveQuality -> saveQuality(event.qualityId, event.isProper, event.isReal)
            is Event.SaveLanguages -> saveLanguages(event.languageIds)
            is Event.SubmitImport -> submitImport()
            is Event.ClearNotification -> setState { copy(notification = null) }
        }
    }

    /**
     * A download id wins over a folder when both are given. Blank values and the literal text
     * "null" count as absent, so initialize("/dl/show", "null", null) takes the folder branch.
     * With neither value, the browser opens at the top level ("") and root folders load alongside.
     * The saved import mode is applied on every path.
     */
    fun initialize(folder: String?, downloadId: String?, title: String?) {
        val savedImportMode = loadImportMode()
        val normalizedDownloadId = downloadId.takeUnless { it.isNullOrBlank() || it == "null" }
        val normalizedFolder = folder.takeUnless { it.isNullOrBlank() || it == "null" }

        when {
            normalizedDownloadId != null -> {
                setState {
                    copy(
                        screen = ManualImportScreen.INTERACTIVE,
                        showToolbarCaption = false,
                        interactiveDownloadId = normalizedDownloadId,
                        interactiveTitle = title.takeUnless { it.isNullOrBlank() || it == "null" },
                        importMode = savedImportMode
                    )
                }
                // The caption is hidden here and shown only when the interactive screen is reached
                // from the browser, in navigateToInteractive.
                loadImportItems(downloadId = normalizedDownloadId)
            }
            normalizedFolder != null -> {
                setState {
                    copy(
                        screen = ManualImportScreen.INTERACTIVE,
                        showToolbarCaption = false,
                        interactivePath = normalizedFolder,
                        importMode = savedImportMode
                    )
                }
                loadImportItems(folder = normalizedFolder)
            }
            else -> {
                setState { copy(screen = ManualImportScreen.BROWSER, importMode = savedImportMode) }
                loadRootFolders()
                browseTo("")
            }
        }
    }

    private fun browseTo(path: String) {
        // pathText takes the requested path at once, currentPath (the field's text) once it is
        // listed: the file system reply names no path of its own, so "" (the top level) stays blank.
        setState { copy(pathText = path, isBrowsing = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = Sonarr2Api.instance.getFileBrowser(path, includeFiles = true)
                setStateOnMain {
                    copy(
                        hasInitializedBrowser = true,
                        isBrowsing = false,
                        currentPath = path,
                        pathText = path,
                        parentFolders = response.parentFolders ?: emptyList(),
                        directoryFolders = response.directoryFolders ?: emptyList(),
                        files = response.files ?: emptyList()
                    )
                }
            } catch (error: Exception) {
                // hasInitializedBrowser is set even on failure, so the screen leaves its
                // first-load state and the previous listing stays visible beside the error.
                setStateOnMain {
                    copy(
                        hasInitializedBrowser = true,
                        isBrowsing = false,
                        notification = Nzb360NotificationItem.showErrorMessage(error.message ?: "Failed to load folder")
                    )
                }
            }
        }
    }

    private fun loadRootFolders() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val roots = Sonarr2Api.instance.getRootFolders()
                // Sorted case-insensitively, with a null path ordered as an empty string. Errors
                // are ignored and leave the root list empty.
                // Set on Main like browseTo's listing: set from two IO threads, one could overwrite the other.
                setStateOnMain { copy(rootFolders = roots.sortedBy { it.path?.lowercase(Locale.getDefault()) ?: "" }) }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Ids and title from an earlier download-based session are cleared so the toolbar and later
     * loads refer only to the browsed folder.
     */
    private fun navigateToInteractive() {
        val path = viewState.value.currentPath
        // currentPath is blank until a folder is browsed to or typed, so there is nothing to open yet.
        if (path.isBlank()) return
        setState {
            copy(
                screen = ManualImportScreen.INTERACTIVE,
                showToolbarCaption = true,
                interactivePath = path,
                interactiveDownloadId = null,
                interactiveTitle = null
            )
        }
        loadImportItems(folder = path)
    }

    /**
     * Sends the folder currentPath to the server to scan on its own, with no per-item review. The
     * license check runs before any state change, so a locked user sees only the upgrade screen.
     */
    private fun startAutomaticImport() {
        val folder = viewState.value.currentPath
        if (folder.isBlank()) return
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Sonarr)) {
            sendParentEvent(goProEffect())
            return
        }
        setState { copy(isAutomaticImporting = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // importMode is read when the coroutine runs, so a toggle made between the tap and
                // the request is what gets sent.
                Sonarr2Api.instance.postCommand(
                    ManualImportCommandRequest(
                        name = "DownloadedEpisodesScan",
                        path = folder,
                        importMode = viewState.value.importMode,
                    )
                )
                setState {
                    copy(
                        isAutomaticImporting = false,
                        notification = Nzb360NotificationItem.showSuccessMessage("Automatic import started")
                    )
                }
            } catch (error: Exception) {
                setState { copy(isAutomaticImporting = false, notification = Nzb360NotificationItem.showErrorMessage(error.message ?: "Failed to start automatic import")) }
            }
        }
    }

    /**
     * Only one of folder or downloadId is passed by the callers shown, and the other stays "".
     * Items and selection are cleared first so stale rows are never shown against a new source.
     */
    private fun loadImportItems(
        folder: String = "",
        downloadId: String = "",
    ) {
        setState { copy(importItems = emptyList(), selectedIndices = emptySet(), isLoadingImportItems = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val items = Sonarr2Api.instance.getManualImport(folder = folder, downloadId = downloadId)
                // Every returned item starts selected. selectedIndices are positions in
                // importItems, and edits replace items in place, so those positions stay valid
                // until the next load.
                setState {
                    copy(
                        isLoadingImportItems = false,
                        importItems = items,
                        selectedIndices = items.indices.toSet()
                    )
                }
            } catch (error: Exception) {
                setState { copy(isLoadingImportItems = false, notification = Nzb360NotificationItem.showErrorMessage(error.message ?: "Failed to load items for import")) }
            }
        }
    }

    private fun toggleItemChecked(index: Int) {
        setState {
            copy(selectedIndices = if (selectedIndices.contains(index)) selectedIndices - index else selectedIndices + index)
        }
    }

    private fun toggleSelectAll() {
        // If all items are selected and the list is not empty, everything is cleared; otherwise
        // everything is selected. With 3 items, 2 selected gives all 3, and 3 selected gives none.
        // With an empty list the selection stays empty.
        val shouldClearAll = viewState.value.run { importItems.isNotEmpty() && selectedIndices.size == importItems.size }
        setState { copy(selectedIndices = if (shouldClearAll) emptySet() else importItems.indices.toSet()) }
    }

    private fun openPicker(picker: ManualImportPicker, index: Int) {
        setState { copy(activePicker = picker, editingIndex = index) }
        when (picker) {
            // A list is fetched only while it is empty, so a server that returns no entries is
            // asked again on the next open. EPISODE has its own entry point, openEpisodePicker,
            // because it needs the item's series.
            ManualImportPicker.SERIES -> if (viewState.value.librarySeries.isEmpty()) loadLibrarySeries()
            ManualImportPicker.EPISODE -> Unit
            ManualImportPicker.QUALITY -> if (viewState.value.qualityDefinitions.isEmpty()) loadQualityDefinitions()
            ManualImportPicker.LANGUAGE -> if (viewState.value.languages.isEmpty()) loadLanguages()
        }
    }

    private fun openEpisodePicker(index: Int) {
        // No picker opens for an item without a series, since episodes are looked up per series
        // id.
        val seriesId = viewState.value.importItems.getOrNull(index)?.series?.id ?: return
        setState { copy(activePicker = ManualImportPicker.EPISODE, editingIndex = index) }
        // A missing map entry means the episodes were never fetched or the last fetch failed; a
        // stored empty list is not fetched again.
        if (viewState.value.episodesBySeriesId[seriesId] == null) {
            setState { copy(isLoadingEpisodes = true) }
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val episodes = Sonarr2Api.instance.getEpisode(seriesId)
                    setState {
                        copy(
                            isLoadingEpisodes = false,
                            episodesBySeriesId = episodesBySeriesId + (seriesId to episodes)
                        )
                    }
                } catch (error: Exception) {
                    setState { copy(isLoadingEpisodes = false, notification = Nzb360NotificationItem.showErrorMessage(error.message ?: "Failed to load episodes")) }
                }
            }
        }
    }

    private fun loadLibrarySeries() {
        setState { copy(isLoadingSeries = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val series = Sonarr2Api.instance.getLibrarySeries()
                // Ordered by the title as returned (not lowercased), with a null title treated as
                // empty.
                setState { copy(isLoadingSeries = false, librarySeries = series.sortedBy { it.title ?: "" }) }
            } catch (error: Exception) {
                setState { copy(isLoadingSeries = false, notification = Nzb360NotificationItem.showErrorMessage(error.message ?: "Failed to load series")) }
            }
        }
    }

    private fun loadQualityDefinitions() {
        setState { copy(isLoadingQualityDefinitions = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val definitions = Sonarr2Api.instance.getQualityDefinitions()
                setState {
                    copy(
                        isLoadingQualityDefinitions = false,
                        qualityDefinitions = definitions.sortedBy { it.quality?.name?.lowercase(Locale.getDefault()) ?: "" }
                    )
                }
            } catch (error: Exception) {
                setState { copy(isLoadingQualityDefinitions = false, notification = Nzb360NotificationItem.showErrorMessage(error.message ?: "Failed to load qualities")) }
            }
        }
    }

    private fun loadLanguages() {
        setState { copy(isLoadingLanguages = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Entries with id 0 are dropped before the case-insensitive sort by name.
                val languages = Sonarr2Api.instance.getLanguages().filter { it.id != 0 }.sortedBy { it.name?.lowercase(Locale.getDefault()) ?: "" }
                setState { copy(isLoadingLanguages = false, languages = languages) }
            } catch (error: Exception) {
                setState { copy(isLoadingLanguages = false, notification = Nzb360NotificationItem.showErrorMessage(error.message ?: "Failed to load languages")) }
            }
        }
    }

    /**
     * Choosing a series clears the item's season and episodes, because they belonged to the
     * previous series and submitImport requires episodes again.
     */
    private fun selectSeries(series: Sonarr2Series) {
        val index = viewState.value.editingIndex ?: return
        setState {
            val items = importItems.toMutableList()
            val item = items.getOrNull(index)
            if (item != null) {
                items[index] = item.copy(series = series, seasonNumber = null, episodes = emptyList())
            }
            copy(
                activePicker = null,
                editingIndex = null,
                importItems = items
            )
        }
        // Episodes are prefetched so the episode picker opens without waiting. A failure is
        // ignored here; openEpisodePicker retries because the cache still has no entry.
        if (viewState.value.episodesBySeriesId[series.id] == null) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val episodes = Sonarr2Api.instance.getEpisode(series.id)
                    setState { copy(episodesBySeriesId = episodesBySeriesId + (series.id to episodes)) }
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * Only one episode is kept per item, and its seasonNumber is copied from the chosen episode.
     */
    private fun selectEpisode(episode: Sonarr2Episode) {
        val index = viewState.value.editingIndex ?: return
        setState {
            val items = importItems.toMutableList()
            val item = items.getOrNull(index)
            if (item != null) {
                items[index] = item.copy(seasonNumber = episode.seasonNumber, episodes = listOf(episode))
            }
            copy(
                activePicker = null,
                editingIndex = null,
                importItems = items
            )
        }
    }

    private fun saveQuality(qualityId: Int, isProper: Boolean, isReal: Boolean) {
        val index = viewState.value.editingIndex ?: return
        // If the id is not among the loaded definitions, the method returns before setState, so
        // the picker stays open and the item is unchanged.
        val selectedDefinition = viewState.value.qualityDefinitions.firstOrNull { it.quality?.id == qualityId } ?: return
        setState {
            val items = importItems.toMutableList()
            val item = items.getOrNull(index)
            if (item != null) {
                items[index] = item.copy(
                    quality = Sonarr2QualityWrapper(
                        selectedDefinition.quality,
                        // A proper release is revision version 2, a real release is counted as real 1
                        Sonarr2QualityRevision(if (isProper) 2 else 1, if (isReal) 1 else 0)
                    )
                )
            }
            copy(
                activePicker = null,
                editingIndex = null,
                importItems = items
            )
        }
    }

    private fun saveLanguages(languageIds: Set<Int>) {
        val index = viewState.value.editingIndex ?: return
        setState {
            val items = importItems.toMutableList()
            val item = items.getOrNull(index)
            if (item != null) {
                // Inside setState, languages is UIState's loaded list. Ids that are not loaded are
                // dropped, the result follows the list's sorted order, and an empty set clears the
                // item's languages.
                items[index] = item.copy(languages = languages.filter { it.id in languageIds })
            }
            copy(
                activePicker = null,
                editingIndex = null,
                importItems = items
            )
        }
    }

    /**
     * Selected indices that point past the list are skipped. Validation comes before the license
     * check, so an incomplete selection reports its error even for a locked user.
     */
    private fun submitImport() {
        val currentState = viewState.value
        val selectedItems = currentState.selectedIndices
            .mapNotNull { currentState.importItems.getOrNull(it) }
        if (selectedItems.isEmpty()) return
        // One item without a series or episode blocks the whole submission; nothing is sent.
        if (selectedItems.any { it.series == null || it.episodes.isEmpty() }) {
            setState { copy(notification = Nzb360NotificationItem.showErrorMessage("All imported items must have a selected series and episode")) }
            return
        }
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Sonarr)) {
            sendParentEvent(goProEffect())
            return
        }
        setState { copy(isSubmittingImport = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The payload form replaces the episode objects with episodeIds and sets seriesId
                // from the series (0 if none). indexerFlags is forced to 0, and a missing
                // downloadId becomes "".
                val payload = selectedItems.map { item ->
                    item.copy(
                        seriesId = item.series?.id ?: 0,
                        episodeIds = item.episodes.map { it.id },
                        episodes = emptyList(),
                        quality = item.quality?.let {
                            // The revision is copied into a new wrapper, leaving the quality
                            // object held in state untouched.
                            Sonarr2QualityWrapper(it.quality, it.revision?.copy())
                        },
                        languages = item.languages,
                        indexerFlags = 0,
                        downloadId = item.downloadId ?: ""
                    )
                }
                Sonarr2Api.instance.postCommand(
                    ManualImportCommandRequest(
                        name = "ManualImport",
                        importMode = currentState.importMode,
                        files = payload
                    )
                )
                // On success the view returns to the browser and pathText is reset to currentPath,
                // undoing any edit typed into the field during the interactive step. The picker
                // lists and episode cache are kept.
                setState {
                    copy(
                        isSubmittingImport = false,
                        importItems = emptyList(),
                        selectedIndices = emptySet(),
                        screen = ManualImportScreen.BROWSER,
                        interactivePath = "",
                        pathText = currentPath,
                        activePicker = null,
                        editingIndex = null,
                        notification = Nzb360NotificationItem.showSuccessMessage("Manual import started")
                    )
                }
            } catch (error: Exception) {
                setState { copy(isSubmittingImport = false, notification = Nzb360NotificationItem.showErrorMessage(error.message ?: "Failed to start manual import")) }
            }
        }
    }

    private fun loadImportMode(): String {
        // Falls back to "move" when no mode has been saved.
        return ServerManager.GetCurrentSharedPreferences(context).getString("sonarrImportType", "move") ?: "move"
    }

    private fun toggleImportMode() {
        // Any value other than "move" becomes "move", so a bad stored value settles after one
        // toggle.
        val newMode = if (viewState.value.importMode == "move") "copy" else "move"
        // apply() writes asynchronously. The value is read back only by initialize on the next
        // session.
        ServerManager.GetCurrentSharedPreferences(context).edit().putString("sonarrImportType", newMode).apply()
        setState { copy(importMode = newMode) }
    }
}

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
    // The first non-blank of folderName and relativePath is used, then name, then path. All the
    // matchers below and the season/episode parse read this one string.
    val haystack = (item.folderName?.takeIf { it.isNotBlank() }
        ?: item.relativePath?.takeIf { it.isNotBlank() }
        ?: item.name
        ?: item.path)
    // Each field is filled only when the item lacks it and the matching list is not empty, so
    // values that are already set are never overwritten.
    var out = item
    var pendingSeasonEpisodeFromName: Pair<Int, Int>? = null

    if (out.series == null && series.isNotEmpty()) {
        val match = matchSeries(haystack, series)
        if (match != null) out = out.copy(series = match)
    }

    // A matched quality keeps the item's existing revision, or the default revision when the item
    // has none.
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

    // The parsed season/episode is returned rather than applied, so the caller decides which
    // episode it names. It is null when the item already has episodes or nothing parses.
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
    // For "The.Office.US.S02E03.720p.mkv" this gives "the office us", which a series titled "The
    // Office (US)" equals exactly after normalizeTitle.
    val folder = normalizeTitle(cleanReleaseTitle(haystack))
    if (folder.isBlank()) return null
    // Prefer exact-after-cleanup equality, then a unique substring match either way.
    val exact = candidates.firstOrNull { normalizeTitle(it.title) == folder }
    if (exact != null) return exact
    // In the fallback, titles under three characters are ignored so short words cannot match
    // everywhere. If both "Office" and "The Office" qualify, the result is null.
    val starts = candidates.filter { candidate ->
        val title = normalizeTitle(candidate.title)
        title.length >= 3 && (folder.contains(title) || title.contains(folder))
    }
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
    // Everything after the last dot is dropped, so a dotted name with no extension, such as
    // "Show.Name.S01E02.720p", also loses "720p".
    var s = raw.substringBeforeLast('.', raw) // strip extension if any
        .replace('.', ' ')
        .replace('_', ' ')
        .replace('-', ' ')
    // Cut at the first season/episode token or year.
    val cutFromSxxExx = SEASON_EPISODE_REGEX.find(s)?.range?.first
        ?: SEASON_EPISODE_X_REGEX.find(s)?.range?.first
    val cutFromYear = YEAR_REGEX.find(s)?.range?.first
    // A season/episode token takes precedence over a year even when the year comes first: "Show
    // Name 2019 S01E02 1080p" is cut at S01E02 to "Show Name 2019", and the year stays in the
    // title.
    val cut = listOfNotNull(cutFromSxxExx, cutFromYear).firstOrNull()
    if (cut != null) s = s.substring(0, cut)
    // Strip any leftover noise words.
    s = s.replace(RELEASE_NOISE_REGEX, " ")
    // Collapse whitespace.
    s = s.replace(Regex("""\s+"""), " ").trim()
    return s
}

/**
 * The first entry found as a substring wins, in list order, and "4k" is mapped to the "2160p" form
 * used in quality titles.
 */
private val RESOLUTION_TOKENS = listOf(
    "2160p" to "2160p",
    "4k" to "2160p",
    "1080p" to "1080p",
    "720p" to "720p",
    "480p" to "480p",
)
/**
 * Order matters: "remux" is tested before "bluray", so a Bluray remux maps to "Remux".
 */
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
/**
 * Example: "Show.S01E02.WEB-DL.1080p" gives res "1080p" and src "WEBDL", and the first definition
 * whose title contains both, such as "WEBDL-1080p", is returned. Each step takes the first match
 * in the given order, which is the definitions' name-sorted order when they come from this
 * ViewModel.
 */
private fun matchQuality(
    haystack: String,
    qualities: List<Sonarr2QualityDefinition>,
): Sonarr2QualityDefinition? {
    val lower = haystack.lowercase()
    val res = RESOLUTION_TOKENS.firstOrNull { lower.contains(it.first) }?.second
    val src = SOURCE_TOKENS.firstOrNull { lower.contains(it.first) }?.second
    // Combine to find a quality whose title contains both, e.g. "WEBDL-1080p".
    if (res != null && src != null) {
        val combined = qualities.firstOrNull { q ->
            q.title.contains(src, ignoreCase = true) && q.title.contains(res, ignoreCase = true)
        }
        if (combined != null) return combined
    }
    // Fall back to resolution alone (most generic).
    if (res != null) {
        // Resolution alone returns the first title containing it, so with "1080p" and no source
        // the earliest "...-1080p" definition in the list wins.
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
    // Dots and underscores become spaces and the string is padded at both ends, so " $needle "
    // finds whole words even at the edges. For "Show.S01E01.French.1080p" this gives " show s01e01
    // french 1080p ", which contains " french ".
    val lower = " " + haystack.lowercase()
        .replace('.', ' ').replace('_', ' ') + " "
    val out = mutableListOf<Sonarr2Language>()
    for (lang in languages) {
        val needle = lang.name.lowercase()
        // Hyphens are not turned into spaces, so "French-Group" does not match French. Blank names
        // are skipped because they would match every pair of spaces.
        if (needle.isNotBlank() && lower.contains(" $needle ")) {
            out += lang
        }
    }
    if (out.isNotEmpty()) return out
    // The vostfr fallback gives French only when a language named French is in the list; otherwise
    // the result is empty.
    if (Regex("""\bvostfr\b""", RegexOption.IGNORE_CASE).containsMatchIn(haystack)) {
        return listOfNotNull(languages.firstOrNull { it.name.equals("French", ignoreCase = true) })
    }
    return emptyList()
}

/** Tiny `S01E05` / `5x12` parser. Used to pre-fill episode candidates. */
private fun extractSeasonEpisode(haystack: String): Pair<Int, Int>? {
    // The SxxExx form is tried before NxM. "S01E05" gives (1, 5), and "5x12" gives (5, 12).
    SEASON_EPISODE_REGEX.find(haystack)?.let { match ->
        return match.groupValues[1].toInt() to match.groupValues[2].toInt()
    }
    SEASON_EPISODE_X_REGEX.find(haystack)?.let { match ->
        return match.groupValues[1].toInt() to match.groupValues[2].toInt()
    }
    return null
}

/**
 * Runs of characters other than a-z and 0-9 become single spaces after lowercasing, so "Marvel's
 * Agents of S.H.I.E.L.D." becomes "marvel s agents of s h i e l d", and punctuation differences do
 * not block equality.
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
