/*
 * Holds a NotificationList under a single notifications field.
 */
package com.solvonix.nzb360.unraid.api

data class NotificationsInfo(
    val notifications: NotificationList
)
