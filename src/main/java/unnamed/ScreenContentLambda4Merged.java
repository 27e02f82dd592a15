// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is ScreenContentLambda4.java.
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrBulkSelectionKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrMissingSearchBadgeKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrSearchBadgeState;
import com.solvonix.nzb360.dashboard2.composables.Dashboard2SearchBarKt;
import com.solvonix.nzb360.helpers.CustomViews.ArrActivityQueueBottomSheetFragment.ArrActivityQueueBottomSheetFragment;
import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragmentKt;
import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel;
import com.solvonix.nzb360.overseerr.mainview.OverseerrViewKt;
import com.solvonix.nzb360.radarrapi.RootFolder;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailViewKt;
import com.solvonix.nzb360.unraid.cards.SystemCardKt;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Function2 that receives a Composer and a boxed changed-flags Integer, then calls one of seven
 * composable content functions with the values captured at construction. Each of the seven
 * constructors fixes kind (0 to 6) and fills the same shared slots. What primary, secondary,
 * tertiary and quaternary hold therefore depends on kind, and invoke must cast each slot to the
 * type that kind's constructor stored.
 */
public final class ScreenContentLambda4Merged implements Function2 {
    // Selects which composable is re-invoked; set by the constructor that was used.
    public final byte kind;
    /**
     * Int captured by every constructor. Its position in the target's parameter list varies: first
     * for kind 0, fourth for kind 3, and just before changed for the rest.
     */
    public final int mask;
    public final String text;
    /**
     * Holds, by kind 0 to 6: List, the type enum, search badge state, IconGraphic, a Function0, a
     * String, or a Modifier.
     */
    public final Object primary;
    /**
     * Long captured by every constructor and passed to every target, in a position that varies by
     * kind.
     */
    public final long value;
    /**
     * Holds, by kind 0 to 6: Function2, an uncast Object, Function0, Function0, Function2, Float,
     * or IconGraphic.
     */
    public final Object secondary;
    /**
     * Holds, by kind 0 to 6: Function1, RootFolder, String, Function0, ComposableLambda, Modifier,
     * or String.
     */
    public final Object tertiary;
    /**
     * Holds, by kind 0 to 6: Function0, the edit-path view model, Function0, Function0, Function0,
     * Function0, or String.
     */
    public final Object quaternary;
    /**
     * The captured changed flags, passed just before the composer in every call. They are kept
     * separate from the Integer that invoke receives as its second argument.
     */
    public final int changed;

