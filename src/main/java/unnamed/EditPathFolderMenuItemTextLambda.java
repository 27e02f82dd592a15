/*
 * A composable text lambda for one folder's menu item. invoke casts the composer, unboxes changed,
 * and calls renderFolderPath with the captured RootFolder.
 */
package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragmentKt;

/** Lambda of the edit-path sheet (ArrEditPathBottomSheetFragmentKt): one menu item's text: the folder path. */
public final class EditPathFolderMenuItemTextLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set once at construction, so every invoke renders this same folder.
     */
    private final com.solvonix.nzb360.radarrapi.RootFolder folder;
    private final byte kind;

    public EditPathFolderMenuItemTextLambda(com.solvonix.nzb360.radarrapi.RootFolder folder, byte kind) {
        this.folder = folder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        return ArrEditPathBottomSheetFragmentKt.renderFolderPath(folder, composer, changed);
    }
}
