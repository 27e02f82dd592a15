/*
 * An expanded-change callback. invoke passes the captured expanded MutableState and the new value
 * to setDropdownExpanded.
 */
package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragmentKt;

/** Lambda of the edit-path sheet (ArrEditPathBottomSheetFragmentKt): the dropdown box's expanded change. */
public final class EditPathDropdownExpandedLambda implements kotlin.jvm.functions.Function1 {
    private final androidx.compose.runtime.MutableState expanded;
    private final byte kind;

    public EditPathDropdownExpandedLambda(androidx.compose.runtime.MutableState expanded, byte kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The value is cast to Boolean, so a non-Boolean argument throws ClassCastException.
        return ArrEditPathBottomSheetFragmentKt.setDropdownExpanded(expanded, (Boolean) value);
    }
}
