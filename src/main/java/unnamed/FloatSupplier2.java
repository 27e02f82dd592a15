/*
 * A single-method interface that yields a float on request.
 */
package unnamed;

public interface FloatSupplier2 {
    float getValue();
}
