/*
 * Holds the ArrEditPathBottomSheet arguments known when the lambda is built, and takes the rest
 * through the four-argument Function4Type at call time: an ArrItemInfo, a boolean, a Composer and
 * an int. The three StateHolder fields are the same instances the constructor received, so any
 * state they hold is shared with the code that created them.
 */
package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.ArrActivityQueueBottomSheetFragment.ArrActivityQueueBottomSheetFragment;
import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragmentKt;
import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel;

public final class ArrEditPathLambda implements Function4Type {
    public final ArrActivityQueueBottomSheetFragment.ArrType arrType;
    public final Object arrItem;
    public final long pathId;
    public final ArrEditPathBottomSheetViewModel viewModel;
    public final StateHolder pathState;
    public final StateHolder errorState;
    public final StateHolder pendingPathState;

    public ArrEditPathLambda(ArrActivityQueueBottomSheetFragment.ArrType arrType, Object arrItem, long pathId, ArrEditPathBottomSheetViewModel viewModel, StateHolder pathState, StateHolder errorState, StateHolder pendingPathState) {
        this.arrType = arrType;
        this.arrItem = arrItem;
        this.pathId = pathId;
        this.viewModel = viewModel;
        this.pathState = pathState;
        this.errorState = errorState;
        this.pendingPathState = pendingPathState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ArrItemInfo arrItemInfo = (ArrItemInfo) p1;
        boolean state = ((Boolean) p2).booleanValue();
        Composer composer = (Composer) p3;
        int changed = ((Integer) p4).intValue();
        // Captured values come first and the four call-time arguments last, matching the parameter
        // order of ArrEditPathBottomSheet. Each cast above throws if the caller passes another
        // type.
        return ArrEditPathBottomSheetFragmentKt.ArrEditPathBottomSheet(this.arrType, this.arrItem, this.pathId, this.viewModel, this.pathState, this.errorState, this.pendingPathState, arrItemInfo, state, composer, changed);
    }
}
