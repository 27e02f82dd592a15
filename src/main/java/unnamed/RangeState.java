/*
 * Contract for a range with min and max values, layout info, and boolean-returning scroll and
 * fling attempts.
 */
package unnamed;

public interface RangeState
{
    RangeLayoutInfo getLayoutInfo();

    float getMaxValue();

    float getMinValue();

    boolean isEmpty();

    boolean tryFlingBy(final float amount);

    boolean tryScrollBy(final float amount);
}
