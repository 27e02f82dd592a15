/*
 * Provides two distinct shared instances of a stateless PlaceholderMarker, told apart only by
 * identity.
 */
package unnamed;

public final class PlaceholderSingletons implements PlaceholderMarker {
    public static final PlaceholderSingletons primary = new PlaceholderSingletons();
    public static final PlaceholderSingletons secondary = new PlaceholderSingletons();
}
