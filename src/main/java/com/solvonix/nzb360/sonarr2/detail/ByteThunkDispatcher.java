/*
 * Produces one of three argument-free effects on demand, chosen by the byte kind fixed at
 * construction. Kinds 0 and 1 call the series-detail state reducers, and any other value falls
 * through to the save-tags error effect.
 */
package com.solvonix.nzb360.sonarr2.detail;

import kotlin.jvm.functions.Function0;

/** Effect factory without captured values; {@code kind} selects the factory. */
public final class ByteThunkDispatcher implements Function0 {
    public final byte kind;

    public ByteThunkDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch ((int) this.kind) {
            case 0:
                return SeriesDetailStateReducers.tagErrorEffect();
            case 1:
                return SeriesDetailStateReducers.deleteErrorEffect();
            default:
                return Sonarr2SeriesDetailViewModelSaveTagsKt.createSaveErrorEffect();
        }
    }
}
