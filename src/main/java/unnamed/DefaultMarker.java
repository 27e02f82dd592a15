/*
 * Two distinct shared instances of a MarkerBase subclass that adds no state.
 */
package unnamed;

public final class DefaultMarker extends MarkerBase {
    public static final DefaultMarker primary = new DefaultMarker();
    public static final DefaultMarker secondary = new DefaultMarker();
}
