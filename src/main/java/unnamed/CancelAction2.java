/*
 * Cancellation listener that runs one of three cleanup actions on a stored target, picked by a
 * byte tag given at construction. Tag 0 completes a CancelableRequest with null. Tag 1 releases
 * the handle held in field d of its target with default options. Any other tag commits its
 * target's pending edit and pushes the result back into the edit state.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior;

public final class CancelAction2 implements CancellationSignal.OnCancelListener {
    /**
     * Chooses the branch in onCancel: 0 and 1 have their own cases and every other value takes the
     * default branch, so the target's type must match the tag or the cast throws
     * ClassCastException.
     */
    public final byte classId;
    public final Object target;

    public CancelAction2(Object obj, byte b) {
        this.classId = b;
        this.target = obj;
    }

    @Override
    public final void onCancel() {
        byte b = this.classId;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((CancelableRequest) obj).complete(null);
                return;
            // A null target is tolerated in this branch; in the other two, a null target throws on
            // the method call or field access.
            case 1:
                androidx.compose.foundation.text.selection.j selectionState = (androidx.compose.foundation.text.selection.j) obj;
                if (selectionState != null) {
                    SelectionHandle selectionHandle = selectionState.d;
                    if (selectionHandle != null) {
                        selectionHandle.release(Options.DEFAULT);
                    }
                    // d is read again after release, so releaseHandle acts on whatever d holds
                    // once release has returned, and is skipped if d is null by then.
                    SelectionHandle selectionHandle2 = selectionState.d;
                    if (selectionHandle2 != null) {
                        selectionHandle2.releaseHandle(Options.DEFAULT);
                        return;
                    }
                    return;
                }
                return;
            default:
                androidx.compose.foundation.text.input.internal.m inputSession = (androidx.compose.foundation.text.input.internal.m) obj;
                EditState editState = inputSession.a;
                SelectionSpan selectionSpan = inputSession.b_2;
                TextFieldEditUndoBehavior textFieldEditUndoBehavior = TextFieldEditUndoBehavior.MergeIfPossible;
                // The commit comes first, then pendingEdit is cleared before the buffer is handed
                // to o, so o sees the committed buffer with no pending edit.
                editState.buffer.transaction().commit();
                EditBuffer editBuffer = editState.buffer;
                editBuffer.pendingEdit = null;
                inputSession.o(editBuffer);
                // The selection span is applied with MergeIfPossible, then the state is marked
                // dirty and its version is set from the buffer's version as read after the commit.
                editState.apply(selectionSpan, true, textFieldEditUndoBehavior);
                editState.markDirty(true);
                editState.restoreVersion(editState.buffer.version);
                return;
        }
    }
}
