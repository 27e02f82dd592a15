/*
 * Packs many one-argument callbacks into a single class: each instance is built with a byte that
 * fixes, for its whole life, which static helper invoke forwards to. invoke casts its argument to
 * the type that helper takes and returns the helper's result unchanged. Ids 0 to 15 transform a
 * UIState for the loading and update steps of the edit-path sheet, 16 and 17 map between library
 * tabs and their names or titles, 18 to 28 serve the manual search sheet, and every other id
 * reaches the nav bar key helper.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTab;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabStore;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabsUiKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrManualSearchSheetKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrReleaseUi;
import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel;
import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel$editLidarrItem$2;
import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel$editPathLidarrItem$2;
import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel$editPathRadarrItem$2;
import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel$editPathSonarrItem$2;
import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel$editRadarrItem$2;
import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel$editSonarrItem$2;
import com.solvonix.nzb360.helpers.CustomViews.UIState;

public final class ArrFunctionDispatcher
    implements UnaryFunction
{

    /**
     * The byte is stored as is with no range check, so an id outside 0 to 28, including any
     * negative byte, is only caught by the default branch of invoke.
     */
    public ArrFunctionDispatcher(byte byte0)
    {
        super();
        classId = byte0;
    }

    @Override
    public final Object invoke(Object p)
    {
        // Each case casts p before the call, so a dispatcher handed the wrong argument type fails
        // with ClassCastException at that cast rather than inside the helper.
        switch(classId)
        {
        case 0:
            return ArrEditPathBottomSheetViewModel.startLoading((UIState)p);

        case 1:
            return ArrEditPathBottomSheetViewModel.finishLoading((UIState)p);

        case 2:
            return ArrEditPathBottomSheetViewModel.startRootFolderLoad((UIState)p);

        case 3:
            return ArrEditPathBottomSheetViewModel.finishRootFolderLoad((UIState)p);

        // Start and finish helpers do not pair up in id order: 4 and 5 are start then finish, but
        // 6 and 7 are finish then start, so check the case before reusing an id.
        case 4:
            return ArrEditPathBottomSheetViewModel$editLidarrItem$2.startUpdate((UIState)p);

        case 5:
            return ArrEditPathBottomSheetViewModel$editLidarrItem$2.finishUpdate((UIState)p);

        case 6:
            return ArrEditPathBottomSheetViewModel$editPathLidarrItem$2.finishUpdate((UIState)p);

        case 7:
            return ArrEditPathBottomSheetViewModel$editPathLidarrItem$2.startUpdate((UIState)p);

        case 8:
            return ArrEditPathBottomSheetViewModel$editPathRadarrItem$2.finishUpdate((UIState)p);

        case 9:
            return ArrEditPathBottomSheetViewModel$editPathRadarrItem$2.startUpdate((UIState)p);

        case 10:
            return ArrEditPathBottomSheetViewModel$editPathSonarrItem$2.finishUpdate((UIState)p);

        case 11:
            return ArrEditPathBottomSheetViewModel$editPathSonarrItem$2.startUpdate((UIState)p);

        case 12:
            return ArrEditPathBottomSheetViewModel$editRadarrItem$2.startUpdate((UIState)p);

        case 13:
            return ArrEditPathBottomSheetViewModel$editRadarrItem$2.finishUpdate((UIState)p);

        case 14:
            return ArrEditPathBottomSheetViewModel$editSonarrItem$2.finishUpdate((UIState)p);

        case 15:
            return ArrEditPathBottomSheetViewModel$editSonarrItem$2.startUpdate((UIState)p);

        case 16:
            return ArrLibraryTabStore.tabFromName((String)p);

        case 17:
            return ArrLibraryTabsUiKt.tabTitle((ArrLibraryTab)p);

        case 18:
            return ArrManualSearchSheetKt.onSearchQueryChanged((String)p);

        case 19:
            return ArrManualSearchSheetKt.onIndexerSelected((String)p);

        // Cases 20 and 21 cast to Integer, so the caller passes a boxed int here.
        case 20:
            return ArrManualSearchSheetKt.onSortOrderSelected((Integer)p);

        case 21:
            return ArrManualSearchSheetKt.onFilterIndexSelected((Integer)p);

        case 22:
            return ArrManualSearchSheetKt.releaseItemKey((ArrReleaseUi)p);

        case 23:
            return ArrManualSearchSheetKt.onQualityFilterChanged((String)p);

        case 24:
            return ArrManualSearchSheetKt.onLanguageFilterChanged((String)p);

        case 25:
            return ArrManualSearchSheetKt.onProtocolFilterChanged((String)p);

        case 26:
            return ArrManualSearchSheetKt.releaseRowKey((ReleaseRowData)p);

        case 27:
            return ArrManualSearchSheetKt.releaseRowContentType((ReleaseRowData)p);

        case 28:
            return ArrManualSearchSheetKt.onReleaseRowClicked((ReleaseRowData)p);

        // Any id from 29 upward or below 0 lands here, and p must then be a NavBarEntry.
        default:
            return ArrNavBarKt.navItemKey((NavBarEntry)p);
        }
    }

    /**
     * Final, so an instance always dispatches to the same helper after construction.
     */
    public final byte classId;
}
