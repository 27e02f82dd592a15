/*
 * A single Function1 type that stands in for many one-argument callbacks, each acting on a shared
 * MutableState. The id byte given at construction picks which screen helper receives the state and
 * the argument: person-sheet helpers, a user picker, several movie add, detail, import, history
 * and collection helpers, and download-add sheet helpers. invoke casts the argument to the type
 * the chosen helper expects. An id must therefore only be paired with callers that pass that type,
 * or a ClassCastException is thrown.
 */
package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment.PersonBottomSheetFragment;
import com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment.PersonBottomSheetScreenKt;
import com.solvonix.nzb360.radarr2.Radarr2ViewKt;
import com.solvonix.nzb360.radarr2.addmovie.Radarr2AddMovieBottomSheetKt;
import com.solvonix.nzb360.radarr2.addmovie.Radarr2AddMovieViewKt;
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsBottomSheetKt;
import com.solvonix.nzb360.radarr2.composables.HistoryEventFilter;
import com.solvonix.nzb360.radarr2.composables.Radarr2HistoryComposablesKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailView;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailViewKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2PosterViewerKt;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import com.solvonix.nzb360.radarrapi.MovieCollection;
import com.solvonix.nzb360.sabnzbd2.api.SabAddOptions;
import com.solvonix.nzb360.sabnzbd2.ui.SabSheetsKt;
import com.solvonix.nzb360.tracearr.PersonalUserPickerBottomSheetFragmentKt;

public final class ScreenActionRouter implements Function1 {
    /**
     * Fixed for the life of the instance and read only by invoke's switch.
     */
    public final byte id;
    /**
     * Passed to every branch; only branch 4 writes it directly instead of through a helper.
     */
    public final MutableState state;

    public ScreenActionRouter(MutableState state, byte id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {
        byte id = this.id;
        MutableState state = this.state;
        // Each branch returns whatever its helper returns, so the result type depends on the id.
        switch (id) {
            // Listing default first does not matter: the case labels are matched first, so only
            // ids outside 0..28, such as 29 or a negative byte, land here and need a FormValue.
            default:
                return SabSheetsKt.addNzbSheetItemAction(state, (FormValue) object);
            case 28:
                return SabSheetsKt.textDialogField(state, (FormValue) object);
            case 27:
                return SabSheetsKt.addNzbOptionsRow(state, (SabAddOptions) object);
            case 26:
                return SabSheetsKt.addNzbStringRow(state, (String) object);
            case 25:
                return Radarr2ViewKt.renderBulkSheetAction(state, (Boolean) object);
            case 23:
                return Radarr2ViewKt.renderSearchBar(state, (MediaItem2) object);
            case 24:
                return Radarr2ViewKt.setToggleState(state, (Boolean) object);
            case 22:
                // The argument arrives boxed as a PackedLong, not as a primitive long.
                return Radarr2PosterViewerKt.setContainerSize(state, (PackedLong) object);
            case 21:
                return Radarr2MovieDetailViewKt.heroHeaderAction(state, (MediaItem2) object);
            case 20:
                return Radarr2MovieDetailView.setCollectionId(state, (MovieCollection) object);
            case 19:
                return Radarr2MovieDetailComposablesKt.onDeleteMovieConfirmed(state, (Boolean) object);
            case 18:
                return Radarr2MovieDetailComposablesKt.invokeDeleteMovieConfirmAction(state, (Boolean) object);
            case 17:
                return Radarr2MovieDetailComposablesKt.tagsEditorSheetSlot(state, (String) object);
            case 16:
                return Radarr2MovieDetailComposablesKt.manualSearchQueryChanged(state, (String) object);
            case 15:
                return Radarr2ManualImportComposablesKt.setMovieSearchQuery(state, (String) object);
            case 14:
                return Radarr2ManualImportComposablesKt.setSecondaryToggle(state, (Boolean) object);
            case 13:
                return Radarr2ManualImportComposablesKt.setProperToggle(state, (Boolean) object);
            case 12:
                return Radarr2HistoryComposablesKt.setFilterState(state, (HistoryEventFilter) object);
            case 11:
                return Radarr2CollectionsBottomSheetKt.setExcludeFromImport(state, (Boolean) object);
            case 10:
                return Radarr2CollectionsBottomSheetKt.setDeleteFiles(state, (Boolean) object);
            case 9:
                return Radarr2AddMovieViewKt.setSearchQuery(state, (FormValue) object);
            case 8:
                return Radarr2AddMovieBottomSheetKt.updateBooleanState(state, (Boolean) object);
            case 7:
                return Radarr2AddMovieBottomSheetKt.setBooleanState(state, (Boolean) object);
            case 6:
                // This helper alone takes the argument before the state.
                return Radarr2AddMovieBottomSheetKt.onIndexChanged((Integer) object, state);
            case 5:
                return Radarr2AddMovieBottomSheetKt.setBooleanState2(state, (Boolean) object);
            case 4:
                // Stores the MediaItem2 in the state and returns Unit without calling a helper.
                state.setValue((MediaItem2) object);
                return Unit.INSTANCE;
            case 3:
                return PersonalUserPickerBottomSheetFragmentKt.setSearchQuery(state, (String) object);
            case 2:
                // Ids 0 and 2 both accept a SortMode but go to different helpers, so mixing them
                // up still passes the cast while changing behaviour.
                return PersonBottomSheetScreenKt.setSortModeFromMenu(state, (PersonBottomSheetFragment.SortMode) object);
            case 1:
                return PersonBottomSheetScreenKt.setJobFilter(state, (String) object);
            case 0:
                return PersonBottomSheetScreenKt.selectSortMode(state, (PersonBottomSheetFragment.SortMode) object);
        }
    }
}
