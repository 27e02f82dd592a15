/*
 * One active stream's display strings for a card; all are required except progress, which defaults
 * to zero.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

data class TautulliStream(
    val mediaId: String,
    val title: String,
    val year: String,
    val bgImage: String,
    val posterImage: String,
    val avatarImage: String,
    val userName: String,
    val description: String,
    val timeLeft: String,
    val progress: Float = 0f
)
