/*
 * Three-argument callback holding a series group, an index and a content function. Kind 0 casts
 * the first argument to TransitionFactory and calls groupedSeriesItems2. Any other kind casts it
 * to LazyItemScope and calls addGroupedSeriesItems. In both branches the second argument is the
 * Composer and the third is unboxed as an Integer.
 */
package unnamed;

import com.solvonix.nzb360.sonarr2.SeriesGroup;
import com.solvonix.nzb360.sonarr2.Sonarr2ViewKt;

public final class SeriesGroupInvoker implements Function3 {
    public final byte kind;
    public final SeriesGroup group;
    public final int index;
    public final Function1 content;

    public SeriesGroupInvoker(SeriesGroup group, int index, Function1 content, byte kind) {
        this.kind = kind;
        this.group = group;
        this.index = index;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        SeriesGroup group = this.group;
        int index = this.index;
        Function1 content = this.content;
        int intValue;
        Object scope;
        // A scope type that does not match the kind fails at the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                scope = arg0;
                intValue = ((Integer) arg2).intValue();
                return Sonarr2ViewKt.groupedSeriesItems2(group, index, content, (TransitionFactory) scope, (Composer) arg1, intValue);
            default:
                scope = arg0;
                intValue = ((Integer) arg2).intValue();
                return Sonarr2ViewKt.addGroupedSeriesItems(group, index, content, (LazyItemScope) scope, (Composer) arg1, intValue);
        }
    }
}