    /**
     * The kind 0 constructor. The long parameter j goes into value, and the arguments keep their
     * order when invoke passes them on.
     */
    public ScreenContentLambda4Merged(int mask, String text, List primary, long j, Function2 secondary, Function1 tertiary, Function0 quaternary, int changed) {
        this.kind = 0;
        this.mask = mask;
        this.value = j;
        this.text = text;
        this.changed = changed;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.quaternary = quaternary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The slots are read into locals once, and each branch casts them. A branch whose casts
        // don't match what its constructor stored would fail with ClassCastException.
        byte b = this.kind;
        Object obj3 = this.secondary;
        Object obj4 = this.quaternary;
        Object obj5 = this.tertiary;
        Object obj6 = this.primary;
        switch (b) {
            case 0:
                // obj2 is unboxed, so a null Integer would throw NullPointerException before any
                // target runs.
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                List list = (List) obj6;
                Function2 function2 = (Function2) obj3;
                Function1 function1 = (Function1) obj5;
                Function0 function0 = (Function0) obj4;
                return ArrBulkSelectionKt.bulkSelectionContent(this.mask, this.text, list, this.value, function2, function1, function0, this.changed, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ArrActivityQueueBottomSheetFragment.ArrType arrType = (ArrActivityQueueBottomSheetFragment.ArrType) obj6;
                RootFolder rootFolder = (RootFolder) obj5;
                ArrEditPathBottomSheetViewModel arrEditPathBottomSheetViewModel = (ArrEditPathBottomSheetViewModel) obj4;
                // secondary is passed without a cast, matching the plain Object parameter of the
                // kind 1 constructor.
                return ArrEditPathBottomSheetFragmentKt.editPathContent(arrType, this.secondary, rootFolder, this.text, this.value, arrEditPathBottomSheetViewModel, this.mask, this.changed, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                ArrSearchBadgeState arrSearchBadgeState = (ArrSearchBadgeState) obj6;
                Function0 function03 = (Function0) obj4;
                Function0 function04 = (Function0) obj3;
                String str = (String) obj5;
                // The constructor stored the first Function0 in quaternary and the second in
                // secondary. Reading quaternary before secondary here restores the caller's order.
                return ArrMissingSearchBadgeKt.missingSearchBadgeContent(arrSearchBadgeState, this.value, function03, function04, this.text, str, this.mask, this.changed, composer3, intValue3);
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                IconGraphic iconGraphic = (IconGraphic) obj6;
                Function0 function05 = (Function0) obj4;
                Function0 function06 = (Function0) obj3;
                Function0 function07 = (Function0) obj5;
                // Order of the call: text, icon, value, mask, then the three callbacks in the
                // order their constructor received them.
                return Dashboard2SearchBarKt.searchBarItemContent(this.text, iconGraphic, this.value, this.mask, function05, function06, function07, this.changed, composer4, intValue4);
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                Function2 function22 = (Function2) obj3;
                Function0 function08 = (Function0) obj4;
                Function0 function09 = (Function0) obj6;
                ComposableLambda composableFunction = (ComposableLambda) obj5;
                // The kind 4 constructor put its first Function0 in quaternary and its second in
                // primary, so function08 comes before function09, as in the constructor.
                return OverseerrViewKt.overseerrSectionContent(this.text, function22, this.value, function08, function09, composableFunction, this.mask, this.changed, composer5, intValue5);
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                String str2 = (String) obj6;
                Float f = (Float) obj3;
                Function0 function010 = (Function0) obj4;
                Modifier composeModifier = (Modifier) obj5;
                return Sonarr2SeriesDetailViewKt.seriesDetailItemContent(this.text, this.value, str2, f, function010, composeModifier, this.mask, this.changed, composer6, intValue6);
            // Reached only by the kind 6 constructor. No constructor sets a kind above 6.
            default:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                Modifier composeModifier2 = (Modifier) obj6;
                IconGraphic iconGraphic2 = (IconGraphic) obj3;
                String str3 = (String) obj5;
                String str4 = (String) obj4;
                return SystemCardKt.systemStatContent(composeModifier2, iconGraphic2, this.text, str3, this.value, str4, this.mask, this.changed, composer7, intValue7);
        }
    }

    /**
     * Every constructor except the kind 0 one ends with the same two ints: i goes to mask and i2
     * to changed.
     */
    public ScreenContentLambda4Merged(Modifier composeModifier, IconGraphic iconGraphic, String str, String str2, long j, String str3, int i, int i2) {
        this.kind = 6;
        this.primary = composeModifier;
        this.secondary = iconGraphic;
        this.text = str;
        this.tertiary = str2;
        this.value = j;
        this.quaternary = str3;
        this.mask = i;
        this.changed = i2;
    }

    /**
     * The two Function0 arguments go to quaternary and secondary, in that order. Case 2 reads them
     * back in that order.
     */
    public ScreenContentLambda4Merged(ArrSearchBadgeState arrSearchBadgeState, long j, Function0 function0, Function0 function02, String str, String str2, int i, int i2) {
        this.kind = 2;
        this.primary = arrSearchBadgeState;
        this.value = j;
        this.quaternary = function0;
        this.secondary = function02;
        this.text = str;
        this.tertiary = str2;
        this.mask = i;
        this.changed = i2;
    }

    public ScreenContentLambda4Merged(ArrActivityQueueBottomSheetFragment.ArrType arrType, Object obj, RootFolder rootFolder, String str, long j, ArrEditPathBottomSheetViewModel arrEditPathBottomSheetViewModel, int i, int i2) {
        this.kind = 1;
        this.primary = arrType;
        this.secondary = obj;
        this.tertiary = rootFolder;
        this.text = str;
        this.value = j;
        this.quaternary = arrEditPathBottomSheetViewModel;
        this.mask = i;
        this.changed = i2;
    }

    /**
     * The Float goes to secondary and the Modifier to tertiary. Case 5 passes them in this
     * constructor's order.
     */
    public ScreenContentLambda4Merged(String str, long j, String str2, Float f, Function0 function0, Modifier composeModifier, int i, int i2) {
        this.kind = 5;
        this.text = str;
        this.value = j;
        this.primary = str2;
        this.secondary = f;
        this.quaternary = function0;
        this.tertiary = composeModifier;
        this.mask = i;
        this.changed = i2;
    }

    public ScreenContentLambda4Merged(String str, Function2 function2, long j, Function0 function0, Function0 function02, ComposableLambda composableFunction, int i, int i2) {
        this.kind = 4;
        this.text = str;
        this.secondary = function2;
        this.value = j;
        this.quaternary = function0;
        this.primary = function02;
        this.tertiary = composableFunction;
        this.mask = i;
        this.changed = i2;
    }

    /**
     * mask sits fourth here, unlike the other constructors. The three Function0 arguments go to
     * quaternary, secondary and tertiary in turn, and case 3 reads them back in that same order.
     */
    public ScreenContentLambda4Merged(String str, IconGraphic iconGraphic, long j, int i, Function0 function0, Function0 function02, Function0 function03, int i2) {
        this.kind = 3;
        this.text = str;
        this.primary = iconGraphic;
        this.value = j;
        this.mask = i;
        this.quaternary = function0;
        this.secondary = function02;
        this.tertiary = function03;
        this.changed = i2;
    }
}
