/*
 * Gson body for a manual import command; by default importMode is move, existing files are not
 * replaced, files is empty and folder is null.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class LidarrManualImportCommandBody(
    @SerializedName("name") val name: String = "ManualImport",
    @SerializedName("importMode") val importMode: String = "move",
    @SerializedName("replaceExistingFiles") val replaceExistingFiles: Boolean = false,
    @SerializedName("files") val files: List<Lidarr2ManualImportSubmitItem> = emptyList(),
    /** The folder the files were listed from. */
    @SerializedName("folder") val folder: String? = null,
)
