/*
 * Packs thirteen one-argument callbacks into one class. kind picks the branch, target holds the
 * captured object and flag the captured boolean, and invoke casts both, along with the argument,
 * to the types that branch expects. Two branches apply the flag as an enabled state and return a
 * disposable result tied to the incoming scope, and one drives the collapse of an expandable page.
 * The rest delegate to a static reducer or helper that takes target, flag and argument in that
 * order, and return its result.
 */
package unnamed;

import com.solvonix.nzb360.PreferencesTracearrView;
import com.solvonix.nzb360.lidarr2.Contract;
import com.solvonix.nzb360.lidarr2.Lidarr2ViewModel;
import com.solvonix.nzb360.lidarr2.SortOption;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailContract;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailViewModel;
import com.solvonix.nzb360.radarr2.Radarr2ViewModel;
import com.solvonix.nzb360.radarr2.api.Radarr2Movie;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailContract;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailViewModel;
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract;
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2ViewModel;
import com.solvonix.nzb360.sonarr2.Sonarr2ViewModel;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailContract;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailViewModel;
import com.solvonix.nzb360.torrents2.Torrents2Contract;
import com.solvonix.nzb360.torrents2.Torrents2ViewModel;
import com.solvonix.nzb360.torrents2.ui.TorSheetsKt;
import com.solvonix.nzb360.tracearr.PersonalUserPickerItem;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Set;

import me.saket.inboxrecyclerview.page.ExpandablePageLayout;

public final class ArgBoundFunction implements UnaryFunction {
    /**
     * Each value from 0 to 11 has its own case. Every other value, negatives included, falls to
     * the torrent sort reducer in the default branch.
     */
    public final byte kind;
    public final Object target;
    public final boolean flag;

    /**
     * Parameters come in the order target, flag, kind, which differs from the field order. A
     * target whose type does not match the kind fails only later, as a ClassCastException inside
     * invoke.
     */
    public ArgBoundFunction(Object obj, boolean z, byte b) {
        this.kind = b;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = this.flag;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                // Case 0 needs a pair whose first element is an EnableableCallback and whose
                // second is a StateController. Both receive the same flag before the result is
                // built.
                BoundPair invokeAction = (InvokeAction) obj2;
                DisposableScope scope = (DisposableScope) obj;
                ((EnableableCallback) invokeAction.first).setEnabled(z);
                ((StateController) invokeAction.second).applyEnabled(z);
                // The byte 0 tag separates this result from the one built in case 4, which passes
                // tag 1.
                return new DisposableResult(scope, invokeAction, (byte) 0);
            case 1:
                ExpandablePageLayout expandablePageLayout = (ExpandablePageLayout) obj2;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Method method = ExpandablePageLayout.Q;
                // updateView runs with false on every call, before the argument is looked at. When
                // the argument is true, nothing else happens.
                ColorResources.updateView(expandablePageLayout, false);
                if (!booleanValue) {
                    // With flag clear, the page is hidden at once (4 is View.INVISIBLE), marked
                    // collapsed, n() is called on E and then D, and every registered observer is
                    // told the page collapsed. With flag set, only l() is called.
                    if (!z) {
                        expandablePageLayout.setVisibility(4);
                        expandablePageLayout.setCurrentState(ExpandablePageLayout.PageState.COLLAPSED);
                        expandablePageLayout.E.n();
                        expandablePageLayout.D.n();
                        Iterator it2 = expandablePageLayout.F.iterator();
                        it2.getClass();
                        while (it2.hasNext()) {
                            ((PageObserverBase) it2.next()).onPageCollapsed();
                        }
                    } else {
                        expandablePageLayout.l();
                    }
                }
                return UnitValue.INSTANCE;
            case 2:
                return Lidarr2AlbumDetailViewModel.applyMonitoredState((Lidarr2Album) obj2, z, (Lidarr2AlbumDetailContract.UIState) obj);
            case 3:
                return Lidarr2ViewModel.withSort((SortOption) obj2, z, (Contract.UIState) obj);
            case 4:
                androidx.activity.compose.a activityHandler = (androidx.activity.compose.a) obj2;
                DisposableScope scope2 = (DisposableScope) obj;
                // Case 4 passes the flag to the handler's F before building the tag-1 result
                // around the scope.
                activityHandler.F(z);
                return new DisposableResult(scope2, activityHandler, (byte) 1);
            case 5:
                return PreferencesTracearrView.onPersonalUserPicked((PreferencesTracearrView) obj2, z, (PersonalUserPickerItem) obj);
            case 6:
                return Radarr2MovieDetailViewModel.reduceMonitoredToggled((Radarr2Movie) obj2, z, (Radarr2MovieDetailContract.UiState) obj);
            case 7:
                return Radarr2ViewModel.sortState((com.solvonix.nzb360.radarr2.SortOption) obj2, z, (com.solvonix.nzb360.radarr2.Contract.UIState) obj);
            case 8:
                return Sabnzbd2ViewModel.setQueueSort((Sabnzbd2Contract.Event) obj2, z, (Sabnzbd2Contract.UIState) obj);
            case 9:
                return Sonarr2SeasonDetailViewModel.applyBatchMonitored((Set) obj2, z, (Sonarr2SeasonDetailContract.UIState) obj);
            case 10:
                return Sonarr2ViewModel.updateSortState((com.solvonix.nzb360.sonarr2.SortOption) obj2, z, (com.solvonix.nzb360.sonarr2.Contract.UIState) obj);
            case 11:
                return TorSheetsKt.forwardInput((UnaryFunction) obj2, z, (String) obj);
            // This also catches any kind outside 0 to 11, not only 12.
            default:
                return Torrents2ViewModel.withSort((Torrents2Contract.Event) obj2, z, (Torrents2Contract.UIState) obj);
        }
    }
}
