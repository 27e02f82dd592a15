/*
 * A modifier node that holds one mutable bring-into-view delegate reference.
 */
package unnamed;

public final class ToolbarHolder extends ModifierNodeBase {
    public BringIntoViewDelegateNode state;
}
