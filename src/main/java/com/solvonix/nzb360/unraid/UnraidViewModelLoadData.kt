/*
 * Runs a supplied fetch and hands its data or error to the matching callback, then clears loading
 * state, so any request that returns a Result can reuse this flow.
 */
package com.solvonix.nzb360.unraid

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result

class UnraidViewModelLoadData<T>(
    val fetch: suspend () -> Result<T, APIError>,
    val onSuccess: (T) -> Unit,
    val onError: (APIError) -> Unit,
    val isBackgroundLoading: Boolean,
    val setLoading: (Boolean) -> Unit,
    val viewModel: UnraidViewModel
) {
    suspend operator fun invoke()
    {
        when(val res = fetch()) {
            is Result.Success -> {
                onSuccess(res.data)
            }
            is Result.Error -> {
                onError(res.error)
            }
        }
        // The caller's loading setter runs only for foreground loads, while the shared background
        // flag is cleared every time.
        if(!isBackgroundLoading)
            setLoading(false)
        viewModel.setStateOnMain { it.copy(isBackgroundLoading = false) }
    }
}
