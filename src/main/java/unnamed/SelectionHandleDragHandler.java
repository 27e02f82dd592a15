/*
 * Reacts to a pointer offset for a text selection manager. If the manager is not active it
 * requests focus; if it is active and showToolbar is false, it hides any toolbar. Then, only when
 * the manager is active and enabled, a Selection handle state hands the offset to the drag
 * observer. Any other handle state places a collapsed cursor at the offset and switches the handle
 * state to Cursor when there is text. The result is always Unit.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;

public final class SelectionHandleDragHandler implements Function1 {
    public final SelectionManager selectionManager;
    public final FocusRequester focusRequester;
    /**
     * When false, an already active manager hides its toolbar at the start of each call.
     */
    public final boolean showToolbar;
    public final boolean enabled;
    public final androidx.compose.foundation.text.selection.j dragObserver;
    public final TextLayoutState layoutState;

    public SelectionHandleDragHandler(SelectionManager selectionManager, FocusRequester focusRequester, boolean z, boolean z2, androidx.compose.foundation.text.selection.j dragObserver, TextLayoutState textLayoutState) {
        this.selectionManager = selectionManager;
        this.focusRequester = focusRequester;
        this.showToolbar = z;
        this.enabled = z2;
        this.dragObserver = dragObserver;
        this.layoutState = textLayoutState;
    }

    @Override
    public final Object invoke(Object obj) {
        OffsetFormatter offset = (OffsetFormatter) obj;
        SelectionManager selectionManager = this.selectionManager;
        if (selectionManager.isActive()) {
            if (!this.showToolbar) {
                ToolbarHandle toolbar = selectionManager.toolbar;
                if (toolbar != null) {
                    ((PlatformToolbar) toolbar).hide();
                }
            }
        } else {
            FocusRequester.requestFocus(this.focusRequester);
        }
        // isActive is evaluated again rather than reused, so the state after the focus request
        // above decides whether the rest runs.
        if (selectionManager.isActive() && this.enabled) {
            if (selectionManager.getHandleState() == HandleState.Selection) {
                this.dragObserver.d(offset);
            } else {
                LayoutResult layout = selectionManager.getLayout();
                // Without a layout result no cursor position can be computed, so the call ends
                // without changing the value.
                if (layout != null) {
                    long j = offset.packedValue;
                    KeySet keySet = selectionManager.valueHolder;
                    ValueChangeListener onValueChange = selectionManager.onValueChange;
                    TextLayoutState textLayoutState = this.layoutState;
                    // The layout's character offset for the pointer position is passed through the
                    // layout state's coerceOffset before use.
                    int offsetForPosition = textLayoutState.coerceOffset(layout.getOffsetForPosition(j, true));
                    // Both ends of the range are the same offset, so the new value has an empty
                    // selection there, e.g. offset 7 gives 7..7; the value is delivered through
                    // onValueChange rather than stored directly.
                    onValueChange.invoke(FormValue.copyWith((FormValue) keySet.value, null, Ints.range(offsetForPosition, offsetForPosition), 5));
                    // With empty text the handle state is left as it was.
                    if (selectionManager.state.value.text.length() > 0) {
                        HandleState handleState = HandleState.Cursor;
                        ((ObservableState) selectionManager.handleState).setValue(handleState);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
