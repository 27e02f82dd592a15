/*
 * The confirm click handler. invoke passes both callbacks and four MutableState holders to
 * onConfirmEdit and returns its result. The holders themselves are captured, not their values, so
 * onConfirmEdit sees what they contain when the click happens rather than what they held when this
 * lambda was built.
 */
package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragmentKt;

/** Lambda of the edit-path sheet (ArrEditPathBottomSheetFragmentKt): confirms the chosen root folder or typed path. */
public final class EditPathConfirmLambda implements kotlin.jvm.functions.Function0 {
    private final kotlin.jvm.functions.Function1 onRootFolderChosen;
    private final kotlin.jvm.functions.Function1 onPathChosen;
    private final androidx.compose.runtime.MutableState rootFolderChanged;
    private final androidx.compose.runtime.MutableState chosenRootFolder;
    private final androidx.compose.runtime.MutableState pathChanged;
    private final androidx.compose.runtime.MutableState editedPath;
    private final byte kind;

    public EditPathConfirmLambda(kotlin.jvm.functions.Function1 onRootFolderChosen, kotlin.jvm.functions.Function1 onPathChosen, androidx.compose.runtime.MutableState rootFolderChanged, androidx.compose.runtime.MutableState chosenRootFolder, androidx.compose.runtime.MutableState pathChanged, androidx.compose.runtime.MutableState editedPath, byte kind) {
        this.onRootFolderChosen = onRootFolderChosen;
        this.onPathChosen = onPathChosen;
        this.rootFolderChanged = rootFolderChanged;
        this.chosenRootFolder = chosenRootFolder;
        this.pathChanged = pathChanged;
        this.editedPath = editedPath;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The order is the two callbacks, then rootFolderChanged, chosenRootFolder, pathChanged
        // and editedPath. It must match onConfirmEdit's parameters, because all four states share
        // one type and a swap would still compile.
        return ArrEditPathBottomSheetFragmentKt.onConfirmEdit(onRootFolderChosen, onPathChosen, rootFolderChanged, chosenRootFolder, pathChanged, editedPath);
    }
}
