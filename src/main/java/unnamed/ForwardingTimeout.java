/*
 * Wraps another Timeout and relays each overridden method to it, returning the delegate's own
 * results. The delegate field is public and non-final, so it can be reassigned after construction,
 * and later calls then go to the new target.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** A {@link Timeout} that forwards every call to a delegate. */
public final class ForwardingTimeout extends Timeout {

    public Timeout delegate;

    @Override
    public final Timeout a() {
        // Methods returning Timeout hand back whatever the delegate returns, not this wrapper, so
        // a chained call continues on the delegate.
        return this.delegate.a();
    }

    @Override
    public final Timeout b() {
        return this.delegate.b();
    }

    @Override
    public final long c() {
        return this.delegate.c();
    }

    @Override
    public final Timeout d(long value) {
        return this.delegate.d(value);
    }

    @Override
    public final boolean e() {
        return this.delegate.e();
    }

    @Override
    public final void f() {
        this.delegate.f();
    }

    @Override
    public final Timeout g(long duration, TimeUnit timeUnit) {
        // Rejects a null timeUnit with NullPointerException here, before the delegate is reached.
        timeUnit.getClass();
        return this.delegate.g(duration, timeUnit);
    }

    public ForwardingTimeout(Timeout timeout) {
        // A null timeout fails at construction rather than on the first forwarded call.
        timeout.getClass();
        this.delegate = timeout;
    }
}
