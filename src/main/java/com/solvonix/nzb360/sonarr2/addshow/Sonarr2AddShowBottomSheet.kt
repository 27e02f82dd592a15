package com.solvonix.nzb360.sonarr2.addshow

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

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

private suspend fun addSeries(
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
    withContext(Dispatchers.IO) {
        loadProfiles(
            context, seasonFolder, monitored, searchOnAdd, notificationsEnabled,
            qualityProfiles, qualityProfileId, seriesType, monitor
        )
    }

    // Fall back to language profile 1 when none are available
    val availableLanguageProfiles = languageProfiles.value
    val languageProfileId = availableLanguageProfiles.firstOrNull()?.id ?: 1

    val addResult = withContext(Dispatchers.IO) {
        // searchForMissingEpisodes is true only when the series is also monitored, so an
        // unmonitored add never triggers a search.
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
            // Submitting is cleared first in each branch, before any follow-up work or navigation.
            isSubmitting.value = false

            // Maps each known external id to the new Sonarr id. IMDB is recorded only when the
            // series has one.
            val _mappingCache = ArrLibraryMappingCache.getInstance(context)
            _mappingCache.addMapping(ArrService.SONARR, IdSource.TMDB, currentSeries.tmdbId.toString(), addResult.data.id.toString())
            _mappingCache.addMapping(ArrService.SONARR, IdSource.TVDB, currentSeries.tvdbId.toString(), addResult.data.id.toString())
            currentSeries.imdbId?.let { _mappingCache.addMapping(ArrService.SONARR, IdSource.IMDB, it, addResult.data.id.toString()) }

            // Flags the change and posts an event so other screens can refresh with the new
            // series.
            ActivitiesBridge.needsUpdate = true
            ActivitiesBridge.setObject(addResult.data.id)
            EventBus.getDefault().post(MessageEvent("sonarrShowAdded"))
            // The preference is written for both choices, so the new id always has an explicit
            // notification state.
            if (notificationsEnabled) MediaNotifier.enableNotificationsForSonarrSeriesId(addResult.data.id, context)
            else MediaNotifier.disableNotificationsForSonarrSeriesId(addResult.data.id, context)

            // Only an unmonitored series with search-on-add requested skips the success state and
            // opens the new series directly. No search was sent for it, because the flag is ANDed
            // with monitored.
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
            if (addResult.error == APIError.ALREADY_EXISTS) {
                // Look up the already existing series by its TVDB id
                val existingResult = withContext(Dispatchers.IO) {
                    Sonarr2API.getSeries()
                }
                // If the lookup fails or no series matches the TVDB id, the id stays null but the
                // already-added state is still shown.
                val existing = existingResult.let {
                    if (it is Result.Success) it.data?.find { s -> s.tvdbId == currentSeries.tvdbId } else null
                }
                addedSeriesId.value = existing?.id
                showAlreadyAdded.value = true
            } else {
                Toast.makeText(context, "Couldn't add show. Try again.", Toast.LENGTH_LONG).show()
            }
        }
    }
}
