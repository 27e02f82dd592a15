/*
 * A dismiss handler that hands the captured expanded MutableState to dismissDropdown on each
 * invoke and returns that call's result.
 */
package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragmentKt;

/** Lambda of the edit-path sheet (ArrEditPathBottomSheetFragmentKt): closes the dropdown menu. */
public final class EditPathDropdownDismissLambda implements kotlin.jvm.functions.Function0 {
    /**
     * The holder itself is kept, so the call acts on its current value.
     */
    private final androidx.compose.runtime.MutableState expanded;
    private final byte kind;

    public EditPathDropdownDismissLambda(androidx.compose.runtime.MutableState expanded, byte kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ArrEditPathBottomSheetFragmentKt.dismissDropdown(expanded);
    }
}
