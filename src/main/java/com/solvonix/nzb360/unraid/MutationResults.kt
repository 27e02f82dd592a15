package com.solvonix.nzb360.unraid

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import kotlinx.coroutines.Deferred

/**
 * Waits for a mutation started with async and gives its error, or null when it succeeded.
 */
suspend fun Deferred<Result<*, APIError>>.awaitMutationError(): APIError? =
    (await() as? Result.Error<*, APIError>)?.error
