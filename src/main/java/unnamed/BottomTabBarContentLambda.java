/*
 * Holds eight values fixed at construction and, on each two-argument invocation, passes them
 * unchanged to BottomTabBarKt.d together with the cast composer and the unboxed int, returning its
 * result.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.BottomTabBarKt;

import java.util.List;

public final class BottomTabBarContentLambda implements DualArgFunction {

    public final int count;

    public final List items;

    public final long timeA;

    public final long timeB;

    public final long timeC;

    public final Function1Type onSelect;

    public final int colorA;

    public final int colorB;

    /**
     * Every field is final and set only here, so each invocation forwards the same eight values in
     * the same order.
     */
    public BottomTabBarContentLambda(int count, List items, long timeA, long timeB, long timeC, Function1Type onSelect, int colorA, int colorB) {
        this.count = count;
        this.items = items;
        this.timeA = timeA;
        this.timeB = timeB;
        this.timeC = timeC;
        this.onSelect = onSelect;
        this.colorA = colorA;
        this.colorB = colorB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerScope composer2 = (ComposerScope)composer;
        // A null changed throws NullPointerException on unboxing, and a non-Integer throws
        // ClassCastException.
        int i = (Integer)changed;
        return BottomTabBarKt.d(this.count, this.items, this.timeA, this.timeB, this.timeC, this.onSelect, this.colorA, this.colorB, composer2, i);

    }

}
