/*
 * Captures six values and, when called with two arguments, forwards them to ArrBazarrComponents,
 * with the call's own two arguments appended after the captured ones in that fixed order.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrBazarrComponentsKt;

import java.util.List;

public final class ArrBazarrComponentsLambda implements DualArgFunction {
    public final boolean enabled;
    public final long seriesId;
    public final Integer limit;
    public final boolean isLoading;
    public final Function1Type onAction;
    public final List items;

    public ArrBazarrComponentsLambda(boolean enabled, long seriesId, Integer limit, boolean isLoading, Function1Type onAction, List items) {
        this.enabled = enabled;
        this.seriesId = seriesId;
        this.limit = limit;
        this.isLoading = isLoading;
        this.onAction = onAction;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is unboxed from Integer, so a null second argument throws NullPointerException and
        // a non-Integer one throws ClassCastException, before ArrBazarrComponents runs.
        return ArrBazarrComponentsKt.ArrBazarrComponents(this.enabled, this.seriesId, this.limit, this.isLoading, this.onAction, this.items, (mz0) obj, ((Integer) obj2).intValue());
    }
}
