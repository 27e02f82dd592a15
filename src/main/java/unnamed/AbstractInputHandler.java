/*
 * Gives the four callbacks declared here empty bodies, so a ModifierNodeBase subclass that takes
 * the drawing, pointer and input roles overrides only the ones it uses.
 */
package unnamed;

public abstract class AbstractInputHandler extends ModifierNodeBase implements DrawingNode, OptionalPointerModifier, InputListener {
    @Override
    public void attachListener(ItemListener listener) {
    }

    public void onLayoutChanged(LayoutSnapshot layoutInfo) {
    }

    public void onTextSelectionChanged(androidx.compose.foundation.text.input.internal.m previousTextFieldState, androidx.compose.foundation.text.input.internal.selection.c previousTextFieldSelectionState, ChangeReason selectionDidNotChange, boolean updateTextFieldState) {
    }

    @Override
    public void onDrawEvent(ContentScope drawScope) {
    }
}
