/*
 * Loads pending requests for one dashboard card into its OverseerrRequests state. invoke fetches
 * them through dashboard2DataFetcher using requestType, maps each Request to a display item, and
 * applies a copy-transform through model.updateCardState. An error result and a thrown exception
 * both end in the unavailable state.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.composables.cards.OverseerrRequest
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.overseerr.api.Request
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class OverseerrRequestsLoader(
    private val model: Dashboard2ViewModel,
    private val card: DashboardCard,
    private val requestType: String?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val pending = scope.async { model.dashboard2DataFetcher.loadPendingResult(requestType) }.await()
            if (pending is Result.Success) {
                val loadedRequests = pending.data.map { request -> request.toLoaded(model) }
                model.updateCardState<DashboardCardData.OverseerrRequests>(card) { it.withLoadedRequests(loadedRequests) }
            } else {
                // Throwing here sends the error result into the catch below, so both kinds of
                // failure share one state update.
                throw Exception("Failed to load one or more Overseerr request types.")
            }
        } catch (e: Exception) {
            model.updateCardState<DashboardCardData.OverseerrRequests>(card) { it.asUnavailable() }
        }
    }

    private fun DashboardCardData.OverseerrRequests.withLoadedRequests(
        loadedRequests: List<OverseerrRequest>,
    ): DashboardCardData.OverseerrRequests {
        // Also clears needsConfig and isUnavailable, so a card that failed earlier shows the new
        // list.
        return copy(isLoading = false, isUnavailable = false, needsConfig = false, requests = loadedRequests)
    }

    /**
     * Only the flags change, so requests from an earlier successful load stay in the copied state.
     */
    private fun DashboardCardData.OverseerrRequests.asUnavailable(): DashboardCardData.OverseerrRequests =
        copy(isLoading = false, isUnavailable = true)

    /**
     * Both image URLs add the media's path to the TMDB w500 image base, and status is kept as its
     * toString text.
     */
    private fun Request.toLoaded(model: Dashboard2ViewModel): OverseerrRequest = OverseerrRequest(
        id = id,
        title = media.title,
        year = model.parseYear(media.year),
        widePosterUrl = "https://image.tmdb.org/t/p/w500${media.backdropPath}",
        narrowPosterUrl = "https://image.tmdb.org/t/p/w500${media.posterPath}",
        status = status.toString(),
        requestedBy = requestedBy,
        createdAt = createdAt,
    )
}
