/*
 * Fetches the Unraid network interfaces and records them, along with a timestamped history sample,
 * in a network card's state. The card's id is always removed from unraidNetworkInFlight once the
 * load finishes, whatever the outcome. An error only marks the card failed when it has never shown
 * any interfaces.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.unraid.api.appendNetworkHistory

internal suspend fun Dashboard2ViewModel.loadUnraidNetwork(card: DashboardCard) {
    try {
        when (val result = dashboard2DataFetcher.fetchUnraidNetwork()) {
            is Result.Success -> {
                // The time is taken once, when the fetch returns, so the history sample carries
                // that moment rather than the moment the update runs.
                val sampledAt = System.currentTimeMillis()
                // A successful fetch with null data marks the card unsupported and sets interfaces
                // to null. The history is still passed through appendNetworkHistory with the
                // previous history and this sample.
                updateCardState(card, transform = { cardData: DashboardCardData.UnraidNetwork ->
                    cardData.copy(
                        isLoading = false,
                        isError = false,
                        needsServiceEnabled = false,
                        isUnsupported = result.data == null,
                        interfaces = result.data,
                        history = appendNetworkHistory(cardData.history, result.data, sampledAt)
                    )
                })
            }
            is Result.Error -> {
                updateCardState(card, transform = { cardData: DashboardCardData.UnraidNetwork ->
                    // Leave any previous interfaces visible — a single error shouldn't wipe the chart.
                    if (cardData.interfaces != null) {
                        // isError is left as it was, so an earlier successful state stays as it
                        // is.
                        cardData.copy(isLoading = false)
                    } else {
                        // With no interfaces ever loaded there is nothing to keep, so the card
                        // shows the error.
                        cardData.copy(isLoading = false, isError = true)
                    }
                })
            }
        }
    } finally {
        // Always clear the in-flight marker, also when the fetch throws.
        unraidNetworkInFlight.remove(card.id)
    }
}
