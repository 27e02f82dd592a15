/*
 * An immutable pair of a value and its float weight.
 */
package unnamed;

public final class WeightedValue {
    public final Object value;
    public final float weight;

    public WeightedValue(Object obj, float f) {
        this.value = obj;
        this.weight = f;
    }
}
