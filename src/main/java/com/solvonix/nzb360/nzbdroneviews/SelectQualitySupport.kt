/*
 * Fetches the quality definitions the manual-import view offers, and wraps the view's shared
 * holders into the quality dialog's callback. The fetch blocks the calling thread, and Android
 * throws on network calls from the main thread, so it has to be read from a background thread.
 * createSelectQualityCallback only casts the nullable list holder to the non-null type the
 * callback takes; the cast is unchecked at run time, so the holder's contents are not checked
 * here.
 */
package com.solvonix.nzb360.nzbdroneviews

import android.widget.CheckBox
import android.widget.Spinner
import com.bluelinelabs.logansquare.LoganSquare
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI
import com.solvonix.nzb360.nzbdroneapi.QualityDefinition
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Sonarr's quality definitions (v3/qualitydefinition), fetched on the calling thread; a failed
 * request gives an empty list.
 */
internal val SonarrInteractiveManualImportView.qualityList: List<QualityDefinition>
    get() = try {
        // use closes the response, and with it the body stream, after parsing ends, even when
        // parseList throws.
        NzbDroneAPI.getTrustAllClient().newCall(NzbDroneAPI.getQualityDefinitionsRequest()).execute().use { response ->
            LoganSquare.parseList(response.body.byteStream(), QualityDefinition::class.java)
        }
    } catch (e: IOException) {
        // Only IOException is caught, so a network failure or an unreadable body is printed and
        // then returned as an empty list.
        e.printStackTrace()
        // Callers get the same empty list for "request failed" and "server has no definitions" and
        // cannot tell the two apart.
        emptyList()
    }

/** The quality dialog's Save/Cancel handling (QualityDialogCallback) over the shared holders. */
@Suppress("UNCHECKED_CAST")
internal fun createSelectQualityCallback(
    multiSelect: Boolean,
    view: SonarrInteractiveManualImportView,
    realCheckbox: Ref.ObjectRef<CheckBox?>,
    properCheckbox: Ref.ObjectRef<CheckBox?>,
    qualityList: Ref.ObjectRef<List<QualityDefinition>?>,
    qualitySpinner: Ref.ObjectRef<Spinner?>,
): QualityDialogCallback = QualityDialogCallback(
    multiSelect, view, realCheckbox, properCheckbox, qualityList as Ref.ObjectRef<List<QualityDefinition>>, qualitySpinner
)
