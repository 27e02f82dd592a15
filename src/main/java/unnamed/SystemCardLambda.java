/*
 * Captures two ints, two boxed Double bounds and two more ints, and on a two-argument invocation
 * passes them to SystemCardKt.d with the composer and unboxed int, returning its result.
 */
package unnamed;

import com.solvonix.nzb360.unraid.cards.SystemCardKt;

public final class SystemCardLambda implements DualArgFunction {

    public final int index;

    public final int level;

    /**
     * A boxed Double, so null can be stored here and is passed to d unchanged.
     */
    public final Double minValue;

    public final Double maxValue;

    public final int paddingA;

    public final int paddingB;

    public SystemCardLambda(int index, int level, Double min, Double max, int paddingA, int paddingB) {
        this.index = index;
        this.level = level;
        this.minValue = min;
        this.maxValue = max;
        this.paddingA = paddingA;
        this.paddingB = paddingB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerScope composer2 = (ComposerScope)composer;
        int i = (Integer)changed;
        return SystemCardKt.d(this.index, this.level, this.minValue, this.maxValue, this.paddingA, this.paddingB, composer2, i);

    }

}
