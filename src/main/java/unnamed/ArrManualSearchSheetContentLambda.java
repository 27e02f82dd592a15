/*
 * Holds eleven captured values and, when invoked with three arguments, passes all of them plus the
 * three call arguments to ArrManualSearchSheetContent, returning its result unchanged. The call's
 * first argument is cast to EditFormState, the second to mz0, and the third is unboxed from
 * Integer.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrManualSearchSheetKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrReleaseFilterState;

import java.util.List;

public final class ArrManualSearchSheetContentLambda implements Function3Type {
    public final List items;
    public final List filters;
    public final List sortOrders;
    public final float weight;
    public final ArrReleaseFilterState filterState;
    public final Function1Type onFilterChange;
    public final long seriesId;
    public final boolean isActive;
    public final boolean isEnabled;
    public final Function0Type header;
    public final Function0Type footer;

    public ArrManualSearchSheetContentLambda(List items, List filters, List sortOrders, float weight, ArrReleaseFilterState filterState, Function1Type onFilterChange, long seriesId, boolean isActive, boolean isEnabled, Function0Type header, Function0Type footer) {
        this.items = items;
        this.filters = filters;
        this.sortOrders = sortOrders;
        this.weight = weight;
        this.filterState = filterState;
        this.onFilterChange = onFilterChange;
        this.seriesId = seriesId;
        this.isActive = isActive;
        this.isEnabled = isEnabled;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments travel by position: isActive and isEnabled are both boolean and header and
        // footer are both Function0Type, so swapping either pair here or in the constructor still
        // compiles while passing the wrong value.
        return ArrManualSearchSheetKt.ArrManualSearchSheetContent(this.items, this.filters, this.sortOrders, this.weight, this.filterState, this.onFilterChange, this.seriesId, this.isActive, this.isEnabled, this.header, this.footer, (EditFormState) obj, (mz0) obj2, ((Integer) obj3).intValue());
    }
}
