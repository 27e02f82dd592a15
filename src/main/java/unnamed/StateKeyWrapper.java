/*
 * Node element whose create returns the listener's existing rootNode instead of building a new
 * node; update changes nothing.
 */
package unnamed;

public final class StateKeyWrapper extends NodeElement {

    public final DragEventListener listener;

    public StateKeyWrapper(DragEventListener dragEventListener) {
        this.listener = dragEventListener;
    }

    @Override
    public final BringIntoViewRequesterNode create() {
        return this.listener.rootNode;
    }

    @Override
    public final void update(BringIntoViewRequesterNode node) {
        RequesterNodeImpl requesterNode = (RequesterNodeImpl) node;
    }

    /**
     * hashCode follows rootNode while equals is identity only, so two wrappers around the same
     * listener share a hash yet never compare equal.
     */
    @Override
    public final int hashCode() {
        return this.listener.rootNode.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }
}
