/*
 * Captures a value of type androidx.compose.foundation.lazy.b and three floats. Each time invoke
 * is called with no arguments, it calls PersonBottomSheetScreenKt.computeScrollOffset with them
 * and returns the result, so the value is computed afresh on every call rather than cached.
 */
package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment.PersonBottomSheetScreenKt;

public final class PersonBottomSheetLambda implements Function0Type {
    public final androidx.compose.foundation.lazy.b paddingTop;
    public final float paddingBottom;
    public final float paddingLeft;
    public final float paddingRight;

    public PersonBottomSheetLambda(androidx.compose.foundation.lazy.b paddingTop, float paddingBottom, float paddingLeft, float paddingRight) {
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
    }

    @Override // unnamed.Function0Type
    public final Object invoke() {
        return PersonBottomSheetScreenKt.computeScrollOffset(this.paddingTop, this.paddingBottom, this.paddingLeft, this.paddingRight);
    }
}
