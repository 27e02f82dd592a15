/*
 * Marker interface that adds no members to CoroutineState.
 */
package unnamed;

public interface TypedMarker extends CoroutineState {
}
