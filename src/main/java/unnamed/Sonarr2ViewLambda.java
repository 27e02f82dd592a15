/*
 * Implements a no-argument callback that computes library items by calling
 * Sonarr2ViewKt.computeLibraryItems with nine captured inputs: tab, custom view, UI state, sort
 * option, refresh and selection flags, monitored and watched filters, and an action dispatcher.
 * Nothing is cached, so each invoke repeats the computation with the same inputs and returns
 * whatever that call returns.
 */
package unnamed;

import com.solvonix.nzb360.sonarr2.Contract;
import com.solvonix.nzb360.sonarr2.CustomView;
import com.solvonix.nzb360.sonarr2.LibraryTab;
import com.solvonix.nzb360.sonarr2.MonitoredFilterOption;
import com.solvonix.nzb360.sonarr2.Sonarr2ViewKt;
import com.solvonix.nzb360.sonarr2.SortOption;
import com.solvonix.nzb360.sonarr2.WatchedFilterOption;

public final class Sonarr2ViewLambda implements Function0 {
    public final LibraryTab $libraryTab$inlined;
    public final CustomView $customView$inlined;
    public final Contract.UIState $uiState$inlined;
    public final SortOption $sortOption$inlined;
    public final boolean $isRefreshing$inlined;
    public final MonitoredFilterOption $monitoredFilter$inlined;
    public final WatchedFilterOption $watchedFilter$inlined;
    /**
     * isRefreshing and isSelectionMode are booleans separated by the two filter options, and they
     * are forwarded in constructor order.
     */
    public final boolean $isSelectionMode$inlined;
    /**
     * The dispatcher is forwarded as the last argument and is never called in this class.
     */
    public final ActionDispatcher $onAction$inlined;

    public Sonarr2ViewLambda(LibraryTab libraryTab, CustomView customView, Contract.UIState uiState, SortOption sortOption, boolean isRefreshing, MonitoredFilterOption monitoredFilter, WatchedFilterOption watchedFilter, boolean isSelectionMode, ActionDispatcher onAction) {
        this.$libraryTab$inlined = libraryTab;
        this.$customView$inlined = customView;
        this.$uiState$inlined = uiState;
        this.$sortOption$inlined = sortOption;
        this.$isRefreshing$inlined = isRefreshing;
        this.$monitoredFilter$inlined = monitoredFilter;
        this.$watchedFilter$inlined = watchedFilter;
        this.$isSelectionMode$inlined = isSelectionMode;
        this.$onAction$inlined = onAction;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        // Reading every field into a local first does not change the result; the locals are passed
        // in the same order as the fields are declared.
        LibraryTab libraryTab = this.$libraryTab$inlined;
        CustomView customView = this.$customView$inlined;
        Contract.UIState uiState = this.$uiState$inlined;
        SortOption sortOption = this.$sortOption$inlined;
        boolean isRefreshing = this.$isRefreshing$inlined;
        MonitoredFilterOption monitoredFilterOption = this.$monitoredFilter$inlined;
        WatchedFilterOption watchedFilterOption = this.$watchedFilter$inlined;
        boolean isSelectionMode = this.$isSelectionMode$inlined;
        ActionDispatcher onAction = this.$onAction$inlined;
        return Sonarr2ViewKt.computeLibraryItems(libraryTab, customView, uiState, sortOption, isRefreshing, monitoredFilterOption, watchedFilterOption, isSelectionMode, onAction);
    }
}
