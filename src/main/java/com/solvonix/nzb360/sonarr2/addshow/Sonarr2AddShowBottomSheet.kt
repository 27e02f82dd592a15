/*
 * Submits a chosen series to the Sonarr API and reports the outcome through Compose `MutableState`
 * holders passed in by the caller. `addSeries` first stores the chosen options as defaults through
 * `loadProfiles`, which delegates to `saveSeriesOptions`. It then posts the add body on the IO
 * dispatcher. On success it records id mappings, signals other screens and sets the per-series
 * notification choice. An already-exists error triggers a lookup of the existing series by TVDB
 * id, while any other error shows a toast; the small setters below write loaded values into state.
 */
package com.solvonix.nzb360.sonarr2.addshow

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.solvonix.nzb360.sonarr2.api.Sonarr2RootFolder
import com.solvonix.nzb360.sonarr2.api.Sonarr2Tag

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.ArrLibraryMappingCache
import com.solvonix.nzb360.helpers.ArrService
import com.solvonix.nzb360.helpers.IdSource
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.helpers.events.MessageEvent
import com.solvonix.nzb360.medianotifier.MediaNotifier
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2AddOptions
import com.solvonix.nzb360.sonarr2.api.Sonarr2AddSeriesBody
import com.solvonix.nzb360.sonarr2.api.Sonarr2LanguageProfile
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityProfile
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

/**
 * Must be called from a coroutine, since both network calls and the save step switch to
 * `Dispatchers.IO` and then resume on the caller's context to write state and show toasts.
 */
internal suspend fun addSeries(
    currentSeries: Sonarr2Series,
    qualityProfileId: Int,
    rootFolderPath: String,
    seasonFolder: Boolean,
    monitored: Boolean,
    seriesType: String,
    monitor: String,
    searchOnAdd: Boolean,
    tagIds: List<Int>,
    context: Context,
    notificationsEnabled: Boolean,
    onViewSeries: (Int) -> Unit,
    onDismiss: () -> Unit,
    qualityProfiles: MutableState<List<Sonarr2QualityProfile>?>,
    languageProfiles: MutableState<List<Sonarr2LanguageProfile>>,
    isSubmitting: MutableState<Boolean>,
    showSuccess: MutableState<Boolean>,
    addedSeriesId: MutableState<Int?>,
    showAlreadyAdded: MutableState<Boolean>
) {
    // The options are saved before the add request, so they become the next defaults even when the
    // add later fails.
    withContext(Dispatchers.IO) {
        loadProfiles(
            context, seasonFolder, monitored, searchOnAdd, notificationsEnabled,
            qualityProfiles, qualityProfileId, seriesType, monitor
        )
    }

    // Fall back to language profile 1 when none are available
    val availableLanguageProfiles = languageProfiles.value
    // Only the first loaded language profile is used; the user does not choose it. For example,
    // profiles with ids [4, 7] send 4, and an empty list sends 1.
    val languageProfileId = availableLanguageProfiles.firstOrNull()?.id ?: 1

    // `searchForMissingEpisodes` is `searchOnAdd && monitored`, so an unmonitored series never
    // asks Sonarr to search, whatever the search toggle says.
    val addResult = withContext(Dispatchers.IO) {
        Sonarr2API.addSeries(
            Sonarr2AddSeriesBody(
                title = currentSeries.title,
                tvdbId = currentSeries.tvdbId,
                qualityProfileId = qualityProfileId,
                languageProfileId = languageProfileId,
                rootFolderPath = rootFolderPath,
                seasonFolder = seasonFolder,
                monitored = monitored,
                seriesType = seriesType,
                addOptions = Sonarr2AddOptions(
                    monitor = monitor,
                    searchForMissingEpisodes = searchOnAdd && monitored,
                ),
                seasons = currentSeries.seasons,
                tags = tagIds,
            )
        )
    }

    when (addResult) {
        is Result.Success -> {
            // `isSubmitting` is cleared in both branches, so the sheet leaves its busy state
            // whatever the outcome.
            isSubmitting.value = false

            // The new Sonarr id is stored under the TMDB key, the TVDB key and, only when present,
            // the IMDB key. A later lookup from any of these sources then resolves to the same
            // series.
            val _mappingCache = ArrLibraryMappingCache.getInstance(context)
            _mappingCache.addMapping(ArrService.SONARR, IdSource.TMDB, currentSeries.tmdbId.toString(), addResult.data.id.toString())
            _mappingCache.addMapping(ArrService.SONARR, IdSource.TVDB, currentSeries.tvdbId.toString(), addResult.data.id.toString())
            currentSeries.imdbId?.let { _mappingCache.addMapping(ArrService.SONARR, IdSource.IMDB, it, addResult.data.id.toString()) }

            // The flag, the stored id and the posted event let other screens notice the addition
            // and refresh.
            ActivitiesBridge.needsUpdate = true
            ActivitiesBridge.setObject(addResult.data.id)
            EventBus.getDefault().post(MessageEvent("sonarrShowAdded"))
            // The sheet's notification toggle is applied to the new id in both directions, so an
            // off toggle explicitly disables notifications.
            if (notificationsEnabled) MediaNotifier.enableNotificationsForSonarrSeriesId(addResult.data.id, context)
            else MediaNotifier.disableNotificationsForSonarrSeriesId(addResult.data.id, context)

            // When the series is monitored or no search was requested, the success view is shown
            // with the new id. For example, `monitored=false` with `searchOnAdd=true` instead
            // opens the series right away and closes the sheet.
            if (monitored || !searchOnAdd) {
                showSuccess.value = true
                addedSeriesId.value = addResult.data.id
            } else {
                onViewSeries(addResult.data.id)
                onDismiss()
            }
        }
        is Result.Error -> {
            isSubmitting.value = false
            // When the fetch fails or no series has a matching TVDB id, `addedSeriesId` becomes
            // null but the already-added view is still shown.
            if (addResult.error == APIError.ALREADY_EXISTS) {
                // Look up the already existing series by its TVDB id
                val existingResult = withContext(Dispatchers.IO) {
                    Sonarr2API.getSeries()
                }
                val existing = existingResult.let {
                    if (it is Result.Success) it.data?.find { s -> s.tvdbId == currentSeries.tvdbId } else null
                }
                addedSeriesId.value = existing?.id
                showAlreadyAdded.value = true
            } else {
                // Other errors leave every other state holder untouched, so the user can resubmit
                // from the same sheet.
                Toast.makeText(context, "Couldn't add show. Try again.", Toast.LENGTH_LONG).show()
            }
        }
    }
}

