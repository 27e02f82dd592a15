/*
 * Builds the server-issues card from issues reported by the connected services. load() fetches the
 * issues once and turns each into a ServerIssueItem holding the issue message and an icon chosen
 * by the issue's service type. It then applies withIssues or withNoIssues through updateCardState.
 * Neither path sets an error flag, so a failed fetch is shown the same way as an empty issue list.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.dashboard2.composables.cards.ServerIssueItem
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.helpers.Result
import java.util.Objects

internal class ServerIssuesLoader(
    private val viewModel: Dashboard2ViewModel,
    private val card: DashboardCard,
) {
    suspend fun load() {
        when (val serverIssuesResult = viewModel.dashboard2DataFetcher.fetchServerIssues()) {
            is Result.Success -> {
                // Each known service-type constant maps to its own logo. Any type that matches
                // none of them falls back to the app drawer icon.
                val serverIssueItems = serverIssuesResult.data.map { issue ->
                    ServerIssueItem(
                        issueText = Objects.requireNonNull(issue.message),
                        icon = when (issue.serviceType) {
                            GlobalSettings.NAME_RADARR -> R.drawable.radarr_logo
                            GlobalSettings.NAME_NZBDRONE -> R.drawable.nzbdrone_icon
                            GlobalSettings.NAME_LIDARR -> R.drawable.lidarr_logo
                            GlobalSettings.NAME_READARR -> R.drawable.readarr_icon
                            else -> R.drawable.nzb360_drawer_icon
                        }
                    )
                }
                viewModel.updateCardState(
                    card,
                    { issues: DashboardCardData.ServerIssues -> withIssues(serverIssueItems, issues) }
                )
            }

            is Result.Error -> {
                viewModel.updateCardState(
                    card,
                    { issues: DashboardCardData.ServerIssues -> withNoIssues(issues) }
                )
            }
        }
    }

    companion object {
        /**
         * This is used when the fetch fails, so the card shows no issues and stops loading rather
         * than reporting an error.
         */
        fun withNoIssues(issues: DashboardCardData.ServerIssues): DashboardCardData.ServerIssues {
            return issues.copy(
                isLoading = false,
                items = emptyList()
            )
        }

        /**
         * A null list is stored as an empty one, so items is never null after this copy.
         */
        fun withIssues(
            serverIssues: List<ServerIssueItem>?,
            issues: DashboardCardData.ServerIssues
        ) : DashboardCardData.ServerIssues {
            return issues.copy(
                isLoading = false,
                items = serverIssues ?: emptyList()
            )
        }
    }
}
