// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is ArrFunctionDispatch.java.
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrBulkSelectionKt;
import com.solvonix.nzb360.radarr2.Radarr2ViewKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;
import com.solvonix.nzb360.torrents2.ui.TorServerTabKt;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import com.solvonix.nzb360.upgradecenter.UpgradeCenterKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * A two-argument composable lambda that uses its id to pick one of nine composables and calls it
 * with the three captured values plus the composer and $changed bits it receives.
 */
public final class ArrFunctionDispatchMerged implements Function2 {
    /**
     * Selects the target: 0 to 7 each name a target in the switch, and every other value, negative
     * ones included, reaches the default branch.
     */
    public final byte id;
    public final String title;
    public final String subTitle;
    public final int label;

    /**
     * The parameter order differs from the field order, because id comes last here.
     */
    public ArrFunctionDispatchMerged(String title, String subTitle, int label, byte id) {
        this.id = id;
        this.title = title;
        this.subTitle = subTitle;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte b = this.id;
        int label = this.label;
        String subTitle = this.subTitle;
        String title = this.title;
        Composer composer = (Composer) composerArg;
        // Unboxing the Integer throws NullPointerException if the caller passes null instead of a
        // changed mask.
        int changed = (Integer) changedArg;
        switch (b) {
            case 0:
                return ArrBulkSelectionKt.drawBulkSheetHeader(title, subTitle, label, composer, changed);
            case 1:
                return Radarr2MovieDetailComposablesKt.infoRow(title, subTitle, label, composer, changed);
            case 2:
                return Radarr2MovieDetailComposablesKt.statRowSlot(title, subTitle, label, composer, changed);
            case 3:
                return Radarr2ViewKt.renderDownloadedPill(title, subTitle, label, composer, changed);
            case 4:
                return Radarr2ViewKt.renderStatusPill(title, subTitle, label, composer, changed);
            case 5:
                return TorServerTabKt.keyValueEntry(title, subTitle, label, composer, changed);
            case 6:
                return TraktMovieDetailComposablesKt.infoRow(title, subTitle, label, composer, changed);
            case 7:
                return UpgradeCenterKt.statItem(title, subTitle, label, composer, changed);
            // Catches id 8 and any value not matched above, so id 9 or -1 both render the FAQ card
            // content.
            default:
                return UpgradeCenterKt.expandableFAQCardContent(title, subTitle, label, composer, changed);
        }
    }
}
