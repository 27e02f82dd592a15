package com.solvonix.nzb360.sonarr2

import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabType
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode
import com.solvonix.nzb360.sonarr2.api.Sonarr2QueueItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Sonarr2ViewModel : BaseViewModel<Contract.UIState, Contract.Event, Contract.Effect>(
    initialState = Contract.UIState()
) {

    private fun createTag(label: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = Sonarr2API.createTag(label)) {
                is Result.Success -> setStateOnMain {
                    // Tags are keyed by ID, so a tag with an existing ID replaces the old entry.
                    copy(tags = tags + (result.data.id to result.data))
                }
                is Result.Error -> setEffect { Contract.Effect.ShowMessage("Couldn't create tag") }
            }
        }
    }

    private fun deleteView(view: CustomView) {
        viewModelScope.launch(Dispatchers.IO) {
            // If the delete fails, views, cache and tabs stay as they are and no message is shown.
            when (Sonarr2API.deleteCustomFilter(view.filter.id)) {
                is Result.Success -> {
                    val freshFiltersResult = Sonarr2API.getCustomFilters()
                    // If the refreshed list can't be fetched, the deleted view is dropped from the
                    // current list instead, so it disappears either way.
                    val updatedViews = when (freshFiltersResult) {
                        is Result.Success ->
                            freshFiltersResult.data.filter { it.type == "series" }.map { it.toCustomView() }
                        is Result.Error ->
                            viewState.value.customViews.filter { it.filter.id != view.filter.id }
                    }
                    saveCustomViewsToCache(updatedViews)

                    // The view list and the tabs change together on Main, so no custom tab is left
                    // pointing at a deleted filter.
                    withContext(Dispatchers.Main) {
                        setState { copy(customViews = updatedViews) }
                        // Remove the custom tab that showed this view.
                        removeTabs { it.type == ArrLibraryTabType.CUSTOM && it.customFilterId == view.filter.id }
                    }
                }
                is Result.Error -> { /* no-op */ }
            }
        }
    }

    private fun grabMissingRelease(
        guid: String,
        indexerId: Int,
        isSeasonPack: Boolean,
        state: Contract.UIState,
        episode: Sonarr2Episode?,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Season packs are sent with series and season; single releases
            // with the episode ID of the open release sheet.
            val episodeIdOrNull = if (isSeasonPack) null else state.missingReleaseSheetEpisodeId
            // Only a positive series ID is sent; zero, a negative value or a missing episode goes
            // as null.
            val seriesIdOrNull = if (isSeasonPack) episode?.seriesId?.takeIf { it > 0 } else null
            val seasonNumberOrNull = if (isSeasonPack) episode?.seasonNumber else null

            val grabResult = Sonarr2API.grabRelease(
                guid = guid,
                indexerId = indexerId,
                episodeId = episodeIdOrNull,
                seriesId = seriesIdOrNull,
                seasonNumber = seasonNumberOrNull,
            )
            // The episode ID comes from the state passed in when the grab started, so a sheet
            // opened or closed since then does not change which episode gets marked GRABBED.
            val sheetEpisodeId = state.missingReleaseSheetEpisodeId
            setStateOnMain {
                val success = grabResult is Result.Success
                copy(
                    missingGrabbedGuids = if (success) missingGrabbedGuids + guid else missingGrabbedGuids,
                    missingSearchStates = if (success && sheetEpisodeId != null) {
                        missingSearchStates + (sheetEpisodeId to EpisodeSearchState.GRABBED)
                    } else missingSearchStates,
                )
            }
            setEffect {
                when (grabResult) {
                    is Result.Success -> Contract.Effect.ShowMessage("Release sent to download client")
                    is Result.Error -> Contract.Effect.ShowMessage("Couldn't grab release. Try again.")
                }
            }
        }
    }

    private fun grabQueueItem(item: Sonarr2QueueItem) {
        viewModelScope.launch(Dispatchers.IO) {
            // The grab result is not checked; the queue is refreshed whether it succeeded or not.
            Sonarr2API.grabQueueItem(item.id)
            // Refresh the queue so the grabbed item's state is updated.
            fetchQueueAndUpdateState()
        }
    }
}
