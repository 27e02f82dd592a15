/*
 * Suspends until the mutation finishes and, only on an error result, records that error in the
 * caller's shared reference; a success leaves it untouched.
 */
package com.solvonix.nzb360.unraid

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import kotlinx.coroutines.Deferred
import kotlin.jvm.internal.Ref

internal suspend fun awaitMutationError(
    mutationDeferred: Deferred<Result<Boolean, APIError>>,
    earlyError: Ref.ObjectRef<APIError?>
) {
    val result = mutationDeferred.await()
    if (result is Result.Error) {
        earlyError.element = result.error
    }
}
