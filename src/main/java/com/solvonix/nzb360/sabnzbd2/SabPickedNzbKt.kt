/*
 * Copies the picked URI's bytes into a cache temp file on the IO dispatcher and returns that file
 * with a display name and its byte length. Any failure, including a stream that can't be opened,
 * yields null.
 */
@file:JvmName("SabPickedNzbKt")

package com.solvonix.nzb360.sabnzbd2

import android.content.Context
import android.net.Uri
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.nzbgetapi.NZBGetAPINew
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stages one picked NZB file into a temp file, extracts a default
 * display name, and returns the result. Returns null on any failure.
 */
suspend fun readPickedNzb(context: Context, uri: Uri): SabPickedNzb? = withContext(Dispatchers.IO) {
    val ctx = context.applicationContext
    runCatching {
        // The extension comes only from the URI string, so a content URI without a ".zip" ending
        // is staged as ".nzb".
        val ext = if (uri.toString().endsWith(".zip", ignoreCase = true)) ".zip" else ".nzb"
        val tempFile = File.createTempFile("tempnzb", ext, ctx.cacheDir).apply { deleteOnExit() }
        try {
            ctx.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(tempFile).use { output -> input.copyTo(output) }
            } ?: error("Couldn't open the file")
        } catch (e: Throwable) {
            // Removes the partly written file before rethrowing, so the outer runCatching returns
            // null.
            tempFile.delete()
            throw e
        }

        // Name fallback order is the name parsed from the file, unless it is blank or
        // "UnnamedNzb", then the URI's file name, then "UnnamedNzb". A parse exception falls
        // through instead of failing.
        val defaultName = runCatching {
            NZBGetAPINew.getInstance(ctx).getNZBFileNameFromFile(tempFile)
        }.getOrNull()?.takeIf { it.isNotBlank() && it != "UnnamedNzb" }
            ?: Helpers.getFileName(uri, ctx)
            ?: "UnnamedNzb"

        SabPickedNzb(
            file = tempFile,
            name = defaultName,
            sizeBytes = tempFile.length(),
        )
    }.getOrNull()
}
