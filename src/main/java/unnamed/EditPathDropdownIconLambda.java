/*
 * A composable trailing-icon lambda. invoke casts the composer, unboxes changed and calls
 * renderDropdownIcon with the captured expanded MutableState, so the holder's value is read at
 * composition time rather than copied at construction.
 */
package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragmentKt;

/** Lambda of the edit-path sheet (ArrEditPathBottomSheetFragmentKt): the dropdown's trailing arrow icon. */
public final class EditPathDropdownIconLambda implements kotlin.jvm.functions.Function2 {
    private final androidx.compose.runtime.MutableState expanded;
    private final byte kind;

    public EditPathDropdownIconLambda(androidx.compose.runtime.MutableState expanded, byte kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The value is read through Number, so any boxed numeric changed value works.
        int changed = ((Number) changedArg).intValue();
        return ArrEditPathBottomSheetFragmentKt.renderDropdownIcon(expanded, composer, changed);
    }
}
