package com.solvonix.nzb360.unraid.api

// --- Notifications ---

data class NotificationEntry(
    val id: String,
    val title: String,
    val subject: String,
    val description: String,
    val importance: NotificationImportance,
    val link: String,
    val type: String,
    val timestamp: String,
    val formattedTimestamp: String
)
