// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is ViewModelDispatcher.java.
package unnamed;

import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Contract;
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Dashboard2ViewModel;
import com.solvonix.nzb360.dashboard2.composables.TopAppBarKt;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailViewModel;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportContract;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportViewModel;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailContract;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailViewModel;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportContract;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportViewModel;
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract;
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2ViewModel;
import com.solvonix.nzb360.sabnzbd2.ui.SabSheetsKt;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailContract;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailViewModel;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportContract;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportViewModel;
import com.solvonix.nzb360.tracearr.composables.ActivityTabContentKt;
import com.solvonix.nzb360.unraid.UnraidViewModel;
import com.solvonix.nzb360.upgradecenter.UpgradeCenterViewModel;
import kotlin.jvm.functions.Function1;

// The selector picks which function receives the argument together with the flag.
public final class ViewModelDispatcherMerged implements Function1 {
    /**
     * Fixed at construction. Branches 0-4, 11 and 12 take the argument as an Integer; 5-10 and
     * 13-27 take a state or scope object. Any value outside 0-26, negatives included, reaches the
     * last branch.
     */
    public final byte selector;
    /**
     * Every branch receives the flag, but its position differs. It comes second for the
     * Integer-taking functions (0-4, 11, 12) and first for all the others.
     */
    public final boolean flag;

    public ViewModelDispatcherMerged(byte b, boolean z) {
        this.selector = b;
        this.flag = z;
    }

    /**
     * The argument is cast to the type the chosen branch expects, so an object of another type
     * throws ClassCastException before the callee runs. A null argument passes any cast and
     * arrives as null. The callee's result is returned unchanged.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            // Branches 0-4 call five different activity-tab functions, all with the same (Integer,
            // flag) shape. For example, selector 2 with argument 7 and flag true calls
            // byHourDelay(7, true).
            case 0:
                return ActivityTabContentKt.playsOverTimeDelay((Integer) obj, this.flag);
            case 1:
                return ActivityTabContentKt.byDayDelay((Integer) obj, this.flag);
            case 2:
                return ActivityTabContentKt.byHourDelay((Integer) obj, this.flag);
            case 3:
                return ActivityTabContentKt.platformsBarDelay((Integer) obj, this.flag);
            case 4:
                return ActivityTabContentKt.concurrentStreamsDelay((Integer) obj, this.flag);
            case 5:
                // Branches 5 and 6 take the same dashboard UIState type but call different
                // functions. Swapping the two selectors would still pass every cast yet change the
                // result.
                return Dashboard2ViewModel.mapSetEditMode(this.flag, (Contract.UIState) obj);
            case 6:
                return Dashboard2ViewModel.setEditModeState(this.flag, (Contract.UIState) obj);
            case 7:
                return Lidarr2ArtistDetailViewModel.applyArtistFlag(this.flag, (Lidarr2Artist) obj);
            case 8:
                return Lidarr2ManualImportViewModel.withAllSelected(this.flag, (Lidarr2ManualImportContract.UIState) obj);
            case 9:
                return Radarr2ManualImportViewModel.stateWithToggledSelectAll(this.flag, (Radarr2ManualImportContract.UIState) obj);
            case 10:
                return Radarr2MovieDetailViewModel.reduceLoadingFlag(this.flag, (Radarr2MovieDetailContract.UiState) obj);
            case 11:
                // Branches 11 and 12 are the second pair that take an Integer. They are the only
                // non-activity branches where the flag comes after the argument.
                return SabSheetsKt.jobSheetValue((Integer) obj, this.flag);
            case 12:
                return SabSheetsKt.jobSheetFlag((Integer) obj, this.flag);
            case 13:
                return Sabnzbd2ViewModel.setQueuePaused(this.flag, (Sabnzbd2Contract.UIState) obj);
            case 14:
                return Sonarr2ManualImportViewModel.withSelectionToggled(this.flag, (Sonarr2ManualImportContract.UIState) obj);
            case 15:
                return Sonarr2SeriesDetailViewModel.withNotifications(this.flag, (Sonarr2SeriesDetailContract.UIState) obj);
            case 16:
                // This is the only branch that takes a LayerScope. No import names that type, so
                // it resolves to a class in this package.
                return TopAppBarKt.updateAlpha(this.flag, (LayerScope) obj);
            case 17:
                // Branches 17-24 all take the Unraid UIState. It is written fully qualified
                // because the imported dashboard type already uses the simple name Contract. Each
                // branch calls a different fetch function.
                return UnraidViewModel.fetchVMInfoLoadingFlag(this.flag, (com.solvonix.nzb360.unraid.Contract.UIState) obj);
            case 18:
                return UnraidViewModel.fetchParityHistoryInfoLoadingFlag(this.flag, (com.solvonix.nzb360.unraid.Contract.UIState) obj);
            case 19:
                return UnraidViewModel.fetchArrayInfoLoadingFlag(this.flag, (com.solvonix.nzb360.unraid.Contract.UIState) obj);
            case 20:
                return UnraidViewModel.fetchSystemInfoLoadingFlag(this.flag, (com.solvonix.nzb360.unraid.Contract.UIState) obj);
            case 21:
                return UnraidViewModel.fetchUpsInfoLoadingFlag(this.flag, (com.solvonix.nzb360.unraid.Contract.UIState) obj);
            case 22:
                return UnraidViewModel.fetchMetricsInfoLoadingFlag(this.flag, (com.solvonix.nzb360.unraid.Contract.UIState) obj);
            case 23:
                return UnraidViewModel.fetchDockerInfoLoadingFlag(this.flag, (com.solvonix.nzb360.unraid.Contract.UIState) obj);
            case 24:
                return UnraidViewModel.fetchNotificationInfoLoadingFlag(this.flag, (com.solvonix.nzb360.unraid.Contract.UIState) obj);
            case 25:
                return UpgradeCenterViewModel.reduceAccountStatusUpdate(this.flag, (com.solvonix.nzb360.upgradecenter.Contract.UIState) obj);
            case 26:
                return UpgradeCenterViewModel.reduceStateFlag(this.flag, (com.solvonix.nzb360.upgradecenter.Contract.UIState) obj);
            // The default branch catches 27 and any other unlisted byte, such as 28 or -1. So an
            // out-of-range selector runs reduceStateToggle rather than throwing, and still casts
            // the argument to the upgrade-center UIState.
            default:
                return UpgradeCenterViewModel.reduceStateToggle(this.flag, (com.solvonix.nzb360.upgradecenter.Contract.UIState) obj);
        }
    }
}
