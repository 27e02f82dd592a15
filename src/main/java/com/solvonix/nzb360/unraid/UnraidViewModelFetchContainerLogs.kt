/*
 * Loads one container's logs and stores them in the view model's state as a single text block,
 * raising the loading flag around the request.
 */
package com.solvonix.nzb360.unraid

import com.solvonix.nzb360.helpers.Result

class UnraidViewModelFetchContainerLogs(private val viewModel: UnraidViewModel, private val containerId: String)
{
    suspend operator fun invoke()
    {
        viewModel.setStateOnMain { it.copy(isLoadingContainerLogs = true, containerLogsText = null) }
        when(val logResults = viewModel.unraidApi.fetchContainerLogs(containerId)) {
            is Result.Success -> {
                // Each line's message is joined with newlines, so messages "a" and "b" become
                // "a\nb".
                viewModel.setStateOnMain { it.copy(isLoadingContainerLogs = false, containerLogsText = logResults.data.lines.joinToString("\n") { line -> line.message }) }
            }
            is Result.Error -> { viewModel.setStateOnMain { it.copy(isLoadingContainerLogs = false) } }
            // A null result is handled like an error: loading stops and the text stays null.
            null -> viewModel.setStateOnMain { it.copy(isLoadingContainerLogs = false) }
        }
    }
}
