/*
 * Holds the title, description and icon message text for one intro card.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

data class IntroCard(val title: String, val description: String, val toastIconMessage: String)
