/*
 * Lets one class stand in for many single-argument callbacks: the byte given at construction fixes
 * which static helper invoke forwards to. Kinds 0 to 5 pass cast values on to helpers in
 * Sonarr2SeriesDetailViewKt, and kinds 6 and up pass a UIState to helpers on
 * Sonarr2SeriesDetailViewModel. Each call returns the helper's result unchanged. No state is
 * shared between instances beyond the final kind field.
 */
package unnamed;

import android.graphics.Rect;

import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailContract;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailViewKt;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailViewModel;
import com.uwetrottmann.tmdb2.entities.BaseTvShow;
import com.uwetrottmann.tmdb2.entities.CastMember;
import com.uwetrottmann.tmdb2.entities.CrewMember;

/**
 * Each instance is fixed to one branch for its lifetime, since kind is final and set only in the
 * constructor.
 */
public final class SeriesDetailDispatcher implements Function1 {
    // Selects which of the shared lambda bodies this instance runs.
    public final byte kind;

    /**
     * The byte is stored without a range check, so any value outside 0 to 28, negative ones
     * included, later takes the default branch.
     */
    public SeriesDetailDispatcher(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's runtime type must match the cast of the selected branch; for example,
        // kind 0 given a CrewMember throws ClassCastException before any helper runs.
        switch (this.kind) {
            // Kinds 0 to 2 each take a different entity type, so each cast is checked on its own.
            case 0: return Sonarr2SeriesDetailViewKt.onCastMemberClick((CastMember) obj);
            case 1: return Sonarr2SeriesDetailViewKt.onCrewMemberClick((CrewMember) obj);
            case 2: return Sonarr2SeriesDetailViewKt.onTvShowClick((BaseTvShow) obj);
            // A Rect is accepted here, while kind 5 expects a RectBounds instead.
            case 3: return Sonarr2SeriesDetailViewKt.onBoundsChanged((Rect) obj);
            // Casting a null Boolean succeeds, so a null argument is passed through to the helper.
            case 4: return Sonarr2SeriesDetailViewKt.onFlagChanged((Boolean) obj);
            case 5: return Sonarr2SeriesDetailViewKt.heroHeader((RectBounds) obj);
            // From this kind onward, every branch casts the same UIState type and differs only in
            // which view-model helper receives it.
            case 6: return Sonarr2SeriesDetailViewModel.setLoadingState((Sonarr2SeriesDetailContract.UIState) obj);
            case 7: return Sonarr2SeriesDetailViewModel.setPosterLoaded((Sonarr2SeriesDetailContract.UIState) obj);
            case 8: return Sonarr2SeriesDetailViewModel.showPosterViewer((Sonarr2SeriesDetailContract.UIState) obj);
            case 9: return Sonarr2SeriesDetailViewModel.clearMarkHistoryFailed((Sonarr2SeriesDetailContract.UIState) obj);
            case 10: return Sonarr2SeriesDetailViewModel.setMarkHistoryFailedDone((Sonarr2SeriesDetailContract.UIState) obj);
            case 11: return Sonarr2SeriesDetailViewModel.setSearching((Sonarr2SeriesDetailContract.UIState) obj);
            case 12: return Sonarr2SeriesDetailViewModel.setRefreshing((Sonarr2SeriesDetailContract.UIState) obj);
            case 13: return Sonarr2SeriesDetailViewModel.clearHistoryOpen((Sonarr2SeriesDetailContract.UIState) obj);
            case 14: return Sonarr2SeriesDetailViewModel.clearLoadingFlags((Sonarr2SeriesDetailContract.UIState) obj);
            case 15: return Sonarr2SeriesDetailViewModel.showTagsEditor((Sonarr2SeriesDetailContract.UIState) obj);
            case 16: return Sonarr2SeriesDetailViewModel.clearHistorySheet((Sonarr2SeriesDetailContract.UIState) obj);
            case 17: return Sonarr2SeriesDetailViewModel.clearMarkHistoryResult((Sonarr2SeriesDetailContract.UIState) obj);
            case 18: return Sonarr2SeriesDetailViewModel.showHistorySheet((Sonarr2SeriesDetailContract.UIState) obj);
            case 19: return Sonarr2SeriesDetailViewModel.hideDeleteDialogFlag((Sonarr2SeriesDetailContract.UIState) obj);
            case 20: return Sonarr2SeriesDetailViewModel.setDeletingSeasonFiles((Sonarr2SeriesDetailContract.UIState) obj);
            case 21: return Sonarr2SeriesDetailViewModel.showTagsEditorFlag((Sonarr2SeriesDetailContract.UIState) obj);
            case 22: return Sonarr2SeriesDetailViewModel.clearTagsEditorState((Sonarr2SeriesDetailContract.UIState) obj);
            case 23: return Sonarr2SeriesDetailViewModel.clearSeasonPassSheet((Sonarr2SeriesDetailContract.UIState) obj);
            case 24: return Sonarr2SeriesDetailViewModel.clearDeleteDialog((Sonarr2SeriesDetailContract.UIState) obj);
            case 25: return Sonarr2SeriesDetailViewModel.clearPosterViewerState((Sonarr2SeriesDetailContract.UIState) obj);
            case 26: return Sonarr2SeriesDetailViewModel.clearSeasonCleanupState((Sonarr2SeriesDetailContract.UIState) obj);
            case 27: return Sonarr2SeriesDetailViewModel.setSavingTags((Sonarr2SeriesDetailContract.UIState) obj);
            case 28: return Sonarr2SeriesDetailViewModel.clearSeasonReleaseSheet((Sonarr2SeriesDetailContract.UIState) obj);
            // Kind 29 lands here, as does any other unmatched value such as -1 or 100.
            default: return Sonarr2SeriesDetailViewModel.setDeletingSeries((Sonarr2SeriesDetailContract.UIState) obj);
        }
    }
}
