/*
 * Zero-argument action that hands a stored callback, quality profile and state holder to one of
 * two profile handlers. A byte selects the collections bottom-sheet handler or the movie-detail
 * handler, and invoke returns that handler's result.
 */
package unnamed;

import com.solvonix.nzb360.radarr2.api.Radarr2QualityProfile;
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsBottomSheetKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailViewKt;

public final class QualityProfileAction implements Function0 {
    public final byte kind;
    public final Function1 callback;
    public final MutableState actionState;
    public final Radarr2QualityProfile profile;

    public QualityProfileAction(Function1 callback, Radarr2QualityProfile profile, MutableState actionState, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.profile = profile;
        this.actionState = actionState;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        final MutableState actionState = this.actionState;
        final Radarr2QualityProfile profile = this.profile;
        final Function1 callback = this.callback;
        // Only 0 selects the collections handler. Every other byte value, including negatives,
        // goes to the movie-detail handler.
        switch (kind) {
            case 0:
                return Radarr2CollectionsBottomSheetKt.onQualityProfileChosen(callback, profile, actionState);
            default:
                return Radarr2MovieDetailViewKt.qualityProfileAction(callback, profile, actionState);
        }
    }
}
