package com.solvonix.nzb360.dashboard2.composables.cards;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The result of the action sheet's window effect (DisposableEffectScope.onDispose {}): the
 * navigation bar colour and bar appearance it set are left as they are when the sheet leaves.
 */
public final class DockerContainersCardKt$DockerContainersCard$lambda$6$2$0$0$$inlined$onDispose$1 implements DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
