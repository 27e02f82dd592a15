/*
 * Pairs an integer tmdbId with a mediaType string; data-class equality compares both fields.
 */
package com.solvonix.nzb360.helpers.events

data class OverseerrRequestedEvent(
    val tmdbId: Int,
    val mediaType: String,
)
