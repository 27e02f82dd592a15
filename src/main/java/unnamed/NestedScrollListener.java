/*
 * Nested scroll callbacks where only onPostScroll must be implemented; the defaults consume
 * nothing, returning zero offsets and zero velocities.
 */
package unnamed;

public interface NestedScrollListener {
    default Object onPostFling_RZ2iAVY(long j, long j2, Continuation continuation) {
        return new VelocityValue(0L);
    }

    long onPostScroll_DzOQY0M(long consumed, long available, int source);

    default long onPreScroll_OzD1aCk(long available, int source) {
        return 0L;
    }

    default Object onPreFling_QWom1Mo(long available, Continuation continuation) {
        return new VelocityValue(0L);
    }
}
