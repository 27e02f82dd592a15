/*
 * Modifier element that carries a SizeSpec. create makes a SizeModifierNode from it, and update
 * pushes a new spec into an existing node. Equality and hashing go by the spec alone.
 */
package unnamed;

final class SizeModifierElement extends NodeElementBase {
    public final SizeSpec size;

    public SizeModifierElement(SizeSpec size) {
        this.size = size;
    }

    @Override
    public final ElementNode create() {
        return new SizeModifierNode(this.size);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof SizeModifierElement) && Equality.areEqual(((SizeModifierElement) other).size, this.size));
    }

    @Override
    public final int hashCode() {
        return this.size.hashCode();
    }

    @Override
    public final void update(ElementNode node) {
        SizeModifierNode sizeModifierNode = (SizeModifierNode) node;
        SizeSpec value = sizeModifierNode.size;
        SizeSpec newSize = this.size;
        // An equal spec leaves the node untouched, so recomposing with the same size causes no
        // invalidation.
        if (Equality.areEqual(newSize, value)) {
            return;
        }
        sizeModifierNode.size = newSize;
        // The node is invalidated only after its new size is stored, so any re-measure it triggers
        // reads the new spec.
        sizeModifierNode.invalidate();
    }
}
