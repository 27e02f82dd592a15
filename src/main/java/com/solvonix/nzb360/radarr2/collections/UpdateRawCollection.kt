/*
 * Sends an edited collection to the API on Dispatchers.IO. Only on success does it store that
 * object in rawCollection. On error it shows a toast and leaves the state unchanged.
 */
package com.solvonix.nzb360.radarr2.collections

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2MovieCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun updateRawCollection(
    updated: Radarr2MovieCollection,
    context: Context,
    isProcessing: MutableState<Boolean>,
    rawCollection: MutableState<Radarr2MovieCollection?>,
) {
    isProcessing.value = true
    // On success the state takes the object that was sent, not anything read from the Result.
    when (withContext(Dispatchers.IO) { Radarr2API.updateCollection(updated) }) {
        is Result.Success -> rawCollection.value = updated
        is Result.Error -> Toast.makeText(context, "Couldn't update collection. Try again.", Toast.LENGTH_SHORT).show()
    }
    // This is cleared after either outcome.
    isProcessing.value = false
}
