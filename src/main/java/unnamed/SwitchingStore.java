/*
 * Wraps a ResourceStore. Every read (size, count, entries, front and back entry, snapshot) goes
 * straight to delegate in both modes, and only evict adds behaviour. Mode 0 stores generation as
 * the owner's lookahead index, evicts next, drops lookahead slot handles at or past that index,
 * and then calls disposeFrom with the current index. Other modes store generation as the current
 * index, evict next, and call disposeFrom only when the root has no lookahead root.
 */
package unnamed;

import java.util.Map;

public final class SwitchingStore implements ResourceStore {
   public final byte mode;
   public final ContainerState2 owner;
   public final int generation;
   public final ResourceStore next;
   public final ResourceStore delegate;

   public SwitchingStore(ResourceStore delegate, ContainerState2 owner, int generation, ResourceStore next, byte mode) {
      this.mode = mode;
      this.owner = owner;
      this.generation = generation;
      this.next = next;
      this.delegate = delegate;
   }

   @Override
   public final int getSize() {
      switch (this.mode) {
         case 0:
            return this.delegate.getSize();
         default:
            return this.delegate.getSize();
      }
   }

   @Override
   public final int getCount() {
      switch (this.mode) {
         case 0:
            return this.delegate.getCount();
         default:
            return this.delegate.getCount();
      }
   }

   @Override
   public final Map getEntries() {
      switch (this.mode) {
         case 0:
            return this.delegate.getEntries();
         default:
            return this.delegate.getEntries();
      }
   }

   @Override
   public final void evict() {
      byte mode = this.mode;
      ResourceStore next = this.next;
      int generation = this.generation;
      final ContainerState2 owner = this.owner;
      switch (mode) {
         case 0:
            {
               // The index is set before next.evict() and before the sweep below, which reads
               // owner.lookaheadIndex to decide which entries to keep.
               owner.lookaheadIndex = generation;
               next.evict();
               SlotIdList slotIds = owner.lookaheadSlotIds;
               SlotHandleMap handles = owner.lookaheadHandles;
               long[] metadata = handles.metadata;
               int lastGroup = metadata.length - 2;
               // walks every occupied slot of the map, eight control bytes per group
               if (lastGroup >= 0) {
                  int group = 0;
                  while (true) {
                     long word = metadata[group];
                     // A group is skipped only when each of its eight bytes has bit 7 set and bit
                     // 6 clear; no byte below 128 can match that pattern, so a group holding an
                     // entry is never skipped.
                     if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Groups before the last scan 8 slots; for group == lastGroup the shift
                        // yields 1, giving 7. Example: with lastGroup 2, groups 0 and 1 scan 8
                        // slots and group 2 scans 7, after which the walk stops.
                        int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotsInGroup; slot++) {
                           skip: {
                              if ((0xffL & word) < 128L) {
                                 int index = (group << 3) + slot;
                                 Object slotId = handles.keys[index];
                                 DisposableSlot handle = (DisposableSlot) handles.values[index];
                                 // Entries whose id sits before lookaheadIndex in the id list are
                                 // kept. Any other entry is removed: an id found at or past that
                                 // index is first overwritten with the CLEARED marker, and an id
                                 // missing from the list is removed as it is. The handle is
                                 // disposed only if its id is in owner.precomposed.
                                 int position = slotIds.indexOf(slotId);
                                 if (position >= 0) {
                                    if (position < owner.lookaheadIndex) {
                                       break skip;
                                    }
                                    Object cleared = SlotMarkers.CLEARED;
                                    Object[] content = slotIds.content;
                                    Object previous = content[position];
                                    content[position] = cleared;
                                 }
                                 if (owner.precomposed.contains(slotId)) {
                                    handle.dispose();
                                 }
                                 handles.removeValueAt(index);
                              }
                           }
                           word >>= 8;
                        }
                        if (slotsInGroup != 8) {
                           break;
                        }
                     }
                     if (group == lastGroup) {
                        break;
                     }
                     group++;
                  }
               }
               // Disposal starts from currentIndex, not from the generation just stored.
               owner.disposeFrom(owner.currentIndex);
               return;
            }
         default:
            // Only this branch moves currentIndex. When a lookahead root exists, nothing is
            // disposed here.
            owner.currentIndex = generation;
            next.evict();
            if (owner.root.lookaheadRoot == null) {
               owner.disposeFrom(owner.currentIndex);
            }
            return;
      }
   }

   @Override
   public final DisposableEntry getFrontEntry() {
      switch (this.mode) {
         case 0:
            return this.delegate.getFrontEntry();
         default:
            return this.delegate.getFrontEntry();
      }
   }

   @Override
   public final fh2 getSnapshot() {
      switch (this.mode) {
         case 0:
            return this.delegate.getSnapshot();
         default:
            return this.delegate.getSnapshot();
      }
   }

   @Override
   public final DisposableEntry getBackEntry() {
      switch (this.mode) {
         case 0:
            return this.delegate.getBackEntry();
         default:
            return this.delegate.getBackEntry();
      }
   }
}
