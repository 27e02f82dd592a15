/*
 * Supplies one shared instance of the base state class with no added behavior.
 */
package unnamed;

public final class DefaultState extends StateBase {
    public static final DefaultState INSTANCE = new DefaultState();
}
