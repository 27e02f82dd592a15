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
        // Kind 2 and every value other than 0 or 1 build the save-error effect.
        switch ((int) this.kind) {
            case 0:
                return Sonarr2SeriesDetailViewModel$createTag$1.tagErrorEffect();
            case 1:
                return Sonarr2SeriesDetailViewModel$deleteSeries$2.deleteErrorEffect();
            default:
                return Sonarr2SeriesDetailViewModelSaveTagsKt.createSaveErrorEffect();
        }
    }
}
