/*
 * A three-argument composable callback for the root folder dropdown. Compose passes the scope,
 * composer and change flags as plain objects. This callback casts them and forwards them to
 * renderRootFolderItems, after the captured folder list, selection callback and two state holders,
 * then returns what that call returns.
 */
package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragmentKt;

/** Lambda of the edit-path sheet (ArrEditPathBottomSheetFragmentKt): the dropdown menu's items, one per root folder. */
public final class EditPathRootFolderItemsLambda implements kotlin.jvm.functions.Function3 {
    private final java.util.List rootFolders;
    private final kotlin.jvm.functions.Function1 onFolderSelected;
    private final androidx.compose.runtime.MutableState selectedFolder;
    private final androidx.compose.runtime.MutableState expanded;
    private final byte kind;

    public EditPathRootFolderItemsLambda(java.util.List rootFolders, kotlin.jvm.functions.Function1 onFolderSelected, androidx.compose.runtime.MutableState selectedFolder, androidx.compose.runtime.MutableState expanded, byte kind) {
        this.rootFolders = rootFolders;
        this.onFolderSelected = onFolderSelected;
        this.selectedFolder = selectedFolder;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object columnScopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) columnScopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The change flags arrive boxed. Reading them through Number accepts any numeric box. A
        // null value fails here with a NullPointerException and a non-numeric one with a
        // ClassCastException, before anything is rendered.
        int changed = ((Number) changedArg).intValue();
        return ArrEditPathBottomSheetFragmentKt.renderRootFolderItems(rootFolders, onFolderSelected, selectedFolder, expanded, columnScope, composer, changed);
    }
}
