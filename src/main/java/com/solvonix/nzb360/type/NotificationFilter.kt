/*
 * Notification filter with a required type, offset and limit; importance stays absent unless
 * given.
 */
package com.solvonix.nzb360.type

import com.apollographql.apollo.api.Optional

data class NotificationFilter(
    val importance: Optional<NotificationImportance?> = Optional.Absent,
    val type: NotificationType,
    val offset: Int,
    val limit: Int
)
