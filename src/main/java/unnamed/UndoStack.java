/*
 * Keeps an undo history of text field states as a singly linked chain of nodes, newest on top.
 * pushEdit skips a state equal to the top, overwrites the top when only the selection differs, and
 * otherwise pushes a new node, clears redo and adds the new text length to a running total. Once
 * that total exceeds 100000, one oldest node is unlinked per push.
 */
package unnamed;

public final class UndoStack {

    public UndoNode top;
    public UndoNode redo;
    public int totalLength;
    public Long timestamp;
    public boolean merging;

    public final void pushEdit(TextFieldValue textFieldValue) {
        this.merging = false;
        UndoNode undoNode = this.top;
        // An identical value to the current top, including selection, records nothing.
        if (NullSafeEquals.areEqual(textFieldValue, undoNode != null ? (TextFieldValue) undoNode.value : null)) {
            return;
        }
        String str = textFieldValue.annotatedString.text;
        UndoNode undoNode2 = this.top;
        TextFieldValue textFieldValue2;
        // Same text: only the selection changed, so replace the top entry in place
        if (NullSafeEquals.areEqual(str, (undoNode2 == null || (textFieldValue2 = (TextFieldValue) undoNode2.value) == null) ? null : textFieldValue2.annotatedString.text)) {
            if (undoNode2 != null) {
                undoNode2.value = textFieldValue;
                return;
            }
            return;
        }
        this.top = new UndoNode(undoNode2, textFieldValue, (byte) 0);
        // Any new text edit discards the redo history.
        this.redo = null;
        this.totalLength = textFieldValue.annotatedString.text.length() + this.totalLength;
        if (this.totalLength <= 100000) {
            return;
        }
        // Over the size limit: cut off the oldest entry of the chain
        UndoNode undoNode3 = this.top;
        // A chain of one node is never trimmed.
        if ((undoNode3 != null ? (UndoNode) undoNode3.next : null) != null) {
            UndoNode undoNode4 = undoNode3;
            while (true) {
                UndoNode undoNode5;
                UndoNode undoNode6;
                if (undoNode4 != null && (undoNode5 = (UndoNode) undoNode4.next) != null) {
                    undoNode6 = (UndoNode) undoNode5.next;
                } else {
                    undoNode6 = null;
                }
                // Advances until undoNode4 is second-to-last; for A→B→C it stops at B and cuts C.
                if (undoNode6 != null) {
                    undoNode4 = (UndoNode) undoNode4.next;
                } else {
                    if (undoNode4 != null) {
                        undoNode4.next = null;
                        return;
                    }
                    return;
                }
            }
        }
    }
}
