/*
 * Loads the Docker container list in a suspending call and stores it in the card's state, or flags
 * the card when the fetch returns an error.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.helpers.Result

internal class LoadDockerContainersWork(private val model: Dashboard2ViewModel, private val card: DashboardCard) {

    suspend fun load() {
        val result = model.dashboard2DataFetcher.fetchDockerContainers()
        // A null payload becomes an empty list, and each success resets the fifth field to an
        // empty set.
        when (result) {
            is Result.Success -> model.updateCardState(card) { data: DashboardCardData.DockerContainers -> data.copy(false, false, false, result.data?.containerList ?: emptyList(), emptySet()) }
            is Result.Error -> model.updateCardState(card) { data: DashboardCardData.DockerContainers -> data.copy(false, true) }
        }
    }
}
