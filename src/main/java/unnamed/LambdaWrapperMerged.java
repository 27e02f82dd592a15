// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is LambdaWrapper.java.
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrBulkSelectionKt;
import com.solvonix.nzb360.dashboard2.composables.ConfigTabBottomSheetKt;
import com.solvonix.nzb360.dashboard2.composables.cards.CalendarCardKt;
import com.solvonix.nzb360.dashboard2.composables.cards.MediaCalendarItem;
import com.solvonix.nzb360.dashboard2.composables.cards.TautulliStream;
import com.solvonix.nzb360.dashboard2.composables.cards.TautulliStreamsCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardTab;
import com.solvonix.nzb360.lidarr2.api.Lidarr2AlbumRelease;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailViewKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;
import com.solvonix.nzb360.settings.PlanState;
import com.solvonix.nzb360.settings.SettingsAddWebView;
import com.solvonix.nzb360.settings.SettingsLauncherScreenKt;
import com.solvonix.nzb360.settings.WebInterface;
import com.solvonix.nzb360.torrents2.ui.TorSheetsKt;
import com.solvonix.nzb360.tracearr.PersonalUserPickerBottomSheetFragmentKt;
import com.solvonix.nzb360.tracearr.PersonalUserPickerItem;
import com.solvonix.nzb360.tracearr.TracearrWatchHistorySyncBottomSheetFragmentKt;
import com.solvonix.nzb360.tracearr.api.UserStatsResponseV2;
import com.solvonix.nzb360.tracearr.composables.UserDetailScreenKt;
import com.solvonix.nzb360.unraid.api.MetricsInfo;
import com.solvonix.nzb360.unraid.api.SystemInfo;
import com.solvonix.nzb360.unraid.cards.SystemCardKt;

import java.util.List;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Each instance stores one variant tag, two object payloads, a boolean and an int, and invoke
 * calls one target function chosen by the tag, casting the payloads to the types that target
 * expects; the constructor used must therefore fill first and second in the layout the chosen
 * variant reads.
 */
public final class LambdaWrapperMerged implements TwoArgCallback {
    /**
     * Picks the branch in invoke: values 0 to 14 have their own case, and every other value,
     * negative bytes included, goes to the default branch.
     */
    public final byte variant;
    /**
     * Forwarded unchanged as an argument to each target, except in variant 8, where it is first
     * OR-ed with 1 and passed through MappedFileOpener.adjustChangedFlags.
     */
    public final int changed;
    /**
     * Its type depends on the variant; for example, variant 11 keeps a TwoArgCallback here, while
     * variant 12 keeps a List.
     */
    public final Object first;
    /**
     * Variant 8 turns this back into an int before the call: true gives 1 and false gives 0.
     */
    public final boolean flag;
    public final Object second;

