/*
 * Wraps a list of NotificationEntry values as a single result.
 */
package com.solvonix.nzb360.unraid.api

data class NotificationList(val list: List<NotificationEntry>)
