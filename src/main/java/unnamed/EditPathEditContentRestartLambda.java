/*
 * A two-argument lambda that calls recomposeEditContent again with everything captured at
 * construction: arr type, view model, accent colour, both callbacks, changedFlags and defaults.
 * Only the composer and the changed word come from the call, so each run reuses the same arguments
 * and default mask as the call that built it.
 */
package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragmentKt;

/** Lambda of the edit-path sheet (ArrEditPathBottomSheetFragmentKt): restarts DefaultEditContent. */
public final class EditPathEditContentRestartLambda implements kotlin.jvm.functions.Function2 {
    private final com.solvonix.nzb360.helpers.CustomViews.ArrActivityQueueBottomSheetFragment.ArrActivityQueueBottomSheetFragment.ArrType arrType;
    private final com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel viewModel;
    private final long accentColor;
    private final kotlin.jvm.functions.Function1 onRootFolderChosen;
    private final kotlin.jvm.functions.Function1 onPathChosen;
    /**
     * The changed bits given when the lambda was built, kept separate from the changed argument of
     * each invoke.
     */
    private final int changedFlags;
    /**
     * The defaults mask of the captured call, passed again unchanged on every invoke.
     */
    private final int defaults;
    private final byte kind;

    public EditPathEditContentRestartLambda(com.solvonix.nzb360.helpers.CustomViews.ArrActivityQueueBottomSheetFragment.ArrActivityQueueBottomSheetFragment.ArrType arrType, com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel viewModel, long accentColor, kotlin.jvm.functions.Function1 onRootFolderChosen, kotlin.jvm.functions.Function1 onPathChosen, int changedFlags, int defaults, byte kind) {
        this.arrType = arrType;
        this.viewModel = viewModel;
        this.accentColor = accentColor;
        this.onRootFolderChosen = onRootFolderChosen;
        this.onPathChosen = onPathChosen;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        return ArrEditPathBottomSheetFragmentKt.recomposeEditContent(arrType, viewModel, accentColor, onRootFolderChosen, onPathChosen, changedFlags, defaults, composer, changed);
    }
}
