/*
 * Captures a view model holder, a modifier, the view, its UI state and a toggle callback, and
 * renders one item through UnraidView.unraidItemContent when called with four arguments.
 */
package unnamed;

import com.solvonix.nzb360.unraid.Contract;
import com.solvonix.nzb360.unraid.UnraidView;

public final class UnraidViewLambda implements Function4Type {
    public final androidx.compose.foundation.j modifier;
    public final ViewModelHolder viewModel;
    public final UnraidView updateAction;
    public final Contract.UIState content;
    public final Function1Type onToggle;

    /**
     * viewModel comes before modifier both here and in the forwarded call, although the fields are
     * declared the other way round.
     */
    public UnraidViewLambda(ViewModelHolder viewModel, androidx.compose.foundation.j modifier, UnraidView updateAction, Contract.UIState content, Function1Type onToggle) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.updateAction = updateAction;
        this.content = content;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The four arguments must be an ArrItemInfo, a non-null Boolean, a Composer and a non-null
        // Integer, in that order.
        return UnraidView.unraidItemContent(this.viewModel, this.modifier, this.updateAction, this.content, this.onToggle, (ArrItemInfo) obj, ((Boolean) obj2).booleanValue(), (Composer) obj3, ((Integer) obj4).intValue());
    }
}
