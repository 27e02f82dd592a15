/*
 * A brush that builds a sweep gradient around a center packed into a long, with x in the high 32
 * bits and y in the low 32. createShader resolves the center against the size argument, checks
 * colors and stops, and then builds the shader. On API 29 and above it uses a helper that takes
 * long colors; below that it uses android.graphics.SweepGradient with int colors. Equality, hash
 * and text form all use center, colors and stops.
 */
package unnamed;

import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Build;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class SweepGradientShader extends ShaderBrush {
    public final long center;
    public final ArrayList colors;
    public final ArrayList stops;

    public SweepGradientShader(long j, ArrayList arrayList, ArrayList arrayList2) {
        this.center = j;
        this.colors = arrayList;
        this.stops = arrayList2;
    }

    @Override
    public final Shader createShader(long j) {
        long j2 = this.center;
        long halveFloatPair;
        // With the sign bit of each half masked off, a center equal to this constant pattern is
        // replaced by CompatUtils.halveFloatPair of the size.
        if ((j2 & 9223372034707292159L) == 9205357640488583168L) {
            halveFloatPair = CompatUtils.halveFloatPair(j);
        } else {
            // An infinite coordinate takes the matching coordinate of the size
            int xBits = (int) (j2 >> 32);
            float x = Float.intBitsToFloat(Float.intBitsToFloat(xBits) == Float.POSITIVE_INFINITY
                    ? (int) (j >> 32) : xBits);
            int yBits = (int) (j2 & 0xffffffffL);
            float y = Float.intBitsToFloat(yBits) == Float.POSITIVE_INFINITY
                    ? Float.intBitsToFloat((int) (j & 0xffffffffL)) : Float.intBitsToFloat(yBits);
            long xRaw = Float.floatToRawIntBits(x);
            // Repacks x into the high half and y into the low half. The mask keeps a negative y
            // bit pattern from sign-extending into the x bits.
            halveFloatPair = Float.floatToRawIntBits(y) & 0xffffffffL | xRaw << 32;
        }
        ArrayList arrayList = this.colors;
        ArrayList arrayList2 = this.stops;
        // Colors and stops are checked by ClickableModifier.validateColorStops before either
        // shader path runs.
        ClickableModifier.validateColorStops(arrayList, arrayList2);
        if (Build.VERSION.SDK_INT >= 29) {
            return SweepShaderApi29.INSTANCE.createSweepGradient(halveFloatPair, ClickableModifier.toLongArray(arrayList), CollectionsKt.toFloatArray(arrayList2));
        }
        // Below API 29 the packed center is split back into float x and y, and colors are
        // converted to an int array.
        return new SweepGradient(Float.intBitsToFloat((int) (halveFloatPair >> 32)), Float.intBitsToFloat((int) (halveFloatPair & 0xffffffffL)), ClickableModifier.toIntArray(arrayList), CollectionsKt.toFloatArray(arrayList2));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SweepGradientShader) {
                SweepGradientShader sweepGradientShader = (SweepGradientShader) obj;
                // The center is compared through OffsetFormatter.offsetEquals, while colors and
                // stops use list equality.
                if (OffsetFormatter.offsetEquals(this.center, sweepGradientShader.center) && this.colors.equals(sweepGradientShader.colors) && this.stops.equals(sweepGradientShader.stops)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.stops.hashCode() + ((this.colors.hashCode() + (Long.hashCode(this.center) * 31)) * 31);
    }

    @Override
    public final String toString() {
        long j = this.center;
        // The center is left out of the text when it matches the same masked pattern that
        // createShader replaces.
        return "SweepGradient(" + ((j & 9223372034707292159L) != 9205357640488583168L ? ComposerHelpers.concatField("center=", OffsetFormatter.offsetToString(j), ", ") : "") + "colors=" + this.colors + ", stops=" + this.stops + ')';
    }
}
