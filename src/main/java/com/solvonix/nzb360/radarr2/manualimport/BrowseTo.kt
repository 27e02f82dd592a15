/*
 * Lists one directory through the Radarr API and writes it into the manual-import UI state.
 * Success puts an optional parent entry before the server's directories; an error empties the
 * list, and both clear the browsing flag.
 */
package com.solvonix.nzb360.radarr2.manualimport

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2Directory

internal class BrowseTo(
    private val path: String,
    private val model: Radarr2ManualImportViewModel,
) {
    suspend fun run() {
        when (val fs = Radarr2API.getFilesystem(path)) {
            is Result.Success -> {
                val combined = ArrayList<Radarr2Directory>()
                val parent = fs.data.parent
                // A reported parent wins (for example "/movies" with parent "/" links to "/").
                // With no parent but a non-empty path, the entry links to "" to reach the top
                // listing. An empty path gets no parent entry.
                if (!parent.isNullOrEmpty()) {
                    combined.add(Radarr2Directory("parent", "… Parent", parent))
                } else if (path.isNotEmpty()) {
                    combined.add(Radarr2Directory("parent", "… Parent", ""))
                }
                combined.addAll(fs.data.directories)
                model.setStateOnMain { withList(combined, it) }
            }
            is Result.Error -> {
                model.setStateOnMain { withEmptyList(it) }
            }
        }
    }

    private fun withList(list: ArrayList<Radarr2Directory>, s: Radarr2ManualImportContract.UIState): Radarr2ManualImportContract.UIState =
        s.copy(
            directories = list,
            isBrowsing = false,
        )

    private fun withEmptyList(s: Radarr2ManualImportContract.UIState): Radarr2ManualImportContract.UIState =
        s.copy(
            directories = emptyList(),
            isBrowsing = false,
        )
}
