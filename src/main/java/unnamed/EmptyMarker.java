/*
 * Empty final class with no fields or methods, so an instance carries nothing but its identity and
 * type.
 */
package unnamed;

public final class EmptyMarker {}
