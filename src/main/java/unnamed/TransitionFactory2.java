/*
 * Builds the display transition for an image load outcome, using a crossfade duration checked when
 * the factory is constructed.
 */
package unnamed;

import coil3.decode.DataSource;

public final class TransitionFactory2 implements TransitionProvider {
    public final short durationMillis;

    public TransitionFactory2(int durationMillis) {
        this.durationMillis = (short) durationMillis;
        // A zero or negative duration is rejected through the error helper; the check uses the int
        // argument, before it is narrowed to short.
        if (durationMillis <= 0) {
            CoroutineErrors.fail("durationMillis must be > 0.");
            throw null;
        }
    }

    @Override
    public final TransitionEffect create(ImageOutcome target) {
        // Images served from the memory cache are shown without a crossfade
        if (target instanceof SuccessfulOutcome) {
            return ((SuccessfulOutcome) target).dataSource != DataSource.MEMORY_CACHE ? new CrossfadeEffect(target, this.durationMillis) : new ImmediateTransition(target);
        }
        // Any outcome that is not a success, such as an error, is shown at once.
        return new ImmediateTransition(target);
    }
}
