// Stands for: foundation-layout Modifier.size/width/height/fillMax* (SizeKt). Forwards to the real library (see ComposeBridges.kt for the mangled ones).
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Static forwarders from a Modifier and dp values to foundation-layout's size, padding and
 * wrap-content modifiers. Many names are aliases with the same target call, so choosing one over
 * another changes nothing in layout.
 */
public final class SizeModifiers {

    private SizeModifiers() {
    }

    /**
     * The fraction reaches SizeKt unchanged: 1.0F takes the whole incoming max height, 0.5F half
     * of it.
     */
    public static Modifier fillMaxHeight(Modifier modifier, float fraction) {
        return SizeKt.fillMaxHeight(modifier, fraction);
    }

    public static Modifier fillMaxSize(Modifier modifier, float fraction) {
        return SizeKt.fillMaxSize(modifier, fraction);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /**
     * fillSize, fillWidth and fillWidthFraction repeat fillMaxSize and fillMaxWidth under other
     * names; editing one does not change its twin.
     */
    public static Modifier fillSize(Modifier modifier, float fraction) {
        return SizeKt.fillMaxSize(modifier, fraction);
    }

    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillWidthFraction(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier height(Modifier modifier, float height) {
        return ComposeBridges.height(modifier, height);
    }

    /**
     * The mask goes through untouched, together with min and max.
     */
    public static Modifier heightIn(Modifier modifier, float min, float max, int mask) {
        return ComposeBridges.heightIn(modifier, min, max, mask);
    }

    /**
     * Sends 0.0F for max along with mask 2, which sets bit 1, the bit the four-argument overload
     * would carry for max.
     */
    public static Modifier heightIn(Modifier modifier, float min) {
        return ComposeBridges.heightIn(modifier, min, 0.0F, 2);
    }

    /**
     * Makes the same call as the four-argument heightIn.
     */
    public static Modifier heightInDefault(Modifier modifier, float min, float max, int mask) {
        return ComposeBridges.heightIn(modifier, min, max, mask);
    }

    /**
     * heightModifier and verticalSpace both make the same call as height.
     */
    public static Modifier heightModifier(Modifier modifier, float height) {
        return ComposeBridges.height(modifier, height);
    }

    /**
     * iconSize, squareSize and withSize all make the same call as the one-value size.
     */
    public static Modifier iconSize(Modifier modifier, float size) {
        return ComposeBridges.size(modifier, size);
    }

    /**
     * A single padding value goes to ComposeBridges, whereas the PaddingValues overload below
     * calls PaddingKt directly.
     */
    public static Modifier padding(Modifier modifier, float all) {
        return ComposeBridges.padding(modifier, all);
    }

    public static Modifier padding(Modifier modifier, PaddingValues paddingValues) {
        return PaddingKt.padding(modifier, paddingValues);
    }

    public static Modifier requiredSize(Modifier modifier, float size) {
        return ComposeBridges.requiredSize(modifier, size);
    }

    public static Modifier size(Modifier modifier, float size) {
        return ComposeBridges.size(modifier, size);
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return ComposeBridges.size(modifier, width, height);
    }

    public static Modifier sizeWidthHeight(Modifier modifier, float width, float height) {
        return ComposeBridges.size(modifier, width, height);
    }

    public static Modifier squareSize(Modifier modifier, float size) {
        return ComposeBridges.size(modifier, size);
    }

    public static Modifier verticalSpace(Modifier modifier, float height) {
        return ComposeBridges.height(modifier, height);
    }

    public static Modifier width(Modifier modifier, float width) {
        return ComposeBridges.width(modifier, width);
    }

    public static Modifier withSize(Modifier modifier, float size) {
        return ComposeBridges.size(modifier, size);
    }

    /**
     * Centres the content vertically and passes false for unbounded, so the content is still
     * measured within the incoming max height.
     */
    public static Modifier wrapContentHeight(Modifier modifier) {
        return SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
    }

    public static Modifier wrapContentSize(Modifier modifier) {
        return SizeKt.wrapContentSize(modifier, Alignment.Companion.getCenter(), false);
    }

    /**
     * The mask is not read, so this overload always gives the same result as the one-argument
     * wrapContentSize.
     */
    public static Modifier wrapContentSize(Modifier modifier, int mask) {
        return SizeKt.wrapContentSize(modifier, Alignment.Companion.getCenter(), false);
    }

    /** The Unraid VM card's full-width fill (foundation's fillMaxWidth(fraction)). */
    public static Modifier fillMax(Modifier modifier, float fraction) {
        // Goes through this class's fillMaxWidth rather than calling SizeKt itself.
        return fillMaxWidth(modifier, fraction);
    }
}
