/*
 * Carries one media request with its images, status string, requesting User and unparsed
 * requestedAt text.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import com.solvonix.nzb360.overseerr.api.User

data class OverseerrRequest(
    val mediaId: Int,
    val title: String,
    val year: Int,
    val bgImage: String,
    val posterImage: String,
    val status: String,
    val requestedBy: User,
    val requestedAt: String
)
