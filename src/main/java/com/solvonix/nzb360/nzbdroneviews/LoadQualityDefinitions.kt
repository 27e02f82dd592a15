/*
 * Fetches quality definitions for the manual-import view by delegating to
 * RetrieveRadarrQualityDefinitionList.
 */
package com.solvonix.nzb360.nzbdroneviews

import com.solvonix.nzb360.nzbdroneapi.QualityDefinition

internal suspend fun SonarrInteractiveManualImportView.loadQualityDefinitions(): List<QualityDefinition> =
    RetrieveRadarrQualityDefinitionList()