// ── State holders the loading and saving steps write through ───────────────────────────────────

internal fun setSeries(state: MutableState<Sonarr2Series?>, series: Sonarr2Series?) { state.value = series }

/**
 * Each setter replaces the whole value, which makes Compose recompose any reader of that state.
 */
internal fun setQualityProfiles(state: MutableState<List<Sonarr2QualityProfile>>, profiles: List<Sonarr2QualityProfile>) {
    state.value = profiles
}

/**
 * Returns whatever list is currently held; it does not load anything.
 */
internal fun readQualityProfiles(state: MutableState<List<Sonarr2QualityProfile>>): List<Sonarr2QualityProfile> = state.value

/**
 * Stores the index as given, with no check against the size of the list it refers to.
 */
internal fun setDefaultQualityIndex(state: MutableState<Int>, index: Int) { state.value = index }

internal fun setLanguageProfiles(state: MutableState<List<Sonarr2LanguageProfile>>, profiles: List<Sonarr2LanguageProfile>) {
    state.value = profiles
}

internal fun setDefaultSeriesTypeIndex(state: MutableState<Int>, index: Int) { state.value = index }

internal fun setDefaultMonitorIndex(state: MutableState<Int>, index: Int) { state.value = index }

internal fun setDefaultSeasonFolder(state: MutableState<Boolean>, seasonFolder: Boolean) { state.value = seasonFolder }

internal fun setDefaultMonitored(state: MutableState<Boolean>, monitored: Boolean) { state.value = monitored }

internal fun setDefaultSearchOnAdd(state: MutableState<Boolean>, searchOnAdd: Boolean) { state.value = searchOnAdd }

internal fun setDefaultNotificationsEnabled(state: MutableState<Boolean>, enabled: Boolean) { state.value = enabled }

internal fun setRootFolders(state: MutableState<List<Sonarr2RootFolder>>, folders: List<Sonarr2RootFolder>) {
    state.value = folders
}

/**
 * Like the other index setters, this index is not checked against the root folder list.
 */
internal fun setDefaultRootFolderIndex(state: MutableState<Int>, index: Int) { state.value = index }

internal fun setTags(state: MutableState<List<Sonarr2Tag>>, tags: List<Sonarr2Tag>) { state.value = tags }

/**
 * Keeps the options chosen for this add as the next sheet's defaults (the same keys
 * [loadAddSeriesDefaults] reads back).
 */
internal suspend fun loadProfiles(
    context: Context,
    seasonFolder: Boolean,
    monitored: Boolean,
    searchOnAdd: Boolean,
    notificationsEnabled: Boolean,
    qualityProfiles: MutableState<List<Sonarr2QualityProfile>?>,
    qualityProfileId: Int,
    seriesType: String,
    monitor: String,
) = saveSeriesOptions(
    context, seasonFolder, monitored, searchOnAdd, notificationsEnabled,
    mutableStateOf(qualityProfiles.value.orEmpty()), qualityProfileId, seriesType, monitor,
)

