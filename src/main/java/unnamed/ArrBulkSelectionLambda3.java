/*
 * Binds ten values at construction, including a callback of each of the three function types, and
 * on every two-argument invoke hands them to ArrBulkSelectionKt.bulkSelectionContent. The first
 * call argument, cast to mz0, and the second, unboxed from Integer, follow the captured values,
 * and whatever that call returns is returned.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrBulkSelectionKt;

import java.util.List;

public final class ArrBulkSelectionLambda3 implements DualArgFunction {
    public final String column;
    public final int firstIndex;
    public final String content;
    public final List isExpanded;
    public final long parcelable;
    public final Function1Type onClick;
    public final Function0Type valueClass;
    public final DualArgFunction value;
    public final int itemCount;
    public final int onDelete;

    public ArrBulkSelectionLambda3(String column, int firstIndex, String content, List isExpanded, long parcelable, Function1Type onClick, Function0Type valueClass, DualArgFunction value, int itemCount, int onDelete) {
        this.column = column;
        this.firstIndex = firstIndex;
        this.content = content;
        this.isExpanded = isExpanded;
        this.parcelable = parcelable;
        this.onClick = onClick;
        this.valueClass = valueClass;
        this.value = value;
        this.itemCount = itemCount;
        this.onDelete = onDelete;
    }

    @Override // unnamed.DualArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer second argument throws before bulkSelectionContent runs, so
        // callers must always pass a boxed int.
        return ArrBulkSelectionKt.bulkSelectionContent(this.column, this.firstIndex, this.content, this.isExpanded, this.parcelable, this.onClick, this.valueClass, this.value, this.itemCount, this.onDelete, (mz0) obj, ((Integer) obj2).intValue());
    }
}
