/*
 * Wraps a single Composer as a value: equality delegates to Intrinsics.areEqual on the two
 * composers, and the hash and string form come from the composer as well.
 */
package unnamed;

public final class SkippableUpdater {
    public final Composer composer;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SkippableUpdater) {
            return Intrinsics.areEqual(this.composer, ((SkippableUpdater) obj).composer);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.composer.hashCode();
    }

    @Override
    public final String toString() {
        return "SkippableUpdater(composer=" + this.composer + ")";
    }

    public SkippableUpdater(Composer composer) {
        this.composer = composer;
    }
}
