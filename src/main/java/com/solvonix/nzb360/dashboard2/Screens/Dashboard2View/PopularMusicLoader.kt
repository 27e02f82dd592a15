/*
 * Loads music charts for one country through PopularMusicRepository and stores them in the card's
 * PopularMusic state. A Success copies its data into charts and clears the error flag. An Error
 * sets isError and leaves any earlier charts in place.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.popularmusic.ChartCountry
import com.solvonix.nzb360.popularmusic.PopularMusicCharts
import com.solvonix.nzb360.popularmusic.PopularMusicRepository

internal class PopularMusicLoader(
    private val model: Dashboard2ViewModel,
    private val country: ChartCountry,
    private val card: DashboardCard,
) {
    suspend operator fun invoke() {
        // A result that is neither Success nor Error leaves the card state unchanged.
        val result = PopularMusicRepository.load(model.context, country, true)
        if (result is Result.Success) {
            model.updateCardState(card) { it: DashboardCardData.PopularMusic -> it.withMusicCharts(result) }
        } else if (result is Result.Error) {
            model.updateCardState(card) { it: DashboardCardData.PopularMusic -> it.asUnavailableMusic() }
        }
    }

    /**
     * Receives the smart-cast Success from invoke and copies its data into charts.
     */
    private fun DashboardCardData.PopularMusic.withMusicCharts(result: Result.Success<PopularMusicCharts, *>): DashboardCardData.PopularMusic =
        copy(isLoading = false, isError = false, charts = result.data)

    private fun DashboardCardData.PopularMusic.asUnavailableMusic(): DashboardCardData.PopularMusic =
        copy(isLoading = false, isError = true)
}
