/*
 * Adds window insets to a view's relative padding, or keeps a table of entries that can be
 * cleared; which role applies depends on the constructor. The no-argument constructor stores an
 * EntryTable in entries and applies only the bottom inset. The four-argument constructor stores a
 * TaggedDelegate and the chosen side flags. clearEntries casts entries to EntryTable, while
 * onApplyInsets casts it to TaggedDelegate, so each method expects the object its matching
 * constructor stores.
 */
package unnamed;

import android.view.View;

public final class PaddingInsetsListener implements InsetsConsumer, InsetsListener2 {
    public boolean applyBottom;
    /**
     * applyStart and applyEnd stay false with the no-argument constructor.
     */
    public boolean applyEnd;
    public boolean applyStart;
    public final Object entries;

    public PaddingInsetsListener() {
        this.applyBottom = true;
        this.entries = new EntryTable();
    }

    public final void clearEntries() {
        EntryTable entryTable = (EntryTable) this.entries;
        Object[] keys = entryTable.keys;
        long[] metadata = entryTable.metadata;
        // Control bytes are packed eight to a long; lastGroup is the index of the last word the
        // scan visits, and the scan is skipped when metadata has fewer than two words.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            for (int group = 0; group <= lastGroup; group++) {
                long word = metadata[group];
                // Skip groups in which no slot is occupied
                if (((~word) << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                    // Equals 8 for every group before the last and 7 for the last: when group
                    // equals lastGroup, ~0 is -1 and shifting it right by 31 gives 1.
                    int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        // A control byte below 0x80 marks an occupied slot
                        if ((255L & word) < 128L) {
                            Object obj = keys[(group << 3) + slot];
                            if (obj instanceof EntryBucket) {
                                EntryList entryBucket = (EntryBucket) obj;
                                Object[] items = entryBucket.items;
                                int count = entryBucket.count;
                                for (int index = 0; index < count; index++) {
                                    Object item = items[index];
                                }
                            }
                        }
                        // Shifts the next slot's control byte into the low eight bits.
                        word >>= 8;
                    }
                    // A group scanned with fewer than 8 slots was the last one, so the scan stops.
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
            }
        }
        // The table is emptied after the scan, whatever the scan found.
        entryTable.clear();
    }

    @Override // unnamed.InsetsListener2
    public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets, PaddingState paddingState) {
        if (this.applyBottom) {
            // Insets are added to paddingState rather than assigned to it, so calling this twice
            // with the same state adds each inset twice.
            paddingState.bottom += insets.getBottom();
        }
        // In right-to-left layout the start inset goes to end padding and the end inset goes to
        // start padding. For example, in left-to-right layout with applyStart set, a start inset
        // of 16 adds 16 to start padding.
        boolean layoutRtl = SpacerComposable.isLayoutRtl(view);
        if (this.applyStart) {
            if (layoutRtl) {
                paddingState.end += insets.getStart();
            } else {
                paddingState.start += insets.getStart();
            }
        }
        if (this.applyEnd) {
            if (layoutRtl) {
                paddingState.start += insets.getEnd();
            } else {
                paddingState.end += insets.getEnd();
            }
        }
        // Top padding passes through unchanged, because no inset is ever added to it.
        view.setPaddingRelative(paddingState.start, paddingState.top, paddingState.end, paddingState.bottom);
        ((TaggedDelegate) this.entries).onApplyInsets(view, insets, paddingState);
        // The insets are returned as received, so later listeners see the same values.
        return insets;
    }

    public PaddingInsetsListener(boolean applyBottom, boolean applyStart, boolean applyEnd, TaggedDelegate taggedDelegate) {
        this.applyBottom = applyBottom;
        this.applyStart = applyStart;
        this.applyEnd = applyEnd;
        this.entries = taggedDelegate;
    }
}
