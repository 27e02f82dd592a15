/*
 * Keeps a flag, a long and two no-argument callbacks, and on each three-argument invoke passes
 * them to ArrManualSearchSheetKt.manualSearchSheetItem with the first argument cast to zi, the
 * second cast to mz0 and the third unboxed from Integer, returning its result.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrManualSearchSheetKt;

public final class ArrManualSearchSheetLambda2 implements Function3Type {
    public final boolean paddingTop;
    public final long layoutInfo;
    public final Function0Type onClick;
    public final Function0Type onDismiss;

    public ArrManualSearchSheetLambda2(boolean paddingTop, long layoutInfo, Function0Type onClick, Function0Type onDismiss) {
        this.paddingTop = paddingTop;
        this.layoutInfo = layoutInfo;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    @Override // unnamed.Function3Type
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ArrManualSearchSheetKt.manualSearchSheetItem(this.paddingTop, this.layoutInfo, this.onClick, this.onDismiss, (zi) obj, (mz0) obj2, ((Integer) obj3).intValue());
    }
}
