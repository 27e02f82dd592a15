package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrManualSearchSheetKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

/**
 * Keeps four values for manualSearchSheetItem and replays them on every invoke.
 */
public final class ArrManualSearchSheetLambda2 implements Function3 {
    public final boolean paddingTop;
    public final long layoutInfo;
    public final Function0 onClick;
    public final Function0 onDismiss;

    public ArrManualSearchSheetLambda2(boolean paddingTop, long layoutInfo, Function0 onClick, Function0 onDismiss) {
        this.paddingTop = paddingTop;
        this.layoutInfo = layoutInfo;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts its arguments to zi, Composer and Integer, in that order. Any other type throws
        // ClassCastException.
        return ArrManualSearchSheetKt.manualSearchSheetItem(this.paddingTop, this.layoutInfo, this.onClick, this.onDismiss, (zi) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
