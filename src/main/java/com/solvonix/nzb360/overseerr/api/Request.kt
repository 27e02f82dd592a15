/*
 * Holds one media request as received from the API and derives two display values from it. One is
 * a relative age string, computed from createdAt against the current clock. The other is a
 * RequestStatus that combines the request's own status code with its media's status and download
 * state.
 */
package com.solvonix.nzb360.overseerr.api

import java.time.Duration
import java.time.Instant
import java.time.format.DateTimeFormatter

data class Request(val id: Int,
                        val status: Int,
                        val createdAt: String,
                        val updatedAt: String,
                        val type: String,
                        val is4k: Boolean,
                        val serverId: Int?,
                        val profileId: Int?,
                        val rootFolder: String?,
                        val languageProfileId: Int?,
                        var tags: List<Int>?,
                        val isAutoRequest: Boolean,
                        val media: Media,
                        val seasons: List<Season>,
                        val modifiedBy: User?,
                        val requestedBy: User,
                        val seasonCount: Int

) {
    /**
     * Recomputed on every read from Instant.now(), so the text changes as time passes.
     */
    val sexyTimeRequested: String
        get() {
            val hello = createdAt
            val ok = DateTimeFormatter.ISO_DATE_TIME.parse(hello)
            // Instant.from needs a zone or offset in the parsed text, otherwise it throws.
            val then = Instant.from(ok)
            val elapsed = Duration.between(then, Instant.now())
            val minutesTot = elapsed.toMinutes()
            val hoursTot = elapsed.toHours()
            val daysTot = elapsed.toDays()
            // Months are taken as 30-day blocks and years as 365-day blocks, so 400 days gives 13
            // months and 1 year.
            val monthsTot = elapsed.toDays() / 30
            val yearsTot = elapsed.toDays() / 365
            // In the branch that uses each value, its total is already below the modulus, so the
            // value equals the total.
            val minutes = if (minutesTot < 60) minutesTot % 60 else minutesTot % 3600
            val hours = if (hoursTot < 24) hoursTot % 24 else hoursTot % 1440
            val days = if (daysTot < 30) daysTot % 30 else daysTot % 43200
            val months = if (monthsTot < 12) monthsTot % 12 else monthsTot % 518400
            val years = yearsTot
            val str = buildString {
                // The first matching unit wins: 90 minutes gives hoursTot 1, so "1h ago"; 45 days
                // gives "1mth ago".
                if (minutesTot.toInt() == 0) append("just now")
                else if (minutesTot < 60) append("$minutes"+ "m ago")
                else if(hoursTot < 24) append("$hours"+ "h ago")
                else if(daysTot < 30) append("$days"+ "d ago")
                else if(yearsTot < 1) append("$months"+ "mth ago")
                else append("$years"+ "yr ago")
            }
            return str
        }

    // Maps the raw request status code (and the media state for approved requests) to a RequestStatus.
    // The JVM name keeps it apart from the status property's getter.
    @JvmName("getRequestStatus")
    fun getStatus(): RequestStatus {
        return when (status) {
            1 -> RequestStatus.Pending
            2 ->
                when {
                    // Media status 4 or 5 is checked before the download list, so availability
                    // wins over processing.
                    media.status == 4 -> RequestStatus.PartiallyAvailable
                    media.status == 5 -> RequestStatus.Available
                    media.downloadStatus.isNotEmpty() -> RequestStatus.Processing
                    else -> RequestStatus.Requested
                }
            3 -> RequestStatus.Declined
            else -> RequestStatus.Unknown
        }
    }
}
