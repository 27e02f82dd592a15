package com.solvonix.nzb360.torrents2

import android.content.Context
import android.net.Uri
import com.solvonix.nzb360.helpers.Helpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** Copies each picked torrent into a temp file; picks that fail to read are skipped. */
suspend fun readPickedTorrents(context: Context, uris: List<Uri>): List<TorPickedFile> =
    withContext(Dispatchers.IO) {
        val appContext = context.applicationContext
        // Any failure drops that URI, so the result may be shorter than uris, or empty.
        uris.mapNotNull { uri ->
            runCatching {
                // Each pick gets its own temp file, so same-named picks never overwrite each
                // other.
                val temp = File.createTempFile("temptorrent", ".torrent", appContext.cacheDir)
                temp.deleteOnExit()
                (appContext.contentResolver.openInputStream(uri) ?: error("Couldn't open the file")).use { input ->
                    temp.outputStream().use { output -> input.copyTo(output) }
                }
                val rawName = Helpers.getFileName(uri, appContext)
                // Size is measured from the copy; a null name becomes "Torrent".
                TorPickedFile(temp, rawName?.removeSuffix(".torrent") ?: "Torrent", temp.length())
            }.getOrNull()
        }
    }
