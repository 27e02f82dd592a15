/*
 * Replaces the view's Bazarr language profiles. `bazarrAPI` must be non-null.
 */
package com.solvonix.nzb360.nzbdroneviews

fun SonarrShowDetailView.loadBazarrLanguageProfiles() {
    bazarrLanguageProfiles = bazarrAPI!!.languageProfilesNew
}
