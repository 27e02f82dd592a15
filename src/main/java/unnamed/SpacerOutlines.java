/*
 * Static forwarders to ComposeStyleHelper, each passing its arguments through in the same order
 * and returning that method's result unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacer sequences R8 outlined from the logging center (forwarding to ComposeStyleHelper's). */
public final class SpacerOutlines {
    /**
     * No instances are made, because the class holds only static calls.
     */
    private SpacerOutlines() {
    }

    public static Typography heightSpacerThenTypography(Modifier modifier, float height, Composer composer) {
        return ComposeStyleHelper.spacedTypography(modifier, height, composer);
    }

    /**
     * Both Composer parameters are passed on unchanged, and nothing is returned.
     */
    public static void endThenWidthSpacer(Composer composer, boolean isNode, Modifier modifier, float width, Composer sameComposer) {
        ComposeStyleHelper.endNodeWithWidthSpacer(composer, isNode, modifier, width, sameComposer);
    }

    /**
     * Returns the LayoutWeightElement that ComposeStyleHelper.spacerThenWeight builds from weight
     * and fill.
     */
    public static LayoutWeightElement widthSpacerThenWeight(Modifier modifier, float width, Composer composer, float weight, boolean fill) {
        return ComposeStyleHelper.spacerThenWeight(modifier, width, composer, weight, fill);
    }
}
