/*
 * Editor body that deletes the listed movies by id; file deletion and import exclusion stay off
 * unless set to true.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

data class RadarrMovieEditorDeleteBody(
    @SerializedName("movieIds") val movieIds: List<Int>,
    @SerializedName("deleteFiles") val deleteFiles: Boolean = false,
    @SerializedName("addImportExclusion") val addImportExclusion: Boolean = false,
)
