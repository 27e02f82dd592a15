/*
 * Turns a captured value into a state-update function. invoke treats its argument as the current
 * UIState and, according to the byte id, returns the updated state from one of the static helpers
 * on the add-series, language-profile, tag or search handlers. Ids 0 to 4 cast the captured value
 * to Result.Success.
 */
package com.solvonix.nzb360.sonarr2.addshow;

import com.solvonix.nzb360.helpers.Result;

import unnamed.ch2;

public final class ResultStateReducer implements ch2 {
    public final byte id;
    public final Object value;

    public ResultStateReducer(Object value, byte id) {
        this.id = id;
        this.value = value;
    }

    // The id picks which UI state update is applied with the captured value
    @Override
    public final Object invoke(Object obj) {
        byte id = this.id;
        Object obj2 = this.value;
        switch (id) {
            case 0:
                return Sonarr2AddShowViewModel$addSeries$2.withAddedSeriesId((Result.Success) obj2, (Sonarr2AddShowContract.UIState) obj);
            case 1:
                return Sonarr2AddShowViewModel$addSeries$2.withAddedSeriesIdAndFlag((Result.Success) obj2, (Sonarr2AddShowContract.UIState) obj);
            case 2:
                return Sonarr2AddShowViewModel$fetchLanguageProfiles$1.withLanguageProfiles((Result.Success) obj2, (Sonarr2AddShowContract.UIState) obj);
            case 3:
                return Sonarr2AddShowViewModel$fetchTags$1.withTags((Result.Success) obj2, (Sonarr2AddShowContract.UIState) obj);
            case 4:
                return Sonarr2AddShowViewModel$search$2.withSearchResults((Result.Success) obj2, (Sonarr2AddShowContract.UIState) obj);
            // Any id outside 0 to 4 lands here and casts the value to Integer, so a Result value
            // would throw ClassCastException.
            default:
                return Sonarr2AddShowViewModel$addSeries$2.withExistingSeriesId((Integer) obj2, (Sonarr2AddShowContract.UIState) obj);
        }
    }
}
