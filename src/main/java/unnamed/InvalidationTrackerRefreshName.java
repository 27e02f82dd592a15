/*
 * Named context element whose instances are all interchangeable: any two are equal, hashCode is
 * one constant, toString is fixed text, and every instance shares the static KEY.
 */
package unnamed;

public final class InvalidationTrackerRefreshName extends CustomViewsStateUpdate {
    public static final ContextKey KEY = new ContextKey((byte) 6);

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof InvalidationTrackerRefreshName);
    }

    @Override
    public final int hashCode() {
        return 1115242006;
    }

    @Override
    public final String toString() {
        return "CoroutineName(Room Invalidation Tracker Refresh)";
    }

    public InvalidationTrackerRefreshName(Tracer tracer) {
        super(tracer);
    }
}
