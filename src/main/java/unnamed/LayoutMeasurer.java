/*
 * Single-method callback that returns an object computed from a ut4 argument.
 */
package unnamed;

public interface LayoutMeasurer {
    Object measure(ut4 composeRef);
}
