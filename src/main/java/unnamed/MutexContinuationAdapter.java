/*
 * Wraps a CancellableContinuation that waits on the object held in mutex. Most methods forward
 * straight to the continuation. The two resume paths also clear a reference on that object through
 * the shared AtomicReferenceFieldUpdater and hand the continuation a MutexUnlockRunnable with the
 * Unit value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class MutexContinuationAdapter implements SuspendWaiter, FutureWaiter {
	public final kotlinx.coroutines.sync.a mutex;
	public final CancellableContinuation continuation;

	public MutexContinuationAdapter(kotlinx.coroutines.sync.a mutex, CancellableContinuation continuation) {
		this.mutex = mutex;
		this.continuation = continuation;
	}

	@Override
	public final void notifyChanged(AnchorInfo anchor, int index) {
		continuation.notifyChanged(anchor, index);
	}

	@Override
	public final void resumeCompleted(Object o, Function3 block) {
		Unit unit = (Unit) o;
		AtomicReferenceFieldUpdater updater = kotlinx.coroutines.sync.a.i;
		kotlinx.coroutines.sync.a mutex = this.mutex;
		// The reference is cleared before completeWith, so it is already null when the
		// continuation resumes on its dispatcher.
		updater.set(mutex, null);
		MutexUnlocker unlocker = new MutexUnlocker(mutex, this, (byte) 3);
		CancellableContinuation cont = this.continuation;
		cont.completeWith(unit, cont.dispatcher, new MutexUnlockRunnable(unlocker, (byte) 3));
	}

	@Override
	public final CoroutineContextHolder getContext() {
		return continuation.context;
	}

	@Override
	public final ResumeToken tryResume(Object o, Function3 block) {
		Unit unit = (Unit) o;
		kotlinx.coroutines.sync.a mutex;
		MutexUnlockRunnable runnable = new MutexUnlockRunnable(mutex = this.mutex, this);
		ResumeToken token = continuation.tryComplete(unit, runnable);
		// A non-null token means the continuation accepted the value, so only then is the
		// reference cleared. A null token leaves it unchanged and is returned as is.
		if (token != null) {
			kotlinx.coroutines.sync.a.i.set(mutex, null);
		}
		return token;
	}

	@Override
	public final boolean cancel(Throwable cause) {
		return continuation.cancel(cause);
	}

	@Override
	public final void completeResume(Object value) {
		continuation.completeResume(value);
	}

	@Override
	public final void resumeWith(Object result) {
		continuation.resumeWith(result);
	}
}
