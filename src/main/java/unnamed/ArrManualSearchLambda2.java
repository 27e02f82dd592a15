/*
 * Binds a release, a long, three flags and four callbacks so a two-argument Composer call can hand
 * them to ArrManualSearchSheetKt.invokeManualSearchItem. The class keeps no state beyond these
 * final fields and adds no logic of its own.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrManualSearchSheetKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrReleaseUi;

public final class ArrManualSearchLambda2 implements Function2Type {
    public final ArrReleaseUi arrReleaseUi;
    public final long longValue;
    public final boolean flag;
    public final boolean flag2;
    public final boolean flag3;
    public final Function0Type function0;
    public final Function0Type function02;
    public final Function1Type function1;
    public final Function0Type function03;
    public final int changed;

    /**
     * Three booleans and three Function0Type callbacks are positional and alike in type, so an
     * order slip compiles silently and wires the wrong flag or handler.
     */
    public ArrManualSearchLambda2(ArrReleaseUi arrReleaseUi, long longValue, boolean flag, boolean flag2, boolean flag3, Function0Type function0, Function0Type function02, Function1Type function1, Function0Type function03, int changed) {
        this.arrReleaseUi = arrReleaseUi;
        this.longValue = longValue;
        this.flag = flag;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.function0 = function0;
        this.function02 = function02;
        this.function1 = function1;
        this.function03 = function03;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The captured changed value goes in tenth place, ahead of the Composer and the unboxed
        // int taken from the call.
        return ArrManualSearchSheetKt.invokeManualSearchItem(arrReleaseUi, longValue, flag, flag2, flag3, function0, function02, function1, function03, changed, (Composer) p0, ((Integer) p1).intValue());
    }
}
