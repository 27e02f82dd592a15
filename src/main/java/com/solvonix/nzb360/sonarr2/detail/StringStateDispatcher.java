/*
 * Captures one string and applies it to a UI state on invoke. Kind 0 adds it as a
 * downloaded-subtitle key to season-detail state, and any other kind sets it as the message on
 * series-detail state.
 */
package com.solvonix.nzb360.sonarr2.detail;

import unnamed.OneArgFunction;

/** State reducer over a captured string; {@code kind} selects the reducer. */
public final class StringStateDispatcher implements OneArgFunction {
    public final byte kind;
    public final String value;

    public StringStateDispatcher(String value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object state) {
        switch ((int) this.kind) {
            case 0:
                return Sonarr2SeasonDetailViewModel$downloadSubtitle$2.addDownloadedSubtitleKey(
                        (String) this.value, (Sonarr2SeasonDetailContract.UIState) state);
            // This catch-all serves kind 1 and every other value.
            default:
                return Sonarr2SeriesDetailViewModel$load$3.withMessage((String) this.value,
                        (Sonarr2SeriesDetailContract.UIState) state);
        }
    }
}
