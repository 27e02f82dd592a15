package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Reads two endpoints in parallel — wanted/missing for the actual
 * missing-episode list, and the calendar from the start of today up to
 * six days later for the upcoming entries. Either side failing alone
 * leaves its half empty; both failing only clears the loading flags.
 */
internal suspend fun Sonarr2ViewModel.loadMissing() {
    val (missingResult, calendarResult) =
        coroutineScope {
            val missingDeferred = async { Sonarr2API.getAllWantedMissing() }
            val zone = ZoneId.systemDefault()
            // Start of today in the device zone, sent as a UTC instant. plusDays keeps local
            // midnight across a DST change, so the window covers seven local days.
            val start = LocalDate.now(zone).atStartOfDay(zone)
            val startIso = start.toInstant().toString()
            val endIso = start.plusDays(6).toInstant().toString()
            val calendarDeferred = async { Sonarr2API.getCalendar(startIso, endIso) }
            missingDeferred.await() to calendarDeferred.await()
        }

    // When both calls fail, the existing missingItems are kept rather than replaced with empty
    // groups.
    if (missingResult is Result.Error && calendarResult is Result.Error) {
        setStateOnMain {
            copy(
                isMissingLoading = false,
                isMissingRefreshing = false,
                hasLoadedMissing = true,
            )
        }
        return
    }

    val missing = (missingResult as? Result.Success)?.data ?: emptyList()
    // Only monitored episodes without a file count as upcoming.
    val upcoming =
        (calendarResult as? Result.Success)?.data?.filter { !it.hasFile && it.monitored }
            ?: emptyList()
    val groups = groupMissingAndUpcoming(missing, upcoming)
    setStateOnMain {
        copy(
            missingGroups = groups,
            isMissingLoading = false,
            isMissingRefreshing = false,
            hasLoadedMissing = true,
        )
    }
}
