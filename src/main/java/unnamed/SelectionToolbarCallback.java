/*
 * One Func1 that acts on a text selection object in three ways depending on switchId: wrapping it
 * in an EffectResult, toggling its toolbar state, or calling its b method when given an error.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;

public final class SelectionToolbarCallback implements Func1 {
    public final byte switchId;
    public final androidx.compose.foundation.text.input.internal.selection.c selection;

    public SelectionToolbarCallback(androidx.compose.foundation.text.input.internal.selection.c selection, byte switchId) {
        this.switchId = switchId;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object arg) {
        byte switchId = this.switchId;
        switch (switchId) {
            case 0: {
                // The effect scope argument is not used; each call builds a new EffectResult
                // around the same selection.
                EffectScope scope = (EffectScope) arg;
                return new EffectResult(this.selection, (byte) 5);
            }
            case 1: {
                OffsetValue pos = (OffsetValue) arg;
                androidx.compose.foundation.text.input.internal.selection.c selection = this.selection;
                // The field s is read as a MutableStateHolder of TextToolbarState; the pos
                // argument is not used.
                Object s = selection.s;
                TextToolbarState current = (TextToolbarState) ((MutableStateHolder) s).getValue();
                // If current is Cursor -> None, else Cursor.
                TextToolbarState next = (current == TextToolbarState.Cursor)
                        ? TextToolbarState.None
                        : TextToolbarState.Cursor;
                // Any state other than Cursor, not only None, turns into Cursor, so repeated calls
                // alternate between Cursor and None.
                selection.A(next);
                return VoidResult.VALUE;
            }
            default: {
                // The Throwable is not inspected; every error leads to the same call.
                Throwable error = (Throwable) arg;
                androidx.compose.foundation.text.input.internal.selection.c selection = this.selection;
                selection.b();
                return VoidResult.VALUE;
            }
        }
    }
}
