/*
 * Stores an offset provider, a modifier, a duration and flags, and on invoke forwards them with
 * the received composer to Checks.CheckedContent, returning Unit.
 */
package unnamed;

public final class ComposeActionWrapper implements Function2 {
    public final OffsetProvider spec;
    public final Modifier content;
    public final long durationNanos;
    public final byte flags;

    public ComposeActionWrapper(OffsetProvider spec, Modifier content, long durationNanos, int i, int flags) {
        this.spec = spec;
        this.content = content;
        this.durationNanos = durationNanos;
        // Narrowed to a byte, so values above 127 wrap; for example 200 becomes -56.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Always passes ChangedFlags.update(1), whatever Integer arrived in p2.
        Checks.CheckedContent(this.spec, this.content, this.durationNanos, composer, ChangedFlags.update(1), this.flags);
        return Unit.INSTANCE;
    }
}
