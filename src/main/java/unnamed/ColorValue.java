// Stands for: ui Color on packed colours (box-impl, copy(alpha = ...)), called from decompiled Java.
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.outlined.PaletteKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ColorValue {
    /** The Outlined.Palette icon of the dashboard's tab icon list. */
    public static ImageVector getColorIcon() {
        return PaletteKt.getPalette(Icons.Outlined.INSTANCE);
    }


    private ColorValue() {
    }

    public static Color box(long color) {
        return ComposeBridges.boxColor(color);
    }

    public static long withAlpha(float alpha, long color) {
        return ComposeBridges.withAlpha(alpha, color);
    }

    public static long copyWithAlpha(float alpha, long color) {
        return ComposeBridges.withAlpha(alpha, color);
    }

    /** material3 HorizontalDivider: modifier, thickness in dp and the packed colour, then $changed and $default. */
    public static void horizontalDivider(androidx.compose.ui.Modifier modifier, float thickness, long color,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ComposeBridges.horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }

    /** material3 HorizontalDivider (thickness in dp, colour packed), as ComposeUtils.divider takes it. */
    public static void divider(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        ComposeUtils.divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** animation-core tween(durationMillis, delayMillis, easing) with its $default bits (1 = duration, 2 = delay, 4 = easing). */
    public static androidx.compose.animation.core.TweenSpec tweenSpec(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing,
                                                                     int defaults) {
        return androidx.compose.animation.core.AnimationSpecKt.tween((defaults & 1) != 0 ? androidx.compose.animation.core.AnimationConstants.DefaultDurationMillis : durationMillis,
                (defaults & 2) != 0 ? 0 : delayMillis, (defaults & 4) != 0 || easing == null ? androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing() : easing);
    }

    /** animation-core spring(dampingRatio, stiffness, visibilityThreshold) with its $default bits (1 = damping, 2 = stiffness, 4 = threshold). */
    public static androidx.compose.animation.core.SpringSpec springSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return androidx.compose.animation.core.AnimationSpecKt.spring((defaults & 1) != 0 ? androidx.compose.animation.core.Spring.DampingRatioNoBouncy : dampingRatio,
                (defaults & 2) != 0 ? androidx.compose.animation.core.Spring.StiffnessMedium : stiffness, (defaults & 4) != 0 ? null : visibilityThreshold);
    }

    /** animation-core infiniteRepeatable(animation, repeatMode); bit 4 of defaults = no initial start offset, the only form callers use. */
    @SuppressWarnings("deprecation")
    public static androidx.compose.animation.core.InfiniteRepeatableSpec infiniteRepeatable(
            androidx.compose.animation.core.DurationBasedAnimationSpec animation, androidx.compose.animation.core.RepeatMode repeatMode, int defaults) {
        return NamesBridges.repeatForever(animation,
                (defaults & 2) != 0 || repeatMode == null ? androidx.compose.animation.core.RepeatMode.Restart : repeatMode);
    }

    /** Dashboard2CardHeader's icon when neither an image vector nor a painter is given. */
    public static ImageVector getPlaceholderIcon() {
        return androidx.compose.material.icons.filled.InfoKt.getInfo(Icons.Filled.INSTANCE);
    }
}
