/*
 * A two-argument Compose lambda that calls renderBottomSheet again with the item, arr type, view
 * model and flags captured at construction. Only the composer and the changed word differ between
 * calls. changedFlags stays fixed at the value given when the lambda was built.
 */
package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragmentKt;

/** Lambda of the edit-path sheet (ArrEditPathBottomSheetFragmentKt): restarts BottomSheetScreen. */
public final class EditPathBottomSheetRestartLambda implements kotlin.jvm.functions.Function2 {
    private final Object item;
    private final com.solvonix.nzb360.helpers.CustomViews.ArrActivityQueueBottomSheetFragment.ArrActivityQueueBottomSheetFragment.ArrType arrType;
    private final com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel viewModel;
    private final int changedFlags;
    private final byte kind;

    public EditPathBottomSheetRestartLambda(Object item, com.solvonix.nzb360.helpers.CustomViews.ArrActivityQueueBottomSheetFragment.ArrActivityQueueBottomSheetFragment.ArrType arrType, com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel viewModel, int changedFlags, byte kind) {
        this.item = item;
        this.arrType = arrType;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The value is read through Number, so any boxed numeric changed value is accepted and
        // narrowed by intValue.
        int changed = ((Number) changedArg).intValue();
        // The captured values come first, followed by this call's composer and changed word.
        return ArrEditPathBottomSheetFragmentKt.renderBottomSheet(item, arrType, viewModel, changedFlags, composer, changed);
    }
}
