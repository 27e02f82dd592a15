/*
 * A single-slot gate held in an atomic reference. tryLock claims it by storing a pending marker,
 * and unlock empties it again.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class LatchGate extends FlowSlotBase {
   public final AtomicReference state = new AtomicReference((Object)null);

   @Override
   public final boolean tryLock(SlotHost host) {
      AtomicReference state = this.state;
      // Fails while any marker is present, so a second tryLock before unlock returns false.
      if (state.get() != null) {
         return false;
      }

      state.set(SlotMarkers.PENDING);
      return true;
   }

   @Override
   public final ResumeHandle[] unlock(SlotHost host) {
      this.state.set((Object)null);
      // Always returns the shared empty array, so unlocking never hands back handles to resume.
      return EmptyArrays.RESUME_HANDLES;
   }
}
