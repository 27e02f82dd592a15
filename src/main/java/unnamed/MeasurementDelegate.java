/*
 * Subclass that only forwards its constructor argument to the superclass constructor.
 */
package unnamed;

public final class MeasurementDelegate extends com.google.android.gms.internal.measurement.c {
    public MeasurementDelegate(com.google.android.gms.internal.measurement.d delegate) {
        super(delegate);
    }
}
