/*
 * A no-argument click callback that keeps the sheet's view model from construction. Each time it
 * is invoked, it hands that same view model to startDirectEdit and returns what that call returns.
 */
package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragmentKt;

/** Lambda of the edit-path sheet (ArrEditPathBottomSheetFragmentKt): starts typing the path directly. */
public final class EditPathStartDirectEditLambda implements kotlin.jvm.functions.Function0 {
    private final com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel viewModel;
    private final byte kind;

    public EditPathStartDirectEditLambda(com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ArrEditPathBottomSheetFragmentKt.startDirectEdit(viewModel);
    }
}
