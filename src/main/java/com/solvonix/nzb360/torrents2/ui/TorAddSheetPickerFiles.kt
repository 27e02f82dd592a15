/*
 * Loads the picked URIs through the given reader and appends the results to the snapshot list,
 * first showing a short toast if fewer files loaded than were picked.
 */
package com.solvonix.nzb360.torrents2.ui

import com.solvonix.nzb360.torrents2.TorPickedFile

private suspend fun addPickedFiles(
    readPickedFiles: suspend (List<android.net.Uri>) -> List<TorPickedFile>,
    uris: List<android.net.Uri>,
    context: android.content.Context,
    files: androidx.compose.runtime.snapshots.SnapshotStateList<TorPickedFile>,
) {
    val loaded = readPickedFiles(uris)
    if (loaded.size < uris.size) {
        android.widget.Toast.makeText(context, "Couldn't read every file", android.widget.Toast.LENGTH_SHORT).show()
    }
    files += loaded
}
