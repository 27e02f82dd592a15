/*
 * Command body that imports the chosen files, moving them unless another import mode is given; the
 * files default to an empty list and the folder to null.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

data class RadarrManualImportCommandBody(
    @SerializedName("name") val name: String = "ManualImport",
    @SerializedName("importMode") val importMode: String = "move",
    @SerializedName("files") val files: List<Radarr2ManualImportSubmitItem> = emptyList(),
    /** The folder the files were listed from. */
    @SerializedName("folder") val folder: String? = null,
)
