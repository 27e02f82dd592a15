package com.solvonix.nzb360.tracearr.api

import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.universal_logging.ULogger
import java.util.concurrent.CancellationException

internal suspend fun testConnection(): Result<Boolean, APIError> {
  return try {
    val response = TracearrAPI.getHealth()
    if (response.isSuccessful) {
      Result.Success(true)
    } else if (response.code() == 401) {
      Result.Error(APIError.UNAUTHORIZED)
    } else {
      Result.Error(APIError.UNKNOWN)
    }
  } catch (e: CancellationException) {
    // Rethrown so coroutine cancellation is neither logged nor turned into an error result.
    throw e
  } catch (e: Exception) {
    ULogger.add(
      UniversalLoggingItem.ServiceType.Overseerr,
      "Error: $e)",
      UniversalLoggingItem.Severity.Error,
    )
    Result.Error(APIError.UNKNOWN)
  }
}
