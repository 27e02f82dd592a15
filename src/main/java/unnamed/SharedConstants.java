/*
 * Shared defaults: a NaN-by-NaN unspecified size, a converter built from mapper kinds 5 and 6, and
 * a spring spec.
 */
package unnamed;

public abstract class SharedConstants {
    public static final SizeValue UNSPECIFIED_SIZE = new SizeValue(Float.NaN, Float.NaN);
    public static final TwoWayConverter defaultAnimation = new TwoWayConverter(new ArrSonarrMultiMapper((byte) 5), new ArrSonarrMultiMapper((byte) 6));
    public static final SpringSpec defaultSpring = new SpringSpec(new OffsetFormatter(4333543705419175690L), 3);
}
