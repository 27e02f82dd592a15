/*
 * Suspending extension returning the languages from the view's RetrieveRadarrLanguageList.
 */
package com.solvonix.nzb360.radarrviews

import com.solvonix.nzb360.radarrapi.Language

internal suspend fun RadarrInteractiveManualImportView.loadRadarrLanguageList(): List<Language> = RetrieveRadarrLanguageList()
