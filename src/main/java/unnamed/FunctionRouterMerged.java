// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is FunctionRouter.java.
package unnamed;

import android.graphics.Rect;

import com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowCardKt;
import com.solvonix.nzb360.tracearr.TracearrWatchHistorySyncBottomSheetFragmentKt;
import com.solvonix.nzb360.tracearr.TracearrWatchStatus;
import com.solvonix.nzb360.tracearr.api.MediaHistoryEntryV2;
import com.solvonix.nzb360.trakt.RatingRowItem;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import com.solvonix.nzb360.trakt.TraktMovieDetailContract;
import com.solvonix.nzb360.trakt.TraktMovieDetailViewKt;
import com.solvonix.nzb360.trakt.TraktMovieDetailViewModel;
import com.solvonix.nzb360.trakt.TraktShowDetailComposablesKt;
import com.solvonix.nzb360.trakt.TraktShowDetailContract;
import com.solvonix.nzb360.trakt.TraktShowDetailViewKt;
import com.solvonix.nzb360.trakt.TraktShowDetailViewModel;
import com.uwetrottmann.tmdb2.entities.BaseMovie;
import com.uwetrottmann.tmdb2.entities.BaseTvShow;
import com.uwetrottmann.tmdb2.entities.Genre;
import com.uwetrottmann.tmdb2.entities.Review;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.RequestBuilder;

/**
 * Each instance forwards its one argument to a fixed static function chosen by switching_field and
 * returns that function's result; the argument is cast to the target's parameter type first, so a
 * mismatched argument throws ClassCastException.
 */
public final class FunctionRouterMerged implements Function1 {
    // Selects which function this instance forwards to.
    public final byte switching_field;

    /**
     * The byte is set once and is final, so an instance routes to the same target on every call.
     */
    public FunctionRouterMerged(byte b) {
        switching_field = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.switching_field;
        Object obj2 = obj;

        // Cases 0 to 2 serve the watch-history sync sheet and status checks, 3 to 19 the movie
        // detail screen, and 20 to 28 the show detail screen; for example, switching_field 8 with
        // a Review returns reviewKey(review).
        return switch (b) {
            // Cases 0, 5 and 6 all take a ReleaseRowData, so only the byte tells them apart.
            case 0 -> TracearrWatchHistorySyncBottomSheetFragmentKt.phaseContentTransform((ReleaseRowData) obj2);
            case 1 -> TracearrWatchStatus.isCompleted((MediaHistoryEntryV2) obj2);
            case 2 -> TracearrWatchStatus.hasSeasonAndEpisode((MediaHistoryEntryV2) obj2);
            case 3 -> TraktMovieDetailComposablesKt.recommendedMovieKey((BaseMovie) obj2);
            case 4 -> TraktMovieDetailComposablesKt.ratingRowItemText((RatingRowItem) obj2);
            case 5 -> TraktMovieDetailComposablesKt.ratingConsensusSpec((ReleaseRowData) obj2);
            case 6 -> TraktMovieDetailComposablesKt.ratingsRailSemantics((ReleaseRowData) obj2);
            case 7 -> TraktMovieDetailComposablesKt.ratingsRailSkeletonItem((ItemListener) obj2);
            case 8 -> TraktMovieDetailComposablesKt.reviewKey((Review) obj2);
            case 9 -> TraktMovieDetailComposablesKt.recommendedMoviesRect((Rect) obj2);
            case 10 -> TraktMovieDetailViewKt.ignoreMovie((BaseMovie) obj2);
            // Several cases share a parameter type: 9, 11, 21 and 23 all take a Rect, and 13 to 19
            // all take the movie UiState, each applying a different view-model function to it.
            case 11 -> TraktMovieDetailViewKt.ignoreRect((Rect) obj2);
            case 12 -> TraktMovieDetailViewKt.genreName((Genre) obj2);
            case 13 -> TraktMovieDetailViewModel.resetTransientFlags((TraktMovieDetailContract.UiState) obj2);
            case 14 -> TraktMovieDetailViewModel.clearDialogState((TraktMovieDetailContract.UiState) obj2);
            case 15 -> TraktMovieDetailViewModel.resetUiStateForEvents((TraktMovieDetailContract.UiState) obj2);
            case 16 -> TraktMovieDetailViewModel.startReviewsLoading((TraktMovieDetailContract.UiState) obj2);
            case 17 -> TraktMovieDetailViewModel.openReviewsSheetState((TraktMovieDetailContract.UiState) obj2);
            case 18 -> TraktMovieDetailViewModel.applyPosterViewerOpen((TraktMovieDetailContract.UiState) obj2);
            case 19 -> TraktMovieDetailViewModel.closePosterViewerState((TraktMovieDetailContract.UiState) obj2);
            case 20 -> TraktShowDetailComposablesKt.ignoreTvShow((BaseTvShow) obj2);
            case 21 -> TraktShowDetailComposablesKt.ignoreRect((Rect) obj2);
            case 22 -> TraktShowDetailViewKt.ignoreTvShow((BaseTvShow) obj2);
            case 23 -> TraktShowDetailViewKt.ignoreRect((Rect) obj2);
            case 24 -> TraktShowDetailViewKt.toGenreName((Genre) obj2);
            // Cases 25 to 28 take the show UiState, one view-model function each.
            case 25 -> TraktShowDetailViewModel.resetState((TraktShowDetailContract.UiState) obj2);
            case 26 -> TraktShowDetailViewModel.resetUiFlags((TraktShowDetailContract.UiState) obj2);
            case 27 -> TraktShowDetailViewModel.markPosterViewerOpen((TraktShowDetailContract.UiState) obj2);
            case 28 -> TraktShowDetailViewModel.showPosterViewer((TraktShowDetailContract.UiState) obj2);
            // Every byte outside 0 to 28, negatives and 29 upward alike, lands here and must be
            // given a RequestBuilder.
            default -> TraktWatchingNowCardKt.resolveChildView((RequestBuilder) obj2);
        };
    }
}
