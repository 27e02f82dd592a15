package unnamed;

import androidx.compose.runtime.internal.AtomicInt;

/**
 * Wraps a cancel action together with an atomic flag; cancel() runs onCancel only when
 * compareAndSet(0, 1) succeeds.
 */
public final class CancelOnceCallback implements Cancellable {
   public final MultiCaseFunction onCancel;
   public final AtomicInt cancelled;

   static {
      int stable = AtomicInt.$stable;
   }

   public CancelOnceCallback(MultiCaseFunction onCancel) {
      this.onCancel = onCancel;
      // The flag starts at 0.
      this.cancelled = new AtomicInt(0);
   }

   @Override
   public final void cancel() {
      if (this.cancelled.compareAndSet(0, 1)) {
         this.onCancel.invoke();
      }

   }
}
