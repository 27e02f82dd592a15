/*
 * Packs many one-argument callbacks for the album detail screen into one ch2 implementation, where
 * the byte fixed at construction picks which static function invoke casts and forwards its
 * argument to. Numbers 7 to 28, and any value that reaches default, treat the argument as a
 * UIState and return what the matching view model helper returns. Numbers 4 to 6 pass strings or a
 * Boolean to view handlers. Numbers 0 to 3 derive keys, content types or a content scope from a
 * track, a release or a cu1. The argument's runtime type must match the chosen case, or the cast
 * throws ClassCastException.
 */
package unnamed;

import com.solvonix.nzb360.lidarr2.api.Lidarr2AlbumRelease;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Track;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailComposablesKt;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailContract;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailViewKt;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailViewModel;

public final class Lidarr2AlbumDetailFunction implements ch2 {
    /**
     * Read only by invoke. Because it is final, one instance always makes the same call.
     */
    public final byte number;

    public Lidarr2AlbumDetailFunction(final byte number) {
        this.number = number;
    }

    @Override
    public final Object invoke(final Object booleanContainer) {
        // The order of the cases has no effect on matching. Any number without its own case, for
        // example 29 or -1, lands in default and calls resetDialogFlags.
        switch (this.number) {
            default: {
                return Lidarr2AlbumDetailViewModel.resetDialogFlags((Lidarr2AlbumDetailContract.UIState) booleanContainer);
            }
            // Each UIState case forwards to a distinct view model helper. A new state helper needs
            // an unused number and its own case here, or its number falls through to default.
            case 28: {
                return Lidarr2AlbumDetailViewModel.clearEditionPickerState((Lidarr2AlbumDetailContract.UIState) booleanContainer);
            }
            case 27: {
                return Lidarr2AlbumDetailViewModel.applyMarkHistoryFailedState((Lidarr2AlbumDetailContract.UIState) booleanContainer);
            }
            case 26: {
                return Lidarr2AlbumDetailViewModel.clearHistorySheetState((Lidarr2AlbumDetailContract.UIState) booleanContainer);
            }
            case 25: {
                return Lidarr2AlbumDetailViewModel.clearMonitorState((Lidarr2AlbumDetailContract.UIState) booleanContainer);
            }
            case 24: {
                return Lidarr2AlbumDetailViewModel.setAlbumMissingState((Lidarr2AlbumDetailContract.UIState) booleanContainer);
            }
            case 23: {
                return Lidarr2AlbumDetailViewModel.setLoadingState((Lidarr2AlbumDetailContract.UIState) booleanContainer);
            }
            case 22: {
                return Lidarr2AlbumDetailViewModel.applyDeleteAllFilesState((Lidarr2AlbumDetailContract.UIState) booleanContainer);
            }
            case 21: {
                return Lidarr2AlbumDetailViewModel.clearDeleteAllFilesState((Lidarr2AlbumDetailContract.UIState) booleanContainer);
            }
            case 20: {
                return Lidarr2AlbumDetailViewModel.applyReleaseSheetState((Lidarr2AlbumDetailContract.UIState) booleanContainer);
            }
            case 19: {
                return Lidarr2AlbumDetailViewModel.applyRemoveQueueItemState((Lidarr2AlbumDetailContract.UIState) booleanContainer);
            }
            case 18: {
                return Lidarr2AlbumDetailViewModel.applyAlbumDeletingState((Lidarr2AlbumDetailContract.UIState) booleanContainer);
            }
            case 17: {
                return Lidarr2AlbumDetailViewModel.setTrackFileDeleteState((Lidarr2AlbumDetailContract.UIState) booleanContainer);
            }
            case 16: {
                return Lidarr2AlbumDetailViewModel.setHistorySheetState((Lidarr2AlbumDetailContract.UIState) booleanContainer);
            }
            case 15: {
                return Lidarr2AlbumDetailViewModel.applySearchingState((Lidarr2AlbumDetailContract.UIState) booleanContainer);
            }
            case 14: {
                return Lidarr2AlbumDetailViewModel.clearTrackDeleteFlags((Lidarr2AlbumDetailContract.UIState) booleanContainer);
            }
            case 13: {
                return Lidarr2AlbumDetailViewModel.setDeleteDialogState((Lidarr2AlbumDetailContract.UIState) booleanContainer);
            }
            case 12: {
                return Lidarr2AlbumDetailViewModel.clearRefreshingState((Lidarr2AlbumDetailContract.UIState) booleanContainer);
            }
            case 11: {
                return Lidarr2AlbumDetailViewModel.setRefreshingState((Lidarr2AlbumDetailContract.UIState) booleanContainer);
            }
            case 10: {
                return Lidarr2AlbumDetailViewModel.clearTrackFileDeleteState((Lidarr2AlbumDetailContract.UIState) booleanContainer);
            }
            case 9: {
                return Lidarr2AlbumDetailViewModel.clearCoverViewerState((Lidarr2AlbumDetailContract.UIState) booleanContainer);
            }
            case 8: {
                return Lidarr2AlbumDetailViewModel.setCoverViewerState((Lidarr2AlbumDetailContract.UIState) booleanContainer);
            }
            case 7: {
                return Lidarr2AlbumDetailViewModel.clearExpandedTrackState((Lidarr2AlbumDetailContract.UIState) booleanContainer);
            }
            // Cases 4 to 6 cast to Boolean or String, so a UIState passed here fails the cast. The
            // number and the argument type must therefore be chosen together.
            case 6: {
                return Lidarr2AlbumDetailViewKt.onToggleChanged((Boolean) booleanContainer);
            }
            case 5: {
                return Lidarr2AlbumDetailViewKt.onInputChanged((String) booleanContainer);
            }
            case 4: {
                return Lidarr2AlbumDetailViewKt.onQueryChanged((String) booleanContainer);
            }
            // Cases 1 to 3 return whatever key or content type the composable helpers compute for
            // a single release or track item.
            case 3: {
                return Lidarr2AlbumDetailViewKt.releaseKey((Lidarr2AlbumRelease) booleanContainer);
            }
            case 2: {
                return Lidarr2AlbumDetailComposablesKt.trackContentType((Lidarr2Track) booleanContainer);
            }
            case 1: {
                return Lidarr2AlbumDetailComposablesKt.trackKey((Lidarr2Track) booleanContainer);
            }
            // The only branch that takes a cu1, which is passed on unchanged to applyContentScope.
            case 0: {
                return Lidarr2AlbumDetailComposablesKt.applyContentScope((cu1) booleanContainer);
            }
        }
    }
}
