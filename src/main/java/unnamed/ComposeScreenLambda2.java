/*
 * Packs the arguments of one of several composable calls into a single two-argument function
 * object, so the call can be replayed later with a Composer and an int. A constructor stores the
 * captured values in generic slots and sets kind. invoke then switches on kind, casts each slot
 * back to the type that target expects, and passes the Composer and the unboxed Integer last.
 * Slots mean different things per kind, so each object must be built by the constructor that
 * matches the kind it will dispatch on.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabsUiKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrTabJump;
import com.solvonix.nzb360.helpers.CustomViews.WatchProviderBottomSheet.WatchProviderBottomSheetFragmentKt;
import com.solvonix.nzb360.helpers.ViewState;
import com.solvonix.nzb360.lidarr2.add.Lidarr2AddContract;
import com.solvonix.nzb360.lidarr2.add.Lidarr2AddViewKt;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailContract;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailViewKt;
import com.solvonix.nzb360.settings.components.SettingsComponentsKt;

import java.util.List;

public final class ComposeScreenLambda2 implements Function2 {
    // Selects which composable invoke() forwards the captured values to.
    public final byte kind;
    /**
     * The five generic slots hold differently typed values per kind. For example, second is the
     * tab List for kind 0, a Function1 for kinds 1 and 2, and a String for kind 3.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final ZeroArgFunction callback;
    /**
     * Both flag ints are forwarded unchanged in every branch, as the two int arguments just before
     * the Composer.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeScreenLambda2(androidx.compose.foundation.pager.d pagerState, List tabs, int i6, ArrTabJump arrTabJump, Function1 function1, ZeroArgFunction zeroArgFunction, ZeroArgFunction zeroArgFunction2, int i7) {
        this.first = pagerState;
        this.second = tabs;
        this.changedFlags = i6;
        this.third = arrTabJump;
        this.fourth = function1;
        this.callback = zeroArgFunction;
        this.fifth = zeroArgFunction2;
        this.defaultFlags = i7;
        this.kind = (byte) 0;
    }

    /**
     * Shared by kinds 1 and 2, with b6 choosing which. obj must be a String for kind 1 or a
     * Function1 for kind 2, because invoke casts fifth to that type for the chosen branch.
     */
    public ComposeScreenLambda2(ViewState viewState, Function1 function1, ZeroArgFunction zeroArgFunction, Function1 function12, Function1 function13, Object obj, int i6, int i7, byte b6) {
        this.kind = b6;
        this.first = viewState;
        this.fourth = function1;
        this.callback = zeroArgFunction;
        this.second = function12;
        this.third = function13;
        this.fifth = obj;
        this.changedFlags = i6;
        this.defaultFlags = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind has no range check: any value outside 0 to 3 reaches the default branch, which
        // expects the slot layout of the kind-4 constructor.
        switch (this.kind) {
            case 0:
                return ArrLibraryTabsUiKt.X((androidx.compose.foundation.pager.d) this.first, (List) this.second, this.changedFlags, (ArrTabJump) this.third, (Function1) this.fourth, this.callback, (ZeroArgFunction) this.fifth, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return Lidarr2AddViewKt.h((Lidarr2AddContract.UIState) this.first, (Function1) this.fourth, this.callback, (Function1) this.second, (Function1) this.third, (String) this.fifth, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return Lidarr2ArtistDetailViewKt.y0((Lidarr2ArtistDetailContract.UIState) this.first, (Function1) this.fourth, this.callback, (Function1) this.second, (Function1) this.third, (Function1) this.fifth, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return SettingsComponentsKt.C((ImageVector) this.first, (String) this.second, (String) this.third, (String) this.fourth, (ColorModifiers) this.fifth, this.callback, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return WatchProviderBottomSheetFragmentKt.b((String) this.first, (ImageVector) this.third, (List) this.second, (String) this.fourth, this.callback, (Modifier) this.fifth, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public ComposeScreenLambda2(ImageVector imageVector, String str, String str2, String str3, ColorModifiers colorModifiers, ZeroArgFunction zeroArgFunction, int i6, int i7) {
        this.first = imageVector;
        this.second = str;
        this.third = str2;
        this.fourth = str3;
        this.fifth = colorModifiers;
        this.callback = zeroArgFunction;
        this.changedFlags = i6;
        this.defaultFlags = i7;
        this.kind = (byte) 3;
    }

    /**
     * Stores the ImageVector in third and the list in second, the reverse of the parameter order,
     * to match the casts in invoke's default branch.
     */
    public ComposeScreenLambda2(String str, ImageVector imageVector, List list, String str2, ZeroArgFunction zeroArgFunction, Modifier modifier, int i6, int i7) {
        this.first = str;
        this.third = imageVector;
        this.second = list;
        this.fourth = str2;
        this.callback = zeroArgFunction;
        this.fifth = modifier;
        this.changedFlags = i6;
        this.defaultFlags = i7;
        this.kind = (byte) 4;
    }
}
