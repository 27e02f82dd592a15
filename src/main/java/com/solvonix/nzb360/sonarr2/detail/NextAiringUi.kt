package com.solvonix.nzb360.sonarr2.detail

/** Fully-resolved data for one next-airing card. The screen just draws
 *  what it is given. */
data class NextAiringUi(
    val tile: NextAiringTile,
    val tone: NextAiringTone,
    /** Small eyebrow text above the title. */
    val label: String,
    val title: String,
    val subtitle: String,
    /** Optional status pill. See [NextAiringChip]. */
    val chip: NextAiringChip? = null,
    /** Optional progress fraction. */
    val progress: Float? = null,
    val action: NextAiringAction = NextAiringAction.Chevron,
    /** Episode the card refers to, if any. */
    val episodeId: Int? = null,
    /** Season number for the [episodeId] above. */
    val seasonNumber: Int? = null,
)
