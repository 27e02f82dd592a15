/*
 * Wraps a draw callback as a modifier element. create() builds a DrawCacheModifierNode with a
 * fresh DrawCache, and update() swaps the callback on an existing node.
 */
package unnamed;

/**
 * Modifier element that creates a {@link DrawCacheModifierNode} running the
 * given draw callback.
 */
final class ThemeElement extends ModifierNodeElement {
    public final Function1 value;

    public ThemeElement(Function1 function1) {
        this.value = function1;
    }

    @Override
    public final m54 create() {
        return new DrawCacheModifierNode(new DrawCache(), this.value);
    }

    /**
     * Calls invalidate() right after replacing the callback.
     */
    @Override
    public final void update(m54 modifierNode) {
        DrawCacheModifierNode node = (DrawCacheModifierNode) modifierNode;
        node.onDrawCallback = this.value;
        node.invalidate();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeElement)) {
            return false;
        }
        // Compares callbacks by reference, so a new lambda instance with identical behaviour
        // counts as a different element.
        return this.value == ((ThemeElement) obj).value;
    }

    /**
     * Callbacks that are the same reference give the same hash, matching equals.
     */
    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
