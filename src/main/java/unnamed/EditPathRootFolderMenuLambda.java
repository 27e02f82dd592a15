/*
 * Composable content of the dropdown box. The color, loading flag, selection and expanded states,
 * folder list and selection callback are fixed at construction. The menu box scope, composer and
 * change flags come from Compose on each call. All nine go to renderRootFolderMenu, captured
 * values first.
 */
package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragmentKt;

/** Lambda of the edit-path sheet (ArrEditPathBottomSheetFragmentKt): the dropdown box's content: text field and menu. */
public final class EditPathRootFolderMenuLambda implements kotlin.jvm.functions.Function3 {
    private final long accentColor;
    /**
     * Captured once, so a different loading state reaches the menu only through a new instance of
     * this callback.
     */
    private final boolean isLoading;
    private final androidx.compose.runtime.MutableState selectedFolder;
    private final androidx.compose.runtime.MutableState expanded;
    private final java.util.List rootFolders;
    private final kotlin.jvm.functions.Function1 onFolderSelected;

    public EditPathRootFolderMenuLambda(long accentColor, boolean isLoading, androidx.compose.runtime.MutableState selectedFolder, androidx.compose.runtime.MutableState expanded, java.util.List rootFolders, kotlin.jvm.functions.Function1 onFolderSelected) {
        this.accentColor = accentColor;
        this.isLoading = isLoading;
        this.selectedFolder = selectedFolder;
        this.expanded = expanded;
        this.rootFolders = rootFolders;
        this.onFolderSelected = onFolderSelected;
    }

    @Override
    public Object invoke(Object menuScopeArg, Object composerArg, Object changedArg) {
        // The casts assume Compose passes an ExposedDropdownMenuBoxScope and a Composer. Any other
        // type throws ClassCastException before rendering begins.
        androidx.compose.material3.ExposedDropdownMenuBoxScope menuScope = (androidx.compose.material3.ExposedDropdownMenuBoxScope) menuScopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        return ArrEditPathBottomSheetFragmentKt.renderRootFolderMenu(accentColor, isLoading, selectedFolder, expanded, rootFolders, onFolderSelected, menuScope, composer, changed);
    }
}
