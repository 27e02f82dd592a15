/*
 * Captures a list, an index, a long and a callback so that a one-argument call with a SabScope can
 * forward them all to ArrBulkSelectionKt.invokeArrBulkSelection.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrBulkSelectionKt;

import java.util.List;

public final class ArrBulkSelectionLambda implements Function1Type {
    public final List list;
    public final int index;
    public final long longValue;
    public final Function1Type function1;

    public ArrBulkSelectionLambda(List list, int index, long longValue, Function1Type function1) {
        this.list = list;
        this.index = index;
        this.longValue = longValue;
        this.function1 = function1;
    }

    @Override
    public final Object invoke(Object p0) {
        // The list is the caller's own object as stored by the constructor, so changes made to it
        // before this call are seen here.
        return ArrBulkSelectionKt.invokeArrBulkSelection(this.list, this.index, this.longValue, this.function1, (SabScope) p0);
    }
}
