/*
 * Maps a single argument through one of four captureless helpers picked by the tag. Tag 0 expects
 * a Long, while tags 1, 2 and any other tag expect a Contract.UIState.
 */
package com.solvonix.nzb360.lidarr2;

import unnamed.Function1;

public final class UiStateMapper implements Function1 {
    public final byte switching_field;

    public UiStateMapper(byte b) {
        this.switching_field = b;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object p0) {
        switch (this.switching_field) {
            case 0:
                return Lidarr2ViewKt$Lidarr2Screen$18$1.onDelayElapsed((Long) p0);
            case 1:
                return Lidarr2ViewModel$bulkDelete$2.stopDeleting((Contract.UIState) p0);
            case 2:
                return Lidarr2ViewModel$loadMissing$2.withoutAlbums((Contract.UIState) p0);
            // Tag 3 and every unmatched tag, negative ones included, end here.
            default:
                return Lidarr2ViewModel$restartLidarr$2.resetUiState((Contract.UIState) p0);
        }
    }
}
