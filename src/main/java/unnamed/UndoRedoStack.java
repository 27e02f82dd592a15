/*
 * Holds observable undo and redo lists seeded from initial lists, with a capacity checked at
 * construction against their combined size.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

public final class UndoRedoStack {
    public final SnapshotStateList undoStack;
    public final SnapshotStateList redoStack;
    public final int capacity;

    public UndoRedoStack(List initialUndo, List initialRedo, int capacity) {
        this.capacity = capacity;
        // Any capacity of zero or more passes this check.
        if (!(capacity >= 0)) {
            ThrowHelpers.failIllegalArgument("Capacity must be a positive integer");
        }
        // The combined initial size must not exceed capacity; for example, 3 undo plus 2 redo
        // items need a capacity of 5 or more.
        if (!((initialRedo.size() + initialUndo.size()) <= capacity)) {
            ThrowHelpers.failIllegalArgument("Initial list of undo and redo operations have a size greater than the given capacity.");
        }
        SnapshotStateList snapshotStateList = new SnapshotStateList();
        // addAll copies the elements into a new snapshot list, so later changes to the passed list
        // are not seen here.
        snapshotStateList.addAll(initialUndo);
        this.undoStack = snapshotStateList;
        SnapshotStateList snapshotStateList2 = new SnapshotStateList();
        snapshotStateList2.addAll(initialRedo);
        this.redoStack = snapshotStateList2;
    }
}
