// Stands for: foundation-layout Modifier.padding (PaddingKt). Forwards to the real library (see ComposeBridges.kt for the mangled ones).
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

/**
 * Holds no state; each method forwards unchanged, and every overload with the same argument shape
 * lands on the same call, so paddingSymmetric, symmetric and the three-float padding give the same
 * result.
 */
public final class Paddings {

    private Paddings() {
    }

    public static Modifier padding(Modifier modifier, float all) {
        return ComposeBridges.padding(modifier, all);
    }

    public static Modifier padding(Modifier modifier, PaddingValues paddingValues) {
        // Resolves to foundation-layout's PaddingKt through the import, which shadows
        // unnamed.PaddingKt of this package.
        return PaddingKt.padding(modifier, paddingValues);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return ComposeBridges.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return ComposeBridges.padding(modifier, all);
    }

    public static Modifier paddingAll(Modifier modifier, PaddingValues paddingValues) {
        return PaddingKt.padding(modifier, paddingValues);
    }

    /**
     * mask bits in edge order: bit 0 start, bit 1 top, bit 2 end, bit 3 bottom; mask 0 uses all
     * four floats and mask 15 adds no padding.
     */
    public static Modifier paddingEdgesDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeBridges.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom) {
        return ComposeBridges.padding(modifier, start, top, end, bottom);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return ComposeBridges.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingSymmetricDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return ComposeBridges.padding(modifier, horizontal, vertical, mask);
    }

    /**
     * PaddingHelpers.paddingSymmetric calls this with mask 0, so both floats apply; bit 0 would
     * make horizontal 0 dp and bit 1 vertical, so (8f, 8f, 1) pads only top and bottom.
     */
    public static Modifier paddingSymmetricDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return ComposeBridges.padding(modifier, horizontal, vertical, mask);
    }

    /**
     * Returns a PaddingValues rather than a Modifier, using the same horizontal and vertical mask
     * bits.
     */
    public static PaddingValues paddingValues(float horizontal, float vertical, int mask) {
        return ComposeBridges.paddingValues(horizontal, vertical, mask);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return ComposeBridges.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier symmetric(Modifier modifier, float horizontal, float vertical) {
        return ComposeBridges.padding(modifier, horizontal, vertical);
    }
}
