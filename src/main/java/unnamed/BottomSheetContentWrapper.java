/*
 * Adapts a three-argument lambda call into one of two add-card bottom-sheet button composables. A
 * kind byte fixed at construction picks the composable, and both receive the same captured scope,
 * sheet state and select callback.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.AddNewCardBottomSheetKt;

public final class BottomSheetContentWrapper implements Lambda3 {
    public final byte kind;
    public final CoroutineScope2 scope;
    public final androidx.compose.material3.a0 sheetState;
    public final Lambda1 onSelect;

    public BottomSheetContentWrapper(CoroutineScope2 coroutineScope2, androidx.compose.material3.a0 a0Var, Lambda1 lambda1, byte b) {
        this.kind = b;
        this.scope = coroutineScope2;
        this.sheetState = a0Var;
        this.onSelect = lambda1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 calls expandableListConfirmButton. Every other value, not only 1, falls through
        // to expandableListCloseButton.
        switch (this.kind) {
            case 0:
                return AddNewCardBottomSheetKt.expandableListConfirmButton(this.scope, this.sheetState, this.onSelect, (TransitionFactory) obj, (ComposerApi) obj2, ((Integer) obj3).intValue());
            default:
                return AddNewCardBottomSheetKt.expandableListCloseButton(this.scope, this.sheetState, this.onSelect, (TransitionFactory) obj, (ComposerApi) obj2, ((Integer) obj3).intValue());
        }
    }
}
