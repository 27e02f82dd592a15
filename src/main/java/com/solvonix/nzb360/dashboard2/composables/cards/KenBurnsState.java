package com.solvonix.nzb360.dashboard2.composables.cards;

import androidx.annotation.NonNull;
import androidx.compose.animation.core.a;

import kotlin.random.Random;

public final class KenBurnsState {

    /**
     * The Random is passed in, so a seeded instance gives a repeatable sequence.
     */
    private final Random random;

    private final a scale;

    private final a offsetX;

    private final a offsetY;

    /**
     * Fixed at construction; switching it requires building a new state.
     */
    private final boolean enabled;

    public static final int $stable = 8;

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final Random getRandom() {
        return this.random;
    }

    public final a getScale() {
        return this.scale;
    }

    public final a getOffsetX() {
        return this.offsetX;
    }

    public final a getOffsetY() {
        return this.offsetY;
    }

    public KenBurnsState(boolean enabled, @NonNull Random random, @NonNull a scale, @NonNull a offsetX, @NonNull a offsetY) {
        this.enabled = enabled;
        this.random = random;
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
