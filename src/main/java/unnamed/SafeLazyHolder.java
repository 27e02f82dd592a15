/*
 * Value provider that delegates get to a volatile inner provider and queues listeners while that
 * provider is still the uninitialized marker. addListener delivers at once when a value is
 * present. Otherwise it checks again under the lock and chains the new listener onto the pending
 * list, which starts as the callback passed to the constructor.
 */
package unnamed;

public final class SafeLazyHolder implements ValueProvider {
   public static final ErrorThrowerMerged EMPTY_CALLBACK = new ErrorThrowerMerged((byte) 7);
   public static final UninitializedProvider UNINITIALIZED = new UninitializedProvider((byte) 5);
   public ListenerList pendingListeners;
   public volatile ValueProvider value;

   public SafeLazyHolder(ErrorThrowerMerged callback, ValueProvider value) {
      this.pendingListeners = callback;
      this.value = value;
   }

   @Override
   public final Object get() {
      return this.value.get();
   }

   public final void addListener(ListenerList callback) {
      // The fast path reads the volatile field without locking, and only the marker case takes the
      // lock.
      ValueProvider current = this.value;
      UninitializedProvider uninitialized = UNINITIALIZED;
      if (current != uninitialized) {
         callback.deliver(current);
      } else {
         ValueProvider latest;
         ValueProvider ready;
         synchronized (this) {
            latest = this.value;
            // Checked again under the lock because the value may have been set between the first
            // read and entering the block.
            if (latest != uninitialized) {
               ready = latest;
            } else {
               ListenerList previous = this.pendingListeners;
               this.pendingListeners = new CompositeHandler(previous, callback, (byte) 5);
               ready = null;
            }
         }

         // Delivery happens outside the lock, so the listener's work does not run while the lock
         // is held.
         if (ready != null) {
            callback.deliver(latest);
         }
      }

   }
}
