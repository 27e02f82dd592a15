/*
 * A three-argument AnimatedVisibility content lambda. invoke casts the first argument to
 * AnimatedVisibilityScope and the second to Composer, unboxes changed, and calls renderEditButton
 * with the captured view model and isMoving holder. Passing the holder instead of its value lets
 * renderEditButton work with isMoving's current value.
 */
package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragmentKt;

/** Lambda of the edit-path sheet (ArrEditPathBottomSheetFragmentKt): the edit button shown while neither a move nor a direct edit is under way. */
public final class EditPathEditButtonLambda implements kotlin.jvm.functions.Function3 {
    private final com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel viewModel;
    private final androidx.compose.runtime.MutableState isMoving;
    private final byte kind;

    public EditPathEditButtonLambda(com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel viewModel, androidx.compose.runtime.MutableState isMoving, byte kind) {
        this.viewModel = viewModel;
        this.isMoving = isMoving;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // A scope of another type throws ClassCastException here, before anything is rendered.
        androidx.compose.animation.AnimatedVisibilityScope scope = (androidx.compose.animation.AnimatedVisibilityScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        return ArrEditPathBottomSheetFragmentKt.renderEditButton(viewModel, isMoving, scope, composer, changed);
    }
}
