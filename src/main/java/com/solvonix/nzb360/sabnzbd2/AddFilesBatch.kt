package com.solvonix.nzb360.sabnzbd2

import com.solvonix.nzb360.sabnzbd2.api.SabAddOptions

/** Queues each picked file through the API; true only if every file was added. */
internal class AddFilesBatch(
    private val single: SabPickedNzb?,
    private val event: Sabnzbd2Contract.Event,
    private val model: Sabnzbd2ViewModel,
) {
    suspend fun run(): Boolean {
        val add = event as Sabnzbd2Contract.Event.AddFiles
        // A custom name only applies when a single file was picked
        val opts: SabAddOptions = if (single != null) add.options else add.options.copy(name = "")
        // map, not all, so every file is attempted even after one fails. An empty list yields
        // true.
        return add.files.map {
            model.client.addFile(it.file, it.name, add.category, opts)
        }.all { it }
    }
}
