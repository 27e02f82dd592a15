// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is ColorNodeElement.java.
// This is foundation-layout's HorizontalAlignElement as R8 kept it (its node class and base exist nowhere).
package unnamed;

public final class ColorNodeElementMerged extends NodeElementBase {
    public final VerticalAlignment color;

    public ColorNodeElementMerged(VerticalAlignment color) {
        this.color = color;
    }

    @Override
    public final NodeBase create() {
        ColorNode node = new ColorNode();
        node.color = this.color;
        return node;
    }

    /**
     * Reuses the existing node rather than creating one; the node must be a ColorNode, or the cast
     * throws.
     */
    @Override
    public final void update(NodeBase node) {
        ((ColorNode) node).color = this.color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ColorNodeElementMerged other = obj instanceof ColorNodeElementMerged ? (ColorNodeElementMerged) obj : null;
        if (other == null) {
            return false;
        }
        return this.color.equals(other.color);
    }

    @Override
    public final int hashCode() {
        // Only bias is hashed, so any two colors that compare equal must have the same bias.
        return Float.hashCode(this.color.bias);
    }
}
