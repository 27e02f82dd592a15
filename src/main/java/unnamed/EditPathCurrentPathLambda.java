/*
 * A three-argument row content lambda. invoke casts the RowScope and the composer, unboxes
 * changed, and calls renderCurrentPath with the captured view model and accent colour.
 */
package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragmentKt;

/** Lambda of the edit-path sheet (ArrEditPathBottomSheetFragmentKt): the current path button's content. */
public final class EditPathCurrentPathLambda implements kotlin.jvm.functions.Function3 {
    /**
     * A packed colour long, passed on unchanged.
     */
    private final long accentColor;
    private final com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel viewModel;
    private final byte kind;

    /**
     * The constructor takes kind first and accentColor before viewModel, an order that neither the
     * fields nor the renderCurrentPath call follow.
     */
    public EditPathCurrentPathLambda(byte kind, long accentColor, com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel viewModel) {
        this.accentColor = accentColor;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) rowScopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        return ArrEditPathBottomSheetFragmentKt.renderCurrentPath(viewModel, accentColor, rowScope, composer, changed);
    }
}
