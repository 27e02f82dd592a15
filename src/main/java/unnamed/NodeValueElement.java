/*
 * Modifier element that carries a NodeValue into a foundation node. create builds a fresh node
 * holding the value, and update reuses an existing node, changing it only when the value differs.
 * equals and hashCode depend only on the value, so elements with equal values compare equal.
 */
package unnamed;

final class NodeValueElement extends ModifierNodeElement {

    public final NodeValue value;

    public NodeValueElement(NodeValue nodeValue) {
        this.value = nodeValue;
    }

    @Override
    public final ModifierNodeBase create() {
        androidx.compose.foundation.g valueNode = new androidx.compose.foundation.g();
        valueNode.F = this.value;
        return valueNode;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        androidx.compose.foundation.g valueNode = (androidx.compose.foundation.g) node;
        // When the value is unchanged nothing happens; otherwise k1 runs on the node before the
        // new value is stored, so k1 sees the old value.
        if (!Intrinsics.areEqual(valueNode.F, this.value)) {
            valueNode.k1();
            valueNode.F = this.value;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeValueElement) || !Intrinsics.areEqual(((NodeValueElement) other).value, this.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplying by 31 leaves the hash determined solely by value, consistent with equals.
        return this.value.hashCode() * 31;
    }
}
