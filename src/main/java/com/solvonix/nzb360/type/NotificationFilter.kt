package com.solvonix.nzb360.type

/**
 * Only importance has a default; type, offset and limit must always be passed.
 */
data class NotificationFilter(
    val importance: NotificationImportance = NotificationImportance.Default,
    val type: NotificationType,
    val offset: Int,
    val limit: Int
)
