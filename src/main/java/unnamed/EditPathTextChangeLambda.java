/*
 * One-argument callback for the path text field. It receives the new text, casts it to String and
 * passes it to onPathTextChanged, after the captured view model and the edited-path and
 * path-changed state holders, then returns that call's result.
 */
package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragmentKt;

/** Lambda of the edit-path sheet (ArrEditPathBottomSheetFragmentKt): the path text field's value change. */
public final class EditPathTextChangeLambda implements kotlin.jvm.functions.Function1 {
    private final com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel viewModel;
    private final androidx.compose.runtime.MutableState editedPath;
    private final androidx.compose.runtime.MutableState pathChanged;
    private final byte kind;

    public EditPathTextChangeLambda(com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel viewModel, androidx.compose.runtime.MutableState editedPath, androidx.compose.runtime.MutableState pathChanged, byte kind) {
        this.viewModel = viewModel;
        this.editedPath = editedPath;
        this.pathChanged = pathChanged;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object path) {
        // A non-String argument throws ClassCastException here. A null passes the cast and reaches
        // onPathTextChanged as null.
        return ArrEditPathBottomSheetFragmentKt.onPathTextChanged(viewModel, editedPath, pathChanged, (String) path);
    }
}
