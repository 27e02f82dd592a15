/*
 * Captures a flag, two lists, an index and a callback, then forwards them to
 * CommonComposablesKt.invokeCommonComposables when called with no arguments.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;

import java.util.List;

public final class CommonComposablesLambda implements Function0Type {
    public final boolean flag;
    public final List list;
    public final List list2;
    public final int index;
    public final Function1Type function1;

    public CommonComposablesLambda(boolean flag, List list, List list2, int index, Function1Type function1) {
        this.flag = flag;
        this.list = list;
        this.list2 = list2;
        this.index = index;
        this.function1 = function1;
    }

    @Override
    public final Object invoke() {
        // Each call forwards the same captured references again, so list contents changed by their
        // owners between calls reach the target.
        return CommonComposablesKt.invokeCommonComposables(this.flag, this.list, this.list2, this.index, this.function1);
    }
}
