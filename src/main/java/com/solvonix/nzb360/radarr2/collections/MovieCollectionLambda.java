/*
 * Turns a captured view model and payload into a Function1 over UIState, covering two success
 * paths of the collections screen. With classId 0 the payload is the loaded collection list, which
 * is applied to the state. With any other value the payload is a single removed collection, and
 * its removal notification is built.
 */
package com.solvonix.nzb360.radarr2.collections;

import com.solvonix.nzb360.radarr2.api.Radarr2MovieCollection;

import java.util.List;

import unnamed.Function1;

public final class MovieCollectionLambda implements Function1 {
    public final byte classId;
    public final Radarr2CollectionsViewModel viewModel;
    /**
     * Typed as Object because its meaning follows classId: a List for 0 and a
     * Radarr2MovieCollection otherwise. If the two don't match, invoke throws ClassCastException.
     */
    public final Object $collections;

    public MovieCollectionLambda(Radarr2CollectionsViewModel radarr2CollectionsViewModel, Object obj, byte classId) {
        this.classId = classId;
        this.viewModel = radarr2CollectionsViewModel;
        this.$collections = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                {
                    List collections = (List) this.$collections;
                    Radarr2CollectionsContract.UIState uIState = (Radarr2CollectionsContract.UIState) obj;
                    return Radarr2CollectionsViewModel$loadAll$3.applyLoadedCollections(this.viewModel, collections, uIState);
                }
            default:
                {
                    Radarr2MovieCollection collection = (Radarr2MovieCollection) this.$collections;
                    Radarr2CollectionsContract.UIState uIState = (Radarr2CollectionsContract.UIState) obj;
                    return Radarr2CollectionsViewModel$removeCollection$2.showRemovedNotification(this.viewModel, collection, uIState);
                }
        }
    }
}
