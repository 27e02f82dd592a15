/*
 * Maps an input to a future, with the kind byte choosing how. Kind 0 wraps a TaskRunnable over the
 * stored TaskSession and the input in a new future, submits it to the session owner's executor,
 * and returns the future without waiting.
 */
package unnamed;

public final class ExecutorChainFunction implements ValueMapper {
	public final byte kind;
	public final Object source;

	public ExecutorChainFunction(Object source, byte kind) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final ExecutingFuture apply(Object input) {
		byte kind = this.kind;
		Object source = this.source;
		switch (kind) {
			// Any kind other than 0 ignores the Void input. It returns
			// com.google.common.util.concurrent.c.c applied to the future held by the LazyFuture's
			// delegate.
			default: {
				LazyFuture lazy = (LazyFuture) source;
				Void unused = (Void) input;
				return com.google.common.util.concurrent.c.c((ExecutingFuture) lazy.delegate.get());
			}
			case 0:
				TaskSession session = (TaskSession) source;
				com.google.android.gms.internal.measurement.n1 measurement = (com.google.android.gms.internal.measurement.n1) input;
				TaskRunnable task = new TaskRunnable(session, measurement);
				TaskExecutor executor = ((com.google.android.gms.internal.measurement.z0) session.owner).a();
				com.google.common.util.concurrent.d future = new com.google.common.util.concurrent.d(task);
				executor.execute(future);
				return future;
		}
	}
}
