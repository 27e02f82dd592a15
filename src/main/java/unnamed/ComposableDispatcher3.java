/*
 * Maps a screen id to one composable content function and calls it with the stored state function,
 * the composer and the change flags. Each instance is fixed to one id when it is built, so it can
 * be handed out as a two-argument callback. The switch picks the target on every call.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrBazarrComponentsKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrBulkSelectionKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistorySheetKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabsUiKt;
import com.solvonix.nzb360.lidarr2.add.Lidarr2AddViewKt;
import com.solvonix.nzb360.lidarr2.composables.Lidarr2QueueComposablesKt;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2DetailComposablesKt;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportViewKt;
import com.solvonix.nzb360.overseerr.addrequest.OverseerrAddRequestViewKt;
import com.solvonix.nzb360.overseerr.mainview.OverseerrViewKt;
import com.solvonix.nzb360.radarr2.addmovie.Radarr2AddMovieViewKt;
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsViewKt;
import com.solvonix.nzb360.radarr2.composables.Radarr2QueueComposablesKt;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportViewKt;
import com.solvonix.nzb360.sabnzbd2.ui.SabSheetsKt;
import com.solvonix.nzb360.sabnzbd2.ui.Sabnzbd2ScreenKt;
import com.solvonix.nzb360.settings.components.SettingsComponentsKt;
import com.solvonix.nzb360.sonarr2.addshow.Sonarr2AddShowViewKt;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportViewKt;
import com.solvonix.nzb360.tracearr.composables.DashboardTabContentKt;
import com.solvonix.nzb360.upgradecenter.screens.ProMigrationView;

public final class ComposableDispatcher3 implements TwoArgFunction {
    /**
     * Ids 0 to 28 each pick a named target. Any other value, 29 included, falls to the default
     * branch.
     */
    public final byte screenId;
    /**
     * The same state supplier is forwarded unchanged to whichever target is chosen.
     */
    public final ZeroArgFunction state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte screenId = this.screenId;
        ZeroArgFunction state = this.state;
        // obj must be the composer and obj2 a boxed Integer of change flags. A different type
        // throws ClassCastException, and a null obj2 throws NullPointerException on unboxing.
        UiComposer composer = (UiComposer) obj;
        int changed = (Integer) obj2;
        // Ids follow the alphabetical order of the target class names, and functions of one class
        // take consecutive ids. Keeping that order when adding a target means renumbering every
        // later id wherever instances are built.
        switch (screenId) {
            case 0:
                return ArrBazarrComponentsKt.bazarrActionContent(state, composer, changed);
            case 1:
                return ArrBulkSelectionKt.bulkSelectionContent(state, composer, changed);
            case 2:
                return ArrHistorySheetKt.historySheetContent(state, composer, changed);
            case 3:
                return ArrLibraryTabsUiKt.libraryTabsContent(state, composer, changed);
            case 4:
                // The dashboard tab content sits between the common arr components and the
                // per-screen targets, because of its class name's place in the ordering.
                return DashboardTabContentKt.dashboardTabContent(state, composer, changed);
            case 5:
                return Lidarr2AddViewKt.addViewContent(state, composer, changed);
            case 6:
                return Lidarr2DetailComposablesKt.detailActionContent(state, composer, changed);
            case 7:
                return Lidarr2DetailComposablesKt.detailHeaderContent(state, composer, changed);
            case 8:
                return Lidarr2ManualImportComposablesKt.manualImportItemContent(state, composer, changed);
            case 9:
                return Lidarr2ManualImportViewKt.manualImportViewContent(state, composer, changed);
            case 10:
                // Ids 9 and 10 reach two functions of the same view class, view content and then
                // toolbar; ids 18 and 19 follow the same pattern.
                return Lidarr2ManualImportViewKt.manualImportToolbarContent(state, composer, changed);
            case 11:
                return Lidarr2QueueComposablesKt.queueItemContent(state, composer, changed);
            case 12:
                return OverseerrAddRequestViewKt.addRequestContent(state, composer, changed);
            case 13:
                return OverseerrViewKt.overseerrActionContent(state, composer, changed);
            case 14:
                // This is the only target reached through a class without the Kt suffix.
                return ProMigrationView.migrationContent(state, composer, changed);
            case 15:
                return Radarr2AddMovieViewKt.addMovieContent(state, composer, changed);
            case 16:
                return Radarr2CollectionsViewKt.collectionsContent(state, composer, changed);
            case 17:
                return Radarr2ManualImportComposablesKt.manualImportItemContent(state, composer, changed);
            case 18:
                return Radarr2ManualImportViewKt.manualImportViewContent(state, composer, changed);
            case 19:
                return Radarr2ManualImportViewKt.manualImportToolbarContent(state, composer, changed);
            case 20:
                return Radarr2QueueComposablesKt.queueItemContent(state, composer, changed);
            case 21:
                return SabSheetsKt.sheetActionContent(state, composer, changed);
            case 22:
                return SabSheetsKt.sheetHeaderContent(state, composer, changed);
            case 23:
                return Sabnzbd2ScreenKt.screenActionContent(state, composer, changed);
            case 24:
                // Ids 24 to 26 are the three settings component functions: action, row and button.
                return SettingsComponentsKt.settingsActionContent(state, composer, changed);
            case 25:
                return SettingsComponentsKt.settingsRowContent(state, composer, changed);
            case 26:
                return SettingsComponentsKt.settingsButtonContent(state, composer, changed);
            case 27:
                return Sonarr2AddShowViewKt.addShowContent(state, composer, changed);
            case 28:
                return Sonarr2ManualImportComposablesKt.manualImportItemContent(state, composer, changed);
            // This branch serves the final named target as well as any id outside 0 to 28.
            default:
                return Sonarr2ManualImportViewKt.manualImportViewContent(state, composer, changed);
        }
    }

    /**
     * The parameters come in the opposite order to the fields: state first, then the id.
     */
    public ComposableDispatcher3(ZeroArgFunction state, byte screenId) {
        this.screenId = screenId;
        this.state = state;
    }
}
