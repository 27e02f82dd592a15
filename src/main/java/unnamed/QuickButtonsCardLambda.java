/*
 * Binds a ColorsHolder, a list, two flags, a float and two ints. On each two-argument invoke it
 * forwards them, followed by the first argument cast to mz0 and the second unboxed from Integer,
 * to QuickButtonsCardKt.quickButtonsContent and returns whatever that call returns.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.QuickButtonsCardKt;

import java.util.List;

public final class QuickButtonsCardLambda implements DualArgFunction {
    public final ColorsHolder paddingBottom;
    public final List paddingTop;
    public final boolean scrollState;
    public final boolean isEnabled;
    public final float roundedCornerShape;
    public final int verticalAlignment;
    public final int value;

    public QuickButtonsCardLambda(ColorsHolder paddingBottom, List paddingTop, boolean scrollState, boolean isEnabled, float roundedCornerShape, int verticalAlignment, int value) {
        this.paddingBottom = paddingBottom;
        this.paddingTop = paddingTop;
        this.scrollState = scrollState;
        this.isEnabled = isEnabled;
        this.roundedCornerShape = roundedCornerShape;
        this.verticalAlignment = verticalAlignment;
        this.value = value;
    }

    @Override // unnamed.DualArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // The list is passed by reference, so changes its owner makes to it after construction are
        // visible to the target.
        return QuickButtonsCardKt.quickButtonsContent(this.paddingBottom, this.paddingTop, this.scrollState, this.isEnabled, this.roundedCornerShape, this.verticalAlignment, this.value, (mz0) obj, ((Integer) obj2).intValue());
    }
}
