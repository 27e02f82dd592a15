/*
 * Wraps a captured view model and Result.Error as a Function1 over the collections UIState, so one
 * class can serve the error notification of several collection actions. The classId byte is fixed
 * at construction and picks which action's handler runs when invoke receives a state. The
 * handler's return value is passed back unchanged.
 */
package com.solvonix.nzb360.radarr2.collections;

import com.solvonix.nzb360.helpers.Result;

import unnamed.Function1;

public final class ErrorActionLambda implements Function1 {
    /**
     * Selects the handler: 0 add missing, 1 load, 2 remove, 3 monitoring, 4 quality profile, and
     * any other value falls through to the toggle handler.
     */
    public final byte classId;
    public final Radarr2CollectionsViewModel viewModel;
    public final Result.Error $error;

    public ErrorActionLambda(Radarr2CollectionsViewModel radarr2CollectionsViewModel, Result.Error error, byte classId) {
        this.classId = classId;
        this.viewModel = radarr2CollectionsViewModel;
        this.$error = error;
    }

    // Dispatches to the error handler of the action selected by classId
    @Override
    public final Object invoke(Object obj) {
        byte id = this.classId;
        Result.Error error = this.$error;
        Radarr2CollectionsViewModel model = this.viewModel;
        // The argument must be a UIState; any other type throws ClassCastException before any
        // handler runs.
        Radarr2CollectionsContract.UIState uIState = (Radarr2CollectionsContract.UIState) obj;
        switch (id) {
            case 0:
                return Radarr2CollectionsViewModel$addMissingMovies$2.showAddErrorNotification(model, error, uIState);
            case 1:
                return Radarr2CollectionsViewModel$loadAll$3.showLoadErrorNotification(model, error, uIState);
            case 2:
                return Radarr2CollectionsViewModel$removeCollection$2.showRemoveErrorNotification(model, error, uIState);
            case 3:
                return Radarr2CollectionsViewModel$setMovieMonitoring$2.showMonitoringErrorNotification(model, error, uIState);
            case 4:
                return Radarr2CollectionsViewModel$setQualityProfile$2.showQualityErrorNotification(model, error, uIState);
            default:
                return Radarr2CollectionsViewModel$toggleCollectionMonitored$1.showToggleErrorNotification(model, error, uIState);
        }
    }
}
