// Stands for: foundation-layout Modifier.padding (PaddingKt). Forwards to the real library (see ComposeBridges.kt for the mangled ones).
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

/**
 * All methods add padding to the given modifier and hold no state, except
 * paddingValues(horizontal, vertical, mask), which builds a PaddingValues; the many names are
 * aliases in seven argument shapes, and every method of one shape forwards to the same call, so
 * one alias can be swapped for another without changing the layout.
 */
public final class PaddingModifiers {

    private PaddingModifiers() {
    }

    /**
     * Uniform padding: all(modifier, 8f) puts 8 dp on each of the four sides.
     */
    public static Modifier all(Modifier modifier, float all) {
        return ComposeBridges.padding(modifier, all);
    }

    public static Modifier all(Modifier modifier, PaddingValues paddingValues) {
        // PaddingKt here is foundation-layout's class from the import, not unnamed.PaddingKt in
        // this package, because a single-type import shadows a class of the same package.
        return PaddingKt.padding(modifier, paddingValues);
    }

    /**
     * mask holds Kotlin's default-argument bits in edge order: bit 0 start, bit 1 top, bit 2 end,
     * bit 3 bottom; a set bit makes that edge 0 dp whatever its float. Example: edgePadding(m, 4f,
     * 9f, 4f, 9f, 10) sets bits 1 and 3, so start and end get 4 dp and top and bottom get none.
     */
    public static Modifier edgePadding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeBridges.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return ComposeBridges.padding(modifier, all);
    }

    /**
     * The overload is picked by the static type of the second argument at compile time: a float
     * goes to ComposeBridges, a PaddingValues to foundation's PaddingKt.
     */
    public static Modifier padding(Modifier modifier, PaddingValues paddingValues) {
        return PaddingKt.padding(modifier, paddingValues);
    }

    /**
     * Two axes: padding(m, 16f, 4f) gives 16 dp on start and end and 4 dp on top and bottom.
     */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return ComposeBridges.padding(modifier, horizontal, vertical);
    }

    /**
     * mask holds the two-axis default bits, bit 0 horizontal and bit 1 vertical; mask 0 uses both
     * floats and mask 3 leaves every side at 0 dp.
     */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return ComposeBridges.padding(modifier, horizontal, vertical, mask);
    }

    /**
     * Edges come in the order start, top, end, bottom; start and end follow the layout direction,
     * so in a right-to-left layout start is the right side.
     */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return ComposeBridges.padding(modifier, start, top, end, bottom);
    }

    /**
     * Same edge bits as edgePadding; mask 15 sets all four, leaving every edge at 0 dp.
     */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeBridges.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return ComposeBridges.padding(modifier, all);
    }

    public static Modifier paddingAll(Modifier modifier, PaddingValues paddingValues) {
        return PaddingKt.padding(modifier, paddingValues);
    }

    public static Modifier paddingAxes(Modifier modifier, float horizontal, float vertical, int mask) {
        return ComposeBridges.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return ComposeBridges.padding(modifier, horizontal, vertical, mask);
    }

    /**
     * Four edges plus the edge mask; paddingDefault also has a two-axis overload, and Java tells
     * the two apart by argument count.
     */
    public static Modifier paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeBridges.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return ComposeBridges.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeBridges.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return ComposeBridges.padding(modifier, start, top, end, bottom);
    }

    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeBridges.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeBridges.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingEdgesDefault(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeBridges.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingFromEdges(Modifier modifier, float start, float top, float end, float bottom) {
        return ComposeBridges.padding(modifier, start, top, end, bottom);
    }

    public static Modifier paddingHV(Modifier modifier, float horizontal, float vertical) {
        return ComposeBridges.padding(modifier, horizontal, vertical);
    }

    /**
     * Takes both axes and a mask, not only horizontal: paddingHorizontal(m, 12f, 0f, 2) defaults
     * vertical, giving 12 dp on start and end and none on top and bottom.
     */
    public static Modifier paddingHorizontal(Modifier modifier, float horizontal, float vertical, int mask) {
        return ComposeBridges.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingHorizontalVertical(Modifier modifier, float horizontal, float vertical) {
        return ComposeBridges.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingMasked(Modifier modifier, float horizontal, float vertical, int mask) {
        return ComposeBridges.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingOffset(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeBridges.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingOffsets(Modifier modifier, float horizontal, float vertical, int mask) {
        return ComposeBridges.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeBridges.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingSidesDefault(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeBridges.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingStartEnd(Modifier modifier, float horizontal, float vertical, int mask) {
        return ComposeBridges.padding(modifier, horizontal, vertical, mask);
    }

    /**
     * Three floats with no int select this overload; adding an int selects the masked one below.
     */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return ComposeBridges.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return ComposeBridges.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingSymmetricDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return ComposeBridges.padding(modifier, horizontal, vertical, mask);
    }

    /**
     * Still four edges and a mask: mask 5 sets bits 0 and 2, defaulting start and end, so only top
     * and bottom keep their values.
     */
    public static Modifier paddingTopBottom(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeBridges.padding(modifier, start, top, end, bottom, mask);
    }

    /**
     * This paddingValues and the two overloads after it return a Modifier; only the overload
     * without a modifier parameter returns a PaddingValues.
     */
    public static Modifier paddingValues(Modifier modifier, float all) {
        return ComposeBridges.padding(modifier, all);
    }

    public static Modifier paddingValues(Modifier modifier, PaddingValues paddingValues) {
        return PaddingKt.padding(modifier, paddingValues);
    }

    public static Modifier paddingValues(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeBridges.padding(modifier, start, top, end, bottom, mask);
    }

    /**
     * Builds a PaddingValues rather than a modifier; bit 0 defaults horizontal and bit 1 vertical
     * to 0 dp, so (12f, 99f, 2) yields 12 dp on start and end and 0 dp on top and bottom.
     */
    public static PaddingValues paddingValues(float horizontal, float vertical, int mask) {
        return ComposeBridges.paddingValues(horizontal, vertical, mask);
    }

    public static Modifier paddingWith(Modifier modifier, float all) {
        return ComposeBridges.padding(modifier, all);
    }

    public static Modifier paddingWith(Modifier modifier, PaddingValues paddingValues) {
        return PaddingKt.padding(modifier, paddingValues);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return ComposeBridges.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeBridges.padding(modifier, start, top, end, bottom, mask);
    }

    /**
     * mask uses the edge bits of edgePadding, not the two-axis bits: mask 2 defaults only top here
     * but both top and bottom in the two-axis calls.
     */
    public static Modifier paddingWithMask(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeBridges.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingXY(Modifier modifier, float horizontal, float vertical) {
        return ComposeBridges.padding(modifier, horizontal, vertical);
    }

    public static Modifier sides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeBridges.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier symmetric(Modifier modifier, float horizontal, float vertical) {
        return ComposeBridges.padding(modifier, horizontal, vertical);
    }

    public static Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical) {
        return ComposeBridges.padding(modifier, horizontal, vertical);
    }

    public static Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical, int mask) {
        return ComposeBridges.padding(modifier, horizontal, vertical, mask);
    }

    /**
     * Same four-argument call as paddingMasked, paddingOffsets and the other two-axis masked
     * aliases.
     */
    public static Modifier symmetricWithMask(Modifier modifier, float horizontal, float vertical, int mask) {
        return ComposeBridges.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier withPadding(Modifier modifier, float all) {
        return ComposeBridges.padding(modifier, all);
    }

    /**
     * A PaddingValues from paddingValues(horizontal, vertical, mask) or a PaddingInsets can be
     * passed here, since both are PaddingValues.
     */
    public static Modifier withPadding(Modifier modifier, PaddingValues paddingValues) {
        return PaddingKt.padding(modifier, paddingValues);
    }

    /** Outlined.KeyboardArrowRight, built on first use by CommonComposablesKt.Dashboard2CardHeader and cached here. */
    public static androidx.compose.ui.graphics.vector.ImageVector cachedKeyboardArrowRight;
}
