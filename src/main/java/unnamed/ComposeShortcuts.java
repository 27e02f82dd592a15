package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Outlined pieces of the Lidarr manual import composables: a spacer then the end of the group/node, and prefix + count + suffix (InlineHelpers). */
public final class ComposeShortcuts {
    private ComposeShortcuts() {
    }

    public static void spacerThenEndGroup(Modifier modifier, float height, Composer composer, boolean isNode) {
        InlineHelpers.spacerThenEnd(modifier, height, composer, isNode);
    }

    public static String wrapNumber(int count, String prefix, String suffix) {
        return InlineHelpers.numberInText(count, prefix, suffix);
    }

    /** Modifier.clip(RoundedCornerShape(radius.dp)).shimmerEffect(brushList), bit 0 of mask: the default brush list (ShimmerBox.roundedShimmer). */
    @SuppressWarnings("unchecked")
    public static Modifier roundedCorners(float radius, Modifier modifier, java.util.List brushList, int mask, Object marker) {
        return ShimmerBox.roundedShimmer(radius, modifier, brushList, mask);
    }

    /** A Spacer of the given width in a row, then the theme's typography for the text after it. */
    public static androidx.compose.material3.Typography spacerWidthThenTypography(Modifier modifier, float width, Composer composer) {
        SpacerComposable.Spacer(composer, SizeModifiers.width(modifier, width));
        return androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, androidx.compose.material3.MaterialTheme.$stable);
    }
}
