/*
 * A concrete subclass of BaseViewModel2 that adds no state or behavior of its own.
 */
package unnamed;

public final class DefaultViewModel extends BaseViewModel2 {}
