/*
 * Increments a target's activeCount on enter and decrements it on exit, so each balanced enter and
 * exit pair leaves the count unchanged.
 */
package unnamed;

public final class CounterListener implements EnterExitListener {
	public final Object target;
	public final byte type;

	public CounterListener(Object obj, byte type) {
		this.type = type;
		this.target = obj;
	}

	@Override
	public final void enter(ObservedScope composite) {
		// Type 0 targets a CompositionState; any other type casts the target to StateReadTracker,
		// and the cast throws if it is something else.
		switch (type) {
			case 0: ((CompositionState) this.target).activeCount++; return;
			default: ((StateReadTracker) this.target).activeCount++;
		}
	}

	@Override
	public final void exit(ObservedScope composite, Object result) {
		switch (type) {
			case 0: ((CompositionState) this.target).activeCount--; return;
			default: ((StateReadTracker) this.target).activeCount--;
		}
	}
}
