package com.solvonix.nzb360.sonarr2.detail;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;

public final class SeasonStatusLambda implements Function3 {
    public final String $description;
    public final float $size;
    public final String $text;
    public final long $duration;
    public final StatusLabel $label;

    /**
     * text and description are both Strings, so swapping them still compiles; size is a float and
     * duration a long, and both are passed on as given
     */
    public SeasonStatusLambda(StatusLabel statusLabel, String text, String description, float size, long duration) {
        this.$label = statusLabel;
        this.$text = text;
        this.$description = description;
        this.$size = size;
        this.$duration = duration;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return Sonarr2SeasonDetailViewKt.SeasonStatus$lambda$19$lambda$1(this.$label, this.$text, this.$description, this.$size, this.$duration, (FlowRowScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
