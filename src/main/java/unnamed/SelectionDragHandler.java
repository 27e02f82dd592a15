/*
 * Turns pointer gestures on a text field into selection updates through the selection manager.
 * Down, start and drag each test a condition on the manager and require a layout result before
 * calling updateSelection. updateSelection asks the manager for a new packed selection and sets
 * the handle state to Cursor when that selection is collapsed, or to Selection otherwise.
 * awaitingInitial and previousPosition record the selection captured when a start uses granularity
 * 2 or more. onUp hands that recorded value back to the manager only if no later update produced a
 * different selection.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;

public final class SelectionDragHandler implements SelectionObserver {
    public final androidx.compose.foundation.text.selection.j manager;
    public Options previousPosition;
    /**
     * updateSelection clears this as soon as a new selection differs from previousPosition;
     * onStart sets it again when it records a selection.
     */
    public boolean awaitingInitial;

    public SelectionDragHandler(androidx.compose.foundation.text.selection.j manager) {
        this.manager = manager;
        this.awaitingInitial = true;
    }

    @Override
    public final boolean onDown(long position) {
        androidx.compose.foundation.text.selection.j manager = this.manager;
        // Requires the manager's condition and non-empty text, then a layout holder with a layout
        // result; otherwise the event is not consumed and the method returns false.
        if (manager.j() && manager.m().annotatedString.text.length() != 0) {
            TextLayoutHolder layoutHolder = manager.d;
            if (layoutHolder != null && layoutHolder.layoutResult() != null) {
                this.updateSelection(manager.m(), position, false, MultiRoleInstance.FLAG_0);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onUp() {
        if (this.awaitingInitial) {
            this.manager.o(this.previousPosition);
        }
    }

    @Override
    public final boolean onStart(long position, SelectionAdjuster adjustment, int granularity) {
        androidx.compose.foundation.text.selection.j manager = this.manager;
        if (manager.j() && manager.m().annotatedString.text.length() != 0) {
            TextLayoutHolder layoutHolder = manager.d;
            if (layoutHolder != null && layoutHolder.layoutResult() != null) {
                FocusRequester focusRequester = manager.l;
                if (focusRequester != null) {
                    FocusRequester.hasFocusedChildren(focusRequester);
                }
                // The position is written to the manager before the update, and the update then
                // reads it back from that field.
                manager.o = position;
                manager.t = -1;
                manager.e(true);
                long textFieldValue = this.updateSelection(manager.m(), manager.o, true, adjustment);
                // Granularity 0 or 1 leaves the recorded selection unchanged; 2 or higher replaces
                // it with this start's result.
                if (granularity >= 2) {
                    this.awaitingInitial = true;
                    this.previousPosition = new Options(textFieldValue);
                }

                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onDrag(long position, SelectionAdjuster adjustment) {
        androidx.compose.foundation.text.selection.j manager = this.manager;
        if (manager.j() && manager.m().annotatedString.text.length() != 0) {
            TextLayoutHolder layoutHolder = manager.d;
            if (layoutHolder != null && layoutHolder.layoutResult() != null) {
                this.updateSelection(manager.m(), position, false, adjustment);
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onDragStart(long position) {
        // Unlike the other handlers, this one does not require non-empty text, only a layout
        // result and the manager's condition.
        androidx.compose.foundation.text.selection.j manager = this.manager;
        TextLayoutHolder layoutHolder = manager.d;
        if (layoutHolder != null && layoutHolder.layoutResult() != null) {
            if (!manager.j()) {
                return false;
            } else {
                manager.t = -1;
                FocusRequester focusRequester = manager.l;
                if (focusRequester != null) {
                    FocusRequester.hasFocusedChildren(focusRequester);
                }

                this.updateSelection(manager.m(), position, false, MultiRoleInstance.FLAG_0);
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns the packed selection so onStart can record it. Every call in this class passes the
     * same fixed false and null arguments to the manager.
     */
    public final long updateSelection(FormValue value, long rawStartHandlePosition, boolean isStartHandle, SelectionAdjuster adjustment) {
        androidx.compose.foundation.text.selection.j manager = this.manager;
        long newSelection = manager.w(value, rawStartHandlePosition, isStartHandle, false, adjustment, false, null);
        if (!Options.matches(newSelection, this.previousPosition)) {
            this.awaitingInitial = false;
        }

        manager.s(Options.isCollapsed(newSelection) ? HandleState.Cursor : HandleState.Selection);
        return newSelection;
    }
}
