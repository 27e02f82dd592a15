/*
 * A two-argument lambda that calls recomposeMoveFiles again with the arr type, item, target root
 * folder, new path, accent colour, view model, changedFlags and defaults fixed at construction.
 * Each invoke adds only the composer and the changed word it is given.
 */
package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragmentKt;

/** Lambda of the edit-path sheet (ArrEditPathBottomSheetFragmentKt): restarts MoveFilesContent. */
public final class EditPathMoveFilesRestartLambda implements kotlin.jvm.functions.Function2 {
    private final com.solvonix.nzb360.helpers.CustomViews.ArrActivityQueueBottomSheetFragment.ArrActivityQueueBottomSheetFragment.ArrType arrType;
    /**
     * Held as Object, so an item of any type is passed through without a cast.
     */
    private final Object item;
    private final com.solvonix.nzb360.radarrapi.RootFolder rootFolder;
    private final String newPath;
    private final long accentColor;
    private final com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel viewModel;
    private final int changedFlags;
    private final int defaults;

    public EditPathMoveFilesRestartLambda(com.solvonix.nzb360.helpers.CustomViews.ArrActivityQueueBottomSheetFragment.ArrActivityQueueBottomSheetFragment.ArrType arrType, Object item, com.solvonix.nzb360.radarrapi.RootFolder rootFolder, String newPath, long accentColor, com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel viewModel, int changedFlags, int defaults) {
        this.arrType = arrType;
        this.item = item;
        this.rootFolder = rootFolder;
        this.newPath = newPath;
        this.accentColor = accentColor;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The argument order follows the constructor's, followed by this call's composer and
        // changed word. rootFolder and newPath are passed as captured, including when they are
        // null.
        return ArrEditPathBottomSheetFragmentKt.recomposeMoveFiles(arrType, item, rootFolder, newPath, accentColor, viewModel, changedFlags, defaults, composer, changed);
    }
}
