/*
 * Loads popular people from TMDB through dashboard2DataFetcher and stores them as PersonItem
 * entries in the card's PersonCard state. On Error the card is flagged isError and earlier items
 * stay. Any other result changes nothing.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.composables.cards.PersonItem
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.helpers.Result

internal class PopularPeopleLoader(
    private val model: Dashboard2ViewModel,
    private val card: DashboardCard,
) {
    suspend operator fun invoke() {
        val result = model.dashboard2DataFetcher.fetchPopularPeopleFromTMDB()
        if (result is Result.Success) {
            // Missing fields get fallbacks: id -1, an empty imageUrl and a placeholder name. A
            // profile_path is added to the TMDB w500 image base.
            val loaded = result.data.map { person ->
                PersonItem(
                    id = person.id ?: -1,
                    imageUrl = person.profile_path?.let { "https://image.tmdb.org/t/p/w500$it" } ?: "",
                    name = person.name ?: "Uknown",
                )
            }
            model.updateCardState(card) { it: DashboardCardData.PersonCard -> it.withPeople(loaded) }
        } else if (result is Result.Error) {
            model.updateCardState(card) { it: DashboardCardData.PersonCard -> it.asUnavailablePeople() }
        }
    }

    /**
     * Clears isError so that a retry after a failure shows the new list.
     */
    private fun DashboardCardData.PersonCard.withPeople(people: List<PersonItem>): DashboardCardData.PersonCard =
        copy(isLoading = false, isError = false, items = people)

    private fun DashboardCardData.PersonCard.asUnavailablePeople(): DashboardCardData.PersonCard =
        copy(isLoading = false, isError = true)
}
