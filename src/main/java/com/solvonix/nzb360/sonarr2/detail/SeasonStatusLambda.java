/*
 * Captures a StatusLabel, text, description, size and duration. When invoked with a jb2 scope, a
 * composer and a boxed changed int, it forwards them to
 * Sonarr2SeasonDetailViewKt.SeasonStatus$lambda$19$lambda$1.
 */
package com.solvonix.nzb360.sonarr2.detail;

import unnamed.ih2;
import unnamed.jb2;
import unnamed.mz0;

public final class SeasonStatusLambda implements ih2 {
    public final String $description;
    public final float $size;
    public final String $text;
    public final long $duration;
    public final StatusLabel $label;

    public SeasonStatusLambda(StatusLabel statusLabel, String text, String description, float size, long duration) {
        this.$label = statusLabel;
        this.$text = text;
        this.$description = description;
        this.$size = size;
        this.$duration = duration;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The cast fails if scope is not a jb2 or composer is not an mz0, and changed is unboxed
        // from an Integer.
        return Sonarr2SeasonDetailViewKt.SeasonStatus$lambda$19$lambda$1(this.$label, this.$text, this.$description, this.$size, this.$duration, (jb2) scope, (mz0) composer, ((Integer) changed).intValue());
    }
}
