/*
 * Single shared marker instance, reached through INSTANCE; it adds no members.
 */
package unnamed;

public final class EmptyMarker2 extends MarkerBase {

    public static final EmptyMarker2 INSTANCE = new EmptyMarker2();
}
