/*
 * Binds one List to a selector and, on invoke, passes that list plus the single argument to one of
 * 27 static functions. The selector fixes both the target and the type p0 is cast to. Some targets
 * fold the list into a UI state or card, some build list content in a scope, and some compute an
 * item key from an index.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Contract;
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Dashboard2ViewModel;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;
import com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment.PersonBottomSheetScreenKt;
import com.solvonix.nzb360.lidarr2.Lidarr2ViewKt;
import com.solvonix.nzb360.lidarr2.Lidarr2ViewModel;
import com.solvonix.nzb360.lidarr2.composables.Lidarr2HistoryComposablesKt;
import com.solvonix.nzb360.radarr2.Radarr2ViewKt;
import com.solvonix.nzb360.radarr2.Radarr2ViewModel;
import com.solvonix.nzb360.radarr2.composables.Radarr2HistoryComposablesKt;
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract;
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2ViewModel;
import com.solvonix.nzb360.sabnzbd2.ui.Sabnzbd2ScreenKt;
import com.solvonix.nzb360.sonarr2.Sonarr2ViewKt;
import com.solvonix.nzb360.sonarr2.Sonarr2ViewModel;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2HistoryComposablesKt;
import com.solvonix.nzb360.torrents2.Torrents2Contract;
import com.solvonix.nzb360.torrents2.Torrents2ViewModel;
import com.solvonix.nzb360.torrents2.ui.Torrents2ScreenKt;
import com.solvonix.nzb360.tracearr.TracearrViewModel;
import com.solvonix.nzb360.unraid.cards.DockerCardKt;
import com.solvonix.nzb360.upgradecenter.UpgradeCenterKt;

import java.util.List;

public final class ListBoundCallback implements ch2 {
    /**
     * Values 0 through 25 have their own cases, and any other value falls to the default target.
     */
    public final byte selector;
    /**
     * The same list reference is passed to every target on every call.
     */
    public final List list;

    public ListBoundCallback(List list, byte b) {
        this.selector = b;
        this.list = list;
    }

    @Override
    public final Object invoke(Object p0) {
        byte b = this.selector;
        List list = this.list;
        switch (b) {
            // Cases 0 through 2 cast p0 to a UI state or card that the target combines with the
            // list.
            case 0:
                return Dashboard2ViewModel.mapKeywordSearch(list, (Contract.UIState) p0);
            case 1:
                return Dashboard2ViewModel.updateRadarrMissingMoviesCard(list, (DashboardCardData.BaseTMDBCard) p0);
            case 2:
                return Dashboard2ViewModel.updateRadarrComingSoonCardWithList(list, (DashboardCardData.BaseTMDBCard) p0);
            case 3:
                // The content-scope cases (3, 4, 6, 10, 17, 19 and the default) pass the list
                // first and then the scope p0.
                return DockerCardKt.buildLogLazyList(list, (ListContentScope) p0);
            case 4:
                return Lidarr2HistoryComposablesKt.fillHistoryItemList(list, (ListContentScope) p0);
            case 5:
                // Index cases (5, 9, 11, 14, 18, 22) pass p0 as an Integer before the list, the
                // reverse of the argument order used elsewhere.
                return Lidarr2ViewKt.artistItemKey((Integer) p0, list);
            case 6:
                return Lidarr2ViewKt.artistListContent(list, (ListContentScope) p0);
            case 7:
                // State cases cast p0 to their own contract's UI state; a p0 of another type
                // throws ClassCastException.
                return Lidarr2ViewModel.withListItems(list, (com.solvonix.nzb360.lidarr2.Contract.UIState) p0);
            case 8:
                return Lidarr2ViewModel.withQueueItems(list, (com.solvonix.nzb360.lidarr2.Contract.UIState) p0);
            case 9:
                return PersonBottomSheetScreenKt.creditItemKey((Integer) p0, list);
            case 10:
                return Radarr2HistoryComposablesKt.historyListContent(list, (ListContentScope) p0);
            case 11:
                return Radarr2ViewKt.movieItemKey((Integer) p0, list);
            case 12:
                return Radarr2ViewModel.setQueueItems(list, (com.solvonix.nzb360.radarr2.Contract.UIState) p0);
            case 13:
                return Radarr2ViewModel.reorderTabsState(list, (com.solvonix.nzb360.radarr2.Contract.UIState) p0);
            case 14:
                return Sabnzbd2ScreenKt.getListItemKey((Integer) p0, list);
            case 15:
                return Sabnzbd2ViewModel.setCategories(list, (Sabnzbd2Contract.UIState) p0);
            case 16:
                return Sabnzbd2ViewModel.setPostProcessing(list, (Sabnzbd2Contract.UIState) p0);
            case 17:
                return Sonarr2HistoryComposablesKt.populateHistoryList(list, (ListContentScope) p0);
            case 18:
                return Sonarr2ViewKt.screenIndexedItemKey((Integer) p0, list);
            case 19:
                return Sonarr2ViewKt.missingShimmerRows(list, (ListContentScope) p0);
            case 20:
                return Sonarr2ViewModel.reorderTabsState(list, (com.solvonix.nzb360.sonarr2.Contract.UIState) p0);
            case 21:
                return Sonarr2ViewModel.queueUpdatedState(list, (com.solvonix.nzb360.sonarr2.Contract.UIState) p0);
            case 22:
                return Torrents2ScreenKt.itemAt((Integer) p0, list);
            case 23:
                return Torrents2ViewModel.withDetailFiles(list, (Torrents2Contract.UIState) p0);
            case 24:
                return TracearrViewModel.withUserDetailData(list, (com.solvonix.nzb360.tracearr.Contract.UIState) p0);
            case 25:
                return TracearrViewModel.withViolations(list, (com.solvonix.nzb360.tracearr.Contract.UIState) p0);
            default:
                return UpgradeCenterKt.cartInfoSectionRow(list, (ListContentScope) p0);
        }
    }
}
