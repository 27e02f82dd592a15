/*
 * Marker interface that adds no members to BringIntoViewDelegateNode.
 */
package unnamed;

public interface ReadableMarker extends BringIntoViewDelegateNode {
}
