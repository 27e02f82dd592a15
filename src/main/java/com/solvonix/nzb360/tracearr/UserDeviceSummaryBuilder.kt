package com.solvonix.nzb360.tracearr

import com.solvonix.nzb360.helpers.toDurationString
import com.solvonix.nzb360.helpers.toRelativeTime

/** A [UserDeviceSummary] under the names the device grouping uses (product is the platform). */
fun UserDeviceSummary(playCount: Int, deviceName: String, product: String?, lastSeen: String): UserDeviceSummary =
    UserDeviceSummary(name = deviceName, platform = product, playCount = playCount, lastActive = lastSeen)

/** "2h 49m"-style text of a duration in milliseconds. */
internal fun toDurationString(ms: Long): String = ms.toDurationString()

/** "3 hours ago"-style text of an ISO-8601 instant. */
internal fun toRelativeTime(iso: String): String = iso.toRelativeTime()
