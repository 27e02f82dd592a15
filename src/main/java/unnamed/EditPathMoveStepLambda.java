/*
 * A no-argument callback that holds the folder, view model, item and new path it was built with.
 * When invoked, it passes all four to one of two functions of ArrEditPathBottomSheetFragmentKt,
 * chosen by kind, and returns that function's result.
 */
package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragmentKt;

/** Lambda of the edit-path sheet (ArrEditPathBottomSheetFragmentKt): the move step's buttons (kind 0: keep the files where they are, 1: move them). */
public final class EditPathMoveStepLambda implements kotlin.jvm.functions.Function0 {
    private final com.solvonix.nzb360.radarrapi.RootFolder rootFolder;
    private final com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel viewModel;
    private final Object item;
    private final String newPath;
    /**
     * Only the value 0 is tested. Kind 0 calls requestMoveFiles, and every other value, 1
     * included, calls requestMoveToFolder.
     */
    private final byte kind;

    public EditPathMoveStepLambda(com.solvonix.nzb360.radarrapi.RootFolder rootFolder, com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel viewModel, Object item, String newPath, byte kind) {
        this.rootFolder = rootFolder;
        this.viewModel = viewModel;
        this.item = item;
        this.newPath = newPath;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? ArrEditPathBottomSheetFragmentKt.requestMoveFiles(rootFolder, viewModel, item, newPath)
                : ArrEditPathBottomSheetFragmentKt.requestMoveToFolder(rootFolder, viewModel, item, newPath);
    }
}
