/*
 * Applies a single string to the detail UiState: classId 0 marks that subtitle as downloading, and
 * any other id stores the string as the trailer.
 */
package com.solvonix.nzb360.radarr2.detail;

import unnamed.Function1;

public final class StringUiStateUpdater implements Function1 {
    public final byte classId;
    public final String text;

    public StringUiStateUpdater(String text, byte classId) {
        this.classId = classId;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        byte classId = this.classId;
        String text = this.text;
        // The cast happens before the switch, so a non-UiState argument fails for both ids.
        Radarr2MovieDetailContract.UiState state = (Radarr2MovieDetailContract.UiState) obj;
        switch (classId) {
            case 0:
                return Radarr2MovieDetailViewModel$downloadSubtitle$2.withSubtitleDownloading(text, state);
            default:
                return Radarr2MovieDetailViewModel$loadTrailer$1.withTrailer(text, state);
        }
    }
}
