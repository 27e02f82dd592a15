package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrBulkSelectionKt;

import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;

/**
 * Binds a list, an index, a long and a callback; the SabScope comes with each call.
 */
public final class ArrBulkSelectionLambda implements Function1 {
    public final List list;
    public final int index;
    public final long longValue;
    public final Function1 function1;

    public ArrBulkSelectionLambda(List list, int index, long longValue, Function1 function1) {
        this.list = list;
        this.index = index;
        this.longValue = longValue;
        this.function1 = function1;
    }

    @Override
    public final Object invoke(Object p0) {
        return ArrBulkSelectionKt.invokeArrBulkSelection(this.list, this.index, this.longValue, this.function1, (LazyListScope) p0);
    }
}
