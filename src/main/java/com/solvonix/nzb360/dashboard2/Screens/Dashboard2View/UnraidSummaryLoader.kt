/*
 * Fetches the Unraid summary once and folds it into the card's UnraidSummary state through
 * updateCardState. On success, the system and metrics info are copied in and the three leading
 * flags are cleared. On error, copy sets only the second flag, and the other fields keep their
 * current values.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.data.Dashboard2DataFetcher
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.helpers.Result

/**
 * Loads the Unraid summary for a card of [Dashboard2ViewModel] and writes the fetched data
 * into the card state, or flags the card when the fetch fails.
 */
internal class UnraidSummaryLoader(
    private val viewModel: Dashboard2ViewModel,
    private val card: DashboardCard,
) {

    suspend fun load() {
        val result = viewModel.dashboard2DataFetcher.fetchUnraidSummary()
        when (result) {
            is Result.Success -> viewModel.updateCardState(card) { summary: DashboardCardData.UnraidSummary ->
                withUnraidData(result, summary)
            }
            is Result.Error -> viewModel.updateCardState(card) { summary: DashboardCardData.UnraidSummary ->
                summary.copy(false, true)
            }
        }
    }

    companion object {
        fun withUnraidData(
            result: Result<Dashboard2DataFetcher.UnraidSummary, *>,
            summary: DashboardCardData.UnraidSummary,
        ): DashboardCardData.UnraidSummary {
            // Precondition: the cast throws ClassCastException for a Result.Error. load calls this
            // only from its Success branch.
            result as Result.Success
            return summary.copy(
                false,
                false,
                false,
                result.data.systemInfo,
                result.data.metricsInfo,
            )
        }
    }
}
