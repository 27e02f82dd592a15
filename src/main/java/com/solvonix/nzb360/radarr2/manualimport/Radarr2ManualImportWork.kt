/*
 * Thin suspend extensions on the manual import view model, each building one step object from the
 * view model and its arguments and returning what its run gives. A Radarr API extension sends the
 * ManualImport command synchronously and folds the HTTP outcome into a Result.
 */
package com.solvonix.nzb360.radarr2.manualimport

import com.solvonix.nzb360.radarr2.api.Radarr2ManualImportItem
import kotlinx.coroutines.coroutineScope

/*
 * The manual import view model's background work under the names it calls, each running the
 * step class that does it on the caller's IO coroutine.
 */

internal suspend fun Radarr2ManualImportViewModel.browseToPath(path: String) = BrowseTo(path, this).run()

/**
 * coroutineScope gives LoadImportItems a scope of its own and returns only after every coroutine
 * launched there has finished, so a failure in one child cancels the others and reaches the
 * caller.
 */
internal suspend fun Radarr2ManualImportViewModel.loadImportItemsFor(folder: String, downloadId: String) =
    coroutineScope { LoadImportItems(this@loadImportItemsFor, folder, downloadId).run(this) }

internal suspend fun Radarr2ManualImportViewModel.loadRootFoldersFor() = LoadRootFoldersCoroutine(this).run()

internal suspend fun Radarr2ManualImportViewModel.loadLibraryMoviesFor() = LoadLibraryMovies(this).run()

internal suspend fun Radarr2ManualImportViewModel.loadQualityDefinitionsFor() = LoadQualityDefinitionsCoroutine(this).run()

internal suspend fun Radarr2ManualImportViewModel.loadLanguagesFor() = LoadLanguages(this).run()

internal suspend fun Radarr2ManualImportViewModel.startAutomaticImportFor(path: String) =
    StartAutomaticImportCoroutine(path, this).run()

internal suspend fun Radarr2ManualImportViewModel.submitImportFor(
    selected: List<Radarr2ManualImportItem>,
    current: Radarr2ManualImportContract.UIState,
) = SubmitImportCoroutine(selected, current, this).run()

/**
 * Radarr's ManualImport command for [items] with [importMode] ("move" or "copy"); the files carry
 * their own paths, so no folder is sent.
 */
internal fun com.solvonix.nzb360.radarr2.api.Radarr2API.submitManualImport(
    importMode: String,
    items: List<com.solvonix.nzb360.radarr2.api.Radarr2ManualImportSubmitItem>,
): com.solvonix.nzb360.helpers.Result<Unit, com.solvonix.nzb360.helpers.APIError> = try {
    // execute() runs the request synchronously on the calling thread, and a network failure throws
    // into the catch below.
    val response = createService(com.solvonix.nzb360.radarr2.api.Radarr2API.RadarrAPIs::class.java)
        .executeManualImportCommand(
            com.solvonix.nzb360.radarr2.api.RadarrManualImportCommandBody(importMode = importMode, files = items)
        ).execute()
    // Only 200 and 201 count as success. 202, and every other status except 401 and 403, maps to
    // UNKNOWN.
    when (response.code()) {
        in 200..<202 -> com.solvonix.nzb360.helpers.Result.Success(Unit)
        java.net.HttpURLConnection.HTTP_UNAUTHORIZED, java.net.HttpURLConnection.HTTP_FORBIDDEN ->
            com.solvonix.nzb360.helpers.Result.Error(com.solvonix.nzb360.helpers.APIError.UNAUTHORIZED)
        else -> com.solvonix.nzb360.helpers.Result.Error(com.solvonix.nzb360.helpers.APIError.UNKNOWN)
    }
} catch (e: Exception) {
    // Any exception, whether from building the service or from the call, becomes UNKNOWN instead
    // of propagating.
    com.solvonix.nzb360.helpers.Result.Error(com.solvonix.nzb360.helpers.APIError.UNKNOWN)
}
