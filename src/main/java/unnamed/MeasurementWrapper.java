/*
 * Final subclass that hands its source straight to the superclass constructor.
 */
package unnamed;

public final class MeasurementWrapper extends com.google.android.gms.internal.measurement.c {
    public MeasurementWrapper(com.google.android.gms.internal.measurement.d source) {
        super(source);
    }
}
