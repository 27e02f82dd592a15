/*
 * A modifier element that creates a NodeImpl carrying its NodeData. On update it gives the same
 * data to an existing node and then calls CompatUtils.launchInScope on that node.
 */
package unnamed;

public final class NodeElement extends ModifierNodeElement {
    public final NodeData data;

    public NodeElement(NodeData nodeData) {
        this.data = nodeData;
    }

    @Override // unnamed.ModifierNodeElement
    public final ModifierNode create() {
        NodeImpl nodeImpl = new NodeImpl();
        nodeImpl.data = this.data;
        return nodeImpl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality compares data by reference while hashCode uses data.hashCode(), so equal
        // elements share one data object and their hashes agree.
        if (!(obj instanceof NodeElement) || this.data != ((NodeElement) obj).data) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override // unnamed.ModifierNodeElement
    public final void update(ModifierNode node) {
        NodeImpl nodeImpl = (NodeImpl) node;
        nodeImpl.data = this.data;
        CompatUtils.launchInScope(nodeImpl);
    }
}
