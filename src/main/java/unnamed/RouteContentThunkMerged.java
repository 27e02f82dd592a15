// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is RouteContentThunk.java.
package unnamed;

import com.solvonix.nzb360.sonarr2.Sonarr2ViewKt;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2HistoryComposablesKt;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2NextAiringCardKt;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailComposablesKt;
import com.solvonix.nzb360.torrents2.ui.TorSheetsKt;
import com.solvonix.nzb360.tracearr.TracearrWatchHistorySyncBottomSheetFragmentKt;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import com.solvonix.nzb360.trakt.TraktShowDetailComposablesKt;
import com.solvonix.nzb360.upgradecenter.UpgradeCenterKt;
import kotlin.jvm.functions.Function0;

/**
 * Function0 whose invoke hands the two captured values, callback first and param second, to one of
 * 27 static functions chosen by kind. All three fields are final, so repeated invokes on one
 * instance always make the same call with the same arguments.
 */
public final class RouteContentThunkMerged implements Function0 {
    /**
     * Selector for the switch in invoke. Byte values 0 to 25 have their own case, and every other
     * value, such as -1 or 26, reaches the default branch.
     */
    public final byte kind;
    /**
     * Passed unchanged as the first argument of whichever target runs. This class never calls it
     * itself.
     */
    public final Function0 callback;
    /**
     * Passed unchanged as the second argument of every target.
     */
    public final ToggleState param;

    /**
     * kind comes last here but is stored first; callers must pass it after the two captured
     * values.
     */
    public RouteContentThunkMerged(Function0 callback, ToggleState param, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.param = param;
    }

    @Override
    public final Object invoke() {
        // Worked example: kind 10 calls TorSheetsKt.dismissSheetAndInvoke(callback, param), and
        // kind 26 calls subscriptionSectionPriceRow. Whatever the target returns is returned as
        // is.
        switch (kind) {
            case 0: {
                return Sonarr2HistoryComposablesKt.dismissFilterChip(callback, param);
            }
            case 1: {
                return Sonarr2NextAiringCardKt.dismissSearchMenuAndInvoke(callback, param);
            }
            case 2: {
                return Sonarr2NextAiringCardKt.dismissSearchMenuAndRun(callback, param);
            }
            case 3: {
                return Sonarr2SeriesDetailComposablesKt.seasonsSummaryRowEntry(callback, param);
            }
            case 4: {
                return Sonarr2SeriesDetailComposablesKt.seasonRowAction(callback, param);
            }
            case 5: {
                return Sonarr2SeriesDetailComposablesKt.seasonRowClick(callback, param);
            }
            case 6: {
                return Sonarr2SeriesDetailComposablesKt.SeasonRowLeading(callback, param);
            }
            case 7: {
                return Sonarr2SeriesDetailComposablesKt.seasonRowFooter(callback, param);
            }
            case 8: {
                return Sonarr2SeriesDetailComposablesKt.SeasonRowTrailing(callback, param);
            }
            case 9: {
                return Sonarr2ViewKt.renderMissingScopeChip(callback, param);
            }
            case 10: {
                return TorSheetsKt.dismissSheetAndInvoke(callback, param);
            }
            case 11: {
                return TracearrWatchHistorySyncBottomSheetFragmentKt.markAndInvoke(callback, param);
            }
            case 12: {
                return TraktMovieDetailComposablesKt.quickActionsRowEntry(callback, param);
            }
            case 13: {
                return TraktMovieDetailComposablesKt.quickActionsRowTile(callback, param);
            }
            case 14: {
                return TraktMovieDetailComposablesKt.quickActionsRowFooter(callback, param);
            }
            case 15: {
                return TraktMovieDetailComposablesKt.quickAction(callback, param);
            }
            case 16: {
                return TraktMovieDetailComposablesKt.QuickActionsRowItem(callback, param);
            }
            case 17: {
                return TraktMovieDetailComposablesKt.quickActionsRowAction(callback, param);
            }
            case 18: {
                return TraktMovieDetailComposablesKt.quickActionsRowButton(callback, param);
            }
            case 19: {
                return TraktShowDetailComposablesKt.showQuickActionsRowEntry(callback, param);
            }
            case 20: {
                return TraktShowDetailComposablesKt.showQuickActionsRowTile(callback, param);
            }
            case 21: {
                return TraktShowDetailComposablesKt.showQuickActionsRowFooter(callback, param);
            }
            case 22: {
                return TraktShowDetailComposablesKt.showQuickAction(callback, param);
            }
            case 23: {
                return TraktShowDetailComposablesKt.showQuickActionsRowItem(callback, param);
            }
            case 24: {
                return UpgradeCenterKt.subscriptionSectionDiscount(callback, param);
            }
            case 25: {
                return UpgradeCenterKt.invokeSubscriptionSectionAction(callback, param);
            }
            // This catches every kind outside 0 to 25, so invoke never throws for an unknown
            // selector and silently runs this target instead.
            default: {
                return UpgradeCenterKt.subscriptionSectionPriceRow(callback, param);
            }
        }
    }
}
