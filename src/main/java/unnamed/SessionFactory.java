/*
 * createSession wraps a SessionImpl in a SessionResult; the session's text is built by joining
 * mapped entries for the range 0 to i with newlines. computeRange builds a single-entry session
 * and packs its maximum width and height into one long.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class SessionFactory {
    public static final String headerText = NumberParsingKt.generate(10, "H");

    // Packs the width into the high 32 bits and the height into the low 32 bits
    public static long computeRange(TextStyleValue textStyle, DensityScope density, FontFamilyResolverImpl fontFamilyResolver, TextLayoutParams layoutParams) {
        SessionResult sessionResult = createSession(textStyle, density, fontFamilyResolver, layoutParams, 1, false);
        // Masking the height to its low 32 bits keeps a negative height's sign bits from
        // overwriting the width in the high half.
        return (((long) DimensionUnits.toUnits(sessionResult.session.getMaxWidth())) << 32) | (DimensionUnits.toUnits(sessionResult.height) & 4294967295L);
    }

    public static final SessionResult createSession(TextStyleValue textStyle, DensityScope density, FontFamilyResolverImpl fontFamilyResolver, TextLayoutParams layoutParams, int i, boolean z) {
        // Both style lists are passed empty, and i and 1 are passed on to the SessionResult
        // alongside the session.
        return new SessionResult(new SessionImpl(kotlin.collections.a.C0(MathUtils.range(0, i), "\n", null, null, new ResultMapper((byte) 6), 30), textStyle, EmptyList.INSTANCE, EmptyList.INSTANCE, fontFamilyResolver, layoutParams, density, z), i, 1, ColorPacker.packColor(0, 0, 0, 0, 15));
    }
}
