/*
 * Posts one author import per requested media type via readarrAPI, each on the IO dispatcher and
 * awaited before the next, then re-enables both add buttons and reports the outcome. Results fold
 * into local flags: with nothing added or queued the labels reset and an error toast shows.
 * Otherwise the returned author is stored, ActivitiesBridge is flagged for refresh and the success
 * layout appears.
 */
package com.solvonix.nzb360.readarr

import android.widget.Toast
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.readarr.apis.AuthorImportPayload
import com.solvonix.nzb360.readarr.apis.AuthorImportResult
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Submits the prepared author per active format.  For each type we
 * call `importAuthor` with the settings from the matching per-type
 * model.  A failure from any submit stops the loop and is reported
 * to the user.
 */
internal suspend fun ReadarrAddItemBottomSheetFragment.addAuthorForTypes(typesToSubmit: List<String>) {
    var anySuccess = false
    var anyQueued = false
    var firstFailure: AuthorImportResult.Failure? = null
    var failedType = ""
    var capturedAuthor: com.solvonix.nzb360.readarr.apis.Author? = null

    for (type in typesToSubmit) {
        // Types with no per-type model are skipped silently, so they count as neither success nor
        // failure.
        val opts = perTypeModels[type] ?: continue
        val payload = AuthorImportPayload(
            foreignAuthorId = author?.foreignAuthorId,
            mediaType = type,
            rootFolder = opts.rootFolder.path ?: "",
            qualityProfileId = opts.quality.id?.toLong() ?: 0L,
            metadataProfileId = opts.metadataProfile.id?.toLong() ?: 0L,
            monitor = opts.monitor,
            audiobookMonitorExistingMode = if (type == "audiobook") opts.monitor else null,
            audiobookMonitored = if (type == "audiobook") opts.monitor != "none" else null,
            ebookMonitorExistingMode = if (type == "ebook") opts.monitor else null,
            ebookMonitored = if (type == "ebook") opts.monitor != "none" else null,
            tags = opts.tags.mapNotNull { it.id },
            true,
            searchForMissingBooks = opts.search,
        )
        val submitResult = coroutineScope {
            val d = async(Dispatchers.IO) { readarrAPI.importAuthor(payload) }
            d.await()
        }
        when (submitResult) {
            is AuthorImportResult.Success -> {
                anySuccess = true
                // A later success with a non-null author replaces an earlier one, so the last such
                // author is kept.
                submitResult.author?.let { capturedAuthor = it }
            }
            is AuthorImportResult.Queued -> {
                anyQueued = true
            }
            is AuthorImportResult.Failure -> {
                firstFailure = submitResult
                failedType = type
                break
            }
        }
    }

    // For a failure on type "ebook", the text becomes "Ebook: " plus the failure message, with the
    // first letter uppercased in the root locale.
    val partialFailureText: String? = firstFailure?.let {
        "${failedType.replaceFirstChar { c -> c.uppercase(Locale.ROOT) }}: ${it.message}"
    }

    binding.addsearchButton.isEnabled = true
    binding.addButton.isEnabled = true
    // Also reached when every type was skipped; firstFailure is then null, so the generic message
    // is shown.
    if (!anySuccess && !anyQueued) {
        binding.addButton.text = "Add to Chaptarr"
        binding.addsearchButton.text = "Add + Search"
        Toast.makeText(
            requireContext(),
            partialFailureText ?: "Couldn't add author.  Try again.",
            Toast.LENGTH_LONG,
        ).show()
    } else {
        capturedAuthor?.let {
            author = it
            ActivitiesBridge.setObject(it.id)
        }
        // Set for any success or queued result, even when no author was captured.
        ActivitiesBridge.needsUpdate = true
        // A failure after an earlier success or queue lands here, so the toast names the failed
        // type while the success layout still shows.
        if (partialFailureText != null) {
            Toast.makeText(requireContext(), "Partially added: $partialFailureText", Toast.LENGTH_LONG).show()
        } else if (anyQueued) {
            Toast.makeText(requireContext(), "Author queued for import.", Toast.LENGTH_LONG).show()
        }
        ShowSuccessLayout()
    }
}
