// Stands for: ui Modifier.clip (ClipKt). Forwards to the real library (see ComposeBridges.kt for the mangled ones).
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class AnimatedContentHelper {

    private AnimatedContentHelper() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static Modifier clipToBounds(Modifier modifier) {
        return ClipKt.clipToBounds(modifier);
    }

    /**
     * animation's AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label,
     * contentKey, content); the $changed and $default bits keep their meaning.
     */
    public static void AnimatedContent(Object targetState, Modifier modifier, kotlin.jvm.functions.Function1 transitionSpec,
            androidx.compose.ui.Alignment contentAlignment, String label, kotlin.jvm.functions.Function1 contentKey,
            kotlin.jvm.functions.Function4 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.animation.AnimatedContentKt.AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label,
                contentKey, content, composer, changed, defaults);
    }

    /** The dashboard unlock banner's Outlined.ArrowRight icon, built on first use by BottomNavBarKt. */
    public static androidx.compose.ui.graphics.vector.ImageVector arrowRightIcon;
}
