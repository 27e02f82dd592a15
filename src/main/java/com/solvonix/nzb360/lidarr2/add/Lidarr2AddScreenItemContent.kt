/*
 * Draws one row of a lazy list of search results: an artist row when the result has an artist,
 * otherwise an album row, otherwise nothing. Change flags for the item scope and index go into a
 * dirty bitmask that decides whether the body runs or the row is skipped. Each branch keeps its
 * click lambda in the composer's remembered slot, and that lambda passes the row's callbacks,
 * keyboard state and result to onResultClick.
 */
package com.solvonix.nzb360.lidarr2.add

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import com.solvonix.nzb360.lidarr2.api.Lidarr2SearchResult

class Lidarr2AddScreenItemContent(
    private val items: List<Lidarr2SearchResult>,
    private val onViewArtist: (String) -> Unit,
    private val onViewAlbum: (String) -> Unit,
    private val imeVisible: Boolean,
    private val keyboardController: SoftwareKeyboardController?,
    private val eventSender: (Lidarr2AddEvent) -> Unit,
    private val pendingSelectionDelegate: MutableState<String?>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller left the item-scope bits (mask 6) at zero, the composer is asked: 4
        // means changed, 2 unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        // The same check for the index bits (mask 0x30): 32 means changed, 16 unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The body runs unless the masked bits equal exactly 146; with changed 0 and nothing
        // changed, dirty is 18, masked 18, so the row is drawn.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // Throws if index is past the end, so the lazy list must not ask for more rows than
            // items holds.
            val result = items[index]
            composer.startReplaceGroup(2062089984)
            // Artist takes priority: a result with both artist and album set is drawn only as an
            // artist row.
            when {
                result.artist != null -> {
                    composer.startReplaceGroup(-626215798)
                    val artist = result.artist
                    // The click handler is only rebuilt when one of its captured inputs changed.
                    val invalid = composer.changed(onViewArtist) or composer.changed(onViewAlbum) or
                        composer.changed(imeVisible) or composer.changed(keyboardController) or
                        composer.changed(eventSender) or composer.changedInstance(result)
                    var onClick = composer.rememberedValue()
                    // Composer.Empty means nothing was stored at this slot yet, so the first
                    // composition always builds a lambda.
                    if (invalid || onClick === Composer.Empty) {
                        onClick = {
                            onResultClick(
                                onViewArtist = onViewArtist,
                                onViewAlbum = onViewAlbum,
                                imeVisible = imeVisible,
                                keyboardController = keyboardController,
                                eventSender = eventSender,
                                pendingSelectionDelegate = pendingSelectionDelegate,
                                result = result,
                            )
                        }
                        composer.updateRememberedValue(onClick)
                    }
                    // The cast holds because the slot holds either the stored lambda or the one
                    // just built.
                    ArtistResultItem(artist, onClick as () -> Unit, composer, Lidarr2Artist.`$stable`)
                    composer.endReplaceGroup()
                }

                result.album != null -> {
                    composer.startReplaceGroup(-626211800)
                    val album = result.album
                    val invalid = composer.changed(onViewArtist) or composer.changed(onViewAlbum) or
                        composer.changed(imeVisible) or composer.changed(keyboardController) or
                        composer.changed(eventSender) or composer.changedInstance(result)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = {
                            onResultClick(
                                onViewArtist = onViewArtist,
                                onViewAlbum = onViewAlbum,
                                imeVisible = imeVisible,
                                keyboardController = keyboardController,
                                eventSender = eventSender,
                                pendingSelectionDelegate = pendingSelectionDelegate,
                                result = result,
                            )
                        }
                        composer.updateRememberedValue(onClick)
                    }
                    AlbumResultItem(album, onClick as () -> Unit, composer, Lidarr2Album.`$stable`)
                    composer.endReplaceGroup()
                }

                else -> {
                    // A result with neither field still opens and closes an empty group, so groups
                    // stay paired.
                    composer.startReplaceGroup(2062363868)
                    composer.endReplaceGroup()
                }
            }
            composer.endReplaceGroup()
            return
        }
        // Reached only when shouldExecute declines, leaving the row's earlier output as it was.
        composer.skipToGroupEnd()
    }
}