    /**
     * Fixes the variant at 8. The int flag becomes a boolean, so any nonzero value counts as true;
     * a flag of 2 is stored as true, and invoke later passes 1, not 2, to render.
     */
    public LambdaWrapperMerged(Modifier modifier, TwoArgCallback content, int changed, int flag) {
        this.variant = 8;
        this.second = modifier;
        this.first = content;
        this.changed = changed;
        this.flag = flag != 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts obj to ColumnScope and unboxes obj2 as an Integer, so a wrong type
        // throws ClassCastException and a null obj2 throws NullPointerException before any target
        // runs.
        switch (this.variant) {
            case 0: {
                ColumnScope composer = (ColumnScope) obj;
                int intValue = (Integer) obj2;
                // Targets take the captured values in different orders; here the flag comes first
                // and first and second are both read as TwoArgCallback.
                return ArrBulkSelectionKt.bulkSelectionContent(this.flag, (TwoArgCallback) this.first, (TwoArgCallback) this.second, this.changed, composer, intValue);
            }
            case 1: {
                ColumnScope composer = (ColumnScope) obj;
                int intValue = (Integer) obj2;
                return CalendarCardKt.calendarItemContent((MediaCalendarItem) this.first, this.flag, (OneArgCallback) this.second, this.changed, composer, intValue);
            }
            case 2: {
                ColumnScope composer = (ColumnScope) obj;
                int intValue = (Integer) obj2;
                return ConfigTabBottomSheetKt.configTabContent((DashboardTab) this.first, this.flag, (OneArgCallback) this.second, this.changed, composer, intValue);
            }
            case 3: {
                ColumnScope composer = (ColumnScope) obj;
                int intValue = (Integer) obj2;
                return Lidarr2AlbumDetailViewKt.albumReleaseContent((Lidarr2AlbumRelease) this.first, this.flag, (Function0) this.second, this.changed, composer, intValue);
            }
            case 4: {
                ColumnScope composer = (ColumnScope) obj;
                int intValue = (Integer) obj2;
                return PersonalUserPickerBottomSheetFragmentKt.showPersonalUserRow((PersonalUserPickerItem) this.first, this.flag, (Function0) this.second, this.changed, composer, intValue);
            }
            case 5: {
                ColumnScope composer = (ColumnScope) obj;
                int intValue = (Integer) obj2;
                return Radarr2MovieDetailComposablesKt.invokeMovieSearchMenu(this.flag, (Function0) this.first, (OneArgCallback) this.second, this.changed, composer, intValue);
            }
            case 6: {
                ColumnScope composer = (ColumnScope) obj;
                int intValue = (Integer) obj2;
                // The only branch where changed comes first; second must hold the
                // SettingsAddWebView given to the variant-6 constructor.
                return SettingsAddWebView.composeEditScreen(this.changed, (WebInterface) this.first, this.flag, (SettingsAddWebView) this.second, composer, intValue);
            }
            case 7: {
                ColumnScope composer = (ColumnScope) obj;
                int intValue = (Integer) obj2;
                return SettingsLauncherScreenKt.drawUpgradeCenterRow((PlanState) this.first, this.flag, (Function0) this.second, this.changed, composer, intValue);
            }
            case 8: {
                ColumnScope composer = (ColumnScope) obj;
                ((Integer) obj2).intValue();
                // Example: with changed 4 and flag true, adjustChangedFlags gets 4 | 1 = 5 and the
                // last argument is 1. This branch returns Unit.INSTANCE and does not return the
                // target's result.
                BiometricChecker.render((Modifier) this.second, (TwoArgCallback) this.first, composer, MappedFileOpener.adjustChangedFlags(this.changed | 1), this.flag ? 1 : 0);
                return Unit.INSTANCE;
            }
            case 9: {
                ColumnScope composer = (ColumnScope) obj;
                int intValue = (Integer) obj2;
                return SystemCardKt.invokeSystemCard(this.flag, (SystemInfo) this.first, (MetricsInfo) this.second, this.changed, composer, intValue);
            }
            case 10: {
                ColumnScope composer = (ColumnScope) obj;
                int intValue = (Integer) obj2;
                return TautulliStreamsCardKt.renderStreamItem((TautulliStream) this.first, this.flag, (OneArgCallback) this.second, this.changed, composer, intValue);
            }
            case 11: {
                ColumnScope composer = (ColumnScope) obj;
                int intValue = (Integer) obj2;
                // The list is read from second and the callback from first, the reverse of most
                // branches, matching the List constructor that sets variant 11.
                return TorSheetsKt.torrentListSheet((List) this.second, this.flag, (TwoArgCallback) this.first, this.changed, composer, intValue);
            }
            case 12: {
                ColumnScope composer = (ColumnScope) obj;
                int intValue = (Integer) obj2;
                // Both payloads are read as lists, so a caller building variant 12 must put a List
                // in each.
                return TorSheetsKt.torrentListsSheet((List) this.first, (List) this.second, this.flag, this.changed, composer, intValue);
            }
            case 13: {
                ColumnScope composer = (ColumnScope) obj;
                int intValue = (Integer) obj2;
                return TracearrWatchHistorySyncBottomSheetFragmentKt.showSyncHeader((String) this.first, (String) this.second, this.flag, this.changed, composer, intValue);
            }
            case 14: {
                ColumnScope composer = (ColumnScope) obj;
                int intValue = (Integer) obj2;
                return UserDetailScreenKt.invokeRecentSessionsCard((List) this.first, this.flag, (OneArgCallback) this.second, this.changed, composer, intValue);
            }
            // Any tag outside 0 to 14 ends here, so a bad variant fails as a ClassCastException on
            // HeroCardData or UserStatsResponseV2 rather than being rejected.
            default: {
                ColumnScope composer = (ColumnScope) obj;
                int intValue = (Integer) obj2;
                return UserDetailScreenKt.renderHeroCard((HeroCardData) this.first, (UserStatsResponseV2) this.second, this.flag, this.changed, composer, intValue);
            }
        }
    }

    /**
     * Fills the layout that case 6 reads: the WebInterface goes in first and the
     * SettingsAddWebView in second.
     */
    public LambdaWrapperMerged(int changed, WebInterface webInterface, boolean flag, SettingsAddWebView settingsAddWebView) {
        this.variant = 6;
        this.changed = changed;
        this.first = webInterface;
        this.flag = flag;
        this.second = settingsAddWebView;
    }

    /**
     * The variant is taken as given and not checked, so the caller must pick the value whose
     * branch casts first and second to the types passed here.
     */
    public LambdaWrapperMerged(Object first, Object second, boolean flag, int changed, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * The callback goes in second, which the branches for variants 1, 2, 3, 4, 7, 10 and 14 cast
     * to OneArgCallback or Function0, so the object passed must be of the type its variant casts
     * to.
     */
    public LambdaWrapperMerged(Object first, boolean flag, AnyCallback callback, int changed, byte variant) {
        this.variant = variant;
        this.first = first;
        this.flag = flag;
        this.second = callback;
        this.changed = changed;
    }

    /**
     * Fixes the variant at 11. The list is stored in second and the callback in first, the swapped
     * layout that case 11 expects.
     */
    public LambdaWrapperMerged(List list, boolean flag, TwoArgCallback callback, int changed) {
        this.variant = 11;
        this.second = list;
        this.flag = flag;
        this.first = callback;
        this.changed = changed;
    }

    /**
     * Fills the same fields as the constructor that takes first and second before flag; only the
     * order of the parameters differs, and the variant is again not checked.
     */
    public LambdaWrapperMerged(boolean flag, Object first, Object second, int changed, byte variant) {
        this.variant = variant;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }
}
