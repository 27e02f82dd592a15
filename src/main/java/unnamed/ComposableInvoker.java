/*
 * Packs a fixed set of arguments into a two-argument function that a Composer-driven caller
 * invokes. It forwards every stored argument, plus the Composer it is given, to
 * LayoutDirectionResolver.renderContent and then returns Unit.
 */
package unnamed;

public final class ComposableInvoker implements Function2 {
	public final Modifier owner;
	public final ScopeHolder scope;
	public final EventHandler2 handler;
	public final VerticalAlignment2 options;
	public final int startIndex;
	public final int endIndex;
	public final ContentCallback callback;
	public final androidx.compose.runtime.internal.a content;
	public final int flags;

	public ComposableInvoker(Modifier owner, ScopeHolder scope, EventHandler2 handler, VerticalAlignment2 options, int startIndex, int endIndex, ContentCallback callback, androidx.compose.runtime.internal.a content, int flags) {
		this.owner = owner;
		this.scope = scope;
		this.handler = handler;
		this.options = options;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.callback = callback;
		this.content = content;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		Composer composer = (Composer) o;
		((Integer) o1).getClass();
		// The second argument must be an Integer, or the unnumbered check above throws; its value
		// is otherwise ignored. Bit 0 is set on the stored flags before updateChangedFlags, so
		// flags 4 is passed in as 5.
		int changedFlags = ChangedFlags.updateChangedFlags(flags | 1);
		LayoutDirectionResolver.renderContent(owner, scope, handler, options, startIndex, endIndex, callback, content, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
