/*
 * Adds no members; it only extends BringIntoViewDelegateNode under another name.
 */
package unnamed;

public interface ListenerMarker extends BringIntoViewDelegateNode {
}
