/*
 * Pointer input source that owns a handler created with itself and holds a mutable reference to
 * its pointer node.
 */
package unnamed;

public final class PointerInputNode implements PointerInputSource {
    public final androidx.compose.ui.input.pointer.b pointerHandler = new androidx.compose.ui.input.pointer.b(this);
    public PointerNode node;
}
