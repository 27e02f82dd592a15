/*
 * Builds a state reducer with the updateCard extension and passes it to setState, so a card-data
 * transform reaches the dashboard state.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData

class UpdateCardState(
    private val model: Dashboard2ViewModel,
    private val card: DashboardCard,
    private val transform: (DashboardCardData) -> DashboardCardData,
) {

    /**
     * Each call raises updateCount by one, even when no card id matches, so a count of 4 becomes
     * 5.
     */
    suspend operator fun invoke() = model.setState(card.updateCard(transform))

    companion object {
        // Applies the transform to this card's data wherever a card with the same id appears, and bumps the update count
        fun DashboardCard.updateCard(
            transform: (DashboardCardData) -> DashboardCardData,
        ): (state: Contract.UIState) -> Contract.UIState = { state ->
            val tabsWithReplacedCard = state.tabs.toMutableList()

            tabsWithReplacedCard.forEach { tab ->
                tab.cards.forEach { cardToUpdate ->
                    if (id == cardToUpdate.id)
                        // Runs once for each matching card across all tabs, so a card id found on
                        // two tabs triggers the transform twice.
                        cardData = transform(cardData)
                }
            }

            state.copy(
                tabs = tabsWithReplacedCard,
                updateCount = state.updateCount + 1,
            )
        }
    }
}
