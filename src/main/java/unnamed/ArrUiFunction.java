/*
 * Packs many small one-argument callbacks into one class, with the kind byte chosen at
 * construction picking the branch on each call. A few branches return a fixed value, the argument
 * itself, or a type test on it. The rest cast the argument and return whatever a static helper
 * gives for search item keys, bulk selection, settings or the path-edit bottom sheet.
 */
package unnamed;

import android.content.Context;

import com.solvonix.nzb360.bazarrapi.ManualEpisodeSearchItem;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrBazarrComponentsKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrBulkOption;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrBulkSelectionKt;
import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragmentKt;
import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel;
import com.solvonix.nzb360.helpers.CustomViews.UIState;
import com.solvonix.nzb360.radarrapi.RootFolder;
import com.solvonix.nzb360.settings.arr.ArrConfigs;

public final class ArrUiFunction implements UnaryCallback {
    /**
     * Set once in the constructor; 0 to 28 select the numbered cases, and every other value,
     * including negative bytes, reaches the default branch.
     */
    public final byte kind;

    public ArrUiFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast only enforces the argument type, throwing ClassCastException for other
                // types; the result is always UnitResult.INSTANCE.
                AlignedPainter painter = (AlignedPainter) obj;
                return UnitResult.INSTANCE;
            case 1:
                ReleaseRowData rowData = (ReleaseRowData) obj;
                return TransitionDefaults.NONE;
            case 2:
                return obj;
            case 3:
                ReleaseRowData ignoredRow = (ReleaseRowData) obj;
                return null;
            case 4:
                // Unboxing rejects a null argument with NullPointerException; otherwise the same
                // boolean comes back as a Boolean.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return Boolean.valueOf(booleanValue);
            case 5:
                ((Integer) obj).getClass();
                // The getClass() call above only rejects a null Integer; its value is ignored and
                // 0L is returned boxed as a Long.
                return 0L;
            case 6:
                // Exact class-name comparison, so a subclass of that element does not match and
                // yields false, as does a node of any other class.
                return ((ModifierElementNode) obj).getClass().getName().equals("androidx.compose.animation.SizeAnimationModifierElement");
            case 7:
                // True for anything that is not a ScreenTransform, including null, because
                // instanceof is false for null.
                return !((TransitionEntry) obj instanceof ScreenTransform);
            case 8:
                ListenerActions.invokeOn((ItemListener) obj);
                return UnitResult.INSTANCE;
            case 9:
                // From here on, each branch casts the argument and returns the named helper's
                // result unchanged.
                return ArrBazarrComponentsKt.subtitleItemKey((ManualEpisodeSearchItem) obj);
            case 10:
                return ArrBazarrComponentsKt.passThroughCount((Integer) obj);
            case 11:
                return ArrBazarrComponentsKt.passThroughIndex((Integer) obj);
            case 12:
                return ArrBazarrComponentsKt.createSheetTransition((ReleaseRowData) obj);
            case 13:
                return ArrBulkSelectionKt.buildSwitcherTransform((ReleaseRowData) obj);
            case 14:
                return ArrBulkSelectionKt.getOptionLabel((ArrBulkOption) obj);
            case 15:
                return ArrBulkSelectionKt.identityIndex((Integer) obj);
            case 16:
                return ArrBulkSelectionKt.identityCount((Integer) obj);
            case 17:
                return ArrConfigs.toggleState((Boolean) obj);
            case 18:
                return ArrConfigs.resolveConfig((Context) obj);
            case 19:
                return ArrConfigs.resolveSettings((Context) obj);
            case 20:
                return ArrConfigs.resolveLabel((Context) obj);
            case 21:
                return ArrConfigs.parseValue((String) obj);
            case 22:
                return ArrConfigs.formatValue((String) obj);
            case 23:
                return ArrEditPathBottomSheetFragmentKt.ignoreFolder((RootFolder) obj);
            case 24:
                return ArrEditPathBottomSheetFragmentKt.consumePath((String) obj);
            case 25:
                return ArrEditPathBottomSheetFragmentKt.consumeText((String) obj);
            case 26:
                return ArrEditPathBottomSheetViewModel.reduceEditReadarrItem((UIState) obj);
            case 27:
                return ArrEditPathBottomSheetViewModel.reduceEditRadarrItem((UIState) obj);
            case 28:
                return ArrEditPathBottomSheetViewModel.reduceEditPathReadarrItem((UIState) obj);
            // Handles kind 29 and any kind outside 0 to 28.
            default:
                return ArrEditPathBottomSheetViewModel.reduceEditPathLidarrItem((UIState) obj);
        }
    }
}
