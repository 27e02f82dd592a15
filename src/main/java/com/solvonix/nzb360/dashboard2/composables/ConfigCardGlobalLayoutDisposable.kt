/*
 * Disposal result that removes one global-layout listener from the view's current ViewTreeObserver
 * when the effect leaves.
 */
package com.solvonix.nzb360.dashboard2.composables

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

internal class ConfigCardGlobalLayoutDisposable(
    private val view: View,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
) : DisposableEffectResult {
    override fun dispose() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
