/*
 * Content block shown inside an AnimatedVisibility. It keeps the view model, accent color, service
 * type and two state holders from construction. At call time it casts the visibility scope,
 * composer and change flags it receives. It then calls renderRootFolderPicker with the captured
 * values first and the call-time ones last.
 */
package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragmentKt;

/** Lambda of the edit-path sheet (ArrEditPathBottomSheetFragmentKt): the root folder picker. */
public final class EditPathRootFolderPickerLambda implements kotlin.jvm.functions.Function3 {
    private final com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel viewModel;
    private final long accentColor;
    private final com.solvonix.nzb360.helpers.CustomViews.ArrActivityQueueBottomSheetFragment.ArrActivityQueueBottomSheetFragment.ArrType arrType;
    /**
     * These state holders are the same objects passed to the constructor. Writes made to them
     * while the picker renders are therefore seen by the code that created this callback.
     */
    private final androidx.compose.runtime.MutableState rootFolderChanged;
    private final androidx.compose.runtime.MutableState chosenRootFolder;
    private final byte kind;

    public EditPathRootFolderPickerLambda(com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel viewModel, long accentColor, com.solvonix.nzb360.helpers.CustomViews.ArrActivityQueueBottomSheetFragment.ArrActivityQueueBottomSheetFragment.ArrType arrType, androidx.compose.runtime.MutableState rootFolderChanged, androidx.compose.runtime.MutableState chosenRootFolder, byte kind) {
        this.viewModel = viewModel;
        this.accentColor = accentColor;
        this.arrType = arrType;
        this.rootFolderChanged = rootFolderChanged;
        this.chosenRootFolder = chosenRootFolder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.animation.AnimatedVisibilityScope scope = (androidx.compose.animation.AnimatedVisibilityScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The boxed change flags are unboxed through Number, so any numeric box is accepted.
        int changed = ((Number) changedArg).intValue();
        return ArrEditPathBottomSheetFragmentKt.renderRootFolderPicker(viewModel, accentColor, arrType, rootFolderChanged, chosenRootFolder, scope, composer, changed);
    }
}
