/*
 * Builds a two-argument function that, when called with a Composer and an Integer, forwards the
 * values it captured at construction to one of ten composable functions, chosen by the kind byte.
 * Four constructors fix the kind and store typed values in the untyped slots. A fifth accepts any
 * kind. invoke() then casts the slots back to the types its chosen branch expects and returns
 * whatever that function returns. Nothing is shared between instances, and each call reads only
 * final fields.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.dashboard2.composables.Dashboard2SearchBarKt;
import com.solvonix.nzb360.dashboard2.data.SearchHistoryEntry;
import com.solvonix.nzb360.lidarr2.Lidarr2ViewKt;
import com.solvonix.nzb360.torrents2.ui.TorFileTreeKt;
import com.solvonix.nzb360.tracearr.Contract;
import com.solvonix.nzb360.tracearr.NowPlayingStream;
import com.solvonix.nzb360.tracearr.TracearrView;
import com.solvonix.nzb360.tracearr.composables.DashboardTabContentKt;
import com.solvonix.nzb360.tracearr.composables.UserDetailScreenKt;
import com.solvonix.nzb360.unraid.UnraidView;
import com.solvonix.nzb360.unraid.api.NotificationsInfo;

import java.util.List;
import java.util.Set;

/**
 * Composable lambda taking a composer and an int that forwards its captured
 * values to one of several composable functions, chosen by {@link #kind}.
 */
public final class ComposeLambda2 implements Function2 {

    /**
     * Set by the caller in the first constructor and fixed at 3, 4, 5 and 1 by the others.
     * invoke() handles 0 through 8 as separate cases. Any other value, such as 9 or a negative
     * byte, goes to the default branch.
     */
    public final byte kind;
    /**
     * Passed unchanged in every branch, in the position just after the captured values (second for
     * kinds 1 and 5).
     */
    public final int changedBits;
    public final int defaultBits;

    /**
     * These slots are untyped and each kind casts them differently in invoke(). An instance whose
     * slot values do not match its kind's casts builds fine but throws ClassCastException when
     * invoked.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The only constructor that can produce kinds 0, 2, 6, 7, 8 and the default case, since none
     * of the typed constructors sets them.
     */
    public ComposeLambda2(Object arg0, Object arg1, Object arg2, ComposableContent arg3, int changedBits, int defaultBits, byte kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
    /**
     * Fixes kind 3. The Function1 is stored in arg3 and the second ZeroArgFunction in arg2, so
     * invoke() passes them to redrawStreamDetailBottomSheet in this same parameter order.
     */
    public ComposeLambda2(NowPlayingStream arg0, ZeroArgFunction arg1, Function1 arg3, ZeroArgFunction arg2, int changedBits, int defaultBits) {
        this.kind = 3;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
    /**
     * Fixes kind 4. The Modifier goes to arg0 and the three strings to arg1, arg2 and arg3,
     * matching the order lidarrStatusText receives them in invoke().
     */
    public ComposeLambda2(String arg1, String arg2, Modifier arg0, String arg3, int changedBits, int defaultBits) {
        this.kind = 4;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg0 = arg0;
        this.arg3 = arg3;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
    /**
     * Fixes kind 5. changedBits comes second here, as in the drawTreeLevel call, while the Set is
     * kept in arg0 and the List in arg1.
     */
    public ComposeLambda2(List arg1, int changedBits, Set arg0, Function1 arg3, Function2 arg2, int defaultBits) {
        this.kind = 5;
        this.arg1 = arg1;
        this.changedBits = changedBits;
        this.arg0 = arg0;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.defaultBits = defaultBits;
    }
    /**
     * Fixes kind 1. The entry and the three callbacks keep the order recentSearchRow takes them
     * in.
     */
    public ComposeLambda2(SearchHistoryEntry arg0, int changedBits, ZeroArgFunction arg1, ZeroArgFunction arg2, ZeroArgFunction arg3, int defaultBits) {
        this.kind = 1;
        this.arg0 = arg0;
        this.changedBits = changedBits;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.defaultBits = defaultBits;
    }

    /**
     * Every branch casts the first argument to Composer and the second to Integer, so other
     * argument types fail before the target function runs.
     */
    @Override
    public Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                return CommonComposablesKt.invokeFilterChipGroup((Modifier) this.arg0, (List) this.arg1, (List) this.arg2, (Function1) this.arg3, this.changedBits, this.defaultBits, (Composer) arg0, (Integer) arg1);
            case 1:
                return Dashboard2SearchBarKt.recentSearchRow((SearchHistoryEntry) this.arg0, this.changedBits, (ZeroArgFunction) this.arg1, (ZeroArgFunction) this.arg2, (ZeroArgFunction) this.arg3, this.defaultBits, (Composer) arg0, (Integer) arg1);
            case 2:
                return DashboardTabContentKt.recomposeStreamCard((NowPlayingStream) this.arg0, (ZeroArgFunction) this.arg1, (ZeroArgFunction) this.arg2, (ZeroArgFunction) this.arg3, this.changedBits, this.defaultBits, (Composer) arg0, (Integer) arg1);
            case 3:
                return DashboardTabContentKt.redrawStreamDetailBottomSheet((NowPlayingStream) this.arg0, (ZeroArgFunction) this.arg1, (Function1) this.arg3, (ZeroArgFunction) this.arg2, this.changedBits, this.defaultBits, (Composer) arg0, (Integer) arg1);
            case 4:
                return Lidarr2ViewKt.lidarrStatusText((String) this.arg1, (String) this.arg2, (Modifier) this.arg0, (String) this.arg3, this.changedBits, this.defaultBits, (Composer) arg0, (Integer) arg1);
            case 5:
                return TorFileTreeKt.drawTreeLevel((List) this.arg1, this.changedBits, (Set) this.arg0, (Function1) this.arg3, (Function2) this.arg2, this.defaultBits, (Composer) arg0, (Integer) arg1);
            case 6:
                // Kinds 6 and 7 pass arg0 and arg1 as two values of the same view type, followed
                // by that view's UI state and the callback.
                return TracearrView.updateScreen((TracearrView) this.arg0, (TracearrView) this.arg1, (Contract.UIState) this.arg2, (Function1) this.arg3, this.changedBits, this.defaultBits, (Composer) arg0, (Integer) arg1);
            case 7:
                return UnraidView.unraidScreen((UnraidView) this.arg0, (UnraidView) this.arg1, (com.solvonix.nzb360.unraid.Contract.UIState) this.arg2, (Function1) this.arg3, this.changedBits, this.defaultBits, (Composer) arg0, (Integer) arg1);
            case 8:
                return UnraidView.showNotificationDisplay((UnraidView) this.arg0, (com.solvonix.nzb360.unraid.Contract.UIState) this.arg1, (NotificationsInfo) this.arg2, (Function1) this.arg3, this.changedBits, this.defaultBits, (Composer) arg0, (Integer) arg1);
            default:
                // Catches every kind outside 0–8 and treats arg0 as a String and arg1 as an
                // ImageVector.
                return UserDetailScreenKt.invokeSectionCard((String) this.arg0, (ImageVector) this.arg1, (Function2) this.arg2, (Function3) this.arg3, this.changedBits, this.defaultBits, (Composer) arg0, (Integer) arg1);
        }
    }
}
