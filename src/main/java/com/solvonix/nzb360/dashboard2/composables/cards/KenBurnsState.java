/*
 * Holds the inputs for a slow pan-and-zoom image effect: an enabled flag, a random source, and
 * three float animatables for scale and x/y offset. All of these are fixed at construction and
 * exposed through getters.
 */
package com.solvonix.nzb360.dashboard2.composables.cards;

import androidx.annotation.NonNull;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;

import kotlin.random.Random;

public final class KenBurnsState {

    /**
     * This is kept beside the animatables so callers can draw random targets from it, since this
     * class never reads it.
     */
    private final Random random;

    private final Animatable<Float, AnimationVector1D> scale;

    private final Animatable<Float, AnimationVector1D> offsetX;

    private final Animatable<Float, AnimationVector1D> offsetY;

    /**
     * The flag is only stored and returned; nothing here stops the animatables from running when
     * it is false.
     */
    private final boolean enabled;

    public static final int $stable = 8;

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final Random getRandom() {
        return this.random;
    }

    public final Animatable<Float, AnimationVector1D> getScale() {
        return this.scale;
    }

    public final Animatable<Float, AnimationVector1D> getOffsetX() {
        return this.offsetX;
    }

    public final Animatable<Float, AnimationVector1D> getOffsetY() {
        return this.offsetY;
    }

    /**
     * The animatables arrive already built, so their starting values and bounds come from the
     * caller.
     */
    public KenBurnsState(boolean enabled, @NonNull Random random, @NonNull Animatable<Float, AnimationVector1D> scale, @NonNull Animatable<Float, AnimationVector1D> offsetX, @NonNull Animatable<Float, AnimationVector1D> offsetY) {
        this.enabled = enabled;
        this.random = random;
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
