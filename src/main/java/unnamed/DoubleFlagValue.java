/*
 * Typed flag value for the k1 base class. b parses text into a Double, c casts a stored object,
 * and d and e box and unbox the volatile field.
 */
package unnamed;

// Double value parsed from a string and held in a volatile field.
public final class DoubleFlagValue extends com.google.android.gms.internal.measurement.k1 {
    public volatile double value;

    public DoubleFlagValue(String path, wk2 defaultValue) {
        super(path, defaultValue);
    }

    @Override
    public final Object b(String serialized) {
        // parseDouble throws NumberFormatException for text that is not a number and
        // NullPointerException for null.
        return Double.parseDouble(serialized);
    }

    @Override
    public final Object c(Object value) {
        return (Double) value;
    }

    @Override
    public final Object d() {
        return Double.valueOf(this.value);
    }

    @Override
    public final void e(Object newValue) {
        this.value = ((Double) newValue).doubleValue();
    }
}
