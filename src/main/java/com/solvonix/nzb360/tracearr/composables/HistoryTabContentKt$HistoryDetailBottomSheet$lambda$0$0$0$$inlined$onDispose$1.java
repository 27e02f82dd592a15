/*
 * A disposable effect result whose dispose does nothing, so ending the effect runs no cleanup and
 * releases nothing.
 */
package com.solvonix.nzb360.tracearr.composables;

import androidx.compose.runtime.DisposableEffectResult;

public final class HistoryTabContentKt$HistoryDetailBottomSheet$lambda$0$0$0$$inlined$onDispose$1 implements DisposableEffectResult {

    @Override
    public void dispose() {
    }
}
