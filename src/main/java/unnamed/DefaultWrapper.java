/*
 * Concrete final subclass of WrapperBase that adds no state or behavior.
 */
package unnamed;

public final class DefaultWrapper extends WrapperBase {
}
