/*
 * Returns a primitive float, so callers avoid boxing.
 */
package unnamed;

public interface FloatSupplier {
    float invoke();
}
