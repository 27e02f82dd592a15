/*
 * Returns the view's Lidarr quality definition list exactly as fetched.
 */
package com.solvonix.nzb360.lidarrviews

import com.solvonix.nzb360.nzbdroneapi.QualityDefinition

fun LidarrInteractiveManualImportView.retrieveQualityDefinitionsForDialog(): List<QualityDefinition> {
    return RetrieveLidarrQualityDefinitionList()
}
