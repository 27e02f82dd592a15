/*
 * Captures a scroll state and a height at construction, then on each three-argument invocation
 * casts the arguments and forwards all five values to ArrNavBarKt.D, returning its result.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarKt;

public final class ArrNavBarLambda implements Function3Type {

    public final NavBarScrollState scrollState;

    public final float height;

    public ArrNavBarLambda(NavBarScrollState scrollState, float height) {
        this.scrollState = scrollState;
        this.height = height;
    }

    @Override
    public final Object invoke(Object columnScope, Object navState, Object slotState) {
        NavBarScope columnScope2 = (NavBarScope)columnScope;
        NavState navState2 = (NavState)navState;
        SlotState slotState2 = (SlotState)slotState;
        return ArrNavBarKt.D(this.scrollState, this.height, columnScope2, navState2, slotState2);

    }

}
