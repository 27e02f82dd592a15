/*
 * Bundles the current library tab, custom view, UI state, sort option and filter options, then
 * hands them to Radarr2ViewKt.computeLibraryItems when called with no arguments. The class stores
 * no result, so each invoke runs the computation again with the same captured inputs. To see
 * different filters or sorting, a new instance must be built, because all fields are final.
 */
package unnamed;

import com.solvonix.nzb360.radarr2.Contract;
import com.solvonix.nzb360.radarr2.CustomView;
import com.solvonix.nzb360.radarr2.LibraryTab;
import com.solvonix.nzb360.radarr2.MissingFilterOption;
import com.solvonix.nzb360.radarr2.MonitoredFilterOption;
import com.solvonix.nzb360.radarr2.Radarr2ViewKt;
import com.solvonix.nzb360.radarr2.SortOption;
import com.solvonix.nzb360.radarr2.WatchedFilterOption;

/**
 * Implements the zero-argument function type, so it can be passed wherever a Function0Type
 * producer is expected.
 */
public final class Radarr2ViewLambda3 implements Function0Type {
    public final CustomView customView;
    public final Contract.UIState uiState;
    public final SortOption sortOption;
    public final boolean firstFlag;
    public final MissingFilterOption missingFilterOption;
    public final MonitoredFilterOption monitoredFilterOption;
    public final WatchedFilterOption watchedFilterOption;
    public final boolean secondFlag;
    public final ViewState viewState;
    public final LibraryTab libraryTab;

    /**
     * libraryTab comes first in both this constructor and the forwarded call, even though it is
     * the last field declared.
     */
    public Radarr2ViewLambda3(LibraryTab libraryTab, CustomView customView, Contract.UIState uiState, SortOption sortOption, boolean firstFlag, MissingFilterOption missingFilterOption, MonitoredFilterOption monitoredFilterOption, WatchedFilterOption watchedFilterOption, boolean secondFlag, ViewState viewState) {
        this.libraryTab = libraryTab;
        this.customView = customView;
        this.uiState = uiState;
        this.sortOption = sortOption;
        this.firstFlag = firstFlag;
        this.missingFilterOption = missingFilterOption;
        this.monitoredFilterOption = monitoredFilterOption;
        this.watchedFilterOption = watchedFilterOption;
        this.secondFlag = secondFlag;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        // Returns whatever computeLibraryItems returns, with no check or caching here.
        return Radarr2ViewKt.computeLibraryItems(this.libraryTab, this.customView, this.uiState, this.sortOption, this.firstFlag, this.missingFilterOption, this.monitoredFilterOption, this.watchedFilterOption, this.secondFlag, this.viewState);
    }
}
