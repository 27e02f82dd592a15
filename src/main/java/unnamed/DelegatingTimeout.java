/*
 * Forwards each timeout and deadline operation to a replaceable inner IoTimeout. A caller can swap
 * the timeout in effect without replacing this object.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class DelegatingTimeout extends IoTimeout {
   /**
    * Read again on every call, so a new delegate takes effect on the next call. A null delegate
    * makes every forwarded call throw NullPointerException.
    */
   public IoTimeout delegate;

   public DelegatingTimeout(IoTimeout delegate) {
      this.delegate = delegate;
   }

   @Override
   public final IoTimeout clearDeadline() {
      // Returns whatever the delegate returns, not this wrapper, so chained calls continue on the
      // delegate.
      return this.delegate.clearDeadline();
   }

   @Override
   public final IoTimeout clearTimeout() {
      return this.delegate.clearTimeout();
   }

   @Override
   public final long deadlineNanos() {
      return this.delegate.deadlineNanos();
   }

   @Override
   public final IoTimeout deadline(long deadlineNanos) {
      return this.delegate.deadline(deadlineNanos);
   }

   @Override
   public final boolean hasDeadline() {
      return this.delegate.hasDeadline();
   }

   @Override
   public final void throwIfReached() throws InterruptedIOException {
      this.delegate.throwIfReached();
   }

   @Override
   public final IoTimeout timeout(long duration, TimeUnit unit) {
      return this.delegate.timeout(duration, unit);
   }
}
