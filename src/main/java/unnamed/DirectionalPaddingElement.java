/*
 * Describes a modifier that carries a direction and a float value. It creates a node holding both
 * values and copies them onto an existing node on update. Equality and hash cover both fields, so
 * the framework can tell when a node's values differ from the element's.
 */
package unnamed;

import androidx.compose.foundation.layout.Direction;

final class DirectionalPaddingElement extends ModifierNodeElementBase {
    public final Direction direction;
    public final float value;

    public DirectionalPaddingElement(Direction direction, float f) {
        this.direction = direction;
        this.value = f;
    }

    @Override
    public final ModifierNodeBase create() {
        DirectionalPaddingNode node = new DirectionalPaddingNode();
        node.direction = this.direction;
        node.value = this.value;
        return node;
    }

    @Override
    public final void update(ModifierNodeBase modifierNode) {
        DirectionalPaddingNode node = (DirectionalPaddingNode) modifierNode;
        node.direction = this.direction;
        node.value = this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirectionalPaddingElement)) {
            return false;
        }
        DirectionalPaddingElement directionalPaddingElement = (DirectionalPaddingElement) obj;
        if (this.direction != directionalPaddingElement.direction) {
            return false;
        }
        // Values are compared with ==, so an element whose value is NaN never equals a different
        // element instance, even one with the same direction.
        return this.value == directionalPaddingElement.value;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value) + (this.direction.hashCode() * 31);
    }
}
