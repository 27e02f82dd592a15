package com.solvonix.nzb360.overseerr.api

/** The body of a comment posted on an issue (`issue/{id}/comment`). */
data class Message(
    val message: String,
)
