package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Forwarding class: Modifier.clip and animation's AnimatedContent. */
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Pieces R8 outlined from the Radarr queue composables: a Spacer of a height in a column (with or
 * without opening a replace group first, and with the theme's typography for the text after it),
 * a Spacer of a width in a row followed by the next child's weight, and String.charAt.
 */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content) with its $changed/$default masks. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void animatedContent(Object targetState, Modifier modifier, Function1 transitionSpec, Alignment contentAlignment, String label,
                                       Function1 contentKey, Function4 content, Composer composer, int changed, int defaults) {
        AnimatedContentKt.AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer, changed,
                defaults);
    }

    public static char charAt(String text, int index) {
        return text.charAt(index);
    }

    /** A Spacer of the given width in a row, then Modifier.weight(weight, fill) for the next child. */
    public static LayoutWeightElement spacerThenWeight(Modifier modifier, float width, Composer composer, float weight, boolean fill) {
        SpacerComposable.Spacer(composer, Sizing.width(modifier, width));
        return new LayoutWeightElement(weight, fill);
    }

    /** A Spacer of the given height, then the theme's typography for the text after it. */
    public static Typography spacerTypography(Modifier modifier, float height, Composer composer) {
        SpacerComposable.Spacer(composer, Sizing.height(modifier, height));
        return MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable);
    }

    /** Opens the replace group with the key, then a Spacer of the given height. */
    public static void startGroupWithSpacer(Composer composer, int key, Modifier modifier, float height, Composer sameComposer) {
        composer.startReplaceGroup(key);
        SpacerComposable.Spacer(sameComposer, Sizing.height(modifier, height));
    }

    /** Opens the replace group with the key, a Spacer of the given height, then the theme's typography. */
    public static Typography startGroupSpacerTypography(Composer composer, int key, Modifier modifier, float height, Composer sameComposer) {
        startGroupWithSpacer(composer, key, modifier, height, sameComposer);
        return MaterialTheme.INSTANCE.getTypography(sameComposer, MaterialTheme.$stable);
    }

    /** The same opening (replace group with the key, then a Spacer of the given height) under the name the popular-music card calls. */
    public static void startGroupAndSpacer(Composer composer, int key, Modifier modifier, float height, Composer sameComposer) {
        startGroupWithSpacer(composer, key, modifier, height, sameComposer);
    }
}
