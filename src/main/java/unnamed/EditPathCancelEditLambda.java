package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragmentKt;

/** Lambda of the edit-path sheet (ArrEditPathBottomSheetFragmentKt): the edit button's click: leaves the direct edit and the move step. */
public final class EditPathCancelEditLambda implements kotlin.jvm.functions.Function0 {
    private final com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel viewModel;
    private final androidx.compose.runtime.MutableState isMoving;
    private final byte kind;

    public EditPathCancelEditLambda(com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel viewModel, androidx.compose.runtime.MutableState isMoving, byte kind) {
        this.viewModel = viewModel;
        this.isMoving = isMoving;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ArrEditPathBottomSheetFragmentKt.cancelDirectEdit(viewModel, isMoving);
    }
}
