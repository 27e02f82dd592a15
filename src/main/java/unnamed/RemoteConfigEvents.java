/*
 * Thin wrapper over a measurement component. Each of its four methods first calls the base class's
 * c() and then one operation on the inherited s object cast to r0.
 */
package unnamed;

public final class RemoteConfigEvents extends com.google.android.gms.internal.measurement.c {
    public RemoteConfigEvents(com.google.android.gms.internal.measurement.d dVar) {
        super(dVar);
    }

    public final void beginTrace() {
        // c() runs before the cast in every method, so whatever it checks or prepares comes first.
        c();
        ((com.google.android.gms.internal.measurement.r0) this.s).E();
    }

    public final void endTrace() {
        c();
        ((com.google.android.gms.internal.measurement.r0) this.s).G();
    }

    public final void clearTrace() {
        c();
        ((com.google.android.gms.internal.measurement.r0) this.s).I();
    }

    public final void flushTrace() {
        c();
        ((com.google.android.gms.internal.measurement.r0) this.s).K();
    }
}
