/*
 * Click handler for one dropdown entry. Each instance is bound to a single folder. When invoked,
 * it passes that folder, the selection callback and the selection and expanded states to
 * selectRootFolder, and returns the result.
 */
package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragmentKt;

/** Lambda of the edit-path sheet (ArrEditPathBottomSheetFragmentKt): one menu item's click: selects the folder and closes the menu. */
public final class EditPathRootFolderSelectLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction, so invoking this instance always reports the same folder, whatever
     * later happens to the folder list.
     */
    private final com.solvonix.nzb360.radarrapi.RootFolder folder;
    private final kotlin.jvm.functions.Function1 onFolderSelected;
    private final androidx.compose.runtime.MutableState selectedFolder;
    private final androidx.compose.runtime.MutableState expanded;
    private final byte kind;

    public EditPathRootFolderSelectLambda(com.solvonix.nzb360.radarrapi.RootFolder folder, kotlin.jvm.functions.Function1 onFolderSelected, androidx.compose.runtime.MutableState selectedFolder, androidx.compose.runtime.MutableState expanded, byte kind) {
        this.folder = folder;
        this.onFolderSelected = onFolderSelected;
        this.selectedFolder = selectedFolder;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ArrEditPathBottomSheetFragmentKt.selectRootFolder(folder, onFolderSelected, selectedFolder, expanded);
    }
}
