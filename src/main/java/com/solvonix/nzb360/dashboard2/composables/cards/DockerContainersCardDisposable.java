/*
 * A disposable-effect result whose dispose step does nothing, so leaving composition releases
 * nothing.
 */
package com.solvonix.nzb360.dashboard2.composables.cards;

import androidx.compose.runtime.DisposableEffectResult;

public final class DockerContainersCardDisposable implements DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
