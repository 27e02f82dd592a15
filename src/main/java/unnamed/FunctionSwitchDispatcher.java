/*
 * Packs many one-argument functions into one class: the kind byte set at construction picks which
 * body invoke runs, and that body casts the argument to the type it needs. Kinds 0 to 7 pass an
 * argument to text and offset helpers, 8 to 17 return fixed values or build a two-int object from
 * a list, 18 to 21 go to the add view's helpers, and 22 to 28 and every other kind transform a UI
 * state. An argument of the wrong type fails with ClassCastException.
 */
package unnamed;

import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.lidarr2.add.Lidarr2AddContract;
import com.solvonix.nzb360.lidarr2.add.Lidarr2AddViewKt;
import com.solvonix.nzb360.lidarr2.add.Lidarr2AddViewModel;
import com.solvonix.nzb360.lidarr2.api.Lidarr2SearchResult;

import java.util.List;

import kotlin.collections.EmptyList;

public final class FunctionSwitchDispatcher implements OneArgFunction {
    /**
     * Fixed for the object's life, so one instance always runs the same branch.
     */
    public final byte kind;

    public FunctionSwitchDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return KotlineHelpersKt.onTextInput((String) obj);
            case 1:
                return KotlineHelpersKt.enterOffsetY((Integer) obj);
            case 2:
                return KotlineHelpersKt.exitOffsetY((Integer) obj);
            case 3:
                return KotlineHelpersKt.enterOffsetX((Integer) obj);
            case 4:
                return KotlineHelpersKt.exitOffsetX((Integer) obj);
            case 5:
                return KotlineHelpersKt.initialOffset((Integer) obj);
            case 6:
                return KotlineHelpersKt.targetOffset((Integer) obj);
            case 7:
                return KotlineHelpersKt.fullOffset((Integer) obj);
            case 8:
                return UnitValue.INSTANCE;
            case 9:
                List list = (List) obj;
                // The list needs at least two Number elements; only indexes 0 and 1 are read, so a
                // list [3, 7] gives b(3, 7) and any further elements are ignored.
                int firstValue = ((Number) list.get(0)).intValue();
                return new androidx.compose.foundation.lazy.grid.b(firstValue, ((Number) list.get(1)).intValue());
            case 10:
                return EmptyList.INSTANCE;
            case 11:
                // Returned as a boxed Integer, whatever the argument.
                return -1;
            case 12:
                // Gives null for every argument, including null.
                return null;
            case 13:
                return UnitValue.INSTANCE;
            case 14:
                List list2 = (List) obj;
                int firstValue2 = ((Number) list2.get(0)).intValue();
                return new androidx.compose.foundation.lazy.b(firstValue2, ((Number) list2.get(1)).intValue());
            case 15:
                return UnitValue.INSTANCE;
            case 16:
                return UnitValue.INSTANCE;
            case 17:
                return UnitValue.INSTANCE;
            case 18:
                return Lidarr2AddViewKt.addShimmerItems((ListContentScope) obj);
            case 19:
                return Lidarr2AddViewKt.resultKey((Lidarr2SearchResult) obj);
            case 20:
                return Lidarr2AddViewKt.ignoreIndex((Integer) obj);
            case 21:
                return Lidarr2AddViewKt.ignoreKey((Integer) obj);
            case 22:
                return Lidarr2AddViewModel.startLoading((Lidarr2AddContract.UIState) obj);
            case 23:
                return Lidarr2AddViewModel.stopLoading((Lidarr2AddContract.UIState) obj);
            case 24:
                return Lidarr2AddViewModel.clearResults((Lidarr2AddContract.UIState) obj);
            case 25:
                return Lidarr2AddViewModel.startAdding((Lidarr2AddContract.UIState) obj);
            case 26:
                return Lidarr2AddViewModel.finishAdding((Lidarr2AddContract.UIState) obj);
            case 27:
                return Lidarr2AddViewModel.showError((Lidarr2AddContract.UIState) obj);
            case 28:
                return Lidarr2AddViewModel.clearError((Lidarr2AddContract.UIState) obj);
            // Catches every kind not listed, including 29 and any negative byte, so those all run
            // resetState.
            default:
                return Lidarr2AddViewModel.resetState((Lidarr2AddContract.UIState) obj);
        }
    }
}
