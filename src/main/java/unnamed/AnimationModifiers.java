package unnamed;

import androidx.compose.animation.SizeTransform;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Animation and drawing helpers R8 merged under this name for the Trakt movie page: Modifier.clip,
 * animation's AnimatedContent and SizeTransform, forwarding to ComposeUtils' wrappers of the real
 * library (same parameter order; the $changed / $default masks keep their meaning).
 */
public final class AnimationModifiers {
    private AnimationModifiers() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ComposeUtils.clip(modifier, shape);
    }

    /** SizeTransform with clipping; mask bit 1 (or no spec) takes the library's size animation. */
    public static SizeTransform sizeTransform(Function2 sizeAnimationSpec, int mask) {
        return ComposeUtils.sizeTransform(sizeAnimationSpec, mask);
    }

    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content). */
    public static void animatedContent(Object targetState, Modifier modifier, Function1 transitionSpec, Alignment contentAlignment,
                                       String label, Function1 contentKey, Function4 content, Composer composer, int changed, int defaults) {
        ComposeUtils.animatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content,
                composer, changed, defaults);
    }
}
