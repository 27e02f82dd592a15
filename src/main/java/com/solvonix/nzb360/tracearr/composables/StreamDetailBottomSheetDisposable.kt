/*
 * Supplies a Compose disposable-effect result whose dispose callback does nothing when called.
 */
package com.solvonix.nzb360.tracearr.composables

import androidx.compose.runtime.DisposableEffectResult as DisposeCallback

class StreamDetailBottomSheetDisposable : DisposeCallback {
    override fun dispose() {}
}
