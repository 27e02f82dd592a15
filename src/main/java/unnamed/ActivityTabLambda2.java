/*
 * Adapts a four-argument function object to ActivityTabContentKt.invokeActivityTab, passing the
 * captured flag first and then the four call arguments cast to their expected types.
 */
package unnamed;

import com.solvonix.nzb360.tracearr.composables.ActivityTabContentKt;
import com.solvonix.nzb360.tracearr.composables.ActivityViewData;

public final class ActivityTabLambda2 implements Function4Type {
    public final boolean flag;

    public ActivityTabLambda2(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // A null fourth argument fails when it is unboxed, and an argument of the wrong type
        // throws ClassCastException.
        return ActivityTabContentKt.invokeActivityTab(flag, (ArrItemInfo) p0, (ActivityViewData) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
