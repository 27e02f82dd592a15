/*
 * Keeps a scroll position as two observable integers, an item index and an offset, plus a
 * NearestRangeState that follows the index. The kind byte only chooses the numbers passed to
 * NearestRangeState at construction: 90 and 200 for kind 0 or any unknown value, 30 and 100 for
 * kind 1. After that, both kinds read and write the same way and differ only in error text. update
 * writes the index, then moves the range, then writes the offset.
 */
package unnamed;

public final class DualIntState {
    public final byte kind;
    public final IntState indexState;
    public final IntState offsetState;
    public Object tag;
    public final NearestRangeState nearestRange;
    public boolean flag;

    public DualIntState(int index, int offset, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
            default:
                this.indexState = androidx.compose.runtime.m.e(index);
                this.offsetState = androidx.compose.runtime.m.e(offset);
                this.nearestRange = new NearestRangeState(index, 90, 200);
                return;
            case 1:
                this.indexState = androidx.compose.runtime.m.e(index);
                this.offsetState = androidx.compose.runtime.m.e(offset);
                this.nearestRange = new NearestRangeState(index, 30, 100);
                return;
        }
    }

    /**
     * Both branches read the same state, so the kind has no effect on the result.
     */
    public final int getIndex() {
        switch (this.kind) {
            case 0:
                return ((SnapshotIntState) this.indexState).getIntValue();
            default:
                return ((SnapshotIntState) this.indexState).getIntValue();
        }
    }

    public final void update(int index, int offset) {
        switch (this.kind) {
            case 0:
                // The index is cast to float and compared with 0.0f. A negative index such as -1
                // goes to ThrowHelpers.failIllegalArgument before any state is written.
                if (!(((float) index) >= 0.0f)) {
                    ThrowHelpers.failIllegalArgument("Index should be non-negative");
                }
                ((SnapshotIntState) this.indexState).setIntValue(index);
                // The range is moved from the new index in the same call, so it stays in step with
                // indexState.
                this.nearestRange.update(index);
                ((SnapshotIntState) this.offsetState).setIntValue(offset);
                return;
            default:
                if (!(((float) index) >= 0.0f)) {
                    // This branch adds the rejected index to the message, so -3 gives "Index
                    // should be non-negative (-3)".
                    ThrowHelpers.failIllegalArgument("Index should be non-negative (" + index + ')');
                }
                ((SnapshotIntState) this.indexState).setIntValue(index);
                this.nearestRange.update(index);
                ((SnapshotIntState) this.offsetState).setIntValue(offset);
                return;
        }
    }

    public final int getOffset() {
        switch (this.kind) {
            case 0:
                return ((SnapshotIntState) this.offsetState).getIntValue();
            default:
                return ((SnapshotIntState) this.offsetState).getIntValue();
        }
    }
}
