/*
 * Modifier element that describes an offset and creates or updates an OffsetNode to match. The
 * node is always marked right-to-left aware. Equality and hashing use only the two offsets, and
 * update asks for a new layout only when something actually changed.
 */
package unnamed;

final class OffsetModifierElement extends ModifierElement {
    public final float offsetX;
    public final float offsetY;

    public OffsetModifierElement(float x, float y) {
        this.offsetX = x;
        this.offsetY = y;
    }

    @Override
    public final ModifierNode create() {
        OffsetNode node = new OffsetNode();
        node.x = this.offsetX;
        node.y = this.offsetY;
        node.rtlAware = true;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        OffsetModifierElement otherModifier = obj instanceof OffsetModifierElement ? (OffsetModifierElement) obj : null;
        if (otherModifier == null) {
            return false;
        }
        // Offsets are compared through Dp.areEqual rather than with ==. A value that is not an
        // OffsetModifierElement, including null, is unequal.
        return Dp.areEqual(this.offsetX, otherModifier.offsetX) && Dp.areEqual(this.offsetY, otherModifier.offsetY);
    }

    @Override
    public final int hashCode() {
        // 1231 is Boolean.hashCode(true), which folds in the rtlAware flag that is always true.
        // For example, x and y of 0 give (0 + 0 * 31) * 31 + 1231 = 1231.
        return (Float.hashCode(this.offsetY) + Float.hashCode(this.offsetX) * 31) * 31 + 1231;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        OffsetNode node = (OffsetNode) modifierNode;

        float oldX = node.x;
        float newX = this.offsetX;
        boolean sameX = Dp.areEqual(oldX, newX);
        float oldY = node.y;
        float newY = this.offsetY;
        // Relayout is requested when either offset differs or when the node was not marked
        // right-to-left aware. Otherwise an update with the same values costs no layout pass.
        if (!sameX || !Dp.areEqual(oldY, newY) || !node.rtlAware) {
            LayoutDirectionResolver.requireLayoutNode(node).requestRelayout(false);
        }
        node.x = newX;
        node.y = newY;
        node.rtlAware = true;
    }

    @Override
    public final String toString() {
        StringBuilder node = new StringBuilder("OffsetModifierElement(x=");
        node.append(Dp.format(this.offsetX));
        node.append(", y=");
        node.append(Dp.format(this.offsetY));
        node.append(", rtlAware=true)");
        return node.toString();
    }
}
