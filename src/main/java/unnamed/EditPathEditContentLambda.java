/*
 * A four-argument AnimatedContent content lambda. The first argument is the AnimatedContentScope;
 * the second is the target state, cast to Boolean, telling whether the path is being typed
 * directly. invoke forwards both to renderEditContent, together with the captured button colour,
 * the view model and the editedPath and pathChanged holders.
 */
package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragmentKt;

/** Lambda of the edit-path sheet (ArrEditPathBottomSheetFragmentKt): the edit content, animated on whether the path is typed directly. */
public final class EditPathEditContentLambda implements kotlin.jvm.functions.Function4 {
    private final long buttonColor;
    private final com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel viewModel;
    private final androidx.compose.runtime.MutableState editedPath;
    private final androidx.compose.runtime.MutableState pathChanged;

    public EditPathEditContentLambda(long buttonColor, com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel viewModel, androidx.compose.runtime.MutableState editedPath, androidx.compose.runtime.MutableState pathChanged) {
        this.buttonColor = buttonColor;
        this.viewModel = viewModel;
        this.editedPath = editedPath;
        this.pathChanged = pathChanged;
    }

    @Override
    public Object invoke(Object scopeArg, Object editingDirectly, Object composerArg, Object changedArg) {
        androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The call puts the captured values first and the scope and state after them, unlike
        // invoke's own order. A non-Boolean state throws ClassCastException.
        return ArrEditPathBottomSheetFragmentKt.renderEditContent(buttonColor, viewModel, editedPath, pathChanged, scope, (Boolean) editingDirectly, composer, changed);
    }
}
