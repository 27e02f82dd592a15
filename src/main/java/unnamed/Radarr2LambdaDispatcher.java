/*
 * Single Function1 that sends its argument to one of thirty static functions, picked by the type
 * byte fixed at construction. Cases 0 to 5 call Radarr2MovieDetailComposablesKt, 6 to 10 call
 * Radarr2MovieDetailViewKt, and 11 onward call Radarr2MovieDetailViewModel functions that take a
 * UiState. The argument is cast to the chosen target's parameter type, so callers must pass a
 * value matching their case.
 */
package unnamed;

import android.graphics.Rect;

import com.solvonix.nzb360.bazarrapi.ManualEpisodeSearchItem;
import com.solvonix.nzb360.radarr2.api.Radarr2Movie;
import com.solvonix.nzb360.radarr2.api.Radarr2Release;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailContract;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailViewKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailViewModel;
import com.uwetrottmann.tmdb2.entities.Review;

public final class Radarr2LambdaDispatcher implements Function1 {
   /**
    * Chooses the branch in invoke, and it never changes after construction, so each instance
    * always calls the same target.
    */
   public final byte type;

   public Radarr2LambdaDispatcher(byte type) {
      this.type = type;
   }

   @Override
   public final Object invoke(Object value) {
      // Returns whatever the chosen function returns, unwrapped. For example, type 13 casts the
      // value to UiState and returns the result of reduceSearchSheetShown.
      switch(this.type) {
      case 0:
         return Radarr2MovieDetailComposablesKt.manualSearchItemKey((ManualEpisodeSearchItem)value);
      case 1:
         return Radarr2MovieDetailComposablesKt.releaseKey((Radarr2Release)value);
      case 2:
         return Radarr2MovieDetailComposablesKt.manualSearchSheetTitleSlot((String)value);
      // Cases 3 and 10 both take a Rect, and cases 2 and 7 both take a String, so the argument
      // type alone does not identify a case.
      case 3:
         return Radarr2MovieDetailComposablesKt.onRecommendedBoundsChanged((Rect)value);
      case 4:
         return Radarr2MovieDetailComposablesKt.releaseRowSource((ReleaseRowData)value);
      case 5:
         return Radarr2MovieDetailComposablesKt.reviewsSheetEntry((Review)value);
      case 6:
         return Radarr2MovieDetailViewKt.defaultBackdropArt((BackdropState)value);
      case 7:
         return Radarr2MovieDetailViewKt.screenTitleAction((String)value);
      case 8:
         return Radarr2MovieDetailViewKt.movieScreenHeader((Radarr2Movie)value);
      // The argument is cast to Boolean, so a value of another type fails with ClassCastException
      // before the target runs.
      case 9:
         return Radarr2MovieDetailViewKt.onScreenFlagChanged((Boolean)value);
      case 10:
         return Radarr2MovieDetailViewKt.movieDetailScreenBounds((Rect)value);
      // Cases 11 through 28 and the default all hand a UiState to a static function on the view
      // model.
      case 11:
         return Radarr2MovieDetailViewModel.reduceLoadedFlagCleared((Radarr2MovieDetailContract.UiState)value);
      case 12:
         return Radarr2MovieDetailViewModel.reduceSearchFlagSet((Radarr2MovieDetailContract.UiState)value);
      case 13:
         return Radarr2MovieDetailViewModel.reduceSearchSheetShown((Radarr2MovieDetailContract.UiState)value);
      case 14:
         return Radarr2MovieDetailViewModel.reduceEventFlagCleared((Radarr2MovieDetailContract.UiState)value);
      case 15:
         return Radarr2MovieDetailViewModel.reduceTagsDialogClosed((Radarr2MovieDetailContract.UiState)value);
      case 16:
         return Radarr2MovieDetailViewModel.reduceDialogDismissed((Radarr2MovieDetailContract.UiState)value);
      case 17:
         return Radarr2MovieDetailViewModel.reduceSubtitleSearchNone((Radarr2MovieDetailContract.UiState)value);
      case 18:
         return Radarr2MovieDetailViewModel.reduceSubtitleSearching((Radarr2MovieDetailContract.UiState)value);
      case 19:
         return Radarr2MovieDetailViewModel.reduceReviewsLoaded((Radarr2MovieDetailContract.UiState)value);
      case 20:
         return Radarr2MovieDetailViewModel.reduceReviewsFlagCleared((Radarr2MovieDetailContract.UiState)value);
      case 21:
         return Radarr2MovieDetailViewModel.reduceTagsEditorOpened((Radarr2MovieDetailContract.UiState)value);
      case 22:
         return Radarr2MovieDetailViewModel.reduceSheetFlagCleared((Radarr2MovieDetailContract.UiState)value);
      case 23:
         return Radarr2MovieDetailViewModel.reduceHistoryFailureCleared((Radarr2MovieDetailContract.UiState)value);
      case 24:
         return Radarr2MovieDetailViewModel.reduceHistoryFailureMarked((Radarr2MovieDetailContract.UiState)value);
      case 25:
         return Radarr2MovieDetailViewModel.reduceSubtitleSearchOpened((Radarr2MovieDetailContract.UiState)value);
      case 26:
         return Radarr2MovieDetailViewModel.reduceMovieNotFound((Radarr2MovieDetailContract.UiState)value);
      case 27:
         return Radarr2MovieDetailViewModel.reduceLanguageProfileSet((Radarr2MovieDetailContract.UiState)value);
      case 28:
         return Radarr2MovieDetailViewModel.reduceFileDeleting((Radarr2MovieDetailContract.UiState)value);
      // Every unlisted type ends up here and is treated as a UiState, including 29, any value
      // above it and any negative byte.
      default:
         return Radarr2MovieDetailViewModel.reduceFileDeleted((Radarr2MovieDetailContract.UiState)value);
      }
   }
}
